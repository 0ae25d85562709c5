package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An invalid subtype is specified in the OVF descriptor.
*/
@versionClass(version5.class) 
@wsdlName("OvfUnsupportedSubType")
@propertyOrder({"elementName", "instanceId", "deviceType", "deviceSubType"})
public class OvfUnsupportedSubType extends OvfUnsupportedPackage  {
    private static final long serialVersionUID = 1L;
    // Named elementName here, while OvfUnsupportedType calls its field name; both extend
    // OvfUnsupportedPackage directly, not OvfUnsupportedElement.
    @versionClass(version5.class) private String elementName;
    @versionClass(version5.class) private String instanceId;
    // Primitive, so the no-arg constructor leaves it 0; a caller cannot tell 0 from never set.
    @versionClass(version5.class) private int deviceType;
    @versionClass(version5.class) private String deviceSubType;

    public OvfUnsupportedSubType() {
    }

    // Parameters follow the propertyOrder list after the inherited lineNumber. elementName and
    // instanceId are both Strings, so swapping them compiles silently.
    public OvfUnsupportedSubType(
            Integer lineNumber,
            String elementName,
            String instanceId,
            int deviceType,
            String deviceSubType) {
        super(lineNumber);
        this.elementName = elementName;
        this.instanceId = instanceId;
        this.deviceType = deviceType;
        this.deviceSubType = deviceSubType;
    }

    /**
     * Get the elementName property.
     * 
     * @return The Item element name.
     */
    @versionClass(version5.class) 
    public String getElementName() {
        return this.elementName;
    }

    /**
     * Set the elementName property.
     * 
     * @param elementName The Item element name.
     */
    @versionClass(version5.class) 
    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    /**
     * Get the instanceId property.
     * 
     * @return The Item instance ID.
     */
    @versionClass(version5.class) 
    public String getInstanceId() {
        return this.instanceId;
    }

    /**
     * Set the instanceId property.
     * 
     * @param instanceId The Item instance ID.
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

    /**
     * Get the deviceSubType property.
     * 
     * @return The unsupported subtype.
     */
    @versionClass(version5.class) 
    public String getDeviceSubType() {
        return this.deviceSubType;
    }

    /**
     * Set the deviceSubType property.
     * 
     * @param deviceSubType The unsupported subtype.
     */
    @versionClass(version5.class) 
    public void setDeviceSubType(String deviceSubType) {
        this.deviceSubType = deviceSubType;
    }

    @Override
    public String toString() {
        // 160 is only the starting capacity and grows if exceeded. Fields print in propertyOrder
        // sequence, separated by ",\n", with only the last ended by a bare newline.
        StringBuilder objString = new StringBuilder(160);
        objString.append("com.vmware.vim.binding.vim.fault.OvfUnsupportedSubType");
        objString.append(":\n");
        objString.append("elementName");
        objString.append(" = ");
        objString.append(this.elementName);
        objString.append(",\n");
        objString.append("instanceId");
        objString.append(" = ");
        objString.append(this.instanceId);
        objString.append(",\n");
        objString.append("deviceType");
        objString.append(" = ");
        objString.append(this.deviceType);
        objString.append(",\n");
        objString.append("deviceSubType");
        objString.append(" = ");
        objString.append(this.deviceSubType);
        objString.append('\n');
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
