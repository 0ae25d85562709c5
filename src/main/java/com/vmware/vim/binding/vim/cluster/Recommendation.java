/*
 * Models one cluster recommendation as a data object holding several parts: identifying strings, a
 * time, an integer rating, a reason with readable text, optional warning text and details,
 * prerequisite strings, a list of actions and an optional target reference. Values enter through
 * the full constructor or the setters and leave through the getters, with no validation or
 * cross-field checks anywhere. The nested enums RecommendationType and ReasonCode are not
 * referenced by any field, because type and reason are plain Strings that accept any text.
 * toString walks every property in the declared order, expanding arrays element by element and
 * nesting the message, action and target objects.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * "vim.cluster.Recommendation" represents a recommendation for the resource
 * configuration management of a cluster.
 */
@versionClass(version2.class)
@wsdlName("ClusterRecommendation")
@data
@propertyOrder({
    "key",
    "type",
    "time",
    "rating",
    "reason",
    "reasonText",
    "warningText",
    "warningDetails",
    "prerequisite",
    "action",
    "target"
})
public class Recommendation extends DynamicDataImpl {

    // Java serialization uses this fixed id rather than one computed from the class's members.
    private static final long serialVersionUID = 1L;

    public String key;
    public String type;
    public Calendar time;
    public int rating;
    public String reason;
    public String reasonText;
    public String warningText;
    public LocalizableMessage warningDetails;
    public String[] prerequisite;
    public Action[] action;
    public ManagedObjectReference target;

    // Leaves every reference field null and rating at 0. rating is a primitive int, so unlike the
    // other properties it cannot be unset.
    public Recommendation() {
    }

    // Stores each argument as given, without copying. The prerequisite and action arrays, the
    // Calendar and the message are shared with the caller, so changing them later changes this
    // recommendation too.
    public Recommendation(String key,
                          String type,
                          Calendar time,
                          int rating,
                          String reason,
                          String reasonText,
                          String warningText,
                          LocalizableMessage warningDetails,
                          String[] prerequisite,
                          Action[] action,
                          ManagedObjectReference target) {
        this.key = key;
        this.type = type;
        this.time = time;
        this.rating = rating;
        this.reason = reason;
        this.reasonText = reasonText;
        this.warningText = warningText;
        this.warningDetails = warningDetails;
        this.prerequisite = prerequisite;
        this.action = action;
        this.target = target;
    }

    // Declares a single constant, V1. Nothing in this class converts between it and the String
    // type field.
    @versionClass(version2.class)
    @wsdlName("RecommendationType")
    public enum RecommendationType {
        V1
    }

    /**
     * "vim.cluster.Recommendation.ReasonCode" represents a list of reason codes
     * for a recommendation.
     */
    @versionClass(version2.class)
    @wsdlName("RecommendationReasonCode")
    public enum ReasonCode {

