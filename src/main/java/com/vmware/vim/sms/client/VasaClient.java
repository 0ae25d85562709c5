package com.vmware.vim.sms.client;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectSchema;
import com.vmware.vim.binding.pbm.compliance.ComplianceResult;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.DefaultCapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.UserAuth;
import com.vmware.vim.binding.sms.provider.AlarmFilter;
import com.vmware.vim.binding.sms.provider.AlarmResult;
import com.vmware.vim.binding.sms.storage.replication.FailoverParam;
import com.vmware.vim.binding.sms.storage.replication.GroupOperationResult;
import com.vmware.vim.binding.sms.storage.replication.PromoteParam;
import com.vmware.vim.binding.sms.storage.replication.QueryPointInTimeReplicaParam;
import com.vmware.vim.binding.sms.storage.replication.QueryReplicationPeerResult;
import com.vmware.vim.binding.sms.storage.replication.TestFailoverParam;
import com.vmware.vim.binding.vasa.data.policy.ReconfiguredObjectInfo;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.sms.domain.ActivationSpec;
import com.vmware.vim.sms.domain.BackingStoragePool;
import com.vmware.vim.sms.domain.BatchReturnStatus;
import com.vmware.vim.sms.domain.ContainerSpaceStats;
import com.vmware.vim.sms.domain.MessageCatalog;
import com.vmware.vim.sms.domain.ResourceAssociation;
import com.vmware.vim.sms.domain.TaskInfo;
import com.vmware.vim.sms.domain.UsageContext;
import com.vmware.vim.sms.domain.VasaAlarm;
import com.vmware.vim.sms.domain.VasaAssociationObject;
import com.vmware.vim.sms.domain.VasaEvent;
import com.vmware.vim.sms.domain.VasaProviderInfo;
import com.vmware.vim.sms.domain.replication.FaultDomainId;
import com.vmware.vim.sms.domain.storage.StorageArray;
import com.vmware.vim.sms.domain.storage.StorageCapability;
import com.vmware.vim.sms.domain.storage.StorageContainer;
import com.vmware.vim.sms.domain.storage.StorageDrsMigrationCapabilityResult;
import com.vmware.vim.sms.domain.storage.StorageFileSystem;
import com.vmware.vim.sms.domain.storage.StorageLun;
import com.vmware.vim.sms.domain.storage.StoragePort;
import com.vmware.vim.sms.domain.storage.StorageProcessor;
import com.vmware.vim.sms.fault.NotFoundException;
import com.vmware.vim.storage.common.data.ComplianceSubject;
import com.vmware.vim.storage.common.data.policy.ContainerId;
import com.vmware.vim.storage.common.data.policy.QueryVasaPolicyResult;
import com.vmware.vim.storage.common.data.policy.placement.MatchingContainerInfo;
import com.vmware.vim.storage.common.data.provider.VasaProviderType;
import com.vmware.vim.vasa.ActivateProviderFailed;
import com.vmware.vim.vasa.InactiveProvider;
import com.vmware.vim.vasa.InvalidArgument;
import com.vmware.vim.vasa.InvalidCertificate;
import com.vmware.vim.vasa.InvalidLogin;
import com.vmware.vim.vasa.InvalidProfile;
import com.vmware.vim.vasa.InvalidSession;
import com.vmware.vim.vasa.LostAlarm;
import com.vmware.vim.vasa.LostEvent;
import com.vmware.vim.vasa.NotFound;
import com.vmware.vim.vasa.NotImplemented;
import com.vmware.vim.vasa.NotSupported;
import com.vmware.vim.vasa.OutOfResource;
import com.vmware.vim.vasa.PermissionDenied;
import com.vmware.vim.vasa.StorageFault;
import com.vmware.vim.vasa.TooMany;
import com.vmware.vim.vasa.VasaProviderBusy;
import com.vmware.vim.vasa.xsd.SetContextResponse;

import java.util.List;
import java.util.Map;

/**
 * <p>VASA provider client for accessing the provider's VasaVP APIs.
 */
public interface VasaClient {
   /**
    * Maps each constant to its VASA version string. The names do not match the numbers: version1
    * is "1.0", version3 is "2.0", and version4 is "3.0".
    */
   public static enum Version {
      /**
       * Declared in ascending version order, so ordinal() and compareTo() follow the version
       * order. A new constant keeps that property only if it is inserted at its version's
       * position.
       */
      version1("1.0"),
      version2("1.5"),
      version3("2.0"),
      version4("3.0");

      /**
       * Set once in the constructor and never changed.
       */
      private final String vasaVersion;

      Version(String vasaVersion) {
         this.vasaVersion = vasaVersion;
      }

      public String getVasaVersion() {
         return vasaVersion;
      }
   }
   
   /**
    * <p>Passes query context info to the VASA provider. Once the provider
    * has the context, subsequent operations for this client are scoped to
    * the specified context.
    *
    * @param  scope - a query context object.
    * @return context status object.
    */
   public SetContextResponse setContext(UsageContext scope)
         throws InvalidArgument, InvalidSession, StorageFault;

   /**
    * <p>Resets query context.
    */
   public void resetContext() throws InvalidArgument, InvalidSession, StorageFault;

   /**
    * <p>Obtains all VASA events that have not been returned by previous
    * <code>getEvents</code> calls.
    *
    * @param  maxEvents - maximum number of events to return.
    * @return array of event objects.
    */
   public VasaEvent[] getEvents(long maxEvents)
         throws LostEvent, InvalidArgument, InvalidSession, StorageFault;

