/*
 * Sets EmailModel's public utility field from a DataManager provider, either on an existing
 * instance through injectMembers or directly through the static injectUtility.
 */
package com.elvovel.livestory.register.Model;

import dagger.MembersInjector;

import unnamed.DataManager;
import javax.inject.Provider;

public final class EmailModel_MembersInjector implements MembersInjector<EmailModel> {
  private final Provider<DataManager> utilityProvider;

  public EmailModel_MembersInjector(Provider<DataManager> utilityProvider) {
    this.utilityProvider = utilityProvider;
  }

  public static MembersInjector<EmailModel> create(Provider<DataManager> utilityProvider) {
    return new EmailModel_MembersInjector(utilityProvider);
  }

  /**
   * Static so EmailModel_Factory can inject without creating an injector instance.
   */
  public static void injectUtility(EmailModel instance, DataManager utility) {
    instance.utility = utility;
  }

  @Override
  public void injectMembers(EmailModel instance) {
    // Asks the provider for a DataManager on every call; whether that is the same object each time
    // depends on the provider.
    injectUtility(instance, utilityProvider.get());
  }
}
