/*
 * Pairs a reference annotated with the RemoteSite type and one annotated with the Network type
 * alongside the inherited DrFault state. All of it is rendered as braced multi-line text. The
 * constructor and the setters store the references untouched, and the getters hand them back.
 * toString prints cause, messages, site, then network, the same order as the propertyOrder list.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * {@link #network} is not a valid network on {@link #site}.
 *
 */
@versionClass(version0.class)
@wsdlName("DrFaultInvalidSecondaryNetwork")
@propertyOrder({
   "site",
   "network"
})
@fullyQualifiedEvdatixName("dr.fault.InvalidSecondaryNetwork")
public class InvalidSecondaryNetwork extends DrFault {

    // Serialization version. Changing it breaks reading instances serialized earlier.
    private static final long serialVersionUID = 1L;

    // Reference annotated as a RemoteSite. It is null until assigned, and toString prints null for
    // that case.
    @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite")
    @versionClass(version0.class)
    private ManagedObjectReference site;
    // Reference annotated as a Network. No check ties it to site.
    @managedObjectType("com.vmware.vim.binding.vim.Network")
    @versionClass(version0.class)
    private ManagedObjectReference network;

    // Leaves site and network null.
    public InvalidSecondaryNetwork() {
    }

    // The parameter order is site then network. Both have the same type, so the compiler will not
    // catch swapped arguments.
    public InvalidSecondaryNetwork(ManagedObjectReference site, ManagedObjectReference network) {
        this.site = site;
        this.network = network;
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

    @managedObjectType("com.vmware.vim.binding.vim.Network")
    @versionClass(version0.class)
    public ManagedObjectReference getNetwork() {
        return this.network;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Network")
    @versionClass(version0.class)
    public void setNetwork(ManagedObjectReference network) {
        this.network = network;
    }

    @Override
    public String toString() {
        // Initial capacity only; longer nested text makes the builder expand.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.fault.InvalidSecondaryNetwork) {\n");
        objString.append("   ").append("faultCause = ");
        // A missing cause is printed as null. A present one is turned to text and nested through
        // StringUtil.indent with false.
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""
                    + String.valueOf(this.getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Elements are written one per line with six leading spaces. With one element there is
            // no comma; with two, only the first is followed by one.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent(""
                        + String.valueOf(this.getFaultMessage()[i]), true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("site = ");
        // Null site prints null. Otherwise its concatenated string is nested with false, like the
        // cause.
        if (this.getSite() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+ this.getSite() , false));
        }
        // Comma separator, because network still follows.
        objString.append(",\n");
        objString.append("   ").append("network = ");
        // Null network prints null. Being last, it is followed only by the newline and closing
        // brace.
        if (this.getNetwork() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+ this.getNetwork() , false));
        }
        objString.append("\n}");
        return objString.toString();
    }

}
