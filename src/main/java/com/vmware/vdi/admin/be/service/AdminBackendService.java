package com.vmware.vdi.admin.be.service;


import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedServiceException;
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
import com.vmware.sviservice.DbConnectionLostFault;
import com.vmware.sviservice.DbOperationFailedFault;
import com.vmware.sviservice.InvalidParameterFault;
import com.vmware.sviservice.UnknownInternalErrorFault;
import com.vmware.sviservice.VcAuthenticationFault;
import com.vmware.sviservice.VcIncompatibleVersionFault;
import com.vmware.sviservice.VcUnavailableFault;
import com.vmware.vdi.adamwrapper.ad.DirectoryQueryManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectAlreadyExistsException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.AdminValidationException;
import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.exceptions.SessionReportingException;
import com.vmware.vdi.adamwrapper.exceptions.VCConnectionFailedException;
import com.vmware.vdi.adamwrapper.exceptions.VCObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.objects.AdamFolder;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker.MvdiSettings;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker.SmartCardSettingEnum;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;
import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.adamwrapper.objects.Desktop.FlashQuality;
import com.vmware.vdi.adamwrapper.objects.Desktop.FlashThrottling;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Persistence;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.PowerPolicy;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Type;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DirectoryQueryParams;
import com.vmware.vdi.adamwrapper.objects.OfflineSession;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.objects.SVIRefreshPolicy;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.objects.Session;
import com.vmware.vdi.adamwrapper.objects.VC.SviType;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.admin.be.MultiMonSetting;
import com.vmware.vdi.admin.be.RemoteUeSetting;
import com.vmware.vdi.admin.be.SVIDesktopInfo;
import com.vmware.vdi.admin.be.SVIManager;
import com.vmware.vdi.admin.be.VCManager.SeSparseValidationStatus;
import com.vmware.vdi.admin.be.VCManager.VsanValidationStatus;
import com.vmware.vdi.admin.be.common.CertValidationInfo;
import com.vmware.vdi.admin.be.common.OnRequestVmUserInfo;
import com.vmware.vdi.admin.be.service.linkedclones.SendLinkedCloneRecompose;
import com.vmware.vdi.admin.be.service.operations.globalsetting.GetGlobalSetting;
import com.vmware.vdi.admin.be.service.operations.globalsetting.UpdateGlobalSetting;
import com.vmware.vdi.admin.be.service.operations.license.GetLicense;
import com.vmware.vdi.admin.be.service.operations.securityserver.SetSecurityServerPairingPassword;
import com.vmware.vdi.admin.be.vccache.VcCachingManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryClusterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
import com.vmware.vdi.admin.ui.ConfigBean.LdapBackupFrequency;
import com.vmware.vdi.admin.ui.ConfigBean;
import com.vmware.vdi.admin.ui.common.PMWrapper;
import com.vmware.vdi.admin.ui.common.SnapshotWrapper;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.common.VDMServerWrapper;
import com.vmware.vdi.admin.ui.common.ValidationResult;
import com.vmware.vdi.admin.ui.config.VDMServerFormBean;
import com.vmware.vdi.admin.ui.datadisk.DataDiskWrapper;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.license.InvalidStateException;
import com.vmware.vdi.common.winauth.license.LicenseCheckResultCode;
import com.vmware.vdi.common.winauth.license.WinAuthLicenseUtils;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.commonutils.vmnameparser.VmNameTemplateException;
import com.vmware.vdi.commonutils.vmnameparser.VmNameTemplateParser;
import com.vmware.vdi.coreadmin.vccache.CachedDatastore;
import com.vmware.vdi.coreadmin.vccache.VcNotInCacheException;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.messagesecurity.StringMessageDelegate;
import com.vmware.vdi.messagesecurity.WrappedMessageSecurityHandler;
import com.vmware.vdi.mfwj.MfwMethod;
import com.vmware.vdi.mfwj.PropertyItem;
import com.vmware.vdi.mfwj.utils.OrchStringConverter.StringConverterException;
import com.vmware.vdi.mfwj.utils.OrchStringConverter;
import com.vmware.vdi.sessionclientapi.RemoteSession;
import com.vmware.vdi.sessionclientapi.SessionType;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vim25.InvalidLoginFaultMsg;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.Vector;
import javax.net.ssl.SSLHandshakeException;
import javax.xml.ws.WebServiceException;
import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedService.Worker;
import org.apache.commons.lang3.StringUtils;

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

   private VC findVCByName(VDIContext context, String vcServerName) throws AdminBackendServiceException {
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
   
   private VC findVCById(VDIContext context, String vcID, boolean checkIfDisabled) throws AdminBackendServiceException {
      if (vcID == null) {
         throw new AdminBackendServiceException("A valid vCenter Server id is required.");
      }

      try {
         // Find the vc server we were talking about
         VC vcEntry = adamVCManager.getById(context, vcID);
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
   private String getPoolId(PropertyBag params, boolean throwOnMissing) throws AdminBackendServiceException {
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
   private static void requireCondition(boolean condition, String message) throws AdminBackendServiceException {
      if (!condition) {
         throw new AdminBackendServiceException(message);
      }
   }

   private boolean addComposerDomain(VDIContext context, PropertyBag args) throws AdminBackendServiceException {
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

   private boolean removeComposerDomain(VDIContext context, PropertyBag args) throws AdminBackendServiceException {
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
                                         PropertyBag response) throws AdminBackendServiceException {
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
   
   private static void addComposerDomainEntries(VDIContext context, VC vcEntry, PropertyBag response) throws AdminBackendServiceException {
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

   /**
    * Builds the property bag describing one desktop entry together with its linked pool, vCenter
    * and SVI details where available. Returns null when SVI info cannot be gathered or the pool
    * read lock fails. Lookup failures for the folder, pool or vCenter only drop the affected keys.
    */
   private PropertyBag describeDesktop(VDIContext context, Desktop desktop) {
      PropertyBag bag = new PropertyBag();
      DesktopPool pool;
      String parentPath;
      bag.add("pool_id", desktop.getId());
      bag.add("description", desktop.getDescription());
      bag.add("displayName", desktop.getDisplayName());
      bag.addBool("enabled", !desktop.isDisabled());

      // If the Adam folder object is missing we must not fail, fall back to the root
      parentPath = "/";
      String folderDN = desktop.getAdminFolderDN();
      if (folderDN != null) {
         // Any failure while looking up the folder falls back to the root path "/" rather than
         // failing the desktop.
         try {
            AdamFolder parentFolder = this.adamFolderManager.getByDN(context, folderDN);
            if (parentFolder != null) {
               parentPath = parentFolder.getOu();
            }
         }
         catch (Exception e) {
            if(logger.isDebugEnabled()) {
               logger.debug("Could not retrieve folder id for DN \"" + folderDN + "\", defaulting to root: " + e.getMessage());
            }
         }
      }
      bag.add("folderId", parentPath);

      String poolDN = desktop.getPoolDN();
      if (poolDN != null) {
         try {
            pool = adamPoolManager.getByDN(context, poolDN);
            DesktopPool.DeliveryModel deliveryModel = null;

            String deliveryModelString = pool.getDeliveryModel().name();
            addOptionalString(bag, "deliveryModel", deliveryModelString, false);
            deliveryModel = pool.getDeliveryModel();

            bag.addBool("multiSessionAllowed", pool.isMultiSessionAllowed());
            bag.addBool("userResetAllowed", pool.isUserResetAllowed());
            bag.addBool("assignOnFirstLogon", pool.isAssignOnFirstLogon());

            pool.getDesktopSource();
            String desktopSourceString = pool.getDesktopSource().name();
            addOptionalString(bag, "desktopSource", desktopSourceString, false);

            if (pool.isVcOrSviOrInstantPool()) {
               // add power policy
               String powerPolicyString = pool.getPowerPolicy().name();
               addOptionalString(bag, "powerPolicy", powerPolicyString, false);

               // get vc_id
               VC vc = null;
               String vcDN = pool.getVcDN();
               if (vcDN != null) {
                  try {
                     vc = this.adamVCManager.getByDN(context, vcDN);

                     bag.add("vc_id", vc.getId());
                     bag.add("vcServerName", vc.getServerName());
                  } catch (ADAMServerException e) {
                     logger.warn("Could not find vCenter Server with DN: " + vcDN + " for pool "
                           + pool.getId());
                  }
               }

               // if it's SVI pool add all SVI fields
               if (pool.isSviOrInstantPool()) {
                  SVIDesktopInfo sviInfo = null;
                  try {
                     if (vc == null) {
                        bag.addNTError("Could not find vCenter Server for pool");
                        // An SVI or instant pool whose vCenter could not be resolved ends the
                        // description here, and the caller receives null instead of this bag.
                        return null;
                     }

                     AdminBackendServiceSVIHelper helper = new AdminBackendServiceSVIHelper(context,
                           vc.getId());
                     sviInfo = helper.getSviInfoForPool(pool);
                  } catch (AdminBackendServiceException e) {
                     logger.debug(e.getMessage(), e);
                     bag.addNTError(e.getMessage());
                     return null;
                  }

                  if (sviInfo != null) {
                     bag.add("parentVMPath", sviInfo.getSviParentVMPath());

                     String sviParentSnapshotPath = sviInfo.getSviParentSnapshotPath();
                     addOptionalString(bag, "parentVMSnapshotPath", sviParentSnapshotPath, false);

                     String sviParentSnapshotId = sviInfo.getSviParentSnapshotId();
                     addOptionalString(bag, "parentVMSnapshotMOID", sviParentSnapshotId, false);

                     String refreshPolicyString = sviInfo.getSviRefreshPolicy().getADAMStringRepresentation();
                     // An empty ADAM representation is reported as "Never".
                     if (refreshPolicyString.length() == 0) { // not listed, set
                        // default ...
                        refreshPolicyString = "Never";
                     }

                     addOptionalString(bag, "refreshPolicy", refreshPolicyString, false);

                     addPersistentDiskSpecs(bag, "persistentDiskSpecs", sviInfo.getPersistentDiskSpecList());
                     addDataStoreSpecs(bag,  "datastoreSpecs", sviInfo.getSviDatastoreSpecList());

                     // This value is always true whenever SVI info is present.
                     bag.addBool("usevSphereMode", true);

                     bag.add("composer_ad_id", sviInfo.getSelectedADConfigEntryId());
                     bag.add("composerDomain", sviInfo.getSviDomain());
                     bag.add("composerDomainUser", sviInfo.getSviDomainUser());
                     bag.add("postSyncScript", sviInfo.getPostSyncScript());
                     bag.add("logoffScript", sviInfo.getLogoffScript());

                     bag.add("organizationalUnit", sviInfo.getOrganizationalUnit());
                  }
                  // This key is added for every SVI or instant pool, even when no SVI info was
                  // returned.
                  bag.addInt("minprovisioneddesktops", pool.getMinReadyVmsForRefit());
               }

               // Pool information is looked up by pool DN. When the tracker has none, the network
               // label, SeSparse and VSAN keys are all omitted.
               PoolInformation poolInformation = DesktopTracker.getInstance().getPoolInformation(poolDN);
               if (poolInformation != null) {
                  // If the read lock cannot be taken, the whole description is abandoned and null
                  // is returned.
                  if (!poolInformation.lockForRead()) {
                     logger.error("Fail to lock pool " + poolInformation.getName()
                           + " for read in getNetworkLabelUsages");
                     return null;
                  }
                  Set vms = null;
                  try {
                     vms = poolInformation.getVms();
                  }
                  finally {
                     // The read lock is released in finally, so a throwing getVms cannot leave the
                     // pool locked. The network label usages below are then computed from the
                     // returned set after the lock is gone.
                     poolInformation.releaseReadLock();
                  }
                  addNetworkLabelSpecs(bag,
                     "networkLabelSpecs",
                     pool.getNetworkLabelSpecs(),
                     poolInformation.getNetworkLabelAssigner().getNetworkLabelUsages(vms));

                  boolean seSparseFormatEnabled = poolInformation.isSeSparseFormatEnabled();
                  bag.addBool("UseSeSparseFormat", seSparseFormatEnabled);
                  if (seSparseFormatEnabled) {
                     bag.addLong("seSparseThreshold", poolInformation.getSeSparseThreshold());
                     // reclamation stats of the last seven days
                     PoolInformation.SpaceReclamationStats stats =
                        poolInformation.getReclamationStats(TimeUtil.getElapsedTimeMillis() - (1000 * 60 * 60 * 24 * 7));
                     if (stats != null) {
                        bag.addInt("numSpaceReclaimed", stats.getNumReclaimed());
                        bag.add("totalSpaceReclaimedGB", String.valueOf(stats.getTotalSpaceReclaimedGB()));
                     }
                  }

                  bag.addBool("useVSAN", poolInformation.isUseVSAN());
               }
            }

            // Provisioning keys are reported only for Provisioned and OnRequest delivery models.
            if (deliveryModel != null
                  && (deliveryModel.equals(DesktopPool.DeliveryModel.Provisioned) || deliveryModel.equals(DesktopPool.DeliveryModel.OnRequest))) {

               bag.addBool("provisionEnabled", pool.isProvisionEnabled());
               bag.addBool("provisionSuspendOnError", pool.isProvisionSuspendOnError());
               addOptionalString(bag, "provisionError", pool.getProvisionError(), false);
               String postProvisionStateString = pool.getPostProvisionState().name();
               addOptionalString(bag, "postProvisionState", postProvisionStateString, false);

               bag.addBool("addVirtualTPM", pool.isAddVirtualTPM());
               bag.addBool("startClone", pool.isStartClone());

               bag.addBool("calculatedValues", pool.isCalculatedValues());

               String deletePolicyString = pool.getDeletePolicy().name();
               addOptionalString(bag, "deletePolicy", deletePolicyString, false);

               bag.addInt("headroomCount", pool.getHeadroomCount());
               bag.addInt("maximumCount", pool.getMaximumCount());
               bag.addInt("minimumCount", pool.getMinimumCount());

               addListValue(bag, "datastorePaths", pool.getDatastorePaths());
               addListValue(bag, "datastoreDisplayPaths", pool.getDatastoreDisplayPaths());

               bag.add("customizationSpec", pool.getCustomizationSpecName());

               addOptionalString(bag, "resourcePoolPath", pool.getResourcePoolPath(), false);
               addOptionalString(bag, "resourcePoolDisplayPath", pool.getResourcePoolDisplayPath(),
                     false);
               addOptionalString(bag, "templatePath", pool.getTemplatePath(), false);
               addOptionalString(bag, "templateDisplayPath", pool.getTemplateDisplayPath(), false);
               addOptionalString(bag, "vmFolderPath", pool.getVmFolderPath(), false);
               addOptionalString(bag, "vmFolderDisplayPath", pool.getVmFolderDisplayPath(), false);
               addOptionalString(bag, "namePrefix", pool.getNamePrefix(), false);
            }

            // A null persistence becomes "", so the persistence key is always present for a
            // resolved pool.
            String persistenceString = "";
            if (pool.getPersistence() != null) {
               persistenceString = pool.getPersistence().name();
            }
            addOptionalString(bag, "persistence", persistenceString, false);

            String machineDnsString = joinValues(pool.getVmDNs());
            addOptionalString(bag, "machineDNs", machineDnsString, false);

            String adminFolderDN = pool.getAdminFolderDN();
            addOptionalString(bag, "adminFolderDN", adminFolderDN, false);

            String dsnSuffixString = pool.getDsnSuffix();
            addOptionalString(bag, "dsnSuffix", dsnSuffixString, false);

            // The same suffix value is written under both key spellings, "dsnSuffix" and
            // "dnsSuffix".
            dsnSuffixString = pool.getDsnSuffix();
            addOptionalString(bag, "dnsSuffix", dsnSuffixString, false);

            int autoLogOffTime = pool.getAutoLogOffTime();
            String autoLogOffTimeString = "";
            // The stored minutes map as follows: -1 becomes "Immediately", 0 becomes "Never", and
            // any other value is its decimal text, so 30 becomes "30".
            if (-1 == autoLogOffTime) {
               autoLogOffTimeString = "Immediately";
            } else if (0 == autoLogOffTime) {
               autoLogOffTimeString = "Never";
            } else {
               autoLogOffTimeString = autoLogOffTime + "";
            }
            bag.add("autoLogoffTime", autoLogOffTimeString);
            
            String transferPackage = pool.getTransferPackageChainDN();
            addOptionalString(bag, "transferPackageChainDn", transferPackage, false);

            bag.add("poolType", pool.getType().name());
         }
         catch (ADAMServerException e) {
            logger.warn("Could not find pool with DN: " + poolDN + " for desktop " + desktop.getId());
         }
      }
      else {
         // NOTE: even if pool is not linked, we have to add pooltype
         bag.add("poolType", "");
      }

      bag.addInt("markedForDelete", desktop.getMarkedForDelete());

      Desktop.Protocols defaultProtocol = desktop.getDefaultProtocol();
      if (defaultProtocol != null) {
         bag.add("protocol", defaultProtocol.name());
      } else {
         bag.add("protocol", "");
      }

      bag.addBool("allowProtocolOverride", desktop.isAllowOverrideProtocol());

      bag.add("flashQualityLevel", desktop.getFlashQualityLevel().name());
      bag.add("flashThrottlingLevel", desktop.getFlashThrottlingLevel().name());

      return bag;
   }

   /**
    * Joins with ";" and no trailing separator, so ["a", "b"] gives "a;b". A null or empty list
    * gives null, not "".
    */
   private static String joinValues(List<String> values) {
      if (values != null && values.size() > 0) {
         StringBuilder builder = new StringBuilder();
         boolean first = true;
         for (String value : values) {
            if (!first) {
               builder.append(";");
            }
            else {
               first = false;
            }
            builder.append(value);
         }
         return builder.toString();
      }
      else {
         return null;
      }
   }

   /**
    * Only null is skipped. An empty string is still added under the name.
    */
   private static void addOptionalString(PropertyBag bag, String name, String value,
         boolean encrypt) {
      if (value != null) {
         bag.add(name, value);
      }
   }

   private void addListValue(PropertyBag bag, String name, List<String> values) {
      bag.add(name, joinValues(values));
   }

   /**
    * Exposed through MFW as GetPool. The result is returned as a single bag named "pool" holding
    * one numbered sub-bag per desktop.
    */
   @MfwMethod(
         Name = "GetPool",
         Desc = "Returns a list of pools",
         SendMsgPerPipeObject = false,
         NameOf_ListObjectName = "pool")
   private boolean listPools(VDIContext context, PropertyBag outputBag) {
      boolean ret = false;
      try {
         PropertyBag bag = new PropertyBag();
         List<Desktop> desktopsList = adamDesktopManager.getAll(context);
         if (desktopsList != null) {
            // Entries are keyed "0", "1", "2"… in the order getAll returns them. A null result
            // from getAll yields an empty "pool" bag.
            int i = 0;
            for (Desktop desktop : desktopsList) {
               bag.addBag(i++ + "", describeDesktop(context, desktop));
            }
         }
         outputBag.addBag("pool", bag);
         ret = true;
      }
      catch (ADAMServerException e) {
         ret = false;
      }

      return ret;
   }

 
    /**
     * Saves a manual pool. The "add" flag picks create or update. On update the existing desktop
     * and pool supply the defaults, so keys missing from the bag keep their current values.
     * Recoverable failures set an error on result and return false. Validation failures throw
     * instead.
     */
    private boolean saveManualDesktop(VDIContext context, PropertyBag bag, PropertyBag result) throws AdminBackendServiceException {
    	
        // A missing "add" key means update.
        boolean isAdd = bag.getBool("add", false);
        
        // Defaults
        String poolId = getPoolId(bag, true);
        String description = "";
        String displayName = "";
        boolean disabled = false;
        String defaultPowerPolicy = DesktopPool.PowerPolicy.RemainOn.name() ;
        String defaultPersistence = DesktopPool.Persistence.Persistent.name() ;
        boolean isUserResetAllowed = false;
        boolean allowMultipleSessions = false;
        int automaticLogoffMinutes = 0;
        String folderId = "/";
        boolean assignOnFirstLogon = true;
        String categoryFolderName = null;
        List<String> shortcutCreationLocations = null;
        String supportedSessionTypes = DesktopPool.SupportedSessionType.Desktop.name();
        // emptySessionTimeout and logoffAfterEmptyTimeout are never read from the bag. On add they
        // keep these defaults, and on update they keep the pool's values.
        int emptySessionTimeout = 1; 
        boolean logoffAfterEmptyTimeout = false;
        RemoteUeSetting allowedProtocols = null;
        DesktopPool.Type type = null;
        List tags = null;
        boolean cbrcEnabled = false;
        int cbrcRefreshInterval = 0;
        List cbrcRefreshBlackout = new ArrayList();
        List<String> cbrcCachedDiskTypes = new ArrayList<String>();
        // These default monitor values are repeated in the parse fallback and in the 3D renderer
        // branches. Keep all copies in step.
        MultiMonSetting multiMonSetting = new MultiMonSetting(2, 
        		"1920x1200", DEFAULT_3D_ENABLEMENT, 
        		65536L, 
        		MultiMonSetting.Renderer3dType.defaultRenderer3d());
        boolean gridEnabled = false ;
        boolean isMirageServerUrlOverride = false ;
        String mirageServerURL = null;
        
        // Update
        // On update, we need to find out the default values for various options
        if (isAdd == false) {
            try {
                final Desktop desktop;
                // The pool id doubles as the desktop id for this lookup.
                desktop = desktopManager.getDesktopById(context, poolId);
                if (desktop == null) {
                    result.setError("Could not retrieve pool settings for " + poolId);
                    return false;
                }
                // Save the current values for those properties that are shared between
                // desktops and pools
                description = desktop.getDescription();
                displayName = desktop.getDisplayName();
                disabled = desktop.isDisabled();
                String poolDN = desktop.getPoolDN();
                tags = desktop.getTags();
                // On update the protocol setting starts from the existing desktop. The add path
                // builds it later without one.
                allowedProtocols = buildRemoteUeSetting(context, bag, desktop, AllowedProtocolsManaged.values());
                DesktopPool pool = adamPoolManager.getByDN(context, poolDN);
                defaultPowerPolicy = pool.getPowerPolicy().toString();
                defaultPersistence = pool.getPersistence().toString() ;
                pool.getAutoLogOffTime();
                isUserResetAllowed = pool.isUserResetAllowed();
                allowMultipleSessions = pool.isMultiSessionAllowed();
                automaticLogoffMinutes = pool.getAutoLogOffTime();
                DesktopPool adminPool = pool;
                String poolFolderDN = adminPool.getAdminFolderDN();
                folderId = getFolderIdByDN(context, poolFolderDN);
                assignOnFirstLogon = adminPool.isAssignOnFirstLogon();
                categoryFolderName = desktop.getCategoryFolderName();
                shortcutCreationLocations = desktop.getShortcutCreationLocations();
                supportedSessionTypes = pool.getSupportedSessionType().toString();
                emptySessionTimeout = adminPool.getEmptySessionTimeoutTime();
                logoffAfterEmptyTimeout = adminPool.isLogoffAfterEmptySessionTimeout();
                try {
                    // A stored setting that cannot be parsed falls back to the defaults instead of
                    // failing the update.
                    multiMonSetting = new MultiMonSetting(pool.getMultiMonSetting()) ;
                } catch (NumberFormatException e) {
                    logger.warn("Could not parse multi monitor settings for pool " + pool.getId() + ". Will set to default.") ;
                    multiMonSetting = new MultiMonSetting(2, 
                    		"1920x1200", DEFAULT_3D_ENABLEMENT, 
                    		65536L,
                    		MultiMonSetting.Renderer3dType.defaultRenderer3d());
                }
                gridEnabled = pool.isGRIDEnabled() ;
                // We'll need it later to decide if we need to update the settings of an Auto or Manual pool
                type = pool.getType();
                // Only pools with the Manual delivery model may be updated here. This throws
                // rather than returning false, and it happens after most settings have already
                // been read.
                if (type.getModel() != DesktopPool.DeliveryModel.Manual) {
                    throw new AdminBackendServiceException("The pool " + poolId + " is not a manual pool.");
                }
                // CBRC details are only read when CBRC is enabled. Otherwise they stay at zero and
                // empty lists.
                cbrcEnabled = pool.isCBRCEnable() ;
                if (cbrcEnabled) {
                    cbrcRefreshInterval = pool.getCBRCCacheRefreshInterval() ;
                    cbrcRefreshBlackout = pool.getCBRCCacheRefreshBlackout() ;
                    cbrcCachedDiskTypes = pool.getCBRCCachedDiskTypes() ;
                }
                isMirageServerUrlOverride = pool.isMirageOverrideServerURL();
                mirageServerURL = pool.getMirageServerURL();
            } catch (ADAMServerException e) {
                result.setError("Could not retrieve pool settings for update: " + e.getMessage());
                if (logger.isDebugEnabled()) {
                    logger.debug("Could not retrieve pool settings for update: "
                            + e.getMessage(), e);
                }
                return false;
            }
        }

        // Retrieve the parameters
        description = bag.get("description", description);
        displayName = bag.get("displayName", displayName);
        disabled = bag.getBool("disabled", disabled);
        String powerPolicy = bag.get("powerPolicy", defaultPowerPolicy);

        String vcId = bag.get("vc_id", null);
        String vcName = bag.get("vc_name", null);
        String persistence = bag.get("persistence", defaultPersistence) ;
        final String thdRndrKey = "threedRender" ;             // the key
        String thdRndr = bag.get(thdRndrKey,"");        // put into a string
        if (logger.isDebugEnabled()) {
            logger.debug("three D render parameters is " + thdRndr) ;
        }
        boolean vGPu = false ;
        boolean useVC = false ;
        // An empty threedRender keeps the current multi-monitor setting, and an unrecognised value
        // is silently ignored. software, hardware and auto replace the whole setting with the
        // default monitor count and resolution plus 3D enabled, so on update they also reset any
        // custom monitor layout.
        if (!thdRndr.isEmpty()) {
            if (thdRndr.equalsIgnoreCase("vgpu")) {
                vGPu = true ;
            } else if (thdRndr.equalsIgnoreCase("usevc")) {
                useVC = true ;
            } else if (thdRndr.equalsIgnoreCase("software")) {
                multiMonSetting = new MultiMonSetting(2, 
                		"1920x1200", true, 65536L, MultiMonSetting.Renderer3dType.software) ;
            } else if (thdRndr.equalsIgnoreCase("hardware")) {
                multiMonSetting = new MultiMonSetting(2, 
                		"1920x1200", true, 65536L, MultiMonSetting.Renderer3dType.hardware) ;
            } else if (thdRndr.equalsIgnoreCase("auto")) {
                multiMonSetting = new MultiMonSetting(2, 
                		"1920x1200", true, 65536L, MultiMonSetting.Renderer3dType.automatic) ;
            }
        }
        
        // Used only on add when vgpu or usevc is chosen, in place of the multi-monitor setting
        // built above.
        MultiMonSetting defaultVGPUMultiMonSetting = new MultiMonSetting() ;
        // validate persistence
        Persistence persistenceValue ;
        try {
            // Enum.valueOf throws IllegalArgumentException for an unknown name and
            // NullPointerException for a null one. The second case reports the allowed values
            // without echoing the input.
            persistenceValue = Persistence.valueOf(findMatchingValue(persistence, Persistence.values()));
        } catch (IllegalArgumentException e) {
            throw new InvalidPropertyValueException("persistence", persistence, Arrays.asList(Persistence.values()));              
        } catch (NullPointerException e) {
            throw new InvalidPropertyValueException("persistence", Arrays.asList(Persistence.values()));
        }
        // validate allow multiple sessions - if set for a dedicated desktops return bad request
        if ((persistenceValue == Persistence.Persistent) && bag.contains("allowMultipleSessions")) {
           throw new AdminBackendServiceException("allowMultipleSessions cannot be set for a dedicated (persistent) pool.");
        }
        isUserResetAllowed = bag.getBool("isUserResetAllowed", isUserResetAllowed);
        allowMultipleSessions = bag.getBool("allowMultipleSessions", allowMultipleSessions);
        automaticLogoffMinutes = parseAutoLogoffTime(bag, automaticLogoffMinutes);
        folderId = bag.get("folderId", folderId);
        assignOnFirstLogon = bag.getBool("assignOnFirstLogon", assignOnFirstLogon);
        cbrcEnabled = bag.getBool("cbrcEnable", cbrcEnabled);
        // The CBRC overrides apply only when CBRC ends up enabled. The blackout and disk-type
        // lists are replaced only when their keys are present, otherwise the pool's lists stay.
        if (cbrcEnabled) {
            cbrcRefreshInterval = bag.getInt("cbrcCacheRefreshInterval", cbrcRefreshInterval);
            if (bag.contains("cbrcCacheRefreshBlackout")) {
                cbrcRefreshBlackout = bag.getAll("cbrcCacheRefreshBlackout");
            }
            if( bag.contains("cbrcCachedDiskTypes")) {
                cbrcCachedDiskTypes = bag.getAll("cbrcCachedDiskTypes");
            }
        }
        // On add no desktop exists yet, so the protocol setting is built from the bag alone.
        if (allowedProtocols == null) {
            allowedProtocols = buildRemoteUeSetting(context, bag, null, AllowedProtocolsManaged.values());
        }
        PowerPolicy powerPolicyValue;
        try {
            powerPolicyValue = PowerPolicy.valueOf(findMatchingValue(powerPolicy, PowerPolicy.values()));
        } catch (IllegalArgumentException e) {
            throw new InvalidPropertyValueException("powerPolicy", powerPolicy, Arrays.asList(PowerPolicy.values()));
        } catch (NullPointerException e) {
            throw new InvalidPropertyValueException("powerPolicy", Arrays.asList(PowerPolicy.values()));
        }
        // validate supported session types
        DesktopPool.SupportedSessionType supportedSessionTypesValue;
        try {
            supportedSessionTypesValue = DesktopPool.SupportedSessionType.valueOf(findMatchingValue(supportedSessionTypes, 
            		DesktopPool.SupportedSessionType.values()));
        } catch (IllegalArgumentException e) {
            throw new InvalidPropertyValueException("supportedSessionTypes", supportedSessionTypes,
                    Arrays.asList(DesktopPool.SupportedSessionType.values()));
        } catch (NullPointerException e) {
            throw new InvalidPropertyValueException("supportedSessionTypes",
                    Arrays.asList(DesktopPool.SupportedSessionType.values()));
        }
        List<InventoryNode> vmNodes = null ;
        if (isAdd) {
            // Retrieve the VMs from the payload
            Vector<String>  vmIds = new Vector<String>();
            PropertyBag vmBag = bag.getBag("vmBag");

            String vmIdListValue = bag.get("vm_id_list", null);
            // VM ids from vmBag take precedence over vm_id_list. The list is split on semicolons,
            // so "a;b" yields two ids. Each id goes through parseMoidId as a VirtualMachine.
            if (vmBag != null) {
                List<String> vmIdList = vmBag.getAll("vm_id");
                for (String vmId : vmIdList) {
                    vmIds.add(parseMoidId(vmId, "VirtualMachine"));
                }
            } else if (vmIdListValue != null) {
                String idStrArray[] = vmIdListValue.split(";");
                for(String vmId : idStrArray) {
                    vmIds.add(parseMoidId(vmId, "VirtualMachine"));
                }
            }
            // Also reached when neither vmBag nor vm_id_list was supplied.
            if (vmIds.size() == 0) {
                result.setError("No VMs specified for pool.");
                return false;
            }
            List<InventoryNode> allNodes = new ArrayList<InventoryNode>();

            try {
                // An explicit vc_id wins over vc_name. A name is matched case-insensitively
                // against server names, and if several match, the last one wins.
                if (vcId == null) {
                    if (vcName == null) {
                        result.setError("No vCenter Server specified for VMs");
                        return false;
                    }
                    List<VC> allVcs = vcManager.getVCs(context);
                    for (VC vc : allVcs) {
                        if (vcName.equalsIgnoreCase(vc.getServerName())) {
                            vcId = vc.getId();
                        }
                    }
                    
                    if (vcId == null) {
                        result.setError("No vCenter Server entry for server: " + vcName) ;
                        return false;
                    }
                }else {
                   findVCById(context,vcId,false);
                }
                
                logger.info("Getting VMs for VC: " + vcId) ;
                // All manual-eligible VMs of the vCenter are fetched, then filtered against the
                // requested ids below.
                allNodes.addAll(vcManager.getVMsFromVC(context, vcId, DesktopPool.Type.Manual, null));
            
            } catch (ADAMConnectionFailedException e) {
                result.setError("Problem getting VMs from vCenter Server due to ADAM connection failure.");
                if (logger.isDebugEnabled()) {
                    logger.debug("Problem getting VMs from vCenter Server due to ADAM connection failure.", e);
                }
                return false;
            } catch (ADAMObjectNotFoundException e) {
                String objTypeName = e.getObjClass().getSimpleName();
                String objId = e.getObjId();
                result.setError("Problem getting VMs from vCenter Server. Could not find " + objTypeName + " with id " + objId
                        + ".");
                if (logger.isDebugEnabled()) {
                    logger.debug("Problem getting VMs from vCenter Server. Could not find " + objTypeName + " with id " + objId
                            + ".", e);
                }
                return false;
            } catch (ADAMServerException e) {
                logger.error(e);
                result.setError("Problem getting VMs from vCenter Server (ADAM exception): " + e.getMessage());
                return false;
            } catch (VcNotInCacheException e) {
                logger.error(e);
                result.setError("Problem getting VMs from VcCache: " + e.getMessage());
                return false;
            }
            vmNodes = new ArrayList<InventoryNode>();
            for (InventoryNode currentNode : allNodes) {
                // Vector.remove drops only the first occurrence of an id. If the payload lists the
                // same VM twice, the second copy is never matched and the request fails, reporting
                // that id as missing.
                if (vmIds.contains(currentNode.getId())) {
                    // The cast relies on getVMsFromVC returning VM nodes.
                    InventoryVMNode node = (InventoryVMNode) currentNode;
                    List<String> incompatibleReasons = node.getIncompatibleReasons(); 
                    // The first incompatible VM aborts the whole request with an exception, before
                    // any missing-VM check.
                    if(incompatibleReasons.size() > 0){
                    	 throw new AdminBackendServiceException(node.getName() + " cannot be added to a Manual Pool." +
                    	 		" Reasons: " + incompatibleReasons.toString());
                    }
                    vmNodes.add(node);
                    vmIds.remove(currentNode.getId());
                }
            }
            // If there are still VM IDs in the list, one or more VMs specified
            // in the payload were not able to be located in vCenter. Return
            // an error.
            if (vmIds.size() > 0) {
                // Joins the unmatched ids, for example "vm-1, vm-2".
                StringBuilder sb = new StringBuilder();
                for(String vmId : vmIds) {
                    if(sb.length() > 0) {
                        sb.append(", ");
                    }
                    sb.append(vmId);
                }
                result.setError("One or more of the specified VMs could not be found. "
                		+ "Following missing " + sb);
                return false;
            }
        }
        isMirageServerUrlOverride = bag.getBool("isMirageOverrideServerURL",isMirageServerUrlOverride);
        mirageServerURL = bag.get("MirageServerURL",mirageServerURL);
        // On add the page sharing scope is always VM.
        DesktopPool.TransparentPageSharingScope transparentPageSharing = DesktopPool.TransparentPageSharingScope.VM;
        try {
            if (isAdd) {
               // vgpu and usevc only take effect on add. They swap in a fresh default
               // MultiMonSetting and pass the vGPU flag where gridEnabled otherwise goes, so usevc
               // passes false. On update both flags are ignored.
               if (vGPu == true || useVC == true) {
                   desktopManager.addManualDesktop(context, poolId, description, displayName, disabled, powerPolicyValue,
                           vcId, vmNodes, isUserResetAllowed, automaticLogoffMinutes, allowMultipleSessions, 
                           persistenceValue, allowedProtocols, folderId, tags, assignOnFirstLogon, defaultVGPUMultiMonSetting,
                           vGPu, cbrcEnabled, cbrcRefreshInterval, cbrcRefreshBlackout, cbrcCachedDiskTypes, 
                           isMirageServerUrlOverride, mirageServerURL, transparentPageSharing, categoryFolderName, shortcutCreationLocations,
                           supportedSessionTypesValue, emptySessionTimeout, logoffAfterEmptyTimeout);
               }else {
                   desktopManager.addManualDesktop(context, poolId, description, displayName, disabled, powerPolicyValue,
                           vcId, vmNodes, isUserResetAllowed, automaticLogoffMinutes, allowMultipleSessions, 
                           persistenceValue, allowedProtocols, folderId, tags, assignOnFirstLogon, multiMonSetting, gridEnabled,
                           cbrcEnabled, cbrcRefreshInterval, cbrcRefreshBlackout, cbrcCachedDiskTypes, isMirageServerUrlOverride, mirageServerURL, 
                           transparentPageSharing, categoryFolderName, shortcutCreationLocations,
                           supportedSessionTypesValue, emptySessionTimeout, logoffAfterEmptyTimeout);
               }
            } else {
                // Persistence, vCenter and VM list are not passed on update, so they cannot change
                // here. Persistence is only used above to validate allowMultipleSessions. The
                // transparent page sharing scope is passed as null.
                desktopManager.updateManualDesktop(context, poolId, description, displayName, disabled, automaticLogoffMinutes, 
                		powerPolicyValue, isUserResetAllowed, allowMultipleSessions, type,  allowedProtocols, folderId, tags, assignOnFirstLogon, 
                		multiMonSetting, gridEnabled, 
                		cbrcEnabled, cbrcRefreshInterval, cbrcRefreshBlackout, cbrcCachedDiskTypes, 
                		isMirageServerUrlOverride, mirageServerURL, null, categoryFolderName, shortcutCreationLocations,
                        supportedSessionTypesValue, emptySessionTimeout, logoffAfterEmptyTimeout);
            }
        } catch (ADAMObjectAlreadyExistsException e) {
            String objTypeName = e.getObjClass().getSimpleName();
            String objId = e.getObjId();
            result
                    .setError("Could not create desktop. An object of type " + objTypeName + " with id "
                            + objId + " already exists.");
            if (logger.isDebugEnabled()) {
                logger.debug("Could not create desktop. An object of type " + objTypeName
                        + " with id " + objId + " already exists.", e);
            }
            return false;
        } catch (ADAMConnectionFailedException e) {
            result.setError("Could not create/update pool due to ADAM connection failure.");
            if (logger.isDebugEnabled()) {
                logger.debug("Could not create/update pool due to ADAM connection failure.", e);
            }
            return false;
        } catch (ADAMObjectNotFoundException e) {
            String objTypeName = e.getObjClass().getSimpleName();
            String objId = e.getObjId();
            result.setError("Could not create desktop. Could not find " + objTypeName + " with id " + objId
                    + ".");
            if (logger.isDebugEnabled()) {
                logger.debug("Could not create desktop. Could not find " + objTypeName + " with id " + objId
                        + ".", e);
            }
            return false;
        } catch (VCObjectNotFoundException e) {
            String path = e.getPath();
            result.setError("Could not create/update pool. Path " + path + " not found: " + e.getMessage());
            if (logger.isDebugEnabled()) {
                logger.debug("Could not create/update pool. Path " + path + " not found: " + e.getMessage(), e);
            }
            return false;
        } catch (VCServerException e) {
            result.setError("Could not create/update pool (vCenter Server Exception): " + e.getMessage());
            if (logger.isDebugEnabled()) {
                logger.debug("Could not create/update pool: "+e.getClass().getSimpleName()+": "+e.getMessage());
            }
            return false;
        } catch (ADAMServerException e) {
            result.setError("Could not create/update pool (ADAM Exception): " + e.getMessage());
            if (logger.isDebugEnabled()) {
                logger.debug("Could not create/update pool: "+e.getClass().getSimpleName()+": "+e.getMessage());
            }
            return false;
        }
        return true;
    }

   /**
    * Creates a manual desktop pool over existing unmanaged machines. Missing input and ADAM
    * failures set a response error and return false. A bad persistence value, or
    * allowMultipleSessions on a persistent pool, throws instead.
    */
   private boolean createManualDesktop(VDIContext ctx, final PropertyBag request, PropertyBag response) throws AdminBackendServiceException {
	   
	      String pool_id = this.getPoolId(request, false);
	      String description = request.get("description","");
	      String displayName = request.get("displayName","");
	      boolean adEntitlementOnly = request.getBool("disabled", false);
	      boolean overrideServerUrl = request.getBool("isMirageOverrideServerURL", false);
	      String miragePodServerURL = request.get("MirageServerURL", null);
	      
	      /* Desktop pool type */
          String persistenceEnum = request.get("persistence", DesktopPool.Persistence.Persistent.name());
          DesktopPool.Persistence persistence;
          try {
        	  // findMatchingValue's result goes straight to valueOf. A name that is not a constant
        	  // throws IllegalArgumentException, reported with the offending value. A null result
        	  // makes valueOf throw NullPointerException, reported without it.
        	  persistence = DesktopPool.Persistence.valueOf(findMatchingValue(persistenceEnum,DesktopPool.Persistence.values()));
          } catch(IllegalArgumentException e) {
              throw new InvalidPropertyValueException("persistence",
                      persistenceEnum, Arrays.asList(DesktopPool.Persistence.values()));
          } catch (NullPointerException e) {
              throw new InvalidPropertyValueException("persistence",
                      Arrays.asList(DesktopPool.Persistence.values()));
          }
           
          // This tests only that the key is present, so even allowMultipleSessions=false is
          // rejected here. With no persistence key the pool defaults to Persistent and hits this
          // check.
          if((persistence == DesktopPool.Persistence.Persistent) && request.contains("allowMultipleSessions")) {
              throw new AdminBackendServiceException("allowMultipleSessions cannot be set for a dedicated (persistent) pool.");
          }
          
          boolean isMultipleSessionAllowed = request.getBool("allowMultipleSessions", false);
          int _autoLogoffTime = parseAutoLogoffTime(request, 0);
          
	      String folder = request.get("folderId", "/");
	      RemoteUeSetting _remoteUeSetting = buildRemoteUeSetting(ctx, request, null,
	              AllowedProtocolsUnmanaged.values());
	      
	      /* add PMs */
          Vector<String> _pmIdList = new Vector<String>();
          PropertyBag pmBag = request.getBag("pmBag");
          String listString = request.get("pm_id_list", null);
          // pmBag wins over pm_id_list when both are sent. The list is split on ';', so "a;b"
          // gives two ids. An empty string still gives one empty id, which passes the size check
          // and then fails as not found.
          if(pmBag != null) {
        	  _pmIdList.addAll(pmBag.getAll("pm_id"));
          } else if(listString != null) {
        	  for (String part : listString.split(";")) {
        		  _pmIdList.add(part);
        	  }
          }
          
          // This check runs before the pool_id check so the error can say whether machines were
          // missing too.
          if(_pmIdList.size() == 0) {
        	  if(pool_id == null) {
        		  response.setError("No pool_id or unmanaged machines were specified");
        	  } else {
        		  response.setError("No unmanaged machines were specified.");
        	  }        	              	    
              return false;
          }
          if (pool_id == null) {
        	  response.setError("No pool_id was specified");
              return false;
          }
          
          String categoryId = request.get("categoryFolderName", null);
          List<String> shortCreationLocations = request.getAll("shortcutCreationLocations");
          
          try {
              List<PMWrapper> _pmList = new ArrayList<PMWrapper>();
        	  // Each matched id is removed, so anything left over was not found. Remove takes one
        	  // copy at a time, so an id listed twice leaves a copy behind and the request is
        	  // rejected.
        	  for(PM _pm: (List<PM>) desktopManager.getAllDesktopPms(ctx, true)) {
        		  if(_pmIdList.contains(_pm.getId())) {
        			  _pmIdList.remove(_pm.getId());
        			  _pmList.add(new PMWrapper(_pm));
        		  }
        	  }
        	  if(_pmIdList.size() > 0) {
        		  // one or more pms were not found!!!
        		  // TODO: Convey the error that pms have not been found
        		  response.setError("One or more of the specified Unmanaged Machines could not be found: ");
        		  return false;
        	  }
              // This is reached only when every requested id matched an existing machine.
              desktopManager.addManualUnmanagedDesktop(ctx, pool_id
                      , description, displayName, adEntitlementOnly, _autoLogoffTime, isMultipleSessionAllowed, persistence
                      , _pmList, _remoteUeSetting, folder, null, true, overrideServerUrl, miragePodServerURL, categoryId, shortCreationLocations);
              
          } catch (ADAMObjectAlreadyExistsException e) {
              // The error names the conflicting object's class and id. The stack trace is logged
              // only at debug level.
              String _objName = e.getObjClass().getSimpleName();
              String _objId = e.getObjId();
              response.setError(
                      "Could not create desktop. An object of type " + _objName
                              + " with id " + _objId + " already exists.");
              if (logger.isDebugEnabled()) {
                  logger.debug("Could not create desktop. An object of type "
                          + _objName + " with id " + _objId
                          + " already exists.", e);
              }
              return false;
          } catch (ADAMConnectionFailedException e) {
              response.setError("Could not create/update pool due to ADAM connection failure.");
              if (logger.isDebugEnabled()) {
                  logger.debug("Could not create/update pool due to ADAM connection failure.", e);
              }
              return false;
          } catch (ADAMObjectNotFoundException e) {
              String _objName = e.getObjClass().getSimpleName();
              String _objId = e.getObjId();
              response.setError(
                      "Could not create desktop. Could not find " + _objName
                              + " with id " + _objId + ".");
              if (logger.isDebugEnabled()) {
                  logger.debug("Could not create desktop. Could not find "
                          + _objName + " with id " + _objId + ".", e);
              }
              return false;
          } catch (ADAMServerException e) {
              response
                      .setError("Could not create/update pool (ADAM Exception): "
                              + e.getMessage());
              if (logger.isDebugEnabled()) {
                  logger.debug("Could not create/update pool: "
                          + e.getClass().getSimpleName() + ": " + e.getMessage());
              }
              return false;
          }
	  return true;
   }
   
   /**
    * Loads manually named desktop configuration from a file
    * 
    * @param ctx VDI context to establish connection to database
    * @param pathToFile full path to the configuration file
    * @param baseDN base DN passed on to the parser
    * @param isUpdate if this is an update
    * 
    * @return
    * A list of all the entries read from the file
    */
   private static List loadManualDesktopConfig(VDIContext ctx, String pathToFile, String baseDN, boolean isUpdate) throws AdminBackendServiceException, WinAuthException {
	   
	   List<OnRequestVmUserInfo> ret = null;
       File file = new File(pathToFile);

       // These checks run before opening the file so the error says whether the file is missing or
       // unreadable.
       if (!file.exists()) {
           throw new AdminBackendServiceException("Manually named desktop configuration file: " + pathToFile + " does not exist.");
       }

       if (!file.canRead()) {
           throw new AdminBackendServiceException("Cannot read manually named desktop configuration file: " + pathToFile);
       }

       FileInputStream fis = null;
       String content;
       try {
           fis = new FileInputStream(file);
           FileChannel fc = fis.getChannel();
           // The whole file is mapped at once, so map rejects files over Integer.MAX_VALUE bytes.
           // Decoding uses the platform default charset, so the same file can read differently on
           // other hosts.
           MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
           content = Charset.defaultCharset().decode(bb).toString();
       } catch (IOException e) {
           throw new AdminBackendServiceException("Failed to read manually named desktop configuration file: " + pathToFile, e);
       } finally {
           // A close failure is only logged because the content has already been decoded.
           if (fis != null) {
               try {
                   fis.close();
               } catch (IOException ignore) {
                   logger.error("Unable to close input stream from: " + pathToFile);
               }
           }
       }

       DesktopManager dm = DesktopManager.getInstance();
       // The parser gets the inverse of isUpdate.
       ret = dm.parseOnRequestDesktopVmFile(ctx, content, baseDN, !isUpdate);

       // A null result and an empty list are both treated as an empty file.
       if (ret == null || ret.size() == 0) {
           throw new AdminBackendServiceException("Manually named desktop configuration file " + pathToFile + " is empty.");
       }

       // The first line with any error aborts the load, so a partly valid file returns nothing.
       for (OnRequestVmUserInfo oci : ret) {
           List<String> errors = oci.getErrors();
           if (errors != null && errors.size() > 0) {
               throw new AdminBackendServiceException("Error parsing line " + oci.getLine() + " of manually named desktop configuration file " + pathToFile + " because: " + errors);
           }
       }

       return ret;
   }

   
   /**
    * Creates a linked clone pool when "add" is true or absent, otherwise updates the pool named by
    * the parameters. Returns true on success. Returns false with res carrying the error when pool
    * settings cannot be read or a directory, vCenter or Composer call fails. Parameter validation
    * failures are thrown instead. Every setting starts from a default, is replaced by the stored
    * value on update, and is finally replaced by the parameter when one is given.
    */
   private boolean addOrUpdatePool(VDIContext ctx,
         PropertyBag params, PropertyBag res) throws AdminBackendServiceException, WinAuthException {
      // treat everything else as default values
      boolean isAddCase = params.getBool("add", true);
      String pool_id = getPoolId(params, true);
      
      String description = "";
      boolean disabled = false;
      String folderId = "/";
      String vmFolderPath = null;
      String customizationSpecName = null;
      int minimumCount = 1;
      int maximumCount = 1;
      boolean reuseVmName = false;
      int headroomCount = 1;
      int minprovisioneddesktops = 0;
      int poolsize = 0;
      String deletePolicy = DesktopPool.DeletePolicy.Default.name();
      String dsnSuffix = "";
      String namePrefix = null;
      boolean isProvisionEnabled = true;
      boolean suspendProvisioningOnError = true;
      boolean addVirtualTPM = false;
      boolean isStartClone = true;
      boolean isCalculatedValues = false;
      boolean isMultiSessionAllowed = false;
      boolean isUserResetAllowed = false;
      String vc_id = null;
      String resourcePoolPath = null;
      String datastoreSpecs = "";
      String powerPolicy = DesktopPool.PowerPolicy.RemainOn.name();
      String postProvisionState = VM.VmState.READY.name();
      String displayName = "";
      String templatePath = null;
      DesktopPool.Type type = DesktopPool.Type.SviPersistent;
      List<String> datastorePaths = new ArrayList<String>();
      String vmSdrsClusterPath = null;
      SVIRefreshPolicy refreshPolicy = null;
      String logoffScript;
      String postSyncScript;
      String composer_ad_id;
      String organizationalUnit;
      SVIDesktopInfo sviDesktopInfo = new SVIDesktopInfo();
      int autoLogOffTime = 0;
      boolean assignOnFirstLogon = true;
      RemoteUeSetting remoteUeSetting = null;
      String poolDn = null;
      String folderDn;
      String supportedSessionType = DesktopPool.SupportedSessionType.Desktop.name();
      String poolInternalId = "";
      List<OnRequestVmUserInfo> manualDesktopNames = null;
      List<String> tags = null;
      boolean cbrcEnable = false;
      int cbrcCacheRefreshInterval = 0;
      List<String> cbrcCacheRefreshBlackout = new ArrayList<String>();
      List<String> cbrcCachedDiskTypes = new ArrayList<String>();
      boolean useUserDataDisk = true;
      boolean useTempDisk = true;
      int dataDiskSize = 2048;
      int tempDiskSize = 4096;
      String dataDiskLetter = "D";
      Boolean dsUsageMix = null;
      String categoryFolderName = null;
      // Default multi-monitor setting, also used when the stored setting cannot be parsed.
      MultiMonSetting newMultiMonSetting = new MultiMonSetting(2, "1920x1200", DEFAULT_3D_ENABLEMENT, 0x10000L, MultiMonSetting.Renderer3dType.defaultRenderer3d());
      boolean isGRIDEnabled = false;
      int emptySessionTimeout = 1;
      boolean logoffAfterEmptySessionTimeout = false;
      
      VC vc = null;
      boolean useVSAN = false;
      boolean isMirageOverride = false;
      boolean useSeSparseDiskFormat = false;
      long seSparseThreshold = 0;
      String MirageServerURL = null;
      boolean useNativeSnapshot = false;
      List networkLabels = new ArrayList();
      List<String> shortcutLocations = null;
      
      // On update every stored value is loaded first, so a parameter the caller leaves out keeps
      // the pool's current value instead of falling back to the defaults above.
      if (!isAddCase) {
         // for update, we need to populate all the values that are not specified by user anyways
         Desktop desktop;
         try {
            desktop = desktopManager.getDesktopById(ctx, pool_id);
            if (desktop == null) {
               res.setError("Could not retrieve pool settings for " + pool_id);
               return false;
            }
            
            // first copy the desktop specific fields, then the pool attributes
            description = desktop.getDescription();
            displayName = desktop.getDisplayName();
            disabled = desktop.isDisabled();
            tags = desktop.getTags();
            poolDn = desktop.getPoolDN();
            
            // parse protocols from parameters
            remoteUeSetting = buildRemoteUeSetting(ctx, params, desktop, AllowedProtocolsManaged.values());
            
            DesktopPool pool = adamPoolManager.getByDN(ctx, poolDn);
            powerPolicy = pool.getPowerPolicy().toString();
            vc = adamVCManager.getByDN(ctx, pool.getVcDN());
            vc_id = vc.getId();
            isMultiSessionAllowed = pool.isMultiSessionAllowed();
            isUserResetAllowed = pool.isUserResetAllowed();
            autoLogOffTime = pool.getAutoLogOffTime();
            folderDn = pool.getAdminFolderDN();
            folderId = getFolderIdByDN(ctx, folderDn);
            type = pool.getType();
            
            // only linked clone pools are handled here
            if (type.getSource() != DesktopPool.DesktopSource.SVI) {
               throw new AdminBackendServiceException("The pool " + pool_id + " is not a linked clone pool.");
            }
            
            // allow updates to access CBRC Properties
            cbrcEnable = pool.isCBRCEnable();
            // CBRC details are loaded only when CBRC is already on; otherwise they stay empty
            // until the parameters enable CBRC.
            if (cbrcEnable) {
               cbrcCacheRefreshInterval = pool.getCBRCCacheRefreshInterval();
               cbrcCacheRefreshBlackout = pool.getCBRCCacheRefreshBlackout();
               cbrcCachedDiskTypes = pool.getCBRCCachedDiskTypes();
            }
            
            vmFolderPath = pool.getVmFolderPath();
            resourcePoolPath = pool.getResourcePoolPath();
            templatePath = pool.getTemplatePath();
            datastorePaths = pool.getDatastorePaths();
            vmSdrsClusterPath = pool.getVmSDRSClusterPath();
            customizationSpecName = pool.getCustomizationSpecName();
            minimumCount = pool.getMinimumCount();
            maximumCount = pool.getMaximumCount();
            headroomCount = pool.getHeadroomCount();
            minprovisioneddesktops = pool.getMinReadyVmsForRefit();           
            // For on-request pools the size is the number of VMs currently in the pool; for other
            // pools it stays 0 and is not used in the checks below.
            if (type.getModel() == DesktopPool.DeliveryModel.OnRequest) {
               // for on-request pools the pool size is the number of VMs
               poolsize = pool.getVmDNs().size();
            }            
            deletePolicy = pool.getDeletePolicy().toString();
            dsnSuffix = pool.getDsnSuffix();
            namePrefix = pool.getNamePrefix();
            isProvisionEnabled = pool.isProvisionEnabled();
            suspendProvisioningOnError = pool.isProvisionSuspendOnError();
            addVirtualTPM = pool.isAddVirtualTPM();
            isStartClone = pool.isStartClone();
            isCalculatedValues = pool.isCalculatedValues();
            assignOnFirstLogon = pool.isAssignOnFirstLogon();
            pool.getPostProvisionState();
            useNativeSnapshot = pool.isUseNativeSnapshot();
            useSeSparseDiskFormat = pool.isUseSeSparseFormat();
            seSparseThreshold = pool.getSeSparseThreshold();
            reuseVmName = pool.isReuseVMNameAllowed();
            categoryFolderName = desktop.getCategoryFolderName();
            shortcutLocations = desktop.getShortcutCreationLocations();
            supportedSessionType = pool.getSupportedSessionType().toString();
            emptySessionTimeout = pool.getEmptySessionTimeoutTime();
            logoffAfterEmptySessionTimeout = pool.isLogoffAfterEmptySessionTimeout();
            poolInternalId = pool.getId();
            AdminBackendServiceSVIHelper sviHelper = new AdminBackendServiceSVIHelper(ctx, vc);
            // A stored multi-monitor value that does not parse does not fail the update; the pool
            // falls back to the default setting.
            try {
            	newMultiMonSetting = new MultiMonSetting(pool.getMultiMonSetting());
            } catch (java.lang.NumberFormatException exc){
                logger.warn("Could not parse multi monitor settings for pool "+poolInternalId+". Will set to default.");
                newMultiMonSetting = new MultiMonSetting(2, "1920x1200", DEFAULT_3D_ENABLEMENT, 0x10000L, MultiMonSetting.Renderer3dType.defaultRenderer3d());
            }
            isGRIDEnabled = pool.isGRIDEnabled();
            sviDesktopInfo = sviHelper.getSviInfoForPool(pool);
            // Records whether the stored datastore specs keep OS and data disks apart, so an
            // update cannot switch that mix.
            dsUsageMix = resolveOsDataUsage(pool.getSviDataStoreSpecs(), true);

            // Extract all info related to persistent disks
            List<SVIPersistentDiskSpec> persDisks = pool.getPersistentDiskSpecs();
            // Both disks start off and are switched on only when a matching stored spec is found.
            // A disk with no stored spec keeps the default size and letter, which only matter if
            // it is enabled again.
            useUserDataDisk = useTempDisk = false;
            Iterator<SVIPersistentDiskSpec> persDisksIt = persDisks.iterator();
            while (persDisksIt.hasNext()) {
               SVIPersistentDiskSpec persDiskSpec = persDisksIt.next();
               if ("UserProfile".equalsIgnoreCase(persDiskSpec.getDiskUsage())) {
                  useUserDataDisk = true;
                  dataDiskSize = persDiskSpec.getDiskSize();
                  dataDiskLetter = persDiskSpec.getMountPoint();
               }
               if ("SystemDisposable".equalsIgnoreCase(persDiskSpec.getDiskUsage())) {
                  useTempDisk = true;
                  tempDiskSize = persDiskSpec.getDiskSize();
               }
            }
            networkLabels = pool.getNetworkLabelSpecs();
            useVSAN = pool.isUseVSAN();
            isMirageOverride = pool.isMirageOverrideServerURL();
            MirageServerURL = pool.getMirageServerURL();
         } catch (ADAMServerException e) {
            res.setError("Could not retrieve pool settings for update: "
                  + e.getMessage());
            if (logger.isDebugEnabled()) {
               logger.debug(
                     "Could not retrieve pool settings for update: "
                           + e.getMessage(), e);
            }
            return false;
         }
      }

      // on add, build the remote UE setting from the parameters only
      if (remoteUeSetting == null) {
         remoteUeSetting = buildRemoteUeSetting(ctx, params, null, AllowedProtocolsManaged.values());
      }
      
      // From here on parameters override the loaded or default values; absent keys keep them.
      description = params.get("description", description);
      displayName = params.get("displayName", displayName);
      disabled = params.getBool("disabled", disabled);
      // 3D render parameter passed when creating pools
      String threedRenderParameter = params.get("threedRender", "");
      if(logger.isDebugEnabled()) {
         logger.debug("three D render parameters is " + threedRenderParameter);
      }
      boolean useVGPU = false;
      // 1 when the 3D render mode is taken from vCenter
      int render3dMode = 0;
      // "vgpu" and "usevc" only set flags that pick the add call below. "software", "hardware" and
      // "auto" replace the multi-monitor setting with 3D enabled, 2 monitors and "1920x1200",
      // which also replaces a stored setting on update. Any other value is ignored.
      if(!threedRenderParameter.isEmpty()) {
         if(threedRenderParameter.equalsIgnoreCase("vgpu")) {
            useVGPU = true;
         }
         else if(threedRenderParameter.equalsIgnoreCase("usevc")) {
            render3dMode = 1;
         }
   
         else {
            if(threedRenderParameter.equalsIgnoreCase("software")) {
               newMultiMonSetting = new MultiMonSetting(2, "1920x1200", true, 0x10000L, MultiMonSetting.Renderer3dType.software);
            } 
            else if (threedRenderParameter.equalsIgnoreCase("hardware")) {
               newMultiMonSetting = new MultiMonSetting(2, "1920x1200", true, 0x10000L, MultiMonSetting.Renderer3dType.hardware);
            }
            else if (threedRenderParameter.equalsIgnoreCase("auto")) {
               newMultiMonSetting = new MultiMonSetting(2, "1920x1200", true, 0x10000L, MultiMonSetting.Renderer3dType.automatic);
            } 
         }
      }
      // Passed on add in place of newMultiMonSetting when vGPU or vCenter 3D mode is requested.
      MultiMonSetting defaultNewMultiMonSetting = new MultiMonSetting();
      
      // An IllegalArgumentException reports the bad value with the allowed list; a
      // NullPointerException reports the allowed list without a value.
      powerPolicy = params.get("powerPolicy", powerPolicy);
      DesktopPool.PowerPolicy powerPolicyValue;
      try {
         powerPolicyValue = DesktopPool.PowerPolicy.valueOf(
               findMatchingValue(powerPolicy, DesktopPool.PowerPolicy.values()));
      } catch (IllegalArgumentException e) {
         throw new InvalidPropertyValueException("powerPolicy", powerPolicy,
               Arrays.asList(DesktopPool.PowerPolicy.values()));
      } catch (NullPointerException e) {
         throw new InvalidPropertyValueException("powerPolicy",
               Arrays.asList(DesktopPool.PowerPolicy.values()));
      }

      // The session type is not taken from the parameters: it is the stored type on update and
      // Desktop on add.
      DesktopPool.SupportedSessionType sessionType = null; 
      try {
    	  sessionType = DesktopPool.SupportedSessionType.valueOf( findMatchingValue(supportedSessionType, DesktopPool.SupportedSessionType.values()));
      } catch (IllegalArgumentException e) {
    	  throw new InvalidPropertyValueException("supportedSessionTypes", supportedSessionType,
    			  Arrays.asList(DesktopPool.SupportedSessionType.values()));
      } catch (NullPointerException e) {
    	  throw new InvalidPropertyValueException("supportedSessionTypes",
    			  Arrays.asList(DesktopPool.SupportedSessionType.values()));
      }

      // The vCenter is looked up only on add or when vc_id is passed; on update it otherwise stays
      // the pool's own vCenter loaded above.
      if (vc_id == null || params.contains("vc_id")) {          
          vc_id = params.get("vc_id", vc_id);
          vc = findVCById(ctx, vc_id, false);
      }
      
      // All remaining work needs a Composer-enabled vCenter; otherwise the request fails at the
      // final else branch.
      if(vc != null && vc.isUseSVI()) {
         AdminBackendServiceVCHelper vcHelper = new AdminBackendServiceVCHelper(ctx, vc_id);
         // Persistence starts from the stored type (persistent on add) and can be overridden by
         // the "persistence" parameter.
         boolean dedicatedPool = (type.getPersistence() == DesktopPool.Persistence.Persistent); 
         if (params.contains("persistence")) {  
        	 String persistenceString = params.get("persistence", null);
             try {
            	 DesktopPool.Persistence persistence = DesktopPool.Persistence.valueOf(findMatchingValue(persistenceString, DesktopPool.Persistence.values()));
                 dedicatedPool = (persistence == DesktopPool.Persistence.Persistent);
              } catch (IllegalArgumentException e) {
                  throw new InvalidPropertyValueException("persistence", persistenceString,
                          Arrays.asList(DesktopPool.Persistence.values()));
              } catch (NullPointerException e) {
                  throw new InvalidPropertyValueException("persistence",
                          Arrays.asList(DesktopPool.Persistence.values()));
              }
         }
         // 1 for On-Request pools, 0 otherwise
         int deliveryModel = (type.getModel() == DesktopPool.DeliveryModel.OnRequest) ? 1 : 0;
         // Manual names are accepted on add or for pools that are already on-request. They force
         // the on-request model and add to the pool size: an on-request pool with 5 VMs plus a
         // file of 3 names gets a pool size of 8.
         if (params.contains("manuallyNamedDesktopConfigFile")) {            
            if (isAddCase || deliveryModel == 1) {
               String manuallyNamedDesktopConfigFile = params.get("manuallyNamedDesktopConfigFile", null);
               manualDesktopNames = loadManualDesktopConfig(ctx, manuallyNamedDesktopConfigFile, poolInternalId, dedicatedPool);
               // force on-demand and update pool size accordingly
               deliveryModel = 1;
               poolsize += manualDesktopNames.size();
            } else {
               throw new AdminBackendServiceException("The pool " + pool_id + " is not a type using manually named desktops.");
            }
         }         
         // The pool type is recomputed from persistence and delivery model, so it can differ from
         // the stored type.
         if (dedicatedPool) {
            type = (deliveryModel == 1) ? DesktopPool.Type.OnRequestSviPersistent
                : DesktopPool.Type.SviPersistent;
         } else {
            type = (deliveryModel == 1) ? DesktopPool.Type.OnRequestSviNonPersistent
                  : DesktopPool.Type.SviNonPersistent;
         }
         
         // Rejected whenever the key is present for a dedicated pool, even with a false value.
         if (dedicatedPool && params.contains("allowMultipleSessions")) {
        	 throw new AdminBackendServiceException("allowMultipleSessions cannot be set for a dedicated (persistent) pool.");
         }
         isUserResetAllowed = params.getBool("isUserResetAllowed", isUserResetAllowed);
         isMultiSessionAllowed = params.getBool("allowMultipleSessions", isMultiSessionAllowed);
         autoLogOffTime = parseAutoLogoffTime(params, autoLogOffTime);
         folderId = params.get("folderId", folderId);
         if (isAddCase || params.contains("vmFolderPath")) {
            vmFolderPath = params.get("vmFolderPath", vmFolderPath);
            vcHelper.verifyVmFolderPath(vmFolderPath, poolDn, DesktopPool.Type.OnRequestVcNonPersistent);
         }
         if (isAddCase || params.contains("resourcePoolPath")) {
            resourcePoolPath = params.get("resourcePoolPath", resourcePoolPath);
            vcHelper.verifyResourcePoolPath(resourcePoolPath, DesktopPool.Type.OnRequestVcNonPersistent);
         }
         // Uses the final resource pool path; the datastore cluster check below depends on it.
         String clusterPath = vcHelper.getClusterPath(resourcePoolPath);
         
         // The parent VM path must be settled before the snapshot step, because the snapshot is
         // resolved against the path held in sviDesktopInfo.
         if (isAddCase || params.contains("parentVMPath")) {            
            String parentVMPath = params.get("parentVMPath", sviDesktopInfo.getSviParentVMPath());  
            if (parentVMPath == null) {
               throw new AdminBackendServiceException("parentVMPath is a required parameter");
            }
            vcHelper.verifyVMPath(parentVMPath);
            sviDesktopInfo.setSviParentVMPath(parentVMPath);
         }

         boolean hostConfigurationSupported = false;
         if (isAddCase || params.contains("parentSnapshotPath")) {
            String parentSnapshotPath = params.get("parentSnapshotPath", sviDesktopInfo.getSviParentSnapshotId());
            if (parentSnapshotPath == null) {
               throw new AdminBackendServiceException("parentSnapshotPath is a required parameter");
            }
            SnapshotWrapper snapshot = vcHelper.getSnapshotByPath(sviDesktopInfo.getSviParentVMPath(), parentSnapshotPath);
            sviDesktopInfo.setSviParentSnapshotPath(parentSnapshotPath);
            sviDesktopInfo.setSviParentSnapshotId(snapshot.getId());
            // Snapshot hardware version 7 or later marks host configuration as supported. Recorded
            // on add and on update alike.
            int hardwareVersion = VCUtils.getVmVersionInt(snapshot.getHardwareVersion());
            hostConfigurationSupported = hardwareVersion >= 7;
            sviDesktopInfo.setHardwareVersion7(hostConfigurationSupported);
         } else {
        	// On update without a new snapshot, the stored snapshot is read again so the
        	// hardware-version flag stays current.
        	SnapshotWrapper snapshot = vcHelper.getSnapshotByPath(sviDesktopInfo.getSviParentVMPath(), sviDesktopInfo.getSviParentSnapshotPath()); 
            int hardwareVersion = VCUtils.getVmVersionInt(snapshot.getHardwareVersion());
            hostConfigurationSupported = hardwareVersion >= 7;
            sviDesktopInfo.setHardwareVersion7(hostConfigurationSupported);
         }
         
         // Net effect: usevSphereMode is refused whenever the resource pool resolves to a single
         // host, not a cluster. The hardware-version message is the one given when the snapshot is
         // also below version 7.
         boolean isClusterNode = vcHelper.getHostOrClusterNode(resourcePoolPath, type) instanceof InventoryClusterNode;
         if (params.contains("usevSphereMode") && (hostConfigurationSupported || !isClusterNode)) {
            if(!hostConfigurationSupported) {
               throw new AdminBackendServiceException("usevSphereMode may not be manually specified for this snapshot. Will default to true for this snapshot and host/cluster combination.");
            }
            if(!isClusterNode) {
               throw new AdminBackendServiceException("usevSphereMode may not be manually specified for individual hosts. Will default to true for this snapshot and host combination.");
            }
         }
         
         // user data disks only apply to dedicated pools
         if (useUserDataDisk && !dedicatedPool) {
            useUserDataDisk = false;
         }
         if (isAddCase) {
            useUserDataDisk = params.getBool("useUserDataDisk",  useUserDataDisk);
            useTempDisk = params.getBool("useTempDisk", useTempDisk);
         }
         // Reached only when a floating pool explicitly asks for user data disks on add.
         if (useUserDataDisk && !dedicatedPool ) {
            throw new AdminBackendServiceException(
                  "useUserDataDisks cannot be set to true for floating pools. It will default "
                        + "to false if not provided.");
         }
         
         // Size and letter parameters for a disabled disk are refused rather than silently
         // ignored.
         if (!useUserDataDisk) {
            if (params.contains("dataDiskLetter")) {
               throw new AdminBackendServiceException(
                  "dataDiskLetter cannot be specified when user data disks are disabled.");
            }
            if (params.contains("dataDiskSize")) {
               throw new AdminBackendServiceException(
                  "dataDiskSize cannot be specified when user data disks are disabled.");
            }
         }
         if (!useTempDisk) {
            if (params.contains("tempDiskSize")) {
               throw new AdminBackendServiceException(
                     "tempDiskSize cannot be specified when temp disks are disabled.");
            } 
         }   
         
         dataDiskLetter = params.get("dataDiskLetter", dataDiskLetter);
         // the data disk letter must be a single letter from D to Z
         if (params.contains("dataDiskLetter")) {
            if (dataDiskLetter == null || dataDiskLetter.length() != 1 || 
                dataDiskLetter.toUpperCase().charAt(0) < 'D' || 
                dataDiskLetter.toUpperCase().charAt(0) > 'Z') {
               throw new AdminBackendServiceException(
                     dataDiskLetter + " is not a valid data disk letter.");
            }
         }
         dataDiskSize = params.getInt("dataDiskSize", dataDiskSize);
         tempDiskSize = params.getInt("tempDiskSize", tempDiskSize);

         // Build the list of persistent disks
         List<SVIPersistentDiskSpec> newPersDisks = new ArrayList<SVIPersistentDiskSpec>();
         if (useUserDataDisk) {
            SVIPersistentDiskSpec persDiskSpecUserDataDisk = new SVIPersistentDiskSpec();
            persDiskSpecUserDataDisk.setMountPoint(dataDiskLetter);
            persDiskSpecUserDataDisk.setDiskUsage("UserProfile");
            persDiskSpecUserDataDisk.setDiskSize(dataDiskSize);
            newPersDisks.add(persDiskSpecUserDataDisk);
         }
         if (useTempDisk) {
            SVIPersistentDiskSpec persDiskSpecTempDisk = new SVIPersistentDiskSpec();
            persDiskSpecTempDisk.setDiskSize(tempDiskSize);
            persDiskSpecTempDisk.setDiskUsage("SystemDisposable");
            newPersDisks.add(persDiskSpecTempDisk);
         }
         sviDesktopInfo.setPersistentDiskSpecList(newPersDisks);
         
         // ViewComposer refresh policy
         refreshPolicy = sviDesktopInfo.getSviRefreshPolicy();
         if (refreshPolicy == null) {
            refreshPolicy = new SVIRefreshPolicy();
         }
         // "Always" or "Never" clear days and usage and cannot be combined with them.
         // "Conditional" cannot be named directly; it is set only by giving days or usage.
         if (params.contains("refreshPolicyType")) {
            String[] possibleTypes = new String[]{"Always", "Never"};
            String refreshPolicyType = params.get("refreshPolicyType", null);
            try {
               refreshPolicyType = findMatchingValue(refreshPolicyType, possibleTypes);
               if(params.contains("refreshPolicyDays") || params.contains("refreshPolicyUsage")) {
                  throw new AdminBackendServiceException("Cannot use refreshPolicyDays or refreshPolicyUsage with a refreshPolicyType of " + refreshPolicyType);
               }
               //If the type matched
               refreshPolicy.setDays(null);
               refreshPolicy.setUsage(null);
               refreshPolicy.setType(refreshPolicyType);
            } catch (IllegalArgumentException e) {
               //If Validation Failed
               if("Conditional".equalsIgnoreCase(refreshPolicyType)) {
                  throw new AdminBackendServiceException("Invalid refreshPolicyType: " + refreshPolicyType + ". To set a conditional refresh policy, set refreshPolicyDays or refreshPolicyUsage only.");
               } else {
                  throw new InvalidPropertyValueException("refreshPolicyType", refreshPolicyType,
                        Arrays.asList(possibleTypes));
               }
            } 
         }
         if(params.contains("refreshPolicyDays") && params.contains("refreshPolicyUsage")) {
            throw new AdminBackendServiceException("Cannot configure a Linked Clone Pool with both refreshPolicyDays and refreshPolicyUsage.");
         }
         
         // Days and usage are exclusive. Setting one clears the other and makes the policy
         // Conditional; days must be above 0.
         if (params.contains("refreshPolicyDays")) {
            //Check that refreshDays is large enough
            refreshPolicy.setUsage(null);
            int refreshDays = params.getInt("refreshPolicyDays", 0);
            requireCondition(refreshDays > 0, "refreshPolicyDays must be greater than 0.");
            refreshPolicy.setDays(refreshDays);
            refreshPolicy.setType("Conditional");
         }
         if (params.contains("refreshPolicyUsage")) {
            //Check that refreshUsage is in range
            refreshPolicy.setDays(null);
            int refreshUsage = params.getInt("refreshPolicyUsage", 0);
            // Usage is accepted only from 1 through 100.
            requireCondition(refreshUsage > 0 && refreshUsage <= 100, "refreshPolicyUsage must be an integer between 0 and 100.");
            refreshPolicy.setUsage(refreshUsage);
            refreshPolicy.setType("Conditional");
         }
         sviDesktopInfo.setSviRefreshPolicy(refreshPolicy);

         // A Composer domain is mandatory on add. On update the stored domain settings stay unless
         // a new id is passed.
         if (isAddCase && !params.contains("composer_ad_id")) {
            throw new AdminBackendServiceException("composer_ad_id is required for creation of a Linked Clone Pool.");
         }
         if (params.contains("logoffScript")) {
            logoffScript = params.get("logoffScript", null);
            sviDesktopInfo.setLogoffScript(logoffScript);
         }
         if(params.contains("postSyncScript")) {
            postSyncScript = params.get("postSyncScript", null);
            sviDesktopInfo.setPostSyncScript(postSyncScript);
         } 
         // The conflict is checked only among parameters in this same request, not against scripts
         // already stored on the pool.
         if (params.contains("customizationSpecName")) {
            if (params.contains("logoffScript") || params.contains("postSyncScript")) {
               throw new AdminBackendServiceException("A Sysprep customizationSpec may not be used alongside Quickprep Post-Sync or Logoff Scripts.");
            }
            customizationSpecName = params.get("customizationSpecName", customizationSpecName);
            vcHelper.verifyCustomizationSpec(customizationSpecName);
         }
         if (params.contains("composer_ad_id")) {
            composer_ad_id = params.get("composer_ad_id", null);
            AdminBackendServiceSVIHelper adSVIHelper = new AdminBackendServiceSVIHelper(ctx, vc);
            AdConfigEntry adConfigEntry = adSVIHelper.getAdConfigEntryById(composer_ad_id);
            // The domain id must match a Composer AD entry on this vCenter; its FQDN and logon
            // user are copied into the desktop info.
            if (adConfigEntry != null) {
               sviDesktopInfo.setSelectedADConfigEntry(adConfigEntry.getId());
               sviDesktopInfo.setSviDomain(adConfigEntry.getFqdn());
               sviDesktopInfo.setSviDomainUser(adConfigEntry.getLogonUser());
               sviDesktopInfo.setSviDomainPassword(adConfigEntry.getLogonUser());
            } else {
               throw new AdminBackendServiceException("Could not find Composer Domain with id " + composer_ad_id);
            }
         }
         if (params.contains("organizationalUnit")) {
            organizationalUnit = params.get("organizationalUnit", null);
            sviDesktopInfo.setOrganizationalUnit(organizationalUnit);
         } else if (isAddCase) {
            if (logger.isDebugEnabled()) {
               logger.debug("No organizationalUnit provided for creation of linkedClonePool, defaulting to 'CN=Computers'");
            }
            sviDesktopInfo.setOrganizationalUnit("CN=Computers");
         }
         
         headroomCount = params.getInt("headroomCount", headroomCount);
         requireCondition(headroomCount>0, "Could not add/update pool, headroomCount must be "
               + "greater than 0.");
         minprovisioneddesktops = params.getInt("minprovisioneddesktops", minprovisioneddesktops);
         requireCondition(minprovisioneddesktops>=0,
               "Could not add/update pool, minprovisioneddesktops cannot be a negative number.");

         // On-request pools have no minimum or maximum count; both are stored as 0. Headroom may
         // equal the pool size, but the minimum number of provisioned desktops must be below it:
         // with a size of 8, headroom can be up to 8 and the minimum up to 7. On add, only a
         // manual name file makes a pool on-request, so the size is the number of names.
         if (deliveryModel == 1) {
            if (params.contains("minimumCount")) {
               throw new AdminBackendServiceException(
                     "On-Request desktops cannot specify a minimum count.");
            }
            if (params.contains("maximumCount")) {
               throw new AdminBackendServiceException(
                     "On-Request desktops cannot specify a maximum count.");
            }
            // for ondemand check for headroom and min number of provisioned desktops
            requireCondition(headroomCount<=poolsize,
                  "Could not add/update pool, HeadroomCount cannot be greater than current pool size of "
                        + poolsize);
            requireCondition(minprovisioneddesktops < poolsize,
                  "Could not add/update pool, MinProvisionedDesktops must be smaller than current pool size of "
                        + poolsize);
            minimumCount = 0;
            maximumCount = 0;
         } else {
            // With maximumCount 10 and minimumCount 3, headroom may be 1 to 10.
            // minprovisioneddesktops may be 0, or 1 to 2 because it must stay below both counts.
            minimumCount = params.getInt("minimumCount", minimumCount);
            maximumCount = params.getInt("maximumCount", maximumCount);
            
            requireCondition(minimumCount >= 0,
                  "Could not add/update pool, minimumCount cannot be a negative number.");
            requireCondition(maximumCount > 0,
                  "Could not add/update pool, maximumCount must be greater than 0.");
            requireCondition(headroomCount <= maximumCount, "Could not add/update pool,"
                  + " headroomCount cannot be greater than maximumCount.");
            requireCondition(minimumCount <= maximumCount,
                  "Could not add/update pool, minimumCount cannot be greater than maximumCount.");
            requireCondition(minprovisioneddesktops < maximumCount,
                  "Could not add/update pool, minprovisioneddesktops must be smaller than maximumCount.");
            
            if (minprovisioneddesktops != 0) { // 0 skips the check against minimumCount
               requireCondition(minprovisioneddesktops < minimumCount,
                     "Could not add/update pool, minprovisioneddesktops must be smaller than minimumCount.");
            }
        }               
         
         deletePolicy = params.get("deletePolicy", deletePolicy);
         DesktopPool.DeletePolicy deletePolicyValue;
         try {
            deletePolicyValue = DesktopPool.DeletePolicy.valueOf(findMatchingValue(deletePolicy, DesktopPool.DeletePolicy.values()));
         } catch (IllegalArgumentException e) {
             throw new InvalidPropertyValueException("deletePolicy", deletePolicy,
                         Arrays.asList(DesktopPool.DeletePolicy.values()));
         } catch (NullPointerException e) {
             throw new InvalidPropertyValueException("deletePolicy",
                         Arrays.asList(DesktopPool.DeletePolicy.values()));
         }
         
         dsnSuffix = params.get("dnsSuffix", dsnSuffix);
         if (params.contains("namePrefix")) {
             // On-Request pools have no name prefix
             if (deliveryModel == 1) {
                 throw new AdminBackendServiceException("Name prefixes are not compatible with On-Request desktops");
             }
             namePrefix = params.get("namePrefix", namePrefix);
         }
         // Validated on every add and update of a non on-request pool, so a stored prefix is
         // checked again.
         if(deliveryModel == 0) { // only pools that are not On-Request use a name prefix
            validateNamePrefix(namePrefix);
         }
         isProvisionEnabled = params.getBool("isProvisioningEnabled", isProvisionEnabled);
         suspendProvisioningOnError = params.getBool("suspendProvisioningOnError", suspendProvisioningOnError);
         isStartClone = params.getBool("startClone", isStartClone);
         addVirtualTPM = params.getBool("addVirtualTPM", addVirtualTPM);
         assignOnFirstLogon = params.getBool("assignOnFirstLogon", assignOnFirstLogon);
         postProvisionState = params.get("postProvisionState", postProvisionState);
         VM.VmState postProvisionStateValue;
         try {
            postProvisionStateValue = VM.VmState.valueOf(findMatchingValue(postProvisionState, VM.VmState.values()));
         } catch (IllegalArgumentException e) {
             throw new InvalidPropertyValueException("postProvisionState", postProvisionState,
                         Arrays.asList(VM.VmState.values()));
         } catch (NullPointerException e) {
             throw new InvalidPropertyValueException("postProvisionState",
                         Arrays.asList(VM.VmState.values()));
         }

         // Datastore specs are parsed on add or when passed; the path list is rebuilt from them.
         if (isAddCase || params.contains("datastoreSpecs")) {
            datastoreSpecs = params.get("datastoreSpecs", datastoreSpecs);
            datastorePaths = new ArrayList<String>();
            List dsList = parseDatastoreSpecs(datastoreSpecs, datastorePaths);

            // Check that the separation of physical disks matches the original pool format
            boolean dsSpecSeparateOsAndUser = resolveOsDataUsage(dsList, false);
            // An update must keep the stored OS/data datastore mix. Separate OS and data
            // datastores are allowed only for dedicated pools with user data disks.
            if (isAddCase == false && dsUsageMix != null && dsSpecSeparateOsAndUser != dsUsageMix) {
               throw new AdminBackendServiceException(
                  "Cannot change datastore usage mix on update. " + 
                  (dsUsageMix ? "Separate datastores must be used for OS and data disks."
                              : "All datastores must have combined OS,data disk usage."));
            } else if (dsSpecSeparateOsAndUser && !dedicatedPool) {
               throw new AdminBackendServiceException(
                  "Cannot specify separate datastores for OS and data disks in floating pools.");
            } else if (dsSpecSeparateOsAndUser && !useUserDataDisk) {
               throw new AdminBackendServiceException(
                  "Cannot specify separate datastores for OS and data disks when user data disks are not enabled.");
            }
            
            vcHelper.verifyDatastorePaths(datastorePaths);
            sviDesktopInfo.setSviDatastoreSpecList(dsList);
         }  
         // Runs even when datastores are unchanged, because the resource pool, and with it the
         // cluster, may have changed.
         vcHelper.checkPathsInCluster(datastorePaths, clusterPath);
         // Reported as an error result rather than thrown; nothing has been written at this point.
         if (!isStartClone && customizationSpecName != null && customizationSpecName.length() > 0) {
             res.setError("startClone cannot be False when a customization spec has been specified.");
             return false;
         }
         // CBRC details are read from the parameters only while CBRC is enabled; disabling it
         // keeps the last values.
         cbrcEnable = params.getBool("cbrcEnable", cbrcEnable);
         if (cbrcEnable) {
             cbrcCacheRefreshInterval = params.getInt("cbrcCacheRefreshInterval", cbrcCacheRefreshInterval);
             if (params.contains("cbrcCacheRefreshBlackout")) {
                cbrcCacheRefreshBlackout = params.getAll("cbrcCacheRefreshBlackout");
             }
             if (params.contains("cbrcCachedDiskTypes")) {
                cbrcCachedDiskTypes = params.getAll("cbrcCachedDiskTypes");
             }
          }
         
         // The SE sparse choice comes from the parameters only on add; on update it is the stored
         // value, adjusted by the datastore checks below.
         if (isAddCase) {
            useSeSparseDiskFormat = params.getBool("useSeSparseDiskFormat", false);
         }
         // The threshold is given in GB and stored in bytes: 2 becomes 2 × 1024³ = 2147483648. The
         // arithmetic is in long. A new pool without the parameter gets 1 GB (1073741824). The
         // condition lets 0 through, which stores 0 bytes.
         if(useSeSparseDiskFormat) {
            if (params.contains("seSparseThreshold")) {
               long threshold = params.getLong("seSparseThreshold", 1);
               requireCondition(threshold >= 1 || threshold == 0, "seSparseThreshold must be at least 1 GB.");
               // convert GB to bytes
               seSparseThreshold = threshold * 1024*1024*1024;
            } 
            else if (isAddCase) {
               seSparseThreshold = 1L * 1024 * 1024 * 1024;
            }
         }
        
         // SE sparse requirements are validated here only for new pools; updates are handled by
         // the datastore checks below.
         if(isAddCase && useSeSparseDiskFormat) {
            validateSeSparseRequirements(ctx, vcHelper, vc_id, resourcePoolPath, sviDesktopInfo, datastorePaths, type);
         }
         if (params.contains("networkLabelConfigFile")) {
            String networkConfigFile = params.get("networkLabelConfigFile", null);
            NetworkLabelUtils labelUtils = new NetworkLabelUtils(ctx);
            NetworkLabelParseResult parseResult = labelUtils.loadConfiguration(networkConfigFile);
            // A configuration file that parses but holds no entries is refused; otherwise its
            // entries replace the network labels.
            if (parseResult.enabled && (parseResult.labelSpecs == null || parseResult.labelSpecs.isEmpty())) {
               throw new AdminBackendServiceException("NetworkLableConfigFile: "
                     + networkConfigFile + " does not cotain any network label entries.  Please review and edit the configuration file and retry.");
            }
            networkLabels = parseResult.labelSpecs;
         }
         // On Virtual SAN, a new pool asking for SE sparse fails, while an update silently turns
         // SE sparse off. When a pool that used Virtual SAN moves to other datastores, SE sparse
         // is turned on if its requirements are met and left off otherwise.
         boolean disksOnDatastore = hasVsanDatastore(vc_id, datastorePaths);
         if(disksOnDatastore) {
            if( isAddCase && useSeSparseDiskFormat){
               throw new AdminBackendServiceException("VM disk space reclamation is not available because space efficient disk format is not supported for Virtual SAN datastores.");
            }
        	if(useSeSparseDiskFormat) {
        		// SE sparse format is not supported on VSAN datastores
        		useSeSparseDiskFormat = false;
        		logger.debug("Overriding SE sparse format to false because of VSAN selection");
        	}
            validateVsanRequirements(ctx, vcHelper, vc_id, resourcePoolPath, datastorePaths, type);
         } else if(!isAddCase && useVSAN){
        	 	// the pool used VSAN before, so try to turn on SE sparse disks
        	 	useSeSparseDiskFormat = true;
                try {
                   // if we pass here, then we can turn on SE sparse
                   validateSeSparseRequirements(ctx, vcHelper, vc_id, resourcePoolPath, sviDesktopInfo, datastorePaths, type);
                } catch( AdminBackendServiceException exc ){
                   // otherwise requirements aren't satisfied, we have to turn off SE Sparse
                   useSeSparseDiskFormat = false;
                }
         }
         // On Virtual Volumes, SE sparse follows the same add and update rule. Native snapshots
         // and replica disks kept apart from OS disks are refused.
         if (hasVvolDatastore(vc_id, datastorePaths)) {
            if (isAddCase && useSeSparseDiskFormat) {
               throw new AdminBackendServiceException("VM disk space reclamation is not available because space efficient disk format is not support for Virtual Volumes datastores.");
            } else if (!isAddCase && useSeSparseDiskFormat) {
               useSeSparseDiskFormat = false;
            }
            if (useNativeSnapshot) {
               throw new AdminBackendServiceException("One or more of the selected datastores does not support native NFS snapshots (VAAI).");
            }
            if (hasReplicaDisk(sviDesktopInfo.getSviDatastoreSpecList())) {
               throw new AdminBackendServiceException("Virtual Volumes datastores are unavailable because the ViewComposer replica disks are stored separately from the OS disks.");
            }
         }
         
         isMirageOverride = params.getBool("isMirageOverrideServerURL", isMirageOverride);
         MirageServerURL = params.get("MirageServerURL", MirageServerURL);

         // Only the add path picks between two multi-monitor and 3D arguments. vGPU or vCenter 3D
         // mode passes the default multi-monitor setting with the vGPU flag; otherwise the parsed
         // setting is passed with the stored GRID flag. Updates always pass the parsed setting and
         // GRID flag.
         try {
             if (isAddCase) {
               if(useVGPU == true || render3dMode != 0) {
                  desktopManager.addAutoDesktop(
                        ctx, type, disabled, pool_id, description, displayName, vc_id, vmFolderPath,
                        resourcePoolPath, templatePath, datastorePaths,
                        vmSdrsClusterPath, customizationSpecName, minimumCount, maximumCount,
                        headroomCount, deletePolicyValue, dsnSuffix, namePrefix, powerPolicyValue,
                        isProvisionEnabled, suspendProvisioningOnError, addVirtualTPM,
                        isStartClone,isCalculatedValues, isMultiSessionAllowed,
                        isUserResetAllowed, autoLogOffTime, sviDesktopInfo, reuseVmName, 
                        remoteUeSetting, folderId, postProvisionStateValue, assignOnFirstLogon,                    
                        manualDesktopNames, tags, defaultNewMultiMonSetting, useVGPU, useNativeSnapshot, cbrcEnable, 
                        cbrcCacheRefreshInterval, cbrcCacheRefreshBlackout, cbrcCachedDiskTypes, useSeSparseDiskFormat, seSparseThreshold, minprovisioneddesktops, networkLabels, 
                        disksOnDatastore, isMirageOverride, MirageServerURL,
                        DesktopPool.TransparentPageSharingScope.VM, categoryFolderName, shortcutLocations,
                        sessionType, 
                        emptySessionTimeout, 
                        logoffAfterEmptySessionTimeout);
               }
               else {
                  desktopManager.addAutoDesktop(
                        ctx, type, disabled, pool_id, description, displayName, vc_id, vmFolderPath,
                        resourcePoolPath, templatePath, datastorePaths,
                        vmSdrsClusterPath, customizationSpecName, minimumCount, maximumCount,
                        headroomCount, deletePolicyValue, dsnSuffix, namePrefix, powerPolicyValue,
                        isProvisionEnabled, suspendProvisioningOnError, addVirtualTPM,
                        isStartClone,isCalculatedValues, isMultiSessionAllowed,
                        isUserResetAllowed, autoLogOffTime, sviDesktopInfo, reuseVmName, 
                        remoteUeSetting, folderId, postProvisionStateValue, assignOnFirstLogon,                    
                        manualDesktopNames, tags, newMultiMonSetting, isGRIDEnabled, useNativeSnapshot, cbrcEnable, 
                        cbrcCacheRefreshInterval, cbrcCacheRefreshBlackout, cbrcCachedDiskTypes, useSeSparseDiskFormat, seSparseThreshold, minprovisioneddesktops, networkLabels, 
                        disksOnDatastore, isMirageOverride, MirageServerURL,
                        DesktopPool.TransparentPageSharingScope.VM, categoryFolderName, shortcutLocations,
                        sessionType,
                        emptySessionTimeout,
                        logoffAfterEmptySessionTimeout);
               }
            }
            else {
               desktopManager.updateAutoDesktop(ctx, pool_id, description,
                     displayName, disabled, resourcePoolPath, templatePath,
                     datastorePaths, vmSdrsClusterPath, customizationSpecName,                 
                     minimumCount, maximumCount, headroomCount, deletePolicyValue, dsnSuffix,
                     namePrefix, powerPolicyValue, isProvisionEnabled, 
                     suspendProvisioningOnError, addVirtualTPM, isStartClone, isCalculatedValues,
                     isMultiSessionAllowed, isUserResetAllowed, autoLogOffTime, 
                     sviDesktopInfo, reuseVmName, remoteUeSetting, folderId,
                     postProvisionStateValue, assignOnFirstLogon, manualDesktopNames, tags, newMultiMonSetting, isGRIDEnabled, useNativeSnapshot, 
                     cbrcEnable, cbrcCacheRefreshInterval, cbrcCacheRefreshBlackout, cbrcCachedDiskTypes, useSeSparseDiskFormat, seSparseThreshold, minprovisioneddesktops,
                     networkLabels, disksOnDatastore, isMirageOverride, MirageServerURL, null, categoryFolderName,
                     shortcutLocations, sessionType, emptySessionTimeout, logoffAfterEmptySessionTimeout);
            }
            return true;
         } catch (ADAMObjectAlreadyExistsException e) {
            String obj_class = e.getObjClass().getSimpleName();
            String obj_id = e.getObjId();
            res.setError("Could not create desktop. An object of type " + obj_class
                  + " with id " + obj_id + " already exists.");
            if (logger.isDebugEnabled()) {
               logger.debug("Could not create desktop. An object of type "
                     + obj_class + " with id " + obj_id + " already exists.", e);
            }
            return false;
         } catch (ADAMConnectionFailedException e) {
           res.setError("Could not create/update pool due to ADAM connection failure.");
           if (logger.isDebugEnabled()) {
              logger.debug("Could not create/update pool due to ADAM connection failure.", e);
           }
           return false;
         } catch (ADAMObjectNotFoundException e) {
            String obj_class = e.getObjClass().getSimpleName();
            String obj_id = e.getObjId();
            res.setError("Could not create desktop. Could not find " + obj_class
                  + " with id " + obj_id + ".");
            if (logger.isDebugEnabled()) {
               logger.debug("Could not create desktop. Could not find "
                     + obj_class + " with id " + obj_id + ".", e);
            }
            return false;
         } catch (VCObjectNotFoundException e) {
            String pa = e.getPath();
            res.setError("Could not create/update pool. Path " + pa + " not found: " + e.getMessage());
            if (logger.isDebugEnabled()) {
               logger.debug("Could not create/update pool. Path " + pa + " not found: " + e.getMessage(), e);
            }
            return false;
         } catch (VCServerException e) {
            res.setError("Could not create/update pool (vCenter Server Exception): " + e.getMessage());
            if (logger.isDebugEnabled()) {
               logger.debug("Could not create/update pool: " + e.getClass().getSimpleName() 
                     + ": " + e.getMessage());
            }
            return false;
         } catch (WebServiceException e) {
            res.setError("Could not create/update pool (Remote Exception): " + e.getMessage());
            if (logger.isDebugEnabled()) {
               logger.debug("Could not create/update pool: " + e.getClass().getSimpleName() 
                     + ": " + e.getMessage());
            }
            return false;
          } catch (MalformedURLException e) {
            res.setError("Could not create/update pool (Malformed URL): " + e.getMessage());
            if (logger.isDebugEnabled()) {
               logger.debug("Could not create/update pool: " + e.getClass().getSimpleName() 
                     + ": " + e.getMessage());
            }
            return false;
          } catch (SVIException e) {
             // A Composer fault with an invalid parameter names that parameter. Faults without a
             // fault object are mapped by error code, with AD authentication and AD errors given
             // specific hints.
             SviFault fault = e.getUnderlyingSviFault();
             if (fault != null) {
                 if (fault instanceof InvalidParameterFault) {
                     InvalidParameterFault i = (InvalidParameterFault)fault;
                     res.setError("Could not create/update pool (Invalid Parameter): " + i.getParamName() + " (" + i.getDetail() + ")");
                     if (logger.isDebugEnabled()) {
                        logger.debug("Could not create/update pool: " + e.getClass().getSimpleName() 
                              + ": " + e.getMessage());
                     }
                     return false;
                 }
                 else if (fault instanceof UnknownInternalErrorFault) {
                     res.setError("Could not create/update pool (Unknown Error): " + e.getMessage());
                     if (logger.isDebugEnabled()) {
                        logger.debug("Could not create/update pool: " + e.getClass().getSimpleName() 
                              + ": " + e.getMessage());
                     }
                     return false;
                 }
             }
             else {
                 SVIException.ErrorCode errorCode = e.getErrorCode();
                 if(errorCode == SVIException.ErrorCode.AddDeploymentGroupADAuthError) {
                     res.setError("Could not create/update pool. View Composer Active Directory Authentication Error. Possibly the domain username or password used in the QuickPrep settings is incorrect.");
                     
                 } else if(errorCode == SVIException.ErrorCode.AddDeploymentGroupADError){
                     res.setError("Could not create/update pool. View Composer Active Directory Error. Possibly an invalid organizationalUnit was specified.");
                 } else {
                     res.setError("Could not create/update pool. Unexpected View Composer Exception: " + errorCode.toString());
                 }
                 if (logger.isDebugEnabled()) {
                    logger.debug("Could not create/update pool: " + e.getErrorCode() + " " + e.getClass().getSimpleName()
                          + ": " + e.getMessage(), e);
                 }
                 return false;
             }
             return false;
         } catch (ADAMServerException e) {
            res.setError("Could not create/update pool (ADAM Exception): " + e.getMessage());
            if (logger.isDebugEnabled()) {
               logger.debug("Could not create/update pool: " + e.getClass().getSimpleName() 
                     + ": " + e.getMessage());
            }
            return false;
         } 
      }
      else {
         // Reached when no vCenter was found for the id or the vCenter does not have Composer
         // enabled.
         throw new AdminBackendServiceException("The chosen vCenter server does not have Composer enabled.");
      }
   }

    /**
     * Validate that disk usage is covered and consistent across a list of datastore specs.
     *
     * @param datastoreSpecs The list of datastore specs to validate.
     * @param allowLegacyOverrides Skip the consistency and coverage checks.
     * @return False if OS,data disk usage is combined, true if it is separate,
     *         null if there are no non-replica specs.
     */
    private static Boolean resolveOsDataUsage(List<SVIDataStoreSpec> datastoreSpecs, boolean allowLegacyOverrides) throws AdminBackendServiceException {
        boolean hasOsDisks = false;
        boolean hasDataDisks = false;
        Boolean combinedOsData = null;
        boolean replicaTaken = false;
        // Replica specs are skipped from the OS/data checks; only one may appear unless legacy
        // overrides are allowed.
        for (SVIDataStoreSpec ds : datastoreSpecs) {
            if (ds.isReplicaDisk()) {
                if (replicaTaken && !allowLegacyOverrides)
                    throw new AdminBackendServiceException("Cannot explicitly assign more than one datastore to replicas.");
                else
                    replicaTaken = true;
                continue;
            }
            hasOsDisks |= ds.isOSDisk();
            hasDataDisks |= ds.isUserDataDisk();
            // A spec carrying both OS and data sets the result to false; any other non-replica
            // spec sets it to true, even one with neither type. Once set, mixing the two kinds
            // throws unless overrides are allowed.
            if (ds.isOSDisk() && ds.isUserDataDisk()) {
                if (combinedOsData == null) {
                    combinedOsData = false;
                } else if (combinedOsData && !allowLegacyOverrides)
                    throw new AdminBackendServiceException("Cannot combine datastore " +
                            "specs with combined OS,data usage with separate OS or data usage.");
            } else {
                if (combinedOsData == null) {
                    combinedOsData = true;
                } else if (!combinedOsData && !allowLegacyOverrides) {
                    throw new AdminBackendServiceException("Cannot combine datastore " +
                            "specs with combined OS,data usage with separate OS or data usage.");
                }
            }
        }

        // When both kinds are missing, the message names OS. With overrides, this check is skipped
        // and null can be returned.
        if ((!hasOsDisks || !hasDataDisks) && !allowLegacyOverrides) {
            throw new AdminBackendServiceException("The provided datastore specs do not include " +
                    "any datastores configured for " + (hasOsDisks ? "data" : "OS") + " disks.");
        }

        return combinedOsData;
    }

    private static boolean hasReplicaDisk(List<SVIDataStoreSpec> datastoreSpecs) {
        for (SVIDataStoreSpec ds : datastoreSpecs) {
            if (ds.isReplicaDisk()) {
                return true;
            }

        }
        return false;
    }

    /**
     * Parse datastore specs from a semicolon-separated string.
     * @param datastoreSpecs The datastore specs, each optionally prefixed by
     *                       "[overcommit]" or "[overcommit,diskTypes]".
     * @param datastoreNames Receives the path of each parsed spec.
     * @return A list of datastore specs.
     */
    private static List<SVIDataStoreSpec> parseDatastoreSpecs(String datastoreSpecs, List<String> datastoreNames) throws AdminBackendServiceException {
        List<SVIDataStoreSpec> svidsSpecs = new LinkedList<SVIDataStoreSpec>();

        // split drops trailing empty pieces, so "a;" yields one spec, while "a;;b" and "" both
        // reach the empty-spec error.
        for (String ds : datastoreSpecs.split(";"))
        {
            if (ds == null || ds.length() <= 0) {
                throw new AdminBackendServiceException("The empty string is not a valid datastore spec.");
            }
            String path = ds;
            String diskTypesAsString = "OS,data";
            String overCommitAsString = SVIDataStoreSpec.Overcommit.CONSERVATIVE.toString();
            if (ds.startsWith("[")) {
                // Only the first comma separates the fields: "[x,OS,data]p" gives overcommit "x",
                // disk types "OS,data" and path "p".
                String inBracket = ds.substring(1, ds.indexOf("]"));
                if (inBracket.contains(",")) {
                    overCommitAsString = inBracket.substring(0, inBracket.indexOf(","));
                    diskTypesAsString = inBracket.substring(inBracket.indexOf(",") + 1);
                } else {
                    // no comma: the bracket holds only the overcommit setting
                    overCommitAsString = inBracket;
                }
                // The path is everything after the first closing bracket; without a bracket
                // prefix, the whole entry is the path.
                path = ds.substring(ds.indexOf("]") + 1);
            }
            SVIDataStoreSpec spec = new SVIDataStoreSpec();
            spec.setPath(path);
            try {
                spec.setOverCommit(overCommitAsString);
                if(diskTypesAsString != null){
                  spec.setDiskTypesAsString(diskTypesAsString);
                }
            }
            catch (IllegalArgumentException iae) {
                // Rejections from the setters are rethrown as the service exception, so callers
                // handle one exception type.
                throw new AdminBackendServiceException(iae.getMessage());
            }
            svidsSpecs.add(spec);
            // Names are appended in the same order as the specs. If a later entry fails, names
            // already added stay in the caller's list.
            datastoreNames.add(path);
        }
        // This is reached only when splitting gives no pieces, for example input ";".
        if (svidsSpecs.size() == 0) {
            throw new AdminBackendServiceException("A list of datastore specs is required for Linked Clone Pools.");
        }
        return svidsSpecs;
    }

    // Creates or updates an automatic full clone pool from the values held in the input bag.
    private boolean createOrUpdatePool(VDIContext vdiContext, PropertyBag input,
                                       PropertyBag output) throws AdminBackendServiceException, WinAuthException {
        // Most input validation throws AdminBackendServiceException or
        // InvalidPropertyValueException. The startClone check and the store or vCenter failures
        // below instead set an error on output and return false.
        String reason;
        String id;
        // A missing "add" means create. false means update the pool named by id, whose stored
        // values then become the defaults for every key the input leaves out.
        boolean addParam = input.getBool("add", true);

        id = getPoolId(input, true);
        String description = "";
        String displayName = "";
        boolean disabled = false;
        String stringPowerPolicy = DesktopPool.PowerPolicy.RemainOn.name();
        String vcId = null;
        boolean isUserResetAllowed = false;
        boolean allowMultipleSessions = false;
        int autoLogoffTime = 0;
        String folderId = "/";
        String vmFolderDatastorePath = null;
        String resourcePoolPath = null;
        String templatePath = null;
        String dataStorePath = "";
        String vmSDRSClusterPath = null;
        String customizationSpecName = null;
        // These defaults apply only on add. 1/1/1 satisfies the minimum, maximum and headroom
        // checks when the input gives none of them.
        int minimumCount = 1;
        int maximumCount = 1;
        int headroomCount = 1;
        int vmCount = 0;
        DesktopPool.Type oldType = DesktopPool.Type.Persistent;
        String oldDSNSuffix = "";
        String newNamePrefix = null;
        boolean provisioningEnabled = true;
        boolean provisioningSuspendOnError = true;
        boolean vtpmEnabled = false;
        boolean startClone = true;
        boolean oldCalculatedValues = false;
        boolean assignOnFirstLogon = true;
        boolean reuseVmNameAllowed = false;
        String strOldDeletePolicy = DesktopPool.DeletePolicy.Default.name();
        VM.VmState.READY.name();
        RemoteUeSetting remoteUeSetting = null;
        String categoryFolderName = null;
        List<String> shortcutCreationLocations = null;
        String currentSupportedSessionType = DesktopPool.SupportedSessionType.Desktop.name();
        int currentEmptySessionTimeout = 1;
        boolean currentLogoffAfterEmptySessionTimeout = false;
        List machineList = null;
        List<String> tags = null;
        List<String> newDSPaths = new ArrayList<String>();
        boolean oldDesktopCBRCEnable = false;
        int oldDesktopCBRCRefreshInterval = 0;
        List<String> oldDesktopCBRCRefreshBlackout = new ArrayList<String>();
        List<String> oldDesktopCBRCCachedDiskTypes = new ArrayList<String>();
        boolean oldDesktopUseNativeSnapshot = false;
        SVIDesktopInfo sviDesktopInfo = new SVIDesktopInfo();

        String poolDN = null;
        String oldId = "";
        List networkLabelSpecs = new ArrayList();
        MultiMonSetting temp3dMultiMonSetting = new MultiMonSetting(2,
            "1920x1200", DEFAULT_3D_ENABLEMENT, 65536L,
                MultiMonSetting.Renderer3dType.defaultRenderer3d());
        boolean gridEnabled = false;

        // Mirage related fields initialization
        boolean mirageOverrideServerURL = false;
        String mirageServerURL = null;

        if (!addParam) {
            try {

                Desktop desktop = desktopManager.getDesktopById(vdiContext, id);
                if (desktop == null) {
                    output.setError("Could not retrieve pool settings for " + id);
                    return false;
                }

                description = desktop.getDescription();
                displayName = desktop.getDisplayName();
                disabled = desktop.isDisabled();
                poolDN = desktop.getPoolDN();
                tags = desktop.getTags();

                remoteUeSetting = buildRemoteUeSetting(vdiContext, input, desktop,
                        AllowedProtocolsManaged.values());

                DesktopPool desktopPool = adamPoolManager.getByDN(vdiContext, poolDN);
                stringPowerPolicy = desktopPool.getPowerPolicy().toString();

                VC vc = adamVCManager.getByDN(vdiContext, desktopPool.getVcDN());
                vcId = vc.getId();

                isUserResetAllowed = desktopPool.isUserResetAllowed();
                allowMultipleSessions = desktopPool.isMultiSessionAllowed();

                autoLogoffTime = desktopPool.getAutoLogOffTime();

                folderId = getFolderIdByDN(vdiContext, desktopPool.getAdminFolderDN());

                DesktopPool.Type adminVmType = desktopPool.getType();

                //Supported Automated Pool types, thus all calculations in this fn are applicable
                if (adminVmType.getSource() != DesktopPool.DesktopSource.VC
                        || adminVmType.getModel() != DesktopPool.DeliveryModel.OnRequest
                        && adminVmType.getModel() != DesktopPool.DeliveryModel.Provisioned) {
                    throw new AdminBackendServiceException("The pool " + id
                            + " is not an automatic full clone pool.");
                }

                oldType = adminVmType;
                oldCalculatedValues = desktopPool.isCalculatedValues();
                oldDesktopCBRCEnable = desktopPool.isCBRCEnable();
                // CBRC details are read only when CBRC is on; otherwise they stay 0 and empty
                // lists.
                if (oldDesktopCBRCEnable) {
                    oldDesktopCBRCRefreshInterval = desktopPool.getCBRCCacheRefreshInterval();
                    oldDesktopCBRCRefreshBlackout = desktopPool.getCBRCCacheRefreshBlackout();
                    oldDesktopCBRCCachedDiskTypes = desktopPool.getCBRCCachedDiskTypes();
                }

                oldDesktopUseNativeSnapshot = desktopPool.isUseNativeSnapshot();
                vmFolderDatastorePath = desktopPool.getVmFolderPath();
                resourcePoolPath = desktopPool.getResourcePoolPath();
                templatePath = desktopPool.getTemplatePath();
                newDSPaths = desktopPool.getDatastorePaths();
                vmSDRSClusterPath = desktopPool.getVmSDRSClusterPath();
                customizationSpecName = desktopPool.getCustomizationSpecName();
                minimumCount = desktopPool.getMinimumCount();
                maximumCount = desktopPool.getMaximumCount();
                headroomCount = desktopPool.getHeadroomCount();

                // vmCount counts existing VMs only for on-request pools, and it bounds
                // headroomCount below.
                if (adminVmType.getModel() == DesktopPool.DeliveryModel.OnRequest) {
                    vmCount = desktopPool.getVmDNs().size();
                }

                oldId = desktopPool.getId();
                oldDSNSuffix = desktopPool.getDsnSuffix();
                newNamePrefix = desktopPool.getNamePrefix();
                provisioningEnabled = desktopPool.isProvisionEnabled();
                provisioningSuspendOnError = desktopPool.isProvisionSuspendOnError();
                vtpmEnabled = desktopPool.isAddVirtualTPM();
                startClone = desktopPool.isStartClone();
                strOldDeletePolicy = desktopPool.getDeletePolicy().toString();
                assignOnFirstLogon = desktopPool.isAssignOnFirstLogon();
                desktopPool.getPostProvisionState();
                networkLabelSpecs = desktopPool.getNetworkLabelSpecs();
                desktopPool.isUseVSAN();

                reuseVmNameAllowed = desktopPool.isReuseVMNameAllowed();
                categoryFolderName = desktop.getCategoryFolderName();
                shortcutCreationLocations = desktop.getShortcutCreationLocations();
                currentSupportedSessionType = desktopPool.getSupportedSessionType().toString();
                currentEmptySessionTimeout = desktopPool.getEmptySessionTimeoutTime();
                currentLogoffAfterEmptySessionTimeout = desktopPool.isLogoffAfterEmptySessionTimeout();

                // Try block to handle corrupted setting
                try {
                    temp3dMultiMonSetting = new MultiMonSetting(desktopPool.getMultiMonSetting());
                } catch (NumberFormatException nfe) {
                    logger.warn("Could not parse multi monitor settings for pool " + oldId
                            + ". Will set to default.");
                    // This fallback equals the default set where these variables are declared, so
                    // an add and a corrupt stored value end up alike.
                    temp3dMultiMonSetting
                            = new MultiMonSetting(2,
                                    "1920x1200", DEFAULT_3D_ENABLEMENT,
                                    65536L,
                                        MultiMonSetting.Renderer3dType.defaultRenderer3d());
                }

                gridEnabled = desktopPool.isGRIDEnabled();
                mirageOverrideServerURL = desktopPool.isMirageOverrideServerURL();
                mirageServerURL = desktopPool.getMirageServerURL();
            } catch (ADAMServerException e) {
                reason = "Could not retrieve pool settings for update: " + e.getMessage();
                output.setError(reason);
                if (logger.isDebugEnabled()) {
                    logger.debug(reason, e);
                }
                return false;
            }
        }

        // On add nothing has been built yet, so the setting is built without an existing desktop.
        if (remoteUeSetting == null) {
            remoteUeSetting = buildRemoteUeSetting(vdiContext, input, null,
                    AllowedProtocolsManaged.values());
        }

        description = input.get("description", description);
        displayName = input.get("displayName", displayName);
        disabled = input.getBool("disabled", disabled);
        String threedRender = input.get("threedRender", "");
        if (logger.isDebugEnabled()) {
            logger.debug("three D render parameters is " + threedRender);
        }
        boolean threedFlg = false;
        int vcorvgpu = 0;
        // Matching ignores case, and an unrecognized value is ignored. "software", "hardware" and
        // "auto" replace the multi-monitor setting with one that has 3D enabled and the same other
        // values as the default. On update this overwrites the pool's stored setting.
        if (threedRender.isEmpty() == false) {
            if (threedRender.equalsIgnoreCase("vgpu")) {
                threedFlg = true;
            } else if (threedRender.equalsIgnoreCase("usevc")) {
                vcorvgpu = 1;
            } else if (threedRender.equalsIgnoreCase("software")) {
                temp3dMultiMonSetting = new MultiMonSetting(2,
                                "1920x1200", true, 65536L,
                                MultiMonSetting.Renderer3dType.software);
            } else if (threedRender.equalsIgnoreCase("hardware")) {
                temp3dMultiMonSetting = new MultiMonSetting(2,
                                "1920x1200", true, 65536L,
                                MultiMonSetting.Renderer3dType.hardware);
            } else if (threedRender.equalsIgnoreCase("auto")) {
                temp3dMultiMonSetting = new MultiMonSetting(2,
                                "1920x1200", true, 65536L,
                                MultiMonSetting.Renderer3dType.automatic);
            }
        }


        MultiMonSetting threedSetting = new MultiMonSetting();

        DesktopPool.PowerPolicy powerPolicy;
        String stringPowerPolicyInput = input.get("powerPolicy", stringPowerPolicy);
        try {
            // valueOf throws IllegalArgumentException when the name matches no constant and
            // NullPointerException when it is null. Both become InvalidPropertyValueException
            // listing the allowed values; the null case omits the rejected value. The same pattern
            // repeats for persistence, deletePolicy, supportedSessionType and postProvisionState.
            powerPolicy = DesktopPool.PowerPolicy.valueOf(findMatchingValue(stringPowerPolicyInput,
                    DesktopPool.PowerPolicy.values()));
        } catch (IllegalArgumentException ex) {
            throw new InvalidPropertyValueException("powerPolicy", stringPowerPolicyInput,
                    Arrays.asList(DesktopPool.PowerPolicy.values()));
        } catch (NullPointerException ex) {
            throw new InvalidPropertyValueException("powerPolicy", Arrays.asList(DesktopPool.PowerPolicy.values()));
        }

        // On add, vcId is still null, so vc_id is always read. On update, the pool's vCenter is
        // kept unless vc_id is given. The id is looked up before the helper below is bound to it.
        if (vcId == null || input.contains("vc_id")) {
            vcId = input.get("vc_id", vcId);
            findVCById(vdiContext, vcId, false);
        }

        AdminBackendServiceVCHelper vcHelpers = null;


        DesktopPool.Type type;
        // All path, spec and datastore checks below run against this vCenter.
        vcHelpers = new AdminBackendServiceVCHelper(vdiContext, vcId);

        // On add, oldType is the Persistent default, so persistence comes from it unless
        // "persistence" is given.
        boolean persist = oldType.getPersistence() == DesktopPool.Persistence.Persistent;

        // A persistence value in the input overrides the pool's current persistence
        if (input.contains("persistence")) {
            String persistence = input.get("persistence", null);

            try {
                DesktopPool.Persistence keepVMs = DesktopPool.Persistence.valueOf(findMatchingValue(persistence,
                    DesktopPool.Persistence.values()));
                persist = keepVMs == DesktopPool.Persistence.Persistent;
            } catch (IllegalArgumentException ex) {
                throw new InvalidPropertyValueException("persistence", persistence,
                        Arrays.asList(DesktopPool.Persistence.values()));
            } catch (NullPointerException ex) {
                throw new InvalidPropertyValueException("persistence", Arrays.asList(DesktopPool.Persistence.values()));
            }
        }
        // On add this follows the model of the Persistent default. A manual desktop file below can
        // switch it on.
        boolean onRequest = DesktopPool.DeliveryModel.OnRequest == oldType.getModel();

        // This must run before the type is chosen and before the headroom check, because loading a
        // manual desktop file turns on-request on and adds the loaded machines to vmCount. It is
        // allowed only on add or for an existing on-request pool; an update of any other pool is
        // rejected. oldId is still empty on add.
        if (input.contains("manuallyNamedDesktopConfigFile")) {
            if (addParam || onRequest) {
                onRequest = true;

                String filePath = input.get("manuallyNamedDesktopConfigFile", null);
                machineList = this.loadManualDesktopConfig(vdiContext, filePath, oldId, persist);
                vmCount += machineList.size();
            } else {
                throw new AdminBackendServiceException("The pool " + id
                        + " is not a type using manually named desktops.");
            }
        } //end of manuallyNamedDesktopConfigFile

        // The type comes from persistence combined with on-request. On update it only feeds the
        // vSAN validation, because updateAutoDesktop does not take it.
        if (persist) {
            // Default persistent
            if (onRequest) {
                type = DesktopPool.Type.OnRequestVcPersistent;
            } else {
                type = DesktopPool.Type.Persistent;
            }
        } else {
            if (onRequest) {
                type = DesktopPool.Type.OnRequestVcNonPersistent;
            } else {
                type = DesktopPool.Type.NonPersistent;
            }
        }

        // The request is rejected when the key is merely present, even with the value false, once
        // persist holds after any persistence override.
        if (persist && input.contains("allowMultipleSessions")) {
            throw new AdminBackendServiceException("allowMultipleSessions cannot be set for a dedicated (persistent) pool.");
        }
        isUserResetAllowed = input.getBool("isUserResetAllowed", isUserResetAllowed);
        allowMultipleSessions = input.getBool("allowMultipleSessions", allowMultipleSessions);
        autoLogoffTime = parseAutoLogoffTime(input, autoLogoffTime);

        int emptySessionTimeout = input.getInt("emptySessionTimeout", currentEmptySessionTimeout);
        boolean logoffAfterEmptySessionTimeout = input.getBool("logoffAfterEmptySessionTimeout",
                currentLogoffAfterEmptySessionTimeout);


        String inputFolderId = input.get("folderId", folderId);

        //vm folder path
        if (addParam || input.contains("vmFolderPath")) {
            vmFolderDatastorePath = input.get("vmFolderPath", vmFolderDatastorePath);
            vcHelpers.verifyVmFolderPath(vmFolderDatastorePath, poolDN, DesktopPool.Type.OnRequestVcNonPersistent);
        }

        //resourcePoolPath check
        if (addParam || input.contains("resourcePoolPath")) {
            resourcePoolPath = input.get("resourcePoolPath", resourcePoolPath);
            vcHelpers.verifyResourcePoolPath(resourcePoolPath, DesktopPool.Type.OnRequestVcNonPersistent);
        }

        // This is computed from the resource pool path after any input override, so
        // checkPathsInCluster below tests the datastores against the pool's final cluster.
        String resourcePoolClusterPath = vcHelpers.getClusterPath(resourcePoolPath);

        //verifyTemplatePath
        if (addParam || input.contains("templatePath")) {
            templatePath = input.get("templatePath", templatePath);
            vcHelpers.verifyTemplatePath(templatePath, DesktopPool.Type.OnRequestVcNonPersistent);
        }

        // The spec is verified only when given, on add as well as update.
        if (input.contains("customizationSpecName")) {
            customizationSpecName = input.get("customizationSpecName", customizationSpecName);

            vcHelpers.verifyCustomizationSpec(customizationSpecName);
        }

        headroomCount = input.getInt("headroomCount", headroomCount);
        requireCondition(headroomCount > 0, "Could not add/update pool, headroomCount must be greater than 0.");

        if (onRequest) {
            if (input.contains("minimumCount")) {
                throw new AdminBackendServiceException("On-Request desktops cannot specify a minimum count.");
            }

            if (input.contains("maximumCount")) {
                throw new AdminBackendServiceException("On-Request desktops cannot specify a maximum count.");
            }

            // Example: an on-request update of a pool with 5 VMs, whose manual file adds 3 more,
            // gives vmCount 8, so headroomCount may be 1 to 8. On add, vmCount is only the size of
            // the loaded machine list.
            requireCondition(headroomCount <= vmCount, "Could not add/update pool, HeadroomCount cannot be greater than current pool size of " + vmCount);
            minimumCount = 0;
            maximumCount = 0;
        } else {
            //minimum count
            minimumCount = input.getInt("minimumCount", minimumCount);
            maximumCount = input.getInt("maximumCount", maximumCount);

            requireCondition(minimumCount > 0, "Could not add/update pool, minimumCount must be greater than 0.");
            requireCondition(maximumCount > 0, "Could not add/update pool, maximumCount must be greater than 0.");
            // Example: with minimumCount 2 and maximumCount 10, a headroomCount of 4 passes and 12
            // fails. A minimumCount of 0 or 11 also fails.
            requireCondition(headroomCount <= maximumCount, "Could not add/update pool, headroomCount cannot be greater than maximumCount.");
            requireCondition(minimumCount <= maximumCount, "Could not add/update pool, minimumCount cannot be greater than maximumCount.");
        }

        DesktopPool.DeletePolicy deletePolicy;
        String strNewDeletePolicy = input.get("deletePolicy", strOldDeletePolicy);
        try {
            deletePolicy = DesktopPool.DeletePolicy.valueOf(findMatchingValue(strNewDeletePolicy,
                    DesktopPool.DeletePolicy.values()));
        } catch (IllegalArgumentException ex) {
            throw new InvalidPropertyValueException("deletePolicy", strNewDeletePolicy,
                    Arrays.asList(DesktopPool.DeletePolicy.values()));
        } catch (NullPointerException ex) {
            throw new InvalidPropertyValueException("deletePolicy", Arrays.asList(DesktopPool.DeletePolicy.values()));
        }

        DesktopPool.SupportedSessionType supportedSessionType;
        String inputSessionType = input.get("supportedSessionType", currentSupportedSessionType);
        try {
            supportedSessionType = DesktopPool.SupportedSessionType.valueOf(findMatchingValue(inputSessionType,
                    DesktopPool.SupportedSessionType.values()));
        } catch (IllegalArgumentException ex) {
            throw new InvalidPropertyValueException("supportedSessionTypes", inputSessionType,
                    Arrays.asList(DesktopPool.SupportedSessionType.values()));
        } catch (NullPointerException ex) {
            throw new InvalidPropertyValueException("supportedSessionTypes", Arrays.asList(DesktopPool.SupportedSessionType.values()));
        }

        String newDSNSuffix = input.get("dnsSuffix", oldDSNSuffix);

        //naming pattern
        if (input.contains("namePrefix")) {
            // The prefix is validated for pools that are not on-request even when it is not in the
            // input, so an add without namePrefix passes null to validateNamePrefix.
            if (onRequest) { //Does not support on on-request desktops creation
                throw new AdminBackendServiceException("Name prefixes are not compatible with On-Request desktops");
            }
            newNamePrefix = input.get("namePrefix", newNamePrefix);
        }

        if (!onRequest) {
            validateNamePrefix(newNamePrefix);
        }

        //provisioning enabled check
        provisioningEnabled = input.getBool("isProvisioningEnabled", provisioningEnabled);

        //provisioning suspend on error check
        provisioningSuspendOnError = input.getBool("suspendProvisioningOnError", provisioningSuspendOnError);

        vtpmEnabled = input.getBool("addVirtualTPM", vtpmEnabled);

        boolean isStartClone = input.getBool("startClone", startClone);

        assignOnFirstLogon = input.getBool("assignOnFirstLogon", assignOnFirstLogon);

        VM.VmState postProvisionStateInput;
        // When the key is absent the value is READY on both add and update. The pool's current
        // post-provision state is not used as the default.
        String postProvisionStateString = input.get("postProvisionState", VM.VmState.READY.name());

        try {
            postProvisionStateInput = VM.VmState.valueOf(
                    this.findMatchingValue(postProvisionStateString, VM.VmState.values()));
        } catch (IllegalArgumentException ex) {
            throw new InvalidPropertyValueException("postProvisionState", postProvisionStateString,
                    Arrays.asList(VM.VmState.values()));
        } catch (NullPointerException ex) {
            throw new InvalidPropertyValueException("postProvisionState",
                    Arrays.asList(VM.VmState.values()));
        }

        // for datastore paths
        if (addParam || input.contains("dataStorePaths")) {
            dataStorePath = input.get("dataStorePaths", dataStorePath);
            newDSPaths = new ArrayList<String>();
            String[] dataStorePathList = dataStorePath.split(";");

            for (String ds : dataStorePathList) {
                if ((ds != null) && (ds.length() > 0)) {
                    newDSPaths.add(ds);
                } else {
                    throw new AdminBackendServiceException("The empty string is not a valid datastore path.");
                }
            }

            if (newDSPaths.size() == 0) {
                throw new AdminBackendServiceException("A list of datastore paths is required for Automatic Pools.");
            }

            vcHelpers.verifyDatastorePaths(newDSPaths);
        }

        // This runs on every call, so an update that changes only the resource pool still has its
        // existing datastores checked against the new cluster.
        vcHelpers.checkPathsInCluster(newDSPaths, resourcePoolClusterPath);

        // This is reported through output rather than thrown. It is checked after all path
        // validation, so earlier errors take precedence.
        if (!isStartClone && customizationSpecName != null && customizationSpecName.length() > 0) {
            reason = "startClone cannot be False when a customization spec has been specified.";
            output.setError(reason);
            return false;
        }

        //cbrc related fields;
        boolean cbrcEnable = input.getBool("cbrcEnable", oldDesktopCBRCEnable);
        int cbrcCacheRefreshInterval = oldDesktopCBRCRefreshInterval;
        List<String> cbrcCacheRefreshBlackout = oldDesktopCBRCRefreshBlackout;
        List<String> cbrcCachedDiskTypes = oldDesktopCBRCCachedDiskTypes;

        if (cbrcEnable) {
            cbrcCacheRefreshInterval = input.getInt("cbrcCacheRefreshInterval", cbrcCacheRefreshInterval);

            if (input.contains("cbrcCacheRefreshBlackout")) {
                cbrcCacheRefreshBlackout = input.getAll("cbrcCacheRefreshBlackout");
            }

            if (input.contains("cbrcCachedDiskTypes")) {
                cbrcCachedDiskTypes = input.getAll("cbrcCachedDiskTypes");
            }
        }


        if (input.contains("networkLabelConfigFile")) {
            String filePath = input.get("networkLabelConfigFile", null);
            NetworkLabelUtils labelUtils = new NetworkLabelUtils(vdiContext);
            NetworkLabelParseResult parsed = labelUtils.loadConfiguration(filePath);

            // The emptiness check applies only when parsing loaded. In either case the parsed
            // specs replace the current ones.
            if (parsed.enabled) {
                if (parsed.labelSpecs == null || parsed.labelSpecs.isEmpty()) {
                    throw new AdminBackendServiceException("NetworkLableConfigFile: " + filePath
                            + " does not cotain any network label entries.  Please review and edit the configuration file and retry.");
                }
            }

            networkLabelSpecs = parsed.labelSpecs;
        }

        boolean isVSANEnabled = false;

        // This is decided from the final datastore list. The vSAN requirement check uses the type
        // computed above.
        isVSANEnabled = AdminBackendService.hasVsanDatastore(vcId, newDSPaths);

        if (isVSANEnabled) {
            validateVsanRequirements(vdiContext, vcHelpers, vcId, resourcePoolPath, newDSPaths, type);
        }

        boolean newMirageOverrideServerURL = input.getBool("isMirageOverrideServerURL", mirageOverrideServerURL);

        //Mirage server URL
        String newMirageServerURL = input.get("MirageServerURL", mirageServerURL);

        try {
            if (addParam) { //add
                // "vgpu" or "usevc" selects the call that passes the default-constructed
                // threedSetting and threedFlg in the places where the other call passes
                // temp3dMultiMonSetting and gridEnabled. For "usevc", threedFlg stays false.
                // Update never looks at threedFlg or vcorvgpu.
                if (threedFlg == false && vcorvgpu == 0) {
                    desktopManager.addAutoDesktop(vdiContext, type, disabled, id, description,
                        displayName, vcId, vmFolderDatastorePath, resourcePoolPath,
                        templatePath, newDSPaths, vmSDRSClusterPath, customizationSpecName,
                        minimumCount, maximumCount, headroomCount, deletePolicy, newDSNSuffix, newNamePrefix,
                        powerPolicy, provisioningEnabled, provisioningSuspendOnError, vtpmEnabled,
                        isStartClone, oldCalculatedValues, allowMultipleSessions, isUserResetAllowed,
                        autoLogoffTime, sviDesktopInfo, reuseVmNameAllowed,
                        remoteUeSetting, inputFolderId, postProvisionStateInput, assignOnFirstLogon, machineList,
                        tags, temp3dMultiMonSetting, gridEnabled, oldDesktopUseNativeSnapshot, cbrcEnable,
                        cbrcCacheRefreshInterval, cbrcCacheRefreshBlackout, cbrcCachedDiskTypes,
                        false, 0L, 0,
                        networkLabelSpecs, isVSANEnabled, newMirageOverrideServerURL,
                        newMirageServerURL, DesktopPool.TransparentPageSharingScope.VM, categoryFolderName,
                        shortcutCreationLocations, supportedSessionType, emptySessionTimeout, logoffAfterEmptySessionTimeout);
                } else {
                    desktopManager.addAutoDesktop(vdiContext, type, disabled, id, description, displayName,
                            vcId, vmFolderDatastorePath, resourcePoolPath, templatePath, newDSPaths,
                            vmSDRSClusterPath, customizationSpecName, minimumCount, maximumCount, headroomCount,
                            deletePolicy, newDSNSuffix, newNamePrefix, powerPolicy, provisioningEnabled,
                            provisioningSuspendOnError, vtpmEnabled, isStartClone, oldCalculatedValues,
                            allowMultipleSessions, isUserResetAllowed, autoLogoffTime,
                            sviDesktopInfo, reuseVmNameAllowed, remoteUeSetting,
                            inputFolderId, postProvisionStateInput, assignOnFirstLogon, machineList,
                            tags, threedSetting, threedFlg, oldDesktopUseNativeSnapshot, cbrcEnable,
                            cbrcCacheRefreshInterval, cbrcCacheRefreshBlackout, cbrcCachedDiskTypes,
                            false, 0L, 0,
                            networkLabelSpecs, isVSANEnabled, newMirageOverrideServerURL,
                            newMirageServerURL, DesktopPool.TransparentPageSharingScope.VM, categoryFolderName,
                            shortcutCreationLocations, supportedSessionType, emptySessionTimeout, logoffAfterEmptySessionTimeout);
                }

            } else { //update

                // Update passes null for the page-sharing scope where add passes VM. The three
                // constants before networkLabelSpecs are the same on both paths.
                desktopManager.updateAutoDesktop(vdiContext, id, description, displayName, disabled,
                        resourcePoolPath, templatePath, newDSPaths, vmSDRSClusterPath, customizationSpecName,
                        minimumCount, maximumCount, headroomCount, deletePolicy,
                        newDSNSuffix, newNamePrefix, powerPolicy, provisioningEnabled,
                        provisioningSuspendOnError, vtpmEnabled, isStartClone, oldCalculatedValues,
                        allowMultipleSessions, isUserResetAllowed, autoLogoffTime, sviDesktopInfo,
                         reuseVmNameAllowed, remoteUeSetting, inputFolderId, postProvisionStateInput,
                        assignOnFirstLogon, machineList, tags, temp3dMultiMonSetting, gridEnabled,
                        oldDesktopUseNativeSnapshot,
                        cbrcEnable, cbrcCacheRefreshInterval, cbrcCacheRefreshBlackout,
                        cbrcCachedDiskTypes, false, 0L,
                        0, networkLabelSpecs, isVSANEnabled, newMirageOverrideServerURL,
                        newMirageServerURL, null, categoryFolderName, shortcutCreationLocations,
                        supportedSessionType, emptySessionTimeout, logoffAfterEmptySessionTimeout);
            }

            return true;
        } catch (ADAMObjectAlreadyExistsException ex) {
            Class<?> objClass = ex.getObjClass();
            String objName = objClass.getSimpleName();
            String objId = ex.getObjId();

            reason = "Could not create desktop. An object of type " + objName + " with id " + objId
                    + " already exists.";
            output.setError(reason);
            if (logger.isDebugEnabled()) {
                logger.debug(reason, ex);
            }

            return false;
        } catch (ADAMConnectionFailedException ex) {
            reason = "Could not create/update pool due to ADAM connection failure.";
            output.setError(reason);
            if (logger.isDebugEnabled()) {
                logger.debug(reason, ex);
            }

            return false;
        } catch (ADAMObjectNotFoundException ex) {
            Class<?> objClass = ex.getObjClass();
            String objName = objClass.getSimpleName();
            String objId = ex.getObjId();

            reason = "Could not create desktop. Could not find " + objName + " with id " + objId + ".";
            output.setError(reason);
            if (logger.isDebugEnabled()) {
                logger.debug(reason, ex);
            }

            return false;
        } catch (VCObjectNotFoundException ex) {
            String path = ex.getPath();

            reason = "Could not create/update pool. Path " + path + " not found: " + ex.getMessage();
            output.setError(reason);
            if (logger.isDebugEnabled()) {
                logger.debug(reason, ex);
            }

            return false;
        } catch (VCServerException ex) {
            reason = "Could not create/update pool (vCenter Server Exception): " + ex.getMessage();
            output.setError(reason);
            if (logger.isDebugEnabled()) {
                logger.debug("Could not create/update pool: " + ex.getClass().getSimpleName() + ": " + ex.getMessage());
            }

            return false;
        } catch (WebServiceException ex) {
            reason = "Could not create/update pool (Remote Exception): " + ex.getMessage();
            output.setError(reason);
            if (logger.isDebugEnabled()) {
                logger.debug("Could not create/update pool: " + ex.getClass().getSimpleName() + ": " + ex.getMessage());
            }

            return false;
        } catch (MalformedURLException ex) {
            reason = "Could not create/update pool (Malformed URL): " + ex.getMessage();
            output.setError(reason);
            if (logger.isDebugEnabled()) {
                logger.debug("Could not create/update pool: " + ex.getClass().getSimpleName() + ": " + ex.getMessage());
            }

            return false;
        } catch (SVIException ex) {
            // Only InvalidParameterFault and UnknownInternalErrorFault set an error. An
            // SVIException carrying any other fault returns false with no error on output. A
            // missing fault is reported as a Composer error.
            SviFault fault = ex.getUnderlyingSviFault();
            if (fault != null) {
                if (fault instanceof InvalidParameterFault) {
                    reason = "Could not create/update pool (Invalid Parameter): " + ex.getMessage();
                    output.setError(reason);
                    if (logger.isDebugEnabled()) {
                        logger.debug("Could not create/update pool: " + ex.getClass().getSimpleName() + ": " + ex.getMessage());
                    }

                    return false;
                } else if (fault instanceof UnknownInternalErrorFault) {
                    reason = "Could not create/update pool (Unknown Error): " + ex.getMessage();
                    output.setError(reason);
                    if (logger.isDebugEnabled()) {
                        logger.debug("Could not create/update pool: " + ex.getClass().getSimpleName() + ": " + ex.getMessage());
                    }
                    return false;
                }
            } else {
                reason = "Could not create/update pool (Composer Exception): " + ex.getMessage();
                output.setError(reason);
                if (logger.isDebugEnabled()) {
                    logger.debug("Could not create/update pool: " + ex.getClass().getSimpleName() + ": " + ex.getMessage());
                }
            }

            return false;
        } catch (ADAMServerException ex) {
            reason = "Could not create/update pool (ADAM Exception): " + ex.getMessage();
            output.setError(reason);
            if (logger.isDebugEnabled()) {
                logger.debug("Could not create/update pool: " + ex.getClass().getSimpleName() + ": " + ex.getMessage());
            }

            return false;
        }
    }

   /**
    * Retrieves the Id of an AdamFolder by its DN
    */
   private String getFolderIdByDN(final VDIContext ctx, final String folderDN) {
      // Any exception, or a DN with no folder, falls back to the root folder id. The lookup error
      // is only logged.
      try {
         AdamFolder af = adamFolderManager.getByDN(ctx, folderDN);
         if (af != null) {
            return af.getOu();
         }
      } catch (Exception e) {
         logger.debug("Could not get folder Id (" + folderDN + "), defaulting to root: " + e.getMessage());
      }

      // default to the root folder id if unable to resolve the provided DN
      return adamFolderManager.getRootFolderId(ctx);
   }

   /**
    * Builds a RemoteUeSetting object based on the set of Ue properties which apply to a
    * remote session in a given property bag. If a Desktop is provided, these values will be
    * overridden based on the values for FlashQuality, FlashThrottling, Default Protocol
    * and Allow Protocol Override on the Desktop, as well as whether HTML Access
    * is enabled for the desktop's pool.
    *
    * @param ctx context for creating the RemoteUeSetting
    * @param requestBag Optional property bag containing the values to possibly override
    *       remote session settings.
    * @param desktop Optional desktop for overriding defaults and for determining whether
    *       a pool's HTML access is enabled.
    * @param desktopProtocols List of available desktop protocols to modify.
    * @return The new RemoteUeSetting.
    */
   private RemoteUeSetting buildRemoteUeSetting(final VDIContext ctx,
         final PropertyBag requestBag, final Desktop desktop,
         final Object[] desktopProtocols) {
      // Default-set everything.
      String defaultProtocol = Desktop.Protocols.PCOIP.name();
      String flashQuality = FlashQuality.NO_CONTROL.name();
      String flashThrottling = FlashThrottling.DISABLED.name();
      boolean appblastAccess = false;

      // Only the pool's HTML access flag is read here; protocol and Flash values come from the
      // desktop in buildRemoteUeSettingFromBag.
      if (desktop != null) {
         try {
            DesktopPool pool =
                  adamPoolManager.getByDN(ctx, desktop.getPoolDN());
            if (pool != null) {
               appblastAccess = pool.isHtmlAccessEnabled();
            }
         } catch (ADAMServerException e) {
            // A failed pool lookup is only logged and leaves HTML access disabled.
            logger.warn("Could not find pool with DN: " + desktop.getPoolDN()
                  + " for desktop " + desktop.getId());
         }
      }

      // allowOverride may still be replaced by the desktop or the bag; collaboration is not
      // applied downstream.
      boolean allowOverride = true;
      boolean collaboration = false;

      return buildRemoteUeSettingFromBag(requestBag, desktop, defaultProtocol,
            desktopProtocols, allowOverride, flashQuality, flashThrottling, appblastAccess,
            collaboration);
   }

   /**
    * Builds a remote session setting from a bag containing the relevant remote session
    * settings - a set of default values, and a desktop. This is meant to be used by internal
    * methods only. Users should only call buildRemoteUeSetting(VDIContext, PropertyBag,
    * Desktop, Object[]).
    *
    * @param requestBag Required property bag containing the values to possibly override
    *       remote session settings.
    * @param desktop Optional desktop for overriding defaults.
    * @param defaultProtocol The default protocol.
    * @param desktopProtocols List of available desktop protocols to modify.
    * @param allowOverride Whether allow overriding is allowed.
    * @param flashQuality The flash quality.
    * @param flashThrottling The flash throttling.
    * @param appblastAccess Whether Appblast access is allowed.
    * @param collaborationEnabled Not applied; collaboration is always disabled.
    * @return Remote UEs setting.
    */
   private RemoteUeSetting buildRemoteUeSettingFromBag(final PropertyBag requestBag,
         final Desktop desktop, String defaultProtocol,
         final Object[] desktopProtocols, boolean allowOverride, String flashQuality,
         String flashThrottling, final boolean appblastAccess,
         final boolean collaborationEnabled) {
      if (desktop != null) {
         defaultProtocol = desktop.getDefaultProtocol().toString();
         allowOverride = desktop.isAllowOverrideProtocol();
         flashQuality = desktop.getFlashQualityLevel().toString();
         flashThrottling = desktop.getFlashThrottlingLevel().toString();
      }

      // Precedence is fixed defaults, then the desktop's values, then any value in the request
      // bag, so a bag entry always wins.
      defaultProtocol = requestBag.get("defaultProtocol", defaultProtocol);
      allowOverride = requestBag.getBool("allowProtocolOverride", allowOverride);
      flashQuality = requestBag.get("flashQuality", flashQuality);
      flashThrottling = requestBag.get("flashThrottling", flashThrottling);

      RemoteUeSetting ueSettings = new RemoteUeSetting();
      String name = null;
      String value = null;
      Object[] options = null;

      try {
         // name, value and options are set before each conversion so the catch blocks can report
         // which property failed and what choices it had.
         name = "defaultProtocol";
         value = defaultProtocol;
         options = desktopProtocols;
         Desktop.Protocols protocol = Desktop.Protocols.valueOf(findMatchingValue(value,
               options));
         ueSettings.setDefaultProtocol(protocol);

         ueSettings.setAllowProtocolOverride(allowOverride);

         name = "flashQuality";
         value = flashQuality;
         options = FlashQuality.values();
         FlashQuality quality = FlashQuality.valueOf(findMatchingValue(value, options));
         ueSettings.setFlashQualityLevel(quality);

         name = "flashThrottling";
         value = flashThrottling;
         options = FlashThrottling.values();
         FlashThrottling throttling =
               FlashThrottling.valueOf(findMatchingValue(value, options));
         ueSettings.setFlashThrottlingLevel(throttling);

         ueSettings.setAppblastAccess(appblastAccess);
         ueSettings.setCollaborationEnabled(false);

         return ueSettings;
      } catch (IllegalArgumentException e) {
         throw new InvalidPropertyValueException(name, value, Arrays.asList(options));
      } catch (NullPointerException e) {
         // Enum.valueOf throws NullPointerException for a null name, so this branch reports the
         // property and its options without a value.
         throw new InvalidPropertyValueException(name, Arrays.asList(options));
      }
   }

   /**
    * Private method which adds desktop PMs info to the property bag.
    *
    * @param ctx The ADAM connection info
    * @param pbag Property bag
    */
   private boolean addDesktopPmsToBag(final VDIContext ctx, final PropertyBag pbag) {

      // add pm sub-bag
      PropertyBag pmBag = new PropertyBag();

      try {
         List<PM> allPms = desktopManager.getAllDesktopPms(ctx, true);
         int index = 0;

         for (PM pm : allPms) {
            PropertyBag currPmBag = pmToPropertyBag(pm);
            pmBag.addBag("" + index++, currPmBag);
         }

         // The pm bag is added only after every PM has been converted, so on failure pbag carries
         // just the error.
         pbag.addBag("pm", pmBag);
      } catch (ADAMServerException e) {
         pbag.setError("Unable to retrieve list of desktop physical machines: "
               + e.getMessage());
         return false;
      }

      return true;
   }

   /**
    * Retrieves Server PM data for Add Pool workflow
    *
    * @param ctx
    * @param pbag
    */
   private boolean addServerPmsToBag(final VDIContext ctx, final PropertyBag pbag) {
      PropertyBag pmBag = new PropertyBag();

      try {
         List<PM> pmList = desktopManager.getAllServerPms(ctx, true);
         int index = 0;
         // first stays false until the first id is written, so commas go only between ids. Ids a,
         // b, c give "a,b,c", and an empty PM list gives an empty pm_ids.
         boolean first = false;
         StringBuilder pms = new StringBuilder();

         // Add property bag for each available AdamPM
         for (PM pm : pmList) {
            PropertyBag currPmBag = pmToPropertyBag(pm);
            // Keys are "0", "1", ... in list order.
            pmBag.addBag("" + index++, currPmBag);

            // Create comma separated list of PM IDs (hidden field)
            if (!first) {
               first = true;
            } else {
               pms.append(",");
            }
            pms.append(pm.getId());
         }

         pbag.addBag("pm", pmBag);
         pbag.add("pm_ids", pms.toString());
      } catch (ADAMServerException e) {
         pbag.setError("Unable to retrieve list of Terminal Servers: " + e.getMessage());
         return false;
      }
      return true;
   }

   /**
    * Convert a PM to a property bag.
    *
    * @param pm The PM to be converted
    * @return A property bag with property values from that PM
    */
   private static PropertyBag pmToPropertyBag(final PM pm) {
      PMWrapper pmWrapper = new PMWrapper(pm);
      PropertyBag pmBag = new PropertyBag();

      pmBag.add("pm_id", pmWrapper.getId());
      pmBag.add("displayName", pmWrapper.getDisplayName());
      pmBag.add("description", pmWrapper.getDescription());
      pmBag.add("hostname", pmWrapper.getFqdn());
      pmBag.add("SID", pmWrapper.getSid());
      pmBag.add("State", pmWrapper.getState());
      pmBag.add("os", pmWrapper.getOs());

      return pmBag;
   }

   /**
    * Remove a vCenter Server entry.
    *
    * @param ctx ADAM parameters
    * @param vcBag Property bag containing the key/value pair: vc_id=[VC id]
    * @param returnvals Property bag used to return results.
    */
   private boolean removeVirtualCenter(final VDIContext ctx, final PropertyBag vcBag,
         final PropertyBag returnvals) throws AdminBackendServiceException {
      String idStr = vcBag.get("vc_id", null);
      String vcName = vcBag.get("Name", null);

      // validate name and/or id parameters were provided
      if (idStr == null && vcName == null) {
         throw new AdminBackendServiceException(
               "A vc_id or server name must be provided.");
      }

      VC vcToRemove = null;

      // try to id first
      if (idStr != null) {
         vcToRemove = findVCById(ctx, idStr, true);
      }

      // next if name is specified
      if (vcName != null) {
         vcToRemove = findVCByName(ctx, vcName);
      }

      // A missing entry is raised as an exception, unlike a failed removal, which sets an error
      // and returns false.
      if (vcToRemove == null) {
         throw new AdminBackendServiceException(
               "Could not find specified vCenter Server entry.");
      }

      try {
         vcManager.removeVC(ctx, vcToRemove.getId());
      } catch (ADAMServerException e) {
         if (logger.isDebugEnabled()) {
            logger.debug("Unable to remove Virtual Center entry", e);
         }

         returnvals.setError("Unable to remove Virtual Center entry (" + idStr + "): "
               + e.getMessage());

         return false;
      }

      return true;
   }


   /**
    * Delete a pool.
    *
    * @param ctx ADAM parameters
    * @param poolBag Property bag containing the key/value pair: pool_id=[pool ID]
    * @param returnvals Property bag used to return results.
    */
   private boolean deletePool(final VDIContext ctx, final PropertyBag poolBag,
         final PropertyBag returnvals) throws AdminBackendServiceException {

      String poolIdStr = getPoolId(poolBag, true);
      Boolean deleteViSession = poolBag.getBool("deleteFromDisk", false);
      Boolean terminateSession = poolBag.getBool("terminateSession", false);

      // Retrieve Desktop Object associated with pool
      // this object will give us the desired DN to check if the pool
      // we are deleting is an RDS DN or not.
      try {
         // Validation reads pool_id directly from the bag and uses it as a desktop id, separately
         // from the value returned by getPoolId.
         String desktopId = poolBag.get("pool_id", null);
         Desktop desk = desktopManager.getDesktopById(ctx, desktopId);
         String poolDn = desk.getPoolDN();
         DesktopPool pool = adamPoolManager.getByDN(ctx, poolDn);
         // RDS pools are refused with an exception before any session check or deletion.
         if (pool.isTsPool()) {
            if (logger.isDebugEnabled()) {
               logger.debug("RDS Desktop deletion is not supported.");
            }
            throw new AdminBackendServiceException("RDS Desktop deletion is not supported.");
         }
      } catch (ADAMServerException e) {
         throw new AdminBackendServiceException("Pool validation error.", e);
      }

      // Check for active sessions
      if (!terminateSession) {
         try {
            List results =
                  sessionManager.getActiveSessionsForDesktop(poolIdStr, ctx);

            // A null result counts as no sessions. One or more active sessions make the call
            // return false with the count in the error, e.g. "There are 2 active session(s) on
            // Pool ...".
            if (results != null && results.size() > 0) {
               returnvals.setError("There are " + results.size()
                     + " active session(s) on Pool " + poolIdStr
                     + ". Pool cannot be removed until any sessions are terminated.");
               return false;
            }
         } catch (SessionReportingException e) {
            returnvals.setError("Error getting session information: " + e.getMessage());
            logger.debug("Error getting session information: " + e.getMessage(), e);
            return false;
         } catch (ADAMServerException e) {
            returnvals.setError("Error getting session information: " + e.getMessage());
            logger.debug("Error getting session information: " + e.getMessage(), e);
            return false;
         }
      }

      try {
         // Any failure during deletion is logged at debug level and returned as false with the
         // exception message.
         desktopManager.deleteDesktop(ctx, poolIdStr, deleteViSession, terminateSession);
      } catch (ADAMServerException e) {
         if (logger.isDebugEnabled()) {
            logger.debug("Unable to remove Pool: ", e);
         }
         returnvals.setError("Unable to remove Pool: " + e.getMessage());
         return false;
      } catch (SessionReportingException e) {
         if (logger.isDebugEnabled()) {
            logger.debug("Unable to remove Pool: ", e);
         }
         returnvals.setError("Unable to remove Pool: " + e.getMessage());
         return false;
      } catch (VCServerException e) {
         if (logger.isDebugEnabled()) {
            logger.debug("Unable to remove Pool: ", e);
         }
         returnvals.setError("Unable to remove Pool: " + e.getMessage());
         return false;
      }

      return true;
   }

   /**
    * Retrieves a list of virtual machines based on the requested criteria and builds it
    * into a property bag.
    *
    * @param ctx The ADAM connection info
    * @param request The bag containing the request parameters
    * @param returnvals The bag to which the results should be added
    */
   private boolean listVMs(final VDIContext ctx, final PropertyBag request,
         final PropertyBag returnvals) throws AdminBackendServiceException {
      PropertyBag vms = new PropertyBag();
      String poolTypeStr = request.get("poolType", null);
      boolean getNetworkLabels = request.getBool("getNetworkLabel", false);

      // Both exceptions are caught although addVMsToBag has no throws clause, so they reach here
      // as unchecked exceptions.
      try {
         addVMsToBag(ctx, vms, poolTypeStr, getNetworkLabels);
      } catch (ADAMServerException e) {
         // could not retrieve list of VMs
         throw new AdminBackendServiceException("Could not retrieve list of VMs: "
               + e.getMessage(), e);
      } catch (VcNotInCacheException e) {
         // could not retrieve list of VMs
         throw new AdminBackendServiceException("Could not retrieve list of VMs: "
               + e.getMessage(), e);
      }

      // The vm bag is added even when no VM matched. Errors are thrown rather than returned as
      // false.
      returnvals.addBag("vm", vms);
      return true;
   }

   /**
    * Builds a bag containing each VM with all information connected to possibly
    * assigning it to a desktop.
    *
    * @param ctx Connection info for communicating with ADAM.
    * @param vmBag The bag that the VM information is added to.
    * @param poolTypeStr The type of pool for which the VMs must be compatible.
    * @param getNetworkLabels Set to true if network labels need to be retrieved for each
    *       VM.
    * @throws VcNotInCacheException
    */
   private void addVMsToBag(final VDIContext ctx, final PropertyBag vmBag,
         final String poolTypeStr, final boolean getNetworkLabels) throws ADAMServerException, VcNotInCacheException {
      List<VC> virtualCenters = adamVCManager.getAll(ctx);
      // Without a requested type, IndividualVC is still passed to getVMsFromVC, but incompatible
      // VMs are not filtered out.
      Type poolType = Type.IndividualVC;
      boolean checkCompatibility = false;

      if (poolTypeStr != null) {
         checkCompatibility = true;
         try {
            poolType = Type.valueOf(findMatchingValue(poolTypeStr, Type.values()));
         } catch (IllegalArgumentException e) {
            throw new InvalidPropertyValueException("poolType", poolTypeStr,
                  Arrays.asList(Type.values()));
         } catch (NullPointerException e) {
            throw new InvalidPropertyValueException("poolType",
                  Arrays.asList(Type.values()));
         }
      }

      // running index over the VMs of all vCenters
      int i = 0;

      for (VC vc : virtualCenters) {
         // get the list of pools from vCenter (used for compatibility check)
         List<DesktopPool> pools = adamPoolManager.getByVC(ctx, vc.getId());
         List<String> dns = new LinkedList<String>();
         Map<String, DesktopPool> poolMap = new HashMap<String, DesktopPool>();
         Map<String, Desktop> desktopMap = new HashMap<String, Desktop>();

         // get the list of VMs allocated and not allocated to pools for later
         // use
         for (DesktopPool pool : pools) {
            // Only VMs referenced by a pool on this vCenter are collected, so vmMap never holds a
            // VM outside a pool.
            dns.addAll(pool.getVmDNs());
            poolMap.put(pool.getId(), pool);

            Desktop desktop = adamDesktopManager.getByPool(ctx, pool.getId());
            desktopMap.put(pool.getId(), desktop);
         }

         List<VM> vms = adamVMManager.getByDnList(ctx, dns);
         Map<String, VM> vmMap = new HashMap<String, VM>();

         for (VM vm : vms) {
            vmMap.put(vm.getMoid(), vm);
         }

         // get VMs on the VC that are compatible with this pool type
         List<InventoryVMNode> vmList =
               vcManager.getVMsFromVC(ctx, vc.getId(), poolType, null);
         // used to avoid looking up network mappings multiple times for each
         // datacenter (key of this map is datacenter inventory path).
         Map<String, String> networkMappings = null;

         for (InventoryNode node : vmList) {
            InventoryVMNode vm = (InventoryVMNode) node;
            List<String> reasons = vm.getIncompatibleReasons();

            // A non-empty reasons list marks the VM as incompatible with poolType; such VMs are
            // dropped only when a type was requested.
            if (checkCompatibility && reasons.size() != 0) {
               // ignore machines that aren't compatible with the requested pool
               // type
               continue;
            }

            PropertyBag currentBag = new PropertyBag();

            String vcId = vc.getId();
            currentBag.add("ps_object_type", "vc_vm");

            String mOid = vm.getId();
            // The listing id is the managed object id with a "VirtualMachine-" prefix, e.g. moid
            // 42 gives "VirtualMachine-42".
            currentBag.add("id", "VirtualMachine-" + mOid);

            currentBag.add("vc_id", vcId);

            currentBag.add("Name", vm.getName());
            currentBag.add("UnescapedName", vm.getUnescapedName());
            currentBag.add("Path", vm.getPath());
            currentBag.add("GuestFullName", vm.getGuestFullName());
            currentBag.add("GuestID", vm.getGuestId());
            currentBag.add("HostName", vm.getHostName());
            currentBag.add("IPAddress", vm.getIpAddress());

            if (getNetworkLabels) {
               // The mappings are fetched with the path of the first VM that needs labels and then
               // reused for every later VM of the same vCenter. The map starts as null again for
               // each vCenter.
               if (networkMappings == null) {
                  networkMappings =
                        vcManager.getNetworkMappings(ctx, vc.getId(), node.getPath());
               }

               Map<String, String> networkLabelMap =
                     vcManager.getNetworkLabelsFromVM(ctx, vm.getPath(), vc.getId(),
                           networkMappings);
               // A null label map is reported as the text "Error retrieving NICs" rather than
               // leaving the key out.
               currentBag.add(
                     "networkLabels",
                     ((networkLabelMap == null) ? "Error retrieving NICs"
                           : networkLabelMap.toString()));
            }

            VM vmForm = null;
            Desktop desktop = null;

            // vmMap is keyed by the ADAM moid but probed with the inventory node id, so a VM gets
            // ADAM details only when those two ids match. VMs not found keep vmForm and desktop
            // null.
            if (vmMap.containsKey(vm.getId())) {
               vmForm = vmMap.get(vm.getId());
               List<String> dnList = vmForm.getMemberDNOf();
               // Each group DN the VM belongs to is reduced to its CN and compared with the pool
               // ids in desktopMap. If several match, the last one in the list decides the
               // desktop.
               for (String d : dnList) {
                  String cn = adamPoolManager.getCN(ctx, d);
                  if (desktopMap.containsKey(cn)) {
                     desktop = desktopMap.get(cn);
                  }
               }
            }

            addVMDetails(ctx, currentBag, desktop, vmForm);

            // i is not reset per vCenter, so if the first vCenter lists two VMs, the second
            // vCenter's VMs start at key "2".
            vmBag.addBag("" + i++, currentBag);
         }
      }
   }

   /**
    * Adds the properties of a VM to a property bag for use in the Virtual Machines listing.
    *
    * @param ctx The ADAM connection info.
    * @param currentVmBag The bag to which the VM's values will be added.
    * @param desktop The Desktop with which this VM is associated, if any.
    * @param adamVM The AdamVM (from ADAM repository) for this VM
    */
   private void addVMDetails(final VDIContext ctx, final PropertyBag currentVmBag,
         Desktop desktop, VM adamVM) {
      // use empty values if these haven't been set to avoid weird output
      currentVmBag.add("machine_id", "");
      currentVmBag.add("user_sid", "");
      currentVmBag.add("user_displayname", "");
      currentVmBag.addBool("isInPool", false);
      currentVmBag.add("pool_id", "");
      currentVmBag.add("isLinkedClone", "");
      currentVmBag.add("composerTask", "");
      currentVmBag.add("localState", "");

      if (adamVM != null) {
         // Pool fields are filled only when the VM is known to ADAM and a desktop was matched.
         if (desktop != null) {
            currentVmBag.set("pool_id", desktop.getId());
            currentVmBag.setBool("isInPool", true);
         }

         currentVmBag.set("machine_id", adamVM.getId());
         currentVmBag.setBool("isLinkedClone", adamVM.isSviClone());
         currentVmBag.set("localState", adamVM.getOfflineState());

         SVIManager.SviTask task = new SVIManager.SviTask(adamVM, ctx);

         // composerTask keeps its empty value when the task has no type.
         if (task.getType() != null) {
            currentVmBag.set("composerTask", task.getType().toString());
         }

         String sid = adamVM.getSid();
         currentVmBag.set("user_sid", sid);

         // user_sid may be set to null. The display name lookup runs only for a non-null SID, and
         // its failures are only logged.
         if (sid != null) {
            try {
               SecurityPrincipal securityPrincipal =
                     adamUserManager.getUpdatedSecurityPrincipal(sid, ctx);

               if (securityPrincipal != null) {
                  currentVmBag.set("user_displayname",
                        securityPrincipal.getDisplayName());
               } else {
                  logger.debug("No user principal was returned for sid " + sid);
               }
            } catch (ADAMServerException e) {
               logger.debug("Could not find user for sid " + sid);
            }
         }

         // These two keys have no placeholder and are left out when no time is recorded or the
         // amount is zero.
         Date d = adamVM.getLastSpaceReclamationTime();
         if (d != null) {
            currentVmBag.set("lastSpaceReclamationTime", d.toString());
         }

         long l = adamVM.getLastSpaceReclamationAmount();
         if (l != 0) {
            currentVmBag.setLong("lastSpaceReclamationAmount", l);
         }

         Map<String, String> netLabelAutoAssigns = adamVM.getNetworkLabels();
         // A null or empty label map is shown as "disabled".
         if (netLabelAutoAssigns == null || netLabelAutoAssigns.size() == 0) {
            currentVmBag.set("netLabelAutoAssigns", "disabled");
         } else {
            currentVmBag.set("netLabelAutoAssigns", netLabelAutoAssigns.toString());
         }
      }
   }

   /**
    * Disconnects a session by its id.
    *
    * @param ctx ADAM parameters.
    * @param inbag Property bag containing a session_id key.
    * @param outbag Return property bag, used for errors.
    */
   private boolean disconnectSession(final VDIContext ctx, final PropertyBag inbag,
         final PropertyBag outbag) {
      String sessionId = inbag.get("session_id", null);

      try {
         // The session is disconnected with the admin-manual reason. A reporting failure returns
         // false with the session id in the error.
         sessionManager.disconnectSession(ctx, sessionId,
               RemoteSession.SessionDisconnectReason.DISCONNECT_ADMIN_MANUAL);
      } catch (SessionReportingException e) {
         outbag.setError("Unable to disconnect session (" + sessionId + "):"
               + e.getMessage());
         return false;
      }

      return true;
   }

   /**
    * Logs off a session by its id.
    *
    * @param ctx ADAM parameters.
    * @param inbag Property bag containing a session_id key.
    * @param outbag Return property bag, used for errors.
    */
   private boolean logOffSession(final VDIContext ctx, final PropertyBag inbag,
         final PropertyBag outbag) {
      String sessionId = inbag.get("session_id", null);

      try {
         // A reporting failure from killSession returns false with the session id in the error.
         sessionManager.killSession(ctx, sessionId);
      } catch (SessionReportingException e) {
         outbag.setError("Unable to log off session (" + sessionId + "):"
               + e.getMessage());
         return false;
      }

      return true;
   }

   /**
    * Assigns ownership of a machine to a user.
    *
    * @param ctx The ADAM connection.
    * @param inbag The property bag containing the user SID and machine ID.
    * @param outbag A means for returning errors.
    */
   private boolean assignMachineOwnership(final VDIContext ctx, final PropertyBag inbag,
         final PropertyBag outbag) throws AdminBackendServiceException {
      String machineId = inbag.get("machine_id", null);
      String sid = inbag.get("sid", null);

      // A missing machine id or SID is reported in outbag and returns false before any ADAM
      // access.
      if (machineId == null) {
         outbag.setError("No machine specified");
         return false;
      }

      if (sid == null) {
         outbag.setError("No user SID specified");
         return false;
      }

      try {
         VM machine = this.adamVMManager.getById(ctx, machineId);

         // Ownership changes only for a VM that is found in ADAM and is checked in. Otherwise an
         // AdminBackendServiceException is thrown.
         if (machine != null) {
            if (desktopManager.isVMCheckedIn(machine)) {
               userManager.setMachineOwnership(ctx, sid, machineId);
            } else {
               throw new AdminBackendServiceException(
                     "Could not update user ownership of machine as it is not checked in.");
            }
         } else {
            throw new AdminBackendServiceException(
                  "Could not find VM with the machine_id " + machineId);
         }
      } catch (ADAMConnectionFailedException e) {
         outbag.setError("Could not set ownership of machine " + machineId
               + " for user " + sid + " due to ADAM connection failure.");

         if (logger.isDebugEnabled()) {
            logger.debug("Could not set ownership of machine " + machineId + " for user "
                  + sid + " due to ADAM connection failure.", e);
         }

         return false;
      } catch (ADAMObjectNotFoundException e) {
         String objType = e.getObjClass().getSimpleName();
         String idOfObject = e.getObjId();

         outbag.setError("Could not set ownership of machine " + machineId
               + " for user " + sid + " Could not find " + objType + " with id"
               + " " + idOfObject + ".");

         if (logger.isDebugEnabled()) {
            logger.debug("Could not set ownership of machine " + machineId + " for user "
                  + sid + " Could not find " + objType + " with id" + " " + idOfObject
                  + ".", e);
         }

         return false;
      } catch (ADAMServerException e) {
         if (logger.isDebugEnabled()) {
            logger.debug(
                  "Could not set ownership of machine " + machineId + " for user " + sid,
                  e);
         }

         outbag.setError("Could not set ownership: " + e.getMessage());

         return false;
      } catch (AdminException e) {
         if (logger.isDebugEnabled()) {
            logger.debug(
                  "Could not set ownership of machine " + machineId + " for user " + sid,
                  e);
         }

         outbag.setError("Could not set ownership: " + e.getMessage());

         // A WinAuthCodifiedException cause with a domain name adds a second error naming the
         // domain after the generic one.
         if (e.getCause() instanceof WinAuthCodifiedException) {
            WinAuthCodifiedException cause = (WinAuthCodifiedException) e.getCause();
            String netbiosDomainName = cause.getNetbiosDomainName();
            String dnsDomainName = cause.getDnsDomainName();

            if (StringUtils.isNotBlank(netbiosDomainName)
                  || StringUtils.isNotBlank(dnsDomainName)) {
               if (logger.isDebugEnabled()) {
                  logger.debug("There was an error accessing" + dnsDomainName + " ("
                        + netbiosDomainName + "). The following error was encountered:"
                        + e.getMessage(), e);
               }

               outbag.setError("There was an error accessing" + dnsDomainName + " ("
                     + netbiosDomainName + "). The following error was encountered:"
                     + e.getMessage());
            }
         }

         return false;
      }

      return true;
   }

    /**
     * Clears the owner of a checked-in machine. A missing machine_id is reported in result. An
     * unknown VM, a VM that is not checked in, or a failed lookup aborts with an exception before
     * ownership is touched.
     */
    private boolean removeUserOwnership(VDIContext context, PropertyBag parms, PropertyBag result) throws AdminBackendServiceException {

        String machineId = parms.get("machine_id", null);
        if (machineId == null) {
            result.setError("No machine specified");
            return false;
        }

        try {
            VM vm = adamVMManager.getById(context, machineId);
            if (vm == null){
                throw new AdminBackendServiceException(
                        "Could not find VM with the machine_id " + machineId);
            }
            // Check if the machine is checked in.
            if (!desktopManager.isVMCheckedIn(vm)) {
                throw new AdminBackendServiceException(
                        "Could not remove user ownership from "
                      + "machine as it is not checked in.");
            }
        } catch (ADAMServerException e) {
            throw new AdminBackendServiceException(
                        "Could not find VM with the machine_id "
                      + machineId, e);
        }

        try {
            userManager.removeMachineOwnership(context, machineId);
            return true;
        } catch (AdminException e) {
            // Authentication errors will be thrown directly. Also, check whether there is a nested error message
            if (e.getCause() instanceof WinAuthCodifiedException) {
                WinAuthCodifiedException inner = (WinAuthCodifiedException) e.getCause();
                String netbiosDomainName = inner.getNetbiosDomainName();
                String dnsDomainName = inner.getDnsDomainName();
                if (StringUtils.isNotBlank(netbiosDomainName) ||
                    StringUtils.isNotBlank(dnsDomainName)) {
                    String errorMessage = "There was an error accessing" + dnsDomainName + " (" +
                            netbiosDomainName + ")." +
                            " The following error was encountered:" + e.getMessage();
                    result.setError(errorMessage);
                    if (logger.isDebugEnabled()) {
                        logger.debug(errorMessage, e);
                    }
                    return false;
                }
            }
        } catch (ADAMConnectionFailedException e) {
            String errorMessage = "Could not remove ownership of machine " +
                    machineId + " due to ADAM connection failure.";
            result.setError(errorMessage);
            if (logger.isDebugEnabled()) {
                logger.debug("Could not set ownership of machine " +
                        machineId + " due to ADAM connection failure.", e);
            }
            return false;
        } catch (ADAMObjectNotFoundException e) {
            // The message names the object that could not be found, which need not be the machine
            // itself.
            String className = e.getObjClass().getSimpleName();
            String objectId = e.getObjId();
            String errorMessage = "Could not remove of machine " +
                     machineId + ". Could not find " + className + " with id "
                     + objectId + ".";
            result.setError(errorMessage);
            if (logger.isDebugEnabled()) {
                     logger.debug("Could not set ownership of machine " +
                             machineId + ". Could not find " + className + " with id "
                             + objectId + ".", e);
            }
            return false;
        } catch (ADAMServerException e) {
            if (logger.isDebugEnabled()) {
                logger.debug("Could not remove ownership from machine "+
                             machineId, e);
            }
            result.setError("Could not remove ownership: " + e.getMessage());
            return false;
        }

        return false;

    }

    /**
     * Attempts to parse the given moid to parse the id
     *
     * @param moid         The moid to parse
     * @param expectedType The type we are extracting.
     * @return The given extracted id
     */
    private static String parseMoidId(String moid, String expectedType) throws AdminBackendServiceException {
        // Only the first hyphen splits the string. For example, "VirtualMachine-42" with expected
        // type "VirtualMachine" gives "42", and "vm-1-2" with "vm" gives "1-2".
        int index = moid.indexOf("-");

        // A missing hyphen, or a hyphen as the last character (as in "vm-"), leaves no id to
        // return, so it is rejected.
        if ((index == -1) || ((index + 1) >= moid.length())) {
            throw new AdminBackendServiceException(
                    "The moid " + moid + " was not in the expected format.");
        } else {
            String type = moid.substring(0, index);
            // The type prefix is compared case-insensitively, so "virtualmachine-42" also matches.
            if (type.equalsIgnoreCase(expectedType)) {
                return moid.substring(index+1);
            } else {
                throw new AdminBackendServiceException(
                        "The specified id does not refer to a Virtual Machine" +
                        " (type given was " + type + ").");
            }
        }
    }

    /**
     * Returns the ids of linked clones only. A null machineBag gives an empty list. The first
     * empty, unknown or non-linked-clone id aborts the whole call, so no partial list is ever
     * returned.
     */
    private List getLinkedCloneMachineIds(
                        VDIContext context,
                        PropertyBag parms) throws AdminBackendServiceException {

        PropertyBag machines = parms.getBag("machineBag");
        List<String> machineIds = new LinkedList<String>();

        if (machines != null) {
            List<String> incomingIds = machines.getAll("machine_id");
            for (String id : incomingIds) {
                try {
                    if ((id != null) && (id.length() != 0)) {
                        VM vm = adamVMManager.getById(context,id);
                        if (vm == null) {
                            throw new AdminBackendServiceException(
                                    "Could not find machine with id " + id + ".");
                        }

                        if (!vm.isSviClone()) {
                            throw new AdminBackendServiceException(
                                "The virtual machine \""
                                 + vm.getDisplayName()
                                 + "\" is not a Linked Clone.");
                        }
                        machineIds.add(id);
                    } else {
                        throw new AdminBackendServiceException(
                                "Invalid or empty machine_id provided.");
                    }
                } catch (ADAMServerException e) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Could not find machine with id \""
                                + id + "\": " + e.getMessage());
                    }
                    // The lookup error text goes only to the debug log. The thrown message names
                    // just the id.
                    throw new AdminBackendServiceException(
                            "Could not find machine with id"
                                 + " \"" + id + "\".");
                }
            }
        }

        return machineIds;
    }

    /**
     * Resets a VM identified by machine_id. The id parameter is checked only to give a more
     * specific rejection message, and it is never used to find the VM.
     */
    private boolean resetMachine(VDIContext context, PropertyBag parms, PropertyBag result) throws AdminBackendServiceException {

        String vmDn = parms.get("machine_id", null);
        String vcid = parms.get("id", null);

        // A machine_id that is blank after trimming is treated the same as a missing one.
        if ((vmDn == null) || (vmDn.trim().length() == 0)) {
            if (vcid != null) {
                throw new AdminBackendServiceException(
                        "Usage of the Id parameter is disabled, as it may not" +
                        " uniquely identify a VM in an environment with" +
                        " multiple vCenter servers.");
            }
            throw new AdminBackendServiceException("A machine_id is required.");
        }

        try {
            vcManager.resetVM(context, vmDn);
        } catch (Exception e) {
            result.setError("Unable to reset VM (" + vmDn + "): " + e.getMessage());
            return false;
        }

        return true;
    }

    /**
     * Sessions are added under the keys "0", "1", ... in the order the session manager returns
     * them.
     */
    private boolean getActiveSessions(VDIContext context, PropertyBag result) {

        PropertyBag output = new PropertyBag();
        try {
            List<Session> list = sessionManager.getAllSessions(context);

            int i = 0;
            logger.debug("Get Active Sessions");
            for (Session session : list) {
                logger.debug("Session " + i + ": " + session.getDesktopPoolDN());
                PropertyBag item = toSessionBag(context, session);
                output.addBag("" + i++, item);
            }

            result.addBag("session", output);
        } catch (SessionReportingException e) {
            result.setError("Unable to retrieve list of active sessions: " + e.getMessage());
            return false;
        } catch (ADAMServerException e) {
            result.setError("Unable to retrieve list of active sessions: " + e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Updates one broker's settings. Every setter falls back to the broker's current value, so a
     * parameter that is absent leaves that setting unchanged.
     */
    private boolean updateConnectionBroker(VDIContext context, PropertyBag parms, PropertyBag result) throws AdminBackendServiceException {
        String brokerId = parms.get("broker_id",null);
        requireCondition(brokerId != null, "No broker_id provided for update");

        VDMServerFormBean vdc = new VDMServerFormBean();

        boolean securityServer;
        boolean gateway;
        try {
            ConnectionBroker broker = connectionBrokerManager.getById(context, brokerId);
            if (broker == null) {
                throw new AdminBackendServiceException(
                    "Could not find Connection Broker with id: " + brokerId);
            }
            // Per the check below, security servers (type 1) accept only broker_id, externalURL
            // and externalPCoIPURL. For gateways (type 2), any other parameter is ignored rather
            // than rejected.
            int serverType = broker.getConnectionServerType();
            // 1 = security server, 2 = gateway
            securityServer =  (serverType == 1);
            gateway = (serverType == 2);

            if (securityServer) {
                Iterator values = parms.getElements().iterator();
                while (values.hasNext()) {
                    PropertyItem prop = (PropertyItem)values.next();
                    if (!prop.isName("broker_id") &&
                        !prop.isName("externalURL") &&
                        !prop.isName("externalPCoIPURL")) {
                        throw new AdminBackendServiceException(
                                prop.getName() +
                                " is not a valid attribute for Security Servers.");
                    }
                }
            }
            vdc.setSelectedADMServerId(brokerId);
            // The current settings must be loaded before the defaults below are read from vdc.
            // Without this, omitted parameters would overwrite the stored values.
            vdc.populateServerDataHelper(context);
        } catch (ADAMServerException e) {
            throw new AdminBackendServiceException(
                    "Could not find Connection Broker with id " + brokerId, e);
        }

        // The external URLs are updated for every server type. All remaining settings apply only
        // to servers that are neither type 1 nor type 2.
        vdc.setExternalURL(parms.get("externalURL", vdc.getExternalURL()));
        vdc.setExternalPCoIPURL(parms.get("externalPCoIPURL", vdc.getExternalPCoIPURL()));
        if (!securityServer && !gateway) {
            // When the parameter is absent, this is the stored value, which is still validated and
            // written back below.
            String strMax = parms.get("ldapBackupMaxNumber",
                    vdc.getLdapBackupMaxNumber());
            // The frequency is converted to its enum ordinal as a string. An unrecognised value is
            // reported together with the list of allowed values, and a null value is reported as
            // missing.
            if (parms.contains("ldapBackupFrequency")) {
                String strFrequency = parms.get("ldapBackupFrequency", null);
                try {
                    int ordinal = LdapBackupFrequency.valueOf(findMatchingValue(strFrequency,
                            ConfigBean.LdapBackupFrequency.values())).ordinal();
                    vdc.setLdapBackupFrequency("" + ordinal);
                } catch (IllegalArgumentException ex) {
                    throw new InvalidPropertyValueException(
                            "ldapBackupFrequency", strFrequency,
                            Arrays.asList(ConfigBean.LdapBackupFrequency.values()));
                } catch (NullPointerException ex) {
                    throw new InvalidPropertyValueException(
                            "ldapBackupFrequency",
                            Arrays.asList(ConfigBean.LdapBackupFrequency.values()));
                }
            }
            try {
                Integer backupMax;
                if (strMax != null) {
                    // The parsed number is used only for validation, and the original string is
                    // what gets stored. For example, "0" or "-3" fails the range check and "abc"
                    // fails parsing.
                    backupMax = Integer.parseInt(strMax);
                    requireCondition(backupMax > 0,
                        "ldapBackupMaxNumber must be greater than zero.");
                    vdc.setLdapBackupMaxNumber(strMax);
                }
            } catch (NumberFormatException e) {
                throw new AdminBackendServiceException(
                        "Could not update Connection Broker, "
                      + strMax + " is not a valid value for ldapBackupMaxNumber.");
            }

            vdc.setBypassTunnel(parms.getBool("directConnect", vdc.getBypassTunnel()));
            vdc.setBypassPCoIPGateway(parms.getBool("directPCoIP", vdc.getBypassPCoIPGateway()));
            vdc.setBypassAppBlastGateway(parms.getBool("directAppBlast", vdc.getBypassAppBlastGateway()));
            vdc.setClearNodeSecret(parms.getBool("clearNodeSecret", vdc.getClearNodeSecret()));
            vdc.setLdapBackupFolder(parms.get("ldapBackupFolder", vdc.getLdapBackupFolder()));
            vdc.setLogoffWhenRemoveSmartCard(parms.getBool("logoffWhenRemoveSmartCard", vdc.getLogoffWhenRemoveSmartCard()));
            vdc.setSmartCardHintFeature(parms.getBool("smartCardHintFeature", vdc.getSmartCardHintFeature()));
            vdc.setNameMapping(parms.getBool("nameMapping", vdc.getNameMapping()));
            vdc.setSecureIdEnabled(parms.getBool("secureIdEnabled", vdc.getSecureIdEnabled()));

            String smartCardSet = parms.get("smartCardSetting", null);
            if (smartCardSet != null) {
                // Only "Required" and "Optional" are recognised, ignoring case. Any other non-null
                // value, including a misspelling, turns smart card authentication off.
                if ("Required".equalsIgnoreCase(smartCardSet)) {
                    vdc.setSmartCardChoice(ConfigBean.CARD_REQUIRED);
                } else if ("Optional".equalsIgnoreCase(smartCardSet)) {
                    vdc.setSmartCardChoice(ConfigBean.CARD_OPTIONAL);
                } else {
                    vdc.setSmartCardChoice(ConfigBean.CARD_OFF);
                }
            }

            String adminSet = parms.get("adminSmartCardSetting", null);
            if (adminSet != null) {
                // Same mapping as the user smart card setting: any unrecognised value turns admin
                // smart card authentication off.
                if ("Required".equalsIgnoreCase(adminSet)) {
                    vdc.setAdminSmartCardChoice(ConfigBean.CARD_REQUIRED);
                } else if ("Optional".equalsIgnoreCase(adminSet)) {
                    vdc.setAdminSmartCardChoice(ConfigBean.CARD_OPTIONAL);
                } else {
                    vdc.setAdminSmartCardChoice(ConfigBean.CARD_OFF);
                }
            }

            vdc.setTagDisplay(parms.get("tags", vdc.getTagDisplay()));
        }

        try {
            // Save failures are returned in result instead of thrown, so the caller receives the
            // message text.
            vdc.saveServerDataHelper(context);
        } catch (Exception e) {
            result.setError("Could not update Connection Broker settings: " + e.getMessage());
            if (logger.isDebugEnabled()) {
                logger.debug("Could not update Connection Broker (" + brokerId + ") settings: " + e.getMessage());
            }
            return false;
        }

        return true;
    }

    /**
     * Despite its name, parms is the output bag here. Brokers are added under "broker" with the
     * keys "0", "1", ... in list order.
     */
    private boolean getConnectionBrokers(VDIContext context, PropertyBag parms) {
        PropertyBag brokerBag = new PropertyBag();

        try {
            List<ConnectionBroker> list = connectionBrokerManager.getAll(context);

            int index = 0;
            for(ConnectionBroker broker : list) {
                String key = "" + index++;
                ConnectionBroker value = broker;

                VDMServerWrapper wrapper = new VDMServerWrapper(value);

                PropertyBag brokerProps = new PropertyBag();
                brokerProps.add("broker_id", value.getCN());
                brokerProps.add("activation", wrapper.getActivation());
                brokerProps.add("tags", wrapper.getTagDisplay());
                brokerProps.add("lastBackup", wrapper.getBackupDisplay());

                // Type codes: 0 is a Connection Server, 1 a Security Server and 2 a Gateway. Any
                // other code is reported as "Unknown" rather than rejected.
                switch (value.getConnectionServerType()) {
                    case 0:
                        brokerProps.add("type", "Connection Server");
                        break;
                    case 1:
                        brokerProps.add("type", "Security Server");
                        break;
                    case 2:
                        brokerProps.add("type", "Gateway");
                        break;
                    default:
                        brokerProps.add("type", "Unknown");
                        break;
                }
                brokerProps.add("externalURL",  ConfigBean.getUrlForServer(value));
                brokerProps.add("externalPCoIPURL",  ConfigBean.getPCoIPUrlForServer(value));
                brokerProps.addBool("secureIdEnabled", value.isSecureIdEnabled());
                brokerProps.addBool("nameMapping", value.isNameMapping());
                brokerProps.addBool("clearNodeSecret", value.isClearNodeSecret());
                brokerProps.addBool("directConnect", value.isAllowBypassTunnel());
                brokerProps.addBool("directPCoIP", value.isAllowBypassPCoIPGateway());

                SmartCardSettingEnum smartCardSetting = value.getSmartCardSetting();
                // A broker with no smart card setting has no smartCardSetting entry at all.
                if (smartCardSetting != null) {
                    brokerProps.add("smartCardSetting", smartCardSetting.toString());
                }
                brokerProps.addBool("logoffWhenRemoveSmartCard",
                    value.isLogoffWhenRemoveSmartCard());

                brokerProps.addBool("SmartCardHintFeature", value.isSmartCardHintFeatureEnabled());

                List<String> tags = value.getTags();
                // Access counts as restricted when the broker has at least one tag. A null or
                // empty tag list gives false.
                brokerProps.addBool("restrictAccess", ((tags != null) && (tags.size() != 0)));

                brokerProps.addInt("ldapBackupMaxNumber", value.getLdapBackupMaxNumber());
                brokerProps.add("ldapBackupFolder", value.getLdapBackupFolder());
                // Frequency and units are combined into a single display name for the listing.
                brokerProps.add("ldapBackupFrequency",
                        LdapBackupFrequency.getInstance(value.getLdapBackupFrequency(),
                        value.getLdapBackupUnits()).getName());
                MvdiSettings mvdi = value.getMvdiSettings();
                // The local-mode settings are included only when the broker has them, so consumers
                // must allow these keys to be absent.
                if (mvdi != null) {
                    brokerProps.addBool("useDedupForLocal", mvdi.isUsingDedup());
                    brokerProps.addBool("useSSLForLocal", mvdi.isUsingSsl());
                    brokerProps.addBool("useSSLForLocalProvisioning", mvdi.isUsingSslForPackages());
                    brokerProps.addBool("directConnectForLocal", mvdi.isBypassTunnel());
                    brokerProps.addBool("useCompressionForLocal", mvdi.isUsingCompression());
                }
                brokerBag.addBag(key, brokerProps);
            }
            parms.addBag("broker", brokerBag);
            return true;

        } catch (ADAMServerException e) {
            parms.setError("Could not retrieve list of Connection Brokers: " + e.getMessage());
            if (logger.isDebugEnabled()) {
                logger.debug("Could not retrieve list of Connection Brokers: " + e.getMessage(), e);
            }
            return false;
        }
    }

    private boolean getLocalSessions(VDIContext context, PropertyBag parms) throws AdminBackendServiceException {
        PropertyBag l_sessionsBag = new PropertyBag();

        try {
            List<OfflineSession> sesList = offlineSessionManager.getAllOfflineSessions(context,null);
            // A null list is reported as an error. An empty list succeeds and produces an empty
            // session bag.
            if (sesList == null) {
                parms.setError("No local sessions found");
                return false;
            }

            int i = 0;
            for (OfflineSession session : sesList) {
                PropertyBag ot = toOfflineSessionBag(context, session);
                l_sessionsBag.addBag("" + i++, ot);
            }
            parms.addBag("session", l_sessionsBag);
        } catch (ADAMServerException e) {
            parms.setError("Unable to retrieve list of local sessions: " + e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * A failed pool lookup leaves pool_id empty and the session is still listed. A missing or
     * unreadable VM throws, and that aborts the whole local session listing.
     */
    private PropertyBag toOfflineSessionBag(VDIContext context, OfflineSession session) throws AdminBackendServiceException {
        PropertyBag bag = new PropertyBag();

        bag.add("localGUID", session.getOfflineGUID());
        String desktopPool = "";
        try {
            Desktop desktop = desktopManager.getDesktopByPool(context, session.getPoolId());
            desktopPool = desktop.getId();
        } catch (ADAMServerException e) {
            logger.warn("Could not get pool information of " + session.getPoolId() + " for local session " + session.getOfflineGUID() + " : " + e.getMessage() );
            if (logger.isDebugEnabled()) {
                logger.debug("Could not get pool information of " + session.getPoolId() + " for local session " + session.getOfflineGUID() + " : " + e.getMessage(), e);
            }
        }
        bag.add("pool_id", desktopPool);
        bag.add("poolDisplayName", session.getDesktopDisplayName());
        bag.add("duration", session.getCheckoutDuration());
        bag.add("hostname", session.getIpHostNumber());
        bag.add("localHostname", session.getOfflineHostname());
        bag.add("localUser", session.getOfflineUser());
        bag.add("localUserDisplayName", session.getOfflineUserDisplayName());
        bag.add("localState", session.getOfflineState());
        bag.add("machine_id", session.getVmId());
        try {
            VM vm = adamVMManager.getById(context,session.getVmId());
            if (vm != null) {
                // The id has the "VirtualMachine-<moid>" form, which parseMoidId splits at the
                // first hyphen.
                bag.add("id", "VirtualMachine-" + vm.getMoid());
            } else {
                throw new AdminBackendServiceException(
                    "Could not find entry for VM with id " + session.getVmId());
            }
        } catch (ADAMServerException e) {
            throw new AdminBackendServiceException(
                "Could not get entry for VM with id " + session.getVmId(), e);
        }
        bag.add("VMDisplayName", session.getVmDisplayName());

        return bag;
    }

    /**
     * Builds the bag for one active session. A pool lookup failure is logged, and the session is
     * still returned with an empty pool_id.
     */
    private PropertyBag toSessionBag(VDIContext context, Session session) {
        PropertyBag bag = new PropertyBag();

        bag.add("Username", session.getUsername());
        String desktopPool = "";
        try {
            SessionType sessionType =
                SessionType.stringToSessionType(session.getSessionType());
            // Only desktop sessions are resolved to a pool. Every other session type gets an empty
            // pool_id.
            if (sessionType == SessionType.DESKTOP) {
                Desktop desktop = desktopManager.getDesktopById(context, session.getDesktopPoolDN());
                desktopPool = desktop.getId();
            }
        } catch (ADAMServerException e) {
            logger.warn("Could not get pool information of "
                          + session.getDesktopPoolDN() + " for session "
                          + session.getId() + " : " + e.getMessage() );
            if (logger.isDebugEnabled()) {
                logger.debug("Could not get pool information of "
                    + session.getDesktopPoolDN() + " for session "
                    + session.getId() + " : " + e.getMessage(), e);
            }
        }
        bag.add("pool_id", desktopPool);
        // A missing start time becomes an empty string, so the startTime key is always present.
        bag.add("startTime", (session.getStartTime() == null) ? "" : session.getStartTime().toString());
        bag.add("session_id", session.getId());
        bag.add("DNSName", session.getVmDNS());
        bag.add("duration", session.getDuration());
        // The tick count is stored as text, because the bag entries here are strings.
        bag.add("lastSessionTicks", String.valueOf(session.getLastSessionTicks()));

        bag.add("state", session.getConnectionState().name());

        bag.add("protocol", session.getProtocol());
        return bag;
    }

   /**
    * Lists users and/or groups whose name starts with the given text, optionally within one
    * domain. Both kinds are included unless turned off. An empty result is reported as an error
    * and returns false.
    */
   private boolean queryPrincipals(VDIContext context, PropertyBag source,
         PropertyBag response) {
      boolean includeUsers = source.getBool("includeUser", true);
      boolean includeGroups = source.getBool("includeGroup", true);
      String name = source.get("name", null);
      String domain = source.get("domain", null);

      List<SecurityPrincipal> principalList = new ArrayList<SecurityPrincipal>();

      try {
         // Trim leading / trailing whitespace
         if (name != null) {
            // Trimming keeps stray spaces from becoming part of the prefix match.
            name = name.trim();
         }
         
         DirectoryQueryParams queryParams = new DirectoryQueryParams(
                                                    includeUsers, 
                                                    includeGroups, 
                                                    name,
                                                    DirectoryQueryParams.MatchType.AtStart, 
                                                    null, 
                                                    DirectoryQueryParams.MatchType.AtStart,
                                                    domain);
         
         queryParams.setMaxPrincipalsToReturn(0);
         
         DirectoryQueryManager.Factory.getInstance().QueryDirectory(
                                          queryParams, 
                                          principalList, 
                                          context);

         int i = 0;
         PropertyBag userbag = new PropertyBag();
         for (SecurityPrincipal principal : principalList) {
            PropertyBag principalbag = principalToBag(principal);
            // Entries are keyed by position, "0", "1", ..., in the order the directory query
            // returned them.
            userbag.addBag("" + i++, principalbag);
         }

         if (principalList.size() > 0) {
            response.addBag("user", userbag);
            return true;
         } else {
            response.setError("No users/groups found");
            return false;
         }

      } catch (DirectoryQueryException e) {
         response.setError("Error querying Active Directory: " + e);
         return false;
      }
   }

   /**
    * Lists entitled principals for one pool, or for all pools when no pool id is given. An unknown
    * pool id yields an empty entitlement bag and still returns true.
    */
   private boolean listEntitlements(VDIContext context, PropertyBag source,
         PropertyBag response) throws AdminBackendServiceException {
      PropertyBag entbag = new PropertyBag();
      String desktopId;
      List<Desktop> desktoplist;
      try {
         if ((desktopId = this.getPoolId(source, false)) == null) {
            desktoplist = this.desktopManager.getDesktops(context);
         } else {
            desktoplist = new LinkedList<Desktop>();
            Desktop desktop;
            if ((desktop = this.desktopManager.getDesktopById(context, desktopId)) != null) {
               desktoplist.add(desktop);
            }
         }
         int i = 0;
         if (desktoplist != null) {
            for (Desktop desktop : desktoplist) {
               List<String> userSidDNList = desktop.getUserSidDNs();
               for (String sidDN : userSidDNList) {
                  SecurityPrincipal currentPrincipal = this.adamUserManager
                        .getByDN(context, sidDN);
                  // DNs that no longer resolve are skipped. The counter advances only on added
                  // entries, so keys stay contiguous.
                  if (currentPrincipal != null) {
                     PropertyBag principalbag = principalToBag(currentPrincipal);
                     principalbag.add("pool_id", desktop.getId());
                     entbag.addBag("" + i++, principalbag);
                  }
               }
            }
         }
         response.addBag("entitlement", entbag);
         return true;
      } catch (ADAMServerException e) {
         // An ADAM failure returns false without setting an error on the response.
         return false;
      }
   }

   /**
    * Maps a principal to the fixed bag keys used in both the query and entitlement results.
    */
   private static PropertyBag principalToBag(SecurityPrincipal principal) {
      PropertyBag principalbag = new PropertyBag();
      principalbag.add("displayName", principal.getDisplayName());
      principalbag.add("distinguishedName", principal.getDistinguishedName());
      principalbag.add("Firstname", principal.getGivenName());
      principalbag.add("Surname", principal.getSn());
      principalbag.add("sid", principal.getObjectSid());
      principalbag.add("cn", principal.getCn());
      return principalbag;
   }

   /**
    * Builds one bag per data disk, keyed "0", "1", .... Any failure, including on a single disk,
    * returns false and adds no partial list.
    */
   private boolean addProfileDisks(VDIContext context, PropertyBag response) {
      PropertyBag propDisksBag = new PropertyBag();
      try {
         List<DataDisk> dataDisks = this.dataDiskManager.getDataDisks(context);

         int i = 0;
         for (DataDisk dataDisk : dataDisks) {
            DataDiskWrapper ddWrapper = this.dataDiskManager.getDataDiskWrapper(context, dataDisk);
            PropertyBag dataDiskBag = new PropertyBag();
            dataDiskBag.set("profiledisk_id", ddWrapper.getId());
            dataDiskBag.set("Name", ddWrapper.getName());
            dataDiskBag.set("Username", ddWrapper.getUserName());
            dataDiskBag.set("UserSID", ddWrapper.getUserSID());
            dataDiskBag.set("VMName", ddWrapper.getVmName());
            dataDiskBag.set("LastPool", ddWrapper.getLastPoolDN());
            dataDiskBag.set("Datastore", ddWrapper.getDataStore());
            dataDiskBag.set("Free", ddWrapper.getFreeInGb());
            dataDiskBag.set("MaxSize", ddWrapper.getMaxSizeInGb());
            dataDiskBag.set("Status", ddWrapper.getStatus());
            propDisksBag.addBag("" + i++, dataDiskBag);
         }

         response.addBag("profiledisk", propDisksBag);
         return true;
      } catch (ADAMServerException e1) {
         response.setError("Unable to retrieve list of profile disks: " + e1.getMessage());
         if (logger.isDebugEnabled()) {
            logger.debug("Unable to retrieve list of profile disks: " + e1.getMessage(), e1);
         }
         return false;
      } catch (Exception e2) {
         response.setError("Unable to retrieve list of profile disks due to unexpected exception: " + e2.getMessage());
         if (logger.isDebugEnabled()) {
            logger.debug("Unable to retrieve list of profile disks (unexpected exception): " + e2.getMessage(), e2);
         }
         return false;
      }
   }

   /**
    * Adds a vCenter entry when "add" is true, otherwise updates one found by "vc_id" or, failing
    * that, by server name. Validation and connection problems are thrown as
    * AdminBackendServiceException. Duplicate entries, validation codes, Composer faults and other
    * errors return false with the response error set.
    */
   private boolean addOrUpdateVc(VDIContext context, PropertyBag source,
         PropertyBag response) throws AdminBackendServiceException {

      VC vc = null;

      boolean addOperation = source.getBool("add", false);
      boolean overrideCertCheck = source.getBool("overrideCertCheck", false);

      String vcId = source.get("vc_id", null);
      
      // Maintain compat if legacy code still submits Name
      String vcName = source.contains("Name") ? "Name" : "serverName";
      // When both keys are sent, "Name" is the one read.
      String vcNameVal = source.get(vcName, null);
      boolean useSsl = true;
      Integer port = null;
      String vcUser = "";
      String vcPass = "";
      String vcDesc = "";
      String vcDisplayName = "";
      // Defaults used only for an add. An update replaces them with the stored values, and request
      // keys then override either.
      int createDampFactor = 2;
      int deleteDampFactor = 5;
      int sviCreateDampFactor = 12;
      int allRefitDampFactor = 12;
      int instantCreateDampFactor = 20;

      int sviPort = 0;
      boolean useSVI = false;
      boolean useSviSsl = true;
      SviType sviType = SviType.DISABLED;

      String sviUser = null;
      String sviPass = null;
      String sviName = null;
      boolean cbrcEnable = false;
      int cbrcRequiredCacheSize = 0;

      String certHash = "";
      String certHashAlgorithm = "";
      String sviCertHash = "";
      String sviCertHashAlgorithm = "";

      if (!addOperation) {
         if (vcId != null) {
            vc = this.findVCById(context, vcId, true);
         } else if (vcNameVal != null) {
            vc = this.findVCByName(context, vcNameVal);
            vcId = vc.getId();
         } else {
            throw new AdminBackendServiceException("A valid vCenter id or server name is required to update.");
         }

         // Without a name in the request, the stored server name is kept.
         if (vcNameVal == null) {
            vcNameVal = vc.getServerName();
         }
         // The stored values are copied first so that an update changes only the fields the
         // request sends.
         useSsl = vc.getUseSSL();
         port = vc.getPort();
         vcUser = vc.getUserName();
         vcPass = vc.getPassword();
         vcDesc = vc.getDescription();
         vcDisplayName = vc.getDisplayName();
         createDampFactor = vc.getCreateDampFactor();
         deleteDampFactor = vc.getDeleteDampFactor();
         sviCreateDampFactor = vc.getSviCreateDampFactor();
         allRefitDampFactor = vc.getAllRefitDampFactor();
         instantCreateDampFactor = vc.getInstantCreateDampFactor();
         try {
            sviPort = vc.getSviPort();
         } catch (MalformedURLException e) {
            if (logger.isDebugEnabled()) {
               logger.debug("Could not get Composer port: " + e.getMessage(), e);
            }
         }
         // Composer SSL follows vCenter SSL unless the entry already has a Composer URL.
         useSviSsl = useSsl;
         useSVI = vc.isUseSVI();
         if (vc.getSviURL() != null) {
            sviType = vc.getSviType();
            sviUser = vc.getSviUsername();
            sviPass = vc.getSviPassword();
            sviName = vc.getSviServerName();
            useSviSsl = vc.getUseSviSSL();
         }
         cbrcEnable = vc.isCBRCEnable();
         cbrcRequiredCacheSize = vc.getCBRCRequiredCacheSize();
      }

      // useSSL is applied before the port default, so the default follows the requested scheme. On
      // update the stored port is kept even if useSSL flips. On add without "port", useSSL=false
      // gives 80 and true gives 443. An explicit "port" always wins.
      useSsl = source.getBool("useSSL", useSsl);
      if (port == null) {
         port = (useSsl ? 443 : 80);
      }
      port = source.getInt("port", port);
      // "User" is read only when "username" is absent, so "username" wins when both are sent.
      String credNameVal = source.contains("User")
            && !source.contains("username") ? "User" : "username";
      String credUserVal = source.get(credNameVal, vcUser);
      String credPassVal = source.get("password", vcPass);
      String description = source.get("description", vcDesc);
      String displayName = source.get("displayName", vcDisplayName);
      // The request keys say "Ramp" but set the damp factors.
      createDampFactor = source.getInt("createRampFactor", createDampFactor);
      deleteDampFactor = source.getInt("deleteRampFactor", deleteDampFactor);
      sviCreateDampFactor = source.getInt("sviCreateDampFactor",sviCreateDampFactor);
      allRefitDampFactor = source.getInt("allRefitDampFactor", allRefitDampFactor);
      instantCreateDampFactor = source.getInt("instantCreateDampFactor", instantCreateDampFactor);

      // Composer settings are re-derived only when the request carries at least one Composer key.
      // Otherwise the stored Composer type, host, credentials and SSL flag pass through unchanged
      // on update, and an add keeps the DISABLED type.
      if (source.contains("useComposer")
            || source.contains("useComposerSSL")
            || source.contains("composerPort")
            || source.contains("composerServerName")
            || source.contains("composerUsername")
            || source.contains("composerUser")
            || source.contains("composerPassword")) {

         useSVI = source.getBool("useComposer", useSVI);
         useSviSsl = source.getBool("useComposerSSL", useSviSsl);
         sviPort = source.getInt("composerPort", sviPort);
         // A missing or non-positive Composer port, including the 0 left when the stored URL could
         // not be parsed, becomes 18443 with SSL or 8080 without.
         if (sviPort <= 0) {
            sviPort = (useSviSsl ? 18443 : 8080);
         }
         // Reset so that useComposer=false ends with Composer DISABLED even if the entry had one
         // configured.
         sviType = SviType.DISABLED;

         if (useSVI) {
            // With no Composer on the entry yet, it starts from the vCenter credentials and host.
            // Explicit composer* keys below then override each one.
            if (sviName == null) {
               sviUser = credUserVal;
               sviPass = credPassVal;
               sviName = vcNameVal;
            }
            sviName = source.get("composerServerName", sviName);
            // Like the vCenter user key, "composerUser" is read only when "composerUsername" is
            // absent.
            String sviUserName = source.contains("composerUser")
                  && !source.contains("composerUsername") ? "composerUser"
                  : "composerUsername";
            sviUser = source.get(sviUserName, sviUser);
            sviPass = source.get("composerPassword", sviPass);
            sviType = SviType.LOCAL_TO_VC;
            // A case-insensitive match with the vCenter host means LOCAL_TO_VC. Any other host is
            // STANDALONE.
            if (!sviName.equalsIgnoreCase(vcNameVal)) {
               sviType = SviType.STANDALONE;
            }
            
            // Attempt connection to the Composer service and check for admin
            // interface support
            String sviURL = null;
            try {
               sviURL = SVIConnection.getURL(sviName, sviPort, useSviSsl);
               
               // Validate sviURL cert.
               CertValidationInfo sviValidationInfo = this.vcManager.validateSVICert(sviURL.toString(),
                                                                                     sviUser, sviPass);
               // An invalid Composer cert fails the request unless overrideCertCheck is set. With
               // the override, the thumbprint is recorded and the connection probe below is
               // skipped. Only a valid cert leads to the live admin-interface check.
               if (!overrideCertCheck && !sviValidationInfo.isCertValid()) {
                  throw new AdminBackendServiceException("Could not add/update vCenter Server entry. "
                                                            + "Composer service SSL certificate invalid.");
               } 

               if (!sviValidationInfo.isCertValid()) {
                  if (sviValidationInfo.getCertThumbprint() != null) {
                     sviCertHash = sviValidationInfo.getCertThumbprint();
                  }
                  if (sviValidationInfo.getCertThumbprintAlgorithm() != null) {
                     sviCertHashAlgorithm = sviValidationInfo.getCertThumbprintAlgorithm();
                  }                  
               } else {
                  // Cert is valid - check further for composer connection/admin
                  // interface support.
               
               	SVIConnection sviConnection = new SVIConnection(sviURL, sviUser, sviPass);
               	// A null admin interface means no usable Composer connection. Otherwise one
               	// enumerate call proves both connectivity and admin support.
               	SviServiceAdmin admin = sviConnection.getSviServiceAdmin();
               	if (admin != null) {
               		// Do just a simple operation to verify connection and admin support
               		admin.enumerateAdConfigEntries();
               	} else {
                  	throw new AdminBackendServiceException("Could not add/update "
                  			+ "vCenter Server entry. Could not connect to Composer service "
                  			+ "at " + sviURL);
               	}
               }
            } catch (AdminBackendServiceException e) {
               // Rethrown as is so the catch-all below does not wrap this message in a second
               // "Could not connect" message.
               throw e;
            } catch (MalformedURLException e1) {
               throw new AdminBackendServiceException("Could not add/update "
               		+ "vCenter Server entry. " + sviURL + " is not a valid "
               				+ "Composer URL.", e1);
            } catch (Exception e2) {
               throw new AdminBackendServiceException("Could not add/update "
               		+ "vCenter Server entry. Could not connect to Composer service "
               		+ "at " + sviURL + ": " + e2.getMessage(), e2);
            }
         }
      }

      // The cache size is read only when CBRC ends up enabled. Otherwise the stored size, or 0 on
      // add, is passed on.
      cbrcEnable = source.getBool("cbrcEnable", cbrcEnable);
      if (cbrcEnable) {
         cbrcRequiredCacheSize = source.getInt("cbrcRequiredCacheSize",
                                               cbrcRequiredCacheSize);
      }

      // Neither flag is read from the stored entry, so an update that omits these keys passes
      // false to updateVC.
      boolean spaceReclamation = source.getBool("useSpaceReclamation", false);

      boolean vmcDeployment = source.getBool("vmcDeployment", false);
      
      try {
         CertValidationInfo vcValidationInfo = null;
         
         // The vCenter cert is checked here only when the caller overrides. Its thumbprint is kept
         // only if the cert is invalid, for the override flags below.
         if (overrideCertCheck) {
            // Validate vc cert
            vcValidationInfo = this.vcManager.validateVCCert(vcId, vcNameVal, port,
                                                                  credUserVal, credPassVal, useSsl);
            if (!vcValidationInfo.isCertValid()) {
               if (vcValidationInfo.getCertThumbprint() != null) {
                  certHash = vcValidationInfo.getCertThumbprint();
               }
               if (vcValidationInfo.getCertThumbprintAlgorithm() != null) {
                  certHashAlgorithm = vcValidationInfo.getCertThumbprintAlgorithm();
               }
            }            
         }
         
         // The insecure override is granted only when overriding and both a thumbprint and its
         // algorithm were captured. Those are captured only for an invalid cert, so a valid cert
         // always yields false here even with overrideCertCheck set.
         boolean allowInsecureOverride = overrideCertCheck == true &&  certHash.length() > 0 && certHashAlgorithm.length() > 0;
         boolean sviAllowInsecureOverride = overrideCertCheck == true && sviCertHash.length() > 0 && sviCertHashAlgorithm.length() > 0;
         
         // Space reclamation is refused with validation code 3009 when the version check against
         // "5.1.0" fails. The catch below turns that into a response error.
         if (spaceReclamation && !vcManager.checkVcVersionE(vcNameVal,
                                                            context, 
                                                            vcNameVal, 
                                                            port, 
                                                            useSsl, 
                                                            credUserVal, 
                                                            credPassVal,
                                                            allowInsecureOverride, 
                                                            certHash,
                                                            certHashAlgorithm,
                                                            "5.1.0")) {            
            throw new AdminValidationException(3009);
         }

         if (addOperation) {
            vcId = (this.vcManager.addVC(context, vcNameVal, port, useSsl,
                                         credUserVal, credPassVal, description,
                                         displayName, createDampFactor,
                                         deleteDampFactor, sviCreateDampFactor,
                                         allRefitDampFactor, instantCreateDampFactor,
                                         sviType, sviName, sviPort,
                                         useSviSsl, sviUser, sviPass, cbrcEnable,
                                         cbrcRequiredCacheSize, null, true, 
                                         allowInsecureOverride,
                                         certHash, certHashAlgorithm, 
                                         sviAllowInsecureOverride, 
                                         sviCertHash, sviCertHashAlgorithm,
                                         spaceReclamation, vmcDeployment)).getId();
         } else {
            if (vcId != null) {
               this.vcManager.updateVC(context, vcId, vcNameVal, port, useSsl,
                     credUserVal, credPassVal, description, displayName,
                     createDampFactor, deleteDampFactor, sviCreateDampFactor,
                     allRefitDampFactor, instantCreateDampFactor, sviType,
                     sviName, sviPort, useSviSsl, sviUser, sviPass, cbrcEnable,
                     cbrcRequiredCacheSize, null, 
                     allowInsecureOverride,
                     certHash, certHashAlgorithm, 
                     sviAllowInsecureOverride, 
                     sviCertHash, sviCertHashAlgorithm,
                     spaceReclamation, vmcDeployment);
            } else {
               response
               .setError("No id specified for vCenter Server update");
               return false;
            }
         }
         return true;
      } catch (VCConnectionFailedException ex) {
         // The cause decides the message. An SSL handshake failure wrapped in a
         // WebServiceException means a bad certificate, and InvalidLoginFaultMsg means bad
         // credentials. These are thrown to the caller rather than set on the response.
         Throwable ex2 = ex.getCause();
         if ((ex2 instanceof WebServiceException)
               && (ex2.getCause() instanceof SSLHandshakeException)) {
            throw new AdminBackendServiceException("Could not connect to vCenter Server, invalid SSL certificate.", (Exception) ex2);
         } else if (ex2 instanceof InvalidLoginFaultMsg) {
            throw new AdminBackendServiceException("Could not connect to vCenter Server, invalid username or password.", (Exception) ex2);
         } else {
            throw new AdminBackendServiceException("Could not connect to vCenter Server :" + ex2.getMessage(), (Exception) ex2);
         }
      } catch (AdminValidationException e) {
         if (logger.isDebugEnabled()) {
            logger.debug("Unable to add/update vCenter Server entry:", e);
         }
         String message;
         // The mapped validation message is preferred. The raw exception message is used only when
         // the mapped one is blank.
         if (StringUtils
               .isBlank(message = Util.getAdminValidationExceptionMessage(e))) {
            message = e.getMessage();
         }
         response.setError("Unable to add/update vCenter Server entry: " + message);
         return false;
      } catch (ADAMObjectAlreadyExistsException e2) {
         if (logger.isDebugEnabled()) {
            logger.debug("Unable to add/update vCenter Server entry, an entry already exists for this server.", e2);
         }
         response.setError("Unable to add/update vCenter Server entry, "
               + "an entry already exists for this server.");
         return false;
      } catch (SVIException e3) {
         // Map the underlying Composer fault to an error message
         SviFault fault;
         // Each known Composer fault type gets a fixed message. Any other fault falls through to
         // the message of the exception's cause.
         if ((fault = e3.getUnderlyingSviFault()) instanceof InvalidParameterFault) {
            if (logger.isDebugEnabled()) {
               logger.debug("Unable to add/update vCenter Server entry:", e3);
            }
            response.setError("Unable to add/update vCenter Server entry: " + e3.getMessage());
         } else if (fault instanceof VcAuthenticationFault) {
            if (logger.isDebugEnabled()) {
               logger.debug("Unable to add/update vCenter Server entry, authentication failed.", e3);
            }
            response.setError("Unable to add/update vCenter Server entry, authentication failed.");
         } else if (fault instanceof DbConnectionLostFault) {
            if (logger.isDebugEnabled()) {
               logger.debug("Unable to add/update vCenter Server entry, database connection lost.", e3);
            }
            response.setError("Unable to add/update vCenter Server entry, database connection lost.");
         } else if (fault instanceof VcUnavailableFault) {
            if (logger.isDebugEnabled()) {
               logger.debug("Unable to add/update vCenter Server entry, server unavailable.", e3);
            }
            response.setError("Unable to add/update vCenter Server entry, server unavailable.");
         } else if (fault instanceof DbOperationFailedFault) {

            if (logger.isDebugEnabled()) {
               logger.debug("Unable to add/update vCenter Server entry, database operation failed.", e3);
            }
            response.setError("Unable to add/update vCenter Server entry, database operation failed.");
         } else if (fault instanceof UnknownInternalErrorFault) {
            if (logger.isDebugEnabled()) {
               logger.debug("Unable to add/update vCenter Server entry, unknown internal VC error.", e3);
            }
            response.setError("Unable to add/update vCenter Server entry, unknown internal vCenter error.");

         } else if (fault instanceof VcIncompatibleVersionFault) {
            if (logger.isDebugEnabled()) {
               logger.debug("Unable to add/update vCenter Server entry, vCenter version incompatible.", e3);
            }
            response.setError("Unable to add/update vCenter Server entry, vCenter version incompatible.");
         } else {
            if (logger.isDebugEnabled()) {
               logger.debug("Unable to add/update vCenter Server entry, internal error occured.", e3);
            }
            response.setError("Unable to add/update vCenter Server entry, " + e3.getCause().getMessage());
         }
         return false;
      } catch (Exception e) {
         if (logger.isDebugEnabled()) {
            logger.debug("Unable to add/update vCenter Server entry:", e);
         }
         response.setError("Unable to add/update vCenter Server entry: " + e.getMessage());
         return false;
      }
   }

   /**
    * Adds or removes the SIDs in entitlementBag on each pool named by its items. Every pool is
    * validated first (SIDs present, SIDs resolve, no active sessions when removing), and only then
    * is any pool changed. So a rejected request leaves every pool as it was.
    */
   private boolean updatePoolEntitlements(VDIContext context,
         PropertyBag in, PropertyBag out) {
      boolean addEntitlement = in.getBool("add",
            false);
      PropertyBag entitlementBag = in.getBag("entitlementBag");
      // Sum of requested SIDs over all pools, e.g. pool A with 2 SIDs and pool B with 3 gives 5.
      // Error messages use it as the "of N" total, and the remove path compares it against the
      // environment-wide count.
      int originalNumEntitlements = 0;

      List<String> principalSids;
      Map<String, List<String>> poolToSidsEntitlementMap = new HashMap<String, List<String>>();
      try {
         if (entitlementBag != null) {
            // Pass 1 : get a list of the SIDs per pool
            for (PropertyItem item : entitlementBag.getElements()) {
               String poolId = item.getName();
               List<String> perPoolSids = new ArrayList<String>();
               // An item that is not a bag contributes no SIDs and so fails the empty check below.
               if (item.subbag != null) {
                  perPoolSids.addAll(item.subbag.getAll(
                  "sid"));
                  originalNumEntitlements += perPoolSids.size();
               }
               if (perPoolSids.size() == 0) {
                  out.setError("No SIDs provided for pool: "
                        + item.getName());
                  return false;
               }

               // Pass 1.5 : validate the principal ids are real
               // and exist
               List foundPrincipals = null;
               try {
                  foundPrincipals = AdamUserManager.getInstance().getPrincipalsByIds(
                        context, perPoolSids);
               } catch (ADAMObjectNotFoundException e1) {
                  throw new UnresolvedPrincipalException(
                        "Could not get list of principals: " + e1.getMessage());
               }
               List<String> foundPrincipalIds = com.vmware.vdi.admin.be.common.Util.getPrincipalIds(foundPrincipals);
               // A null id list skips this check. Otherwise, e.g. 3 SIDs sent and 2 found,
               // removeAll leaves only the 1 unresolved SID in perPoolSids, and the exception
               // reports that SID. Any missing SID fails the whole request.
               if (foundPrincipalIds != null
                     && foundPrincipalIds.size() < perPoolSids.size()) {
                  // Even if we have found only 1 of multiple SIDs, we will
                  // still throw an exception.
                  perPoolSids.removeAll(foundPrincipalIds);
                  throw new UnresolvedPrincipalException(perPoolSids);
               }
               // If removing entitlement, ensure that users
               // don't currently have a Session established
               if (!addEntitlement) {
                  // A single SID with an active session on this pool aborts the whole request.
                  // Pools checked earlier have not been changed yet.
                  for (String principal : perPoolSids) {
                     try {
                        List activeSessions = sessionManager
                              .getActiveSessionsForSIDinDesktop(
                              principal, poolId, context);
                        if ((activeSessions != null) && (activeSessions.size() > 0)) {
                           out.setError("User with sid "
                                 + principal
                                 + " has an active View Session on Pool "
                                 + poolId
                                 + ". Entitlement cannot be removed until this session is terminated.");
                           return false;
                        }
                     } catch (SessionReportingException e) {
                        out.setError("Error getting session information: "
                              + e.getMessage());
                        // Log full stack trace because we don't return it to
                        // client:
                        logger.debug(
                              "Error getting session information: "
                                    + e.getMessage(), e);
                        return false;
                     } catch (ADAMServerException e) {
                        out.setError("Error getting session information: "
                              + e.getMessage());
                        // Log full stack trace because we don't return it to
                        // client:
                        logger.debug(
                              "Error getting session information: "
                                    + e.getMessage(), e);
                        return false;
                     }
                  }
               }

               poolToSidsEntitlementMap.put(poolId, perPoolSids);
            }
         }
      } catch (UnresolvedPrincipalException e) {
         out.setError(e.getMessage());
         return false;
      }

      int countEntitlementUpdatesSuccessful = 0;
      if (addEntitlement) {

         try {
            // Counts the net change in each pool's SID list rather than the number of SIDs
            // requested. E.g. 4 before and 6 after adds 2, even if 3 were requested. On an
            // exception, the count covers only the pools finished before it.
            for (String poolId : poolToSidsEntitlementMap.keySet()) {
               Desktop originalState = desktopManager
                     .getDesktopById(context, poolId);
               int originalNumPerPoolEntitlements = originalState
                     .getUserSidDNs().size();

               principalSids = poolToSidsEntitlementMap.get(poolId);
               desktopManager.addDesktopEntitlement(context, poolId, principalSids);

               Desktop newState = desktopManager.getDesktopById(context, poolId);

               int newNumPerPoolEntitlements = newState.getUserSidDNs().size();
               countEntitlementUpdatesSuccessful += (newNumPerPoolEntitlements - originalNumPerPoolEntitlements);
            }
         } catch (ADAMServerException e) {
            if (logger.isDebugEnabled()) {
               logger.debug("Unable to add entitlement " + "(" + countEntitlementUpdatesSuccessful + " of "
                     + originalNumEntitlements + " entitlements added): ", e);
            }
            out.setError("Unable to add entitlement " + "(" + countEntitlementUpdatesSuccessful + " of "
                  + originalNumEntitlements + " entitlements added): " + e.getMessage());
         } catch (DirectoryQueryException e) {
            if (logger.isDebugEnabled()) {
               logger.debug("Unable to add entitlement " + "(" + countEntitlementUpdatesSuccessful + " of "
                     + originalNumEntitlements + " entitlements added): ", e);
            }
            out.setError("Unable to add entitlement " + "(" + countEntitlementUpdatesSuccessful + " of "
                  + originalNumEntitlements + " entitlements added): " + e.getMessage());
            // When the directory failure came from a codified WinAuth error that names a domain,
            // this more specific message replaces the one set just above.
            if (e.getCause() instanceof WinAuthCodifiedException) {
               WinAuthCodifiedException wace = (WinAuthCodifiedException) e
                     .getCause();
               String domainName = wace.getNetbiosDomainName();
               String domain = wace.getDnsDomainName();
               if ((StringUtils.isNotBlank(domainName))
                     || (StringUtils.isNotBlank(domain))) {

                  if (logger.isDebugEnabled()) {
                     logger.debug("There was an error accessing" + domain
                           + " (" + domainName + "). "
                           + "The following error was encountered:"
                           + e.getMessage(), e);
                  }

                  out.setError("There was an error accessing" + domain
                        + " (" + domainName + "). "
                        + "The following error was encountered:"
                        + e.getMessage());
               }
            }
         }
         out.setInt("entitlementsAdded",
               countEntitlementUpdatesSuccessful);
      } else {
         // Zero here means entitlementBag was missing or had no items, because a pool with no SIDs
         // already returned false in the first pass.
         if (originalNumEntitlements == 0) {
            out.setError("This operation would not remove any entitlements.");
            return false;
         } else {
            // True if the entitlement we are removing is equal to or
            // exceeds the total number of entitlements - i.e. all entitlements
            // will be removed by cmdlet.
            boolean doneWithLoop = false;
            // forceRemove skips the whole-environment guard. Without it, a request is refused when
            // it would remove at least as many entitlements as exist across all desktops, e.g. 5
            // requested out of 5 in total.
            boolean removeWholeConfig = in.getBool("forceRemove", false);
            if (!removeWholeConfig) {
               // countEntitlements returns 0 when the desktop list cannot be read. Any non-empty
               // removal then meets the guard and is refused unless forceRemove is set.
               int numTotalEntitlements = countEntitlements(context);
               if (numTotalEntitlements <= originalNumEntitlements) {
                  doneWithLoop = true;
               }
            }
            if (doneWithLoop) {
               out.setError("This operation would remove all " + "entitlements in your environment. "
                     + "If you are sure you wish to do this, re-run "
                     + "this cmdlet with the forceRemove parameter set to true.");
               return false;
            } else {
               try {
                  for (String poolId : poolToSidsEntitlementMap.keySet()) {
                     Desktop originalState = desktopManager.getDesktopById(context, poolId);
                     int originalNumPerPoolEntitlements =
                        originalState.getUserSidDNs().size();

                     principalSids = poolToSidsEntitlementMap.get(poolId);
                     desktopManager.removedDesktopEntitlement(context, poolId, principalSids);

                     Desktop newState = desktopManager.getDesktopById(context, poolId);

                     int newNumPerPoolEntitlements = newState.getUserSidDNs().size();
                     // Removal count is before minus after per pool, so SIDs not entitled on that
                     // pool add nothing.
                     countEntitlementUpdatesSuccessful +=
                        (originalNumPerPoolEntitlements - newNumPerPoolEntitlements);
                  }
               } catch (DirectoryQueryException e) {
                  if (logger.isDebugEnabled()) {
                    logger.debug("Unable to remove entitlement " + "(" + countEntitlementUpdatesSuccessful + " of "
                       + originalNumEntitlements + " entitlements removed): ", e);
                  }
                  out.setError("Unable to remove entitlement " + "(" + countEntitlementUpdatesSuccessful + " of "
                        + originalNumEntitlements + " entitlements removed): " + e.getMessage());
                  if (e.getCause() instanceof WinAuthCodifiedException) {
                     WinAuthCodifiedException wace = (WinAuthCodifiedException) e
                        .getCause();
                     String domainName = wace.getNetbiosDomainName();
                     String domain = wace.getDnsDomainName();
                        if ((StringUtils.isNotBlank(domainName))
                              || (StringUtils.isNotBlank(domain))) {

                           if (logger.isDebugEnabled()) {
                              logger.debug("There was an error accessing" + domain
                                    + " (" + domainName + "). "
                                    + "The following error was encountered:"
                                    + e.getMessage(), e);
                           }

                           out.setError("There was an error accessing" + domain
                              + " (" + domainName + "). "
                              + "The following error was encountered:"
                              + e.getMessage()
                           );
                        }
                     }
                     out.setInt("entitlementsRemoved",
                           countEntitlementUpdatesSuccessful);
               } catch (ADAMServerException e) {
                  if (logger.isDebugEnabled()) {
                     logger.debug("Unable to remove entitlement " + "(" + countEntitlementUpdatesSuccessful + " of "
                           + originalNumEntitlements + " entitlements removed): ", e);
                  }
                  out.setError("Unable to remove entitlement " + "(" + countEntitlementUpdatesSuccessful + " of "
                        + originalNumEntitlements + " entitlements removed): " + e.getMessage());
               }
               out.setInt("entitlementsRemoved", countEntitlementUpdatesSuccessful);
            }
         }
      }
      return true;
   }

   /**
    * Business logic for add license cmdlets.
    *
    * @param context
    *           ADAM ldap context.
    */
   private boolean addLicense(VDIContext context, PropertyBag in,
         PropertyBag out) throws AdminBackendServiceException {

      // A missing key throws before the try block, so no license event is sent for it.
      String licenseKey = in.get("key", null);

      if (licenseKey == null) {
         throw new AdminBackendServiceException(
               "Param key must be provided");
      }

      // Starts as the failure event. It is switched only after the license check passes. The
      // finally block sends whichever type is set at that point, including when an exception is
      // thrown.
      @SuppressWarnings("static-access")
      EventType eventType = EventType.ADMIN_ADD_LICENSE_FAILED;
      try {
         final int LICENSE_SIZE = 29;

         // Length is checked locally before the key is passed to WinAuthLicenseUtils.
         if (licenseKey.length() != LICENSE_SIZE) {
            throw new AdminBackendServiceException("License key, "
                  + licenseKey + " is invalid.");
         }

         LicenseCheckResultCode resultCode = WinAuthLicenseUtils
               .checkLicenseForSet(licenseKey);
         // Any result other than success is reported through out and returns false without storing
         // the key.
         if (resultCode != LicenseCheckResultCode.LICENSECHECK_RESULT_SUCCESS) {
            String reason;
            if (resultCode == LicenseCheckResultCode.LICENSECHECK_RESULT_EXPIRED_SERIAL) {
               reason = "Your View license has expired";
            } else if (resultCode == LicenseCheckResultCode.LICENSECHECK_RESULT_FAILURE) {
               reason = "Failure in checking your View license";
            } else if (resultCode == LicenseCheckResultCode.LICENSECHECK_RESULT_NONE_FOUND) {
               reason = "No View license found";
            } else {
               reason = "License check failed, unknown error ("
                     + resultCode + "). Your license may be invalid.";
            }
            out.setError(reason);
            return false;
         }
         eventType = EventType.ADMIN_ADD_LICENSE;

         WinAuthLicenseUtils.setLicenseKey(context.getDirContext(),
               "DC=vdi,DC=vmware,DC=int", licenseKey);
      } catch (WinAuthCodifiedException e) {
         throw new AdminBackendServiceException("License key, "
               + licenseKey + " invalid: " + e.getMessage(), e);
      } catch (WinAuthException e) {
         throw new AdminBackendServiceException(
               "Problem adding license key: " + e.getMessage(), e);
      } catch (InvalidStateException e) {
         throw new AdminBackendServiceException(
               "Problem adding license key: " + e.getMessage(), e);
      } finally {
         eventLogger.createAndSend(eventType);
      }

      return true;
   }

   /**
    * Counts the entitlements over all desktops.
    */
   private int countEntitlements(VDIContext context) {
      List<Desktop> desktops;
      try {
         desktops = desktopManager.getDesktops(context);
      } catch (ADAMServerException e) {
         logger.error("Could not get list of desktops: " + e.getMessage());
         return 0;
      }

      int numTotalEntitlements = 0;
      if (desktops != null) {
         for (Desktop desktop : desktops) {
            numTotalEntitlements += desktop.getUserSidDNs().size();
         }
      }

      return numTotalEntitlements;
   }

   /**
    * Starts this service by reference.
    */
   public static boolean Start() {
      boolean status = startServiceByRef("AdminBackendService",
            AdminBackendService.class);
      if (!status) {
         return false;
      }

      return true;
   }

   @Override
   public boolean Init(String taskType) {
      return super.Init(taskType);
   }

   /**
    * Missing key gives defaultAutoLogoff. "Immediately" maps to -1 and "Never" to 0, compared
    * case-insensitively. Any other value must parse as an int of -1 or more, so "-1" and "0" have
    * the same effect as the two words. Anything else throws InvalidPropertyValueException.
    */
   private static int parseAutoLogoffTime(PropertyBag in,
         int defaultAutoLogoff) {
      int autoLogoffMinutes = defaultAutoLogoff;
      String autoLogoffTime = "autoLogoffTime";
      String autoLogoffTimeString = in.get(autoLogoffTime, null);
      if (autoLogoffTimeString == null) {
         return autoLogoffMinutes;
      }

      if ("Immediately"
            .equalsIgnoreCase(autoLogoffTimeString)) {
         autoLogoffMinutes = -1;
      } else if ("Never"
            .equalsIgnoreCase(autoLogoffTimeString)) {
         autoLogoffMinutes = 0;
      } else {
         try {
            autoLogoffMinutes = Integer.parseInt(autoLogoffTimeString);
            if (autoLogoffMinutes < -1) {
               throw new InvalidPropertyValueException(
                     autoLogoffTimeString
                           + " is not a valid value of autoLogoff. Acceptable values are 'Immediately', 'Never' or a positive integer number of minutes.");
            }
         } catch (NumberFormatException e) {
            throw new InvalidPropertyValueException(
                  autoLogoffTimeString
                        + " is not a valid value of autoLogoff. Acceptable values are 'Immediately', 'Never' or a positive integer number of minutes.");
         }
      }
      return autoLogoffMinutes;
   }

   /**
    * Null is rejected before parsing. A false result and a VmNameTemplateException both become
    * AdminBackendServiceException, so callers see a single exception type.
    */
   private static void validateNamePrefix(String namePrefix) throws AdminBackendServiceException {
      // a prefix is required
      if (namePrefix == null) {
         throw new AdminBackendServiceException("A valid namePrefix is required to provision a pool.");
      }

      VmNameTemplateParser parser = new VmNameTemplateParser();

      try {
         boolean isValid = parser.isValidVmName(namePrefix);

         if (!isValid) {
             throw new AdminBackendServiceException(namePrefix + " is not a valid namePrefix. " +
                     "namePrefix can only contain letters, numbers, dashes (-) and underscores (_). " +
                     "It must have at least one non-numeric character. It can also contain special " +
                     "placeholders surrounded by { and }.");
         }
      } catch (VmNameTemplateException e) {
         throw new AdminBackendServiceException(namePrefix + " is not a valid namePrefix. " + e.getMessage());
      }
   }

   /**
    * Paths not in the VC cache are skipped. Returns true on the first datastore whose summary type
    * is "vsan" in any case. An empty list gives false.
    */
   private static boolean hasVsanDatastore(String vcId, List<String> datastores) {
      boolean retVal = false;
      VcCachingManager vcCache = new VcCachingManager(vcId);
      for(String datastorePath : datastores) {
         CachedDatastore ds = vcCache.getDatastoreByPath(datastorePath);
         if(ds != null) {
            if(StringUtils.equalsIgnoreCase("vsan", ds.getSummaryType())) {
               retVal = true;
               break;
            }
         }
      }
      return retVal;
   }

   /**
    * Same as hasVsanDatastore but matches the summary type "vvol".
    */
   private static boolean hasVvolDatastore(String vcId, List<String> datastores) {
      boolean retVal = false;
      VcCachingManager vcCache = new VcCachingManager(vcId);
      for(String datastorePath : datastores) {
         CachedDatastore ds = vcCache.getDatastoreByPath(datastorePath);
         if(ds != null) {
            if(StringUtils.equalsIgnoreCase("vvol", ds.getSummaryType())) {
               retVal = true;
               break;
            }
         }
      }
      return retVal;
   }

   /**
    * Virtual SAN validation requires exactly one datastore and a resolvable host or cluster node.
    * Any exception from the capability check is wrapped with its toString appended. The initial OK
    * status is always overwritten or the method throws.
    */
   private void validateVsanRequirements(VDIContext context,
                  AdminBackendServiceVCHelper vcHelper,
                  String vcId,
                  String parentPath,
                  List<String> datastores,
                  DesktopPool.Type type) throws AdminBackendServiceException {
      // Zero datastores fails here too, not only more than one.
      if(datastores.size() != 1) {
         throw new AdminBackendServiceException("Must have only one datastore for Virtual SAN.");
      }

      InventoryNode node = vcHelper.getHostOrClusterNode(parentPath, type);
      if(node == null) {
         throw new AdminBackendServiceException("Cannot validate requirements for Virtual SAN.");
      }

      VsanValidationStatus status = VsanValidationStatus.VSAN_VALIDATION_OK;
      try {
         String nodePath = node.getPath();
         status = vcManager.checkVSANCapability(context, vcId, nodePath, type);
      } catch (Exception e) {
         throw new AdminBackendServiceException("Cannot validate requirements for Virtual SAN functionality:" + e);
      }

      ValidationResult vsanValidationResult = Util.getVSANValidationResult(status);
      if(!vsanValidationResult.isValid()) {
         throw new AdminBackendServiceException("Virtual SAN functionality is not supported:" + vsanValidationResult.getReason());
      }
   }

   /**
    * The same pattern as validateVsanRequirements, for space reclamation, but with no datastore
    * count rule. sviDesktopInfo is read here, so it must be non-null.
    */
   private void validateSeSparseRequirements(VDIContext context,
                  AdminBackendServiceVCHelper vcHelper,
                  String vcId,
                  String parentPath,
                  SVIDesktopInfo sviDesktopInfo,
                  List<String> datastores,
                  DesktopPool.Type type) throws AdminBackendServiceException {
      InventoryNode node = vcHelper.getHostOrClusterNode(parentPath, type);
      if(node == null) {
         throw new AdminBackendServiceException("Cannot validate requirements for space reclamation.");
      }

      SeSparseValidationStatus status = SeSparseValidationStatus.SE_SPARSE_VALIDATION_OK;
      try {
         status = vcManager.isSeSparseSupported(context, vcId, node.getPath(),
               sviDesktopInfo.getSviParentVMPath(), sviDesktopInfo.getSviParentSnapshotId(), type, datastores);
      } catch (Exception e) {
         throw new AdminBackendServiceException("Cannot validate requirements for space reclamation functionality:" + e);
      }

      ValidationResult seSparseValidationResult = Util.getSeSparseValidationResult(status);
      if(!seSparseValidationResult.isValid()) {
            throw new AdminBackendServiceException("Space reclamation functionality is not supported:" + seSparseValidationResult.getReason());
      }
   }

   /*
    * Uses a forwarded user name when its signature validates as coming from a
    * broker; otherwise falls back to the base class.
    */
   @Override
   public void setUserName(PropertyBag in, Worker worker) {
      String uname = in.get("__FORWARD_UNAME", null);
      if (uname != null) {
         String signature = in.get("__FORWARD_UNAME_SIGNED", null);
         // in enhanced mode, validate with a handler set to ON
         MessageSecurityHandler messageSecHandler = JMSMessageSecurity.getHandler();
         // In ENHANCED mode the check uses a separate handler set to ON. The shared handler
         // returned by getHandler is left as it is.
         if (MessageSecurityHandler.MSSecMode.ENHANCED == messageSecHandler.getMode()) {
            messageSecHandler = new WrappedMessageSecurityHandler(
               MessageSecurityHandler.MSSecMode.ON,
               MessageSecurityHandler.MSSecLevel.NOTSET);
         }
         // The forwarded name is accepted only when its signature validates as coming from a
         // BROKER identity. A null signature is passed through to the validator unchanged.
         boolean isMatch = JMSMessageSecurity
            .validateAndCheckTypeWithHandler(
               new StringMessageDelegate(uname, signature),
               Identity.IdentityType.BROKER, messageSecHandler);
         // On failure the forwarded name is dropped and the base class is not consulted, so this
         // call sets no user name.
         if (!isMatch) {
            logger.warn("Message validation failed, ignoring username param: "
                  + uname);
         } else {
            userName.set(uname);
         }
      } else {
         super.setUserName(in, worker);
      }
      // Both forwarding keys are removed on every path, so later handling of this bag never sees
      // them.
      in.remove("__FORWARD_UNAME", true);
      in.remove("__FORWARD_UNAME_SIGNED", true);
   }

   public boolean MessageHandler(String taskType, PropertyBag in,
         PropertyBag out) {
      boolean needsClear = false;
      // The context class loader is set only when the thread has none, and it is reset to null
      // afterwards. A thread that already had a loader keeps it unchanged.
      if (Thread.currentThread().getContextClassLoader() == null) {
         ClassLoader loader = this.getClass().getClassLoader();
         Thread.currentThread().setContextClassLoader(loader);
         needsClear = true;
      }
      try {
         // The finally block runs even when dispatch throws, so the class loader set above is
         // always cleared.
         return dispatchOperation(taskType, in, out);
      } finally {
         if (needsClear) {
            Thread.currentThread().setContextClassLoader(null);
         }
      }
   }

	/**
	 * Dispatches operations by name.
	 */
	private boolean dispatchOperation(String op, PropertyBag input, PropertyBag output) {
		// Obtained once per call and handed to every operation below. The finally block releases
		// it on every exit from the second try, including the early returns.
		VDIContext vdiContext = null;
		boolean result = false;

		// Get the default context object to reuse in all the operations
		try {
			vdiContext = VDIContext.getDefaultContext();
		} catch (ADAMConnectionFailedException e) {
			output.setError("Could not create PowershellService VDIContext: " + e.getMessage());
			// Returns before the main try, so the finally block never runs when no context was
			// created.
			return false;
		}

		// Every branch below shares this try. Its finally releases the context whether an
		// operation returns early, sets result or throws.
		try {
			// Add the user to the event logger
			eventLogger.addContextAttribute(EventAttribute.PROP_USER_DISPLAY, AnnotatedService.getUserName());

			// Operation names match case-insensitively and the first matching branch wins. An
			// unmatched name falls to the final else with result still false.
			if (op.equalsIgnoreCase("definition")) {

				output.set("Name", "AdminBackendService");
				output.set("Desc", "Administration Backend Framework Service");
				output.setInt("Version", 0);

				PropertyBag ops = new PropertyBag();
				// Each entry is an operation name mapped to an empty description. Only
				// "definition" carries descriptive text.
				ops.set("AddManualPool", "");
				ops.set("AddIndividualVCPool", "");
				ops.set("RemovePool", "");

				ops.set("definition",
						"Returns service information, description,version and supported operations");

				output.setBag("Operations", ops);

				// Returns directly instead of through result. The finally block still releases the
				// context.
				return true;
			} else if (op.equalsIgnoreCase("RemoveVC")) {
				result = removeVirtualCenter(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("RemovePool")) {
				result = deletePool(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("AddOrUpdateManualPool")) {
				result = saveManualDesktop(vdiContext, input, output);

			} else if (op.equalsIgnoreCase("AddManualUnmanagedPool")) {
				result = createManualDesktop(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("AddOrUpdateTerminalServerPool")) {
				// RDS installation should not get updated.
				output.setError("RDS Desktop create/update is not supported.");
				if (logger.isDebugEnabled()) {
					logger.debug("RDS Desktop create/update is not supported.");
				}
				// Rejected before any backend call, and the context is still released by the
				// finally block.
				return false;
			} else if (op.equalsIgnoreCase("AddOrUpdateAutomaticPool")) {
				result = createOrUpdatePool(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("AddOrUpdateAutomaticLinkedClonePool")) {
				result = addOrUpdatePool(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("GetVM")) {
				result = listVMs(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("GetTerminalServerPM")) {
				result = addServerPmsToBag(vdiContext, output);
			} else if (op.equalsIgnoreCase("GetDesktopPM")) {
				result = addDesktopPmsToBag(vdiContext, output);
			} else if (op.equalsIgnoreCase("GetVDISession")) {
				result = getActiveSessions(vdiContext, output);
			} else if (op.equalsIgnoreCase("GetOfflineSession")) {
				result = getLocalSessions(vdiContext, output);
			} else if (op.equalsIgnoreCase("DisconnectSession")) {
				result = disconnectSession(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("LogoffSession")) {
				result = logOffSession(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("ResetVM")) {
				result = resetMachine(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("GetUser")) {
				result = queryPrincipals(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("AddOrUpdateVC")) {
				result = addOrUpdateVc(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("AddOrRemovePoolEntitlement")) {
				result = updatePoolEntitlements(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("GetProfileDisk")) {
				result = addProfileDisks(vdiContext, output);
			} else if (op.equalsIgnoreCase("GetPoolEntitlement")) {
				result = listEntitlements(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("UpdateUserOwnership")) {
				result = assignMachineOwnership(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("RemoveUserOwnership")) {
				result = removeUserOwnership(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("GetConnectionBroker")) {
				result = getConnectionBrokers(vdiContext, output);
			} else if (op.equalsIgnoreCase("UpdateConnectionBroker")) {
				result = updateConnectionBroker(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("raiseTestEvent")) {
				Event event;
				// The type defaults to "standard". Only "reliable", in any case, raises
				// TEST_RELIABLE; every other value raises TEST_STANDARD.
				if ("reliable".equalsIgnoreCase(input.get("type", "standard"))) {
					event = eventLogger.create(EventType.TEST_RELIABLE);
				} else {
					event = eventLogger.create(EventType.TEST_STANDARD);
				}
				// An absent identifier is sent as an empty string rather than left off the event.
				String identifier = input.get("identifier", "");
				event.put(EventAttribute.PROP_TEST_IDENTIFIER, identifier);
				eventLogger.send(event);
				result = true;
			} else if (op.equalsIgnoreCase("GetViewVC")) {
				result = listVCs(vdiContext, output);
			} else if (op.equalsIgnoreCase("GetComposerDomain")) {
				result = collectComposerDomains(vdiContext, output);
			} else if (op.equalsIgnoreCase("AddComposerDomain")) {
				result = addComposerDomain(vdiContext, input);
			} else if (op.equalsIgnoreCase("RemoveComposerDomain")) {
				result = removeComposerDomain(vdiContext, input);
			} else if (op.equalsIgnoreCase("UpdateComposerDomain")) {
				String vcId = input.get("vc_id", null);
				VC vc = findVCById(vdiContext, vcId, false);
				String composerAdId = input.get("composer_ad_id", null);
				// All required fields are checked before the Composer helper is built, so the AD
				// config entry is read and updated only after these checks.
				validate(composerAdId != null, "composer_ad_id is a required parameter.");
				String username = input.get("username", null);
				validate(username != null, "username is a required parameter.");
				String password = input.get("password", null);
				validate(password != null, "password is a required parameter.");
				validate(vc.isUseSVI(), "Composer is not enabled for the vCenter server with id " + vcId);
				AdminBackendServiceSVIHelper sviHelper = new AdminBackendServiceSVIHelper(vdiContext, vc);
				AdConfigEntry adConfigEntry = sviHelper.getAdConfigEntryById(composerAdId);
				adConfigEntry.setLogonUser(username);
				adConfigEntry.setLogonPassword(password);
				sviHelper.updateAdConfig(adConfigEntry);
				result = true;
			} else if (op.equalsIgnoreCase("GetPool")) {
				result = listPools(vdiContext, output);
			} else if (op.equalsIgnoreCase("SendLinkedCloneRefresh")) {
				String schedule = input.get("schedule", null);
				validate(schedule != null, "schedule is a required parameter.");
				// A malformed schedule ends the call through the StringConverterException handler,
				// with that message as the error and nothing logged.
				Date scheduledTime = OrchStringConverter.parseDate(schedule);
				// forceLogoff defaults to false and stopOnError to true when the caller omits
				// them.
				boolean forceLogoff = input.getBool("forceLogoff", false);
				boolean stopOnError = input.getBool("stopOnError", true);
				List vms = getTargetVms(vdiContext, input);
				// An empty target list sets an error and returns false without scheduling
				// anything.
				if (vms.size() == 0) {
					output.setError("No VMs specified for refresh.");
					result = false;
				} else {
					AdminBackendServiceSVIHelper.refreshLinkedClones(vdiContext, vms, scheduledTime, forceLogoff, stopOnError);
					result = true;
				}
			} else if (op.equalsIgnoreCase("SendLinkedCloneRebalance")) {
				String schedule = input.get("schedule", null);
				validate(schedule != null, "schedule is a required parameter.");
				Date scheduledTime = OrchStringConverter.parseDate(schedule);
				boolean forceLogoff = input.getBool("forceLogoff", false);
				boolean stopOnError = input.getBool("stopOnError", true);
				List vms = getTargetVms(vdiContext, input);
				if (vms.size() == 0) {
					output.setError("No VMs specified for rebalance.");
					result = false;
				} else {
					AdminBackendServiceSVIHelper.rebalanceLinkedClones(vdiContext, vms, scheduledTime, forceLogoff, stopOnError);
					result = true;
				}
			} else if (op.equalsIgnoreCase("SetLicense")) {
				result = addLicense(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("ExportNetworkLabelSpec")) {
				String vcId = input.get("vc_id", null);
				validate(vcId != null, "vc_id is a required parameter.");
				String clusterPath = input.get("clusterPath", null);
				validate(clusterPath != null, "clusterPath is a required parameter.");
				// isLc defaults to true, so the parent VM and snapshot paths are required unless
				// the caller passes false. Otherwise templatePath is required.
				boolean isLinkedClone = input.getBool("isLc", true);
				String parentVmPath = null;
				String parentSnapshotPath = null;
				String templatePath = null;
				if (isLinkedClone) {
					parentVmPath = input.get("parentVmPath", null);
					validate(parentVmPath != null, "parentVmPath is a required parameter.");
					parentSnapshotPath = input.get("parentSnapshotPath", null);
					validate(parentSnapshotPath != null, "parentSnapshotPath is a required parameter.");
				} else {
					templatePath = input.get("templatePath", null);
					validate(templatePath != null, "templatePath is a required parameter.");
				}
				// The default of 0 fails the positivity check below, so this field is required in
				// practice.
				int maxVmsPerLabel = input.getInt("maxVMsPerNetworkLabel", 0);
				validate(maxVmsPerLabel > 0,
						"maxVMsPerNetworkLabel is a required parameter and must be a positive number.");
				String configFile = input.get("networkLabelConfigFile", null);
				validate(configFile != null, "networkLabelConfigFile is a required parameter.");
				// Defaults to true, so an empty result fails the call unless the caller opts out.
				boolean failIfNoNetworkFound = input.getBool("failIfNoNetworkFound", true);
				NetworkLabelUtils networkLabelUtils = new NetworkLabelUtils(vdiContext);
				List networkLabels;
				if (isLinkedClone) {
					networkLabels = networkLabelUtils.getSpecsFromSnapshot(vcId, clusterPath, parentVmPath,
							parentSnapshotPath, maxVmsPerLabel);
				} else {
					networkLabels = networkLabelUtils.getSpecsFromTemplate(vcId, clusterPath, templatePath,
							maxVmsPerLabel);
				}
				// A null or empty label list throws only when failIfNoNetworkFound is set.
				// Otherwise that list is still passed to writeNetworkLabelConfig.
				if ((networkLabels == null || networkLabels.isEmpty()) && failIfNoNetworkFound) {
					throw new AdminBackendServiceException("Fail to find suitable network labels on cluster: "
							+ clusterPath + " for VM: " + parentVmPath + " and snapshot: " + parentSnapshotPath);
				}
				networkLabelUtils.saveConfiguration(configFile, networkLabels);
				result = true;
			} else {
				output.setError("function not implemented");
			}
		} catch (AdminBackendServiceException e) {
			// Expected service errors log a stack trace only at debug level, and their message
			// becomes the output error as is.
			if (logger.isDebugEnabled()) logger.debug(e.getMessage(), e);
			output.setError(e.getMessage());
			return false;
		} catch (StringConverterException e) {
			output.setError(e.getMessage());
			return false;
		} catch (Throwable t) {
			// NOTE: Keep this exception handling at the bottom!
			logger.error("Unexpected error in Admin backend service:" + t.getMessage());
			// The full stack trace goes only to the debug log. The error log and output carry just
			// the message.
			logger.debug("Unexpected error in Admin backend service:" + t.getMessage(), t);
			output.setError("Unexpected error in Admin backend service:" + t.getMessage());
			return false;
		} finally {
			if (vdiContext != null) {
				vdiContext.releaseVDIContext();
			}
		}

		// Reached only by branches that set result. It stays false for unknown operations and for
		// branches that return early.
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public LegacyOperations getLegacy() {
		// This service acts as its own legacy operation handler.
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getName() {
		return "AdminBackendService";
	}

	/**
	 * These operations are registered as factories and are not matched by name in
	 * dispatchOperation.
	 */
	@Override
	public void registerOperations() throws AnnotatedServiceException {
		registerOpFactory(new SetSecurityServerPairingPassword());
		registerOpFactory(new GetLicense());
		registerOpFactory(new GetGlobalSetting());
		registerOpFactory(new UpdateGlobalSetting());
		registerOpFactory(new SendLinkedCloneRecompose());
	}

   /** Throws the message as the operation's failure unless the condition holds. */
   private static void validate(boolean condition, String message) throws AdminBackendServiceException {
      if (!condition) {
         throw new AdminBackendServiceException(message);
      }
   }

   /**
    * The ids of the linked clones the request names in its "machineBag" ("machine_id" values);
    * an id that names no machine, or no linked clone, fails the request.
    */
   private List<String> getTargetVms(VDIContext ctx, PropertyBag input) throws AdminBackendServiceException {
      List<String> ids = new ArrayList<String>();
      PropertyBag machines = input.getBag("machineBag");
      if (machines == null) {
         return ids;
      }
      for (String machineId : machines.getAll("machine_id")) {
         VM vm;
         try {
            vm = machineId == null || machineId.isEmpty() ? null : AdamVMManager.getInstance().getById(ctx, machineId);
         } catch (ADAMServerException e) {
            vm = null;
         }
         validate(vm != null, "Could not find machine with id \"" + machineId + "\".");
         validate(vm.isSviClone(), "The virtual machine \"" + vm.getDisplayName() + "\" is not a Linked Clone.");
         ids.add(machineId);
      }
      return ids;
   }

   /** The display protocols a pool of managed (virtual) machines offers. */
   private static enum AllowedProtocolsManaged {
      RDP, PCOIP, BLAST
   }

   /** The display protocols a pool of unmanaged machines offers. */
   private static enum AllowedProtocolsUnmanaged {
      RDP, PCOIP, BLAST
   }
}
