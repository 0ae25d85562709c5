/*
 * Adds an optional fault to the common event fields and the template flag, all of which are held
 * by the superclass. The full constructor forwards fourteen arguments upward, including template,
 * and keeps only the final fault here. toString reports the fault by type and hash and then
 * appends the superclass's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.MigrationEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class MigrationEventImpl extends MigrationEvent
{
   private static final long serialVersionUID = 1L;
    /**
     * Stored as a plain Exception value, not thrown; a null value means no fault was supplied or
     * set.
     */
    private Exception fault;

   public MigrationEventImpl() {
   }

   public MigrationEventImpl(int key,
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
                             Exception fault) {
      // The boolean template is passed up together with the thirteen common fields, so this class
      // does not store it itself.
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
            template);
      this.fault = fault;
   }

   /**
    * Returns the stored reference as-is, so callers see the same Exception object that was passed
    * in.
    */
   public Exception getFault() {
      return this.fault;
   }

   public void setFault(Exception fault) {
      this.fault = fault;
   }

   public String toString() {
      StringBuilder objString =
         new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.vim.event.MigrationEventImpl:\n");
      objString.append("fault = ");
      if (this.fault == null) {
         objString.append("null");
      } else {
         // Only the exception's class name and hash code are printed, not its message or stack
         // trace. Throwable does not override hashCode, so unless a subclass does, the hex value
         // identifies the object rather than its contents.
         objString.append(this.fault.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.fault.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
