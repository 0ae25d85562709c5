package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The subclass of {@link DvsFault} for DVS operations involving multiple hosts. This type allows a thrown fault to carry a collection of faults to the caller providing details on the hosts that had problems accomplishing a DVS operation.
 */
@versionClass(version5.class)
@wsdlName("DvsOperationBulkFault")
@propertyOrder({"hostFault"})
public class DvsOperationBulkFault extends DvsFault
{
    private static final long serialVersionUID = 1L;

    // Held by reference: neither the constructor nor the setter copies the array, so changes the
    // caller makes afterwards are seen here.
    @list
    @versionClass(version5.class)
    private FaultOnHost[] hostFault;

    /**
     * Create a new DvsOperationBulkFault object.
     */
    public DvsOperationBulkFault() {}


    /**
     * Create a new DvsOperationBulkFault object.
     *
     * @param hostFault Map of host to DVS operation fault.
     */
    public DvsOperationBulkFault(
    	 FaultOnHost[] hostFault
    ) {
        // Null or empty arrays are stored as they are; nothing checks the entries.
        this.hostFault = hostFault;
    }

    @list
    @versionClass(version5.class)
    public FaultOnHost[] getHostFault() {
        return hostFault;
    }

    @list
    @versionClass(version5.class)
    public void setHostFault(FaultOnHost[] hostFault) {
        this.hostFault = hostFault;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.fault.DvsOperationBulkFault").append(":\n");
        // The array is appended as an object, so only its type and identity hash appear, not the
        // per-host faults; null prints "null".
        objString.append("hostFault = ").append(hostFault).append("\n");
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }

    /**
     * A map of all host fault in the operation when potentially more than 1 host is involved with the operation.
     */
    @versionClass(version5.class)
    @wsdlName("DvsOperationBulkFaultFaultOnHost")
    @data
    @propertyOrder({"host", "fault"})
    public static interface FaultOnHost extends DynamicData {

        /**
         * The host that has the faults applying configuration.
         */
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(version5.class)
        public ManagedObjectReference getHost();

        // The host reference is declared to point at a HostSystem; keep this annotation the same
        // on the getter and the setter.
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(version5.class)
        public void setHost(ManagedObjectReference host);

        /**
         * The fault that occurs when applying configuration on host.
         */
        @versionClass(version5.class)
        public Exception getFault();

        // The order host, then fault follows @propertyOrder on this interface.
        @versionClass(version5.class)
        public void setFault(Exception fault);

    }

}
