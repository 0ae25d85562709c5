package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An expression has structure having subexpressions (which
 * may be composite expressions) and connecting operators.
 * 
 */
@versionClass(version5.class)
@wsdlName("ProfileCompositeExpression")
@data
@propertyOrder({
    "operator",
    "expressionName"})
public class CompositeExpression extends Expression {
   // Subexpressions are referred to by name, not held as objects. Nothing here checks that the
   // names exist, are unique or are non-null.
   private static final long serialVersionUID = 1L;

   public String operator;
   // An entry may name another CompositeExpression, so the tree can nest to any depth. A name that
   // points back to an ancestor is not rejected here.
   public String[] expressionName;

   public CompositeExpression() { }

   // Takes only the fields that Expression holds: the form the Impl subclasses pass on.
   public CompositeExpression(
         String id,
         String displayName,
         boolean negated) {
      super(id, displayName, negated);
   }

   public CompositeExpression(
         String id, 
         String displayName, 
         boolean negated, 
         String operator, 
         String[] expressionName) 
   {
      // id, displayName and negated belong to Expression and are passed straight to its
      // constructor.
      super(id, displayName, negated);
      this.operator = operator;
      this.expressionName = expressionName;
   }


   /**
    * <p>Operator that connects expressionNames below</p>
    */
   @versionClass(version5.class)
   public String getOperator() {
      return this.operator;
   }

   /**
    * <p>Operator that connects expressionNames below</p>
    */
   @versionClass(version5.class)
   public void setOperator(String operator) {
      this.operator = operator;
   }

   /**
    * <p>Opaque string identifiers of the subexpressions
    *            connected by the operator.</p>
    */
   @map
   @versionClass(version5.class)
   public String[] getExpressionName() {
      return this.expressionName;
   }

   /**
    * <p>Opaque string identifiers of the subexpressions
    *            connected by the operator.</p>
    */
   @map
   @versionClass(version5.class)
   public void setExpressionName(String[] expressionName) {
      this.expressionName = expressionName;
   }

   /**
    * Return a String that represents the CompositeExpression object.
    * 
    * @return a String that represents the CompositeExpression object.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.profile.CompositeExpression").append(":\n");

      objString.append("operator").append(" = ");
      objString.append(this.operator).append(",\n");

      objString.append("expressionName").append(" = ");
      // The array prints by identity, so the subexpression names do not appear in this text.
      objString.append(this.expressionName).append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
