/*
 * Maps the schema's four maintenance-mode status strings to enum constants, so JAXB reads and
 * writes each constant as its exact camel-case text through the XmlEnumValue annotations.
 * fromValue turns raw text back into a constant, and value returns the text.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ClusterComputeResourceClusterMaintenanceModeStatus.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ClusterComputeResourceClusterMaintenanceModeStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="notInMaintenanceMode"/>
 *     &lt;enumeration value="enteringMaintenanceMode"/>
 *     &lt;enumeration value="inMaintenanceMode"/>
 *     &lt;enumeration value="exitingMaintenanceMode"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ClusterComputeResourceClusterMaintenanceModeStatus")
@XmlEnum
public enum ClusterComputeResourceClusterMaintenanceModeStatus {

    @XmlEnumValue("notInMaintenanceMode")
    NOT_IN_MAINTENANCE_MODE("notInMaintenanceMode"),
    @XmlEnumValue("enteringMaintenanceMode")
    ENTERING_MAINTENANCE_MODE("enteringMaintenanceMode"),
    @XmlEnumValue("inMaintenanceMode")
    IN_MAINTENANCE_MODE("inMaintenanceMode"),
    @XmlEnumValue("exitingMaintenanceMode")
    EXITING_MAINTENANCE_MODE("exitingMaintenanceMode");
    /**
     * Holds the schema string for the constant; fromValue compares against this string, not the
     * constant name.
     */
    private final String value;

    ClusterComputeResourceClusterMaintenanceModeStatus(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans all four constants for an exact, case-sensitive match. For example,
     * "inMaintenanceMode" returns IN_MAINTENANCE_MODE, but "IN_MAINTENANCE_MODE" throws.
     */
    public static ClusterComputeResourceClusterMaintenanceModeStatus fromValue(String v) {
        for (ClusterComputeResourceClusterMaintenanceModeStatus c: ClusterComputeResourceClusterMaintenanceModeStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Null or unknown input ends here, because String.equals never matches null.
        throw new IllegalArgumentException(v);
    }

}
