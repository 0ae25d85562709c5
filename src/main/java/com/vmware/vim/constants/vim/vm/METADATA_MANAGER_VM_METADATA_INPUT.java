package com.vmware.vim.constants.vim.vm;

/**
 * Input of a virtual machine metadata update: an operation and the metadata it applies to.
 */
public final class METADATA_MANAGER_VM_METADATA_INPUT {

    /**
     * Namespace-qualified type name. TYPE_ is the same text without "vim25:".
     */
    public static final String NS_TYPE_ = "vim25:VirtualMachineMetadataManagerVmMetadataInput";

    public static final String TYPE_ =
        "VirtualMachineMetadataManagerVmMetadataInput";

    /**
     * dynamicType
     *     <p>contains tag 'xsi:type="[value]"' in xml</p>
     */
    public final String DYNAMIC_TYPE;

    /**
     * operation
     *     <p>Operation to perform on the metadata.</p>
     * type: String
     */
    public final String OPERATION;

    /**
     * vmMetadata
     *     <p>Virtual machine metadata the operation applies to.</p>
     */
    public final String VM_METADATA;

    /**
     * vmMetadata
     *     <p>Virtual machine metadata the operation applies to.</p>
     */
    public final METADATA_MANAGER_VM_METADATA VM_METADATA_;

    /**
     * Instantiates your METADATA_MANAGER_VM_METADATA_INPUT
     * 
     * @param		stringPath		path of VirtualMachineMetadataManagerVmMetadataInput in XML structure.
     */  
    public METADATA_MANAGER_VM_METADATA_INPUT(String stringPath) {
        this.DYNAMIC_TYPE = stringPath + ".dynamicType";
        this.OPERATION = stringPath + ".operation";
        this.VM_METADATA = stringPath + ".vmMetadata";
        // VM_METADATA_ gets the same text as VM_METADATA. With prefix "in" its paths are
        // "in.vmMetadata.vmId" and "in.vmMetadata.metadata".
        this.VM_METADATA_ = new METADATA_MANAGER_VM_METADATA(stringPath + ".vmMetadata");
    }
}
