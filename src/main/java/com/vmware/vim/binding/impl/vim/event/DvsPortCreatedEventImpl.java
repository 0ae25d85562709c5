/*
 * Carries the keys of the created ports, as a String array, beside the shared event fields of
 * DvsPortCreatedEvent. The constructor forwards the thirteen base values to the superclass and
 * stores the array. The array is read and replaced whole through plain accessors.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsPortCreatedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

@SuppressWarnings("all")
public class DvsPortCreatedEventImpl extends DvsPortCreatedEvent {
   private static final long serialVersionUID = 1L;

   private String[] portKey;

   /**
    * portKey stays null until setPortKey is called.
    */
   public DvsPortCreatedEventImpl() {

   }

   public DvsPortCreatedEventImpl(
      int key,
      int chainId,
      java.util.Calendar createdTime,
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
      String[] portKey) {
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
      // The array reference itself is kept. Later writes to the caller's array show through
      // getPortKey, and null or empty arrays are stored as they are.
      this.portKey = portKey;
   }

   public String[] getPortKey() {
      return this.portKey;
   }

   /**
    * Replaces the whole array with the given reference. Elements are not checked for null or
    * duplicates.
    */
   public void setPortKey(String[] val) {
      this.portKey = val;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.DvsPortCreatedEventImpl").append(":\n");
      // An array is appended in its Object form, so the text shows its type and identity hash
      // rather than the key strings. A null array prints as null.
      objString.append("portKey = ").append(this.portKey);

      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}
