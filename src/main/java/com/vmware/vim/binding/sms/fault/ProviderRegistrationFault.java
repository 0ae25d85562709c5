/*
 * Defines a MethodFault subtype with no fields, extended by CertificateNotTrusted,
 * IncorrectUsernamePassword, InvalidCertificate and InvalidUrl. Its toString output becomes the
 * "inherited from" part of theirs, so a subclass's text nests this class name and MethodFault's
 * text below its own.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass( version2.class)
@wsdlName(value = "ProviderRegistrationFault")
public class ProviderRegistrationFault extends MethodFault {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.sms.fault.ProviderRegistrationFault");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
