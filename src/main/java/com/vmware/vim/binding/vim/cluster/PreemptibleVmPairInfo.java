/*
 * Describes one pairing of a monitored virtual machine with a preemptible one, plus an optional
 * integer id, as a data object with public fields and matching accessors. The two references are
 * typed only as ManagedObjectReference. The managedObjectType annotations on their accessors name
 * the virtual machine type, but no setter or constructor checks it. toString prints the inherited
 * dynamic fields, then id, monitoredVm and preemptibleVm in the declared property order, and
 * writes null for any unset reference.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Pairs a monitored VM with a preemptible VM.
 */
@versionClass(v8_0_0_1.class)
@wsdlName("ClusterPreemptibleVmPairInfo")
@data
@propertyOrder({
    "id",
    "monitoredVm",
    "preemptibleVm"
})
public class PreemptibleVmPairInfo extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    public Integer id;
    public ManagedObjectReference monitoredVm;
    public ManagedObjectReference preemptibleVm;

    public PreemptibleVmPairInfo() {
    }

    // Assigns the three arguments directly, nulls included. The references are stored rather than
    // copied, so the same ManagedObjectReference objects are shared with the caller.
    public PreemptibleVmPairInfo(Integer id, ManagedObjectReference monitoredVm, ManagedObjectReference preemptibleVm) {
        this.id = id;
        this.monitoredVm = monitoredVm;
        this.preemptibleVm = preemptibleVm;
    }

    // id is the only property here marked @optional; the two virtual machine reference accessors
    // carry no such annotation.
    @optional
    @versionClass(v8_0_0_1.class)
    public Integer getId() {
        return this.id;
    }

    @optional
    @versionClass(v8_0_0_1.class)
    public void setId(Integer id) {
        this.id = id;
    }

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(v8_0_0_1.class)
    public ManagedObjectReference getMonitoredVm() {
        return this.monitoredVm;
    }

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(v8_0_0_1.class)
    public void setMonitoredVm(ManagedObjectReference monitoredVm) {
        this.monitoredVm = monitoredVm;
    }

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(v8_0_0_1.class)
    public ManagedObjectReference getPreemptibleVm() {
        return this.preemptibleVm;
    }

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(v8_0_0_1.class)
    public void setPreemptibleVm(ManagedObjectReference preemptibleVm) {
        this.preemptibleVm = preemptibleVm;
    }

    @Override
    public String toString() {
        // 200 is only the starting capacity. StringBuilder grows as needed, so long
        // dynamic-property lists or long references still print in full.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.cluster.PreemptibleVmPairInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("id = ").append(this.getId()).append(",\n");
        objString.append("   ").append("monitoredVm = ");
        // A null reference is printed as the text null. Any other reference is turned into text
        // through its own toString by string concatenation and then passed to StringUtil.indent
        // with false, whereas dynamic-property elements pass true.
        if (this.getMonitoredVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+this.getMonitoredVm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("preemptibleVm = ");
        if (this.getPreemptibleVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+this.getPreemptibleVm(), false));
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
