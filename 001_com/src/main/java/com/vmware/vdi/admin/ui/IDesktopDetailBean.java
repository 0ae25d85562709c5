/*
 * Declares the bean behind one desktop pool's detail view. It holds read-only display values about
 * the pool and its machines, selection, sort and filter properties, and actions on machines and
 * entitlements. Actions come in pairs such as deleteVm and deleteSingleVm. The parameterless form
 * can only act on state the implementation holds, such as ids and option flags set through the
 * setters here, so those setters are called before the action. Lists and ArrayList results are raw
 * types, so the implementation fixes their element types, not this interface.
 */
package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.ui.common.DesktopSummaryInfo;
import com.vmware.vdi.admin.ui.common.FaultHandler;

import java.util.ArrayList;
import java.util.List;

public interface IDesktopDetailBean {

   /**
    * Paired with a setter, so the helper can be supplied from outside; getContext below has no
    * setter, so the implementation provides the context itself.
    */
   public NonVCHelper getNonVcHelper();

   public void setNonVcHelper(NonVCHelper nonVcHelper);

   public VDIContext getContext();
   
	/**
	 * The selected desktop, user and VM ids are plain String properties, and they are the values
	 * the parameterless actions further down can draw on; what an empty or null id means is left
	 * to the implementation.
	 */
	public String getSelectedDesktopId();
	public void setSelectedDesktopId(String selectedDesktopId);
	public String getEncodedFolderIdForSelectedDesktop() ;
	public String getFolderIdForSelectedDesktop() ;
	public String getEncodedFolderIdForSelectedVM() ;
	public String getSelectedUserId();
	public void setSelectedUserId(String selectedUserId);
	public String getSelectedVMId() ;
	public void setSelectedVMId(String selectedVMId);
	public String getVmIdToAddRemove() ;
	public void setVmIdToAddRemove(String vmIdToAddRemove);
	public String getDisplayName();
	public String getDesktopId();
	public String getDescription() ;
	public String getFullDescription() ;
	public boolean isDescTruncated() ;
	public String getDesktopType() ;
	public String getDeliveryModel() ;
	public String getPersistence() ;
	public void setPersistence(String p);
	public String getDesktopSource() ;
	/**
	 * Counts such as sessions and maximum, minimum and spare VMs are returned as String, not int,
	 * so a caller who needs arithmetic must parse them; getNumberOfDesktopSources is the int
	 * exception.
	 */
	public String getSessionCount() ;
	public String getHost() ;
	public String getHostDisplayPath() ;
	public String getMaxVM();
	public String getMinVM();
	public String getResourcePool();
	public String getResourcePoolDisplayPath() ;
	public String getSpareVM() ;
	public String getVcServerName();
	public String getVmFolder() ;
	public String getVmFolderDisplayPath() ;
	public boolean isAutoDesktop() ;
	public String getVmName() ;
	public String getVmIp() ;
	public String getPmIp() ;
	/**
	 * Of these classification flags only individual-unmanaged, manual-unmanaged and
	 * terminal-service have setters; the rest are read-only through this interface.
	 */
	public boolean isIndividualManaged() ;
	public boolean isIndividualUnmanaged() ;
	public void setIndividualUnmanaged(boolean s);
	public boolean isManualManaged() ;
	public boolean isProvisionedNonPersistent();
	public boolean isManualUnmanaged() ;
	public void setManualUnmanaged(boolean s) ;
	public boolean isManaged() ;
	public boolean isUnmanaged() ;
	public boolean isTerminalService();
	public void setTerminalService(boolean s);
	public boolean isDisplayDesktopSourcesReqd() ;
	public String getPoolTypeForDisplay() ;
	public void setPoolTypeForDisplay(String s) ;
	public String getProvisionModeDisplay() ;
	public int getNumberOfDesktopSources() ;
	public String getPersitentDisplay() ;
	public List getDesktopUserList();
	/**
	 * Option and result flags kept as properties; deleteVm and the other parameterless actions can
	 * receive such options only through bean state like this.
	 */
	public boolean isDeleteFromDisk() ;
	public void setDeleteFromDisk(boolean deleteFromDisk);
	public boolean isKillSession() ;
	public void setKillSession(boolean killSession);
	public boolean isVmHasSession() ;
	public void setVmHasSession(boolean b);
	public boolean isSviVmSelected() ;
	public void setSviVmSelected(boolean b);

	public String getSessionChoice() ;
	public void setSessionChoice(String s) ;
	/**
	 * Returns nothing, so its outcome has to be read back from bean state, whereas
	 * checkSingleVmSession answers for one id directly through its boolean result.
	 */
	public void checkVmSession() ;
	public boolean checkSingleVmSession(String vmId);
	public void deleteVm();
	/**
	 * Takes the ids as an array, the same type getSelectedVMIds returns, and reports its answer as
	 * a boolean.
	 */
	public boolean testDeleteVmRequirements(String[] selectedVMs) ;
	public void deleteSingleVm(String vmId) ;
	public void resetVm();
	public void resetSingleVm(String vmId);
	public void restartVm();
	public void restartSingleVm(String vmId);
	public void recoverVm();
	public void recoverSingleVm(String vmId);
	public void rebuildVm();
	public void rebuildSingleVm(String vmId);
	public List getSelectedUsers();
	public List getSelectedUserIds();
	public void removeEntitlements() ;
	
