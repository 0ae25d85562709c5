/*
 * Builds trees of typed name objects whose strings are dotted field paths into the Session binding
 * views. Each nested class extends CName with the binding type it mirrors and passes its own path
 * up to CName. It then creates one child per field by appending a dot and the field name.
 * Composite fields are themselves such classes, so paths grow level by level, for example
 * namesData.baseNames.userName under the global summary view. All members are final and are set
 * only in the constructors, so a tree is complete and fixed once construction returns.
 */
package com.vmware.vdi.vlsi.cname.vdi.users;

import com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalApplicationEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.MachineId;
import com.vmware.vdi.vlsi.binding.vdi.entity.PodId;
import com.vmware.vdi.vlsi.binding.vdi.entity.RDSServerId;
import com.vmware.vdi.vlsi.binding.vdi.entity.SessionId;
import com.vmware.vdi.vlsi.binding.vdi.entity.SiteId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;
import com.vmware.vdi.vlsi.binding.vdi.users.Session;
import com.vmware.vdi.vlsi.cname.CName;

import java.util.Calendar;

/**
 * Holds only nested static classes; each one's type argument names the Session binding type whose
 * fields it maps to paths.
 */
public class SessionCName {
   /**
    * Path tree for the global summary view, whose names and references each wrap the local-style
    * data one level deeper.
    */
   public static class SessionGlobalSummaryViewCName extends CName<Session.SessionGlobalSummaryView> {
      /**
       * Ready-made root built once during class initialization with a null prefix, so its own name
       * is "" and its children are plain id, namesData, referenceData and sessionData.
       */
      public static final SessionGlobalSummaryViewCName SESSION_GLOBAL_SUMMARY_VIEW_CNAME = new SessionGlobalSummaryViewCName();
      public final CName<SessionId> id;
      public final SessionGlobalNamesDataCName namesData;
      public final SessionGlobalReferenceDataCName referenceData;
      public final SessionDataCName sessionData;

      /**
       * Passing null selects root behaviour in the prefixed constructor: an empty own name and
       * children without a leading dot.
       */
      public SessionGlobalSummaryViewCName() {
         this((String)null);
      }

      @Deprecated
      public SessionGlobalSummaryViewCName(String prefix) {
         // Null becomes "" for this object's own name; a non-null prefix is kept unchanged, so the
         // object's name is exactly the path passed in.
         super(prefix == null ? "" : prefix);
         // Reuses the parameter as the child prefix: null gives no prefix, anything else gains a
         // trailing dot. An empty but non-null prefix therefore yields children such as ".id",
         // while null yields "id".
         prefix = prefix == null ? "" : prefix + ".";
         this.id = new CName<SessionId>(prefix + "id");
         // The global names class adds one more level, so a user name path here is
         // namesData.baseNames.userName rather than namesData.userName.
         this.namesData = new SessionGlobalNamesDataCName(prefix + "namesData");
         this.referenceData = new SessionGlobalReferenceDataCName(prefix + "referenceData");
         // Session data uses the same class and field name in both summary views, so both produce
         // the same sessionData.* paths, e.g. sessionData.startTime.
         this.sessionData = new SessionDataCName(prefix + "sessionData");
      }
   }

   /**
    * Mirrors the global view but uses the plain names class and local reference data, so its paths
    * have no baseNames or localReferenceData level.
    */
   public static class SessionLocalSummaryViewCName extends CName<Session.SessionLocalSummaryView> {
      /**
       * Root instance for local views, created the same way as the global one, with an empty own
       * name.
       */
      public static final SessionLocalSummaryViewCName SESSION_LOCAL_SUMMARY_VIEW_CNAME = new SessionLocalSummaryViewCName();
      public final CName<SessionId> id;
      public final SessionNamesDataCName namesData;
      public final SessionLocalReferenceDataCName referenceData;
      public final SessionDataCName sessionData;

      public SessionLocalSummaryViewCName() {
         this((String)null);
      }

      @Deprecated
      public SessionLocalSummaryViewCName(String prefix) {
         super(prefix == null ? "" : prefix);
         prefix = prefix == null ? "" : prefix + ".";
         this.id = new CName<SessionId>(prefix + "id");
         this.namesData = new SessionNamesDataCName(prefix + "namesData");
         this.referenceData = new SessionLocalReferenceDataCName(prefix + "referenceData");
         this.sessionData = new SessionDataCName(prefix + "sessionData");
      }
   }