   /**
    * <p>Obtains all VASA alarms that have not been returned by previous
    * <code>getAlarms</code> calls.
    *
    * @param  maxAlarms - maximum number of alarms to return.
    * @return array of alarm objects.
    */
   public VasaAlarm[] getAlarms(long maxAlarms)
         throws LostAlarm, InvalidArgument, InvalidSession, StorageFault;

   /**
    * <p>Obtains the VASA catalog, which includes the full list of VASA events
    * and alarms that may be generated.
    *
    * @return array of catalog objects.
    */
   public MessageCatalog[] queryCatalog() throws InvalidSession, StorageFault;

   /**
    * <p>Registers a vCenter X.509 certificate with VASA provider.
    *
    * @param  catalog       - URL of the message catalog.
    * @param  pemCert       - path to the PEM file.
    * @param  keystorePassword - keystore password.
    * @return VASA provider info object.
    */
   public VasaProviderInfo registerVASACertificate(String catalog,
                                                   String pemCert,
                                                   String keystorePassword)
         throws InvalidCertificate, InvalidLogin, InvalidSession, StorageFault;

   /**
    * <p>Removes a vCenter X.509 certificate from VASA provider trusted store.
    *
    * @param fingerprint - certificate fingerprint.
    */
   public void unregisterVASACertificate(String fingerprint)
         throws InvalidCertificate, InvalidSession, StorageFault;

   /**
    * <p>Return total number of entities of a given type.
    *
    * @param  entityType - entity type.
    * @return number of entities.
    */
   public int getNumberOfEntities(String entityType)
         throws InvalidArgument, InvalidSession, StorageFault;

   /**
    * <p>Queries IDs of entities of a given type.
    *
    * @param  entityType - entity type.
    * @return an array of IDs.
    */
   public String[] queryUniqueIdentifiersForEntity(String entityType)
         throws InvalidArgument, InvalidSession, StorageFault;

   /**
    * <p>Queries IDs of LUNs that belong to a given storage array.
    *
    * @param arrayId - storage array ID.
    * @return an array of LUN IDs.
    */
   public String[] queryUniqueIdentifiersForLuns(String arrayId)
         throws NotImplemented, InvalidArgument, NotFound, InvalidSession, StorageFault;

   /**
    * <p>Queries IDs of file systems that belong to a given storage array.
    *
    * @param arrayId - storage array ID.
    * @return an array of file system IDs.
    */
   public String[] queryUniqueIdentifiersForFileSystems(String arrayId)
         throws NotImplemented, InvalidArgument, NotFound, InvalidSession, StorageFault;

   /**
    * <p>Query storage arrays by given array IDs.
    *
    * @param  arrayIds - storage array IDs.
    * @return an array of storage array objects.
    */
   public StorageArray[] queryArrays(String[] arrayIds)
         throws InvalidArgument, InvalidSession, StorageFault;

   /**
    * <p>Queries storage ports by given port IDs.
    *
    * @param  portIds - storage port IDs.
    * @return an array of storage port objects.
    */
   public StoragePort[] queryStoragePorts(String[] portIds)
         throws NotImplemented, InvalidArgument, InvalidSession, StorageFault;

   /**
    * <p>Queries storage processors by their IDs.
    *
    * @param  processorIds - storage processor IDs.
    * @return an array of storage processor objects.
    */
   public StorageProcessor[] queryStorageProcessors(String[] processorIds)
         throws NotImplemented, InvalidArgument, InvalidSession, StorageFault;

   /**
    * <p>Queries storage LUNs by their IDs.
    *
    * @param  lunIds - LUN IDs.
    * @return an array of LUN objects.
    */
   public StorageLun[] queryStorageLuns(String[] lunIds)
         throws NotImplemented, InvalidArgument, InvalidSession, StorageFault;

   /**
    * <p>Queries storage file systems by their IDs.
    *
    * @param  fileSystemIds - file system IDs.
    * @return an array of storage file system objects.
    */
   public StorageFileSystem[] queryStorageFileSystems(String[] fileSystemIds)
         throws NotImplemented, InvalidArgument, InvalidSession, StorageFault;

   /**
    * <p>Queries storage capabilities by their IDs.
    *
    * @param  capabilityIds - capability IDs.
    * @return an array of storage capability objects.
    */
   public StorageCapability[] queryStorageCapabilities(String[] capabilityIds)
         throws NotImplemented, InvalidArgument, InvalidSession, StorageFault;

   /**
    * <p>Queries processors associated with storage arrays.
    *
    * @param  arrayIds - storage array IDs.
    * @return an array of associated storage processor objects.
    */
   public VasaAssociationObject[] queryAssociatedProcessorsForArray(String[] arrayIds)
         throws NotImplemented, InvalidArgument, InvalidSession, StorageFault;

   /**
    * <p>Queries storage ports associated with processors.
    *
    * @param  processorIds - storage processor IDs.
    * @return an array of associated storage port objects.
    */
   public VasaAssociationObject[] queryAssociatedPortsForProcessor(String[] processorIds)
         throws NotImplemented, InvalidArgument, InvalidSession, StorageFault;

   /**
    * <p>Queries LUNs associated with storage ports.
    *
    * @param  portIds - storage port IDs.
    * @return an array of associated storage LUN objects.
    */
   public VasaAssociationObject[] queryAssociatedLunsForPort(String[] portIds)
         throws NotImplemented, InvalidArgument, InvalidSession, StorageFault;

