package com.vmware.vim.constants.vim.event;

/**
 * <p>
 * Property path constants for the vim25 NetworkEventArgument type.
 */
public final class NETWORK_EVENT_ARGUMENT {
   /** 
    * XML schema namespace prefix for the class definition
    */
   public static final String NS_TYPE_ = "vim25:NetworkEventArgument";

   /** 
    * Class Definition
    */
   public static final String TYPE_ = "NetworkEventArgument";
   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String NETWORK;

   /**
    * Used to create prefix.vim property constants.<br>
	* @param prefix The path literal.<br>
    */
   public NETWORK_EVENT_ARGUMENT(String prefix) {
      // With prefix "e.net", as an event passes it, NAME becomes "e.net.name". The caller must not
      // add its own trailing dot.
      prefix = prefix + ".";
      DYNAMIC_TYPE = prefix + "dynamicType";
	  NAME = prefix + "name";
      NETWORK = prefix + "network";
   }
}
