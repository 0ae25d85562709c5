/*
 * Declares the catalogue of object-store factories for entries in the local LDAP store. Each entry
 * is a static constant built once when the class initialises and shared by every caller. Each
 * factory receives Store.LOCAL, a relative distinguished name and a list of object class names,
 * and two of them also take a trailing string. Singleton factories are given CN= paths that name
 * one entry, simple factories are given OU= containers, and the three subtree factories reuse the
 * policy containers. Many constants share a container and differ only in object class.
 */
package com.vmware.vdi.dal.ldap;

import com.vmware.vdi.dal.ldap.LDAPObjectStoreFactories.LDAPObjectStoreFactory;
import com.vmware.vdi.dal.ldap.LDAPObjectStoreFactories.SimpleLDAPObjectStoreFactory;
import com.vmware.vdi.dal.ldap.LDAPObjectStoreFactories.SingletonLDAPObjectStoreFactory;
import com.vmware.vdi.dal.ldap.LDAPObjectStoreFactories.Store;
import com.vmware.vdi.dal.ldap.LDAPObjectStoreFactories.SubTreeLDAPObjectStoreFactory;

import java.util.Arrays;
import java.util.Collections;

/**
 * Collection of {@link LDAPObjectStoreFactory} instances for objects kept in the local store.
 */
public class LocalLDAPObjectStoreFactories {

   /**
    * The private constructor blocks instantiation, so the class serves only as a holder for its
    * static factories.
    */
   private LocalLDAPObjectStoreFactories() {
   }

   /**
    * The CN= path names the single Common entry inside OU=Global,OU=Properties.
    * COMMON_GLOBAL_LMV_PROPERTIES uses the same CN and object class one level deeper, under
    * OU=LMV.
    */
   public static final LDAPObjectStoreFactory COMMON_CONFIG =
      new SingletonLDAPObjectStoreFactory(Store.LOCAL, "CN=Common,OU=Global,OU=Properties",
         Collections.singletonList("pae-VDMProperties"));

   /**
    * This is the same Global properties container as COMMON_CONFIG, but for a separate Gateway
    * entry with pae-PropertyObject, the class that ADMIN_EVENT_MONITOR also uses.
    */
   public static final LDAPObjectStoreFactory GATEWAY_CONFIG =
      new SingletonLDAPObjectStoreFactory(Store.LOCAL, "CN=Gateway,OU=Global,OU=Properties",
         Collections.singletonList("pae-PropertyObject"));

   /**
    * Both held-item singletons sit under OU=Forensics inside the Global container. This one
    * matches the plain group class, while HELD_RESOURCE_CONFIG uses its own class.
    */
   public static final LDAPObjectStoreFactory HELD_USERS_OR_GROUPS_CONFIG =
      new SingletonLDAPObjectStoreFactory(Store.LOCAL, "CN=HeldUsersAndGroups,OU=Forensics,OU=Global,OU=Properties",
         Collections.singletonList("group"));

   public static final LDAPObjectStoreFactory HELD_RESOURCE_CONFIG =
      new SingletonLDAPObjectStoreFactory(Store.LOCAL, "CN=HeldResources,OU=Forensics,OU=Global,OU=Properties",
         Collections.singletonList("pae-HeldResources"));

   /**
    * This is the only constant placed under OU=Connectors rather than a Properties or Servers
    * path. It shares the group class with HELD_USERS_OR_GROUPS_CONFIG and GATEWAY_ACCESS.
    */
   public static final LDAPObjectStoreFactory HYBRID_RESOURCE_ENTITLEMENTS_CONFIG =
      new SingletonLDAPObjectStoreFactory(Store.LOCAL, "CN=HybridResourceEntitlements,OU=Connectors", Collections.singletonList("group"));

   public static final LDAPObjectStoreFactory COMMON_GLOBAL_LMV_PROPERTIES =
      new SingletonLDAPObjectStoreFactory(Store.LOCAL, "CN=Common,OU=Global,OU=LMV,OU=Properties", Collections.singletonList("pae-VDMProperties"));

   /**
    * This pairs with SERVER_LMV_PROPERTIES the same way COMMON_CONFIG pairs with
    * COMMON_GLOBAL_LMV_PROPERTIES: the object class is identical, and the LMV variant inserts
    * OU=LMV before OU=Properties.
    */
   public static final LDAPObjectStoreFactory SERVER_PROPERTIES =
      new SimpleLDAPObjectStoreFactory(Store.LOCAL, "OU=Server,OU=Properties", Collections.singletonList("pae-VDMProperties"));

