package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Enabling VM Component Protection is not allowed because of the specified
 *         reason.
 *      
 * 
 * <p>Java class for CannotEnableVmcpForClusterReason.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="CannotEnableVmcpForClusterReason">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="APDTimeoutDisabled"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "CannotEnableVmcpForClusterReason")
@XmlEnum
public enum CannotEnableVmcpForClusterReason {


    /**
     * 
     *         APD timeout is disabled in the cluster configuration.
     *       
     * 
     */
    @XmlEnumValue("APDTimeoutDisabled")
    APD_TIMEOUT_DISABLED("APDTimeoutDisabled");
    /**
     * Holds the exact schema string, which differs from the constant name. value() and fromValue
     * use this string, not name().
     */
    private final String value;

    CannotEnableVmcpForClusterReason(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches case-sensitively against the schema string, for example "APDTimeoutDisabled" gives
     * APD_TIMEOUT_DISABLED. Any other string, including null, throws IllegalArgumentException with
     * that string as the message.
     */
    public static CannotEnableVmcpForClusterReason fromValue(String v) {
        for (CannotEnableVmcpForClusterReason c: CannotEnableVmcpForClusterReason.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
