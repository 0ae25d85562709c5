package com.vmware.vdi.vlsi.cname.vdi.resources;

import com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop;
import com.vmware.vdi.vlsi.cname.CName;

/** The typed member paths of the Desktop binding types, as queries and updates name them. */
public class DesktopCName {

   public static class DesktopSummaryViewCName extends CName<Desktop.DesktopSummaryView> {
      public final CName<DesktopId> id;
      public final DesktopSummaryDataCName desktopSummaryData;

      public DesktopSummaryViewCName() {
         this(null);
      }

      public DesktopSummaryViewCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         id = new CName<>(prefix + "id");
         desktopSummaryData = new DesktopSummaryDataCName(prefix + "desktopSummaryData");
      }

      public static final DesktopSummaryViewCName DESKTOP_SUMMARY_VIEW_CNAME = new DesktopSummaryViewCName();
   }

   public static class DesktopSummaryDataCName extends CName<Desktop.DesktopSummaryData> {
      public final CName<String> name;
      public final CName<String> displayName;
      public final CName<String> type;
      public final CName<FarmId> farm;
      public final CName<AccessGroupId> accessGroup;
      public final CName<GlobalEntitlementId> globalEntitlement;
      public final CName<Integer> applicationCount;
      public final CName<String> supportedSessionType;

      public DesktopSummaryDataCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         name = new CName<>(prefix + "name");
         displayName = new CName<>(prefix + "displayName");
         type = new CName<>(prefix + "type");
         farm = new CName<>(prefix + "farm");
         accessGroup = new CName<>(prefix + "accessGroup");
         globalEntitlement = new CName<>(prefix + "globalEntitlement");
         applicationCount = new CName<>(prefix + "applicationCount");
         supportedSessionType = new CName<>(prefix + "supportedSessionType");
      }
   }
}
