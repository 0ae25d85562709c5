package com.vmware.vim25;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostDistributedVirtualSwitchManagerFetchPortOption.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="HostDistributedVirtualSwitchManagerFetchPortOption">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="runtimeInfoOnly"/>
 *     &lt;enumeration value="statsOnly"/>
 *     &lt;enumeration value="stateBlobOnly"/>
 *     &lt;enumeration value="extraConfigOnly"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "HostDistributedVirtualSwitchManagerFetchPortOption")
@XmlEnum
public enum HostDistributedVirtualSwitchManagerFetchPortOption {

    /**
     * Each annotation value must match its constructor argument, since fromValue reads the field
     * and JAXB reads the annotation.
     */
    @XmlEnumValue("runtimeInfoOnly")
    RUNTIME_INFO_ONLY("runtimeInfoOnly"),
    @XmlEnumValue("statsOnly")
    STATS_ONLY("statsOnly"),
    @XmlEnumValue("stateBlobOnly")
    STATE_BLOB_ONLY("stateBlobOnly"),
    @XmlEnumValue("extraConfigOnly")
    EXTRA_CONFIG_ONLY("extraConfigOnly");
    /**
     * value() differs from name(): STATS_ONLY.value() is "statsOnly". Use value() for anything
     * sent over the wire.
     */
    private final String value;

    HostDistributedVirtualSwitchManagerFetchPortOption(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive lookup. An unknown string or null throws IllegalArgumentException rather than
     * returning null.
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
