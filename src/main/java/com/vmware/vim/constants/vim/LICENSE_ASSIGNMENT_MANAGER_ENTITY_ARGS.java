/*
 * Builds property paths under a caller prefix for the vim25 LicenseAssignmentManagerEntityArgs
 * type, including the args array and a KEY_ANY_VALUE object built on the same array path.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.evdatix.KEY_ANY_VALUE;

public final class LICENSE_ASSIGNMENT_MANAGER_ENTITY_ARGS {
    public static final String NS_TYPE_ = "vim25:LicenseAssignmentManagerEntityArgs";
    public static final String TYPE_ = "LicenseAssignmentManagerEntityArgs";

    public final String DYNAMIC_TYPE;
    public final String ENTITY_ID;
    public final String ARGS;
    public final String ARGS_LENGTH_;
    public final String ARGS_LENGTH_PC;
    public final KEY_ANY_VALUE ARGS_;

    public LICENSE_ASSIGNMENT_MANAGER_ENTITY_ARGS(final String prefix) {
        this.DYNAMIC_TYPE = (prefix + ".dynamicType");
        this.ENTITY_ID = (prefix + ".entityId");
        this.ARGS = (prefix + ".args");
        // Two length paths are built for the same array, differing only in the underscore: prefix
        // "e" gives "e.args._length" and "e.args.length".
        this.ARGS_LENGTH_ = (prefix + ".args._length");
        this.ARGS_LENGTH_PC = (prefix + ".args.length");
        // ARGS_ gets the same "prefix.args" base as ARGS, so paths it builds sit below the array
        // path.
        this.ARGS_ = new KEY_ANY_VALUE(prefix + ".args");
    }
}
