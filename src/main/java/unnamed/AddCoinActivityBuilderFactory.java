package unnamed;

import com.elvovel.livestory.addCoin.AddCoinActivity;

/**
 * 支持自动注射AddCoinActivity。
 */
public interface AddCoinActivityBuilderFactory extends ActivityInjector.Factory<AddCoinActivity> {}
