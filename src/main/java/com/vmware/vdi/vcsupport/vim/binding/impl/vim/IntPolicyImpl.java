package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.IntPolicy;

/**
 * Policy whose value is a nullable Integer, so null is a distinct state from 0. toString and the
 * setter pass null through unchanged.
 */
public class IntPolicyImpl extends IntPolicy {

   private static final long serialVersionUID = 1;
   private Integer value;

   public IntPolicyImpl() {
   }

   public IntPolicyImpl(boolean inherited,
                    Integer value) {
      // Java requires the super call first. The inherited flag is held by InheritablePolicyImpl,
      // not by this class.
      super(inherited, value);
      this.value = value;
   }

   /**
      Gets value.
      @return property
    */
   @Override
   public Integer getValue() {
      return this.value;
   }

   /**
      Sets value.
      @param value The property value.
    */
   @Override
   public void setValue(Integer value) {
      this.value = value;
   }

   /**
      @return The String representation
    */
   @Override
   public String toString() {
      // Only value is printed here, and inherited appears in the nested superclass text. With
      // value 5 and inherited true, and full class names in place of the short ones, the output is
      // "IntPolicyImpl:\nvalue = 5\ninherited from InheritablePolicyImpl:\ninherited =
      // true\ninherited from " followed by DynamicDataImpl's text.
      StringBuilder buf = new StringBuilder(40);
      buf.append(IntPolicyImpl.class.getName());
      buf.append(":\n");
      buf.append("value = "); buf.append(this.value); 
      buf.append("\ninherited from "); buf.append(super.toString());
      return buf.toString();
   }
}