        /**
         * CPU load balancing
         */
        fairnessCpuAvg,
        /**
         * Memory load balancing
         */
        fairnessMemAvg,
        /**
         * Enforce joint affinity
         */
        jointAffin,
        /**
         * Enforce anti affinity
         */
        antiAffin,
        /**
         * Host enters maintenance mode
         */
        hostMaint,
        /**
         * Initiate a vMotion to allow a host enter standby mode
         */
        enterStandby,
        /**
         * CPU reservations can't be satisfied.
         */
        reservationCpu,
        /**
         * Memory reservation can't be satisfied.
         */
        reservationMem,
        /**
         * Power on a virtual machine
         */
        powerOnVm,
        /**
         * Consolidate VMs and power off host
         */
        powerSaving,
        /**
         * Increase aggregate capacity
         */
        increaseCapacity,
        /**
         * Reduce fragmentation
         */
        checkResource,
        /**
         * Reclaim unreserved capacity
         */
        unreservedCapacity,
        /**
         * Colocate communicating VMs
         */
        colocateCommunicatingVM,
        /**
         * Balance Network Bandwidth Usage
         */
        balanceNetworkBandwidthUsage,
        /**
         * vmhost require affinity
         */
        vmHostHardAffinity,
        /**
         * vmhost allow affinity
         */
        vmHostSoftAffinity,
        /**
         * Increase parent resource pool share entitlement
         */
        increaseAllocation,
        /**
         * Fix low datastore free space
         */
        balanceDatastoreSpaceUsage,
        /**
         * Balance datastore IO load
         */
        balanceDatastoreIOLoad,
        /**
         * Overcommitted disk IOPS Reservation
         */
        balanceDatastoreIOPSReservation,
        /**
         * Datastore enters maintenance mode
         */
        datastoreMaint,
        /**
         * Enforce joint affinity between virtual disks
         */
        virtualDiskJointAffin,
        /**
         * Enforce anti affinity between virtual disks
         */
        virtualDiskAntiAffin,
        /**
         * Affected by datastore outage
         */
        datastoreSpaceOutage,
        /**
         * Spread virtual disks
         */
        storagePlacement,
        /**
         * IO load balancing disabled internally
         */
        iolbDisabledInternal,
        /**
         * Spread virtual disks that are inter-dependent on each other
         */
        xvmotionPlacement,
        /**
         * Network Bandwidth Service Level Reservations
         */
        networkBandwidthReservation,
        /**
         * Host is Entering Degradation
         */
        hostInDegradation,
        /**
         * Host is Exiting Degradation
         */
        hostExitDegradation,
        /**
         * Maximum vm per host constraints can't be satisfied.
         */
        maxVmsConstraint,
        /**
         * FT VM/Host constraints can't be satisfied.
         */
        ftConstraints,
        /**
         * VM-host affinity policies are not met.
         */
        vmHostAffinityPolicy,
        /**
         * VM-host anti-affinity policies are not met.
         */
        vmHostAntiAffinityPolicy,
        /**
         * VM anti-affinity policies are not met.
         */
        vmAntiAffinityPolicy,
        /**
         * Balance vSAN Usage
         */
        balanceVsanUsage
    }

    // key, type, time, reason and reasonText carry no @optional, unlike the warning, prerequisite,
    // action and target properties. Their setters still accept null.
    @versionClass(version2.class)
    public String getKey() {
        return this.key;
    }

    @versionClass(version2.class)
    public void setKey(String key) {
        this.key = key;
    }

    @versionClass(version2.class)
    public String getType() {
        return this.type;
    }

    @versionClass(version2.class)
    public void setType(String type) {
        this.type = type;
    }

    @versionClass(version2.class)
    public Calendar getTime() {
        return this.time;
    }

    @versionClass(version2.class)
    public void setTime(Calendar time) {
        this.time = time;
    }

    // rating is returned as a primitive, so it reads 0 both when a caller set 0 and when it was
    // never set. No range check is applied.
    @versionClass(version2.class)
    public int getRating() {
        return this.rating;
    }

    @versionClass(version2.class)
    public void setRating(int rating) {
        this.rating = rating;
    }

    @versionClass(version2.class)
    public String getReason() {
        return this.reason;
    }

    @versionClass(version2.class)
    public void setReason(String reason) {
        this.reason = reason;
    }

    @versionClass(version2.class)
    @localizable
    public String getReasonText() {
        return this.reasonText;
    }

    @versionClass(version2.class)
    @localizable
    public void setReasonText(String reasonText) {
        this.reasonText = reasonText;
    }

    /**
     * Localizable warning message of the recommendation.
     */
    @optional
    @versionClass(version10.class)
    @localizable
    public String getWarningText() {
        return this.warningText;
    }

    // Unlike the version2 properties, the two warning properties are tagged with version10. Both
    // are optional, so either may be null on a recommendation without a warning.
    @optional
    @versionClass(version10.class)
    @localizable
    public void setWarningText(String warningText) {
        this.warningText = warningText;
    }

