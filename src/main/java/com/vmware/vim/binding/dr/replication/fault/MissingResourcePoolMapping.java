/*
 * Describes a failed replication setup in which a VM's resource pool has no placeholder resource
 * pool mapped. The VM reference and name go to the superclass, and this class adds the source
 * pool's reference and display name. The full constructor sets all four values, while the empty
 * one leaves the own fields null for the setters. toString prints the inherited cause and
 * messages, then vm, vmName, resourcePool and resourcePoolName, each on its own indented line.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An attempt was made to configure replication on a VM whose resource pool
 * did not have a matching placeholder resource pool configured.
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultMissingResourcePoolMapping")
@propertyOrder({"resourcePool", "resourcePoolName"})
@fullyQualifiedEvdatixName("dr.replication.fault.MissingResourcePoolMapping")
public class MissingResourcePoolMapping extends MissingInventoryMapping {
    // Fixed serial version; keep it so that previously serialized faults still read back.
    private static final long serialVersionUID = 1L;

    // The annotation ties this reference to the ResourcePool managed type. The getter and setter
    // carry the same annotations and must change together with it.
    @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
    @versionClass(version0.class)
    private ManagedObjectReference resourcePool;

    @versionClass(version0.class)
    private String resourcePoolName;

    public MissingResourcePoolMapping() {
    }

    // The superclass call has to come first. After it, the pool fields are stored without
    // validation, so null values pass straight through to toString.
    public MissingResourcePoolMapping(ManagedObjectReference vm, String vmName,
            ManagedObjectReference resourcePool, String resourcePoolName) {
        super(vm, vmName);
        this.resourcePool = resourcePool;
        this.resourcePoolName = resourcePoolName;
    }

    @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
    @versionClass(version0.class)
    public ManagedObjectReference getResourcePool() {
        return this.resourcePool;
    }

    @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
    @versionClass(version0.class)
    public void setResourcePool(ManagedObjectReference resourcePool) {
        this.resourcePool = resourcePool;
    }

    @versionClass(version0.class)
    public String getResourcePoolName() {
        return this.resourcePoolName;
    }

    @versionClass(version0.class)
    public void setResourcePoolName(String resourcePoolName) {
        this.resourcePoolName = resourcePoolName;
    }

    @Override
    public String toString() {
        // 240 sizes the builder for the six-field output, though the builder still grows if a
        // value runs long.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(dr.replication.fault.MissingResourcePoolMapping) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }
        objString.append(",\n");

        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // The loop reads getFaultMessage() again on each pass, so every element is taken from
            // whatever array the getter returns at that moment.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("vm = ");
        // vm comes from the superclass getter, and a null value prints null rather than reaching
        // StringUtil.indent.
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("vmName = ");
        // A null name shows up as the text null, because StringBuilder.append writes it that way.
        objString.append(getVmName());
        objString.append(",\n");

        objString.append("   ").append("resourcePool = ");
        // The reference is turned into text by string concatenation before indenting, and this
        // only happens once it is known to be non-null.
        if (getResourcePool() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getResourcePool(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("resourcePoolName = ");
        objString.append(getResourcePoolName());
        // The final field is followed only by a newline and the closing brace, with no comma.
        objString.append("\n}");
        return objString.toString();
    }
}
