/*
 * Keeps one VcCache per IVcSubsystem, created on first request through ClassLoadingUtil and bound
 * to that subsystem. Lookups are described by a VcCacheLookupSpec of a managed object type plus
 * property filters, but lookupCache here rejects every call with UnsupportedOperationException.
 */
package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.ClassLoadingUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

public class VcCache {

   /**
    * Represents a lookup by Desktop VM parent folder name
    */
   public static final String PROP_PARENT_FOLDER = "parent.folder.name";
   /**
    * Represents a lookup by a desktop VM name
    */
   public static final String PROP_NAME = "name";
   /**
    * Represents a lookup that has a name prefix
    */
   public static final String NAME_PREFIX = "name-prefix";

   public static final String XCONFIG_CLONEPREP_UUID = "cloneprep.uuid";

   public static final String MOID= "id";

   private static final Logger logger = Logger.getLogger(VcCache.class);

   protected IVcSubsystem vc;

   private static final Map<IVcSubsystem, VcCache> vcCacheMap = new ConcurrentHashMap<>();

   public static final class VcCacheLookupSpec<T> {
      public MoType moType;
      // property-name : property-value
      public Map<String, String> filters = new HashMap<>();

      /**
       * A second filter with the same key replaces the first, since filters is a HashMap.
       */
      public void addFilter(String k, String v) {
         this.filters.put(k, v);
      }
   }

   protected void setVcSubsystem(IVcSubsystem vc) {
      this.vc = vc;
   }

   public static VcCache getCache(IVcSubsystem vc) {
      Assert.notNull(vc, "VC subsystem is null");
      // Synchronizing on the map makes the get-then-create step atomic, so concurrent callers for
      // one subsystem share a single instance; the map is keyed by the subsystem's equals and
      // hashCode.
      synchronized (vcCacheMap) {
         VcCache cache = vcCacheMap.get(vc);

         if (cache != null) {
            return cache;
         }

         VcCache newCache = null;
         try {
            newCache = (VcCache) ClassLoadingUtil
                  .createInstance(VcCache.class);
            // The subsystem is set before the cache is published in the map, so no caller gets an
            // unbound cache.
            newCache.setVcSubsystem(vc);
            vcCacheMap.put(vc, newCache);
         } catch (Exception e) {
            logger.fatal("Failed to load vcCache from classloader", e);
            Assert.fail("Failed to load vcCache", e);
         }
         return newCache;
      }
   }

   public <T> List<T> lookupCache(VcCacheLookupSpec<T> lookupSpec)
         throws CPVcSubsystemException, CPVcException {
      throw new UnsupportedOperationException();
   }
}
