/*
 * Manages SAML authenticator entries and the links connection brokers hold to them. Lookups pass
 * straight to the AdamSAMLAuthenticatorManager store. Add, update, remove, validation and
 * thumbprint changes first require the global configuration privilege. Add and update build a
 * SAMLAuthenticator, reject duplicates, check it with SamlUtil, which may throw certificate or
 * thumbprint exceptions, and write to the store only after that check passes. Add, update and
 * remove send an admin event from a finally block: it starts as the failure type and becomes the
 * success type only after the store write returns, so an exception inside the try still logs a
 * failure.
 */
package com.vmware.vdi.admin.be;


import com.vmware.vdi.common.saml.SamlException;
import java.io.IOException;

import com.vmware.vdi.adamwrapper.adam.ADAMConnectionBrokerManager;
import com.vmware.vdi.adamwrapper.adam.AdamSAMLAuthenticatorManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectAlreadyExistsException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;
import com.vmware.vdi.adamwrapper.objects.SAMLAuthenticator;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.admin.be.common.CertValidationInfo;
import com.vmware.vdi.admin.be.common.Util;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.admin.be.roles.PermissionManager;
import com.vmware.vdi.admin.ui.config.SAMLAuthenticatorFormBean;
import com.vmware.vdi.common.saml.SamlUtil;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.commonutils.Thumbprint.Algorithm;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ssl.InvalidCertificateException;
import com.vmware.vdi.ssl.MismatchedThumbprintException;
import com.vmware.vdi.ssl.NoTrustedThumbprintException;

import java.util.List;

import org.apache.log4j.Logger;

public class SAMLAuthenticatorManager {
   private static Logger logger = Logger.getLogger(SAMLAuthenticatorManager.class);

   private static AdminEventLogger eventLogger = new AdminEventLogger();
   private static AdamSAMLAuthenticatorManager adamManager = AdamSAMLAuthenticatorManager
            .getInstance();
   /**
    * Eager singleton built when the class loads; the private constructor below leaves getInstance
    * as the only way to get it.
    */
   private static SAMLAuthenticatorManager instance = new SAMLAuthenticatorManager();

   private SAMLAuthenticatorManager() {
   }

   public static SAMLAuthenticatorManager getInstance() {
      return instance;
   }

   public SAMLAuthenticator getAuthenticatorById(VDIContext ctx, String id) throws ADAMServerException {
      return adamManager.getById(ctx, id);
   }

   public SAMLAuthenticator getAuthenticatorByDN(VDIContext ctx, String dn) throws ADAMServerException {
      return adamManager.getByDN(ctx, dn);
   }

   public List getAllSAMLAuthenticators(VDIContext ctx) throws ADAMServerException {
      return adamManager.getAll(ctx);
   }

   /**
    * Adds the authenticator's DN to the broker's SAML DN list or removes it, depending on
    * bean.isDisabledForConnectionServer, then writes the broker back. Example: the list is [A] and
    * the bean for A is disabled, so A is removed, the list is empty and the broker's SAML state is
    * set to 0.
    */
   public void updateSAMLAuthenticatorBrokerReferenceById(VDIContext ctx, String brokerId,
            SAMLAuthenticatorFormBean bean) throws ADAMServerException {
      String samlAuthenticatorDN = adamManager.getDN(ctx, bean.getId());
      ConnectionBroker broker = ConfigurationManager.Factory.getInstance()
               .getConnectionBrokerByID(ctx, brokerId);
      // The broker's list is edited directly and then passed back through setSamlConfigDNs, but
      // only when membership actually changes.
      List currSAMLAuthenticators = broker.getSamlConfigDNs();
      if (!bean.isDisabledForConnectionServer()) {
         if (!currSAMLAuthenticators.contains(samlAuthenticatorDN)) {
            currSAMLAuthenticators.add(samlAuthenticatorDN);
            broker.setSamlConfigDNs(currSAMLAuthenticators);
         }
      }
      // check if the passed SAML Authenticator exists in the SAML DN List and remove if yes
      else {
         if (currSAMLAuthenticators.contains(samlAuthenticatorDN)) {
            currSAMLAuthenticators.remove(samlAuthenticatorDN);
            broker.setSamlConfigDNs(currSAMLAuthenticators);
         }
         // when no SAML authenticator is left, reset the SAML state of the connection server
         if (currSAMLAuthenticators.isEmpty()) {
            broker.setSamlState(0);
         }
      }

      // Runs on every path, even when neither the list nor the state changed.
      ADAMConnectionBrokerManager.Factory.getInstance().update(ctx, broker);
   }

