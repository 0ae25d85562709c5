package com.vmware.vdi.vlsi.cname.vdi.resources;

import com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId;
import com.vmware.vdi.vlsi.binding.vdi.entity.ApplicationId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalApplicationEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application;
import com.vmware.vdi.vlsi.cname.CName;

/** The typed member paths of the Application binding types, as queries and updates name them. */
public class ApplicationCName {

   public static class ApplicationInfoCName extends CName<Application.ApplicationInfo> {
      public final CName<ApplicationId> id;
      public final ApplicationDataCName data;
      public final ApplicationExecutionDataCName executionData;
      public final CName<AccessGroupId> accessGroup;

      public ApplicationInfoCName() {
         this(null);
      }

      public ApplicationInfoCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         id = new CName<>(prefix + "id");
         data = new ApplicationDataCName(prefix + "data");
         executionData = new ApplicationExecutionDataCName(prefix + "executionData");
         accessGroup = new CName<>(prefix + "accessGroup");
      }

      public static final ApplicationInfoCName APPLICATION_INFO_CNAME = new ApplicationInfoCName();
   }

   public static class ApplicationDataCName extends CName<Application.ApplicationData> {
      public final CName<String> name;
      public final CName<GlobalApplicationEntitlementId> globalApplicationEntitlement;
      public final CName<String> multiSessionMode;
      public final CName<String> displayName;
      public final CName<String> description;
      public final CName<Boolean> enableAntiAffinityRules;
      public final CName<String[]> antiAffinityPatterns;
      public final CName<Integer> antiAffinityCount;
      public final CName<Boolean> enablePreLaunch;
      public final CName<Boolean> clientRestrictions;
      public final CName<Integer> maxMultiSessions;
      public final CName<String[]> connectionServerRestrictions;
      public final CName<String> categoryFolderName;
      public final CName<String[]> shortcutLocations;

      public ApplicationDataCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         name = new CName<>(prefix + "name");
         globalApplicationEntitlement = new CName<>(prefix + "globalApplicationEntitlement");
         multiSessionMode = new CName<>(prefix + "multiSessionMode");
         displayName = new CName<>(prefix + "displayName");
         description = new CName<>(prefix + "description");
         enableAntiAffinityRules = new CName<>(prefix + "enableAntiAffinityRules");
         antiAffinityPatterns = new CName<>(prefix + "antiAffinityPatterns");
         antiAffinityCount = new CName<>(prefix + "antiAffinityCount");
         enablePreLaunch = new CName<>(prefix + "enablePreLaunch");
         clientRestrictions = new CName<>(prefix + "clientRestrictions");
         maxMultiSessions = new CName<>(prefix + "maxMultiSessions");
         connectionServerRestrictions = new CName<>(prefix + "connectionServerRestrictions");
         categoryFolderName = new CName<>(prefix + "categoryFolderName");
         shortcutLocations = new CName<>(prefix + "shortcutLocations");
      }
   }

   public static class ApplicationExecutionDataCName extends CName<Application.ApplicationExecutionData> {
      public final CName<FarmId> farm;
      public final CName<DesktopId> desktop;
      public final CName<String> executablePath;
      public final CName<String> startFolder;
      public final CName<String> args;
      public final CName<String> publisher;
      public final CName<String> version;

      public ApplicationExecutionDataCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         farm = new CName<>(prefix + "farm");
         desktop = new CName<>(prefix + "desktop");
         executablePath = new CName<>(prefix + "executablePath");
         startFolder = new CName<>(prefix + "startFolder");
         args = new CName<>(prefix + "args");
         publisher = new CName<>(prefix + "publisher");
         version = new CName<>(prefix + "version");
      }
   }
}
