/*
 * Holds a fault value that adds one string, rootPath, to the fault cause and message inherited
 * from the superclass. It is built empty or with the path and updated through the setter. toString
 * prints all three as an indented block.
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
@wsdlName( "DrStorageFaultInvalidAdapterRootPath" )
@propertyOrder( { "rootPath" } )
@fullyQualifiedEvdatixName( "dr.storage.fault.InvalidAdapterRootPath" )
public class InvalidAdapterRootPath extends DrFault
{
    // Fixed serial version: changing it stops Java serialization from reading instances written
    // with 1L.
    private static final long serialVersionUID = 1L;

    @versionClass( version0.class )
    private String rootPath;

    // rootPath stays null until set, and toString then prints it as null.
    public InvalidAdapterRootPath()
    {
    }

    public InvalidAdapterRootPath(
        String rootPath
    )
    {
        this.rootPath = rootPath;
    }

    @versionClass( version0.class )
    public String getRootPath()
    {
        return this.rootPath ;
    }

    @versionClass( version0.class )
    public void setRootPath(String rootPath)
    {
        this.rootPath = rootPath;
    }

    @Override
    public String toString()
    {
        // 120 is only an initial capacity; the builder grows past it as needed.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.storage.fault.InvalidAdapterRootPath) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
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
            // Each message goes on its own line indented six spaces. A comma follows every element
            // except the last, so three messages give two commas.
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
        objString.append("rootPath = ");
        // No null check is needed: StringBuilder.append writes null for a null String. The path is
        // neither indented nor quoted.
        objString.append(getRootPath());
        // Closing with a newline and brace, not a comma, marks rootPath as the last field printed.
        objString.append("\n}");

        return objString.toString();
    }
}
