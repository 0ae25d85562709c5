/*
 * Carries a licensing event that adds two counts, unlicensed virtual machines and available
 * licenses, to the fields LicenseEvent holds. The counts are public ints that callers can reach
 * directly or through the getters and setters, which read and write the same fields. No path
 * checks their range, so negative values are stored as given. The full constructor forwards the
 * shared fields to LicenseEvent before setting both counts, and toString prints the counts ahead
 * of the inherited text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * The total number of unlicensed virtual machines has gone
 * over the number of VMs that vCenter Server supports.
 * Please refer to the vCenter Host Agent event log for more detailed
 * information.
 * 
 * 
 */
@versionClass(version2.class)
@wsdlName("UnlicensedVirtualMachinesEvent")
@data
@propertyOrder({"unlicensed", "available"})
public class UnlicensedVirtualMachinesEvent extends LicenseEvent {
    // Fixed serial version; changing it breaks deserializing instances written earlier.
    private static final long serialVersionUID = 1L;

    /** Number of unlicensed virtual machines */
    public int unlicensed;
    /** Number of available licenses */
    public int available;

    // Leaves unlicensed and available at 0 until they are set.
    public UnlicensedVirtualMachinesEvent() {}

    // Takes only the fields that LicenseEvent holds: the form the Impl subclasses pass on.
    public UnlicensedVirtualMachinesEvent(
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
            String changeTag) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag);
    }

    // Parent fields are set first because the super call must come before any assignment; the two
    // counts then follow in the same order that @propertyOrder lists them.
    public UnlicensedVirtualMachinesEvent(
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
        int unlicensed,
        int available
    ) {
        super(
            key,
            chainId,
            createdTime,
            userName,
            datacenter,
            computeResource,
            host,
            vm,
            ds,
            net,
            dvs,
            fullFormattedMessage,
            changeTag
        );
        this.unlicensed = unlicensed;
        this.available = available;
    }

    // Each accessor carries the same version class as the type itself.
    @versionClass(version2.class)
    public int getUnlicensed() {
        return this.unlicensed;
    }
    @versionClass(version2.class)
    public void setUnlicensed(int unlicensed) {
        this.unlicensed = unlicensed;
    }
    @versionClass(version2.class)
    public int getAvailable() {
        return this.available;
    }
    @versionClass(version2.class)
    public void setAvailable(int available) {
        this.available = available;
    }
    @Override
    public String toString() {
        // For unlicensed 3 and available 1 the text reads the qualified name, ":\nunlicensed =
        // 3,\navailable = 1", then a newline, "inherited from " and the LicenseEvent text; 80 is
        // only the starting capacity.
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.event.UnlicensedVirtualMachinesEvent");
        objString.append(":\n");
        objString.append("unlicensed = ");
        objString.append(this.unlicensed);
        objString.append(",\n");
        objString.append("available = ");
        objString.append(this.available);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
