package unnamed;

import com.elvovel.livestory.passportLocation.PassportActivity;

/**
 * 支持自动注入PassportActivity。
 */
public interface PassportActivityBuilderFactory extends ActivityInjector.Factory<PassportActivity> {}
