package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthSummary;
import com.vmware.vim.vsan.binding.vsan.version.version10;
import com.vmware.vim.vsan.binding.vsan.version.version12;

import java.util.Calendar;

/**
 * VSAN pre upgrade check result details.
 */

@versionClass(version10.class)
@wsdlName("VsanResourceCheckResult")
@data
@propertyOrder({"timestamp", "status", "messages", "faultDomains", "dataToMove", "nonCompliantObjects",
        "inaccessibleObjects", "capacityThreshold", "health"})
public interface ResourceCheckResult extends EntityResourceCheckDetails {

    /**
     * Timestamp.
     */
    @versionClass(version10.class)
    Calendar getTimestamp();

    /**
     * Timestamp.
     */
    @versionClass(version10.class)
    void setTimestamp(Calendar timestamp);

    /**
     * Status type.
     */
    @versionClass(version10.class)
    String getStatus();

    /**
     * Status type.
     */
    @versionClass(version10.class)
    void setStatus(String status);

    /**
     * Warning messages for resource checks, currently only maintenance mode task check generates warning messages, o for all
     * other checks.
     */
    @map
    @optional
    @versionClass(version10.class)
    LocalizableMessage[] getMessages();

    /**
     * Warning messages for resource checks, currently only maintenance mode task check generates warning messages, o for all
     * other checks.
     */
    @map
    @optional
    @versionClass(version10.class)
    void setMessages(LocalizableMessage[] messages);

    /**
     * Resource check result for each fault domain.
     */
    @list
    @optional
    @versionClass(version10.class)
    FaultDomainResourceCheckResult[] getFaultDomains();

    /**
     * Resource check result for each fault domain.
     */
    @list
    @optional
    @versionClass(version10.class)
    void setFaultDomains(FaultDomainResourceCheckResult[] faultDomains);

    /**
     * (Approximate) total amount of data to be moved for data migration task.
     */
    @optional
    @versionClass(version10.class)
    Long getDataToMove();

    /**
     * (Approximate) total amount of data to be moved for data migration task.
     */
    @optional
    @versionClass(version10.class)
    void setDataToMove(Long dataToMove);

    /**
     * All non-compliant objects, uuids
     */
    @map
    @optional
    @versionClass(version10.class)
    String[] getNonCompliantObjects();

    /**
     * All non-compliant objects, uuids
     */
    @map
    @optional
    @versionClass(version10.class)
    void setNonCompliantObjects(String[] nonCompliantObjects);

    /**
     * All inaccessible objects, uuids
     */
    @map
    @optional
    @versionClass(version10.class)
    String[] getInaccessibleObjects();

    /**
     * All inaccessible objects, uuids
     */
    @map
    @optional
    @versionClass(version10.class)
    void setInaccessibleObjects(String[] inaccessibleObjects);

    /**
     * Capacity Thresholds
     */
    @optional
    @versionClass(version12.class)
    VsanHealthThreshold getCapacityThreshold();

    /**
     * Capacity Thresholds
     */
    @optional
    @versionClass(version12.class)
    void setCapacityThreshold(VsanHealthThreshold capacityThreshold);

    /**
     * Health status.
     */
    @optional
    @versionClass(version10.class)
    VsanClusterHealthSummary getHealth();

    /**
     * Health status.
     */
    @optional
    @versionClass(version10.class)
    void setHealth(VsanClusterHealthSummary health);
}
