package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DiagnosticPartition;
import com.vmware.vim.binding.vim.host.DiskPartitionInfo;
import com.vmware.vim.binding.vim.host.ScsiDisk;

public class DiagnosticPartitionImpl extends DiagnosticPartition
{
   private static final long serialVersionUID = 1L;

   private String storageType;
   private String diagnosticType;
   /**
    * slots is a plain int, and any value, including 0 or a negative one, is stored unchanged.
    */
   private int slots;
   /**
    * id holds a ScsiDisk.Partition object rather than a string key.
    */
   private ScsiDisk.Partition id;

   /**
    * All strings and id start null and slots starts at 0.
    */
   public DiagnosticPartitionImpl()
   {
   }

   public DiagnosticPartitionImpl(final String storageType, final String diagnosticType, final int slots, final ScsiDisk.Partition id)
   {
      this.storageType = storageType;
      this.diagnosticType = diagnosticType;
      this.slots = slots;
      this.id = id;
   }

   public String getStorageType()
   {
      return this.storageType;
   }

   public void setStorageType(final String storageType)
   {
      this.storageType = storageType;
   }

   public String getDiagnosticType()
   {
      return this.diagnosticType;
   }

   public void setDiagnosticType(final String diagnosticType)
   {
      this.diagnosticType = diagnosticType;
   }

   public int getSlots()
   {
      return this.slots;
   }

   public void setSlots(final int slots)
   {
      this.slots = slots;
   }

   public ScsiDisk.Partition getId()
   {
      return this.id;
   }

   public void setId(final ScsiDisk.Partition id)
   {
      this.id = id;
   }

   @Override
   public String toString()
   {
      final StringBuilder result = new StringBuilder(160);
      result.append("com.vmware.vim.binding.impl.vim.host.DiagnosticPartitionImpl");
      result.append(":\n");
      result.append("storageType");
      result.append(" = ");
      result.append(this.storageType);
      result.append(",\n");
      result.append("diagnosticType");
      result.append(" = ");
      result.append(this.diagnosticType);
      result.append(",\n");
      result.append("slots");
      result.append(" = ");
      result.append(this.slots);
      result.append(",\n");
      result.append("id");
      result.append(" = ");
      // id is shown as class name and hex hash code. Its own toString is not called, so the
      // partition's fields never appear here.
      if (this.id == null) {
         result.append("null");
      } else {
         result.append(this.id.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(this.id.hashCode()));
      }
      result.append("\n");
      result.append("inherited from ");
      result.append(super.toString());
      return result.toString();
   }

   /**
    * Partition descriptor for a proposed partition layout.
    */
   public static class CreateDescriptionImpl extends DiagnosticPartition.CreateDescription
   {
      private static final long serialVersionUID = 1L;

      /**
       * layout and spec are held by reference, so edits made to those objects after construction
       * are visible through this description.
       */
      private DiskPartitionInfo.Layout layout;
      private String diskUuid;
      private DiagnosticPartition.CreateSpec spec;

      public CreateDescriptionImpl()
      {
      }

      /**
       * No consistency check is made between diskUuid, layout and spec; whatever is passed is
       * stored.
       */
      public CreateDescriptionImpl(final DiskPartitionInfo.Layout layout, final String diskUuid, final DiagnosticPartition.CreateSpec spec)
      {
         this.layout = layout;
         this.diskUuid = diskUuid;
         this.spec = spec;
      }

      public DiskPartitionInfo.Layout getLayout()
      {
         return this.layout;
      }

      public void setLayout(final DiskPartitionInfo.Layout layout)
      {
         this.layout = layout;
      }

      public String getDiskUuid()
      {
         return this.diskUuid;
      }

      public void setDiskUuid(final String diskUuid)
      {
         this.diskUuid = diskUuid;
      }

      public DiagnosticPartition.CreateSpec getSpec()
      {
         return this.spec;
      }

      public void setSpec(final DiagnosticPartition.CreateSpec spec)
      {
         this.spec = spec;
      }

      @Override
      public String toString()
      {
         final StringBuilder result = new StringBuilder(120);
         result.append("com.vmware.vim.binding.impl.vim.host.DiagnosticPartitionImpl.CreateDescriptionImpl");
         result.append(":\n");
         result.append("layout");
         result.append(" = ");
         // Both object fields use the class@hash form. The ",\n" after layout keeps diskUuid on
         // its own line.
         if (this.layout == null) {
            result.append("null");
         } else {
            result.append(this.layout.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(this.layout.hashCode()));
         }
         result.append(",\n");
         result.append("diskUuid");
         result.append(" = ");
         result.append(this.diskUuid);
         result.append(",\n");
         result.append("spec");
         result.append(" = ");
         if (this.spec == null) {
            result.append("null");
         } else {
            result.append(this.spec.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(this.spec.hashCode()));
         }
         result.append("\n");
         result.append("inherited from ");
         result.append(super.toString());
         return result.toString();
      }
   }