   /**
    * Extra global fields sit beside a nested copy of the base names instead of repeating each base
    * field at this level.
    */
   public static class SessionGlobalNamesDataCName extends CName<Session.SessionGlobalNamesData> {
      public final SessionNamesDataCName baseNames;
      public final CName<String> entitlementName;
      public final CName<String[]> applicationEntitlementNames;
      public final CName<String> siteName;
      public final CName<String> brokeringPodName;
      public final CName<String> podName;

      public SessionGlobalNamesDataCName() {
         this((String)null);
      }

      @Deprecated
      public SessionGlobalNamesDataCName(String prefix) {
         super(prefix == null ? "" : prefix);
         prefix = prefix == null ? "" : prefix + ".";
         // The base names are built under this class's own path, so from the global root they
         // become namesData.baseNames.userName and so on.
         this.baseNames = new SessionNamesDataCName(prefix + "baseNames");
         this.entitlementName = new CName<String>(prefix + "entitlementName");
         // The type argument is an array, so one path covers the whole list rather than one path
         // per element.
         this.applicationEntitlementNames = new CName<String[]>(prefix + "applicationEntitlementNames");
         this.siteName = new CName<String>(prefix + "siteName");
         this.brokeringPodName = new CName<String>(prefix + "brokeringPodName");
         this.podName = new CName<String>(prefix + "podName");
      }
   }

   /**
    * Flat set of string-valued name fields; every child is a leaf CName<String> with no further
    * nesting.
    */
   public static class SessionNamesDataCName extends CName<Session.SessionNamesData> {
      public final CName<String> userName;
      public final CName<String> machineOrRDSServerName;
      public final CName<String> machineOrRDSServerDNS;
      public final CName<String> agentVersion;
      public final CName<String> desktopPoolCN;
      public final CName<String> desktopName;
      public final CName<String> desktopType;
      public final CName<String> desktopSource;
      public final CName<String> farmName;
      public final CName<String> clientLocationID;
      public final CName<String> clientAddress;
      public final CName<String> clientName;
      public final CName<String> clientVersion;
      public final CName<String> securityGatewayDNS;
      public final CName<String> securityGatewayAddress;

      public SessionNamesDataCName() {
         this((String)null);
      }

      @Deprecated
      public SessionNamesDataCName(String prefix) {
         super(prefix == null ? "" : prefix);
         prefix = prefix == null ? "" : prefix + ".";
         this.userName = new CName<String>(prefix + "userName");
         this.machineOrRDSServerName = new CName<String>(prefix + "machineOrRDSServerName");
         this.machineOrRDSServerDNS = new CName<String>(prefix + "machineOrRDSServerDNS");
         this.agentVersion = new CName<String>(prefix + "agentVersion");
         this.desktopPoolCN = new CName<String>(prefix + "desktopPoolCN");
         this.desktopName = new CName<String>(prefix + "desktopName");
         this.desktopType = new CName<String>(prefix + "desktopType");
         this.desktopSource = new CName<String>(prefix + "desktopSource");
         this.farmName = new CName<String>(prefix + "farmName");
         this.clientLocationID = new CName<String>(prefix + "clientLocationID");
         this.clientAddress = new CName<String>(prefix + "clientAddress");
         this.clientName = new CName<String>(prefix + "clientName");
         this.clientVersion = new CName<String>(prefix + "clientVersion");
         this.securityGatewayDNS = new CName<String>(prefix + "securityGatewayDNS");
         this.securityGatewayAddress = new CName<String>(prefix + "securityGatewayAddress");
      }
   }

   /**
    * Global references hold ids for site, pods and global entitlements, and wrap the local
    * reference set as a child rather than copying its fields.
    */
   public static class SessionGlobalReferenceDataCName extends CName<Session.SessionGlobalReferenceData> {
      public final CName<UserOrGroupId> user;
      public final CName<UserOrGroupId> brokerUser;
      public final CName<GlobalEntitlementId> globalEntitlement;
      /**
       * This single-id field and the array field below each get their own path, built
       * independently of each other.
       */
      @Deprecated
      public final CName<GlobalApplicationEntitlementId> globalApplicationEntitlement;
      public final CName<GlobalApplicationEntitlementId[]> globalApplicationEntitlements;
      public final CName<SiteId> site;
      public final CName<PodId> brokeringPod;
      public final CName<PodId> pod;
      public final SessionLocalReferenceDataCName localReferenceData;

      public SessionGlobalReferenceDataCName() {
         this((String)null);
      }

