package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Event issued when a protected VM has some disks that are not protected.
 *
 */
@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrEventExSPVmDsProtMissingEvent")
@data
@propertyOrder({
   "datastore",
   "datastoreName",
   "vm",
   "group",
   "groupName",
})
public class SPVmDsProtMissingEvent extends Event {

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

    // Leaves all five properties null. toString prints "null" for each of them.
    public SPVmDsProtMissingEvent() {}

    /**
     * @param datastore Managed object reference of the datastore
     * @param datastoreName Datastore Name of the VM
     * @param vm Managed object reference of the VM
     * @param group Managed object reference of the protection group
     * @param groupName Name of the Protection Group
     */
    public SPVmDsProtMissingEvent(
            ManagedObjectReference datastore,
            String datastoreName,
            ManagedObjectReference vm,
            ManagedObjectReference group,
            String groupName) {
        // The arguments follow the @propertyOrder list. datastore, vm and group share one type, so
        // swapping them compiles but stores the wrong reference. Values are stored as passed, null
        // included.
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
        // Nothing checks that the reference names a Datastore, despite the @managedObjectType on
        // this setter.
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
        // 280 is only the starting capacity. The builder grows past it as needed.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(dr.eventEx.SPVmDsProtMissingEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // Null prints "null". An empty array prints the header and the closing bracket with no
        // elements between them.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                // The "" concatenation turns a null element into "null".
                objString.append("      ").append( StringUtil.indent(this.getDynamicProperty()[i] + "", true));
                   // A comma follows every element except the last, so three elements give "a,",
                   // "b," and "c".
                   if (i < this.getDynamicProperty().length-1) {
                        objString.append(",");
                   }
                   objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("datastore = ");
        // Null references print "null" without passing through StringUtil.indent.
        if (this.getDatastore() == null) {
            objString.append("null");
        } else {
            objString.append( StringUtil.indent(this.getDatastore() + "", false));
        }
        objString.append(",\n");
        // A null datastoreName prints "null", since StringBuilder.append accepts a null String.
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
        // groupName is last, so it ends with "\n" rather than ",\n". Adding a property after it
        // means adding the comma here.
        objString.append("   ").append("groupName = ").append(this.getGroupName()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
