/*
 * Turns one prefix into three dotted path strings, one per property. A null prefix yields
 * "null.name", since Java concatenation renders null as text.
 */
package com.vmware.vim.constants.vim.event;

public final class DATACENTER_EVENT_ARGUMENT {
   public static final String TYPE_ = "DatacenterEventArgument";
   public static final String NS_TYPE_ = "vim25:DatacenterEventArgument";
   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String DATACENTER;

   public DATACENTER_EVENT_ARGUMENT(String debugID) {
      super();
      this.DYNAMIC_TYPE = debugID + ".dynamicType";
      this.NAME = debugID + ".name";
      this.DATACENTER = debugID + ".datacenter";
   }
}
