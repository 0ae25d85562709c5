package com.vmware.vim.binding.impl.vim.event;

/**
 * Event with no fields beyond those of DvsEventImpl. Only the type differs.
 */
public class DvsRestoreEventImpl extends com.vmware.vim.binding.vim.event.DvsRestoreEvent {
    /**
     * Keep this value fixed, or previously serialized instances stop deserializing.
     */
    private static final long serialVersionUID = 1L;

    public DvsRestoreEventImpl() {
    }

    public DvsRestoreEventImpl(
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
        java.lang.String changeTag) {
       // All state lives in the parent, and these arguments must stay in its parameter order.
       super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
    }

    public String toString() {
        // A capacity of 0 is just a starting size, and the builder grows on the first append.
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.impl.vim.event.DvsRestoreEventImpl").append(":").append("\n");
        // The header already ends in a newline, so this adds an empty line before the parent text.
        objString.append("\n").append("inherited from ").append(super.toString());
        return objString.toString();
    }
}