   /**
    * <p>Query storage capabilities associated with storage LUNs.
    *
    * @param  lunIds - LUN IDs.
    * @return an array of associated storage capabilities objects.
    */
   public VasaAssociationObject[] queryAssociatedCapabilityForLun(String[] lunIds)
         throws NotImplemented, InvalidArgument, InvalidSession, StorageFault;

   /**
    * <p>Query storage capabilities associated with file systems.
    *
    * @param  fileSystemIds - file system IDs.
    * @return an array of associated storage capabilities objects.
    */
   public VasaAssociationObject[] queryAssociatedCapabilityForFileSystem(String[] fileSystemIds)
         throws NotImplemented, InvalidArgument, InvalidSession, StorageFault;

   /**
    * <p>Query if two datastores have same performance capability and if not, 
    * then whether the source has inferior performance capability.
    * 
    * @param srcUuid           - UUID of the source datastore.
    * @param destUuid          - UUID of the destination datastore.
    * @param saPolicyProfileId - profile ID.
    * @return true if the source backing storage pool can provide more 
    *         performance than the destination.
    */
   public boolean queryDRSMigrationCapabilityForPerformance(String srcUuid,
                                                            String destUuid, 
                                                            String saPolicyProfileId) 
         throws InvalidArgument, NotFound, InvalidSession, StorageFault;

   /**
    * <p>Query metadata for a set of capability IDs.
    * 
    * @param capabilityIds - capability IDs.
    * @return an array of storage capability metadata objects.
    */
   public CapabilityObjectSchema[] queryCapabilityMetadata(String[] capabilityIds)
         throws InvalidSession, NotFound, StorageFault, InactiveProvider, VasaProviderBusy;
   
   /**
    * <p>Query capability profiles by IDs.
    * 
    * @param profileIds - IDs of profiles to query.
    * @return an array of storage capability-based profiles.
    */
   public CapabilityBasedProfile[] queryCapabilityProfile(String[] profileIds)
         throws InvalidSession, NotFound, StorageFault, InactiveProvider, VasaProviderBusy;
   
   /**
    * <p>Query all capability profiles associated a set of  candidate storage resources.
    *
    * @param  resourceIds - storage objects.
    * @return an array of resource association objects.
    */
   public ResourceAssociation[] queryCapabilityProfileForResource(String[] resourceIds)
         throws NotFound, InvalidArgument, InvalidSession, StorageFault, InactiveProvider, VasaProviderBusy;
   
   /**
    * <p>Query datastore pre-defined data management capability profiles.
    * 
    * @param datastoreUuid           - datastore UUID
    * @param storageCapabilities     - container storage capabilities.
    * @param capabilityCategory      - capability category.
    * @return system-defined storage capability profiles applicable to the storage container.
    */
   public DefaultCapabilityBasedProfile[] queryDefaultProfileForStorageContainer(
      String datastoreUuid,
      String[] storageCapabilities,
      String capabilityCategory) 
        throws InvalidArgument, InvalidSession, NotFound, 
               StorageFault, InactiveProvider, VasaProviderBusy;

   /**
    * <p>Invoke compliance check for the set of specified objects.
    * 
    * @param  subjects - array of objects to evaluate.
    * @return compliance check results.    
    */
   public ComplianceResult[] queryComplianceResult(ComplianceSubject[] subjects) 
         throws NotFound, InvalidArgument, InvalidSession, StorageFault, InactiveProvider, VasaProviderBusy;
   
   /**
    * <p>Query storage pool properties.
    * 
    * @param  containerIds - IDs of storage containers.
    * @return an array of <code>StorageContainer</code> objects.
    */
   public StorageContainer[] queryStorageContainer(String[] containerIds) 
         throws InvalidSession, StorageFault, NotImplemented, VasaProviderBusy;
   
   /**
    * <p>Query containers in a storage array.
    * 
    * @param  arrayId - storage array ID.
    * @return IDs of containers in the given array. 
    */
   public String[] queryStorageContainerForArray(String arrayId)
         throws InvalidSession, StorageFault, NotImplemented, InvalidArgument, 
                NotFound, InactiveProvider, VasaProviderBusy;
   

   /**
    * <p>Activate the Provider.
    *
    * @throws  InvalidArgument  - if an invalid provider ID is passed in.
    * @throws  InvalidSession   - if no active session is present.
    * @throws  StorageFault     - for non-specific errors originating in storage.
    * @throws  VasaProviderBusy - if the VP is currently performing another operation
    *                             and it can't perform the requested one.
    */
   public void activateProvider(String providerId) 
         throws InvalidArgument, InvalidSession, StorageFault, VasaProviderBusy;
   
   /**
    * <p>Activates a provider and returns the trust anchor for the provider for vCenter to
    * trust. Proxied APIs for the VASA Provider for the given activation specification. All
    * the VASA APIs will be proxied to remote VASA providers based on the remote endpoint & layout.
    * 
    * @param activationSpec - the VP activation specification to use for this activation.
    * @return vasa task to be monitored by SMS Substrate.
    * @throws InvalidArgument - the provider name specified is not valid.
    * @throws InvalidSession - the user session is invalid.
    * @throws StorageFault - server-side exception operating on the Storage Server has occurred.
    * @throws ActivateProviderFailed - failed to activate the provider.
    * @throws VasaProviderBusy - the VP is currently performing another operation
    *                            and it can't perform the requested one.
    */
   public TaskInfo activateProviderEx(ActivationSpec activationSpec)
         throws InvalidArgument, 
                InvalidSession, 
                StorageFault,
                ActivateProviderFailed,
                VasaProviderBusy; 

