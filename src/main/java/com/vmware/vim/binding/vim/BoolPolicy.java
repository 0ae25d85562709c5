/*
 * Carries one boxed Boolean on top of the inherited flag kept by InheritablePolicy, as a versioned
 * data record for the WSDL mapping.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("BoolPolicy")
@data
@propertyOrder("value")
public class BoolPolicy extends InheritablePolicy {

   private static final long serialVersionUID = 1L;

   public java.lang.Boolean value;

   public BoolPolicy() {
   }

   // Takes only the fields that InheritablePolicy holds: the form the Impl subclasses pass on.
   public BoolPolicy(
         boolean inherited) {
      super(inherited);
   }

   /**
    * Hands inherited to the parent constructor before setting value, so the parent part is set up
    * first.
    */
   public BoolPolicy(
      boolean inherited,
      java.lang.Boolean value
   ) {
      super(
         inherited
      );
      this.value = value;
   }

   /**
    * Deprecated twin of getValue that returns the same field; because the Boolean is boxed and
    * optional, null means no value was set.
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   public java.lang.Boolean isValue() {
      return this.value;
   }

   @optional
   @versionClass(version5.class)
   public java.lang.Boolean getValue() {
      return this.value;
   }

   @optional
   @versionClass(version5.class)
   public void setValue(java.lang.Boolean value) {
      this.value = value;
   }

   /**
    * {@inheritDoc}
    *
    * @return A string representation of the object.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.BoolPolicy").append(":\n");
      // A null value prints as the word null, since StringBuilder appends a null reference that
      // way.
      objString.append("value").append(" = ").append(this.value).append("\n");
      // Parent text follows, so inherited state appears after value.
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
