package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DiagnosticPartition;
import com.vmware.vim.binding.vim.host.DiskPartitionInfo;
import com.vmware.vim.binding.vim.host.ScsiDisk;

/**
 * Describes a diagnostic partition. The id is kept by reference, so the caller and this object
 * share one Partition instance.
 */
public class DiagnosticPartitionImpl extends DiagnosticPartition {

   /**
    * Java — required to support proper versioning 
    */ 
   private static final long serialVersionUID = 1L;

   private String storageType; //xsd="string"

   private String diagnosticType; //xsd="string"

   /**
    * No range check: zero and negative counts are stored as given. The no-argument constructor
    * leaves it 0.
    */
   private int slots; //xsd="int"

   /**
    * Not copied. The constructor and setId keep the given reference, and getId returns it
    * unchanged.
    */
   private ScsiDisk.Partition id; //Partition


   /**
    * Default constructor for <code>DiagnosticPartitionImpl</code>.
    * 
    */
   public DiagnosticPartitionImpl()
   {
      super();
   }

   /**
    * Parameterized constructor for <code>DiagnosticPartitionImpl</code>.
    *
    * @param storageType string
    * @param diagnosticType string
    * @param slots int
    * @param id Partition
    */
   public DiagnosticPartitionImpl(
      String storageType,
      String diagnosticType,
      int slots,
      ScsiDisk.Partition id)
   {
      super();
      this.storageType = storageType;
      this.diagnosticType = diagnosticType;
      this.slots = slots;
      this.id = id;
   }

   /**
    * Gets the <i>storageType</i> property.
    * 
    * @return string
    */
   public String getStorageType()
   {
      return this.storageType;
   }

   /**
    * Sets the <i>storageType</i> property.
    * 
    * @param storageType string to set
    */
   public void setStorageType(String storageType)
   {
      this.storageType = storageType;
   }

   /**
    * Gets the <i>diagnosticType</i> property.
    * 
    * @return string
    */
   public String getDiagnosticType()
   {
      return this.diagnosticType;
   }

   /**
    * Sets the <i>diagnosticType</i> property.
    * 
    * @param diagnosticType string to set
    */
   public void setDiagnosticType(String diagnosticType)
   {
      this.diagnosticType = diagnosticType;
   }

   /**
    * Gets the <i>slots</i> property.
    * 
    * @return int
    */
   public int getSlots()
   {
      return this.slots;
   }

   /**
    * Sets the <i>slots</i> property.
    * 
    * @param slots int to set
    */
   public void setSlots(int slots)
   {
      this.slots = slots;
   }

   /**
    * Gets the <i>id</i> property.
    * 
    * @return Partition
    */
   public ScsiDisk.Partition getId()
   {
      return this.id;
   }

   /**
    * Sets the <i>id</i> property.
    * 
    * @param id Partition to set
    */
   public void setId(ScsiDisk.Partition id)
   {
      this.id = id;
   }

   @Override
   public String toString()
   {
      // 5 * 32 = 160 chars of initial capacity, a sizing hint only.
      StringBuilder buffer = new StringBuilder(5 * 32);
      // The id prints as class name, '@' and hex hashCode, or "null", and is not expanded. Plain
      // fields print their values, with null strings shown as "null".
      buffer.append(DiagnosticPartitionImpl.class.getName())
            .append(':').append('\n')
            .append("storageType").append(" = ").append(storageType).append(',').append('\n')
            .append("diagnosticType").append(" = ").append(diagnosticType).append(',').append('\n')
            .append("slots").append(" = ").append(slots).append(',').append('\n')
            .append("id").append(" = ").append(id == null? "null" : id.getClass().getName() + '@' + Integer.toHexString(id.hashCode())).append('\n')
            .append("inherited from ").append(super.toString());

      return buffer.toString();
   }


   /**
    * The <code>DiagnosticPartition.CreateDescription</code> data object implementation.
    */
   public static class CreateDescriptionImpl extends DiagnosticPartition.CreateDescription {
      /**
       * Java — required to support proper versioning 
       */ 
      private static final long serialVersionUID = 1L;

      /**
       * Layout and spec are both held by reference, so changes to the objects passed in show
       * through this description.
       */
      private DiskPartitionInfo.Layout layout; //Layout

      private String diskUuid; //xsd="string"

      /**
       * Nothing ties diskUuid to the disk named inside spec. Each field is stored as given.
       */
      private DiagnosticPartition.CreateSpec spec; //CreateSpec


      /**
       * Default constructor for <code>CreateDescriptionImpl</code>.
       * 
       */
      public CreateDescriptionImpl()
      {
         super();
      }

      /**
       * Parameterized constructor for <code>CreateDescriptionImpl</code>.
       *
       * @param layout Layout
       * @param diskUuid string
       * @param spec CreateSpec
       */
      public CreateDescriptionImpl(
         DiskPartitionInfo.Layout layout,
         String diskUuid,
         DiagnosticPartition.CreateSpec spec)
      {
         super();
         this.layout = layout;
         this.diskUuid = diskUuid;
         this.spec = spec;
      }

