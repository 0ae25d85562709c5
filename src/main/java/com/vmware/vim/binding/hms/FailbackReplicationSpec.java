/*
 * Carries the list of VM specifications used to protect a failback group, on top of the settings
 * held by the inherited Group.Spec. The constructor passes the settings to the superclass and
 * keeps the vms array as given. toString prints dynamicType, dynamicProperty, settings and then
 * each VM specification as a nested block.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The data object extends Specification to contain the 
 * list of FailbackReplicationVmSpec used to protect a failback group.
 * 
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFailbackReplicationSpec")
@data
@propertyOrder({    "vms"
})
public class FailbackReplicationSpec extends Group.Spec {

    // Java serialization checks this value when reading an instance back; changing it breaks
    // earlier serialized forms.
    private static final long serialVersionUID = 1L;

    // The protection specifications of configured VMs.
    public FailbackReplicationVmSpec[]        vms;

    //
    // Essentials
    //
    public FailbackReplicationSpec() {}

    // settings goes to the Group.Spec constructor and is read back in toString through
    // getSettings. A null or empty vms array is accepted.
    public FailbackReplicationSpec( Group.Settings settings,
                                    FailbackReplicationVmSpec[] vms) {
        super(settings);
        this.vms = vms;
    }
   
    //
    // Replication VM specification
    //
    @list
    @versionClass(version7.class)
    public FailbackReplicationVmSpec[] getVms() {
        return vms;
    }

    @list
    @versionClass(version7.class)
    public void setVms(FailbackReplicationVmSpec[] vms) {
        // Keeps the caller's array itself, not a copy, so later changes to that array show through
        // getVms and toString.
        this.vms = vms;
    }

    // Uses the same layout as the other data objects: one three-space-indented line per property,
    // with commas between them and none after vms.
    @Override
    public String toString() {
        // 160 is only an initial capacity hint; the builder grows past it when the VM blocks are
        // longer.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(hms.FailbackReplicationSpec) {\n");

        objString.append("   ");
        objString.append("dynamicType = "); 
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = "); 
        if (getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < (getDynamicProperty().length-1)) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("settings = "); 
        if (getSettings() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + getSettings(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("vms = "); 
        // A null vms prints as null, while an empty array prints the
        // (hms.FailbackReplicationVmSpec) [ header followed directly by the closing bracket.
        if (getVms() == null) {
            objString.append("null");
        }
        else {
            objString.append("(hms.FailbackReplicationVmSpec) [\n");
            for (int i = 0; i < getVms().length; i++) {
                objString.append("      ");
                // Each element is rendered by its own toString, so a FailbackReplicationVmSpec
                // appears as its full nested block. A null element becomes the text null before
                // indenting.
                objString.append(StringUtil.indent("" + getVms()[i], true));
                // With two VM specs, a comma is written after the first only, since index 1 equals
                // length-1.
                if (i < (getVms().length-1)) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n}");
        
        return objString.toString();
    }
}
