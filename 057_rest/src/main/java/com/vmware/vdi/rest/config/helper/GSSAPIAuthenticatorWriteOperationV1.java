/*
 * Create steps for V1 GSSAPI authenticators: the create spec must carry connection server ids.
 * Those ids are turned into server CNs and stored on the new entry under SERVER_DNS_STORED, the
 * attribute the read side also fills for entries that lack it.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.common.utils.RestStringUtils;
import com.vmware.vdi.rest.config.entity.GSSAPIAuthenticatorEntityDefinition;
import com.vmware.vdi.rest.config.model.GSSAPIAuthenticatorCreateSpec;
import com.vmware.vdi.rest.config.model.GSSAPIAuthenticatorInfo;
import com.vmware.vdi.rest.config.model.GSSAPIAuthenticatorUpdateSpec;

public class GSSAPIAuthenticatorWriteOperationV1<C extends GSSAPIAuthenticatorCreateSpec, U extends GSSAPIAuthenticatorUpdateSpec, I extends GSSAPIAuthenticatorInfo>
       extends AbstractGSSAPIAuthenticatorWriteOperation<C, U, I> {
   private final ConnectionServerHelper connectionServerHelper;
   
   public GSSAPIAuthenticatorWriteOperationV1(PermissionHelper permissionHelper,
                                         ConnectionServerHelper connectionServerHelper,
                                         RestEventLogger eventLogger,
                                         DefaultDALContext defaultDALContext) {
      super(permissionHelper, connectionServerHelper, eventLogger, defaultDALContext);
      this.connectionServerHelper = connectionServerHelper;
   }
   
   @Override
   protected void preProcessForCreate(C gssapiAuthenticatorCreateSpec) {
      // Rejected with BadPayloadException when RestStringUtils.isValid does not accept the id
      // list, so the error is raised before creation continues.
      if (!RestStringUtils.isValid(gssapiAuthenticatorCreateSpec.getConnectionServerIds())) {
         throw new BadPayloadException("config.connection-server.ids.blank.error", null);
      }
   }
   
   @Override
   protected void postProcessForCreate(C gssapiAuthenticatorCreateSpec, DALObjectStore.DALPartialObject po) {
      // Ids are stored as CNs, the form the read operation compares and writes; a null list leaves
      // the attribute unset.
      if (gssapiAuthenticatorCreateSpec.getConnectionServerIds() != null) {
         po.set(GSSAPIAuthenticatorEntityDefinition.SERVER_DNS_STORED,
               connectionServerHelper.getConnectionServerCns(gssapiAuthenticatorCreateSpec.getConnectionServerIds()));
      }
   }
}