   /**
    * <p>Prepares a VM or a set of VMs (or disks) with the first provider for some storage-layout changes.
    * The set of OpaqueStorageEntityType that the VM or the disks handled by a provider needs to change
    * had to be provided.
    * 
    * @param entityIds - IDs of VMs to prepare for binding change.
    * @param changeId - the ID of request associated with the change.
    * @return vasa task.
    * @throws InvalidSession - the user session is invalid.
    * @throws InvalidArgument - the virtual machineId or changeId given in one of the StorageEntityType
    *                           is not valid. The provider must validate the id to make sure its licensed
    *                           to handle the operations on the specified entity.
    * @throws NotFound - the virtualMachineId specified is not found at the provider.
    * @throws StorageFault - server-side exception operating on the Storage Server has occurred.
    * @throws TooMany - too many virtualMachineId's provided - provider-specific.
    * @throws NotImplemented - VP doesn't support binding changes.
    * @throws InactiveProvider - operation only permitted with Active Provider.
    * @throws VasaProviderBusy - the VP is currently performing another operation
    *                            and it can't perform the requested one.
    */
   public TaskInfo prepareForBindingChange(String[] entityIds, String changeId)
         throws InvalidSession,           
                InvalidArgument,
                NotFound,
                StorageFault,
                TooMany,
                NotImplemented,
                InactiveProvider,
                VasaProviderBusy;

   /**
    * <p>Cancels a set of storage layout preparations in a set of objects at the VASA provider. Used
    * only when the storage layout change in SMS gets cancelled. If the Provider had already finished
    * making the binding change, this may be ignored. This cancellation happens only when the operation
    * has failed at SMS side, or when SMS and vSphere managed entities are identified to be in an
    * inconsistent state and a revert operation is being invoked.
    * 
    * @param entityIds - IDs of VMs to be cancelled for binding changes.
    * @return an array of return status for the IDs specified in the argument. The input order is
    *         expected to be retained in the return status.
    * @throws InvalidSession - the user session is invalid.
    * @throws InvalidArgument - the virtual machine ID or change ID specified is not valid.
    * @throws NotFound - the virtual machine ID specified is not found at the provider.
    * @throws StorageFault - server-side exception operating on the Storage Server has occurred.
    * @throws TooMany - too many virtual machine IDs have been provided.  This is 
    *                   provider-specific.
    * @throws NotImplemented - VP doesn't support binding changes.
    * @throws InactiveProvider - operation only permitted with Active Provider.
    * @throws VasaProviderBusy - the VP is currently performing another operation
    *                            and it can't perform the requested one.
    */
   public BatchReturnStatus[] cancelBindingChange(String[] entityIds)
         throws InvalidSession,
                InvalidArgument,
                NotFound,
                StorageFault,
                TooMany,
                NotImplemented,
                InactiveProvider,
                VasaProviderBusy;

   /**
    * <p>This notifies the provider that the binding change preparation is being completed, and as a result
    * of staying with this provider or switching to another provider, the provider should inform vSphere that
    * all the physical switch operations necessary to discover/rescan/setup logical objects must happen now.
    * This will be done through the usage context that the provider has. Once everything goes farther than this,
    * there is no lost later.
    * 
    * @param entityIds - IDs of VMs whose current binding changes are complete.
    * @return an array of return status for the IDs specified in the argument. The input order is
    *         expected to be retained in the return status.
    * @throws InvalidSession - The user session is not valid.
    * @throws StorageFault - server-side exception operating on the Storage Server has occurred.
    * @throws InvalidArgument - the ID specified is not valid.
    * @throws NotFound - the virtual machine ID specified is not found at the provider.
    * @throws TooMany - too many virtual machine IDs have been provided.  This is 
    *                   provider-specific.
    * @throws NotImplemented - VP doesn't support binding changes.
    * @throws InactiveProvider - operation only permitted with Active Provider.
    * @throws VasaProviderBusy - the VP is currently performing another operation
    *                            and it can't perform the requested one.
    */
   public BatchReturnStatus[] bindingChangeComplete(String[] entityIds)
         throws InvalidSession, 
                StorageFault,
                InvalidArgument,
                NotFound,
                TooMany,
                NotImplemented,
                InactiveProvider,
                VasaProviderBusy;

   /**
    * <p>Gets progress for long-running tasks. This is only a status check operation will not trigger behaviors
    * to complete the long-running tasks.
    * 
    * @param taskId - task ID to check status against.
    * @return the current status of running task.
    * @throws InvalidSession - The user session is not valid.
    * @throws NotFound - The task ID specified is not valid.
    * @throws InvalidArgument - The task ID specified is not valid.
    * @throws StorageFault - server-side exception operating on the Storage Server has occurred.
    * @throws NotImplemented - VP doesn't support progress reporting.
    * @throws InactiveProvider - operation only permitted to be called on Active Provider.
    * @throws VasaProviderBusy - the VP is currently performing another operation
    *                            and it can't perform the requested one.
    */
   public TaskInfo getTaskUpdate(String taskId)
         throws InvalidSession,
                NotFound,
                InvalidArgument,
                StorageFault,
                NotImplemented,
                InactiveProvider,
                VasaProviderBusy;

