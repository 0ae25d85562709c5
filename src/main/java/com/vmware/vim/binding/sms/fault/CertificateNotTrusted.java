/*
 * Defines a provider registration fault that carries one certificate string. The one-argument
 * constructor stores it after calling the ProviderRegistrationFault no-argument constructor; the
 * no-argument constructor leaves it null until setCertificate runs. toString prints the
 * certificate text itself, followed by the parent's text.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass( version2.class)
@wsdlName(value = "CertificateNotTrusted")
@propertyOrder(value = {
   "certificate"
})
public class CertificateNotTrusted extends ProviderRegistrationFault {

    public CertificateNotTrusted() {
        super();
    }

    public CertificateNotTrusted(final String certificate) {
        super();
        this.certificate = certificate;
    }

    private static final long serialVersionUID = 1L;

    @versionClass( version2.class)
    private String certificate;

    @versionClass( version2.class)
    public String getCertificate() {
        return this.certificate;
    }

    @versionClass( version2.class)
    public void setCertificate(final String certificate) {
         this.certificate = certificate;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.sms.fault.CertificateNotTrusted");
        objString.append(":\n");
        objString.append("certificate = ");
        // StringBuilder.append writes the text null for an unset certificate, so this line cannot
        // throw on a missing value.
        objString.append(this.certificate);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
