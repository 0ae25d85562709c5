/*
 * Holds an event that adds a HostEventArgument, hostJoined, to the thirteen common event values
 * that the DvsHostJoinedEvent parent class stores. The full constructor forwards those values in
 * order and then keeps hostJoined. The no-argument constructor leaves hostJoined null until
 * setHostJoined is called. toString lists hostJoined by class name and hash code and then appends
 * the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsHostJoinedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class DvsHostJoinedEventImpl extends DvsHostJoinedEvent {

   private static final long serialVersionUID = 1L;

   private HostEventArgument hostJoined;

   public DvsHostJoinedEventImpl() { }

   public DvsHostJoinedEventImpl(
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
      HostEventArgument hostJoined)
   {
      // The host argument forwarded here and hostJoined share a type, so putting them in the wrong
      // positions would compile and store the wrong host in each place.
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

      // The reference is kept rather than copied by this assignment, so edits to that object show
      // through getHostJoined.
      this.hostJoined = hostJoined;
   }

   public HostEventArgument getHostJoined() {
      return hostJoined;
   }

   public void setHostJoined(HostEventArgument hostJoined) {
      this.hostJoined = hostJoined;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder( 40);
      objString.append("com.vmware.vim.binding.impl.vim.event.DvsHostJoinedEventImpl");
      objString.append(":\n");
      objString.append("hostJoined = ");
      // Without this branch, getClass on a null hostJoined would throw a NullPointerException
      // inside toString.
      if (hostJoined == null) {
         objString.append("null");
      } else {
         objString.append(hostJoined.getClass().getName());
         objString.append("@");
         // For a hash code of 16 this appends "@10"; the argument's own toString is never used.
         objString.append(Integer.toHexString(hostJoined.hashCode()));
      }
      objString.append("\n"); //$NON-NLS-1$
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
