package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The result of a VMFS rescan for one host.
 */
@wsdlName("HostVmfsRescanResult")
@versionClass(version5.class)
@propertyOrder({
    "host",
    "fault",
})
@data
public class VmfsRescanResult extends DynamicDataImpl {
    
    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Indicates the host for which this result applies.
     */
    public ManagedObjectReference host;
    /**
     * If set, the fault that occurred while executing the operation.
     */
    public Exception fault;

    /**
     * Default constructor
     */
    public VmfsRescanResult() {
    }

    /**
     * Convenience constructor
     * 
     * @param host
     *            {@link #host}
     * @param fault
     *            (optional) {@link #fault}
     */
    public VmfsRescanResult(
        ManagedObjectReference host,
        Exception fault
    ) {
        // A null fault means the rescan raised no fault on that host. A non-null fault records
        // what went wrong there.
        this.host = host;
        this.fault = fault;
    }

    /**
     * Indicates the host for which this result applies.
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version5.class)
    public ManagedObjectReference getHost() {
        // The annotation declares a HostSystem reference, but the type is a plain
        // ManagedObjectReference, so nothing here checks the kind.
        return this.host;
    }

    /**
     * Indicates the host for which this result applies.
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version5.class)
    public void setHost(ManagedObjectReference host) {
        this.host = host;
    }

    /**
     * If set, the fault that occurred while executing the operation.
     */
    @optional
    @versionClass(version5.class)
    public Exception getFault() {
        // Returns the exception object instead of throwing it. The caller decides whether to
        // rethrow or only report it.
        return this.fault;
    }

    /**
     * If set, the fault that occurred while executing the operation.
     */
    @optional
    @versionClass(version5.class)
    public void setFault(Exception fault) {
        this.fault = fault;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.host.VmfsRescanResult");
        objString.append(":\n");
        objString.append("host = ");
        if (this.host == null) {
            objString.append("null");
        } else {
            objString.append(this.host.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.host.hashCode()));
        }
        objString.append(",\n");
        objString.append("fault = ");
        if (this.fault == null) {
            objString.append("null");
        } else {
            // Only the fault's class name and hash print, not its message, so read getFault for
            // details.
            objString.append(this.fault.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.fault.hashCode()));
        }
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
