/*
 * Defines six serializable data holders as static nested classes, each extending DynamicDataImpl:
 * Input, Output, NextAction, CancelableOption, Result and Info. Each is built either empty and
 * filled through setters, or in one call to a constructor that takes every own field; no call
 * order is needed and no state is shared between instances. Result ties the others together by
 * holding an Output array, a NextAction array and a CancelableOption, plus a context and
 * TaskTrackingInfo array. Every toString prints the inherited dynamicType and dynamicProperty
 * first, then the class's own fields in declaration order. Nested values are printed through their
 * own toString, re-indented by StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vpx.vmprov;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/**
 * Has no fields or methods of its own; it only scopes the nested implementations, so each is
 * reached as Action_Impl.XxxImpl.
 */
public class Action_Impl {

  // ----------------------------------------------------
  //  Action.Output
  // ----------------------------------------------------

  /**
   * Action.Output implementation
   */
  public static class OutputImpl extends DynamicDataImpl
      implements com.vmware.vim.binding.vpx.vmprov.Action.Output {

    /**
     * Pinning the serialization id keeps it fixed, so it does not shift with compiler-derived
     * defaults when the class body changes; each nested class repeats this.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Output adds no fields, so this no-arg constructor is its only constructor and all its data
     * comes from DynamicDataImpl setters.
     */
    public OutputImpl() { }

    /**
     * Prints only the inherited values; with no dynamic properties the result is
     * "(vpx.vmprov.Output) {", then "   dynamicType = X," and "   dynamicProperty = null" on
     * separate lines, then "}".
     */
    public String toString() {
      // The capacity is only a starting size; StringBuilder grows as needed, so long property
      // lists still print in full.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vpx.vmprov.Output) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints the bare word null, while an empty array prints an opening bracket
      // line followed by "   ]", so the two cases stay distinguishable in the output.
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        // The comma goes after every element but the last. With three properties, commas follow
        // indexes 0 and 1 and none follows index 2.
        for (int i=0; i<getDynamicProperty().length; i++) {
           objString.append("      ");
           // Each element's own text goes through StringUtil.indent with true, the flag used for
           // array items throughout this file, and is placed after a six-space lead.
           objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
           if (i < getDynamicProperty().length-1) objString.append(",");
           objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
    }


  }

  // ----------------------------------------------------
  //  Action.Input
  // ----------------------------------------------------

  /**
   * Action.Input implementation
   */
  public static class InputImpl extends DynamicDataImpl
      implements com.vmware.vim.binding.vpx.vmprov.Action.Input {

    private static final long serialVersionUID = 1L;

    public InputImpl() { }

    /**
     * Stores the three arguments exactly as given, with no null checks; because the parameters are
     * boxed types, null is a valid "unset" value for each.
     */
    public InputImpl(
        com.vmware.vim.binding.vpx.vmprov.Context context,
        Integer contribution,
        Boolean remote) {
      this.context = context;
      this.contribution = contribution;
      this.remote = remote;
    }

    private com.vmware.vim.binding.vpx.vmprov.Context context;
    public com.vmware.vim.binding.vpx.vmprov.Context getContext() { return context; }
    public void setContext(com.vmware.vim.binding.vpx.vmprov.Context context) { this.context = context; }

    /**
     * Boxed Integer, so it can be left null, unlike the primitive int contribution in InfoImpl,
     * which always holds a number.
     */
    private Integer contribution;
    public Integer getContribution() { return contribution; }
    public void setContribution(Integer contribution) { this.contribution = contribution; }

    private Boolean remote;
    /**
     * isRemote and getRemote read the same field and can both return null; toString reports it
     * through isRemote.
     */
    public Boolean isRemote() { return remote; }
    public Boolean getRemote() { return remote; }
    public void setRemote(Boolean remote) { this.remote = remote; }


    /**
     * Prints the inherited pair, then context, contribution and remote, each on its own line with
     * a trailing comma except the last before the closing brace.
     */
    public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vpx.vmprov.Input) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i=0; i<getDynamicProperty().length; i++) {
           objString.append("      ");
           objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
           if (i < getDynamicProperty().length-1) objString.append(",");
           objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("context = ");
      // A null context prints as null; otherwise the context's own toString is re-indented with
      // false, the flag this file uses for a single nested value rather than an array item.
      if (getContext() == null) {
        objString.append("null");
      } else {
        objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getContext(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("contribution = ");
      // A null contribution is appended through StringBuilder.append(Object), which prints the
      // word null rather than throwing.
      objString.append(getContribution());
      objString.append(",\n");
      objString.append("   ");
      objString.append("remote = ");
      objString.append(isRemote());
      objString.append("\n}");
      return objString.toString();
    }


  }

  // ----------------------------------------------------
  //  Action.NextAction
  // ----------------------------------------------------

  /**
   * Action.NextAction implementation
   */
  public static class NextActionImpl extends DynamicDataImpl
      implements com.vmware.vim.binding.vpx.vmprov.Action.NextAction {

    private static final long serialVersionUID = 1L;

    public NextActionImpl() { }

    /**
     * Like InputImpl's constructor, but the first value is a TypeName instead of a context; all
     * three are stored as given and may be null.
     */
    public NextActionImpl(
        com.vmware.vim.binding.evdatix.TypeName actionType,
        Integer contribution,
        Boolean remote) {
      this.actionType = actionType;
      this.contribution = contribution;
      this.remote = remote;
    }

    private com.vmware.vim.binding.evdatix.TypeName actionType;
    public com.vmware.vim.binding.evdatix.TypeName getActionType() { return actionType; }
    public void setActionType(com.vmware.vim.binding.evdatix.TypeName actionType) { this.actionType = actionType; }

    private Integer contribution;
    public Integer getContribution() { return contribution; }
    public void setContribution(Integer contribution) { this.contribution = contribution; }

    private Boolean remote;
    public Boolean isRemote() { return remote; }
    public Boolean getRemote() { return remote; }
    /**
     * Same field as isRemote, exposed under both accessor names.
     */
    public void setRemote(Boolean remote) { this.remote = remote; }


    public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vpx.vmprov.NextAction) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i=0; i<getDynamicProperty().length; i++) {
           objString.append("      ");
           objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
           if (i < getDynamicProperty().length-1) objString.append(",");
           objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("actionType = ");
      // actionType is appended directly rather than through StringUtil.indent, so any line breaks
      // in its text are not re-indented.
      objString.append(getActionType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("contribution = ");
      objString.append(getContribution());
      objString.append(",\n");
      objString.append("   ");
      objString.append("remote = ");
      objString.append(isRemote());
      objString.append("\n}");
      return objString.toString();
    }


  }

