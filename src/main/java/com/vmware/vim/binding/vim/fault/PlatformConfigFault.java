/*
 * Represents a host configuration fault that carries one free-text field, text, on top of
 * HostConfigFault. The text is set through the one-argument constructor or the setter. toString
 * prints the inherited faultCause and faultMessage, then text, in the indented block layout used
 * by the other faults here.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>PlatformConfigFault</code> fault is thrown if a method of a host does not complete due
 * to configuration errors or if it is in a state that prohibits the operation. 
 * 
 */
@versionClass(version1.class)
@wsdlName("PlatformConfigFault")
@propertyOrder( { "text" } )
@fullyQualifiedEvdatixName("vim.fault.PlatformConfigFault")
public class PlatformConfigFault extends HostConfigFault  {

    // Fixed at 1L; a different value makes older serialized instances fail to deserialize.
    private static final long serialVersionUID = 1L;
    
    // Null unless set; toString then prints "null".
    @versionClass(version1.class)
    private String text;

    /**
     * Default constructor.
     */
    public PlatformConfigFault() { }

    /**
     * Fully initializing constructor.
     * 
     * @param text The text of the specific configuration error.
     */
    public PlatformConfigFault(String text) { this.text = text; }
    @versionClass(version1.class)
    public String getText() { return this.text; }

    @versionClass(version1.class)
    public void setText(String text) { this.text = text; }
    

    @Override
    public String toString() {
        // 120 is a starting size; the builder expands for longer text.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.PlatformConfigFault) {\n");
        // appending fields in base types
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause's toString output is reformatted by StringUtil.indent with false.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Comma after each message but the last, then a newline for every entry.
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
        objString.append("   ").append("text = ");
        // Appended as is; any line breaks inside text are not re-indented.
        objString.append(getText());
        objString.append("\n").append("}");
        return objString.toString();
    }

}
