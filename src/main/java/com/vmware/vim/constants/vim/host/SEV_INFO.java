package com.vmware.vim.constants.vim.host;

/**
* SEV capabilities and configuration details on the host.
*/
public final
class SEV_INFO
{
   /**
   * Managed object type name
   */
   public final static String NS_TYPE_ = "vim25:HostSevInfo";

   /**
   * Managed object type name (without an namespace/prefix)
   */
   public final static String TYPE_ = "HostSevInfo";

   /**
   * Fully qualified property name
   */
   public final String DYNAMIC_TYPE;

   /**
   * Fully qualified property name
   */
   public final String SEV_STATE;

   /**
   * Fully qualified property name
   */
   public final String MAX_SEV_ES_GUESTS;


   /**
   * Constructor
   */
   public
   SEV_INFO(String parent_)
   {
      // The paths are fixed once built. A parent of "sevInfo" gives "sevInfo.sevState" and
      // "sevInfo.maxSevEsGuests". The case of each suffix has to match the property name exactly.
      DYNAMIC_TYPE = parent_ + ".dynamicType";
      SEV_STATE = parent_ + ".sevState";
      MAX_SEV_ES_GUESTS = parent_ + ".maxSevEsGuests";
   }
}
