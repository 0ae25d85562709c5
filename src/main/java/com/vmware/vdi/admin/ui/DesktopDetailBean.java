package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.exceptions.SessionReportingException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.objects.Session;
import com.vmware.vdi.adamwrapper.objects.UserSessionWrapper;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.objects.VMwithSessionInfo;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.SessionManager;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.inventory.AdminFolder;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.ui.common.DesktopSummaryInfo;
import com.vmware.vdi.admin.ui.common.FaultHandler;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.common.VMWithSessionInfoWrapper;
import com.vmware.vdi.admin.ui.common.VMWrapper;
import com.vmware.vdi.admin.ui.utils.ViewAPIHelper;
import com.vmware.vdi.commonutils.Base64URL;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.RemoteSession.SessionDisconnectReason;
import com.vmware.vdi.vlsi.binding.vdi.entity.MachineId;
import com.vmware.vdi.vlsi.binding.vdi.resources.Machine;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One desktop pool, one of its machines and a choice of users as the desktop detail pages work on
 * them: the pool's summary values, its machines and entitled users, and the actions on them
 * (delete, reset or recover a machine, add machines, unentitle users and end their sessions).
 * The caller sets the selection first; every failure goes to the fault handler.
 */
public class DesktopDetailBean implements IDesktopDetailBean {
   private static final Logger logger = Logger.getLogger(DesktopDetailBean.class);

   private final VDIContext context = Util.getVDIContext();
   private FaultHandler faultHandler;
   private NonVCHelper nonVcHelper;
   private DesktopSummaryInfo summary;

   private String selectedDesktopId;
   private DesktopPool pool;
   private String selectedUserId;
   private String selectedVMId;
   private VM selectedVm;
   private String vmIdToAddRemove;
   private String persistence;
   private boolean individualUnmanaged;
   private boolean manualUnmanaged;
   private boolean terminalService;
   private String poolTypeForDisplay;

   private boolean deleteFromDisk;
   private boolean killSession;
   private boolean vmHasSession;
   private boolean sviVmSelected;
   private String sessionChoice;
   private String sortColumn;
   private int sortDirection;
   private String searchString;
   private boolean filterVMName;
   private boolean filterVMUserName;
   private boolean filterVMIpAddress;
   private boolean filterPoolID;
   private boolean filterVMSessionStatus;
   private boolean filterVMType;
   private boolean filterVMPath;
   private boolean filterSviBaseImage;
   private boolean filterSviPendingImage;
   private boolean filterSviOperation;
   private boolean filterVMStatus;
   private String disconnectUserIds;
   private boolean unentitleWithSession;
   private boolean sviPersistentDesktop;
   private boolean showAvailableVms;
   private String logoffScript;
   private String organizationalUnit;
   private String postSyncScript;
   private String dataDiskDatastorePath;
   private boolean archiveDataDisks;
   private boolean archiveInPlace;
   private boolean archiveOSDisk;
   private boolean sviPoolPersistent;
   private boolean vmAssigned;

   public DesktopDetailBean() {
      this(FlexFaultHandler.instance());
   }

   public DesktopDetailBean(FaultHandler faultHandler) {
      this.faultHandler = faultHandler;
   }

   private void adamError(ADAMServerException e) {
      String message = Util.getADAMServerExceptionMessage(e);
      logger.error(message, e);
      faultHandler.systemError(message);
   }

   private void sessionError(SessionReportingException e) {
      logger.error(Util.getNonLocalizedString("ErrorGettingVMSessionInfo"), e);
      faultHandler.systemError(Util.getString("ErrorGettingVMSessionInfo"));
   }

   // ---- selection ----

   @Override
   public NonVCHelper getNonVcHelper() {
      if (nonVcHelper == null) {
         nonVcHelper = new NonVCHelper(context, pool == null ? selectedDesktopId : pool.getId(), faultHandler);
      }
      return nonVcHelper;
   }

   @Override
   public void setNonVcHelper(NonVCHelper nonVCHelper) {
      this.nonVcHelper = nonVCHelper;
   }

   @Override
   public VDIContext getContext() {
      return context;
   }

   @Override
   public String getSelectedDesktopId() {
      return selectedDesktopId;
   }