   /**
    * Specification for creating a new diagnostic partition.
    */
   public static class CreateSpecImpl extends DiagnosticPartition.CreateSpec
   {
      private static final long serialVersionUID = 1L;

      private String storageType;
      private String diagnosticType;
      private ScsiDisk.Partition id;
      private DiskPartitionInfo.Specification partition;
      /**
       * This is a Boolean object, so "not set" (null) differs from false. A caller that unboxes a
       * null value gets a NullPointerException.
       */
      private Boolean active;

      public CreateSpecImpl()
      {
      }

      public CreateSpecImpl(final String storageType, final String diagnosticType, final ScsiDisk.Partition id, final DiskPartitionInfo.Specification partition, final Boolean active)
      {
         this.storageType = storageType;
         this.diagnosticType = diagnosticType;
         this.id = id;
         this.partition = partition;
         this.active = active;
      }

      public String getStorageType()
      {
         return this.storageType;
      }

      public void setStorageType(final String storageType)
      {
         this.storageType = storageType;
      }

      public String getDiagnosticType()
      {
         return this.diagnosticType;
      }

      public void setDiagnosticType(final String diagnosticType)
      {
         this.diagnosticType = diagnosticType;
      }

      public ScsiDisk.Partition getId()
      {
         return this.id;
      }

      public void setId(final ScsiDisk.Partition id)
      {
         this.id = id;
      }

      public DiskPartitionInfo.Specification getPartition()
      {
         return this.partition;
      }

      public void setPartition(final DiskPartitionInfo.Specification partition)
      {
         this.partition = partition;
      }

      /**
       * isActive and getActive read the same field and return the same value, including null.
       */
      public Boolean isActive()
      {
         return this.active;
      }

      @Override
      public Boolean getActive()
      {
         return this.active;
      }

      /**
       * Passing null returns the flag to the unset state.
       */
      @Override
      public void setActive(final Boolean active)
      {
         this.active = active;
      }

      @Override
      public String toString()
      {
         // 200 is just a starting capacity. active prints as "true", "false" or "null".
         final StringBuilder result = new StringBuilder(200);
         result.append("com.vmware.vim.binding.impl.vim.host.DiagnosticPartitionImpl.CreateSpecImpl");
         result.append(":\n");
         result.append("storageType");
         result.append(" = ");
         result.append(this.storageType);
         result.append(",\n");
         result.append("diagnosticType");
         result.append(" = ");
         result.append(this.diagnosticType);
         result.append(",\n");
         result.append("id");
         result.append(" = ");
         if (this.id == null) {
            result.append("null");
         } else {
            result.append(this.id.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(this.id.hashCode()));
         }
         result.append(",\n");
         result.append("partition");
         result.append(" = ");
         if (this.partition == null) {
            result.append("null");
         } else {
            result.append(this.partition.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(this.partition.hashCode()));
         }
         result.append(",\n");
         result.append("active");
         result.append(" = ");
         result.append(this.active);
         result.append("\n");
         result.append("inherited from ");
         result.append(super.toString());
         return result.toString();
      }
   }

   /**
    * One of the partition creation options that are supported by the host.
    */
   public static class CreateOptionImpl extends DiagnosticPartition.CreateOption
   {
      private static final long serialVersionUID = 1L;

      private String storageType;
      private String diagnosticType;
      /**
       * Holds the whole ScsiDisk object, not an identifier, and toString prints it only by class
       * and hash.
       */
      private ScsiDisk disk;

      public CreateOptionImpl()
      {
      }

      /**
       * Fields are stored as passed, with no check that the disk matches the storage or diagnostic
       * type.
       */
      public CreateOptionImpl(final String storageType, final String diagnosticType, final ScsiDisk disk)
      {
         this.storageType = storageType;
         this.diagnosticType = diagnosticType;
         this.disk = disk;
      }

      public String getStorageType()
      {
         return this.storageType;
      }

      public void setStorageType(final String storageType)
      {
         this.storageType = storageType;
      }

      public String getDiagnosticType()
      {
         return this.diagnosticType;
      }

      public void setDiagnosticType(final String diagnosticType)
      {
         this.diagnosticType = diagnosticType;
      }

      public ScsiDisk getDisk()
      {
         return this.disk;
      }

      public void setDisk(final ScsiDisk disk)
      {
         this.disk = disk;
      }

      @Override
      public String toString()
      {
         final StringBuilder result = new StringBuilder(120);
         result.append("com.vmware.vim.binding.impl.vim.host.DiagnosticPartitionImpl.CreateOptionImpl");
         result.append(":\n");
         result.append("storageType");
         result.append(" = ");
         result.append(this.storageType);
         result.append(",\n");
         result.append("diagnosticType");
         result.append(" = ");
         result.append(this.diagnosticType);
         result.append(",\n");
         result.append("disk");
         result.append(" = ");
         if (this.disk == null) {
            result.append("null");
         } else {
            result.append(this.disk.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(this.disk.hashCode()));
         }
         result.append("\n");
         result.append("inherited from ");
         result.append(super.toString());
         return result.toString();
      }
   }
}
