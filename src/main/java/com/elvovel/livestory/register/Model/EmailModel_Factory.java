/*
 * Builds EmailModel instances for dependency injection, pairing plain construction with field
 * injection of a DataManager taken from the held provider.
 */
package com.elvovel.livestory.register.Model;

import javax.inject.Provider;

import unnamed.DataManager;

public final class EmailModel_Factory implements Provider<EmailModel> {
  private final Provider<DataManager> utilityProvider;

  public EmailModel_Factory(Provider<DataManager> utilityProvider) {
    this.utilityProvider = utilityProvider;
  }

  public static EmailModel_Factory create(Provider<DataManager> utilityProvider) {
    return new EmailModel_Factory(utilityProvider);
  }

  public static EmailModel newInstance() {
    return new EmailModel();
  }

  @Override
  public EmailModel get() {
    // Construction comes first and injection second, because the utility field is only set after
    // the object exists; newInstance alone returns a model with utility unset.
    EmailModel instance = newInstance();
    EmailModel_MembersInjector.injectUtility(instance, utilityProvider.get());
    return instance;
  }
}
