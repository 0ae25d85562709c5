/*
 * Holds one global desktop entitlement: the shared GlobalEntitlement fields plus a
 * floating-or-dedicated type and three flags for user reset, multiple sessions per user and
 * collaboration. The type is fixed at construction and decides isFloating and isDedicated.
 * GlobalEntitlementManager uses those to decide whether a user has a stored pod assignment. The
 * three flags can be changed later through setters, and getEntitlementType always reports DESKTOP.
 */
package com.vmware.vdi.linkedmode.data;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.SessionType;

import java.util.List;

/**
 * Represents a Global Desktop Entitlement
 */
public class GlobalDesktopEntitlement extends GlobalEntitlement {
   private static final Logger logger =
      Logger.getLogger(GlobalDesktopEntitlement.class);
   /**
    * Final and may be null. With a null type, both isFloating and isDedicated return false.
    */
   private final Type type;
   private boolean userResetAllowed = false;
   private boolean multiSessionsPerUser = false;
   private boolean collaborationEnabled = false;

   public GlobalDesktopEntitlement(String id, String friendlyName,
      List<String> members, Scope visibility, Scope placement, boolean disabled,
      boolean fromHome, boolean requireHomeSite,
      boolean multipleSessionAutoClean, Type type, List<String> localDesktops,
      List<Pod> pods, String serverProtocolDefault,
      boolean serverProtocolAllowOverride, List<String> serverProtocolLevel,
      boolean userResetAllowed, boolean htmlAccessEnabled,
      boolean multiSessionsPerUser, List<String> tags,
      String categoryFolderName, boolean clientRestrictions, boolean collaborationEnabled, List<String> shortcutCreationLocations)
   {
      super(id, friendlyName, members, visibility, placement, disabled,
         fromHome, requireHomeSite, multipleSessionAutoClean, localDesktops,
         pods, serverProtocolDefault, serverProtocolAllowOverride,
         serverProtocolLevel, htmlAccessEnabled, tags, categoryFolderName,
         clientRestrictions, shortcutCreationLocations);
      this.type = type;
      this.userResetAllowed = userResetAllowed;
      this.multiSessionsPerUser = multiSessionsPerUser;
      this.collaborationEnabled = collaborationEnabled;
      // Builds the trace text only when trace logging is on. toString reads the assignment lists
      // as fields, so this logging starts no LDAP load.
      if (logger.isTraceEnabled()) {
         logger.trace("GE object created from ldap data:" + this);
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.vmware.vdi.linkedmode.data.GlobalEntitlement#isFloating()
    */
   @Override
   public boolean isFloating() {
      // Reference comparison is enough because Type is an enum, so each constant has a single
      // instance.
      return this.type == Type.FLOATING;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.vmware.vdi.linkedmode.data.GlobalEntitlement#isDedicated()
    */
   @Override
   public boolean isDedicated() {
      return this.type == Type.DEDICATED;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.vmware.vdi.linkedmode.data.GlobalEntitlement#getEntitlementType()
    */
   @Override
   public SessionType getEntitlementType() {
      return SessionType.DESKTOP;
   }

   /**
    * Generic getter for the "Allow Reset" field
    * 
    * @return whether the user may reset the desktop
    */
   public boolean isUserResetAllowed() {
      return this.userResetAllowed;
   }

   public void setUserResetAllowed(boolean allowed) {
      this.userResetAllowed = allowed;
   }

   public boolean isMultiSessionsPerUser() {
      // The stored flag counts only for floating desktops. With type DEDICATED and the flag true
      // this returns false; with FLOATING and true it returns true. toString prints this derived
      // value, not the raw field.
      return isFloating() && multiSessionsPerUser;
   }

   public void setMultiSessionsPerUser(boolean multiSessionsPerUser) {
      // Stores the raw flag even for a dedicated entitlement; isMultiSessionsPerUser still masks
      // it to false in that case.
      this.multiSessionsPerUser = multiSessionsPerUser;
   }

   public boolean isCollaborationEnabled() {
      return collaborationEnabled;
   }

   public void setCollaborationEnabled(boolean collaborationEnabled) {
      this.collaborationEnabled = collaborationEnabled;
   }

   @Override
   public String toString() {
      // Reads members, localDesktops and pods as fields, so no LDAP load starts. The user reset
      // flag is not part of this text.
      return "GlobalEntitlement [id=" + getId() + ", friendlyName="
         + getFriendlyName() + ", members=" + members + ", visibility="
         + getVisibility() + ", placement=" + getPlacement() + ", disabled="
         + isDisabled() + ", fromHome=" + isFromHome() + ", requireHomeSite="
         + isRequireHomeSite() + ", multipleSessionAutoClean="
         + isMultipleSessionAutoClean() + ", type= " + type
         + ", localDesktops=" + localDesktops + ", pods=" + pods
         + ", multiSessionsPerUser=" + isMultiSessionsPerUser()
         + ", collaborationEnabled" + isCollaborationEnabled() + "]";
   }

}
