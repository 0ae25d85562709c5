/*
 * Exposes a run-script alarm action's script text both as a plain config string and as a
 * single-entry configuration list keyed by SCRIPT. Both views read and write the wrapped action
 * directly, so they always reflect the same field, and validation treats a null or empty script as
 * unconfigured.
 */
package com.vmware.opsmgmt.client.extension.alarms.definition.actions;

import com.vmware.opsmgmt.client.extension.alarms.Localization;
import com.vmware.vim.binding.vim.action.RunScriptAction;
import com.vmware.vim.binding.vim.alarm.AlarmTriggeringAction;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper Class for {@link RunScriptAction}.
 *
 */
public class RunScriptActionWrapper extends ActionWrapper {

    public static final String SCRIPT = "script";

    /**
     * Consturcts a new runsScript action
     *
     * @param action
     */
    public RunScriptActionWrapper(AlarmTriggeringAction action) {
        super(action, Localization.getVpxString("Alarm.AlarmHelper.RunACommand"));
    }

    @Override
    public String getConfigString() {
        String scriptAction = ((RunScriptAction) _action.action).script;
        // A null script is shown as "" so callers always get a non-null summary.
        return scriptAction == null ? "" : scriptAction;
    }

    @Override
    public void setConfigString(String config) {
        ValidationUtil.paramsNotNull(config);
        ((RunScriptAction) _action.action).script = config;
    }

    @Override
    public List<ActionConfigDescription> getConfiguration() {
        List<ActionConfigDescription> actionConfigList = new ArrayList<ActionConfigDescription>();
        String scriptAction = ((RunScriptAction) _action.action).script;
        // Unlike getConfigString, both the raw and localized values here are null when no script
        // is set.
        actionConfigList.add(new ActionConfigDescription(SCRIPT,
                Localization.getString("actions.script.script"), scriptAction, scriptAction));
        return actionConfigList;
    }

    @Override
    public void setConfiguration(List<ActionConfigDescription> configDescription) {
        ValidationUtil.paramsNotNull(configDescription);
        RunScriptAction scriptAction = (RunScriptAction) _action.action;
        // Only entries named SCRIPT are applied; for several, the last one wins, and a null value
        // fails at toString.
        for (ActionConfigDescription config : configDescription) {
            if (SCRIPT.equals(config.getName())) {
                scriptAction.script = config.getValue().toString();
            }
        }
    }

    @Override
    public String validateConfigString(String config) {
        String errorMessage = "";
        // "" means valid; otherwise the localized missing-script message is returned.
        if (StringUtil.isNullOrEmpty(config)) {
            errorMessage = Localization.getString("runScriptActionWrapper.error.configure.runScript");
        }
        return errorMessage;
    }

    @Override
    public boolean supportsConfiguration() {
        return true;
    }

    @Override
    protected String validateConfigurationInternal() {
        RunScriptAction scriptAction = (RunScriptAction) _action.action;
        return validateConfigString(scriptAction.script);
    }
}
