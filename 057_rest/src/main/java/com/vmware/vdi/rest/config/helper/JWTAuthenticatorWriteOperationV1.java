package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.model.JWTAuthenticatorCreateSpec;
import com.vmware.vdi.rest.config.model.JWTAuthenticatorInfo;
import com.vmware.vdi.rest.config.model.JWTAuthenticatorUpdateSpec;

/**
 * Responsible for JWT authenticator write operation methods from version v1
 * @param <C> JWT Authenticator specification for creation
 * @param <U> JWT Authenticator specification for update
 * @param <I> JWT Authenticator information
 */
public class JWTAuthenticatorWriteOperationV1<C extends JWTAuthenticatorCreateSpec, U extends JWTAuthenticatorUpdateSpec, I extends JWTAuthenticatorInfo> extends AbstractJWTAuthenticatorWriteOperation<C, U, I> {

   /**
    * Create, update and delete all come from the abstract base. This version overrides nothing, so
    * its behaviour changes only when the base changes.
    */
   public JWTAuthenticatorWriteOperationV1(PermissionHelper permissionHelper, RestEventLogger eventLogger, DefaultDALContext defaultDALContext) {
      super(permissionHelper, eventLogger, defaultDALContext);
   }

}
