package com.vmware.vdi.admin.be;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;
import com.vmware.sviservice.admin.SviServiceAdmin;
import com.vmware.sviservice.admin.VcConfigEntry;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.AdminValidationException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.admin.be.common.CertValidationInfo;
import com.vmware.vdi.admin.be.common.Util;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.admin.be.roles.PermissionManager;
import com.vmware.vdi.admin.be.vcwrapper.Connection4;
import com.vmware.vdi.admin.be.vcwrapper.ConnectionPoolManager;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ssl.CertContext;
import com.vmware.vdi.ssl.CertContext.CertContainer;
import com.vmware.vdi.ssl.InvalidCertificateException;
import com.vmware.vdi.ssl.MismatchedThumbprintException;
import com.vmware.vdi.ssl.NoTrustedThumbprintException;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.vcsupport25.VCUtils;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.ws.WebServiceException;

import org.apache.commons.lang3.StringUtils;

public class VCManager
{
   static final Logger logger =
      Logger.getLogger(VCManager.class);

   private static AdminEventLogger eventLogger = new AdminEventLogger();

   private final ConnectionPoolManager connectionPoolManager =
      ConnectionPoolManager.getInstance();

   private Set itemSet = new HashSet<>();

   /**
    * Updates virtual center settings.
    */
   public VC updateVC(VDIContext context, String id,
      String vcHost, int port, boolean useSSL, String vcUser, String vcPassword,
      String desc, String displayName, int createDampFactor, int deleteDampFactor,
      int sviCreateDampFactor, int sviAllRefitDampFactor, int instantCreateDampFactor,
      VC.SviType sviType,
      String sviHost, int sviPort, boolean useSviSSL, String sviUser, String sviPassword,
      boolean cbrcEnable, int cbrcCacheSizeInMB,
      List hypervisorHosts,
      boolean overrideThumbprint, String vcThumbprint, String vcThumbprintAlgorithm,
      boolean acceptSviCert, String sviThumbprint, String sviThumbprintAlgorithm,
      boolean seSparseReclamation, boolean enableVmc)
   {
      try
      {
         PermissionManager.getInstance().checkForGlobalPrivilege(context,
                 AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);

         Util.info(logger, context, "InfoVCModifying", vcHost);
         // A fresh container is attached to the thread's cert context before validation, so the
         // thumbprint read later comes only from this call.
         CertContext certContext = CertContext.getThreadLocal();

         CertContainer certContainer = new CertContainer();
         certContext.setCertContainer(certContainer);
         if (overrideThumbprint)
         {
            applyThumbprintOverride(certContext, vcThumbprint, vcThumbprintAlgorithm);
         }
         VC vc = (VC) AdamVCManager.getInstance().getById(context, id);

         String url = VC.getURLFromComponents(vcHost, port, useSSL);
         String sviURL   = SVIConnection.getURL(sviHost, sviPort, useSviSSL);

         // The vc == null test comes first so the getters after it never run on a missing record.
         // Strings are compared ignoring case, so a password that differs only in case counts as
         // unchanged. The stored display name goes through defaultString, so null compares like an
         // empty string. SVI URL and credentials count only when SVI is not DISABLED, and cache
         // size only when CBRC is on. Hypervisor hosts are left out because they are synced on
         // both paths.
         boolean infrastructureChanged =
            vc == null ||
            !vc.getUrl().equalsIgnoreCase(url)||
            !vc.getUserName().equalsIgnoreCase(vcUser) ||
            !vc.getPassword().equalsIgnoreCase(vcPassword) ||
            !vc.getDescription().equalsIgnoreCase(desc) ||
            !StringUtils.defaultString(vc.getDisplayName()).equalsIgnoreCase(displayName) ||
            (vc.getCreateDampFactor() != createDampFactor) ||
            (vc.getDeleteDampFactor() != deleteDampFactor) ||
            (vc.getSviCreateDampFactor() != sviCreateDampFactor) ||
            (vc.getAllRefitDampFactor() != sviAllRefitDampFactor) ||
            (vc.getInstantCreateDampFactor() != instantCreateDampFactor) ||
            (vc.getSviType() != sviType) ||
            ((sviType != VC.SviType.DISABLED) && (!vc.getSviURL().equalsIgnoreCase(sviURL) ||
             !vc.getSviUsername().equalsIgnoreCase(sviUser) ||
             !vc.getSviPassword().equalsIgnoreCase(sviPassword))) ||
            (vc.isCBRCEnable() != cbrcEnable) ||
            (cbrcEnable && vc.getCBRCRequiredCacheSize() != cbrcCacheSizeInMB) ||
            vc.isSeSparseReclamationEnable() != seSparseReclamation ||
            vc.isVmcDeployment() != enableVmc;

         // When nothing listed above differs, only the hypervisor hosts are synced and the stored
         // record is returned, with no validation, SVI call or event.
         if (!infrastructureChanged)
         {
            syncHypervisorHosts(context, vc, hypervisorHosts);
            return vc;
         }

         String uniqueId = getUniqueId(id, vcHost, port, useSSL, vcUser, vcPassword);
         validateVCParams(context, id, vcHost, vcUser, uniqueId, enableVmc, cbrcEnable);
         // Clearing the thread-local drops the VC override and container before any SVI connection
         // runs on this thread. The local certContainer reference still holds what was captured,
         // so the thumbprint can be read after this.
         CertContext.removeThreadLocal();
         String vcThumbprintId = certContainer.generateValidatedThumbprint();

         String sviConfigId = vc.getSviVcConfigId();
         // The SVI thumbprint override is applied only when the caller accepted the SVI cert.
         // testSviConnection clears the thread-local afterwards, so the override lasts for that
         // one test only.
         if (sviType != VC.SviType.DISABLED)
         {
            sviURL = SVIConnection.getURL(sviHost, sviPort, useSviSSL);
            if (acceptSviCert)
            {
               certContext = CertContext.getThreadLocal();
               applyThumbprintOverride(certContext, sviThumbprint, sviThumbprintAlgorithm);
               testSviConnection(sviURL, sviUser, sviPassword);
            }
         }
         // A new SVI entry is needed when there is no config id yet or the SVI host changed. Hosts
         // are compared in normalized form, not as raw strings.
         if (sviType != VC.SviType.DISABLED &&
             (sviConfigId == null ||
              !NetworkAddressUtil.compareHostsByNormalizedString(sviHost, vc.getSviServerName())))
         {
            SVIConnection sviConnection = new SVIConnection(sviURL, sviUser, sviPassword);

            SviServiceAdmin sviServiceAdmin = sviConnection.getSviServiceAdmin();
            try
            {
               // With an existing id and an unchanged SVI type, the entry must already exist on
               // the SVI server, otherwise error 3004. In every other case a new entry is
               // registered with the validated VC thumbprint.
               if (sviConfigId != null && sviType == vc.getSviType()) {
                  VcConfigEntry entry = null;

                  for (VcConfigEntry e : sviServiceAdmin.enumerateVcConfigEntries().
                                    getVcConfigEntry().toArray(new VcConfigEntry[0])) {
                     if (e.getId().equals(sviConfigId)) {
                        entry = e;
                        break;
                     }
                  }

                  if (entry == null) {
                     throw new AdminValidationException(3004);
                  }
               }
               else
               {
                  sviConfigId = registerSviConfigEntry(
                     vcHost, port, useSSL, vcUser, vcPassword, vcThumbprintId, sviServiceAdmin);
               }
            }
            catch (Exception ex)
            {
               // Every failure here, including the 3004 validation error, is rethrown as an
               // SVIException.
               throw SVIException.createSVIException(ex);
            }
         }

         //clear SVI fields if disabled
         if (sviType == VC.SviType.DISABLED && vc.isUseSVI())
         {
            sviConfigId = null;
            acceptSviCert = true;
            sviThumbprint = null;
            sviThumbprintAlgorithm = null;
         }

         // The disabled flag, name-value settings and maintenance mode are copied from the stored
         // record, because this method does not edit them.
         VC updatedVc = new VC(
            id,
            desc,
            displayName,
            vc.getDisabled(),
            VC.getURLFromComponents(vcHost, port, useSSL),
            vcUser,
            vcPassword,
            createDampFactor,
            deleteDampFactor,
            sviCreateDampFactor,
            sviAllRefitDampFactor,
            instantCreateDampFactor,
            uniqueId,
            sviType,
            SVIConnection.getURL(sviHost, sviPort, useSviSSL),
            sviUser,
            sviPassword,
            sviConfigId,
            cbrcEnable,
            cbrcCacheSizeInMB,
            overrideThumbprint,
            vcThumbprint, vcThumbprintAlgorithm,
            acceptSviCert, sviThumbprint, sviThumbprintAlgorithm,
            seSparseReclamation,
            enableVmc,
            vc.getNameValuePairSettings(),
            vc.isMaintenanceMode());

         // update svi svc config entry
         if (sviType != VC.SviType.DISABLED && vc.getSviVcConfigId() != null)
         {
            try
            {
               SVIConnection sviConnection = new SVIConnection(updatedVc);
               SviServiceAdmin sviServiceAdmin = sviConnection.getSviServiceAdmin();
               VcConfigEntry entry = null;
               for (VcConfigEntry e : sviServiceAdmin.enumerateVcConfigEntries().
                                 getVcConfigEntry().toArray(new VcConfigEntry[0]))
               {
                  if (e.getId().equals(sviConfigId))
                  {
                     entry = e;
                     break;
                  }
               }
               if (entry != null)
               {
                  entry.setLogonUser(vcUser);
                  entry.setLogonPassword(vcPassword);
                  entry.setVcServiceEndPoint(VC.getURLFromComponents(vcHost, port, useSSL));
                  // The thumbprint is set and certificate validation is turned on only when a
                  // validated thumbprint exists. Otherwise the entry keeps its previous
                  // certificate settings.
                  if (!StringUtils.isEmpty(vcThumbprintId))
                  {
                     entry.setCertificateThumbprint(vcThumbprintId);
                     entry.setValidateCertificate(true);
                  }
                  sviServiceAdmin.updateVcConfig(entry);
               }
            }
            catch(Exception ex)
            {
               if (logger.isDebugEnabled())
               {
                  logger.debug("There is a problem connecting to the composer service: " +
                                sviHost);
               }
            }
         }

         // Hosts are synced before the record is written.
         syncHypervisorHosts(context, updatedVc, hypervisorHosts);
         AdamVCManager.getInstance().update(context, updatedVc);
         logger.debug("VC reconfigured: " + updatedVc.getServerName());

         // One ADMIN_VC_EDITED event is sent per changed setting, and none are sent if nothing
         // differs.
         Map<String, String> settingsMap = diffVcSettings(vc, updatedVc);
         for (String key: settingsMap.keySet())
         {
            final Event e = eventLogger.create(EventType.ADMIN_VC_EDITED,
               context.getUserContext());
            eventLogger.addVCInfo(e, updatedVc);
            // Only the createRampFactor and deleteRampFactor keys are looked up through
            // Util.getString. Every other key, including an empty one, is logged as it stands.
            eventLogger.addChangeInfo(e, AdminEventLogger.ChangeType.MODIFY,
               StringUtils.isEmpty(key)
                  || !(key.equals("createRampFactor") || key.equals("deleteRampFactor"))
                  ? key : Util.getString(key, null),
               settingsMap.get(key));
            eventLogger.send(e);
         }
         return updatedVc;
      }
      finally
      {
         // This runs on every path, the early return included, so no cert override or container
         // stays on the thread after the call.
         CertContext.removeThreadLocal();
      }
   }

