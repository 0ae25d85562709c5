package com.vmware.vim.binding.impl.vim.profile;

/**
 * A {@code ComplianceLocator} describes an expression evaluation that needs a
 * profile instance.
 */
@SuppressWarnings("all")
public class ComplianceLocatorImpl extends com.vmware.vim.binding.vim.profile.ComplianceLocator {

   private static final long serialVersionUID = 1L;

   private String expressionName;

   /**
    * Held by reference, so the getter returns the same object that was set.
    */
   private com.vmware.vim.binding.vim.profile.ProfilePropertyPath applyPath;

   public ComplianceLocatorImpl() {
   }

   public ComplianceLocatorImpl(
      String expressionName,
      com.vmware.vim.binding.vim.profile.ProfilePropertyPath applyPath
   ) {
      super();
      this.expressionName = expressionName;
      this.applyPath = applyPath;
   }

   public String getExpressionName() {
      return this.expressionName;
   }

   public void setExpressionName(String expressionName) {
      this.expressionName = expressionName;
   }

   public com.vmware.vim.binding.vim.profile.ProfilePropertyPath getApplyPath() {
      return this.applyPath;
   }

   public void setApplyPath(com.vmware.vim.binding.vim.profile.ProfilePropertyPath applyPath) {
      this.applyPath = applyPath;
   }

   /**
    * applyPath is printed as its class name and hex hash code. Its own toString is never called,
    * so that field's text does not depend on the path's contents.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.profile.ComplianceLocatorImpl");
      objString.append(":\n");
      objString.append("expressionName = ").append(expressionName).append(",\n");
      objString.append("applyPath = ");
      // A null path is written as the text "null" instead of being dereferenced for getClass.
      if (applyPath == null) {
         objString.append("null");
      } else {
         objString.append(applyPath.getClass().getName()).append("@").append(Integer.toHexString(applyPath.hashCode()));
      }
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}
