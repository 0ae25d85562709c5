package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsUpgradeInProgressEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event that carries a ProductSpec together with the fields inherited from DvsEventImpl.
 */
public class DvsUpgradeInProgressEventImpl extends DvsUpgradeInProgressEvent {
            
   /**
    * Kept at 1 so forms serialized earlier still deserialize. Any other value breaks them.
    */
   private static final long serialVersionUID = 1L;
   
   public ProductSpec getProductInfo()
   {
      return productInfo;
   }
   
   /**
    * Shares the caller's ProductSpec instead of copying it, so later changes to it show here.
    */
   public void setProductInfo(final ProductSpec productInfo)
   {
      this.productInfo = productInfo;
   }
   
   private ProductSpec productInfo;
   
   /**
    * productInfo stays null until setProductInfo is called.
    */
   public DvsUpgradeInProgressEventImpl()
   {
   }
   
   public DvsUpgradeInProgressEventImpl(final int key, final int chainId, final Calendar createdTime,
                                        final String userName, final DatacenterEventArgument datacenter,
                                        final ComputeResourceEventArgument computeResource,
                                        final HostEventArgument host, final VmEventArgument vm,
                                        final DatastoreEventArgument datastore, final NetworkEventArgument network,
                                        final DvsEventArgument dvs, final String fullFormattedMessage,
                                        final String changeTag, final ProductSpec productInfo)
   {
      // The thirteen shared arguments pass through unchanged. Only productInfo is stored in this
      // class.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, productInfo);
      this.productInfo = productInfo;
   }
   
   @Override
   public String toString()
   {
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DvsUpgradeInProgressEventImpl");
      sb.append(":\n");
      sb.append("productInfo = ");
      // Without this check, calling getClass on a null spec would throw. With it, an unset spec
      // prints as "null".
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