   /** Selects the desktop and reads its pool; a null or empty id clears both. */
   @Override
   public void setSelectedDesktopId(String desktopId) {
      this.selectedDesktopId = desktopId;
      this.pool = null;
      this.summary = null;
      this.nonVcHelper = null;
      if (desktopId == null || desktopId.isEmpty()) {
         return;
      }
      try {
         pool = DesktopManager.getInstance().getDesktopPoolByDesktop(context, desktopId);
      } catch (ADAMServerException e) {
         adamError(e);
      }
   }

   @Override
   public String getEncodedFolderIdForSelectedDesktop() {
      String folderId = getFolderIdForSelectedDesktop();
      return folderId == null ? null : Base64URL.encode(folderId);
   }

   @Override
   public String getFolderIdForSelectedDesktop() {
      if (selectedDesktopId == null) {
         return null;
      }
      try {
         AdminFolder folder = AdminInventoryManager.getInstance().getFolderForDesktop(context, selectedDesktopId);
         return folder == null ? null : folder.getId();
      } catch (ADAMServerException e) {
         adamError(e);
         return null;
      }
   }

   @Override
   public String getEncodedFolderIdForSelectedVM() {
      String poolId = getPoolIdForSelectedVm(selectedVMId);
      if (poolId == null) {
         return null;
      }
      try {
         AdminFolder folder = AdminInventoryManager.getInstance().getFolderForPool(context, poolId);
         return folder == null ? null : Base64URL.encode(folder.getId());
      } catch (ADAMServerException e) {
         adamError(e);
         return null;
      }
   }

   @Override
   public String getSelectedUserId() {
      return selectedUserId;
   }

   /** The chosen users: their SIDs, comma-separated. */
   @Override
   public void setSelectedUserId(String user) {
      this.selectedUserId = user;
   }

   @Override
   public String getSelectedVMId() {
      return selectedVMId;
   }

   @Override
   public void setSelectedVMId(String vm) {
      this.selectedVMId = vm;
      this.selectedVm = null;
      if (vm == null || vm.isEmpty() || vm.contains(",")) {
         return;
      }
      try {
         selectedVm = DesktopManager.getInstance().getVMById(context, vm);
      } catch (ADAMServerException e) {
         adamError(e);
      }
   }

   @Override
   public String getVmIdToAddRemove() {
      return vmIdToAddRemove;
   }

   @Override
   public void setVmIdToAddRemove(String vm) {
      this.vmIdToAddRemove = vm;
   }

   // ---- the pool's summary values ----

   @Override
   public DesktopSummaryInfo getSummary() {
      if (summary == null && selectedDesktopId != null) {
         summary = DesktopManager.getInstance().getDestkopSummaryInfo(context, selectedDesktopId);
      }
      return summary;
   }

   @Override
   public void setSummary(DesktopSummaryInfo info) {
      this.summary = info;
   }

   @Override
   public String getDisplayName() {
      return pool == null ? null : pool.getDisplayName();
   }

   @Override
   public String getDesktopId() {
      return selectedDesktopId;
   }

   @Override
   public String getDescription() {
      return getSummary() == null ? null : getSummary().getShortDescription();
   }

   @Override
   public String getFullDescription() {
      return pool == null ? null : pool.getDescription();
   }

   @Override
   public boolean isDescTruncated() {
      return getSummary() != null && getSummary().isDescriptionTruncated();
   }

   @Override
   public String getDesktopType() {
      return pool == null || pool.getType() == null ? null : pool.getType().name();
   }

   @Override
   public String getDeliveryModel() {
      return getSummary() == null ? null : getSummary().getDeliveryModelString();
   }

   @Override
   public String getPersistence() {
      if (persistence != null) {
         return persistence;
      }
      return getSummary() == null ? null : getSummary().getPersistenceString();
   }

   @Override
   public void setPersistence(String persistence) {
      this.persistence = persistence;
   }

   @Override
   public String getDesktopSource() {
      return getSummary() == null ? null : getSummary().getDesktopSourceString();
   }

   @Override
   public String getSessionCount() {
      return getSummary() == null ? null : getSummary().getSessionCountString();
   }

   @Override
   public String getHost() {
      return getSummary() == null ? null : getSummary().getHostPath();
   }

   @Override
   public String getHostDisplayPath() {
      return getSummary() == null ? null : getSummary().getHostDisplayPath();
   }

   @Override
   public String getMaxVM() {
      return getSummary() == null ? null : getSummary().getMaxVmCountString();
   }

   @Override
   public String getMinVM() {
      return getSummary() == null ? null : getSummary().getMinVmCountString();
   }

   @Override
   public String getResourcePool() {
      return pool == null ? null : pool.getResourcePoolPath();
   }

