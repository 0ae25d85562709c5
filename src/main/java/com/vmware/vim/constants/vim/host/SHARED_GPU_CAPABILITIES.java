package com.vmware.vim.constants.vim.host;

/*
 * Details about the vGPU capabilities
 */
public final
class SHARED_GPU_CAPABILITIES
{
   /**
   * Managed object type name
   */
   public final static String NS_TYPE_ = "vim25:HostSharedGpuCapabilities";

   /**
   * Managed object type name (without an namespace/prefix)
   */
   public final static String TYPE_ = "HostSharedGpuCapabilities";

   /**
   * Fully qualified property name
   */
   public final String DYNAMIC_TYPE;

   /**
   * Fully qualified property name
   */
   public final String VGPU;

   /**
   * Fully qualified property name
   */
   public final String DISK_SNAPSHOT_SUPPORTED;

   /**
   * Fully qualified property name
   */
   public final String MEMORY_SNAPSHOT_SUPPORTED;

   /**
   * Fully qualified property name
   */
   public final String SUSPEND_SUPPORTED;

   /**
   * Fully qualified property name
   */
   public final String MIGRATE_SUPPORTED;


   /**
   * Constructor
   */
   public
   SHARED_GPU_CAPABILITIES(String parent_)
   {
      // Every path is the parent plus one suffix, so parent "gpu" gives "gpu.vgpu" and
      // "gpu.migrateSupported". Nothing here checks the spelling, including the lower-case "vgpu",
      // against the property names.
      DYNAMIC_TYPE = parent_ + ".dynamicType";
      VGPU = parent_ + ".vgpu";
      DISK_SNAPSHOT_SUPPORTED = parent_ + ".diskSnapshotSupported";
      MEMORY_SNAPSHOT_SUPPORTED = parent_ + ".memorySnapshotSupported";
      SUSPEND_SUPPORTED = parent_ + ".suspendSupported";
      MIGRATE_SUPPORTED = parent_ + ".migrateSupported";
   }
}
