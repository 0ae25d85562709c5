/*
 * Fault type extending DrConfigRuntimeFault with a single string property, service, settable
 * through the one-argument constructor or setService. toString prints the inherited fault cause
 * and messages and then service, each as an indented line inside a block headed by
 * drConfig.fault.OnlyFullContentGetSetSupported.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version6.class)
@wsdlName("DrConfigFaultOnlyFullContentGetSetSupported")
@propertyOrder("service")
@fullyQualifiedEvdatixName("drConfig.fault.OnlyFullContentGetSetSupported")
public class OnlyFullContentGetSetSupported extends DrConfigRuntimeFault {
    private static final long serialVersionUID = 1L;

    @versionClass(version6.class) private String service;

    /**
     * Leaves service null until setService is called.
     */
    public OnlyFullContentGetSetSupported() {
    }

    /**
     * Stores the argument as given, with no trimming or validation.
     */
    public OnlyFullContentGetSetSupported(String service) {
        this.service = service;
    }

    @versionClass(version6.class)
    public String getService() {
        return service;
    }

    @versionClass(version6.class)
    public void setService(String service) {
        this.service = service;
    }

    @Override
    public String toString() {
        // 120 is a starting capacity; the builder expands when the cause, messages or service push
        // the text past it.
        StringBuilder out = new StringBuilder(120);
        out.append("(drConfig.fault.OnlyFullContentGetSetSupported) {\n");
        out.append("   ");
        out.append("faultCause = ");
        if (getFaultCause() == null) {
            out.append("null");
        } else {
            out.append(StringUtil.indent("" + getFaultCause(), false));
        }
        out.append(",\n");
        out.append("   ");
        out.append("faultMessage = ");
        // Null prints null; otherwise each message goes on its own six-space line with commas
        // between, so three messages give commas after the first two.
        if (getFaultMessage() == null) {
            out.append("null");
        } else {
            out.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                out.append("      ");
                out.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    out.append(",");
                }
                out.append('\n');
            }
            out.append("   ");
            out.append("]");
        }
        out.append(",\n");
        out.append("   ");
        out.append("service = ");
        // A null service appends the text null, since StringBuilder.append writes that for a null
        // String.
        out.append(getService());
        out.append("\n}");
        return out.toString();
    }
}
