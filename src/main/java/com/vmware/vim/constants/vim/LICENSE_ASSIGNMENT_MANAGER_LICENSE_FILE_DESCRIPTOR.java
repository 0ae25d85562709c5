package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.evdatix.KEY_ANY_VALUE;

public final class LICENSE_ASSIGNMENT_MANAGER_LICENSE_FILE_DESCRIPTOR {
    public static final String NS_TYPE_ = "vim25:LicenseAssignmentManagerLicenseFileDescriptor";
    public static final String TYPE_ = "LicenseAssignmentManagerLicenseFileDescriptor";

    public final String DYNAMIC_TYPE;
    public final String CONTENT;
    public final String NAME;
    public final String PROPERTIES;
    public final String PROPERTIES_LENGTH_;
    public final String PROPERTIES_LENGTH_PC;
    public final KEY_ANY_VALUE PROPERTIES_;

    public LICENSE_ASSIGNMENT_MANAGER_LICENSE_FILE_DESCRIPTOR(final String prefix) {
        this.DYNAMIC_TYPE = (prefix + ".dynamicType");
        this.CONTENT = (prefix + ".content");
        this.NAME = (prefix + ".name");
        this.PROPERTIES = (prefix + ".properties");
        // Both length paths refer to one array and differ only by the underscore before "length".
        this.PROPERTIES_LENGTH_ = (prefix + ".properties._length");
        this.PROPERTIES_LENGTH_PC = (prefix + ".properties.length");
        // Built on "prefix.properties", the same string as PROPERTIES.
        this.PROPERTIES_ = new KEY_ANY_VALUE(prefix + ".properties");
    }
}
