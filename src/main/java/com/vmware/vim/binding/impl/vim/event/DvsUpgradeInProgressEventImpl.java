/*
 * Holds an upgrade-in-progress event that adds a product spec object to the event data kept by the
 * superclass. Callers either use the empty constructor and then setProductInfo, or the full
 * constructor, which passes thirteen arguments to the superclass and keeps the spec. toString
 * prints the spec as class name and hex hash, then the inherited text.
 */
package com.vmware.vim.binding.impl.vim.event;

public class DvsUpgradeInProgressEventImpl extends com.vmware.vim.binding.vim.event.DvsUpgradeInProgressEvent {
    /**
     * If instances are serialized, a new value here makes data written under this one unreadable.
     */
    private static final long serialVersionUID = 1L;

    private com.vmware.vim.binding.vim.dvs.ProductSpec productInfo;

    /**
     * Leaves productInfo null.
     */
    public DvsUpgradeInProgressEventImpl() {
    }

    public DvsUpgradeInProgressEventImpl(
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
       // The forwarded order must mirror the superclass parameters, since same-typed arguments
       // would swap silently.
       super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
        // The reference is stored directly, with no copy.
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
        // Setting null is allowed; toString then prints "null".
        this.productInfo = productInfo;
    }

    public String toString() {
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.impl.vim.event.DvsUpgradeInProgressEventImpl").append(":").append("\n");
        objString.append("productInfo").append(" = ");
        if (productInfo != null) {
            // Prints identity-style text rather than the spec's contents; a hash of 10 becomes
            // "@a".
            objString.append(productInfo.getClass().getName()).append("@").append(Integer.toHexString(productInfo.hashCode()));
        } else {
            objString.append("null");
        }
        // Inherited fields come after this class's field.
        objString.append("\n").append("inherited from ").append(super.toString());
        return objString.toString();
    }
}
