package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An occurrence of this type marks the ending of replay.
 */
@versionClass(version5.class)
@wsdlName("VmEndReplayingEvent")
@data
public interface VmEndReplayingEvent
      extends
         VmEvent
{
}
