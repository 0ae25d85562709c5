package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records when the license does not permit the operation because
 * the feature being put into use is not allowed in the license edition.
 */
@versionClass(version2.class)
@wsdlName("InvalidEditionEvent")
@data
@propertyOrder( {
"feature"
})
public class InvalidEditionEvent extends LicenseEvent {
public InvalidEditionEvent()
 {
 }

// Takes only the fields that LicenseEvent holds: the form the Impl subclasses pass on.
public InvalidEditionEvent(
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
 
 
 // Takes the common event fields plus feature. The feature is stored exactly as given, including
 // null.
 public InvalidEditionEvent(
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
    String feature)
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
    this.feature = feature;
 }
 
 // The field is public and also reachable through the accessors. Neither path checks or validates
 // the value.
 public String feature;
 
 /**
  * The name of the feature that was attempted to be used.
  */
 @versionClass(version2.class)
 public String getFeature()
 {
    return this.feature;
 }
 
 @versionClass(version2.class)
 public void setFeature(String feature)
 {
    this.feature=feature;
 }
 
 @Override
 public String toString()
 {
    // 40 is only an initial capacity, and longer output just makes the builder grow.
    StringBuilder objString = new StringBuilder(
       40);
    objString.append("com.vmware.vim.binding.vim.event.InvalidEditionEvent");
    objString.append(":\n");
    // A null feature prints as the text "null".
    objString.append("feature = ").append(this.feature);
 
    // The parent's text follows this class's own fields, so the output reads from most specific to
    // most general.
    objString.append("\ninherited from ").append(super.toString());
 
    return objString.toString();
 }
 
 ;
private static final long serialVersionUID = 1L;
}
