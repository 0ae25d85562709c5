package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.model.JWTAuthenticatorInfo;

/**
 * Responsible for JWT authenticator read operation methods from version v1
 * @param <T> it is the info model
 */
public class JWTAuthenticatorReadOperationV1<T extends JWTAuthenticatorInfo> extends AbstractJWTAuthenticatorReadOperation<T> {

   public JWTAuthenticatorReadOperationV1(DefaultDALContext defaultDALContext, PermissionHelper permissionHelper) {
      super(defaultDALContext, permissionHelper);
   }

   /**
    * The cast is unchecked, so any subclass that narrows T must override this method. Otherwise a
    * ClassCastException surfaces where the result is used.
    */
   @Override
   protected T createModel() {
      return (T) new JWTAuthenticatorInfo();
   }

   @Override
   protected void postProcessInfo(T jwtAuthenticatorInfo, DALObjectStore.DALPartialObject po) {
      // empty implementation, later versions add their own post-processing
   }

}
