package com.vmware.vim.vasa.data.policy.xsd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PolicyReconfigurationOperationType.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="PolicyReconfigurationOperationType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ASSIGN"/>
 *     &lt;enumeration value="UNASSIGN"/>
 *     &lt;enumeration value="DELETE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "PolicyReconfigurationOperationType")
@XmlEnum
public enum PolicyReconfigurationOperationType {

    ASSIGN,
    UNASSIGN,
    DELETE;

    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive. For example, "assign" throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static PolicyReconfigurationOperationType fromValue(String v) {
        return valueOf(v);
    }

}
