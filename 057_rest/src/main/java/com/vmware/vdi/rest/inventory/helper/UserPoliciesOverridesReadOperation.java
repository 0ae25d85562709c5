package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.rest.inventory.model.ResourcePoliciesInfo;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Implemented per API version. Each lists overrides for one entitlement and returns its own model
 * type T.
 */
@Component
public interface UserPoliciesOverridesReadOperation<T> {

   /**
    * List the overrides for policies for an entitlement.
    * @param entitlementId Id of the entitlement for which the overrides for policies
    * need to be listed.
    * @param queryResourcePolicies Resource policies query information.
    * @return List of users/groups and their corresponding overrides.
    */
   List<T> listUserPoliciesOverrides(String entitlementId, ResourcePoliciesInfo queryResourcePolicies);

   /**
    * List the overrides for policies for an entitlement. Returns info about only
    * the unentitled users
    * @param entitlementId Id of the entitlement for which the overrides for policies
    * need to be listed.
    * @return List of users/groups and their corresponding overrides.
    */
   List<T> listUnentitledUserPoliciesOverrides(String entitlementId);
}