   /**
    * Log collector entries have their own container and class under OU=Properties.
    */
   public static final LDAPObjectStoreFactory LOG_COLLECTOR_PROPERTIES =
      new SimpleLDAPObjectStoreFactory(Store.LOCAL, "OU=LogCollector,OU=Properties", Collections.singletonList("pae-LogCollector"));

   public static final LDAPObjectStoreFactory SERVER_LMV_PROPERTIES =
      new SimpleLDAPObjectStoreFactory(Store.LOCAL, "OU=Server,OU=LMV,OU=Properties", Collections.singletonList("pae-VDMProperties"));

   public static final LDAPObjectStoreFactory VIRTUAL_CENTER =
      new SimpleLDAPObjectStoreFactory(Store.LOCAL, "OU=VirtualCenter,OU=Properties",
         Collections.singletonList("pae-VirtualCenter"));

   /**
    * This is the only simple factory whose container path starts with CN= instead of OU=.
    */
   public static final LDAPObjectStoreFactory FOREIGN_SECURITY_PRINCIPAL =
      new SimpleLDAPObjectStoreFactory(Store.LOCAL, "CN=ForeignSecurityPrincipals",
         Collections.singletonList("foreignSecurityPrincipal"));

   /**
    * POOL and FARM are built with identical arguments, so the two constants are configured for the
    * same container and object class.
    */
   public final static LDAPObjectStoreFactory POOL = new SimpleLDAPObjectStoreFactory(Store.LOCAL, "OU=Server Groups",
      Collections.singletonList("pae-ServerPool"));

   /**
    * DESKTOP_ENTITLEMENT, APPLICATION and ENTITLEMENT all use OU=Applications, and only the object
    * class separates them.
    */
   public final static LDAPObjectStoreFactory DESKTOP_ENTITLEMENT = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=Applications", Collections.singletonList("pae-DesktopApplication"));

   /**
    * PM, VM and MACHINE share OU=Servers and differ only in object class. The agent installer and
    * upgrade factories use child containers of OU=Servers.
    */
   public final static LDAPObjectStoreFactory PM = new SimpleLDAPObjectStoreFactory(Store.LOCAL, "OU=Servers",
      Collections.singletonList("pae-PM"));

   public final static LDAPObjectStoreFactory VM = new SimpleLDAPObjectStoreFactory(Store.LOCAL, "OU=Servers",
      Collections.singletonList("pae-VM"));

   public final static LDAPObjectStoreFactory MACHINE = new SimpleLDAPObjectStoreFactory(Store.LOCAL, "OU=Servers",
      Collections.singletonList("pae-Server"));

   public final static LDAPObjectStoreFactory FARM = new SimpleLDAPObjectStoreFactory(Store.LOCAL, "OU=Server Groups",
      Collections.singletonList("pae-ServerPool"));

   public final static LDAPObjectStoreFactory APPLICATION = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=Applications", Collections.singletonList("pae-RDSApplication"));

   public final static LDAPObjectStoreFactory ENTITLEMENT = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=Applications", Collections.singletonList("pae-App"));

   /**
    * Application icons get their own top-level container rather than sharing OU=Applications.
    */
   public final static LDAPObjectStoreFactory APPLICATION_ICON = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=Application Icons", Collections.singletonList("pae-ApplicationIcon"));

   /**
    * The event database and event localisation factories use separate containers: one under
    * Properties, the other under Global,Properties.
    */
   public final static LDAPObjectStoreFactory EVENT_DATABASE = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=Database,OU=Properties", Collections.singletonList("pae-EventDatabase"));

   public final static LDAPObjectStoreFactory EVENT_LOCALIZATION_TEMPLATES = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=Event,OU=Global,OU=Properties", Collections.singletonList("pae-EventStrings"));

   /**
    * This is a singleton for a CN entry in the Global properties container, using the same
    * pae-PropertyObject class as GATEWAY_CONFIG.
    */
   public final static LDAPObjectStoreFactory ADMIN_EVENT_MONITOR = new SingletonLDAPObjectStoreFactory(Store.LOCAL,
      "CN=AdminEventMonitor,OU=Global,OU=Properties", Collections.singletonList("pae-PropertyObject"));

