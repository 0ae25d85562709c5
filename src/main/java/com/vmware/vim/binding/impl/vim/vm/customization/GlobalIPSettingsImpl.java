package com.vmware.vim.binding.impl.vim.vm.customization;

public
class GlobalIPSettingsImpl
   extends com.vmware.vim.binding.vim.vm.customization.GlobalIPSettings {

   private static final long serialVersionUID = 1L;

   public
   GlobalIPSettingsImpl() {
      super();
   }

   /**
    * Both arrays are kept by reference, so the caller and this object share them.
    */
   public
   GlobalIPSettingsImpl(
      String[] dnsSuffixList,
      String[] dnsServerList
   ) {
      super();

      this.dnsSuffixList = dnsSuffixList;
      this.dnsServerList = dnsServerList;
   }

   private String[] dnsSuffixList;

   public
   String[] getDnsSuffixList() {
      return this.dnsSuffixList;
   }

   public
   void setDnsSuffixList(String[] dnsSuffixList) {
      this.dnsSuffixList = dnsSuffixList;
   }

   private String[] dnsServerList;

   public
   String[] getDnsServerList() {
      return this.dnsServerList;
   }

   public
   void setDnsServerList(String[] dnsServerList) {
      this.dnsServerList = dnsServerList;
   }

   public
   String toString() {
      final StringBuilder objString = new StringBuilder(80);

      objString.append("com.vmware.vim.binding.impl.vim.vm.customization.GlobalIPSettingsImpl");

      objString.append(":\n");

      objString.append("dnsSuffixList")
               .append(" = ");
      // An array prints as its type plus identity hash, e.g. "[Ljava.lang.String;@1b6d3586", not
      // its entries. A null array prints "null".
      objString.append(this.dnsSuffixList);
      objString.append(",\n");

      objString.append("dnsServerList")
               .append(" = ");
      objString.append(this.dnsServerList);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
