/*
 * Adds a destination host reference to a migration-style event and has the same shape as the error
 * variant, differing only in its superclass. Common fields, the template flag and the fault are
 * passed to the superclass by the full constructor; only the last argument, dstHost, is stored
 * here. The no-argument constructor leaves dstHost null until setDstHost is called. toString
 * renders dstHost and then the superclass's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.MigrationHostWarningEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class MigrationHostWarningEventImpl extends MigrationHostWarningEvent
{
   private static final long serialVersionUID = 1L;
    /**
     * Distinct from the host argument that goes to the superclass; both are HostEventArgument, so
     * a swapped call still compiles.
     */
    private HostEventArgument dstHost;

   public MigrationHostWarningEventImpl() {
   }

   public MigrationHostWarningEventImpl(int key,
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
      // Fifteen arguments, including template and fault, go upward in the same order they were
      // received.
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

   /**
    * Returns the stored reference itself; changes made through it are visible to this event.
    */
   public HostEventArgument getDstHost() {
      return this.dstHost;
   }

   public void setDstHost(HostEventArgument dstHost) {
      this.dstHost = dstHost;
   }

   public String toString() {
      StringBuilder objString =
         new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.vim.event.MigrationHostWarningEventImpl:\n");
      objString.append("dstHost = ");
      // Null prints as the word null; otherwise only the class name and hex hash code are shown,
      // never the host's own toString.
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
