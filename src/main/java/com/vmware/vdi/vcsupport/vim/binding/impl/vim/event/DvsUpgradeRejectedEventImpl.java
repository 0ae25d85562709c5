package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsUpgradeRejectedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event that carries a ProductSpec beside the fields inherited from DvsEventImpl.
 */
public class DvsUpgradeRejectedEventImpl extends DvsUpgradeRejectedEvent {
            
   /**
    * Kept at 1. A new value makes earlier serialized forms fail to load.
    */
   private static final long serialVersionUID = 1L;
   
   public ProductSpec getProductInfo()
   {
      return productInfo;
   }
   
   /**
    * The reference is stored directly, so the ProductSpec is shared with the caller.
    */
   public void setProductInfo(final ProductSpec productInfo)
   {
      this.productInfo = productInfo;
   }
   
   private ProductSpec productInfo;
   
   public DvsUpgradeRejectedEventImpl()
   {
   }
   
   public DvsUpgradeRejectedEventImpl(final int key, final int chainId, final Calendar createdTime,
                                      final String userName, final DatacenterEventArgument datacenter,
                                      final ComputeResourceEventArgument computeResource,
                                      final HostEventArgument host, final VmEventArgument vm,
                                      final DatastoreEventArgument datastore, final NetworkEventArgument network,
                                      final DvsEventArgument dvs, final String fullFormattedMessage,
                                      final String changeTag, final ProductSpec productInfo)
   {
      // The superclass call must come first, and productInfo is assigned once it returns.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, productInfo);
      this.productInfo = productInfo;
   }
   
   @Override
   public String toString()
   {
      // 40 is only an initial capacity. The class name already exceeds it, so the buffer grows.
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DvsUpgradeRejectedEventImpl");
      sb.append(":\n");
      sb.append("productInfo = ");
      // Only the runtime class name and hashCode in hex are printed. A hashCode of 4096 shows as
      // "@1000".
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
