package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ResourceAllocationOption;
import com.vmware.vim.binding.vim.SharesOption;

/**
 * The allowed range of values for resource allocation
 */
public class ResourceAllocationOptionImpl extends ResourceAllocationOption {

   /**
    * Fixed at 1; changing it breaks reading instances serialized earlier.
    */
   private static final long serialVersionUID = 1L;
   
   private SharesOption sharesOption;
   
   /**
    * Leaves sharesOption null until it is set.
    */
   public ResourceAllocationOptionImpl() {
   }
   
   public ResourceAllocationOptionImpl(SharesOption sharesOption) {
      this.sharesOption = sharesOption;
   }
   
   /**
    * Range of values for number of shares.
    */
   @Override
   public SharesOption getSharesOption() {
      return sharesOption;
   }
   
   /**
    * See {@link #getSharesOption}
    */
   @Override
   public void setSharesOption(SharesOption sharesOption) {
      this.sharesOption = sharesOption;
   }
   
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(5 * 8);
      objString.append("com.vmware.vim.binding.impl.vim.ResourceAllocationOptionImpl");
      objString.append(":\n");
      objString.append("sharesOption = ");
      // Prints as class name and hex hash code, not the option's ranges. Null prints as "null".
      if (sharesOption == null) {
         objString.append("null");
      } else {
         objString.append(sharesOption.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(sharesOption.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
