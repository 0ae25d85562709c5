/*
 * Represents a disconnected remote site as a DrFault that carries a managed object reference to
 * that site. The reference is set through the one-argument constructor or setSite after the
 * no-argument constructor, and is read by getSite and by toString. toString prints the inherited
 * fault cause and fault message first and the site last, each on its own indented line inside a
 * brace block headed by the dotted type name. The annotations give the wire name, version and the
 * single-entry property order naming site.
 */
package com.vmware.vim.binding.dr.recovery.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Remote site is disconnected.
 *
 *
 * @see com.vmware.vim.binding.dr.fault.DrFault
 *
 */
@versionClass(version0.class)
@wsdlName("DrRecoveryFaultRemoteSiteDisconnected")
@propertyOrder({"site"})
@fullyQualifiedEvdatixName("dr.recovery.fault.RemoteSiteDisconnected")
public class RemoteSiteDisconnected
    extends DrFault
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private final static long serialVersionUID = 1L;

    // Null until set; neither the constructor nor the setter checks the value, and the annotation
    // names the managed object type the reference is meant to point to.
    @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite")
    @versionClass(version0.class)
    private ManagedObjectReference site;

    // Leaves site null, so toString prints site = null until setSite is called.
    public RemoteSiteDisconnected() {
    }

    public RemoteSiteDisconnected(
        final ManagedObjectReference site)
    {
        // Keeps the caller's reference object itself; no copy is made here.
        this.site = site;
    }

    /**
     * The remote site which is disconnected.
     *
     */
    @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite")
    @versionClass(version0.class)
    public ManagedObjectReference getSite() {
        return this.site;
    }

    /**
     * @see #getSite()
     */
    @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite")
    @versionClass(version0.class)
    public void setSite(final ManagedObjectReference site) {
        this.site = site;
    }

    @Override
    public String toString() {
        // 120 is only a starting capacity; the builder grows for longer text.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.recovery.fault.RemoteSiteDisconnected) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(
                StringUtil.indent(
                    "" + String.valueOf(this.getFaultCause()),
                    false));
        }

        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message entry gets its own line with a six-space lead; an empty array produces
            // only the opening and closing bracket lines.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent(
                        "" + String.valueOf(this.getFaultMessage()[i]),
                        true));
                // Example: entries a and b print as "a," then "b", because only index 0 passes i <
                // 1.
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }

        // A comma separates the message block from the site field that follows it.
        objString.append(",\n");
        objString.append("   ");
        objString.append("site = ");
        // A null site prints as the word null rather than being passed to StringUtil.indent.
        if (this.getSite() == null) {
            objString.append("null");
        } else {
            objString.append(
                StringUtil.indent(
                    "" + String.valueOf(this.getSite()),
                    false));
        }

        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
