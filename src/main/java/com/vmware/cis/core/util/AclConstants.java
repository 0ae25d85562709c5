/*
 * Gathers the access-control constants: the global permissions document as a name, a URI and an
 * encoded form; store and product identifiers; negative reserved role ids; and fixed sets of
 * privilege names. The sets are built once at class initialization and wrapped as unmodifiable.
 * Two singleton key extractors let a KeyBasedSet key roles and privileges by their id.
 */
package com.vmware.cis.core.util;

import com.vmware.vim.binding.dataservice.accesscontrol.Privilege;
import com.vmware.vim.binding.dataservice.accesscontrol.Role;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class AclConstants {

   
   /**
    * The assert fires only when assertions are enabled, for example on a reflective call to this
    * constructor.
    */
   private AclConstants() {
      // Constants class - no instances allowed
      assert (false);
   }

   
   /*
    * Special documents
    * The global permissions document and the product identifiers given for it.
    */
   public static final String GLOBAL_PERMISSIONS_DOC_NAME = "urn:acl:global:permissions";
   /**
    * Assigned in the static block below, because the URI constructor throws the checked
    * URISyntaxException, which a plain initializer cannot handle.
    */
   public static final URI GLOBAL_PERMISSIONS;

   static {
      try {
         // If this threw, the IllegalStateException would escape the static initializer and the
         // class would fail to initialize.
         GLOBAL_PERMISSIONS = new URI(GLOBAL_PERMISSIONS_DOC_NAME);
      } catch (URISyntaxException e) {
         // Not possible ; the Uris are well defined
         throw new IllegalStateException(e);
      }
   }
  
   /**
    * Computed once at class initialization from the constant document name, using Helper.encode.
    */
   public static final String GLOBAL_PERMISSIONS_DOC_ENCODED = Helper
         .encode(GLOBAL_PERMISSIONS_DOC_NAME);

   public static final String ACL = "acl";
   public static final String GLOBAL_PERMISSIONS_PRODUCT = "global_permissions";
   public static final String GLOBAL_PERMISSIONS_PROVIDER_UUID = "permissions";
   public static final String ACL_STORE = "acl-store";
   public static final String ACL_STORE_FEED = "acl-store feed";
   public static final String PERMISSION_GENERATION = "mg-permissions";
   public static final String PERMISSIONS = "permissions";

   public static final long MAX_SOLUTION_ROLE_ID = 4000;

   // Role reserved id
   public static final long ROLE_NO_ACCESS = -5;
   public static final long ROLE_VIEW = -3;
   public static final long ROLE_READ_ONLY = -2;
   public static final long ROLE_ADMIN = -1;
   public static final long ROLE_ANONYMOUS = -4;
   public static final long ROLE_NOCRYPTO_ADMIN = -6;
   public static final long ROLE_TRUSTED_ADMIN = -7;
   public static final long ROLE_NO_TRUSTED_ADMIN = -8;
   
   public static final int MAX_PRIVILEGES = 1024;

  
   /**
    * The elements are boxed Long values, so lookups need long arguments: contains(-3L) matches,
    * but contains(-3) boxes to an Integer and returns false. The set holds all eight reserved role
    * ids.
    */
   public static final Set<Long> BUILT_IN_ROLES_SET = Collections.unmodifiableSet(new HashSet<Long>(
         Arrays.asList(ROLE_VIEW, ROLE_NO_ACCESS, ROLE_READ_ONLY, ROLE_ADMIN, ROLE_ANONYMOUS,
            ROLE_NOCRYPTO_ADMIN, ROLE_TRUSTED_ADMIN, ROLE_NO_TRUSTED_ADMIN)));

   // Built-in privileges
   public static final String PRIV_SYSTEM_VIEW = "System.View";
   public static final String PRIV_SYSTEM_READ = "System.Read";
   public static final String PRIV_SYSTEM_ANONYMOUS = "System.Anonymous";
   public static final String PRIV_SYSTEM = "System";
   /**
    * Holds three names; PRIV_SYSTEM is not among them.
    */
   public static final Set<String> BUILT_IN_PRIVILEGES_SET = Collections.unmodifiableSet(new HashSet<String>(
         Arrays.asList(PRIV_SYSTEM_VIEW, PRIV_SYSTEM_READ, PRIV_SYSTEM_ANONYMOUS)));
   
   // Crypto privileges which are not flagged by cryptographer
   public static final String PRIV_CRYPOGRAPHOR_PREFIX = "Cryptographer.";
   
   public static final String PRIV_GLOBAL_DIAGNOSTICS = "Global.Diagnostics";
   public static final String PRIV_HOST_MANAGE_LOCAL_USER_GROUPS = "Host.Local.ManageUserGroups";
   public static final String PRIV_HOST_ADD_STANDALONE_HOST = "Host.Inventory.AddStandaloneHost";
   public static final String PRIV_HOST_ADD_HOST_TO_CLUSTER = "Host.Inventory.AddHostToCluster";
   public static final String PRIV_VM_INTERACT_GUEST_CONTROL = "VirtualMachine.Interact.GuestControl";
   
   /**
    * None of these five names begins with PRIV_CRYPOGRAPHOR_PREFIX, so a prefix test alone would
    * not match them.
    */
   public static final Set<String> CRYPTO_MISC_PRIVILEGES_SET = 
                        Collections.unmodifiableSet(new HashSet<String>(
                                 Arrays.asList(PRIV_GLOBAL_DIAGNOSTICS,
                                               PRIV_HOST_MANAGE_LOCAL_USER_GROUPS,
                                               PRIV_HOST_ADD_STANDALONE_HOST,
                                               PRIV_HOST_ADD_HOST_TO_CLUSTER,
                                               PRIV_VM_INTERACT_GUEST_CONTROL)));
   
   // Trusted Admin prefix
   public static final String PRIV_TRUSTEDADMIN_PREFIX = "TrustedAdmin.";
   
   public static final String PRIV_TRUSTEDADMIN_CONFIGURETOKENCONVERSIONPOLICY
                                    = "TrustedAdmin.ConfigureTokenConversionPolicy";
   public static final String PRIV_TRUSTEDADMIN_READKMSTRUST = "TrustedAdmin.ReadKMSTrust";
   /**
    * Callers receive the string value "TrustedAdmin.ManageKMSTrust", not a string formed from the
    * constant's name. The same holds for ReadStsInfo, ManageAttestingSSO and ReadTrustedHosts
    * below.
    */
   public static final String PRIV_TRUSTEDADMIN_CONFIGUREKMSTRUST = "TrustedAdmin.ManageKMSTrust";
   public static final String PRIV_TRUSTEDADMIN_LISTSTSINFO = "TrustedAdmin.ReadStsInfo";
   public static final String PRIV_TRUSTEDADMIN_CONFIGUREHOSTCERTIFICATES
                                    = "TrustedAdmin.ConfigureHostCertificates";
   public static final String PRIV_TRUSTEDADMIN_CONFIGUREHOSTMETADATA
                                    = "TrustedAdmin.ConfigureHostMetadata";
   public static final String PRIV_TRUSTEDADMIN_READATTESTINGSSO
                                    = "TrustedAdmin.ReadAttestingSSO";
   public static final String PRIV_TRUSTEDADMIN_CONFIGUREATTESTINGSSO
                                    = "TrustedAdmin.ManageAttestingSSO";
   public static final String PRIV_TRUSTEDADMIN_RETRIEVEHOSTMETADATA
                                    = "TrustedAdmin.RetrieveHostMetadata";
   public static final String PRIV_TRUSTEDADMIN_RETRIEVETPMHOSTCERTIFICATES
                                    = "TrustedAdmin.RetrieveTPMHostCertificates";
   
   public static final String PRIV_TRUSTEDADMIN_MANAGETRUSTEDHOSTS
                                    = "TrustedAdmin.ManageTrustedHosts";
   public static final String PRIV_TRUSTEDADMIN_LISTTRUSTEDHOSTS
                                    = "TrustedAdmin.ReadTrustedHosts";
   
   public static final String PRIV_HOST_TPM_READ = "Host.Tpm.Read";
   public static final String PRIV_HOST_TPM_UNSEAL = "Host.Tpm.Unseal";
   
   /**
    * Holds fourteen names: twelve begin with PRIV_TRUSTEDADMIN_PREFIX, and the two Host.Tpm names
    * do not, so a prefix test would miss those two.
    */
   public static final Set<String> TRUSTED_ADMIN_PRIVILEGES_SET = 
                                    Collections.unmodifiableSet(new HashSet<String>(
                                       Arrays.asList(
                                             PRIV_TRUSTEDADMIN_CONFIGURETOKENCONVERSIONPOLICY,
                                             PRIV_TRUSTEDADMIN_READKMSTRUST,
                                             PRIV_TRUSTEDADMIN_CONFIGUREKMSTRUST,
                                             PRIV_TRUSTEDADMIN_LISTSTSINFO,
                                             PRIV_TRUSTEDADMIN_CONFIGUREHOSTCERTIFICATES,
                                             PRIV_TRUSTEDADMIN_CONFIGUREHOSTMETADATA,
                                             PRIV_TRUSTEDADMIN_READATTESTINGSSO,
                                             PRIV_TRUSTEDADMIN_CONFIGUREATTESTINGSSO,
                                             PRIV_TRUSTEDADMIN_RETRIEVEHOSTMETADATA,
                                             PRIV_TRUSTEDADMIN_RETRIEVETPMHOSTCERTIFICATES,
                                             PRIV_TRUSTEDADMIN_MANAGETRUSTEDHOSTS,
                                             PRIV_TRUSTEDADMIN_LISTTRUSTEDHOSTS,
                                             PRIV_HOST_TPM_READ,
                                             PRIV_HOST_TPM_UNSEAL
                                             )));
   
   /**
    * Keys roles by their id.
    */
   public static enum RoleGetKey implements KeyBasedSet.GetKey<Role> {
      INSTANCE;

      @Override
      public Object key(Role k) {
         // Roles with equal ids give equal keys, so a KeyBasedSet using this extractor treats them
         // as one entry.
         return k.getId();
      }
   }
   
   /**
    * Keys privileges by their id.
    */
   public static enum PrivilegeGetKey implements KeyBasedSet.GetKey<Privilege> {
      INSTANCE;
      
      @Override
      public Object key(Privilege k) {
         // As with RoleGetKey, privileges that share an id give the same key.
         return k.getId();
      }
   }
}
