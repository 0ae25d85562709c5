package com.vmware.vdi.desktopcontroller;

import com.vmware.daas.cloneprep.service.AdConfig;
import com.vmware.daas.cloneprep.service.AdService;
import com.vmware.daas.cloneprep.service.AdServiceInitSpec;
import com.vmware.daas.cloneprep.service.ServiceFactory;
import com.vmware.daas.cloneprep.service.adobject.AdSite;
import com.vmware.daas.cloneprep.service.adobject.AdSites;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

/**
 * AD Service Manager provides the interface to the AD service.
 */
public class AdServiceManager {

   /**
    * The first call creates the instance and initializes the AD service; later calls return that
    * same instance without initializing again.
    */
   private static final Logger log = Logger.getLogger(AdServiceManager.class);
   private static AdServiceManager instance = null;
   private AdService adService;

   /**
    * Get an instance of the AdServiceManager.
    *
    * @return AdServiceManager
    */
   public static AdServiceManager getInstance() {
      if (instance == null) {
         instance = new AdServiceManager();
         instance.initialize();
      }
      return instance;
   }

   /**
    * Initialize the ad service.
    */
   public void initialize() {
      try {
         AdServiceInitSpec adInitSpec = new AdServiceInitSpec();
         // The init map must be set on the spec before adService.initialize reads it.
         adInitSpec.initMap = NgvcHelper.getConfigManagerInitMap();

         adService = ServiceFactory.getInstance().getAdService();
         adService.initialize(adInitSpec);
      } catch(Exception e) {
         log.error("Error initializing AD Service", e);
      }
   }

   public void shutdown() {
      adService.shutdown();
   }

   /**
    * Create a computer entry in Active Directory. For Linux-only pools, a linux computer entry is created.
    *
    * @param poolInfo PoolInformation instance
    * @param vcd VC Driver instance
    * @param vmName VM to create the computer entry for
    * @throws Exception
    */
   public void createComputerAccount(PoolInformation poolInfo, VirtualCenterDriver vcd, String vmName) throws Exception {
      // Errors are rethrown unless the pool ignores AD service errors. In that case the failure is
      // only logged and provisioning carries on.
      try {
         AdConfig.AdConnectionSpec adConnSpec = NgvcHelper.buildAdConnectionSpec(vcd, poolInfo);

         // A new domain password is generated for each call. The Linux-only flag is passed to the
         // generator.
         String compAccount =
            adService.createComputerAccount(adConnSpec, poolInfo.getContainerPathRDN(),
                  vmName, adService.generateComputerAccountDomainPassword(poolInfo.isLinuxOnly()),
                  "Account created for Full Clone virtual machine by VMware Horizon Server.");

         log.debug("Computer account: {} successfully created for the vm: {}", new Object[]{compAccount, vmName});
      } catch (Exception e) {
         // The error line carries only the VM name; the stack trace is logged at debug level.
         log.error("Error creating computer account for the vm: {}", new Object[]{vmName});
         log.debug("createComputerAccount failed.", e);
         if (!poolInfo.ignoreADServiceError()) {
            throw e;
         }
      }
   }

   /**
    * Reset the computer entry in Active Directory. For Linux-only pools, a linux computer entry is used.
    *
    * @param poolInfo PoolInformation instance
    * @param vcd VC Driver instance
    * @param vmName VM to reset the computer entry for
    * @param description Description for the computer entry; the clone-prep AD service resets the
    *    account without it, so the entry keeps the description it has
    * @throws Exception
    */
   public void resetComputerAccount(PoolInformation poolInfo, VirtualCenterDriver vcd, String vmName, String description) throws Exception {
      try {
         AdConfig.AdConnectionSpec adConnSpec = NgvcHelper.buildAdConnectionSpec(vcd, poolInfo);

         String compAccount =
            adService.resetComputerAccount(adConnSpec, poolInfo.getContainerPathRDN(),
                  vmName, adService.generateComputerAccountDomainPassword(poolInfo.isLinuxOnly()));

         log.debug("Computer account: {} successfully reset for the vm: {}", new Object[]{compAccount, vmName});
      } catch (Exception e) {
         // An ignored failure is logged as a warning here, not as an error as in create and
         // delete.
         log.debug("resetComputerAccount failed", e);
         if (poolInfo.ignoreADServiceError()) {
            log.warn("Skipping errors in pre-creation of computer account for the vm: {}", new Object[]{vmName});
         } else {
            log.error("Failure to reset computer account for the vm: {}", new Object[]{vmName});
            throw e;
         }
      }
   }

