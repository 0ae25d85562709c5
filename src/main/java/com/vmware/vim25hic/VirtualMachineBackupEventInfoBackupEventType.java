package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class For VirtualMachineBackupEventInfoBackupEventType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="VirtualMachineBackupEventInfoBackupEventType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="reset"/&gt;
 *     &lt;enumeration value="requestorError"/&gt;
 *     &lt;enumeration value="requestorAbort"/&gt;
 *     &lt;enumeration value="providerAbort"/&gt;
 *     &lt;enumeration value="snapshotPrepare"/&gt;
 *     &lt;enumeration value="snapshotCommit"/&gt;
 *     &lt;enumeration value="requestorDone"/&gt;
 *     &lt;enumeration value="backupManifest"/&gt;
 *     &lt;enumeration value="writerError"/&gt;
 *     &lt;enumeration value="keepAlive"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "VirtualMachineBackupEventInfoBackupEventType")
@XmlEnum
public enum VirtualMachineBackupEventInfoBackupEventType {

    /**
     * Each constant is paired with its exact wire string, which is camelCase and differs from the
     * Java name. Renaming a constant does not affect XML, but changing a string breaks matching
     * against existing XML.
     */
    @XmlEnumValue("reset")
    RESET("reset"),
    @XmlEnumValue("requestorError")
    REQUESTOR_ERROR("requestorError"),
    @XmlEnumValue("requestorAbort")
    REQUESTOR_ABORT("requestorAbort"),
    @XmlEnumValue("providerAbort")
    PROVIDER_ABORT("providerAbort"),
    @XmlEnumValue("snapshotPrepare")
    SNAPSHOT_PREPARE("snapshotPrepare"),
    @XmlEnumValue("snapshotCommit")
    SNAPSHOT_COMMIT("snapshotCommit"),
    @XmlEnumValue("requestorDone")
    REQUESTOR_DONE("requestorDone"),
    @XmlEnumValue("backupManifest")
    BACKUP_MANIFEST("backupManifest"),
    @XmlEnumValue("writerError")
    WRITER_ERROR("writerError"),
    @XmlEnumValue("keepAlive")
    KEEP_ALIVE("keepAlive");
    private final String value;

    VirtualMachineBackupEventInfoBackupEventType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Does a case-sensitive linear search over the ten constants. For example, "keepAlive" gives
     * KEEP_ALIVE, while "KEEP_ALIVE" or "keepalive" match nothing.
     */
    public static VirtualMachineBackupEventInfoBackupEventType fromValue(String v) {
        for (VirtualMachineBackupEventInfoBackupEventType c: VirtualMachineBackupEventInfoBackupEventType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // An unknown string throws rather than returning null, and the exception message is the
        // rejected string. A null argument also ends up here, because equals(null) is false, so it
        // throws with message "null".
        throw new IllegalArgumentException(v);
    }

}
