/*
 * Holds a fault that adds an array-pair name and an array-pair managed-object reference to the
 * cause and message inherited from DrFault. The no-argument constructor leaves both fields null
 * for the setters to fill later, and the two-argument one fills both at once. The getters return
 * whatever was last stored. toString reads every value back through the getters, so its output
 * always reflects the current state.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The annotations tie this class to its wire and EVDATIX names. propertyOrder lists arrayPairName
 * before arrayPair, and toString prints them in that order after the inherited fault fields.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultStoragePrepareFailoverNotSupported")
@propertyOrder({"arrayPairName", "arrayPair"})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.StoragePrepareFailoverNotSupported")
public class StoragePrepareFailoverNotSupported extends DrFault {
    
    // Fixed at 1 so Java serialization accepts streams written by any build with the same value;
    // changing it makes earlier serialized instances fail to load.
    private static final long serialVersionUID = 1L;

    // Leaves arrayPairName and arrayPair null, which toString prints as the text null.
    public StoragePrepareFailoverNotSupported() {
    }

    // Stores both arguments as given, with no null check; the reference itself is kept, so the
    // caller's object and this fault share it.
    public StoragePrepareFailoverNotSupported(String arrayPairName, ManagedObjectReference arrayPair) {
        this.arrayPairName = arrayPairName;
        this.arrayPair = arrayPair;
    }
    
    @versionClass(version0.class)
    private String arrayPairName;
    
    @versionClass(version0.class)
    public String getArrayPairName() {
        return this.arrayPairName;
    }
    
    @versionClass(version0.class)
    public void setArrayPairName(String val) {
        this.arrayPairName = val;
    }

    // The annotation names the type the reference is meant to point at, but the field itself
    // accepts any ManagedObjectReference or null.
    @managedObjectType(value = "com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
    @versionClass(version0.class)
    private ManagedObjectReference arrayPair;
    
    @managedObjectType(value = "com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
    @versionClass(version0.class)
    public ManagedObjectReference getArrayPair() {
        return this.arrayPair;
    }
    
    @managedObjectType(value = "com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
    @versionClass(version0.class)
    public void setArrayPair(ManagedObjectReference val) {
        this.arrayPair = val;
    }
    public String toString() {
        // 160 is only the starting capacity; the StringBuilder grows past it when the text is
        // longer.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.storageProvider.fault.StoragePrepareFailoverNotSupported) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause prints the literal null; otherwise the cause's own toString text goes
        // through StringUtil.indent before it is appended.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message is prefixed with six spaces, and a comma follows every element except
            // the last. With two messages this gives prefix, first, comma, newline, prefix,
            // second, newline, then the indented closing bracket. An empty array prints the
            // opening line followed directly by the bracket.
            for (int i=0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length-1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("arrayPairName = ");
        // No null check is needed, because StringBuilder.append(String) writes a null argument as
        // the text null.
        objString.append(getArrayPairName());
        objString.append(",\n");
        objString.append("   ").append("arrayPair = ");
        if (getArrayPair() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getArrayPair(), false));
        }
        // The final field ends with a bare newline instead of a comma. A field printed after
        // arrayPair would need the comma moved onto this line.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
