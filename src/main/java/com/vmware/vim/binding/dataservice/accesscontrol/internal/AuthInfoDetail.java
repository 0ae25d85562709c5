package com.vmware.vim.binding.dataservice.accesscontrol.internal;

import com.vmware.vim.binding.dataservice.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Authorization data of the providers asked for.
 */
@versionClass(version2.class)
@wsdlName("InventoryServiceInternalAuthInfoDetail")
@data
@propertyOrder({})
public interface AuthInfoDetail extends DynamicData {
}
