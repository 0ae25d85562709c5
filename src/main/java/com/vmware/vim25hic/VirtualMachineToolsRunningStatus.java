package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "VirtualMachineToolsRunningStatus")
@XmlEnum
public enum VirtualMachineToolsRunningStatus {

    @XmlEnumValue("guestToolsNotRunning")
    GUEST_TOOLS_NOT_RUNNING("guestToolsNotRunning"),
    @XmlEnumValue("guestToolsRunning")
    GUEST_TOOLS_RUNNING("guestToolsRunning"),
    @XmlEnumValue("guestToolsExecutingScripts")
    GUEST_TOOLS_EXECUTING_SCRIPTS("guestToolsExecutingScripts");
    private final String value;

    VirtualMachineToolsRunningStatus(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static VirtualMachineToolsRunningStatus fromValue(String v) {
        for (VirtualMachineToolsRunningStatus c: VirtualMachineToolsRunningStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
