/*
 * Maps each property of a POSIX user search result to a path string made of the prefix, a dot and
 * the property name, so prefix "r" gives "r.shellAccess". The static pair holds the bare type name
 * and the same name qualified with "vim25:".
 */
package com.vmware.vim.constants.vim;

public final class POSIX_USER_SEARCH_RESULT
{
   public final static String NS_TYPE_ = "vim25:PosixUserSearchResult";
   public final static String TYPE_ = "PosixUserSearchResult";

   public final String         DYNAMIC_TYPE;
   public final String         PRINCIPAL;
   public final String         FULL_NAME;
   public final String         GROUP;
   public final String         ID;
   public final String         SHELL_ACCESS;
   public POSIX_USER_SEARCH_RESULT(final String fieldPathPrefix)
   {
      this.DYNAMIC_TYPE = fieldPathPrefix + ".dynamicType";
      this.PRINCIPAL = fieldPathPrefix + ".principal";
      this.FULL_NAME = fieldPathPrefix + ".fullName";
      this.GROUP = fieldPathPrefix + ".group";
      this.ID = fieldPathPrefix + ".id";
      this.SHELL_ACCESS = fieldPathPrefix + ".shellAccess";
   }
}
