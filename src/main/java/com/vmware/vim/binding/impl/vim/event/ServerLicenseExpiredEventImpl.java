/*
 * Records an expired server license, adding a product name to the common event fields kept by the
 * superclass. The thirteen shared values go up through super and the product string stays here,
 * readable and replaceable through its getter and setter. toString prints the product inline, then
 * the inherited text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ServerLicenseExpiredEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

@SuppressWarnings("all") public class ServerLicenseExpiredEventImpl extends ServerLicenseExpiredEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Free-form string; no format or non-empty check is applied, and null is accepted.
    */
   private String product;

   /**
    * Default constructor
    */
   public ServerLicenseExpiredEventImpl() {
      super();
   }

   /**
    * Constructor supplying non-derived properties
    */
   public ServerLicenseExpiredEventImpl(
      final int key,
      final int chainId,
      final Calendar createdTime,
      final String userName,
      final DatacenterEventArgument datacenter,
      final ComputeResourceEventArgument computeResource,
      final HostEventArgument host,
      final VmEventArgument vm,
      final DatastoreEventArgument ds,
      final NetworkEventArgument net,
      final DvsEventArgument dvs,
      final String fullFormattedMessage,
      final String changeTag,
      final String product) {
      // The thirteen shared values are forwarded in order; changeTag and product are adjacent
      // Strings, so passing them the wrong way round would compile.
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
      this.product = product;
   }

   /**
    * Get product, product name.
    */
   @Override public String getProduct() {
      return this.product;
   }

   /**
    * Set product, product name.
    */
   @Override public void setProduct(final String product) {
      this.product = product;
   }

   /**
    * Return the string representation of this object
    */
   @Override public String toString() {
      final StringBuilder objString = new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.vim.event.ServerLicenseExpiredEventImpl");
      objString.append(":\n");

      objString.append("product = ");
      // Appended directly, so a null product prints as the text null instead of throwing,
      // following StringBuilder's rule for null strings.
      objString.append(this.product);

      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
