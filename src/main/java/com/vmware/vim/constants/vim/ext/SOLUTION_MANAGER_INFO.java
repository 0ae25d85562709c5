/*
 * Builds the dotted paths of an ExtSolutionManagerInfo's properties from a prefix. It also roots a
 * SOLUTION_MANAGER_INFO_TAB_INFO at the ".tab" path for paths inside the tabs.
 */
package com.vmware.vim.constants.vim.ext;

public final class SOLUTION_MANAGER_INFO
{
   public static final String NS_TYPE_ = "vim25:ExtSolutionManagerInfo";
   public static final String TYPE_ = "ExtSolutionManagerInfo";
   public final String DYNAMIC_TYPE;
   public final String TAB;
   public final String TAB_LENGTH_;
   public final String TAB_LENGTH_PC;
   public final SOLUTION_MANAGER_INFO_TAB_INFO TAB_;
   public final String SMALL_ICON_URL;

   public SOLUTION_MANAGER_INFO(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      TAB = prefix + ".tab";
      // The tab list has three path forms. With prefix "s", TAB is "s.tab", TAB_LENGTH_ is
      // "s.tab._length" and TAB_LENGTH_PC is "s.tab.length".
      TAB_LENGTH_ = prefix + ".tab._length";
      TAB_LENGTH_PC = prefix + ".tab.length";
      TAB_ = new SOLUTION_MANAGER_INFO_TAB_INFO(prefix + ".tab");
      SMALL_ICON_URL = prefix + ".smallIconUrl";
   }
}
