/*
 * Maps an e-mail alarm action's recipient list, copy list, subject and body onto the generic
 * configuration list, where each entry carries the same text as raw and localized value. The
 * config string view covers only the recipient list: getConfigString reads it, setConfigString
 * writes it and fills any unset copy list, subject or body with "", and
 * validateConfigurationInternal checks it through validateConfigString. All state lives in the
 * wrapped action.
 */
package com.vmware.opsmgmt.client.extension.alarms.definition.actions;

import com.vmware.opsmgmt.client.extension.alarms.Localization;
import com.vmware.vim.binding.vim.action.SendEmailAction;
import com.vmware.vim.binding.vim.alarm.AlarmTriggeringAction;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper for the {@link SendEmailAction}.
 *
 */
public class SendMailActionWrapper extends ActionWrapper {

    public static final String TO_LIST       = "toList";
    public static final String CC_LIST       = "ccList";
    public static final String SUBJECT       = "subject";
    public static final String BODY          = "body";

    /**
     * Consturcts a new email action
     *
     * @param action
     */
    public SendMailActionWrapper(AlarmTriggeringAction action) {
        super(action, Localization.getVpxString("Alarm.AlarmHelper.SendEmail"));
    }

    @Override
    public List<ActionConfigDescription> getConfiguration() {
        List<ActionConfigDescription> actionConfigList =
                new ArrayList<ActionConfigDescription>();

        SendEmailAction sendMailAction = (SendEmailAction) _action.action;
        // Unset fields appear as null in both the value and the localized value.
        actionConfigList.add(new ActionConfigDescription(
                TO_LIST, Localization.getString("actions.email.toList"),
                sendMailAction.toList, sendMailAction.toList));
        actionConfigList.add(new ActionConfigDescription(
                CC_LIST, Localization.getString("actions.email.ccList"),
                sendMailAction.ccList, sendMailAction.ccList));
        actionConfigList.add(new ActionConfigDescription(
                SUBJECT, Localization.getString("actions.email.subject"),
                sendMailAction.subject, sendMailAction.subject));
        actionConfigList.add(new ActionConfigDescription(
                BODY, Localization.getString("actions.email.body"),
                sendMailAction.body, sendMailAction.body));

        return actionConfigList;
    }

    @Override
    public void setConfiguration(List<ActionConfigDescription> configDescriptionList) {
        ValidationUtil.paramsNotNull(configDescriptionList);

        SendEmailAction sendMailAction = (SendEmailAction) _action.action;

        for (ActionConfigDescription configDescription : configDescriptionList) {
            // Unknown names are skipped and duplicates overwrite in list order; a null name or
            // null value throws NullPointerException.
            switch (configDescription.getName()) {
            case TO_LIST:
                sendMailAction.toList = configDescription.getValue().toString();
                break;
            case CC_LIST:
                sendMailAction.ccList = configDescription.getValue().toString();
                break;
            case SUBJECT:
                sendMailAction.subject = configDescription.getValue().toString();
                break;
            case BODY:
                sendMailAction.body = configDescription.getValue().toString();
                break;
            }
        }
    }

    @Override
    public String getConfigString() {
        SendEmailAction sendMailAction = (SendEmailAction) _action.action;
        // A null recipient list is shown as "".
        return sendMailAction.toList == null ? "" : sendMailAction.toList ;
    }

    @Override
    public void setConfigString(String config) {
        ValidationUtil.paramsNotNull(config);
        SendEmailAction emailAction = (SendEmailAction) _action.action;
        emailAction.toList = config;
        // Null optional fields become "", so after this call none of the copy list, subject or
        // body is null.
        emailAction.ccList = emailAction.ccList == null ? "" : emailAction.ccList;
        emailAction.subject = emailAction.subject == null ? "" : emailAction.subject;
        emailAction.body = emailAction.body == null ? "" : emailAction.body;
    }

    @Override
    public String validateConfigString(String config) {
        String errorMessage = "";
        if (StringUtil.isNullOrEmpty(config)) {
           // A null or empty recipient list yields the localized missing-address message; "" means
           // valid.
           errorMessage = Localization.getString("sendMailActionWrapper.error.configure.email");
        } else {
           String delimeter = ";";
           // For example "a@x;b@y,c@z" splits into "a@x;b@y" and "c@z", while "a@x;b@y" splits on
           // the semicolon into two addresses.
           int delimeterIdX = config.lastIndexOf(",");
           if (delimeterIdX != -1) {
              // If there is any comma present assume comma separated list
              // Else semi colon
              delimeter = ",";
           }

           String[] emails = config.split(delimeter);
           boolean failed = false;
           for (String email : emails) {
              if (!failed) {
                 failed = true; // TODO : validate email
              }

              if (!failed) {
                 errorMessage = Localization.getFormattedString(
                          "sendMailActionWrapper.error.invalid.email", new String[] { email });
                 break;
              }
           }
        }

        return errorMessage;
     }

    @Override
    public boolean supportsConfiguration() {
        return true;
    }

    @Override
    protected String validateConfigurationInternal() {
        // Validation covers only the recipient list; the subject, body and copy list may be empty.
        SendEmailAction sendMailAction = (SendEmailAction) _action.action;
        return validateConfigString(sendMailAction.toList);
    }
}
