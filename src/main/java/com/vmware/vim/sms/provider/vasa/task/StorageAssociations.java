package com.vmware.vim.sms.provider.vasa.task;

import com.vmware.vim.binding.pbm.profile.DefaultCapabilityBasedProfile;
import com.vmware.vim.sms.client.VasaClient;
import com.vmware.vim.sms.domain.BaseStorageEntity;
import com.vmware.vim.sms.domain.ResourceAssociation;
import com.vmware.vim.sms.domain.VasaAssociationObject;
import com.vmware.vim.sms.domain.storage.StorageFileSystem;
import com.vmware.vim.sms.provider.vasa.VasaProviderInt;
import com.vmware.vim.sms.provider.vasa.doc.DocumentHandler;
import com.vmware.vim.sms.provider.vasa.doc.DocumentItem;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * A class wrapper to handle querying and syncing of various association objects
 * from vendor provider.
 */
public class StorageAssociations
{
   /**
    * Taken from the provider once at construction; every query in this class uses this client.
    */
   private VasaClient client = null;

   private VasaProviderInt provider = null;

   /**
    * provider must be non-null, since it is dereferenced here.
    */
   public StorageAssociations(VasaProviderInt provider) {
      this.provider = provider;
      this.client = provider.getVasaClient();
   }

   /**
    * Matches the array to processors that are associated with a given array.
    * The array is matched by the (only) value of the parameter, the uuid.
    *
    * @param storageArrayUuid
    *           - uuid of the array whose associated processor is to be
    *           retrieved.
    * @param arrayId
    */
   public List<DocumentItem> addStorageProcessorAssocForArray(
         String[] storageArrayUuid, String arrayId) throws Exception
   {
      // The uuids go to the client unchecked; unlike the capability queries, null or empty input
      // is not screened here.
      VasaAssociationObject[] vao = client.queryAssociatedProcessorsForArray(storageArrayUuid);
      List<DocumentItem> processorAssocDocumets =
            DocumentHandler.getLinkableDocuments(
                  vao, provider, "AssociatedProcessorsForArray", "StorageArray", "StorageProcessor", arrayId);
      return processorAssocDocumets;

   }

   /**
    * Matches the array to filesystems that are associated with a given array.
    * The array is matched by the (only) value of the parameter, the uuid.
    *
    * @param arrayUniqueIds
    *           uuid of the arrays whose associated filesystems are to be
    *           retrieved.
    * @param arrayId
    */
   public List<DocumentItem> addFileSystemsAssocForArray(String[] arrayUniqueIds, String arrayId)
         throws Exception
   {
      VasaAssociationObject[] vao = null;
      List<VasaAssociationObject> vvao = new ArrayList<VasaAssociationObject>();
      List<DocumentItem> filesystemAssocDocuments = new ArrayList<DocumentItem>();
      // Null or empty input gives an empty list, not null.
      if (arrayUniqueIds == null || arrayUniqueIds.length == 0) {
         return filesystemAssocDocuments;
      }
      // One association per array id is built here. The client only returns filesystem ids, so
      // each set of ids is resolved to filesystem objects before linking.
      for (String arrayUniqueId : arrayUniqueIds) {
         VasaAssociationObject association = new VasaAssociationObject();
         BaseStorageEntity base = new BaseStorageEntity();
         base.setUniqueIdentifier(arrayUniqueId);
         association.setEntityId(new BaseStorageEntity[]
         { base });
         String[] fileSystems = client.queryUniqueIdentifiersForFileSystems(arrayUniqueId);
         // Arrays with no filesystem ids, or whose ids resolve to no filesystems, are skipped. The
         // result may therefore cover fewer arrays than were passed in.
         if (fileSystems != null && fileSystems.length > 0) {
            StorageFileSystem[] storageFileSystems = client.queryStorageFileSystems(fileSystems);
            if (storageFileSystems != null && storageFileSystems.length > 0) {
               association.setAssociatedId(storageFileSystems);
               vvao.add(association);
            }
         }
      }
      // Documents are built only when at least one array produced an association; otherwise the
      // empty list from above is returned.
      if (vvao.size() > 0) {
         vao = vvao.toArray(new VasaAssociationObject[0]);
         filesystemAssocDocuments =
               DocumentHandler.getLinkableDocuments(vao, provider, "AssociatedFileSystemsForArray", "StorageArray", "StorageFileSystem", arrayId);
      }
      return filesystemAssocDocuments;
   }

   /**
    * Matches the processor to the ports that are associated with a processor.
    * The processor is matched by the (only) value of the parameter, the uuid.
    *
    * @param processorUuid
    *           uuid of the processor whose associated ports are to be
    *           retrieved.
    * @param arrayId
    */
   public List<DocumentItem> addStoragePortAssocForProcessor(
         String[] processorUuid, String arrayId) throws Exception
   {
      VasaAssociationObject[] vao = client.queryAssociatedPortsForProcessor(processorUuid);
      List<DocumentItem> portAssocDocuments = DocumentHandler.getLinkableDocuments(vao, provider, "AssociatedPortsForProcessor", "StorageProcessor", "StoragePort", arrayId);
      return portAssocDocuments;
   }

