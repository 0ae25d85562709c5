package com.vmware.vim.constants.dr.eventEx;

final public class SAMANAGER_RECONFIG_EVENT            /* Constants for type : DrEventExSAManagerReconfigEvent */
{
   /**
    * The dr0: form below repeats this literal; renaming one without the other breaks the match.
    */
   public final static String TYPE_ = "DrEventExSAManagerReconfigEvent";
   public final static String NS_TYPE_ = "dr0:" + "DrEventExSAManagerReconfigEvent";

   public final String DYNAMIC_TYPE ;      // Dynamic type
   public final String ARRAY_MANAGER ;     // Storage array manager
   public final String NAME ;              // Storage array manager name

   /**
    * Prefix "rc" gives "rc.arrayManager" and "rc.name".
    */
   public SAMANAGER_RECONFIG_EVENT(final String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      ARRAY_MANAGER = prefix + ".arrayManager";
      NAME = prefix + ".name";
   }
}
