/*
 * Keeps the shared state of a global entitlement read from the global LDAP store and loads its
 * assignment data lazily. Subclasses decide floating, dedicated and session type. This class holds
 * visibility, placement, protocol settings, tags and the assignment lists. members and
 * localDesktops start null unless the constructor gets lists, and assignedPods always starts null.
 * The first getter that needs them calls loadAssignments, which creates all three as empty lists
 * and has GlobalEntitlementManager.addGlobalEntitlementAssignments fill them from one LDAP search.
 * Pods load separately through GlobalEntitlementManager.getPodsForEntitlement, and both loads lock
 * on this object.
 */
package com.vmware.vdi.linkedmode.data;

import com.vmware.vdi.linkedmode.ldap.LdapUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.SessionType;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for global entitlements
 */
public abstract class GlobalEntitlement {
   private static final Logger logger = Logger
         .getLogger(GlobalEntitlement.class);
   public static final String PROTOCOL_BLAST = "BLAST";
   public static final String PROTOCOL_PCOIP = "PCOIP";
   public static final String PROTOCOL_RDP = "RDP";
   private final String id;
   private String friendlyName;

   public enum Scope {
      ANY, SITE, LOCAL
   }

   public enum Type {
      FLOATING, DEDICATED
   };

   /**
    * DNs of users and groups
    */
   List<String> members = null;
   private Scope visibility;
   private Scope placement;
   private boolean disabled;
   private final boolean fromHome;
   private final boolean requireHomeSite;
   private final boolean multipleSessionAutoClean;
   /**
    * databaseIds of the Global Desktop/Application assignments
    */
   List<String> localDesktops = null;
   /**
    * Pod ids taken from the part before the colon in each assignment's local entitlement value.
    * Only loadAssignments creates this list.
    */
   List<String> assignedPods = null;
   /**
    * Null until getPods reads it from LDAP, unless the constructor was given a list, which is then
    * never reloaded.
    */
   List<Pod> pods = null;
   /**
    * Written only after the manager has filled the lists. Through this volatile field, a thread
    * that reads true also sees those filled lists.
    */
   volatile boolean assignmentsLoaded = false;

   private String serverProtocolDefault;
   private boolean serverProtocolAllowOverride = false;
   private List<String> serverProtocolLevel;
   private boolean htmlAccessEnabled = false;
   private List<String> tags;
   private String categoryFolderName;
   private boolean clientRestrictions;
   private List<String> shortcutCreationLocations;

   GlobalEntitlement(String id, String friendlyName, List<String> members,
      Scope visibility, Scope placement, boolean disabled, boolean fromHome,
      boolean requireHomeSite, boolean multipleSessionAutoClean,
      List<String> localDesktops, List<Pod> pods, String serverProtocolDefault,
      boolean serverProtocolAllowOverride, List<String> serverProtocolLevel,
      boolean htmlAccessEnabled, List<String> tags, String categoryFolderName,
      boolean clientRestrictions, List<String> shortcutCreationLocations)
   {
      this.id = id;
      this.friendlyName = friendlyName;
      // members, localDesktops and pods are copied. A null argument leaves the field null, which
      // marks it as not loaded. serverProtocolLevel, tags and shortcutCreationLocations below are
      // kept as the same list objects the caller passed.
      if (members != null) {
         this.members = new ArrayList<>();
         this.members.addAll(members);
      }
      this.visibility = visibility;
      this.placement = placement;
      this.disabled = disabled;
      this.fromHome = fromHome;
      this.requireHomeSite = requireHomeSite;
      this.multipleSessionAutoClean = multipleSessionAutoClean;

      if (localDesktops != null) {
         this.localDesktops = new ArrayList<>();
         this.localDesktops.addAll(localDesktops);
      }

      if (pods != null) {
         this.pods = new ArrayList<>();
         this.pods.addAll(pods);
      }
      this.setServerProtocolDefault(serverProtocolDefault);
      this.setServerProtocolAllowOverride(serverProtocolAllowOverride);
      this.setServerProtocolLevel(serverProtocolLevel);
      this.setHtmlAccessEnabled(htmlAccessEnabled);
      this.setTags(tags);
      this.categoryFolderName = categoryFolderName;
      this.clientRestrictions = clientRestrictions;
      this.shortcutCreationLocations = shortcutCreationLocations;
   }

   public String getId() {
      return id;
   }

