/*
 * Maps a parent scope to the paths of a string expression's negate and value properties; for
 * example, scope "e" gives "e.negate" and "e.value".
 */
package com.vmware.vim.constants.vim;

public final class STRING_EXPRESSION
{
   public static final String NS_TYPE_ = "vim25:StringExpression";

   public static final String TYPE_ = "StringExpression";

   public final String DYNAMIC_TYPE;
   public final String NEGATE;
   public final String VALUE;

   public STRING_EXPRESSION(String parentScope)
   {
       DYNAMIC_TYPE = parentScope + ".dynamicType";
       NEGATE = parentScope + ".negate";
       VALUE = parentScope + ".value";
   }
}