   // PA policies start
   public final static LDAPObjectStoreFactory VDM_POLICIES = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=VDM,OU=Policies", Arrays.asList("container", "pae-VDMPolicyObject", "pae-PolicyObject"));

   /**
    * This subtree factory covers the same OU=VDM,OU=Policies container as VDM_POLICIES but lists
    * only pae-PolicyLinkObject, whereas VDM_POLICIES lists container, pae-VDMPolicyObject and
    * pae-PolicyObject.
    */
   public final static LDAPObjectStoreFactory VDM_POLICY_OVERRIDE_LINKS = new SubTreeLDAPObjectStoreFactory(Store.LOCAL,
      "OU=VDM,OU=Policies", Collections.singletonList("pae-PolicyLinkObject"));

   /**
    * This follows the VDM pattern: three classes, where container and pae-PolicyObject are shared
    * and the middle class is specific to mVDI.
    */
   public final static LDAPObjectStoreFactory MVDI_POLICIES = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=mVDI,OU=Policies", Arrays.asList("container", "pae-mVDIPolicyObject", "pae-PolicyObject"));

   /**
    * This is the link-object subtree factory for the mVDI policy container.
    */
   public final static LDAPObjectStoreFactory MVDI_POLICY_OVERRIDE_LINKS = new SubTreeLDAPObjectStoreFactory(Store.LOCAL,
      "OU=mVDI,OU=Policies", Collections.singletonList("pae-PolicyLinkObject"));

   /**
    * This is the third policy family. Its container name contains a space, written as it stands in
    * the path.
    */
   public final static LDAPObjectStoreFactory VIRTUAL_PROFILE_POLICIES = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=Virtual Profile,OU=Policies", Arrays.asList("container", "pae-VirtualProfilePolicyObject", "pae-PolicyObject"));

   /**
    * This is the link-object subtree factory over the Virtual Profile policy container.
    */
   public final static LDAPObjectStoreFactory VIRTUAL_PROFILE_POLICY_OVERRIDE_LINKS = new SubTreeLDAPObjectStoreFactory(Store.LOCAL,
      "OU=Virtual Profile,OU=Policies", Collections.singletonList("pae-PolicyLinkObject"));
   // PA policies end

   public static final LDAPObjectStoreFactory DATA_DISK = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=Data Disks", Collections.singletonList("pae-DataDisk"));

   /**
    * The RADIUS, SAML, GSSAPI and JWT factories share OU=Authenticator,OU=Properties and differ
    * only in object class.
    */
   public static final LDAPObjectStoreFactory RADIUS_AUTHENTICATOR = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=Authenticator,OU=Properties", Collections.singletonList("pae-RADIUSAuthenticator"));

   public static final LDAPObjectStoreFactory SAML_AUTHENTICATOR = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=Authenticator,OU=Properties", Collections.singletonList("pae-SAMLAuthenticator"));

   public static final LDAPObjectStoreFactory GSSAPI_AUTHENTICATOR = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=Authenticator,OU=Properties", Collections.singletonList("pae-GSSAPIAuthenticator"));

   public static final LDAPObjectStoreFactory JWT_AUTHENTICATOR = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=Authenticator,OU=Properties", Collections.singletonList("pae-JWTAuthenticator"));

   /**
    * URL redirection entries have their own container and class.
    */
   public static final LDAPObjectStoreFactory URL_REDIRECTION = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=URLRedirection,OU=Properties", Collections.singletonList("pae-URLRedirection"));

   public static final LDAPObjectStoreFactory RCX_CLIENT = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=RCXClient,OU=Properties", Collections.singletonList("pae-RCXClient"));

   public static final LDAPObjectStoreFactory CERTIFICATE_SSO_CONNECTOR = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=CertSsoConnector,OU=Properties", Collections.singletonList("pae-CertSsoConnector"));

   /**
    * The constant name differs from its path: it reads OU=NgvcAdDomain with the pae-NgvcAdDomain
    * class.
    */
   public static final LDAPObjectStoreFactory ICE_DOMAIN_ADMINISTRATOR = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=NgvcAdDomain,OU=Properties", Collections.singletonList("pae-NgvcAdDomain"));

