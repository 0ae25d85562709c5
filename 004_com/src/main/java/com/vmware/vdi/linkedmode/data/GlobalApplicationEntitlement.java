/*
 * Holds an application global entitlement: icon DNs, an executable path, a launch folder, a
 * publisher and a version, on top of the common entitlement data kept by GlobalEntitlement. The
 * application fields are set once in the constructor. The floating, dedicated and session-type
 * answers are constants, so every instance reports itself as a floating APPLICATION entitlement
 * and is never dedicated.
 */
package com.vmware.vdi.linkedmode.data;

import com.vmware.vdi.sessionclientapi.SessionType;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class GlobalApplicationEntitlement extends GlobalEntitlement {

   private final static Logger logger = Logger.getLogger(GlobalApplicationEntitlement.class);

   /**
    * Filled only by the constructor. The getter returns this same list, so changes made by a
    * caller change the entitlement.
    */
   private final List<String> iconDNs = new ArrayList<String>();
   private final String executablePath;
   private final String launchFolder;
   private final String publisher;
   private final String version;

   /**
    * The base fields are set by the super call before the trace line runs, because toString reads
    * them through the base getters. A null iconDNs leaves the icon list empty. The four string
    * fields are kept as given, including null.
    */
   public GlobalApplicationEntitlement(String id, String friendlyName, List<String> members, Scope visibility,
                                       Scope placement, boolean disabled, boolean fromHome,
                                       boolean requireHomeSite, boolean multipleSessionAutoClean,
                                       List<String> localDesktops, List<Pod> pods,
                                       String serverProtocolDefault, boolean serverProtocolAllowOverride,
                                       List<String> serverProtocolLevel,
                                       List<String> iconDNs, String executablePath, String launchFolder,
                                       String publisher, String version, boolean htmlAccessEnabled) {
      super(id, friendlyName, members, visibility, placement, disabled, fromHome, requireHomeSite,
            multipleSessionAutoClean, localDesktops, pods, serverProtocolDefault,
            serverProtocolAllowOverride, serverProtocolLevel, htmlAccessEnabled);
      if (iconDNs != null) {
         this.iconDNs.addAll(iconDNs);
      }
      this.executablePath = executablePath;
      this.launchFolder = launchFolder;
      this.publisher = publisher;
      this.version = version;
      // The check keeps the long toString from being built when trace logging is off.
      if (logger.isTraceEnabled()) {
         logger.trace("GE object created from ldap data:" + this);
      }
   }

   public List<String> getIconDNs() {
      return this.iconDNs;
   }

   public String getExecutablePath() {
      return this.executablePath;
   }

   public String getLaunchFolder() {
      return this.launchFolder;
   }

   public String getPublisher() {
      return this.publisher;
   }

   public String getVersion() {
      return this.version;
   }

   /**
    * Because this returns true, GlobalEntitlementManager's pod lookup returns null for any
    * application entitlement, and setAssignedPod then always takes its add path.
    */
   @Override
   public boolean isFloating() {
      // all applications are floating
      return true;
   }

   @Override
   public boolean isDedicated() {
      return false;
   }

   /**
    * Lets callers tell application and desktop entitlements apart without checking the subclass.
    */
   @Override
   public SessionType getEntitlementType() {
      return SessionType.APPLICATION;
   }

   /**
    * Lists the base identity, scope and pod fields plus the application fields. The server
    * protocol settings and the HTML access flag are not printed.
    */
   @Override
   public String toString() {
      return "GlobalEntitlement [" + "id=" + getId() + ", friendlyName=" + getFriendlyName()
             + ", members=" + getMembers() + ", visibility=" + getVisibility() + ", placement="
             + getPlacement() + ", disabled=" + isDisabled() + ", fromHome=" + isFromHome()
             + ", requireHomeSite=" + isRequireHomeSite() + ", multipleSessionAutoClean="
             + isMultipleSessionAutoClean() + ", localDesktops=" + getLocalDesktops() + ", pods="
             + getPods() + ", iconDNs=" + iconDNs + ", executablePath=" + executablePath
             + ", launchFolder=" + launchFolder + ", publisher=" + publisher + ", version="
             + version + "]";
   }

}
