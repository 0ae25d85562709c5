package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;

/** A user or group found in the directory, as the console's user lists show it. */
public class UserWrapper {
   private final String id;
   private final String name;
   private final String longDisplayName;
   private final String domain;
   private final String email;
   private final String description;
   private final boolean group;

   public UserWrapper(SecurityPrincipal principal) {
      this.id = principal.getId();
      this.name = principal.getDisplayName();
      this.longDisplayName = principal.getLongDisplayName();
      this.domain = principal.getDomain();
      this.email = principal.getEmail();
      this.description = principal.getDescription();
      this.group = principal.isGroup();
   }

   public String getId() {
      return id;
   }

   public String getName() {
      return name;
   }

   public String getLongDisplayName() {
      return longDisplayName;
   }

   public String getDomain() {
      return domain;
   }

   public String getEmail() {
      return email;
   }

   public String getDescription() {
      return description;
   }

   public boolean isGroup() {
      return group;
   }
}
