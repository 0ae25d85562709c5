/*
 * Defines a provider registration fault, tagged version4, that carries one certificate string. The
 * no-argument constructor leaves the certificate null; the one-argument constructor stores it
 * after the parent's no-argument constructor, and setCertificate can replace it. toString prints
 * the string itself and nests the ProviderRegistrationFault text after "inherited from".
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version4;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass( version4.class)
@wsdlName(value = "InvalidCertificate")
@propertyOrder(value = {
   "certificate"
})
public class InvalidCertificate extends ProviderRegistrationFault {

    public InvalidCertificate() {
        super();
    }

    public InvalidCertificate(final String certificate) {
        super();
        this.certificate = certificate;
    }

    private static final long serialVersionUID = 1L;

    @versionClass( version4.class)
    private String certificate;

    @versionClass( version4.class)
    public String getCertificate() {
        return this.certificate;
    }

    @versionClass( version4.class)
    public void setCertificate(final String certificate) {
         this.certificate = certificate;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.sms.fault.InvalidCertificate");
        objString.append(":\n");
        objString.append("certificate = ");
        // A null certificate appears as the text null, e.g. "certificate = null", since
        // StringBuilder.append accepts null.
        objString.append(this.certificate);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
