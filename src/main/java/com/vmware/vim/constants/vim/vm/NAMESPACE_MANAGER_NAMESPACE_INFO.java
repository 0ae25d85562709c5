/*
 * Derives property paths for namespace info from one base path. Three allocation sections (events
 * to guest, events from guest, data) each get a string path and a nested
 * NAMESPACE_MANAGER_NAMESPACE_INFO_NAMESPACE_ALLOCATION built from that same path. Their limit and
 * allocated paths therefore sit one level deeper. Access mode uses the same pairing with
 * NAMESPACE_MANAGER_ACCESS_MODE.
 */
package com.vmware.vim.constants.vim.vm;

public final class NAMESPACE_MANAGER_NAMESPACE_INFO {
   public static final String TYPE_ = "VirtualMachineNamespaceManagerNamespaceInfo";
   public static final String NS_TYPE_ = "vim25:VirtualMachineNamespaceManagerNamespaceInfo";

   /**
    * The three allocation fields share one type and differ only in the suffix passed to their
    * constructors.
    */
   public final NAMESPACE_MANAGER_NAMESPACE_INFO_NAMESPACE_ALLOCATION EVENTS_TO_GUEST_;
   public final NAMESPACE_MANAGER_NAMESPACE_INFO_NAMESPACE_ALLOCATION EVENTS_FROM_GUEST_;
   public final NAMESPACE_MANAGER_NAMESPACE_INFO_NAMESPACE_ALLOCATION DATA_;
   public final NAMESPACE_MANAGER_ACCESS_MODE ACCESS_MODE_;
   public final String DYNAMIC_TYPE;
   public final String NAMESPACE;
   public final String EVENTS_TO_GUEST;
   public final String EVENTS_FROM_GUEST;
   public final String DATA;
   public final String ACCESS_MODE;

   public NAMESPACE_MANAGER_NAMESPACE_INFO(String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";
      this.NAMESPACE = basePath + ".namespace";
      this.EVENTS_TO_GUEST = basePath + ".eventsToGuest";
      // For base "i", EVENTS_TO_GUEST_.LIMIT is "i.eventsToGuest.limit" and
      // EVENTS_TO_GUEST_.ALLOCATED is "i.eventsToGuest.allocated".
      this.EVENTS_TO_GUEST_ = new NAMESPACE_MANAGER_NAMESPACE_INFO_NAMESPACE_ALLOCATION(basePath + ".eventsToGuest");
      this.EVENTS_FROM_GUEST = basePath + ".eventsFromGuest";
      this.EVENTS_FROM_GUEST_ = new NAMESPACE_MANAGER_NAMESPACE_INFO_NAMESPACE_ALLOCATION(basePath + ".eventsFromGuest");
      this.DATA = basePath + ".data";
      this.DATA_ = new NAMESPACE_MANAGER_NAMESPACE_INFO_NAMESPACE_ALLOCATION(basePath + ".data");
      this.ACCESS_MODE = basePath + ".accessMode";
      // ACCESS_MODE_ nests under ".accessMode", giving "i.accessMode.evdatixWriteable". Each string
      // field equals the base path of its object twin.
      this.ACCESS_MODE_ = new NAMESPACE_MANAGER_ACCESS_MODE(basePath + ".accessMode");
   }
}
