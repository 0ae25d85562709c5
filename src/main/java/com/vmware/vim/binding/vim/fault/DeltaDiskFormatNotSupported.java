/*
 * Fault data type extending VmConfigFault that records a delta disk format string and an optional
 * array of Datastore references. The constructor, getters and setters store and return these
 * values directly. toString prints the inherited faultCause and faultMessage, then datastore as a
 * bracketed list, then deltaDiskFormat, which follows @propertyOrder.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version7.class)
@wsdlName("DeltaDiskFormatNotSupported")
@propertyOrder({
    "datastore",
    "deltaDiskFormat"
})
@fullyQualifiedEvdatixName("vim.fault.DeltaDiskFormatNotSupported")
public class DeltaDiskFormatNotSupported extends VmConfigFault {
    private static final long serialVersionUID = 1L;
    /**
     * @optional
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @map
    @optional
    @versionClass(version7.class)
    private ManagedObjectReference[] datastore;
    
    // A plain string with no validation; a null value prints as null in toString.
    @versionClass(version7.class)
    private String deltaDiskFormat;
    
    // Leaves both fields null.
    public DeltaDiskFormatNotSupported() {
    }
    
    // The array is stored as given, not copied, so the caller keeps a live handle on it.
    public DeltaDiskFormatNotSupported(ManagedObjectReference[] datastore, 
                                       String deltaDiskFormat) {
        this.datastore = datastore;
        this.deltaDiskFormat = deltaDiskFormat;
    }
    
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @map
    @optional
    @versionClass(version7.class)
    public ManagedObjectReference[] getDatastore() {
        // Returns the stored array itself; changing its elements changes this fault.
        return this.datastore;
    }
    
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @map
    @optional
    @versionClass(version7.class)
    public void setDatastore(ManagedObjectReference[] datastore) {
        // Accepts null, which fits the @optional marking, and also accepts an empty array.
        this.datastore = datastore;
    }
    
    @versionClass(version7.class)
    public String getDeltaDiskFormat() {
        return this.deltaDiskFormat;
    }
    
    @versionClass(version7.class)
    public void setDeltaDiskFormat(String deltaDiskFormat) {
        this.deltaDiskFormat = deltaDiskFormat;
    }

    @Override
    public String toString() {
        // 160 is a starting capacity, not a limit.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.DeltaDiskFormatNotSupported) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("faultMessage = ");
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
        // A null datastore array prints as null. An empty array prints the line "(vim.Datastore)
        // [" followed directly by the closing bracket.
        if (getDatastore() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.Datastore) [\n");
            for (int i = 0; i < getDatastore().length; i++) {
                // The expression "" + element makes a null reference in the array print as null.
                // With two references, a comma follows the first line only.
                objString.append("      ").append(StringUtil.indent("" + getDatastore()[i], true));
                if (i < getDatastore().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        // deltaDiskFormat closes the list, so it has no trailing comma.
        objString.append("   ").append("deltaDiskFormat = ").append(getDeltaDiskFormat()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
