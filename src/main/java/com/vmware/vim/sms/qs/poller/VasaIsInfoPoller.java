/*
 * Polls a query-service client, once for each provider ID held in the provider cache, for feeds of
 * VendorProviderInfo and StorageContainer records, and calls the registered listeners when any
 * fetched feed had entries. getFeed walks the cached IDs and skips providers whose factory object
 * reports no vvol profile support. For each remaining provider it fetches the feed from the
 * generation number stored in the cache and writes the feed's returned generation back.
 * getVasaFeed records "had entries" in a shared flag, which getFeed reads and clears after
 * notifying. The cache and factory must be set through their setters before getFeed runs.
 */
package com.vmware.vim.sms.qs.poller;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.query.client.PropertyFilterSpec;
import com.vmware.vim.query.client.exception.ValidationException;
import com.vmware.vim.query.core.provider.pull.PullAtomFeed;
import com.vmware.vim.query.core.provider.pull.PullAtomFeedEntry;
import com.vmware.vim.sms.provider.ProviderCache;
import com.vmware.vim.sms.provider.ProviderFactory;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;
import com.vmware.vim.storage.common.fault.QsQueryException;
import com.vmware.vim.storage.common.qs.QsClient;
import com.vmware.vim.storage.common.qs.QsClientImpl;
import com.vmware.vim.storage.common.util.Features;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The class that polls the Inventory Service for VendorProviderInfo records for all registered VASA providers and notifies listeners if needed.
 */
public class VasaIsInfoPoller implements ISInfoPoller 
{
   /**
    * Only created when the "RISE" feature is disabled; on other hosts it stays null.
    */
   private QsClient qsClient = null;
   private ProviderCache providerCache = null;
   private ProviderFactory providerFactory = null;
   /**
    * Set by getVasaFeed when any feed in the current pass has entries. getFeed clears it only
    * after notifyChanges returns, so if a fetch or a listener throws, the flag carries over to the
    * next call.
    */
   private boolean notifyListeners = false;

   /**
    * A synchronized set, so add and remove can come from other threads; iterating it in
    * notifyChanges still needs an explicit lock on the set.
    */
   private final Set<ISInfoListener> listeners = Collections.synchronizedSet(new HashSet<ISInfoListener>());
   
   private static final Log log = LogFactory.getLog(VasaIsInfoPoller.class);

   public VasaIsInfoPoller()
   {
      // Initialize QS client if this is not a RISE host
      if (!Features.isEnabled("RISE"))
      {
         qsClient = new QsClientImpl();
      }
   }

   public void setProviderCache(ProviderCache providerCacheInstance)
   {
      providerCache = providerCacheInstance;
   }

   public void setProviderFactory(ProviderFactory providerFactoryInstance)
   {
      providerFactory = providerFactoryInstance;
   }

   /**
    * Get the feed from the IS for every provider and notify the registered listeners if any feed had entries.
    */
   public void getFeed() throws QsQueryException 
   {
      // The set of provider IDs to run a feed against
      Set<String> providerIds = providerCache.getProviderIds();

      for (String providerId : providerIds) 
      {
         VasaProviderImpl provider;
         // A failed lookup (NotFound) does not skip the provider: the catch only logs, and polling
         // for that ID carries on below.
         try
         {
            provider = (VasaProviderImpl)providerFactory.getProvider(providerId);
            // Providers without vvol profile support are skipped entirely, so their cached
            // generation number is left untouched.
            if (!provider.isVvolProfileSupported())
            {
               if (log.isTraceEnabled())
               {
                  log.trace("Skip provider with id : " + providerId + " as it doesnt support vvol profile");
               }
               continue;
            }
         }
         catch(NotFound e)
         {
            // log error and still continue to poll for feeds.
            log.error("Cannot get provider object for provider with id :" + providerId + "with error " + e);
         }

         // Get the provider's current generation number
         long providerGenNum = providerCache.getProviderGenerationNumber(providerId);

         // Get the feed from IS
         long latestGenNum = getVasaFeed(providerId, providerGenNum);

         // Set the provider's generation number to the latestGenNum value from the QS feed.
         providerCache.setProviderGenerationNumber(providerId, latestGenNum);

         // By here the cache holds the feed's generation: an old value of 40 and a feed reporting
         // 45 leave 45 stored, and the next poll passes 45. After a ValidationException reset, the
         // stored value is whatever the generation-0 feed returned.
         if (log.isTraceEnabled())
         {
            log.trace("[getFeed] For providerId - " + providerId 
                  + ", old gen - " + providerGenNum + " , new gen - " + latestGenNum);
         }
      }

      // Listeners are called once per getFeed call, after all providers are polled, however many
      // feeds had entries.
      if (notifyListeners)
      {
         notifyChanges();
         notifyListeners = false;
      }
   }

