package com.vmware.vim.constants.vim.vm;

/**
 * The VirtualMachineMetadataManagerVmMetadataOwner data object provides elements to identify
 * a metadata owner.
 */
public final class METADATA_MANAGER_VM_METADATA_OWNER {

    /**
     * Namespace-qualified type name. TYPE_ is the same text without "vim25:".
     */
    public static final String NS_TYPE_ = "vim25:VirtualMachineMetadataManagerVmMetadataOwner";

    public static final String TYPE_ =
        "VirtualMachineMetadataManagerVmMetadataOwner";

    /**
     * dynamicType
     *     <p>contains tag 'xsi:type="[value]"' in xml</p>
     */
    public final String DYNAMIC_TYPE;

    /**
     * name:
     *     <p>Name of the metadata owner.</p>
     * type: String
     */
    public final String NAME;

    /**
     * Instantiates your METADATA_MANAGER_VM_METADATA_OWNER
     * 
     * @param		stringPath		path of VirtualMachineMetadataManagerVmMetadataOwner in XML structure.
     */  
    public METADATA_MANAGER_VM_METADATA_OWNER(String stringPath) {
        // With prefix "own" the paths are "own.dynamicType" and "own.name".
        this.DYNAMIC_TYPE = stringPath + ".dynamicType";
        this.NAME = stringPath + ".name";
    }
}
