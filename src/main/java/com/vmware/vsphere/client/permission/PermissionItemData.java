package com.vmware.vsphere.client.permission;

/**
 * Class representing the data for a permission item in permissions list.
 */
public class PermissionItemData {

   public String principal;
   public String role;
   public boolean isGroup;
   public boolean isGlobal = false;
   public boolean isDefinedOnCurrentObject = false;
   // If isGlobal = false and isDefinedOnCurrentObject =  false
   // entityName, entityId, entityType should have values
   public String entityName;
   public String entityId;
   /**
    * For a ComputeResource entity the adapter reports HostSystem here and replaces entityId with
    * the uid of its first host.
    */
   public String entityType;
   public boolean propagateToChildren = true;
   public boolean isRootFolder;
}
