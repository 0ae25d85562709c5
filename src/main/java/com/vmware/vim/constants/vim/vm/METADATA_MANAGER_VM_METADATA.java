package com.vmware.vim.constants.vim.vm;

/**
 * The VirtualMachineMetadataManagerVmMetadata data object provides elements to set
 * the virtual machine metadata object.
 */
public final class METADATA_MANAGER_VM_METADATA {

    /**
     * This type is also the nested type of vmMetadata in METADATA_MANAGER_VM_METADATA_INPUT.
     * Renaming a segment here changes those paths too.
     */
    public static final String NS_TYPE_ = "vim25:VirtualMachineMetadataManagerVmMetadata";

    public static final String TYPE_ =
        "VirtualMachineMetadataManagerVmMetadata";

    /**
     * dynamicType
     *     <p>contains tag 'xsi:type="[value]"' in xml</p>
     */
    public final String DYNAMIC_TYPE;

    /**
     * vmId:
     *     <p> The virtual machine ID.</p>
     * type: String
     */
    public final String VM_ID;

    /**
     * metadata:
     *     <p> The virtual machine metadata content.</p>
     * type: String
     */
    public final String METADATA;

    /**
     * Instantiates your METADATA_MANAGER_VM_METADATA
     * 
     * @param		stringPath		path of VirtualMachineMetadataManagerVmMetadata in XML structure.
     */  
    public METADATA_MANAGER_VM_METADATA(String stringPath) {
        // With prefix "md" the paths are "md.dynamicType", "md.vmId" and "md.metadata".
        this.DYNAMIC_TYPE = stringPath + ".dynamicType";
        this.VM_ID = stringPath + ".vmId";
        this.METADATA = stringPath + ".metadata";
    }
}
