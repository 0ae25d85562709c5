/*
 * Unlike the other path holders, Profile paths are root-level static constants with no parent
 * prefix, and the nested description and config helpers are built once when the class is
 * initialized.
 */
package com.vmware.vim.constants.vim.profile;

public final class PROFILE {
    /**
     * Type name without prefix
     */
    public static final String TYPE_ = "Profile";

    /**
     * Fully qualified evdatix type name with prefix and namespace.
     */
    public static final String NS_TYPE_ = "vim25:Profile";

    public static final String MODIFIED_TIME = "modifiedTime"; /* DateTime */

    public static final String NAME = "name"; /* String */

    public static final String DESCRIPTION = "description"; /* ProfileDescription */

    /**
     * The whole description chain is built here, so DESCRIPTION_.SECTION_.MESSAGE_LENGTH_ is
     * "description.section.message._length".
     */
    public static final PROFILE_DESCRIPTION DESCRIPTION_ = new PROFILE_DESCRIPTION(
                        "description");

    public static final String CREATED_TIME = "createdTime"; /* DateTime */

    public static final String COMPLIANCE_STATUS = "complianceStatus"; /* ProfileProfileComplianceStatus */

    public static final String CONFIG = "config"; /* ProfileConfigInfo */

    public static final PROFILE_CONFIG_INFO CONFIG_ = new PROFILE_CONFIG_INFO(
                        "config");

    /**
     * No nested helper goes with the entity array; it has only its base path and the two length
     * variants.
     */
    public static final String ENTITY = "entity"; /* ManagedObjectReference */
    public static final String ENTITY_LENGTH_ = "entity._length"; /* ManagedObjectReference */
    public static final String ENTITY_LENGTH_PC = "entity.length"; /* ManagedObjectReference */

}
