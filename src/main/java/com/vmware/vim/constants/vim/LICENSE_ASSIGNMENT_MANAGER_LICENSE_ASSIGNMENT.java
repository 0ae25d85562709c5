/*
 * Builds property paths under a caller prefix for the vim25
 * LicenseAssignmentManagerLicenseAssignment type. Plain fields are prefix plus a property name,
 * and two nested builders continue the path: LICENSE_MANAGER_LICENSE_INFO under assignedLicense
 * and KEY_ANY_VALUE under the properties array.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.evdatix.KEY_ANY_VALUE;

public final class LICENSE_ASSIGNMENT_MANAGER_LICENSE_ASSIGNMENT {
    public static final String NS_TYPE_ = "vim25:LicenseAssignmentManagerLicenseAssignment";
    public static final String TYPE_ = "LicenseAssignmentManagerLicenseAssignment";

    public final String DYNAMIC_TYPE;
    public final String ENTITY_ID;
    public final String SCOPE;
    public final String ENTITY_DISPLAY_NAME;
    public final String ASSIGNED_LICENSE;
    public final LICENSE_MANAGER_LICENSE_INFO ASSIGNED_LICENSE_;
    public final String PROPERTIES;
    public final String PROPERTIES_LENGTH_;
    public final String PROPERTIES_LENGTH_PC;
    public final KEY_ANY_VALUE PROPERTIES_;

    public LICENSE_ASSIGNMENT_MANAGER_LICENSE_ASSIGNMENT(final String prefix) {
        this.DYNAMIC_TYPE = (prefix + ".dynamicType");
        this.ENTITY_ID = (prefix + ".entityId");
        this.SCOPE = (prefix + ".scope");
        this.ENTITY_DISPLAY_NAME = (prefix + ".entityDisplayName");
        this.ASSIGNED_LICENSE = (prefix + ".assignedLicense");
        // The same base string feeds ASSIGNED_LICENSE and this builder, so with prefix "x"
        // ASSIGNED_LICENSE_.LICENSE_KEY is "x.assignedLicense.licenseKey".
        this.ASSIGNED_LICENSE_ = new LICENSE_MANAGER_LICENSE_INFO(prefix + ".assignedLicense");
        this.PROPERTIES = (prefix + ".properties");
        // The properties array gets both length spellings, "x.properties._length" and
        // "x.properties.length" for prefix "x".
        this.PROPERTIES_LENGTH_ = (prefix + ".properties._length");
        this.PROPERTIES_LENGTH_PC = (prefix + ".properties.length");
        this.PROPERTIES_ = new KEY_ANY_VALUE(prefix + ".properties");
    }
}
