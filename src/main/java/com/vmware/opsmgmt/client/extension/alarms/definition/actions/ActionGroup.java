/*
 * Describes one state transition of an alarm action for display. It holds a label and two keys, an
 * image key and a transition key, both derived from the spec's start and final states at
 * construction. The label and the spec must be non-null, and the spec itself is not kept.
 */
package com.vmware.opsmgmt.client.extension.alarms.definition.actions;

import com.vmware.vim.binding.vim.alarm.AlarmTriggeringAction.TransitionSpec;
import com.vmware.vise.util.ValidationUtil;

public class ActionGroup {

   private final String _image;
   private final String _labelText;
   private final String _stateTransition;

   public ActionGroup(String labelText, TransitionSpec spec) {
      ValidationUtil.paramsNotNull(labelText, spec);
      _labelText = labelText;
      _image = getImageKey(spec);
      _stateTransition = getStateTransition(spec);
   }

   public String getStateTransition() {
      return _stateTransition;
   }

   /**
    * The four known transitions get a leading 1 to 4, so a string sort puts them in the order
    * green-to-yellow, yellow-to-red, red-to-yellow, yellow-to-green; e.g. yellow and red give
    * "2_yellow2red". Any other pair keeps the bare key.
    */
   private String getStateTransition(TransitionSpec spec) {
      String transition = getImageKey(spec);
      switch (transition) {
         case "green2yellow":
            transition = "1_" + transition;
            break;
         case "yellow2red":
            transition = "2_" + transition;
            break;
         case "red2yellow":
            transition = "3_" + transition;
            break;
         case "yellow2green":
            transition = "4_" + transition;
            break;
      }
      return transition;
   }

   private String getImageKey(TransitionSpec spec) {
      return spec.startState + "2" + spec.finalState;
   }

   public String getLabelText() {
      return _labelText;
   }

   public String getImage() {
      return _image;
   }
}
