package com.vmware.vdi.vlsi.binding.vdi.users;

import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'ADUserOrGroup' (Managed Object): the directory's users and groups; read through the query service, e.g. by login name (DOMAIN\name). */
@managed
@wsdlName("ADUserOrGroup")
@versionClass(version1.class)
public interface ADUserOrGroup extends ManagedObject {

   @wsdlName("ADUserOrGroup_Get")
   @versionClass(version1.class)
   ADUserOrGroupInfo get(@name("id") UserOrGroupId id);

   @wsdlName("ADUserOrGroup_GetSummaryView")
   @versionClass(version1.class)
   ADUserOrGroupSummaryView getSummaryView(@name("id") UserOrGroupId id);

   @wsdlName("ADUserOrGroup_GetSummaryViews")
   @versionClass(version1.class)
   ADUserOrGroupSummaryView[] getSummaryViews(@name("ids") UserOrGroupId[] ids);

   @data
   @wsdlName("ADUserOrGroupSummaryView")
   @versionClass(version1.class)
   class ADUserOrGroupSummaryView extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public UserOrGroupId id;
      public ADUserOrGroupBase base;

      public UserOrGroupId getId() {
         return id;
      }

      public void setId(UserOrGroupId id) {
         this.id = id;
      }

      public ADUserOrGroupBase getBase() {
         return base;
      }

      public void setBase(ADUserOrGroupBase base) {
         this.base = base;
      }
   }

   @data
   @wsdlName("ADUserOrGroupInfo")
   @versionClass(version1.class)
   class ADUserOrGroupInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public UserOrGroupId id;
      public ADUserOrGroupBase base;
      public ADUserOrGroupExtendedData extendedData;

      public UserOrGroupId getId() {
         return id;
      }

      public void setId(UserOrGroupId id) {
         this.id = id;
      }

      public ADUserOrGroupBase getBase() {
         return base;
      }

      public void setBase(ADUserOrGroupBase base) {
         this.base = base;
      }

      public ADUserOrGroupExtendedData getExtendedData() {
         return extendedData;
      }

      public void setExtendedData(ADUserOrGroupExtendedData extendedData) {
         this.extendedData = extendedData;
      }
   }

   @data
   @wsdlName("ADUserOrGroupExtendedData")
   @versionClass(version1.class)
   class ADUserOrGroupExtendedData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      /** The groups the user or group is a member of. */
      public com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId[] groupMemberships;

      public com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId[] getGroupMemberships() {
         return groupMemberships;
      }

      public void setGroupMemberships(com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId[] groupMemberships) {
         this.groupMemberships = groupMemberships;
      }
   }

   @data
   @wsdlName("ADUserOrGroupBase")
   @versionClass(version1.class)
   class ADUserOrGroupBase extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String name;
      public String domain;
      public String sid;
      public String loginName;
      public String email;
      public String firstName;
      public String lastName;
      public String displayName;
      public String adDistinguishedName;
      public boolean group;
      public String longDisplayName;
      public String description;
      public String inFolder;
      public boolean kioskUser;

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getDomain() {
         return domain;
      }

      public void setDomain(String domain) {
         this.domain = domain;
      }

      public String getSid() {
         return sid;
      }

      public void setSid(String sid) {
         this.sid = sid;
      }

      public String getLoginName() {
         return loginName;
      }

      public void setLoginName(String loginName) {
         this.loginName = loginName;
      }

      public String getEmail() {
         return email;
      }

      public void setEmail(String email) {
         this.email = email;
      }

      public String getFirstName() {
         return firstName;
      }

      public void setFirstName(String firstName) {
         this.firstName = firstName;
      }

      public String getLastName() {
         return lastName;
      }

      public void setLastName(String lastName) {
         this.lastName = lastName;
      }

      public String getDisplayName() {
         return displayName;
      }

      public void setDisplayName(String displayName) {
         this.displayName = displayName;
      }

      public String getAdDistinguishedName() {
         return adDistinguishedName;
      }

      public void setAdDistinguishedName(String adDistinguishedName) {
         this.adDistinguishedName = adDistinguishedName;
      }

      public boolean isGroup() {
         return group;
      }

      public void setGroup(boolean group) {
         this.group = group;
      }

      public String getLongDisplayName() {
         return longDisplayName;
      }

      public void setLongDisplayName(String longDisplayName) {
         this.longDisplayName = longDisplayName;
      }

      public String getDescription() {
         return description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      public String getInFolder() {
         return inFolder;
      }

      public void setInFolder(String inFolder) {
         this.inFolder = inFolder;
      }

      public boolean isKioskUser() {
         return kioskUser;
      }

      public void setKioskUser(boolean kioskUser) {
         this.kioskUser = kioskUser;
      }
   }
}
