/*
 * Holds one global application entitlement: the shared fields of GlobalEntitlement plus icon DNs,
 * executable path, launch folder, publisher, version, a pre-launch flag and file extensions. The
 * constructor passes the shared fields to the base class, copies the two lists and keeps the
 * scalar values as given. An application entitlement always reports itself as floating and never
 * as dedicated. So GlobalEntitlementManager.getAssignedPod returns null for it without reading
 * LDAP, and getEntitlementType reports APPLICATION.
 */
package com.vmware.vdi.linkedmode.data;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.SessionType;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a Global Application Entitlement
 */
public class GlobalApplicationEntitlement extends GlobalEntitlement {
   private static final Logger logger =
      Logger.getLogger(GlobalApplicationEntitlement.class);
   /**
    * Filled once in the constructor and stays empty when a null icon list is passed. getIconDNs
    * hands out this same list, so a caller's changes show up here.
    */
   private final List<String> iconDNs = new ArrayList<>();
   private final String executablePath;
   private final String launchFolder;
   private final String publisher;
   private final String version;
   private final boolean preLaunchEnabled;
   /**
    * file extensions associated with this application
    */
   private final List<String> fileTypes = new ArrayList<>();

   public GlobalApplicationEntitlement(String id, String friendlyName,
      List<String> members, Scope visibility, Scope placement, boolean disabled,
      boolean fromHome, boolean requireHomeSite,
      boolean multipleSessionAutoClean, List<String> localDesktops,
      List<Pod> pods, String serverProtocolDefault,
      boolean serverProtocolAllowOverride, List<String> serverProtocolLevel,
      List<String> iconDnList, String executablePath, String launchFolder,
      String publisher, String version, boolean htmlAccessEnabled,
      List<String> tags, boolean preLaunchEnabled, String categoryFolderName,
      boolean clientRestrictions, List<String> fileTypeList,
      List<String> shortcutCreationLocations)
   {
      super(id, friendlyName, members, visibility, placement, disabled,
         fromHome, requireHomeSite, multipleSessionAutoClean, localDesktops,
         pods, serverProtocolDefault, serverProtocolAllowOverride,
         serverProtocolLevel, htmlAccessEnabled, tags, categoryFolderName,
         clientRestrictions, shortcutCreationLocations);
      // Both input lists are copied into final fields, so later changes to the caller's lists
      // don't reach this object. A null argument gives an empty list, never a null field.
      if (iconDnList != null) {
         this.iconDNs.addAll(iconDnList);
      }
      this.executablePath = executablePath;
      this.launchFolder = launchFolder;
      this.publisher = publisher;
      this.version = version;
      this.preLaunchEnabled = preLaunchEnabled;
      if (fileTypeList != null) {
         this.fileTypes.addAll(fileTypeList);
      }
      // The guard builds the long toString text only when trace logging is on. toString reads
      // members, localDesktops and pods as fields, so logging here never starts an LDAP load of
      // the assignments.
      if (logger.isTraceEnabled()) {
         logger.trace("GE object created from ldap data:" + this);
      }
   }

   public List<String> getIconDNs() {
      return iconDNs;
   }

   public String getExecutablePath() {
      return executablePath;
   }

   public String getLaunchFolder() {
      return launchFolder;
   }

   public String getPublisher() {
      return publisher;
   }

   public String getVersion() {
      return version;
   }

   public boolean isPreLaunchEnabled(){
      return preLaunchEnabled;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.vmware.vdi.linkedmode.data.GlobalEntitlement#isDedicated()
    */
   @Override
   public boolean isDedicated() {
      // An application entitlement has no per-user pod assignment, so this is always false while
      // isFloating is always true.
      return false;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.vmware.vdi.linkedmode.data.GlobalEntitlement#isFloating()
    */
   @Override
   public boolean isFloating() {
      return true;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.vmware.vdi.linkedmode.data.GlobalEntitlement#getEntitlementType()
    */
   @Override
   public SessionType getEntitlementType() {
      return SessionType.APPLICATION;
   }

   /**
    * @return the fileTypes
    */
   public List<String> getFileTypes() {
      // Returns the live list. It is empty when no extensions were given, never null.
      return fileTypes;
   }

   @Override
   public String toString() {
      // Uses the fields members, localDesktops and pods instead of their getters. Printing an
      // entitlement whose assignments are not loaded yet therefore shows null and does not query
      // LDAP.
      return "GlobalEntitlement [id=" + getId() + ", friendlyName="
         + getFriendlyName() + ", members=" + members + ", visibility="
         + getVisibility() + ", placement=" + getPlacement() + ", disabled="
         + isDisabled() + ", fromHome=" + isFromHome() + ", requireHomeSite="
         + isRequireHomeSite() + ", multipleSessionAutoClean="
         + isMultipleSessionAutoClean() + ", localDesktops=" + localDesktops
         + ", pods=" + pods + ", iconDNs=" + iconDNs + ", executablePath="
         + executablePath + ", launchFolder=" + launchFolder + ", publisher="
         + publisher + ", version=" + version + ", preLaunchEnabled="  + isPreLaunchEnabled()
         + ", fileTypes=" + fileTypes.toString() + "]";
   }

}
