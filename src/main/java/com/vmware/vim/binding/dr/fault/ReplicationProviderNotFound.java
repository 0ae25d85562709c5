/*
 * Fault naming a provider and a site, both held as plain strings and ordered provider then site by
 * propertyOrder. The two-argument constructor or the setters fill them, and toString appends them
 * after the inherited faultCause and faultMessage.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("DrFaultReplicationProviderNotFound")
@fullyQualifiedEvdatixName("dr.fault.ReplicationProviderNotFound")
@propertyOrder({"provider", "site"})
@versionClass(version0.class)
public class ReplicationProviderNotFound extends DrFault {
    private static final long serialVersionUID = 1L;
    
    
    @versionClass(version0.class)
    private String provider;
    
    // site here is a String, unlike the managed object reference field of the same name in
    // RemoteSiteNotAuthenticated, so no null check or indenting applies to it in toString.
    @versionClass(version0.class)
    private String site;
    
    
    // Leaves provider and site null until set.
    public ReplicationProviderNotFound() {
    }
    
    // Stores both arguments unchanged; the superclass fields come from DrFault's no-argument
    // constructor.
    public ReplicationProviderNotFound(String provider, String site) {
        
        this.provider = provider;
        this.site = site;
    }
    
    @versionClass(version0.class)
    public String getProvider() {
        return this.provider;
    }
    
    
    @versionClass(version0.class)
    public void setProvider(String provider) {
        this.provider = provider;
    }
    
    @versionClass(version0.class)
    public String getSite() {
        return this.site;
    }
    
    
    @versionClass(version0.class)
    public void setSite(String site) {
        this.site = site;
    }
    
    
    
    public String toString() {
        // 160 only sets the builder's starting capacity.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.fault.ReplicationProviderNotFound) {\n");
        objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(this.getFaultCause()), false)).append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i=0; i<this.getFaultMessage().length; i++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The comma closes the faultMessage line since two own properties follow.
        objString.append(",\n");
        // Order here matches propertyOrder; a null provider or site prints as null.
        objString.append("   ").append("provider = ").append(this.getProvider()).append(",\n");
        // Last property, so no comma before the closing brace.
        objString.append("   ").append("site = ").append(this.getSite()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
