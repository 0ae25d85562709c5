package com.vmware.vdi.vlsi.binding.vdi.federation;

import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalApplicationEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.SiteId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserHomeSiteId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'UserHomeSite' (Managed Object) of the desktop API. */
@managed
@wsdlName("UserHomeSite")
@versionClass(version1.class)
public interface UserHomeSite extends ManagedObject {

   @wsdlName("UserHomeSite_Resolve")
   @versionClass(version1.class)
   UserHomeSiteInfo[] resolve(@name("userOrGroup") UserOrGroupId userOrGroup, @name("globalEntitlement") GlobalEntitlementId globalEntitlement);

   @wsdlName("UserHomeSite_ResolveForGAE")
   @versionClass(version1.class)
   UserHomeSiteInfo[] resolveForGAE(@name("userOrGroup") UserOrGroupId userOrGroup, @name("globalApplicationEntitlement") GlobalApplicationEntitlementId globalApplicationEntitlement);

   @wsdlName("UserHomeSite_Create")
   @versionClass(version1.class)
   UserHomeSiteId create(@name("base") UserHomeSiteBase base);

   @wsdlName("UserHomeSite_Delete")
   @versionClass(version1.class)
   void delete(@name("id") UserHomeSiteId id);

   @data
   @wsdlName("UserHomeSiteInfo")
   @versionClass(version1.class)
   class UserHomeSiteInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public UserHomeSiteId id;
      public UserHomeSiteBase base;

      public UserHomeSiteId getId() {
         return id;
      }

      public void setId(UserHomeSiteId id) {
         this.id = id;
      }

      public UserHomeSiteBase getBase() {
         return base;
      }

      public void setBase(UserHomeSiteBase base) {
         this.base = base;
      }
   }

   @data
   @wsdlName("UserHomeSiteBase")
   @versionClass(version1.class)
   class UserHomeSiteBase extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public UserOrGroupId userOrGroup;
      public SiteId site;
      public GlobalEntitlementId globalEntitlement;
      public GlobalApplicationEntitlementId globalApplicationEntitlement;

      public UserOrGroupId getUserOrGroup() {
         return userOrGroup;
      }

      public void setUserOrGroup(UserOrGroupId userOrGroup) {
         this.userOrGroup = userOrGroup;
      }

      public SiteId getSite() {
         return site;
      }

      public void setSite(SiteId site) {
         this.site = site;
      }

      public GlobalEntitlementId getGlobalEntitlement() {
         return globalEntitlement;
      }

      public void setGlobalEntitlement(GlobalEntitlementId globalEntitlement) {
         this.globalEntitlement = globalEntitlement;
      }

      public GlobalApplicationEntitlementId getGlobalApplicationEntitlement() {
         return globalApplicationEntitlement;
      }

      public void setGlobalApplicationEntitlement(GlobalApplicationEntitlementId globalApplicationEntitlement) {
         this.globalApplicationEntitlement = globalApplicationEntitlement;
      }
   }
}
