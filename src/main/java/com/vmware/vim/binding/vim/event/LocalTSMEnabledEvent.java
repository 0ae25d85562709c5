/*
 * Records that local TSM was enabled on a host, as a HostEvent subclass with no fields of its own.
 * The argument constructor forwards the thirteen common event fields to HostEvent unchanged, and
 * toString prints the class name followed by the superclass text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Local TSM was enabled on a host.
 */
@versionClass(version6.class)
@wsdlName("LocalTSMEnabledEvent")
@data
public class LocalTSMEnabledEvent extends HostEvent {
/**
 * Fixed at 1L, so serialized instances written with this value stay readable while it is
 * unchanged.
 */
private static final long serialVersionUID = 1L;
public LocalTSMEnabledEvent()
 {
 }
 
 
 public LocalTSMEnabledEvent(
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
    String changeTag)
 {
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
       changeTag);
 }
 
 
 @Override
 public String toString()
 {
    StringBuilder objString = new StringBuilder(
       0);
    objString.append("com.vmware.vim.binding.vim.event.LocalTSMEnabledEvent");
    objString.append(":\n");
 
    // No field lines are printed first, so the output shows an empty line between the class name
    // and "inherited from".
    objString.append("\ninherited from ").append(super.toString());
 
    return objString.toString();
 }
 
 ;
}