   /**
    * This simple factory matches the group class in OU=Global,OU=Properties, the same container
    * that holds the CN entries of COMMON_CONFIG, GATEWAY_CONFIG and ADMIN_EVENT_MONITOR.
    */
   public static final LDAPObjectStoreFactory GATEWAY_ACCESS = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=Global,OU=Properties", Collections.singletonList("group"));

   /**
    * This factory passes a fifth argument, lowercase "guid". ADMIN_PREFERENCES_LOCAL passes
    * uppercase "GUID", and every other simple factory here uses four arguments.
    */
   public static final LDAPObjectStoreFactory UNAUTHENTICATED_ACCESS = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=AnonymousLogon,OU=Properties", Collections.singletonList("pae-AnonymousLogonUserSettings"), "guid");

   public static final LDAPObjectStoreFactory APP_VOLUMES_MANAGER = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=AppVolumesManager,OU=Properties", Collections.singletonList("pae-AppVolumesManager"));

   public static final LDAPObjectStoreFactory MESSAGE_CLIENTS = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=Messageclient,OU=Properties", Collections.singletonList("pae-MessageClient"));

   /**
    * The container is bare OU=Properties, the parent of most other containers in this class.
    * ADMIN_PREFERENCES_LOCAL targets it too, with different classes.
    */
   public static final LDAPObjectStoreFactory SECONDARY_CREDENTIALS = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=Properties", Collections.singletonList("pae-DomainAuthCredential"));

   /**
    * The four image management factories (stream, version, tag, asset) share one container and are
    * told apart only by object class.
    */
   public static final LDAPObjectStoreFactory IMAGE_MANAGEMENT_STREAM = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=ImageManagement,OU=Properties", Collections.singletonList("pae-IMStream"));
   public static final LDAPObjectStoreFactory IMAGE_MANAGEMENT_VERSION = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=ImageManagement,OU=Properties", Collections.singletonList("pae-IMVersion"));
   public static final LDAPObjectStoreFactory IMAGE_MANAGEMENT_TAG = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=ImageManagement,OU=Properties", Collections.singletonList("pae-IMTag"));
   public static final LDAPObjectStoreFactory IMAGE_MANAGEMENT_ASSET = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=ImageManagement,OU=Properties", Collections.singletonList("pae-IMAsset"));

   /**
    * No-trust domains and their service accounts use two separate containers under OU=Properties.
    */
   public static final LDAPObjectStoreFactory NO_TRUST_DOMAINS = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=NoTrustDomains,OU=Properties", Collections.singletonList("pae-NoTrustDomain"));

   /**
    * Service accounts match pae-windowsuser inside the NoTrustDomainServiceAccounts container.
    */
   public static final LDAPObjectStoreFactory SERVICE_ACCOUNTS = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=NoTrustDomainServiceAccounts,OU=Properties", Collections.singletonList("pae-windowsuser"));

   /**
    * This factory lists three object classes and the uppercase "GUID" extra argument over the bare
    * OU=Properties container.
    */
   public static final LDAPObjectStoreFactory ADMIN_PREFERENCES_LOCAL = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=Properties", Arrays.asList("pae-Prop", "pae-NameValuePairs", "pae-NameValuePairs-a"), "GUID");

   /**
    * AAU_INSTALLERS and AAU_UPGRADES sit under OU=Servers, which is also the container of PM, VM
    * and MACHINE.
    */
   public static final LDAPObjectStoreFactory AAU_INSTALLERS = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=AgentInstallers,OU=Servers", Collections.singletonList("pae-AgentInstaller"));

   public static final LDAPObjectStoreFactory AAU_UPGRADES = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=AgentUpgrades,OU=Servers", Collections.singletonList("pae-AgentUpgrade"));

   /**
    * Broker installers live under OU=Properties, unlike the agent installers, which live under
    * OU=Servers.
    */
   public static final LDAPObjectStoreFactory BROKER_INSTALLERS = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=BrokerInstallers,OU=Properties", Collections.singletonList("pae-BrokerInstaller"));

   /**
    * The capacity server factory has its own container and class under OU=Properties.
    */
   public static final LDAPObjectStoreFactory CAPACITY_PROVIDER = new SimpleLDAPObjectStoreFactory(Store.LOCAL,
      "OU=CapacityServer,OU=Properties", Collections.singletonList("pae-CapacityServer"));
}
