package com.vmware.vim.constants.vim.vm;

public final class NAMESPACE_MANAGER_ACCESS_MODE {
   public static final String TYPE_ = "VirtualMachineNamespaceManagerAccessMode";
   public static final String NS_TYPE_ = "vim25:VirtualMachineNamespaceManagerAccessMode";

   public final String EVDATIX_WRITEABLE;
   public final String GUEST_WRITEABLE;
   public final String DYNAMIC_TYPE;

   /**
    * For basePath "m" this gives "m.dynamicType", "m.guestWriteable" and "m.evdatixWriteable". Each
    * field is final and set once, so the assignment order has no effect.
    */
   public NAMESPACE_MANAGER_ACCESS_MODE(String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";
      this.GUEST_WRITEABLE = basePath + ".guestWriteable";
      this.EVDATIX_WRITEABLE = basePath + ".evdatixWriteable";
   }
}
