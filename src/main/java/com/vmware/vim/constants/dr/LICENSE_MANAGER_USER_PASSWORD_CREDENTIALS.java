/*
 * Builds the username and password property paths, plus dynamicType, of a user-password
 * credentials record. The fields hold path names such as "c.password", never the values
 * themselves.
 */
package com.vmware.vim.constants.dr;

public final class LICENSE_MANAGER_USER_PASSWORD_CREDENTIALS {
    public static final String NS_TYPE_ = "dr0:DrLicenseManagerUserPasswordCredentials";

    public static final String TYPE_ = "DrLicenseManagerUserPasswordCredentials";

    public final String DYNAMIC_TYPE;

    public final String USERNAME;

    public final String PASSWORD;

    public LICENSE_MANAGER_USER_PASSWORD_CREDENTIALS(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        USERNAME = basePath + ".username";
        PASSWORD = basePath + ".password";
    }
}
