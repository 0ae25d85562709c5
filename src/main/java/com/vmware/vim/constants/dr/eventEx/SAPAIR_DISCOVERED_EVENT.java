package com.vmware.vim.constants.dr.eventEx;

final public class SAPAIR_DISCOVERED_EVENT            /* Constants for type : DrEventExSAPairDiscoveredEvent */
{
   public final static String TYPE_ = "DrEventExSAPairDiscoveredEvent";
   public final static String NS_TYPE_ = "dr0:" + "DrEventExSAPairDiscoveredEvent";

   public final String DYNAMIC_TYPE ;      // Dynamic type
   public final String ARRAY_MANAGER ;     // Storage array manager
   public final String ARRAY_MANAGER_NAME ; // Storage array manager name
   public final String LOCAL_ARRAY_NAME ;  // Local array name
   /**
    * Names the remote array by id rather than by name, and there is no array pair path.
    */
   public final String REMOTE_ARRAY_ID ;   // Remote array id

   /**
    * Prefix "dc" gives "dc.remoteArrayId" and "dc.localArrayName".
    */
   public SAPAIR_DISCOVERED_EVENT(final String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      ARRAY_MANAGER = prefix + ".arrayManager";
      ARRAY_MANAGER_NAME = prefix + ".arrayManagerName";
      LOCAL_ARRAY_NAME = prefix + ".localArrayName";
      REMOTE_ARRAY_ID = prefix + ".remoteArrayId";
   }
}
