/*
 * Adds a destination host reference to a migration-style event whose common fields, template flag
 * and fault are all held by the superclass. The full constructor forwards fifteen arguments,
 * including fault, and stores only the final dstHost here. toString prints dstHost first, then
 * appends the superclass's text, which in turn may contain the fault.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.MigrationHostErrorEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class MigrationHostErrorEventImpl extends MigrationHostErrorEvent
{
   private static final long serialVersionUID = 1L;
    /**
     * This is separate from the host parameter passed to the superclass; both have the same type,
     * so their constructor positions must not be swapped.
     */
    private HostEventArgument dstHost;

   public MigrationHostErrorEventImpl() {
   }

   public MigrationHostErrorEventImpl(int key,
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
                                      Exception fault,
                                      HostEventArgument dstHost) {
      // Template and fault travel upward with the common fields, so this class keeps only dstHost.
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
            changeTag,
            template,
            fault);
      this.dstHost = dstHost;
   }

   public HostEventArgument getDstHost() {
      return this.dstHost;
   }

   /**
    * No validation is done, so null is accepted and later shows as null in toString.
    */
   public void setDstHost(HostEventArgument dstHost) {
      this.dstHost = dstHost;
   }

   public String toString() {
      StringBuilder objString =
         new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.vim.event.MigrationHostErrorEventImpl:\n");
      objString.append("dstHost = ");
      // A non-null host is printed as class name plus hex hash; for example, a hashCode of 4096
      // prints as @1000.
      if (this.dstHost == null) {
         objString.append("null");
      } else {
         objString.append(this.dstHost.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.dstHost.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
