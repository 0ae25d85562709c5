/*
 * Adapts the vAPI MessageFormatTemplateFormatter to the local Formatter interface, passing
 * template, string arguments and locale straight through to one shared formatter instance.
 */
package com.vmware.vcde.localization;

import com.vmware.vapi.l10n.MessageFormatTemplateFormatter;
import com.vmware.vapi.l10n.TemplateFormatter;

import java.util.List;
import java.util.Locale;

class DefaultVapiFormatter implements Formatter {
    private final TemplateFormatter vapiFormatter = new MessageFormatTemplateFormatter();

    @Override
    public String format(String msgTemplate, List<String> args, Locale locale) {
        return vapiFormatter.format(msgTemplate, args, locale);
    }
}
