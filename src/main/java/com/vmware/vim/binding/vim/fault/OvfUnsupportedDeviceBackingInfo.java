package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This exception reports an unsupported device backing info.
 */
@versionClass(version5.class)
@wsdlName("OvfUnsupportedDeviceBackingInfo")
@propertyOrder({"elementName", "instanceId", "deviceName", "backingName"})
@fullyQualifiedEvdatixName("vim.fault.OvfUnsupportedDeviceBackingInfo")
public class OvfUnsupportedDeviceBackingInfo extends OvfSystemFault {

    // Must stay fixed for previously serialized instances to keep deserializing.
    private static final long serialVersionUID = 1L;

    /**
     * The element name of the OVF entity whose device is referenced.
     */
    @optional
    @versionClass(version5.class)
    private String elementName;

    /**
     * The InstanceID of the OVF item whose device is referenced.
     */
    @optional
    @versionClass(version5.class)
    private String instanceId;

    /**
     * The name of the device.
     */
    @versionClass(version5.class)
    private String deviceName;

    /**
     * The name of the backing used by the device.
     */
    @optional
    @versionClass(version5.class)
    private String backingName;

    // All four fields start null, including deviceName, the one property not marked @optional.
    public OvfUnsupportedDeviceBackingInfo() {
    }

    // Arguments follow propertyOrder: elementName, instanceId, deviceName, backingName. None is
    // checked for null, so the required deviceName can still be null here.
    public OvfUnsupportedDeviceBackingInfo(
        String elementName,
        String instanceId,
        String deviceName,
        String backingName
    ) {
        this.elementName = elementName;
        this.instanceId = instanceId;
        this.deviceName = deviceName;
        this.backingName = backingName;
    }

    /**
     * The element name of the OVF entity whose device is referenced.
     */
    @optional
    @versionClass(version5.class)
    public String getElementName() {
        return this.elementName;
    }

    /**
     * The element name of the OVF entity whose device is referenced.
     */
    @optional
    @versionClass(version5.class)
    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    /**
     * The InstanceID of the OVF item whose device is referenced.
     */
    @optional
    @versionClass(version5.class)
    public String getInstanceId() {
        return this.instanceId;
    }

    /**
     * The InstanceID of the OVF item whose device is referenced.
     */
    @optional
    @versionClass(version5.class)
    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * The name of the device.
     */
    @versionClass(version5.class)
    public String getDeviceName() {
        return this.deviceName;
    }

    /**
     * The name of the device.
     */
    @versionClass(version5.class)
    public void setDeviceName(String deviceName) {
        // Accepts null even though deviceName is the one required property.
        this.deviceName = deviceName;
    }

    /**
     * The name of the backing used by the device.
     */
    @optional
    @versionClass(version5.class)
    public String getBackingName() {
        return this.backingName;
    }

    /**
     * The name of the backing used by the device.
     */
    @optional
    @versionClass(version5.class)
    public void setBackingName(String backingName) {
        this.backingName = backingName;
    }

    // Prints the inherited faultCause and faultMessage, then the four names in propertyOrder; each
    // of the first three name lines ends with a comma.
    @Override
    public String toString() {
        // 240 is a starting capacity; longer output makes the builder grow.
        final StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.fault.OvfUnsupportedDeviceBackingInfo) {\n");

        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // The comma is added after every message except the last, so an empty array prints
            // only the brackets.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("elementName = ");
        // Null strings print as "null", so an absent optional value and the literal string "null"
        // look the same.
        objString.append(getElementName());
        objString.append(",\n");

        objString.append("   ").append("instanceId = ");
        objString.append(getInstanceId());
        objString.append(",\n");

        objString.append("   ").append("deviceName = ");
        objString.append(getDeviceName());
        objString.append(",\n");

        // backingName is last, so its line ends without a comma.
        objString.append("   ").append("backingName = ");
        objString.append(getBackingName());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
