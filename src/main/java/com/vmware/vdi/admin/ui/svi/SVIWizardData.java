/*
 * Holds the choices gathered across the SVI wizard's steps as plain fields with getters and
 * setters, with no checks or logic of its own. Steps write values through the setters, and later
 * code reads them back. Each getter returns exactly the last value set, or the Java default (null,
 * false or 0) if nothing set it. No setter depends on another, so the calls may come in any order.
 */
package com.vmware.vdi.admin.ui.svi;

import com.vmware.vdi.admin.ui.config.GlobalSettingFormBean;

import java.util.Date;

/**
 * Class holding data collected from the SVI wizard steps.
 *
 */
public class SVIWizardData {
    /**
     * Set only through its setter, so it stays null until a wizard step supplies it. The same Date
     * object is stored and returned, so changes made to it by a caller are seen here.
     */
    private Date schedule;
    /**
     * Like the other boolean flags, this is false until a wizard step sets it.
     */
    private boolean forceLogoff;
    private boolean stopAtFirstError;
    private boolean updatePool;
    /**
     * The array is stored and returned as is, so the caller and this holder share one array.
     */
    private String[] selectedVMIds;
    /**
     * These pool and parent strings stay null until set, and their setters take null or any text
     * without checking it.
     */
    private String desktopPoolId;
    private String desktopPoolType;
    private String selectedParentVMPath;
    private String selectedParentSnapshotPath;
    private String selectedParentSnapshotMOID;
    /**
     * Held by reference, so edits made to the returned bean change the data kept here.
     */
    private GlobalSettingFormBean globalSettings;
    /**
     * Nothing here ties vcId or farmId to the pool fields, so a caller must keep them consistent
     * itself.
     */
    private String vcId;
    private String farmId;
    /**
     * False unless a wizard step sets it.
     */
    private boolean recomposeAutoFarm;
    
    public Date getSchedule() {
        return schedule;
    }
    public void setSchedule(Date schedule) {
        this.schedule = schedule;
    }
    public boolean isForceLogoff() {
        return forceLogoff;
    }
    public void setForceLogoff(boolean forceLogoff) {
        this.forceLogoff = forceLogoff;
    }
    public boolean isStopAtFirstError() {
        return stopAtFirstError;
    }
    public void setStopAtFirstError(boolean stopAtFirstError) {
        this.stopAtFirstError = stopAtFirstError;
    }
    public boolean isUpdatePool() {
        return updatePool;
    }
    public void setUpdatePool(boolean updatePool) {
        this.updatePool = updatePool;
    }
    public String[] getSelectedVMIds() {
        return selectedVMIds;
    }
    public void setSelectedVMIds(String[] selectedVMIds) {
        this.selectedVMIds = selectedVMIds;
    }
    public String getDesktopPoolId() {
        return desktopPoolId;
    }
    public void setDesktopPoolId(String desktopPoolId) {
        this.desktopPoolId = desktopPoolId;
    }
    public String getDesktopPoolType() {
        return desktopPoolType;
    }
    public void setDesktopPoolType(String desktopPoolType) {
        this.desktopPoolType = desktopPoolType;
    }
    public String getSelectedParentVMPath() {
        return selectedParentVMPath;
    }
    public void setSelectedParentVMPath(String selectedParentVMPath) {
        this.selectedParentVMPath = selectedParentVMPath;
    }
    public String getSelectedParentSnapshotPath() {
        return selectedParentSnapshotPath;
    }
    public void setSelectedParentSnapshotPath(String selectedParentSnapshotPath) {
        this.selectedParentSnapshotPath = selectedParentSnapshotPath;
    }
    public String getSelectedParentSnapshotMOID() {
        return selectedParentSnapshotMOID;
    }
    public void setSelectedParentSnapshotMOID(String selectedParentSnapshotMOID) {
        this.selectedParentSnapshotMOID = selectedParentSnapshotMOID;
    }
    public GlobalSettingFormBean getGlobalSettings() {
        return globalSettings;
    }
    public void setGlobalSettings(GlobalSettingFormBean globalSettings) {
        this.globalSettings = globalSettings;
    }
    public String getVcId() {
        return vcId;
    }
    public void setVcId(String vcId) {
        this.vcId = vcId;
    }
    public String getFarmId() {
        return farmId;
    }
    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
    public boolean isRecomposeAutoFarm() {
        return recomposeAutoFarm;
    }
    public void setRecomposeAutoFarm(boolean recomposeAutoFarm) {
        this.recomposeAutoFarm = recomposeAutoFarm;
    }

    /**
     * Kept as free text, so any value, null included, is stored without being checked against a
     * set of modes.
     */
    private String maintenanceMode;
    /**
     * Zero until set, and the setter stores any int, negative values included, with no range
     * check; the same holds for startDay.
     */
    private int repeatInterval;
    private int startDay;
    /**
     * Stored as given, like maintenanceMode, so nothing here ties it to repeatInterval or
     * startDay.
     */
    private String recurringPeriod;
    /**
     * These three flags start false and change only through their own setters.
     */
    private boolean imageChanged;
    private boolean startNowSelected;
    private boolean addVirtualTPM;

    public String getMaintenanceMode() {
        return maintenanceMode;
    }

    public void setMaintenanceMode(String maintenanceMode) {
        this.maintenanceMode = maintenanceMode;
    }

    public int getRepeatInterval() {
        return repeatInterval;
    }

    public void setRepeatInterval(int repeatInterval) {
        this.repeatInterval = repeatInterval;
    }

    public int getStartDay() {
        return startDay;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public String getRecurringPeriod() {
        return recurringPeriod;
    }

    public void setRecurringPeriod(String recurringPeriod) {
        this.recurringPeriod = recurringPeriod;
    }

    public boolean isImageChanged() {
        return imageChanged;
    }

    public void setImageChanged(boolean imageChanged) {
        this.imageChanged = imageChanged;
    }

    public boolean isStartNowSelected() {
        return startNowSelected;
    }

    public void setStartNowSelected(boolean startNowSelected) {
        this.startNowSelected = startNowSelected;
    }

    public boolean isAddVirtualTPM() {
        return addVirtualTPM;
    }

    public void setAddVirtualTPM(boolean addVirtualTPM) {
        this.addVirtualTPM = addVirtualTPM;
    }
}