   /**
    * Registers CA certificate and CRLs to trust for Certificate Management
    * 
    * @param opaqueDataIdentity - The base10 encoded, string representation of vCenter Server's DN.
    * @param pemCertificate - the CA certificate to be registered with the VP which includes the matching key.
    * @param thumbprints - thumbprints of the certificates.
    * @param pemCrls - Base64 encoded, byte representation of the Server's Certificate Revocation List (if any).
    * @return - the trust anchor for the VP. The vSphere should take this trust anchor and register the same with 
    *           the VP.   
    * @throws InvalidCertificate - if the certificate is invalid.
    * @throws InvalidLogin - if the opaqueDataIdentity doesn't match vCenter's dn.
    * @throws InvalidSession - The user session is not valid.
    * @throws StorageFault - server-side exception operating on the Storage Server has occurred.
    * @throws VasaProviderBusy - the VP is currently performing another maintenance operation
    *                            and it can't perform the requested one.
    */
   public VasaProviderInfo registerCACertificatesAndCRLs(
         String opaqueDataIdentity, 
         String pemCertificate, 
         String[] thumbprints, 
         String[] pemCrls) 
   throws InvalidCertificate, 
          InvalidLogin, 
          InvalidSession, 
          StorageFault,
          VasaProviderBusy;

   /**
    * Requests certificate-signing-request from the VP.
    * @return signing request blob
    * @throws InvalidSession - The user session is not valid.
    * @throws PermissionDenied - if the operation is called against the wrong endpoint 
    *                            (example: a certificate-signing request was requested against the non-vcDN endpoint)
    * @throws StorageFault - server-side exception operating on the Storage Server has occurred.
    * @throws VasaProviderBusy - the VP is currently performing another maintenance operation
    *                            and it can't perform the requested one.
    */
   public String requestCSR() 
          throws InvalidSession, 
                 PermissionDenied, 
                 StorageFault,
                 VasaProviderBusy;
   
   /**
    * This registers the VP endpoint cert signed by the same CA specified during installation or in
    * future CA approval using sign-certificate-request. This allows vCenter and related components
    * to connect to the VP using standards-based security.
    * 
    * @param pemCertificate - The base64 encoded, string representation of the VP's SSL certificate.
    * @param restart - Set this to true if the VP needs to server restart after setting the certificate
    * @throws InvalidSession - The user session is not valid.
    * @throws InvalidCertificate - if the certificate is invalid.
    * @throws PermissionDenied - if the operation is called against the wrong endpoint 
    *                            (example: a certificate-signing request was requested against the non-vcDN endpoint)
    * @throws StorageFault - server-side exception operating on the Storage Server has occurred.
    * @throws VasaProviderBusy - the VP is currently performing another maintenance operation
    *                            and it can't perform the requested one.
    */
   public void registerCASignedProviderCertificate(
         String pemCertificate,
         boolean restart) 
   throws InvalidSession,
          InvalidCertificate, 
          PermissionDenied, 
          StorageFault,
          VasaProviderBusy;
   

   /**
    * This refreshes the CA certificates and CRLs and this overwrites the ones set during first handshake. 
    * This can be used by External CAs to Auto-approve and also by Hosted CAs for manual CA approvals.
    *
    * @param thumbprints - thumbprints of the certificates.
    * @param pemCrls - Base64 encoded, byte representation of the Server's Certificate Revocation List (if any).
    * @throws InvalidSession - The user session is not valid.
    * @throws InvalidCertificate - if the CA certificates or CRLs are invalid.
    * @throws PermissionDenied - if the operation is called against the wrong endpoint 
    *                            (example: a certificate-signing request was requested against the non-vcDN endpoint)
    * @throws StorageFault - server-side exception operating on the Storage Server has occurred.
    * @throws VasaProviderBusy - the VP is currently performing another maintenance operation
    *                            and it can't perform the requested one.
    */
   public void refreshCACertificatesAndCRLs(String[] thumbprints, String[] pemCrls)
   throws InvalidSession, 
          InvalidCertificate, 
          PermissionDenied, 
          StorageFault,
          VasaProviderBusy;
   
   /**
    * <p>Query information about backing storage pools.
    * 
    * @param bsPoolIds array of backing storage pool IDs
    * @return information about the backing storage pools.
    * @throws InvalidSession no active session present.
    * @throws StorageFault for non-specific errors originating in storage.
    * @throws InvalidArgument if invalid identifiers specified as input.
    * @throws NotImplemented if the VASA provider doesn't support this.
    * @throws InactiveProvider if provider is not active.
    * @throws VasaProviderBusy if VP is busy performing another operation 
    *                          and it can't perform the requested one.
    */
   public BackingStoragePool[] queryBackingStoragePools(String[] bsPoolIds)
         throws InvalidSession,
                StorageFault, 
                InvalidArgument,
                NotImplemented,
                InactiveProvider,
                VasaProviderBusy;
   
   /**
    * <p>Query if two datastores have same performance capability and if not, 
    * then whether the source has inferior performance capability.
    * 
    * @param policies array of storage policies profile IDs.
    * @return the migration capability result.
    */
   public StorageDrsMigrationCapabilityResult queryDrsMigrationCapabilityForPerformanceEx(
                                                 String[] policies) 
           throws InvalidArgument,
                  InvalidSession, 
                  StorageFault,
                  NotImplemented,
                  InactiveProvider,
                  VasaProviderBusy;
   
