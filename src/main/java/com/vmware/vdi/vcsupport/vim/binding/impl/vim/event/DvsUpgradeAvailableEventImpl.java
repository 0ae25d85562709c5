package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsUpgradeAvailableEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event that carries a ProductSpec on top of the fields inherited from DvsEventImpl.
 */
public class DvsUpgradeAvailableEventImpl extends DvsUpgradeAvailableEvent {
            
   /**
    * Kept at 1. Changing it makes earlier serialized forms unreadable.
    */
   private static final long serialVersionUID = 1L;
   
   public ProductSpec getProductInfo()
   {
      return productInfo;
   }
   
   /**
    * Stores the given reference itself, so the caller and this event share one ProductSpec.
    */
   public void setProductInfo(final ProductSpec productInfo)
   {
      this.productInfo = productInfo;
   }
   
   private ProductSpec productInfo;
   
   public DvsUpgradeAvailableEventImpl()
   {
   }
   
   public DvsUpgradeAvailableEventImpl(final int key, final int chainId, final Calendar createdTime,
                                       final String userName, final DatacenterEventArgument datacenter,
                                       final ComputeResourceEventArgument computeResource,
                                       final HostEventArgument host, final VmEventArgument vm,
                                       final DatastoreEventArgument datastore, final NetworkEventArgument network,
                                       final DvsEventArgument dvs, final String fullFormattedMessage,
                                       final String changeTag, final ProductSpec productInfo)
   {
      // Superclass fields are set first, as Java requires, and productInfo is set after them.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, productInfo);
      this.productInfo = productInfo;
   }
   
   @Override
   public String toString()
   {
      // The class name alone is longer than 40 characters, so the builder grows on the first
      // append.
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DvsUpgradeAvailableEventImpl");
      sb.append(":\n");
      sb.append("productInfo = ");
      // A null spec prints as "null". Otherwise only its class name and hex hashCode appear, never
      // its fields.
      if (productInfo == null)
      {
         sb.append("null");
      } else
      {
         sb.append(productInfo.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(productInfo.hashCode()));
      }
      sb.append("\n");
      sb.append("inherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
   
 }
