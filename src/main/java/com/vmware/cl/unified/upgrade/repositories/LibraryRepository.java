/*
 * Queries libraries by id, type, auto-sync flag, storage and version, in paged and list forms. It
 * also serves as a PageableIdRepository for paging through all library ids.
 */
package com.vmware.cl.unified.upgrade.repositories;

import com.vmware.cl.unified.upgrade.models.LibraryEntity;
import com.vmware.cl.unified.upgrade.models.StorageEntity;
import com.vmware.content.LibraryModel;

import java.net.URI;
import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.PagingAndSortingRepository;

/**
 * Repository used for accessing libraries.
 */
public interface LibraryRepository
   extends PagingAndSortingRepository<LibraryEntity, URI>, PageableIdRepository {

   @Override
   @Query("select l.id from LibraryEntity l")
   Page<URI> findAllIds(Pageable pageable);

   @Query("SELECT library.id FROM LibraryEntity library WHERE library.type = ?1")
   Page<URI> findAllIdsByType(LibraryModel.LibraryType.Values type, Pageable pageable);

   /**
    * The type is fixed to SUBSCRIBED in the query text, so only the auto-sync flag is a parameter.
    */
   @Query("SELECT library.id FROM LibraryEntity library "
      + "WHERE library.type = 'SUBSCRIBED' AND library.autoSyncEnabled = ?1")
   Page<URI> findAllIdsByTypeAndAutoSyncEnabled(boolean autoSyncEnabled, Pageable pageable);

   @Query("select library.id from LibraryEntity library")
   List<URI> findAllIds();

   @Query("SELECT library.id FROM LibraryEntity library WHERE library.type = ?1")
   List<URI> findAllIdsByType(LibraryModel.LibraryType.Values type);

   /**
    * Derived query that matches libraries whose storages collection contains the given storage
    * entity.
    */
   List<LibraryEntity> findByStorages(StorageEntity storage);

   /**
    * Reads only the version column of one library.
    */
   @Query("SELECT library.version FROM LibraryEntity library WHERE library.id = ?1")
   long findVersionById(URI libraryId);
}
