/*
 * Holds an upgrade-rejected event: a product spec object on top of the event data kept by the
 * superclass. The full constructor sends thirteen arguments to the superclass and keeps the spec;
 * the empty one leaves the spec null for setProductInfo. toString prints the spec by class name
 * and hash, then the superclass text.
 */
package com.vmware.vim.binding.impl.vim.event;

public class DvsUpgradeRejectedEventImpl extends com.vmware.vim.binding.vim.event.DvsUpgradeRejectedEvent {
    /**
     * If instances are serialized, changing this stops data written under the current value from
     * loading.
     */
    private static final long serialVersionUID = 1L;

    private com.vmware.vim.binding.vim.dvs.ProductSpec productInfo;

    /**
     * productInfo starts null.
     */
    public DvsUpgradeRejectedEventImpl() {
    }

    public DvsUpgradeRejectedEventImpl(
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
       // Must match the superclass parameter order; swapped ints or Strings would still compile.
       super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
        // Stored as passed, without a null check.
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
        // Plain assignment; no copy is made.
        this.productInfo = productInfo;
    }

    public String toString() {
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.impl.vim.event.DvsUpgradeRejectedEventImpl").append(":").append("\n");
        objString.append("productInfo").append(" = ");
        if (productInfo != null) {
            // Class name plus hex hash code only, so a hash of 31 prints as "@1f".
            objString.append(productInfo.getClass().getName()).append("@").append(Integer.toHexString(productInfo.hashCode()));
        } else {
            objString.append("null");
        }
        // Superclass text follows after "inherited from ".
        objString.append("\n").append("inherited from ").append(super.toString());
        return objString.toString();
    }
}
