/*
 * Fetches a VASA provider's message catalogs on a background thread, keeps them in memory and
 * hands the event and alarm catalogs to the provider. initializeCatalog submits a task to a shared
 * pool that runs retrieveMessageCatalog and then flushes the archive manager's bundles to disk.
 * Retrieval queries the catalog list through the provider's client, downloads each valid catalog
 * as a properties file over HTTP, caches its entries by locale in the archive manager and appends
 * it to the messageCatalog list. It then requires English event and alarm catalogs through
 * setCatalog. Failures in the task are only logged, so callers can observe the outcome only
 * through isCatalogInitialized, which reports whether any catalog was stored.
 */
package com.vmware.vim.sms.provider.vasa.catalog;

import com.vmware.vim.sms.domain.MessageCatalog;
import com.vmware.vim.sms.domain.enums.CatalogType;
import com.vmware.vim.sms.fault.VasaServiceException;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;
import com.vmware.vim.sms.provider.vasa.VasaProviderUtils;
import com.vmware.vim.sms.util.SmsSpringUtil;
import com.vmware.vim.storage.common.util.SimpleTimeCounter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageCatalogHandler {

   private static final Logger log = LoggerFactory.getLogger(MessageCatalogHandler.class);

   /**
    * Catalogs collected by queryCatalog. Entries are only appended and never removed here, so
    * getCatalog returns the first match among everything stored so far.
    */
   private final List<MessageCatalog> messageCatalog = new ArrayList<MessageCatalog>();
   /**
    * Static, so every handler shares one cached pool; it creates threads as needed and reuses idle
    * ones.
    */
   private static ExecutorService executor = Executors.newCachedThreadPool();
   private VasaProviderImpl vasaProvider = null;
   private MessageCatalogArchiveManager archiveManager = null;

   public MessageCatalogHandler(final VasaProviderImpl vp) {
      this.vasaProvider = vp;
      // The archive manager comes from the Spring context; queryCatalog skips caching when it is
      // null.
      this.archiveManager = SmsSpringUtil.getMessageCatalogArchiveManager();
   }

   /**
    * This method is used to flush the cached bundle to disk.
    */
   private void flushBundleArchiveToDisk() {
      this.archiveManager.flushBundleArchiveToDisk();
   }

   private void queryCatalog() {

      MessageCatalog[] vasaCatalogs = null;
      try {
         // Get the list of catalogs from VASA provider
         vasaCatalogs = this.vasaProvider.getVasaClient().queryCatalog();
      } catch (final Exception e) {
         log.error("Query catalog from provider {} failed!",
               this.vasaProvider.getProviderUid(), e);
         // A failed provider query is wrapped in VasaServiceException, which ends retrieval before
         // any catalog is stored.
         throw new VasaServiceException("Query catalog failed", e);
      }

      // A null or empty list is also an error, so retrieval never continues with zero catalogs.
      if ((vasaCatalogs == null) || (vasaCatalogs.length == 0)) {
         log.error("No catalogs reported by the provider - {}",
               this.vasaProvider.getProviderUid());
         throw new VasaServiceException("No catalogs reported by the provider");
      } else {
         log.debug("Total catalogs reported by the provider - {}", vasaCatalogs.length);
      }

      for (final MessageCatalog catalog : vasaCatalogs) {
         // Invalid entries are skipped one by one rather than failing the whole query.
         if (isCatalogInvalid(catalog)) {
            continue;
         }
         // Log catalog information
         log.debug("VASA catalog: name - {} locale - {} URI - {} module - {} version - {}",
               catalog.getCatalogName(), catalog.getLocale(), catalog.getCatalogUri(),
               catalog.getModuleName(), catalog.getCatalogVersion());

         // Load the data for the given catalog
         final Map<String, String> data = loadCatalogData(catalog.getCatalogUri());
         // loadCatalogData reports download failures only through the log, so a partial or empty
         // map is still cached and attached to the catalog.
         if (archiveManager != null) {
            archiveManager.addToCache(data, catalog.getLocale(), false);
         } else {
            log.error("Add to cache being skipped as messageCatlogArchiveManager is null.");
         }
         // The data is attached to the catalog so setCatalog can later pass it to the provider.
         catalog.setData(data);
         // Add it to the collection
         this.messageCatalog.add(catalog);
      }
   }

   /**
    * Returns true, after logging an error, when the catalog is null or lacks a name, URI, locale
    * or module name; the version is not checked.
    */
   private boolean isCatalogInvalid(final MessageCatalog vasaCatalog) {

      if (vasaCatalog == null) {
         log.error("Catalog received from provider is null");
         return true;
      }

      if ((vasaCatalog.getCatalogName() == null) || (vasaCatalog.getCatalogUri() == null)
            || (vasaCatalog.getLocale() == null)) {
         log.error("Catalog received from provider is invalid");
         return true;
      }

      if (vasaCatalog.getModuleName() == null) {
         log.error("Catalog received from provider is invalid");
         return true;
      }

      return false;
   }

   /**
    * Downloads one catalog as a Java properties file and returns its non-blank entries. Any
    * exception during URL resolution, connection or parsing is logged and swallowed, so the caller
    * gets whatever was collected before the failure, often an empty map.
    */
   private Map<String, String> loadCatalogData(final String catalogUri) {

      log.debug("[loadCatalogData] Catalog URI - {}", catalogUri);

      final Map<String, String> data = new HashMap<String, String>();

      HttpURLConnection connection = null;
      BufferedReader input = null;
      try {
         final String catalogUrl = getCatalogUrl(catalogUri);

         log.debug("[loadCatalogData] Catalog URL - {}", catalogUrl);

         connection =
               VasaProviderUtils.createConnection(catalogUrl,
                     this.vasaProvider.getVersionInfo());
         // The stream is decoded as UTF-8 and read with Properties.load(Reader), so escapes and
         // continuation lines follow the properties file format.
         input =
               new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));

         // Load the catalog as property file
         final Properties props = new Properties();
         props.load(input);

         for (final Map.Entry<Object, Object> prop : props.entrySet()) {
            final String key = (String) prop.getKey();
            final String value = (String) prop.getValue();

            log.trace("[loadCatalogData] key - {} value - {}", key, value);

            // Blank values, such as a line "key=" or "key=   ", are dropped, so the map holds only
            // keys with text.
            if (StringUtils.isBlank(value)) {
               log.warn("[loadCatalogData] Skip adding key {} since it doesn't have value",
                     key);
            } else {
               data.put(key, value);
            }
         }
      } catch (final Exception e) {
         log.error("[loadCatalogData] Failed to load catalog - {}", catalogUri, e);
      } finally {
         // The reader and the connection are released in separate try blocks, so an error closing
         // one does not stop the other from being released.
         try {
            if (input != null) {
               input.close();
            }
         } catch (final Exception e) {
            // Ignore exception while closing the input stream
         }
         try {
            if (connection != null) {
               connection.disconnect();
            }
         } catch (final Exception e) {
            // Ignore exception while disconnecting the connection
         }
      }
      return data;
   }

   /**
    * Absolute URIs are returned unchanged. For a relative URI, the provider URL's path is removed
    * from the full URL string (replaceAll uses it as a regular expression), and the URI is
    * appended. For example, a provider URL with path /vasa/service and the URI
    * /catalog/a.properties yields the provider's scheme, host and port followed by
    * /catalog/a.properties. Invalid syntax throws, and loadCatalogData logs it.
    */
   private String getCatalogUrl(final String catalogUri) throws URISyntaxException,
   MalformedURLException {
      final URI uri = new URI(catalogUri);
      if (uri.isAbsolute()) {
         return catalogUri;
      }
      final URL providerUrl = new URL(this.vasaProvider.getProviderInfo().getUrl());
      final String url = this.vasaProvider.getProviderInfo().getUrl();
      final String baseProviderUrl = url.replaceAll(providerUrl.getPath(), "");
      return baseProviderUrl + catalogUri;
   }

   /**
    * This method fetches the catalog data from the provider and load it.
    */
   private List<MessageCatalog> retrieveMessageCatalog() {

      // The order matters: setCatalog looks up the catalogs that queryCatalog has just appended.
      this.queryCatalog();

      this.setCatalog();

      return this.messageCatalog;
   }

   /**
    * Stored names and locales are trimmed and compared case-insensitively, so a stored locale " En
    * " matches "en". Returns null when nothing matches.
    */
   private MessageCatalog getCatalog(final String catalogName, final String locale) {

      for (final MessageCatalog catalog : this.messageCatalog) {
         if (catalog.getCatalogName().trim().equalsIgnoreCase(catalogName)
               && catalog.getLocale().trim().equalsIgnoreCase(locale)) {
            return catalog;
         }
      }
      return null;
   }

   public boolean isCatalogInitialized() {
      return !this.messageCatalog.isEmpty();
   }

   /**
    * Only the English ("en") event and alarm catalogs reach the provider. A missing one throws
    * VasaServiceException, so the event catalog may already be set when the alarm lookup fails.
    */
   private void setCatalog() {
      // Load event catalog
      final MessageCatalog eCatalog =
            this.getCatalog(CatalogType.Event.toString(), "en");
      if (null != eCatalog) {
         this.vasaProvider.setEventCatalog(eCatalog.getData());
      } else {
         log.error("[setCatalog] Catalog for events not found for provider - {}",
               this.vasaProvider.getProviderUid());
         throw new VasaServiceException();
      }

      // Load alarm catalog
      final MessageCatalog aCatalog =
            this.getCatalog(CatalogType.Alarm.toString(), "en");
      if (null != aCatalog) {
         this.vasaProvider.setAlarmCatalog(aCatalog.getData());
      } else {
         log.error("[setCatalog] Catalog for alarms not found for provider - {}",
               this.vasaProvider.getProviderUid());
         throw new VasaServiceException();
      }
   }

   public void initializeCatalog() {

      log.debug("[initializeCatalog] Submitting request to initialize catalogs for provider {}",
            this.vasaProvider.getProviderUid());

      // Returns as soon as the task is submitted. The archive is flushed only after retrieval,
      // including setCatalog, has finished without an exception.
      executor.submit(new Runnable() {

         @Override
         public void run() {
            log.debug("[initializeCatalog] Initializing catalogs for provider {}",
                  vasaProvider.getProviderUid());

            final SimpleTimeCounter counter =
                  new SimpleTimeCounter("Initialize catalog for provider "
                        + vasaProvider.getProviderUid());
            try {
               retrieveMessageCatalog();
               flushBundleArchiveToDisk();
               log.debug("[initializeCatalog] Catalogs initialized successfully for provider {}",
                     vasaProvider.getProviderUid());
            } catch (final Exception e) {
               log.error("[initializeCatalog] Failed to initialize catalogs for provider {}",
                     vasaProvider.getProviderUid(), e);
               // Failure is only logged; the exception is not propagated from the worker thread.
            } finally {
               // counter.stop runs in finally, so it is reached on failure as well.
               counter.stop();
            }
         }
      });
   }
}
