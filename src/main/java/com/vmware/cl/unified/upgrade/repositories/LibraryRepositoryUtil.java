package com.vmware.cl.unified.upgrade.repositories;

import com.vmware.cl.unified.upgrade.models.LibraryEntity;
import com.vmware.cl.unified.upgrade.models.StorageEntity;
import com.vmware.content.LibraryTypes;

import java.net.URI;
import java.util.List;

public interface LibraryRepositoryUtil {

   /**
    * Find all libraries by the given storages id.
    * @param storageId - identifier for the storage backing
    * @return List of all {@link LibraryEntity} that has this storage id.
    */
   List<LibraryEntity> findByStorageId(URI storageId);

   /**
    * Get all storages for the given Library Id.
    * @param libraryId - identifier of the library used to fetch their corresponding storages.
    * @return List of all {@link StorageEntity} for the given Library id.
    */
   List<StorageEntity> getStorages(URI libraryId);

   /**
    * Updates the Storages used by the library.
    * @param libraryId id of the library to update
    * @param storages new storages
    */
   void updateStorageEntities(URI libraryId, List<StorageEntity> storages);

   /**
    * Find libraries using specs
    * @param spec library spec
    * @return library id list
    */
   List<URI> findBySpec(LibraryTypes.FindSpec spec);

   /**
    * Returns the library's storage whose URI equals the given one. Null when there is none or the
    * library does not exist.
    */
   StorageEntity findStorageByStorageUriAndLibraryId(URI storageUri, URI libraryId);
}
