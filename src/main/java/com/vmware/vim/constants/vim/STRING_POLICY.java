/*
 * Maps a parent scope to the dynamic type path and the inherited and value paths of a string
 * policy; for example, scope "p" gives "p.inherited".
 */
package com.vmware.vim.constants.vim;

public final class STRING_POLICY
{
   public static final String NS_TYPE_ = "vim25:StringPolicy";

   public static final String TYPE_ = "StringPolicy";

   public final String DYNAMIC_TYPE;
   public final String INHERITED;
   public final String VALUE;

   public STRING_POLICY(String parentScope)
   {
       DYNAMIC_TYPE = parentScope + ".dynamicType";
       INHERITED = parentScope + ".inherited";
       VALUE = parentScope + ".value";
   }
}
