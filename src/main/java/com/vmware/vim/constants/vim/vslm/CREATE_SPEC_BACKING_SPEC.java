/*
 * Holds the datastore and path property paths of a backing spec. With prefix b, PATH becomes
 * b.path and DATASTORE becomes b.datastore.
 */
package com.vmware.vim.constants.vim.vslm;

public final class CREATE_SPEC_BACKING_SPEC
{
   public static final String TYPE_ = "VslmCreateSpecBackingSpec";
   public static final String NS_TYPE_ = "vim25" + ":" + TYPE_;

   public final String DYNAMIC_TYPE ;
   public final String DATASTORE ;
   public final String PATH ;

   public CREATE_SPEC_BACKING_SPEC(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType" ;
      DATASTORE = prefix + ".datastore" ;
      PATH = prefix + ".path" ;
   }
}
