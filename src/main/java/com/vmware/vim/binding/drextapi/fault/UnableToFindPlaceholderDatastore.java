/*
 * Fault carrying a ManagedObjectReference, hostOrCluster, annotated with the ComputeResource type,
 * and a name string, on top of RuntimeFault. Both fields are set by the two-argument constructor
 * or the setters and read by the getters. toString writes the inherited faultCause and
 * faultMessage and then both fields in propertyOrder order, indenting the reference's text.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Class and fields are tied to version11; propertyOrder puts hostOrCluster before name.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultUnableToFindPlaceholderDatastore")
@propertyOrder({"hostOrCluster","name"})
@fullyQualifiedEvdatixName("drextapi.fault.UnableToFindPlaceholderDatastore")
public class UnableToFindPlaceholderDatastore extends RuntimeFault {
    // Fixed serialization version; changing it stops earlier serialized instances from
    // deserializing.
    private static final long serialVersionUID = 1L;

    // The annotation names ComputeResource as the reference's target type; setHostOrCluster
    // assigns whatever reference it is given without checking it against that type.
    @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
    @versionClass(version11.class)
    private ManagedObjectReference hostOrCluster;
    // name is a separate string from the reference and is printed without indentation.
    @versionClass(version11.class)
    private String name;

    // Both fields stay null until set.
    public UnableToFindPlaceholderDatastore() {
    }

    // Values are stored as given, and either may be null.
    public UnableToFindPlaceholderDatastore(
            ManagedObjectReference hostOrCluster,
            String name) {
        this.hostOrCluster = hostOrCluster;
        this.name = name;
    }

    @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
    @versionClass(version11.class)
    public ManagedObjectReference getHostOrCluster() {
        return this.hostOrCluster;
    }

    @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
    @versionClass(version11.class)
    public void setHostOrCluster(ManagedObjectReference val) {
        this.hostOrCluster = val;
    }

    @versionClass(version11.class)
    public String getName() {
        return this.name;
    }

    @versionClass(version11.class)
    public void setName(String val) {
        this.name = val;
    }

    public String toString() {
        // 160 sets the initial buffer size only.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(drextapi.fault.UnableToFindPlaceholderDatastore) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // The comma goes after every entry except the one at index length - 1; two entries
            // give one comma.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("hostOrCluster = ");
        // A null reference prints the literal null and skips StringUtil.indent; a non-null one is
        // indented with the false flag.
        if (this.getHostOrCluster() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getHostOrCluster(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("name = ");
        // A null name shows as null; it is the last property, so the brace follows.
        objString.append(this.getName());
        objString.append("\n}");
        return objString.toString();
    }
}
