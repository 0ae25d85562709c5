package com.vmware.vim.binding.sms;

import com.vmware.vim.binding.sms.version.version4;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Describes resync spec, if any, for Vsan storage providers.
 */
@versionClass(version4.class)
@wsdlName("ResyncSpec")
@data
public interface ResyncSpec extends DynamicData {

}
