package com.vmware.vdi.vlsi.binding.vdi.infrastructure;

import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** The message security state of a server or machine: its mode and whether it supports ENHANCED. */
@data
@wsdlName("MessageSecurityData")
@versionClass(version1.class)
public class MessageSecurityData extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String messageSecurityMode;
   public Boolean messageSecurityEnhancedModeSupported;

   public String getMessageSecurityMode() {
      return messageSecurityMode;
   }

   public boolean isMessageSecurityEnhancedModeSupported() {
      return Boolean.TRUE.equals(messageSecurityEnhancedModeSupported);
   }
}
