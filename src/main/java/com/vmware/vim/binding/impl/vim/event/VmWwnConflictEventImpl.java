/*
 * Holds an event that adds an array of VmEventArgument, an array of HostEventArgument and a single
 * long wwn to the superclass fields. The full constructor passes the fourteen shared event values
 * to the superclass and then stores its three. The no-argument constructor leaves the arrays null
 * and wwn at zero until the setters run. toString lists the three values and then the superclass
 * description.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmWwnConflictEvent;

import java.util.Calendar;

@SuppressWarnings("all")
public class VmWwnConflictEventImpl
   extends VmWwnConflictEvent {

   /**
    * Fixed stream version id: if instances are serialized, changing it stops earlier streams from
    * loading into this class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Both arrays are kept by reference with no copying or checks. They may be null or empty, and
    * their lengths need not match.
    */
   private VmEventArgument[] conflictedVms;
   private HostEventArgument[] conflictedHosts;
   /**
    * A primitive, so it can never be null. It reads 0 after the no-argument constructor until
    * setWwn or the full constructor sets it.
    */
   private long wwn;

   /**
    * Default constructor
    */

   public VmWwnConflictEventImpl() {
      super();
   }

   /**
    * Full constructor
    */

   public VmWwnConflictEventImpl(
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
      VmEventArgument[] conflictedVms,
      HostEventArgument[] conflictedHosts,
      long wwn
   ) {
      // Fourteen arguments reach the superclass in order, through template. conflictedVms and
      // conflictedHosts have different array types, so they cannot be swapped without a compile
      // error.
      super(key, chainId, createdTime, userName,
                   datacenter, computeResource, host, vm, ds, net, dvs,
                   fullFormattedMessage, changeTag, template);

      this.conflictedVms = conflictedVms;
      this.conflictedHosts = conflictedHosts;
      this.wwn = wwn;
   }

   /* (non-Javadoc)
    * @see VmWwnConflictEvent#getConflictedVms()
    */
   public VmEventArgument[] getConflictedVms() {
      // Returns the stored array itself, possibly null. Changing an element here changes the
      // event.
      return conflictedVms;
   }

   /* (non-Javadoc)
    * @see VmWwnConflictEvent#setConflictedVms(VmEventArgument[])
    */
   public void setConflictedVms(VmEventArgument[] conflictedVms) {
      this.conflictedVms = conflictedVms;
   }

   /* (non-Javadoc)
    * @see VmWwnConflictEvent#getConflictedHosts()
    */
   public HostEventArgument[] getConflictedHosts() {
      return conflictedHosts;
   }

   /* (non-Javadoc)
    * @see VmWwnConflictEvent#setConflictedHosts(HostEventArgument[])
    */
   public void setConflictedHosts(HostEventArgument[] conflictedHosts) {
      this.conflictedHosts = conflictedHosts;
   }

   /* (non-Javadoc)
    * @see VmWwnConflictEvent#getWwn()
    */
   public long getWwn() {
      return wwn;
   }

   /* (non-Javadoc)
    * @see VmWwnConflictEvent#setWwn(long)
    */
   public void setWwn(long wwn) {
      // The value is stored as a signed long, so a value above Long.MAX_VALUE must already be
      // given in its negative two's-complement form.
      this.wwn = wwn;
   }

   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.event.VmWwnConflictEventImpl");
      objString.append(":\n");
      objString.append("conflictedVms = ");
      // Object arrays are appended through String.valueOf, giving [L, the element class name, ;@
      // and a hex hash instead of the elements; null prints null.
      objString.append(conflictedVms);
      objString.append(",\n");
      objString.append("conflictedHosts = ");
      objString.append(conflictedHosts);
      objString.append(",\n");
      objString.append("wwn = ");
      // The long is written in signed decimal, so wwn 255 prints as "wwn = 255", not in hex.
      objString.append(wwn);
      objString.append("\n");
      objString.append("inherited from ");
      // The inherited description follows "inherited from ", after all three of this class's
      // fields.
      objString.append(super.toString());
      return objString.toString();
   }

}
