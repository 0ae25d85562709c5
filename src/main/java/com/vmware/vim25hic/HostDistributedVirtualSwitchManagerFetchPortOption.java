/*
 * Lists the four port-fetch choices as enum constants, each holding the exact camel-case string
 * written to XML. JAXB converts through the XmlEnumValue annotations, and value and fromValue give
 * the same mapping in code.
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
    STATE_BLOB_ONLY("stateBlobOnly"),
    @XmlEnumValue("extraConfigOnly")
    EXTRA_CONFIG_ONLY("extraConfigOnly");
    private final String value;

    HostDistributedVirtualSwitchManagerFetchPortOption(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Does a linear lookup over values(): "statsOnly" returns STATS_ONLY, whereas "STATS_ONLY"
     * (the constant name, not its string) or null matches nothing and throws
     * IllegalArgumentException.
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
