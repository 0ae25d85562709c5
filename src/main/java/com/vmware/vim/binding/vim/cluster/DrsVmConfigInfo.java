/*
 * Holds the DRS settings for one virtual machine: a reference to the machine, an optional enabled
 * flag and an optional behavior. The key is a ManagedObjectReference whose getter and setter are
 * annotated with the VirtualMachine type. isEnabled and getEnabled both read the same field, so
 * either one sees what setEnabled or the constructor stored. toString prints the inherited dynamic
 * data and then each field, showing absent values as null.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Run-time information about the dynamic load balancing options for
 * a specific virtual machine.
 */
@versionClass(version1.class)
@wsdlName("ClusterDrsVmConfigInfo")
@data @propertyOrder({ "key", "enabled", "behavior" })
public class DrsVmConfigInfo extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public ManagedObjectReference key;

    // A boxed Boolean, so it can hold null as well as true and false; callers must check for null
    // before unboxing it.
    public Boolean enabled;

    public DrsConfigInfo.DrsBehavior behavior;

    // Leaves all three fields null.
    public DrsVmConfigInfo() {
    }

    public DrsVmConfigInfo(
        ManagedObjectReference key,
        Boolean enabled,
        DrsConfigInfo.DrsBehavior behavior) {
        super();
        this.key = key;
        this.enabled = enabled;
        this.behavior = behavior;
    }

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version1.class)
    public ManagedObjectReference getKey() {
        return this.key;
    }

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version1.class)
    public void setKey(ManagedObjectReference key) {
        this.key = key;
    }

    @optional
    @versionClass(version1.class)
    @Deprecated
    public Boolean isEnabled() {
        return this.enabled;
    }

    @optional
    @versionClass(version1.class)
    public Boolean getEnabled() {
        return this.enabled;
    }

    @optional
    @versionClass(version1.class)
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    @optional
    @versionClass(version1.class)
    public DrsConfigInfo.DrsBehavior getBehavior() {
        return this.behavior;
    }

    @optional
    @versionClass(version1.class)
    public void setBehavior(DrsConfigInfo.DrsBehavior behavior) {
        this.behavior = behavior;
    }

    public String toString() {
        // 200 is only the starting capacity of the builder and does not limit the output.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.cluster.DrsVmConfigInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.DynamicProperty) [\n");
           for (int i=0; i<getDynamicProperty().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i<getDynamicProperty().length-1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ");
        if (getKey() == null) {
           objString.append("null");
        } else {
           // Reached only for a non-null key, so the reference's own toString supplies the text;
           // the false flag passed to StringUtil.indent differs from the true used for array
           // elements above.
           objString.append(StringUtil.indent("" + getKey(), false));
        }
        objString.append(",\n");
        // Uses the deprecated isEnabled; a null flag prints as null through
        // StringBuilder.append(Object).
        objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
        // No null check is needed here because append(Object) already prints null for a missing
        // behavior.
        objString.append("   ").append("behavior = ").append(getBehavior()).append("\n");
        objString.append("}");
        return objString.toString();
     }
}