   /**
    * Enum.valueOf throws IllegalArgumentException for an unknown algorithm name and
    * NullPointerException for null, before any override is set.
    */
   private static void applyThumbprintOverride(
      CertContext certContext, String thumbprint, String thumbprintAlgorithm)
   {
      Thumbprint thumbprintOverride = new Thumbprint(
         Enum.valueOf(Thumbprint.Algorithm.class, thumbprintAlgorithm),
         thumbprint);
      certContext.setThumbprintOverride(thumbprintOverride);
   }

   /**
    * Validates VC with the given parameters and returns a DTO with validation result
    */
   public CertValidationInfo validateVCCert(String id, String url, int port,
      String userName, String password, boolean useSSL)
   {
      CertValidationInfo certInfo = new CertValidationInfo();
      Connection4 connection = null;
      try
      {
         connection = new Connection4(url, port, useSSL);
         connection.connect(userName, password);
         certInfo.setCertValid(true);
      }
      catch (VCServerException ex)
      {
         // Only certificate failures wrapped in an SSL handshake error are turned into a result.
         // Anything else is rethrown.
         Throwable cause = ex.getCause();

         javax.net.ssl.SSLHandshakeException sslHandshakeException =
            VCUtils.getSSLHandshakeException(cause);
         Throwable sslCause = null;
         if (sslHandshakeException != null)
         {
            sslCause = sslHandshakeException.getCause();
         }

         InvalidCertificateException ice;
         if (sslCause instanceof InvalidCertificateException)
         {
            ice = (InvalidCertificateException) sslCause;
         }
         else if (sslCause instanceof MismatchedThumbprintException)
         {
            // A mismatched or missing trusted thumbprint means the user may accept the presented
            // thumbprint. A plain invalid certificate does not allow that.
            MismatchedThumbprintException mte = (MismatchedThumbprintException) sslCause;
            ice = mte.getCause();
            certInfo.setCanAcceptThumbprint(true);
         }
         else if (sslCause instanceof NoTrustedThumbprintException)
         {
            NoTrustedThumbprintException ntte = (NoTrustedThumbprintException) sslCause;
            ice = ntte.getCause();
            certInfo.setCanAcceptThumbprint(true);
         }
         else
         {
            ice = null;
         }

         if (ice != null)
         {
            certInfo.setCertValid(false);
            certInfo.update(ice);
         }
         else
         {
            throw ex;
         }

         return certInfo;
      }
      finally
      {
         // The release runs on every path, including when the constructor threw and connection is
         // still null.
         connectionPoolManager.releaseConnection(id, connection);
      }
      return certInfo;
   }

