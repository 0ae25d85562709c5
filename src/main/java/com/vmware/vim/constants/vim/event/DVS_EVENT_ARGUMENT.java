/*
 * Holds the three paths below a DVS event argument: with prefix "e.dvs", NAME is "e.dvs.name" and
 * DVS is "e.dvs.dvs".
 */
package com.vmware.vim.constants.vim.event;

public final class DVS_EVENT_ARGUMENT
{
   public final static String TYPE_ = "DvsEventArgument";
   public final static String NS_TYPE_ = "vim25:" + TYPE_;
   
   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String DVS;


   public DVS_EVENT_ARGUMENT(String prefix)
   {
      DYNAMIC_TYPE = prefix + "." + "dynamicType";
      NAME = prefix + "." + "name";
      DVS = prefix + "." + "dvs";
   }
}
