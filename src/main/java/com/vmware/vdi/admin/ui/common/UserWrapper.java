package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;

/** A user or group found in the directory, as the console's user lists show it. */
public class UserWrapper {
   private String id;
   private String name;
   private String longDisplayName;
   private String domain;
   private String email;
   private String description;
   private boolean group;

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

   /** The user page's general information (callers: UserFlexAdapter), filled by the setters. */
   private String phone;
   private String username;
   private String fullName;
   private int memberCount;
   private int subgroupCount;

   public UserWrapper() {
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setLongDisplayName(String longDisplayName) {
      this.longDisplayName = longDisplayName;
   }

   public void setDomain(String domain) {
      this.domain = domain;
   }

   public void setEmail(String email) {
      this.email = email;
   }

   public String getPhone() {
      return phone;
   }

   public void setPhone(String phone) {
      this.phone = phone;
   }

   public String getUsername() {
      return username;
   }

   public void setUsername(String username) {
      this.username = username;
   }

   public String getFullName() {
      return fullName;
   }

   public void setFullName(String fullName) {
      this.fullName = fullName;
   }

   public int getMemberCount() {
      return memberCount;
   }

   public void setMemberCount(int memberCount) {
      this.memberCount = memberCount;
   }

   public int getSubgroupCount() {
      return subgroupCount;
   }

   public void setSubgroupCount(int subgroupCount) {
      this.subgroupCount = subgroupCount;
   }
}
