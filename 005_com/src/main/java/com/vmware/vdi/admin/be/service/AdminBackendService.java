package com.vmware.vdi.admin.be.service;

import com.vmware.sviservice.AdAuthenticationFault;
import com.vmware.sviservice.AdHostUnavailableFault;
import com.vmware.sviservice.AdInUseFault;
import com.vmware.sviservice.AdOperationErrorFault;
import com.vmware.sviservice.InvalidOperationFault;
import com.vmware.sviservice.InvalidOperationFaultInvalidOperationDetail;
import com.vmware.sviservice.SviFault;
import com.vmware.sviservice.admin.AdConfigEntry;
import com.vmware.sviservice.admin.SviServiceAdmin;
import com.vmware.vdi.adamwrapper.adam.ADAMConnectionBrokerManager;
import com.vmware.vdi.adamwrapper.adam.AdamDesktopManager;
import com.vmware.vdi.adamwrapper.adam.AdamFolderManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamUserManager;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.NetworkLabelSpec;
import com.vmware.vdi.adamwrapper.objects.SVIDataStoreSpec;
import com.vmware.vdi.adamwrapper.objects.SVIPersistentDiskSpec;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.admin.be.DataDiskManager;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.OfflineSessionManager;
import com.vmware.vdi.admin.be.SessionManager;
import com.vmware.vdi.admin.be.UserManager;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.MfwService;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.svisupport.SVIException;
import java.net.MalformedURLException;
import java.util.List;
import java.util.Map;

import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedService;
import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.LegacyOperations;

/**
 * Admin backend helper service.
 */
@MfwService(Name = "AdminBackendService",
            Desc = "Admin Backend Helper Service",
            JavaPackage = "com.vmware.vdi.admin.be.service",
            CppNamespace = "admin_be",
            CsNamespace = "cs_admin_be")
