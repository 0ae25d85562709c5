package com.vmware.vim.binding.impl.vim.vm.check;

/**
 * Holds one check outcome: references to a VM and a host, plus arrays of warning and error
 * exceptions.
 */
public
class ResultImpl
   extends com.vmware.vim.binding.vim.vm.check.Result {

   private static final long serialVersionUID = 1L;

   public
   ResultImpl() {
      super();
   }

   /**
    * The arrays are stored as passed, not copied, so later changes by the caller show through the
    * getters.
    */
   public
   ResultImpl(
      com.vmware.vim.binding.evdatix.ManagedObjectReference vm,
      com.vmware.vim.binding.evdatix.ManagedObjectReference host,
      Exception[] warning,
      Exception[] error
   ) {
      super();

      this.vm = vm;
      this.host = host;
      this.warning = warning;
      this.error = error;
   }

   private com.vmware.vim.binding.evdatix.ManagedObjectReference vm;

   public
   com.vmware.vim.binding.evdatix.ManagedObjectReference getVm() {
      return this.vm;
   }

   public
   void setVm(com.vmware.vim.binding.evdatix.ManagedObjectReference vm) {
      this.vm = vm;
   }

   private com.vmware.vim.binding.evdatix.ManagedObjectReference host;

   public
   com.vmware.vim.binding.evdatix.ManagedObjectReference getHost() {
      return this.host;
   }

   public
   void setHost(com.vmware.vim.binding.evdatix.ManagedObjectReference host) {
      this.host = host;
   }

   private Exception[] warning;

   public
   Exception[] getWarning() {
      return this.warning;
   }

   public
   void setWarning(Exception[] warning) {
      this.warning = warning;
   }

   private Exception[] error;

   public
   Exception[] getError() {
      return this.error;
   }

   public
   void setError(Exception[] error) {
      this.error = error;
   }

   public
   String toString() {
      // The starting size is 40 per own field (4 × 40 = 160). It is only a hint, and the builder
      // grows past it if needed.
      final StringBuilder objString = new StringBuilder(160);

      objString.append("com.vmware.vim.binding.impl.vim.vm.check.ResultImpl");

      objString.append(":\n");

      objString.append("vm")
               .append(" = ");
      if (this.vm == null) {
         objString.append("null");
      } else {
         // A reference prints only as its class name and hex hash code, never as its contents.
         objString.append(this.vm
            .getClass()
            .getName())
            .append("@")
            .append(Integer.toHexString(this.vm
            .hashCode()));
      }
      objString.append(",\n");

      objString.append("host")
               .append(" = ");
      if (this.host == null) {
         objString.append("null");
      } else {
         objString.append(this.host
            .getClass()
            .getName())
            .append("@")
            .append(Integer.toHexString(this.host
            .hashCode()));
      }
      objString.append(",\n");

      objString.append("warning")
               .append(" = ");
      // Appending an array prints its type and identity hash, not its elements. A null array
      // prints "null".
      objString.append(this.warning);
      objString.append(",\n");

      objString.append("error")
               .append(" = ");
      objString.append(this.error);
      objString.append("\n");
      // The parent's text follows this marker, so this class's fields always come first.
      objString.append("inherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
