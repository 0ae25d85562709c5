package com.vmware.vise.store;

/**
 * The host's store of user data.
 */
public interface PersistenceService {
   /** The data with this uid (the result is a {@link UserData}, or null when none is stored). */
   OperationResult getUserData(String uid, String owner, PersistenceScope scope);

   OperationResult setUserData(UserData data, boolean shared, PersistenceScope scope);
}
