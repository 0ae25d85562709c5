package com.vmware.opsmgmt.client.commons.util;

/**
 * Managed object types the operations-management plug-ins name, with the type name they compare
 * against (the binding class name; the virtual center itself has no binding type).
 */
public enum ManagedObjectTypes {
   VIRTUAL_CENTER("VirtualCenter"),
   VIRTUAL_MACHINE("com.vmware.vim.binding.vim.VirtualMachine"),
   HOST("com.vmware.vim.binding.vim.HostSystem"),
   VAPP("com.vmware.vim.binding.vim.VirtualApp");

   private final String _objectType;

   ManagedObjectTypes(String objectType) {
      _objectType = objectType;
   }

   public String getObjectType() {
      return _objectType;
   }
}
