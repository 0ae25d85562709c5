package com.vmware.vim25;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "VirtualDiskDeltaDiskFormat")
@XmlEnum
public enum VirtualDiskDeltaDiskFormat {

    @XmlEnumValue("redoLogFormat")
    REDO_LOG_FORMAT("redoLogFormat"),
    @XmlEnumValue("nativeFormat")
    NATIVE_FORMAT("nativeFormat"),
    @XmlEnumValue("seSparseFormat")
    SE_SPARSE_FORMAT("seSparseFormat");
    private final String value;

    VirtualDiskDeltaDiskFormat(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static VirtualDiskDeltaDiskFormat fromValue(String v) {
        for (VirtualDiskDeltaDiskFormat c: VirtualDiskDeltaDiskFormat.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
