/*
 * Binds the generic persistent-disk write operation to the V1 create and update specs. It forwards
 * its services to the base class and implements all four create and update hooks as empty methods.
 * As a result, V1 requests are handled by the base class alone, and nothing here adds to or
 * changes the partial object before or after it is processed.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.external.service.ADUserOrGroupService;
import com.vmware.vdi.rest.external.service.ADUtilService;
import com.vmware.vdi.rest.external.service.VirtualDiskService;
import com.vmware.vdi.rest.inventory.model.PersistentDiskCreateSpec;
import com.vmware.vdi.rest.inventory.model.PersistentDiskInfo;
import com.vmware.vdi.rest.inventory.model.PersistentDiskUpdateSpec;
import com.vmware.vdi.rest.inventory.service.DesktopPoolService;

public class PersistentDiskWriteOperationV1<C extends PersistentDiskCreateSpec,
                                            U extends PersistentDiskUpdateSpec,
                                            I extends PersistentDiskInfo>
                            extends AbstractPersistentDiskWriteOperation<C, U, I> {
    public PersistentDiskWriteOperationV1(DefaultDALContext dalContext,
                                          VDIContext vdiContext,
                                          PermissionHelper permissionHelper,
                                          VirtualDiskService virtualDiskService,
                                          RestEventLogger eventLogger,
                                          InventoryHelper inventoryHelper,
                                          DesktopPoolService desktopPoolService,
                                          ADUserOrGroupService adUserOrGroupService,
                                          ADUtilService adUtilService,
                                          MachinePersistentDiskHelper machinePersistentDiskHelper) {
        super(dalContext, vdiContext, permissionHelper, virtualDiskService, eventLogger, inventoryHelper, adUserOrGroupService, adUtilService, machinePersistentDiskHelper);
    }

    @Override
    protected void preprocessForCreate(C createSpec, DALObjectStore.DALPartialObject po) {
        //No preprocessing required for V1 Create operations
    }

    @Override
    protected void postprocessForCreate(C createSpec, DALObjectStore.DALPartialObject po) {
        //No postprocessing required for V1 Create operations
    }

    @Override
    protected void preprocessForUpdate(U updateSpec, DALObjectStore.DALPartialObject po) {
        //No preprocessing required for V1 Update operations
    }

    @Override
    protected void postprocessForUpdate(U updateSpec, DALObjectStore.DALPartialObject po) {
        //No postprocessing required for V1 Update operations
    }
}
