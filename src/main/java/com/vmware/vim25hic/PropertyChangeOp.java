package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "PropertyChangeOp")
@XmlEnum
public enum PropertyChangeOp {

    @XmlEnumValue("add")
    ADD("add"),
    @XmlEnumValue("remove")
    REMOVE("remove"),
    @XmlEnumValue("assign")
    ASSIGN("assign"),
    @XmlEnumValue("indirectRemove")
    INDIRECT_REMOVE("indirectRemove");
    private final String value;

    PropertyChangeOp(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static PropertyChangeOp fromValue(String v) {
        for (PropertyChangeOp c: PropertyChangeOp.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
