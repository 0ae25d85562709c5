/*
 * Builds the property paths of the OvfCreateDescriptorParams type under a given root, with an
 * OVF_MANAGER_OVF_FILE helper for the elements of the ovfFiles array.
 */
package com.vmware.vim.constants.vim;

public final class OVF_MANAGER_CREATE_DESCRIPTOR_PARAMS {

    /**
     * These type names leave out Manager, unlike the class name, so lookups by type name must use
     * these constants rather than derive the name from the class.
     */
    public static final String NS_TYPE_ = "vim25:OvfCreateDescriptorParams";
    public static final String TYPE_ = "OvfCreateDescriptorParams";
    public final String DYNAMIC_TYPE;
    public final String OVF_FILES;
    public final String OVF_FILES_LENGTH_;
    public final String OVF_FILES_LENGTH_PC;
    public final OVF_MANAGER_OVF_FILE OVF_FILES_;
    public final String NAME;
    public final String DESCRIPTION;
    public final String INCLUDE_IMAGE_FILES;
    public final String EXPORT_OPTION;
    public final String EXPORT_OPTION_LENGTH_;
    public final String EXPORT_OPTION_LENGTH_PC;
    public final String SNAPSHOT;

    public OVF_MANAGER_CREATE_DESCRIPTOR_PARAMS(String path) {
        DYNAMIC_TYPE = path + ".dynamicType";
        OVF_FILES = path + ".ovfFiles";
        OVF_FILES_LENGTH_ = path + ".ovfFiles._length";
        OVF_FILES_LENGTH_PC = path + ".ovfFiles.length";
        // The helper's paths start at root.ovfFiles, the same string held in OVF_FILES, so with
        // root p both continue from p.ovfFiles.
        OVF_FILES_ = new OVF_MANAGER_OVF_FILE(path + ".ovfFiles");
        NAME = path + ".name";
        DESCRIPTION = path + ".description";
        INCLUDE_IMAGE_FILES = path + ".includeImageFiles";
        EXPORT_OPTION = path + ".exportOption";
        EXPORT_OPTION_LENGTH_ = path + ".exportOption._length";
        EXPORT_OPTION_LENGTH_PC = path + ".exportOption.length";
        SNAPSHOT = path + ".snapshot";
    }

}
