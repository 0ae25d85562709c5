/*
 * Binds the generic physical-machine read operation to the V1 model PhysicalMachineInfo, supplying
 * its class and new instances and adding no per-object processing. PhysicalMachineReadOperationV2
 * extends this class, and its override still calls the empty postProcessInfo here.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.DalFilterHelper;
import com.vmware.vdi.rest.inventory.model.PhysicalMachineInfo;

public class PhysicalMachineReadOperationV1<T extends PhysicalMachineInfo> extends
                                                                           AbstractPhysicalMachineReadOperation<T> {
    public PhysicalMachineReadOperationV1(DefaultDALContext context,
                                          DalFilterHelper dalFilterHelper,
                                          PermissionHelper permissionHelper) {
        super(context, dalFilterHelper, permissionHelper);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Class<T> getModelClass() {
        return (Class<T>) PhysicalMachineInfo.class;
    }

    @Override
    protected T createModel() {
        // The cast is unchecked, so a plain PhysicalMachineInfo is returned whatever type T is
        // bound to.
        return (T) new PhysicalMachineInfo();
    }

    @Override
    protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po) {
        //No additional processing needs for V1 physical machine handling
    }
}
