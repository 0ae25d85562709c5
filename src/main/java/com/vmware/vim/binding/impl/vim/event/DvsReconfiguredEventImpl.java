/*
 * Holds a switch-reconfiguration event whose added field is a configuration spec object, on top of
 * the event data kept by the superclass. It is built empty and filled with setConfigSpec, or built
 * in one call that forwards thirteen arguments upward and keeps the spec. toString names the spec
 * by class and hash rather than printing its contents, then appends the superclass text.
 */
package com.vmware.vim.binding.impl.vim.event;

public class DvsReconfiguredEventImpl extends com.vmware.vim.binding.vim.event.DvsReconfiguredEvent {
    /**
     * If instances are serialized, a changed value makes data written under this one fail to load.
     */
    private static final long serialVersionUID = 1L;

    private com.vmware.vim.binding.vim.DistributedVirtualSwitch.ConfigSpec configSpec;

    /**
     * configSpec stays null until set.
     */
    public DvsReconfiguredEventImpl() {
    }

    public DvsReconfiguredEventImpl(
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
        com.vmware.vim.binding.vim.DistributedVirtualSwitch.ConfigSpec configSpec) {
       // Same thirteen-argument order as the superclass constructor; ints and Strings sit side by
       // side, so a swap would not be caught at compile time.
       super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
        // The spec reference is kept as passed, not copied.
        this.configSpec=configSpec;
    }

    /**
     * Get the value of the configSpec property.
     *
     * @return com.vmware.vim.binding.vim.DistributedVirtualSwitch.ConfigSpec
     */
    public com.vmware.vim.binding.vim.DistributedVirtualSwitch.ConfigSpec getConfigSpec() {
        return this.configSpec;
    }

    /**
     * Set the value of the configSpec property.
     *
     * @param configSpec com.vmware.vim.binding.vim.DistributedVirtualSwitch.ConfigSpec
     */
    public void setConfigSpec(com.vmware.vim.binding.vim.DistributedVirtualSwitch.ConfigSpec configSpec) {
        // Accepts null, which toString prints as "null".
        this.configSpec = configSpec;
    }

    public String toString() {
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.impl.vim.event.DvsReconfiguredEventImpl").append(":").append("\n");
        objString.append("configSpec").append(" = ");
        if (configSpec != null) {
            // Shows class name and hex hash only, e.g. hash 255 gives "@ff", so a large spec does
            // not flood the output.
            objString.append(configSpec.getClass().getName()).append("@").append(Integer.toHexString(configSpec.hashCode()));
        } else {
            objString.append("null");
        }
        // Inherited fields follow after "inherited from ".
        objString.append("\n").append("inherited from ").append(super.toString());
        return objString.toString();
    }
}
