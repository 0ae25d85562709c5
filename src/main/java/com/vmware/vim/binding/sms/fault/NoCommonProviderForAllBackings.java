/*
 * Defines a QueryExecutionFault subtype with no fields or extra constructors, mapped to the WSDL
 * name NoCommonProviderForAllBackings. toString prints the qualified class name, a blank line,
 * then the QueryExecutionFault text after "inherited from".
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass( version2.class)
@wsdlName(value = "NoCommonProviderForAllBackings")
public class NoCommonProviderForAllBackings extends QueryExecutionFault {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.sms.fault.NoCommonProviderForAllBackings");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
