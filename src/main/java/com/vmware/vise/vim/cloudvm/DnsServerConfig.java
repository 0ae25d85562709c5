package com.vmware.vise.vim.cloudvm;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * How the appliance gets its DNS servers, and the servers it uses.
 */
@data
public class DnsServerConfig extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   public enum Mode {
      DHCP, STATIC
   }

   public Mode mode;
   public String[] servers;
}
