package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.InheritablePolicy;

/**
 * Base for policy values that carry an inherited flag. IntPolicyImpl extends it, and its toString
 * becomes the nested "inherited from" section of subclasses.
 */
public class InheritablePolicyImpl extends InheritablePolicy {

   private static final long serialVersionUID = 1;
   private boolean inherited;

   /**
    * The inherited flag is left at Java's default of false.
    */
   public InheritablePolicyImpl() {
   }

   public InheritablePolicyImpl(boolean inherited) {
      this.inherited = inherited;
   }

   /**
      Gets inherited.
      @return property
    */
   @Override
   public boolean isInherited() {
      return this.inherited;
   }

   /**
      Sets inherited.
      @param inherited The property value.
    */
   @Override
   public void setInherited(boolean inherited) {
      this.inherited = inherited;
   }

   /**
      @return The String representation
    */
   @Override
   public String toString() {
      // 40 is only a starting capacity. The superclass text appended below can exceed it and the
      // builder grows.
      StringBuilder buf = new StringBuilder(40);
      buf.append(InheritablePolicyImpl.class.getName());
      buf.append(":\n");
      buf.append("inherited = "); buf.append(this.inherited); 
      buf.append("\ninherited from "); buf.append(super.toString());
      return buf.toString();
   }
}
