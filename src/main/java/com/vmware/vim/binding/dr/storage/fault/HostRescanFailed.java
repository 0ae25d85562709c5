/*
 * Holds a failed host rescan as a fault value: a host name string and a reference to a host system
 * object, kept alongside the fault cause and message inherited from the superclass. Either
 * constructor or the setters fill the two fields, and the getters return them as stored. Nothing
 * checks the fields, so either may be null. toString renders the inherited fields first, then
 * hostName and hostSystem, as one indented block.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The wire name and EVDATIX name are fixed strings, so renaming this Java class leaves them
 * unchanged. propertyOrder lists the fields by their exact Java names, so renaming a field means
 * updating that list too.
 */
@versionClass( version0.class )
@wsdlName( "DrStorageFaultHostRescanFailed" )
@propertyOrder( { "hostName", "hostSystem" } )
@fullyQualifiedEvdatixName( "dr.storage.fault.HostRescanFailed" )
public class HostRescanFailed extends DrFault
{
    // Fixed serial version: Java serialization rejects a stream whose stored value differs, so
    // changing it stops instances written with 1L from being read back.
    private static final long serialVersionUID = 1L;

    @versionClass( version0.class )
    private String hostName;
    // The HostSystem type string on this field is repeated on both accessors below. The reference
    // is stored exactly as passed in.
    @managedObjectType( "com.vmware.vim.binding.vim.HostSystem" )
    @versionClass( version0.class )
    private ManagedObjectReference hostSystem;

    // Leaves both fields null, which toString prints as the word null.
    public HostRescanFailed()
    {
    }

    public HostRescanFailed(
        String hostName,
        ManagedObjectReference hostSystem
    )
    {
        this.hostName = hostName;
        this.hostSystem = hostSystem;
    }

    @versionClass( version0.class )
    public String getHostName()
    {
        return this.hostName ;
    }

    @versionClass( version0.class )
    public void setHostName(String hostName)
    {
        this.hostName = hostName;
    }

    @managedObjectType( "com.vmware.vim.binding.vim.HostSystem" )
    @versionClass( version0.class )
    public ManagedObjectReference getHostSystem()
    {
        return this.hostSystem ;
    }

    @managedObjectType( "com.vmware.vim.binding.vim.HostSystem" )
    @versionClass( version0.class )
    public void setHostSystem(ManagedObjectReference hostSystem)
    {
        this.hostSystem = hostSystem;
    }

    @Override
    public String toString()
    {
        // 160 is only the starting capacity; the builder grows if the text runs longer.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.storage.fault.HostRescanFailed) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause prints as null. Otherwise String.valueOf renders it and StringUtil.indent
        // is applied with false, whereas each message element below uses true.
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
            // Each element goes on its own line after six spaces, with a comma after all but the
            // last: two messages give one comma, and an empty array prints only the opening line
            // and then the closing bracket.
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
        objString.append("hostName = ");
        // No null check is needed, because StringBuilder.append writes the text null for a null
        // String.
        objString.append(getHostName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("hostSystem = ");
        if (getHostSystem() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + getHostSystem(), false));
        }
        objString.append("\n}");

        return objString.toString();
    }
}
