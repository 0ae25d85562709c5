/*
 * JAXB enum for the two file kinds, each constant keeping the exact XML string it maps to.
 */
package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "FileManagerFileType")
@XmlEnum
public enum FileManagerFileType {


    /**
     * An ordinary file.
     * 
     */
    @XmlEnumValue("File")
    FILE("File"),

    /**
     * A virtual disk object.
     * 
     */
    @XmlEnumValue("VirtualDisk")
    VIRTUAL_DISK("VirtualDisk");
    private final String value;

    FileManagerFileType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear scan over both constants with a case-sensitive equals; for example "VirtualDisk"
     * yields VIRTUAL_DISK, while "virtualdisk" or null throws IllegalArgumentException.
     */
    public static FileManagerFileType fromValue(String v) {
        for (FileManagerFileType c: FileManagerFileType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
