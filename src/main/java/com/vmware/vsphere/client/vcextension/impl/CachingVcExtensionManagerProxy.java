/*
 * Keeps each vCenter server's extension list in an EhCache SelfPopulatingCache keyed by server
 * GUID, whose ExtensionLoader fetches the list from that server's extension manager whenever a key
 * is missing. Both public methods check their input, then call getExtensionsInternal, which evicts
 * expired entries and collects hits while holding the cache's lock, then loads the misses: one on
 * the calling thread, two or more as tasks on the injected executor. Each returned list is a fresh
 * copy, so callers never hold the cached list. A failed load still stores an empty list, so that
 * server reads as having no extensions until the entry is evicted.
 */
package com.vmware.vsphere.client.vcextension.impl;

import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.collection.CollectionUtil;
import com.vmware.vise.util.concurrent.ExecutorUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vsphere.client.vcextension.common.VcExtensionManagerProxy;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;
import net.sf.ehcache.constructs.blocking.CacheEntryFactory;
import net.sf.ehcache.constructs.blocking.SelfPopulatingCache;

import org.apache.commons.lang.Validate;
import org.apache.commons.lang.time.StopWatch;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of {@link VcExtensionManagerProxy} methods with caching.
 * The extension sets for different VC servers are potentially cached for
 * different time periods, which depend on the cache configuration. Expired
 * entries are evicted and the extensions are requested again from the server.
 * <p>
 * Note: any failures during extension retrieval are suppressed and an empty
 * extension list is stored in the cache.
 */

public class CachingVcExtensionManagerProxy implements VcExtensionManagerProxy {

   private static final Log _logger = LogFactory.getLog(CachingVcExtensionManagerProxy.class);

   /**
    * A get on a missing key runs ExtensionLoader.createEntry and stores what it returns. This
    * object is also the monitor that getExtensionsInternal locks.
    */
   private final SelfPopulatingCache _cache;
   /**
    * Used only when two or more servers miss the cache in a single call.
    */
   private final ExecutorService _taskExecutor;

   /**
    * Create a new instance of the proxy, which uses an internal cache.
    *
    * @param taskExecutor - an {@link ExecutorService} instance to be used for
    * asynchronous extension retrieval from vCenter Server instances.
    * @param cacheConfigPath - path relative to the class location of {@link
    * #getClass() this} class. The file at this path should be a valid EHCache
    * configuration file.
    * @throws IllegalArgumentException if either of the input values are null.
    * @throws IllegalArgumentException if the {@code cacheConfigPath} does
    * not point to a file.
    */
   public CachingVcExtensionManagerProxy(ExecutorService taskExecutor,
         String cacheConfigPath) {
      Validate.notNull(taskExecutor, "Executor service");
      Validate.notNull(cacheConfigPath, "Configuration path");

      // Class.getResource resolves a path without a leading slash relative to this class's
      // package; a null result means no such resource exists.
      URL cacheConfig = getClass().getResource(cacheConfigPath);
      if (cacheConfig == null) {
         throw new IllegalArgumentException("Cache configuration not found at '"
               + cacheConfigPath + "'");
      }

      _cache = createCache(cacheConfig);
      _taskExecutor = taskExecutor;
   }


   @Override
   public Map<String, List<Extension>> getAllExtensionsForServers(
         Set<String> serverGuids) {
      Validate.notNull(serverGuids, "Server GUIDs");

      // Every GUID is checked before the empty test, so a set holding a null or empty GUID is
      // rejected before any cache lookup.
      for (String serverGuid: serverGuids) {
         validateServerGuid(serverGuid);
      }

      if (serverGuids.isEmpty()) {
         // An empty request returns an immutable empty map without touching the cache.
         return Collections.emptyMap();
      }

      return getExtensionsInternal(serverGuids);
   }


   @Override
   public List<Extension> getExtensionsForServer(String serverGuid,
         Set<String> extensionKeys) {
      validateServerGuid(serverGuid);
      Validate.notNull(extensionKeys, "Extension key set");

      // An empty key set returns an immutable empty list, so no server is queried at all.
      if (extensionKeys.isEmpty()) {
         return Collections.emptyList();
      }

      // With one GUID there is at most one miss, which is loaded synchronously. The interrupted
      // async path can therefore never drop the entry, and the asserts below hold.
      Set<String> serverGuids = new HashSet<String>(1);
      serverGuids.add(serverGuid);

      Map<String, List<Extension>> extensions = getExtensionsInternal(serverGuids);

      assert (extensions.size() == 1) : "Unexpected size of returned map";
      assert (extensions.containsKey(serverGuid)) :
         "Server entry missing in returned map";

      List<Extension> result = new ArrayList<Extension>(extensionKeys.size());
      // Keeps only extensions whose key was requested, in the server's order. Requested keys the
      // server lacks are simply absent, so the result can be shorter than extensionKeys.
      for (Extension extension: extensions.get(serverGuid)) {
         assert (extension != null) : "Unexpected null extension in cache entry value";

         if (extensionKeys.contains(extension.getKey())) {
            result.add(extension);
         }
      }

      return result;
   }