   public String getDn() {
      // The DN is built from the id on each call and is not stored.
      return LdapUtil.constructGlobalEntitlementDN(getId());
   }

   void addLocalDesktop(String localDesktop) {
      // Goes through getLocalDesktops, so an add before any load first triggers the assignment
      // load. During a load the list already exists, so no second load starts.
      getLocalDesktops().add(localDesktop);
   }

   void addMember(String member) {
      // If this runs during a load, the thread already holds this object's lock. getMembers
      // re-enters that lock, which Java allows for the owning thread, and finds members set, so no
      // second load starts.
      getMembers().add(member);
   }

   public abstract boolean isFloating();

   public abstract boolean isDedicated();

   public abstract SessionType getEntitlementType();

   public String getFriendlyName() {
      return friendlyName;
   }

   public void setFriendlyName(String friendlyName) {
      this.friendlyName = friendlyName;
   }

   /**
    * @return the members
    */
   public List<String> getMembers() {
      // A null field means not loaded yet. One LDAP read then fills members, localDesktops and
      // assignedPods together.
      // Until the load is finished, the lock waits for a load running in another thread.
      if (members == null || !assignmentsLoaded) {
         // A members list from the constructor is returned as is. However, a later
         // getLocalDesktops or getAssignedPods call that triggers loadAssignments replaces it with
         // the list read from LDAP.
         synchronized (this) {
            if (members == null) {
               loadAssignments();
            }
         }
      }
      return members;
   }

   /**
    * @return the visibility
    */
   public Scope getVisibility() {
      return visibility;
   }

   /**
    * @param gev the visibility to set
    */
   public void setVisibility(Scope gev) {
      this.visibility = gev;
   }

   /**
    * @return the placement
    */
   public Scope getPlacement() {
      return placement;
   }

   public void setPlacement(Scope scope) {
      this.placement = scope;
   }

   /**
    * @return the disabled
    */
   public boolean isDisabled() {
      return disabled;
   }

   public void setDisabled(boolean disabled) {
      this.disabled = disabled;
   }

   /**
    * @return the fromHome
    */
   public boolean isFromHome() {
      return fromHome;
   }

   /**
    * @return the requireHomeSite
    */
   public boolean isRequireHomeSite() {
      return requireHomeSite;
   }

   /**
    * @return the multipleSessionAutoClean
    */
   public boolean isMultipleSessionAutoClean() {
      return multipleSessionAutoClean;
   }

   /**
    * @return the htmlAccessEnabled
    */
   public boolean isHtmlAccessEnabled() {
      return htmlAccessEnabled;
   }

   /**
    * @param htmlAccessEnabled the htmlAccessEnabled to set
    */
   public void setHtmlAccessEnabled(boolean htmlAccessEnabled) {
      this.htmlAccessEnabled = htmlAccessEnabled;
   }

   /**
    * @return the localDesktops
    */
   public List<String> getLocalDesktops() {
      if (localDesktops == null) {
         // No lock is taken here before the check. loadAssignments takes the lock itself and
         // checks its flag again, so concurrent first callers still start at most one load.
         loadAssignments();
      }
      return localDesktops;
   }

   /**
    * @return the pods
    */
   public List<Pod> getPods() {
      if (pods == null) {
         // Checked again under this object's lock, so concurrent first calls read the pods from
         // LDAP only once.
         synchronized (this) {
            if (pods == null) {
               if (logger.isTraceEnabled()) {
                  logger.trace("Reading pods for " + getId());
               }
               pods = GlobalEntitlementManager.getPodsForEntitlement(getId());
            }
         }
      }
      if (logger.isTraceEnabled()) {
         logger.trace("returning PODs:" + pods.size());
      }
      return pods;
   }

   /**
    * @return the serverProtocolDefault
    */
   public String getServerProtocolDefault() {
      return serverProtocolDefault;
   }

   /**
    * @param serverProtocolDefault the serverProtocolDefault to set
    */
   public void setServerProtocolDefault(String serverProtocolDefault) {
      this.serverProtocolDefault = serverProtocolDefault;
   }

   /**
    * @return the serverProtocolAllowOverride
    */
   public boolean isServerProtocolAllowOverride() {
      return serverProtocolAllowOverride;
   }

   /**
    * @param serverProtocolAllowOverride the serverProtocolAllowOverride to set
    */
   public void setServerProtocolAllowOverride(
      boolean serverProtocolAllowOverride)
   {
      this.serverProtocolAllowOverride = serverProtocolAllowOverride;
   }

