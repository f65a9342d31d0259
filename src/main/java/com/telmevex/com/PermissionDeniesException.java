/*
 * Carries the list of permissions still pending; no message is passed to the superclass, so
 * getMessage returns null.
 */
package com.telmevex.com;

import java.util.ArrayList;

public class PermissionDeniesException extends Exception {
    private ArrayList<String> permission;

    public PermissionDeniesException(ArrayList<String> arrayList) {
        permission = arrayList;
    }

    @Override
    public String getMessage() {
       return super.getMessage();
    }
    public ArrayList<String> pendingPermissions(){
        return permission;
    }
}
