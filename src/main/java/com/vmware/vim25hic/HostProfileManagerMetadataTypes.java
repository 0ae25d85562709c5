package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostProfileManagerMetadataTypes.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="HostProfileManagerMetadataTypes"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="profile"/&gt;
 *     &lt;enumeration value="policy"/&gt;
 *     &lt;enumeration value="component"/&gt;
 *     &lt;enumeration value="category"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "HostProfileManagerMetadataTypes")
@XmlEnum
public enum HostProfileManagerMetadataTypes {

    @XmlEnumValue("profile")
    PROFILE("profile"),
    @XmlEnumValue("policy")
    POLICY("policy"),
    @XmlEnumValue("component")
    COMPONENT("component"),
    @XmlEnumValue("category")
    CATEGORY("category");
    private final String value;

    HostProfileManagerMetadataTypes(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static HostProfileManagerMetadataTypes fromValue(String v) {
        for (HostProfileManagerMetadataTypes c: HostProfileManagerMetadataTypes.values()) {
            // Exact, case-sensitive match. A null v matches nothing and ends in the exception
            // below rather than a NullPointerException.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Unknown strings, such as "Profile", throw with the input as the message.
        throw new IllegalArgumentException(v);
    }

}
