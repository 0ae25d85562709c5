/*
 * Represents the fault for a patch that cannot be applied because other patches supersede it. It
 * adds one optional string array, supersede, to the patch identifier kept by PatchNotApplicable.
 * Values are set through the two-argument constructor or the setter. toString prints the inherited
 * faultCause, faultMessage and patchID, then the supersede list.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>PatchSuperseded</code> fault is thrown if a vSphere host update has superseded patches
 * during installation in the ESX system. 
 * 
 */
@versionClass(version1.class)
@wsdlName("PatchSuperseded")
@propertyOrder( { "supersede" } )
@fullyQualifiedEvdatixName("vim.fault.PatchSuperseded")
public class PatchSuperseded extends PatchNotApplicable  {

    // Fixed serialization version; changing it makes earlier serialized forms fail to load.
    private static final long serialVersionUID = 1L;
    
    // Null when unset, which toString prints as "null" instead of brackets.
    @map
    @optional
    @versionClass(version1.class)
    private String[] supersede;

    /**
     * Default constructor.
     */
    public PatchSuperseded() { }

    /**
     * Fully initializing constructor.
     * 
     * @param patchID The patch ID.
     * @param supersede A list of names of superseded patches.
     */
    public PatchSuperseded(String patchID, String[] supersede) {
        // Sets patchID in PatchNotApplicable; it must come first in the constructor.
        super(patchID);
        // The array is kept by reference, not copied.
        this.supersede = supersede;
    }
    @map
    @optional
    @versionClass(version1.class)
    public String[] getSupersede() { return this.supersede; }

    @map
    @optional
    @versionClass(version1.class)
    public void setSupersede(String[] supersede) { this.supersede = supersede; }
    

    @Override
    public String toString() {
        // 160 is a starting capacity hint, not a limit.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.PatchSuperseded) {\n");
        // appending fields in base types
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Comma after each message but the last; three messages give commas after the first
            // two only.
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
        // patchID is followed by ",\n" because supersede comes after it.
        objString.append(getPatchID());
        objString.append(",").append("\n");
        objString.append("   ").append("supersede = ");
        if (getSupersede() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            // Names are appended unindented; {"p1"} prints "(STRING) [\n      p1\n   ]" with no
            // comma, since the single element is also the last.
            for (int i = 0; i < getSupersede().length ; ++i) {
                objString.append("      ").append(getSupersede()[i]);
                if (i < getSupersede().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The final field gets no trailing comma before the closing brace.
        objString.append("\n").append("}");
        return objString.toString();
    }

}
