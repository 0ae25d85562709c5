/*
 * Fault carrying a name, a uuid and a managed object reference to a site, the three listed in that
 * order by propertyOrder. The constructor or setters fill them, and toString prints them after the
 * inherited faultCause and faultMessage, with the reference handled apart from the two strings.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("DrFaultRemoteSiteNotAuthenticated")
@fullyQualifiedEvdatixName("dr.fault.RemoteSiteNotAuthenticated")
@propertyOrder({"name", "uuid", "site"})
@versionClass(version0.class)
public class RemoteSiteNotAuthenticated extends DrFault {
    private static final long serialVersionUID = 1L;
    
    
    @versionClass(version0.class)
    private String name;
    
    @versionClass(version0.class)
    private String uuid;
    
    // The managedObjectType annotation on this field, its getter and its setter all give the same
    // type name, so a change must touch all three.
    @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite")
    @versionClass(version0.class)
    private ManagedObjectReference site;
    
    
    // Leaves all three fields null, which toString prints as null.
    public RemoteSiteNotAuthenticated() {
    }
    
    // Assigns the arguments as given, without null checks; the superclass is built through its
    // no-argument constructor.
    public RemoteSiteNotAuthenticated(String name, String uuid, ManagedObjectReference site) {
        
        this.name = name;
        this.uuid = uuid;
        this.site = site;
    }
    
    @versionClass(version0.class)
    public String getName() {
        return this.name;
    }
    
    
    @versionClass(version0.class)
    public void setName(String name) {
        this.name = name;
    }
    
    @versionClass(version0.class)
    public String getUuid() {
        return this.uuid;
    }
    
    
    @versionClass(version0.class)
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    
    @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite")
    @versionClass(version0.class)
    public ManagedObjectReference getSite() {
        return this.site;
    }
    
    
    @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite")
    @versionClass(version0.class)
    public void setSite(ManagedObjectReference site) {
        this.site = site;
    }
    
    
    
    public String toString() {
        // 200 is only a capacity hint covering the extra reference field.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(dr.fault.RemoteSiteNotAuthenticated) {\n");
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
        // The comma after faultMessage is needed because three properties follow.
        objString.append(",\n");
        // name and uuid are appended directly, so a null String prints as null through
        // StringBuilder.
        objString.append("   ").append("name = ").append(this.getName()).append(",\n");
        objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
        // Unlike name and uuid, site is null-checked explicitly; otherwise its text, built by
        // string concatenation, goes through StringUtil.indent with false like faultCause.
        objString.append("   ").append("site = ").append(this.getSite() == null ? "null" : com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getSite(), false)).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
