package com.vmware.vise.vim.security;

import java.util.Arrays;
import java.util.List;

/**
 * Checks on the privileges an object grants the user ({@code grantedPrivileges}) and the methods
 * the server disabled on it ({@code disabledOperations}).
 */
public final class AuthorizationUtil {

   private AuthorizationUtil() {
   }

   /** Whether every required privilege is among the granted ones (none required: true). */
   public static boolean isPrivilegeGranted(String[] required, String[] granted) {
      if (required == null || required.length == 0) {
         return true;
      }
      if (granted == null) {
         return false;
      }
      List<String> grantedList = Arrays.asList(granted);
      for (String privilege : required) {
         if (!grantedList.contains(privilege)) {
            return false;
         }
      }
      return true;
   }

   /** Whether none of the methods is among the disabled ones. */
   public static boolean isOperationAllowed(String[] methods, String[] disabledMethods) {
      if (methods == null || disabledMethods == null) {
         return true;
      }
      List<String> disabled = Arrays.asList(disabledMethods);
      for (String method : methods) {
         if (disabled.contains(method)) {
            return false;
         }
      }
      return true;
   }
}
