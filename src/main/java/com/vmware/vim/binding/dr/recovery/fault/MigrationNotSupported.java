/*
 * Reports that a virtual machine cannot be migrated and identifies it by two plain strings, an id
 * and a display name, rather than by an object reference. The constructor or the setters set the
 * fields, and the getters return them unchanged. toString prints the inherited fault fields, then
 * vmId and vmName.
 */
package com.vmware.vim.binding.dr.recovery.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault signalling that migration is not supported for the given VM.
 */
@versionClass(version0.class)
@wsdlName("DrRecoveryFaultMigrationNotSupported")
@propertyOrder({ "vmId", "vmName" })
@fullyQualifiedEvdatixName("dr.recovery.fault.MigrationNotSupported")
public class MigrationNotSupported extends DrFault
{

    // Kept constant so serialized forms stay compatible with this class definition.
    private static final long serialVersionUID = 1L;

    @versionClass(version0.class)
    private String vmId;

    @versionClass(version0.class)
    private String vmName;

    public MigrationNotSupported()
    {
    }

    // Makes no checks; either string may be null or empty and is kept exactly as passed.
    public MigrationNotSupported(String vmId, String vmName)
    {
        this.vmId = vmId;
        this.vmName = vmName;
    }

    @versionClass(version0.class)
    public String getVmId()
    {
        return this.vmId;
    }

    @versionClass(version0.class)
    public void setVmId(String vmId)
    {
        this.vmId = vmId;
    }

    @versionClass(version0.class)
    public String getVmName()
    {
        return this.vmName;
    }

    @versionClass(version0.class)
    public void setVmName(String vmName)
    {
        this.vmName = vmName;
    }

    @Override
    public String toString()
    {
        // Layout shared by the fault dumps in this package: inherited faultCause, then
        // faultMessage, then this class's own fields, each line prefixed by three spaces.
        StringBuilder objString = new StringBuilder( 160 );
        objString.append( "(dr.recovery.fault.MigrationNotSupported) {\n" );

        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.LocalizableMessage) [\n");
              // The loop calls getFaultMessage() again on every pass, so it assumes the array is
              // not replaced while the string is being built.
              for (int i = 0; i < getFaultMessage().length; i++) {
                 objString.append("      ");
                 objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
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
        objString.append("vmId = ");
        // StringBuilder appends a null String as the text null, so plain string fields need no
        // explicit null check.
        objString.append(this.getVmId());
        objString.append(",\n");

        objString.append("   ");
        objString.append("vmName = ");
        objString.append(this.getVmName());
        objString.append( "\n}" );

        return objString.toString();
    }
}
