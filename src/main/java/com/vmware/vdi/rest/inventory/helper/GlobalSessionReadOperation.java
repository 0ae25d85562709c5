package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.rest.inventory.model.SessionEnums;

import java.util.List;
import java.util.Set;

/**
 * Performs a specific type of read operation on Global Sessions.
 *
 * @param <T> The type of the return model
 */
public interface GlobalSessionReadOperation<T> {
   /**
    * Query the global sessions for the given criteria, populate the returned models according to the specified
    * operation type, and return the list of models.
    *
    * @param userId                      Return the models with the specified user id.
    * @param podId                       Return the models with the specified pod id only.
    * @param globalEntitlementCn         Return the models with the specified global entitlement common name.
    * @param globalSessionOperationType  The type of operation to be performed.
    * @param accessibleGlobalEntitlementDNs The global entitlements the client can access.
    * @return The list of models.
    */
   List<T> queryGlobalSessionsForOperationType(String userId, String podId, String globalEntitlementCn,
                                               SessionEnums.GlobalSessionOperationType globalSessionOperationType,
                                               Set<String> accessibleGlobalEntitlementDNs);
}