  // ----------------------------------------------------
  //  Action.CancelableOption
  // ----------------------------------------------------

  /**
   * Action.CancelableOption implementation
   */
  public static class CancelableOptionImpl extends DynamicDataImpl
      implements com.vmware.vim.binding.vpx.vmprov.Action.CancelableOption {

    private static final long serialVersionUID = 1L;

    public CancelableOptionImpl() { }

    /**
     * Both flags are primitives; an instance from the no-arg constructor reads false for each
     * until set.
     */
    public CancelableOptionImpl(
        boolean cancelable,
        boolean checkCanceled) {
      this.cancelable = cancelable;
      this.checkCanceled = checkCanceled;
    }

    private boolean cancelable;
    public boolean isCancelable() { return cancelable; }
    public void setCancelable(boolean cancelable) { this.cancelable = cancelable; }

    private boolean checkCanceled;
    public boolean isCheckCanceled() { return checkCanceled; }
    public void setCheckCanceled(boolean checkCanceled) { this.checkCanceled = checkCanceled; }


    /**
     * Prints the inherited pair, then cancelable and checkCanceled as true or false; these never
     * print null because the fields are primitive.
     */
    public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vpx.vmprov.CancelableOption) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i=0; i<getDynamicProperty().length; i++) {
           objString.append("      ");
           objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
           if (i < getDynamicProperty().length-1) objString.append(",");
           objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("cancelable = ");
      objString.append(isCancelable());
      objString.append(",\n");
      objString.append("   ");
      objString.append("checkCanceled = ");
      objString.append(isCheckCanceled());
      objString.append("\n}");
      return objString.toString();
    }


  }

  // ----------------------------------------------------
  //  Action.Result
  // ----------------------------------------------------

  /**
   * Action.Result implementation
   */
  public static class ResultImpl extends DynamicDataImpl
      implements com.vmware.vim.binding.vpx.vmprov.Action.Result {

    private static final long serialVersionUID = 1L;

    public ResultImpl() { }

    /**
     * Stores all six arguments by reference; the arrays are not copied, so later changes to a
     * caller's array show through getOutput, getNextAction and getTasksToTrack.
     */
    public ResultImpl(
        com.vmware.vim.binding.vpx.vmprov.Context context,
        com.vmware.vim.binding.vpx.vmprov.Action.Output[] output,
        com.vmware.vim.binding.vpx.vmprov.Action.NextAction[] nextAction,
        boolean earlyTerminate,
        com.vmware.vim.binding.vpx.vmprov.Action.CancelableOption cancelableOption,
        com.vmware.vim.binding.vpx.vmprov.TaskTrackingInfo[] tasksToTrack) {
      this.context = context;
      this.output = output;
      this.nextAction = nextAction;
      this.earlyTerminate = earlyTerminate;
      this.cancelableOption = cancelableOption;
      this.tasksToTrack = tasksToTrack;
    }

    private com.vmware.vim.binding.vpx.vmprov.Context context;
    public com.vmware.vim.binding.vpx.vmprov.Context getContext() { return context; }
    public void setContext(com.vmware.vim.binding.vpx.vmprov.Context context) { this.context = context; }

    /**
     * May be null or empty; toString renders the two cases differently.
     */
    private com.vmware.vim.binding.vpx.vmprov.Action.Output[] output;
    public com.vmware.vim.binding.vpx.vmprov.Action.Output[] getOutput() { return output; }
    public void setOutput(com.vmware.vim.binding.vpx.vmprov.Action.Output[] output) { this.output = output; }

    private com.vmware.vim.binding.vpx.vmprov.Action.NextAction[] nextAction;
    public com.vmware.vim.binding.vpx.vmprov.Action.NextAction[] getNextAction() { return nextAction; }
    public void setNextAction(com.vmware.vim.binding.vpx.vmprov.Action.NextAction[] nextAction) { this.nextAction = nextAction; }

    /**
     * Primitive, so an instance from the no-arg constructor reports false until setEarlyTerminate
     * is called.
     */
    private boolean earlyTerminate;
    public boolean isEarlyTerminate() { return earlyTerminate; }
    public void setEarlyTerminate(boolean earlyTerminate) { this.earlyTerminate = earlyTerminate; }

    private com.vmware.vim.binding.vpx.vmprov.Action.CancelableOption cancelableOption;
    public com.vmware.vim.binding.vpx.vmprov.Action.CancelableOption getCancelableOption() { return cancelableOption; }
    public void setCancelableOption(com.vmware.vim.binding.vpx.vmprov.Action.CancelableOption cancelableOption) { this.cancelableOption = cancelableOption; }

    private com.vmware.vim.binding.vpx.vmprov.TaskTrackingInfo[] tasksToTrack;
    public com.vmware.vim.binding.vpx.vmprov.TaskTrackingInfo[] getTasksToTrack() { return tasksToTrack; }
    public void setTasksToTrack(com.vmware.vim.binding.vpx.vmprov.TaskTrackingInfo[] tasksToTrack) { this.tasksToTrack = tasksToTrack; }


    /**
     * Walks the six own fields in declaration order after the inherited pair; each array uses the
     * same bracketed, comma-separated layout and each single nested object uses indent with false.
     * With two next actions, the block holds two element lines, a comma after only the first.
     */
    public String toString() {
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vpx.vmprov.Result) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i=0; i<getDynamicProperty().length; i++) {
           objString.append("      ");
           objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
           if (i < getDynamicProperty().length-1) objString.append(",");
           objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("context = ");
      if (getContext() == null) {
        objString.append("null");
      } else {
        objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getContext(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("output = ");
      if (getOutput() == null) {
        objString.append("null");
      } else {
        // Elements are printed through their own toString, so each Output contributes its full
        // brace block, indented as an array item.
        objString.append("(vpx.vmprov.Output) [\n");
        for (int i=0; i<getOutput().length; i++) {
           objString.append("      ");
           objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getOutput()[i], true));
           if (i < getOutput().length-1) objString.append(",");
           objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("nextAction = ");
      if (getNextAction() == null) {
        objString.append("null");
      } else {
        objString.append("(vpx.vmprov.NextAction) [\n");
        for (int i=0; i<getNextAction().length; i++) {
           objString.append("      ");
           objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getNextAction()[i], true));
           if (i < getNextAction().length-1) objString.append(",");
           objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("earlyTerminate = ");
      objString.append(isEarlyTerminate());
      objString.append(",\n");
      objString.append("   ");
      objString.append("cancelableOption = ");
      // A null option prints null; otherwise the CancelableOption's multi-line block is indented
      // as a single nested value.
      if (getCancelableOption() == null) {
        objString.append("null");
      } else {
        objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getCancelableOption(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("tasksToTrack = ");
      if (getTasksToTrack() == null) {
        objString.append("null");
      } else {
        // Tasks are listed the same way as outputs and next actions, so the result ends with this
        // array's closing bracket before the final brace.
        objString.append("(vpx.vmprov.TaskTrackingInfo) [\n");
        for (int i=0; i<getTasksToTrack().length; i++) {
           objString.append("      ");
           objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getTasksToTrack()[i], true));
           if (i < getTasksToTrack().length-1) objString.append(",");
           objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
    }


  }

  // ----------------------------------------------------
  //  Action.Info
  // ----------------------------------------------------

  /**
   * Action.Info implementation
   */
  public static class InfoImpl extends DynamicDataImpl
      implements com.vmware.vim.binding.vpx.vmprov.Action.Info {

    private static final long serialVersionUID = 1L;

    public InfoImpl() { }

    /**
     * All three values are primitives; an instance from the no-arg constructor reads contribution
     * 0, committed false and remote false.
     */
    public InfoImpl(
        int contribution,
        boolean committed,
        boolean remote) {
      this.contribution = contribution;
      this.committed = committed;
      this.remote = remote;
    }

    private int contribution;
    public int getContribution() { return contribution; }
    public void setContribution(int contribution) { this.contribution = contribution; }

    private boolean committed;
    /**
     * Unlike Input and NextAction, Info has no null state for its flags, so toString always prints
     * true or false here.
     */
    public boolean isCommitted() { return committed; }
    public void setCommitted(boolean committed) { this.committed = committed; }

    private boolean remote;
    public boolean isRemote() { return remote; }
    public void setRemote(boolean remote) { this.remote = remote; }


    /**
     * Prints the inherited pair, then contribution as a plain number and the two flags as true or
     * false.
     */
    public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vpx.vmprov.Info) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i=0; i<getDynamicProperty().length; i++) {
           objString.append("      ");
           objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
           if (i < getDynamicProperty().length-1) objString.append(",");
           objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("contribution = ");
      objString.append(getContribution());
      objString.append(",\n");
      objString.append("   ");
      objString.append("committed = ");
      objString.append(isCommitted());
      objString.append(",\n");
      objString.append("   ");
      objString.append("remote = ");
      objString.append(isRemote());
      objString.append("\n}");
      return objString.toString();
    }


  }


}
