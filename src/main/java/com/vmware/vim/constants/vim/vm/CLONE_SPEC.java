package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.vm.customization.SPECIFICATION;

/**
 * The <code>VirtualMachineCloneSpec</code> data object type specifies the
 * parameters for a clone task.
 * 
 */
public final class CLONE_SPEC {
    /**
     *
     * Data object type
     * 
     */
    public static final String TYPE_ = "VirtualMachineCloneSpec";

    /**
     * Always "vim25:VirtualMachineCloneSpec", because it is derived from TYPE_.
     */
    public static final String NS_TYPE_ = "vim25:" + TYPE_;
    public final String DYNAMIC_TYPE;
    /**
     *
     * Specification for relocating the destination virtual machine to
     * a specific host, resource pool, storage pool, folder, or datastore.
     * The default is to create the destination virtual machine on the
     * same datastore as the source virtual machine.
     * 
     */
    public final String LOCATION;
    /**
     * Shares the ".location" prefix with LOCATION, so the relocation paths sit under the same
     * property.
     */
    public final RELOCATE_SPEC LOCATION_;
    /**
     *
     * Whether or not the new virtual machine should be marked as a template.
     * 
     */
    public final String TEMPLATE;
    /**
     *
     * Configuration specification.
     * 
     */
    public final String CONFIG;
    /**
     * Paired with CONFIG. Its paths begin with the ".config" string above.
     */
    public final CONFIG_SPEC CONFIG_;
    /**
     *
     * Customization specification for the new virtual machine.
     * 
     */
    public final String CUSTOMIZATION;
    /**
     * Paired with CUSTOMIZATION under ".customization", using the imported customization
     * SPECIFICATION.
     */
    public final SPECIFICATION CUSTOMIZATION_;
    /**
     *
     * Whether or not the new virtual machine should power on.
     * 
     */
    public final String POWER_ON;
    /**
     *
     * If this flag is set to true, then a snapshot of the source virtual
     * machine is initially created. All initial files are stored under the snapshot.
     * When the flag is false, the snapshot flag is ignored.
     * This option is used with VMware Fusion and specifies the fullClone disk
     * move type.
     * 
     */
    public final String SNAPSHOT;
    /**
     *
     * Whether or not to keep memory state when cloning a VM. This parameter
     * is reserved for future use.
     * 
     */
    public final String MEMORY;
    /**
     *
     * Flag to specify the tpm provision policy for the clone VM.
     * default
     * Default behavior of current system. This allows any setting and
     * maintains backward-compatibility with existing behavior.
     * new
     * Create a new tpm device no matter the source has tpm or not.
     * replace
     * Replace the tpm device of source with a new generated tpm device.
     * If there is no tpm device in source, then a new tpm device will
     * be created for the destination VM
     * 
     */
    public final String TPM_PROVISION_POLICY;

    /**
     * Builds three nested path objects eagerly, each under this path plus a property name. Prefix
     * "clone" gives "clone.location", "clone.config" and "clone.customization". The property
     * suffixes match those in CHECKOUT_SPEC for the fields both classes have.
     */
    public CLONE_SPEC(String fieldPath) {
        this.DYNAMIC_TYPE = (fieldPath + ".dynamicType");
        this.LOCATION = (fieldPath + ".location");
        this.LOCATION_ = new RELOCATE_SPEC(fieldPath + ".location");
        this.TEMPLATE = (fieldPath + ".template");
        this.CONFIG = (fieldPath + ".config");
        this.CONFIG_ = new CONFIG_SPEC(fieldPath + ".config");
        this.CUSTOMIZATION = (fieldPath + ".customization");
        this.CUSTOMIZATION_ = new SPECIFICATION(fieldPath + ".customization");
        this.POWER_ON = (fieldPath + ".powerOn");
        this.SNAPSHOT = (fieldPath + ".snapshot");
        this.MEMORY = (fieldPath + ".memory");
        this.TPM_PROVISION_POLICY = (fieldPath + ".tpmProvisionPolicy");
    }
}
