package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A DataType that represents an id for storage device that is array independent.
 * <p>
 * Extensions to this class may define its own internal representation of an id.
 */
@versionClass(version11.class)
@wsdlName("DeviceId")
@data
public interface DeviceId extends DynamicData {
}
