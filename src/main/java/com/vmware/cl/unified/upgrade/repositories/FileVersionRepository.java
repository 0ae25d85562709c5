/*
 * Repository for the link rows between files and library item versions, adding bulk deletes of
 * every link for one file or for a set of files.
 */
package com.vmware.cl.unified.upgrade.repositories;

import com.vmware.cl.unified.upgrade.models.FileVersionModel;

import java.net.URI;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.transaction.annotation.Transactional;

public interface FileVersionRepository
   extends PagingAndSortingRepository<FileVersionModel, FileVersionModel.FileVersionKey> {

   @Query("DELETE FileVersionModel fv WHERE fv.key.fileId = ?1")
   @Modifying
   @Transactional
   void deleteByFileId(URI fileId);

   @Query("DELETE FileVersionModel fv WHERE fv.key.fileId IN ?1")
   @Modifying
   @Transactional
   void deleteByFileIds(Iterable<URI> idsAsIterable);
}
