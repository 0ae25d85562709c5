package com.vmware.vim25;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "HostSystemPowerState")
@XmlEnum
public enum HostSystemPowerState {

    @XmlEnumValue("poweredOn")
    POWERED_ON("poweredOn"),
    @XmlEnumValue("poweredOff")
    POWERED_OFF("poweredOff"),
    @XmlEnumValue("standBy")
    STAND_BY("standBy"),
    @XmlEnumValue("unknown")
    UNKNOWN("unknown");
    private final String value;

    HostSystemPowerState(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static HostSystemPowerState fromValue(String v) {
        for (HostSystemPowerState c: HostSystemPowerState.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
