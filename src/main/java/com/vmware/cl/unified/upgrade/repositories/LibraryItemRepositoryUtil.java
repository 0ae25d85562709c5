package com.vmware.cl.unified.upgrade.repositories;

import com.vmware.cl.unified.upgrade.models.FileModel;

import java.net.URI;
import java.util.List;

/**
 * Lookups that combine an item with its versions and files.
 */
public interface LibraryItemRepositoryUtil {

   /**
    * Return all of the files for the latest version of the given item.
    * @param itemId id of the item to find the files for
    * @return list of the latest item version's files
    */
   List<FileModel> getLatestFiles(URI itemId);
}
