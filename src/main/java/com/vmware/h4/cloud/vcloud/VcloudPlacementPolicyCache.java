/*
 * Keeps an in-memory lookup from placement policy UUID to name. addPolicies merges query results
 * into the current map, replacePolicies swaps in a whole new map, and getPolicyName reads from
 * whichever map is current at that moment.
 */
package com.vmware.h4.cloud.vcloud;

import com.vmware.h4.api.spaf.QueryResult;
import com.vmware.h4.cloud.api.model.OrgVdcPlacementPolicy;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class VcloudPlacementPolicyCache
{
    private static final Logger log = LoggerFactory.getLogger(VcloudPlacementPolicyCache.class);

    /**
     * volatile makes a map swapped in by replacePolicies visible to other threads on their next
     * read. Entries from addPolicies go into whichever map is held when each put runs.
     */
    protected volatile Map<UUID, String> placementPolicies = new ConcurrentHashMap<>();

    public void addPolicies(QueryResult<OrgVdcPlacementPolicy> policies)
    {
        for (OrgVdcPlacementPolicy policy : policies.items)
        {
            // A repeated id overwrites the earlier name, so the logged total counts distinct ids.
            this.placementPolicies.put(policy.id, policy.name);
        }
        log.debug("Adding {} compute placement policies. Total : {}", policies.items.size(), this.placementPolicies.size());
    }

    public void replacePolicies(Map<UUID, String> updatedPolicies)
    {
        log.debug("Replacing the currently cached {} compute placement policies with {} up-to-date ones",
                   this.placementPolicies.size(),
                   updatedPolicies.size());

        // The caller's map itself is stored, not a copy, so later addPolicies calls write into
        // that map.
        this.placementPolicies = updatedPolicies;
    }

    public String getPolicyName(UUID placementPolicyId)
    {
        // The guard matters because ConcurrentHashMap.get throws on a null key; an id that is not
        // cached yields null.
        return placementPolicyId != null ? placementPolicies.get(placementPolicyId) : null;
    }
}
