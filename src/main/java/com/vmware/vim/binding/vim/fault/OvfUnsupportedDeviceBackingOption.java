package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This exception reports an unsupported device backing option.
 */
@versionClass(version5.class)
@wsdlName("OvfUnsupportedDeviceBackingOption")
@propertyOrder({"elementName", "instanceId", "deviceName", "backingName"})
@fullyQualifiedEvdatixName("vim.fault.OvfUnsupportedDeviceBackingOption")
public class OvfUnsupportedDeviceBackingOption extends OvfSystemFault {

    // Same four fields as OvfUnsupportedDeviceBackingInfo, but both extend OvfSystemFault
    // directly, so catching one never catches the other. This value must stay fixed for serialized
    // instances to keep deserializing.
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

    // All four fields start null, deviceName included, although it is the only one not marked
    // @optional.
    public OvfUnsupportedDeviceBackingOption() {
    }

    // Argument order matches propertyOrder: elementName, instanceId, deviceName, backingName. No
    // argument is checked for null, so deviceName may be null despite being required.
    public OvfUnsupportedDeviceBackingOption(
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
        // Null is accepted here too, though deviceName carries no @optional marker.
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

    // Prints faultCause and faultMessage, then the four names in propertyOrder; only the
    // backingName line lacks a trailing comma.
    @Override
    public String toString() {
        // 240 only sets the initial capacity; the builder grows for longer output.
        final StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.fault.OvfUnsupportedDeviceBackingOption) {\n");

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
            // Every message line except the last ends with a comma; an empty array yields just the
            // bracket lines.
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
        // A missing optional name and the literal string "null" print identically, since
        // StringBuilder writes null as "null".
        objString.append(getElementName());
        objString.append(",\n");

        objString.append("   ").append("instanceId = ");
        objString.append(getInstanceId());
        objString.append(",\n");

        objString.append("   ").append("deviceName = ");
        objString.append(getDeviceName());
        objString.append(",\n");

        objString.append("   ").append("backingName = ");
        objString.append(getBackingName());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
