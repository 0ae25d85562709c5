/*
 * Holds the data common to all global entitlements, with abstract hooks for floating, dedicated
 * and session type that the application and desktop subclasses answer. The constructor copies
 * members, local desktops and pods into lists the object owns. Those lists are replaced in place
 * by the setters and extended by the package-private add methods, which
 * GlobalEntitlementAssignment.addTo calls after an entitlement is read from LDAP. isUserEntitled
 * checks entitlement by turning each SID into a principal DN and looking for it in the member
 * list.
 */
package com.vmware.vdi.linkedmode.data;

import com.vmware.vdi.linkedmode.ldap.LdapUtil;
import com.vmware.vdi.sessionclientapi.SessionType;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public abstract class GlobalEntitlement {

   private final static Logger logger = Logger.getLogger(GlobalEntitlement.class);

   public static final String PROTOCOL_BLAST = "BLAST";
   public static final String PROTOCOL_PCOIP = "PCOIP";
   public static final String PROTOCOL_RDP = "RDP";

   /**
    * Scope enumeration represents groupings of different views in Cloud Pod Architecture. ANY
    * represents a global view. SITE represents a site level view and LOCAL represents a pod level
    * view. Scope is used to represent how the global entitlement is visible to the users and where
    * it is placed according to the end-users.
    */
   public enum Scope {
      ANY, SITE, LOCAL;
   }

   /**
    * Type enumeration represents different types of global entitlements that can be created in Cloud
    * Pod Architecture
    */
   public enum Type {
      FLOATING, DEDICATED;
   }

   /**
    * Final, and the only input to getDn.
    */
   private final String id;
   private String friendlyName;

   /**
    * Holds DN strings. isUserEntitled matches against it by exact string equality. The list object
    * never changes; only its contents are replaced.
    */
   private final List<String> members = new ArrayList<String>();
   private Scope visibility;
   private Scope placement;
   private boolean disabled;
   private final boolean fromHome;
   private final boolean requireHomeSite;
   private final boolean multipleSessionAutoClean;

   /**
    * Like members and pods, this is final and owned here. Getters return the live list.
    */
   private final List<String> localDesktops = new ArrayList<String>();
   private final List<Pod> pods = new ArrayList<Pod>();

   private String serverProtocolDefault;
   private boolean serverProtocolAllowOverride = false;
   /**
    * Stored by reference and not copied, unlike the three lists above.
    */
   private List<String> serverProtocolLevel;

   private boolean htmlAccessEnabled = false;

   /**
    * Package-private, so only subclasses in this package can call it. Null lists become empty
    * lists, and the other values are kept as given.
    */
   GlobalEntitlement(String id, String friendlyName, List<String> members, Scope visibility,
                     Scope placement, boolean disabled, boolean fromHome, boolean requireHomeSite,
                     boolean multipleSessionAutoClean, List<String> localDesktops, List<Pod> pods,
                     String serverProtocolDefault, boolean serverProtocolAllowOverride,
                     List<String> serverProtocolLevel, boolean htmlAccessEnabled) {
      this.id = id;
      this.friendlyName = friendlyName;
      if (members != null) {
         this.members.addAll(members);
      }
      this.visibility = visibility;
      this.placement = placement;
      this.disabled = disabled;
      this.fromHome = fromHome;
      this.requireHomeSite = requireHomeSite;
      this.multipleSessionAutoClean = multipleSessionAutoClean;
      if (localDesktops != null) {
         this.localDesktops.addAll(localDesktops);
      }
      if (pods != null) {
         this.pods.addAll(pods);
      }

      this.serverProtocolDefault = serverProtocolDefault;
      this.serverProtocolAllowOverride = serverProtocolAllowOverride;
      this.serverProtocolLevel = serverProtocolLevel;
      this.htmlAccessEnabled = htmlAccessEnabled;
   }

   public String getId() {
      return id;
   }

   /**
    * Rebuilt from the id on every call, so it always matches the current id.
    */
   public String getDn() {
      return LdapUtil.constructGlobalEntitlementDN(getId());
   }

   /**
    * Appends without a duplicate check. Reached through GlobalEntitlementLocalDesktop.addTo.
    */
   void addLocalDesktop(String localDesktop) {
      this.localDesktops.add(localDesktop);
   }

   /**
    * Appends without a duplicate check. Reached through GlobalEntitlementMember.addTo.
    */
   void addMember(String member) {
      this.members.add(member);
   }

   public String getFriendlyName() {
      return friendlyName;
   }

   public void setFriendlyName(String friendlyName) {
      this.friendlyName = friendlyName;
   }

   /**
    * Returns the internal list, not a copy.
    */
   public List<String> getMembers() {
      return members;
   }

   public void setMembers(List<String> members) {
      // Needed when a caller passes back the list from getMembers. Without this guard, clear()
      // would empty that same list and addAll would then add nothing, leaving the entitlement with
      // no members.
      if (members == this.members) {
         return;
      }
      this.members.clear();
      // A null argument leaves the list empty.
      if (members != null) {
         this.members.addAll(members);
      }
   }

   public Scope getVisibility() {
      return visibility;
   }

   public void setVisibility(Scope visibility) {
      this.visibility = visibility;
   }

   public Scope getPlacement() {
      return placement;
   }

   public void setPlacement(Scope placement) {
      this.placement = placement;
   }

   public boolean isDisabled() {
      return disabled;
   }

   public void setDisabled(boolean disabled) {
      this.disabled = disabled;
   }

   public boolean isFromHome() {
      return fromHome;
   }

   public boolean isRequireHomeSite() {
      return requireHomeSite;
   }

   public boolean isMultipleSessionAutoClean() {
      return multipleSessionAutoClean;
   }

   public boolean isHtmlAccessEnabled() {
      return htmlAccessEnabled;
   }

   public void setHtmlAccessEnabled(boolean htmlAccessEnabled) {
      this.htmlAccessEnabled = htmlAccessEnabled;
   }

   public List<String> getLocalDesktops() {
      return localDesktops;
   }

   public void setLocalDesktops(List<String> localDesktops) {
      // Same self-assignment guard as setMembers: clearing the caller's list when it is this list
      // would lose every local desktop.
      if (localDesktops == this.localDesktops) {
         return;
      }
      this.localDesktops.clear();
      if (localDesktops != null) {
         this.localDesktops.addAll(localDesktops);
      }
   }

   /**
    * Returns the live list after an optional trace of its size.
    */
   public List<Pod> getPods() {
      if (logger.isTraceEnabled()) {
         logger.trace("returning PODs:" + pods.size());
      }
      return this.pods;
   }

   public void setPods(List<Pod> pods) {
      // Same self-assignment guard as setMembers. With trace on, each incoming pod is also logged
      // before the copy.
      if (pods == this.pods) {
         return;
      }
      this.pods.clear();
      if (pods != null) {
         if (logger.isTraceEnabled()) {
            logger.trace("setting pods for GE " + this.id + ":" + pods.size());
            for (Pod pod : pods) {
               logger.trace(pod);
            }
         }
         this.pods.addAll(pods);
      }
   }

   public String getServerProtocolDefault() {
      return serverProtocolDefault;
   }

   public void setServerProtocolDefault(final String serverProtocolDefault) {
      this.serverProtocolDefault = serverProtocolDefault;
   }

   public boolean isServerProtocolAllowOverride() {
      return serverProtocolAllowOverride;
   }

   public void setServerProtocolAllowOverride(final boolean serverProtocolAllowOverride) {
      this.serverProtocolAllowOverride = serverProtocolAllowOverride;
   }

   public List<String> getServerProtocolLevel() {
      return serverProtocolLevel;
   }

   /**
    * Keeps the caller's list itself, so later changes to it show through the getter.
    */
   public void setServerProtocolLevel(final List<String> serverProtocolLevel) {
      this.serverProtocolLevel = serverProtocolLevel;
   }

   /**
    * Builds a DN under the ForeignSecurityPrincipals container for each SID and returns true on
    * the first one found in members. For example, SID "S-1" becomes
    * "CN=S-1,CN=ForeignSecurityPrincipals,DC=vdiglobal,DC=vmware,DC=int". An empty list gives
    * false, and a null list throws NullPointerException in the loop.
    */
   public boolean isUserEntitled(List<String> SIDs) {
      // check whether the principal DN of any of the given SIDs is a member
      for (String sid : SIDs) {
         String userDN = new StringBuilder().append("CN=")
                                            .append(sid).append(",").append("CN=ForeignSecurityPrincipals,")
                                            .append("DC=vdiglobal,DC=vmware,DC=int").toString();
         if (logger.isTraceEnabled()) {
            logger.trace("checking user is entitled: " + sid);
         }
         // List.contains uses String.equals, so a member stored with different letter case does
         // not match.
         if (members.contains(userDN)) {
            return true;
         }
      }
      return false;
   }

   public abstract boolean isDedicated();

   public abstract boolean isFloating();

   public abstract SessionType getEntitlementType();

   /**
    * The subclasses override this. This version omits the protocol settings and the HTML access
    * flag.
    */
   @Override
   public String toString() {
      return "GlobalEntitlement [" + "id=" + id + ", friendlyName=" + friendlyName + ", members="
             + members + ", visibility=" + visibility + ", placement=" + placement + ", disabled="
             + disabled + ", fromHome=" + fromHome + ", requireHomeSite=" + requireHomeSite
             + ", multipleSessionAutoClean=" + multipleSessionAutoClean + ", localDesktops="
             + localDesktops + ", pods=" + pods + "]";
   }
}
