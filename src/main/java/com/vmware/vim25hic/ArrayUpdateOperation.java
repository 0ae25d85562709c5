package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ArrayUpdateOperation")
@XmlEnum
public enum ArrayUpdateOperation {

    @XmlEnumValue("add")
    ADD("add"),
    @XmlEnumValue("remove")
    REMOVE("remove"),
    @XmlEnumValue("edit")
    EDIT("edit");
    private final String value;

    ArrayUpdateOperation(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ArrayUpdateOperation fromValue(String v) {
        for (ArrayUpdateOperation c: ArrayUpdateOperation.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
