/*
 * Marks a license-restricted event that adds no fields of its own to LicenseEvent. The argument
 * constructor only forwards the thirteen common event fields, and toString prefixes the class name
 * to the superclass text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records when using certain feature is not allowed when the
 * license status is restricted.
 */
@versionClass(version2.class)
@wsdlName("LicenseRestrictedEvent")
@data
public class LicenseRestrictedEvent extends LicenseEvent {
public LicenseRestrictedEvent()
 {
 }
 
 
 public LicenseRestrictedEvent(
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
    // Capacity 0 suits a class with no fields of its own; the builder grows as the name and
    // inherited text are appended.
    StringBuilder objString = new StringBuilder(
       0);
    objString.append("com.vmware.vim.binding.vim.event.LicenseRestrictedEvent");
    objString.append(":\n");
 
    // With no field lines in between, the preceding ":\n" and this "\n" leave an empty line before
    // "inherited from".
    objString.append("\ninherited from ").append(super.toString());
 
    return objString.toString();
 }
 
 ;
private static final long serialVersionUID = 1L;
}
