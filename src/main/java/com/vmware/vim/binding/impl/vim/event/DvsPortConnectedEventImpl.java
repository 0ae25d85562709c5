/*
 * Records a port connection for DvsPortConnectedEvent as a port key string plus the connectee
 * object, beside the shared event fields. The full constructor forwards thirteen base values in
 * order to the superclass and stores the last two here. Getters and setters read or replace each
 * field with no checks. toString prints the key by value and the connectee by identity before the
 * superclass's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.dvs.PortConnectee;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsPortConnectedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

@SuppressWarnings("all")
public class DvsPortConnectedEventImpl extends DvsPortConnectedEvent {
   private static final long serialVersionUID = 1L;

   private String portKey;
   private PortConnectee connectee;

   /**
    * Both portKey and connectee remain null until their setters are called.
    */
   public DvsPortConnectedEventImpl() {

   }

   public DvsPortConnectedEventImpl(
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
      String portKey,
      PortConnectee connectee) {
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
      this.portKey = portKey;
      // The connectee is kept as the same reference, so changes made to it elsewhere show through
      // getConnectee.
      this.connectee = connectee;
   }

   public String getPortKey() {
      return this.portKey;
   }

   public void setPortKey(String val) {
      this.portKey = val;
   }

   public PortConnectee getConnectee() {
      return this.connectee;
   }

   public void setConnectee(PortConnectee val) {
      this.connectee = val;
   }

   public String toString() {
      // 80 is just the initial capacity; longer output makes the builder grow.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.event.DvsPortConnectedEventImpl").append(":\n");
      // A null portKey is written as the text null.
      objString.append("portKey = ").append(this.portKey).append(",\n");
      // The connectee shows as its class name, an '@' and its hex hash code, or as null, and its
      // contents are not listed.
      objString.append("connectee = ").append(this.connectee == null ? "null" : this.connectee.getClass().getName() + "@" + Integer.toHexString(this.connectee.hashCode()));

      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}
