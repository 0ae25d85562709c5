/*
 * Defines a provider registration fault, tagged version4, that carries one url string. The
 * one-argument constructor stores the url after the parent's no-argument constructor; the
 * no-argument one leaves it null until setUrl runs. The url is kept as plain text; nothing here
 * parses or checks it.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version4;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass( version4.class)
@wsdlName(value = "InvalidUrl")
@propertyOrder(value = {
   "url"
})
public class InvalidUrl extends ProviderRegistrationFault {

    public InvalidUrl() {
        super();
    }

    public InvalidUrl(final String url) {
        super();
        this.url = url;
    }

    private static final long serialVersionUID = 1L;

    @versionClass( version4.class)
    private String url;

    @versionClass( version4.class)
    public String getUrl() {
        return this.url;
    }

    @versionClass( version4.class)
    public void setUrl(final String url) {
         this.url = url;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.sms.fault.InvalidUrl");
        objString.append(":\n");
        objString.append("url = ");
        // An unset url prints as the text null, e.g. "url = null".
        objString.append(this.url);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
