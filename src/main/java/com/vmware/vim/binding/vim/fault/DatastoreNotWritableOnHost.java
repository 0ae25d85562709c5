/*
 * Fault data type extending InvalidDatastore that adds a reference to a HostSystem managed object.
 * The three-argument constructor passes datastore and name to the superclass and keeps host here.
 * toString prints the inherited faultCause, faultMessage, datastore and name, and then host.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("DatastoreNotWritableOnHost")
@propertyOrder("host")
@fullyQualifiedEvdatixName("vim.fault.DatastoreNotWritableOnHost")
public class DatastoreNotWritableOnHost extends InvalidDatastore {
    private static final long serialVersionUID = 1L;
    /**
     * Only the annotations tie this to the HostSystem type; any reference, including null, is
     * accepted.
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version1.class)
    private ManagedObjectReference host;
    
    /**
     * Runs the superclass no-argument constructor and leaves host null.
     */
    public DatastoreNotWritableOnHost() {
    }
    
    public DatastoreNotWritableOnHost(ManagedObjectReference datastore, 
                                      String name, 
                                      ManagedObjectReference host) {
        // The superclass constructor must run first, so datastore and name go to super before host
        // is stored.
        super(datastore, name);
        this.host = host;
    }
    
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version1.class)
    public ManagedObjectReference getHost() {
        return this.host;
    }
    
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version1.class)
    public void setHost(ManagedObjectReference host) {
        this.host = host;
    }

    @Override
    public String toString() {
        // 200 is an initial capacity only; the builder grows if the dump is longer.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.DatastoreNotWritableOnHost) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("faultMessage = ");
        // A null message array prints as null. Otherwise each message goes on its own line, with a
        // comma after every element except the last.
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ").append("datastore = ");
        if (getDatastore() == null) {
            objString.append("null");
        } else {
            // The datastore reference goes through StringUtil.indent with false, the same as host
            // below.
            objString.append(StringUtil.indent("" + getDatastore(), false));
        }
        objString.append(",").append("\n");
        // name is appended directly; StringBuilder writes a null name as the text null, so no
        // branch is needed.
        objString.append("   ").append("name = ").append(getName()).append(",").append("\n");
        objString.append("   ").append("host = ");
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getHost(), false));
        }
        // host is the last property, so it closes without a comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
