/*
 * Holds an unblocked-port event: a port key string and a port runtime-info object on top of the
 * event data held by its superclass. It is filled either through the setters after the empty
 * constructor or all at once by the full constructor, which forwards thirteen arguments upward and
 * keeps the last two. toString lists the two local fields and then the superclass rendering.
 */
package com.vmware.vim.binding.impl.vim.event;

public class DvsPortUnblockedEventImpl extends com.vmware.vim.binding.vim.event.DvsPortUnblockedEvent {
    /**
     * If instances are serialized, a different value here stops data written under this one from
     * loading.
     */
    private static final long serialVersionUID = 1L;

    private java.lang.String portKey;
    private com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.RuntimeInfo runtimeInfo;

    /**
     * Both local fields start null.
     */
    public DvsPortUnblockedEventImpl() {
    }

    public DvsPortUnblockedEventImpl(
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
        java.lang.String portKey, 
        com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.RuntimeInfo runtimeInfo) {
       // Order must match the superclass parameters exactly; same-typed neighbours such as key and
       // chainId would swap silently.
       super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
        this.portKey=portKey;
        // Keeps the reference itself; later changes to that object show through getRuntimeInfo.
        this.runtimeInfo=runtimeInfo;
    }

    /**
     * Get the value of the portKey property.
     *
     * @return java.lang.String
     */
    public java.lang.String getPortKey() {
        return this.portKey;
    }

    /**
     * Set the value of the portKey property.
     *
     * @param portKey java.lang.String
     */
    public void setPortKey(java.lang.String portKey) {
        this.portKey = portKey;
    }

    /**
     * Get the value of the runtimeInfo property.
     *
     * @return com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.RuntimeInfo
     */
    public com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.RuntimeInfo getRuntimeInfo() {
        return this.runtimeInfo;
    }

    /**
     * Set the value of the runtimeInfo property.
     *
     * @param runtimeInfo com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.RuntimeInfo
     */
    public void setRuntimeInfo(com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.RuntimeInfo runtimeInfo) {
        // Plain assignment; null is accepted and later prints as "null" in toString.
        this.runtimeInfo = runtimeInfo;
    }

    public String toString() {
        final StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.impl.vim.event.DvsPortUnblockedEventImpl").append(":").append("\n");
        // A null portKey prints as "null" because StringBuilder.append writes that text for a null
        // String.
        objString.append("portKey").append(" = ").append(portKey).append(",").append("\n");
        objString.append("runtimeInfo").append(" = ");
        if (runtimeInfo != null) {
            // Only the class name and Integer.toHexString of the hash code are shown, so an object
            // hashing to 4096 shows as "@1000", not as its field values.
            objString.append(runtimeInfo.getClass().getName()).append("@").append(Integer.toHexString(runtimeInfo.hashCode()));
        } else {
            objString.append("null");
        }
        // The superclass text goes last, so the subclass fields read first.
        objString.append("\n").append("inherited from ").append(super.toString());
        return objString.toString();
    }
}
