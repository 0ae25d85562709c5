package com.vmware.vim.binding.impl.vim.vm.customization;

/**
 * Pairs a MAC address string with an IPSettings object.
 */
public
class AdapterMappingImpl
   extends com.vmware.vim.binding.vim.vm.customization.AdapterMapping {

   private static final long serialVersionUID = 1L;

   public
   AdapterMappingImpl() {
      super();
   }

   public
   AdapterMappingImpl(
      String macAddress,
      com.vmware.vim.binding.vim.vm.customization.IPSettings adapter
   ) {
      super();

      this.macAddress = macAddress;
      this.adapter = adapter;
   }

   private String macAddress;

   public
   String getMacAddress() {
      return this.macAddress;
   }

   public
   void setMacAddress(String macAddress) {
      this.macAddress = macAddress;
   }

   private com.vmware.vim.binding.vim.vm.customization.IPSettings adapter;

   public
   com.vmware.vim.binding.vim.vm.customization.IPSettings getAdapter() {
      return this.adapter;
   }

   public
   void setAdapter(com.vmware.vim.binding.vim.vm.customization.IPSettings adapter) {
      this.adapter = adapter;
   }

   public
   String toString() {
      // The starting size is 80, which is 40 for each of the two own fields. It is only an initial
      // size.
      final StringBuilder objString = new StringBuilder(80);

      objString.append("com.vmware.vim.binding.impl.vim.vm.customization.AdapterMappingImpl");

      objString.append(":\n");

      objString.append("macAddress")
               .append(" = ");
      // A null address appends the text "null".
      objString.append(this.macAddress);
      objString.append(",\n");

      objString.append("adapter")
               .append(" = ");
      if (this.adapter == null) {
         objString.append("null");
      } else {
         // The settings object prints only as class@hexhash, so none of its nested values appear
         // here.
         objString.append(this.adapter
            .getClass()
            .getName())
            .append("@")
            .append(Integer.toHexString(this.adapter
            .hashCode()));
      }
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
