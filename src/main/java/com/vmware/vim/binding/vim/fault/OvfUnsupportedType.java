package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An invalid type is specified in the OVF descriptor.
*/
@versionClass(version5.class) 
@wsdlName("OvfUnsupportedType")
@propertyOrder({"name", "instanceId", "deviceType"})
public class OvfUnsupportedType extends OvfUnsupportedPackage  {
    private static final long serialVersionUID = 1L;
    // Separate from OvfUnsupportedElement's name; this class extends OvfUnsupportedPackage
    // directly, so getName reads only this field.
    @versionClass(version5.class) private String name;
    @versionClass(version5.class) private String instanceId;
    // Primitive, so it reads 0 when built with the no-arg constructor.
    @versionClass(version5.class) private int deviceType;

    public OvfUnsupportedType() {
    }

    // name and instanceId are both Strings, so passing them in swapped order compiles without
    // error.
    public OvfUnsupportedType(
            Integer lineNumber,
            String name,
            String instanceId,
            int deviceType) {
        super(lineNumber);
        this.name = name;
        this.instanceId = instanceId;
        this.deviceType = deviceType;
    }

    /**
     * Get the name property.
     * 
     * @return Name of the element that defines an unsupported type.
     */
    @versionClass(version5.class) 
    public String getName() {
        return this.name;
    }

    /**
     * Set the name property.
     * 
     * @param name Name of the element that defines an unsupported type.
     */
    @versionClass(version5.class) 
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Get the instanceId property.
     * 
     * @return Instance ID of the element that defines an unsupported type.
     */
    @versionClass(version5.class) 
    public String getInstanceId() {
        return this.instanceId;
    }

    /**
     * Set the instanceId property.
     * 
     * @param instanceId Instance ID of the element that defines an unsupported type.
     */
    @versionClass(version5.class) 
    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * Get the deviceType property.
     * 
     * @return The device type.
     */
    @versionClass(version5.class) 
    public int getDeviceType() {
        return this.deviceType;
    }

    /**
     * Set the deviceType property.
     * 
     * @param deviceType The device type.
     */
    @versionClass(version5.class) 
    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public String toString() {
        // Fields print in propertyOrder sequence, comma-separated, before the inherited
        // line-number block.
        StringBuilder objString = new StringBuilder(120);
        objString.append("com.vmware.vim.binding.vim.fault.OvfUnsupportedType");
        objString.append(":\n");
        objString.append("name");
        objString.append(" = ");
        objString.append(this.name);
        objString.append(",\n");
        objString.append("instanceId");
        objString.append(" = ");
        objString.append(this.instanceId);
        objString.append(",\n");
        objString.append("deviceType");
        objString.append(" = ");
        objString.append(this.deviceType);
        objString.append('\n');
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
