package com.vmware.vim.constants.vim.profile.host;

/**
 * The HostProfileManagerExportCustomizationsResult contains information
 * about the result of a customizations export.
 * @exclude
 */
public final class PROFILE_MANAGER_EXPORT_CUSTOMIZATIONS_RESULT {
    public final String DYNAMIC_TYPE;
    /**
     * Entity for which the export was requested.
     */
    public final String ENTITY;
    /**
     * Customization Format that host prohile exported to.
     */
    public final String FORMAT;
    /**
     * host profile custmoszation exported from export.
     */
    public final String FORMATTED_CUSTOMIZATIONS;
    /**
     * issues during customization export.
     * @optional
     */
    public final String EXPORT_ISSUES;
    public final HOST_CUSTOMIZATION_OPERATION_ISSUES EXPORT_ISSUES_;
    public static final String NS_TYPE_ = "vim25:HostProfileManagerExportCustomizationsResult";
        public static final String TYPE_ = "HostProfileManagerExportCustomizationsResult";

        /** @exclude */
        public PROFILE_MANAGER_EXPORT_CUSTOMIZATIONS_RESULT(String parentName) {
            // With parentName "x", ENTITY is "x.entity" and FORMATTED_CUSTOMIZATIONS is
            // "x.formattedCustomizations".
            DYNAMIC_TYPE = parentName + ".dynamicType";
            ENTITY = parentName + ".entity";
            FORMAT = parentName + ".format";
            FORMATTED_CUSTOMIZATIONS = parentName + ".formattedCustomizations";
            EXPORT_ISSUES = parentName + ".exportIssues";
            // EXPORT_ISSUES_ is built on the same "exportIssues" base as EXPORT_ISSUES. This field
            // has no length variants.
            EXPORT_ISSUES_ = new HOST_CUSTOMIZATION_OPERATION_ISSUES(parentName + ".exportIssues");
        }
        }
