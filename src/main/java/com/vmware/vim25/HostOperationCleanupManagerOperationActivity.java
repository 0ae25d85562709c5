package com.vmware.vim25;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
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
     * The XmlEnumValue and the constructor argument must stay equal. JAXB maps through the
     * annotation, while value() and fromValue use the string.
     */
    @XmlEnumValue("vmotion")
    VMOTION("vmotion"),
    @XmlEnumValue("nfc")
    NFC("nfc"),
    @XmlEnumValue("create")
    CREATE("create");
    private final String value;

    HostOperationCleanupManagerOperationActivity(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Needs an exact, case-sensitive match, so "vmotion" gives VMOTION but "VMOTION" throws
     * IllegalArgumentException. Null also throws.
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
