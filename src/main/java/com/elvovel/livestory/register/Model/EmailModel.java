/*
 * Email checks used during registration: validation is delegated to DataManager, and the address
 * is wrapped in a single-entry request map.
 */
package com.elvovel.livestory.register.Model;

import java.util.Map;

import unnamed.BaseModel;
import unnamed.DataManager;
import unnamed.StringHelper;

public class EmailModel extends BaseModel {

    /**
     * Must be assigned, as EmailModel_MembersInjector does, before isValidEmail is called.
     */
    public DataManager utility;

    public boolean isValidEmail(String email) {
        return utility.isValidEmail(email);
    }

    public Map<String, Object> verifyParams(String email) {
        return StringHelper.mapOf("email", email);
    }
}
