/*
 * Gathers a farm's maintenance schedule state from an NGVC operation and optional recurring
 * settings into flags and plain values for the UI. The constructor fills every field; the rest are
 * plain accessors.
 */
package com.vmware.vdi.admin.ui.farms;

import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SVIOperationFlags;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm;

import java.io.Serializable;
import java.util.Date;

/**
 * This is a pojo that provide ease access to the recurring schedule data
 */
public class FarmScheduledMaintenanceDataTO implements Serializable {

    private boolean immediateSchedulePresent = false;
    private boolean recurringSchedulePresent = false;
    private String startTime = null;
    private int startInt = 0;
    private int everyInt = 0;
    private String maintenancePeriod = null;
    private Date nextMaintenanceTime = null;

    /**
     * ngvcOperation is dereferenced at once and must not be null; rms may be null.
     */
    public FarmScheduledMaintenanceDataTO(
            DesktopPool.NgvcOperation ngvcOperation,
            Farm.RecurringMaintenanceSettings rms) {

        DesktopPool.NgvcOperationType type = ngvcOperation.getOperationType();
        SVIOperationFlags operationFlags = ngvcOperation.getOperationFlags();
        // Null operation flags count as no immediate maintenance.
        immediateSchedulePresent = (operationFlags
                        != null) ? operationFlags.isImmediateMaintenance() : false;
        // Without recurring settings the flag stays false, and the period, start and interval
        // fields keep null and 0.
        if (rms != null) {
            recurringSchedulePresent = true;
            maintenancePeriod = rms.getMaintenancePeriod();
            everyInt = rms.getEveryInt();
            startInt = rms.getStartInt();
            startTime = rms.getStartTime();
        }
        // Comparing from the constant tolerates a null type; only RecurringSchedulePushImage
        // operations expose their schedule date as the next maintenance time, otherwise it stays
        // null.
        if(DesktopPool.NgvcOperationType.RecurringSchedulePushImage.equals(
                type)) {
                    nextMaintenanceTime = ngvcOperation.getOperationSchedule();
        }
    }

    public boolean isImmediateSchedulePresent() {
        return immediateSchedulePresent;
    }

    public void setImmediateSchedulePresent(boolean immediateSchedulePresent) {
        this.immediateSchedulePresent = immediateSchedulePresent;
    }

    public boolean isRecurringSchedulePresent() {
        return recurringSchedulePresent;
    }

    public void setRecurringSchedulePresent(boolean recurringSchedulePresent) {
        this.recurringSchedulePresent = recurringSchedulePresent;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getStartInt() {
        return startInt;
    }

    public void setStartInt(int startInt) {
        this.startInt = startInt;
    }

    public int getEveryInt() {
        return everyInt;
    }

    public void setEveryInt(int everyInt) {
        this.everyInt = everyInt;
    }

    public String getMaintenancePeriod() {
        return maintenancePeriod;
    }

    public void setMaintenancePeriod(String maintenancePeriod) {
        this.maintenancePeriod = maintenancePeriod;
    }

    public Date getNextMaintenanceTime() {
        return nextMaintenanceTime;
    }

    public void setNextMaintenanceTime(Date nextMaintenanceTime) {
        this.nextMaintenanceTime = nextMaintenanceTime;
    }

}
