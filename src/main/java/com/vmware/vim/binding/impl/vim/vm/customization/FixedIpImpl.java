package com.vmware.vim.binding.impl.vim.vm.customization;

public
class FixedIpImpl
   extends com.vmware.vim.binding.vim.vm.customization.FixedIp {

   private static final long serialVersionUID = 1L;

   public
   FixedIpImpl() {
      super();
   }

   /**
    * The address is kept as a raw string. Nothing here checks its format, and null is accepted.
    */
   public
   FixedIpImpl(String ipAddress) {
      super();

      this.ipAddress = ipAddress;
   }

   private String ipAddress;

   public
   String getIpAddress() {
      return this.ipAddress;
   }

   public
   void setIpAddress(String ipAddress) {
      this.ipAddress = ipAddress;
   }

   public
   String toString() {
      // One own field gives 40 characters of starting capacity. Longer output just grows the
      // buffer.
      final StringBuilder objString = new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.vim.vm.customization.FixedIpImpl");

      objString.append(":\n");

      objString.append("ipAddress")
               .append(" = ");
      objString.append(this.ipAddress);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
