package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The session recording has started.
 */
@versionClass(version5.class)
@wsdlName("VmStartRecordingEvent")
@data
public interface VmStartRecordingEvent
      extends
         VmEvent
{
}