   /**
    * Matches the port to the luns that are associated with a port. The port is
    * matched by the (only) value of the parameter, the uuid.
    *
    * @param portUuid
    *           Uuid of the port whose associated luns are to be retrieved.
    * @param arrayId
    */
   public List<DocumentItem> addStorageLunAssocForPort(
         String[] portUuid, String arrayId) throws Exception
   {
      VasaAssociationObject[] vao = client.queryAssociatedLunsForPort(portUuid);
      List<DocumentItem> lunAssocDocuments = DocumentHandler.getLinkableDocuments(vao, provider, "AssociatedLUNsForPort", "StoragePort", "StorageLun", arrayId);
      return lunAssocDocuments;
   }

   /**
    * Matches the lun to the capabilities that are associated with a lun. The
    * lun is matched by the (only) value of the parameter, the uuid.
    *
    * @param lunUuid
    *           Uuid of the lun whose associated capabilities are to be retrieved.
    * @param arrayId
    */
   public List<DocumentItem> addLunAssocForCapability(
         String[] lunUuid, String arrayId) throws Exception
   {
      // Stays null when lunUuid is null or empty, so callers get null rather than an empty list.
      List<DocumentItem> capabilityAssocDocuments = null;
      if (lunUuid != null && lunUuid.length > 0) {
         VasaAssociationObject[] vao = client.queryAssociatedCapabilityForLun(lunUuid);
         capabilityAssocDocuments = DocumentHandler.getLinkableDocuments(vao, provider, "AssociatedCapabilityForLUN", "StorageLun", "StorageCapability", arrayId);
      }
      return capabilityAssocDocuments;
   }

   /**
    * Matches the filesystem to the capabilities that are associated with a
    * filesystem. The filesystem is matched by the (only) value of the
    * parameter, the uuid.
    *
    * @param fsUuid
    *           Uuid of the filesystem whose associated capabilities are to be
    *           retrieved.
    * @param arrayId
    */
   public List<DocumentItem> addFileSystemAssocForCapability(
         String[] fsUuid, String arrayId) throws Exception
   {
      // Stays null when fsUuid is null or empty, so callers get null rather than an empty list.
      List<DocumentItem> capabilityAssocDocuments = null;
      if (fsUuid != null && fsUuid.length > 0) {
         VasaAssociationObject[] vao = client.queryAssociatedCapabilityForFileSystem(fsUuid);
         capabilityAssocDocuments = DocumentHandler.getLinkableDocuments(vao, provider, "AssociatedCapabilityForFileSystem", "StorageFileSystem", "StorageCapability", arrayId);
      }
      return capabilityAssocDocuments;
   }

   /**
    * Queries the capability profiles associated with the given storage
    * containers and returns them as resource association documents, with the
    * container ids replaced by their canonical ids.
    *
    * @param containerUuid
    *           Uuids of the storage containers.
    */
   public List<DocumentItem> addCapabilityProfileForResource(String[] containerUuid)
         throws Exception
   {
      List<DocumentItem> capabilityProfileForResource = null;
      if (containerUuid != null && containerUuid.length > 0) {
         ResourceAssociation[] resourceAssociation =
               client.queryCapabilityProfileForResource(containerUuid);
         // Returns null when the client reports no associations.
         if (resourceAssociation == null || resourceAssociation.length == 0) {
            return capabilityProfileForResource;
         }
         // Only the first association's element is used; any further entries in the array are
         // ignored.
         Element resourceElement = resourceAssociation[0].getElement();
         // Container ids inside the element are rewritten in place to canonical ids before the
         // documents are built from it.
         resourceElement = SyncUtil.replaceContainerIdWithCanonicalId(resourceElement, provider.getNamespace());
         capabilityProfileForResource =
               DocumentHandler.getDocumentList(
                     resourceElement, provider,
                     "StorageResourceAssociation");
      }
      return capabilityProfileForResource;
   }

   /**
    * Queries the default capability profiles of the given storage containers
    * and returns them as documents.
    *
    * @param containerIds
    *           Ids of the storage containers.
    */
   public List<DocumentItem> addDefaultProfileForStorageContainer(String[] containerIds)
         throws Exception
   {
      // Stays null when containerIds is null or empty.
      List<DocumentItem> defaultProfileForStorageContainer = null;
      if (containerIds != null && containerIds.length > 0) {
         defaultProfileForStorageContainer = new ArrayList<DocumentItem>();
         for (String containerId : containerIds) {
            DefaultCapabilityBasedProfile[] profiles =
                  client.queryDefaultProfileForStorageContainer(
                        containerId, null, provider.getNamespace());
            List<DocumentItem> profileDocuments =
                  DocumentHandler.getEvdatixDocument(
                        profiles, provider, "StorageDefaultCapabilityProfile");
            if (profileDocuments != null) {
               defaultProfileForStorageContainer.addAll(profileDocuments);
            }
         }
      }
      return defaultProfileForStorageContainer;
   }
}