      @Deprecated
      public SessionGlobalReferenceDataCName(String prefix) {
         super(prefix == null ? "" : prefix);
         prefix = prefix == null ? "" : prefix + ".";
         this.user = new CName<UserOrGroupId>(prefix + "user");
         this.brokerUser = new CName<UserOrGroupId>(prefix + "brokerUser");
         this.globalEntitlement = new CName<GlobalEntitlementId>(prefix + "globalEntitlement");
         this.globalApplicationEntitlement = new CName<GlobalApplicationEntitlementId>(prefix + "globalApplicationEntitlement");
         this.globalApplicationEntitlements = new CName<GlobalApplicationEntitlementId[]>(prefix + "globalApplicationEntitlements");
         this.site = new CName<SiteId>(prefix + "site");
         this.brokeringPod = new CName<PodId>(prefix + "brokeringPod");
         this.pod = new CName<PodId>(prefix + "pod");
         // From the global root this gives referenceData.localReferenceData.user, a different path
         // from this class's own referenceData.user.
         this.localReferenceData = new SessionLocalReferenceDataCName(prefix + "localReferenceData");
      }
   }

   /**
    * Leaf id references of the local view; groups is typed as an array of ids and maps to a single
    * path.
    */
   public static class SessionLocalReferenceDataCName extends CName<Session.SessionLocalReferenceData> {
      public final CName<UserOrGroupId> user;
      public final CName<UserOrGroupId> brokerUser;
      public final CName<UserOrGroupId[]> groups;
      public final CName<AccessGroupId> accessGroup;
      public final CName<DesktopId> desktop;
      public final CName<FarmId> farm;
      public final CName<MachineId> machine;
      public final CName<RDSServerId> rdsServer;

      public SessionLocalReferenceDataCName() {
         this((String)null);
      }

      @Deprecated
      public SessionLocalReferenceDataCName(String prefix) {
         super(prefix == null ? "" : prefix);
         prefix = prefix == null ? "" : prefix + ".";
         this.user = new CName<UserOrGroupId>(prefix + "user");
         this.brokerUser = new CName<UserOrGroupId>(prefix + "brokerUser");
         this.groups = new CName<UserOrGroupId[]>(prefix + "groups");
         this.accessGroup = new CName<AccessGroupId>(prefix + "accessGroup");
         this.desktop = new CName<DesktopId>(prefix + "desktop");
         this.farm = new CName<FarmId>(prefix + "farm");
         this.machine = new CName<MachineId>(prefix + "machine");
         this.rdsServer = new CName<RDSServerId>(prefix + "rdsServer");
      }
   }

   /**
    * The type arguments record each field's value type: the times use Calendar,
    * lastSessionDurationMS and idleDuration use Long, and the three flags use Boolean.
    */
   public static class SessionDataCName extends CName<Session.SessionData> {
      public final CName<String> sessionType;
      public final CName<String> sessionProtocol;
      public final CName<String> sessionState;
      public final CName<Calendar> startTime;
      public final CName<Calendar> disconnectTime;
      public final CName<Long> lastSessionDurationMS;
      public final CName<Boolean> brokeredRemotely;
      public final CName<Boolean> resourcedRemotely;
      public final CName<Boolean> unauthenticated;
      public final CName<Long> idleDuration;

      public SessionDataCName() {
         this((String)null);
      }

      @Deprecated
      public SessionDataCName(String prefix) {
         super(prefix == null ? "" : prefix);
         prefix = prefix == null ? "" : prefix + ".";
         this.sessionType = new CName<String>(prefix + "sessionType");
         this.sessionProtocol = new CName<String>(prefix + "sessionProtocol");
         this.sessionState = new CName<String>(prefix + "sessionState");
         // Calendar-typed leaf; like every child here its path is just the prefix plus the field
         // name, e.g. sessionData.startTime under a summary view.
         this.startTime = new CName<Calendar>(prefix + "startTime");
         this.disconnectTime = new CName<Calendar>(prefix + "disconnectTime");
         this.lastSessionDurationMS = new CName<Long>(prefix + "lastSessionDurationMS");
         this.brokeredRemotely = new CName<Boolean>(prefix + "brokeredRemotely");
         this.resourcedRemotely = new CName<Boolean>(prefix + "resourcedRemotely");
         this.unauthenticated = new CName<Boolean>(prefix + "unauthenticated");
         this.idleDuration = new CName<Long>(prefix + "idleDuration");
      }
   }
}
