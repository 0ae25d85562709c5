/*
 * Holds three entitlement maps that start empty and are never filled here. The getters return the
 * live maps rather than copies, so entries a caller puts through getAllEntitlements are exactly
 * what isUserDirectlyEntitled later consults.
 */
package com.jaldetro.directory.config;

import com.jaldetro.directory.model.AdEntitlement;

import java.util.HashMap;
import java.util.Map;

public class DefaultAdEntitlementCallback implements AdEntitlementCallback
{
    /**
     * Keyed by user GUID, as isUserDirectlyEntitled looks it up; the other two maps are only
     * returned.
     */
    private Map<String,AdEntitlement> allEntitlements = new HashMap<String, AdEntitlement>();
    private Map<String,AdEntitlement> allGroupEntitlements = new HashMap<String, AdEntitlement>();
    private Map<String,AdEntitlement> allAdminGroupEntitlements = new HashMap<String, AdEntitlement>();

    @Override
    public boolean isUserDirectlyEntitled(String userGuid)
    {
        AdEntitlement ent = allEntitlements.get(userGuid);
        // Direct means the GUID maps to a non-group entitlement. An unknown GUID, or one mapped to
        // a group entitlement, gives false.
        if (ent != null && !ent.isGroup())
            return true;
        else
            return false;
    }

    @Override
    public Map<String, AdEntitlement> getAllEntitlements()
    {
        return allEntitlements;
    }

    @Override
    public Map<String, AdEntitlement> getAllGroupEntitlements()
    {
        return allGroupEntitlements;
    }

    @Override
    public Map<String, AdEntitlement> getAllAdminGroupEntitlements()
    {
        return allAdminGroupEntitlements;
    }
    
    
    
}
