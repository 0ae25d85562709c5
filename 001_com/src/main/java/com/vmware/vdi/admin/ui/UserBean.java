/*
 * Backs the admin user pages: it holds one selected user or group, resolved from the id passed to
 * setUserId, and answers page queries about that principal's desktops, VMs, physical machines,
 * data disks, sessions, groups and members. Most queries take their context from the current
 * request and call a back-end manager singleton. They wrap each result for display, and on most
 * failures they log the error and return an empty or partial list. It also keeps paging and filter
 * state, lists entitled users through a cached load or a row-limited query, and lists, adds and
 * removes unauthenticated access users through the service connection. The unauthenticated list
 * flags login-name and id conflicts and names source pods when federation is enabled.
 */
package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.ad.DirectoryQueryManager;
import com.vmware.vdi.adamwrapper.adam.ADAMConnectionBrokerManager;
import com.vmware.vdi.adamwrapper.adam.AdamUserManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;
import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.admin.be.DataDiskManager;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.SessionManager;
import com.vmware.vdi.admin.be.UserManager;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.DesktopWrapper;
import com.vmware.vdi.admin.ui.common.FaultHandler;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.common.VMWrapperVO;
import com.vmware.vdi.admin.ui.datadisk.DataDiskWrapper;
import com.vmware.vdi.admin.ui.federation.FederationState;
import com.vmware.vdi.admin.ui.federation.FederationStateProvider;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.vdi.entity.PodId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;
import com.vmware.vdi.vlsi.binding.vdi.fault.EntityInUse;
import com.vmware.vdi.vlsi.binding.vdi.fault.EntityNotFound;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidArgument;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidRequest;
import com.vmware.vdi.vlsi.binding.vdi.federation.Pod;
import com.vmware.vdi.vlsi.binding.vdi.users.ADUserOrGroup;
import com.vmware.vdi.vlsi.binding.vdi.users.ADUserOrGroup.ADUserOrGroupInfo;
import com.vmware.vdi.vlsi.binding.vdi.users.EntitledUserOrGroup;
import com.vmware.vdi.vlsi.binding.vdi.users.EntitledUserOrGroup.EntitledUserOrGroupLocalSummaryView;
import com.vmware.vdi.vlsi.binding.vdi.users.UnauthenticatedAccessUser;
import com.vmware.vdi.vlsi.binding.vdi.users.UnauthenticatedAccessUser.UnauthenticatedAccessUserData;
import com.vmware.vdi.vlsi.binding.vdi.users.UnauthenticatedAccessUser.UnauthenticatedAccessUserInfo;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.Query;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class UserBean extends JSPBean implements IUserBean {

   private static final Logger LOGGER = Logger.getLogger(UserBean.class);
   /**
    * Base DN joined after the server's relative name in loadUnauthenticatedUsers to address this
    * connection server's broker entry.
    */
   private static String baseDn = "dc=vdi,dc=vmware,dc=int";
   private String userId = null;
   private int currentPage = 0;
   /**
    * Filled in only by setUserId, and read by every profile getter and by isGroup.
    */
   private SecurityPrincipal principal = null;
   /**
    * Cache for getAllEntitledUsers and getUserCount; it stays null until one load completes
    * without error.
    */
   private List allEntitledUsers = null;
   private String searchString;
   private boolean filterDisplayName = true;
   private boolean filterDomain = false;
   private boolean refreshingFilter = false;
   private String selectedPoolId = "";
   /**
    * Receives the user-facing errors from the two resync methods; other methods use the
    * FlexFaultHandler singleton directly.
    */
   private FaultHandler faultHandler = null;

   public UserBean() {
      // The default constructor reports through the shared Flex fault handler.
      this.faultHandler = FlexFaultHandler.instance();
   }

   /**
    * Lets the caller supply the handler that the resync methods report to.
    */
   public UserBean(FaultHandler handler) {
      this.faultHandler = handler;
   }

   /**
    * The list is cached on the first successful call. A failed load returns a possibly partial
    * list without caching it, so later calls retry.
    */
   public List getAllEntitledUsers() {
      if (this.allEntitledUsers != null) {
         return this.allEntitledUsers;
      } else {
         // The field is set only after a complete fetch, so any error leaves the cache empty and
         // the next call loads again.
         List users = new ArrayList();
         DesktopManager desktopManager = DesktopManager.getInstance();
         VDIContext context = Util.getVDIContext();

         try {
            List principals = desktopManager.getAllEntitledPrincipals(context);
            Iterator iterator = principals.iterator();

            while(iterator.hasNext()) {
               SecurityPrincipal principal = (SecurityPrincipal)iterator.next();
               users.add(new VCUser(principal));
            }
            this.allEntitledUsers = users;
         } catch (Exception e) {
            LOGGER.error(Util.getNonLocalizedString("ErrorGettingAllEntitledUsers"), e);
         }

         return users;
      }
   }

   public int getCurrentPage() {
      return this.currentPage;
   }

   public void setCurrentPage(int currentPage) {
      this.currentPage = currentPage;
   }

   public void setCurrentPageNum(String pageNum) {
   }

   /**
    * If nothing is cached yet this triggers a load, so after a failed fetch the count is the size
    * of whatever partial list came back.
    */
   public int getUserCount() {
      List users;
      if (this.allEntitledUsers != null) {
         users = this.allEntitledUsers;
      } else {
         users = this.getAllEntitledUsers();
      }

      return users.size();
   }

   public String getUserId() {
      return this.userId;
   }

   /**
    * Resolves the id to a principal by a single-element lookup and keeps the first result. If the
    * lookup throws, the error is logged and the principal already held stays in place.
    */
   public void setUserId(String userId) {
      this.userId = userId;
      if (this.userId != null) {
         try {
            AdamUserManager userManager = AdamUserManager.getInstance();
            VDIContext context = Util.getVDIContext();
            List idList = new ArrayList();
            idList.add(this.userId);
            List props = userManager.getPrincipalsByIds(context, idList);
            this.principal = (SecurityPrincipal)props.get(0);
         } catch (Exception e) {
            LOGGER.error(Util.getNonLocalizedString("ErrorGettingUserInfo"), e);
         }
      }

   }

   /**
    * Each profile getter below returns "" when no principal has been loaded, so pages can render
    * before a user is chosen.
    */
   public String getName() {
      String name = "";
      if (this.principal != null) {
         name = this.principal.getDisplayName();
      }

      return name;
   }

   public String getFullName() {
      String fullName = "";
      if (this.principal != null) {
         fullName = this.principal.getCn();
      }

      return fullName;
   }

   public String getLongDisplayName() {
      String longDisplayName = "";
      if (this.principal != null) {
         longDisplayName = this.principal.getLongDisplayName();
      }

      return longDisplayName;
   }

   public String getPhone() {
      String phone = "";
      if (this.principal != null) {
         phone = this.principal.getTelephoneNumber();
      }

      return phone;
   }

   public String getEmail() {
      String email = "";
      if (this.principal != null) {
         email = this.principal.getEmail();
      }

      return email;
   }

   public String getUsername() {
      String username = "";
      if (this.principal != null) {
         username = this.principal.getLoginName();
      }

      return username;
   }

   public String getDomain() {
      String domain = "";
      if (this.principal != null) {
         domain = this.principal.getDomain();
      }

      return domain;
   }

   public String getType() {
      String userType = "Unknown";
      return userType;
   }

   /**
    * Returns the user's accessible desktops, each wrapped with privilege checking turned on. It
    * returns an empty list when no user id is set.
    */
   public List getDesktops() {
      List desktopList = new ArrayList();
      if (!Util.isEmpty(this.userId)) {
         VDIContext context = Util.getVDIContext(this.getRequest());
         AdminInventoryManager inventoryManager = AdminInventoryManager.getInstance();

         try {
            List desktops = inventoryManager.getAccessibleDesktopsForUser(context, this.userId);
            Iterator iterator = desktops.iterator();

            while(iterator.hasNext()) {
               Desktop o = (Desktop)iterator.next();
               DesktopWrapper wrapper = new DesktopWrapper(o);
               wrapper.setCheckPrivilege(true);
               desktopList.add(wrapper);
            }
         } catch (DirectoryQueryException e) {
            FlexFaultHandler.instance().handleDirectoryQueryException(e, "system", Util.getString("OperationFail"));
         } catch (Exception e) {
            LOGGER.error(Util.getNonLocalizedString("ErrorGettingDesktopInfoForUser", this.userId), e);
         }
      }

      return desktopList;
   }

   /**
    * Only ADAMServerException is caught here, so any other exception from the inventory call
    * reaches the caller.
    */
   public List getVMs() {
      List VMList = new ArrayList();
      if (!Util.isEmpty(this.userId)) {
         VDIContext context = Util.getVDIContext(this.getRequest());
         AdminInventoryManager inventoryManager = AdminInventoryManager.getInstance();
         List VMs = new ArrayList();

         try {
            VMs = inventoryManager.getOwnedVmsForUser(context, this.userId);
            Iterator iterator = ((List)VMs).iterator();

            while(iterator.hasNext()) {
               VM o = (VM)iterator.next();
               VMWrapperVO wrapper = new VMWrapperVO(o);
               VMList.add(wrapper);
            }
         } catch (ADAMServerException e) {
            LOGGER.error(Util.getNonLocalizedString("ErrorGettingVMInfoForUser", this.userId), e);
         }
      }

      return VMList;
   }

   /**
    * Returns the manager's list as it is, unwrapped. If the call fails, the empty list created
    * above is returned instead.
    */
   public List getPMs() {
      List PMList = new ArrayList();
      if (!Util.isEmpty(this.userId)) {
         VDIContext context = Util.getVDIContext(this.getRequest());
         AdminInventoryManager inventoryManager = AdminInventoryManager.getInstance();

         try {
            PMList = inventoryManager.getOwnedPMsForUser(context, this.userId);
         } catch (ADAMServerException e) {
            LOGGER.error(Util.getNonLocalizedString("ErrorGettingPMInfoForUser", this.userId), e);
         }
      }

      return PMList;
   }

   /**
    * Looks up data disks by the user id, used as a SID, and wraps each one for display.
    */
   public List getUserDataDisks() {
      List dataDiskList = new ArrayList();
      if (!Util.isEmpty(this.userId)) {
         VDIContext context = Util.getVDIContext(this.getRequest());
         DataDiskManager manager = DataDiskManager.getInstance();

         try {
            List dataDisks = manager.getDataDisksForUserSid(context, this.userId);
            Iterator iterator = dataDisks.iterator();

            while(iterator.hasNext()) {
               DataDisk o = (DataDisk)iterator.next();
               DataDiskWrapper wrapper = new DataDiskWrapper(o);
               dataDiskList.add(wrapper);
            }
         } catch (Exception e) {
            LOGGER.error(Util.getNonLocalizedString("ErrorGettingUserDataDiskInfo", this.userId), e);
         }
      }

      return dataDiskList;
   }

   /**
    * Uses the id passed in, not the selected user. Directory query errors propagate, while any
    * other error is logged and gives an empty list.
    */
   public List getOwnedDesktops(String userId) {
      List desktops = new ArrayList();
      if (!Util.isEmpty(userId)) {
         VDIContext context = Util.getVDIContext(this.getRequest());
         DesktopManager desktopManager = DesktopManager.getInstance();

         try {
            desktops = desktopManager.getChildOwnedVmInfo(context, userId);
         } catch (DirectoryQueryException e) {
            throw e;
         } catch (Exception e) {
            LOGGER.error(Util.getNonLocalizedString("ErrorGettingOwnedDesktopsInfoForGroup", userId), e);
         }
      }

      return desktops;
   }

   /**
    * Resyncs the selected user's stored details with AD. On failure it logs the error and reports
    * a message naming the user through the injected handler.
    */
   public void updateGeneralUserInfo() {
      if (!Util.isEmpty(this.userId)) {
         VDIContext context = Util.getVDIContext(this.getRequest());
         UserManager userManager = UserManager.Factory.getInstance();

         try {
            userManager.resyncUserInfoWithAdServer(context, this.userId, this.getName());
         } catch (ADAMServerException e) {
            LOGGER.error(Util.getNonLocalizedString("UpdateGeneralUserInfoError", this.userId), e);
            this.faultHandler.userError(Util.getString("UpdateGeneralUserInfoError", this.getName()));
         }
      }

   }

   /**
    * Same as above for all users at once, and it does not need a selected user.
    */
   public void updateGeneralUserInfoAll() {
      VDIContext context = Util.getVDIContext(this.getRequest());
      UserManager userManager = UserManager.Factory.getInstance();

      try {
         userManager.resyncAllUserInfoWithAdServer(context);
      } catch (ADAMServerException e) {
         LOGGER.error(Util.getNonLocalizedString("UpdateGeneralUserInfoAllError"), e);
         this.faultHandler.userError(Util.getString("UpdateGeneralUserInfoAllError"));
      }

   }

   /**
    * Checks only for a null id, so an empty id still reaches the session manager.
    */
   public List getActiveSessions() {
      List sessionList = new ArrayList();
      VDIContext context = Util.getVDIContext();
      if (this.userId != null) {
         SessionManager sessionManager = SessionManager.getInstance();

         try {
            sessionList = sessionManager.getActiveSessionsForSID(this.userId, context);
         } catch (Exception e) {
            LOGGER.error(Util.getNonLocalizedString("ErrorGettingActiveSessionsForUser", this.userId), e);
         }
      }

      return sessionList;
   }

   /**
    * Each group id from the directory is resolved to a principal with its own lookup, so the cost
    * grows with the number of groups.
    */
   public List getBelongsTo() {
      List groups = new ArrayList();
      List groupIdList = new ArrayList();
      if (this.userId != null) {
         VDIContext context = Util.getVDIContext();
         DirectoryQueryManager queryManager = DirectoryQueryManager.Factory.getInstance();

         try {
            groupIdList = queryManager.getBelongsToList(this.userId, false, context);
            Iterator iterator = groupIdList.iterator();

            while(iterator.hasNext()) {
               String id = (String)iterator.next();
               SecurityPrincipal group = queryManager.getPrincipalById(id, context);
               groups.add(group);
            }
         } catch (DirectoryQueryException e) {
            LOGGER.error(Util.getNonLocalizedString("ErrorGettingGroupsForUser", this.userId), e);
            throw e;
         } catch (Exception e) {
            LOGGER.error(Util.getNonLocalizedString("ErrorGettingGroupsForUser", this.userId), e);
         }
      }

      return groups;
   }

   public boolean isGroup() {
      boolean isGroup = false;
      if (this.principal != null) {
         isGroup = this.principal.isGroup();
      }

      return isGroup;
   }

   /**
    * Counts direct members that are not groups, and stays 0 unless the principal is a group. For
    * example, members [user, user, group] give 2 here and 1 from getSubgroupCount.
    */
   public int getMemberCount() {
      int count = 0;
      if (this.userId != null && this.isGroup()) {
         VDIContext context = Util.getVDIContext();
         DirectoryQueryManager directoryQueryManager = DirectoryQueryManager.Factory.getInstance();

         try {
            List members = directoryQueryManager.getMemberList(this.userId, false, context);
            Iterator iterator = members.iterator();

            while(iterator.hasNext()) {
               SecurityPrincipal member = (SecurityPrincipal)iterator.next();
               if (!member.isGroup()) {
                  ++count;
               }
            }
         } catch (Exception e) {
            LOGGER.error(Util.getNonLocalizedString("ErrorGettingGroupInfo", this.userId), e);
         }
      }

      return count;
   }

   /**
    * Mirrors getMemberCount but counts nested groups. Each method fetches the member list
    * separately.
    */
   public int getSubgroupCount() {
      int count = 0;
      if (this.userId != null && this.isGroup()) {
         VDIContext context = Util.getVDIContext();
         DirectoryQueryManager directoryQueryManager = DirectoryQueryManager.Factory.getInstance();

         try {
            List members = directoryQueryManager.getMemberList(this.userId, false, context);
            Iterator iterator = members.iterator();

            while(iterator.hasNext()) {
               SecurityPrincipal member = (SecurityPrincipal)iterator.next();
               if (member.isGroup()) {
                  ++count;
               }
            }
         } catch (Exception e) {
            LOGGER.error(Util.getNonLocalizedString("ErrorGettingGroupInfo", this.userId), e);
         }
      }

      return count;
   }

   /**
    * Runs a summary-view query capped at rowCount rows and turns each row into a UserTO. Rows that
    * lack a name or domain are completed from AD before they are added.
    */
   public List getUsers(int rowCount) {
      try {
         Connection conn = ConnectionUtil.getConnection();
         List users = new ArrayList();
         Query.QueryControls queryControls = Util.getQueryControls();
         queryControls.setLimit(rowCount);
         Query query = new Query(conn, EntitledUserOrGroupLocalSummaryView.class, null, queryControls);
         Throwable primaryError = null;

         try {
            Iterator i = query.iterator();

            while(i.hasNext()) {
               EntitledUserOrGroupLocalSummaryView userOrGroup = (EntitledUserOrGroupLocalSummaryView)i.next();
               UserTO user = new UserTO(userOrGroup);
               String id = user.getObjectSid();
               // Name or domain missing locally: fetch them from AD
               if (userOrGroup.getBase().getName() == null || userOrGroup.getBase().getDomain() == null) {
                  LOGGER.debug(new StringBuilder("calling adUserOrGroup-get for sid :").append(id).toString());
                  Connection connection = ConnectionUtil.getConnection();
                  UserOrGroupId userOrGroupId = Util.getUserOrGroupId(id);
                  ADUserOrGroup adUserOrGroup = (ADUserOrGroup)connection.get(ADUserOrGroup.class);
                  ADUserOrGroupInfo info = (ADUserOrGroupInfo)adUserOrGroup.get(userOrGroupId);
                  String longDisplayName = info.getBase().getLongDisplayName();
                  String domain = info.getBase().getDomain();
                  user.setDisplayName(longDisplayName);
                  user.setDomain(domain);
               }

               users.add(user);
            }
         } catch (Throwable caught) {
            primaryError = caught;
            throw caught;
         } finally {
            // The query is closed on every exit path. Without an earlier error, a failure to close
            // is thrown as it is.
            if (query != null) {
               if (primaryError != null) {
                  try {
                     query.close();
                  } catch (Throwable closeError) {
                     primaryError.addSuppressed(closeError);
                  }
               } else {
                  query.close();
               }
            }

         }

         return users;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getSearchString() {
      return this.searchString;
   }

   public void setSearchString(String searchString) {
      this.searchString = searchString;
   }

   public boolean isFilterDisplayName() {
      return this.filterDisplayName;
   }

   public void setFilterDisplayName(boolean filterDisplayName) {
      this.filterDisplayName = filterDisplayName;
   }

   public boolean isFilterDomain() {
      return this.filterDomain;
   }

   public void setFilterDomain(boolean filterDomain) {
      this.filterDomain = filterDomain;
   }

   public boolean isRefreshingFilter() {
      return this.refreshingFilter;
   }

   public void setRefreshingFilter(boolean refreshingFilter) {
      this.refreshingFilter = refreshingFilter;
   }

   public String getSelectedPoolId() {
      return this.selectedPoolId;
   }

   public void setSelectedPoolId(String selectedPoolId) {
      this.selectedPoolId = selectedPoolId;
   }

   /**
    * The dialog text always uses the same message key, with an empty name when no user is
    * selected.
    */
   public String getMessageForUpdateUserInfoDialog() {
      String message;
      if (!Util.isEmpty(this.userId)) {
         message = Util.getString("UpdateGeneralInfoMessageLine1", this.getName());
      } else {
         message = Util.getString("UpdateGeneralInfoMessageLine1", "");
      }

      return message;
   }

   /**
    * Returns an empty list when the service returns no users. Otherwise it reads the broker's
    * default unauthenticated SID, builds the pod name map, then converts each user.
    */
   public List loadUnauthenticatedUsers() {
      Connection connection = ConnectionUtil.getConnection();
      UnauthenticatedAccessUser uaUser = (UnauthenticatedAccessUser)connection.get(UnauthenticatedAccessUser.class);
      UnauthenticatedAccessUserInfo[] unauthenticatedUserInfos = uaUser.list();
      List unauthUserTOs = new ArrayList();
      Map podNames = new HashMap();
      if (unauthenticatedUserInfos != null) {
         // With no server name, the default SID stays null, so no entry gets the default suffix.
         String serverRdnEnc = com.vmware.vdi.ldapcontextpool.Util.determineServerRdn();
         String defaultSid = null;
         VDIContext ldapContext;
         if (serverRdnEnc != null) {
            ldapContext = Util.getVDIContext();
            String serverDn = serverRdnEnc + "," + baseDn;
            ADAMConnectionBrokerManager adamManager = ADAMConnectionBrokerManager.Factory.getInstance();

            try {
               ConnectionBroker broker = (ConnectionBroker)adamManager.getByDN(ldapContext, serverDn);
               defaultSid = broker.getDefaultUnauthenticatedUser();
            } catch (ADAMServerException e) {
               LOGGER.warn("Unable to read default unauthenticated user for connection server");
               if (LOGGER.isDebugEnabled()) {
                  LOGGER.debug("Unable to read default unauthenticated user for connection server, ", (Throwable)e);
               }
            }
         }

         FederationState fws = FederationStateProvider.getInstance().get();
         // Pod names are gathered only under federation, and the local pod's name gets a suffix.
         // Without federation the map stays empty.
         if (fws == FederationState.ENABLED) {
            Pod fedUnAuthPodApi = (Pod)connection.get(Pod.class);
            Pod.PodInfo[] podInfos = fedUnAuthPodApi.list();
            Pod.PodInfo[] podInfoArray = podInfos;
            int podCount = podInfos.length;

            for(int podIndex = 0; podIndex < podCount; ++podIndex) {
               Pod.PodInfo pod = podInfoArray[podIndex];
               String podName = pod.displayName;
               if (pod.isLocalPod()) {
                  podName = podName + Util.getString("LocalUnauthUserPodSuffix");
               }

               podNames.put(pod.getId().id, podName);
            }
         }

         UnauthenticatedAccessUserInfo[] userInfoArray = unauthenticatedUserInfos;
         int userCount = unauthenticatedUserInfos.length;

         for(int userIndex = 0; userIndex < userCount; ++userIndex) {
            UnauthenticatedAccessUserInfo user = userInfoArray[userIndex];
            // Each user gets its own entitlement summary call.
            EntitledUserOrGroup entitledApi = (EntitledUserOrGroup)connection.get(EntitledUserOrGroup.class);
            EntitledUserOrGroupLocalSummaryView entitlementResult = entitledApi.getLocalSummaryView(user.userData.userId);
            boolean hasDup = false;
            String dupMessage = null;
            List podNameList = null;
            UnauthenticatedAccessUserInfo[] checkArray = unauthenticatedUserInfos;
            int checkCount = unauthenticatedUserInfos.length;

            // Conflict: same login name with another id, or same id with another login name
            for(int checkIndex = 0; checkIndex < checkCount; ++checkIndex) {
               UnauthenticatedAccessUserInfo checkUser = checkArray[checkIndex];
               if (!user.equals(checkUser) && (user.userData.loginName.equals(checkUser.userData.loginName) && !user.userData.userId.equals(checkUser.userData.userId) || !user.userData.loginName.equals(checkUser.userData.loginName) && user.userData.userId.equals(checkUser.userData.userId))) {
                  hasDup = true;
                  dupMessage = Util.getString("UnauthUserConflictMessage");
                  break;
               }
            }

            // A source pod id missing from the map adds a null name, as happens for every pod when
            // federation is off.
            if (user.sourcePods != null) {
               podNameList = new ArrayList();
               PodId[] sourcePods = user.sourcePods;
               int sourcePodCount = sourcePods.length;

               for(int sourceIndex = 0; sourceIndex < sourcePodCount; ++sourceIndex) {
                  PodId pod = sourcePods[sourceIndex];
                  podNameList.add(podNames.get(pod.id));
               }
            }

            UserTO toAdd = new UserTO(entitlementResult, true, user.userData.loginName, hasDup, dupMessage, podNameList);
            // Only the entry matching the broker's default SID gets the suffix. When defaultSid is
            // null the equals check fails and no entry is marked.
            if (toAdd.getObjectSid().equals(defaultSid)) {
               toAdd.setDisplayName(toAdd.getDisplayName() + " " + Util.getString("DefaultUnauthUserSuffix"));
            }
            unauthUserTOs.add(toAdd);
         }
      }

      return unauthUserTOs;
   }

   /**
    * Creates an unauthenticated access user from the principal's SID, login name and the given
    * description.
    */
   public void addUnauthenticatedUser(SecurityPrincipal principal, String description) {
      UserOrGroupId id = Util.getUserOrGroupId(principal.getObjectSid());
      // Remote access users are reported through the shared handler before any create is
      // attempted.
      if (Util.isRemoteAccessUser(id)) {
         FlexFaultHandler.instance().userError(Util.getString("RemoteAccessUserCanNotHaveUnauthAccessError"));
      }
      Connection connection = ConnectionUtil.getConnection();
      UnauthenticatedAccessUser uaUser = (UnauthenticatedAccessUser)connection.get(UnauthenticatedAccessUser.class);
      UnauthenticatedAccessUserData user = new UnauthenticatedAccessUserData();
      user.setUserId(id);
      user.setDescription(description);
      user.setLoginName(principal.getUserLoginName());

      try {
         uaUser.create(user);
      } catch (InvalidRequest e) {
         throw new FlexRemoteException(Util.getString("FailedToAddUnauthenticatedUser", principal.getUserPrincipalName(), e.getErrorMessage()));
      }
   }

   /**
    * Deletes are sent one by one. The first failure throws, so earlier SIDs stay removed and later
    * ones are not attempted.
    */
   public void removeUnauthenticatedUsers(List sids) {
      for(Iterator iterator = sids.iterator(); iterator.hasNext();) {
         String sid = (String)iterator.next();
         UserOrGroupId id = Util.getUserOrGroupId(sid);
         Connection connection = ConnectionUtil.getConnection();
         UnauthenticatedAccessUser uaUser = (UnauthenticatedAccessUser)connection.get(UnauthenticatedAccessUser.class);

         try {
            uaUser.delete(id);
         } catch (EntityInUse e) {
            throw new FlexRemoteException(Util.getString("UnauthenticatedDefaultUserError", Util.getNameForSid(sid)));
         } catch (InvalidArgument e) {
            throw new FlexRemoteException(Util.getString("UnauthenticatedInvalidArgumentUserError", Util.getNameForSid(sid)));
         } catch (EntityNotFound e) {
            throw new FlexRemoteException(Util.getString("UnauthenticatedEntityNotFoundUserError", Util.getNameForSid(sid)));
         }
      }

   }

   // Rethrows any throwable unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
