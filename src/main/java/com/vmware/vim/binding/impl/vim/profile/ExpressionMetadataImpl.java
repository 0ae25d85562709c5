package com.vmware.vim.binding.impl.vim.profile;

/**
 * Host profile expression metadata data object
 */
@SuppressWarnings("all")
public class ExpressionMetadataImpl extends com.vmware.vim.binding.vim.profile.ExpressionMetadata {

   private static final long serialVersionUID = 1L;

   /**
    * Held by reference. toString shows only its class and hash code.
    */
   private com.vmware.vim.binding.vim.ExtendedElementDescription expressionId;

   private com.vmware.vim.binding.vim.profile.ParameterMetadata[] parameter;

   public ExpressionMetadataImpl() {
   }

   /**
    * parameter is stored as the caller's array, not a copy, so later edits to it show through
    * getParameter.
    */
   public ExpressionMetadataImpl(
      com.vmware.vim.binding.vim.ExtendedElementDescription expressionId,
      com.vmware.vim.binding.vim.profile.ParameterMetadata[] parameter
   ) {
      super();
      this.expressionId = expressionId;
      this.parameter = parameter;
   }

   public com.vmware.vim.binding.vim.ExtendedElementDescription getExpressionId() {
      return this.expressionId;
   }

   public void setExpressionId(com.vmware.vim.binding.vim.ExtendedElementDescription expressionId) {
      this.expressionId = expressionId;
   }

   public com.vmware.vim.binding.vim.profile.ParameterMetadata[] getParameter() {
      return this.parameter;
   }

   public void setParameter(com.vmware.vim.binding.vim.profile.ParameterMetadata[] parameter) {
      this.parameter = parameter;
   }

   /**
    * expressionId is printed by class and hash code, with null written as "null" before any
    * getClass call. parameter prints as the array's type and hash code.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.profile.ExpressionMetadataImpl");
      objString.append(":\n");
      objString.append("expressionId = ");
      if (expressionId == null) {
         objString.append("null");
      } else {
         objString.append(expressionId.getClass().getName()).append("@").append(Integer.toHexString(expressionId.hashCode()));
      }
      objString.append(",\n");
      objString.append("parameter = ").append(parameter);
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}