   /**
    * <p>Query information about a storage container including the storage
    * capacity available in the container, that still satisfies the given
    * Policy ID, as well as the comete capacity of the datastore container.
    * 
    * <p>Every profile that requests space stats, gets an instance of that
    * datatype (i.e. so there may be n > 1 instances of ContainerSpaceStatus
    * if the profiles array contains > 1 profile instances). Array size of
    * profiles must be > 0.
    * 
    * @param  containerId - datastore UUID.
    * @param  profiles - array of profile IDs for which to seek space stats.
    * @return an array of <code>ContainerSpaceStats</code> objects.
    * @throws InvalidSession no active session present.
    * @throws PermissionDenied permission denied for the requested resource.
    * @throws NotFound backing Storage Pool not found.
    * @throws InvalidArgument if invalid identifiers specified as input.
    * @throws InvalidProfile if profile is not exists.
    * @throws StorageFault for non-specific errors originating in storage.
    * @throws NotImplemented if the VASA provider doesn't support this.
    * @throws InactiveProvider if provider is not active.
    * @throws VasaProviderBusy if VP is busy performing another operation 
    *                          and it can't perform the requested one.
    */
   public ContainerSpaceStats[] spaceStatsForStorageContainer(
                                   String containerId, 
                                   String[] profiles)
      throws InvalidSession, 
             PermissionDenied, 
             NotFound, 
             InvalidArgument, 
             InvalidProfile, 
             StorageFault,
             NotImplemented,
             InactiveProvider,
             VasaProviderBusy;
   
   /**
    * Return prioritized list of datastores matching specified policy and entity.
    * 
    * @param policy - policy to match.
    * @param entity - entity to match.
    * @param maxCount - maximum of containers to return.
    * @param excludeDatastores - datastores to exclude.
    * @param connectedDatastores - connected datastores.
    * @param queryPassType  - Source of info, InBand or OpBand.
    * @return list of matching containers sorted by score (ascending).
    * @throws InvalidArgument Bad or unsupported arguments passed to this method.
    * @throws InvalidProfile if profile is invalid e.g. having missing parameters.
    * @throws InvalidSession no active session.
    * @throws StorageFault Non-specific errors originating in storage.
    * @throws NotImplemented if IO filters are not supported by the VP.
    * @throws InactiveProvider if provider is not active.
    * @throws VasaProviderBusy if VP is busy performing another operation 
    *                          and it can't perform the requested one.
    */
   public MatchingContainerInfo[] queryMatchingContainer(CapabilityBasedProfile policy,
                                                         ServerObjectRef entity,
                                                         long maxCount,
                                                         ContainerId[] excludeDatastores,
                                                         Map<String,List<ManagedObjectReference>> connectedDatastores,
                                                         VasaProviderType queryPassType) 
      throws InvalidArgument, 
             InvalidProfile, 
             InvalidSession, 
             StorageFault,
             NotImplemented,
             InactiveProvider,
             VasaProviderBusy;
   
   /**
    * <p>Query policy by an array of entities. The returned policy instances must
    * be consumable by IO filters. The appField inside the query policy result 
    * struct must faithfully contain each entity that corresponds to the same
    * array index returned.  The policy must be translated all the way down to 
    * the attributes
    * 
    * @param entities - entities (i.e. VMs).
    * @param queryPassType - hint of where query policy is called from.
    * @return policy.
    * @throws InvalidSession no active session.
    * @throws StorageFault Non-specific errors originating in storage.
    * @throws NotImplemented if IO filters are not supported by the VP.
    * @throws InactiveProvider if provider is not active.
    * @throws VasaProviderBusy if VP is busy performing another operation 
    *                          and it can't perform the requested one.
    */
   public QueryVasaPolicyResult[] queryPolicy(ServerObjectRef[] entities, 
                                              VasaProviderType queryPassType)
      throws InvalidSession,
      StorageFault, 
      NotImplemented,
      InactiveProvider,
      VasaProviderBusy;
   
   /**
    * <p>Query Fault Domain.
    *
    * @param faultDomainId - fault domain IDs.
    * @param detailed - if detail is needed of the domain.
    * @return fault domain array.
    * @throws InvalidSession no active session.
    * @throws NotFound An entity specified could not be located.
    * @throws InvalidArgument Bad or unsupported arguments passed to this method.
    * @throws StorageFault Non-specific errors originating in storage.
    * @throws NotImplemented if IO filters are not supported by the VP.
    * @throws TooMany If the response size exceeds transport limits.
    * @throws InactiveProvider if provider is not active.
    * @throws VasaProviderBusy if VP is busy performing another operation 
    *                          and it can't perform the requested one.
    */
   public FaultDomainId[] queryFaultDomain(FaultDomainId[] faultDomainId,
                                           boolean detailed)
      throws InvalidSession,
      NotFound, 
      InvalidArgument, 
      StorageFault,
      NotImplemented,
      InactiveProvider,
      TooMany,
      VasaProviderBusy;
   
