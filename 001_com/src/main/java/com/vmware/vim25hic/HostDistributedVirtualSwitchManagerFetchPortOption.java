/*
 * Maps each port-fetch option between its XML token and a Java constant. JAXB uses the string in
 * each @XmlEnumValue, value() returns that same string, and fromValue finds the constant for a
 * string by scanning values() in declaration order.
 */
package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "HostDistributedVirtualSwitchManagerFetchPortOption")
@XmlEnum
public enum HostDistributedVirtualSwitchManagerFetchPortOption {

    @XmlEnumValue("runtimeInfoOnly")
    RUNTIME_INFO_ONLY("runtimeInfoOnly"),
    @XmlEnumValue("statsOnly")
    STATS_ONLY("statsOnly"),
    @XmlEnumValue("stateBlobOnly")
    STATE_BLOB_ONLY("stateBlobOnly");
    private final String value;

    HostDistributedVirtualSwitchManagerFetchPortOption(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive, so fromValue("statsOnly") returns STATS_ONLY while
     * "StatsOnly" reaches the throw.
     */
    public static HostDistributedVirtualSwitchManagerFetchPortOption fromValue(String v) {
        for (HostDistributedVirtualSwitchManagerFetchPortOption c: HostDistributedVirtualSwitchManagerFetchPortOption.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
