/*
 * Records which firmware version string was found on a named device of a named host. It keeps
 * these as three plain strings on top of the dynamic type and properties inherited from
 * DynamicDataImpl. Unlike the driver and issue objects, it holds no arrays or nested objects, so
 * toString needs no loop beyond the inherited dynamic properties. Nothing checks the values, and
 * any of them may be null.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanDeviceFirmwareInfo;

/**
 * Exported name of the firmware info: 'vim.vsan.VsanDeviceFirmwareInfo'
 */
public class VsanDeviceFirmwareInfoImpl
        extends DynamicDataImpl
        implements VsanDeviceFirmwareInfo {

    /**
     * Serialization UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Host Name.
     */
    private java.lang.String host;

    /**
     * Device Name.
     */
    private java.lang.String deviceName;

    /**
     * Firmware Version.
     */
    private java.lang.String fwVersion;

    /**
     * Constructor of vim.vsan.VsanDeviceFirmwareInfo
     *
     */
    public VsanDeviceFirmwareInfoImpl() {
        // All three strings start null.
        super();
    }

    /**
     * Constructor with parameters of vim.vsan.VsanDeviceFirmwareInfo
     *
     * @param host The Host Name.
     * @param deviceName The Device Name.
     * @param fwVersion The Firmware Version.
     */
    public VsanDeviceFirmwareInfoImpl(
            java.lang.String host,
            java.lang.String deviceName,
            java.lang.String fwVersion) {
        super();

        // Parameters are stored in the order host, device name, firmware version. Passing the
        // arguments in the wrong order still compiles, because all three are strings.
        this.host = host;
        this.deviceName = deviceName;
        this.fwVersion = fwVersion;
    }

    @Override
    public java.lang.String getHost() {
        return host;
    }

    /**
     * The host here is a name string, not a ManagedObjectReference as in the not-all-disks-claimed
     * issue.
     */
    @Override
    public void setHost(java.lang.String host) {
        this.host = host;
    }

    @Override
    public java.lang.String getDeviceName() {
        return deviceName;
    }

    @Override
    public void setDeviceName(java.lang.String deviceName) {
        this.deviceName = deviceName;
    }

    @Override
    public java.lang.String getFwVersion() {
        return fwVersion;
    }

    @Override
    public void setFwVersion(java.lang.String fwVersion) {
        this.fwVersion = fwVersion;
    }

    /**
     * Get a string representation of VsanDeviceFirmwareInfo object
     *
     * @return A string representation of this object
     */
    @Override
    public java.lang.String toString() {
        // The starting capacity is 200, larger than in the other classes here, since three named
        // fields follow the inherited ones.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.vsan.VsanDeviceFirmwareInfo) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i ++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length -1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("host = ");
        // Strings append directly, so a null host, device name or version prints as null.
        objString.append(getHost());
        objString.append(",\n");
        objString.append("   ");
        objString.append("deviceName = ");
        objString.append(getDeviceName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("fwVersion = ");
        objString.append(getFwVersion());
        // fwVersion is the last field, so the closing brace follows it directly with no comma.
        objString.append("\n}");

        return objString.toString();
    }
}
