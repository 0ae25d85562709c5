/*
 * Carries the fields of VmEvent and adds none. Both constructors defer entirely to VmEvent, and
 * toString wraps the parent's text in a header naming this class.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Stop attempting to restart a VM. The maximum number of VM start attempts
 * has been reached.
 */
@versionClass(version5.class)
@wsdlName("VmMaxRestartCountReached")
@data
public class VmMaxRestartCountReached extends VmEvent {
    private static final long serialVersionUID = 1L;
    /**
     * Relies on the implicit call to VmEvent's no-argument constructor and assigns nothing itself.
     */
    public VmMaxRestartCountReached() {}
    public VmMaxRestartCountReached(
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
        boolean template) {
        // Keeps the order of the parameter list exactly. The type checker cannot catch key and
        // chainId, or two of the String parameters, being passed in each other's place.
        super(
            key,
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
            template);
    }

    @Override
    public String toString() {
        // An initial capacity of 0 is legal; StringBuilder expands as text is appended.
        StringBuilder objString = new java.lang.StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.event.VmMaxRestartCountReached");
        objString.append(":\n");

        // Starts with "\n" after the ":\n" header. For example, the output begins
        // "com.vmware.vim.binding.vim.event.VmMaxRestartCountReached:", then an empty line, then
        // "inherited from " followed by the parent string.
        objString.append("\ninherited from ");
        objString.append(super.toString());

        return objString.toString();
    }
}
