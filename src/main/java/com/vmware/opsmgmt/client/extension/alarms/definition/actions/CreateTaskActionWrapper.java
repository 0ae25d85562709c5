/*
 * Adapts a task-creating alarm action to the name/value configuration model shared by the action
 * wrappers. getConfiguration reads the wrapped action's cancelable flag and task type id into two
 * descriptions keyed by the constants below, and setConfiguration writes descriptions back into
 * that same action object. getConfigString and validateConfigurationInternal build a summary and a
 * validation result from the action's current fields. No state is kept outside the wrapped action,
 * so each method sees changes made by the others at once.
 */
package com.vmware.opsmgmt.client.extension.alarms.definition.actions;

import com.vmware.opsmgmt.client.extension.alarms.Localization;
import com.vmware.vim.binding.vim.action.CreateTaskAction;
import com.vmware.vim.binding.vim.alarm.AlarmTriggeringAction;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Wraps CreateTaskAction actions
 *
 */
public class CreateTaskActionWrapper extends ActionWrapper {
    /**
     * Description names matched by setConfiguration; entries with any other name are ignored
     * there.
     */
    public static final String TASK_TYPE_ID  = "taskTypeId";
    public static final String CANCELABLE    = "cancelable";

    public CreateTaskActionWrapper(AlarmTriggeringAction action) {
        super(action, Localization.getVpxString("action.task.actionName"));
    }

    @Override
    public List<ActionConfigDescription> getConfiguration() {
        List<ActionConfigDescription> actionConfigList =
                new ArrayList<ActionConfigDescription>();

        // The raw value for cancelable is the boolean itself, while the localized value is the
        // translated text chosen by getTaskCancelable.
        CreateTaskAction taskAction = (CreateTaskAction) (Object) _action.action;
        actionConfigList.add(new ActionConfigDescription(
                CANCELABLE , Localization.getString("action.task.cancelable"), taskAction.cancelable,
                getTaskCancelable(taskAction)));
        // An unset taskTypeId is reported as an empty string.
        String taskTypeId = taskAction.taskTypeId == null ? "" : taskAction.taskTypeId;
        actionConfigList.add(new ActionConfigDescription(
                TASK_TYPE_ID , Localization.getString("action.task.taskTypeId"), taskTypeId, taskTypeId));
        return actionConfigList;
    }

    @Override
    public void setConfiguration(List<ActionConfigDescription> configDescriptionList) {
        ValidationUtil.paramsNotNull(configDescriptionList);

        CreateTaskAction taskAction = (CreateTaskAction) (Object) _action.action;

        // Descriptions are applied in list order, so for duplicate names the last one wins; a null
        // name makes the string switch throw NullPointerException, and a null value fails at
        // toString.
        for (ActionConfigDescription configDescription : configDescriptionList) {
            switch (configDescription.getName()) {
            case TASK_TYPE_ID:
                taskAction.taskTypeId = configDescription.getValue().toString();
                break;
            case CANCELABLE:
                // parseBoolean yields true only for "true" in any letter case; any other text,
                // such as "yes", clears the flag.
                taskAction.cancelable = Boolean.parseBoolean(configDescription.getValue().toString());
                break;
            }
        }
    }

    @Override
    public String getConfigString() {
        String configString = "",taskTypeId = "", cancelable ="false";
        CreateTaskAction taskAction = (CreateTaskAction) (Object) _action.action;
        cancelable = Boolean.toString(taskAction.cancelable);
        taskTypeId  = taskAction.taskTypeId;
        // With taskTypeId "t1" and cancelable set, the result is the task type label, " t1, ", the
        // cancelable label and " true"; with no id the summary stays empty.
        if (!StringUtil.isNullOrEmpty(taskTypeId)) {
        	if(StringUtil.isNullOrEmpty(cancelable)){
        		cancelable = "false";
        	}
            configString = Localization.getString("action.task.taskTypeId") + " " + taskTypeId + ", " +
                    Localization.getString("action.task.cancelable") + " " + cancelable;
        }
        return configString;
    }

    @Override
    public String validateConfigString(String config) {
        String errorMessage = "";
        // An empty result means valid; a null or empty config yields the localized missing-task-id
        // message.
        if (StringUtil.isNullOrEmpty(config)) {
            errorMessage = Localization.getString("createTaskActionWrapper.error.configure.taskId");
        }
        return errorMessage;
    }

    @Override
    public boolean supportsConfiguration() {
        return true;
    }

    @Override
    protected String validateConfigurationInternal() {
        CreateTaskAction taskAction = (CreateTaskAction) (Object) _action.action;
        return validateConfigString(taskAction.taskTypeId);
    }

    private String getTaskCancelable(CreateTaskAction taskAction) {
        ValidationUtil.paramsNotNull(taskAction);
        if (taskAction.cancelable) {
            return Localization.getString("action.task.cancelable.true");
        } else {
            return Localization.getString("action.task.cancelable.false");
        }
    }
}
