package com.vmware.vim.binding.impl.vim.profile.host.profileEngine;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.host.profileEngine.ComplianceManager;

public class ComplianceManager_Impl {

   public static class ExpressionMetaArrayImpl extends ComplianceManager.ExpressionMetaArray {

      private static final long serialVersionUID = 1L;

      private com.vmware.vim.binding.vim.profile.ExpressionMetadata[] exprMeta;

      public ExpressionMetaArrayImpl() {
         super();
      }

      public ExpressionMetaArrayImpl(com.vmware.vim.binding.vim.profile.ExpressionMetadata[] exprMeta) {
         super();
         this.exprMeta = exprMeta;
      }

      public com.vmware.vim.binding.vim.profile.ExpressionMetadata[] getExprMeta() {
         return this.exprMeta;
      }

      public void setExprMeta(com.vmware.vim.binding.vim.profile.ExpressionMetadata[] exprMeta) {
         this.exprMeta = exprMeta;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.profile.host.profileEngine.ComplianceManager_Impl.ExpressionMetaArrayImpl").append(":\n");
         objString.append("exprMeta = ").append(this.exprMeta).append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

}
