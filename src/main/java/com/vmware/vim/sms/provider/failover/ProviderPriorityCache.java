package com.vmware.vim.sms.provider.failover;

import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *
 * This class manages a provider cache for supporting failover/failback mechanism.
 *
 */
public class ProviderPriorityCache {
    private static final Log log = LogFactory.getLog(ProviderPriorityCache.class);

    /**
     * Maps each array id to the providers that can serve it. Membership in a TreeSet follows
     * compareTo, so an added entry that compares equal to one already present is dropped.
     */
    private final Map<String, TreeSet<PrioritizedProvider>> arrayProviderPriorityMap
        = new HashMap<String, TreeSet<PrioritizedProvider>>();

    /**
     * Maps each array id to the uid of its single active provider. Setting a new one replaces the
     * previous one.
     */
    private final Map<String, String> arrayActiveProviderMap = new HashMap<String, String>();

    /**
     * Add <providerId, priority> mapping for all managed arrays into the underlying provider map.
     *
     * @param provider
     */
    public synchronized void addProvider(VasaProviderImpl provider) {
        String providerId = provider.getProviderUid();
        if (log.isDebugEnabled()) {
            log.debug("[addProvider] Add array mapping for provider: "  + providerId);
        }
        // A provider already cached for an array is added again, not updated; use
        // updateArrayPriority to change a priority.
        Map<String, Integer> arrayPriorityMap = provider.getArrayPriorityMap();
        for (Map.Entry<String, Integer> entry : arrayPriorityMap.entrySet()) {
            addArrayProviderPriorityMapping(provider, entry.getKey(), entry.getValue());
        }
        if (log.isDebugEnabled()) {
            logProviderPriorityCache();
        }
    }

    /**
     * Add the <provider, priority> mapping for a single array of the provider.
     *
     * @param provider
     * @param arrayId
     */
    public synchronized void addArray(VasaProviderImpl provider, String arrayId) {
        if (log.isDebugEnabled()) {
            log.debug("[addArray] Adding array: " + arrayId + " to the cache for the provider: " +
                provider.getProviderUid());
        }
        // The priority is kept as an Integer and checked for null, because unboxing a missing
        // priority into the int parameter below would throw a NullPointerException.
        Integer priority = provider.getArrayPriorityMap().get(arrayId);
        if (priority == null) {
            log.error("[addArray] Array priority mapping does not exist for array: " + arrayId +
                " in provider: " + provider.getProviderUid());
            return;
        }
        addArrayProviderPriorityMapping(provider, arrayId, priority);
        if (log.isDebugEnabled()) {
            logProviderPriorityCache();
        }
    }

    /**
     * Add the <provider, priority> mapping for an array into the underlying map.
     *
     * @param provider
     * @param arrayId
     * @param priority
     */
    private void addArrayProviderPriorityMapping(VasaProviderImpl provider, String arrayId, int priority) {
        TreeSet<PrioritizedProvider> prioritizedProviders = arrayProviderPriorityMap.get(arrayId);
        if (prioritizedProviders == null) {
            prioritizedProviders = new TreeSet<PrioritizedProvider>();
        }
        prioritizedProviders.add(new PrioritizedProvider(provider, priority));
        // Putting the set back is only needed when it was just created; for an existing set it is
        // a no-op.
        arrayProviderPriorityMap.put(arrayId, prioritizedProviders);
    }

    /**
     *
     * @param providerId
     *            -- Provider id
     * @param arrayId
     *            -- Array Identifier
     */
    public synchronized int getProviderPriority(String providerId, String arrayId) {
        TreeSet<PrioritizedProvider> prioritizedProviders = arrayProviderPriorityMap.get(arrayId);
        if (prioritizedProviders == null) {
            log.error("[getProviderPriority] Provider mapping does not exist for the array: " + arrayId);
            return 0;
        }
        // Entries are matched by provider uid with a linear scan, not by a set lookup.
        for (PrioritizedProvider prioritizedProvider : prioritizedProviders) {
            if (prioritizedProvider.getProvider().getProviderUid().equals(providerId)) {
                return prioritizedProvider.getPriority();
            }
        }
        log.error("[getProviderPriority] Priority mapping does not exist for provider: " + providerId +
            " array: " + arrayId);
        return 0;
    }