   @Override
   public String getResourcePoolDisplayPath() {
      return pool == null ? null : pool.getResourcePoolDisplayPath();
   }

   @Override
   public String getSpareVM() {
      return getSummary() == null ? null : getSummary().getVmHeadroomCountString();
   }

   @Override
   public String getVcServerName() {
      return getSummary() == null || getSummary().getVc() == null ? null : getSummary().getVc().getServerName();
   }

   @Override
   public String getVmFolder() {
      return pool == null ? null : pool.getVmFolderPath();
   }

   @Override
   public String getVmFolderDisplayPath() {
      return pool == null ? null : pool.getVmFolderDisplayPath();
   }

   @Override
   public boolean isAutoDesktop() {
      return pool != null && pool.isProvisionedPool();
   }

   @Override
   public String getVmName() {
      return selectedVm == null ? null : selectedVm.getDisplayName();
   }

   @Override
   public String getVmIp() {
      return selectedVm == null ? null : selectedVm.getIpHostNumber();
   }

   @Override
   public String getPmIp() {
      return getSummary() == null || getSummary().getPm() == null ? null : getSummary().getPm().getIpHostNumber();
   }

   @Override
   public boolean isIndividualManaged() {
      return pool != null && pool.isIndividualVcPool();
   }

   @Override
   public boolean isIndividualUnmanaged() {
      return individualUnmanaged || (pool != null && pool.isIndividualPmPool());
   }

   @Override
   public void setIndividualUnmanaged(boolean indvUnmgd) {
      this.individualUnmanaged = indvUnmgd;
   }

   @Override
   public boolean isManualManaged() {
      return pool != null && pool.isManualVcPool();
   }

   @Override
   public boolean isProvisionedNonPersistent() {
      return pool != null && pool.isProvisionedPool() && pool.isNonPersistentPool();
   }

   @Override
   public boolean isManualUnmanaged() {
      return manualUnmanaged || (pool != null && pool.isManualPmPool());
   }

   @Override
   public void setManualUnmanaged(boolean manul) {
      this.manualUnmanaged = manul;
   }

   @Override
   public boolean isManaged() {
      return pool != null && pool.isVcOrSviOrInstantPool();
   }

   @Override
   public boolean isUnmanaged() {
      return pool != null && pool.isPmPool();
   }

   @Override
   public boolean isTerminalService() {
      return terminalService || (pool != null && pool.isTsPool());
   }

   @Override
   public void setTerminalService(boolean ts) {
      this.terminalService = ts;
   }

   /** Machines are listed as sources of the pool for manual, list-based and unmanaged pools. */
   @Override
   public boolean isDisplayDesktopSourcesReqd() {
      return pool != null && (pool.isManualPool() || pool.isListBasedPool() || pool.isPmOrTsPool());
   }

   @Override
   public String getPoolTypeForDisplay() {
      if (poolTypeForDisplay != null) {
         return poolTypeForDisplay;
      }
      return getDesktopType();
   }

   @Override
   public void setPoolTypeForDisplay(String poolType) {
      this.poolTypeForDisplay = poolType;
   }

   @Override
   public String getProvisionModeDisplay() {
      if (pool == null) {
         return null;
      }
      return Util.getString(pool.isProvisionEnabled() ? "Enabled" : "Disabled");
   }

   @Override
   public int getNumberOfDesktopSources() {
      return pool == null || pool.getVmDNs() == null ? 0 : pool.getVmDNs().size();
   }

   @Override
   public String getPersitentDisplay() {
      return getPersistence();
   }

   /** The users and groups entitled to the desktop; with chosen users set, those of their domain. */
   @Override
   public List getDesktopUserList() {
      List result = new ArrayList();
      if (selectedDesktopId == null) {
         return result;
      }
      try {
         for (Object o : DesktopManager.getInstance().getPrincipalsByDesktop(context, selectedDesktopId)) {
            SecurityPrincipal principal = (SecurityPrincipal) o;
            if (Util.isEmpty(selectedUserId) || selectedUserId.equalsIgnoreCase(principal.getDomain())) {
               result.add(principal);
            }
         }
      } catch (ADAMServerException e) {
         adamError(e);
      }
      return result;
   }

   // ---- choices for delete and sessions ----

   @Override
   public boolean isDeleteFromDisk() {
      return deleteFromDisk;
   }

   @Override
   public void setDeleteFromDisk(boolean choice) {
      this.deleteFromDisk = choice;
   }

