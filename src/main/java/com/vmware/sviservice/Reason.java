package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumeration of the clone-provisioning service; each constant carries its wire value.
 */
@XmlType(name = "Reason")
@XmlEnum
public enum Reason {

    @XmlEnumValue("DiskSizeTooLarge")
    DISK_SIZE_TOO_LARGE("DiskSizeTooLarge"),
    @XmlEnumValue("ExistingDiskNotSingleVolume")
    EXISTING_DISK_NOT_SINGLE_VOLUME("ExistingDiskNotSingleVolume"),
    @XmlEnumValue("ExistingDiskNotFormatted")
    EXISTING_DISK_NOT_FORMATTED("ExistingDiskNotFormatted"),
    @XmlEnumValue("DiskUnreachable")
    DISK_UNREACHABLE("DiskUnreachable"),
    @XmlEnumValue("ServiceUnreachable")
    SERVICE_UNREACHABLE("ServiceUnreachable"),
    @XmlEnumValue("InternalFailure")
    INTERNAL_FAILURE("InternalFailure"),
    @XmlEnumValue("SslCertificateThumbprintMismatch")
    SSL_CERTIFICATE_THUMBPRINT_MISMATCH("SslCertificateThumbprintMismatch"),
    @XmlEnumValue("ExistingDiskNotSupportedVolume")
    EXISTING_DISK_NOT_SUPPORTED_VOLUME("ExistingDiskNotSupportedVolume");

    private final String value;

    Reason(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static Reason fromValue(String v) {
        for (Reason c : Reason.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
