package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Encapsulates restore options for restoring a new VM from a protected
 * instance.
 *
 * This is the base specification type for a VM restore.
 *
 */
@versionClass(version11.class)
@wsdlName("VsanDpRestoreVmSpecBase")
@data
@propertyOrder({
    "name",
    "powerOn",
    "defaultNetwork",
})
public class RestoreVmSpecBase extends RestoreCgSpecBase {
    // Changing this value makes instances serialized under the current value fail to deserialize.
    private static final long serialVersionUID = 1L;

    /**
     * The name of the VM to be created
     */
    public String name;
    /**
     * If true, the VM will be powered on after the restore.
     */
    public boolean powerOn;
    /**
     * Default vSphere network for the restored VM(s).
     */
    public ManagedObjectReference defaultNetwork;

    public RestoreVmSpecBase() {
    }

    // location and entitySpec are passed to RestoreCgSpecBase; the other three are stored here. No
    // argument is checked, so a null name or defaultNetwork is kept as given.
    public RestoreVmSpecBase(
            InstanceLocation location,
            ImageCreateEntitySpec entitySpec,
            String name,
            boolean powerOn,
            ManagedObjectReference defaultNetwork) {
        super(
            location,
            entitySpec);
        this.name = name;
        this.powerOn = powerOn;
        this.defaultNetwork = defaultNetwork;
    }

    /**
     * The name of the VM to be created
     *
     * @return name
     */
    @versionClass(version11.class)
    public String getName() {
        return this.name;
    }

    /**
     * The name of the VM to be created
     *
     * @param name Assisgn name to field name
     */
    @versionClass(version11.class)
    public void setName(String name) {
        this.name = name;
    }

    /**
     * If true, the VM will be powered on after the restore.
     *
     * @return powerOn
     */
    @versionClass(version11.class)
    public boolean isPowerOn() {
        // powerOn is a primitive, so an object built with the no-arg constructor reports false
        // until it is set.
        return this.powerOn;
    }

    /**
     * If true, the VM will be powered on after the restore.
     *
     * @param powerOn Assisgn powerOn to field powerOn
     */
    @versionClass(version11.class)
    public void setPowerOn(boolean powerOn) {
        this.powerOn = powerOn;
    }

    /**
     * Default vSphere network for the restored VM(s).
     *
     * @return defaultNetwork
     */
    @managedObjectType("com.vmware.vim.binding.vim.Network")
    @optional
    @versionClass(version11.class)
    @privilege("Vsan.DataProtection.Management")
    public ManagedObjectReference getDefaultNetwork() {
        // Marked optional, so this may be null; toString then prints "null" for it.
        return this.defaultNetwork;
    }

    /**
     * Default vSphere network for the restored VM(s).
     *
     * @param defaultNetwork Assisgn defaultNetwork to field defaultNetwork
     */
    @managedObjectType("com.vmware.vim.binding.vim.Network")
    @optional
    @versionClass(version11.class)
    @privilege("Vsan.DataProtection.Management")
    public void setDefaultNetwork(ManagedObjectReference defaultNetwork) {
        this.defaultNetwork = defaultNetwork;
    }

    // Inherited fields are printed before this class's own fields, which follow the propertyOrder
    // listing. A null nested value prints as "null" rather than as an indented block.
    @Override
    public String toString() {
        final StringBuilder objString =
            new StringBuilder(280);
        objString.append("(vim.vsandp.RestoreVmSpecBase) {\n");
        objString.append("   ")
            .append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // A comma follows every element but the last. For three dynamic properties, commas
            // follow only the first two.
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ")
                    .append(StringUtil.indent(""  + getDynamicProperty()[i],true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("location = ");
        if (getLocation() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getLocation(),false));
        }
        objString.append(",\n");
        objString.append("   ").append("entitySpec = ");
        if (getEntitySpec() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getEntitySpec(),false));
        }
        objString.append(",\n");
        objString.append("   ")
            .append("name = ").append(getName()).append(",\n");
        objString.append("   ")
            .append("powerOn = ").append(isPowerOn()).append(",\n");
        objString.append("   ").append("defaultNetwork = ");
        if (getDefaultNetwork() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDefaultNetwork(),false));
        }
        // defaultNetwork is the last field, so it ends with a newline and no comma. Any field
        // added after it must move the comma.
        objString.append("\n}");
        return objString.toString();
    }
}
