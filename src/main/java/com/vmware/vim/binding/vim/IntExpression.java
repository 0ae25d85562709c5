/*
 * Holds an optional Integer alongside the negate flag kept by NegatableExpression, tagged
 * version9.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version9.class)
@wsdlName("IntExpression")
@data
@propertyOrder("value")
public class IntExpression extends NegatableExpression {
   private static final long serialVersionUID = 1L;

   /**
    * Boxed so it can be null, which the optional accessors allow; the no-argument constructor
    * leaves it null.
    */
   public Integer value;

   public IntExpression() {
   }

   /**
    * Passes negate to the parent first, as Java requires the super call to come before storing
    * value.
    */
   public IntExpression(Boolean negate, Integer value) {
      super(negate);
      this.value = value;
   }

   @optional
   @versionClass(version9.class)
   public Integer getValue() {
      return this.value;
   }

   @optional
   @versionClass(version9.class)
   public void setValue(Integer value) {
      this.value = value;
   }

   @Override
   public String toString() {
      // A null value prints as null. Any parent fields appear only through super.toString after
      // "inherited from".
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.IntExpression");
      objString.append(":\n");
      objString.append("value = ");
      objString.append(this.value);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
