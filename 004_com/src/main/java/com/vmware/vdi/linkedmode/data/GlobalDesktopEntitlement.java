/*
 * Holds a desktop global entitlement, which adds a FLOATING or DEDICATED type and a user-reset
 * flag to the common entitlement data. isFloating and isDedicated both come from the type. The
 * reset flag is the only field here that can change after construction. GlobalEntitlementManager
 * relies on isFloating to decide whether a user can hold a pod assignment for the entitlement.
 */
package com.vmware.vdi.linkedmode.data;

import com.vmware.vdi.sessionclientapi.SessionType;

import java.util.List;

import org.apache.log4j.Logger;

public class GlobalDesktopEntitlement extends GlobalEntitlement {

   private final static Logger logger = Logger.getLogger(GlobalDesktopEntitlement.class);
   /**
    * If this is null, both isFloating and isDedicated return false.
    */
   private final Type type;

   public GlobalDesktopEntitlement(String id, String friendlyName, List<String> members,
                                   Scope visibility, Scope placement, boolean disabled,
                                   boolean fromHome, boolean requireHomeSite,
                                   boolean multipleSessionAutoClean, Type type,
                                   List<String> localDesktops, List<Pod> pods, String serverProtocolDefault,
                                   boolean serverProtocolAllowOverride,
                                   List<String> serverProtocolLevel, boolean userResetAllowed,
                                   boolean htmlAccessEnabled) {
      // Java runs the field initializer `userResetAllowed = false` right after super returns and
      // before the body continues. The assignment below therefore overrides it, and the argument
      // is the value that stays.
      super(id, friendlyName, members, visibility, placement, disabled, fromHome, requireHomeSite,
            multipleSessionAutoClean, localDesktops, pods, serverProtocolDefault,
            serverProtocolAllowOverride, serverProtocolLevel, htmlAccessEnabled);
      this.type = type;
      this.userResetAllowed = userResetAllowed;
      if (logger.isTraceEnabled()) {
         logger.trace("GE object created from ldap data:" + this);
      }
   }

   @Override
   public boolean isFloating() {
      // Compares with ==, so a null type gives false here and also in isDedicated.
      return type == Type.FLOATING ? true : false;
   }

   @Override
   public boolean isDedicated() {
      return type == Type.DEDICATED ? true : false;
   }

   @Override
   public SessionType getEntitlementType() {
      return SessionType.DESKTOP;
   }

   /**
    * Starts false, but the constructor sets it from its argument; the setter can change it later.
    */
   private boolean userResetAllowed = false;

   /**
    * @return whether users are allowed to reset their machines
    */
   public boolean isUserResetAllowed() {
      return userResetAllowed;
   }

   /**
    * @param userResetAllowed
    *           whether users are allowed to reset their machines
    */
   public void setUserResetAllowed(boolean userResetAllowed) {
      this.userResetAllowed = userResetAllowed;
   }

   /**
    * Includes the type but not the reset flag, the server protocol settings or the HTML access
    * flag.
    */
   @Override
   public String toString() {
      return "GlobalEntitlement [" + "id=" + getId() + ", friendlyName=" + getFriendlyName()
             + ", members=" + getMembers() + ", visibility=" + getVisibility() + ", placement="
             + getPlacement() + ", disabled=" + isDisabled() + ", fromHome=" + isFromHome()
             + ", requireHomeSite=" + isRequireHomeSite() + ", multipleSessionAutoClean="
             + isMultipleSessionAutoClean() + ", type= " + type + ", localDesktops=" +
             getLocalDesktops() + ", pods=" + getPods() + "]";
   }

}
