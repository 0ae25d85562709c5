/*
 * Fault type with no fields of its own: the two-argument constructor hands the line number and
 * name to OvfElement, and toString prints this class's name over the superclass's text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The OVF element received in the descriptor is not valid in this context.
*/
@versionClass(version5.class) 
@wsdlName("OvfWrongElement")
public class OvfWrongElement extends OvfElement  {
    private static final long serialVersionUID = 1L;

    public OvfWrongElement() {
    }

    public OvfWrongElement(
            int lineNumber,
            String name) {
        super(lineNumber, name);
    }


    @Override
    public String toString() {
        // A starting capacity of zero only sets the initial size; the builder grows as each piece
        // is appended.
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.fault.OvfWrongElement");
        objString.append(":\n");
        // With no own fields, this lone newline leaves a blank line before the inherited text.
        objString.append('\n');
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
