/*
 * Type-name constants for DrEventExPlanPromptResponse and prefixed property paths for its three
 * fields.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class PLAN_PROMPT_RESPONSE {
   public static final String NS_TYPE_ = "dr0:DrEventExPlanPromptResponse";
   public static final String TYPE_ = "DrEventExPlanPromptResponse";
   public final String DYNAMIC_TYPE;
   public final String PROMPT_NAME;
   public final String PLAN_NAME;

   /**
    * Example: prefix "r" gives "r.promptName"; the paths are computed once and are final.
    */
   public PLAN_PROMPT_RESPONSE(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.PROMPT_NAME = prefix + ".promptName";
      this.PLAN_NAME = prefix + ".planName";
   }
}
