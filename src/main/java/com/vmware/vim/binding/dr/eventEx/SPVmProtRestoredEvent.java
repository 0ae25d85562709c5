/*
 * Carries four values about a virtual machine whose protection was restored: references to the VM,
 * its protected VM object and its protection group, plus the group's name as plain text. Objects
 * are built empty and filled through setters, or filled at once by the four-argument constructor,
 * whose parameter order matches the propertyOrder annotation. Each getter and setter reads or
 * writes its public field directly, so callers may also bypass them, and null is stored as given.
 * toString prints the inherited dynamic fields and then these four in that same order, showing
 * unset references as the word null.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Event issued when protection of a VM is restored.
 *
 */
@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrEventExSPVmProtRestoredEvent")
@data
@propertyOrder({
   "vm",
   "protectedVm",
   "group",
   "groupName",
})
public class SPVmProtRestoredEvent extends Event {

    /**
     * Serial version UID of class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * related VM entity information.
     */

    public ManagedObjectReference vm;

    /**
     * related protected VM information.
     */

    public ManagedObjectReference protectedVm;

    /**
     * related protection group.
     */

    public ManagedObjectReference group;

    /**
     * group name.
     */

    public String groupName;

    // All four fields start null; nothing has to be set before toString, which prints each unset
    // one as null.
    public SPVmProtRestoredEvent() {}

    /**
     * @param vm related VM entity information.
     * @param protectedVm related protected VM information.
     * @param group related protection group.
     * @param groupName group name.
     */
    public SPVmProtRestoredEvent(
            ManagedObjectReference vm,
            ManagedObjectReference protectedVm,
            ManagedObjectReference group,
            String groupName) {
        // Arguments are stored as given with no null check, and the group name is not derived from
        // the group reference, so the two can disagree.
        this.vm = vm;
        this.protectedVm = protectedVm;
        this.group = group;
        this.groupName = groupName;
    }

    /**
     * related VM entity information.
     *
     * @return
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public ManagedObjectReference getVm() {
        return this.vm;
    }

    /**
     * related VM entity information.
     *
     * @param vm
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public void setVm(ManagedObjectReference vm) {
        this.vm = vm;
    }

    /**
     * related protected VM information.
     *
     * @return
     */
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public ManagedObjectReference getProtectedVm() {
        return this.protectedVm;
    }

    /**
     * related protected VM information.
     *
     * @param protectedVm
     */
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public void setProtectedVm(ManagedObjectReference protectedVm) {
        // Replaces the reference without checking that it relates to vm or group.
        this.protectedVm = protectedVm;
    }

    /**
     * related protection group.
     *
     * @return
     */
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public ManagedObjectReference getGroup() {
        return this.group;
    }

    /**
     * related protection group.
     *
     * @param group
     */
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public void setGroup(ManagedObjectReference group) {
        this.group = group;
    }

    /**
     * group name.
     *
     * @return
     */
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public String getGroupName() {
        return this.groupName;
    }

    /**
     * group name.
     *
     * @param groupName
     */
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public void setGroupName(String groupName) {
        // No trimming or validation; an empty name is kept and printed as is, and null prints as
        // the word null through StringBuilder.append.
        this.groupName = groupName;
    }

    @Override
    public String toString() {
        // 240 is an initial capacity only; the builder grows past it when the references or
        // dynamic properties print long.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(dr.eventEx.SPVmProtRestoredEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                // Each element is turned into text by concatenation, so a null element becomes
                // "null" before indenting. Array elements pass true to indent, while the single
                // references below pass false.
                objString.append("      ").append( StringUtil.indent(this.getDynamicProperty()[i] + "", true));
                   // A comma follows every element but the last: with three entries, indexes 0 and
                   // 1 get one and index 2 does not.
                   if (i < this.getDynamicProperty().length-1) {
                        objString.append(",");
                   }
                   objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append( StringUtil.indent(this.getVm() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("protectedVm = ");
        // An unset protectedVm prints as the bare word null without passing through
        // StringUtil.indent.
        if (this.getProtectedVm() == null) {
            objString.append("null");
        } else {
            objString.append( StringUtil.indent(this.getProtectedVm() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("group = ");
        if (this.getGroup() == null) {
            objString.append("null");
        } else {
            objString.append( StringUtil.indent(this.getGroup() + "", false));
        }
        objString.append(",\n");
        // groupName is a plain string appended directly; as the last field its line ends with a
        // newline and no comma.
        objString.append("   ").append("groupName = ").append(this.getGroupName()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
