package com.vmware.vdi.vlsi.binding.vdi.users;

import com.vmware.vdi.vlsi.binding.vdi.entity.PodId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;
import com.vmware.vdi.vlsi.binding.vdi.util.SecureString;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'UnauthenticatedAccessUser' (Managed Object) of the desktop API. */
@managed
@wsdlName("UnauthenticatedAccessUser")
@versionClass(version1.class)
public interface UnauthenticatedAccessUser extends ManagedObject {

   @wsdlName("UnauthenticatedAccessUser_List")
   @versionClass(version1.class)
   UnauthenticatedAccessUserInfo[] list();

   @wsdlName("UnauthenticatedAccessUser_Get")
   @versionClass(version1.class)
   UnauthenticatedAccessUserInfo get(@name("id") UserOrGroupId id);

   @wsdlName("UnauthenticatedAccessUser_Create")
   @versionClass(version1.class)
   UserOrGroupId create(@name("data") UnauthenticatedAccessUserData data);

   @wsdlName("UnauthenticatedAccessUser_Update")
   @versionClass(version1.class)
   void update(@name("data") UnauthenticatedAccessUserData data);

   @wsdlName("UnauthenticatedAccessUser_Delete")
   @versionClass(version1.class)
   void delete(@name("id") UserOrGroupId id);

   @data
   @wsdlName("UnauthenticatedAccessUserInfo")
   @versionClass(version1.class)
   class UnauthenticatedAccessUserInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public UnauthenticatedAccessUserData userData;
      public PodId[] sourcePods;

      public UnauthenticatedAccessUserData getUserData() {
         return userData;
      }

      public void setUserData(UnauthenticatedAccessUserData userData) {
         this.userData = userData;
      }

      public PodId[] getSourcePods() {
         return sourcePods;
      }

      public void setSourcePods(PodId[] sourcePods) {
         this.sourcePods = sourcePods;
      }
   }

   @data
   @wsdlName("UnauthenticatedAccessUserData")
   @versionClass(version1.class)
   class UnauthenticatedAccessUserData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String loginName;
      public UserOrGroupId userId;
      public String description;
      public String hybridLogonConfig;
      public SecureString hybridLogonPassword;

      public String getLoginName() {
         return loginName;
      }

      public void setLoginName(String loginName) {
         this.loginName = loginName;
      }

      public UserOrGroupId getUserId() {
         return userId;
      }

      public void setUserId(UserOrGroupId userId) {
         this.userId = userId;
      }

      public String getDescription() {
         return description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      public String getHybridLogonConfig() {
         return hybridLogonConfig;
      }

      public void setHybridLogonConfig(String hybridLogonConfig) {
         this.hybridLogonConfig = hybridLogonConfig;
      }

      public SecureString getHybridLogonPassword() {
         return hybridLogonPassword;
      }

      public void setHybridLogonPassword(SecureString hybridLogonPassword) {
         this.hybridLogonPassword = hybridLogonPassword;
      }
   }
}
