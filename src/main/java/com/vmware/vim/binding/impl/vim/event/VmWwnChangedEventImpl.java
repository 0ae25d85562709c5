/*
 * Holds an event with four long arrays on top of the superclass fields: oldNodeWwns and
 * oldPortWwns, and newNodeWwns and newPortWwns. Values arrive through the full constructor, which
 * hands the shared event fields to the superclass first, or through the no-argument constructor
 * and then the setters. The accessors pass array references through untouched. toString prints all
 * four arrays before the superclass text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmWwnChangedEvent;

import java.util.Calendar;

@SuppressWarnings("all")
public class VmWwnChangedEventImpl
   extends VmWwnChangedEvent {

   /**
    * Fixed stream version id: if instances are serialized, altering it makes earlier streams fail
    * to load.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The four arrays are independent. Nothing ties the old and new pairs together or checks their
    * lengths, so each one may be null, empty or any length.
    */
   private long[] oldNodeWwns;
   private long[] oldPortWwns;
   private long[] newNodeWwns;
   private long[] newPortWwns;

   /**
    * Default constructor
    */

   public VmWwnChangedEventImpl() {
      super();
   }

   /**
    * Full constructor
    */

   public VmWwnChangedEventImpl(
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
      long[] oldNodeWwns,
      long[] oldPortWwns,
      long[] newNodeWwns,
      long[] newPortWwns
   ) {
      // The superclass receives fourteen arguments, through template. The four arrays follow in
      // the order old node, old port, new node, new port. All four share the type long[], so
      // passing them out of order still compiles.
      super(key, chainId, createdTime, userName,
                   datacenter, computeResource, host, vm, ds, net, dvs,
                   fullFormattedMessage, changeTag, template);

      // Each array is stored by reference, not copied. Later edits to the caller's array show
      // through the getters.
      this.oldNodeWwns = oldNodeWwns;
      this.oldPortWwns = oldPortWwns;
      this.newNodeWwns = newNodeWwns;
      this.newPortWwns = newPortWwns;
   }

   /* (non-Javadoc)
    * @see VmWwnChangedEvent#getOldNodeWwns()
    */
   public long[] getOldNodeWwns() {
      // Returns the stored reference, which may be null; writing into it changes this event's
      // state.
      return oldNodeWwns;
   }

   /* (non-Javadoc)
    * @see VmWwnChangedEvent#setOldNodeWwns(long[])
    */
   public void setOldNodeWwns(long[] oldNodeWwns) {
      this.oldNodeWwns = oldNodeWwns;
   }

   /* (non-Javadoc)
    * @see VmWwnChangedEvent#getOldPortWwns()
    */
   public long[] getOldPortWwns() {
      return oldPortWwns;
   }

   /* (non-Javadoc)
    * @see VmWwnChangedEvent#setOldPortWwns(long[])
    */
   public void setOldPortWwns(long[] oldPortWwns) {
      this.oldPortWwns = oldPortWwns;
   }

   /* (non-Javadoc)
    * @see VmWwnChangedEvent#getNewNodeWwns()
    */
   public long[] getNewNodeWwns() {
      return newNodeWwns;
   }

   /* (non-Javadoc)
    * @see VmWwnChangedEvent#setNewNodeWwns(long[])
    */
   public void setNewNodeWwns(long[] newNodeWwns) {
      // Replaces only the new node array. The other three fields keep their values.
      this.newNodeWwns = newNodeWwns;
   }

   /* (non-Javadoc)
    * @see VmWwnChangedEvent#getNewPortWwns()
    */
   public long[] getNewPortWwns() {
      return newPortWwns;
   }

   /* (non-Javadoc)
    * @see VmWwnChangedEvent#setNewPortWwns(long[])
    */
   public void setNewPortWwns(long[] newPortWwns) {
      this.newPortWwns = newPortWwns;
   }

   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   public String toString() {
      // Capacity 160 is only a starting size for the builder, which grows as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.impl.vim.event.VmWwnChangedEventImpl");
      objString.append(":\n");
      objString.append("oldNodeWwns = ");
      // Arrays go through String.valueOf, so each prints as [J@ plus a hex hash, not its element
      // values; null prints null.
      objString.append(oldNodeWwns);
      objString.append(",\n");
      objString.append("oldPortWwns = ");
      objString.append(oldPortWwns);
      objString.append(",\n");
      objString.append("newNodeWwns = ");
      objString.append(newNodeWwns);
      objString.append(",\n");
      objString.append("newPortWwns = ");
      objString.append(newPortWwns);
      objString.append("\n");
      objString.append("inherited from ");
      // The superclass text is appended last, after "inherited from ", so the four arrays always
      // lead the output.
      objString.append(super.toString());
      return objString.toString();
   }

}
