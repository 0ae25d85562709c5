/*
 * Extends the V1 physical-machine read operation to the V2 model by adding the RDS-server flag.
 * After the V1 post-processing, it copies the IS_RDS_SERVER attribute into each info. Its filter
 * handler maps the request filter name rdsServer onto that attribute's name and passes every other
 * filter to the inherited handler.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.CustomFilterConfigurer;
import com.vmware.vdi.rest.common.helper.DalFilterHelper;
import com.vmware.vdi.rest.common.model.Filter;
import com.vmware.vdi.rest.inventory.entity.PhysicalMachineEntityDefinition;
import com.vmware.vdi.rest.inventory.model.PhysicalMachineInfoV2;

public class PhysicalMachineReadOperationV2<T extends PhysicalMachineInfoV2> extends
                                                                           PhysicalMachineReadOperationV1<T> {
    public PhysicalMachineReadOperationV2(DefaultDALContext context,
                                          DalFilterHelper dalFilterHelper,
                                          PermissionHelper permissionHelper) {
        super(context, dalFilterHelper, permissionHelper);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Class<T> getModelClass() {
        return (Class<T>) PhysicalMachineInfoV2.class;
    }

    @Override
    protected T createModel() {
        return (T) new PhysicalMachineInfoV2();
    }

    @Override
    protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po) {
        super.postProcessInfo(info, po);
        // The value is cast straight to Boolean, so a null attribute value leaves the flag null
        // rather than false.
        info.setRdsServer((Boolean) po.get(PhysicalMachineEntityDefinition.IS_RDS_SERVER));
    }

    @Override
    protected CustomFilterConfigurer getCustomDalFilterHandler() {
        return filter -> {
            if ("rdsServer".equals(filter.getName())) {
                // Only an equals filter is expected on rdsServer, and any other filter type fails
                // this cast; the filter is renamed in place and the same object is returned.
                Filter.EqualsFilter rdsServerFilter = (Filter.EqualsFilter) filter;
                rdsServerFilter.setName(PhysicalMachineEntityDefinition.IS_RDS_SERVER.getName());
                return filter;
            } else {
                return super.getCustomDalFilterHandler().configure(filter);
            }
        };
    }
}
