/*
 * Turns an alarm triggering action into display groups, one per transition spec, each labelled
 * with HTML text. For every spec, createActionGroup asks the wrapper factory for a wrapper of the
 * action and formats the wrapper's name with a once-or-recurring phrase through a localized
 * template. It then appends one line per configuration entry the wrapper reports.
 */
package com.vmware.opsmgmt.client.extension.alarms.definition.actions;

import com.vmware.opsmgmt.client.extension.alarms.Localization;
import com.vmware.vim.binding.vim.action.Action;
import com.vmware.vim.binding.vim.action.CreateTaskAction;
import com.vmware.vim.binding.vim.action.MethodAction;
import com.vmware.vim.binding.vim.action.RunScriptAction;
import com.vmware.vim.binding.vim.action.SendEmailAction;
import com.vmware.vim.binding.vim.action.SendSNMPAction;
import com.vmware.vim.binding.vim.alarm.AlarmTriggeringAction;
import com.vmware.vim.binding.vim.alarm.AlarmTriggeringAction.TransitionSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActionGroupBuilder {
   /**
    * HTML line break placed before each configuration line, because the label is built as markup
    * alongside the bold tags below.
    */
   public static final String NEW_LINE = "<br />";
   protected ActionWrapperFactory _actionWrapperFactory = new ActionWrapperFactory();

   public List<ActionGroup> build(AlarmTriggeringAction action,
      Map<ManagedObjectReference, String> mappedRefIdToName) {
      ValidationUtil.paramsNotNull(action, mappedRefIdToName);
      List<ActionGroup> actionGroups = new ArrayList<>();

      // A null or empty spec array yields an empty list, never null.
      if (ArrayUtil.isNullOrEmpty(action.transitionSpecs)) {
         return actionGroups;
      }

      for (TransitionSpec spec : action.transitionSpecs) {
         ActionGroup actionGroup = createActionGroup(action, spec, mappedRefIdToName);
         actionGroups.add(actionGroup);
      }
      return actionGroups;
   }

   /**
    * The wrapper depends only on the action, so every group built for one action carries the same
    * configuration lines; only the repetition phrase and the transition differ between groups.
    */
   protected ActionGroup createActionGroup(AlarmTriggeringAction action, TransitionSpec spec,
         Map<ManagedObjectReference, String> mappedRefIdToName) {
      ActionWrapper actionWrapper = _actionWrapperFactory.create(action, mappedRefIdToName);
      String actionName = buildActionName(actionWrapper.getName(), spec);
      for (ActionConfigDescription cfgDesc : actionWrapper.getConfiguration()) {
         actionName = appendProperty(actionName, cfgDesc);
      }

      return new ActionGroup(actionName, spec);
   }

   protected String buildActionName(String actionType, TransitionSpec spec) {
      String repeats = getRepetition(spec);
      // The template receives the action's display name as its first argument and the repetition
      // phrase as its second.
      return Localization.getFormattedString("actions.template", actionType, repeats);
   }

   protected String getRepetition(TransitionSpec spec) {
      if (spec.repeats) {
         return Localization.getString("actions.repeat.recur");
      }

      return Localization.getString("actions.repeat.once");
   }

   /**
    * Adds a line break, the localized name in bold, a space and then the localized value; e.g.
    * name "To" and value "ops" append <br /><b>To</b> ops to the label.
    */
   protected String appendProperty(String actionName, ActionConfigDescription cfgDesc) {
      // A null description, or one whose string form is null or empty, leaves the label unchanged.
      if(cfgDesc == null || StringUtil.isNullOrEmpty(cfgDesc.toString())){
         return actionName;
      }
      StringBuilder sb = new StringBuilder();
      sb.append(actionName);
      sb.append(NEW_LINE);
      sb.append("<b>"+cfgDesc.getLocalizedName()+"</b>"+" ");
      sb.append(cfgDesc.getLocalizedValue());
      return sb.toString();
   }

   /**
    * True only for the five action classes that the factory's create method branches on; a null
    * action is an instance of none of them and gives false.
    */
   public boolean isSupported(Action action) {

      if(action instanceof CreateTaskAction ||
         action instanceof MethodAction ||
         action instanceof RunScriptAction ||
         action instanceof SendEmailAction ||
         action instanceof SendSNMPAction){
            return true;
         }

      return false;
   }
}
