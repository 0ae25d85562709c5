/*
 * Looks up library item versions: all of an item's versions newest first, its older versions that
 * have no linked files, and its version ids.
 */
package com.vmware.cl.unified.upgrade.repositories;

import com.vmware.cl.unified.upgrade.models.LibraryItemVersionModel;

import java.net.URI;
import java.util.Calendar;
import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.PagingAndSortingRepository;

/**
 * Repository used to find LibraryItemVersions
 */
public interface LibraryItemVersionRepository
   extends PagingAndSortingRepository<LibraryItemVersionModel, URI> {

   /**
    * Sorting by creation date descending puts the latest version at index 0.
    */
   List<LibraryItemVersionModel> findByLibraryItemIdOrderByCreationDateDesc(
      URI libraryItemId);

   /**
    * A version qualifies only when its correlated count of file links is zero and it was created
    * strictly before the cutoff.
    */
   @Query("SELECT version FROM LibraryItemVersionModel version "
      + "WHERE (SELECT COUNT(fv.key.fileId) FROM FileVersionModel fv "
      + "WHERE fv.key.libraryItemVersionId = version.id) = 0 AND version.libraryItemId = ?1"
      + " AND version.creationDate < ?2")
   List<LibraryItemVersionModel> findOldVersionWithoutFilesByCreationDate(
      URI libraryItemId, Calendar creationDate);

   @Query("SELECT id FROM LibraryItemVersionModel version WHERE version.libraryItemId = ?1")
   List<URI> findVersionIdByItemId(URI libraryItemId);
}
