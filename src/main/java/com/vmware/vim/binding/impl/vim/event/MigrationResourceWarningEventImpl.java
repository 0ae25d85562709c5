package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.MigrationResourceWarningEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ResourcePoolEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds a destination resource pool and destination host to a migration-style event and matches the
 * error variant except for its superclass. The full constructor sends the common fields, template
 * flag and fault upward and keeps only the final two arguments. With the no-argument constructor,
 * both fields stay null until their setters run. toString prints the pool, a comma and newline,
 * the host, and then the superclass's text.
 */
public class MigrationResourceWarningEventImpl extends MigrationResourceWarningEvent
{
   private static final long serialVersionUID = 1L;
    /**
     * Set only through the constructor or setDstPool, with no checks, so it may hold null.
     */
    private ResourcePoolEventArgument dstPool;
    private HostEventArgument dstHost;

   public MigrationResourceWarningEventImpl() {
   }

   public MigrationResourceWarningEventImpl(int key,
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
      // Fifteen arguments are forwarded unchanged in order; dstPool and dstHost are not among
      // them.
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
      // Both destination fields are stored as given, with no copy or validation.
      this.dstHost = dstHost;
   }

   public ResourcePoolEventArgument getDstPool() {
      return this.dstPool;
   }

   /**
    * Replaces the pool reference without affecting dstHost or any superclass field.
    */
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

      objString.append("com.vmware.vim.binding.impl.vim.event.MigrationResourceWarningEventImpl:\n");
      objString.append("dstPool = ");
      // A pool of class P whose hashCode is 300 prints as P@12c; a null pool prints as null.
      if (this.dstPool == null) {
         objString.append("null");
      } else {
         objString.append(this.dstPool.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.dstPool.hashCode()));
      }
      objString.append(",\n");
      objString.append("dstHost = ");
      // The host is handled the same way as the pool, so neither field's own toString is ever
      // called here.
      if (this.dstHost == null) {
         objString.append("null");
      } else {
         objString.append(this.dstHost.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.dstHost.hashCode()));
      }
      // The superclass's toString result is appended last, after this class's two fields.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
