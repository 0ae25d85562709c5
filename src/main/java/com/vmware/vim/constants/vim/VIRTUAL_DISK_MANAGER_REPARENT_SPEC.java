package com.vmware.vim.constants.vim;

/**
 * Class to define VirtualDiskManagerReparentSpec's property keys.<br>
 */
public final class VIRTUAL_DISK_MANAGER_REPARENT_SPEC {

   public static final String NS_TYPE_ = "vim25:VirtualDiskManagerReparentSpec";
   public static final String TYPE_ = "VirtualDiskManagerReparentSpec";

   public final String DYNAMIC_TYPE;
   /*
    * the path of the child disk
    */
   public final String CHILD_FILENAME;
   /*
    * the child disk's datacenter
    */
   public final String CHILD_DATACENTER;
   /*
    * the path of the parent disk
    */
   public final String PARENT_FILENAME;
   /*
    * the parent disk's datacenter
    */
   public final String PARENT_DATACENTER;
   /*
    * whether to mark the parent disk as shared
    */
   public final String MARK_PARENT_SHARED;

   /**
    * Child and parent each get a filename key and a datacenter key. Base "spec" gives
    * "spec.childFilename" and "spec.parentDatacenter", and a null base yields
    * "null.childFilename".
    */
   public VIRTUAL_DISK_MANAGER_REPARENT_SPEC(String basePropName)
   {
      DYNAMIC_TYPE = basePropName + ".dynamicType";
      CHILD_FILENAME = basePropName + ".childFilename";
      CHILD_DATACENTER = basePropName + ".childDatacenter";
      PARENT_FILENAME = basePropName + ".parentFilename";
      PARENT_DATACENTER = basePropName + ".parentDatacenter";
      MARK_PARENT_SHARED = basePropName + ".markParentShared";
   }
}