   /**
    * Validates SVI with the given parameters and returns a DTO with validation result
    */
   public CertValidationInfo validateSVICert(String url, String userName, String password)
   {
      CertValidationInfo certInfo = new CertValidationInfo();
      try
      {
         CertContext certContext = CertContext.getThreadLocal();

         CertContainer certContainer = new CertContainer();
         certContext.setCertContainer(certContainer);

         SVIConnection sviConn = new SVIConnection(url, userName, password);
         sviConn.testConnection();
         certInfo.setCertValid(true);
      }
      catch (WebServiceException ex)
      {
         // Only a WebServiceException is inspected. Other exceptions pass through, and the finally
         // still clears the thread-local.
         InvalidCertificateException ice = null;
         javax.net.ssl.SSLHandshakeException handshakeEx =
            VCUtils.getSSLHandshakeException(ex);
         Throwable sslCause = null;
         if (handshakeEx != null)
         {
            sslCause = handshakeEx.getCause();
         }

         if (sslCause instanceof InvalidCertificateException)
         {
            ice = (InvalidCertificateException) sslCause;
         }
         else if (sslCause instanceof MismatchedThumbprintException)
         {
            MismatchedThumbprintException mte = (MismatchedThumbprintException) sslCause;
            ice = mte.getCause();
            certInfo.setCanAcceptThumbprint(true);
         }
         else if (sslCause instanceof NoTrustedThumbprintException)
         {
            NoTrustedThumbprintException ntte = (NoTrustedThumbprintException) sslCause;
            ice = ntte.getCause();
            certInfo.setCanAcceptThumbprint(true);
         }
         else
         {
            ice = null;
         }

         if (ice != null)
         {
            certInfo.setCertValid(false);
            certInfo.update(ice);
         }
         else
         {
            throw ex;
         }

         return certInfo;
      }
      finally
      {
         CertContext.removeThreadLocal();
      }
      return certInfo;
   }

