/*
 * Builds property paths for a user-input array from a prefix. The array member is userInputPath,
 * and its elements are reached through a PROFILE_PROPERTY_PATH helper on the same path.
 */
package com.vmware.vim.constants.vim.profile.host.profileEngine;

import com.vmware.vim.constants.vim.profile.PROFILE_PROPERTY_PATH;

public final class HOST_PROFILE_MANAGER_USER_INPUT_ARRAY {
    public static final String NS_TYPE_ =
            "vim25:ProfileHostProfileEngineHostProfileManagerUserInputArray";
    public static final String TYPE_ =
            "ProfileHostProfileEngineHostProfileManagerUserInputArray";
        
    /**
     * Holds "u.dynamicType" for base "u"; a null base yields "null.dynamicType", since Java string
     * concatenation does not reject null.
     */
    public final String DYNAMIC_TYPE;

    public final String USER_INPUT_PATH;
    public final String USER_INPUT_PATH_LENGTH_;
    public final String USER_INPUT_PATH_LENGTH_PC;
    public final PROFILE_PROPERTY_PATH USER_INPUT_PATH_;
    
    public HOST_PROFILE_MANAGER_USER_INPUT_ARRAY(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
        
        USER_INPUT_PATH = base + ".userInputPath";
        // For base "u" these read "u.userInputPath._length" and "u.userInputPath.length".
        USER_INPUT_PATH_LENGTH_ = base + ".userInputPath._length";
        USER_INPUT_PATH_LENGTH_PC = base + ".userInputPath.length";
        USER_INPUT_PATH_ = new PROFILE_PROPERTY_PATH(base + ".userInputPath");
    }
}