      /**
       * Gets the <i>layout</i> property.
       * 
       * @return Layout
       */
      public DiskPartitionInfo.Layout getLayout()
      {
         return this.layout;
      }

      /**
       * Sets the <i>layout</i> property.
       * 
       * @param layout Layout to set
       */
      public void setLayout(DiskPartitionInfo.Layout layout)
      {
         this.layout = layout;
      }

      /**
       * Gets the <i>diskUuid</i> property.
       * 
       * @return string
       */
      public String getDiskUuid()
      {
         return this.diskUuid;
      }

      /**
       * Sets the <i>diskUuid</i> property.
       * 
       * @param diskUuid string to set
       */
      public void setDiskUuid(String diskUuid)
      {
         this.diskUuid = diskUuid;
      }

      /**
       * Gets the <i>spec</i> property.
       * 
       * @return CreateSpec
       */
      public DiagnosticPartition.CreateSpec getSpec()
      {
         return this.spec;
      }

      /**
       * Sets the <i>spec</i> property.
       * 
       * @param spec CreateSpec to set
       */
      public void setSpec(DiagnosticPartition.CreateSpec spec)
      {
         this.spec = spec;
      }

      @Override
      public String toString()
      {
         // 5 * 24 = 120 chars of starting capacity.
         StringBuilder buffer = new StringBuilder(5 * 24);
         // Literal name with '.' rather than the '$' from getName(). Layout and spec each print as
         // class name plus hex hash, or "null".
         buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DiagnosticPartitionImpl.CreateDescriptionImpl")
               .append(':').append('\n')
               .append("layout").append(" = ").append(layout == null? "null" : layout.getClass().getName() + '@' + Integer.toHexString(layout.hashCode())).append(',').append('\n')
               .append("diskUuid").append(" = ").append(diskUuid).append(',').append('\n')
               .append("spec").append(" = ").append(spec == null? "null" : spec.getClass().getName() + '@' + Integer.toHexString(spec.hashCode())).append('\n')
               .append("inherited from ").append(super.toString());

         return buffer.toString();
      }

   } // End of CreateDescriptionImpl class.

   /**
    * The <code>DiagnosticPartition.CreateSpec</code> data object implementation.
    */
   public static class CreateSpecImpl extends DiagnosticPartition.CreateSpec {
      /**
       * Java — required to support proper versioning 
       */ 
      private static final long serialVersionUID = 1L;

      private String storageType; //xsd="string"

      private String diagnosticType; //xsd="string"

      private ScsiDisk.Partition id; //Partition

      /**
       * Held by reference like id. The partition specification is not copied or validated here.
       */
      private DiskPartitionInfo.Specification partition; //Specification

      /**
       * Boxed Boolean, so null can mean "not set", as distinct from false. The no-argument
       * constructor leaves it null.
       */
      private Boolean active; //xsd="boolean"


      /**
       * Default constructor for <code>CreateSpecImpl</code>.
       * 
       */
      public CreateSpecImpl()
      {
         super();
      }

      /**
       * Parameterized constructor for <code>CreateSpecImpl</code>.
       *
       * @param storageType string
       * @param diagnosticType string
       * @param id Partition
       * @param partition Specification
       * @param active boolean
       */
      public CreateSpecImpl(
         String storageType,
         String diagnosticType,
         ScsiDisk.Partition id,
         DiskPartitionInfo.Specification partition,
         Boolean active)
      {
         super();
         this.storageType = storageType;
         this.diagnosticType = diagnosticType;
         this.id = id;
         this.partition = partition;
         this.active = active;
      }

      /**
       * Gets the <i>storageType</i> property.
       * 
       * @return string
       */
      public String getStorageType()
      {
         return this.storageType;
      }

      /**
       * Sets the <i>storageType</i> property.
       * 
       * @param storageType string to set
       */
      public void setStorageType(String storageType)
      {
         this.storageType = storageType;
      }

      /**
       * Gets the <i>diagnosticType</i> property.
       * 
       * @return string
       */
      public String getDiagnosticType()
      {
         return this.diagnosticType;
      }

      /**
       * Sets the <i>diagnosticType</i> property.
       * 
       * @param diagnosticType string to set
       */
      public void setDiagnosticType(String diagnosticType)
      {
         this.diagnosticType = diagnosticType;
      }

      /**
       * Gets the <i>id</i> property.
       * 
       * @return Partition
       */
      public ScsiDisk.Partition getId()
      {
         return this.id;
      }

      /**
       * Sets the <i>id</i> property.
       * 
       * @param id Partition to set
       */
      public void setId(ScsiDisk.Partition id)
      {
         this.id = id;
      }

      /**
       * Gets the <i>partition</i> property.
       * 
       * @return Specification
       */
      public DiskPartitionInfo.Specification getPartition()
      {
         return this.partition;
      }

