/*
 * Fault type extending VcIntegrityFault that carries one optional site string, given through a
 * constructor or setter and shown by toString before the superclass's text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("NoSignatureSiteConnection")
@propertyOrder("site")
public class NoSignatureSiteConnection extends VcIntegrityFault {
    private static final long serialVersionUID = 1L;

    /**
     * Optional in the binding metadata, so null is valid and is printed as "null".
     */
    @optional @versionClass(version1.class)
    private String site;

    public NoSignatureSiteConnection() {
    }

    public NoSignatureSiteConnection(final String site) {
        this.site = site;
    }

    @optional @versionClass(version1.class)
    public String getSite() {
        return this.site;
    }

    @optional @versionClass(version1.class)
    public void setSite(String site) {
        this.site = site;
    }

    @Override
    public String toString() {
        // With site "s1" this prints the class name and a colon, then "site = s1", then "inherited
        // from" and the superclass output.
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.integrity.fault.NoSignatureSiteConnection");
        objString.append(":\n");
        objString.append("site = ");
        objString.append(this.site);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
