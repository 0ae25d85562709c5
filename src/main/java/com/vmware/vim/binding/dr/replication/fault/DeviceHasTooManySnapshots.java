/*
 * Reports that a device has too many snapshots, identifying it by an integer device key on top of
 * the inherited fault data. Unlike the other faults in this package, the class and its field carry
 * the version17 marker instead of version0. Because deviceKey is a primitive int it can never be
 * null, so toString appends it without any check.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version17;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault reporting that a device has too many snapshots.
 */
@versionClass(version17.class)
@wsdlName("DrReplicationFaultDeviceHasTooManySnapshots")
@propertyOrder("deviceKey")
@fullyQualifiedEvdatixName("dr.replication.fault.DeviceHasTooManySnapshots")
public class DeviceHasTooManySnapshots extends DrFault {
    private static final long serialVersionUID = 1L;

    @versionClass(version17.class)
    private int deviceKey;

    /**
     * deviceKey stays 0 until setDeviceKey is called, so a 0 here cannot be told apart from an
     * unset key.
     */
    public DeviceHasTooManySnapshots() {
    }

    public DeviceHasTooManySnapshots(
            int deviceKey) {
        this.deviceKey = deviceKey;
    }

    /**
     * Key of the device that has too many snapshots.
     */
    @versionClass(version17.class)
    public int getDeviceKey() {
        return this.deviceKey;
    }

    /**
     * Key of the device that has too many snapshots.
     */
    @versionClass(version17.class)
    public void setDeviceKey(
            int deviceKey) {
        this.deviceKey = deviceKey;
    }

    @Override
    public String toString() {
        // Starting capacity only; the output grows past 120 characters as needed.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.replication.fault.DeviceHasTooManySnapshots) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(String.valueOf(this.getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < this.getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent(String.valueOf(this.getFaultMessage()[i]), true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("deviceKey = ");
        // append(int) writes the decimal value, so a key of 2000 prints as deviceKey = 2000.
        objString.append(this.getDeviceKey());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
