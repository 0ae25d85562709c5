/*
 * Describes how one desktop pool or farm uses a given datastore: its name, provisioning source,
 * user assignment, used space in whole gigabytes, and the other datastores it also uses. Two
 * separate ID fields, farmId and desktopPoolId, identify the owner.
 */
package com.vmware.vdi.rest.monitor.model;

import com.vmware.vdi.rest.external.model.DatastoreEnums;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

/**
 * Desktop Pool or Farm usage information for a given datastore
 *
 */
@Schema(description = "Desktop Pool or Farm usage information for a given datastore.")
public class DesktopPoolOrFarmDatastoreUsageInfo {
    @Schema(description = "Desktop Pool or Farm name.", example = "ICPool")
    /**
     * Name of the Desktop Pool or Farm
     */
    private String name;

    @Schema(description = "Source or provisioning type of machines.", example = "INSTANT_CLONE")
    /**
     * Source or provisioning type of the machines
     */
    private DatastoreEnums.Source source;


    /**
     * Per the schema, this lists datastores other than the requested one. For example, a pool on
     * Datastore1, Datastore2 and a requested Datastore3 lists only the first two. The setter keeps
     * the caller's list reference and the getter returns that same reference.
     */
    @Schema(description = "Other datastore(s) in-use for this Desktop pool or Farm.", example = "[\"Datastore1\",\"Datastore2\"]")
    /**
     * List of other datastores (besides the requested datastore) used by this Desktop or Farm
     */
    private List<String> otherDatastoreNames;

    /**
     * Uses DatastoreEnums for assignment and source, not the inventory enums used by the desktop
     * models.
     */
    @Schema(description = " User assignment of the Desktop. ", example = "DEDICATED")
    /**
     * User Assignment
     */
    private DatastoreEnums.UserAssignment userAssignment;


    /**
     * Whole gigabytes in a primitive long, so fractional usage cannot be stored here and an unset
     * value reads as 0.
     */
    @Schema(description = "Used capacity of the datastore (in GB) for this Desktop pool or Farm.", example = "32")
    /**
     * Used Capacity in GB
     */
    private long usedSpaceInGb;

    /**
     * The farm ID and the desktop pool ID are separate fields, and this class does not check which
     * one is set or whether both are.
     */
    @Schema(description = "Unique ID representing Farm.", example = "855ea6c5-720a-41e1-96f4-958c90e6e424")
    /**
     * Unique ID representing Farm
     */
    private String farmId;

    @Schema(description = "Unique ID representing Desktop Pool.", example = "0103796c-102b-4ed3-953f-3dfe3d23e0fe")
    /**
     * Unique ID representing Desktop pool
     */
    private String desktopPoolId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getOtherDatastoreNames() {
        return otherDatastoreNames;
    }

    public void setOtherDatastoreNames(List<String> otherDatastoreNames) {
        this.otherDatastoreNames = otherDatastoreNames;
    }

    public DatastoreEnums.UserAssignment getUserAssignment() {
        return userAssignment;
    }

    public void setUserAssignment(DatastoreEnums.UserAssignment userAssignment) {
        this.userAssignment = userAssignment;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getDesktopPoolId() {
        return desktopPoolId;
    }

    public void setDesktopPoolId(String desktopPoolId) {
        this.desktopPoolId = desktopPoolId;
    }

    public long getUsedSpaceInGb() {
        return usedSpaceInGb;
    }

    public void setUsedSpaceInGb(long usedSpaceInGb) {
        this.usedSpaceInGb = usedSpaceInGb;
    }

    public DatastoreEnums.Source getSource() {
        return source;
    }

    public void setSource(DatastoreEnums.Source source) {
        this.source = source;
    }
}
