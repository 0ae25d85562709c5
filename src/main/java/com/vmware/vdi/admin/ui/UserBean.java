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
import com.vmware.vdi.commonobjects.DestroyableString;
import com.vmware.vdi.crypto.SecurityManagerException;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.vdi.entity.PodId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;
import com.vmware.vdi.vlsi.binding.vdi.fault.EntityInUse;
import com.vmware.vdi.vlsi.binding.vdi.fault.EntityNotFound;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidArgument;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidRequest;
import com.vmware.vdi.vlsi.binding.vdi.federation.Pod;
import com.vmware.vdi.vlsi.binding.vdi.federation.Pod.PodInfo;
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

import org.apache.commons.lang3.StringUtils;

public class UserBean extends JSPBean implements IUserBean {

   private static final Logger logger = Logger.getLogger(UserBean.class);
   private static String baseDn = "dc=vdi,dc=vmware,dc=int";

   private String userId;
   private int currentPage;
   private SecurityPrincipal principal;
   private List allEntitledUsers;
   private String searchString;
   private String selectedPoolId;
   private boolean filterDisplayName;
   private boolean filterDomain;
   private boolean refreshingFilter;
   private FaultHandler faultHandler = null;

   public UserBean() {
      userId = null;
      currentPage = 0;
      principal = null;
      allEntitledUsers = null;
      filterDisplayName = true;
      filterDomain = false;
      refreshingFilter = false;
      selectedPoolId = "";
      this.faultHandler = FlexFaultHandler.instance();
   }

   public UserBean(FaultHandler handler) {
      userId = null;
      currentPage = 0;
      principal = null;
      allEntitledUsers = null;
      filterDisplayName = true;
      filterDomain = false;
      refreshingFilter = false;
      selectedPoolId = "";
      faultHandler = handler;
   }

   @Override
   public List getAllEntitledUsers() {
      if (allEntitledUsers != null) {
         return allEntitledUsers;
      }

      // The cache is set only after a complete fetch, so a failed load is retried on the next call.
      List entitledUsers = new ArrayList();
      DesktopManager dm = DesktopManager.getInstance();
      VDIContext vdiContext = Util.getVDIContext();

      try {
         List users = dm.getAllEntitledPrincipals(vdiContext);
         Iterator it = users.iterator();

         while (it.hasNext()) {
            SecurityPrincipal val = (SecurityPrincipal)it.next();
            entitledUsers.add(new VCUser(val));
         }
         allEntitledUsers = entitledUsers;
      } catch (Exception e) {
         logger.error(
             Util.getNonLocalizedString("ErrorGettingAllEntitledUsers"), e);
      }

      return entitledUsers;
   }

   @Override
   public int getCurrentPage() {
      return currentPage;
   }

   @Override
   public void setCurrentPage(int currentPage) {
      this.currentPage = currentPage;
   }

   @Override
   public void setCurrentPageNum(String currentPage) {}

   @Override
   public int getUserCount() {
      int num = 0;

      if (allEntitledUsers != null) {
         num = allEntitledUsers.size();
      } else {
         List users = getAllEntitledUsers();
         num = users.size();
      }

      return num;
   }

   @Override
   public String getUserId() {
      return userId;
   }

   @Override
   public void setUserId(String userId) {
      this.userId = userId;

      if (this.userId != null) {
         try {
            AdamUserManager uim = AdamUserManager.getInstance();
            VDIContext vdiContext = Util.getVDIContext();
            ArrayList sids = new ArrayList();
            sids.add(this.userId);
            List principals = uim.getPrincipalsByIds(vdiContext, sids);

            // Should always only have one entry
            principal = (SecurityPrincipal)principals.get(0);
         } catch (Exception e) {
            logger.error(
                Util.getNonLocalizedString("ErrorGettingUserInfo"), e);
         }
      }
   }

   @Override
   public String getName() {
      String name = "";

      if (principal != null) {
         name = principal.getDisplayName();
      }

      return name;
   }

   @Override
   public String getFullName() {
      String fullName = "";

      if (principal != null) {
         fullName = principal.getCn();
      }

      return fullName;
   }


   @Override
   public String getLongDisplayName() {
      String longDisplayName = "";

      if (principal != null) {
         longDisplayName = principal.getLongDisplayName();
      }

      return longDisplayName;
   }


