/*
 * Holds a fault value with an id string, a deviceType string and an array of host system
 * references, kept beside the fault cause and message inherited from the superclass. Objects are
 * mutable holders: the three-argument constructor or the setters fill them, the getters read them
 * back, and no value is checked. toString prints the inherited fields first, then id, deviceType
 * and host in propertyOrder sequence. Each array element goes on its own indented line.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass( version0.class )
@wsdlName( "DrStorageFaultHostsInitiatorsNotFound" )
@propertyOrder( { "id", "deviceType", "host" } )
@fullyQualifiedEvdatixName( "dr.storage.fault.HostsInitiatorsNotFound" )
public class HostsInitiatorsNotFound extends DrFault
{
    private static final long serialVersionUID = 1L;

    @versionClass( version0.class )
    private String id;
    @versionClass( version0.class )
    private String deviceType;
    // The array may be null or empty. toString checks for null explicitly, and an empty array
    // prints as an opening line followed directly by the closing bracket.
    @managedObjectType( "com.vmware.vim.binding.vim.HostSystem" )
    @map
    @optional
    @versionClass( version0.class )
    private ManagedObjectReference host[];

    // All three fields start null.
    public HostsInitiatorsNotFound()
    {
    }

    public HostsInitiatorsNotFound(
        String id,
        String deviceType,
        ManagedObjectReference[] host
    )
    {
        this.id = id;
        this.deviceType = deviceType;
        // The array reference is stored as passed, not copied, so later changes the caller makes
        // to its elements show up in getHost and toString.
        this.host = host;
    }

    @versionClass( version0.class )
    public String getId()
    {
        return this.id ;
    }

    @versionClass( version0.class )
    public void setId(String id)
    {
        this.id = id;
    }

    @versionClass( version0.class )
    public String getDeviceType()
    {
        return this.deviceType ;
    }

    @versionClass( version0.class )
    public void setDeviceType(String deviceType)
    {
        this.deviceType = deviceType;
    }

    @managedObjectType( "com.vmware.vim.binding.vim.HostSystem" )
    @map
    @optional
    @versionClass( version0.class )
    public ManagedObjectReference[] getHost()
    {
        return this.host ;
    }

    @managedObjectType( "com.vmware.vim.binding.vim.HostSystem" )
    @map
    @optional
    @versionClass( version0.class )
    public void setHost(ManagedObjectReference[] host)
    {
        this.host = host;
    }

    @Override
    public String toString()
    {
        // 200 is an initial capacity only; longer output grows the builder.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(dr.storage.fault.HostsInitiatorsNotFound) {\n");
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
        objString.append("id = ");
        // A null id or deviceType prints as the text null, because StringBuilder.append handles a
        // null String that way.
        objString.append(getId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("deviceType = ");
        objString.append(getDeviceType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("host = ");
        // Null is tested before the loop because reading getHost().length on a null array would
        // throw NullPointerException.
        if (getHost() == null) {
            objString.append("null");
        }
        else {
            objString.append("(vim.HostSystem) [\n");
            for (int i = 0; i < getHost().length; i++) {
                objString.append("      ");
                // String concatenation turns a null element into the text null, so a null entry
                // inside the array does not throw. With three hosts, commas follow only the first
                // two.
                objString.append(StringUtil.indent("" + getHost()[i], true));
                if (i < getHost().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n}");

        return objString.toString();
    }
}
