/*
 * Supplies the version 1 create hooks for an unauthenticated access user record. Nothing is added
 * to the partial object before creation, and afterwards both its GUID and CN attributes are set to
 * the LDAP GUID passed in.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.entity.UnauthenticatedAccessUserEntityDefinition;
import com.vmware.vdi.rest.config.model.UnauthenticatedAccessUserCreateSpec;
import com.vmware.vdi.rest.config.model.UnauthenticatedAccessUserInfo;
import com.vmware.vdi.rest.external.helper.FSPHelper;
import com.vmware.vdi.rest.external.service.ADUserOrGroupService;

public class UnauthenticatedAccessUserWriteOperationV1<
               T extends UnauthenticatedAccessUserCreateSpec,
               S extends UnauthenticatedAccessUserInfo>
      extends AbstractUnauthenticatedAccessUserWriteOperation<T, S> {
   public UnauthenticatedAccessUserWriteOperationV1(
         ADUserOrGroupService adUserOrGroupService,
         ConnectionServerHelper connectionServerHelper,
         DefaultDALContext defaultDALContext, FSPHelper fspHelper,
         RestEventLogger restEventLogger, PermissionHelper permissionHelper) {
      super(adUserOrGroupService, connectionServerHelper, defaultDALContext,
            fspHelper, restEventLogger, permissionHelper);
   }

   /**
    * No attributes are set here, so in version 1 the partial object keeps whatever the caller
    * built from the spec.
    */
   @Override
   void preProcessForCreate(T spec, DALObjectStore.DALPartialObject partialObject) {
      // NOOP
   }

   @Override
   void postProcessForCreate(T spec, DALObjectStore.DALPartialObject partialObject,
         String ldapGuid) {
      // The same ldapGuid value is written to both attributes, so the record's CN equals its GUID
      // rather than any name taken from the spec.
      partialObject.set(UnauthenticatedAccessUserEntityDefinition.GUID,
            ldapGuid);
      partialObject.set(UnauthenticatedAccessUserEntityDefinition.CN, ldapGuid);
   }
}
