/*
 * Serializable value object holding a VM row for display: names, network and user data, pool and
 * folder details, agent and offline data, SVI paths, space-reclaim figures, and a set of boolean
 * flags for pool type and management. Callers fill it through setters, and nothing here keeps the
 * flags consistent with each other or with poolType. Two members derive their values:
 * isMaintanance compares the state text with a looked-up string, and setSeSparseSpaceReclaimed
 * clamps negative input to zero.
 */
package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.admin.ui.DesktopPoolType;

import java.io.Serializable;

public class VMWithSessionInfoWrapperVO implements Serializable {

    /**
     * Backs both the name and the vmName accessors, so setName and setVmName overwrite the same
     * value.
     */
    private String vmName;

    private String id;

    private String ip;

    private String currentUser;

    /**
     * Kept as display text rather than a code, and that text is what isMaintanance compares
     * against.
     */
    private String state;

    /**
     * Typed pool kind, stored alongside the boolean type flags below without being checked against
     * them.
     */
    private DesktopPoolType poolType;

    /**
     * Starts as the text All VMs rather than null, so a row never assigned a pool still shows a
     * name.
     */
    private String poolName = "All VMs";

    /**
     * Folder, endpoint, agent and offline fields start null, and their getters return null rather
     * than empty text until set.
     */
    private String folderId = null;

    private String folderDisplayName = null;

    private String endpointId = null;

    private String endpointDisplayName = null;

    private String agentVersion = null;

    private String offlineUser = null;

    private String offlineState = null;

    /**
     * Separate from persistentType below; the two are stored and returned independently.
     */
    private boolean persistant;

    private boolean hasSviOperation = false;

    private boolean sviPersistent = false;

    /**
     * Set directly by callers; no lookup from a session or VM happens here.
     */
    private String sid = null;

    private boolean withError = false;

    /**
     * The fields from individualType through manualType are independent flags. Setting
     * persistentType does not clear nonPersistentType, so whoever fills the object must set each
     * one.
     */
    private boolean individualType = false;

    private boolean provisionedType = false;

    private boolean listType = false;

    private boolean persistentType = false;

    private boolean nonPersistentType = false;

    private boolean terminalServicesType = false;
    
    private boolean manualType = false;

    /**
     * vcManaged and unmanaged are separate flags with no link between them.
     */
    private boolean vcManaged = false;

    private boolean unmanaged = false;

    /**
     * The SVI paths and the snapshot id are plain strings with no default, null until set.
     */
    private String sviParentVMPath;

    private String sviSnapshotPath;

    private String sviSnapshotMoId;

    /**
     * Both space-reclaim figures default to zero; only the reclaimed amount is clamped when set.
     */
    private long seSparseEpoch = 0;

    private long seSparseSpaceReclaimed = 0;

    private boolean instantClone = false;

    /**
     * Leaves every field at its declared default, so string fields other than poolName start null
     * and booleans start false.
     */
    public VMWithSessionInfoWrapperVO() {}

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setName(String name) {
        this.vmName = name;
    }

    public String getName() {
        return vmName;
    }

    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    public String getVmName() {
        return vmName;
    }

    public DesktopPoolType getPoolType() {
        return poolType;
    }

    public void setPoolType(DesktopPoolType poolType) {
        this.poolType = poolType;
    }

    public String getPoolName() {
        return poolName;
    }

