package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The ComplianceProfile data object represents verification
 * criteria as a tree of expressions, identified by the name
 * of its root expression.
 * 
 */
@versionClass(version5.class)
@wsdlName("ComplianceProfile")
@data
@propertyOrder({
    "expression",
    "rootExpression"})
public class ComplianceProfile extends DynamicDataImpl {
   // The tree of expressions is given as a flat array plus the name of its root entry.
   private static final long serialVersionUID = 1L;

   // expression is treated as required: its accessors carry @list but not @optional, unlike most
   // arrays in this package.
   public Expression[] expression;
   // Only the root's name is kept. Nothing here checks that an entry in expression carries this
   // name, or that expression is non-null.
   public String rootExpression;

   public ComplianceProfile() { }

   public ComplianceProfile(
         Expression[] expression, 
         String rootExpression) 
   {
      this.expression = expression;
      this.rootExpression = rootExpression;
   }


   /**
    * <p>List of expressions for this configuration profile.</p>
    */
   @list
   @versionClass(version5.class)
   public Expression[] getExpression() {
      return this.expression;
   }

   /**
    * <p>List of expressions for this configuration profile.</p>
    */
   @list
   @versionClass(version5.class)
   public void setExpression(Expression[] expression) {
      this.expression = expression;
   }

   /**
    * <p>Opaque string identifier for the root of the profile
    *            expression tree</p>
    */
   @versionClass(version5.class)
   public String getRootExpression() {
      return this.rootExpression;
   }

   /**
    * <p>Opaque string identifier for the root of the profile
    *            expression tree</p>
    */
   @versionClass(version5.class)
   public void setRootExpression(String rootExpression) {
      this.rootExpression = rootExpression;
   }

   /**
    * Return a String that represents the ComplianceProfile object.
    * 
    * @return a String that represents the ComplianceProfile object.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.profile.ComplianceProfile").append(":\n");

      objString.append("expression").append(" = ");
      // The array prints by identity, so the expression entries themselves do not appear in this
      // text.
      objString.append(this.expression).append(",\n");

      objString.append("rootExpression").append(" = ");
      objString.append(this.rootExpression).append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
