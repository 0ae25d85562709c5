/*
 * Derives HbrObjectInfo property keys, the type named by TYPE_ and NS_TYPE_, from a base path.
 * Scalar fields append one suffix, while the tags and dependents entries also get "._length" and
 * ".length" variants. TAGS_ is a VIRTUAL_DISK_MANAGER_OBJECT_TAG built from the ".tags" path, so
 * its KEY and VALUE fields extend that path one level further.
 */
package com.vmware.vim.constants.vim;

/**
 * Class to define HbrObjectInfo's property keys.<br>
 */
public final class VIRTUAL_DISK_MANAGER_OBJECT_INFO {

   public static final String NS_TYPE_ = "vim25:HbrObjectInfo";
   public static final String TYPE_ = "HbrObjectInfo";

   public final String DYNAMIC_TYPE;
   /*
    * Type of the object
    */
   public final String OBJECT_TYPE;
   public final String MANAGED;
   /*
    * The running point id
    */
   public final String RUNNING_POINT;
   /*
    * Content id
    */
   public final String CONTENT_ID;
   /*
    * Virtual disk descriptor path
    */
   public final String DESCRIPTOR_PATH;
   /*
    * Uri to the object's parent
    */
   public final String PARENT_URI;
   /*
    * Object policy
    */
   public final String POLICY;
   /*
    * Size in Kb
    */
   public final String SIZE_KB;
   /*
    * Allocated size in Kb
    */
   public final String ALLOCATED_SIZE_KB;
   /*
    * Unshared size in Kb
    */
   public final String UNSHARED_SIZE_KB;
   /*
    * Total allocated size in Kb
    */
   public final String TOTAL_ALLOCATED_SIZE_KB;
   /*
    * List of tags
    */
   public final String TAGS;
   public final String TAGS_LENGTH_;
   public final String TAGS_LENGTH_PC;
   public final VIRTUAL_DISK_MANAGER_OBJECT_TAG TAGS_;
   public final String DEPENDENTS;
   public final String DEPENDENTS_LENGTH_;
   public final String DEPENDENTS_LENGTH_PC;
   public final String NATIVE_SNAPSHOT_SUPPORTED;
   public final String NATIVE_LINKED_CLONE;

   public VIRTUAL_DISK_MANAGER_OBJECT_INFO(String basePropName)
   {
      DYNAMIC_TYPE = basePropName + ".dynamicType";
      OBJECT_TYPE = basePropName + ".objectType";
      MANAGED = basePropName + ".managed";
      RUNNING_POINT = basePropName + ".runningPoint";
      // The suffix is ".contentID" with an uppercase "ID", unlike ".backingObjectId" in
      // VIRTUAL_DISK_MANAGER_VIRTUAL_DISK_INFO. Using this field avoids rebuilding the string with
      // the wrong case.
      CONTENT_ID = basePropName + ".contentID";
      DESCRIPTOR_PATH = basePropName + ".descriptorPath";
      PARENT_URI = basePropName + ".parentUri";
      POLICY = basePropName + ".policy";
      SIZE_KB = basePropName + ".sizeKb";
      ALLOCATED_SIZE_KB = basePropName + ".allocatedSizeKb";
      UNSHARED_SIZE_KB = basePropName + ".unsharedSizeKb";
      TOTAL_ALLOCATED_SIZE_KB = basePropName + ".totalAllocatedSizeKb";
      TAGS = basePropName + ".tags";
      TAGS_LENGTH_ = basePropName + ".tags._length";
      TAGS_LENGTH_PC = basePropName + ".tags.length";
      // For base "obj", TAGS is "obj.tags", TAGS_LENGTH_ is "obj.tags._length", and TAGS_.KEY
      // becomes "obj.tags.key".
      TAGS_ = new VIRTUAL_DISK_MANAGER_OBJECT_TAG(basePropName + ".tags");
      // DEPENDENTS has length keys but no helper object, so this class builds no keys beneath
      // "dependents".
      DEPENDENTS = basePropName + ".dependents";
      DEPENDENTS_LENGTH_ = basePropName + ".dependents._length";
      DEPENDENTS_LENGTH_PC = basePropName + ".dependents.length";
      NATIVE_SNAPSHOT_SUPPORTED = basePropName + ".nativeSnapshotSupported";
      NATIVE_LINKED_CLONE = basePropName + ".nativeLinkedClone";
   }
}
