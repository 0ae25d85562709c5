/*
 * Holds an upgrade-available event whose added field is a product spec object, on top of the event
 * data kept by the superclass. It is filled through setProductInfo after the empty constructor, or
 * all at once by the full constructor, which forwards thirteen arguments upward. toString gives
 * the spec's class and hash, then the superclass text.
 */
package com.vmware.vim.binding.impl.vim.event;

public class DvsUpgradeAvailableEventImpl extends com.vmware.vim.binding.vim.event.DvsUpgradeAvailableEvent {
    /**
     * If instances are serialized, changing this value stops data written under it from loading.
     */
    private static final long serialVersionUID = 1L;

    private com.vmware.vim.binding.vim.dvs.ProductSpec productInfo;

    /**
     * productInfo stays null until set.
     */
    public DvsUpgradeAvailableEventImpl() {
    }

    public DvsUpgradeAvailableEventImpl(
        int key,
        int chainId,
        java.util.Calendar createdTime,
        java.lang.String userName,
        com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
        com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
        com.vmware.vim.binding.vim.event.HostEventArgument host,
        com.vmware.vim.binding.vim.event.VmEventArgument vm,
        com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
        com.vmware.vim.binding.vim.event.NetworkEventArgument net,
        com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
        java.lang.String fullFormattedMessage,
        java.lang.String changeTag, 
        com.vmware.vim.binding.vim.dvs.ProductSpec productInfo) {
       // Argument order must match the superclass exactly; neighbouring ints and Strings would
       // swap without a compile error.
       super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
        // Keeps the caller's reference, unchecked and uncopied.
        this.productInfo=productInfo;
    }

    /**
     * Get the value of the productInfo property.
     *
     * @return com.vmware.vim.binding.vim.dvs.ProductSpec
     */
    public com.vmware.vim.binding.vim.dvs.ProductSpec getProductInfo() {
        return this.productInfo;
    }

    /**
     * Set the value of the productInfo property.
     *
     * @param productInfo com.vmware.vim.binding.vim.dvs.ProductSpec
     */
    public void setProductInfo(com.vmware.vim.binding.vim.dvs.ProductSpec productInfo) {
        // null is allowed and prints as "null".
        this.productInfo = productInfo;
    }

    public String toString() {
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.impl.vim.event.DvsUpgradeAvailableEventImpl").append(":").append("\n");
        objString.append("productInfo").append(" = ");
        if (productInfo != null) {
            // Only the class name and hex hash code are printed; a hash of 16 prints as "@10".
            objString.append(productInfo.getClass().getName()).append("@").append(Integer.toHexString(productInfo.hashCode()));
        } else {
            objString.append("null");
        }
        // Superclass output is appended last.
        objString.append("\n").append("inherited from ").append(super.toString());
        return objString.toString();
    }
}
