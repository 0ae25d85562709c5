package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;

import java.io.Serializable;

/** An entitled user or group as the console's entitlement lists show it. */
public class VCUser implements Serializable {
   private static final long serialVersionUID = 1L;

   private final String id;
   private final String name;
   private final String domain;
   private final String email;
   private final boolean group;

   public VCUser(SecurityPrincipal principal) {
      this.id = principal.getObjectSid();
      this.name = principal.getDisplayName();
      this.domain = principal.getDomain();
      this.email = principal.getEmail();
      this.group = principal.isGroup();
   }

   public String getId() {
      return id;
   }

   public String getName() {
      return name;
   }

   public String getDomain() {
      return domain;
   }

   public String getEmail() {
      return email;
   }

   public boolean isGroup() {
      return group;
   }
}
