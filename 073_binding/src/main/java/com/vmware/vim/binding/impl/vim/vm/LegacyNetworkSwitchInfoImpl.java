/*
 * Holds one switch name as a mutable value and renders it through toString, followed by the
 * superclass's text; the no-argument constructor leaves the name null until setName is called.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/**
 * Information about a legacy network switch, identified by its name.
 */
public class LegacyNetworkSwitchInfoImpl
   extends
      DynamicDataImpl
   implements
      com.vmware.vim.binding.vim.vm.LegacyNetworkSwitchInfo {
   private static final long serialVersionUID = 1L;

   private String name;

   public LegacyNetworkSwitchInfoImpl() {
   }

   public LegacyNetworkSwitchInfoImpl(String name) {
      this.name = name;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   /**
    * A null name appears as the text null, and the superclass's own toString output comes after
    * the label, so inherited fields show below this class's field.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.vm.LegacyNetworkSwitchInfoImpl");
      objString.append(":\n");
      objString.append("name = ");
      objString.append(this.name);
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }

}
