/*
 * Declares a fault for a placeholder datastore that could not be located. It holds the
 * host-or-cluster reference and the datastore name. The propertyOrder annotation lists
 * hostOrCluster before name, and toString prints them in that same order after the inherited
 * faultCause and faultMessage. Both fields can be set through the two-argument constructor or the
 * setters, and a null value in either is kept as is.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The UnableToFindPlaceholderDatastore fault is thrown when there is an error
 * locating a placeholder datastore.
 */
@versionClass(version0.class)
@wsdlName("DrFaultUnableToFindPlaceholderDatastore")
@propertyOrder({"hostOrCluster", "name"})
@fullyQualifiedEvdatixName("dr.fault.UnableToFindPlaceholderDatastore")
public class UnableToFindPlaceholderDatastore
    extends PlaceholderDatastoreManagerFault
{
    private static final long serialVersionUID = 1L;

    /**
     * The host or cluster MoRef where the placeholder datastore is expected
     * to be located.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
    @versionClass(version0.class)
    private ManagedObjectReference hostOrCluster;
    /**
     * The name of the placeholder datastore.
     */
    @versionClass(version0.class)
    private String name;

    public UnableToFindPlaceholderDatastore() {
    }

    // The parent constructor is not called explicitly, so PlaceholderDatastoreManagerFault's
    // no-argument constructor runs first. After that, only the two fields declared here are
    // assigned.
    public UnableToFindPlaceholderDatastore(
            ManagedObjectReference hostOrCluster,
            String name)
    {
        this.hostOrCluster = hostOrCluster;
        this.name = name;
    }


    @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
    @versionClass(version0.class)
    public
    ManagedObjectReference getHostOrCluster() {
        return this.hostOrCluster;
    }
    @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
    @versionClass(version0.class)
    public
    void setHostOrCluster(ManagedObjectReference hostOrCluster) {
        this.hostOrCluster = hostOrCluster;
    }

    @versionClass(version0.class)
    public
    String getName() {
        return this.name;
    }
    @versionClass(version0.class)
    public
    void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // 160 is only the initial capacity for the two inherited fields plus hostOrCluster and
        // name.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.fault.UnableToFindPlaceholderDatastore) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i=0; i<getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
                if (i < getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("hostOrCluster = ");
        // The reference is null-checked and indented like a nested object, because its text form
        // may span several lines.
        if (getHostOrCluster() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getHostOrCluster(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("name = ");
        // The name is a String, so it is appended as is; a null name appears as the text null.
        objString.append(getName());
        objString.append("\n}");
        return objString.toString();
    }
}
