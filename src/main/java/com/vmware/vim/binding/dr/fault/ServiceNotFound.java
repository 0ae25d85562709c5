/*
 * Fault type that adds one string, service, to the fault cause and fault message it inherits from
 * DrFault. It can be built empty and filled later through setService, or built in one step with
 * the one-argument constructor. toString prints the inherited cause and messages first and service
 * last, in a brace-wrapped block. Each property goes on its own indented line, and every property
 * except the last ends with a comma.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrFaultServiceNotFound")
@propertyOrder({"service"})
@fullyQualifiedEvdatixName("dr.fault.ServiceNotFound")
public class ServiceNotFound extends DrFault {

    private static final long serialVersionUID = 1L;

    // Leaves service null, which toString prints as "service = null".
    public ServiceNotFound() { }

    public ServiceNotFound(
        String service
    ) {
        this.service = service;
    }

    @versionClass(version0.class)
    private String service;
    @versionClass(version0.class)
    public String getService() {
        return service;
    }
    @versionClass(version0.class)
    public void setService(String service) {
        this.service = service;
    }

    @Override
    public String toString() {
        // 0x0078 is a starting capacity of 120 chars; longer output only makes the builder grow.
        final StringBuilder objString = new StringBuilder(0x0078);
        objString.append("(dr.fault.ServiceNotFound) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message goes on its own line behind six spaces, and a comma follows every
            // message except the last. Two messages print as "msg0," and then "msg1" before the
            // closing "   ]". An empty array prints only the opening line and "   ]".
            for (int i0 = 0; i0 < getFaultMessage().length; i0++) {
                objString.append("      ")
                    .append(StringUtil.indent("" + getFaultMessage()[i0], true));
                if (i0 < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        // Appending a null String through StringBuilder writes "null", so an unset service does
        // not throw here.
        objString.append("   ").append("service = ")
            .append(getService()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
