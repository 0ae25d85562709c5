package com.vmware.vim.binding.impl.vim.profile;

/**
 * Host compliance profile data object
 */
@SuppressWarnings("all")
public class ComplianceProfileImpl extends com.vmware.vim.binding.vim.profile.ComplianceProfile {

   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.profile.Expression[] expression;

   /**
    * Set independently of the expression array. No link between the two is checked here.
    */
   private String rootExpression;

   public ComplianceProfileImpl() {
   }

   /**
    * The expression array is stored as passed, without copying, so the caller and this object
    * share it.
    */
   public ComplianceProfileImpl(
      com.vmware.vim.binding.vim.profile.Expression[] expression,
      String rootExpression
   ) {
      super();
      this.expression = expression;
      this.rootExpression = rootExpression;
   }

   public com.vmware.vim.binding.vim.profile.Expression[] getExpression() {
      return this.expression;
   }

   public void setExpression(com.vmware.vim.binding.vim.profile.Expression[] expression) {
      this.expression = expression;
   }

   public String getRootExpression() {
      return this.rootExpression;
   }

   public void setRootExpression(String rootExpression) {
      this.rootExpression = rootExpression;
   }

   /**
    * expression prints as the array's type and hash code, not its Expression entries.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.profile.ComplianceProfileImpl");
      objString.append(":\n");
      objString.append("expression = ").append(expression).append(",\n");
      objString.append("rootExpression = ").append(rootExpression);
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}