   private void validateServerGuid(String serverGuid) {
      Validate.notNull(serverGuid, "Server GUID");

      // Validate.notNull lets an empty string through, so it is rejected here; an empty key could
      // never match a server.
      if (serverGuid.isEmpty()) {
         throw new IllegalArgumentException("Server GUID is an empty string");
      }
   }


   private SelfPopulatingCache createCache(URL cacheConfigLocation) {
      assert (cacheConfigLocation != null) : "Cache config URI null";

      _logger.info("Loading cache configuration from " + cacheConfigLocation);

      // addCache below builds the cache from this configuration's default cache settings under the
      // ExtensionLoader.CACHE_KEY name.
      CacheManager cacheManager = CacheManager.create(cacheConfigLocation);
      cacheManager.addCache(ExtensionLoader.CACHE_KEY);

      return new SelfPopulatingCache(cacheManager.getCache(ExtensionLoader.CACHE_KEY),
            new ExtensionLoader());
   }


   private Map<String, List<Extension>> getExtensionsInternal(Set<String> serverGuids) {
      assert (!CollectionUtil.isNullOrEmpty(serverGuids)) : "null or empty server set";

      Map<String, List<Extension>> result = new HashMap<String, List<Extension>>(serverGuids.size());

      // Retrieve the cached entries
      Set<String> cacheHits = new HashSet<String>();
      Map<Object, Element> cachedElements = Collections.emptyMap();

      // Expired entries are evicted first, so every key still present is unexpired and getAll
      // returns it instead of reloading it. The lock keeps another caller's eviction from running
      // between the presence check and getAll.
      synchronized (_cache) {
         _cache.evictExpiredElements();

         for (String key : serverGuids) {
            assert (key != null) : "null server GUID";

            if (_cache.isKeyInCache(key)) {
               cacheHits.add(key);
            }
         }

         // Only keys confirmed present are passed, so getAll here returns cached elements and
         // triggers no loads.
         cachedElements = _cache.getAll(cacheHits);
      }
      addEntries(result, cachedElements.values());

      // For example, a request for {a, b, c} with only a cached yields misses {b, c}, which takes
      // the async branch below.
      Set<String> cacheMisses = CollectionUtil.minus(
            serverGuids, cacheHits);

      _logger.info(cachedElements.size()
            + " cache hits and " + cacheMisses.size() + " misses.");

      // Retrieve the cache misses
      List<Element> retrievedElements = Collections.emptyList();
      // A single miss is loaded on the calling thread; two or more run in parallel as executor
      // tasks.
      if (cacheMisses.size() == 1) {
         retrievedElements = getElements(cacheMisses);

      } else if (cacheMisses.size() > 1) {
         try {
            retrievedElements = getElementsAsync(cacheMisses);

         } catch (InterruptedException e) {
            _logger.warn("Interrupted during async extension retrieval.");
            // On interruption the map holds only the cache hits, and missed servers have no entry
            // at all.
            return result;
         }
      }
      addEntries(result, retrievedElements);

      return result;
   }


   private List<Element> getElements(Set<String> serverGuids) {
      assert (!CollectionUtil.isNullOrEmpty(serverGuids)) : "null or empty server set";

      List<Element> result = new ArrayList<Element>();

      for (String serverGuid : serverGuids) {
         // On a SelfPopulatingCache, get blocks while the entry for a missing key is created.
         // Another thread asking for the same key waits for that load rather than starting a
         // second one.
         Element element = _cache.get(serverGuid);
         result.add(element);
      }

      return result;
   }


   private List<Element> getElementsAsync(Set<String> serverGuids)
         throws InterruptedException {
      assert (!CollectionUtil.isNullOrEmpty(serverGuids)) : "null or empty server set";

      List<Callable<Element>> queryTasks = createGetTasks(serverGuids);
      // The asserts below assume every task produced a non-null element, which holds because
      // ExtensionLoader never returns null.
      List<ExecutorUtil.TaskResult<Element>> results = ExecutorUtil.executeTasks(
            queryTasks, _taskExecutor);

      List<Element> retrievedElements = new ArrayList<Element>();
      for (ExecutorUtil.TaskResult<Element> cacheRetrieval : results) {
         Element element = cacheRetrieval.getResult();

         assert (element != null) : "Null cache entry";
         assert (element.getObjectValue() != null) :
            "Null cache entry element value";

         retrievedElements.add(element);
      }

      return retrievedElements;
   }


