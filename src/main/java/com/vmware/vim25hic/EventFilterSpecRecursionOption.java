package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "EventFilterSpecRecursionOption")
@XmlEnum
public enum EventFilterSpecRecursionOption {

    @XmlEnumValue("self")
    SELF("self"),
    @XmlEnumValue("children")
    CHILDREN("children"),
    @XmlEnumValue("all")
    ALL("all");
    private final String value;

    EventFilterSpecRecursionOption(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static EventFilterSpecRecursionOption fromValue(String v) {
        for (EventFilterSpecRecursionOption c: EventFilterSpecRecursionOption.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
