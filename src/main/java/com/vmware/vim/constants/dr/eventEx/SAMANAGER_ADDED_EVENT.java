/*
 * Names the storage array manager added event type, bare and with the "dr0:" namespace. Each
 * instance joins a caller-given prefix to six field names, giving dotted property paths for the
 * manager, its name and the adapter details.
 */
package com.vmware.vim.constants.dr.eventEx;

final public class SAMANAGER_ADDED_EVENT            /* Constants for type : DrEventExSAManagerAddedEvent */
{
   public final static String TYPE_ = "DrEventExSAManagerAddedEvent";
   public final static String NS_TYPE_ = "dr0:" + "DrEventExSAManagerAddedEvent";

   public final String DYNAMIC_TYPE ;      // Dynamic type
   /**
    * ARRAY_MANAGER points at the manager field itself, while NAME points at its separate name
    * field.
    */
   public final String ARRAY_MANAGER ;     // Storage array manager
   public final String NAME ;              // Storage array manager name
   public final String ADAPTER ;           // Adapter
   public final String ADAPTER_NAME ;      // Adapter name
   public final String ADAPTER_VERSION ;   // Adapter version

   /**
    * With prefix "e", the paths include "e.arrayManager", "e.name", "e.adapterName" and
    * "e.adapterVersion".
    */
   public SAMANAGER_ADDED_EVENT(final String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      ARRAY_MANAGER = prefix + ".arrayManager";
      NAME = prefix + ".name";
      ADAPTER = prefix + ".adapter";
      ADAPTER_NAME = prefix + ".adapterName";
      ADAPTER_VERSION = prefix + ".adapterVersion";
   }
}
