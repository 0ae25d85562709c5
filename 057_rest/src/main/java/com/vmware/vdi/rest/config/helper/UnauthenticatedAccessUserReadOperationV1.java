/*
 * Version 1 read operation for unauthenticated access users: it supplies a new
 * UnauthenticatedAccessUserInfo for AbstractUnauthenticatedAccessUserReadOperation to fill, then
 * copies the entry's GUID attribute into the info's LDAP guid.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.entity.UnauthenticatedAccessUserEntityDefinition;
import com.vmware.vdi.rest.config.model.UnauthenticatedAccessUserInfo;

/**
 * v1 version implementation of {@link UnauthenticatedAccessUserReadOperation}
 * @param <T>
 */
public class UnauthenticatedAccessUserReadOperationV1<T extends UnauthenticatedAccessUserInfo>
      extends AbstractUnauthenticatedAccessUserReadOperation<T> {

   public UnauthenticatedAccessUserReadOperationV1(DefaultDALContext defaultDALContext, PermissionHelper permissionHelper) {
      super(defaultDALContext, permissionHelper);
   }

   @Override
   T createModel() {
      return (T) new UnauthenticatedAccessUserInfo();
   }

   /**
    * Package-private like createModel, so only classes in this package can override it; the cast
    * assumes the GUID attribute holds a String, as UnauthenticatedAccessUserHelper also reads it.
    */
   @Override
   void postProcessInfo(T info, DALObjectStore.DALPartialObject partialObject) {
      info.setLdapGuid((String) partialObject.get(UnauthenticatedAccessUserEntityDefinition.GUID));
   }
}
