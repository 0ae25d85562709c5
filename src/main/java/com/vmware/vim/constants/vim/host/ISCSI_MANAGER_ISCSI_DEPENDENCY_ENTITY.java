/*
 * Turns a parent path into the full paths of four properties by appending a dot and the property
 * name. For parent "p" the first one becomes "p.pnicDevice".
 */
package com.vmware.vim.constants.vim.host;

public final class ISCSI_MANAGER_ISCSI_DEPENDENCY_ENTITY {
    public static final String TYPE_ = "IscsiDependencyEntity";
    public static final String NS_TYPE_ = "vim25:" + TYPE_;

    public final String PNIC_DEVICE;
    public final String VNIC_DEVICE;
    public final String VMHBA_NAME;
    public final String DYNAMIC_TYPE;

    public ISCSI_MANAGER_ISCSI_DEPENDENCY_ENTITY(String parentPath){
        PNIC_DEVICE = parentPath + ".pnicDevice";
        VNIC_DEVICE = parentPath + ".vnicDevice";
        VMHBA_NAME = parentPath + ".vmhbaName";
        DYNAMIC_TYPE = parentPath + ".dynamicType";
    }
}
