/*
 * Builds the paths of a task description under a parent scope. Method info, state and reason are
 * arrays, and each gets a base path, a "._length" path, a ".length" path and a child builder
 * rooted at the base. Method info and state share the ELEMENT_DESCRIPTION builder type, while
 * reason uses TYPE_DESCRIPTION.
 */
package com.vmware.vim.constants.vim;

public final class TASK_DESCRIPTION
{
   public static final String NS_TYPE_ = "vim25:TaskDescription";

   public static final String TYPE_ = "TaskDescription";

   public final String DYNAMIC_TYPE;
   public final String METHOD_INFO;
   public final String METHOD_INFO_LENGTH_;
   public final String METHOD_INFO_LENGTH_PC;
   public final ELEMENT_DESCRIPTION METHOD_INFO_;

   public final String STATE;
   public final String STATE_LENGTH_;
   public final String STATE_LENGTH_PC;
   public final ELEMENT_DESCRIPTION STATE_;

   public final String REASON;
   public final String REASON_LENGTH_;
   public final String REASON_LENGTH_PC;
   public final TYPE_DESCRIPTION REASON_;

   public TASK_DESCRIPTION(String parentScope)
   {
       DYNAMIC_TYPE = parentScope + ".dynamicType";
       METHOD_INFO = parentScope + ".methodInfo";
       METHOD_INFO_LENGTH_ = parentScope + ".methodInfo._length";
       METHOD_INFO_LENGTH_PC = parentScope + ".methodInfo.length";
       METHOD_INFO_ = new ELEMENT_DESCRIPTION(parentScope + ".methodInfo");
       STATE = parentScope + ".state";
       STATE_LENGTH_ = parentScope + ".state._length";
       STATE_LENGTH_PC = parentScope + ".state.length";
       STATE_ = new ELEMENT_DESCRIPTION(parentScope + ".state");
       REASON = parentScope + ".reason";
       REASON_LENGTH_ = parentScope + ".reason._length";
       REASON_LENGTH_PC = parentScope + ".reason.length";
       // Unlike the two arrays above, reason is built with TYPE_DESCRIPTION, so its child paths
       // come from that class; with scope "d" its root is "d.reason".
       REASON_ = new TYPE_DESCRIPTION(parentScope + ".reason");
   }
}