   /**
    * Delete the computer entry from Active Directory. For Linux-only pools, the linux computer entry is deleted.
    *
    * @param poolInfo PoolInformation instance
    * @param vcd VC Driver instance
    * @param vmName The VM to delete the computer entry for
    * @throws Exception
    */
   public void deleteComputerAccount(PoolInformation poolInfo, VirtualCenterDriver vcd, String vmName) throws Exception {
      try {
         AdConfig.AdConnectionSpec adConnSpec = NgvcHelper.buildAdConnectionSpec(vcd, poolInfo);

         adService.deleteComputerAccount(adConnSpec, vmName, poolInfo.isLinuxOnly());

         log.debug("Computer account successfully deleted for the vm: {}", new Object[]{vmName});
      } catch (Exception e) {
         log.error("Error deleting computer account for the vm {}", new Object[]{vmName});
         log.debug("deleteComputerAccount failed.", e);
         if (!poolInfo.ignoreADServiceError()) {
            throw e;
         }
      }
   }

   /**
    * Get a list of AD Sites that exist in the given AD specified by the adDomainFqdn
    * @param adDomainFqdn The domain to query AD sites from
    * @param username AD username credentials to use
    * @param encryptedPassword Password to use
    * @return AdSites or null if there was an exception performing the query
    */
   public AdSites getSites(String adDomainFqdn, String username, String encryptedPassword) throws Exception {

      // Any failure, including decryption, is logged and gives null rather than an exception, so
      // callers must check for null.
      AdSites adSites = null;

      try {
         AdConfig.AdConnectionSpec adConnSpec = new AdConfig.AdConnectionSpec();
         // The password arrives encrypted, and only the decrypted text is placed in the connection
         // spec.
         String password = SecurityManagerUtil.decryptAsText(encryptedPassword);
         adConnSpec.password = password;

         AdConfig.AdConnectionId adConnId = new AdConfig.AdConnectionId();
         adConnId.fqdn = adDomainFqdn;
         adConnId.userName = username;
         adConnSpec.adConnId = adConnId;

         adSites = adService.getAdSites(adConnSpec);
      } catch(Exception e) {
         log.error("Error fetching sites from AD {}", new Object[]{adDomainFqdn});
         log.debug("getAdSites failed.", e);
      }

      return adSites;
   }

   /**
    * Determine whether the siteName exists in the AD identified by ngvcAdDN
    * @param ngvcAdDN The AD that was imported
    * @param siteName The site to verify that exists in AD
    * @return boolean indicating whether or not the siteName matches an existing site
    */
   public boolean isValidAdSite(String ngvcAdDN, String siteName) {
      // This never throws. Null input, a failed LDAP lookup, a failed or empty site query and no
      // match all give false.
      String domainfqdn = null;
      String username = null;
      String encryptedPwd = null;
      Attributes adEntry = null;
      DirContext context = null;
      AdSites adSites = null;

      // Check input
      if(ngvcAdDN == null || siteName == null) {
         return false;
      }

      try {
         LdapContextManager ldap = LdapContextManager.getInstance();
         context = ldap.getLdapContext();

         // The lookup name is made relative to the base DN of the LDAP context.
         String adRdn = Util.dnToRdn(ngvcAdDN, ldap.getBaseDN());
         adEntry = context.getAttributes(adRdn);

         domainfqdn = Util.processStringAttr(adEntry, ngvcAdDN, "pae-AdDomainFQDN", true);
         username = Util.processStringAttr(adEntry, ngvcAdDN, "pae-AdDomainUsername", true);
         encryptedPwd = Util.processStringAttr(adEntry, ngvcAdDN, "pae-AdDomainPassword", true);
      } catch(Exception e) {
         log.error("Error fetching NGVC AD Domain object attributes for {}", new Object[]{ngvcAdDN});
         log.debug("Error fetching NGVC AD Domain object.", e);
         return false;
      } finally {
         // The LDAP context is closed here, before the AD site query, so it is not held during the
         // remote call.
         Util.closeContext(context, false);
      }

      // Fetch the entries in AD which exist for this domain
      try {
         // If getSites returns null, iterating its sites throws, and the catch below turns that
         // into false.
         adSites = getSites(domainfqdn, username, encryptedPwd);

         // Walk the entries and return true if there is a match with the given name
         for (Object site : adSites.sites) {
            AdSite adSite = (AdSite) site;
            // Site names are compared case-insensitively against each site's cn.
            if(adSite.cn.equalsIgnoreCase(siteName)) {
               return true;
            }
         }

         // No match, return false
         return false;
      } catch (Exception e) {
         log.debug("getSites failed for Domain FQDN {}", new Object[]{domainfqdn});
      }

      return false;
   }
}
