/*
 * Adds a destination resource pool and a destination host to a migration-style event whose common
 * fields, template flag and fault live in the superclass. The full constructor forwards fifteen
 * arguments upward and stores the last two here; either may be null. toString lists dstPool, then
 * dstHost, each as class name and hex hash, and finally appends the superclass's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.MigrationResourceErrorEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ResourcePoolEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class MigrationResourceErrorEventImpl extends MigrationResourceErrorEvent
{
   private static final long serialVersionUID = 1L;
    /**
     * Declared before dstHost; the constructor parameters and the toString output follow this same
     * order.
     */
    private ResourcePoolEventArgument dstPool;
    private HostEventArgument dstHost;

   public MigrationResourceErrorEventImpl() {
   }

   public MigrationResourceErrorEventImpl(int key,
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
                                          ResourcePoolEventArgument dstPool,
                                          HostEventArgument dstHost) {
      // Only the first fifteen arguments reach the superclass; dstPool and dstHost, the final two,
      // stay in this class.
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
      this.dstPool = dstPool;
      // The host argument given earlier goes to the superclass, while this one is the separate
      // destination host; both have the same type.
      this.dstHost = dstHost;
   }

   public ResourcePoolEventArgument getDstPool() {
      return this.dstPool;
   }

   public void setDstPool(ResourcePoolEventArgument dstPool) {
      this.dstPool = dstPool;
   }

   public HostEventArgument getDstHost() {
      return this.dstHost;
   }

   public void setDstHost(HostEventArgument dstHost) {
      this.dstHost = dstHost;
   }

   public String toString() {
      StringBuilder objString =
         new StringBuilder(80);

      objString.append("com.vmware.vim.binding.impl.vim.event.MigrationResourceErrorEventImpl:\n");
      objString.append("dstPool = ");
      // A null pool prints as null; otherwise as class name plus hex hash, for example a hashCode
      // of 10 gives @a.
      if (this.dstPool == null) {
         objString.append("null");
      } else {
         objString.append(this.dstPool.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.dstPool.hashCode()));
      }
      // The separator goes between the two fields only; after dstHost, the inherited-from marker
      // follows directly.
      objString.append(",\n");
      objString.append("dstHost = ");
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
