/*
 * Holds an event that adds a port key string and a port runtime-info object to the event fields
 * kept by its superclass. The object is either built empty and filled through the setters, or
 * built in one call that hands the first thirteen arguments to the superclass and stores the last
 * two here. toString prints this class's two fields first and then appends the superclass's text
 * after "inherited from ".
 */
package com.vmware.vim.binding.impl.vim.event;

public class DvsPortRuntimeChangeEventImpl extends com.vmware.vim.binding.vim.event.DvsPortRuntimeChangeEvent {
    /**
     * If instances are serialized, changing this value makes data written under the old value fail
     * to load.
     */
    private static final long serialVersionUID = 1L;

    private java.lang.String portKey;
    private com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.RuntimeInfo runtimeInfo;

    /**
     * Leaves portKey and runtimeInfo null until the setters are called.
     */
    public DvsPortRuntimeChangeEventImpl() {
    }

    public DvsPortRuntimeChangeEventImpl(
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
       // The thirteen shared arguments must stay in the superclass's order; key and chainId are
       // both int and several arguments are String, so a swap would still compile.
       super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
        this.portKey=portKey;
        // Stores the caller's reference as given, with no null check or copy.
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
        this.runtimeInfo = runtimeInfo;
    }

    /**
     * Example output with no fields set: the class name and ":" on one line, "portKey = null," on
     * the next, "runtimeInfo = null" after it, then "inherited from " and the superclass text.
     */
    public String toString() {
        // 80 is only a starting capacity; the builder grows when the inherited text is longer.
        final StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.impl.vim.event.DvsPortRuntimeChangeEventImpl").append(":").append("\n");
        // Appending a null String writes the four letters "null", so an unset key needs no check
        // here.
        objString.append("portKey").append(" = ").append(portKey).append(",").append("\n");
        objString.append("runtimeInfo").append(" = ");
        if (runtimeInfo != null) {
            // Prints the class name and hex hash code instead of runtimeInfo's own toString, so
            // its contents are not expanded; a hash code of 255 shows as "@ff".
            objString.append(runtimeInfo.getClass().getName()).append("@").append(Integer.toHexString(runtimeInfo.hashCode()));
        } else {
            objString.append("null");
        }
        objString.append("\n").append("inherited from ").append(super.toString());
        return objString.toString();
    }
}
