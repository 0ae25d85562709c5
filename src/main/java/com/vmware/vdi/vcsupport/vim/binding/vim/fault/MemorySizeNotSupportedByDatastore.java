/*
 * Fault value, extending VirtualHardwareCompatibilityIssue, that pairs a datastore reference with
 * two memory sizes in megabytes. The constructors and setters store values as given, with no check
 * that either size is positive or that memorySizeMB exceeds maxMemorySizeMB. The no-argument
 * constructor leaves the reference null and both sizes 0. toString lists the three properties in
 * the order named by propertyOrder, then adds the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("MemorySizeNotSupportedByDatastore")
@propertyOrder({"datastore", "memorySizeMB", "maxMemorySizeMB"})
public class MemorySizeNotSupportedByDatastore extends VirtualHardwareCompatibilityIssue
{
    private static final long serialVersionUID = 1;

    // The datastore is held as a ManagedObjectReference rather than a Datastore object; the
    // annotation names the managed type the reference points to.
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version7.class)
    private ManagedObjectReference datastore;

    @versionClass(version7.class)
    private int memorySizeMB;

    @versionClass(version7.class)
    private int maxMemorySizeMB;

    public MemorySizeNotSupportedByDatastore()
    {
    }

    public MemorySizeNotSupportedByDatastore( ManagedObjectReference datastore, int memorySizeMB, int maxMemorySizeMB )
    {
        this.datastore = datastore;
        this.memorySizeMB = memorySizeMB;
        this.maxMemorySizeMB = maxMemorySizeMB;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version7.class)
    public ManagedObjectReference getDatastore()
    {
        return datastore;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version7.class)
    public void setDatastore( ManagedObjectReference datastore )
    {
        this.datastore = datastore;
    }

    @versionClass(version7.class)
    public int getMemorySizeMB()
    {
        return memorySizeMB;
    }

    @versionClass(version7.class)
    public void setMemorySizeMB( int memorySizeMB )
    {
        this.memorySizeMB = memorySizeMB;
    }

    @versionClass(version7.class)
    public int getMaxMemorySizeMB()
    {
        return maxMemorySizeMB;
    }

    @versionClass(version7.class)
    public void setMaxMemorySizeMB( int maxMemorySizeMB )
    {
        this.maxMemorySizeMB = maxMemorySizeMB;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(120);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.MemorySizeNotSupportedByDatastore").append(":\n");
        sb.append("datastore = ");
        // Only the reference's class name and hex hashCode are printed, not which datastore it
        // points to; a null reference prints as null.
        if ( datastore == null ) {
            sb.append("null");
        }
        else {
            sb.append(datastore.getClass().getName()).
                append("@").
                append(Integer.toHexString(datastore.hashCode()));
        }
        sb.append(",\n");
        // Sizes print as plain integers. For example, memorySizeMB 4096 and maxMemorySizeMB 2048
        // give "memorySizeMB = 4096," and then "maxMemorySizeMB = 2048" on the next line. The last
        // line has no comma before the parent's text.
        sb.append("memorySizeMB = ").append(memorySizeMB).append(",\n");
        sb.append("maxMemorySizeMB = ").append(maxMemorySizeMB);
        sb.append("\ninherited from ").append(super.toString());
        return sb.toString();
    }
}