   private long getVasaFeed(String providerId, long generation) throws QsQueryException 
   {
      PullAtomFeed feed = null;
      try
      {
         // Passes the caller's generation, with a filter asking for this provider's
         // VendorProviderInfo and StorageContainer records.
         feed = qsClient.getFeed(providerId, constructPropertyFilterSpec(providerId), generation);
      } 
      catch (QsQueryException e)
      {
         Throwable x = e.getCause();
         // Only a ValidationException cause triggers a retry from generation 0; any other failure
         // is logged and rethrown unchanged.
         if ((null != x) && (x instanceof ValidationException))
         {
            try
            {
               // Reset the generation number to 0 and try again
               if (log.isWarnEnabled())
                  log.warn("[getVasaFeed] Encountered ValidationException from Inventory Service...Resetting the generation number to 0");

               // If this retry also fails, its exception propagates, and getFeed stops without
               // polling the remaining providers.
               feed = qsClient.getFeed(providerId, constructPropertyFilterSpec(providerId), 0);
            }             
            catch (QsQueryException e1) 
            {
              if (log.isErrorEnabled())
                 log.error("[getVasaFeed] Resetting provider generation number failed!", e1);
            
              throw e1;
            }
         }
         else 
         {
            if (log.isErrorEnabled())
               log.error("[getVasaFeed] Encountered error during getFeed()", e);

            throw e;
         }   
      }

      // A null feed counts as a failure and is thrown as a QsQueryException, which also ends the
      // whole getFeed pass.
      if (null != feed)
      {
         // This loop checks the feed for entries.  If there are entries,
         // regardless of why they are in the feed and what they represent,
         // the listeners are marked for notification later on.
         Iterator<PullAtomFeedEntry> it = feed.getFeedEntries();
         // Only the presence of a first entry is checked, and entries are not read. The flag is
         // never set back to false here, so one non-empty feed is enough.
         if (it.hasNext())
         {
            notifyListeners = true;
         }

         return feed.getGeneration();
      }
      else 
      {
         if (log.isErrorEnabled())
         {
            log.error("[getVasaFeed] The feed retrieved from Inventory Service is null!");
         }

         throw new QsQueryException();
      }
   }

   public void addListener(ISInfoListener listener) 
   {
      // Adding the same listener twice has no extra effect, since the backing set is a HashSet.
      listeners.add(listener);
      if (log.isDebugEnabled()) 
      {
         log.debug("Added a VasaInfo listener: " + listener);
         log.debug("The number of listeners: " + listeners.size());
      }
   }

   public void removeListener(ISInfoListener listener) 
   {
      // Removing a listener that was never added leaves the set unchanged.
      listeners.remove(listener);
      if (log.isDebugEnabled()) 
      {
         log.debug("Removed a VasaInfo listener: " + listener);
         log.debug("The number of listeners: " + listeners.size());
      }
   }

   private void notifyChanges() 
   {
      if (log.isTraceEnabled())
      {
         log.trace("Notify changes to the registered listeners");
      }

      // Holding the set's own monitor blocks concurrent add and remove while iterating, which
      // Collections.synchronizedSet requires for safe iteration.
      synchronized (listeners)
      {
         for (ISInfoListener listener : listeners) 
         {
            try {
               // Each listener runs under the read side of the factory's unregisterVPlock, taken
               // and released once per listener. The finally releases it even if the listener
               // throws, but that exception still ends the loop and skips the remaining listeners.
               providerFactory.unregisterVPlock.readLock().lock();
               listener.notifyChanges();
            } finally {
               providerFactory.unregisterVPlock.readLock().unlock();
            }
         }
      } // synchronized block
   }

   @SuppressWarnings("unchecked")
   private PropertyFilterSpec constructPropertyFilterSpec(String providerId)
   {
      // Builds a two-entry map: VendorProviderInfo under the fixed "urn:vasa" namespace and
      // StorageContainer under the provider's own namespace, each with a null property list.
      Map<QName, List<QName>> propertyMap = new HashMap<QName,List<QName>>();
      propertyMap.put(new QName("urn:vasa", "VendorProviderInfo"), (List<QName>)null);
      propertyMap.put(new QName(getProviderNamespaceUri(providerId), "StorageContainer"), (List<QName>)null);

      PropertyFilterSpec spec = new PropertyFilterSpec(propertyMap);
      return spec;
   }

   private String getProviderNamespaceUri(String providerId)
   {
      // Prefixes the cached namespace with "urn:", so a cached "abc" gives "urn:abc".
      return "urn:" + providerCache.getProviderNamespace(providerId);
   }
}
