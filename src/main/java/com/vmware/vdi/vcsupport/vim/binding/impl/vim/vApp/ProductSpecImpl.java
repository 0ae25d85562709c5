package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vApp;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.option.ArrayUpdateSpecImpl;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.vApp.ProductInfo;
import com.vmware.vim.binding.vim.vApp.ProductSpec;

/**
 * Update entry for a product record. Operation and removeKey live in ArrayUpdateSpecImpl, and only
 * info is held here.
 */
public class ProductSpecImpl extends ProductSpec {
   private static final long serialVersionUID = 1;

   private ProductInfo info;

   public ProductSpecImpl() {
   }

   public ProductSpecImpl(ArrayUpdateSpec.Operation operation,
      Object removeKey,
      ProductInfo info) {
      super(operation, removeKey, info);
      this.info = info;
   }

   public ProductInfo getInfo() {
      return this.info;
   }

   public void setInfo(ProductInfo info) {
      this.info = info;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vApp.ProductSpecImpl");
      builder.append(":\n");
      builder.append("info = ");
      // Without this check, getClass() would throw on an unset info. A set value appears only as
      // class name and hash.
      if (this.info == null) {
         builder.append("null");
      } else {
         builder.append(this.info.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.info.hashCode()));
      }
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
