package com.vmware.vim25;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "HostSystemConnectionState")
@XmlEnum
public enum HostSystemConnectionState {

    @XmlEnumValue("connected")
    CONNECTED("connected"),
    @XmlEnumValue("notResponding")
    NOT_RESPONDING("notResponding"),
    @XmlEnumValue("disconnected")
    DISCONNECTED("disconnected");
    private final String value;

    HostSystemConnectionState(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static HostSystemConnectionState fromValue(String v) {
        for (HostSystemConnectionState c: HostSystemConnectionState.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
