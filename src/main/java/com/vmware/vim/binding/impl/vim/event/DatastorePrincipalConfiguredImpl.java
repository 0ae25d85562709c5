/*
 * Carries an event about a configured datastore principal. The thirteen common values go to the
 * superclass constructor, and the principal string is kept in this class. A getter and setter read
 * and replace it, and toString prints it ahead of the superclass's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DatastorePrincipalConfigured;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class DatastorePrincipalConfiguredImpl extends DatastorePrincipalConfigured {
   private static final long serialVersionUID = 1L;
   private String datastorePrincipal;

   public DatastorePrincipalConfiguredImpl() {
   }

   /**
    * Only the final argument is stored here, and all the others are forwarded in order.
    */
   public DatastorePrincipalConfiguredImpl(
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
         String datastorePrincipal) {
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
            changeTag
      );
      this.datastorePrincipal = datastorePrincipal;
   }

   public String getDatastorePrincipal() {
      return this.datastorePrincipal;
   }

   /**
    * The value is not checked, so null or empty strings are stored as given.
    */
   public void setDatastorePrincipal(String datastorePrincipal) {
      this.datastorePrincipal = datastorePrincipal;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.vim.event.DatastorePrincipalConfiguredImpl");
      objString.append(":\n");

      objString.append("datastorePrincipal");
      objString.append(" = ");
      // A null principal appears as "null", and an empty one leaves nothing after " = ".
      objString.append(this.datastorePrincipal);

      // The parent's text follows after a newline, so the output reads the field line, then
      // "inherited from" and the superclass string.
      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}
