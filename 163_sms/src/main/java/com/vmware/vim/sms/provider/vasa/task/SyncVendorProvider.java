package com.vmware.vim.sms.provider.vasa.task;

import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectSchema;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.DefaultCapabilityBasedProfile;
import com.vmware.vim.binding.evdatix.DataObject;
import com.vmware.vim.sms.client.VasaClient;
import com.vmware.vim.sms.policy.PolicyAdapter;
import com.vmware.vim.sms.policy.PolicyAdapterImpl;
import com.vmware.vim.sms.provider.vasa.VasaProfile;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;
import com.vmware.vim.sms.provider.vasa.VasaProviderUtils;
import com.vmware.vim.sms.provider.vasa.doc.DocumentHandler;
import com.vmware.vim.sms.provider.vasa.doc.DocumentItem;
import com.vmware.vim.storage.common.util.SimpleTimeCounter;
import com.vmware.vim.vasa.InvalidArgument;
import com.vmware.vim.vasa.InvalidSession;
import com.vmware.vim.vasa.NotFound;
import com.vmware.vim.vasa.StorageFault;
import com.vmware.vim.vasa.data.xsd.BaseStorageEntity;
import com.vmware.vim.vasa.data.xsd.EntityTypeEnum;
import com.vmware.vim.vasa.data.xsd.StorageArray;
import com.vmware.vim.vasa.data.xsd.VasaAssociationObject;
import com.vmware.vim.vasa.xsd.QueryArraysResponse;
import com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResourceResponse;
import com.vmware.vim.vasa.xsd.QueryStorageCapabilitiesResponse;
import com.vmware.vim.vasa.xsd.QueryStorageContainerResponse;
import com.vmware.vim.vasa.xsd.QueryStorageFileSystemsResponse;
import com.vmware.vim.vasa.xsd.QueryStorageLunsResponse;
import com.vmware.vim.vasa.xsd.QueryStoragePortsResponse;
import com.vmware.vim.vasa.xsd.QueryStorageProcessorsResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import org.apache.axis2.util.XMLUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Class implementing SMS -VASA sync APIs. Synchronously sync current state of the VASA provider. Calls VASA APIs for
 * each entity and collects the resulting documents in a queue.
 * 
 * <p>
 * This class routes communication with the VASA provider through a VasaClient instance.
 * </p>
 **/
public class SyncVendorProvider {

   /**
    * Logger for this class.
    **/
   private final Log                                           log                         =
                                                                                              LogFactory.getLog(SyncVendorProvider.class);

   /**
    * This instance stores a reference to the VASA client stub.
    **/
   private VasaClient                                          client                      = null;

   /**
    * Thread-safe ConcurrentLinked queue storing a reference of all the List<DocumentItem> instances
    * synced from the provider
    */
   private Queue<List<DocumentItem>>                           queue                       = null;

   /**
    * Maximum number of LUN's,Filesystem or Capabilities passed as argument to VASA APIs by SMS. This variable is used
    * for partition breaking up a large input array into smaller arrays
    **/
   private final static int                                    BATCH_SIZE                  = 100;

   /**
    * Internal representation of the supported VASA API profile.
    */
   private VasaProfile                                         providerProfile             = null;


   /**
    * Provider instance
    */
   private VasaProviderImpl                                    provider                    = null;

   private final static String                                 TRACE_LOG_LEVEL             = "trace";

   /**
    * Actual implementation of policyAdapter
    */
   private PolicyAdapter                                       adapter                     = null;

   /**
    * Constructor for SyncVendorProvider.
    * 
    * @param provider
    *           the provider being synced; supplies the VasaClient used for provider communication.
    */
   public SyncVendorProvider(VasaProviderImpl provider) {
      // The client and profile are read from the provider once, here. This instance keeps using
      // these references for every later sync.
      this.provider = provider;
      this.client = provider.getVasaClient();
      // A concurrent queue, so readers may take lists from the returned queue while a synchronized
      // sync method on this object is still appending.
      queue = new ConcurrentLinkedQueue<List<DocumentItem>>();
      this.providerProfile = provider.getVasaProfile();
      this.adapter = new PolicyAdapterImpl();
   }

   /**
    * Syncs the state of a single array by calling VASA APIs for its entities and returns the queue of documents
    * collected. </p> Array calls VASA API for following entities :
    * <li>StorageArray</li> <li>StorageContainer</li> <li>AssociatedProcessorsForArray</li> <li>StorageProcessor</li> <li>
    * AssociatedPortsForProcessor</li> <li>StoragePort</li> <li>AssociatedLUNsForPort</li> <li>StorageLun</li><li>
    * AssociatedCapabilityForLUN</li> <li>StorageFileSystem</li> <li>AssociatedCapabilityForFileSystem</li>
    * 
    * @param arrayId the UUID of the array to be synced.
    * @throws Exception
    */
   public synchronized Queue<List<DocumentItem>> syncArray(String arrayId) throws Exception {
      String name = "SyncVendorProvider : syncArray for array - " + arrayId;
      // The counter is stopped in finally, so timing is recorded even when the array sync throws.
      SimpleTimeCounter counter = new SimpleTimeCounter(name, TRACE_LOG_LEVEL);
      try {
         syncStorageArray(arrayId);
      } finally {
         counter.stop();
      }
      // Returns the same queue instance that every sync call appends to. Nothing in this class
      // clears it, so documents from earlier calls on this object stay ahead of the new ones. If
      // the sync throws, the lists added before the failure also stay in it.
      return queue;
   }

