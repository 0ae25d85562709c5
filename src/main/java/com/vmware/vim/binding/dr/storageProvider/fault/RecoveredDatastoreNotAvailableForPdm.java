/*
 * Represents a fault that extends NotSuitablePlaceholderDatastore without adding any state. The
 * two-argument constructor hands the datastore reference and the name to the parent. toString
 * reads them back through the inherited getters, after the fault cause and message.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.NotSuitablePlaceholderDatastore;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultRecoveredDatastoreNotAvailableForPdm")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.RecoveredDatastoreNotAvailableForPdm")
public class RecoveredDatastoreNotAvailableForPdm extends NotSuitablePlaceholderDatastore
{


    /**
     * Kept at 1 so serialized instances stay readable. Changing it breaks deserialization of
     * instances written before the change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Leaves the datastore and name at whatever defaults the parent's no-argument constructor
     * sets.
     */
    public RecoveredDatastoreNotAvailableForPdm()
    {
    }

    public RecoveredDatastoreNotAvailableForPdm(ManagedObjectReference datastore, String name)
    {
        // Nothing is stored in this class. Both values live in the parent, so getDatastore and
        // getName in toString return what was passed here.
        super(datastore, name);
    }

    public String toString()
    {
        // A starting capacity of 160. The builder expands if the cause, messages or datastore text
        // run longer.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.storageProvider.fault.RecoveredDatastoreNotAvailableForPdm) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if(getFaultCause() == null)
            objString.append("null");
        else
            objString.append(StringUtil.indent((new StringBuilder()).append("").append(getFaultCause()).toString(), false));
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if(getFaultMessage() == null)
            objString.append("null");
        else
        {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Messages are listed one per line. The comma test below leaves the final entry
            // without a trailing comma; for example, with two entries only index 0 gets one.
            for(int i = 0; i < getFaultMessage().length; i++)
            {
                objString.append("      ");
                objString.append(StringUtil.indent((new StringBuilder()).append("").append(getFaultMessage()[i]).toString(), true));
                if(i < getFaultMessage().length - 1)
                    objString.append(",");
                objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("datastore = ");
        // The datastore reference gets the same null check and indent treatment as faultCause. The
        // name below is appended as plain text.
        if(getDatastore() == null)
            objString.append("null");
        else
            objString.append(StringUtil.indent((new StringBuilder()).append("").append(getDatastore()).toString(), false));
        objString.append(",\n");
        objString.append("   ");
        objString.append("name = ");
        // No null check is needed here. StringBuilder.append of a null String writes the four
        // characters null.
        objString.append(getName());
        objString.append("\n}");
        return objString.toString();
    }
}
