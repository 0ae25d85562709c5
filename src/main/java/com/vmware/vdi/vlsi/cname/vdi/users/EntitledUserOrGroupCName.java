package com.vmware.vdi.vlsi.cname.vdi.users;

import com.vmware.vdi.vlsi.binding.vdi.entity.ApplicationId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalApplicationEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;
import com.vmware.vdi.vlsi.binding.vdi.users.ADUserOrGroup;
import com.vmware.vdi.vlsi.binding.vdi.users.EntitledUserOrGroup;
import com.vmware.vdi.vlsi.cname.CName;

/** The typed member paths of the EntitledUserOrGroup binding types, as queries and updates name them. */
public class EntitledUserOrGroupCName {

   public static class EntitledUserOrGroupLocalSummaryViewCName extends CName<EntitledUserOrGroup.EntitledUserOrGroupLocalSummaryView> {
      public final CName<UserOrGroupId> id;
      public final CName<ADUserOrGroup.ADUserOrGroupBase> base;
      public final EntitledUserOrGroupLocalDataCName localData;
      public final EntitledUserOrGroupSessionDataCName sessionData;

      public EntitledUserOrGroupLocalSummaryViewCName() {
         this(null);
      }

      public EntitledUserOrGroupLocalSummaryViewCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         id = new CName<>(prefix + "id");
         base = new CName<>(prefix + "base");
         localData = new EntitledUserOrGroupLocalDataCName(prefix + "localData");
         sessionData = new EntitledUserOrGroupSessionDataCName(prefix + "sessionData");
      }

      public static final EntitledUserOrGroupLocalSummaryViewCName ENTITLED_USER_OR_GROUP_LOCAL_SUMMARY_VIEW_CNAME = new EntitledUserOrGroupLocalSummaryViewCName();
   }

   public static class EntitledUserOrGroupGlobalSummaryViewCName extends CName<EntitledUserOrGroup.EntitledUserOrGroupGlobalSummaryView> {
      public final CName<UserOrGroupId> id;
      public final CName<ADUserOrGroup.ADUserOrGroupBase> base;
      public final GloballyEntitledDataCName globalData;

      public EntitledUserOrGroupGlobalSummaryViewCName() {
         this(null);
      }

      public EntitledUserOrGroupGlobalSummaryViewCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         id = new CName<>(prefix + "id");
         base = new CName<>(prefix + "base");
         globalData = new GloballyEntitledDataCName(prefix + "globalData");
      }

      public static final EntitledUserOrGroupGlobalSummaryViewCName ENTITLED_USER_OR_GROUP_GLOBAL_SUMMARY_VIEW_CNAME = new EntitledUserOrGroupGlobalSummaryViewCName();
   }

   public static class EntitledUserOrGroupLocalDataCName extends CName<EntitledUserOrGroup.EntitledUserOrGroupLocalData> {
      public final CName<DesktopId[]> desktops;
      public final CName<ApplicationId[]> applications;
      public final CName<UserEntitlementId[]> applicationUserEntitlements;

      public EntitledUserOrGroupLocalDataCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         desktops = new CName<>(prefix + "desktops");
         applications = new CName<>(prefix + "applications");
         applicationUserEntitlements = new CName<>(prefix + "applicationUserEntitlements");
      }
   }

   public static class EntitledUserOrGroupSessionDataCName extends CName<EntitledUserOrGroup.EntitledUserOrGroupSessionData> {
      public final CName<Integer> applicationLocalSessionCount;
      public final CName<Integer> desktopLocalSessionCount;

      public EntitledUserOrGroupSessionDataCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         applicationLocalSessionCount = new CName<>(prefix + "applicationLocalSessionCount");
         desktopLocalSessionCount = new CName<>(prefix + "desktopLocalSessionCount");
      }
   }

   public static class GloballyEntitledDataCName extends CName<EntitledUserOrGroup.GloballyEntitledData> {
      public final CName<GlobalEntitlementId[]> globalEntitlements;
      public final CName<GlobalApplicationEntitlementId[]> globalApplicationEntitlements;
      public final CName<UserEntitlementId[]> globalUserEntitlements;
      public final CName<UserEntitlementId[]> globalUserApplicationEntitlements;

      public GloballyEntitledDataCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         globalEntitlements = new CName<>(prefix + "globalEntitlements");
         globalApplicationEntitlements = new CName<>(prefix + "globalApplicationEntitlements");
         globalUserEntitlements = new CName<>(prefix + "globalUserEntitlements");
         globalUserApplicationEntitlements = new CName<>(prefix + "globalUserApplicationEntitlements");
      }
   }
}
