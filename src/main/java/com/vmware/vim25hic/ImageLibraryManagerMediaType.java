/*
 * Maps each media type constant to the exact string used in XML, and back again through fromValue.
 */
package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ImageLibraryManagerMediaType")
@XmlEnum
public enum ImageLibraryManagerMediaType {

    @XmlEnumValue("Ovf")
    OVF("Ovf"),
    @XmlEnumValue("Vmdk")
    VMDK("Vmdk"),
    @XmlEnumValue("Iso")
    ISO("Iso"),
    @XmlEnumValue("Flp")
    FLP("Flp"),
    @XmlEnumValue("Cust")
    CUST("Cust"),
    @XmlEnumValue("Generic")
    GENERIC("Generic");
    private final String value;

    ImageLibraryManagerMediaType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order and compares case-sensitively, so fromValue("Iso")
     * returns ISO. Input such as "iso" throws IllegalArgumentException, and so does null, whose
     * exception message is then null.
     */
    public static ImageLibraryManagerMediaType fromValue(String v) {
        for (ImageLibraryManagerMediaType c: ImageLibraryManagerMediaType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
