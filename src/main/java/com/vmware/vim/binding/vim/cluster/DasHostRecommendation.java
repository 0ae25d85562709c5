/*
 * Pairs a host reference with an optional DRS rating as plain mutable data. The getters and
 * setters read and write the public fields directly, and toString prints both.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Candidate host for failover of a virtual machine.
**/
@versionClass(version5.class)
@wsdlName("ClusterDasHostRecommendation")
@data
@propertyOrder({"host", "drsRating"})
public class DasHostRecommendation extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * The MoRef to the host.
   **/
   public ManagedObjectReference host;
   /**
    * A DRS rating associated with this host.
   **/
   public Integer drsRating;

   // Leaves host and drsRating null.
   public DasHostRecommendation() {
   }

   // drsRating is an Integer, so null means no rating and stays distinct from a rating of 0;
   // passing an int autoboxes it.
   public DasHostRecommendation(
      ManagedObjectReference host,
      Integer drsRating) {
      this.host = host;
      this.drsRating = drsRating;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version5.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version5.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   // Returns null when no rating was set, and unboxing that result into an int without a null
   // check throws a NullPointerException.
   @optional
   @versionClass(version5.class)
   public Integer getDrsRating() {
      return this.drsRating;
   }

   @optional
   @versionClass(version5.class)
   public void setDrsRating(Integer drsRating) {
      this.drsRating = drsRating;
   }

   @Override
   public String toString() {
      // drsRating is appended as an Integer, so an unset rating prints null. host prints as class
      // name and hex hashCode after a null test.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.cluster.DasHostRecommendation")
         .append(":\n")
         .append("host = ")     .append(this.host   == null ? "null" : this.host.getClass()   .getName() + "@" + Integer.toHexString(this.host   .hashCode())).append(",\n")
         .append("drsRating = ").append(this.drsRating)
         .append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
