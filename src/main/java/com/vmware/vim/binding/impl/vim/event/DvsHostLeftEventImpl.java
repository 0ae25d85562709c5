/*
 * Holds an event that adds a HostEventArgument, hostLeft, to the thirteen common event values
 * stored by the DvsHostLeftEvent parent class. The full constructor passes the common values up
 * and then sets hostLeft. The no-argument constructor leaves hostLeft null. toString prints
 * hostLeft only as class name and hash code before the parent's own text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsHostLeftEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class DvsHostLeftEventImpl extends DvsHostLeftEvent {

   private static final long serialVersionUID = 1L;

   private HostEventArgument hostLeft;

   public DvsHostLeftEventImpl() { }

   public DvsHostLeftEventImpl(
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
      HostEventArgument hostLeft)
   {
      // The forwarded host and the hostLeft argument have the same type, so the compiler cannot
      // catch the two being swapped.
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

      // This assignment keeps the given reference rather than a copy; a null is accepted.
      this.hostLeft = hostLeft;
   }

   public HostEventArgument getHostLeft() {
      return hostLeft;
   }

   public void setHostLeft(HostEventArgument hostLeft) {
      this.hostLeft = hostLeft;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder( 40);
      objString.append("com.vmware.vim.binding.impl.vim.event.DvsHostLeftEventImpl");
      objString.append(":\n");
      objString.append("hostLeft = ");
      // The null branch prints the word null and avoids a NullPointerException from getClass.
      if (hostLeft == null) {
         objString.append("null");
      } else {
         objString.append(hostLeft.getClass().getName());
         objString.append("@");
         // A negative hash code prints as eight hex digits, for example -16 as fffffff0.
         objString.append(Integer.toHexString(hostLeft.hashCode()));
      }
      objString.append("\n"); //$NON-NLS-1$
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
