package com.vmware.vise.data.query;

/**
 * Turns object references into string ids (uids) and back.
 */
public interface ObjectReferenceService {
   String getUid(Object reference);

   String getUid(Object reference, boolean ignoreNotFound);

   Object getReference(String uid);

   Object getReference(String uid, boolean ignoreNotFound);

   String getResourceObjectType(Object reference);

   String getServerGuid(Object reference);
}