   @Override
   public String getPhone() {
      String phone = "";

      if (principal != null) {
         phone = principal.getTelephoneNumber();
      }

      return phone;
   }


   @Override
   public String getEmail() {
      String email = "";

      if (principal != null) {
         email = principal.getEmail();
      }

      return email;
   }

   @Override
   public String getUsername() {
      String username = "";

      if (principal != null) {
         username = principal.getLoginName();
      }

      return username;
   }


   @Override
   public String getDomain() {
      String domain = "";

      if (principal != null) {
         domain = principal.getDomain();
      }

      return domain;
   }

   @Override
   public String getType() {
       String type = "Unknown";

       return type;
   }

   @Override
   public List getDesktops() {
      List desktops = new ArrayList();

      if (!Util.isEmpty(userId)) {
         VDIContext vdiContext = Util.getVDIContext(getRequest());
         AdminInventoryManager adminInventoryManager = AdminInventoryManager.getInstance();
         try {
            List allDesktops = adminInventoryManager.getAccessibleDesktopsForUser(vdiContext, userId);
            Iterator it = allDesktops.iterator();

            while (it.hasNext()) {
               Desktop val = (Desktop)it.next();
               DesktopWrapper vo = new DesktopWrapper(val);
               vo.setCheckPrivilege(true);
               desktops.add(vo);
            }
         } catch (Exception e) {
        	 logger.error(
                     Util.getNonLocalizedString("ErrorGettingDesktopInfoForUser", userId), e);
         }
      }

      return desktops;
   }

   @Override
   public List getVMs() {
      List vms = new ArrayList();
      List allVMs;
      Iterator it;

      if (!Util.isEmpty(userId)) {
         VDIContext vdiContext = Util.getVDIContext(getRequest());
         AdminInventoryManager adminInventoryManager = AdminInventoryManager.getInstance();
         allVMs = new ArrayList();

         try {
            allVMs = adminInventoryManager.getOwnedVmsForUser(vdiContext, userId);
            it = allVMs.iterator();

            while (it.hasNext()) {
               VM val = (VM)it.next();
               VMWrapperVO vo = new VMWrapperVO(val);
               vms.add(vo);
            }
         } catch (ADAMServerException e) {
            logger.error(
                Util.getNonLocalizedString("ErrorGettingVMInfoForUser", userId), e);
         }
      }

      return vms;
   }

   @Override
   public List getPMs() {
      List pms = new ArrayList();
      List allPMs;

      if (!Util.isEmpty(userId)) {
         VDIContext vdiContext = Util.getVDIContext(getRequest());
         AdminInventoryManager adminInventoryManager = AdminInventoryManager.getInstance();

         try {
            allPMs = adminInventoryManager.getOwnedPMsForUser(vdiContext, userId);
            pms = allPMs;
         } catch (ADAMServerException e) {
            logger.error(
                Util.getNonLocalizedString("ErrorGettingPMInfoForUser", userId), e);
         }
      }

      return pms;
   }

   @Override
   public List getUserDataDisks() {
      List dataDisks = new ArrayList();

      if (!Util.isEmpty(userId)) {
         VDIContext vdiContext = Util.getVDIContext(getRequest());
         DataDiskManager dataDiskManager = DataDiskManager.getInstance();

         try {
            List allDataDisks = dataDiskManager.getDataDisksForUserSid(vdiContext, userId);
            Iterator it = allDataDisks.iterator();

            while (it.hasNext()) {
               DataDisk val = (DataDisk)it.next();
               DataDiskWrapper vo = new DataDiskWrapper(val);
               dataDisks.add(vo);
            }

         } catch (Exception e) {
            logger.error(
               Util.getNonLocalizedString("ErrorGettingUserDataDiskInfo", userId), e);
         }

      }

      return dataDisks;
   }

   @Override
   public List getOwnedDesktops(String groupId) throws DirectoryQueryException {
      List desktops = new ArrayList();

      if (!Util.isEmpty(groupId)) {
         VDIContext vdiContext = Util.getVDIContext(getRequest());
         DesktopManager dm = DesktopManager.getInstance();

         try {
            desktops = dm.getChildOwnedVmInfo(vdiContext, groupId);
         } catch (DirectoryQueryException e) {
            throw e;
         } catch (Exception e) {
            logger.error(
                Util.getNonLocalizedString("ErrorGettingOwnedDesktopsInfoForGroup", groupId), e);
         }
      }

      return desktops;
   }

