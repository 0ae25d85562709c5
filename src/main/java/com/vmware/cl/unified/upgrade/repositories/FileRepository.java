/*
 * Spring Data JPA repository for FileModel keyed by URI. Almost every query joins files to
 * FileVersionModel link rows, whose key pairs a file id with a library item version id, so files
 * are found through the versions that use them.
 */
package com.vmware.cl.unified.upgrade.repositories;

import com.vmware.cl.unified.upgrade.models.FileModel;

import java.net.URI;
import java.util.Calendar;
import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.PagingAndSortingRepository;

public interface FileRepository extends PagingAndSortingRepository<FileModel, URI> {

   @Query(
      "SELECT file FROM FileModel file, FileVersionModel fv "
         + "WHERE fv.key.libraryItemVersionId = ?1 "
         + "AND fv.key.fileId = file.id")
   List<FileModel> findByLibraryItemVersionId(URI libraryItemVersionId);

   /**
    * Counts the version's linked files whose onDisk flag is false; compare with getTotalFileCount,
    * which applies the same join without that filter.
    */
   @Query("SELECT COUNT(*) FROM FileModel file, FileVersionModel fv "
      + "WHERE file.id = fv.key.fileId AND fv.key.libraryItemVersionId = ?1 "
      + "AND file.onDisk = false")
   Number getNonCachedCount(URI libraryItemVersionId);

   @Query("SELECT COUNT(*) FROM FileModel file, FileVersionModel fv "
         + "WHERE file.id = fv.key.fileId AND fv.key.libraryItemVersionId = ?1")
   Number getTotalFileCount(URI libraryItemVersionId);

   /**
    * Searches every version of the item, so the single-result return fails if the same unique name
    * is linked to more than one version.
    */
   @Query("SELECT file FROM FileModel file, FileVersionModel fv, LibraryItemVersionModel version "
      + "WHERE file.id = fv.key.fileId AND fv.key.libraryItemVersionId = version.id "
      + "AND version.libraryItemId = ?1 AND file.uniqueName = ?2")
   FileModel findByLibraryItemIdAndUniqueName(URI libraryItemId, String uniqueName);

   /**
    * Returns the item's files that are linked to no version created at or after the cutoff. A file
    * that is shared by an old version and a newer one is therefore excluded. There is no DISTINCT,
    * so a file linked to several old versions can appear more than once.
    */
   @Query("SELECT file FROM FileModel file, FileVersionModel fv, LibraryItemVersionModel version "
      + "WHERE fv.key.fileId = file.id AND version.id = fv.key.libraryItemVersionId "
      + "AND version.libraryItemId = ?1 AND file.id "
      + "NOT IN ( SELECT file2.id FROM FileModel file2, FileVersionModel fv2, "
      + "LibraryItemVersionModel version2 WHERE fv2.key.fileId = file2.id AND version2.id = fv2.key"
      + ".libraryItemVersionId AND version2.libraryItemId = ?1 AND version2.creationDate >= "
      + "?2)")
   List<FileModel> findOldFilesByItemVersionCreationDate(URI libraryItemId, Calendar creationDate);

   @Query("SELECT file FROM FileModel file, FileVersionModel fv "
           + "WHERE fv.key.fileId = file.id "
           + "AND fv.key.libraryItemVersionId = ?1 "
           + "AND file.name = ?2")
   FileModel findByVersionIdAndName(URI versionId, String name);

   /**
    * DISTINCT lists each version once even if the link table holds repeated rows.
    */
   @Query("SELECT DISTINCT fv.key.libraryItemVersionId FROM FileVersionModel fv "
           + "WHERE fv.key.fileId = ?1")
   List<URI> findLibraryItemVersionsUsingFile(URI fileId);
}
