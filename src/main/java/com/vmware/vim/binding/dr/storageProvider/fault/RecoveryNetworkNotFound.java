/*
 * Represents a fault that names a network through a managed object reference, alongside the
 * inherited cause and message. The reference is set through the constructor or setNetwork.
 * toString prints it last, using the same null-or-indent handling as the inherited cause.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultRecoveryNetworkNotFound")
@propertyOrder(value = {
    "network"
})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.RecoveryNetworkNotFound")
public class RecoveryNetworkNotFound extends DrFault
{

    // Annotated as pointing to a Network object. setNetwork stores any reference without checking
    // it against that type.
    @versionClass(version0.class)
    @managedObjectType("com.vmware.vim.binding.vim.Network")
    private ManagedObjectReference network;
    // Fixed at 1 so serialized instances keep loading across compatible changes.
    private static final long serialVersionUID = 1L;

    // network stays null until set.
    public RecoveryNetworkNotFound()
    {
    }

    // Stores the reference directly. A null network is accepted and prints as null.
    public RecoveryNetworkNotFound(ManagedObjectReference network)
    {
        this.network = network;
    }

    @versionClass(version0.class)
    @managedObjectType("com.vmware.vim.binding.vim.Network")
    public ManagedObjectReference getNetwork()
    {
        return network;
    }

    @versionClass(version0.class)
    @managedObjectType("com.vmware.vim.binding.vim.Network")
    public void setNetwork(ManagedObjectReference network)
    {
        this.network = network;
    }

    public String toString()
    {
        // A capacity hint of 120. The builder grows past it when needed.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.storageProvider.fault.RecoveryNetworkNotFound) {\n");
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
            // Each message entry gets its own six-space-indented line. Commas go between entries,
            // never after the last.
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
        objString.append("network = ");
        // A missing network prints as the literal null. Otherwise the reference's toString text is
        // handed to StringUtil.indent with false, the same as faultCause.
        if(getNetwork() == null)
            objString.append("null");
        else
            objString.append(StringUtil.indent((new StringBuilder()).append("").append(getNetwork()).toString(), false));
        // network is the final field, so the block closes on its own line with no trailing comma.
        objString.append("\n}");
        return objString.toString();
    }
}