    public void setPoolName(String poolName) {
        this.poolName = poolName;
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public String getFolderDisplayName() {
        return folderDisplayName;
    }

    public void setFolderDisplayName(String folderDisplayName) {
        this.folderDisplayName = folderDisplayName;
    }

    public String getEndpointId() {
        return endpointId;
    }

    public void setEndpointId(String endpointId) {
        this.endpointId = endpointId;
    }

    public String getEndpointDisplayName() {
        return endpointDisplayName;
    }

    public void setEndpointDisplayName(String endpointDisplayName) {
        this.endpointDisplayName = endpointDisplayName;
    }

    public String getAgentVersion() {
        return agentVersion;
    }

    public void setAgentVersion(String agentVersion) {
        this.agentVersion = agentVersion;
    }

    public boolean isPersistant() {
        return persistant;
    }

    public void setPersistant(boolean persistant) {
        this.persistant = persistant;
    }

    public boolean isMaintanance() {
    	// Derived rather than stored: true only when the state text equals what Util.getString
    	// returns for the key Maintenance. The check follows whatever that lookup yields, and
    	// state must be set before calling it.
    	if (getState().equals(Util.getString("Maintenance"))) {
    		return true;
    	}
        return false;
    }

    /**
     * Discards its argument; maintenance can only be shown by setting state.
     */
    public void setMaintanance(boolean isMaintenance) {
    }

    public String getOfflineUser() {
        return offlineUser;
    }

    public void setOfflineUser(String offlineUser) {
        this.offlineUser = offlineUser;
    }

    public boolean isHasSviOperation() {
        return hasSviOperation;
    }

    public void setHasSviOperation(boolean hasSviOperation) {
        this.hasSviOperation = hasSviOperation;
    }

    public boolean isSviPersistent() {
        return sviPersistent;
    }

    public void setSviPersistent(boolean sviPersistent) {
        this.sviPersistent = sviPersistent;
    }

    public String getOfflineState() {
        return offlineState;
    }

    public void setOfflineState(String offlineState) {
        this.offlineState = offlineState;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public boolean isWithError() {
        return withError;
    }

    public void setWithError(boolean withError) {
        this.withError = withError;
    }

    public boolean isIndividualType() {
        return individualType;
    }

    public void setIndividualType(boolean individualType) {
        this.individualType = individualType;
    }

    public boolean isProvisionedType() {
        return provisionedType;
    }

    public void setProvisionedType(boolean provisionedType) {
        this.provisionedType = provisionedType;
    }

    public boolean isListType() {
        return listType;
    }

    public void setListType(boolean listType) {
        this.listType = listType;
    }

    public boolean isPersistentType() {
        return persistentType;
    }

    public void setPersistentType(boolean persistentType) {
        this.persistentType = persistentType;
    }

    public boolean isNonPersistentType() {
        return nonPersistentType;
    }

    public void setNonPersistentType(boolean nonPersistentType) {
        this.nonPersistentType = nonPersistentType;
    }

    public boolean isTerminalServicesType() {
        return terminalServicesType;
    }

    public void setTerminalServicesType(boolean terminalServicesType) {
        this.terminalServicesType = terminalServicesType;
    }

    public boolean isManualType() {
        return manualType;
    }

    public void setManualType(boolean manualType) {
        this.manualType = manualType;
    }

    public boolean isVcManaged() {
        return vcManaged;
    }

    public void setVcManaged(boolean vcManaged) {
        this.vcManaged = vcManaged;
    }

    public boolean isUnmanaged() {
        return unmanaged;
    }

    public void setUnmanaged(boolean unmanaged) {
        this.unmanaged = unmanaged;
    }

    public String getSviParentVMPath() {
        return sviParentVMPath;
    }

    public void setSviParentVMPath(String sviParentVMPath) {
        this.sviParentVMPath = sviParentVMPath;
    }

    public String getSviSnapshotPath() {
        return sviSnapshotPath;
    }

    public void setSviSnapshotPath(String sviSnapshotPath) {
        this.sviSnapshotPath = sviSnapshotPath;
    }

    public String getSviSnapshotMoId() {
        return sviSnapshotMoId;
    }

    public void setSviSnapshotMoId(String sviSnapshotMoId) {
        this.sviSnapshotMoId = sviSnapshotMoId;
    }

    public long getSeSparseEpoch() {
        return seSparseEpoch;
    }

    public void setSeSparseEpoch(long seSparseEpoch) {
        this.seSparseEpoch = seSparseEpoch;
    }

    public long getSeSparseSpaceReclaimed() {
        return seSparseSpaceReclaimed;
    }

    public void setSeSparseSpaceReclaimed(long seSparseSpaceReclaimed) {
        // Clamps negative input; for example, -2048 is stored as 0 and 4096 as 4096, so the getter
        // never returns below zero.
        this.seSparseSpaceReclaimed = Math.max(0, seSparseSpaceReclaimed);
    }

    public boolean isInstantClone() {
        return instantClone;
    }

    public void setInstantClone(boolean instantClone) {
        this.instantClone = instantClone;
    }
}
