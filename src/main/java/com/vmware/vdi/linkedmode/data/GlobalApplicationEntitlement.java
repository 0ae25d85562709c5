/*
 * Describes a global entitlement to an application: it adds icons, executable path, launch folder,
 * publisher, version, file types and pre-launch, multi-session and launch-limit settings to the
 * base entitlement. Each instance can be linked to a primary entitlement through setPrimaryGE;
 * until then it is its own primary, and every application-attribute getter reads from the primary.
 * A linked instance therefore reports the primary's application data rather than the values it was
 * built with. Applications are always floating, never dedicated, and report session type
 * APPLICATION.
 */
package com.vmware.vdi.linkedmode.data;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.SessionType;

import java.util.ArrayList;
import java.util.List;

public class GlobalApplicationEntitlement extends GlobalEntitlement {
   private static final Logger logger = Logger
         .getLogger(GlobalApplicationEntitlement.class);

   private List<String> iconDNs;
   private String executablePath;
   private String launchFolder;
   private String publisher;
   private String version;
   private boolean preLaunchEnabled;
   private int multiSessionMode;
   private boolean appLaunchLimitEnabled;

   /*  The file types associated to this application */
   private final List<String> fileTypes;

   /**
    * Starts as this so the getters work before any link exists; setPrimaryGE replaces it.
    */
   private GlobalApplicationEntitlement primaryEntitlement = this;


   public GlobalApplicationEntitlement(String id,
         String friendlyName,
         List<String> pods,
         Scope visibility,
         Scope placement,
         boolean disabled,
         boolean fromHome,
         boolean requireHomeSite,
         boolean multipleSessionsAutoClean,
         List<String> localDesktops,
         String serverProtocolLevel,
         boolean serverProtocolLevelUserOverride,
         List<String> allowedServerProtocols,
         List<String> iconDNs,
         String executablePath,
         String launchFolder,
         String publisher,
         String version,
         boolean htmlAccessEnabled,
         List<String> tags,
         boolean preLaunchEnabled,
         String categoryFolderName,
         boolean ClientRestrictionsEnabled,
         List<String> fileTypes,
         List<String> shortcutCreationLocations,
         int multiSessionMode,
         String backupGEDn,
         String adminFolderDN,
         String objectGUID,
         GELoadBalancingType loadBalancingType,
         boolean appLaunchLimitEnabled,
         boolean machineSelectionAllowed) {
      super(id, friendlyName, pods,
            visibility, placement, disabled, fromHome,
            requireHomeSite, multipleSessionsAutoClean, localDesktops, serverProtocolLevel,
            serverProtocolLevelUserOverride, allowedServerProtocols, htmlAccessEnabled, tags, categoryFolderName,
            ClientRestrictionsEnabled, shortcutCreationLocations, backupGEDn, adminFolderDN, objectGUID,
            loadBalancingType, machineSelectionAllowed);

      // Copied into a new list, so a null argument becomes an empty list and later changes to the
      // caller's list do not show here.
      this.iconDNs = new ArrayList<String>();
      if (iconDNs != null) {
         this.iconDNs.addAll(iconDNs);
      }

      this.executablePath = executablePath;
      this.launchFolder = launchFolder;
      this.publisher = publisher;
      this.version = version;
      this.preLaunchEnabled = preLaunchEnabled;
      this.multiSessionMode = multiSessionMode;
      this.appLaunchLimitEnabled = appLaunchLimitEnabled;

      // Same copy rule as iconDNs; the field is final, so the list is never replaced, only read.
      this.fileTypes = new ArrayList<String>();
      // NOTE: fileTypes can never to set null.
      if (fileTypes != null) {
         this.fileTypes.addAll(fileTypes);
      }

      // The guard avoids building the toString text, which calls every getter, when trace output
      // is off.
      if (logger.isTraceEnabled()) {
         logger.trace("GAE object created from ldap data:" + this);
      }
   }

   @Override
   protected void setPrimaryGE(GlobalEntitlement primaryEntitlement) {
      // The base class records the link first; the cast below then throws ClassCastException if
      // the primary is not an application entitlement.
      super.setPrimaryGE(primaryEntitlement);
      this.primaryEntitlement = (GlobalApplicationEntitlement) primaryEntitlement;
   }

   @Override
   public GlobalApplicationEntitlement getPrimaryGE() {
      // Null means this entitlement is its own primary; a linked primary is returned only when it
      // is not equal to this instance.
      return primaryEntitlement.equals(this) ? null : primaryEntitlement;
   }

   public List<String> getIconDNs() {
      // Returns the primary's own list, not a copy, so a caller that edits it changes what every
      // instance linked to that primary reports.
      return primaryEntitlement.iconDNs;
   }

   public String getExecutablePath() {
      return primaryEntitlement.executablePath;
   }

   public String getLaunchFolder() {
      return primaryEntitlement.launchFolder;
   }

   public String getPublisher() {
      return primaryEntitlement.publisher;
   }

   public String getVersion() {
      return primaryEntitlement.version;
   }

   public boolean isPreLaunchEnabled() {
      return primaryEntitlement.preLaunchEnabled;
   }

   public boolean isAppLaunchLimitEnabled() {
      return this.primaryEntitlement.appLaunchLimitEnabled;
   }

   /**
    * Never null, because the constructor always builds the list; like getIconDNs it hands out the
    * primary's list itself.
    */
   public List<String> getFileTypes() {
      return this.primaryEntitlement.fileTypes;
   }

   @Override
   public boolean isDedicated() {
      // Fixed answers, whatever data the entitlement was built with.
      return false;
   }

   @Override
   public boolean isFloating() {
      return true;
   }

   @Override
   public SessionType getEntitlementType() {
      return SessionType.APPLICATION;
   }

   public int getMultiSessionMode() {
      return this.primaryEntitlement.multiSessionMode;
   }

   @Override
   public String toString() {
      final StringBuilder builder = new StringBuilder();
      builder.append("GlobalEntitlement [id=");
      builder.append(getId());
      builder.append(", friendlyName=");
      builder.append(getFriendlyName());
      builder.append(", members=");
      builder.append(getMembers());
      builder.append(", visibility=");
      builder.append(getVisibility());
      builder.append(", placement=");
      builder.append(getPlacement());
      builder.append(", disabled=");
      builder.append(isDisabled());
      builder.append(", fromHome=");
      builder.append(isFromHome());
      builder.append(", requireHomeSite=");
      builder.append(isRequireHomeSite());
      builder.append(", multipleSessionAutoClean=");
      builder.append(isMultipleSessionAutoClean());
      builder.append(", localDesktops=");
      // localDesktops, executablePath and launchFolder are read from this instance, while the
      // other attributes come through getters from the primary, so a linked entitlement can print
      // its own path next to the primary's publisher.
      builder.append(this.localDesktops);
      builder.append(", pods=");
      builder.append(getPods());
      builder.append(", iconDNs=");
      builder.append(getIconDNs());
      builder.append(", executablePath=");
      builder.append(this.executablePath);
      builder.append(", launchFolder=");
      builder.append(this.launchFolder);
      builder.append(", publisher=");
      builder.append(getPublisher());
      builder.append(", version=");
      builder.append(getVersion());
      builder.append(", preLaunchEnabled=");
      builder.append(isPreLaunchEnabled());
      builder.append(", multiSessionMode=");
      builder.append(getMultiSessionMode());
      builder.append(", appLaunchLimitEnabled=");
      builder.append(isAppLaunchLimitEnabled());
      builder.append(", fileTypes=");
      builder.append(getFileTypes());
      builder.append("]");
      return builder.toString();
   }

}
