/*
 * Builds the property paths of the OvfCreateDescriptorResult type: the descriptor text, the error
 * and warning arrays with their length paths, and includeImageFiles. As in the params class, the
 * type names leave out Manager. No nested helpers are created, so each field is one concatenation
 * of the root and a fixed suffix.
 */
package com.vmware.vim.constants.vim;

public final class OVF_MANAGER_CREATE_DESCRIPTOR_RESULT {

    public static final String NS_TYPE_ = "vim25:OvfCreateDescriptorResult";
    public static final String TYPE_ = "OvfCreateDescriptorResult";
    public final String DYNAMIC_TYPE;
    public final String OVF_DESCRIPTOR;
    public final String ERROR;
    public final String ERROR_LENGTH_;
    public final String ERROR_LENGTH_PC;
    public final String WARNING;
    public final String WARNING_LENGTH_;
    public final String WARNING_LENGTH_PC;
    public final String INCLUDE_IMAGE_FILES;

    public OVF_MANAGER_CREATE_DESCRIPTOR_RESULT(String path) {
        DYNAMIC_TYPE = path + ".dynamicType";
        OVF_DESCRIPTOR = path + ".ovfDescriptor";
        ERROR = path + ".error";
        ERROR_LENGTH_ = path + ".error._length";
        ERROR_LENGTH_PC = path + ".error.length";
        WARNING = path + ".warning";
        WARNING_LENGTH_ = path + ".warning._length";
        WARNING_LENGTH_PC = path + ".warning.length";
        INCLUDE_IMAGE_FILES = path + ".includeImageFiles";
    }

}
