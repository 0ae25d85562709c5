/*
 * Holds an event that extends the superclass with two strings, vmVnicResourcePoolKey and
 * vmVnicResourcePoolName, and adds no other behavior. The full constructor sends the shared event
 * fields to the superclass and then keeps the two strings. The no-argument constructor leaves them
 * null for the setters to fill later. toString prints the pair and then the superclass's own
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
import com.vmware.vim.binding.vim.event.VmVnicPoolReservationViolationRaiseEvent;

import java.util.Calendar;

@SuppressWarnings("all")
public class VmVnicPoolReservationViolationRaiseEventImpl
   extends VmVnicPoolReservationViolationRaiseEvent {

   /**
    * Fixed stream version id: if instances are serialized, a different value here makes earlier
    * streams unreadable by this class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Neither string is validated. Null, empty or any other value is kept as passed and returned
    * unchanged by the getters.
    */
   private String vmVnicResourcePoolKey;
   private String vmVnicResourcePoolName;

   /**
    * Default constructor
    */

   public VmVnicPoolReservationViolationRaiseEventImpl() {
      super();
   }

   /**
    * Full constructor
    */

   public VmVnicPoolReservationViolationRaiseEventImpl(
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
      // The superclass receives the first thirteen arguments positionally. changeTag,
      // vmVnicResourcePoolKey and vmVnicResourcePoolName are adjacent String parameters, so their
      // order is kept only by callers, not by type checks.
      super(key, chainId, createdTime, userName,
                   datacenter, computeResource, host, vm, ds, net, dvs,
                   fullFormattedMessage, changeTag);

      // These assignments run after the super call, which Java requires to come first in a
      // constructor.
      this.vmVnicResourcePoolKey = vmVnicResourcePoolKey;
      this.vmVnicResourcePoolName = vmVnicResourcePoolName;
   }

   /* (non-Javadoc)
    * @see VmVnicPoolReservationViolationRaiseEvent#getVmVnicResourcePoolKey()
    */
   public String getVmVnicResourcePoolKey() {
      return vmVnicResourcePoolKey;
   }

   /* (non-Javadoc)
    * @see VmVnicPoolReservationViolationRaiseEvent#setVmVnicResourcePoolKey(String)
    */
   public void setVmVnicResourcePoolKey(String vmVnicResourcePoolKey) {
      // Sets only the key. The name field stays as it was, so both setters are needed to describe
      // a different pool.
      this.vmVnicResourcePoolKey = vmVnicResourcePoolKey;
   }

   /* (non-Javadoc)
    * @see VmVnicPoolReservationViolationRaiseEvent#getVmVnicResourcePoolName()
    */
   public String getVmVnicResourcePoolName() {
      return vmVnicResourcePoolName;
   }

   /* (non-Javadoc)
    * @see VmVnicPoolReservationViolationRaiseEvent#setVmVnicResourcePoolName(String)
    */
   public void setVmVnicResourcePoolName(String vmVnicResourcePoolName) {
      this.vmVnicResourcePoolName = vmVnicResourcePoolName;
   }

   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.event.VmVnicPoolReservationViolationRaiseEventImpl");
      objString.append(":\n");
      objString.append("vmVnicResourcePoolKey = ");
      // StringBuilder writes a null string as null. Key k7 with a null name gives
      // "vmVnicResourcePoolKey = k7," then "vmVnicResourcePoolName = null" on the next line.
      objString.append(vmVnicResourcePoolKey);
      objString.append(",\n");
      objString.append("vmVnicResourcePoolName = ");
      objString.append(vmVnicResourcePoolName);
      objString.append("\n");
      objString.append("inherited from ");
      // Inherited fields are printed after this class's own, introduced by the words "inherited
      // from ".
      objString.append(super.toString());
      return objString.toString();
   }

}
