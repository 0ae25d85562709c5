package com.vmware.vdi.admin.be.service;
import com.vmware.sviservice.DbConnectionLostFault;
import com.vmware.sviservice.DbOperationFailedFault;
import com.vmware.sviservice.InvalidParameterFault;
import com.vmware.sviservice.SviFault;
import com.vmware.sviservice.UnknownInternalErrorFault;
import com.vmware.sviservice.VcAuthenticationFault;
import com.vmware.sviservice.VcIncompatibleVersionFault;
import com.vmware.sviservice.VcUnavailableFault;
import com.vmware.sviservice.admin.SviServiceAdmin;
import com.vmware.vdi.adamwrapper.ad.DirectoryQueryManager;
import com.vmware.vdi.adamwrapper.adam.AdamUserManager;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectAlreadyExistsException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.AdminValidationException;
import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.exceptions.VCConnectionFailedException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DirectoryQueryParams;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VC.SviType;
import com.vmware.vdi.admin.be.DataDiskManager;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.admin.be.common.CertValidationInfo;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.datadisk.DataDiskWrapper;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.MfwService;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vim25.InvalidLoginFaultMsg;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;
import javax.xml.ws.WebServiceException;

import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedService;
import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.LegacyOperations;

import org.apache.commons.lang3.StringUtils;

/**
 * Backend helper operations. Each private handler fills the response bag and returns true on
 * success, or false after recording the problem on the response.
 */
@MfwService(Name = "AdminBackendService", Desc = "Admin Backend Helper Service",
   JavaPackage = "com.vmware.vdi.admin.be.service",
   CppNamespace = "admin_be",
   CsNamespace = "cs_admin_be")
public class AdminBackendService extends AnnotatedService
                                 implements LegacyOperations {

   private static Logger logger = Logger.getLogger(AdminBackendService.class);
   private final AdamVCManager adamVCManager = AdamVCManager.getInstance();
   private final AdamUserManager adamUserManager = AdamUserManager.getInstance();
   private final VCManager vcManager = VCManager.getInstance();
   private final DesktopManager desktopManager = DesktopManager.getInstance();
   private final DataDiskManager dataDiskManager = DataDiskManager.getInstance();
   private final AdamVMManager adamVMManager = AdamVMManager.getInstance();
   private AdminEventLogger eventLogger = new AdminEventLogger();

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
         PropertyBag response) {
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
                  SecurityPrincipal currentPrincipal = (SecurityPrincipal) this.adamUserManager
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
         PropertyBag response) {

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

}
