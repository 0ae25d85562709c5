/*
 * Holds, as a plain data object, one configuration path string on top of the fields kept by
 * VmEvent. The constructors forward the shared event values to VmEvent in a fixed order and then
 * store the path. The accessors read and replace the path, and toString prints it before the
 * parent's own text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records that a reload virtual machine from new configuration
 * operation succeeded.
 */
@versionClass(version6.class)
@wsdlName("VmReloadFromPathEvent")
@data
@propertyOrder("configPath")
public class VmReloadFromPathEvent extends VmEvent {
    /**
     * Pins the Java serialization id, so adding or moving members does not shift it; a new value
     * would stop older serialized forms from being read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The field is public and may be null, because nothing but a constructor or the setter fills
     * it. The path text is not checked or normalised.
     */
    public String configPath;

    /**
     * Leaves configPath null, and the superclass no-argument constructor sets up the inherited
     * fields.
     */
    public VmReloadFromPathEvent() { }

    // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
    public VmReloadFromPathEvent(
            int key,
            int chainId,
            Calendar createdTime,
            String userName,
            DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource,
            HostEventArgument host,
            VmEventArgument vm,
            DatastoreEventArgument ds,
            NetworkEventArgument net,
            DvsEventArgument dvs,
            String fullFormattedMessage,
            String changeTag,
            boolean template) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template);
    }

    public VmReloadFromPathEvent(
                    int key,
                    int chainId,
                    Calendar createdTime,
                    String userName,
                    DatacenterEventArgument datacenter,
                    ComputeResourceEventArgument computeResource,
                    HostEventArgument host,
                    VmEventArgument vm,
                    DatastoreEventArgument ds,
                    NetworkEventArgument net,
                    DvsEventArgument dvs,
                    String fullFormattedMessage,
                    String changeTag,
                    boolean template,
                    String configPath) {
        // The fourteen shared values must keep VmEvent's parameter order. Same-typed neighbours,
        // such as userName and changeTag, would swap without a compile error.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
        // Stores the path exactly as given, with null and empty text both accepted.
        this.configPath = configPath;
    }

    @versionClass(version6.class)
    public String getConfigPath() {
        return configPath;
    }

    @versionClass(version6.class)
    public void setConfigPath(String configPath) {
        // Replaces the path without any check, so null clears it.
        this.configPath = configPath;
    }

    @Override
    public String toString() {
        // 40 is the starting capacity only, and a longer path simply makes the builder grow.
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.event.VmReloadFromPathEvent");
        objString.append(":\n");
        objString.append("configPath = ");
        // A null path prints as null, the same as a path whose text is null.
        objString.append(configPath);
        objString.append("\ninherited from ");
        // The parent's text follows this class's field, so the most specific fields appear first.
        objString.append(super.toString());
        return objString.toString();
    }
}
