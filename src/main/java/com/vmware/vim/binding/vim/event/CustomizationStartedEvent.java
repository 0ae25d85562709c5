/*
 * Models the event for the start of a customization as a serializable data type that adds no state
 * to CustomizationEvent. Its annotations tie the class to version2 and to its WSDL type name, and
 * its text form puts the qualified class name in front of the inherited text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version2.class)
@wsdlName("CustomizationStartedEvent")
@data
public class CustomizationStartedEvent extends CustomizationEvent {
    /**
     * Stays fixed so that serialized instances remain readable; changing it makes older serialized
     * forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    public CustomizationStartedEvent() {
    }

    public CustomizationStartedEvent(
        int key,
        int chainId,
        Calendar createdTime,
        String userName,
        DatacenterEventArgument datacenter,
        ComputeResourceEventArgument computeResource,
        HostEventArgument host,
        VmEventArgument vm,
        DatastoreEventArgument ds,
        NetworkEventArgument net,
        DvsEventArgument dvs,
        String fullFormattedMessage,
        String changeTag,
        boolean template,
        String logLocation) {
        // Forwards all fifteen arguments by position, so the order must match CustomizationEvent's
        // constructor; several arguments share a type, and swapping two String arguments would
        // compile but store values in the wrong fields.
        super(key,
            chainId,
            createdTime,
            userName,
            datacenter,
            computeResource,
            host,
            vm,
            ds,
            net,
            dvs,
            fullFormattedMessage,
            changeTag,
            template,
            logLocation);
    }

    /**
     * A human readable representation of the object.
     * 
     * @return A human readable representation of the object.
     */
    public String toString() {
        // The capacity starts at zero and grows on the first append.
        StringBuilder objString = new StringBuilder(0);

        objString.append("com.vmware.vim.binding.vim.event.CustomizationStartedEvent");
        objString.append(":\n");
        // Together with the ":\n" before it, this leaves a blank line, so the result reads
        // "com.vmware.vim.binding.vim.event.CustomizationStartedEvent:", then an empty line, then
        // "inherited from " followed by the superclass text.
        objString.append("\ninherited from ");
        objString.append(super.toString());

        return objString.toString();
    }
    
}
