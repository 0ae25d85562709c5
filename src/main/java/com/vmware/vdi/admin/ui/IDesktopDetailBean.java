/*
 * Declares the contract for a desktop detail page bean. The bean keeps the current selection
 * (desktop, user, VM, and VM to add or remove) and the user's choices in settable properties. It
 * exposes summary and provisioning values, mostly as display strings. Actions such as deleteVm,
 * resetVm, recoverVm, removeEntitlements and search take no arguments, so they get no input
 * through parameters. Delete, reset and recover also have single-VM forms that take a VM id.
 * Filtering pairs one search string with independent boolean flags.
 */
package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.ui.common.DesktopSummaryInfo;
import com.vmware.vdi.admin.ui.common.FaultHandler;

import java.util.ArrayList;
import java.util.List;

public interface IDesktopDetailBean {
    NonVCHelper getNonVcHelper();
    void setNonVcHelper(NonVCHelper nonVCHelper);
    VDIContext getContext();

    String getSelectedDesktopId();
    void setSelectedDesktopId(String desktopId);

    /**
     * Two of these getters return an encoded folder id, one for the selected desktop and one for
     * the selected VM, and one returns the plain id for the desktop. No plain VM variant is
     * declared.
     */
    String getEncodedFolderIdForSelectedDesktop();
    String getFolderIdForSelectedDesktop();
    String getEncodedFolderIdForSelectedVM();

    String getSelectedUserId();
    void setSelectedUserId(String user);

    String getSelectedVMId();
    void setSelectedVMId(String vm);
    
    String getVmIdToAddRemove();
    void setVmIdToAddRemove(String vm);

    String getDisplayName();
    String getDesktopId();
    String getDescription();
    /**
     * Sits beside getDescription and isDescTruncated, so the full text and a truncation flag are
     * separate reads.
     */
    String getFullDescription();
    boolean isDescTruncated();
    String getDesktopType();
    String getDeliveryModel();
    String getPersistence();
    void setPersistence(String persistence);
    String getDesktopSource();
    /**
     * The session count is returned as a String, as are the max, min and spare VM counts below, so
     * numeric use needs parsing.
     */
    String getSessionCount();
    String getHost();
    String getHostDisplayPath();
    String getMaxVM();
    String getMinVM();
    String getResourcePool();
    String getResourcePoolDisplayPath();
    String getSpareVM();
    String getVcServerName();
    String getVmFolder();
    String getVmFolderDisplayPath();
    boolean isAutoDesktop();
    String getVmName();
    String getVmIp();
    String getPmIp();
    /**
     * Of the managed and unmanaged flags, only individual-unmanaged, manual-unmanaged and
     * terminal-service have setters; the managed and provisioned ones are read-only here.
     */
    boolean isIndividualManaged();
    boolean isIndividualUnmanaged();
    void setIndividualUnmanaged(boolean indvUnmgd);

    boolean isManualManaged();
    boolean isProvisionedNonPersistent();
    boolean isManualUnmanaged();
    void setManualUnmanaged(boolean manul);

    boolean isManaged();
    boolean isUnmanaged();
    boolean isTerminalService();
    void setTerminalService(boolean ts);
    
    boolean isDisplayDesktopSourcesReqd();

    String getPoolTypeForDisplay();
    void   setPoolTypeForDisplay(String poolType);

    String getProvisionModeDisplay();
    int getNumberOfDesktopSources();
    String getPersitentDisplay();

    /**
     * Returns a raw List, as do the other List getters here; the signature fixes no element type,
     * so callers cast entries.
     */
    List getDesktopUserList();

    // Stores user choice for "Delete from disk"
    boolean isDeleteFromDisk();
    /**
     * Together with the kill-session flag, this choice mirrors the deleteFromDisk and killSession
     * parameters of IDesktopDetailBeanFlexAdapter.deleteVm.
     */
    void setDeleteFromDisk(boolean choice);

    // Stores user choice for "Kill Session"
    boolean isKillSession();
    void setKillSession(boolean choice);

    // Flag to decide if checkbox for "Kill Session" is displayed
    boolean isVmHasSession();
    void    setVmHasSession(boolean choice);

    //Flag to decide if the sviPersistentDesktop radiobutton is enabled
    boolean isSviVmSelected();
    void    setSviVmSelected(boolean selected);

    // Choice for Delete Rule
    String getSessionChoice();
    void setSessionChoice(String choice);

    //CheckVM Session for 1 VirtualCenter
    void checkVmSession();

    //CheckVm session for multiple VirtualCenter
    boolean checkSingleVmSession(String vm);

    /**
     * Takes no arguments, unlike deleteSingleVm. testDeleteVmRequirements takes the candidate ids
     * as an array and answers with a boolean.
     */
    void deleteVm();
    boolean testDeleteVmRequirements(String[] vmsForDelete);
    void deleteSingleVm(String vmID);
    
    void resetVm();
    void resetSingleVm(String vmID);

    void recoverVm();
    void recoverSingleVm(String vmID);

    /**
     * Two forms of the user selection, the entries and their ids, each a raw List;
     * getDisconnectUserIds instead holds ids in one String.
     */
    List getSelectedUsers();
    List getSelectedUserIds();

    void removeEntitlements();

    // Sorting
    void setSortColumn(String column);
    String getSortColumn();
    /**
     * The direction is an int and the column a String; this interface defines no constants for
     * either.
     */
    int getSortDirection();
    void setSortDirection(int direction);


    List getVms();

    List getVmsByPool();
    List getVmsByPoolViewComposer();
    /**
     * Takes the VM id as an argument, so the lookup does not depend on the selected VM property.
     */
    String getPoolIdForSelectedVm(String vmId);