   public void clearSAMLAuthenticatorBrokerReferenceByIds(VDIContext ctx, String brokerId) throws ADAMServerException {
      ADAMConnectionBrokerManager.Factory.getInstance().removeAllSAMLConfigs(ctx, brokerId);
   }

   public String getAuthenticatorDNById(VDIContext ctx, String id) {
      return adamManager.getDN(ctx, id);
   }

   public SAMLAuthenticator addAuthenticator(VDIContext ctx, String label, String description,
            String metadataUrl, String adminUrl, boolean fingerprintValidation, String fingerprint,
            String fingerprintAlgorithm, int timeout, boolean artifactResolutionRequired) throws ADAMObjectAlreadyExistsException, ADAMServerException, MismatchedThumbprintException, NoTrustedThumbprintException, InvalidCertificateException, IOException, SamlException {

      // Runs before the try, so a caller without the privilege gets no add event.
      PermissionManager.getInstance().checkForGlobalPrivilege(ctx,
               AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);

      EventType status = EventType.ADMIN_SAM_AUTHENTICATOR_ADD_FAILED;
      try {
         // Each call gets a new GUID, so the duplicate check below depends on
         // SAMLAuthenticator.equals and not on the id.
         String id = Utility.allocGUID();
         SAMLAuthenticator authenticator = new SAMLAuthenticator(id, label, description,
                  metadataUrl, adminUrl, fingerprintValidation, fingerprint, fingerprintAlgorithm,
                  null, Util.toLdapTimeoutValue(timeout), artifactResolutionRequired);
         // A match against any stored entry skips validation and creation and throws
         // ADAMObjectAlreadyExistsException keyed by the metadata URL.
         if (!getAllSAMLAuthenticators(ctx).contains(authenticator)) {
            Thumbprint thumbprint = null;
            // A Thumbprint is built only when fingerprint validation is on; Algorithm.valueOf
            // throws for a null name or one that matches no constant.
            if (fingerprintValidation) {
               thumbprint = new Thumbprint(Algorithm.valueOf(fingerprintAlgorithm), fingerprint);
            }
            // Validation comes before create, so a failed metadata or certificate check leaves the
            // store untouched. The timeout goes through the same LDAP conversion used for the
            // stored value.
            SamlUtil.validateAuthenticator(id, description, label, metadataUrl, adminUrl,
                     fingerprint, fingerprintAlgorithm, Util.toLdapTimeoutValue(timeout),
                     artifactResolutionRequired, thumbprint);
            adamManager.create(ctx, authenticator);
            status = EventType.ADMIN_SAM_AUTHENTICATOR_ADDED;
            return authenticator;
         }
         throw new ADAMObjectAlreadyExistsException(SAMLAuthenticator.class, metadataUrl);
      } finally {
         Event event = eventLogger.create(status, ctx.getUserContext());
         event.put(EventAttribute.PROP_SAML_AUTHENTICATOR_LABEL, label);
         eventLogger.send(event);
      }
   }