   /**
    * @return the serverProtocolLevel
    */
   public List<String> getServerProtocolLevel() {
      return serverProtocolLevel;
   }

   /**
    * @param serverProtocolLevel the serverProtocolLevel to set
    */
   public void setServerProtocolLevel(List<String> serverProtocolLevel) {
      this.serverProtocolLevel = serverProtocolLevel;
   }

   /**
    * Checks if a user is entitled to entitlement
    * eg memberDn = CN=&lt;sid&gt;,CN=ForeignSecurityPrincipals,DC=vdiglobal,DC=vmware,DC=int
    * 
    * @param sids List<String>
    * @return true if user is entitled else false
    */
   public boolean isUserEntitled(List<String> sids) {
      // An empty sids list returns false without loading members. Otherwise the first sid whose DN
      // is in members returns true. List.contains compares with equals, so the match is exact and
      // case-sensitive.
      for (String sid : sids) {
         String memberDn =
            "CN=" + sid + "," + "CN=ForeignSecurityPrincipals,"
               + "DC=vdiglobal,DC=vmware,DC=int";
         if (logger.isTraceEnabled()) {
            logger.trace("checking user is entitled: " + sid);
         }
         // The first call may load the entitlement's assignments from LDAP through getMembers.
         if (getMembers().contains(memberDn)) {
            return true;
         }
      }
      return false;
   }

   /**
    * @return the tags
    */
   public List<String> getTags() {
      return tags;
   }

   /**
    * @param tags the tags to set
    */
   public void setTags(List<String> tags) {
      this.tags = tags;
   }

   /**
    * @return the categoryFolderName
    */
   public String getCategoryFolderName() {
      return this.categoryFolderName;
   }

   /**
    * @param categoryFolderName set the name of folder
    */
   public void setCategoryFolderName(String categoryFolderName) {
      this.categoryFolderName = categoryFolderName;
   }

   /**
    * @return the clientRestrictions
    */
   public boolean getClientRestrictions() {
      return this.clientRestrictions;
   }

   /**
    * @param clientRestrictions set the value of Client Restrictions
    */
   public void setClientRestrictions(boolean clientRestrictions) {
      this.clientRestrictions = clientRestrictions;
   }

   /**
    * @return the shortcutCreationLocations
    */
   public List<String> getShortcutCreationLocations() {
      return this.shortcutCreationLocations;
   }

   /**
    * @param shortcutCreationLocations set the list of the Shortcut Creation Locations
    */
   public void
      setShortcutCreationLocations(List<String> shortcutCreationLocations)
   {
      this.shortcutCreationLocations = shortcutCreationLocations;
   }

   private void loadAssignments() {
      // Checked once without the lock and again inside it, so only the first thread runs the LDAP
      // read and later callers return at once. The three new lists replace any earlier ones,
      // including those from the constructor. They must exist before the manager call, because the
      // manager reads assignedPods and adds to it. If the read fails or finds nothing, the lists
      // stay empty and the flag still becomes true, so this object does not retry the load.
      if (!assignmentsLoaded) {
         synchronized (this) {
            if (!assignmentsLoaded) {
               if (logger.isTraceEnabled()) {
                  logger.trace("Reading assignments for " + getId());
               }
               members = new ArrayList<>();
               localDesktops = new ArrayList<>();
               assignedPods = new ArrayList<>();
               GlobalEntitlementManager.addGlobalEntitlementAssignments(this);
               assignmentsLoaded = true;
            }
         }
      }
   }

   @Override
   public String toString() {
      // Reads the fields directly, so it never starts a load; lists not loaded yet print as null.
      return "GlobalEntitlement [id=" + id + ", friendlyName=" + friendlyName
         + ", members=" + members + ", visibility=" + visibility
         + ", placement=" + placement + ", disabled=" + disabled
         + ", fromHome=" + fromHome + ", requireHomeSite=" + requireHomeSite
         + ", multipleSessionAutoClean=" + multipleSessionAutoClean
         + ", localDesktops=" + localDesktops + ", pods=" + pods + "]";
   }

   /**
    * @return the assignedPods
    */
   public List<String> getAssignedPods() {
      // The constructor never sets assignedPods, so the first call on any entitlement always runs
      // loadAssignments.
      if (assignedPods == null) {
         loadAssignments();
      }
      return assignedPods;
   }

}
