package com.vmware.vim.constants.vim.cluster;

/**
 * Property paths of the {@code ClusterFixedSizeSlotPolicy} data object.
 */
public
final
class FIXED_SIZE_SLOT_POLICY {

    /** Qualified namespace type */
    public static final String NS_TYPE_ = "vim25:ClusterFixedSizeSlotPolicy";

    /** Plain type */
    public static final String TYPE_ = "ClusterFixedSizeSlotPolicy";

    /** The type defined for the dynamic object. */
    public final String DYNAMIC_TYPE;

    /** CPU component of the slot size. */
    public final String CPU;

    /** Memory component of the slot size. */
    public final String MEMORY;

    /**
     * @param basePath_ base name space path
     */
    public
    FIXED_SIZE_SLOT_POLICY(final String basePath_) {

        // Each path is the base plus one segment, so basePath_ "slotPolicy" gives "slotPolicy.cpu"
        // and "slotPolicy.memory". Nothing is checked or trimmed.
        this.DYNAMIC_TYPE = basePath_ + ".dynamicType";
        this.CPU = basePath_ + ".cpu";
        this.MEMORY = basePath_ + ".memory";
    }
}
