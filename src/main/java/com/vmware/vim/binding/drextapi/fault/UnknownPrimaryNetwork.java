/*
 * Attaches one Network managed-object reference to a MethodFault subclass and renders the whole
 * fault, including the inherited cause and message, as an indented text block. The reference
 * enters through the one-argument constructor or the setter and is read back by the getter.
 * toString also calls that getter, so the printed value always reflects the field at the moment of
 * the call.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version3;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represents the case that the primary network is unknown.
 */
@propertyOrder("network")
@versionClass(version3.class)
@wsdlName("SrmFaultUnknownPrimaryNetwork")
@fullyQualifiedEvdatixName("drextapi.fault.UnknownPrimaryNetwork")
public class UnknownPrimaryNetwork extends MethodFault {

	private static final long serialVersionUID = 1L;


	/**
	 * Stays null after the no-argument constructor. No method here rejects null, and toString then
	 * prints the word null for it.
	 */
	@managedObjectType("com.vmware.vim.binding.vim.Network")
	@versionClass(version3.class)
	private ManagedObjectReference network;

    public UnknownPrimaryNetwork () {
    }

    /**
     * Keeps the given reference as is, without a null check or copy.
     */
    public UnknownPrimaryNetwork (
        ManagedObjectReference network
    )
    {
        this.network = network;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Network")
	@versionClass(version3.class)
    public ManagedObjectReference getNetwork() {
        return this.network;
    }

	@managedObjectType("com.vmware.vim.binding.vim.Network")
	@versionClass(version3.class)
    public void setNetwork(ManagedObjectReference newnetwork) {
        this.network = newnetwork;
    }

    @SuppressWarnings("nls")
    @Override
    public String toString() {
        // 120 is only the initial capacity; the builder grows on its own when the cause or
        // messages make the text longer.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(drextapi.fault.UnknownPrimaryNetwork) {\n");
        objString.append("   ");  // indent
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // A non-null cause is turned into text by string concatenation and passed through
            // StringUtil.indent before it is appended after the label.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");  // indent
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message sits on its own line after six spaces, and a comma follows every entry
            // but the last. Two messages give the lines "      m0," and "      m1", then "   ]"
            // closes the list. An empty array prints the header and "   ]" with nothing between
            // them.
            for(int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if(i<getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");  // indent
        objString.append("network = ");
        if (getNetwork() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getNetwork(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }


}
