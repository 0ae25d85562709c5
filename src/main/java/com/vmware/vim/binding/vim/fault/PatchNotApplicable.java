/*
 * Represents the base fault for a patch that cannot be applied, holding only a patch identifier on
 * top of VimFault. PatchMissingDependencies and PatchSuperseded extend it and set the identifier
 * through its one-argument constructor. toString prints the inherited faultCause and faultMessage,
 * then patchID, in the same indented layout the subclasses repeat.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>PatchNotApplicable</code> fault is thrown if the vSphere host update is not applicable
 * in the ESX system for any reason.
 * 
 */
@versionClass(version1.class)
@wsdlName("PatchNotApplicable")
@propertyOrder( { "patchID" } )
@fullyQualifiedEvdatixName("vim.fault.PatchNotApplicable")
public class PatchNotApplicable extends VimFault  {

    // Kept at 1L so serialized forms stay compatible; altering it breaks deserialization of stored
    // instances.
    private static final long serialVersionUID = 1L;
    
    // Null unless given to the constructor or setter; subclasses read it only through getPatchID.
    @versionClass(version1.class)
    private String patchID;

    /**
     * Default constructor.
     */
    public PatchNotApplicable() { }

    /**
     * Fully initializing constructor.
     * 
     * @param patchID The patch ID.
     */
    public PatchNotApplicable(String patchID) { this.patchID = patchID; }
    @versionClass(version1.class)
    public String getPatchID() { return this.patchID; }

    @versionClass(version1.class)
    public void setPatchID(String patchID) { this.patchID = patchID; }
    

    @Override
    public String toString() {
        // Starting capacity only; the builder grows past 120 characters when needed.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.PatchNotApplicable) {\n");
        // appending fields in base types
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // A non-null cause is printed through its toString, passed to StringUtil.indent with
            // false.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // A comma follows every message except the last, so one message prints with no comma.
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ").append("patchID = ");
        // Appended directly; a null identifier appears as "null".
        objString.append(getPatchID());
        objString.append("\n").append("}");
        return objString.toString();
    }

}
