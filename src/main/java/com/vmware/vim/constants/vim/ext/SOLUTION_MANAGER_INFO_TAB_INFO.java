/*
 * Builds the dotted label and url paths of an ExtSolutionManagerInfoTabInfo under a prefix.
 * SOLUTION_MANAGER_INFO roots it at its own ".tab" path.
 */
package com.vmware.vim.constants.vim.ext;

public final class SOLUTION_MANAGER_INFO_TAB_INFO
{
   public static final String NS_TYPE_ = "vim25:ExtSolutionManagerInfoTabInfo";
   public static final String TYPE_ = "ExtSolutionManagerInfoTabInfo";
   public final String DYNAMIC_TYPE;
   public final String LABEL;
   public final String URL;

   public SOLUTION_MANAGER_INFO_TAB_INFO(String prefix)
   {
      // Prefix "s.tab" gives LABEL "s.tab.label" and URL "s.tab.url".
      DYNAMIC_TYPE = prefix + ".dynamicType";
      LABEL = prefix + ".label";
      URL = prefix + ".url";
   }
}
