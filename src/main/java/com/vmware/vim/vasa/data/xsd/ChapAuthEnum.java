package com.vmware.vim.vasa.data.xsd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Iscsi chapAuthType
 * 
 * <p>Java class for ChapAuthEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ChapAuthEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Disabled"/>
 *     &lt;enumeration value="Unidirectional"/>
 *     &lt;enumeration value="Bidirectional"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ChapAuthEnum")
@XmlEnum
public enum ChapAuthEnum {

    @XmlEnumValue("Disabled")
    DISABLED("Disabled"),
    @XmlEnumValue("Unidirectional")
    UNIDIRECTIONAL("Unidirectional"),
    @XmlEnumValue("Bidirectional")
    BIDIRECTIONAL("Bidirectional");
    /**
     * Holds the schema string, which differs in case from the constant name, so use value(), not
     * name(), for XML text.
     */
    private final String value;

    ChapAuthEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive exact match on the XML text, e.g. "Disabled". Both "disabled" and null end in
     * IllegalArgumentException.
     */
    public static ChapAuthEnum fromValue(String v) {
        for (ChapAuthEnum c: ChapAuthEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