   private List<Callable<Element>> createGetTasks(Set<String> serverGuids) {
      List<Callable<Element>> result = new ArrayList<Callable<Element>>();

      for (final String serverGuid : serverGuids) {
         Callable<Element> requestTask = new Callable<Element>() {
            // Each task captures its own GUID, so tasks fetch distinct keys independently of the
            // loop variable.
            private final String _serverGuid = serverGuid;

            @Override
            public Element call() {
               return _cache.get(_serverGuid);
            }
         };

         result.add(requestTask);
      }

      return result;
   }


   private void addEntries(Map<String, List<Extension>> result,
         Collection<Element> cacheEntries) {
      assert ((result != null) && (cacheEntries != null)) : "null argument";

      for (Element cacheEntry: cacheEntries) {
         assert (cacheEntry != null) : "Unexpected null cache element";
         assert (cacheEntry.getObjectKey() != null) : "Unexpected null element key";
         assert (cacheEntry.getObjectValue() != null) : "Unexpected null element value";
         assert (cacheEntry.getObjectKey() instanceof String) : "Unexpected element key type";
         assert (cacheEntry.getObjectValue() instanceof List<?>) : "Unexpected element value type";
         assert (!result.containsKey((String)cacheEntry.getObjectKey())) : "Result already exists";

         @SuppressWarnings("unchecked")
         List<Extension> entryValue = (List<Extension>)cacheEntry.getObjectValue();
         // Copy the list so that the cached entry list is not shared with callers
         List<Extension> entryCopy = new ArrayList<Extension>(entryValue);

         // Keys are server GUIDs, so the result holds one entry per server, either from a hit or
         // from a load.
         result.put((String)cacheEntry.getObjectKey(), entryCopy);
      }
   }


   /**
    * {@link #createEntry} is invoked by EhCache when an element is not found in the cache. It uses
    * the VC Service to get the extension manager from the connected vCenter. The new values are
    * stored in a new cache element.
    */
   private static class ExtensionLoader implements CacheEntryFactory {
      /**
       * This single name is used both to add the cache and to look it up, so both calls refer to
       * the same cache.
       */
      public static final String CACHE_KEY = "vcExtensionManagerCache";


      public Object createEntry(Object key) {
         assert (key instanceof String) : "Cache entry key not of type String";
         // The immutable empty default is what gets cached when the server reports no extensions
         // or the fetch fails. Callers still get a mutable list because addEntries copies it.
         List<Extension> result = Collections.emptyList();
         String serverGuid = (String) key;

         StopWatch timer = new StopWatch();
         timer.start();

         try {
            // The chain goes from the session's VcService to the extension manager reference in
            // its service content, then to the managed object, and finally to its extension list.
            VcService sourceVcServer = VimSessionUtil.getService(serverGuid);
            ManagedObjectReference extensionManagerRef = sourceVcServer.getServiceContent().getExtensionManager();
            ExtensionManager extensionManager =
               (ExtensionManager) ManagedObjectUtil.getManagedObject(extensionManagerRef);
            Extension[] extensions = extensionManager.getExtensionList();

            // Null entries are logged and skipped, so the cached list never contains null, as
            // addEntries and getExtensionsForServer assume.
            if (!ArrayUtil.isNullOrEmpty(extensions)) {
               result = new ArrayList<Extension>(extensions.length);
               for (Extension extension : extensions) {
                  if (extension == null) {
                     _logger.error("Unexpected null Extension returned by ExtensionManager");

                  } else {
                     result.add(extension);
                  }
               }
            }

         } catch (Exception exception) {
            _logger.error("Exception during extension retrieval from server with GUID "
                  + serverGuid + ". An empty extension list was stored in the cache.",
                  exception);

            // Returning instead of rethrowing makes the cache store this value. Later lookups then
            // hit the empty list rather than retrying until the entry expires.
            return result;

         } finally {
            // This runs on both return paths, so load time is logged for failures as well as
            // successes.
            timer.stop();
            _logger.info("Retrieval of VC extensions from server with GUID " + serverGuid
                  + " took " + timer.getTime() + " ms");
         }

         return result;
      }
   }
}
