/*
 * Defines an InvalidArgument subtype with no fields of its own, mapped to the WSDL name
 * MultipleSortSpecsNotSupported. toString prints the qualified class name, a blank line, then the
 * InvalidArgument text after "inherited from".
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass( version1.class)
@wsdlName(value = "MultipleSortSpecsNotSupported")
public class MultipleSortSpecsNotSupported extends InvalidArgument {

    public MultipleSortSpecsNotSupported() {
        super();
    }

    /**
     * This class keeps no copy of invalidProperty; the value reaches only the InvalidArgument
     * constructor.
     */
    public MultipleSortSpecsNotSupported(final String invalidProperty) {
        super(invalidProperty);
    }

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.sms.fault.MultipleSortSpecsNotSupported");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
