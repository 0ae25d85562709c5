package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Event issued when a VM has some protected disks in this group and some
 * protected disks in another group.
 *
 */
@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrEventExSPVmDsProtConflictEvent")
@data
@propertyOrder({
   "datastore",
   "datastoreName",
   "vm",
   "group",
   "groupName",
   "otherGroup",
   "otherGroupName",
})
public class SPVmDsProtConflictEvent extends Event {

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

    /**
     * Managed object reference of the other protection group
     */

    public ManagedObjectReference otherGroup;

    /**
     * Name of the other protection Group
     */

    public String otherGroupName;

    // Leaves every property null. toString then prints "null" for each of them.
    public SPVmDsProtConflictEvent() {}

    /**
     * @param vm Managed object reference of the VM
     * @param datastore Managed object reference of the datastore
     * @param datastoreName Datastore Name of the VM
     * @param group Managed object reference of the protection group
     * @param groupName Name of the Protection Group
     * @param otherGroup Managed object reference of the other protection group
     * @param otherGroupName Name of the other Protection Group
     */
    public SPVmDsProtConflictEvent(
            ManagedObjectReference datastore,
            String datastoreName,
            ManagedObjectReference vm,
            ManagedObjectReference group,
            String groupName,
            ManagedObjectReference otherGroup,
            String otherGroupName) {
        // The arguments follow the @propertyOrder list, so datastore and datastoreName come before
        // vm. datastore, vm, group and otherGroup share one type, so passing them in the wrong
        // order still compiles but stores the wrong reference. Nothing is checked here, and each
        // value, null included, is stored as passed.
        this.datastore = datastore;
        this.datastoreName = datastoreName;
        this.vm = vm;
        this.group = group;
        this.groupName = groupName;
        this.otherGroup = otherGroup;
        this.otherGroupName = otherGroupName;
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
        // The reference is stored without comparing it against the Datastore type named in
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

    /**
     * Managed object reference of the other protection group
     *
     * @return
     */
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public ManagedObjectReference getOtherGroup() {
        return this.otherGroup;
    }

    /**
     * Managed object reference of the other protection group
     *
     * @param otherGroup
     */
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public void setOtherGroup(ManagedObjectReference otherGroup) {
        this.otherGroup = otherGroup;
    }

    /**
     * Name of the other protection Group
     *
     * @return
     */
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public String getOtherGroupName() {
        return this.otherGroupName;
    }

    /**
     * Name of the other protection Group
     *
     * @param otherGroupName
     */
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public void setOtherGroupName(String otherGroupName) {
        this.otherGroupName = otherGroupName;
    }

    @Override
    public String toString() {
        // 360 is only the starting capacity. The builder grows when names or nested values need
        // more room.
        StringBuilder objString = new StringBuilder(360);
        objString.append("(dr.eventEx.SPVmDsProtConflictEvent) {\n");
        // The inherited dynamicType and dynamicProperty are listed first. This class's own
        // properties follow in the @propertyOrder sequence.
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints "null". An empty array prints the "(evdatix.DynamicProperty) [" header
        // and then a line holding only the closing bracket.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                // Concatenating with "" turns a null element into the text "null" instead of
                // throwing.
                objString.append("      ").append( StringUtil.indent(this.getDynamicProperty()[i] + "", true));
                   // Every element but the last gets a comma, so two elements give the lines "a,"
                   // and "b".
                   if (i < this.getDynamicProperty().length-1) {
                        objString.append(",");
                   }
                   objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("datastore = ");
        // A null reference prints "null" directly and never reaches StringUtil.indent.
        if (this.getDatastore() == null) {
            objString.append("null");
        } else {
            objString.append( StringUtil.indent(this.getDatastore() + "", false));
        }
        objString.append(",\n");
        // String properties need no null check, because StringBuilder.append writes "null" for a
        // null String.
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
        objString.append("   ").append("groupName = ").append(this.getGroupName()).append(",\n");
        objString.append("   ").append("otherGroup = ");
        if (this.getOtherGroup() == null) {
            objString.append("null");
        } else {
            objString.append( StringUtil.indent(this.getOtherGroup() + "", false));
        }
        objString.append(",\n");
        // otherGroupName is last, so it ends with a bare newline instead of ",\n". A property
        // added after it must change this line to end with a comma.
        objString.append("   ").append("otherGroupName = ").append(this.getOtherGroupName()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
