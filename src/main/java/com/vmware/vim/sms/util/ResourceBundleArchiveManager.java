package com.vmware.vim.sms.util;

import java.net.MalformedURLException;
import java.util.Map;
import java.util.MissingResourceException;

/**
 * Interface that describes how new resource bundle will be added to the
 * service.
 */
public interface ResourceBundleArchiveManager {
   void add(Map<String, String> resourceBundle, String bundleName, boolean overwriteExist);

   /**
    * MissingResourceException is unchecked; it is declared so callers see that it can occur.
    */
   void loadBundlesFromArchive(String archiveRoot) throws MalformedURLException, MissingResourceException;

   void flushArchiveToDisk(String archiveRoot, boolean flushAll);
}
