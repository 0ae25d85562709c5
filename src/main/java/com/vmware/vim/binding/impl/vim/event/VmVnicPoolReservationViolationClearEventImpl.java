/*
 * Holds an event that adds two strings, vmVnicResourcePoolKey and vmVnicResourcePoolName, to the
 * superclass fields. It does nothing beyond storing, returning and printing them. An instance is
 * filled either in one step through the full constructor, which hands the shared event fields to
 * the superclass first, or field by field through the no-argument constructor and the setters.
 * toString lists the two strings and then appends the superclass's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmVnicPoolReservationViolationClearEvent;

import java.util.Calendar;

@SuppressWarnings("all")
public class VmVnicPoolReservationViolationClearEventImpl
   extends VmVnicPoolReservationViolationClearEvent {

   /**
    * Fixed stream version id: if instances are serialized, changing it makes earlier streams fail
    * to load into this class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Both strings start null after the no-argument constructor. Any value, empty or null included,
    * is stored exactly as given.
    */
   private String vmVnicResourcePoolKey;
   private String vmVnicResourcePoolName;

   /**
    * Default constructor
    */

   public VmVnicPoolReservationViolationClearEventImpl() {
      super();
   }

   /**
    * Full constructor
    */

   public VmVnicPoolReservationViolationClearEventImpl(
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
      String vmVnicResourcePoolKey,
      String vmVnicResourcePoolName
   ) {
      // Thirteen arguments are passed to the superclass in order. changeTag and the two pool
      // strings that follow are all String, so the compiler cannot catch them being passed in the
      // wrong order.
      super(key, chainId, createdTime, userName,
                   datacenter, computeResource, host, vm, ds, net, dvs,
                   fullFormattedMessage, changeTag);

      // Stored only after the superclass constructor returns, since Java requires the super call
      // to come first.
      this.vmVnicResourcePoolKey = vmVnicResourcePoolKey;
      this.vmVnicResourcePoolName = vmVnicResourcePoolName;
   }

   /* (non-Javadoc)
    * @see VmVnicPoolReservationViolationClearEvent#getVmVnicResourcePoolKey()
    */
   public String getVmVnicResourcePoolKey() {
      return vmVnicResourcePoolKey;
   }

   /* (non-Javadoc)
    * @see VmVnicPoolReservationViolationClearEvent#setVmVnicResourcePoolKey(String)
    */
   public void setVmVnicResourcePoolKey(String vmVnicResourcePoolKey) {
      // Replaces only the key. The name is held separately and is not touched, so changing both
      // needs two setter calls.
      this.vmVnicResourcePoolKey = vmVnicResourcePoolKey;
   }

   /* (non-Javadoc)
    * @see VmVnicPoolReservationViolationClearEvent#getVmVnicResourcePoolName()
    */
   public String getVmVnicResourcePoolName() {
      return vmVnicResourcePoolName;
   }

   /* (non-Javadoc)
    * @see VmVnicPoolReservationViolationClearEvent#setVmVnicResourcePoolName(String)
    */
   public void setVmVnicResourcePoolName(String vmVnicResourcePoolName) {
      this.vmVnicResourcePoolName = vmVnicResourcePoolName;
   }

   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.event.VmVnicPoolReservationViolationClearEventImpl");
      objString.append(":\n");
      objString.append("vmVnicResourcePoolKey = ");
      // A null key or name is appended as the text null. For key p1 and name gold the output reads
      // "vmVnicResourcePoolKey = p1," and "vmVnicResourcePoolName = gold" on separate lines.
      objString.append(vmVnicResourcePoolKey);
      objString.append(",\n");
      objString.append("vmVnicResourcePoolName = ");
      objString.append(vmVnicResourcePoolName);
      objString.append("\n");
      objString.append("inherited from ");
      // The superclass text comes last, after "inherited from ", so this class's two fields always
      // appear before the inherited ones.
      objString.append(super.toString());
      return objString.toString();
   }

}
