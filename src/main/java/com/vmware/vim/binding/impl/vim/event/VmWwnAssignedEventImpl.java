/*
 * Holds an event that adds two long arrays, nodeWwns and portWwns, to the superclass fields. The
 * full constructor forwards the fourteen shared event values to the superclass and keeps the two
 * arrays. The no-argument constructor leaves them null for the setters. Getters and setters pass
 * the array references straight through, and toString prints both fields ahead of the superclass
 * text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmWwnAssignedEvent;

import java.util.Calendar;

@SuppressWarnings("all")
public class VmWwnAssignedEventImpl
   extends VmWwnAssignedEvent {

   /**
    * Fixed stream version id: if instances are serialized, changing it breaks reading streams
    * written with the old value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Arrays are held by reference and never copied by the constructor, getters or setters. A
    * caller that edits an array after passing or receiving it changes what this event reports.
    */
   private long[] nodeWwns;
   private long[] portWwns;

   /**
    * Default constructor
    */

   public VmWwnAssignedEventImpl() {
      super();
   }

   /**
    * Full constructor
    */

   public VmWwnAssignedEventImpl(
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
      long[] nodeWwns,
      long[] portWwns
   ) {
      // Fourteen arguments go to the superclass in order, ending with the boolean template. Only
      // the two arrays are kept here.
      super(key, chainId, createdTime, userName,
                   datacenter, computeResource, host, vm, ds, net, dvs,
                   fullFormattedMessage, changeTag, template);

      this.nodeWwns = nodeWwns;
      this.portWwns = portWwns;
   }

   /* (non-Javadoc)
    * @see VmWwnAssignedEvent#getNodeWwns()
    */
   public long[] getNodeWwns() {
      // Returns the stored array itself, which may be null; it is not a copy.
      return nodeWwns;
   }

   /* (non-Javadoc)
    * @see VmWwnAssignedEvent#setNodeWwns(long[])
    */
   public void setNodeWwns(long[] nodeWwns) {
      this.nodeWwns = nodeWwns;
   }

   /* (non-Javadoc)
    * @see VmWwnAssignedEvent#getPortWwns()
    */
   public long[] getPortWwns() {
      return portWwns;
   }

   /* (non-Javadoc)
    * @see VmWwnAssignedEvent#setPortWwns(long[])
    */
   public void setPortWwns(long[] portWwns) {
      this.portWwns = portWwns;
   }

   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.event.VmWwnAssignedEventImpl");
      objString.append(":\n");
      objString.append("nodeWwns = ");
      // Appending an array goes through String.valueOf, which gives the form [J@ followed by a hex
      // hash rather than the element values; a null array prints null.
      objString.append(nodeWwns);
      objString.append(",\n");
      objString.append("portWwns = ");
      objString.append(portWwns);
      objString.append("\n");
      objString.append("inherited from ");
      // The superclass description follows this class's fields after "inherited from ".
      objString.append(super.toString());
      return objString.toString();
   }

}
