/*
 * Holds a switch record in three plain fields (a key, a name and an array of pnic identifiers) on
 * top of the inherited dynamic data. Values come in through the three-argument constructor or the
 * setters and go out unchanged through the getters. toString renders all three fields, then the
 * parent's text.
 */
package com.vmware.vim.binding.impl.vim.host;

public class OpaqueSwitchImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.binding.vim.host.OpaqueSwitch {
   private static final long serialVersionUID = 1L;

   private java.lang.String key;
   private java.lang.String name;
   private java.lang.String[] pnic;

   public OpaqueSwitchImpl() { }

   /**
    * The pnic array is kept by reference, so later writes to the caller's array show through
    * getPnic.
    */
   public OpaqueSwitchImpl(java.lang.String key, java.lang.String name, java.lang.String[] pnic) {
      this.key = key;
      this.name = name;
      this.pnic = pnic;
   }

   @Override
   public java.lang.String getKey() {
      return key;
   }

   @Override
   public void setKey(java.lang.String key) {
      this.key = key;
   }

   @Override
   public java.lang.String getName() {
      return name;
   }

   @Override
   public void setName(java.lang.String name) {
      this.name = name;
   }

   @Override
   public java.lang.String[] getPnic() {
      return pnic;
   }

   @Override
   public void setPnic(java.lang.String[] pnic) {
      this.pnic = pnic;
   }

   @Override
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.host.OpaqueSwitchImpl");
      objString.append(":\n");
      objString.append("key");
      objString.append(" = ");
      objString.append(this.key);
      objString.append(",\n");
      objString.append("name");
      objString.append(" = ");
      objString.append(this.name);
      objString.append(",\n");
      objString.append("pnic");
      objString.append(" = ");
      // Appending an array prints its default Object string, a type tag and hash code, rather than
      // its elements; a null field prints as "null".
      objString.append(this.pnic);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
