/*
 * Derives dotted paths from a prefix and nests an ACTION helper under the action path and a
 * transition-spec helper under the transitionSpecs path. It also adds two length forms of that
 * path and four paths whose names join two colours with a 2.
 */
package com.vmware.vim.constants.vim.alarm;

import com.vmware.vim.constants.vim.action.ACTION;

public final class ALARM_TRIGGERING_ACTION {
  public static final String NS_TYPE_ = "vim25:AlarmTriggeringAction";
  public static final String TYPE_ = "AlarmTriggeringAction";

  public final String DYNAMIC_TYPE;
  /**
   * The String field ACTION and the imported type ACTION can coexist because Java looks up type
   * names apart from field names, so new ACTION(...) below still names the class.
   */
  public final String ACTION;
  public final ACTION ACTION_;
  public final String TRANSITION_SPECS;
  public final String TRANSITION_SPECS_LENGTH_;
  public final String TRANSITION_SPECS_LENGTH_PC;
  public final ALARM_TRIGGERING_ACTION_TRANSITION_SPEC TRANSITION_SPECS_;
  public final String GREEN2YELLOW;
  public final String YELLOW2RED;
  public final String RED2YELLOW;
  public final String YELLOW2GREEN;

  public ALARM_TRIGGERING_ACTION(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    ACTION = prefix + ".action";
    ACTION_ = new ACTION(prefix + ".action");
    TRANSITION_SPECS = prefix + ".transitionSpecs";
    TRANSITION_SPECS_LENGTH_ = prefix + ".transitionSpecs._length";
    TRANSITION_SPECS_LENGTH_PC = prefix + ".transitionSpecs.length";
    TRANSITION_SPECS_ = new ALARM_TRIGGERING_ACTION_TRANSITION_SPEC(prefix + ".transitionSpecs");
    GREEN2YELLOW = prefix + ".green2yellow";
    YELLOW2RED = prefix + ".yellow2red";
    RED2YELLOW = prefix + ".red2yellow";
    YELLOW2GREEN = prefix + ".yellow2green";
  }

}
