package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Event issued when replication of a VM's datastore is lost.
 *
 */
@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrEventExSPVmDsReplicationLostEvent")
@data
@propertyOrder({
   "datastore",
   "datastoreName",
   "vm",
   "group",
   "groupName",
})
public class SPVmDsReplicationLostEvent extends Event {

    /**
     * Serial version UID of class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Managed object reference of the datastore
     */

    public ManagedObjectReference datastore;

    /**
     * Datastore Name of the VM
     */

    public String datastoreName;

    /**
     * Managed object reference of the VM
     */

    public ManagedObjectReference vm;

    /**
     * Managed object reference of the protection group
     */

    public ManagedObjectReference group;

    /**
     * Protection Group name of the VM
     */

    public String groupName;

    // Leaves all five properties null, and toString shows each as "null".
    public SPVmDsReplicationLostEvent() {}

    /**
     * @param datastore Managed object reference of the datastore
     * @param datastoreName Datastore Name of the VM
     * @param vm Managed object reference of the VM
     * @param group Managed object reference of the protection group
     * @param groupName Name of the Protection Group
     */
    public SPVmDsReplicationLostEvent(
            ManagedObjectReference datastore,
            String datastoreName,
            ManagedObjectReference vm,
            ManagedObjectReference group,
            String groupName) {
        // The argument order matches @propertyOrder. The three reference arguments share one type,
        // so mixing them up compiles but stores the wrong values. Nothing is checked, and nulls
        // are kept.
        this.datastore = datastore;
        this.datastoreName = datastoreName;
        this.vm = vm;
        this.group = group;
        this.groupName = groupName;
    }

    /**
     * Managed object reference of the datastore
     *
     * @return
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public ManagedObjectReference getDatastore() {
        return this.datastore;
    }

    /**
     * Managed object reference of the datastore
     *
     * @param datastore
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public void setDatastore(ManagedObjectReference datastore) {
        // The reference is stored without checking it against the Datastore type in
        // @managedObjectType.
        this.datastore = datastore;
    }

    /**
     * Datastore Name of the VM
     *
     * @return
     */
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public String getDatastoreName() {
        return this.datastoreName;
    }

    /**
     * Datastore Name of the VM
     *
     * @param datastoreName
     */
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public void setDatastoreName(String datastoreName) {
        this.datastoreName = datastoreName;
    }

    /**
     * Managed object reference of the VM
     *
     * @return
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public ManagedObjectReference getVm() {
        return this.vm;
    }

    /**
     * Managed object reference of the VM
     *
     * @param vm
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public void setVm(ManagedObjectReference vm) {
        this.vm = vm;
    }

    /**
     * Managed object reference of the protection group
     *
     * @return
     */
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public ManagedObjectReference getGroup() {
        return this.group;
    }

    /**
     * Managed object reference of the protection group
     *
     * @param group
     */
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public void setGroup(ManagedObjectReference group) {
        this.group = group;
    }

    /**
     * Protection Group name of the VM
     *
     * @return
     */
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public String getGroupName() {
        return this.groupName;
    }

    /**
     * Protection Group name of the VM
     *
     * @param groupName
     */
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public String toString() {
        // 280 is a starting capacity only. Longer output just grows the builder.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(dr.eventEx.SPVmDsReplicationLostEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints "null". An empty array prints its header followed directly by the
        // closing bracket line.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                // Appending "" makes a null element print as "null" rather than throwing.
                objString.append("      ").append( StringUtil.indent(this.getDynamicProperty()[i] + "", true));
                   // Commas separate the elements, and the last one has none. Two elements read
                   // "a," then "b".
                   if (i < this.getDynamicProperty().length-1) {
                        objString.append(",");
                   }
                   objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("datastore = ");
        // A null reference is written as "null" and skips StringUtil.indent.
        if (this.getDatastore() == null) {
            objString.append("null");
        } else {
            objString.append( StringUtil.indent(this.getDatastore() + "", false));
        }
        objString.append(",\n");
        // StringBuilder.append writes "null" for a null String, so String properties have no null
        // branch.
        objString.append("   ").append("datastoreName = ").append(this.getDatastoreName()).append(",\n");
        objString.append("   ").append("vm = ");
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append( StringUtil.indent(this.getVm() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("group = ");
        if (this.getGroup() == null) {
            objString.append("null");
        } else {
            objString.append( StringUtil.indent(this.getGroup() + "", false));
        }
        objString.append(",\n");
        // As the final property, groupName ends with a bare newline. A property appended later
        // needs ",\n" here instead.
        objString.append("   ").append("groupName = ").append(this.getGroupName()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
