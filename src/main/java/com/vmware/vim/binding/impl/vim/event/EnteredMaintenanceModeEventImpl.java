package com.vmware.vim.binding.impl.vim.event;

/**
 * Host event with no fields of its own. All state lives in HostEventImpl.
 */
public class EnteredMaintenanceModeEventImpl extends com.vmware.vim.binding.vim.event.EnteredMaintenanceModeEvent {
    /**
     * Keep this value fixed, or previously serialized instances stop deserializing.
     */
    private static final long serialVersionUID = 1L;

    public EnteredMaintenanceModeEventImpl() {
    }

    public EnteredMaintenanceModeEventImpl(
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
       // Passes every argument to the parent in its parameter order. The casts change no value.
       super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
    }

    public String toString() {
        // A capacity of 0 is only a starting size, and the builder grows as text is appended.
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.impl.vim.event.EnteredMaintenanceModeEventImpl").append(":").append("\n");
        // The header already ends in a newline, so the output has an empty line before the parent
        // text.
        objString.append("\n").append("inherited from ").append(super.toString());
        return objString.toString();
    }
}