   @Override
   public void updateGeneralUserInfo() {
      if (!Util.isEmpty(userId)) {
         VDIContext vdiContext = Util.getVDIContext(getRequest());
         UserManager userManager = UserManager.Factory.getInstance();

         try {
            userManager.resyncUserInfoWithAdServer(vdiContext, userId, getName());
         } catch (ADAMServerException e) {
            logger.error(Util.getNonLocalizedString("UpdateGeneralUserInfoError", userId), e);
            faultHandler.userError(Util.getString("UpdateGeneralUserInfoError", getName()));
         }
      }
   }

   @Override
   public void updateGeneralUserInfoAll() {
      VDIContext vdiContext = Util.getVDIContext(getRequest());
      UserManager userManager = UserManager.Factory.getInstance();

      try {
         userManager.resyncAllUserInfoWithAdServer(vdiContext);
      } catch (ADAMServerException e) {
         logger.error(Util.getNonLocalizedString("UpdateGeneralUserInfoAllError"), e);
         faultHandler.userError(Util.getString("UpdateGeneralUserInfoAllError"));
      }
   }

   @Override
   public List getActiveSessions() {
      List sessionList = new ArrayList();
      VDIContext vdiContext = Util.getVDIContext();

      if (userId != null) {
         SessionManager sm = SessionManager.getInstance();

         try {
            sessionList = sm.getActiveSessionsForSID(userId, vdiContext);
         } catch (Exception e) {
            logger.error(
                Util.getNonLocalizedString("ErrorGettingActiveSessionsForUser", userId), e);
         }
      }

      return sessionList;
   }


   @Override
   public List getBelongsTo() throws DirectoryQueryException {
      List response = new ArrayList();
      List belongTo = new ArrayList();

      if (userId != null) {
         VDIContext vdiContext = Util.getVDIContext();
         DirectoryQueryManager dqm = DirectoryQueryManager.Factory.getInstance();

         try {
            belongTo = dqm.getBelongsToList(userId, false, vdiContext);
            Iterator it = belongTo.iterator();

            while (it.hasNext()) {
               String val = (String)it.next();
               SecurityPrincipal vo = dqm.getPrincipalById(val, vdiContext);
               response.add(vo);
            }
         } catch (DirectoryQueryException e) {
            logger.error(
                Util.getNonLocalizedString("ErrorGettingGroupsForUser", userId), e);
            throw e;
         } catch (Exception e) {
            logger.error(
                Util.getNonLocalizedString("ErrorGettingGroupsForUser", userId), e);
         }
      }

      return response;
   }


   @Override
   public boolean isGroup() {
      boolean isGroup = false;

      if (principal != null) {
         isGroup = principal.isGroup();
      }

      return isGroup;
   }


   @Override
   public int getMemberCount() {
      int count = 0;

      if (userId != null) {
         if (isGroup()) {
            VDIContext vdiContext = Util.getVDIContext();
            DirectoryQueryManager dqm = DirectoryQueryManager.Factory.getInstance();

            try {
               List members = dqm.getMemberList(userId, false, vdiContext);
               Iterator it = members.iterator();

               while (it.hasNext()) {
                  SecurityPrincipal val = (SecurityPrincipal)it.next();

                  if (!val.isGroup()) {
                     count++;
                  }
               }
            } catch (Exception e) {
               logger.error(
                   Util.getNonLocalizedString("ErrorGettingGroupInfo", userId), e);
            }
         }
      }

      return count;
   }

   @Override
   public int getSubgroupCount() {
      int count = 0;

      if (userId != null) {
         if (isGroup()) {
            VDIContext vdiContext = Util.getVDIContext();
            DirectoryQueryManager dqm = DirectoryQueryManager.Factory.getInstance();
            try {
               List list = dqm.getMemberList(userId, false, vdiContext);
               Iterator it = list.iterator();

               while (it.hasNext()) {
                  SecurityPrincipal val = (SecurityPrincipal)it.next();
                  if (val.isGroup()) {
                     count++;
                  }
               }
            } catch (Exception e) {
               logger.error(Util.getNonLocalizedString("ErrorGettingGroupInfo", userId), e);
            }
         }
      }

      return count;
   }

