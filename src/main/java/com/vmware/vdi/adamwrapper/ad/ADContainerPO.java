/*
 * Holds a distinguished name that passed LDAP syntax checking at construction and can tell whether
 * it lies in the same domain as another DN.
 */
package com.vmware.vdi.adamwrapper.ad;

import com.jaldetro.directory.util.ActiveDirectoryUtil;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;

public class ADContainerPO {

    private String dn;

    public ADContainerPO(String dn) throws InvalidNameException {
        // check if the given dn is valid
        new LdapName(dn);
        this.dn = dn;
    }

    public boolean isSameDomain(String baseORContextDN) {
        return ActiveDirectoryUtil.compareDn(ActiveDirectoryUtil.getDomainContext(baseORContextDN), ActiveDirectoryUtil.getDomainContext(this.dn));
    }

    public String getDn() {
       return this.dn;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[dn: ");
        builder.append(dn);
        builder.append("]");
        return builder.toString();
    }
}