   public void updateAuthenticator(VDIContext ctx, String id, String label, String description,
            String metadataUrl, String adminUrl, boolean fingerprintValidation, String fingerprint,
            String fingerprintAlgorithm, int timeout, boolean artifactResolutionRequired) throws ADAMObjectAlreadyExistsException, ADAMServerException, MismatchedThumbprintException, NoTrustedThumbprintException, InvalidCertificateException, IOException, SamlException {

      PermissionManager.getInstance().checkForGlobalPrivilege(ctx,
               AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
      EventType eventType = EventType.ADMIN_SAM_AUTHENTICATOR_UPDATE_FAILED;
      try {
         SAMLAuthenticator samlAuthenticator = new SAMLAuthenticator(id, label, description,
                  metadataUrl, adminUrl, fingerprintValidation, fingerprint, fingerprintAlgorithm,
                  null, Util.toLdapTimeoutValue(timeout), artifactResolutionRequired);

         // hasDuplicate skips entries with the same id, so the entry being edited is not counted
         // as a copy of itself, as a plain contains check would do.
         if (hasDuplicate(ctx, samlAuthenticator)) {
            throw new ADAMObjectAlreadyExistsException(SAMLAuthenticator.class, metadataUrl);
         }
         Thumbprint thumbprint = null;
         if (fingerprintValidation) {
            thumbprint = new Thumbprint(Algorithm.valueOf(fingerprintAlgorithm), fingerprint);
         }
         SamlUtil.validateAuthenticator(id, description, label, metadataUrl, adminUrl, fingerprint,
                  fingerprintAlgorithm, Util.toLdapTimeoutValue(timeout),
                  artifactResolutionRequired, thumbprint);
         adamManager.update(ctx, samlAuthenticator);
         eventType = EventType.ADMIN_SAM_AUTHENTICATOR_UPDATED;
      } finally {
         Event event = eventLogger.create(eventType, ctx.getUserContext());
         event.put(EventAttribute.PROP_SAML_AUTHENTICATOR_LABEL, label);
         eventLogger.send(event);
      }
   }

   /**
    * Returns true when no entry has this id, in which case nothing is deleted and no event is
    * sent. Returns false after a delete that did not throw.
    */
   public boolean removeAuthenticator(VDIContext ctx, String id) throws ADAMServerException {
      PermissionManager.getInstance().checkForGlobalPrivilege(ctx,
               AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
      EventType status = EventType.ADMIN_SAM_AUTHENTICATOR_REMOVE_FAILED;
      // The lookup sits outside the try, so a failure here sends no event. The loaded entry
      // supplies the label for the event, because it cannot be read after the delete.
      SAMLAuthenticator authenticator = adamManager.getById(ctx, id);
      if (authenticator == null) {
         return true;
      }
      try {
         adamManager.delete(ctx, id);
         status = EventType.ADMIN_SAM_AUTHENTICATOR_REMOVED;
      } finally {
         Event event = eventLogger.create(status, ctx.getUserContext());
         event.put(EventAttribute.PROP_SAML_AUTHENTICATOR_LABEL, authenticator.getLabel());
         eventLogger.send(event);
      }
      return false;
   }

   /**
    * Runs the SamlUtil check with no id and no trusted thumbprint. Certificate failures are turned
    * into a CertValidationInfo result instead of being thrown.
    */
   public CertValidationInfo validateAuthenticator(VDIContext ctx, String label,
         String description, String metadataUrl, String adminUrl, boolean fingerprintValidation,
         String fingerprint, String fingerprintAlgorithm, int timeout,
         boolean artifactResolutionRequired) throws ADAMServerException, MismatchedThumbprintException, NoTrustedThumbprintException, InvalidCertificateException, IOException, SamlException {
      PermissionManager.getInstance().checkForGlobalPrivilege(ctx,
            AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
      CertValidationInfo info = new CertValidationInfo();

      try {
         SamlUtil.validateAuthenticator(null, description, label, metadataUrl, adminUrl,
               fingerprint, fingerprintAlgorithm, Util.toLdapTimeoutValue(timeout),
               artifactResolutionRequired, null);
         info.setCertValid(true);
      } catch (Exception e) {
         InvalidCertificateException cause = null;
         if (e instanceof InvalidCertificateException) {
            cause = (InvalidCertificateException) e;
         } else if (e instanceof MismatchedThumbprintException) {
            cause = ((MismatchedThumbprintException) e).getCause();
            info.setCanAcceptThumbprint(true);
         } else if (e instanceof NoTrustedThumbprintException) {
            cause = ((NoTrustedThumbprintException) e).getCause();
            info.setCanAcceptThumbprint(true);
         }

         // A null cause means the exception did not come from certificate validation, or a
         // thumbprint exception had no cause, so it is rethrown. Precise rethrow lets throw e
         // compile, because the try body only throws checked types this method declares.
         if (cause != null) {
            info.setCertValid(false);
            info.update(cause);
         } else {
            // The exception is not a certificate validation error
            throw e;
         }
      }
      return info;
   }

   public void updateCertThumbprint(VDIContext ctx, String id, String thumbprint,
            String algorithm) throws ADAMServerException, MismatchedThumbprintException, NoTrustedThumbprintException, InvalidCertificateException, IOException, SamlException {
      PermissionManager.getInstance().checkForGlobalPrivilege(ctx,
               AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);

      // A missing id is logged at debug level and raised as ADAMServerException 2101 before any
      // validation.
      SAMLAuthenticator authenticator = adamManager.getById(ctx, id);
      if (authenticator == null) {
         String errMsg = String.format("updateCertThumbprint: Not found authenticator for id=%s",
               id);
         logger.debug(errMsg);
         throw new ADAMServerException(2101, errMsg);
      }

      Thumbprint _thumbprint = new Thumbprint(Algorithm.valueOf(algorithm), thumbprint);
      // The stored settings are checked against the new thumbprint before it is saved, so a
      // thumbprint that fails validation is never written.
      SamlUtil.validateAuthenticator(authenticator.getId(), authenticator.getDescription(),
            authenticator.getLabel(), authenticator.getMetadataURL(), authenticator.getAdminURL(),
            thumbprint, algorithm, authenticator.getTimeout(),
            authenticator.isArtifactResolutionRequired(), _thumbprint);

      // Only the thumbprint and its algorithm are written; the other fields stay as they are.
      adamManager.updateSSLCertThumbprint(ctx, id, thumbprint, algorithm);
   }

   /** Convenience method for updateCertThumbprint which takes in a form bean object */
   public void updateCertThumbprint(VDIContext ctx, SAMLAuthenticatorFormBean samlAuth,
         String thumbprint, String algorithm) throws ADAMServerException, MismatchedThumbprintException, NoTrustedThumbprintException, InvalidCertificateException, IOException, SamlException {
      PermissionManager.getInstance().checkForGlobalPrivilege(ctx,
            AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);

      SAMLAuthenticator authenticator = adamManager.getById(ctx, samlAuth.getId());
      if (authenticator == null) {
         String errMsg = String.format("updateCertThumbprint: Not found authenticator for id=%s",
               samlAuth.getId());
         logger.debug(errMsg);
         throw new ADAMServerException(2101, errMsg);
      }

      Thumbprint _thumbprint = new Thumbprint(Algorithm.valueOf(algorithm), thumbprint);
      // Unlike the id-based overload, label, description and URLs come from the form bean, while
      // timeout and the artifact resolution flag still come from the stored entry.
      SamlUtil.validateAuthenticator(authenticator.getId(), samlAuth.getDescription(),
            samlAuth.getLabel(), samlAuth.getSamlMetadataUrl(), samlAuth.getSamlAdminUrl(),
            thumbprint, algorithm, authenticator.getTimeout(),
            authenticator.isArtifactResolutionRequired(), _thumbprint);

      adamManager.updateSSLCertThumbprint(ctx, samlAuth.getId(), thumbprint, algorithm);
   }

   /**
    * Return true if another authenticator with a different id equals the given one
    */
   private boolean hasDuplicate(VDIContext ctx, SAMLAuthenticator samlAuthenticator) throws ADAMServerException {
      // Ids are compared without case, so an entry whose id differs only in letter case counts as
      // the same entry and is never reported as a duplicate.
      List<SAMLAuthenticator> allAuthenticators = getAllSAMLAuthenticators(ctx);
      for (SAMLAuthenticator authenticator : allAuthenticators) {
         if (!authenticator.getId().equalsIgnoreCase(samlAuthenticator.getId())
               && authenticator.equals(samlAuthenticator)) {
            return true;
         }
      }
      return false;
   }
}