	public void setSortColumn(String sortColumn);
	public String getSortColumn();
	/**
	 * The sort direction is an int whose encoding the implementation defines, while getSortColumn
	 * names the column as a String.
	 */
	public int getSortDirection();
	public void setSortDirection(int s);
	public List getVms();
	public List getVmsByPool();
	public List getVmsByPoolViewComposer();
	public String getPoolIdForSelectedVm(String s);
	public String getSearchString();
	public void setSearchString(String s);
	
	/**
	 * Each filter flag is an independent boolean property, so any combination can be set at once;
	 * search() takes no arguments, so what it filters on must come from the search string and
	 * these flags held as bean state.
	 */
	public boolean isFilterVMName();
	public void setFilterVMName(boolean check);
	
	public boolean isFilterVMUserName();
	public void setFilterVMUserName(boolean check); 
	
	public boolean isFilterVMIpAddress();
	public void setFilterVMIpAddress(boolean check);
	
	public boolean isFilterPoolID(); 
	public void setFilterPoolID(boolean check);
	
	public boolean isFilterVMSessionStatus();
	public void setFilterVMSessionStatus(boolean check);
	
	public void setFilterVMType(boolean b);
	public boolean isFilterVMType();
	
	public void setFilterVMPath(boolean b);
	public boolean isFilterVMPath();
	
	public boolean isFilterSviBaseImage();

	public void setFilterSviBaseImage(boolean b);

	public boolean isFilterSviPendingImage();

	public void setFilterSviPendingImage(boolean b);

	public boolean isFilterSviOperation();

	public void setFilterSviOperation(boolean b);
	
	public boolean isFilterVMStatus();
	public void setFilterVMStatus(boolean check);
	
	/**
	 * Several user ids travel in one String here, so the separator between them is a convention of
	 * the implementation; disconnectAndRemoveUnentitledUsers has no parameters and works from this
	 * state.
	 */
	public String getDisconnectUserIds();
	public void setDisconnectUserIds(String userIds);
	public List getUnentitledUsersWithActiveSessions();
	public void disconnectAndRemoveUnentitledUsers();
	public void checkUserSession() ;
	
	public boolean checkUnentitleWithSession();
	public boolean isUnentitleWithSession() ;
	public void setUnentitleWithSession(boolean unentitleWithSession) ;
	public String getDesktopStateDisplay() ;
	public String getVmCreateionDisplay() ;
	
	public boolean getDeskEnabled();
	public boolean getAllowMulSession() ;
	public String getAllowMulSessionDisplay() ;
	public String getAutoLogoffDisplay() ;
	public boolean isAllowRestart() ;
	public String getAllowRestartDisplay() ;
	public boolean getWithProvErr();
	public String getVmPrefix();
	public String getDeleteAfterUseDisplay() ;
	public String getSpecName() ;
	public String getTemplatePath();
	public String getStopOnErrorDisplay() ;
	public boolean getUseSpec();
	public String getNoPowerOnVmDisplay() ;
	public boolean getIsNonPersistentPool();
	/**
	 * Capacity and free space come back as Strings, and isNotEnoughSpace with getSpaceWarningMsg
	 * report the space check as a flag plus a message.
	 */
	public List getDataStoreList() ;
	public String getTotalCapacity() ;
	public boolean isNotEnoughSpace() ;
	public String getSpaceWarningMsg() ;
	public String getTotalFreeSpace() ;
	public String getProvErrMsg();
	public boolean isSviDesktop() ;
	public String getSviDesktopDisplay() ;
	public boolean isSviPersistentDesktop() ;
	public void setSviPersistentDesktop(boolean sviPersistentDesktop) ;
	public String getSviMasterPath();
	public String getSviMasterDisplayPath() ;
	public String getSviRefreshDisplay() ;
	public String getSviSeparateDisk() ;
	public String getSviSnapshotPath();
	public String getSviSnapshotDisplayPath() ;
	public String getSviDiskChoiceDisplay() ;
	public String getSviDiskSize() ;
	public String getSviSelectedAdConfigEntry();
	public String[] getSelectedVMIds() ;
	public boolean isDesktopNotSelected() ;
	public String getVcId();
	public void search() ;
	public void addVMClear();
	public ArrayList getVmsAfterFilter();
	public ArrayList getVmsForAdd() ;
	public void addVmSource() ;
	public void changeVmDesktopsource();
	
	public DesktopSummaryInfo getSummary() ;
	public void setSummary(DesktopSummaryInfo summary);
	
	public boolean isShowAvailableVms() ;
	public void setShowAvailableVms(boolean showAvailableVms);
	
	public String getPostSyncScript() ;
	public void setPostSyncScript(String postSyncScript);
	public String getLogoffScript() ;
	public void setLogoffScript(String logoffScript) ;
	public String getOrganizationalUnit() ;
	public void setOrganizationalUnit(String organizationalUnit) ;
	public String getDataDiskDatastorePath() ;
	public void setDataDiskDatastorePath(String dataDiskDatastorePath);
	public boolean isArchiveDataDisks() ;
	public void setArchiveDataDisks(boolean archiveDataDisks);
	public boolean isArchiveInPlace();
	public void setArchiveInPlace(boolean archiveInPlace) ;
	public boolean isArchiveOSDisk();
	public void setArchiveOSDisk(boolean archiveOSDisk);
	public FaultHandler getFaultHandler();
	public void setFaultHandler(FaultHandler faultHandler);
	public boolean isSviPoolPersistent() ;
	public void setSviPoolPersistent(boolean sviPoolPersistent);
	public boolean isVmAssigned() ;
	public void setVmAssigned(boolean vmAssigned);
}
