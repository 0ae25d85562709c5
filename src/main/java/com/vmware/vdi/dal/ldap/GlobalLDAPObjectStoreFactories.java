/*
 * Holds shared factory constants, each bound to the global store, a container name and a one-entry
 * list naming the LDAP object class it handles. The private constructor means callers reach these
 * stores only through the static fields. Several constants share a container: the three
 * entitlement and assignment factories all use OU=Entitlements and differ only by object class or
 * added property, and POD and POD_ENDPOINT both use OU=Pod,OU=Properties.
 */
package com.vmware.vdi.dal.ldap;

import com.vmware.vdi.dal.ldap.LDAPObjectStore.LDAPObjectStoreProperty;
import com.vmware.vdi.dal.ldap.LDAPObjectStoreFactories.LDAPObjectStoreFactory;
import com.vmware.vdi.dal.ldap.LDAPObjectStoreFactories.SimpleLDAPObjectStoreFactory;
import com.vmware.vdi.dal.ldap.LDAPObjectStoreFactories.SingletonLDAPObjectStoreFactory;
import com.vmware.vdi.dal.ldap.LDAPObjectStoreFactories.Store;
import com.vmware.vdi.dal.ldap.LDAPObjectStoreFactories.SubTreeLDAPObjectStoreFactory;

import java.util.Collections;

/**
 * Factories for various LDAP Object Stores in the Global Partition.
 */
public class GlobalLDAPObjectStoreFactories {

   private GlobalLDAPObjectStoreFactories() {
   }

   public static final LDAPObjectStoreFactory APPLICATION_ICONS =
      new SimpleLDAPObjectStoreFactory(Store.GLOBAL,
         "OU=Application Icons",
         Collections.singletonList("pae-ApplicationIcon"));

   /**
    * Built with the singleton factory kind, unlike the simple kind used by most neighbours. Its
    * container is a single CN entry rather than an OU.
    */
   public static final LDAPObjectStoreFactory COMMON_CONFIG =
      new SingletonLDAPObjectStoreFactory(Store.GLOBAL,
         "CN=Common,OU=Global,OU=Properties",
         Collections.singletonList("pae-GlobalProperties"));

   public static final LDAPObjectStoreFactory GLOBAL_APPLICATION_ENTITLEMENT =
      new SimpleLDAPObjectStoreFactory(Store.GLOBAL,
         "OU=Entitlements",
         Collections.singletonList("pae-GlobalApplicationEntitlement"));


   /**
    * Shares OU=Entitlements with GLOBAL_APPLICATION_ENTITLEMENT and GLOBAL_ENTITLEMENT_ASSIGNMENT.
    * Its object class and USE_CATEGORY_FILTER are what set it apart.
    */
   public static final LDAPObjectStoreFactory GLOBAL_ENTITLEMENT =
      new SimpleLDAPObjectStoreFactory(Store.GLOBAL,
         "OU=Entitlements",
         Collections.singletonList("pae-GlobalEntitlement"),
         LDAPObjectStoreProperty.USE_CATEGORY_FILTER);

   /**
    * USER_HOME_SITE and USER_POD_ASSIGNMENT use the same object class, pae-GlobalAssignment. Only
    * the Site versus Pod container keeps their entries apart.
    */
   public static final LDAPObjectStoreFactory USER_HOME_SITE =
      new SimpleLDAPObjectStoreFactory(Store.GLOBAL,
         "OU=Site,OU=Assignments",
         Collections.singletonList("pae-GlobalAssignment"));

   public static final LDAPObjectStoreFactory USER_POD_ASSIGNMENT =
      new SimpleLDAPObjectStoreFactory(Store.GLOBAL,
         "OU=Pod,OU=Assignments",
         Collections.singletonList("pae-GlobalAssignment"));

   public static final LDAPObjectStoreFactory GLOBAL_ENTITLEMENT_ASSIGNMENT =
      new SimpleLDAPObjectStoreFactory(Store.GLOBAL,
         "OU=Entitlements",
         Collections.singletonList("pae-GlobalAssignment"));

   public static final LDAPObjectStoreFactory SITE =
      new SimpleLDAPObjectStoreFactory(Store.GLOBAL,
         "OU=Site,OU=Properties",
         Collections.singletonList("pae-SiteProperties"));

   public static final LDAPObjectStoreFactory POD =
      new SimpleLDAPObjectStoreFactory(Store.GLOBAL,
         "OU=Pod,OU=Properties",
         Collections.singletonList("pae-PodProperties"));

   /**
    * Uses the subtree factory kind over the same container as POD, with a different object class.
    */
   public static final LDAPObjectStoreFactory POD_ENDPOINT =
      new SubTreeLDAPObjectStoreFactory(Store.GLOBAL,
         "OU=Pod,OU=Properties",
         Collections.singletonList("pae-PodEndpoint"));

   public static final LDAPObjectStoreFactory FOREIGN_SECURITY_PRINCIPAL =
      new SimpleLDAPObjectStoreFactory(Store.GLOBAL,
         "CN=ForeignSecurityPrincipals",
         Collections.singletonList("foreignSecurityPrincipal"));

   public static final LDAPObjectStoreFactory URL_REDIRECTION_GLOBAL =
      new SimpleLDAPObjectStoreFactory(Store.GLOBAL,
         "OU=URLRedirection,OU=Properties",
         Collections.singletonList("pae-URLRedirection"));

   /**
    * This is the only factory here given an extra string argument, "guid". Its effect is defined
    * by SimpleLDAPObjectStoreFactory.
    */
   public static final LDAPObjectStoreFactory UNAUTHENTICATED_ACCESS_GLOBAL =
      new SimpleLDAPObjectStoreFactory(Store.GLOBAL,
         "OU=AnonymousLogon,OU=Properties",
         Collections.singletonList("pae-AnonymousLogonUserSettings"),
         "guid");
}
