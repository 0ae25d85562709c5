/*
 * Finds the newest version of a library item and, if asked, that version's files. getLatestFiles
 * hands off to getLatestData. getLatestData first checks that the item exists, then takes the
 * latest version from getLatestVersion, then loads files by that version's id. All three lookups
 * go through Spring-injected repositories.
 */
package com.vmware.cl.unified.upgrade.repositories.impl;

import com.vmware.cl.unified.upgrade.models.FileModel;
import com.vmware.cl.unified.upgrade.models.LibraryItemData;
import com.vmware.cl.unified.upgrade.models.LibraryItemModel;
import com.vmware.cl.unified.upgrade.models.LibraryItemVersionModel;
import com.vmware.cl.unified.upgrade.repositories.FileRepository;
import com.vmware.cl.unified.upgrade.repositories.LibraryItemRepository;
import com.vmware.cl.unified.upgrade.repositories.LibraryItemRepositoryUtil;
import com.vmware.cl.unified.upgrade.repositories.LibraryItemVersionRepository;

import java.net.URI;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class LibraryItemRepositoryUtilImpl implements LibraryItemRepositoryUtil {

   @Autowired
   private LibraryItemRepository itemRepo;

   @Autowired
   private LibraryItemVersionRepository versionRepo;

   @Autowired
   private FileRepository fileRepo;

   @Override
   public List<FileModel> getLatestFiles(URI itemId) {
      // Passes true so the file list is loaded instead of left null.
      return getLatestData(itemId, true).getFileModels();
   }

   /**
    * Null when the item does not exist or has no versions. Files are null, not empty, when
    * includeFiles is false.
    */
   @Transactional
   public LibraryItemData getLatestData(URI itemId, boolean includeFiles) {
      LibraryItemModel item = itemRepo.findById(itemId).orElse(null);
      if (item == null) {
         return null;
      }

      // Looked up by the item id separately from the item record itself.
      LibraryItemVersionModel version = getLatestVersion(itemId);
      if (version == null) {
         return null;
      }

      List<FileModel> files = null;
      if (includeFiles) {
         // Files are keyed by the chosen version's id, so files of older versions are never
         // included.
         files = fileRepo.findByLibraryItemVersionId(version.getId());
      }
      return new LibraryItemData(item, version, files);
   }

   /**
    * Null when the item has no versions. Among versions with equal creation dates, the pick
    * follows the query's order.
    */
   public LibraryItemVersionModel getLatestVersion(URI itemId) {
      List<LibraryItemVersionModel> versions =
         versionRepo.findByLibraryItemIdOrderByCreationDateDesc(itemId);
      if (versions.isEmpty()) {
         return null;
      }
      // Index zero is the newest because the query sorts by creation date descending. For example,
      // with dates 5 and 9, the version dated 9 is returned.
      return versions.get(0);
   }
}
