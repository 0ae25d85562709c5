/*
 * Holds static property names for the OvfManager type and builds two OVF_MANAGER_OVF_OPTION_INFO
 * helpers when the class is initialized.
 */
package com.vmware.vim.constants.vim;

public final class OVF_MANAGER {

    public static final String NS_TYPE_ = "vim25:OvfManager";
    public static final String TYPE_ = "OvfManager";
    public static final String OVF_EXPORT_OPTION = "ovfExportOption";
    public static final String OVF_EXPORT_OPTION_LENGTH_ = "ovfExportOption._length";
    public static final String OVF_EXPORT_OPTION_LENGTH_PC = "ovfExportOption.length";
    /**
     * Export and import options share one helper type; only the root, ovfExportOption or
     * ovfImportOption, tells their paths apart.
     */
    public static final OVF_MANAGER_OVF_OPTION_INFO OVF_EXPORT_OPTION_ = new OVF_MANAGER_OVF_OPTION_INFO(OVF_EXPORT_OPTION);
    public static final String OVF_IMPORT_OPTION = "ovfImportOption";
    public static final String OVF_IMPORT_OPTION_LENGTH_ = "ovfImportOption._length";
    public static final String OVF_IMPORT_OPTION_LENGTH_PC = "ovfImportOption.length";
    public static final OVF_MANAGER_OVF_OPTION_INFO OVF_IMPORT_OPTION_ = new OVF_MANAGER_OVF_OPTION_INFO(OVF_IMPORT_OPTION);

}
