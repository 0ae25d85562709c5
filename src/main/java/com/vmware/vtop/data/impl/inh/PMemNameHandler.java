package com.vmware.vtop.data.impl.inh;

/**
 * Handle PMem instance name.
 *
 */
public class PMemNameHandler extends SelfNameHandler {

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vtop.data.InstanceNameHandler#getHandlerName()
    */
   @Override
   public String getHandlerName() {
      // Only the handler name is given here. Parsing and storing come from SelfNameHandler.
      return "PMem";
   }
}
