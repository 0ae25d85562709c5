package com.vmware.vim25hic;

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


    /**
     * No maintenance mode workflow is executing on the cluster.
     * 
     */
    @XmlEnumValue("notInMaintenanceMode")
    NOT_IN_MAINTENANCE_MODE("notInMaintenanceMode"),

    /**
     * The cluster's entering maintenance mode workflow is executing.
     * 
     */
    @XmlEnumValue("enteringMaintenanceMode")
    ENTERING_MAINTENANCE_MODE("enteringMaintenanceMode"),

    /**
     * The cluster is in maintenance mode.
     * 
     */
    @XmlEnumValue("inMaintenanceMode")
    IN_MAINTENANCE_MODE("inMaintenanceMode"),

    /**
     * Cluster is exiting maintenance mode.
     * 
     */
    @XmlEnumValue("exitingMaintenanceMode")
    EXITING_MAINTENANCE_MODE("exitingMaintenanceMode");
    private final java.lang.String value;

    ClusterComputeResourceClusterMaintenanceModeStatus(java.lang.String v) {
        value = v;
    }

    public java.lang.String value() {
        return value;
    }

    /**
     * Linear scan over the four constants with an exact, case-sensitive match.
     * fromValue("inMaintenanceMode") returns IN_MAINTENANCE_MODE, while "InMaintenanceMode", an
     * unknown string or null throws IllegalArgumentException rather than returning null.
     */
    public static ClusterComputeResourceClusterMaintenanceModeStatus fromValue(java.lang.String v) {
        for (ClusterComputeResourceClusterMaintenanceModeStatus c: ClusterComputeResourceClusterMaintenanceModeStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
