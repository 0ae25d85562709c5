/*
 * Gives the dynamic type and key paths of a tag under a parent scope; scope "t" yields "t.key".
 */
package com.vmware.vim.constants.vim;

public final class TAG
{
   public static final String NS_TYPE_ = "vim25:Tag";

   public static final String TYPE_ = "Tag";

   public final String DYNAMIC_TYPE;
   public final String KEY;

   public TAG(String parentScope)
   {
       DYNAMIC_TYPE = parentScope + ".dynamicType";
       KEY = parentScope + ".key";
   }
}
