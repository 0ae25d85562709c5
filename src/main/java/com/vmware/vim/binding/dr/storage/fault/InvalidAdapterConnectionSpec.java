/*
 * Holds a fault value that adds one string, key, to the fault cause and message inherited from the
 * superclass. It can be built empty or with the key and changed through the setter. toString
 * renders all three fields as an indented block.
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
@wsdlName( "DrStorageFaultInvalidAdapterConnectionSpec" )
@propertyOrder( { "key" } )
@fullyQualifiedEvdatixName( "dr.storage.fault.InvalidAdapterConnectionSpec" )
public class InvalidAdapterConnectionSpec extends DrFault
{
    // Fixed serial version: altering it breaks deserialization of instances written with 1L.
    private static final long serialVersionUID = 1L;

    @versionClass( version0.class )
    private String key;

    // key stays null until it is set.
    public InvalidAdapterConnectionSpec()
    {
    }

    public InvalidAdapterConnectionSpec(
        String key
    )
    {
        this.key = key;
    }

    @versionClass( version0.class )
    public String getKey()
    {
        return this.key ;
    }

    @versionClass( version0.class )
    public void setKey(String key)
    {
        this.key = key;
    }

    @Override
    public String toString()
    {
        // 120 is only an initial capacity; longer output grows the builder.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.storage.fault.InvalidAdapterConnectionSpec) {\n");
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
            // Messages go one per line with commas between entries, so a single message prints no
            // comma.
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
        objString.append("key = ");
        // A null key appends the text null, because StringBuilder.append prints a null String that
        // way.
        objString.append(getKey());
        objString.append("\n}");

        return objString.toString();
    }
}
