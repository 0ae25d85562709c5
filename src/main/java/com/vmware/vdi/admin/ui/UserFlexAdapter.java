/*
 * Serves the admin UI's user pages. Each user method builds a new UserBean for the given id and
 * reshapes its answers into maps and lists. Null lists become empty ones, and directory failures
 * go to the shared FlexFaultHandler with a null result. The gateway access methods keep a member
 * list in the connection's AdvancedSettings, under the gateway access id
 * "ExternalGatewayAccessUsers" and the key "MEMBER_DNS". Loading reads that list and resolves
 * summary views for it; adding and removing read the whole list, change one member as a set of
 * internal ids, and write the whole list back, rethrowing setting failures as RuntimeException.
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
import com.vmware.vdi.admin.ui.utils.ViewAPIHelper;
import com.vmware.vdi.vlsi.binding.vdi.entity.GatewayAccessId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;
import com.vmware.vdi.vlsi.binding.vdi.fault.EntityNotFound;
import com.vmware.vdi.vlsi.binding.vdi.fault.InsufficientPermission;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidArgument;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidType;
import com.vmware.vdi.vlsi.binding.vdi.fault.UnexpectedFault;
import com.vmware.vdi.vlsi.binding.vdi.users.ADUserOrGroup;
import com.vmware.vdi.vlsi.binding.vdi.users.ADUserOrGroup.ADUserOrGroupSummaryView;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.binding.vdi.utils.AdvancedSettings;
import com.vmware.vdi.vlsi.client.Connection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * class for handling users pages requests.
 */
public class UserFlexAdapter implements IUserFlexAdapter {

   /**
    * Used by the gateway setting paths and by the folder DN failure in getOwnedDesktops.
    */
   private static final Logger logger = Logger.getLogger(UserFlexAdapter.class);

   /**
    * get details of a user.
    * @param userId user's id.
    * @return A map include general info, group info, owned desktops info, and pool details info.
    */
   public Map getUserDetails(String userId) {

      try {
         // On success the UI reads the keys generalInfo, groups, vms, pms, udds and message; each
         // list key is present, as an empty list when the bean returns null.
         Map result = new HashMap();
         IUserBean bean = new UserBean(FlexFaultHandler.instance());
         // Every read below goes through this one bean, after its user id has been set.
         bean.setUserId(userId);

         UserWrapper userWrapper = new UserWrapper();
         userWrapper.setName(bean.getFullName());
         userWrapper.setPhone(bean.getPhone());
         userWrapper.setEmail(bean.getEmail());
         userWrapper.setUsername(bean.getUsername());
         userWrapper.setDomain(bean.getDomain());
         userWrapper.setFullName(bean.getFullName());
         userWrapper.setMemberCount(bean.getMemberCount());
         userWrapper.setSubgroupCount(bean.getSubgroupCount());
         userWrapper.setLongDisplayName(bean.getLongDisplayName());
         result.put("generalInfo", userWrapper);

         List groups = bean.getBelongsTo();
         if (groups != null) {
            result.put("groups", groups);
         } else {
            result.put("groups", new ArrayList());
         }

         List vms = bean.getVMs();
         if (vms != null) {
            result.put("vms", vms);
         } else {
            result.put("vms", new ArrayList());
         }

         List pms = bean.getPMs();
         if (pms != null) {
            result.put("pms", pms);
         } else {
            result.put("pms", new ArrayList());
         }

         List udds = bean.getUserDataDisks();
         if (udds != null) {
            result.put("udds", udds);
         } else {
            result.put("udds", new ArrayList());
         }
         result.put("message", bean.getMessageForUpdateUserInfoDialog());
         return result;
      } catch (DirectoryQueryException e) {
         // The handler gets the localized OperationFail text under the system category; if it
         // returns rather than throws, the caller gets null.
         FlexFaultHandler.instance().handleDirectoryQueryException(e,
                  "system", Util.getString("OperationFail"));
      }
      return null;
   }

