package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * HostOperationCleanupManagerOperationActivity enumerates the potential persistent state operations supported on the host.
 * 
 * <p>Java class for HostOperationCleanupManagerOperationActivity.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="HostOperationCleanupManagerOperationActivity">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="vmotion"/>
 *     &lt;enumeration value="nfc"/>
 *     &lt;enumeration value="create"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "HostOperationCleanupManagerOperationActivity")
@XmlEnum
public enum HostOperationCleanupManagerOperationActivity {


    /**
     * VMotion-only
     * 
     */
    @XmlEnumValue("vmotion")
    VMOTION("vmotion"),

    /**
     * NFC
     * 
     */
    @XmlEnumValue("nfc")
    NFC("nfc"),

    /**
     * create
     * 
     */
    @XmlEnumValue("create")
    CREATE("create");
    /**
     * fromValue reads this field, not the XmlEnumValue annotation, so the two strings must stay
     * equal.
     */
    private final String value;

    HostOperationCleanupManagerOperationActivity(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup over all three constants; "VMOTION" or null matches nothing and
     * throws IllegalArgumentException with the input as message.
     */
    public static HostOperationCleanupManagerOperationActivity fromValue(String v) {
        for (HostOperationCleanupManagerOperationActivity c: HostOperationCleanupManagerOperationActivity.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
