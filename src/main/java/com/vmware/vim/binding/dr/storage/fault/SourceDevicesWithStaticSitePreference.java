/*
 * Adds no fields to StretchedDeviceMatchingFault. The six-argument constructor forwards a device's
 * id, name and role plus the peer's id, name and role to the parent. toString reads them back
 * through inherited getters. The output lists the inherited faultCause and faultMessage first,
 * then the local device values, then the peer values.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.storage.StorageDeviceRole;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * No propertyOrder is declared here, and only the wsdlName and EVDATIX name strings distinguish
 * the type externally.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultSourceDevicesWithStaticSitePreference")
@fullyQualifiedEvdatixName("dr.storage.fault.SourceDevicesWithStaticSitePreference")
public class SourceDevicesWithStaticSitePreference
    extends StretchedDeviceMatchingFault {
    /**
     * Java serialization checks this value when reading, and a mismatch throws
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The inherited values stay at whatever the parent's no-arg constructor leaves them as until
     * the inherited setters run.
     */
    public SourceDevicesWithStaticSitePreference() { }
    
    public SourceDevicesWithStaticSitePreference(
        String deviceId,
        String deviceName,
        StorageDeviceRole role,
        String peerDeviceId,
        String peerDeviceName,
        StorageDeviceRole peerRole) {
        // Arguments pass through unchanged and in order. The paired Strings and the paired roles
        // share types, so mixing up device and peer values compiles without error.
        super(deviceId, deviceName, role, peerDeviceId, peerDeviceName, peerRole);
    }

    @Override
    public
    String toString() {
        // The capacity is sized for six properties but only as a starting point.
        StringBuilder objString = new StringBuilder(320);
        objString.append("(dr.storage.fault.SourceDevicesWithStaticSitePreference) {\n");

        objString.append("   ").append("faultCause = ");
        // A null cause prints null; otherwise its text is indented by StringUtil.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }

        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            // Elements print one per six-space line, with commas after every element but the last.
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }

        objString.append(",\n");
        objString.append("   ").append("deviceId = ");
        objString.append(getDeviceId());

        objString.append(",\n");
        objString.append("   ").append("deviceName = ");
        objString.append(getDeviceName());

        objString.append(",\n");
        objString.append("   ").append("role = ");
        // append(Object) goes through String.valueOf, so an unset role prints as null.
        objString.append(getRole());

        objString.append(",\n");
        objString.append("   ").append("peerDeviceId = ");
        objString.append(getPeerDeviceId());

        objString.append(",\n");
        objString.append("   ").append("peerDeviceName = ");
        objString.append(getPeerDeviceName());

        objString.append(",\n");
        objString.append("   ").append("peerRole = ");
        // peerRole prints the same way as role.
        objString.append(getPeerRole());

        objString.append("\n}");
        return objString.toString();
    }
}
