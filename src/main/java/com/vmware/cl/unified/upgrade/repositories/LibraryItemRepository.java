/*
 * Gives paged and list access to library item ids filtered by type or library, plus a joined query
 * over items, versions and files. Implementing PageableIdRepository lets generic code page through
 * all item ids.
 */
package com.vmware.cl.unified.upgrade.repositories;

import com.vmware.cl.unified.upgrade.models.LibraryItemModel;

import java.net.URI;
import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.PagingAndSortingRepository;

/**
 * Repository used for accessing library items.
 */
public interface LibraryItemRepository
   extends PagingAndSortingRepository<LibraryItemModel, URI>, PageableIdRepository {

   @Override
   @Query("select l.id from LibraryItemModel l")
   Page<URI> findAllIds(Pageable pageable);

   @Query("select item.id from LibraryItemModel item WHERE item.type = ?1")
   Page<URI> findAllIdsByType(String type, Pageable pageable);

   @Query("select item.id from LibraryItemModel item WHERE item.libraryId = ?1")
   Page<URI> findAllIdsByLibraryId(URI libraryId, Pageable pageable);

   @Query("select item.id from LibraryItemModel item WHERE item.libraryId = ?1")
   List<URI> findAllIdsByLibraryId(URI libraryId);

   /**
    * Each Object[] row holds an item, one of its versions and one of that version's files, in that
    * order. An item therefore repeats once per version-file pair, and the inner joins drop items
    * that have no versions or no files.
    */
   @Query("SELECT itemModel, versionModel, file FROM LibraryItemModel itemModel, "
      + "LibraryItemVersionModel versionModel, FileModel file, FileVersionModel fv "
      + "WHERE itemModel.libraryId = ?1 AND itemModel.id = versionModel.libraryItemId "
      + "AND fv.key.libraryItemVersionId = versionModel.id "
      + "AND fv.key.fileId = file.id")
   Page<Object[]> findLibraryItemDataByLibraryId(URI libraryId, Pageable pageable);

   /**
    * Derived query on the exact name; several items can share a name, hence the list.
    */
   List<LibraryItemModel> findByName(String name);

   List<LibraryItemModel> findByLibraryId(URI libraryId);

   /**
    * Projects only the library id column for one item.
    */
   @Query("SELECT item.libraryId from LibraryItemModel item where item.id = ?1")
   URI findLibraryIdByItemId(URI itemId);
}
