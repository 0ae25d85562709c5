/*
 * Represents the fault for a patch whose required patches or libraries are missing. It adds two
 * optional string arrays, prerequisitePatch and prerequisiteLib, to the patch identifier inherited
 * from PatchNotApplicable. The class annotations give the wire name, the version class and the
 * property order: prerequisitePatch first, then prerequisiteLib. Values come in through the full
 * constructor or the setters. They are read back through the getters, or as one indented text
 * block from toString, which prints the inherited fields before the two arrays.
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
 * The <code>PatchMissingDependencies</code> fault is thrown if a patch has unsatisfied dependencies
 * during installation in the ESX system. 
 * 
 */
@versionClass(version1.class)
@wsdlName("PatchMissingDependencies")
@propertyOrder( { "prerequisitePatch", "prerequisiteLib" } )
@fullyQualifiedEvdatixName("vim.fault.PatchMissingDependencies")
public class PatchMissingDependencies extends PatchNotApplicable  {

    // Fixed at 1L, so serialized instances still load after compatible class edits; changing it
    // makes Java reject older serialized forms with InvalidClassException.
    private static final long serialVersionUID = 1L;
    
    // Stays null when built with the default constructor, and toString then prints "null" rather
    // than an empty list.
    @map
    @optional
    @versionClass(version1.class)
    private String[] prerequisitePatch;
    @map
    @optional
    @versionClass(version1.class)
    private String[] prerequisiteLib;

    /**
     * Default constructor.
     */
    public PatchMissingDependencies() { }

    /**
     * Fully initializing constructor.
     * 
     * @param patchID The patch ID.
     * @param prerequisitePatch A list of names of prerequisite patches.
     * @param prerequisiteLib A list of names of prerequisite libraries.
     */
    public PatchMissingDependencies(String patchID,
                                    String[] prerequisitePatch,
                                    String[] prerequisiteLib)
    {
        // Hands patchID to PatchNotApplicable, which owns that field; Java requires this call
        // before the two assignments below.
        super(patchID);
        // Both arrays are stored by reference, so later changes the caller makes to them show up
        // in this fault.
        this.prerequisitePatch = prerequisitePatch;
        this.prerequisiteLib = prerequisiteLib;
    }
    @map
    @optional
    @versionClass(version1.class)
    public String[] getPrerequisitePatch() { return this.prerequisitePatch; }

    @map
    @optional
    @versionClass(version1.class)
    public void setPrerequisitePatch(String[] prerequisitePatch) { this.prerequisitePatch = prerequisitePatch; }

    @map
    @optional
    @versionClass(version1.class)
    public String[] getPrerequisiteLib() { return this.prerequisiteLib; }

    @map
    @optional
    @versionClass(version1.class)
    public void setPrerequisiteLib(String[] prerequisiteLib) { this.prerequisiteLib = prerequisiteLib; }
    

    @Override
    public String toString() {
        // 200 is only a starting capacity; the builder grows as needed for longer text.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.PatchMissingDependencies) {\n");
        // appending fields in base types
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // String concatenation turns the cause into its toString text before StringUtil.indent
            // lays it out.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Puts a comma after every element but the last; two messages m1 and m2 give "
            // m1,\n      m2\n" before the closing bracket.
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
        // A null patchID is appended as the text "null" by StringBuilder.
        objString.append(getPatchID());
        objString.append(",").append("\n");
        objString.append("   ").append("prerequisitePatch = ");
        if (getPrerequisitePatch() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            // Elements are appended as they are, without indent, and a null element prints "null";
            // {"a","b"} gives "(STRING) [\n      a,\n      b\n   ]", while an empty array gives
            // "(STRING) [\n   ]".
            for (int i = 0; i < getPrerequisitePatch().length ; ++i) {
                objString.append("      ").append(getPrerequisitePatch()[i]);
                if (i < getPrerequisitePatch().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ").append("prerequisiteLib = ");
        if (getPrerequisiteLib() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            // Same layout as prerequisitePatch; the preceding line ends with a comma and newline
            // because this is not the first field.
            for (int i = 0; i < getPrerequisiteLib().length ; ++i) {
                objString.append("      ").append(getPrerequisiteLib()[i]);
                if (i < getPrerequisiteLib().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The last field has no trailing comma, so the block closes with a bare newline and brace.
        objString.append("\n").append("}");
        return objString.toString();
    }

}
