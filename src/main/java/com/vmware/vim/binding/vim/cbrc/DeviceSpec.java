/*
 * Holds the pair that identifies one virtual disk for the digest results in this package: a
 * reference to the owning virtual machine and the disk's integer key. Callers fill it through the
 * two-argument constructor, or through the no-argument constructor plus setters. The fields are
 * also public, so constructor, setters and direct assignment all reach the same state.
 * DigestOperationResult carries one of these as its spec and embeds this toString output in its
 * own.
 */
package com.vmware.vim.binding.vim.cbrc;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The CbrcDeviceSpec data object type defines a VirtualDisk which will have CBRC
 * enabled.<p/>
 *
 *
 * @category data_object
 */
@internal
@versionClass(version7.class)
@wsdlName("CbrcDeviceSpec")
@data
@propertyOrder(value = {"vm", "deviceKey"})
public class DeviceSpec extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    /**
     * Properties of data object type DeviceSpec
     * @category data_object_properties
     */
    public ManagedObjectReference vm;
    // A primitive, so an instance built with the no-argument constructor reports key 0 until
    // setDeviceKey runs, and an unset key cannot be told apart from a real key of 0.
    public int deviceKey;

    public DeviceSpec() {
    }

    public DeviceSpec(ManagedObjectReference vm, int deviceKey) {
        this.vm = vm;
        this.deviceKey = deviceKey;
    }

    /**
     * Virtual machine that owns the device.
     *
     * @category property_getter
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version7.class)
    public ManagedObjectReference getVm() {
        // The annotation names the VirtualMachine binding as the referenced kind, but the field is
        // a plain ManagedObjectReference and nothing in this class checks what it points to.
        return vm;
    }

    /**
     * Virtual machine that owns the device.
     *
     * @category property_setter
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version7.class)
    public void setVm(ManagedObjectReference vm) {
        this.vm = vm;
    }

    /**
     * VirtualDisk key.
     *
     * @category property_getter
     */
    @versionClass(version7.class)
    public int getDeviceKey() {
        return deviceKey;
    }

    /**
     * VirtualDisk key.
     *
     * @category property_setter
     */
    @versionClass(version7.class)
    public void setDeviceKey(int deviceKey) {
        this.deviceKey = deviceKey;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cbrc.DeviceSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length-1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        // A null reference prints as the literal null; otherwise the reference's own toString is
        // nested, with false as the indent flag, unlike the true used for the array entries above.
        if (this.getVm() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + this.getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("deviceKey = ").append(this.getDeviceKey()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
