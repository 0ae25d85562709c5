package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmMigratedEvent;

import java.util.Calendar;

public class VmMigratedEventImpl extends VmMigratedEvent {
   private static final long serialVersionUID = 1L;

   /*
    * Property: sourceHost
    */
   private HostEventArgument sourceHost;

   /*
    * Property: sourceDatacenter
    */
   private DatacenterEventArgument sourceDatacenter;

   /*
    * Property: sourceDatastore
    */
   private DatastoreEventArgument sourceDatastore;

   public VmMigratedEventImpl() {
   }

   public VmMigratedEventImpl(int key,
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
                              HostEventArgument sourceHost,
                              DatacenterEventArgument sourceDatacenter,
                              DatastoreEventArgument sourceDatastore) {
      // Arguments follow the parent's order exactly. key and chainId are both int, and userName,
      // fullFormattedMessage and changeTag are all String, so a swap compiles silently.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, sourceHost, sourceDatacenter, sourceDatastore);
      // The three source arguments are stored as given; any may be null.
      this.sourceHost = sourceHost;
      this.sourceDatacenter = sourceDatacenter;
      this.sourceDatastore = sourceDatastore;
   }

   public HostEventArgument getSourceHost() {
      return this.sourceHost;
   }

   public void setSourceHost(HostEventArgument sourceHost) {
      this.sourceHost = sourceHost;
   }

   public DatacenterEventArgument getSourceDatacenter() {
      return this.sourceDatacenter;
   }

   public void setSourceDatacenter(DatacenterEventArgument sourceDatacenter) {
      this.sourceDatacenter = sourceDatacenter;
   }

   public DatastoreEventArgument getSourceDatastore() {
      return this.sourceDatastore;
   }

   public void setSourceDatastore(DatastoreEventArgument sourceDatastore) {
      this.sourceDatastore = sourceDatastore;
   }

   // overrides VmEventImpl.toString
   public String toString() {
      // Only an initial capacity; the builder grows if the text is longer.
      StringBuilder sb = new StringBuilder(120);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmMigratedEventImpl");
      sb.append(":\n");

      sb.append("sourceHost = ");
      // The null check is needed, since calling getClass on null would throw.
      if (this.sourceHost == null) {
         sb.append("null");
      } else {
         // Prints class name and hex identity hash only, so the argument's own toString is never
         // called. For example: SomeClass@1b6d3586.
         sb.append(this.sourceHost.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this.sourceHost.hashCode()));
      }
      sb.append(",\n");

      sb.append("sourceDatacenter = ");
      if (this.sourceDatacenter == null) {
         sb.append("null");
      } else {
         sb.append(this.sourceDatacenter.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this.sourceDatacenter.hashCode()));
      }
      sb.append(",\n");

      sb.append("sourceDatastore = ");
      if (this.sourceDatastore == null) {
         sb.append("null");
      } else {
         sb.append(this.sourceDatastore.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this.sourceDatastore.hashCode()));
      }
      // The last field ends without a comma.
      sb.append("\n");

      // Parent fields are appended after this class's own.
      sb.append("inherited from ");
      sb.append(super.toString());

      return sb.toString();
   }
}
