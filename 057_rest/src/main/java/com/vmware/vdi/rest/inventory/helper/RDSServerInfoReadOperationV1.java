/*
 * Fixes the model class, model factory and entity definition that the inherited RDS server read
 * logic uses, so reads produce plain RDSServerInfo objects. The constructor passes every store and
 * helper straight to the parent class. The casts to T are unchecked and hold only when T is
 * RDSServerInfo itself.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.DalFilterHelper;
import com.vmware.vdi.rest.inventory.entity.RDSServerEntityDefinition;
import com.vmware.vdi.rest.inventory.model.RDSServerInfo;

/**
 * Basic read operations on RDS server information.
 *
 */
public class RDSServerInfoReadOperationV1<T extends RDSServerInfo> extends AbstractRDSServerInfoReadOperation<T> {

   public RDSServerInfoReadOperationV1(
            final VDIContext vdiContext,
            final DALObjectStore rdsServerObjectStore,
            final DALObjectStore farmObjectStore,
            final InventoryHelper inventoryHelper,
            final DalFilterHelper dalFilterHelper,
            final PermissionHelper permissionHelper) {
      super(vdiContext, rdsServerObjectStore, farmObjectStore, inventoryHelper, dalFilterHelper, permissionHelper);
   }

   @Override
   protected Class<T> getModelClass() {
      return (Class<T>)RDSServerInfo.class;
   }

   @Override
   protected T createModel() {
      return (T) new RDSServerInfo();
   }

   @Override
   protected DALEntityDefinition getDALEntityDefinition() {
      return RDSServerEntityDefinition.RDSSERVER_INFO_ENTITY;
   }

}
