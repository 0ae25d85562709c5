package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostWwnChangedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Host event with four long arrays: old and new node and port values. Each may be null or empty.
 */
public class HostWwnChangedEventImpl extends HostWwnChangedEvent {

   // serialVersionUID
   private static final long serialVersionUID = 1L;

   // private long[] oldNodeWwns
   private long[] oldNodeWwns;

      /**
    * Get the value for the property with the given name.
    * @return the oldNodeWwns
    */
   public long[] getOldNodeWwns() {
      return oldNodeWwns;
   }

   /**
    * Set the supplied value for the property with the given name.
    * @param oldNodeWwns the oldNodeWwns to set
    */
   public void setOldNodeWwns(long[] oldNodeWwns) {
         // Arrays are stored by reference, not copied. Writes by the caller to the array after
         // this call, or to the one returned by the getter, change this event. The same holds for
         // the other three setters.
         this.oldNodeWwns = oldNodeWwns;
   }

   // private long[] oldPortWwns
   private long[] oldPortWwns;

      /**
    * Get the value for the property with the given name.
    * @return the oldPortWwns
    */
   public long[] getOldPortWwns() {
      return oldPortWwns;
   }

   /**
    * Set the supplied value for the property with the given name.
    * @param oldPortWwns the oldPortWwns to set
    */
   public void setOldPortWwns(long[] oldPortWwns) {
         this.oldPortWwns = oldPortWwns;
   }

   // private long[] newNodeWwns
   private long[] newNodeWwns;

      /**
    * Get the value for the property with the given name.
    * @return the newNodeWwns
    */
   public long[] getNewNodeWwns() {
      return newNodeWwns;
   }

   /**
    * Set the supplied value for the property with the given name.
    * @param newNodeWwns the newNodeWwns to set
    */
   public void setNewNodeWwns(long[] newNodeWwns) {
         this.newNodeWwns = newNodeWwns;
   }

   // private long[] newPortWwns
   private long[] newPortWwns;

      /**
    * Get the value for the property with the given name.
    * @return the newPortWwns
    */
   public long[] getNewPortWwns() {
      return newPortWwns;
   }

   /**
    * Set the supplied value for the property with the given name.
    * @param newPortWwns the newPortWwns to set
    */
   public void setNewPortWwns(long[] newPortWwns) {
         this.newPortWwns = newPortWwns;
   }

   // Default constructor
   public HostWwnChangedEventImpl() {
   }

   // Parameterized constructor
   public HostWwnChangedEventImpl(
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
   long[] oldNodeWwns,
   long[] oldPortWwns,
   long[] newNodeWwns,
   long[] newPortWwns) {
      // Shared fields first, in the superclass's order. The four arrays are all long[], so their
      // order here must follow the parameter names.
      super(key,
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
      // The arrays are kept as passed, so the caller and this event share them.
      this.oldNodeWwns = oldNodeWwns;
      this.oldPortWwns = oldPortWwns;
      this.newNodeWwns = newNodeWwns;
      this.newPortWwns = newPortWwns;
   }

   // toString implementation
   public String toString() {
      // 160 is the starting capacity for four own fields (4 x 40). The builder grows past it.
      StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostWwnChangedEventImpl");
      objString.append(":\n");
      objString.append("oldNodeWwns = ");
      // Appending a long[] prints its type and identity hash, not the elements. A null array
      // prints "null". The same holds for the next three.
      objString.append(this.oldNodeWwns);
      objString.append(",\n");
      objString.append("oldPortWwns = ");
      objString.append(this.oldPortWwns);
      objString.append(",\n");
      objString.append("newNodeWwns = ");
      objString.append(this.newNodeWwns);
      objString.append(",\n");
      objString.append("newPortWwns = ");
      objString.append(this.newPortWwns);
      // The parent's fields follow after this class's own.
      objString.append("\ninherited from ");
      objString.append(super.toString());
   
      return objString.toString();
   }

      
      
}
