/*
 * Maps a namespace create spec onto property paths by appending fixed suffixes to one base path,
 * each set once in the constructor. The access mode appears twice: as the string ACCESS_MODE and
 * as a nested NAMESPACE_MANAGER_ACCESS_MODE rooted at that same path, whose own fields extend it
 * one level further.
 */
package com.vmware.vim.constants.vim.vm;

public final class NAMESPACE_MANAGER_CREATE_SPEC {
   public static final String TYPE_ = "VirtualMachineNamespaceManagerCreateSpec";
   public static final String NS_TYPE_ = "vim25:VirtualMachineNamespaceManagerCreateSpec";

   public final NAMESPACE_MANAGER_ACCESS_MODE ACCESS_MODE_;
   public final String DYNAMIC_TYPE;
   public final String NAMESPACE;
   public final String MAX_SIZE_EVENTS_TO_GUEST;
   public final String MAX_SIZE_EVENTS_FROM_GUEST;
   public final String MAX_SIZE_DATA;
   public final String ACCESS_MODE;

   public NAMESPACE_MANAGER_CREATE_SPEC(String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";
      this.NAMESPACE = basePath + ".namespace";
      this.MAX_SIZE_EVENTS_TO_GUEST = basePath + ".maxSizeEventsToGuest";
      this.MAX_SIZE_EVENTS_FROM_GUEST = basePath + ".maxSizeEventsFromGuest";
      this.MAX_SIZE_DATA = basePath + ".maxSizeData";
      this.ACCESS_MODE = basePath + ".accessMode";
      // For base "s", ACCESS_MODE_.GUEST_WRITEABLE works out to "s.accessMode.guestWriteable".
      this.ACCESS_MODE_ = new NAMESPACE_MANAGER_ACCESS_MODE(basePath + ".accessMode");
   }
}
