package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.fault.OvfUnsupportedPackage;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault can be thrown when the input OVF descriptor contains a type of
 * device or resources that direct deployment cannot handle.
 */
@versionClass(version5.class)
@wsdlName("OvfUnsupportedType")
@propertyOrder( { "name", "instanceId", "deviceType" })
public class OvfUnsupportedType extends OvfUnsupportedPackage {
    // Fixed at 1. Changing it makes instances serialized under the old value fail to deserialize.
    private static final long serialVersionUID = 1L;

    /**
     * The value of the name attribute for the section that has a
     * problem.
     */
    @versionClass(version5.class)
    private String name;

    /**
     * The value of the InstanceId attribute for the device with a problem.
     */
    @versionClass(version5.class)
    private String instanceId;

    /**
     * The device type that is not supported.
     */
    @versionClass(version5.class)
    private int deviceType;

    // Leaves name and instanceId null and deviceType 0 until the setters run.
    public OvfUnsupportedType() {
    }

    // Unlike the sibling OVF faults, line arrives as an Integer and is passed to the superclass
    // unchanged.
    public OvfUnsupportedType(
            final Integer line,
            final String name,
            final String instanceId,
            final int deviceType) {
        super(line);
        this.name = name;
        this.instanceId = instanceId;
        this.deviceType = deviceType;
    }

    @versionClass(version5.class)
    public String getName() {
        return this.name;
    }

    @versionClass(version5.class)
    public void setName(final String name) {
        this.name = name;
    }

    @versionClass(version5.class)
    public String getInstanceId() {
        return this.instanceId;
    }

    @versionClass(version5.class)
    public void setInstanceId(final String instanceId) {
        this.instanceId = instanceId;
    }

    @versionClass(version5.class)
    public int getDeviceType() {
        return this.deviceType;
    }

    @versionClass(version5.class)
    public void setDeviceType(final int deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public String toString() {
        // The capacity is only a starting size, and the builder grows for longer values.
        final StringBuilder buffer = new StringBuilder(120);

        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfUnsupportedType");
        buffer.append(":\n");
        buffer.append("name");
        buffer.append(" = ");
        // A null name prints as the text "null".
        buffer.append(this.name);
        buffer.append(",\n");
        buffer.append("instanceId");
        buffer.append(" = ");
        buffer.append(this.instanceId);
        buffer.append(",\n");
        buffer.append("deviceType");
        buffer.append(" = ");
        buffer.append(this.deviceType);

        buffer.append("\n");
        // Each level writes its own hard-coded class name, so the output nests one "inherited
        // from" block per superclass that does the same.
        buffer.append("inherited").append(" from ").append(super.toString());
        return buffer.toString();
    }
}
