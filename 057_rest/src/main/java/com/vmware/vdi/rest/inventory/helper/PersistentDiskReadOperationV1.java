/*
 * Binds the generic persistent-disk read operation to the V1 model. It supplies PersistentDiskInfo
 * both as the model class and as the instance the base class fills, and it does no further
 * processing of the loaded object.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.DalFilterHelper;
import com.vmware.vdi.rest.inventory.entity.PersistentDiskReadOperationsContext;
import com.vmware.vdi.rest.inventory.model.PersistentDiskInfo;

public class PersistentDiskReadOperationV1<I extends PersistentDiskInfo, S extends PersistentDiskReadOperationsContext>
                extends AbstractPersistentDiskReadOperation<I, S> {

        public PersistentDiskReadOperationV1(VDIContext vdiContext, DefaultDALContext defaultDALContext,
                        PermissionHelper permissionHelper, InventoryHelper inventoryHelper,
                        DalFilterHelper dalFilterHelper) {
                super(vdiContext, defaultDALContext, permissionHelper, inventoryHelper, dalFilterHelper);
        }

        @Override
        protected I createModel() {
                return (I) new PersistentDiskInfo();
        }

        @SuppressWarnings("unchecked")
        @Override
        protected Class<I> getModelClass() {
                // Must name the same class that createModel instantiates.
                return (Class<I>) PersistentDiskInfo.class;
        }

        @Override
        protected void postProcessInfo(I info, DALObjectStore.DALPartialObject po) {
                // Right now we do not have any extra processing needs in read for V1 models
        }
}
