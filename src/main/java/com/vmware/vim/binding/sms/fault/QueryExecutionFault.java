/*
 * Defines a MethodFault subtype with no fields, extended by NoCommonProviderForAllBackings and
 * ProviderNotFound. Its toString text, the qualified class name followed by MethodFault's text
 * after "inherited from", is what those subclasses nest in their own.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass( version1.class)
@wsdlName(value = "QueryExecutionFault")
public class QueryExecutionFault extends MethodFault {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.sms.fault.QueryExecutionFault");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
