package com.vmware.vim.sms.provider.vasa.catalog;

import com.vmware.vim.sms.util.ResourceBundleArchiveManager;
import com.vmware.vim.sms.util.ServiceConfig;
import com.vmware.vim.sms.util.ZipResourceBundleManagerImpl;

import java.net.MalformedURLException;
import java.util.Map;
import java.util.MissingResourceException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class shall provide access for caching the message catalogs downloaded from the external
 * provider to the in-memory cache. The cached data is also flushed to a bundle archive (zip) to
 * persist it in disk.
 * 
 */
public class MessageCatalogArchiveManager {

   private static final Log logger = LogFactory.getLog(MessageCatalogArchiveManager.class);

   private final ResourceBundleArchiveManager resourceBundleArchiveManager;

   private static final String nameSpace = "cis.sms.ResourceBundle";

   private String bundleArchiveFullPath;

   public MessageCatalogArchiveManager() {
      resourceBundleArchiveManager = new ZipResourceBundleManagerImpl(nameSpace);

   }

   /**
    * This method can be used to set the zip file path relative to the VASA root. The archive is
    * loaded from disk once the path is set.
    * 
    * @param bundleFilePath
    *           path of the bundle archive relative to the VASA root
    */
   public synchronized void setArchiveFilePath(final String bundleFilePath) {
      if (logger.isDebugEnabled()) {
         logger.debug("[setArchiveFilePath] " + bundleFilePath);
      }
      this.bundleArchiveFullPath = ServiceConfig.getRootDir() + bundleFilePath;
      loadFromDisk();
   }

   public synchronized void addToCache(
         final Map<String, String> data, final String locale,
         final boolean skipIfExists) {
      this.resourceBundleArchiveManager.add(data, locale, skipIfExists);
   }

   public synchronized void flushBundleArchiveToDisk() {
      this.resourceBundleArchiveManager.flushArchiveToDisk(this.bundleArchiveFullPath, false);
   }

   private synchronized void loadFromDisk() {
      try {
         this.resourceBundleArchiveManager.loadBundlesFromArchive(this.bundleArchiveFullPath);
         if (logger.isDebugEnabled()) {
            logger.debug("[loadFromDisk] completed successfully");
         }
      } catch (final MalformedURLException ex) {
         logger.error("[loadFromDisk] failed." + ex);
      } catch (final MissingResourceException ex) {
         logger.error("[loadFromDisk] could not find the zip file on disk.", ex);
      }
   }
}
