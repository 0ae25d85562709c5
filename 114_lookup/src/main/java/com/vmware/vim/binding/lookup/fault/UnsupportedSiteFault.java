/*
 * Fault for a mismatch between two sites, the one in operation and the one requested, on top of
 * ServiceFault's error message. The three-argument constructor passes the message to ServiceFault
 * and stores both sites, while the no-argument one leaves all three null for the setters to fill.
 * toString lists both sites and then appends the parent's text.
 */
package com.vmware.vim.binding.lookup.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.lookup.version.version1.class)
@wsdlName("LookupFaultUnsupportedSiteFault")
@propertyOrder({"operatingSite", "requestedSite"})
public class UnsupportedSiteFault extends ServiceFault {
    private static final long serialVersionUID = 1L;

    @versionClass(com.vmware.vim.binding.lookup.version.version1.class)
    private String operatingSite;

    @versionClass(com.vmware.vim.binding.lookup.version.version1.class)
    private String requestedSite;

    public UnsupportedSiteFault() {
    }

    public UnsupportedSiteFault(String errorMessage, String operatingSite, String requestedSite) {
        super(errorMessage);
        this.operatingSite = operatingSite;
        this.requestedSite = requestedSite;
    }

    @versionClass(com.vmware.vim.binding.lookup.version.version1.class)
    public String getOperatingSite() {
        return this.operatingSite;
    }

    @versionClass(com.vmware.vim.binding.lookup.version.version1.class)
    public void setOperatingSite(String operatingSite) {
        this.operatingSite = operatingSite;
    }

    @versionClass(com.vmware.vim.binding.lookup.version.version1.class)
    public String getRequestedSite() {
        return this.requestedSite;
    }

    @versionClass(com.vmware.vim.binding.lookup.version.version1.class)
    public void setRequestedSite(String requestedSite) {
        this.requestedSite = requestedSite;
    }

    @Override
    public String toString() {
        // For sites "a" and "b" the text begins
        // "com.vmware.vim.binding.lookup.fault.UnsupportedSiteFault:\noperatingSite =
        // a,\nrequestedSite = b\ninherited from "; only the two site lines are separated by a
        // comma.
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.lookup.fault.UnsupportedSiteFault");
        objString.append(":\n");
        objString.append("operatingSite = ");
        objString.append(this.operatingSite);
        objString.append(",\n");
        objString.append("requestedSite = ");
        objString.append(this.requestedSite);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
