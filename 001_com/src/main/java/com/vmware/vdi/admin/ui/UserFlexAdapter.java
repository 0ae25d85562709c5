/*
 * Adapts per-user data for a Flex-facing admin interface. Each user call builds a fresh UserBean
 * for the given id, reads its directory-backed data and repackages it into maps, lists and
 * transfer objects, turning null lists into empty ones. A DirectoryQueryException goes to the
 * shared FlexFaultHandler, and the method then returns null. The gateway-access methods instead
 * use a binding client taken from the shared connection: list results become EntitledUserOrGroupTO
 * entries, and create or delete faults are logged and rethrown as RuntimeException. No state is
 * kept between calls; the class holds only its logger.
 */
package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.admin.be.common.VirtualCenterVmInfo;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.UserWrapper;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.desktops.GlobalDesktopBean;
import com.vmware.vdi.admin.ui.federation.ADUserOrGroupBaseTO;
import com.vmware.vdi.admin.ui.federation.EntitledUserOrGroupTO;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;
import com.vmware.vdi.vlsi.binding.vdi.fault.EntityNotFound;
import com.vmware.vdi.vlsi.binding.vdi.fault.InsufficientPermission;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidArgument;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidType;
import com.vmware.vdi.vlsi.binding.vdi.fault.UnexpectedFault;
import com.vmware.vdi.vlsi.binding.vdi.users.GatewayAccessUserOrGroup;
import com.vmware.vdi.vlsi.binding.vdi.users.GatewayAccessUserOrGroup.GatewayAccessUserOrGroupData;
import com.vmware.vdi.vlsi.binding.vdi.users.GatewayAccessUserOrGroup.GatewayAccessUserOrGroupInfo;
import com.vmware.vdi.vlsi.client.Connection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class UserFlexAdapter implements IUserFlexAdapter {
   private static final Logger logger = Logger.getLogger(UserFlexAdapter.class);

   @Override
   public Map getUserDetails(String userId) {
      // Callers read the keys generalInfo, groups, vms, pms, udds and message; each list key is
      // always present and holds an empty list when the bean returns null.
      Map result = new HashMap();

      IUserBean userBean = null;
      try {
         userBean = new UserBean(FlexFaultHandler.instance());
         // setUserId must run before any getter, since every value below is read from the bean for
         // this id.
         userBean.setUserId(userId);

         UserWrapper userInformation = new UserWrapper();
         userInformation.setName(userBean.getFullName());
         userInformation.setPhone(userBean.getPhone());
         userInformation.setEmail(userBean.getEmail());
         userInformation.setUsername(userBean.getUsername());
         userInformation.setDomain(userBean.getDomain());
         userInformation.setFullName(userBean.getFullName());
         userInformation.setMemberCount(userBean.getMemberCount());
         userInformation.setSubgroupCount(userBean.getSubgroupCount());
         userInformation.setLongDisplayName(userBean.getLongDisplayName());
         result.put("generalInfo", userInformation);

         List belongsList = userBean.getBelongsTo();
         if (belongsList != null) {
            result.put("groups", belongsList);
         } else {
            result.put("groups", new ArrayList());
         }

         List vmList = userBean.getVMs();
         if (vmList != null) {
            result.put("vms", vmList);
         } else {
            result.put("vms", new ArrayList());
         }

         List pmList = userBean.getPMs();
         if (pmList != null) {
            result.put("pms", pmList);
         } else {
            result.put("pms", new ArrayList());
         }

         List uddList = userBean.getUserDataDisks();
         if (uddList != null) {
            result.put("udds", uddList);
         } else {
            result.put("udds", new ArrayList());
         }

         result.put("message", userBean.getMessageForUpdateUserInfoDialog());
      } catch (DirectoryQueryException e) {
         FlexFaultHandler.instance().handleDirectoryQueryException(e, "system", Util.getString("OperationFail"));
         // When the directory query fails, callers get null rather than a partial map, after the
         // fault handler has been told.
         return null;
      }

      return result;
   }

   @Override
   public List getOwnedDesktops(String userId) {
      try {
         IUserBean userBean = new UserBean(FlexFaultHandler.instance());
         userBean.setUserId(userId);

         List stateList = new ArrayList();
         List attachedVMs = new ArrayList();
         // Each element is cast to VirtualCenterVmInfo, so the bean's list must hold only that
         // type.
         List vcAttachedVMs = userBean.getOwnedDesktops(userId);
         Iterator iter = vcAttachedVMs.iterator();
         while (iter.hasNext()) {
            GlobalDesktopBean gBean = new GlobalDesktopBean();
            VirtualCenterVmInfo currVcVmInfo = (VirtualCenterVmInfo) iter.next();
            VM currVM = currVcVmInfo.getVm();
            // VM-level fields are filled only when the VM object exists; the bean is still added
            // with the VirtualCenter-level details below, so a missing VM yields an entry with no
            // name, id or state.
            if (currVM != null) {
               gBean.setName(currVM.getDisplayName());
               gBean.setVmId(currVM.getId());
               gBean.setCurrentUser(currVM.getUser());
               gBean.setIp(currVM.getIpHostNumber());
               // State is localized from the VM together with its pool, session and agent
               // availability, and stays unset when the VM reports no state.
               if (currVM.getState() != null) {
                  gBean.setState(Util.getLocalizedVmState(currVM, currVcVmInfo.getPool(), currVcVmInfo.getSession(),
                        currVcVmInfo.isAgentAvailable()));
               }
               gBean.setFolderId(Util.getFolderIdFromDN(currVM.getAdminFolderDN()));
               gBean.setOfflineUser(currVM.getOfflineUser());
            }
            gBean.setStateDetails(currVcVmInfo.getStateDetails());
            gBean.setAgentVersion(currVcVmInfo.getAgentVersion());
            if (currVcVmInfo.getPrincipal() != null) {
               gBean.setUserSid(currVcVmInfo.getPrincipal().getCn());
            }
            gBean.setHost(currVcVmInfo.getEsxHost());
            if (currVcVmInfo.getDesktop() != null) {
               gBean.setPool(currVcVmInfo.getDesktop().getId());
            }
            gBean.setAllDatastores(currVcVmInfo.getOsDiskDatastores());
            stateList.add(gBean);
         }

         return stateList;
      } catch (DirectoryQueryException e) {
         FlexFaultHandler.instance().handleDirectoryQueryException(e, "system", Util.getString("OperationFail"));
      }

      // Reached only after a DirectoryQueryException has been handed to the fault handler.
      return null;
   }

   @Override
   public List getPoolInfo(String userId) {

      IUserBean userBean = new UserBean(FlexFaultHandler.instance());
      userBean.setUserId(userId);

      // Returns the bean's desktop list as is, or a new empty list when it is null, so this method
      // never returns null.
      List poolList = userBean.getDesktops();
      if (poolList != null) {
         return poolList;
      }

      return new ArrayList();
   }

   @Override
   public void updateGeneralUserInfoAll() {
      UserBean ubean = new UserBean(FlexFaultHandler.instance());
      // Works on all users, so no user id is set first.
      ubean.updateGeneralUserInfoAll();
   }

   @Override
   public void updateGeneralUserInfo(String userDN) {
      IUserBean userBean = new UserBean(FlexFaultHandler.instance());
      // The value passed in is used as the bean's user id, here a DN.
      userBean.setUserId(userDN);
      userBean.updateGeneralUserInfo();
   }

   @Override
   public List loadGatewayUsers() {
      List rtvList = new ArrayList();

      GatewayAccessUserOrGroup bindingClient = getGatewayAccessUserOrGroup();
      // A null array from list() yields an empty result list.
      GatewayAccessUserOrGroupInfo[] users = bindingClient.list();
      if (users != null) {
         for (GatewayAccessUserOrGroupInfo userInfo : users) {
            ADUserOrGroupBaseTO user = new ADUserOrGroupBaseTO();

            // Entries without data are skipped, so the result can be shorter than the array. Each
            // kept entry pairs the binding's UserOrGroupId with an ADUserOrGroupBaseTO holding
            // sid, name, group flag, domain and email.
            if (userInfo.data != null) {
               user.setSid(userInfo.data.sid);
               user.setName(userInfo.data.name);
               user.setGroup(userInfo.data.group);
               user.setDomain(userInfo.data.domain);
               user.setEmail(userInfo.data.email);
               EntitledUserOrGroupTO userOrGroup = new EntitledUserOrGroupTO();
               userOrGroup.setEntityId(userInfo.getUserOrGroupId());
               userOrGroup.setBase(user);
               rtvList.add(userOrGroup);
            }
         }
      }
      return rtvList;
   }

   @Override
   public void addGatewayUsers(String userSid) {
      UserOrGroupId id = Util.getUserOrGroupId(userSid);
      // An unauthenticated user or group id is reported to the fault handler as a user error with
      // a localized message.
      if (Util.isUnauthenticatedUserOrGroupId(id)) {
         FlexFaultHandler.instance().userError(Util.getString("UnauthUserCanNotHaveRemoteAccessError"));
      }
      GatewayAccessUserOrGroup bindingClient = getGatewayAccessUserOrGroup();
      // Only the SID is set on the new record.
      GatewayAccessUserOrGroupData user = new GatewayAccessUserOrGroupData();
      user.setSid(userSid);
      try {
         bindingClient.create(user);
      } catch (EntityNotFound | InsufficientPermission | InvalidArgument | InvalidType | UnexpectedFault e) {
         // With debug logging on, the full exception is logged; otherwise only its message goes to
         // the error log. Either way the caller gets a RuntimeException carrying a fixed message.
         if (logger.isDebugEnabled()) {
            logger.debug("Unable to add Remote access check list", e);
         } else {
            logger.error("Unable to add Remote access check list :" + e.getMessage());
         }
         throw new RuntimeException("Unable to add user/group to Remote access check list");
      }
   }

   @Override
   public void removeGatewayUsers(String userSid) {
      UserOrGroupId id = Util.getUserOrGroupId(userSid);
      GatewayAccessUserOrGroup bindingClient = getGatewayAccessUserOrGroup();
      try {
         // Deletion uses the UserOrGroupId derived from the SID, whereas creation passes the raw
         // SID in a data object.
         bindingClient.delete(id);
      } catch (EntityNotFound | InsufficientPermission | InvalidArgument | InvalidType | UnexpectedFault e) {
         if (logger.isDebugEnabled()) {
            logger.debug("Unable to remove Remote access check list", e);
         } else {
            logger.error("Unable to remove Remote access check list :" + e.getMessage());
         }
         throw new RuntimeException("Unable to remove user/group from Remote access check list");
      }
   }

   private static GatewayAccessUserOrGroup getGatewayAccessUserOrGroup() {
      // The binding client is looked up from the shared connection on every call rather than kept
      // in a field.
      Connection connection = ConnectionUtil.getConnection();
      GatewayAccessUserOrGroup bindingClient = (GatewayAccessUserOrGroup) connection.get(GatewayAccessUserOrGroup.class);
      return bindingClient;
   }
}
