/*
 * Extends Expression with a type string and a set of key-value parameters held as a KeyAnyValue
 * array. The id, display name and negation flag are handed to the Expression constructor. The two
 * extra fields are set by the full constructor, the setters or the public fields, with no
 * validation, and toString prints them before the superclass text.
 */
package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version5.class)
@wsdlName("ProfileSimpleExpression")
@data
@propertyOrder({"expressionType", "parameter"})
public class SimpleExpression extends Expression {
   private static final long serialVersionUID = 1L;
   public String expressionType;
   public KeyAnyValue[] parameter;

   public SimpleExpression() {
   }

   // Takes only the fields that Expression holds: the form the Impl subclasses pass on.
   public SimpleExpression(
         final String id,
         final String displayName,
         final boolean negated) {
      super(id, displayName, negated);
   }

   // The parameter array is stored as a reference, so later changes the caller makes to its
   // entries show up in this object.
   public SimpleExpression(String id, String displayName, boolean negated, String expressionType, KeyAnyValue[] parameter) {
      super(id, displayName, negated);
      this.expressionType = expressionType;
      this.parameter = parameter;
   }
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public String getExpressionType() {
      return this.expressionType;
   }
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public void setExpressionType(final String expressionType) {
      this.expressionType = expressionType;
   }
   // Returns the stored array itself; writing into it changes this object's parameters.
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public KeyAnyValue[] getParameter() {
      return this.parameter;
   }
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public void setParameter(final KeyAnyValue[] parameter) {
      this.parameter = parameter;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.profile.SimpleExpression");
      objString.append(":\n");
      objString.append("expressionType = ");
      objString.append(this.expressionType);
      objString.append(",\n");
      objString.append("parameter = ");
      // StringBuilder.append on an array prints the array's type name and identity hash code, not
      // the KeyAnyValue entries; a null array prints as null.
      objString.append(this.parameter);
      objString.append("\ninherited from " + super.toString());
      return objString.toString();
   }
}
