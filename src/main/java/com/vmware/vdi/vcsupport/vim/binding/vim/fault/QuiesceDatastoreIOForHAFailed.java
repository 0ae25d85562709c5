package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Each reference is paired with a readable name: host with hostName, ds with dsName. These are
 * separate fields, so nothing keeps a name in step with its reference.
 */
@versionClass(version7.class)
@wsdlName("QuiesceDatastoreIOForHAFailed")
@propertyOrder({"host", "hostName", "ds", "dsName"})
public class QuiesceDatastoreIOForHAFailed extends ResourceInUse {

    private static final long serialVersionUID = 1L;
    // host and ds share the type ManagedObjectReference. Only @managedObjectType tells the
    // HostSystem from the Datastore, so swapped arguments still compile.
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version7.class)
    private ManagedObjectReference host;
    @versionClass(version7.class)
    private String hostName;
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version7.class)
    private ManagedObjectReference ds;
    @versionClass(version7.class)
    private String dsName;

    public QuiesceDatastoreIOForHAFailed() {
    }

    // type and name go to ResourceInUse first, because Java requires the super call before any
    // field is set. The no-arg constructor leaves the four fields declared here null.
    public QuiesceDatastoreIOForHAFailed(TypeName type, String name, ManagedObjectReference host, String hostName, ManagedObjectReference ds, String dsName) {
        super(type, name);
        this.host = host;
        this.hostName = hostName;
        this.ds = ds;
        this.dsName = dsName;
    }

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version7.class)
    public ManagedObjectReference getHost() {
        return this.host;
    }

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version7.class)
    public void setHost(ManagedObjectReference host) {
        this.host = host;
    }

    @versionClass(version7.class)
    public String getHostName() {
        return this.hostName;
    }

    @versionClass(version7.class)
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version7.class)
    public ManagedObjectReference getDs() {
        return this.ds;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version7.class)
    public void setDs(ManagedObjectReference ds) {
        this.ds = ds;
    }

    @versionClass(version7.class)
    public String getDsName() {
        return this.dsName;
    }

    @versionClass(version7.class)
    public void setDsName(String dsName) {
        this.dsName = dsName;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(160);
        out.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.QuiesceDatastoreIOForHAFailed").append(":\n");
        out.append("host = ");
        if (this.host == null) {
            out.append("null");
        } else {
            // References print as class name and hex hash only. hostName and dsName are what make
            // the dump readable.
            out.append(this.host.getClass().getName()).append("@").append(Integer.toHexString(this.host.hashCode()));
        }
        out.append(",\n");
        out.append("hostName = ").append(this.hostName).append(",\n");
        out.append("ds = ");
        if (this.ds == null) {
            out.append("null");
        } else {
            out.append(this.ds.getClass().getName()).append("@").append(Integer.toHexString(this.ds.hashCode()));
        }
        out.append(",\n");
        // dsName is the last field of this class, so it ends with a bare newline before the
        // inherited dump.
        out.append("dsName = ").append(this.dsName).append("\n");
        out.append("inherited from ").append(super.toString());
        return out.toString();
    }
}
