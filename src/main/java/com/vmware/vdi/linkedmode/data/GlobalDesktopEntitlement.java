/*
 * Describes a global entitlement to a desktop: it adds a floating or dedicated type plus reset,
 * multi-session, collaboration, host name and machine alias flags to the base entitlement. As with
 * application entitlements, an instance can be linked to a primary through setPrimaryGE and starts
 * as its own primary, and every flag and type getter reads the primary's values. Multiple sessions
 * per user are reported only for floating desktops, and the session type is always DESKTOP.
 */
package com.vmware.vdi.linkedmode.data;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.SessionType;

import java.util.List;

public class GlobalDesktopEntitlement extends GlobalEntitlement {
   private static final Logger logger = Logger
         .getLogger(GlobalDesktopEntitlement.class);

   /**
    * Final and set once by the constructor; readers go through the primary's copy, not this one.
    */
   private final Type type;

   private boolean userResetAllowed = false;

   private boolean multiSessionsPerUser = false;

   private boolean collaborationEnabled = false;

   private boolean displayAssignedHostName = false;

   private boolean displayMachineAlias = false;

   /**
    * Starts as this so every getter works before setPrimaryGE links another entitlement.
    */
   private GlobalDesktopEntitlement primaryEntitlement = this;

   public GlobalDesktopEntitlement(String id,
         String friendlyName,
         List<String> pods,
         Scope visibility,
         Scope placement,
         boolean disabled,
         boolean fromHome,
         boolean requireHomeSite,
         boolean multipleSessionsAutoClean,
         Type type,
         List<String> localDesktops,
         String serverProtocolLevel,
         boolean serverProtocolLevelUserOverride,
         List<String> allowedServerProtocols,
         boolean userResetAllowed,
         boolean htmlAccessEnabled,
         boolean multiSessionsPerUser,
         List<String> tags,
         String categoryFolderName,
         boolean clientRestrictionsEnabled,
         boolean collaborationEnabled,
         List<String> shortcutCreationLocations,
         String backupGEDn,
         boolean displayAssignedHostName,
         boolean displayMachineAlias,
         String adminFolderDN,
         String objectGUID,
         GELoadBalancingType loadBalancingType,
         boolean machineSelectionAllowed) {
      super(id, friendlyName, pods, visibility,
            placement, disabled, fromHome, requireHomeSite, multipleSessionsAutoClean,
            localDesktops, serverProtocolLevel, serverProtocolLevelUserOverride,
            allowedServerProtocols, htmlAccessEnabled, tags, categoryFolderName,
            clientRestrictionsEnabled, shortcutCreationLocations, backupGEDn, adminFolderDN, objectGUID,
            loadBalancingType, machineSelectionAllowed);
      // No null check: a null type makes both isFloating and isDedicated return false.
      this.type = type;
      this.userResetAllowed = userResetAllowed;
      this.multiSessionsPerUser = multiSessionsPerUser;
      this.collaborationEnabled = collaborationEnabled;
      this.displayAssignedHostName = displayAssignedHostName;
      this.displayMachineAlias = displayMachineAlias;

      if (logger.isTraceEnabled()) {
         logger.trace("GE object created from ldap data:" + this);
      }
   }

   @Override
   protected void setPrimaryGE(GlobalEntitlement primaryEntitlement) {
      // The base class records the link first; the cast then throws ClassCastException if the
      // primary is not a desktop entitlement.
      super.setPrimaryGE(primaryEntitlement);
      this.primaryEntitlement = (GlobalDesktopEntitlement) primaryEntitlement;
   }

   @Override
   public GlobalDesktopEntitlement getPrimaryGE() {
      // Null when this entitlement is its own primary, otherwise the linked one.
      return primaryEntitlement.equals(this) ? null : primaryEntitlement;
   }

   @Override
   public boolean isFloating() {
      // Compares the primary's type, so a linked entitlement takes its type from the primary, not
      // from its own constructor argument.
      return primaryEntitlement.type == Type.FLOATING;
   }

   @Override
   public boolean isDedicated() {
      return primaryEntitlement.type == Type.DEDICATED;
   }

   @Override
   public SessionType getEntitlementType() {
      return SessionType.DESKTOP;
   }

   public boolean isUserResetAllowed() {
      return primaryEntitlement.userResetAllowed;
   }

   public boolean isMultiSessionsPerUser() {
      // Both conditions come from the primary: with a DEDICATED type and multiSessionsPerUser true
      // this returns false; with FLOATING and true it returns true.
      return isFloating() && primaryEntitlement.multiSessionsPerUser;
   }

   public boolean isCollaborationEnabled() {
      return primaryEntitlement.collaborationEnabled;
   }

   public boolean isDisplayAssignedHostName() {
      return primaryEntitlement.displayAssignedHostName;
   }

   public boolean isDisplayMachineAlias() {
      return primaryEntitlement.displayMachineAlias;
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
      builder.append(", type= ");
      // Type is read straight from the primary and localDesktops from this instance, so the text
      // can mix a linked entitlement's own and primary data.
      builder.append(this.primaryEntitlement.type);
      builder.append(", localDesktops=");
      builder.append(this.localDesktops);
      builder.append(", pods=");
      builder.append(getPods());
      builder.append(", multiSessionsPerUser=");
      builder.append(isMultiSessionsPerUser());
      builder.append(", collaborationEnabled=");
      builder.append(isCollaborationEnabled());
      builder.append(", displayAssignedHostname=");
      builder.append(isDisplayAssignedHostName());
      builder.append(", displayAssignedMachineAlias=");
      builder.append(isDisplayMachineAlias());
      builder.append("]");
      return builder.toString();
   }
}
