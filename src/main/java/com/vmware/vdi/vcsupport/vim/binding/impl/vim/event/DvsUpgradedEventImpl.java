package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsUpgradedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event that carries a ProductSpec on top of the fields inherited from DvsEventImpl.
 */
public class DvsUpgradedEventImpl extends DvsUpgradedEvent {
            
   /**
    * Kept at 1 so forms serialized earlier remain readable.
    */
   private static final long serialVersionUID = 1L;
   
   public ProductSpec getProductInfo()
   {
      return productInfo;
   }
   
   /**
    * Keeps the caller's object rather than a copy, so changes made to it later are visible here.
    */
   public void setProductInfo(final ProductSpec productInfo)
   {
      this.productInfo = productInfo;
   }
   
   private ProductSpec productInfo;
   
   public DvsUpgradedEventImpl()
   {
   }
   
   public DvsUpgradedEventImpl(final int key, final int chainId, final Calendar createdTime,
                               final String userName, final DatacenterEventArgument datacenter,
                               final ComputeResourceEventArgument computeResource,
                               final HostEventArgument host, final VmEventArgument vm,
                               final DatastoreEventArgument datastore, final NetworkEventArgument network,
                               final DvsEventArgument dvs, final String fullFormattedMessage,
                               final String changeTag, final ProductSpec productInfo)
   {
      // All thirteen shared arguments go to the superclass in order before productInfo is set.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, productInfo);
      this.productInfo = productInfo;
   }
   
   @Override
   public String toString()
   {
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DvsUpgradedEventImpl");
      sb.append(":\n");
      sb.append("productInfo = ");
      // An unset spec prints as "null". A set one prints as its class name and hex hashCode, not
      // as its contents.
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
