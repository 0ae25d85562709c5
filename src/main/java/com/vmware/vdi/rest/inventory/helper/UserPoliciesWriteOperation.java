package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.rest.common.model.BulkItemResponseInfo;

import java.util.List;
import java.util.Set;

/**
 * T is the create spec and U the update spec. Each bulk method returns per-user responses, so one
 * user's failure is reported alongside the others' results.
 */
public interface UserPoliciesWriteOperation<T, U> {
   /**
    * Create the overrides of policies for users.
    * @param id Id of the entitlement to which the user belongs.
    * @param specs List of user IDs and their corresponding user policy overrides.
    * @return List of BulkItemResponseInfo containing the user ID and corresponding response
    * for the set policies action.
    */
   List<BulkItemResponseInfo> createPolicyOverridesForUsers(String id, List<T> specs);

   /**
    * Update the overrides of policies for entitled users/groups.
    * @param entitlementId Id of the entitlement for which the overrides for policies for
    * a user have to be updated.
    * @param updateSpecs List of user IDs and their corresponding user policy overrides.
    * @return List of BulkItemResponseInfo containing the user ID and corresponding response
    * for the update user policies action.
    */
   List<BulkItemResponseInfo> updatePolicyOverridesForUsers(String entitlementId,
         List<U> updateSpecs);

   /**
    * Delete the overrides of policies for entitled users/groups.
    * @param entitlementId Id of the entitlement for which the overrides for policies for
    * a user have to be deleted.
    * @param id The ids of the entitled users whose overrides of policies have to be deleted.
    * @return List of BulkItemResponseInfo containing the user ID and corresponding response
    * for the delete user policy overrides action.
    */
   List<BulkItemResponseInfo> deletePolicyOverridesForUsers(String entitlementId, Set<String> id);

}