   /**
    * Syncs the state of the provider by calling VASA APIs for all entities and returns the queue of documents
    * collected. The state of the provider determines which VASA APIs are called. </p> Routine calls VASA API for
    * following entities :
    * <li>StorageContainer</li><li>StorageArray</li> <li>AssociatedProcessorsForArray</li> <li>StorageProcessor</li> <li>
    * AssociatedPortsForProcessor</li> <li>StoragePort</li> <li>AssociatedLUNsForPort</li> <li>StorageLun</li><li>
    * AssociatedCapabilityForLUN</li> <li>StorageFileSystem</li> <li>AssociatedCapabilityForFileSystem</li>
    * 
    * @throws Exception
    */
   public synchronized Queue<List<DocumentItem>> syncProvider() throws Exception {
      String name = "SyncVendorProvider : syncProvider for provider - " + provider.getProviderUid();
      SimpleTimeCounter counter = new SimpleTimeCounter(name, TRACE_LOG_LEVEL);
      // Reconciling the array list runs first, so any removeArray or addArray it performs happens
      // before getActiveArrays() is iterated below.
      if (provider.isLegacyProvider()) {
         syncLatestArrays();
      }
      try {
         // Synchronize state of all active arrays
         for (String array : provider.getActiveArrays()) {
            syncStorageArray(array);
         }
         // Synchronize the base StoragePolicy
         if (provider.isActive()) {
            // syncPolicies is itself synchronized on this object. Java monitors are reentrant, so
            // calling it while syncProvider holds the lock does not block.
            syncPolicies();
         }
      } finally {
         counter.stop();
      }
      // Returns the shared queue, in the same way as syncArray.
      return this.queue;
   }

   /**
    * Reconciles the provider's known arrays with the ones the VASA provider reports now. Known
    * arrays are held as namespace-prefixed IDs, so both sides are compared in that form. A null or
    * empty answer removes every known array.
    */
   private void syncLatestArrays() throws InvalidArgument, InvalidSession, StorageFault {
      // get the existing arrays known to the provider
      List<String> existingArrays = provider.getStorageArrays();
      if (log.isDebugEnabled()) {
         log.debug("[syncLatestArrays] existing arrays: " + existingArrays);
      }
      // The null argument's result is treated as the provider's complete current array list, and
      // everything below is compared against it.
      QueryArraysResponse response = client.queryArrays(null);
      StorageArray[] latestArrays = response.getReturn();
      if (latestArrays == null || latestArrays.length == 0) {
         if (log.isDebugEnabled()) {
            log.debug("[syncLatestArrays] No storage arrays!");
         }
         // and clean up the existing arrays if no arrays retrieved from provider.
         if (!existingArrays.isEmpty()) {
            for (String array : existingArrays) {
               provider.removeArray(array);
            }
         }
         return;
      }
      Set<String> latestArrayIds = SyncUtil.getNamespacePrefixedUuids(latestArrays, provider.getNamespace());
      if (log.isDebugEnabled()) {
         log.debug("[syncLatestArrays] latest arrays: " + latestArrayIds);
      }
      // compare the arrays from VASA provider and the existing arrays.
      // remove the arrays which are not found from VASA provider.
      for (String array : existingArrays) {
         if (!latestArrayIds.contains(array)) {
            provider.removeArray(array);
         }
      }
      // Add the new arrays in the list returned by the provider.
      for (StorageArray array : latestArrays) {
         // Prefixes the raw unique identifier with the namespace so it can be matched against
         // existingArrays. Only arrays not already known are added, so a repeated sync does not
         // add the same array twice.
         String arrayId = VasaProviderUtils.getNamespacePrefixedObjectId(provider.getNamespace(), array.getUniqueIdentifier());
         if (!existingArrays.contains(arrayId)) {
            provider.addArray(array);
         }
      }
   }

