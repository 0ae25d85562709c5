package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Names of supported change logs.
 *         
 * 
 * <p>Java class for CDCChangeLogCollectorChangeLog.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="CDCChangeLogCollectorChangeLog"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="inventory"/&gt;
 *     &lt;enumeration value="alarmStatus"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "CDCChangeLogCollectorChangeLog")
@XmlEnum
public enum CDCChangeLogCollectorChangeLog {

    @XmlEnumValue("inventory")
    INVENTORY("inventory"),
    /**
     * The wire form is camel case, so ALARM_STATUS.value() gives "alarmStatus" while name() gives
     * "ALARM_STATUS". Send value().
     */
    @XmlEnumValue("alarmStatus")
    ALARM_STATUS("alarmStatus");
    private final String value;

    CDCChangeLogCollectorChangeLog(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match. Any other string, including null, throws
     * IllegalArgumentException.
     */
    public static CDCChangeLogCollectorChangeLog fromValue(String v) {
        for (CDCChangeLogCollectorChangeLog c: CDCChangeLogCollectorChangeLog.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