    /**
     * Save the provider <-> array mapping.
     *
     * @param providerId
     * @param arrayId
     */
    public synchronized void addActiveProviderMapping(String providerId, String arrayId) {
        if (log.isDebugEnabled()) {
            log.debug("[addMapping] Add a mapping: [" + providerId + ", " + arrayId + "]");
        }
        arrayActiveProviderMap.put(arrayId, providerId);
        if (log.isDebugEnabled()) {
            logProviderPriorityCache();
        }
    }

    /**
     * Remove a provider <-> array mapping entry.
     *
     * @param providerId
     * @param arrayId
     */
    public synchronized void removeActiveProviderMapping(String providerId, String arrayId) {
        if (log.isDebugEnabled()) {
            log.debug("[removeMapping] Remove a mapping: [" + providerId + ", " + arrayId + "]");
        }
        arrayActiveProviderMap.remove(arrayId);
        if (log.isDebugEnabled()) {
            logProviderPriorityCache();
        }
    }

    /**
     * Remove all the cache entries associated with a provider.
     *
     * @param provider The provider to be removed.
     */
    public synchronized void removeProvider(VasaProviderImpl provider) {
        String providerId = provider.getProviderUid();
        if (log.isDebugEnabled()) {
            log.debug("[removeProvider] Remove array mapping for provider: " + providerId);
        }
        removeFromArrayProviderPriorityMap(providerId);
        removeFromArrayActiveProviderMap(providerId);
        if (log.isDebugEnabled()) {
            logProviderPriorityCache();
        }
    }

    private synchronized void removeFromArrayActiveProviderMap(String providerId) {
        if (log.isDebugEnabled()) {
            log.debug("[removeFromArrayActiveProviderMap] Remove provider: " + providerId +
                " from array<->active provider map");
        }
        // Removing through the values-view iterator deletes the whole map entry without a
        // ConcurrentModificationException.
        Iterator<String> it = arrayActiveProviderMap.values().iterator();
        while (it.hasNext()) {
            if (it.next().equals(providerId)) {
                it.remove();
            }
        }
    }

    /**
     * Remove all cache entries that were associated with a provider
     * in the array<->priority provider map
     *
     * @param providerId
     */
    private synchronized void removeFromArrayProviderPriorityMap(String providerId) {
        if (log.isDebugEnabled()) {
            log.debug("[removeFromArrayProviderPriorityMap] Remove provider: " + providerId +
                " from array<->provider priority map");
        }
        Iterator<TreeSet<PrioritizedProvider>> it = arrayProviderPriorityMap.values().iterator();
        while (it.hasNext()) {
            TreeSet<PrioritizedProvider> prioritizedProviders = it.next();
            removeProvider(providerId, prioritizedProviders);
            // An array with no providers left is dropped, so a missing key rather than an empty
            // set marks an unserved array.
            if (prioritizedProviders.isEmpty()) {
                it.remove();
            }
        }
    }

    /**
     * Removes at most the first entry with a matching uid. Returns that entry, or null if none
     * matched.
     */
    private PrioritizedProvider removeProvider(String providerId,
            TreeSet<PrioritizedProvider> prioritizedProviders) {
        Iterator<PrioritizedProvider> arrayProviderIt = prioritizedProviders.iterator();
        while (arrayProviderIt.hasNext()) {
            PrioritizedProvider prioritizedProvider = arrayProviderIt.next();
            if (prioritizedProvider.getProvider().getProviderUid().equals(providerId)) {
                arrayProviderIt.remove();
                return prioritizedProvider;
            }
        }
        return null;
    }

    /**
     * Remove the link between a provider and an array from the provider cache.
     *
     * @param provider The provider responsible for the array
     * @param arrayId ID of the array to be removed
     */
    public synchronized void removeArray(VasaProviderImpl provider, String arrayId) {
        if (log.isDebugEnabled()) {
            log.debug("[removeArray] Removing array: " + arrayId + " from the cache for the provider: "
                + provider.getProviderUid());
        }
        TreeSet<PrioritizedProvider> prioritizedProviders = arrayProviderPriorityMap.get(arrayId);
        if (prioritizedProviders == null) {
            if (log.isDebugEnabled()) {
                log.debug("[removeArray] Array provider priority mapping does not exist for array: "
                    + arrayId + " in provider: " + provider.getProviderUid());
            }
            return;
        }

        // Unlike removeProvider, an emptied set stays in the map, so getProviderPriorityMap can
        // then return an empty set instead of null.
        removeProvider(provider.getProviderUid(), prioritizedProviders);
        if (log.isDebugEnabled()) {
            logProviderPriorityCache();
        }
    }

