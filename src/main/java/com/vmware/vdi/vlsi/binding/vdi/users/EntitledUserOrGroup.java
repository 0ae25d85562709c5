package com.vmware.vdi.vlsi.binding.vdi.users;

import com.vmware.vdi.vlsi.binding.vdi.entity.ApplicationId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalApplicationEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'EntitledUserOrGroup' (Managed Object) of the desktop API. */
@managed
@wsdlName("EntitledUserOrGroup")
@versionClass(version1.class)
public interface EntitledUserOrGroup extends ManagedObject {

   @wsdlName("EntitledUserOrGroup_Get")
   @versionClass(version1.class)
   EntitledUserOrGroupInfo get(@name("id") UserOrGroupId id);

   @wsdlName("EntitledUserOrGroup_GetLocalSummaryView")
   @versionClass(version1.class)
   EntitledUserOrGroupLocalSummaryView getLocalSummaryView(@name("id") UserOrGroupId id);

   @wsdlName("EntitledUserOrGroup_GetGlobalSummaryViews")
   @versionClass(version1.class)
   EntitledUserOrGroupGlobalSummaryView[] getGlobalSummaryViews(@name("ids") UserOrGroupId[] ids);

   @data
   @wsdlName("EntitledUserOrGroupLocalSummaryView")
   @versionClass(version1.class)
   class EntitledUserOrGroupLocalSummaryView extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public UserOrGroupId id;
      public ADUserOrGroup.ADUserOrGroupBase base;
      public EntitledUserOrGroupLocalData localData;
      public EntitledUserOrGroupSessionData sessionData;

      public UserOrGroupId getId() {
         return id;
      }

      public void setId(UserOrGroupId id) {
         this.id = id;
      }

      public ADUserOrGroup.ADUserOrGroupBase getBase() {
         return base;
      }

      public void setBase(ADUserOrGroup.ADUserOrGroupBase base) {
         this.base = base;
      }

      public EntitledUserOrGroupLocalData getLocalData() {
         return localData;
      }

      public void setLocalData(EntitledUserOrGroupLocalData localData) {
         this.localData = localData;
      }

      public EntitledUserOrGroupSessionData getSessionData() {
         return sessionData;
      }

      public void setSessionData(EntitledUserOrGroupSessionData sessionData) {
         this.sessionData = sessionData;
      }
   }

   @data
   @wsdlName("EntitledUserOrGroupGlobalSummaryView")
   @versionClass(version1.class)
   class EntitledUserOrGroupGlobalSummaryView extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public UserOrGroupId id;
      public ADUserOrGroup.ADUserOrGroupBase base;
      public GloballyEntitledData globalData;

      public UserOrGroupId getId() {
         return id;
      }

      public void setId(UserOrGroupId id) {
         this.id = id;
      }

      public ADUserOrGroup.ADUserOrGroupBase getBase() {
         return base;
      }

      public void setBase(ADUserOrGroup.ADUserOrGroupBase base) {
         this.base = base;
      }

      public GloballyEntitledData getGlobalData() {
         return globalData;
      }

      public void setGlobalData(GloballyEntitledData globalData) {
         this.globalData = globalData;
      }
   }

   @data
   @wsdlName("EntitledUserOrGroupSessionData")
   @versionClass(version1.class)
   class EntitledUserOrGroupSessionData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Integer applicationLocalSessionCount;
      public Integer desktopLocalSessionCount;

      public Integer getApplicationLocalSessionCount() {
         return applicationLocalSessionCount;
      }

      public void setApplicationLocalSessionCount(Integer applicationLocalSessionCount) {
         this.applicationLocalSessionCount = applicationLocalSessionCount;
      }

      public Integer getDesktopLocalSessionCount() {
         return desktopLocalSessionCount;
      }

      public void setDesktopLocalSessionCount(Integer desktopLocalSessionCount) {
         this.desktopLocalSessionCount = desktopLocalSessionCount;
      }
   }

   @data
   @wsdlName("EntitledUserOrGroupLocalData")
   @versionClass(version1.class)
   class EntitledUserOrGroupLocalData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public DesktopId[] desktops;
      public ApplicationId[] applications;
      public UserEntitlementId[] applicationUserEntitlements;

      public DesktopId[] getDesktops() {
         return desktops;
      }

      public void setDesktops(DesktopId[] desktops) {
         this.desktops = desktops;
      }

      public ApplicationId[] getApplications() {
         return applications;
      }

      public void setApplications(ApplicationId[] applications) {
         this.applications = applications;
      }

      public UserEntitlementId[] getApplicationUserEntitlements() {
         return applicationUserEntitlements;
      }

      public void setApplicationUserEntitlements(UserEntitlementId[] applicationUserEntitlements) {
         this.applicationUserEntitlements = applicationUserEntitlements;
      }
   }

   @data
   @wsdlName("EntitledUserOrGroupInfo")
   @versionClass(version1.class)
   class EntitledUserOrGroupInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public UserOrGroupId id;
      public ADUserOrGroup.ADUserOrGroupBase base;
      public GloballyEntitledData globalData;

      public UserOrGroupId getId() {
         return id;
      }

      public void setId(UserOrGroupId id) {
         this.id = id;
      }

      public ADUserOrGroup.ADUserOrGroupBase getBase() {
         return base;
      }

      public void setBase(ADUserOrGroup.ADUserOrGroupBase base) {
         this.base = base;
      }

      public GloballyEntitledData getGlobalData() {
         return globalData;
      }

      public void setGlobalData(GloballyEntitledData globalData) {
         this.globalData = globalData;
      }
   }

   @data
   @wsdlName("GloballyEntitledData")
   @versionClass(version1.class)
   class GloballyEntitledData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public GlobalEntitlementId[] globalEntitlements;
      public GlobalApplicationEntitlementId[] globalApplicationEntitlements;
      public UserEntitlementId[] globalUserEntitlements;
      public UserEntitlementId[] globalUserApplicationEntitlements;

      public GlobalEntitlementId[] getGlobalEntitlements() {
         return globalEntitlements;
      }

      public void setGlobalEntitlements(GlobalEntitlementId[] globalEntitlements) {
         this.globalEntitlements = globalEntitlements;
      }

      public GlobalApplicationEntitlementId[] getGlobalApplicationEntitlements() {
         return globalApplicationEntitlements;
      }

      public void setGlobalApplicationEntitlements(GlobalApplicationEntitlementId[] globalApplicationEntitlements) {
         this.globalApplicationEntitlements = globalApplicationEntitlements;
      }

      public UserEntitlementId[] getGlobalUserEntitlements() {
         return globalUserEntitlements;
      }

      public void setGlobalUserEntitlements(UserEntitlementId[] globalUserEntitlements) {
         this.globalUserEntitlements = globalUserEntitlements;
      }

      public UserEntitlementId[] getGlobalUserApplicationEntitlements() {
         return globalUserApplicationEntitlements;
      }

      public void setGlobalUserApplicationEntitlements(UserEntitlementId[] globalUserApplicationEntitlements) {
         this.globalUserApplicationEntitlements = globalUserApplicationEntitlements;
      }
   }
}
