/*
 * Holds an event whose only added field is a port key string, placed on top of the event data kept
 * by the superclass. The full constructor forwards thirteen arguments and keeps the key; the empty
 * one leaves it null for setPortKey. toString prints the key and then the superclass text.
 */
package com.vmware.vim.binding.impl.vim.event;

public class DvsPortVendorSpecificStateChangeEventImpl extends com.vmware.vim.binding.vim.event.DvsPortVendorSpecificStateChangeEvent {
    /**
     * If instances are serialized, changing this breaks loading of data written with the current
     * value.
     */
    private static final long serialVersionUID = 1L;

    private java.lang.String portKey;

    public DvsPortVendorSpecificStateChangeEventImpl() {
    }

    public DvsPortVendorSpecificStateChangeEventImpl(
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
        java.lang.String portKey) {
       // The thirteen forwarded arguments must keep the superclass's order, since swapped ints or
       // Strings still compile.
       super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
        this.portKey=portKey;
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

    public String toString() {
        // 40 is a starting capacity only; the builder grows as needed.
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.impl.vim.event.DvsPortVendorSpecificStateChangeEventImpl").append(":").append("\n");
        // No trailing comma is written here, unlike the classes that print a second field; a null
        // key prints as "null".
        objString.append("portKey").append(" = ").append(portKey);
        // The superclass text is appended after "inherited from " on a new line.
        objString.append("\n").append("inherited from ").append(super.toString());
        return objString.toString();
    }
}
