package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ServerLicenseExpiredEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Implementor for {@link ServerLicenseExpiredEvent}.
 */
public class ServerLicenseExpiredEventImpl extends ServerLicenseExpiredEvent {
   //----------------------------------------------------------------------
   // Constructor.
   //----------------------------------------------------------------------

   public ServerLicenseExpiredEventImpl() {
      // product starts as null until setProduct is called.
      super();
   }

   /**
    * product is the only field added; the other thirteen go to LicenseEventImpl in order. product
    * is a String right after changeTag, so swapping those two still compiles.
    */
   public ServerLicenseExpiredEventImpl(
         int key,
         int chainId,
         Calendar createdTime,
         String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host,
         VmEventArgument vm,
         DatastoreEventArgument datastore,
         NetworkEventArgument network,
         DvsEventArgument dvs,
         String fullFormattedMessage,
         String changeTag,
         String product) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, product);
      // Stored as given; null and empty strings are both kept.
      this.product = product;
   }

   //----------------------------------------------------------------------
   // Fields
   //----------------------------------------------------------------------

   //-- property: product Product name.
   private String product;

   //----------------------------------------------------------------------
   // Properties
   //----------------------------------------------------------------------

   @Override
   public String getProduct() {
      return product;
   }

   /**
    * No check and no trimming; the value is kept exactly as passed.
    */
   @Override
   public void setProduct(String product) {
      this.product = product;
   }

   //----------------------------------------------------------------------
   // Methods
   //----------------------------------------------------------------------

   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString() {
      // 40 is only a starting capacity; the builder grows as needed.
      final StringBuilder buf = new StringBuilder(40);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ServerLicenseExpiredEventImpl").append(":\n");

      // A null product is appended as "null". There is no trailing separator because the inherited
      // block starts with a newline.
      buf.append("product = ").append(this.product);

      // This class's field comes first, then LicenseEventImpl's output and everything above it.
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }

   //----------------------------------------------------------------------
   // Private static fields (serialization related if necessary)
   //----------------------------------------------------------------------

   private static final long serialVersionUID = 1L;
}
