/*
 * Exposes KMIP key server operations on a vCenter as mutation methods. Each public method checks
 * its spec, gets the CryptoManagerKmip for the vCenter through FolderUtils, turns the spec's
 * cluster name into a provider id, and makes the matching call on that manager. Outcomes are
 * reported in the returned OperationResult rather than thrown: a null spec gives an invalid-entity
 * fault, and an exception from the lookup or the manager is logged and stored as a method fault.
 * The class keeps no state except the shared logger, so calls need no set order across methods;
 * within one method, a server is registered or updated before its trusted certificate is uploaded.
 */
package com.vmware.vsphere.client.folder.impl;

import com.vmware.vim.binding.vim.encryption.CryptoManagerKmip;
import com.vmware.vim.binding.vim.encryption.KmipServerSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vsphere.client.folder.FolderUtils;
import com.vmware.vsphere.client.folder.keyServers.KmipCertificateType;
import com.vmware.vsphere.client.folder.keyServers.KmipEditServerInfoSpec;
import com.vmware.vsphere.client.folder.keyServers.KmipServerInfoSpec;
import com.vmware.vsphere.client.folder.keyServers.KmipServerRemovalSpec;
import com.vmware.vsphere.client.folder.keyServers.KmipSetDefaultClusterInfoSpec;
import com.vmware.vsphere.client.folder.keyServers.KmipUpdateCertificatePrivateKeySpec;
import com.vmware.vsphere.client.folder.keyServers.KmipUpdateClientCertificateSpec;
import com.vmware.vsphere.client.folder.keyServers.KmipUpdateServerCertificateSpec;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * KMIP Mutation provider which implements KMIP servers operations.
 */
public class VCenterKmipMutationProvider implements MutationProvider {

   /**
    * Shared by every method; the messages all carry the "KmipServerMutationProvider" prefix rather
    * than this class's name.
    */
   private static final Log _logger = LogFactory
         .getLog(VCenterKmipMutationProvider.class);

   /**
    * Set the selected KMIP cluster as default.
    *
    *  @param vcRef is the reference to the registered vCenter
    *  @param spec is the KMIP spec object
    */
   public OperationResult apply(ManagedObjectReference vcRef,
         KmipSetDefaultClusterInfoSpec spec) {
      OperationResult result = new OperationResult();
      // Set before the spec check, so the null-spec result still names the target vCenter.
      result.entity = vcRef;

      // A null spec ends the call with an invalid-entity fault, before any manager lookup.
      if (spec == null) {
         _logger.error("KmipSetDefaultClusterInfoSpec is null");
         result.error = MixedUtil.getInvalidEntityFault();
         return result;
      }

      try {
         CryptoManagerKmip cryptoManagerKmip = FolderUtils
               .getCryptoManager(vcRef);
         // When the lookup returns null, no call is made and the result goes back with no error
         // set.
         if (cryptoManagerKmip != null) {
            // The manager works with provider ids, so the cluster name from the spec is resolved
            // first.
            cryptoManagerKmip.markDefault(FolderUtils
                  .getKmipProviderIdByName(spec.clusterName));
         }
      } catch (Exception ex) {
         _logger.error(
               "KmipServerMutationProvider: Error during setting a default KMIP cluster.",
               ex);
         // The result field is never set by this class; callers can only tell failure from success
         // by this error field.
         result.error = MixedUtil.getMethodFault(ex);
      }

      return result;
   }

   /**
    * Edits the info of KMIP server.
    *
    *  @param vcRef is the reference to the registered vCenter
    *  @param spec KmipEditServerInfoSpec
    */
   public OperationResult apply(ManagedObjectReference vcRef,
         KmipEditServerInfoSpec spec) {
      OperationResult result = new OperationResult();
      result.entity = vcRef;

      if (spec == null) {
         _logger.error("KmipEditServerInfoSpec is null");
         result.error = MixedUtil.getInvalidEntityFault();
         return result;
      }

      try {
         CryptoManagerKmip cryptoManagerKmip = FolderUtils
               .getCryptoManager(vcRef);
         if (cryptoManagerKmip != null) {
            // The edit spec is converted into the binding's KmipServerSpec before the update.
            KmipServerSpec newSpec = FolderUtils.getKmipServerSpec(spec);
            cryptoManagerKmip.updateKmipServer(newSpec);

            // Reached only if the update did not throw, so a failed update also skips the
            // certificate upload; the upload is keyed by the cluster's provider id, not by the
            // server.
            if (spec.trustedCert != null) {
               cryptoManagerKmip
                     .uploadKmipServerCert(FolderUtils
                           .getKmipProviderIdByName(spec.clusterName),
                           spec.trustedCert);
            }
         }
      } catch (Exception ex) {
         _logger.error(
               "KmipServerMutationProvider: Error during performin operation on the KMIP server.",
               ex);
         result.error = MixedUtil.getMethodFault(ex);
      }

      return result;
   }

