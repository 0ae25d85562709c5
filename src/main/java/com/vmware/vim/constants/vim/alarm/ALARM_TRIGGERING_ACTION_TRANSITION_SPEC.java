/*
 * Appends four property names to a prefix; ALARM_TRIGGERING_ACTION passes its ".transitionSpecs"
 * path, so its prefix "a" gives "a.transitionSpecs.startState" here, with no index for any list
 * element.
 */
package com.vmware.vim.constants.vim.alarm;

public final class ALARM_TRIGGERING_ACTION_TRANSITION_SPEC {
  public static final String NS_TYPE_ = "vim25:AlarmTriggeringActionTransitionSpec";
  public static final String TYPE_ = "AlarmTriggeringActionTransitionSpec";

  public final String DYNAMIC_TYPE;
  public final String START_STATE;
  public final String FINAL_STATE;
  public final String REPEATS;

  public ALARM_TRIGGERING_ACTION_TRANSITION_SPEC(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    START_STATE = prefix + ".startState";
    FINAL_STATE = prefix + ".finalState";
    REPEATS = prefix + ".repeats";
  }

}
