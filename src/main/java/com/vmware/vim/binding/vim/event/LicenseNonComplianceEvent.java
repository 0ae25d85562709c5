/*
 * Carries a license non-compliance event as a LicenseEvent subclass with one extra string field,
 * url, that the constructors, accessors and toString share. The full constructor hands the
 * thirteen common event fields to LicenseEvent and then stores url, while the no-argument and
 * thirteen-argument forms leave url null until setUrl is called. toString prints the class name
 * and url first, then appends the superclass text after an "inherited from" line.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Signals license non-compliance.
 */
@versionClass(version5.class)
@wsdlName("LicenseNonComplianceEvent")
@data
@propertyOrder( {
"url"
})
public class LicenseNonComplianceEvent extends LicenseEvent {
public LicenseNonComplianceEvent()
 {
 }

// Takes only the fields that LicenseEvent holds: the form the Impl subclasses pass on.
public LicenseNonComplianceEvent(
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
      String changeTag) {
   super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
      fullFormattedMessage, changeTag);
}
 
 
 // The first thirteen arguments go to LicenseEvent in the same order; url is stored only after
 // super returns, since Java runs the superclass constructor first.
 public LicenseNonComplianceEvent(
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
    String url)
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
    this.url = url;
 }
 
 // Public as well as reachable through getUrl and setUrl, so a direct write bypasses the setter;
 // null is allowed and toString prints it as the text null.
 public String url;
 
 @versionClass(version5.class)
 public String getUrl()
 {
    return this.url;
 }
 
 @versionClass(version5.class)
 public void setUrl(String url)
 {
    this.url=url;
 }
 
 @Override
 public String toString()
 {
    // 40 is only the starting capacity; the builder grows when the url or the inherited text is
    // longer.
    StringBuilder objString = new StringBuilder(
       40);
    objString.append("com.vmware.vim.binding.vim.event.LicenseNonComplianceEvent");
    objString.append(":\n");
    objString.append("url = ").append(this.url);
 
    objString.append("\ninherited from ").append(super.toString());
 
    return objString.toString();
 }
 
 ;
// Fixed at 1L, so Java serialization accepts streams written with that value and rejects ones with
// a different value.
private static final long serialVersionUID = 1L;
}