   @Override
   public boolean isKillSession() {
      return killSession;
   }

   @Override
   public void setKillSession(boolean choice) {
      this.killSession = choice;
   }

   @Override
   public boolean isVmHasSession() {
      return vmHasSession;
   }

   @Override
   public void setVmHasSession(boolean choice) {
      this.vmHasSession = choice;
   }

   @Override
   public boolean isSviVmSelected() {
      return sviVmSelected;
   }

   @Override
   public void setSviVmSelected(boolean selected) {
      this.sviVmSelected = selected;
   }

   @Override
   public String getSessionChoice() {
      return sessionChoice;
   }

   /** "Kill" ends the sessions of machines that leave the pool. */
   @Override
   public void setSessionChoice(String choice) {
      this.sessionChoice = choice;
      this.killSession = "Kill".equalsIgnoreCase(choice);
   }

   /** Whether one of the selected machines has an active session. */
   @Override
   public void checkVmSession() {
      vmHasSession = false;
      for (String vmId : Util.parseIds(selectedVMId)) {
         if (checkSingleVmSession(vmId)) {
            vmHasSession = true;
            break;
         }
      }
   }

   @Override
   public boolean checkSingleVmSession(String vm) {
      try {
         return SessionManager.getInstance().getActiveSessionForVM(vm, context) != null;
      } catch (ADAMServerException e) {
         adamError(e);
      } catch (SessionReportingException e) {
         sessionError(e);
      }
      return false;
   }

   // ---- actions on machines ----

   @Override
   public void deleteVm() {
      for (String vmId : Util.parseIds(selectedVMId)) {
         deleteSingleVm(vmId);
      }
   }

   /** Each machine can be deleted: it is known to the configuration store. */
   @Override
   public boolean testDeleteVmRequirements(String[] vmsForDelete) {
      if (vmsForDelete == null) {
         return false;
      }
      try {
         for (String vmId : vmsForDelete) {
            if (DesktopManager.getInstance().getVMById(context, vmId) == null) {
               return false;
            }
         }
         return true;
      } catch (ADAMServerException e) {
         adamError(e);
         return false;
      }
   }

   /** Removes the machine from its pool, from disk where chosen, archiving its data disks where chosen. */
   @Override
   public void deleteSingleVm(String vmID) {
      try {
         VCManager.getInstance().deleteVM(context, vmID, deleteFromDisk, killSession, false, true,
                  archiveDataDisks ? dataDiskDatastorePath : null);
      } catch (ADAMServerException e) {
         adamError(e);
      } catch (SessionReportingException e) {
         sessionError(e);
      }
   }

   @Override
   public void resetVm() {
      for (String vmId : Util.parseIds(selectedVMId)) {
         resetSingleVm(vmId);
      }
   }

