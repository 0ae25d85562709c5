package com.vmware.vise.host;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.uri.DefaultUriSchemeUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;

import java.net.URI;

/**
 * Uids of managed object references: "Type:value" (":serverGuid" when set); a plug-in's URI
 * reference (urn:vri:...) is its own uid.
 */
public class ObjectReferenceServiceImpl implements ObjectReferenceService {

   @Override
   public String getUid(Object reference) {
      return getUid(reference, false);
   }

   @Override
   public String getUid(Object reference, boolean ignoreNotFound) {
      if (reference instanceof ManagedObjectReference) {
         return ManagedObjectUtil.morefToString((ManagedObjectReference) reference);
      }
      if (reference instanceof URI) {
         return reference.toString();
      }
      // a value that names no object (an add's result may be any value) has no uid
      if (ignoreNotFound) {
         return null;
      }
      throw new IllegalArgumentException("Not an object reference: " + reference);
   }

   @Override
   public Object getReference(String uid) {
      return getReference(uid, false);
   }

   @Override
   public Object getReference(String uid, boolean ignoreNotFound) {
      try {
         if (uid != null && uid.startsWith(DefaultUriSchemeUtil.SCHEME_PREFIX)) {
            return URI.create(uid);
         }
         return ManagedObjectUtil.stringToMoref(uid);
      } catch (IllegalArgumentException e) {
         if (ignoreNotFound) {
            return null;
         }
         throw e;
      }
   }

   @Override
   public String getResourceObjectType(Object reference) {
      return QueryUtil.getReferenceType(reference);
   }

   @Override
   public String getServerGuid(Object reference) {
      return reference instanceof ManagedObjectReference
            ? ((ManagedObjectReference) reference).getServerGuid() : null;
   }
}
