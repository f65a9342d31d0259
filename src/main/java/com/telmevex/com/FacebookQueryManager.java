/*
 * Declares the single operation that fetches user details for a list of permission names.
 */
package com.telmevex.com;

import java.util.ArrayList;

public interface FacebookQueryManager {
    void getUserDetails(ArrayList<String> permission);
}