   @Override
   public void resetSingleVm(String vmID) {
      try {
         VCManager.getInstance().resetVM(context, vmID);
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("OperationFail"), e);
         faultHandler.systemError(Util.getString("OperationFail"));
      }
   }

   @Override
   public void recoverVm() {
      for (String vmId : Util.parseIds(selectedVMId)) {
         recoverSingleVm(vmId);
      }
   }

   /** Asks the desktop API to recover the machine (bring it back from its error state). */
   @Override
   public void recoverSingleVm(String vmID) {
      try {
         Machine machines = com.vmware.vdi.admin.ui.common.ConnectionUtil.getService(Machine.class);
         machines.recoverMachines(new MachineId[] {ViewAPIHelper.getAssignedMachineId(vmID)});
      } catch (RuntimeException e) {
         logger.error(Util.getNonLocalizedString("OperationFail"), e);
         faultHandler.systemError(Util.getString("OperationFail"));
      }
   }

   // ---- users ----

   @Override
   public List getSelectedUsers() {
      List result = new ArrayList();
      for (Object o : getDesktopUserList()) {
         if (getSelectedUserIds().contains(((SecurityPrincipal) o).getId())) {
            result.add(o);
         }
      }
      return result;
   }

   @Override
   public List getSelectedUserIds() {
      return Util.parseIds(selectedUserId);
   }

   /** Takes the chosen users' entitlement to the desktop away. */
   @Override
   public void removeEntitlements() {
      try {
         DesktopManager.getInstance().removedDesktopEntitlement(context, selectedDesktopId, getSelectedUserIds());
      } catch (ADAMServerException e) {
         adamError(e);
      } catch (DirectoryQueryException e) {
         logger.error(Util.getNonLocalizedString("OperationFail"), e);
         faultHandler.systemError(Util.getString("OperationFail"));
      }
   }

   @Override
   public void setSortColumn(String column) {
      this.sortColumn = column;
   }

   @Override
   public String getSortColumn() {
      return sortColumn;
   }

   @Override
   public int getSortDirection() {
      return sortDirection;
   }

   @Override
   public void setSortDirection(int direction) {
      this.sortDirection = direction;
   }

   /** The machines of the pool with their sessions, as the machine list shows them. */
   @Override
   public List getVms() {
      return getVmsByPool();
   }

   @Override
   public List getVmsByPool() {
      List result = new ArrayList();
      if (pool == null) {
         return result;
      }
      try {
         for (Object o : DesktopManager.getInstance().getVMsWithSessionInfoByPool(context, pool.getId())) {
            result.add(new VMWithSessionInfoWrapper((VMwithSessionInfo) o));
         }
      } catch (ADAMServerException e) {
         adamError(e);
      } catch (SessionReportingException e) {
         sessionError(e);
      }
      return result;
   }

   /** The machines of a linked-clone pool; none for another pool. */
   @Override
   public List getVmsByPoolViewComposer() {
      return pool != null && pool.isSviPool() ? getVmsByPool() : new ArrayList();
   }

   @Override
   public String getPoolIdForSelectedVm(String vmId) {
      if (vmId == null) {
         return null;
      }
      try {
         DesktopPool vmPool = DesktopManager.getInstance().getDesktopPoolByVM(context, vmId);
         return vmPool == null ? null : vmPool.getId();
      } catch (ADAMServerException e) {
         adamError(e);
         return null;
      }
   }

   @Override
   public String getSearchString() {
      return searchString;
   }

   @Override
   public void setSearchString(String searchString) {
      this.searchString = searchString;
   }

   @Override
   public boolean isFilterVMName() {
      return filterVMName;
   }

   @Override
   public void setFilterVMName(boolean filter) {
      this.filterVMName = filter;
   }

   @Override
   public boolean isFilterVMUserName() {
      return filterVMUserName;
   }

   @Override
   public void setFilterVMUserName(boolean filter) {
      this.filterVMUserName = filter;
   }

   @Override
   public boolean isFilterVMIpAddress() {
      return filterVMIpAddress;
   }

   @Override
   public void setFilterVMIpAddress(boolean filter) {
      this.filterVMIpAddress = filter;
   }

   @Override
   public boolean isFilterPoolID() {
      return filterPoolID;
   }

   @Override
   public void setFilterPoolID(boolean filter) {
      this.filterPoolID = filter;
   }

   @Override
   public boolean isFilterVMSessionStatus() {
      return filterVMSessionStatus;
   }

   @Override
   public void setFilterVMSessionStatus(boolean filter) {
      this.filterVMSessionStatus = filter;
   }

   @Override
   public void setFilterVMType(boolean filter) {
      this.filterVMType = filter;
   }

   @Override
   public boolean isFilterVMType() {
      return filterVMType;
   }

   @Override
   public void setFilterVMPath(boolean filter) {
      this.filterVMPath = filter;
   }

   @Override
   public boolean isFilterVMPath() {
      return filterVMPath;
   }

   @Override
   public boolean isFilterSviBaseImage() {
      return filterSviBaseImage;
   }

   @Override
   public void setFilterSviBaseImage(boolean filter) {
      this.filterSviBaseImage = filter;
   }

   @Override
   public boolean isFilterSviPendingImage() {
      return filterSviPendingImage;
   }

   @Override
   public void setFilterSviPendingImage(boolean filter) {
      this.filterSviPendingImage = filter;
   }

   @Override
   public boolean isFilterSviOperation() {
      return filterSviOperation;
   }

   @Override
   public void setFilterSviOperation(boolean filter) {
      this.filterSviOperation = filter;
   }

   @Override
   public boolean isFilterVMStatus() {
      return filterVMStatus;
   }

   @Override
   public void setFilterVMStatus(boolean filter) {
      this.filterVMStatus = filter;
   }

   // ---- unentitling users that have sessions ----

   @Override
   public String getDisconnectUserIds() {
      return disconnectUserIds;
   }

   /** The sessions to end, by their encoded ids (UserSessionWrapper), comma-separated. */
   @Override
   public void setDisconnectUserIds(String ids) {
      this.disconnectUserIds = ids;
   }

   /** The active sessions on the desktop of the chosen users, with the user of each. */
   @Override
   public List getUnentitledUsersWithActiveSessions() {
      List result = new ArrayList();
      try {
         for (Object o : getSelectedUsersAndSessions()) {
            result.add(o);
         }
      } catch (ADAMServerException e) {
         adamError(e);
      } catch (SessionReportingException e) {
         sessionError(e);
      }
      return result;
   }

   private List getSelectedUsersAndSessions() throws ADAMServerException, SessionReportingException {
      List result = new ArrayList();
      if (selectedDesktopId == null) {
         return result;
      }
      List principals = DesktopManager.getInstance().getPrincipalsByDesktop(context, selectedDesktopId);
      for (String sid : Util.parseIds(selectedUserId)) {
         SecurityPrincipal user = null;
         for (Object p : principals) {
            if (sid.equalsIgnoreCase(((SecurityPrincipal) p).getId())) {
               user = (SecurityPrincipal) p;
            }
         }
         for (Object s : SessionManager.getInstance().getActiveSessionsForSIDinDesktop(sid, selectedDesktopId, context)) {
            result.add(new UserSessionWrapper(user, (Session) s));
         }
      }
      return result;
   }

   /** Disconnects the chosen sessions, then takes the chosen users' entitlement away. */
   @Override
   public void disconnectAndRemoveUnentitledUsers() {
      for (String encoded : Util.parseIds(disconnectUserIds)) {
         try {
            SessionManager.getInstance().disconnectSession(context, Utility.getBase64DecodedString(encoded),
                     SessionDisconnectReason.DISCONNECT_GENERIC);
         } catch (SessionReportingException e) {
            sessionError(e);
         } catch (UnsupportedEncodingException e) {
            logger.error(Util.getNonLocalizedString("OperationFail"), e);
         }
      }
      removeEntitlements();
   }

   @Override
   public void checkUserSession() {
      unentitleWithSession = checkUnentitleWithSession();
   }

   /** Whether a chosen user has an active session on the desktop. */
   @Override
   public boolean checkUnentitleWithSession() {
      try {
         return !getSelectedUsersAndSessions().isEmpty();
      } catch (ADAMServerException e) {
         adamError(e);
      } catch (SessionReportingException e) {
         sessionError(e);
      }
      return false;
   }

   @Override
   public boolean isUnentitleWithSession() {
      return unentitleWithSession;
   }

   @Override
   public void setUnentitleWithSession(boolean choice) {
      this.unentitleWithSession = choice;
   }

   // ---- the summary tab ----

   @Override
   public String getDesktopStateDisplay() {
      return pool == null ? null : Util.getLocalizedEnabledOrDisabled(!pool.isDisabled());
   }

   @Override
   public String getVmCreateionDisplay() {
      return getSummary() == null ? null : getSummary().getEnableProvisioningString();
   }

   @Override
   public boolean getDeskEnabled() {
      return pool != null && !pool.isDisabled();
   }

   @Override
   public boolean getAllowMulSession() {
      return pool != null && pool.isMultiSessionAllowed();
   }

   @Override
   public String getAllowMulSessionDisplay() {
      return getSummary() == null ? null : getSummary().getAllowMultiSessionString();
   }

   @Override
   public String getAutoLogoffDisplay() {
      return getSummary() == null ? null : getSummary().getAutoLogoffString();
   }

   @Override
   public boolean isAllowRestart() {
      return pool != null && pool.isUserResetAllowed();
   }

   @Override
   public String getAllowRestartDisplay() {
      return getSummary() == null ? null : getSummary().getAllowUserRestartString();
   }

   @Override
   public boolean getWithProvErr() {
      return getSummary() != null && getSummary().isWithError();
   }

   @Override
   public String getVmPrefix() {
      return pool == null ? null : pool.getNamePrefix();
   }

   @Override
   public String getDeleteAfterUseDisplay() {
      return getSummary() == null ? null : getSummary().getDeleteAfterUseString();
   }

   @Override
   public String getSpecName() {
      return pool == null ? null : pool.getCustomizationSpecName();
   }

   @Override
   public String getTemplatePath() {
      return pool == null ? null : pool.getTemplatePath();
   }

   @Override
   public String getStopOnErrorDisplay() {
      return getSummary() == null ? null : getSummary().getSuspendProvisionOnErrorString();
   }

   @Override
   public boolean getUseSpec() {
      return getSummary() != null && getSummary().isCustomizationSpecUsed();
   }

   @Override
   public String getNoPowerOnVmDisplay() {
      return getSummary() == null ? null : getSummary().getNoPowerOnVmString();
   }

   @Override
   public boolean getIsNonPersistentPool() {
      return pool != null && pool.isNonPersistentPool();
   }

   @Override
   public List getDataStoreList() {
      return getSummary() == null ? new ArrayList() : getSummary().getDatastoreList();
   }

   @Override
   public String getTotalCapacity() {
      return getSummary() == null ? null : getSummary().getDatastoreCapacityString();
   }

   @Override
   public boolean isNotEnoughSpace() {
      return getSummary() != null && getSummary().isDatastoreNotEnough();
   }

   @Override
   public String getSpaceWarningMsg() {
      return getSummary() == null ? null : getSummary().getDatastoreSpaceWarning();
   }

   @Override
   public String getTotalFreeSpace() {
      return getSummary() == null ? null : getSummary().getDatastoreFreeSpaceString();
   }

   @Override
   public String getProvErrMsg() {
      return pool == null ? null : pool.getProvisionError();
   }

   @Override
   public boolean isSviDesktop() {
      return pool != null && pool.isSviPool();
   }

   @Override
   public String getSviDesktopDisplay() {
      return getSummary() == null ? null : getSummary().getUseSviString();
   }

   @Override
   public boolean isSviPersistentDesktop() {
      return sviPersistentDesktop || (pool != null && pool.isProvisionedSviPersistentPool());
   }

   @Override
   public void setSviPersistentDesktop(boolean persist) {
      this.sviPersistentDesktop = persist;
   }

   @Override
   public String getSviMasterPath() {
      return pool == null ? null : pool.getParentVM();
   }

   @Override
   public String getSviMasterDisplayPath() {
      return pool == null ? null : pool.getParentVmDisplayPath();
   }

   @Override
   public String getSviRefreshDisplay() {
      return getSummary() == null ? null : getSummary().getSviRefreshDisplay();
   }

   @Override
   public String getSviSeparateDisk() {
      return getSummary() == null ? null : Util.localizeBoolean(getSummary().isSviSeparateDisk());
   }

   @Override
   public String getSviSnapshotPath() {
      return pool == null ? null : pool.getParentVMSnapshot();
   }

   @Override
   public String getSviSnapshotDisplayPath() {
      return pool == null ? null : pool.getParentVmSnapshotDisplayPath();
   }

   @Override
   public String getSviDiskChoiceDisplay() {
      return getSummary() == null ? null : getSummary().getSviDiskChoiceDisplay();
   }

   @Override
   public String getSviDiskSize() {
      return getSummary() == null ? null : getSummary().getSviDiskSize();
   }

   @Override
   public String getSviSelectedAdConfigEntry() {
      return getSummary() == null ? null : getSummary().getSviSelectedAdConfigEntry();
   }

   @Override
   public String[] getSelectedVMIds() {
      return Util.parseIds(selectedVMId).toArray(new String[0]);
   }

   @Override
   public boolean isDesktopNotSelected() {
      return pool == null;
   }

   @Override
   public String getVcId() {
      try {
         return pool == null || !pool.isVcOrSviOrInstantPool() ? null
                  : DesktopManager.getInstance().getVCByPool(context, pool.getId()).getId();
      } catch (ADAMServerException e) {
         adamError(e);
         return null;
      }
   }

   // ---- adding machines ----

   /** Lists the machines again for the current search. */
   @Override
   public void search() {
      getVmsAfterFilter();
   }

   @Override
   public void addVMClear() {
      searchString = null;
      vmIdToAddRemove = null;
   }

   /** The machines of the pool's management server that can be added, whose name holds the search text. */
   @Override
   public ArrayList getVmsAfterFilter() {
      ArrayList result = new ArrayList();
      for (Object o : getVmsForAdd()) {
         VMWrapper vm = (VMWrapper) o;
         if (Util.isEmpty(searchString) || (vm.getName() != null
                  && vm.getName().toLowerCase().contains(searchString.trim().toLowerCase()))) {
            result.add(vm);
         }
      }
      return result;
   }

   /** The machines of the pool's management server that no pool holds (all of them when not showing available only). */
   @Override
   public ArrayList getVmsForAdd() {
      ArrayList result = new ArrayList();
      String vcId = getVcId();
      if (vcId == null) {
         return result;
      }
      try {
         List vms = showAvailableVms
                  ? VCManager.getInstance().getVMsFromVCWithSelectedDesktop(context, vcId, selectedDesktopId, pool.getType(), Boolean.FALSE)
                  : VCManager.getInstance().getVMsFromVC(context, vcId, pool.getType(), Boolean.FALSE);
         for (Object o : vms) {
            result.add(new VMWrapper((InventoryNode) o));
         }
      } catch (ADAMServerException e) {
         adamError(e);
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("FailToGetInfo"), e);
         faultHandler.systemError(Util.getString("FailToGetInfo"));
      }
      return result;
   }

   /** Adds the selected machines of the management server to the pool. */
   @Override
   public void addVmSource() {
      addVms(Util.parseIds(selectedVMId));
   }

   /** Moves the machine to the selected pool: it leaves its own pool (ending its session where chosen) and joins this one. */
   @Override
   public void changeVmDesktopsource() {
      String vmId = vmIdToAddRemove;
      if (vmId == null) {
         return;
      }
      try {
         VM vm = DesktopManager.getInstance().getVMById(context, vmId);
         String path = vm == null ? null : vm.getVmPath();
         VCManager.getInstance().deleteVM(context, vmId, false, killSession, false, false, null);
         if (path != null) {
            List paths = new ArrayList();
            paths.add(path);
            addVms(paths);
         }
      } catch (ADAMServerException e) {
         adamError(e);
      } catch (SessionReportingException e) {
         sessionError(e);
      }
   }

   private void addVms(List vmPaths) {
      if (vmPaths.isEmpty() || pool == null) {
         return;
      }
      List nodes = new ArrayList();
      for (Object o : getVmsForAdd()) {
         VMWrapper vm = (VMWrapper) o;
         if (vmPaths.contains(vm.getRealPath()) || vmPaths.contains(vm.getVm().getId())) {
            nodes.add(vm.getVm());
         }
      }
      try {
         VCManager.getInstance().appendVMs(context, selectedDesktopId, nodes);
      } catch (ADAMServerException e) {
         adamError(e);
      }
   }

   @Override
   public boolean isShowAvailableVms() {
      return showAvailableVms;
   }

   @Override
   public void setShowAvailableVms(boolean showAvail) {
      this.showAvailableVms = showAvail;
   }

   @Override
   public String getLogoffScript() {
      return logoffScript;
   }

   @Override
   public void setLogoffScript(String script) {
      this.logoffScript = script;
   }

   @Override
   public String getOrganizationalUnit() {
      return organizationalUnit;
   }

   @Override
   public void setOrganizationalUnit(String ou) {
      this.organizationalUnit = ou;
   }

   @Override
   public String getPostSyncScript() {
      return postSyncScript;
   }

   @Override
   public void setPostSyncScript(String script) {
      this.postSyncScript = script;
   }

   @Override
   public String getDataDiskDatastorePath() {
      return dataDiskDatastorePath;
   }

   @Override
   public void setDataDiskDatastorePath(String path) {
      this.dataDiskDatastorePath = path;
   }

   @Override
   public boolean isArchiveDataDisks() {
      return archiveDataDisks;
   }

   @Override
   public void setArchiveDataDisks(boolean choice) {
      this.archiveDataDisks = choice;
   }

   @Override
   public boolean isArchiveInPlace() {
      return archiveInPlace;
   }

   @Override
   public void setArchiveInPlace(boolean choice) {
      this.archiveInPlace = choice;
   }

   @Override
   public boolean isArchiveOSDisk() {
      return archiveOSDisk;
   }

   @Override
   public void setArchiveOSDisk(boolean choice) {
      this.archiveOSDisk = choice;
   }

   @Override
   public FaultHandler getFaultHandler() {
      return faultHandler;
   }

   @Override
   public void setFaultHandler(FaultHandler fh) {
      this.faultHandler = fh;
   }

   @Override
   public boolean isSviPoolPersistent() {
      return sviPoolPersistent || (pool != null && pool.isProvisionedSviPersistentPool());
   }

   @Override
   public void setSviPoolPersistent(boolean val) {
      this.sviPoolPersistent = val;
   }

   @Override
   public boolean isVmAssigned() {
      return vmAssigned || (selectedVm != null && selectedVm.getUser() != null);
   }

   @Override
   public void setVmAssigned(boolean val) {
      this.vmAssigned = val;
   }
}