   @Override
   public List getUsers(int max) {

      com.vmware.vdi.vlsi.client.Connection conn = ConnectionUtil.getConnection();

      List userList = new ArrayList();
      Query.QueryControls queryControls = Util.getQueryControls();
      queryControls.setLimit(max);

      try (Query<EntitledUserOrGroupLocalSummaryView> query = new Query<EntitledUserOrGroupLocalSummaryView>(conn,
         EntitledUserOrGroupLocalSummaryView.class, null, queryControls)) {
         for (EntitledUserOrGroupLocalSummaryView view : query) {
            UserTO vo = new UserTO(view);

            if (view.getBase().getName() == null || view.getBase().getDomain() == null) {

               logger.debug("calling adUserOrGroup-get for sid :" +
                   vo.getObjectSid());
               com.vmware.vdi.vlsi.client.Connection adconn = ConnectionUtil.getConnection();
               ADUserOrGroup aduog = adconn.get(ADUserOrGroup.class);
               ADUserOrGroupInfo aduogInfo = aduog.get(Util.getUserOrGroupId(vo.getObjectSid()));
               vo.setDisplayName(aduogInfo.getBase().getLongDisplayName());
               vo.setDomain(aduogInfo.getBase().getDomain());
            }
            userList.add(vo);
         }
      }
      return userList;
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
   public boolean isFilterDisplayName() {
      return filterDisplayName;
   }

   @Override
   public void setFilterDisplayName(boolean filterDisplayName) {
      this.filterDisplayName = filterDisplayName;
   }

   @Override
   public boolean isFilterDomain() {
      return filterDomain;
   }

   @Override
   public void setFilterDomain(boolean filterDomain) {
      this.filterDomain = filterDomain;
   }

   @Override
   public boolean isRefreshingFilter() {
      return refreshingFilter;
   }

   @Override
   public void setRefreshingFilter(boolean refreshingFilter) {
      this.refreshingFilter = refreshingFilter;
   }

   @Override
   public String getSelectedPoolId() {
      return selectedPoolId;
   }

   @Override
   public void setSelectedPoolId(String selectedPoolId) {
      this.selectedPoolId = selectedPoolId;
   }

   @Override
   public String getMessageForUpdateUserInfoDialog() {

      String message;
      if (!Util.isEmpty(userId)) {
         message = Util.getString("UpdateGeneralInfoMessageLine1", getName());
      } else {
         message = Util.getString("UpdateGeneralInfoMessageLine1", "");
      }

      return message;

   }

   /**
    * Lists all unauth users.
    * This method is called when unauth user page is loaded.
    */
   @Override
   public List loadUnauthenticatedUsers() {
      Connection conn = ConnectionUtil.getConnection();
      UnauthenticatedAccessUser unauthAccessUser = conn.get(UnauthenticatedAccessUser.class);
      UnauthenticatedAccessUserInfo[] unauthUsers = unauthAccessUser.list();
      List userList = new ArrayList();
      Map<String, String> podIdNameMap = new HashMap<String, String>();

      if (unauthUsers != null) {
         // Get default user for this CS.
         String serverRdn = com.vmware.vdi.ldapcontextpool.Util.determineServerRdn();
         String defaultUnauthUse = null;
         if (serverRdn != null) {
            String cbBaseDN = serverRdn + "," + baseDn;
            ADAMConnectionBrokerManager conBrokerMgr = ADAMConnectionBrokerManager.Factory.getInstance();
            try {
               ConnectionBroker conBroker = conBrokerMgr.getByDN(Util.getVDIContext(), cbBaseDN);
               defaultUnauthUse = conBroker.getDefaultUnauthenticatedUser();
            } catch (ADAMServerException e) {
               logger.warn("Unable to read default unauthenticated user for connection server");
               if (logger.isDebugEnabled()) {
                  logger.debug("Unable to read default unauthenticated user for connection server, ", e);
               }
            }
         }

         // Load PodIds
         if (FederationStateProvider.getInstance().get() == FederationState.ENABLED) {
            Pod podApi = conn.get(Pod.class);
            PodInfo[] pods = podApi.list();

            for (PodInfo pod  : pods) {
               String displayName = pod.displayName;
               if (pod.isLocalPod()) {
                  displayName += Util.getString("LocalUnauthUserPodSuffix"); // Add (this pod) suffix to pod name.
               }
               podIdNameMap.put(pod.getId().getId(), displayName);
            }
         }

         for (UnauthenticatedAccessUserInfo unauthUser : unauthUsers) {
            EntitledUserOrGroup eugService = conn.get(EntitledUserOrGroup.class);
            EntitledUserOrGroupLocalSummaryView localSummaryView = eugService.getLocalSummaryView(unauthUser.userData.userId);
            String conflictMessage = null;
            boolean isConflict = false;

            // checking conflict
            for (UnauthenticatedAccessUserInfo otherUser : unauthUsers) {
               if (!unauthUser.equals(otherUser)) {
                  if (unauthUser.userData.loginName.equals(otherUser.userData.loginName) &&
                        !unauthUser.userData.userId.equals(otherUser.userData.userId)) {
                     // Same username but different sid combination
                     isConflict = true;
                     conflictMessage = Util.getString("UnauthUserConflictMessage");
                     break;
                  } else if (!unauthUser.userData.loginName.equals(otherUser.userData.loginName)
                        && unauthUser.userData.userId.equals(otherUser.userData.userId)) {
                     // Same sid but different username
                     isConflict = true;
                     conflictMessage = Util.getString("UnauthUserConflictMessage");
                     break;
                  }
               }
            }

            // Getting pod name.
            List<String> podList = null;
            if (unauthUser.sourcePods != null) {
               podList = new ArrayList<String>();
               for (PodId podId : unauthUser.sourcePods) {
                  podList.add(podIdNameMap.get(podId.getId()));
               }
            }

            UserTO vo = new UserTO(localSummaryView, true, unauthUser.userData.loginName, isConflict, conflictMessage,
                  podList, StringUtils.isNotEmpty(unauthUser.userData.hybridLogonConfig));

            // Append Default User label to default user name
            if (vo.getObjectSid().equals(defaultUnauthUse)) {
               vo.setDisplayName(vo.getDisplayName() + " " + Util.getString("DefaultUnauthUserSuffix"));
            }

            userList.add(vo);
         }
      }

      return userList;
   }

   /**
    * User details are provided in the form of SecurityPrincipal
    * @param user selected user to be added.
    */
   @Override
   public void addUnauthenticatedUser(SecurityPrincipal user, String description) {

      UserOrGroupId serverSid = Util.getUserOrGroupId(user.getObjectSid());

      // Reject the operation if serverSid is for remote access group.
      if (Util.isRemoteAccessUser(serverSid)) {
         FlexFaultHandler.instance().userError(Util.getString("RemoteAccessUserCanNotHaveUnauthAccessError"));
      }

      Connection conn = ConnectionUtil.getConnection();
      UnauthenticatedAccessUser unauthAccessUser = conn.get(UnauthenticatedAccessUser.class);
      UnauthenticatedAccessUserData unauthUserdata = new UnauthenticatedAccessUserData();
      unauthUserdata.setUserId(serverSid);
      unauthUserdata.setDescription(description);
      unauthUserdata.setLoginName(user.getUserLoginName());

      applyHybridLogon(user, unauthUserdata);

      try {
         unauthAccessUser.create(unauthUserdata);
      } catch (InvalidRequest e) {
         throw new FlexRemoteException(Util.getString("FailedToAddUnauthenticatedUser",
               user.getUserLoginName(), e.getErrorMessage()));
      }


   }

   /**
    * Copies the hybrid logon settings of the user into the unauth user data,
    * encrypting the logon password for the password logon type.
    */
   private static void applyHybridLogon(SecurityPrincipal user,
         UnauthenticatedAccessUserData unauthUserdata) {
      if (user.isEnableHybridLogon()) {
         if (StringUtils.equals("password", user.getHybridLogonType())) {
            try (DestroyableString password = DestroyableString.from(user.getLogonPassword())) {
               try (DestroyableString encryptedPwd = com.vmware.vdi.crypto.SecurityManager.manager().encrypt(password,
                     SecurityManagerUtil.CMS)) {
                  unauthUserdata.setHybridLogonPassword(Util.toSecureString(encryptedPwd.getString()));
               }
            } catch (SecurityManagerException e) {
               throw new FlexRemoteException(e.getMessage());
            } catch (Exception e) {
               throw new FlexRemoteException("Invalid credentials for username " + user.getDisplayName()
                     + " on domain " + user.getDomain());
            }
         }
         unauthUserdata.setHybridLogonConfig(user.getHybridLogonType());
      }
   }

   /**
    * Removes all selected user
    */
   @Override
   public void removeUnauthenticatedUsers(List ids) {

      Iterator iter = ids.iterator();

      while (iter.hasNext()) {
         String sid = (String)iter.next();
         UserOrGroupId userOrGroupId = Util.getUserOrGroupId(sid);
         Connection conn = ConnectionUtil.getConnection();
         UnauthenticatedAccessUser unauthAccessUser = conn.get(UnauthenticatedAccessUser.class);

         try {
            unauthAccessUser.delete(userOrGroupId);
         } catch (EntityInUse e) {
              throw new FlexRemoteException(Util.getString("UnauthenticatedDefaultUserError",
                  Util.getUserNameBySid(sid)));
         } catch (InvalidArgument e) {
            throw new FlexRemoteException(Util.getString("UnauthenticatedInvalidArgumentUserError",
                Util.getUserNameBySid(sid)));
         } catch (EntityNotFound e) {
            throw new FlexRemoteException(Util.getString("UnauthenticatedEntityNotFoundUserError",
                Util.getUserNameBySid(sid)));
          }
      }
   }

   @Override
   public void updateUnauthenticatedUser(SecurityPrincipal user) {

      UserOrGroupId userOrGroupId = Util.getUserOrGroupId(user.getObjectSid());
      Connection conn = ConnectionUtil.getConnection();
      UnauthenticatedAccessUser unauthAccessUser = conn.get(UnauthenticatedAccessUser.class);
      UnauthenticatedAccessUserData unauthUserdata = new UnauthenticatedAccessUserData();
      unauthUserdata.setUserId(userOrGroupId);
      unauthUserdata.setDescription(user.getDescription());
      unauthUserdata.setLoginName(user.getUserLoginName());

      applyHybridLogon(user, unauthUserdata);

      try {
         unauthAccessUser.update(unauthUserdata);
      } catch (InvalidRequest | IllegalArgumentException | EntityNotFound | InvalidArgument | EntityInUse e) {
         throw new FlexRemoteException(Util.getString("FailedToUpdateUnauthenticatedUser",
            user.getUserLoginName(), e.getMessage()));
      }
   }

   @Override
   public SecurityPrincipal getUnauthenticatedUser(String sid) {

      SecurityPrincipal unauthUser = new SecurityPrincipal();
      Connection conn = ConnectionUtil.getConnection();
      UnauthenticatedAccessUser unauthAccessUser = conn.get(UnauthenticatedAccessUser.class);
      UserOrGroupId userOrGroupId = Util.getUserOrGroupId(sid);
      EntitledUserOrGroup eugService = conn.get(EntitledUserOrGroup.class);
      EntitledUserOrGroupLocalSummaryView localSummaryView = eugService.getLocalSummaryView(userOrGroupId);

      try {
         UnauthenticatedAccessUserInfo unauthUserInfo = unauthAccessUser.get(userOrGroupId);
         unauthUser.setObjectSid(sid);
         unauthUser.setUserLoginName(unauthUserInfo.getUserData().loginName);
         unauthUser.setDisplayName(localSummaryView.getBase().longDisplayName);
         unauthUser.setDescription(unauthUserInfo.getUserData().description);
         if (StringUtils.isNotEmpty(unauthUserInfo.getUserData().hybridLogonConfig)) {
            unauthUser.setEnableHybridLogon(true);
            unauthUser.setHybridLogonType(unauthUserInfo.getUserData().hybridLogonConfig);
            if ("password".equals(unauthUserInfo.getUserData().hybridLogonConfig)) {
               // Placeholder so the stored password is never sent back
               unauthUser.setLogonPassword("\u0001\u0001\u0001\u0001\u0001\u0001\u0001");
            }
         } else {
            unauthUser.setHybridLogonType("truesso");
         }
      } catch (InvalidRequest e) {
         throw new FlexRemoteException(Util.getString("FailedToGetUnauthenticatedUser",
               sid, e.getErrorMessage()));
      }

      return unauthUser;
   }

}
