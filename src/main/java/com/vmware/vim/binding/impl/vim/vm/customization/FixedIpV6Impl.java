package com.vmware.vim.binding.impl.vim.vm.customization;

public
class FixedIpV6Impl
   extends com.vmware.vim.binding.vim.vm.customization.FixedIpV6 {

   private static final long serialVersionUID = 1L;

   public
   FixedIpV6Impl() {
      super();
   }

   /**
    * Neither value is checked here. subnetMask is stored as any int, including negatives.
    */
   public
   FixedIpV6Impl(
      String ipAddress,
      int subnetMask
   ) {
      super();

      this.ipAddress = ipAddress;
      this.subnetMask = subnetMask;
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

   /**
    * This is a primitive, so the no-arg constructor leaves it at 0. A 0 cannot be told apart from
    * "not given".
    */
   private int subnetMask;

   public
   int getSubnetMask() {
      return this.subnetMask;
   }

   public
   void setSubnetMask(int subnetMask) {
      this.subnetMask = subnetMask;
   }

   public
   String toString() {
      // Two own fields at 40 each give a starting size of 80.
      final StringBuilder objString = new StringBuilder(80);

      objString.append("com.vmware.vim.binding.impl.vim.vm.customization.FixedIpV6Impl");

      objString.append(":\n");

      objString.append("ipAddress")
               .append(" = ");
      objString.append(this.ipAddress);
      objString.append(",\n");

      objString.append("subnetMask")
               .append(" = ");
      objString.append(this.subnetMask);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