   /**
    * Validates VC with the given parameters
    */
   public void validateVCConnection(
      String id, String url, int port, String userName, String password)
   {
      Connection4 connection = null;
      try
      {
         // SSL is always requested here, whatever the stored setting.
         connection = connectionPoolManager.allocConnection(
            id, url, port, userName, password, true);
      }
      catch (VCServerException ex)
      {
         String errorMsg = String.format("VC connection failed for vc %s", url);
         logger.debug(errorMsg);
         throw ex;
      }
      finally
      {
         connectionPoolManager.releaseConnection(id, connection);
      }
   }

   public void validateVCCertificate(String id, String url, int port,
      String userName, String password, boolean useSSL)
   {
      try
      {
         connectionPoolManager.allocConnection(
            id, url, port, userName, password, useSSL);
      }
      catch (VCServerException ex)
      {
         String errorMsg = String.format("VC connection failed for vc %s", url);
         logger.debug(errorMsg);
         throw ex;
      }
   }

   /**
    * Validates SVI with the given parameters
    */
   private static void testSviConnection(String url, String userName, String password)
   {
      try
      {
         SVIConnection sviConn = new SVIConnection(url, userName, password);
         sviConn.testConnection();
      }
      catch (Exception ex)
      {
         String errorMsg = String.format("SVI connection failed for SVI %s", url);
         logger.debug(errorMsg);
         throw ex;
      }
      finally
      {
         // Clearing the thread-local here ends any override the caller applied before this test.
         CertContext.removeThreadLocal();
      }
   }

