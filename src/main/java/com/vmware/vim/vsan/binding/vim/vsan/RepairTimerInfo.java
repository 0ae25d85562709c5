package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version10;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * Repair Timer Info
 */

@versionClass(version9.class)
@wsdlName("RepairTimerInfo")
@data
@propertyOrder({"maxTimeToRepair", "minTimeToRepair", "objectCount", "objectCountWithRepairTimer"})
public interface RepairTimerInfo extends DynamicData {

    /**
     * The expected time to start repairing in case of maximum expected load.
     */
    @versionClass(version9.class)
    int getMaxTimeToRepair();

    /**
     * The expected time to start repairing in case of maximum expected load.
     */
    @versionClass(version9.class)
    void setMaxTimeToRepair(int maxTimeToRepair);

    /**
     * The expected time to start repairing in case of the minimum load.
     */
    @versionClass(version9.class)
    int getMinTimeToRepair();

    /**
     * The expected time to start repairing in case of the minimum load.
     */
    @versionClass(version9.class)
    void setMinTimeToRepair(int minTimeToRepair);

    /**
     * Total number of objects.
     */
    @versionClass(version9.class)
    int getObjectCount();

    /**
     * Total number of objects.
     */
    @versionClass(version9.class)
    void setObjectCount(int objectCount);

    /**
     * Number of objects with an active repair timer counting down to repair.
     */
    @optional
    @versionClass(version10.class)
    Integer getObjectCountWithRepairTimer();

    /**
     * Number of objects with an active repair timer counting down to repair.
     */
    @optional
    @versionClass(version10.class)
    void setObjectCountWithRepairTimer(Integer objectCountWithRepairTimer);
}