    /**
     * More specific warning message of the recommendation.
     */
    @optional
    @versionClass(version10.class)
    public LocalizableMessage getWarningDetails() {
        return this.warningDetails;
    }

    @optional
    @versionClass(version10.class)
    public void setWarningDetails(LocalizableMessage warningDetails) {
        this.warningDetails = warningDetails;
    }

    // prerequisite is annotated @map while action is annotated @list. Both are plain Java arrays
    // here, and either may be null, which toString prints as null rather than as an empty list.
    @map
    @optional
    @versionClass(version2.class)
    public String[] getPrerequisite() {
        return this.prerequisite;
    }

    @map
    @optional
    @versionClass(version2.class)
    public void setPrerequisite(String[] prerequisite) {
        this.prerequisite = prerequisite;
    }

    @list
    @optional
    @versionClass(version2.class)
    public Action[] getAction() {
        return this.action;
    }

    @list
    @optional
    @versionClass(version2.class)
    public void setAction(Action[] action) {
        this.action = action;
    }

    // The target accessors name the generic ManagedObject type, so a reference to any kind of
    // managed object is accepted. The target is optional and may be null.
    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @optional
    @versionClass(version2.class)
    public ManagedObjectReference getTarget() {
        return this.target;
    }

    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @optional
    @versionClass(version2.class)
    public void setTarget(ManagedObjectReference target) {
        this.target = target;
    }

    @Override
    public String toString() {
        // 520 is only the initial capacity for the eleven own properties plus the dynamic ones.
        // The builder grows past it for long arrays or nested objects.
        StringBuilder objString = new StringBuilder(520);
        objString.append("(vim.cluster.Recommendation) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                // getDynamicProperty is called again on every pass and in the comma test, so an
                // overriding getter runs repeatedly. With two elements, only the first gets a
                // trailing comma.
                objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Each property line ends with a comma and a newline, except target, the last one, which
        // ends with only a newline before the closing brace.
        objString.append(",\n");
        objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
        objString.append("   ").append("type = ").append(this.getType()).append(",\n");
        // time is printed with Calendar's own toString, which lists the calendar's internal fields
        // rather than a formatted date. A null time prints as null.
        objString.append("   ").append("time = ").append(this.getTime()).append(",\n");
        // rating is appended as an int, so it never prints as null.
        objString.append("   ").append("rating = ").append(this.getRating()).append(",\n");
        objString.append("   ").append("reason = ").append(this.getReason()).append(",\n");
        objString.append("   ").append("reasonText = ").append(this.getReasonText()).append(",\n");
        objString.append("   ").append("warningText = ").append(this.getWarningText()).append(",\n");
        objString.append("   ").append("warningDetails = ");
        if (this.getWarningDetails() == null) {
            objString.append("null");
        } else {
            // warningDetails is a nested object, so its multi-line toString output passes through
            // StringUtil.indent with false before it is appended.
            objString.append(StringUtil.indent(""+this.getWarningDetails(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("prerequisite = ");
        if (this.getPrerequisite() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getPrerequisite().length; i++) {
                // Prerequisite entries are appended directly, without StringUtil.indent, and a
                // null entry prints as null. For the entries "a" and "b", index 0 gets a trailing
                // comma and index 1 does not, each on its own line.
                objString.append("      ").append(this.getPrerequisite()[i]);
                if (i < this.getPrerequisite().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("action = ");
        if (this.getAction() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.cluster.Action) [\n");
            for (int i = 0; i < this.getAction().length; i++) {
                // Each Action is turned into text through its own toString and then
                // StringUtil.indent with true, like the dynamic properties. A null element prints
                // as null, because concatenating an empty string with null gives that text.
                objString.append("      ").append(StringUtil.indent(""+this.getAction()[i], true));
                if (i < this.getAction().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("target = ");
        if (this.getTarget() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+this.getTarget(), false));
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
