/*
 * Builds property paths for an event list from one base path, with no nested objects.
 */
package com.vmware.vim.constants.vim.vm;

public final class NAMESPACE_MANAGER_EVENT_LIST {
   public static final String TYPE_ = "VirtualMachineNamespaceManagerEventList";
   public static final String NS_TYPE_ = "vim25:VirtualMachineNamespaceManagerEventList";

   public final String DYNAMIC_TYPE;
   public final String EVENTS_LENGTH_PC;
   public final String EVENTS_LENGTH_;
   public final String EVENTS_DROPPED;
   public final String EVENTS;

   public NAMESPACE_MANAGER_EVENT_LIST(String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";
      this.EVENTS = basePath + ".events";
      // The events array gets two length paths, "._length" here and ".length" below. For base "e"
      // they are "e.events._length" and "e.events.length".
      this.EVENTS_LENGTH_ = basePath + ".events._length";
      this.EVENTS_LENGTH_PC = basePath + ".events.length";
      this.EVENTS_DROPPED = basePath + ".eventsDropped";
   }
}
