/*
 * Declares an id-driven counterpart to IDesktopDetailBean for a Flex client: operations receive
 * the desktop, VM, pool, farm or vcId value as arguments instead of reading a selection stored on
 * a bean. Several calls pack multiple ids or sources into one String (userIds, vmIds, vmsources,
 * pmsources). The unmanaged-machine and desktop-source deletes instead take a List of names with
 * an os String. getDesktopDetailBeanForVmDelete hands back a bean for one desktop and VM pair.
 */
package com.vmware.vdi.admin.ui;

import com.vmware.vdi.admin.ui.common.DesktopSummaryInfo;
import com.vmware.vdi.admin.ui.farms.FarmTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface IDesktopDetailBeanFlexAdapter {

    DesktopSummaryInfo getDesktopSummary(String desktopId);
    List getDesktopUserList(String desktopId, String domainName);
    void removeEntitlements(String desktopId, String userIds);
    List getUnentitledUsersWithActiveSessions(String desktopId, String userIds);
    void disconnectAndRemoveUnentitledUsers(String desktopId, String userIds, String domainName);
    boolean checkUserSession(String desktopId, String userId);

    void resetVM(String vmId);
    void recoverVM(String vmId);

    boolean hasPmSession(String pmId);
    String getPoolIdForPM(String poolId);
    Map getBasicPoolInfo(String poolId);
    void deleteUnmanagedMachine( List machineNames, String os);
    void deleteDesktopSource(String desktopid, List vmNames, String os);

    ArrayList getPms(String vcId);
    
    boolean isTS(String desktopId);
    boolean isPM(String desktopId);
    boolean isVCOrSviOrInstantPool(String desktopId);

    void addPmSource(String desktopid, String pmsources);
    ArrayList getVmsForAdd(String desktopId);

    boolean getVmHasSession(String vmid);
    void changeVmDesktopSource(String desktopId, String vmDesktopSources, String newSource);

    void addVmSource(String desktopid, String vmsources);

    boolean renderInventory(String desktopId);
    boolean isProvisionedSviPersistentPool(String desktopId);
    boolean isProvisionedSviPool(String desktopId);


    IDesktopDetailBean getDesktopDetailBeanForVmDelete(String desktopId, String vmId);

    /**
     * Carries as arguments the choices that IDesktopDetailBean keeps through setters;
     * deleteAfterKill has no counterpart there.
     */
    void deleteVm(String desktopId, String vmIds, boolean deleteFromDisk, boolean killSession,
        boolean archiveOSDisk, boolean archiveDataDisks,
        String dataDiskDatastorePath, boolean isArchiveInPlace, boolean deleteAfterKill);

    boolean isSviPool(String desktopId);
    
    DesktopPoolType getPoolType(String desktopId);
    boolean isRDSPool(String desktopId);
    FarmTO getFarmInfoForRdsPool(String farmId);
    
    boolean isInstantPool(String desktopId);
}