    /**
     * One search string sits beside eleven boolean filter flags, each with its own getter and
     * setter.
     */
    String getSearchString();
    void setSearchString(String searchString);
    boolean isFilterVMName();
    void setFilterVMName(boolean filter);

    boolean isFilterVMUserName();
    void setFilterVMUserName(boolean filter);

    boolean isFilterVMIpAddress();
    void setFilterVMIpAddress(boolean filter);

    boolean isFilterPoolID();
    void setFilterPoolID(boolean filter);

    boolean isFilterVMSessionStatus();
    void setFilterVMSessionStatus(boolean filter);

    void setFilterVMType(boolean filter);
    boolean isFilterVMType();

    void setFilterVMPath(boolean filter);
    boolean isFilterVMPath();

    boolean isFilterSviBaseImage();
    void setFilterSviBaseImage(boolean filter);

    boolean isFilterSviPendingImage();
    void setFilterSviPendingImage(boolean filter);

    boolean isFilterSviOperation();
    void setFilterSviOperation(boolean filter);

    boolean isFilterVMStatus();
    void setFilterVMStatus(boolean filter);

    String getDisconnectUserIds();
    void setDisconnectUserIds(String ids);
    List getUnentitledUsersWithActiveSessions();
    void disconnectAndRemoveUnentitledUsers();

    // Unentitle and auto logoff
    void checkUserSession();
    /**
     * Returns a boolean separate from the stored flag behind isUnentitleWithSession and its
     * setter; the signatures do not link the two.
     */
    boolean checkUnentitleWithSession(); 
    boolean isUnentitleWithSession();
    void setUnentitleWithSession(boolean choice);

    //Desktop State, Choice such as "Enabled", "Disabled", etc
    String getDesktopStateDisplay();
    
    //Creation Date and Time  
    String getVmCreateionDisplay();
    
    //Required by the Summary tab of the desktop detail page
    boolean getDeskEnabled();
	/**
	 * Several summary values come both as a boolean and as a Display String, for example multiple
	 * sessions here and restart below.
	 */
	boolean getAllowMulSession();
	String getAllowMulSessionDisplay();
    String getAutoLogoffDisplay();
    boolean isAllowRestart();
    String getAllowRestartDisplay();
    
    /**
     * This error flag pairs with getProvErrMsg, declared further down.
     */
    boolean getWithProvErr();
    String getVmPrefix(); 

    String getDeleteAfterUseDisplay();
    String getSpecName();
    String getTemplatePath();
    String getStopOnErrorDisplay();

    boolean getUseSpec();
    
    String getNoPowerOnVmDisplay();
    boolean getIsNonPersistentPool();

    List getDataStoreList();
    /**
     * Capacity and free space come back as Strings, while a space shortage is a boolean with its
     * own warning text.
     */
    String getTotalCapacity();
    boolean isNotEnoughSpace();
    String getSpaceWarningMsg();
    
    String getTotalFreeSpace();
    String getProvErrMsg();
    
    //Required For SviPool with CloneGeneration
    boolean isSviDesktop();
    String getSviDesktopDisplay(); 
    boolean isSviPersistentDesktop();
    void    setSviPersistentDesktop(boolean persist);
    /**
     * Master and snapshot each have a raw path getter and a separate display path getter.
     */
    String getSviMasterPath();
    String getSviMasterDisplayPath();
    String getSviRefreshDisplay();
    String getSviSeparateDisk();
    String getSviSnapshotPath();
    String getSviSnapshotDisplayPath();
    String getSviDiskChoiceDisplay();
    String getSviDiskSize();
    String getSviSelectedAdConfigEntry();

    /**
     * The selected VM ids come back as a String array, whereas getSelectedUserIds returns a List.
     */
    String[] getSelectedVMIds();
    boolean isDesktopNotSelected();

    String getVcId();

    // Used by add vm page
    void search();
    void addVMClear();
    /**
     * These return the concrete ArrayList type, unlike the List getters above.
     */
    ArrayList getVmsAfterFilter();
    ArrayList getVmsForAdd();
    void addVmSource();
    void changeVmDesktopsource();

    /**
     * The whole summary object can be replaced through the setter.
     */
    DesktopSummaryInfo getSummary();
    void setSummary(DesktopSummaryInfo info);

    //used by add vm to decide which checkbox to put in the vm tab of add dek src wizard
    boolean isShowAvailableVms();
    void setShowAvailableVms(boolean showAvail);

    String getLogoffScript();
    void setLogoffScript(String script);

    String getOrganizationalUnit();
    void setOrganizationalUnit(String ou);

    String getPostSyncScript();
    void setPostSyncScript(String script);

    // Used for persistent disk handling
    String getDataDiskDatastorePath();
    /**
     * These stored choices match the dataDiskDatastorePath, archiveDataDisks, isArchiveInPlace and
     * archiveOSDisk parameters of IDesktopDetailBeanFlexAdapter.deleteVm.
     */
    void setDataDiskDatastorePath(String path);
    boolean isArchiveDataDisks();
    void setArchiveDataDisks(boolean choice);
    boolean isArchiveInPlace();
    void setArchiveInPlace(boolean choice);
    boolean isArchiveOSDisk();
    void setArchiveOSDisk(boolean choice);

    FaultHandler getFaultHandler();
    void setFaultHandler(FaultHandler fh);

    boolean isSviPoolPersistent();
    void setSviPoolPersistent(boolean val);
    boolean isVmAssigned();
    void setVmAssigned(boolean val);
}
