/*
 * Answers whether a user GUID is directly entitled, and exposes all, group and admin-group
 * entitlements as string-keyed maps.
 */
package com.jaldetro.directory.config;

import com.jaldetro.directory.model.AdEntitlement;

import java.util.Map;

public interface AdEntitlementCallback
{
    public boolean isUserDirectlyEntitled(String userGuid);
    
    public Map<String, AdEntitlement> getAllEntitlements();
    
    public Map<String, AdEntitlement> getAllGroupEntitlements();

    public Map<String, AdEntitlement> getAllAdminGroupEntitlements();
}
