package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ResourceAllocationOption;
import com.vmware.vim.binding.vim.SharesOption;

/**
  Options for a resource allocation parameter.
 @see com.vmware.vim.binding.vim.ResourceConfigOption
 @see com.vmware.vim.binding.vim.ResourceConfigSpec
 @see com.vmware.vim.binding.vim.ResourceAllocationInfo
 */
public class ResourceAllocationOptionImpl extends ResourceAllocationOption {

	private static final long serialVersionUID = 1L;

   /**
      Options for the resource shares.
 @see com.vmware.vim.binding.vim.SharesOption
 */
   private SharesOption sharesOption;

    public ResourceAllocationOptionImpl() { }
  
    /**
     * The option is stored by reference, so changes made later through the caller's reference show
     * up here. Null is accepted.
     */
    public ResourceAllocationOptionImpl(final SharesOption sharesOption){
       super();
       this.sharesOption = sharesOption;
 }  

     @Override
     public SharesOption getSharesOption() {
        return this.sharesOption;
     }
  
     @Override
     public void setSharesOption(final SharesOption sharesOption) {
        this.sharesOption = sharesOption;
     }  
  
    @Override
     public String toString() {
        final StringBuilder result = new StringBuilder(40);
        result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.ResourceAllocationOptionImpl");
        result.append(":\n");
        result.append("sharesOption");
        result.append(" = ");
        // Shown as class name and hex hash code rather than its contents, and null prints as
        // "null".
        if (this.sharesOption == null) {
           result.append("null");
        } else {
           final java.lang.Class<?> sharesOptionClass = this.sharesOption.getClass();
           result.append(sharesOptionClass.getName());
           result.append("@");
           result.append(Integer.toHexString(this.sharesOption.hashCode()));
        }
        // Only one field here, so it ends with "\n" and has no comma.
        result.append("\n");
  // Superclass Attributes [DynamicDataImpl]
        result.append("inherited from ");
        result.append(super.toString());


        return result.toString();
    }
 }