   /**
    * <p>Query Replication Group.
    * 
    * @param replicationGroupId - replication group IDs.
    * @return replication group operation results.
    * @throws InvalidSession no active session.
    * @throws StorageFault Non-specific errors originating in storage.
    * @throws NotImplemented if IO filters are not supported by the VP.
    * @throws InactiveProvider if provider is not active.
    * @throws VasaProviderBusy if VP is busy performing another operation 
    *                          and it can't perform the requested one.
    */
   public GroupOperationResult[] queryReplicationGroup(
                                      ReplicationGroupId[] replicationGroupId) 
      throws InvalidSession, 
             StorageFault,
             NotImplemented,
             InactiveProvider,
             VasaProviderBusy;
   
   
   /**
    * <p>Query fault domain replication peer.
    * 
    * @param faultDomainId - fault domain IDs.
    * @return fault domain replication peer operation results.
    * @throws InvalidSession no active session.
    * @throws StorageFault Non-specific errors originating in storage.
    * @throws NotImplemented if IO filters are not supported by the VP.
    * @throws InactiveProvider if provider is not active.
    * @throws VasaProviderBusy if VP is busy performing another operation 
    *                          and it can't perform the requested one.
    * @throws TooMany If the response size exceeds transport limits.
    */
   public QueryReplicationPeerResult[] queryReplicationPeer(
                                          com.vmware.vim.binding.vim.vm.replication.FaultDomainId[] faultDomainId)
                                          throws InvalidSession,
                                          StorageFault,
                                          NotImplemented,
                                          InactiveProvider,
                                          TooMany, 
                                          VasaProviderBusy;

   /**
    * <p>Query point in time replica.
    * 
    * @param managedGroupId - managed replication group IDs.
    * @param param - query parameter.
    * @return replication group operation results.
    * @throws InvalidSession no active session.
    * @throws StorageFault Non-specific errors originating in storage.
    * @throws NotImplemented if IO filters are not supported by the VP.
    * @throws InactiveProvider if provider is not active.
    * @throws VasaProviderBusy if VP is busy performing another operation 
    *                          and it can't perform the requested one.
    */
   public GroupOperationResult[] queryPointInTimeReplica(
                                    ReplicationGroupId[] managedGroupId,
                                    QueryPointInTimeReplicaParam param)
      throws InvalidSession,
      StorageFault, 
      NotImplemented,
      InactiveProvider, 
      VasaProviderBusy;

   /**
    * <p>Kick off replication synchronization.
    * 
    * @param managedGroupId - managed replication group IDs.
    * @param reason - optional short reason sync is being regenerated
    * @return vasa task.
    * @throws OutOfResource lacks resources to complete operation
    * @throws InvalidSession no active session.
    * @throws StorageFault Non-specific errors originating in storage.
    * @throws NotImplemented if IO filters are not supported by the VP.
    * @throws InactiveProvider if provider is not active.
    * @throws VasaProviderBusy if VP is busy performing another operation 
    *                          and it can't perform the requested one.
    * @throws TooMany If the response size exceeds transport limits.
    */
   public TaskInfo syncReplicationGroup(ReplicationGroupId[] managedGroupId, 
                                        String reason)
      throws OutOfResource, 
      InvalidSession, 
      StorageFault, 
      NotImplemented,
      InactiveProvider, 
      VasaProviderBusy,
      TooMany;

   /**
    * <p>Kick off testing failover.
    * 
    * @param param - test failover param.
    * @return vasa task.
    * @throws OutOfResource lacks resources to complete operation
    * @throws InvalidSession no active session.
    * @throws StorageFault Non-specific errors originating in storage.
    * @throws InvalidArgument Invalid or inconsistent argument detected.
    * @throws NotFoundException One or more groups cannot be found.
    * @throws NotImplemented if IO filters are not supported by the VP.
    * @throws InactiveProvider if provider is not active.
    * @throws VasaProviderBusy if VP is busy performing another operation 
    *                          and it can't perform the requested one.
    * @throws TooMany If the response size exceeds transport limits.
    */
   public TaskInfo testFailoverReplicationGroupStart(TestFailoverParam param)
      throws InvalidArgument, 
             OutOfResource, 
             InvalidSession, 
             StorageFault, 
             NotImplemented,
             InactiveProvider, 
             VasaProviderBusy,
             TooMany,
             NotFoundException;

   /**
    * <p>Stop test failover.
    * 
    * @param managedGroupId - managed replication group IDs.
    * @param force - force to stop.
    * @return vasa task.
    * @throws NotSupported Operation cannot stop, final, or reverse synced pair
    * @throws OutOfResource lacks resources to complete operation
    * @throws InvalidSession no active session.
    * @throws StorageFault Non-specific errors originating in storage.
    * @throws NotImplemented if IO filters are not supported by the VP.
    * @throws InactiveProvider if provider is not active.
    * @throws VasaProviderBusy if VP is busy performing another operation 
    *                          and it can't perform the requested one.
    * @throws TooMany If the response size exceeds transport limits.
    */
   public TaskInfo testFailoverReplicationGroupStop(ReplicationGroupId[] managedGroupId, 
                                                    boolean force)
      throws NotImplemented,
             VasaProviderBusy,
             InvalidSession,
             TooMany,
             OutOfResource,
             StorageFault,
             InactiveProvider,
             NotSupported;

   /**
    * <p>Prepare Failover.
    * 
    * @param managedGroupId - managed replication group IDs.
    * @return vasa task.
    * @throws OutOfResource lacks resources to complete operation
    * @throws InvalidSession no active session.
    * @throws StorageFault Non-specific errors originating in storage.
    * @throws NotImplemented if IO filters are not supported by the VP.
    * @throws InactiveProvider if provider is not active.
    * @throws VasaProviderBusy if VP is busy performing another operation 
    *                          and it can't perform the requested one.
    * @throws TooMany If the response size exceeds transport limits.
    */
   public TaskInfo prepareFailoverReplicationGroup(ReplicationGroupId[] managedGroupId)
      throws OutOfResource, 
             InvalidSession, 
             StorageFault, 
             NotImplemented,
             InactiveProvider, 
             VasaProviderBusy,
             TooMany;

