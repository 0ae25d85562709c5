package com.vmware.vim.binding.impl.vim.vm.customization;

public
class FixedNameImpl
   extends com.vmware.vim.binding.vim.vm.customization.FixedName {

   private static final long serialVersionUID = 1L;

   public
   FixedNameImpl() {
      super();
   }

   /**
    * The name is stored as given. Null and empty strings are both accepted.
    */
   public
   FixedNameImpl(String name) {
      super();

      this.name = name;
   }

   private String name;

   public
   String getName() {
      return this.name;
   }

   public
   void setName(String name) {
      this.name = name;
   }

   public
   String toString() {
      // One own field gives a starting size of 40. The builder grows as needed.
      final StringBuilder objString = new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.vim.vm.customization.FixedNameImpl");

      objString.append(":\n");

      objString.append("name")
               .append(" = ");
      objString.append(this.name);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