      /**
       * Sets the <i>partition</i> property.
       * 
       * @param partition Specification to set
       */
      public void setPartition(DiskPartitionInfo.Specification partition)
      {
         this.partition = partition;
      }

      /**
       * Gets the <i>active</i> property.
       * 
       * @return boolean
       */
      public Boolean isActive()
      {
         // Returns the boxed field, possibly null. Unboxing it into a primitive boolean throws
         // NullPointerException when unset.
         return this.active;
      }

      /**
       * Gets the <i>active</i> property.
       * 
       * @return boolean
       */
      public Boolean getActive()
      {
         // Returns the same field as isActive(), so both accessors must stay in step if either
         // changes.
         return this.active;
      }

      /**
       * Sets the <i>active</i> property.
       * 
       * @param active boolean to set
       */
      public void setActive(Boolean active)
      {
         this.active = active;
      }

      @Override
      public String toString()
      {
         // 5 * 40 = 200 chars of starting capacity for five fields.
         StringBuilder buffer = new StringBuilder(5 * 40);
         // The id and partition print as class name plus hex hash, or "null". active prints
         // "true", "false" or "null".
         buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DiagnosticPartitionImpl.CreateSpecImpl")
               .append(':').append('\n')
               .append("storageType").append(" = ").append(storageType).append(',').append('\n')
               .append("diagnosticType").append(" = ").append(diagnosticType).append(',').append('\n')
               .append("id").append(" = ").append(id == null? "null" : id.getClass().getName() + '@' + Integer.toHexString(id.hashCode())).append(',').append('\n')
               .append("partition").append(" = ").append(partition == null? "null" : partition.getClass().getName() + '@' + Integer.toHexString(partition.hashCode())).append(',').append('\n')
               .append("active").append(" = ").append(active).append('\n')
               .append("inherited from ").append(super.toString());

         return buffer.toString();
      }

   } // End of CreateSpecImpl class.

   /**
    * The <code>DiagnosticPartition.CreateOption</code> data object implementation.
    */
   public static class CreateOptionImpl extends DiagnosticPartition.CreateOption {
      /**
       * Java — required to support proper versioning 
       */ 
      private static final long serialVersionUID = 1L;

      private String storageType; //xsd="string"

      private String diagnosticType; //xsd="string"

      /**
       * The whole ScsiDisk is held by reference, not copied, so its state is whatever the shared
       * instance holds when read.
       */
      private ScsiDisk disk; //ScsiDisk


      /**
       * Default constructor for <code>CreateOptionImpl</code>.
       * 
       */
      public CreateOptionImpl()
      {
         super();
      }

      /**
       * Parameterized constructor for <code>CreateOptionImpl</code>.
       *
       * @param storageType string
       * @param diagnosticType string
       * @param disk ScsiDisk
       */
      public CreateOptionImpl(
         String storageType,
         String diagnosticType,
         ScsiDisk disk)
      {
         super();
         this.storageType = storageType;
         this.diagnosticType = diagnosticType;
         this.disk = disk;
      }

      /**
       * Gets the <i>storageType</i> property.
       * 
       * @return string
       */
      public String getStorageType()
      {
         return this.storageType;
      }

      /**
       * Sets the <i>storageType</i> property.
       * 
       * @param storageType string to set
       */
      public void setStorageType(String storageType)
      {
         this.storageType = storageType;
      }

      /**
       * Gets the <i>diagnosticType</i> property.
       * 
       * @return string
       */
      public String getDiagnosticType()
      {
         return this.diagnosticType;
      }

      /**
       * Sets the <i>diagnosticType</i> property.
       * 
       * @param diagnosticType string to set
       */
      public void setDiagnosticType(String diagnosticType)
      {
         this.diagnosticType = diagnosticType;
      }

      /**
       * Gets the <i>disk</i> property.
       * 
       * @return ScsiDisk
       */
      public ScsiDisk getDisk()
      {
         return this.disk;
      }

      /**
       * Sets the <i>disk</i> property.
       * 
       * @param disk ScsiDisk to set
       */
      public void setDisk(ScsiDisk disk)
      {
         this.disk = disk;
      }

      @Override
      public String toString()
      {
         // 5 * 24 = 120 chars of starting capacity.
         StringBuilder buffer = new StringBuilder(5 * 24);
         // The disk prints as class name plus hex hash, or "null", and its own fields are not
         // expanded.
         buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DiagnosticPartitionImpl.CreateOptionImpl")
               .append(':').append('\n')
               .append("storageType").append(" = ").append(storageType).append(',').append('\n')
               .append("diagnosticType").append(" = ").append(diagnosticType).append(',').append('\n')
               .append("disk").append(" = ").append(disk == null? "null" : disk.getClass().getName() + '@' + Integer.toHexString(disk.hashCode())).append('\n')
               .append("inherited from ").append(super.toString());

         return buffer.toString();
      }

   } // End of CreateOptionImpl class.

}