public class AdminBackendService extends AnnotatedService implements
       LegacyOperations {
    
   public static final int DEFAULT_MONITOR_NUM = 2;
   
   public static final String DEFAULT_MONITOR_RESOLUTION = "1920x1200";
   
   public static final Boolean DEFAULT_3D_ENABLEMENT = false;

   public static final long DEFAULT_VRAM_SETTINGS = 65536 ;

   public static final long DEFAULT_SESPARSE_THRESHOLD_GB = 1;// In GB

   private static Logger logger = Logger.getLogger(AdminBackendService.class);

   /*
    * Managers used for internal operations.
    */
   private final AdamFolderManager adamFolderManager = AdamFolderManager.getInstance();
   private final ADAMConnectionBrokerManager connectionBrokerManager = ADAMConnectionBrokerManager.Factory.getInstance();
   private final AdamDesktopManager adamDesktopManager = AdamDesktopManager.getInstance();
   private final AdamVCManager adamVCManager = AdamVCManager.getInstance();
   private final AdamPoolManager adamPoolManager = AdamPoolManager.getInstance();
   private final AdamUserManager adamUserManager = AdamUserManager.getInstance();
   private final VCManager vcManager = VCManager.getInstance();
   private final DesktopManager desktopManager = DesktopManager.getInstance();
   private final SessionManager sessionManager = SessionManager.getInstance();
   private final OfflineSessionManager offlineSessionManager = OfflineSessionManager.getInstance();
   private final DataDiskManager dataDiskManager = DataDiskManager.getInstance();
   private final UserManager userManager = UserManager.Factory.getInstance();
   private final AdamVMManager adamVMManager = AdamVMManager.getInstance();

   private AdminEventLogger eventLogger = new AdminEventLogger(); 

   private VC findVCByName(VDIContext context, String vcServerName) {
      if (vcServerName == null) {
         throw new AdminBackendServiceException("A valid vCenter Server name is required.");
      }

      try {
         // Find the vc server we were talking about
         List <VC> vcs = vcManager.getVCs(context);
         if (vcs == null) {
            throw new AdminBackendServiceException("No vCenter Servers found");
         }
         for (VC vc : vcs) {
            // Names match ignoring case and the first match in list order wins.
            if (vc.getServerName().equalsIgnoreCase(vcServerName)) {
               return vc;
            }
         }
         throw new AdminBackendServiceException("Could not find vCenter Server with name '" + vcServerName + "'");
      } catch (ADAMServerException e) {
         // The underlying exception is kept only in the debug log; the thrown exception carries
         // just the message.
         logger.debug("Could not get vCenter Server with name '" + vcServerName + "'" + e.getMessage(), e);
         throw new AdminBackendServiceException("Could not get vCenter Server with name '" + vcServerName + "'.");
      }
   }
   
   private VC findVCById(VDIContext context, String vcID, boolean checkIfDisabled) {
      if (vcID == null) {
         throw new AdminBackendServiceException("A valid vCenter Server id is required.");
      }

      try {
         // Find the vc server we were talking about
         VC vcEntry = (VC)adamVCManager.getById(context, vcID);
         if (vcEntry == null) {
            throw new AdminBackendServiceException("No vCenter Server exists with id '" + vcID + "'");
         }
         
         // Passing false rejects a disabled vCenter Server and passing true returns it anyway, so
         // every caller here that passes false refuses to work against a disabled server.
         if (!checkIfDisabled && vcEntry.isDisabled()) {
           throw new AdminBackendServiceException("The vCenter Server " + vcEntry.getServerName() + " is disabled.");        
         }
         
         return vcEntry;
      } catch (ADAMServerException e) {
         logger.debug("Could not get vCenter Server with id '" + vcID + "'" + e.getMessage(), e);
         throw new AdminBackendServiceException("Could not get vCenter Server with id '" + vcID + "'.");
      }
   }

   /**
    * A missing pool_id is allowed only when throwOnMissing is false and then returns null. An
    * empty string is always rejected.
    */
   private String getPoolId(PropertyBag params, boolean throwOnMissing) {
      String poolId = params.get("pool_id", null);
      if (throwOnMissing) {
         requireCondition(poolId != null, "pool_id is a required parameter for this operation.");
      }
      if (poolId != null) {
         requireCondition(poolId.length() > 0, "pool_id cannot be an empty String.");
      }

      return poolId;
   }

   /**
    * All validation failures surface as AdminBackendServiceException carrying the given message.
    */
   private static void requireCondition(boolean condition, String message) {
      if (!condition) {
         throw new AdminBackendServiceException(message);
      }
   }

   private boolean addComposerDomain(VDIContext context, PropertyBag args) {
      // make sure we have valid vc id
      VC vcEntry = findVCById(context, args.get("vc_id", null), false);

      String domain = args.get("domain", null);
      requireCondition(domain != null, "domain is a required parameter.");

      String username = args.get("username", null);
      requireCondition(username != null, "username is a required parameter.");

      String password = args.get("password", null);
      requireCondition(password != null, "password is a required parameter.");


      requireCondition(vcEntry.isUseSVI(),
                        "Composer is not enabled for the vCenter server with id " + args.get("vc_id", null));

      // The parameter checks above sit outside this try, so their messages reach the caller
      // unchanged. Only failures from the Composer call are translated by fault type below.
      try {
         SVIConnection sviConn = new SVIConnection(vcEntry);
         SviServiceAdmin admin = sviConn.getSviServiceAdmin();

         AdConfigEntry newAdEntry = new AdConfigEntry();
         newAdEntry.setFqdn(domain);
         newAdEntry.setLogonUser(username);
         newAdEntry.setLogonPassword(password);
         admin.addAdConfig(newAdEntry);

         return true;
      } catch (Exception e) {
         SviFault sviFault = SVIException.getSviFault(e);
         if (sviFault instanceof AdHostUnavailableFault) {
            throw new AdminBackendServiceException("Could not add Composer Domain, " + domain + " is unavailable");
         } else if (sviFault instanceof AdAuthenticationFault) {
            throw new AdminBackendServiceException("Could not add Composer Domain, bad username or password.");
         } else if (sviFault instanceof AdOperationErrorFault) {
            if (logger.isDebugEnabled()) {
               logger.debug("Could not add Composer Domain: " + e.getMessage(), e);
            }
            throw new AdminBackendServiceException("Error while adding Composer Domain. Please re-check your information.");
         } else {
            if (logger.isDebugEnabled()) {
               logger.debug("Could not add Composer Domain: " + e.getMessage(), e);
            }
            // Any fault not matched above, including a plain exception with no Composer fault,
            // surfaces its own message to the caller.
            throw new AdminBackendServiceException("Could not add Composer Domain: " + e.getMessage());
         }
      }
   }

   private boolean removeComposerDomain(VDIContext context, PropertyBag args) {
      // make sure we have valid vc id
      VC vcEntry = findVCById(context, args.get("vc_id", null), false);

      String svi_ad_id = args.get("composer_ad_id", null);
      requireCondition(svi_ad_id != null, "composer_ad_id is a required parameter.");

      requireCondition(vcEntry.isUseSVI(),
               "Composer is not enabled for the vCenter server with id " + args.get("vc_id", null));

      try {
         SVIConnection sviConn = new SVIConnection(vcEntry);
         SviServiceAdmin sviServiceAdmin = sviConn.getSviServiceAdmin();
         sviServiceAdmin.removeAdConfig(svi_ad_id);
         return true;
      } catch (Exception e) {
         SviFault sviFault = SVIException.getSviFault(e);
         if (sviFault instanceof AdInUseFault) {
            throw new AdminBackendServiceException("Could not remove Composer Domain: in use.");
         } else if (sviFault instanceof InvalidOperationFault) {
            // an in-use domain may also be reported as an invalid operation
            InvalidOperationFault invalidOpFault = ((InvalidOperationFault) sviFault);
            // This branch gives the same message as AdInUseFault; any other detail falls through
            // to the generic error.
            if(invalidOpFault.getDetail() == InvalidOperationFaultInvalidOperationDetail.AD_CONFIG_IS_IN_USE) {
               throw new AdminBackendServiceException("Could not remove Composer Domain: in use.");
            } else {
               if (logger.isDebugEnabled()) {
                  logger.debug("Error while removing Composer Domain: " + e.getMessage(), e);
               }
               throw new AdminBackendServiceException("Error while removing Composer Domain.");
            }
         } else {
            if (logger.isDebugEnabled()) {
               logger.debug("Error while removing Composer Domain: " + e.getMessage(), e);
            }
            throw new AdminBackendServiceException("Error while removing Composer Domain.");
         }
      }
   }

   private boolean collectComposerDomains(VDIContext context,
                                         PropertyBag response) {
      try {
         PropertyBag adBag = new PropertyBag();
         List <VC> vcs = adamVCManager.getAll(context);
         // An empty or missing vCenter list sets an error, but an ADAMServerException below
         // returns false without setting one.
         if (vcs == null || vcs.size() <= 0) {
            response.setError("No vCenter entries found.");
            return false;
         }
         for (VC vc : vcs) {
            addComposerDomainEntries(context, vc, adBag);
         }
         response.addBag("domain", adBag);

         return true;
      } catch (ADAMServerException e) {
         return false;
      }
   }
   
   private static void addComposerDomainEntries(VDIContext context, VC vcEntry, PropertyBag response) {
      AdConfigEntry[] adEntries = null;
      // vCenters without Composer contribute nothing, and a helper returning null adds no entries.
      if (vcEntry.isUseSVI()) {
         AdminBackendServiceSVIHelper sviHelper = new AdminBackendServiceSVIHelper(context, vcEntry);
         adEntries = sviHelper.getAdConfigEntries();

         if (adEntries != null) {
            for (AdConfigEntry ad : adEntries) {
               // Entries are keyed by the Composer AD config id. The password is never copied into
               // the response, only the username.
               PropertyBag vcBag = new PropertyBag();
               vcBag.add("composer_ad_id", ad.getId());
               vcBag.add("vc_id", vcEntry.getId());
               vcBag.add("domain", ad.getFqdn());
               vcBag.add("username", ad.getLogonUser());
               response.addBag(ad.getId(), vcBag);
            }
         }
      }
   }

   private boolean listVCs(VDIContext context,
                           PropertyBag response) {
      try {
         PropertyBag vcBag = new PropertyBag();
         int vcIdx = 0;
         List <VC> vcs = adamVCManager.getAll(context);
         // As in collectComposerDomains, only the empty case sets an error message; a directory
         // failure returns false silently.
         if (vcs == null || vcs.size() <= 0) {
            response.setError("No vCenter Server found");
            return false;
         }
         for (VC vc : vcs) {
            // Sub-bags are keyed "0", "1", ... in the order returned by getAll.
            vcBag.addBag(""+(vcIdx++), describeVC(context, vc));
         }
         response.addBag("vc", vcBag);

         return true;
      } catch (ADAMServerException e) {
         return false;
      }
   }

   private static PropertyBag describeVC(VDIContext context, VC vcEntry) {
      PropertyBag vcBag = new PropertyBag();
      vcBag.add("vc_id", vcEntry.getId());
      vcBag.add("description", vcEntry.getDescription());
      vcBag.add("serverName", vcEntry.getServerName());
      vcBag.add("serverUrl", vcEntry.getUrl());
      vcBag.addInt("port",vcEntry.getPort());
      vcBag.add("username", vcEntry.getUserName());

      vcBag.add("composerVcConfigId", vcEntry.getSviVcConfigId());
      vcBag.add("composerUrl", vcEntry.getSviURL());


      // A failed Composer lookup is recorded as an error on this bag but does not stop the
      // description; adConfig is then still added as an empty string.
      if (vcEntry.isUseSVI()) {
         AdConfigEntry [] adConfigEntries = null;
         try {
            adConfigEntries = new AdminBackendServiceSVIHelper(context, vcEntry).getAdConfigEntries();
         }catch(AdminBackendServiceException e){
            logger.debug(e.getMessage(), e);
            vcBag.addNTError(e.getMessage());
         }
         StringBuilder adConfig = new StringBuilder();
         if (adConfigEntries != null) {
            for (AdConfigEntry adEntry : adConfigEntries) {
               // Each domain is written as "[user]fqdn;", for example "[admin]corp.example;", and
               // every entry keeps its trailing semicolon.
               adConfig.append("[").append(adEntry.getLogonUser())
                  .append("]").append(adEntry.getFqdn())
                  .append(";");
            }
         }
         vcBag.add("adConfig", adConfig.toString());
      }

      try {
         vcBag.addInt("composerPort", vcEntry.getSviPort());
      } catch (MalformedURLException e) {
         if (logger.isDebugEnabled()) {
            logger.debug("Could not get composerPort: " + e.getMessage());
         }
         // An unparsable Composer URL yields an empty composerPort rather than failing the whole
         // description.
         vcBag.add("composerPort", "");
      }

      vcBag.add("composerUsername", vcEntry.getSviUsername());

      vcBag.addInt("createRampFactor", vcEntry.getCreateDampFactor());
      vcBag.addInt("deleteRampFactor", vcEntry.getDeleteDampFactor());
      vcBag.addInt("instantCreateDampFactor", vcEntry.getInstantCreateDampFactor());

      // The key is only present when reclamation is enabled, so readers must treat its absence as
      // false.
      if(vcEntry.isSeSparseReclamationEnable()) {
        vcBag.addBool("seSparseReclamation", true);
      }

      return vcBag;
   }

   /**
    * Returns the canonical spelling from possibleValues that matches value ignoring case, for
    * example "thin" against {"THIN","THICK"} gives "THIN". A null value throws
    * NullPointerException, no match throws IllegalArgumentException, and a null element in
    * possibleValues would fail on toString.
    */
   private static String findMatchingValue(String value, Object [] possibleValues) {
      if (value == null) {
         throw new NullPointerException();
      }

      for (Object o : possibleValues) {
         if (value.equalsIgnoreCase(o.toString())) {
            return o.toString();
         }
      }

      throw new IllegalArgumentException();
   }

   private static void addDataStoreSpecs(PropertyBag response, String key, List<SVIDataStoreSpec> datastoreSpecs) {
      if (datastoreSpecs != null && datastoreSpecs.size() > 0) {
         boolean first = true;
         StringBuilder searchLabel = new StringBuilder();
         for (SVIDataStoreSpec spec : datastoreSpecs) {
            if (!first) {
               searchLabel.append(";");
            } else {
               first = false;
            }
            // Each spec becomes "[overcommit,diskTypes]path", joined by ";" with no trailing
            // separator. A null or empty list gives "".
            searchLabel.append("[")
                       .append(spec.getOverCommit())
                       .append(",")
                       .append(spec.getDiskTypesAsString())
                       .append("]")
                       .append(spec.getPath());
         }

         response.add(key, searchLabel.toString());
      } else {
         response.add(key, "");
      }
   }

   private static void addPersistentDiskSpecs(PropertyBag response, String key, List<SVIPersistentDiskSpec> pdSpecs) {
      if (pdSpecs != null && pdSpecs.size() > 0) {
         boolean first = true;
         StringBuilder searchLabel = new StringBuilder("");
         for (SVIPersistentDiskSpec spec : pdSpecs) {
            if (!first) {
               searchLabel.append(";");
            } else {
               first = false;
            }
            // Each spec is wrapped as "[...]" and joined by ";". A null or empty list still adds
            // the key with "".
            searchLabel.append("[")
            .append(spec.getADAMStringRepresentation())            
            .append("]");
         }

         response.add(key, searchLabel.toString());
      } else {
         // add empty string
         response.add(key, "");
      }
   }
   
   
   private static void addNetworkLabelSpecs(PropertyBag response, String key, List<NetworkLabelSpec> values, Map<String, Map<String, Integer>> usage) 
   {
      // A null usage map, or no labels at all, is reported as "disabled" rather than an empty
      // string.
      if (usage == null || values == null || values.size() <= 0) {
         response.add(key, "disabled");
      }
      else {
         boolean first = true;
         StringBuilder results = new StringBuilder();
         for (NetworkLabelSpec spec : values) {
            if (!first) {
               results.append(";");
            } else {
               first = false;
            }
            Integer count = null;
            // A NIC or label with no recorded usage reports usage=0, so each entry reads as
            // "[<spec>usage=0]" and entries are joined by ";".
            Map<String, Integer> labelUsage = usage.get(spec.getNicName());
            if(labelUsage != null) {
               count = labelUsage.get(spec.getLabelName());
            }
            results.append("[");
            results.append(spec.toString()).append("usage=" + (count == null? "0" : count));
            results.append("]");
         }
         response.add(key, results.toString());
      }
   }
}