    /**
     *
     * @param arrayId
     *            -- Array Identifier
     */
    public synchronized TreeSet<PrioritizedProvider> getProviderPriorityMap(String arrayId) {
        if (arrayProviderPriorityMap.containsKey(arrayId)) {
            return new TreeSet<PrioritizedProvider>(arrayProviderPriorityMap.get(arrayId));
        }
        return null;
    }

    /**
     * Return all the providers that manage a specific array
     *
     * @param arrayId
     */
    public synchronized Set<String> getAllProviders(String arrayId) {
        Set<String> allProviders = new HashSet<String>();
        if (arrayProviderPriorityMap.containsKey(arrayId)) {
            Set<PrioritizedProvider> providers = arrayProviderPriorityMap.get(arrayId);
            for (PrioritizedProvider provider : providers) {
                allProviders.add(provider.getProvider().getProviderUid());
            }
        }
        return allProviders;
    }

    /**
     *
     * @param arrayId
     *            -- Array Identifier.
     * @return -- Return the active provider for the given arrayId.
     */
    public synchronized String getActiveProvider(String arrayId) {
        if (arrayActiveProviderMap.containsKey(arrayId)) {
            return arrayActiveProviderMap.get(arrayId);
        }
        return null;
    }

    /**
     * Return all the providers that are managing a given array and are not active
     *
     * @param arrayId
     * @return All standby providers for the given arrayId.
     */
    public synchronized Set<String> getStandbyProviders(String arrayId) {
        // The calls below re-enter this object's lock, which Java monitors allow. If there is no
        // active provider, remove(null) leaves the set unchanged.
        Set<String> allProviders = getAllProviders(arrayId);
        String activeProvider = getActiveProvider(arrayId);
        allProviders.remove(activeProvider);
        return allProviders;
    }

    /**
     * Get all the arrays that are managed by a provider and for which this provider is active
     *
     * @param providerId
     */
    public synchronized List<String> getActiveArrays(String providerId) {
        List<String> activeArrays = new ArrayList<String>();
        for (Map.Entry<String, String> entry : arrayActiveProviderMap.entrySet()) {
            if (entry.getValue().equals(providerId)) {
                activeArrays.add(entry.getKey());
            }
        }
        return activeArrays;
    }

    /**
     *
     * @param providerId
     *            -- Provider id
     * @param arrayId
     *            -- Array Identifier.
     * @param priority
     *            -- Priority of the provider
     */
    public synchronized void updateArrayPriority(String providerId,
            String arrayId, int priority) {
        TreeSet<PrioritizedProvider> prioritizedProviders = arrayProviderPriorityMap.get(arrayId);
        if (prioritizedProviders == null) {
            log.error("[updateArrayPriority] No mapping for array: " + arrayId);
            return;
        }
        // The old entry is removed and a new one added instead of changing it in place, because a
        // TreeSet only places an element when it is added.
        PrioritizedProvider prioritizedProvider = removeProvider(providerId, prioritizedProviders);
        if (prioritizedProvider == null) {
            log.error("[updateArrayPriority] Mapping does not exist for provider: " + providerId +
                     " array: " + arrayId);
            return;
        }
        prioritizedProviders.add(new PrioritizedProvider(prioritizedProvider.getProvider(), priority));
    }

    /**
     * Prints the maps through toString of their contents. Callers invoke this only when debug
     * logging is on.
     */
    private synchronized void logProviderPriorityCache() {
        log.debug("[logProviderPriorityCache]");
        log.debug("arrayProviderPriorityMap: " + arrayProviderPriorityMap);
        log.debug("arrayActiveProviderMap: " + arrayActiveProviderMap);
    }

    /**
     * Checks only the active-provider map, so an array with providers but no active one reports
     * false. This method holds the same lock as the writers.
     */
    public synchronized boolean arrayExists(String arrayId) {
        return arrayActiveProviderMap.containsKey(arrayId);
    }
}
