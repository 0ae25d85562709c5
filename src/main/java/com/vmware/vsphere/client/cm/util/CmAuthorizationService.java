package com.vmware.vsphere.client.cm.util;

import com.vmware.vise.vim.security.sso.SsoUtil;

import java.util.Set;

/**
 * Determines if current user has privileges to perform CM operations
 */
public class CmAuthorizationService {

   private static final String SYS_CONFIG_SSO_GROUP_NAME = "SystemConfiguration.Administrators";
   private static final String CA_ADMINS_GROUP_NAME = "CAAdmins";

   /**
    * Checks if current user is member of
    * {@link CmAuthorizationService#SYS_CONFIG_SSO_GROUP_NAME} and returns true
    * if the user belongs to the group.
    */
   public boolean isCurrentUserAuthorized() {
      // A null or empty group set always denies.
      Set<String> ssoGroupsOfCurrentUser = SsoUtil.getGroups();
      if (ssoGroupsOfCurrentUser == null || ssoGroupsOfCurrentUser.isEmpty()) {
         return false;
      }

      for (String groupName : ssoGroupsOfCurrentUser) {
         // Group names may be domain-qualified. Only the text after the first backslash is
         // compared, case-insensitively, so "DOMAIN\systemconfiguration.administrators" matches.
         int slashIndex = groupName.indexOf('\\');
         if (slashIndex != -1) {
            groupName = groupName.substring(slashIndex + 1);
         }

         if (SYS_CONFIG_SSO_GROUP_NAME.equalsIgnoreCase(groupName)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Checks if current user is member of {@value #CA_ADMINS_GROUP_NAME}.
    * Returns true if the user belongs to the group.
    */
   public boolean isCaAdminsUser() {
      Set<String> ssoGroupsOfCurrentUser = SsoUtil.getGroups();
      if (ssoGroupsOfCurrentUser == null || ssoGroupsOfCurrentUser.isEmpty()) {
         return false;
      }

      for (String groupName : ssoGroupsOfCurrentUser) {
         // Same domain stripping and case-insensitive comparison as isCurrentUserAuthorized.
         int slashIndex = groupName.indexOf('\\');
         if (slashIndex != -1) {
            groupName = groupName.substring(slashIndex + 1);
         }

         if (CA_ADMINS_GROUP_NAME.equalsIgnoreCase(groupName)) {
            return true;
         }
      }

      return false;
   }
}