   /**
    * get desktops which user owned.
    * @param userId user's id.
    * @return A List contains desktops info.
    */
   public List getOwnedDesktops(String userId) {
      List desktopslist = null;
      try {
         //by user id
         IUserBean bean = new UserBean(FlexFaultHandler.instance());
         bean.setUserId(userId);
         // Each element is a VirtualCenterVmInfo, and each becomes one GlobalDesktopBean in the
         // same order.
         List result = bean.getOwnedDesktops(userId);
         desktopslist = new ArrayList();
         List desktops = new ArrayList();
         Iterator virtualcenters = result.iterator();
         VirtualCenterVmInfo virtualcenter;
         VM vm;
         while (virtualcenters.hasNext()) {
            GlobalDesktopBean gdesktop = new GlobalDesktopBean();
            virtualcenter = (VirtualCenterVmInfo) virtualcenters.next();
            vm = virtualcenter.getVm();
            // Without a VM record the bean still gets state details, agent version, user SID,
            // host, pool and datastores, but no name, id, IP, state, folder or offline user.
            if (vm != null) {
               gdesktop.setName(vm.getDisplayName());
               gdesktop.setVmId(vm.getId());
               gdesktop.setCurrentUser(vm.getUser());
               gdesktop.setIp(vm.getIpHostNumber());
               // The localized state combines the VM with its pool, session and agent
               // availability, and is only computed when the VM has a raw state; otherwise the
               // bean's state stays unset.
               if (vm.getState() != null) {
                  gdesktop.setState(Util.getLocalizedVmState(vm, virtualcenter.getPool(),
                           virtualcenter.getSession(), virtualcenter.isAgentAvailable()));
               }
               gdesktop.setFolderId(Util.getFolderIdFromDN(vm.getAdminFolderDN()));
               gdesktop.setOfflineUser(vm.getOfflineUser());
            }
            gdesktop.setStateDetails(virtualcenter.getStateDetails());
            gdesktop.setAgentVersion(virtualcenter.getAgentVersion());
            if (virtualcenter.getPrincipal() != null) {
               // The user SID shown is the principal's cn, and it is left unset when there is no
               // principal.
               gdesktop.setUserSid(virtualcenter.getPrincipal().getCn());
            }
            gdesktop.setHost(virtualcenter.getEsxHost());
            if (virtualcenter.getDesktop() != null) {
               // The pool field holds the desktop's id.
               gdesktop.setPool(virtualcenter.getDesktop().getId());
            }
            gdesktop.setAllDatastores(virtualcenter.getOsDiskDatastores());
            desktopslist.add(gdesktop);
         }
      } catch (DirectoryQueryException e) {
         // A directory failure discards the partly built list, so the UI never sees a partial
         // result from this method.
         FlexFaultHandler.instance().handleDirectoryQueryException(e,
                  "system", Util.getString("OperationFail"));
         return null;
      } catch (javax.naming.InvalidNameException e) {
         // A machine's folder DN that does not parse fails the list, as the directory failure does.
         logger.error("Unable to read the folder of an owned desktop", e);
         return null;
      }
      return desktopslist;
   }

   /**
    * get desktops pool of user.
    * @param userId user's id.
    * @return A list include pools info.
    */
   public List getPoolInfo(String userId) {

      // Unlike getUserDetails, no directory fault is caught here; a null desktops list becomes an
      // empty list.
      IUserBean bean = new UserBean(FlexFaultHandler.instance());
      bean.setUserId(userId);
      List tmp = bean.getDesktops();
      if (tmp != null) {
         return tmp;
      } else {
         return new ArrayList();
      }
   }

   /**
    * update user properties for all users.
    */
   public void updateGeneralUserInfoAll() {
      // Works across all users, so no user id is set on this bean.
      UserBean bean = new UserBean(FlexFaultHandler.instance());
      bean.updateGeneralUserInfoAll();
   }

   /**
    * update user properties for the given user.
    * @param userId user's id.
    */
   public void updateGeneralUserInfo(String userId) {

      IUserBean bean = new UserBean(FlexFaultHandler.instance());
      bean.setUserId(userId);
      bean.updateGeneralUserInfo();
   }

   /**
    * loads list of allowed users/groups allowed to Gateway access
    * @return An arraylist of selected users or groups.
    */
   @Override
   public List  loadGatewayUsers() {
      List entitledUserOrGroup = new ArrayList();
      // Null means the setting has no entries, and the UI then gets an empty list without any
      // ADUserOrGroup lookup.
      UserOrGroupId[] gatewayUsers = getGatewayUsers();
      if (gatewayUsers == null) {
         return entitledUserOrGroup;
      }
      Connection conn = ConnectionUtil.getConnection();
      ADUserOrGroup adUserOrGroup = conn.get(ADUserOrGroup.class);
      // The stored ids are resolved in one call; each summary view becomes an
      // EntitledUserOrGroupTO holding the view's id and a base TO built from its base data.
      ADUserOrGroupSummaryView[] summaryViews = adUserOrGroup.getSummaryViews(gatewayUsers);
      for (ADUserOrGroupSummaryView summaryView : summaryViews) {
         ADUserOrGroupBaseTO base = new ADUserOrGroupBaseTO(summaryView.getBase());
         EntitledUserOrGroupTO entitledUserOrGroupTO = new EntitledUserOrGroupTO();
         entitledUserOrGroupTO.setEntityId(summaryView.getId());
         entitledUserOrGroupTO.setBase(base);
         entitledUserOrGroup.add(entitledUserOrGroupTO);
      }
      return entitledUserOrGroup;
   }

   /**
    * adds new users to gateway access check list
    * @param userDN
    */
   @Override
   public void addGatewayUsers(String userDN) {
      // Adding a DN already in the list leaves the set unchanged but still writes the setting.
      updateGatewayUsers(userDN, true);

   }

