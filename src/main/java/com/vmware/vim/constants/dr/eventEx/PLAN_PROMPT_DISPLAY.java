/*
 * Type-name constants for DrEventExPlanPromptDisplay and prefixed property paths for its three
 * fields.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class PLAN_PROMPT_DISPLAY {
   public static final String NS_TYPE_ = "dr0:DrEventExPlanPromptDisplay";
   public static final String TYPE_ = "DrEventExPlanPromptDisplay";
   public final String DYNAMIC_TYPE;
   public final String PROMPT_NAME;
   public final String PLAN_NAME;

   /**
    * Example: prefix "d" gives "d.promptName" and "d.planName"; the prefix is not checked.
    */
   public PLAN_PROMPT_DISPLAY(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.PROMPT_NAME = prefix + ".promptName";
      this.PLAN_NAME = prefix + ".planName";
   }
}
