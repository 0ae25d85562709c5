/*
 * Binds the XML enumeration HostSystemDebugManagerProcessKey to Java, where its one value hostd
 * maps to the constant HOSTD and back.
 */
package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "HostSystemDebugManagerProcessKey")
@XmlEnum
public enum HostSystemDebugManagerProcessKey {

    @XmlEnumValue("hostd")
    HOSTD("hostd");
    /**
     * The exact XML spelling, kept so value() and fromValue can convert without relying on the
     * constant name.
     */
    private final String value;

    HostSystemDebugManagerProcessKey(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans every constant and compares strings with equals, so matching is case-sensitive:
     * "hostd" gives HOSTD, while "Hostd" or null throws IllegalArgumentException.
     */
    public static HostSystemDebugManagerProcessKey fromValue(String v) {
        for (HostSystemDebugManagerProcessKey c: HostSystemDebugManagerProcessKey.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