   /**
    * removes a user from Gateway acccess check list
    * @param userDN
    */
   @Override
   public void removeGatewayUsers(String userDN) {
      // Removing a DN that is not in the list writes the same list back.
      updateGatewayUsers(userDN, false);
   }

   /**
    * Read-modify-write of the whole gateway member list: stored ids become internal-id strings,
    * one DN is added or removed, and the full set is converted back and stored. For example,
    * stored members A and B with isAdd true and userDN C write A, B and C in HashSet order;
    * removing B from A and B writes only A, and removing the last member writes an empty array.
    */
   private void updateGatewayUsers(String userDN, boolean isAdd) {

      UserOrGroupId[] gatewayUsers = getGatewayUsers();

      // Logic to get dn of existing users.
      Set<String> existingUserDns = new HashSet<String>();
      // Null means no stored entry, so the change starts from an empty set.
      if (gatewayUsers != null) {
         for (UserOrGroupId existingUser : gatewayUsers) {
            existingUserDns.add(ViewAPIHelper.extractInternalId(existingUser));
         }
      }

      // newUserDns is the same set object, not a copy, so the existing set is changed in place.
      Set<String> newUserDns = existingUserDns;
      if (isAdd) {
         newUserDns.add(userDN);
      } else {
         newUserDns.remove(userDN);
      }
      Set<UserOrGroupId> userOrGroupIds = new HashSet<UserOrGroupId>();
      for (String aNewUserDns : newUserDns) {
         userOrGroupIds.add(Util.getUserOrGroupId(aNewUserDns));
      }

      UserOrGroupId[] userOrGroupIdsArray =
               userOrGroupIds.toArray(new UserOrGroupId[userOrGroupIds.size()]);

      GatewayAccessId gatewayAccessId = ViewAPIHelper.getGatewayAccessId("ExternalGatewayAccessUsers");

      AdvancedSettings advancedSettings = getAdvancedSettings();
      // The setting is written as a single entry whose value is the whole id array, not a delta.
      MapEntry[] mapEntries = new MapEntry[1];
      MapEntry mapEntry = new MapEntry();
      mapEntry.setKey("MEMBER_DNS");
      mapEntry.setValue(userOrGroupIdsArray);
      mapEntries[0] = mapEntry;
      try {
         advancedSettings.set(gatewayAccessId, mapEntries);
      } catch (EntityNotFound | InsufficientPermission
          | InvalidArgument | InvalidType | UnexpectedFault e) {
         // With debug on, the stack trace is logged at debug level only; otherwise just the
         // message is logged at error level.
         if (logger.isDebugEnabled()) {
            logger.debug("Unable to update Gateway access check list", e);
         } else {
            logger.error("Unable to update Gateway access check list :" + e.getMessage());
         }
         // The RuntimeException carries no cause, so the fault detail is only in the log; its text
         // names the add or remove direction.
         if (isAdd) {
            throw new RuntimeException("Unable to add user/group to Gateway access check list");
         } else {
            throw new RuntimeException("Unable to remove user/group from Gateway access check list");
         }

      }
   }

   private UserOrGroupId[] getGatewayUsers() {
      AdvancedSettings advancedSettings = getAdvancedSettings();
      GatewayAccessId gatewayAccessId = ViewAPIHelper.getGatewayAccessId("ExternalGatewayAccessUsers");
      String[] keys = new String[]{"MEMBER_DNS"};
      try {
         MapEntry[] entries = advancedSettings.get(gatewayAccessId, keys);
         // An empty answer means no member list is stored and is reported as null, which both
         // callers treat as no members.
         if (entries.length == 0) {
            return null;
         }

         MapEntry mapEntry = entries[0];
         Object existingMembers = mapEntry.value;
         // The stored value is cast to a UserOrGroupId array, the same type updateGatewayUsers
         // writes under this key.
         UserOrGroupId[] existingMembersDns = (UserOrGroupId[]) existingMembers;
         return existingMembersDns;
      } catch (EntityNotFound | InsufficientPermission | InvalidArgument | InvalidType
          | UnexpectedFault e) {
         if (logger.isDebugEnabled()) {
            logger.debug("Unable to load Gateway access users/groups check list", e);
         } else {
            logger.error("Unable to load Gateway access users/groups check list :" + e.getMessage());
         }
         // Because updateGatewayUsers reads through this method first, a load failure stops an add
         // or remove before anything is written.
         throw new RuntimeException("Unable to load list of Gateway Access users/groups");
      }
   }

   private static AdvancedSettings getAdvancedSettings() {
      Connection conn = ConnectionUtil.getConnection();
      // A new AdvancedSettings handle is taken from the current connection on each call; the
      // adapter keeps no settings state.
      AdvancedSettings advancedSettings = conn.get(AdvancedSettings.class);
      return advancedSettings;
   }
}