   /**
    * <p>Failover.
    * 
    * @param param - failover param.
    * @return vasa task.
    * @throws OutOfResource lacks resources to complete operation
    * @throws InvalidSession no active session.
    * @throws StorageFault Non-specific errors originating in storage.
    * @throws NotImplemented if IO filters are not supported by the VP.
    * @throws InactiveProvider if provider is not active.
    * @throws VasaProviderBusy if VP is busy performing another operation 
    *                          and it can't perform the requested one.
    * @throws TooMany If the response size exceeds transport limits.
    * @throws NotFoundException One or more groups cannot be found.
    */
   public TaskInfo failoverReplicationGroup(FailoverParam param)
      throws OutOfResource, 
             InvalidSession, 
             StorageFault, 
             NotImplemented,
             InactiveProvider, 
             VasaProviderBusy,
             TooMany,
             NotFoundException;

   /**
    * <p>Reverse Sync.
    * 
    * @param managedGroupId - managed replication group IDs.
    * @return vasa task.
    * @throws OutOfResource lacks resources to complete operation
    * @throws InvalidSession no active session.
    * @throws StorageFault Non-specific errors originating in storage.
    * @throws NotImplemented if IO filters are not supported by the VP.
    * @throws InactiveProvider if provider is not active.
    * @throws VasaProviderBusy if VP is busy performing another operation 
    *                          and it can't perform the requested one.
    * @throws TooMany If the response size exceeds transport limits.
    */
   public TaskInfo reverseReplicateGroup(ReplicationGroupId[] managedGroupId)
      throws OutOfResource, 
             InvalidSession, 
             StorageFault, 
             NotImplemented,
             InactiveProvider, 
             VasaProviderBusy,
             TooMany;

   /**
    * <p>Promote replicated group to be the protected.
    * 
    * @param param - promote param.
    * @return vasa task.
    * @throws InvalidSession no active session.
    * @throws InactiveProvider if provider is not active.
    * @throws VasaProviderBusy if VP is busy performing another operation 
    *                          and it can't perform the requested one.
    * @throws OutOfResource lacks resources to complete operation.
    * @throws StorageFault Non-specific errors originating in storage.
    * @throws NotImplemented if IO filters are not supported by the VP.
    * @throws TooMany If the response size exceeds transport limits.
    */
   public TaskInfo promoteReplicationGroup(PromoteParam param)
         throws InvalidSession, 
                InactiveProvider, 
                VasaProviderBusy,
                OutOfResource, 
                StorageFault,
                NotImplemented,
                TooMany;

   /**
    * <p>Get alarm triggered before <code>AlarmFilter.lastAlarmNumber</code>, which is
    * still active.
    *
    * @param filter - targeted alarm filter.
    * @throws InvalidArgument AlarmFilter.lastAlarmNumber is not valid.
    * @throws InvalidSession no active session.
    * @throws NotImplemented if IO filters are not supported by the VP.
    * @throws StorageFault Non-specific errors originating in storage.
    * @throws VasaProviderBusy if VP is busy performing another operation 
    *                          and it can't perform the requested one.
    */
   public AlarmResult getActiveAlarm(AlarmFilter filter)
         throws InvalidArgument, 
                InvalidSession,
                NotImplemented,
                StorageFault, 
                VasaProviderBusy;

   /**
    * <p>posts a notification to VASA provider for any policy change from vC. 
    * 
    * @param reconfiguredObjectInfo - reconfigured object info.
    * @param userAuth - user auth info.
    * @throws InvalidArgument Bad or unsupported arguments passed to this method.
    * @throws InvalidSession no active session.
    * @throws NotImplemented if IO filters are not supported by the VP.
    * @throws StorageFault Non-specific errors originating in storage.
    * @throws VasaProviderBusy VP is busy performing another operation 
    *                          and it can't perform the requested one.
    * @throws InactiveProvider VP is not active.
    */
   public void postPolicyReconfigureNotify(ReconfiguredObjectInfo[] reconfiguredObjectInfo,
                                           UserAuth userAuth)
         throws InvalidSession, 
                InvalidArgument,
                NotImplemented,
                VasaProviderBusy,
                InactiveProvider,
                StorageFault;

   // helper APIs
   /**
    * <p>Gets the underlying VASA provider's basic info, such as id, url, type, etc.
    * 
    * @return provider info
    */
   public VasaProviderInfo queryProviderInfo();
   

   /**
    * <p>Gets VASA version supported by this client. The supported version
    * must be less than or equal to the VASA version supported by the underlying
    * provider.
    * 
    * @return VASA version supported by this client.
    */
   public Version getVersion();
   
   /**
    * <p>Disposes all resources held by this VASA client. The client becomes invalid
    * after this method is called. All subsequent calls to this client's interface
    * methods will fail.
    */
   public void dispose();
   
   /**
    * <p>Resets existing SSL session on this VasaClient. This method resets
    * the SSL session only if necessary.
    */
   public void resetSSLSession();
   
   /**
    * <p> Sets the Provider Namespace on this client. Used for EVDATIX based APIs. 
    * This can be used in SMS recovery scenarios.
    */
   public void setProviderNamespace(final String providerNamespace);
}
