/*
 * Wraps an alarm triggering action with a display name and exposes its transition specs as four
 * named transitions. It reads and edits the action's transitionSpecs array in place. Each getter
 * scans the array for the first spec with matching start and final states, and each setter uses
 * that getter's result to replace, remove or append through updateTransitionSpec.
 * validateConfiguration first requires at least one of the four transitions and then defers to
 * validateConfigurationInternal, which returns an empty string in this base class.
 */
package com.vmware.opsmgmt.client.extension.alarms.definition.actions;

import com.vmware.opsmgmt.client.extension.alarms.Localization;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.ManagedEntity.Status;
import com.vmware.vim.binding.vim.alarm.AlarmTriggeringAction;
import com.vmware.vim.binding.vim.alarm.AlarmTriggeringAction.TransitionSpec;
import com.vmware.vise.util.ValidationUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ActionWrapper {

   /**
    * Held by reference, not copied: the setters write into or reassign this object's
    * transitionSpecs, so changes show up for any other holder of the same action.
    */
   protected AlarmTriggeringAction _action;

   protected String _name;


   public ActionWrapper(AlarmTriggeringAction alarmAction, String actionName) {
      ValidationUtil.paramsNotNull(alarmAction, actionName);
      _action = alarmAction;
      _name = actionName;
   }

   public AlarmTriggeringAction getAction(){
      return _action;
   }

   /**
    * The base wrapper has no configuration: this returns an empty list, the setters below ignore
    * their input, and the config-string methods return empty strings.
    */
   public List<ActionConfigDescription> getConfiguration(){
      return Collections.emptyList();
   }

   public void setConfiguration(List<ActionConfigDescription> configuration) {

   }

   public String getConfigString(){
      return "";
   }

   public void setConfigString(String newConfig) {

   }

   public String getName() {
      return _name;
   }

   public void setName(String name) {
      _name = name;
   }

   /**
    * Returns the first non-null spec going from green to yellow, or null if there is none; the
    * matching setter passes this result as the spec to replace.
    */
   public TransitionSpec getGreenToYellow() {
      return getTransitionForStates(Status.green, Status.yellow);
   }

   /**
    * A null spec removes the current green-to-yellow spec; a non-null one replaces it, or is
    * appended when none exists.
    */
   public void setGreenToYellow(TransitionSpec spec) {
      updateTransitionSpec(spec, getGreenToYellow());
   }

   public TransitionSpec getYellowToRed() {
      return getTransitionForStates(Status.yellow, Status.red);
   }

   public void setYellowToRed(TransitionSpec spec) {
      updateTransitionSpec(spec, getYellowToRed());
   }

   public TransitionSpec getRedToYellow() {
      return getTransitionForStates(Status.red, Status.yellow);
   }

   public void setRedToYellow(TransitionSpec spec) {
      updateTransitionSpec(spec, getRedToYellow());
   }

   public TransitionSpec getYellowToGreen() {
      return getTransitionForStates(Status.yellow, Status.green);
   }

   public void setYellowToGreen(TransitionSpec spec) {
      updateTransitionSpec(spec, getYellowToGreen());
   }

   public String validateConfigString(String configString) {
      return "";
   }

   public boolean supportsConfiguration() {
      return false;
   }

   /**
    * Returns the localized empty-transition message when none of the four transitions is set;
    * otherwise it returns whatever validateConfigurationInternal gives.
    */
   public String validateConfiguration() {
      if(isAllSpecsEmpty()){
         return Localization.getString("actionWrapper.transitionspec.is.emtpty");
      }
      return validateConfigurationInternal();
   }

   protected String validateConfigurationInternal() {
      return "";
   }

   /**
    * Specs for other state pairs are not counted, so an action whose only spec goes from green to
    * red still counts as empty here.
    */
   private boolean isAllSpecsEmpty() {
      return getGreenToYellow() == null
            && getYellowToRed() == null
            && getRedToYellow() == null
            && getYellowToGreen() == null;
   }

   // Replaces oldSpec with newSpec in the action's specs; a null newSpec removes oldSpec.
   private void updateTransitionSpec(TransitionSpec newSpec, TransitionSpec oldSpec) {
      // With no array yet, a non-null spec becomes a one-element array and a null one changes
      // nothing.
      if(_action.transitionSpecs == null){
         if(newSpec != null){
            _action.transitionSpecs = new TransitionSpec[] {newSpec};
         }
         return;
      }

      // The index stays -1 when no element equals oldSpec; the branches below use -1 to tell "not
      // present" from a found slot.
      int indexToBeUpdated = -1;
      for (int i= 0; i < _action.transitionSpecs.length; i++){
         if(_action.transitionSpecs[i].equals(oldSpec)){
            indexToBeUpdated = i;
            break;
         }
      }

      if(newSpec == null){
         if(oldSpec == null || indexToBeUpdated == -1){
            return;
         }
         // Removal rebuilds the array without the matched slot; e.g. three specs with a match at
         // index 1 leave the specs from indexes 0 and 2.
         List<TransitionSpec> newSpecs = new ArrayList<TransitionSpec>();
         for (int i= 0; i < _action.transitionSpecs.length; i++){
            if(i == indexToBeUpdated){
               continue;
            }
            newSpecs.add(_action.transitionSpecs[i]);
         }
         _action.transitionSpecs = newSpecs.toArray(new TransitionSpec[]{});
         return;
      }

      // A new spec is stored in place of an existing one. When the array exists but holds no
      // spec for this transition, the new spec is appended.
      if(oldSpec != null && indexToBeUpdated != -1){
         _action.transitionSpecs[indexToBeUpdated] = newSpec;
         return;
      }
      // Appending copies into an array one element longer and puts the new spec last; e.g. two
      // specs grow to three.
      TransitionSpec[] grown = Arrays.copyOf(_action.transitionSpecs, _action.transitionSpecs.length + 1);
      grown[grown.length - 1] = newSpec;
      _action.transitionSpecs = grown;
   }

   private TransitionSpec getTransitionForStates(ManagedEntity.Status currState,
         ManagedEntity.Status newState) {
      if (_action.transitionSpecs == null) {
         return null;
      }
      for (TransitionSpec spec : _action.transitionSpecs) {
         // Null slots are skipped. States are compared with ==, so only the same constant object
         // matches.
         if (spec != null && spec.startState == currState && spec.finalState == newState) {
            return spec;
         }
      }
      return null;

   }
}
