package com.vmware.vtop.data.impl.inh;

/**
 * Handle PCPU instance name.
 *
 */
public class PcpuNameHandler extends SelfNameHandler {

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vtop.data.InstanceNameHandler#getHandlerName()
    */
   @Override
   public String getHandlerName() {
      // Only the handler name is given here. Parsing and storing come from SelfNameHandler.
      return "PCPU";
   }
}