   /**
    * Updates virtual center certificate thumbprint.
    */
   public void updateVCCertThumbprint(VDIContext context,
      String id, String vcThumbprint, String thumbprintAlgorithm)
   {
      try
      {
         PermissionManager.getInstance().checkForGlobalPrivilege(context,
            AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
         VC vc = (VC) AdamVCManager.getInstance().getById(context, id);
         if (vc == null) {
            String errorMsg = String.format("Not found vc for id=%s", id);
            logger.debug(errorMsg);
            throw new ADAMServerException(2101, errorMsg);
         }

         Util.info(logger, context, "InfoVCModifying", vc.getServerName());

         CertContext certContext = CertContext.getThreadLocal();
         CertContainer certContainer = new CertContainer();
         certContext.setCertContainer(certContainer);
         // The override must be in place before the VC connection so the handshake accepts the
         // given thumbprint. The container then holds the validated thumbprint.
         applyThumbprintOverride(certContext, vcThumbprint, thumbprintAlgorithm);
         validateVCCertificate(id, vc.getServerName(), vc.getPort(), vc.getUserName(),
            vc.getPassword(), vc.getUseSSL());
         CertContext.removeThreadLocal(); //tested in vc, retrieve the validated thumbprint
         String validatedThumbprint = certContainer.generateValidatedThumbprint();

         String sviConfigId = vc.getSviVcConfigId();
         if (vc.getSviType() != VC.SviType.DISABLED)
         {
            // An unreachable SVI server or an unaccepted SVI cert does not block accepting the VC
            // cert. Only a reachable SVI server gets the new thumbprint.
            boolean sviServerValid = false;
            try
            {
               SVIConnection sviConnection = new SVIConnection(vc);
               sviConnection.testConnection();
               sviServerValid = true;
            }
            catch (Exception ex)
            {
               if (logger.isDebugEnabled())
               {
                  logger.debug("SVI cert not accepted yet or SVI server down. "
                     + "Ignore this and try accepting the VC cert", ex);
               }
            }

            if (sviServerValid)
            {
               if (sviConfigId == null)
               {
                  String sviURL = SVIConnection.getURL(vc.getSviServerName(), vc.getSviPort(),
                                vc.getUseSviSSL());
                  SVIConnection sviConnection = new SVIConnection(sviURL,
                                                                  vc.getSviUsername(),
                                                                  vc.getSviPassword());
                  SviServiceAdmin sviServiceAdmin = sviConnection.getSviServiceAdmin();
                  registerSviConfigEntry(vc.getServerName(), vc.getPort(), vc.getUseSSL(),
                                         vc.getUserName(), vc.getPassword(),
                                         validatedThumbprint, sviServiceAdmin);
               }
               else
               {
                  updateSviCertThumbprints(vc, validatedThumbprint);
               }
            }
         }

         AdamVCManager.getInstance().updateVCSSLCertThumbprint(
            context, id, vcThumbprint, thumbprintAlgorithm);

         logger.debug("VC reconfigured: " + vc.getServerName());
      }
      finally
      {
         CertContext.removeThreadLocal();
      }
   }

   /**
    * Updates SVI SSL Certificate Thumbprint.
    */
   public void updateSVICertThumbprint(VDIContext context,
      String id, String sviCertThumbprint, String thumbprintAlgorithm)
   {
      try
      {
         PermissionManager.getInstance().checkForGlobalPrivilege(context,
            AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
         VC vc = (VC) AdamVCManager.getInstance().getById(context, id);

         if (vc == null) {
            String errorMsg = String.format("Not found vc for id=%s", id);
            logger.debug(errorMsg);
            throw new ADAMServerException(2101, errorMsg);
         }

         Util.info(logger, context, "InfoVCModifying", vc.getServerName());
         String vcThumbprintId = null;
         // The VC check runs without an override, and its failure is ignored. vcThumbprintId then
         // stays null, and the SVI copy of the VC thumbprint is left alone.
         try
         {
            CertContext certContext = CertContext.getThreadLocal();
            CertContainer certContainer = new CertContainer();
            certContext.setCertContainer(certContainer);
            validateVCConnection(id, vc.getServerName(), vc.getPort(), vc.getUserName(),
                                 vc.getPassword());
            vcThumbprintId = certContainer.generateValidatedThumbprint();
         }
         catch (Exception ex)
         {
            if (logger.isDebugEnabled())
            {
               logger.debug("VC cert not accepted yet or vc server down. "
                  + "Ignore this and try accepting the SVI cert", ex);
            }
         }
         finally
         {
            // Cleared before the SVI override is applied, so the SVI test does not reuse the VC
            // container.
            CertContext.removeThreadLocal();
         }

         if (vc.getSviType() != VC.SviType.DISABLED)
         {
            // test the SVI connection with the given thumbprint
            CertContext certContext = CertContext.getThreadLocal();
            applyThumbprintOverride(certContext, sviCertThumbprint, thumbprintAlgorithm);

            String url = SVIConnection.getURL(vc.getSviServerName(), vc.getSviPort(),
                                              vc.getUseSviSSL());
            // Unlike the VC check, an SVI failure here propagates, and the new SVI thumbprint is
            // not stored.
            testSviConnection(url, vc.getSviUsername(), vc.getSviPassword());

            if (vcThumbprintId != null)
            {
               logger.debug("valid or accepted certificate to VC found");
               updateSviCertThumbprints(vc, vcThumbprintId);
            }
         }
         AdamVCManager.getInstance().updateSVISSLCertThumbprint(
            context, id, sviCertThumbprint, thumbprintAlgorithm);

         logger.debug("VC reconfigured: " + vc.getServerName());
      }
      finally
      {
         CertContext.removeThreadLocal();
      }
   }

   private static void updateSviCertThumbprints(VC vc, String vcCertThumbPrint)
   {
      SVIConnection sviConnection = new SVIConnection(vc);
      SviServiceAdmin sviServiceAdmin = sviConnection.getSviServiceAdmin();
      String sviConfigId = vc.getSviVcConfigId();
      VcConfigEntry entry = null;
      List<VcConfigEntry> configEntries =
         sviServiceAdmin.enumerateVcConfigEntries().getVcConfigEntry();
      for (VcConfigEntry e : configEntries)
      {
         if (e.getId().equals(sviConfigId))
         {
            entry = e;
            break;
         }
      }
      // A missing entry is an error only while the record uses SVI. Otherwise the call goes ahead
      // with the stored id.
      if (entry == null && vc.isUseSVI())
      {
         throw new AdminValidationException(3004);
      }

      // Ids and thumbprints are passed as two one-element lists matched by index.
      ArrayOfstring ids = new ArrayOfstring();
      ids.getString().add(sviConfigId);
      ArrayOfstring certs = new ArrayOfstring();
      certs.getString().add(vcCertThumbPrint);
      sviServiceAdmin.updateCertificateThumbprints(ids, certs);
   }

   /**
    * This method will disable provisioning on this virtual center
    */
   public void updateVCDisabled(VDIContext context, String id, boolean disabled)
   {
      // The event starts as the FAILED variant and switches to success only after the store update
      // returns. The finally then always sends one event, so a permission or not-found error is
      // logged as a failure, with vc possibly null.
      EventType eventType;
      if (disabled)
      {
         eventType = EventType.ADMIN_VC_PROVISIONING_DISABLED_FAILED;
      }
      else
      {
         eventType = EventType.ADMIN_VC_PROVISIONING_ENABLED_FAILED;
      }

      VC vc = null;
      try
      {
         PermissionManager.getInstance().checkForGlobalPrivilege(context,
            AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
         vc = (VC) AdamVCManager.getInstance().getById(context, id);
         if (vc == null) {
            String errorMsg = String.format("Not found vc for id=%s", id);
            logger.debug(errorMsg);
            throw new ADAMServerException(2101, errorMsg);
         }

         AdamVCManager.getInstance().updateVCDisabled(context, id, disabled);

         if (disabled)
         {
            eventType = EventType.ADMIN_VC_PROVISIONING_DISABLED;
         }
         else
         {
            eventType = EventType.ADMIN_VC_PROVISIONING_ENABLED;
         }
      }
      finally
      {
         Event e = eventLogger.create(eventType, context.getUserContext());
         eventLogger.addVCInfo(e, vc);
         eventLogger.send(e);
      }
   }

}
