package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.BoolPolicy;

/**
 * Inheritable policy holding a boolean value.
 */
public class BoolPolicyImpl extends BoolPolicy {
   /**
    * Kept at 1 so serialized instances stay readable across compatible changes.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor.
    */
   public BoolPolicyImpl() {
   }

   /**
    * Constructor taking all the values of the (inherited and local)
    * fields as arguments.
    *
    * @param inherited <code>boolean</code>.
    *
    * @param value <code>Boolean</code>.
    *
    */
   public BoolPolicyImpl(
         boolean inherited,
         Boolean value) {
      // The inherited flag is handled by InheritablePolicyImpl. Only value is kept here.
      super(inherited, value);
      // value is a boxed Boolean, so null is possible and stays distinct from false.
      this.value = value;
   }

   /**
    * Gets the value of the <code>value</code> property.
    *
    * <p>The boolean value.
    *
    * @return the <code>value</code> property.
    */
   public Boolean isValue() {
      // isValue and getValue return the same field. Unboxing the result into a boolean throws
      // NullPointerException when value is null.
      return this.value;
   }

   /**
    * Gets the value of the <code>value</code> property.
    *
    * <p>The boolean value.
    *
    * @return the <code>value</code> property.
    */
   public Boolean getValue() {
      return this.value;
   }

   /**
    * Sets the value of the <code>value</code> property.
    *
    * <p>The boolean value.
    *
    * @param value <code>Boolean</code> value for value.
    */
   public void setValue(Boolean value) {
      this.value = value;
   }
   private Boolean value;

   /**
    * Output <code>BoolPolicyImpl</code> as <code>String</code>.
    */
   @Override
   public String toString() {
      StringBuilder buffer = new StringBuilder(40);
      buffer.append(BoolPolicyImpl.class.getName());
      buffer.append(":\n");
      buffer.append("value");
      buffer.append(" = ");
      // A null value prints "null".
      buffer.append(this.value);
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}
