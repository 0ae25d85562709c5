package com.vmware.vdi.admin.ui.roles;

import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;

/** An administrator (user or group) as the administrators page lists it. */
public class SecurityPrincipalWrapper {
   private final SecurityPrincipal principal;

   public SecurityPrincipalWrapper(SecurityPrincipal principal) {
      this.principal = principal;
   }

   /** The SID, which the page hands back to remove the administrator. */
   public String getId() {
      return principal.getId();
   }

   public String getDisplayName() {
      return principal.getDisplayName();
   }

   public String getDomain() {
      return principal.getDomain();
   }

   public String getEmail() {
      return principal.getEmailForDisplay();
   }

   public boolean isGroup() {
      return principal.isGroup();
   }
}
