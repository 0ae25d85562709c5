/*
 * Holds a fault value with five strings: uuid, accessPath, accessPathMatch, anotherAccessPath and
 * anotherAccessPathMatch. These sit alongside the fault cause and message inherited from the
 * superclass. The five-argument constructor or the setters fill the fields, the getters return
 * them unchanged, and nothing checks them or relates them to each other. toString writes the
 * inherited fields first, then the five strings in propertyOrder sequence, which matches the
 * constructor's parameter order.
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
@wsdlName( "DrStorageFaultInconsistentDeviceMatchByAccessPaths" )
@propertyOrder( { "uuid", "accessPath", "accessPathMatch", "anotherAccessPath", "anotherAccessPathMatch" } )
@fullyQualifiedEvdatixName( "dr.storage.fault.InconsistentDeviceMatchByAccessPaths" )
public class InconsistentDeviceMatchByAccessPaths extends DrFault
{
    // Fixed serial version: changing it makes Java serialization reject instances written with 1L.
    private static final long serialVersionUID = 1L;

    @versionClass( version0.class )
    private String uuid;
    @versionClass( version0.class )
    private String accessPath;
    @versionClass( version0.class )
    private String accessPathMatch;
    @versionClass( version0.class )
    private String anotherAccessPath;
    @versionClass( version0.class )
    private String anotherAccessPathMatch;

    // All five fields stay null until set, and toString then prints each one as null.
    public InconsistentDeviceMatchByAccessPaths()
    {
    }

    // Every parameter is a String, so swapped arguments compile without complaint. The order is
    // uuid, accessPath, accessPathMatch, anotherAccessPath, anotherAccessPathMatch.
    public InconsistentDeviceMatchByAccessPaths(
        String uuid,
        String accessPath,
        String accessPathMatch,
        String anotherAccessPath,
        String anotherAccessPathMatch
    )
    {
        this.uuid = uuid;
        this.accessPath = accessPath;
        this.accessPathMatch = accessPathMatch;
        this.anotherAccessPath = anotherAccessPath;
        this.anotherAccessPathMatch = anotherAccessPathMatch;
    }

    @versionClass( version0.class )
    public String getUuid()
    {
        return this.uuid ;
    }

    @versionClass( version0.class )
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    @versionClass( version0.class )
    public String getAccessPath()
    {
        return this.accessPath ;
    }

    @versionClass( version0.class )
    public void setAccessPath(String accessPath)
    {
        this.accessPath = accessPath;
    }

    @versionClass( version0.class )
    public String getAccessPathMatch()
    {
        return this.accessPathMatch ;
    }

    @versionClass( version0.class )
    public void setAccessPathMatch(String accessPathMatch)
    {
        this.accessPathMatch = accessPathMatch;
    }

    @versionClass( version0.class )
    public String getAnotherAccessPath()
    {
        return this.anotherAccessPath ;
    }

    @versionClass( version0.class )
    public void setAnotherAccessPath(String anotherAccessPath)
    {
        this.anotherAccessPath = anotherAccessPath;
    }

    @versionClass( version0.class )
    public String getAnotherAccessPathMatch()
    {
        return this.anotherAccessPathMatch ;
    }

    @versionClass( version0.class )
    public void setAnotherAccessPathMatch(String anotherAccessPathMatch)
    {
        this.anotherAccessPathMatch = anotherAccessPathMatch;
    }

    @Override
    public String toString()
    {
        // 280 is only the starting capacity; the builder grows beyond it if needed.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(dr.storage.fault.InconsistentDeviceMatchByAccessPaths) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // faultCause is checked for null before String.valueOf and StringUtil.indent are applied;
        // a null cause prints as null.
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
            // getFaultMessage is called again on each pass rather than cached. With two messages,
            // the output is the opening line, then two lines indented six spaces with a comma
            // after the first, then the closing bracket.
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
        objString.append("uuid = ");
        // The five string fields are appended without null checks, since StringBuilder.append
        // prints a null String as null. None of them is indented, so a value containing line
        // breaks is printed as is.
        objString.append(getUuid());
        objString.append(",\n");
        objString.append("   ");
        objString.append("accessPath = ");
        objString.append(getAccessPath());
        objString.append(",\n");
        objString.append("   ");
        objString.append("accessPathMatch = ");
        objString.append(getAccessPathMatch());
        objString.append(",\n");
        objString.append("   ");
        objString.append("anotherAccessPath = ");
        objString.append(getAnotherAccessPath());
        objString.append(",\n");
        objString.append("   ");
        objString.append("anotherAccessPathMatch = ");
        objString.append(getAnotherAccessPathMatch());
        // The last field ends with a newline and closing brace instead of a comma, so adding a
        // field after it means adding the comma separator here.
        objString.append("\n}");

        return objString.toString();
    }
}
