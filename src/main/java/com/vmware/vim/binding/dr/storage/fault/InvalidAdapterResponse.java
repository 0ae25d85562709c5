/*
 * Holds a fault value with two strings, command and responseXml, beside the fault cause and
 * message inherited from the superclass. The two-argument constructor or the setters set the
 * fields, and the getters return them as stored. Nothing parses or checks the XML text. toString
 * prints the inherited fields, then command and responseXml in propertyOrder sequence.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass( version0.class )
@wsdlName( "DrStorageFaultInvalidAdapterResponse" )
@propertyOrder( { "command", "responseXml" } )
@fullyQualifiedEvdatixName( "dr.storage.fault.InvalidAdapterResponse" )
public class InvalidAdapterResponse extends DrFault
{
    // Fixed serial version: a different value makes Java serialization reject streams written with
    // 1L.
    private static final long serialVersionUID = 1L;

    @versionClass( version0.class )
    private String command;
    @versionClass( version0.class )
    private String responseXml;

    // Both fields stay null until set, and toString prints each as null.
    public InvalidAdapterResponse()
    {
    }

    // Arguments are stored in the order command, then responseXml. Both are Strings, so swapped
    // arguments still compile.
    public InvalidAdapterResponse(
        String command,
        String responseXml
    )
    {
        this.command = command;
        this.responseXml = responseXml;
    }

    @versionClass( version0.class )
    public String getCommand()
    {
        return this.command ;
    }

    @versionClass( version0.class )
    public void setCommand(String command)
    {
        this.command = command;
    }

    @versionClass( version0.class )
    public String getResponseXml()
    {
        return this.responseXml ;
    }

    @versionClass( version0.class )
    public void setResponseXml(String responseXml)
    {
        this.responseXml = responseXml;
    }

    @Override
    public String toString()
    {
        // 160 is only the starting capacity; the builder grows when the text is longer.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.storage.fault.InvalidAdapterResponse) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause prints as null. Otherwise it is rendered with String.valueOf and passed to
        // StringUtil.indent with false.
        if (getFaultCause() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // One message per line with a comma after all but the last, so an empty array prints
            // the opening line followed directly by the closing bracket.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("command = ");
        objString.append(getCommand());
        objString.append(",\n");
        objString.append("   ");
        objString.append("responseXml = ");
        // responseXml is appended raw, with no indentation or escaping, so a multi-line document
        // keeps its own line breaks inside the block.
        objString.append(getResponseXml());
        objString.append("\n}");

        return objString.toString();
    }
}
