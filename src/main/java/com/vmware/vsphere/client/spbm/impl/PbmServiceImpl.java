/*
 * Holds one VMOMI client bound to a vCenter's PBM endpoint and lazily creates and caches stubs for
 * the service instance and its managers. Each manager getter goes through
 * getServiceInstanceContent, which fetches the content from the service-instance stub and blocks
 * until it arrives. The manager reference found in that content is then turned into a typed stub
 * by getManagedObject. The cached fields are plain fields with no synchronization. Feature support
 * is worked out once, from the vCenter version and the VASA3 feature flag, and then reused.
 */
package com.vmware.vsphere.client.spbm.impl;

import com.vmware.vim.binding.pbm.ServiceInstance;
import com.vmware.vim.binding.pbm.ServiceInstanceContent;
import com.vmware.vim.binding.pbm.compliance.ComplianceManager;
import com.vmware.vim.binding.pbm.profile.ProfileManager;
import com.vmware.vim.binding.pbm.replication.ReplicationManager;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;
import com.vmware.vise.util.feature.FeatureStateService;
import com.vmware.vise.util.feature.names.Feature;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vsphere.client.spbm.PbmService;

import java.util.concurrent.ExecutionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PbmServiceImpl implements PbmService {

   private static final Log _logger = LogFactory.getLog(PbmServiceImpl.class);
   /**
    * Together these two constants form the fixed reference of the root PBM service instance from
    * which all other stubs are reached.
    */
   private static final String SERVICE_INSTANCE_MO_REF_TYPE = "PbmServiceInstance";
   private static final String SERVICE_INSTANCE_MO_REF_ID = "ServiceInstance";

   private Client _vmomiClient;
   private EvdatixTypeMap _typeMap;
   private ServiceInstance _serviceInstance;
   private ServiceInstanceContent _serviceInstanceContent;
   private ProfileManager _profileManager;
   private ComplianceManager _complianceManager;
   private ReplicationManager _replicationManager;
   /**
    * null means not yet computed. After the first call the field holds the result for the life of
    * this object.
    */
   private String[] _supportedFeatures = null;

   private String _vcGuid;

   private FeatureStateService _featureStateService;

   public PbmServiceImpl(Client vmomiClient,
         String vcGuid,
         FeatureStateService featureStateService) {
      this._vmomiClient = vmomiClient;
      this._vcGuid = vcGuid;
      this._featureStateService = featureStateService;
      this._typeMap = EvdatixTypeMap.Factory.getTypeMap();

   }

   @Override
   public ServiceInstance getServiceInstance() {
      // Creating the stub does not contact the server; the first remote call is the getContent
      // call below.
      if (_serviceInstance == null) {
         _serviceInstance = createStub(SERVICE_INSTANCE_MO_REF_TYPE,
               SERVICE_INSTANCE_MO_REF_ID);
      }
      return _serviceInstance;
   }

   @Override
   public ServiceInstanceContent getServiceInstanceContent()
         throws PbmServiceUnableToConnectException {
      // The content is stored only after a successful get, so a failed call leaves the field null
      // and the next call tries again. Both an execution failure and an interruption are reported
      // as PbmServiceUnableToConnectException.
      if (_serviceInstanceContent == null) {
         BlockingFuture<ServiceInstanceContent> future = new BlockingFuture<ServiceInstanceContent>();
         getServiceInstance().getContent(future);
         try {
            _serviceInstanceContent = future.get();
         } catch (ExecutionException e) {
            throw new PbmServiceUnableToConnectException(e);
         } catch (InterruptedException e) {
            throw new PbmServiceUnableToConnectException(e);
         }
      }

      return _serviceInstanceContent;
   }

   @Override
   public ProfileManager getProfileManager()
         throws PbmServiceUnableToConnectException {
      // The first call to any manager getter triggers the content fetch; later calls return the
      // cached stub without any remote call.
      if (_profileManager == null) {
         _profileManager = (ProfileManager) getManagedObject(
               getServiceInstanceContent().getProfileManager());
      }
      return _profileManager;
   }

   @Override
   public ReplicationManager getReplicationManager()
         throws PbmServiceUnableToConnectException {
      if (_replicationManager == null) {
         _replicationManager = (ReplicationManager) getManagedObject(
               getServiceInstanceContent().getReplicationManager());
      }
      return _replicationManager;
   }

   @Override
   public ComplianceManager getComplianceManager()
         throws PbmServiceUnableToConnectException {
      if (_complianceManager == null) {
         _complianceManager = (ComplianceManager) getManagedObject(
               getServiceInstanceContent().getComplianceManager());
      }
      return _complianceManager;
   }

   /**
    * The cast to T is unchecked: if the caller's T differs from the stub class registered for the
    * reference's type, the error appears only where the result is used as T.
    */
   @SuppressWarnings("unchecked")
   @Override
   public <T extends ManagedObject> T getManagedObject(
         ManagedObjectReference moRef) {
      // The stub class is the one the EVDATIX type map registers for the moRef's type name.
      EvdatixType evdatixType = _typeMap.getEvdatixType(moRef.getType());
      @SuppressWarnings("rawtypes")
      Class typeClass = evdatixType.getTypeClass();
      T result = (T) _vmomiClient.createStub(typeClass, moRef);
      return result;
   }

   private <T extends ManagedObject> T createStub(String moRefType,
         String moRefId) {
      ManagedObjectReference moRef = new ManagedObjectReference(moRefType,
            moRefId);
      return getManagedObject(moRef);
   }

   @Override
   public void logout() {
      // A failure during shutdown is logged and not rethrown, so logout never throws. _vmomiClient
      // is left set after shutdown.
      try {
         if (_vmomiClient != null) {
            _vmomiClient.shutdown();
         }
      } catch (Exception ex) {
         _logger.error("Failed to shutdown vlsi client: " + ex.getMessage());
      }
   }

   @Override
   public String[] getSupportedFeatures() {
      if (_supportedFeatures != null) {
         return _supportedFeatures;
      }

      // A vCenter that passes isVc61OrLater with VASA3 enabled gives {"dataService",
      // "tagNegation"}; every other case gives an empty array. Because the result is cached, a
      // later change to the feature flag is not seen by this instance.
      if (VcServiceUtil.isVc61OrLater(_vcGuid)) {
         if (_featureStateService.isEnabled(Feature.VASA3)) {
            _supportedFeatures = new String[] {"dataService", "tagNegation"};
         } else {
            _supportedFeatures = new String[] {};
         }
      } else {
         _supportedFeatures = new String[] {};
      }

      return _supportedFeatures;
   }

   @Override
   public boolean isFeatureSupported(String featureId)
         throws PbmServiceUnableToConnectException {
      // A null or empty id is never supported. The comparison ignores case, so "TAGNEGATION"
      // matches "tagNegation".
      if (featureId == null || featureId.isEmpty()) {
         return false;
      }

      String[] supportedFeatures = getSupportedFeatures();
      if (supportedFeatures != null) {
         for (String supportedFeatureId : supportedFeatures) {
            if (featureId.equalsIgnoreCase(supportedFeatureId)) {
               return true;
            }
         }
      }

      return false;
   }
}