   /**
    * Method to synchronize the state of the vendor provider used with policy-based management; called as a part of
    * syncProvider
    * 
    * @throws Exception
    */
   public synchronized Queue<List<DocumentItem>> syncPolicies() throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[syncPolicies] Processing provider policies");
      }

      // If the vasa provider exports capability profile
      if (providerProfile.isCapabilityProfileSupported()) {
         processProviderCapabilityProfile();
      }

      // If policy based management is supported.
      if (providerProfile.isProfileBasedManagementSupported()) {
         // These steps run in this order and each appends its own list, so consumers of the queue
         // see metadata, then profiles, then default profiles, then resource associations.
         processPolicyMetadata();
         processPolicyProfiles();
         processDefaultPolicyProfiles();
         processResourceAssociation();
      }
      return queue;
   }

   /**
    * This routine processes the Provider's storage capability profile
    * 
    * @throws Exception
    */
   private void processProviderCapabilityProfile() throws Exception {
      SimpleTimeCounter counter =
         new SimpleTimeCounter("SyncVendorProvider : processProviderCapabilityProfile for provider "
                                  + provider.getProviderUid(), TRACE_LOG_LEVEL);
      try {
         String[] capabilityUuid = client.queryUniqueIdentifiersForEntity(EntityTypeEnum.StorageCapability.toString());
         // A null result adds nothing. An empty array is not null, so it is still passed on to
         // addStorageCapability.
         if (null != capabilityUuid) {
            if (log.isTraceEnabled()) {
               log.trace(SyncUtil.getUuidToString(EntityTypeEnum._StorageCapability, capabilityUuid));
            }
            addStorageCapability(capabilityUuid);
         } else {
            if (log.isTraceEnabled()) {
               log.trace("[processProviderCapabilityProfile] No capabilityUuids obtained from the provider"
                            + provider.getProviderUid());
            }
         }
      } finally {
         counter.stop();
      }
   }

   /**
    * Helper function to get and process metadata for the capabilities supported by provider. This function calls
    * queryCapabilityMetadata to retrieve the capability metadata
    * 
    * @throws Exception
    */
   private void processPolicyMetadata() throws Exception {
      SimpleTimeCounter counter =
         new SimpleTimeCounter("SyncVendorProvider : processPolicyMetadata for provider " + provider.getProviderUid(),
                                      TRACE_LOG_LEVEL);
      try {
         // call vasa client and adapt the vasa dataobject to evdatix dataobject.
         CapabilityObjectSchema[] schema =
            adapter.copyVasaCapabilityObjectSchema(client.queryCapabilityMetadata(null));
         // create evdatix documents out of the metadaObject of sync response
         List<DocumentItem> documents =
            DocumentHandler.getEvdatixDocument(schema, provider, "StorageCapabilityMetadata");
         // Add to sync response object
         queue.add(documents);
      } finally {
         counter.stop();
      }
   }

   /**
    * Helper function to get and process capability policy profiles for the provider. This function calls
    * queryCapabilityProfile to retrieve the capability profiles
    * 
    * @throws Exception
    */
   private void processPolicyProfiles() throws Exception {
      SimpleTimeCounter counter =
         new SimpleTimeCounter("SyncVendorProvider : processPolicyProfiles for provider " + provider.getProviderUid(),
                                              TRACE_LOG_LEVEL);
      try {
         // call vasa client and adapt the vasa dataobject to evdatix dataobject.
         CapabilityBasedProfile[] profile =
            adapter.copyVasaCapabilityBasedProfile(client.queryCapabilityProfile(null));
         // create evdatix documents out of the metadaObject of sync response
         List<DocumentItem> documents = DocumentHandler.getEvdatixDocument(profile, provider, "StorageCapabilityProfile");
         // Add to sync response object
         queue.add(documents);
      } finally {
         counter.stop();
      }
   }

   /**
    * Helper function to get and process information about default policy profile for the provider. This function calls
    * queryDefaultProfileForStorageContainer to retrieve details of default policy profile associated with
    * StorageContainer(Bulk) entities.
    * 
    * @throws Exception
    */
   private void processDefaultPolicyProfiles() throws Exception {
      SimpleTimeCounter counter =
         new SimpleTimeCounter(
                                            "SyncVendorProvider : processDefaultPolicyProfiles for provider "
                                                     + provider.getProviderUid(), TRACE_LOG_LEVEL);

      try {
         List<String> arrayIds = providerProfile.getStorageArrayIds();

         for (String aid : arrayIds) {
            // Array IDs from providerProfile are namespace-prefixed and are stripped before the
            // VASA call. A null container list skips the array without adding anything.
            String[] containers = client.queryStorageContainerForArray(getIdFromVasaEntityId(aid));
            if (containers != null) {
               for (String containerId : containers) {
                  // call vasa client and adapt the vasa dataobject to evdatix dataobject.
                  DefaultCapabilityBasedProfile[] profiles =
                     adapter.copyVasaDefaultCapabilityBasedProfile(
                                                                          client.queryDefaultProfileForStorageContainer(containerId,
                                                                                                                        null),
                                                                          containerId);
                  // create evdatix documents out of the metadaObject of sync response
                  List<DocumentItem> documents =
                     DocumentHandler.getEvdatixDocument(profiles, provider,
                                                                "StorageDefaultCapabilityProfile");
                  // Add to sync response object
                  queue.add(documents);
               }
            }
         }
      } finally {
         counter.stop();
      }
   }

   /**
    * Helper function to get and process information about resource association for the provider. This function calls
    * queryCapabilityProfileForResource to retrieve a list of resources associated for a StorageBulk entity.
    * 
    * @throws Exception
    */
   private void processResourceAssociation() throws Exception {
      SimpleTimeCounter counter =
         new SimpleTimeCounter("SyncVendorProvider : processResourceAssociation for provider "
                                  + provider.getProviderUid(), TRACE_LOG_LEVEL);
      try {
         List<String> arrayIds = providerProfile.getStorageArrayIds();
         for (String aid : arrayIds) {
            // Get the containers and then pass on the container(s) to the vasa client to retrieve
            // the resources associated for the container(s)
            String[] containers = client.queryStorageContainerForArray(getIdFromVasaEntityId(aid));
            if (containers != null) {
               for (String containerId : containers) {
                  // call vasa client and adapt the vasa dataobject to evdatix dataobject.
                  QueryCapabilityProfileForResourceResponse response =
                     client.queryCapabilityProfileForResource(new String[] { containerId });
                  OMElement resourceElement =
                     response.getOMElement(QueryCapabilityProfileForResourceResponse.MY_QNAME, OMAbstractFactory.getOMFactory());
                  // replace the resource identifier with its Canonical UUID
                  resourceElement = replaceContainerIdWithCanonicalId(resourceElement);

                  // convert the association object into doc list object in OMElement form.
                  List<DocumentItem> resourceDocuments =
                     DocumentHandler.getDocumentList(resourceElement, provider, "StorageResourceAssociation");
                  queue.add(resourceDocuments);
               }
            }
         }
      } finally {
         counter.stop();
      }
   }

   /**
    * Receives the bare array UUID. If either the container ID query or the container query returns
    * null, nothing is queued for this array.
    */
   private void processStorageContainers(String arrayId) throws Exception {
      if (log.isTraceEnabled()) {
         log.trace("[processStorageContainers] Querying storage containers for arrayId : " + arrayId);
      }
      String[] containerIds = client.queryStorageContainerForArray(arrayId);
      if (null == containerIds) {
         if (log.isTraceEnabled()) {
            log.trace("[processStorageContainers] No storage container IDs reported for array : " + arrayId);
         }
         return;
      }
      if (log.isTraceEnabled()) {
         log.trace(SyncUtil.getUuidToString(EntityTypeEnum._StorageContainer, containerIds));
      }

      if (log.isTraceEnabled()) {
         log.trace("[processStorageContainers] Retrieving Storage containers for arrayId : " + arrayId);
      }
      QueryStorageContainerResponse containersRes = client.queryStorageContainer(containerIds);
      if (null == containersRes) {
         if (log.isTraceEnabled()) {
            log.trace("[processStorageContainers] No storage containers reported for arrayId : " + arrayId);
         }
         return;
      }

      // Add the StorageContainer response
      addStorageContainer(containersRes, arrayId);
      // Add the containers associated with the array id
      addContainersAssociatedWithArray(arrayId, containerIds);

   }

   /**
    * Rewrites the text of every resourceId element to its canonical UUID. Only nodes exactly two
    * levels below the root element are examined, so a resourceId nested deeper is left unchanged.
    * The name match ignores case. The DOM is converted back to a new OMElement, and that result is
    * what callers must use.
    */
   public static OMElement replaceContainerIdWithCanonicalId(OMElement omElement) throws Exception {
      Element element = XMLUtils.toDOM(omElement);
      NodeList nodeList = element.getChildNodes();
      for (int i = 0; i < nodeList.getLength(); i++) {
         Node node = nodeList.item(i);
         NodeList childNodes = node.getChildNodes();
         for (int j = 0; j < childNodes.getLength(); j++) {
            Node cNode = childNodes.item(j);
            if (cNode.getLocalName().equalsIgnoreCase("resourceId")) {
               cNode.setTextContent(VasaProviderUtils.getCanonicalUuid(cNode.getTextContent()));
            }
         }
      }
      // Element to OMElement.
      return XMLUtils.toOM(element);
   }

   /**
    * Sets the vmodls containers documents from the vasa provider.
    * 
    * @param storageContainerResponse storage container response.
    * @param arrayId array Id.
    * @throws Exception
    */
   private void addStorageContainer(QueryStorageContainerResponse storageContainerResponse, String arrayId)
                                                                                                 throws Exception {
      // create an OMElement object out of the vasa response.
      OMElement arrayElement =
               storageContainerResponse.getOMElement(QueryStorageContainerResponse.MY_QNAME,
                                                     OMAbstractFactory.getOMFactory());
      // convert it to Document list
      List<DocumentItem> storageContainerDocuments =
         DocumentHandler.getDocumentList(arrayElement, provider, "StorageContainer", arrayId);
      queue.add(storageContainerDocuments);
   }

   /**
    * Add the Containers associated with the array to the sync response object
    * @param arrayId
    * @param containerId
    * @throws Exception
    */
   private void addContainersAssociatedWithArray(String arrayId, String[] containerId) throws Exception {
      // The association documents are built from the supplied IDs alone, with no further VASA
      // query.
      List<DocumentItem> list = DocumentHandler.getContainersAssociatedWithArray(provider, arrayId, containerId);
      queue.add(list);
   }


   /**
    * VASA Array specific sync.
    * 
    * @param arrayId
    * @throws Exception
    */
   private void syncStorageArray(String arrayId) throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("Provider " + provider.getProviderUid() + " is active for array " + arrayId);
      }
      // get ID without namespace prefix for the vasa provider calls
      String arrayUuid = getIdFromVasaEntityId(arrayId);
      SimpleTimeCounter counter =
         new SimpleTimeCounter("SyncVendorProvider : Sync storage array - " + arrayId, TRACE_LOG_LEVEL);
      try {
         // Query StorageArray
         addStorageArray(arrayUuid);
         // if arrays supports block device profile
         if (providerProfile.isBlockDeviceProfileSupportedByArray(arrayId)) {
            processArrayBlockDeviceProfile(arrayUuid);
         }

         if (providerProfile.isFileSystemProfileSupportedByArray(arrayId)) {
            processArrayFileSystemProfile(arrayUuid);
         }

         if (providerProfile.isObjectBasedStorageSupportedByArray(arrayId)) {
            processStorageContainers(arrayUuid);
         }
      } finally {
         counter.stop();
      }
   }

   /**
    * arrayId here is the bare UUID. NotFound from the provider ends file system processing for
    * this array without queuing anything, and it is not propagated.
    */
   private void processArrayFileSystemProfile(String arrayId) throws Exception {
      String[] fsUuid = null;
      try {
         fsUuid = client.queryUniqueIdentifiersForFileSystems(arrayId);
      } catch (NotFound e) {
         if (log.isDebugEnabled()) {
            log.debug("[processArrayFileSystemProfile] arrayId " + arrayId + "not found!");
         }
         return;
      }
      if (log.isTraceEnabled()) {
         log.trace(SyncUtil.getUuidToString(EntityTypeEnum._StorageFileSystem, fsUuid));
      }
      if (null != fsUuid) {
         // store the associated FileSystem to be returned as part of sync
         addAssociatedFileSystemForArray(arrayId, fsUuid);
         // Query StorageFileSystem and add it to the sync response
         addStorageFileSystem(fsUuid, arrayId);
         // Query AssociatedCapabilityForFileSystem
         String arrayIdWithNamespace =
            VasaProviderUtils.getNamespacePrefixedObjectId(provider.getNamespace(), arrayId);
         if (providerProfile.isCapabilityProfileSupportedByArray(arrayIdWithNamespace)) {
            addStorageFSCapabilityAssociation(fsUuid, arrayId);
         }
      } else {
         if (log.isTraceEnabled()) {
            log.trace("[processArrayFileSystemProfile] No fsUuid obtained for the array " + arrayId);
         }
      }
   }

   /**
    * Follows the chain processor, then port, then LUN association, each step feeding the UUIDs
    * from the previous step's association objects. The LUN query below runs whatever that chain
    * returned. arrayId is the bare UUID.
    */
   private void processArrayBlockDeviceProfile(String arrayId) throws Exception {
      // Query AssociatedProcessorsForArray and add it to the sync response
      VasaAssociationObject[] processorVao = addStorageProcessorAssocForArray(new String[] { arrayId }, arrayId);
      if (null != processorVao && processorVao.length > 0) {
         // Query StorageProcessor
         String[] processorUuid = SyncUtil.getAssociationUuid(processorVao);
         if (log.isTraceEnabled()) {
            log.trace(SyncUtil.getUuidToString(EntityTypeEnum._StorageProcessor, processorUuid));
         }
         VasaAssociationObject[] portVao = null;
         // getAssociationUuid may yield null. In that case no processor documents are queued and
         // portVao stays null, which skips the port step.
         if (null != processorUuid) {
            addStorageProcessor(processorUuid, arrayId);
            // Query AssociatedPortsForProcessor and add it to the
            // sync response
            portVao = addStoragePortAssocForProcessor(processorUuid, arrayId);
         } else {
            if (log.isTraceEnabled()) {
               log.trace("[processArrayBlockDeviceProfile] No proecessors obtained for the array!" + arrayId);
            }
         }
         if (null != portVao && portVao.length > 0) {
            // Query StoragePort and add it to the sync response
            String[] portUuid = SyncUtil.getAssociationUuid(portVao);
            if (log.isTraceEnabled()) {
               log.trace(SyncUtil.getUuidToString(EntityTypeEnum._StoragePort, portUuid));
            }
            if (null != portUuid) {
               addStoragePort(portUuid, arrayId);
               // Query AssociatedLUNsForPort
               addStorageLunAssocForPort(portUuid, arrayId);
            } else {
               if (log.isTraceEnabled()) {
                  log.trace("[processArrayBlockDeviceProfile] No ports obtained from the array " + arrayId);
               }
            }
         } else {
            if (log.isTraceEnabled()) {
               log.trace("[processArrayBlockDeviceProfile] No ports associated with the processor found for array "
                            + arrayId);
            }
         }
      } else {
         if (log.isTraceEnabled()) {
            log.trace("[processArrayBlockDeviceProfile] No processors associated with the array " + arrayId);
         }
      }

      // Query StorageLun
      String[] lunUuid = null;
      // NotFound for LUNs returns early, but processor and port documents already queued above for
      // this array remain in the queue.
      try {
         lunUuid = client.queryUniqueIdentifiersForLuns(arrayId);
      } catch (NotFound e) {
         if (log.isDebugEnabled()) {
            log.debug("[processArrayBlockDeviceProfile] arrayId " + arrayId + "not found!");
         }
         return;
      }
      if (log.isTraceEnabled()) {
         log.trace(SyncUtil.getUuidToString(EntityTypeEnum._StorageLun, lunUuid));
      }

      if (null != lunUuid) {
         addStorageLun(lunUuid, arrayId);
         // Query AssociatedCapabilityForLUN
         String arrayIdWithNamespace =
            VasaProviderUtils.getNamespacePrefixedObjectId(provider.getNamespace(), arrayId);
         // As in the file system path, the capability check needs the namespace-prefixed ID.
         if (providerProfile.isCapabilityProfileSupportedByArray(arrayIdWithNamespace)) {
            addStorageLunCapabilityAssociation(lunUuid, arrayId);
         }
      } else {
         if (log.isTraceEnabled()) {
            log.trace("[processArrayBlockDeviceProfile] No luns obtained for the array " + arrayId);
         }
      }
   }

   /**
    * Helper function to get and sync a Storage Array
    * 
    * @param storageArrayUuid storage array UUID
    * @throws Exception
    */
   private void addStorageArray(String storageArrayUuid) throws Exception {
      // Query the StorageArray
      QueryArraysResponse storageArrayResponse = client.queryArrays(new String[] { storageArrayUuid });
      // create an OMElement object out of the vasa response.
      OMElement arrayElement =
               storageArrayResponse.getOMElement(QueryArraysResponse.MY_QNAME, OMAbstractFactory.getOMFactory());
      // convert it to Document list
      List<DocumentItem> storageArrayDocuments =
         DocumentHandler.getDocumentList(arrayElement, provider, "StorageArray", storageArrayUuid);
      // Add to sync response object
      queue.add(storageArrayDocuments);
   }

   /**
    * Helper function to get and sync a list of StorageArray to StorageProcessor Association for currently active array
    * 
    * @param storageArrayUuid storage array UUID
    * @param arrayId ID of the backing array.
    * @return the processor association objects, or null if none were reported.
    * @throws Exception
    */
   private VasaAssociationObject[] addStorageProcessorAssocForArray(String[] storageArrayUuid, String arrayId)
                                                                                                  throws Exception {
      // Returns null rather than an empty array when nothing is associated. The caller still
      // checks both null and length.
      VasaAssociationObject[] vao = client.queryAssociatedProcessorsForArray(storageArrayUuid);
      if (null != vao && vao.length > 0) {
         // convert the association object into doc list object in OMElement form.
         List<DocumentItem> processorAssocDocumets =
            DocumentHandler.getLinkableDocuments(vao, provider, "AssociatedProcessorsForArray",
                                                 "StorageArray", "StorageProcessor",
                                                 arrayId);
         queue.add(processorAssocDocumets);
         return vao;
      } else {
         if (log.isTraceEnabled()) {
            log.trace("[addStorageProcessorAssocForArray] No processors associated "
                         + "with the array obtained from the provider.");
         }
      }
      return null;
   }

   /**
    * Helper function to get and sync all the StorageProcessors
    * 
    * @param processorUuid : VASA storage processor UUID
    * @param arrayId ID of the backing array.
    * @return the VASA provider response.
    * @throws Exception
    */
   private QueryStorageProcessorsResponse addStorageProcessor(String[] processorUuid, String arrayId)
                                                                                             throws Exception {
      QueryStorageProcessorsResponse storageProcessorResponse = client.queryStorageProcessors(processorUuid);
      OMElement processorElement =
               storageProcessorResponse.getOMElement(QueryStorageProcessorsResponse.MY_QNAME,
                                                     OMAbstractFactory.getOMFactory());
      // convert it to Document list
      List<DocumentItem> processorDocuments =
         DocumentHandler.getDocumentList(processorElement, provider, "StorageProcessor", arrayId);
      // Add to sync response object
      queue.add(processorDocuments);
      return storageProcessorResponse;
   }

   /**
    * Helper function to get and sync a list of StorageProcessor to StoragePort Associations
    * 
    * @param processorUuid the UUID of the processor.
    * @param arrayId ID of the backing array.
    * @return array of port association objects for this processor.
    * @throws Exception
    */
   private VasaAssociationObject[]
            addStoragePortAssocForProcessor(String[] processorUuid, String arrayId) throws Exception {
      VasaAssociationObject[] vao = client.queryAssociatedPortsForProcessor(processorUuid);
      if (null != vao && vao.length > 0) {
         // create an document list from vasa association
         // object.
         List<DocumentItem> portAssocDocuments =
            DocumentHandler.getLinkableDocuments(vao, provider, "AssociatedPortsForProcessor",
                                                 "StorageProcessor", "StoragePort",
                                                 arrayId);
         queue.add(portAssocDocuments);
      } else {
         if (log.isTraceEnabled()) {
            log.trace("[addStoragePortAssocForProcessor] No ports associated with the processor obtained from the "
                         + "provider.");
         }
      }
      // Unlike the processor helper, this returns the provider's result as-is, which may be null
      // or empty. The caller checks both.
      return vao;
   }

   /**
    * Helper function to get and sync a list of StoragePort
    * 
    * @param portUuid the UUID of the port.
    * @param arrayId ID of the backing array.
    * @throws Exception
    */
   private void
            addStoragePort(String[] portUuid, String arrayId) throws Exception {
      QueryStoragePortsResponse portResponse = client.queryStoragePorts(portUuid);
      OMElement portElement =
               portResponse.getOMElement(QueryStoragePortsResponse.MY_QNAME, OMAbstractFactory.getOMFactory());
      // convert it to Document list
      List<DocumentItem> portDocuments =
         DocumentHandler.getDocumentList(portElement, provider, "StoragePort", arrayId);
      // Add to sync response object
      queue.add(portDocuments);
   }

   /**
    * Helper function to get and sync a list of StoragePort to StorageLun Associations
    * 
    * @param portUuid UUID of the port.
    * @param arrayId ID of the backing array.
    * @throws Exception
    */
   private void addStorageLunAssocForPort(String[] portUuid, String arrayId) throws Exception {
      VasaAssociationObject[] vao = client.queryAssociatedLunsForPort(portUuid);
      if (null != vao && vao.length > 0) {
         // convert the association object into doc list object in OMElement form.
         List<DocumentItem> lunAssocDocuments =
            DocumentHandler.getLinkableDocuments(vao, provider, "AssociatedLUNsForPort",
                                                 "StoragePort", "StorageLun", arrayId);
         queue.add(lunAssocDocuments);
      } else {
         if (log.isTraceEnabled()) {
            log.trace("[addStorageLunAssocForPort] No luns associated with the port obtained from the provider!");
         }
      }
   }

   /**
    * Helper function to get and sync a list of StorageLun
    * 
    * @param lunUuid array of UUID's representing LUN's to be synced.
    * @param arrayId array ID.
    * @throws Exception
    */
   private void addStorageLun(String[] lunUuid, String arrayId) throws Exception {
      // filter out invalid lun UU identifiers
      lunUuid = SyncUtil.filterOutInvalidStrings(lunUuid);
      if (lunUuid.length == 0) {
         if (log.isDebugEnabled()) {
            log.debug("addStorageLun: lunUuid is empty after filtering invalid values");
         }
         return;
      }
      // Exactly BATCH_SIZE (100) identifiers still go out in a single call. With 101 or more the
      // list is split, so 101 LUNs produce two queries of 100 and 1.
      if (lunUuid.length <= BATCH_SIZE) {
         addStorageLunDocuments(lunUuid, arrayId);
      } else {
         // break the lun uuid's into chunk of size BATCH_SIZE and call a VASA API on each chunk
         StorageEntityQueue seQueue = new StorageEntityQueue(lunUuid, BATCH_SIZE);
         while (!seQueue.isEmpty()) {
            lunUuid = seQueue.getNextBatch();
            addStorageLunDocuments(lunUuid, arrayId);
         }
      }
   }

   /**
    * Helper function to get and sync a list of StorageLun to Capability Associations
    * 
    * @param lunUuid array of UUID's representing LUN's for which associated capability needs to be synced.
    * @param arrayId array ID.
    * @throws Exception
    */
   private void addStorageLunCapabilityAssociation(String[] lunUuid, String arrayId) throws Exception {
      // filter out invalid lun UU identifiers
      lunUuid = SyncUtil.filterOutInvalidStrings(lunUuid);
      if (lunUuid.length == 0) {
         if (log.isDebugEnabled()) {
            log.debug("addStorageLunCapabilityAssociation: lunUuid is empty after filtering invalid values");
         }
         return;
      }
      // Same threshold as the LUN query: batches only when more than BATCH_SIZE identifiers remain
      // after filtering.
      if (lunUuid.length <= BATCH_SIZE) {
         addLunAssocForCapability(lunUuid, arrayId);
      } else {
         // break down the lun uuid's array into chunk of BATCH_SIZE and call a VASA API on chunk.
         StorageEntityQueue seQueue = new StorageEntityQueue(lunUuid, BATCH_SIZE);
         while (!seQueue.isEmpty()) {
            lunUuid = seQueue.getNextBatch();
            addLunAssocForCapability(lunUuid, arrayId);
         }
      }
   }

   /**
    * This routine calls Vasa QueryStorageLuns, and adds returned documents to the sync response object.
    * 
    * @param lunUuid array of uuuids.
    * @param arrayId arrayId.
    * @throws Exception
    */
   private void addStorageLunDocuments(String[] lunUuid, String arrayId) throws Exception {
      QueryStorageLunsResponse storageLUNResponse = client.queryStorageLuns(lunUuid);
      OMElement lunElement =
               storageLUNResponse.getOMElement(QueryStorageLunsResponse.MY_QNAME, OMAbstractFactory.getOMFactory());
      // convert it to Document
      List<DocumentItem> lunDocuments =
         DocumentHandler.getDocumentList(lunElement, provider, "StorageLun", arrayId);
      // Add to sync response object
      queue.add(lunDocuments);
   }

   /**
    * This routine calls VASA QueryAssociateCapabilityForLun and adds it to sync response.
    * 
    * @param lunUuid array of lun uuid's
    * @param arrayId arrayId
    * @throws Exception
    */
   private void addLunAssocForCapability(String[] lunUuid, String arrayId) throws Exception {
      // A null or empty association result queues nothing for this batch. Other batches are
      // unaffected.
      VasaAssociationObject[] vao = client.queryAssociatedCapabilityForLun(lunUuid);
      if (null != vao && vao.length > 0) {
         // convert the association object into doc list object in OMElement form.
         List<DocumentItem> capabilityAssocDocuments =
            DocumentHandler.getLinkableDocuments(vao, provider, "AssociatedCapabilityForLUN",
                                                 "StorageLun", "StorageCapability",
                                                 arrayId);
         queue.add(capabilityAssocDocuments);
      } else {

         if (log.isTraceEnabled()) {
            log.trace("[addLunAssocForCapability] No capabilities associated with lun found!");
         }
      }
   }

   /**
    * Add the file systems associated with the array to the sync response object
    * 
    * @param arrayId
    * @param fsId
    * @throws Exception
    */
   private void addAssociatedFileSystemForArray(String arrayId, String[] fsId) throws Exception {
      List<DocumentItem> list = DocumentHandler.getFileSystemAssociation(provider, arrayId, fsId);
      queue.add(list);
   }

   /**
    * Helper function to get and sync a list of StorageFileSystem
    * 
    * @param fsUuid array of UUID's representing FCS to be synced.
    * @param arrayId array ID.
    * @throws Exception
    */
   private void addStorageFileSystem(String[] fsUuid, String arrayId) throws Exception {

      // filter out invalid fs UU identifiers
      fsUuid = SyncUtil.filterOutInvalidStrings(fsUuid);
      // An empty list after filtering returns before any VASA call, which also keeps
      // StorageEntityQueue from being built with zero capacity.
      if (fsUuid.length == 0) {
         log.warn("[addStorageFileSystem] fsUuid is empty after filtering invalid values");
         return;
      }

      // 100 or fewer file systems go in one call. 230 would be sent as 100, 100 and 30.
      if (fsUuid.length <= BATCH_SIZE) {
         addStorageFileSystemDocuments(fsUuid, arrayId);
      } else {
         // break the fs uuid's into chunk of 100 and call a VASA API on each chunk
         StorageEntityQueue seQueue = new StorageEntityQueue(fsUuid, BATCH_SIZE);
         while (!seQueue.isEmpty()) {
            fsUuid = seQueue.getNextBatch();
            addStorageFileSystemDocuments(fsUuid, arrayId);
         }
      }
   }

   /**
    * This routine calls AssociatedCapabilityForFileSystem and adds it to sync response.
    * 
    * @param fsUuid array of fs uuid's
    * @param arrayId arrayId
    * @throws Exception
    */
   private void addStorageFSCapabilityAssociation(String[] fsUuid, String arrayId) throws Exception {

      // filter out invalid fs UU identifiers
      fsUuid = SyncUtil.filterOutInvalidStrings(fsUuid);
      if (fsUuid.length == 0) {
         log.warn("[addStorageFSCapabilityAssociation] fsUuid is empty after filtering invalid values");
         return;
      }

      if (fsUuid.length <= BATCH_SIZE) {
         addFileSystemAssocForCapability(fsUuid, arrayId);
      } else {
         // break down the fs uuid's array into chunk of BATCH_SIZE and call a VASA API on chunk.
         StorageEntityQueue seQueue = new StorageEntityQueue(fsUuid, BATCH_SIZE);
         while (!seQueue.isEmpty()) {
            fsUuid = seQueue.getNextBatch();
            addFileSystemAssocForCapability(fsUuid, arrayId);
         }
      }
   }

   /**
    * This routine calls VASA API to add the returned documents to the provider sync response
    * 
    * @param fsUuid array of uuuids.
    * @param arrayId arrayId.
    * @throws Exception
    */
   private void addStorageFileSystemDocuments(String[] fsUuid, String arrayId) throws Exception {
      QueryStorageFileSystemsResponse storageFSResponse = client.queryStorageFileSystems(fsUuid);
      OMElement fsElement =
               storageFSResponse.getOMElement(QueryStorageFileSystemsResponse.MY_QNAME,
                                              OMAbstractFactory.getOMFactory());
      // convert it to Document
      List<DocumentItem> fsDocuments =
         DocumentHandler.getDocumentList(fsElement, provider, "StorageFileSystem", arrayId);
      // Add to sync response object
      queue.add(fsDocuments);
   }

   /**
    * Call AssociateCapabilityForFileSystem and add it to document list
    * 
    * @param fsUuid array of fs uuid's
    * @param arrayId arrayId
    * @throws Exception
    */
   private void addFileSystemAssocForCapability(String[] fsUuid, String arrayId) throws Exception {
      // A null or empty association result queues nothing for this batch.
      VasaAssociationObject[] vao = client.queryAssociatedCapabilityForFileSystem(fsUuid);
      if (null != vao && vao.length > 0) {
         List<DocumentItem> capabilityAssocDocuments =
            DocumentHandler.getLinkableDocuments(vao, provider, "AssociatedCapabilityForFileSystem",
                                                 "StorageFileSystem",
                                                 "StorageCapability", arrayId);
         queue.add(capabilityAssocDocuments);
      } else {

         if (log.isTraceEnabled()) {
            log.trace("[addFileSystemAssocForCapability] No capabilities associated with the file system "
                         + "are reported by the provider!");
         }
      }
   }

   /**
    * Helper function to get and sync all the StorageCapabilities
    * 
    * @param capabilityUuid a list of storage capability uuid's.
    * @throws Exception
    */
   private void addStorageCapability(String[] capabilityUuid) throws Exception {
      // All capability identifiers go to the provider in one call; no BATCH_SIZE split is applied
      // here.
      QueryStorageCapabilitiesResponse capabilityResponse =
         client.queryStorageCapabilities(capabilityUuid);
      OMElement capabilityElement =
               capabilityResponse.getOMElement(QueryStorageCapabilitiesResponse.MY_QNAME,
                                               OMAbstractFactory.getOMFactory());
      // convert it to Document
      List<DocumentItem> capabilityDocuments =
         DocumentHandler.getDocumentList(capabilityElement, provider, "StorageCapability");
      queue.add(capabilityDocuments);
   }

   /**
    * Helper function to get entity id from namespace prefixed id.
    * 
    * @param arrayId uuid of the array.
    * @return entity id.
    */
   private String getIdFromVasaEntityId(String arrayId) {
      // Removes this provider's namespace prefix so the ID can be passed to VASA calls.
      return SyncUtil.getIdFromVasaEntityId(arrayId, provider.getNamespace());
   }

   /**
    * Internal class to use while making large number of calls to VASA. This class provides a queue like functionality
    * over an array to process a large number of entities in batches.
    * 
    */
   class StorageEntityQueue {

      private ArrayBlockingQueue<String> queue     = null;

      private int                        batchSize = 0;

      public StorageEntityQueue(String[] array, int batchSize) {
         this.batchSize = batchSize;
         // The collection constructor gives the queue a capacity of exactly array.length, so every
         // identifier fits and none is dropped. A zero length would be rejected as a capacity and
         // a null element would be rejected on insert. Callers only build this queue after
         // filtering, when more than BATCH_SIZE identifiers remain.
         this.queue = new ArrayBlockingQueue<String>(array.length, false, Arrays.asList(array));
      }

      /**
       * Get next batchSize of strings in the queue
       * 
       * @return String[] next batch of strings
       */
      public String[] getNextBatch() {
         // Drains up to batchSize identifiers in their original order. With 250 identifiers and a
         // batch size of 100, successive calls return 100, 100 and then 50, after which isEmpty()
         // is true. Once the queue is drained, this returns an empty array.
         List<String> batch = new ArrayList<String>();
         int i = 0;
         while (i < batchSize && !queue.isEmpty()) {
            batch.add(queue.poll());
            i++;
         }
         return batch.toArray(new String[batch.size()]);
      }

      /**
       * True once every identifier has been handed out by getNextBatch.
       */
      public boolean isEmpty() {
         return queue.isEmpty();
      }
   }
}
