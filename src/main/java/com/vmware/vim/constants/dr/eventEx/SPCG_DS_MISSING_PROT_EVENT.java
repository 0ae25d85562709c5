/*
 * Names the event type, plain and "dr0:"-qualified, and builds seven dotted property paths under a
 * caller-supplied prefix. The fields come in pairs: consistency group id and name, a datastore and
 * its name, and a protection group and its name.
 */
package com.vmware.vim.constants.dr.eventEx;

final public class SPCG_DS_MISSING_PROT_EVENT            /* Constants for type : DrEventExSPCgDsMissingProtEvent */
{
   public final static String TYPE_ = "DrEventExSPCgDsMissingProtEvent";
   public final static String NS_TYPE_ = "dr0:" + "DrEventExSPCgDsMissingProtEvent";

   public final String DYNAMIC_TYPE ;      // Dynamic type
   public final String CG_ID ;             // Consistency group id
   public final String CG_NAME ;           // Consistency group name
   /**
    * DATASTORE addresses the datastore field itself; DATASTORE_NAME addresses its name as a
    * separate field.
    */
   public final String DATASTORE ;         // Datastore
   public final String DATASTORE_NAME ;    // Datastore name
   /**
    * GROUP paths to ".group", not ".groupName", so the two group paths differ only in their
    * suffix.
    */
   public final String GROUP ;             // Protection group
   public final String GROUP_NAME ;        // Protection group name

   /**
    * With prefix "ev", CG_ID becomes "ev.cgId" and DATASTORE_NAME becomes "ev.datastoreName".
    */
   public SPCG_DS_MISSING_PROT_EVENT(final String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      CG_ID = prefix + ".cgId";
      CG_NAME = prefix + ".cgName";
      DATASTORE = prefix + ".datastore";
      DATASTORE_NAME = prefix + ".datastoreName";
      GROUP = prefix + ".group";
      GROUP_NAME = prefix + ".groupName";
   }
}
