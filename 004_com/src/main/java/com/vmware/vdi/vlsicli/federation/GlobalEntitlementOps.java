/*
 * Creates, looks up, updates, deletes and lists global desktop and application entitlements over
 * the connection inherited from Base. A settings object stores each value next to a flag that its
 * setter raises. Creation copies most values whether or not they were set, so defaults apply,
 * while updates copy only flagged values onto the entitlement found by display name. Lookups
 * filter on the exact display name and succeed only when exactly one match comes back; the boolean
 * checks turn that failure into false. Every create, update, delete and list call first passes the
 * connection to FederationOps.checkFederationState, and listing prints its results to standard
 * output.
 */
package com.vmware.vdi.vlsicli.federation;

import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalApplicationEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidRequest;
import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalApplicationEntitlement;
import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalApplicationEntitlement.GlobalApplicationEntitlementBase;
import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalApplicationEntitlement.GlobalApplicationEntitlementExecutionData;
import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo;
import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalEntitlement;
import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalEntitlement.GlobalEntitlementBase;
import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalEntitlement.GlobalEntitlementInfo;
import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalEntitlement.GlobalEntitlementSummaryView;
import com.vmware.vdi.vlsi.client.Query;
import com.vmware.vdi.vlsi.client.vdi.federation.GlobalApplicationEntitlementClient.GlobalApplicationEntitlementBaseClient;
import com.vmware.vdi.vlsi.client.vdi.federation.GlobalApplicationEntitlementClient.GlobalApplicationEntitlementExecutionDataClient;
import com.vmware.vdi.vlsi.client.vdi.federation.GlobalApplicationEntitlementClient.GlobalApplicationEntitlementInfoClient;
import com.vmware.vdi.vlsi.client.vdi.federation.GlobalEntitlementClient.GlobalEntitlementBaseClient;
import com.vmware.vdi.vlsi.client.vdi.federation.GlobalEntitlementClient.GlobalEntitlementInfoClient;
import com.vmware.vdi.vlsi.cname.vdi.federation.GlobalApplicationEntitlementCName;
import com.vmware.vdi.vlsi.cname.vdi.federation.GlobalEntitlementCName;
import com.vmware.vdi.vlsicli.core.Base;
import com.vmware.vdi.vlsicli.core.QueryHelper;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class GlobalEntitlementOps extends Base {
   
   /**
    * Field-name descriptors; their base.displayName member names the field that the display-name
    * query filters compare against.
    */
   private final static GlobalEntitlementCName.GlobalEntitlementInfoCName GE_INFO_NAME = new GlobalEntitlementCName.GlobalEntitlementInfoCName();
   /**
    * Same role as GE_INFO_NAME, but for application entitlement queries.
    */
   private final static GlobalApplicationEntitlementCName.GlobalApplicationEntitlementInfoCName GAE_INFO_NAME = new GlobalApplicationEntitlementCName.GlobalApplicationEntitlementInfoCName();
   
   /**
    * Holds the values for a create or update together with a matching *Updated flag per value.
    * Only the setters raise a flag, so a plain field assignment from a subclass would be skipped
    * by updateGE and updateGAE. The default protocol is validated only through the subclass
    * override, because each subclass keeps its own list of allowed protocols.
    */
   public static abstract class GESettings {
      
      /**
       * These defaults reach the server when createGDE or createGAE runs without the setter being
       * called. For example, enabled is sent as true and the protocol as "PCOIP". Description is
       * the exception: it is sent only when set.
       */
      protected String description = "";
      protected boolean disabled = false;
      protected boolean fromHome = false;
      protected boolean isDedicated = false;
      protected boolean multipleSessionAutoClean = false;
      protected boolean requireHomeSite = false;
      /**
       * A null scope is what the create methods send unless setScope succeeded.
       */
      protected String scope = null;
      protected String defaultProtocol = "PCOIP";
      protected boolean allowProtocolOverride = true;
      protected boolean allowUserReset = false;
      protected boolean allowHtmlAccess = false;
      protected String appVersion = null;
      protected String appPublisher = null;
      protected String appPath = null;
      
      /**
       * The update methods consult these flags to decide which fields to change. The create
       * methods read only descriptionUpdated.
       */
      protected boolean descriptionUpdated = false;
      protected boolean disabledUpdated = false;
      protected boolean fromHomeUpdated = false;
      protected boolean isDedicatedUpdated = false;
      protected boolean multipleSessionAutoCleanUpdated = false;
      protected boolean requireHomeSiteUpdated = false;
      protected boolean scopeUpdated = false;
      protected boolean defaultProtocolUpdated = false;
      protected boolean allowProtocolOverrideUpdated = false;
      protected boolean allowUserResetUpdated = false;
      protected boolean allowHtmlAccessUpdated = false;
      protected boolean appVersionUpdated = false;
      protected boolean appPublisherUpdated = false;
      protected boolean appPathUpdated = false;
      
      public void setDescription(String description) {
         this.description = description;
         this.descriptionUpdated = true;
      }
      
      public void setDisabled(boolean disabled) {
         this.disabled = disabled;
         this.disabledUpdated = true;
      }
      
      public void setFromHome(boolean fromHome) {
         this.fromHome = fromHome;
         this.fromHomeUpdated = true;
      }
      
      public void setIsDedicated(boolean isDedicated) {
         this.isDedicated = isDedicated;
         this.isDedicatedUpdated = true;
      }
   
      public void setMultipleSessionAutoClean(boolean multipleSessionAutoClean) {
         this.multipleSessionAutoClean = multipleSessionAutoClean;
         this.multipleSessionAutoCleanUpdated = true;
      }
      
      /**
       * The accepted values are exactly "ANY", "LOCAL" and "SITE", compared case-sensitively.
       * Null, "any" or anything else throws InvalidRequest and leaves both scope and scopeUpdated
       * as they were.
       */
      public void setScope(String scope) throws InvalidRequest {
         if (scope != null && (scope.equals("ANY") || scope.equals("LOCAL") || scope.equals("SITE"))) {
            this.scope = scope;
            this.scopeUpdated = true;
         } else {
            throw new InvalidRequest("Scope " + scope + " is not valid");
         }
      }
      
      public void setRequireHomeSite(boolean requireHomeSite) {
         this.requireHomeSite = requireHomeSite;
         this.requireHomeSiteUpdated = true;
      }

      /**
       * Implementations accept a protocol only if it appears in their own supportedProtocolLevels.
       * On rejection, defaultProtocol keeps its previous value, which starts as "PCOIP".
       */
      public abstract void setDefaultProtocol(String protocol) throws InvalidRequest;
      
      public void setAllowProtocolOverride(boolean allowProtocolOverride) {
         this.allowProtocolOverride = allowProtocolOverride;
         this.allowProtocolOverrideUpdated = true;
      }
      
      public void setAllowUserReset(boolean allowReset) {
         this.allowUserReset = allowReset;
         this.allowUserResetUpdated = true;
      }
      
      public void setAllowHtmlAccess(boolean allowHtmlAccess) {
         this.allowHtmlAccess = allowHtmlAccess;
         this.allowHtmlAccessUpdated = true;
      }
      
      public void setAppVersion(String version) {
         this.appVersion = version;
         this.appVersionUpdated = true;
      }
      
      public void setAppPublisher(String publisher) {
         this.appPublisher = publisher;
         this.appPublisherUpdated = true;
      }
      
      public void setAppPath(String path) {
         this.appPath = path;
         this.appPathUpdated = true;
      }
   }
   
   /**
    * Settings for desktop entitlements. createGDE also sends this class's protocol list as the
    * entitlement's supported display protocols.
    */
   public static class GDESettings extends GESettings {
      private final String[] supportedProtocolLevels = {"PCOIP", "RDP", "BLAST"};
      
      @Override
      public void setDefaultProtocol(String protocol) throws InvalidRequest {
         // List.contains compares with equals, so matching is case-sensitive: "RDP" passes and
         // "rdp" or null throws. "RDP" is valid here but rejected by GAESettings.
         if (Arrays.asList(supportedProtocolLevels).contains(protocol)) {
            this.defaultProtocol = protocol;
            this.defaultProtocolUpdated = true;
         } else {
            throw new InvalidRequest("Protocol " + protocol + " is not valid");
         }
      }
   }
   
   /**
    * Settings for application entitlements. Its protocol list lacks "RDP", so
    * setDefaultProtocol("RDP") throws here.
    */
   public static class GAESettings extends GESettings {
      private final String[] supportedProtocolLevels = {"PCOIP", "BLAST"};
      
      @Override
      public void setDefaultProtocol(String protocol) throws InvalidRequest {
         // Same case-sensitive check as GDESettings, against the two-entry list.
         if (Arrays.asList(supportedProtocolLevels).contains(protocol)) {
            this.defaultProtocol = protocol;
            this.defaultProtocolUpdated = true;
         } else {
            throw new InvalidRequest("Protocol " + protocol + " is not valid");
         }
      }
   }

   public GlobalEntitlementOps(Base base) {
      super(base);
   }
   
   public EvdatixTypeMap TYPE_MAP = EvdatixTypeMap.Factory.getTypeMap();

   /**
    * Builds a GlobalEntitlementBase from the settings and returns the id that the service's create
    * call produces. Apart from description, every field is copied regardless of its flag, so unset
    * values go out as the GESettings defaults.
    */
   public GlobalEntitlementId createGDE(String displayName, GDESettings gdeSettings) {
      FederationOps.checkFederationState(connection);
      
      GlobalEntitlementBase geBase = new GlobalEntitlementBase();
      geBase.setDisplayName(displayName);
      if (gdeSettings.descriptionUpdated) geBase.setDescription(gdeSettings.description);
      // The settings store "disabled" but the server field is "enabled", so the value is inverted.
      // The default false is sent as enabled = true.
      geBase.setEnabled(!gdeSettings.disabled);
      geBase.setFromHome(gdeSettings.fromHome);
      geBase.setDedicated(gdeSettings.isDedicated);
      geBase.setMultipleSessionAutoClean(gdeSettings.multipleSessionAutoClean);
      // Stays null unless setScope succeeded on these settings.
      geBase.setScope(gdeSettings.scope);
      geBase.setRequireHomeSite(gdeSettings.requireHomeSite);
      geBase.setAllowUsersToChooseProtocol(gdeSettings.allowProtocolOverride);
      geBase.setAllowUsersToResetMachines(gdeSettings.allowUserReset);
      geBase.setDefaultDisplayProtocol(gdeSettings.defaultProtocol);
      geBase.setEnableHTMLAccess(gdeSettings.allowHtmlAccess);
      // The supported list always comes from the settings class's fixed array, not from the
      // caller.
      geBase.setSupportedDisplayProtocols(gdeSettings.supportedProtocolLevels);
      
      GlobalEntitlement geSvc = connection.get(GlobalEntitlement.class);
      GlobalEntitlementId id = geSvc.create(geBase);
      
      return id;
   }
   
   /**
    * Mirrors createGDE but sets no dedicated or user-reset values. The app version, publisher and
    * path in the settings are not sent at creation.
    */
   public GlobalApplicationEntitlementId createGAE(String displayName, GAESettings gaeSettings) {
      FederationOps.checkFederationState(connection);
      
      GlobalApplicationEntitlementBase gaeBase = new GlobalApplicationEntitlementBase();
      gaeBase.setDisplayName(displayName);
      if (gaeSettings.descriptionUpdated) gaeBase.setDescription(gaeSettings.description);
      gaeBase.setEnabled(!gaeSettings.disabled);
      gaeBase.setFromHome(gaeSettings.fromHome);
      gaeBase.setMultipleSessionAutoClean(gaeSettings.multipleSessionAutoClean);
      gaeBase.setScope(gaeSettings.scope);
      gaeBase.setRequireHomeSite(gaeSettings.requireHomeSite);
      gaeBase.setAllowUsersToChooseProtocol(gaeSettings.allowProtocolOverride);
      gaeBase.setDefaultDisplayProtocol(gaeSettings.defaultProtocol);
      gaeBase.setEnableHTMLAccess(gaeSettings.allowHtmlAccess);
      // For application entitlements this is always {"PCOIP", "BLAST"}.
      gaeBase.setSupportedDisplayProtocols(gaeSettings.supportedProtocolLevels);
      
      GlobalApplicationEntitlement gaeSvc = connection.get(GlobalApplicationEntitlement.class);
      GlobalApplicationEntitlementId id = gaeSvc.create(gaeBase);
      
      return id;
   }
   
   /**
    * Queries all summary views whose display name equals the argument. Only a single hit counts as
    * found. Zero hits and two or more hits both throw the same "was not found" InvalidRequest.
    */
   protected GlobalEntitlementSummaryView getEntitlementSummaryView(String entitlementDisplayName) throws InvalidRequest {
      // Query to get the global entitlement summary view information
      Query.QueryFilter entitlementFilter = Query.QueryFilter.equals(GE_INFO_NAME.base.displayName, entitlementDisplayName);
      // QueryHelper.queryAll returns the complete result list, which is then checked for size.
      List<GlobalEntitlementSummaryView> results = QueryHelper.queryAll(connection, entitlementFilter, GlobalEntitlementSummaryView.class);
      if (results.size() == 1) {
         return results.get(0);
      }
      throw new InvalidRequest("An entitlement with the display name " + entitlementDisplayName + " was not found");
   }
   
   /**
    * Same single-match rule as getEntitlementSummaryView, but returns the full info record,
    * including execution data, for application entitlements.
    */
   protected GlobalApplicationEntitlementInfo getApplicationEntitlementInfo(String entitlementDisplayName) throws InvalidRequest {
      // Query to get the global application entitlement info
      Query.QueryFilter entitlementFilter = Query.QueryFilter.equals(GAE_INFO_NAME.base.displayName, entitlementDisplayName);
      List<GlobalApplicationEntitlementInfo> results = QueryHelper.queryAll(connection, entitlementFilter, GlobalApplicationEntitlementInfo.class);
      if (results.size() == 1) {
         return results.get(0);
      }
      throw new InvalidRequest("An application entitlement with the display name " + entitlementDisplayName + " was not found");
   }
   
   /**
    * Returns false both when the name is absent and when it matches more than one entitlement,
    * since both cases throw in the lookup.
    */
   public boolean isGlobalEntitlement(String entitlementName) {
      try {
         getEntitlementSummaryView(entitlementName);
         return true;
      } catch (InvalidRequest e) {
         return false;
      }
   }
   
   /**
    * Same as isGlobalEntitlement, using the application entitlement lookup.
    */
   public boolean isGlobalApplicationEntitlement(String entitlementName) {
      try {
         getApplicationEntitlementInfo(entitlementName);
         return true;
      } catch (InvalidRequest e) {
         return false;
      }
   }
   
   /**
    * Resolves a display name to its id. It throws InvalidRequest unless exactly one entitlement
    * carries that name, and it skips the federation state check.
    */
   public GlobalEntitlementId getEntitlementId(String entitlementDisplayName) throws InvalidRequest {
      GlobalEntitlementSummaryView geSV = getEntitlementSummaryView(entitlementDisplayName);
      return geSV.getId();
   }
   
   public GlobalApplicationEntitlementId getApplicationEntitlementId(String entitlementDisplayName) throws InvalidRequest {
      GlobalApplicationEntitlementInfo gaeInfo = getApplicationEntitlementInfo(entitlementDisplayName);
      return gaeInfo.getId();
   }
   
   /**
    * Resolves the id before touching the service. An unknown or ambiguous name throws from the
    * lookup, and no delete is sent.
    */
   public void deleteGE(String entitlementDisplayName) throws Exception {
      FederationOps.checkFederationState(connection);
      
      // Get the global entitlement id
      GlobalEntitlementId geId = getEntitlementId(entitlementDisplayName);
      
      GlobalEntitlement geSvc = connection.get(GlobalEntitlement.class);
      geSvc.delete(geId);
   }
   
   /**
    * Same flow as deleteGE for application entitlements.
    */
   public void deleteGAE(String entitlementDisplayName) throws Exception {
      FederationOps.checkFederationState(connection);
      
      // Get the global application entitlement id
      GlobalApplicationEntitlementId geId = getApplicationEntitlementId(entitlementDisplayName);
      
      GlobalApplicationEntitlement gaeSvc = connection.get(GlobalApplicationEntitlement.class);
      gaeSvc.delete(geId);
   }
   
   /**
    * Loads the current entitlement by name and edits a client wrapper of it. Only fields whose
    * flag is set are overwritten, and client.update sends the result to the service. It takes the
    * base GESettings type, so GAESettings are accepted too. The dedicated flag and the app fields
    * are never applied here.
    */
   public void updateGE(String displayName, GESettings geSettings) throws Exception {
      FederationOps.checkFederationState(connection);
      
      GlobalEntitlementSummaryView geSV = getEntitlementSummaryView(displayName);
      GlobalEntitlement geSvc = connection.get(GlobalEntitlement.class);
      
      // The lookup yields a summary view, not an info record, so an info is assembled from the
      // view's id and base to give the client something to edit.
      GlobalEntitlementInfo geInfo = new GlobalEntitlementInfo();
      geInfo.setId(geSV.getId());
      geInfo.setBase(geSV.getBase());
      
      GlobalEntitlementInfoClient client = new GlobalEntitlementInfoClient(geInfo);
      GlobalEntitlementBaseClient baseClient = client.getBase();

      // The name used for the lookup is written back unchanged, so this method cannot rename an
      // entitlement.
      baseClient.setDisplayName(displayName);
      if (geSettings.descriptionUpdated) baseClient.setDescription(geSettings.description);
      // Inverted like in create: setDisabled(true) sends enabled = false.
      if (geSettings.disabledUpdated) baseClient.setEnabled(!geSettings.disabled);
      if (geSettings.fromHomeUpdated) baseClient.setFromHome(geSettings.fromHome);
      if (geSettings.multipleSessionAutoCleanUpdated) baseClient.setMultipleSessionAutoClean(geSettings.multipleSessionAutoClean);
      if (geSettings.requireHomeSiteUpdated) baseClient.setRequireHomeSite(geSettings.requireHomeSite);
      // Besides the flag, a null scope is also skipped, so the stored scope is never cleared here.
      if (geSettings.scopeUpdated && geSettings.scope != null) baseClient.setScope(geSettings.scope);
      if (geSettings.defaultProtocolUpdated) baseClient.setDefaultDisplayProtocol(geSettings.defaultProtocol);
      if (geSettings.allowHtmlAccessUpdated) baseClient.setEnableHTMLAccess(geSettings.allowHtmlAccess);
      if (geSettings.allowProtocolOverrideUpdated) baseClient.setAllowUsersToChooseProtocol(geSettings.allowProtocolOverride);
      if (geSettings.allowUserResetUpdated) baseClient.setAllowUsersToResetMachines(geSettings.allowUserReset);
      
      client.update(geSvc);
   }
   
   /**
    * Loads the application entitlement info by name, applies the flagged base fields and then the
    * flagged execution-data fields, and sends everything with one client.update call. The
    * allowUserReset and isDedicated flags are not applied for application entitlements.
    */
   public void updateGAE(String displayName, GESettings gaeSettings) throws Exception {
      FederationOps.checkFederationState(connection);
      
      GlobalApplicationEntitlementInfo gaeInfo = getApplicationEntitlementInfo(displayName);
      GlobalApplicationEntitlement gaeSvc = connection.get(GlobalApplicationEntitlement.class);
      
      // The client wraps the fetched info directly, unlike updateGE, because the application
      // lookup already returns an info record.
      GlobalApplicationEntitlementInfoClient client = new GlobalApplicationEntitlementInfoClient(gaeInfo);
      GlobalApplicationEntitlementBaseClient baseClient = client.getBase();
      // Is null when the entitlement has no execution data, which the check below relies on.
      GlobalApplicationEntitlementExecutionDataClient executionDataClient = client.getExecutionData();

      baseClient.setDisplayName(displayName);
      if (gaeSettings.descriptionUpdated) baseClient.setDescription(gaeSettings.description);
      if (gaeSettings.disabledUpdated) baseClient.setEnabled(!gaeSettings.disabled);
      if (gaeSettings.fromHomeUpdated) baseClient.setFromHome(gaeSettings.fromHome);
      if (gaeSettings.multipleSessionAutoCleanUpdated) baseClient.setMultipleSessionAutoClean(gaeSettings.multipleSessionAutoClean);
      if (gaeSettings.requireHomeSiteUpdated) baseClient.setRequireHomeSite(gaeSettings.requireHomeSite);
      if (gaeSettings.scopeUpdated && gaeSettings.scope != null) baseClient.setScope(gaeSettings.scope);
      if (gaeSettings.defaultProtocolUpdated) baseClient.setDefaultDisplayProtocol(gaeSettings.defaultProtocol);
      if (gaeSettings.allowHtmlAccessUpdated) baseClient.setEnableHTMLAccess(gaeSettings.allowHtmlAccess);
      if (gaeSettings.allowProtocolOverrideUpdated) baseClient.setAllowUsersToChooseProtocol(gaeSettings.allowProtocolOverride);
      
      // Without execution data the method throws, even if no app field was flagged. The base edits
      // above are then never sent, because update is not reached.
      if (executionDataClient != null) {
         if (gaeSettings.appVersionUpdated) executionDataClient.setVersion(gaeSettings.appVersion);
         if (gaeSettings.appPublisherUpdated) executionDataClient.setPublisher(gaeSettings.appPublisher);
         if (gaeSettings.appPathUpdated) executionDataClient.setExecutablePath(gaeSettings.appPath);
      } else {
         throw new InvalidRequest("There aren't any application pools associated with the Global Application Entitlement");
      }
      
      client.update(gaeSvc);
   }
   
   /**
    * A null filter means every global entitlement is printed.
    */
   public void listGE() {
      listGE(null);
   }
   
   /**
    * A null filter means every global application entitlement is printed.
    */
   public void listGAE() {
      listGAE(null);
   }
   
   /**
    * Fetches all summary views and, when filterIds is given, keeps only those whose inner id
    * string is in the set. An empty set removes everything, so the "Could not find" message
    * prints.
    */
   public void listGE(Set<String> filterIds) {
      FederationOps.checkFederationState(connection);
      
      List<GlobalEntitlementSummaryView> results = QueryHelper.queryAll(connection, null, GlobalEntitlementSummaryView.class);
      
      if (filterIds != null) {
         // Removal goes through the iterator so the list can shrink while it is being walked.
         Iterator<GlobalEntitlementSummaryView> it = results.iterator();
         while (it.hasNext()) {
            GlobalEntitlementSummaryView info = it.next();
            // Matching uses the string inside the id object, so filterIds must hold raw id
            // strings, not display names.
            if (!filterIds.contains(info.getId().getId())) {
               it.remove();
            }
         }
      }
      
      displayGEs(results);
   }
   
   /**
    * Same filtering as listGE, applied to application entitlement info records.
    */
   public void listGAE(Set<String> filterIds) {
      FederationOps.checkFederationState(connection);
      
      List<GlobalApplicationEntitlementInfo> results = QueryHelper.queryAll(connection, null, GlobalApplicationEntitlementInfo.class);
      
      if (filterIds != null) {
         Iterator<GlobalApplicationEntitlementInfo> it = results.iterator();
         while (it.hasNext()) {
            GlobalApplicationEntitlementInfo info = it.next();
            // Same raw id-string comparison as in listGE.
            if (!filterIds.contains(info.getId().getId())) {
               it.remove();
            }
         }
      }
      
      displayGAEs(results);
   }
   
   /**
    * Prints one fixed-label block per entitlement, or a single message when the list is empty.
    */
   protected void displayGEs(List<GlobalEntitlementSummaryView> results) {
      if (results.isEmpty()) {
         System.out.println("Could not find any global entitlements");
      } else {
         for (GlobalEntitlementSummaryView sv : results) {
            GlobalEntitlementBase base = sv.getBase();
            System.out.println("Global entitlement " + base.getDisplayName() + ":");
            System.out.println("   Description            : " + base.getDescription());
            System.out.println("   Scope                  : " + base.getScope());
            System.out.println("   Dedicated              : " + base.isDedicated());
            // Printed inverted so that the label matches the settings' "disabled" sense: enabled =
            // true shows as false.
            System.out.println("   Disabled               : " + !base.isEnabled());
            System.out.println("   From Home              : " + base.isFromHome());
            System.out.println("   ReqHomeSite            : " + base.isRequireHomeSite());
            System.out.println("   Auto clean             : " + base.isMultipleSessionAutoClean());
            System.out.println("   Default protocol       : " + base.getDefaultDisplayProtocol());
            System.out.println("   Allow protocol override: " + base.getAllowUsersToChooseProtocol());
            System.out.println("   Allow reset            : " + base.getAllowUsersToResetMachines());
            System.out.println("   HTML Access            : " + base.isEnableHTMLAccess());
         }
      }
   }
   
   /**
    * Prints application entitlements like displayGEs. It omits the dedicated and reset lines and
    * adds the application lines when execution data exists.
    */
   protected void displayGAEs(List<GlobalApplicationEntitlementInfo> results) {
      if (results.isEmpty()) {
         System.out.println("Could not find any global application entitlements");
      } else {
         for (GlobalApplicationEntitlementInfo info : results) {
            GlobalApplicationEntitlementBase base = info.getBase();
            GlobalApplicationEntitlementExecutionData exeData = info.getExecutionData();
            System.out.println("Global application entitlement " + base.getDisplayName() + ":");
            System.out.println("   Description            : " + base.getDescription());
            System.out.println("   Scope                  : " + base.getScope());
            // Inverted the same way as in displayGEs.
            System.out.println("   Disabled               : " + !base.isEnabled());
            System.out.println("   From Home              : " + base.isFromHome());
            System.out.println("   ReqHomeSite            : " + base.isRequireHomeSite());
            System.out.println("   Auto clean             : " + base.isMultipleSessionAutoClean());
            System.out.println("   Default protocol       : " + base.getDefaultDisplayProtocol());
            System.out.println("   Allow protocol override: " + base.allowUsersToChooseProtocol);
            System.out.println("   HTML Access            : " + base.isEnableHTMLAccess());
            // Entitlements without execution data print only the base block. These are the same
            // ones for which updateGAE throws.
            if (exeData != null) {
               System.out.println("   Application version    : " + exeData.getVersion());
               System.out.println("   Application publisher  : " + exeData.getPublisher());
               System.out.println("   Application path       : " + exeData.getExecutablePath());
            }
         }
      }
   }
}
