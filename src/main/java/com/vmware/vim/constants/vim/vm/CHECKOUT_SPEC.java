package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.vm.customization.SPECIFICATION;

/**
 * The <code>VirtualMachineCheckoutSpec</code> data object type
 * specifies operational details to apply when a template is deployed.
 * 
 */
public final class CHECKOUT_SPEC {
    /**
     *
     * Data object type
     * 
     */
    public static final String TYPE_ = "VirtualMachineCheckoutSpec";

    /**
     * Always "vim25:VirtualMachineCheckoutSpec", because it is derived from TYPE_.
     */
    public static final String NS_TYPE_ = "vim25:" + TYPE_;
    public final String DYNAMIC_TYPE;
    /**
     *
     * Specification of a relocation of the template to the target host.
     * 
     */
    public final String LOCATION;
    /**
     * Nested view of the same ".location" path as LOCATION. Changing one suffix without the other
     * would split the string path from the nested paths.
     */
    public final RELOCATE_SPEC LOCATION_;
    public final String TEMPLATE;
    /**
     *
     * Selected parts of virtual machine configuration to be modified
     * as part of checkout
     * 
     */
    public final String CONFIG;
    /**
     * Paired with CONFIG under ".config". The nested object's paths start with that string.
     */
    public final CONFIG_SPEC CONFIG_;
    /**
     *
     * Customization specification to be used for guest customization.
     * 
     */
    public final String CUSTOMIZATION;
    /**
     * This SPECIFICATION is the one imported from the customization package. It shares the
     * ".customization" prefix with CUSTOMIZATION.
     */
    public final SPECIFICATION CUSTOMIZATION_;
    /**
     *
     * Whether or not the virtual machine should be powered on when
     * deployed.
     * 
     */
    public final String POWER_ON;
    /**
     *
     * If this flag is set to true, then a snapshot of the template is initially
     * created. All initial virtual machine files are stored under the snapshot.
     * When the flag is false, the snapshot flag is ignored.
     * This option is used with VMware Fusion and specifies the fullClone disk
     * move type.
     * 
     */
    public final String SNAPSHOT;
    /**
     *
     * Whether or not to keep memory state when cloning a VM. This parameter is
     * reserved for future use.
     * 
     */
    public final String MEMORY;
    /**
     *
     * Flag to specify the tpm provision policy for the clone VM.
     * default
     * Default behavior of current system.
     * new
     * Create a new tpm device no matter the template has tpm or not.
     * replace
     * Replace the tpm device of template with a new generated tpm device.
     * If there is no tpm device in template, then a new tpm device will
     * be created for the destination VM
     * 
     */
    public final String TPM_PROVISION_POLICY;
    /**
     *
     * The checkout name.
     * 
     */
    public final String NAME;
    /**
     *
     * Library information for the source template used in deploying the
     * virtual machine.
     * 
     */
    public final String CONTENT_LIB_ITEM_INFO;
    public final CONTENT_LIBRARY_ITEM_INFO CONTENT_LIB_ITEM_INFO_;

    /**
     * Four nested path objects are built eagerly for every instance, each seeded with this path
     * plus its property name. Prefix "co" gives "co.location", "co.config", "co.customization" and
     * "co.contentLibItemInfo".
     */
    public CHECKOUT_SPEC(String fieldPath) {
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
        this.NAME = (fieldPath + ".name");
        this.CONTENT_LIB_ITEM_INFO = (fieldPath + ".contentLibItemInfo");
        this.CONTENT_LIB_ITEM_INFO_ = new CONTENT_LIBRARY_ITEM_INFO(fieldPath + ".contentLibItemInfo");
    }
}
