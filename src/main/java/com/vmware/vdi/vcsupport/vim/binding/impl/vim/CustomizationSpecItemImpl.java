/*
 * Pairs a customization spec's info record with its Specification, keeping both as given in
 * private fields reached through plain getters and setters. toString shows each one as class name
 * and hex hash code, or as null, and then appends the superclass toString.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.CustomizationSpecInfo;
import com.vmware.vim.binding.vim.CustomizationSpecItem;
import com.vmware.vim.binding.vim.vm.customization.Specification;

public class CustomizationSpecItemImpl extends CustomizationSpecItem {
   private static final long serialVersionUID = 1L;

   /**
    * Both fields start as null.
    */
   public CustomizationSpecItemImpl()
   {
      super();
   }

   /**
    * With no explicit super call, the superclass no-arg constructor runs first; both references
    * are stored as passed, without copying, so later changes to either object show through this
    * item.
    */
   public CustomizationSpecItemImpl(CustomizationSpecInfo info,
         Specification spec)
   {
      this.info = info;
      this.spec = spec;
   }

   public CustomizationSpecInfo getInfo()
   {
      return this.info;
   }

   public void setInfo(CustomizationSpecInfo info)
   {
      this.info = info;
   }

   public Specification getSpec()
   {
      return this.spec;
   }

	@Override
   public void setSpec(Specification spec)
   {
      this.spec = spec;
   }

	@Override
   public String toString()
   {
      StringBuilder strBuilder = new StringBuilder(80);

      // The class literal fixes the printed name, so a subclass instance still prints this class's
      // name.
      strBuilder.append(CustomizationSpecItemImpl.class.getName());
      strBuilder.append(":\n");

      strBuilder.append("info = ");
      // Both fields print as identity (class name and hex hash code) rather than contents; call
      // toString on getInfo() or getSpec() to see their details.
      if (info == null) {
         strBuilder.append("null");
      } else {
         strBuilder.append(info.getClass().getName());
         strBuilder.append("@");
         strBuilder.append(Integer.toHexString(info.hashCode()));
      }
      strBuilder.append(",\n");

      strBuilder.append("spec = ");
      if (spec == null) {
         strBuilder.append("null");
      } else {
         strBuilder.append(spec.getClass().getName());
         strBuilder.append("@");
         strBuilder.append(Integer.toHexString(spec.hashCode()));
      }
      strBuilder.append("\ninherited from ");
      strBuilder.append(super.toString());

      return strBuilder.toString();
   }

   private CustomizationSpecInfo info;

   private Specification spec;
}
