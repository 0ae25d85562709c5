/*
 * Records one host's state as a string together with an optional reference to the host that
 * reported it, as plain mutable data; the getters and setters read and write the public fields
 * directly.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Contains data for an FDM host's state.
**/
@versionClass(version7.class)
@wsdlName("ClusterDasFdmHostState")
@data
@propertyOrder({"state", "stateReporter"})
public class DasFdmHostState extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * The state of an FDM host.
   **/
   public String state;
   /**
    * The host that reported the state.
   **/
   public ManagedObjectReference stateReporter;

   // Leaves both fields null; nothing here requires state to be set before the object is used.
   public DasFdmHostState() {
   }

   // Stores both values as given. state is free text with no check against a fixed set, so any
   // string, empty or null, is accepted.
   public DasFdmHostState(
      String state,
      ManagedObjectReference stateReporter) {
      this.state = state;
      this.stateReporter = stateReporter;
   }

   @versionClass(version7.class)
   public String getState() {
      return this.state;
   }

   @versionClass(version7.class)
   public void setState(String state) {
      this.state = state;
   }

   // Returns null after the no-arg constructor or after setStateReporter(null); callers must check
   // before dereferencing.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version7.class)
   public ManagedObjectReference getStateReporter() {
      return this.stateReporter;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version7.class)
   public void setStateReporter(ManagedObjectReference stateReporter) {
      this.stateReporter = stateReporter;
   }

   @Override
   public String toString() {
      // state prints as its text or null. stateReporter prints as class name and hex hashCode,
      // with a null test first so an unset reporter prints null instead of throwing.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.cluster.DasFdmHostState")
         .append(":\n")
         .append("state = ").append(this.state).append(",\n")
         .append("stateReporter = ")     .append(this.stateReporter   == null ? "null" : this.stateReporter.getClass()   .getName() + "@" + Integer.toHexString(this.stateReporter   .hashCode()))
         .append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