   /**
    * Updates the client certificate for KMIP cluster and KMIP servers.
    *
    *  @param vcRef is the reference to the registered vCenter
    *  @param spec Data object
    */
   public OperationResult apply(ManagedObjectReference vcRef,
         KmipUpdateClientCertificateSpec spec) {
      OperationResult result = new OperationResult();
      result.entity = vcRef;

      if (spec == null) {
         _logger.error("KmipUpdateClientCertificateSpec is null");
         result.error = MixedUtil.getInvalidEntityFault();
         return result;
      }

      try {
         CryptoManagerKmip cryptoManagerKmip = FolderUtils
               .getCryptoManager(vcRef);
         if (cryptoManagerKmip != null) {
            // ROOT_CA and SELF_SIGNED share one manager call and SIGNED_CSR has its own; any other
            // type, including null, matches no branch, so nothing is uploaded and no error is set.
            if (spec.type == KmipCertificateType.ROOT_CA || spec.type
                  == KmipCertificateType.SELF_SIGNED) {
               cryptoManagerKmip.updateSelfSignedClientCert(FolderUtils
                     .getKmipProviderIdByName(spec.clusterName),
                     spec.certificate);
            } else if (spec.type == KmipCertificateType.SIGNED_CSR) {
               cryptoManagerKmip.updateKmsSignedCsrClientCert(FolderUtils
                     .getKmipProviderIdByName(spec.clusterName),
                     spec.certificate);
            }
         }
      } catch (Exception ex) {
         _logger.error(
               "KmipServerMutationProvider: Error during updating the KMIP cluster certificate.",
               ex);
         result.error = MixedUtil.getMethodFault(ex);
      }

      return result;
   }

   /**
    * Uploads the client certificate and its private key for KMIP cluster.
    *
    *  @param vcRef is the reference to the registered vCenter
    *  @param spec Data object
    */
   public OperationResult apply(ManagedObjectReference vcRef,
         KmipUpdateCertificatePrivateKeySpec spec) {
      OperationResult result = new OperationResult();
      result.entity = vcRef;

      if (spec == null) {
         _logger.error("KmipUpdateCertificatePrivateKeySpec is null");
         result.error = MixedUtil.getInvalidEntityFault();
         return result;
      }

      try {
         CryptoManagerKmip cryptoManagerKmip = FolderUtils
               .getCryptoManager(vcRef);
         if (cryptoManagerKmip != null) {
            // The certificate and its private key go to the manager in a single call for the
            // cluster.
            cryptoManagerKmip.uploadClientCert(
                  FolderUtils.getKmipProviderIdByName(spec.clusterName),
                  spec.certificate, spec.privateKey);
         }
      } catch (Exception ex) {
         _logger.error(
               "KmipServerMutationProvider: Error during updating client certificate and its private key.",
               ex);
         result.error = MixedUtil.getMethodFault(ex);
      }

      return result;
   }

   /**
    * Updates the certificate of Kmip servers cluster.
    *
    *  @param vcRef is the reference to the registered vCenter
    *  @param spec Data object
    */
   public OperationResult apply(ManagedObjectReference vcRef,
         KmipUpdateServerCertificateSpec spec) {
      OperationResult result = new OperationResult();
      result.entity = vcRef;

      if (spec == null) {
         _logger.error("KmipUpdateServerCertificateSpec is null");
         result.error = MixedUtil.getInvalidEntityFault();
         return result;
      }

      try {
         CryptoManagerKmip cryptoManagerKmip = FolderUtils.getCryptoManager(vcRef);

         if (cryptoManagerKmip != null) {
            // Unlike the edit and add paths, this upload is unconditional once the manager is
            // found, even if the certificate is null.
            cryptoManagerKmip.uploadKmipServerCert(FolderUtils.getKmipProviderIdByName(spec.clusterName),
                  spec.certificate);
         }
      } catch (Exception ex) {
         _logger.error("KmipServerMutationProvider: Error during updating the KMIP server certificate.",
               ex);
         result.error = MixedUtil.getMethodFault(ex);
      }

      return result;
   }

   /**
    * Registers new Kmip server to vCenter.
    *
    *  @param spec Data object
    */
   public OperationResult add(KmipServerInfoSpec spec) {
      OperationResult result = new OperationResult();

      if (spec == null) {
         _logger.error("KmipServerInfoSpec is null");
         result.error = MixedUtil.getInvalidEntityFault();
         return result;
      }

      try {
         // The vCenter comes from the spec here, so the entity is set only after the null check; a
         // null-spec result carries no entity.
         result.entity = spec.vcReference;
         CryptoManagerKmip cryptoManagerKmip = FolderUtils.getCryptoManager(spec.vcReference);
         if (cryptoManagerKmip != null) {
            KmipServerSpec newSpec = FolderUtils.getKmipServerSpec(spec);
            // Registration comes first so that the following certificate upload targets a cluster
            // that includes the new server.
            cryptoManagerKmip.registerKmipServer(newSpec);

            if (spec.trustedCert != null) {
               cryptoManagerKmip.uploadKmipServerCert(FolderUtils
                     .getKmipProviderIdByName(spec.clusterName),
                     spec.trustedCert);
            }
         }
      } catch (Exception ex) {
         _logger
               .error(
                     "KmipServerMutationProvider: Error during registring a new kmip server.",
                     ex);
         result.error = MixedUtil.getMethodFault(ex);
      }

      return result;
   }

   /**
    * Unregister the Kmip server.
    *
    *  @param spec object
    */
   public OperationResult remove(ManagedObjectReference vcRef,
         KmipServerRemovalSpec spec) {

      OperationResult result = new OperationResult();
      try {
         // The null check sits inside the try here, but it returns directly, so the catch below
         // never sees it.
         if (spec == null) {
            _logger.error("KmipServerRemovalSpec is null");
            result.error = MixedUtil.getInvalidEntityFault();
            return result;
         }

         // The remove result never names an entity; it stays null on every path.
         result.entity = null;

         CryptoManagerKmip cryptoManagerKmip = FolderUtils
               .getCryptoManager(vcRef);
         if (cryptoManagerKmip != null) {
            // The server is identified by its name within the cluster's provider id.
            cryptoManagerKmip.removeKmipServer(
                  FolderUtils.getKmipProviderIdByName(spec.clusterName),
                  spec.serverName);
         }
      } catch (Exception ex) {
         _logger.error(
               "KmipServerMutationProvider: Error during removing KMIP server.",
               ex);
         result.error = MixedUtil.getMethodFault(ex);
      }

      return result;
   }
}
