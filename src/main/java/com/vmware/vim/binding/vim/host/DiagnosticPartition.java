package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * DiagnosticPartition (vim.host.DiagnosticPartition)
 */
@versionClass(version1.class)
@wsdlName("HostDiagnosticPartition")
@data
@propertyOrder({
    "storageType",
    "diagnosticType",
    "slots",
    "id",
})
public class DiagnosticPartition
    extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;

    // storageType and diagnosticType are plain strings. The StorageType and DiagnosticType enums
    // below list the expected values, but nothing in this class checks a string against them.
    public           String            storageType;
    public           String            diagnosticType;
    // slots is a primitive int, so it reads 0 until set, while the object fields read null. A
    // value of 1 means a single slot.
    public           int               slots;
    // The identifier reuses ScsiDisk.Partition, the same type that selectActivePartition takes.
    public           ScsiDisk.Partition id;


   /**
    * Default constructor.
    */
   public DiagnosticPartition() {
   }

   /**
    * Value-setting constructor.
    */
   public DiagnosticPartition(
      String storageType,
      String diagnosticType,
      int slots,
      ScsiDisk.Partition id
   ) {
      // The constructor stores each argument as given. It does no validation or copying, and
      // accepts nulls.
      this.storageType = storageType;
      this.diagnosticType = diagnosticType;
      this.slots = slots;
      this.id = id;
   }

    /**
    * An enumeration of option values that identify diagnostic partition storage types
    * (vim.host.DiagnosticPartition.StorageType).
    */
   @versionClass(version1.class)
   @wsdlName("DiagnosticPartitionStorageType")
   public enum StorageType {
      /**
      * Partitions that appear as direct-attached storage to the host.
      * It may be local partitions on internal disks or it could be disk
      * partitions accessed over a fabric or network media, that appear to
      * the host as direct-attached disks.
      */
      directAttached,
      /**
      * Diagnostic partitions that are remote and accessed over
      * network using iSCSI protocol.
      */
      networkAttached,
      /**
       * This lone semicolon closes the constant list. New constants go above it.
       */
      ;
   }

    /**
    * An enumeration of option values that identify diagnostic types
    * (vim.host.DiagnosticPartition.DiagnosticType).
    */
   @versionClass(version1.class)
   @wsdlName("DiagnosticPartitionType")
   public enum DiagnosticType {
      /**
       * The singleHost type of diagnostic partition indicates that
       * partition is meant to be used by some particular host only. Attempts
       * to use it in a different host should fail according to some
       * authorization policy, although the enforcement of the authorization
       * policy is still implementation defined.
       */
      singleHost,
      /**
       * The multiHost type of diagnostic partition indicates that
       * partition can be freely used by any host allowed by some
       * implementation defined authorization policy.
       */
      multiHost,
      /**
       * This lone semicolon closes the constant list. New constants go above it.
       */
      ;
   }

    /**
    * Description of an option for creating a diagnostic partition
    * (vim.host.DiagnosticPartition.CreateOption).
    * <p>
    * A create option specifies a diagnostic partition(s) that can
    * be created. The option can be used as part of a
    * CreateDescription, which provides a fully specified
    * information needed to create a diagnostic partition.
    * @see com.vmware.vim.binding.vim.host.DiagnosticSystem#queryPartitionCreateOptions(java.lang.String,java.lang.String)
    */
   @versionClass(version1.class)
   @wsdlName("HostDiagnosticPartitionCreateOption")
   @data
   @propertyOrder({
       "storageType",
       "diagnosticType",
       "disk",
   })
   public static class CreateOption
       extends DynamicDataImpl
   {
       private static final long serialVersionUID = 1L;

       // These strings are expected to hold StorageType and DiagnosticType names, but nothing here
       // checks them.
       public           String            storageType;
       public           String            diagnosticType;
       // The disk on which a partition could be created. A null disk prints as null in toString.
       public           ScsiDisk          disk;

      /**
       * Default constructor.
       */
      public CreateOption() {
      }
      /**
       * Value-setting constructor.
       */
      public CreateOption(
         String storageType,
         String diagnosticType,
         ScsiDisk disk
      ) {
         this.storageType = storageType;
         this.diagnosticType = diagnosticType;
         this.disk = disk;
      }
      /* Get accessors */
      @versionClass(version1.class)
      public String           getStorageType()  { return this.storageType; }
      @versionClass(version1.class)
      public String           getDiagnosticType()  { return this.diagnosticType; }
      @versionClass(version1.class)
      public ScsiDisk         getDisk()  { return this.disk; }
      /* Set accessors */
      /**
       * Storage type for this create option.
       * @see DiagnosticPartition.StorageType
       */
      @versionClass(version1.class)
      public void             setStorageType(
         String                   storageType
      ) {
         this.storageType = storageType;
      }
      /**
       * Type of diagnostic partition that will be created
       * using this option.
       * @see DiagnosticPartition.DiagnosticType
       */
      @versionClass(version1.class)
      public void             setDiagnosticType(
         String                   diagnosticType
      ) {
         this.diagnosticType = diagnosticType;
      }
      /**
       * The disk on which the partition can be created using
       * this option.
       * @see com.vmware.vim.binding.vim.host.DiagnosticSystem#createDiagnosticPartition(com.vmware.vim.binding.vim.host.DiagnosticPartition.CreateSpec)
       */
      @versionClass(version1.class)
      public void             setDisk(
         ScsiDisk                   disk
      ) {
         this.disk = disk;
      }
      /*
       * (non-Javadoc)
       * @see java.lang.Object#toString()
       */
      @Override
      public String toString() {
         // The capacity of 200 is only a starting size, and the builder grows past it for longer
         // output.
         final StringBuilder objString = new StringBuilder(200);
         // The header shows the short name vim.host.CreateOption, without the enclosing
         // DiagnosticPartition.
         objString.append("(vim.host.CreateOption) {\n");
         objString.append("   ");
         objString.append("dynamicType");
         objString.append(" = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty");
         objString.append(" = ");
         // A null dynamicProperty array prints null. Otherwise each element appears on its own
         // line, with a comma after every element but the last.
         if ((this.getDynamicProperty() == null)) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
         // The "" + concatenation turns a null element into the text null instead of throwing.
         objString.append(StringUtil.indent("" + this.getDynamicProperty()[i],
                                            true));
               if (i < (this.getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("storageType");
         objString.append(" = ");
         objString.append(this.getStorageType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("diagnosticType");
         objString.append(" = ");
         objString.append(this.getDiagnosticType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("disk");
         objString.append(" = ");
         // A null disk prints null. Otherwise the disk's own multi-line text is passed through
         // StringUtil.indent.
         if ((this.getDisk() == null)) {
            objString.append("null");
         } else {
         objString.append(StringUtil.indent("" + this.getDisk(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }


    /**
    * Description used to create a diagnostic partition
    * (vim.host.DiagnosticPartition.CreateSpec).
    * <p>
    * The description specifies a diagnostics partition that can
    * be know to create according to the Layout. It can be used
    * when creating the diagnostic partition.
    * @see com.vmware.vim.binding.vim.host.DiagnosticSystem#queryPartitionCreateDesc(java.lang.String,java.lang.String)
    * @see CreateDescription
    */
   @versionClass(version1.class)
   @wsdlName("HostDiagnosticPartitionCreateSpec")
   @data
   @propertyOrder({
       "storageType",
       "diagnosticType",
       "id",
       "partition",
       "active",
   })
   public static class CreateSpec
       extends DynamicDataImpl
   {
       private static final long serialVersionUID = 1L;

       // These strings are expected to hold StorageType and DiagnosticType names, but nothing here
       // checks them.
       public           String            storageType;
       public           String            diagnosticType;
       // The identifier the new partition will have once this spec is passed to
       // createDiagnosticPartition.
       public           ScsiDisk.Partition id;
       // The partition layout to apply. It is normally taken from the spec inside a
       // CreateDescription.
       public           DiskPartitionInfo.Specification partition;
       // active is a Boolean rather than a boolean, so it can be null (unset) as well as true or
       // false. The optional annotation on its accessors matches this.
       public           Boolean           active;

      /**
       * Default constructor.
       */
      public CreateSpec() {
      }
      /**
       * Value-setting constructor.
       */
      public CreateSpec(
         String storageType,
         String diagnosticType,
         ScsiDisk.Partition id,
         DiskPartitionInfo.Specification partition,
         Boolean active
      ) {
         // The constructor stores each argument as given, and a null active stays null.
         this.storageType = storageType;
         this.diagnosticType = diagnosticType;
         this.id = id;
         this.partition = partition;
         this.active = active;
      }
      /* Get accessors */
      @versionClass(version1.class)
      public String           getStorageType()  { return this.storageType; }
      @versionClass(version1.class)
      public String           getDiagnosticType()  { return this.diagnosticType; }
      @versionClass(version1.class)
      public ScsiDisk.Partition getId()  { return this.id; }
      @versionClass(version1.class)
      public DiskPartitionInfo.Specification getPartition()  { return this.partition; }
      /**
       * Whether this diagnostic partition should be marked
       * as an active partition upon creation. What this means
       * is implementation dependent, but for a partition that
       * has a meaningful notion of active/inactive state, this means that
       * that partition should be one that is used for diagnostic
       * data collection.
       * @deprecated use {@link #getActive} instead.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      public Boolean          isActive()  { return this.active; }
      /**
       * Whether this diagnostic partition should be marked
       * as an active partition upon creation. What this means
       * is implementation dependent, but for a partition that
       * has a meaningful notion of active/inactive state, this means that
       * that partition should be one that is used for diagnostic
       * data collection.
       */
      @optional
      @versionClass(version1.class)
      public Boolean          getActive()  { return this.active; }
      /* Set accessors */
      /**
       * Storage type for this spec.
       * @see DiagnosticPartition.StorageType
       */
      @versionClass(version1.class)
      public void             setStorageType(
         String                   storageType
      ) {
         this.storageType = storageType;
      }
      /**
       * Type of diagnostic partition that will be created
       * using this spec.
       * @see DiagnosticPartition.DiagnosticType
       */
      @versionClass(version1.class)
      public void             setDiagnosticType(
         String                   diagnosticType
      ) {
         this.diagnosticType = diagnosticType;
      }
      /**
       * Identification of the diagnostic partition that will be
       * created if this spec is used.
       * @see com.vmware.vim.binding.vim.host.DiagnosticSystem#createDiagnosticPartition(com.vmware.vim.binding.vim.host.DiagnosticPartition.CreateSpec)
       */
      @versionClass(version1.class)
      public void             setId(
         ScsiDisk.Partition         id
      ) {
         this.id = id;
      }
      /**
       * The partition specification that will be used in creating
       * the diagnostic partition using this spec. The spec can
       * be obtained as a part of a CreateDescription using
       * DiagnosticSystem.queryPartitionCreateDesc().
       * @see DiskPartitionInfo.Specification
       * @see com.vmware.vim.binding.vim.host.DiagnosticSystem#queryPartitionCreateDesc(java.lang.String,java.lang.String)
       * @see com.vmware.vim.binding.vim.host.DiagnosticSystem#createDiagnosticPartition(com.vmware.vim.binding.vim.host.DiagnosticPartition.CreateSpec)
       */
      @versionClass(version1.class)
      public void             setPartition(
         DiskPartitionInfo.Specification   partition
      ) {
         this.partition = partition;
      }
      /**
       * Whether this diagnostic partition should be marked
       * as an active partition upon creation. What this means
       * is implementation dependent, but for a partition that
       * has a meaningful notion of active/inactive state, this means that
       * that partition should be one that is used for diagnostic
       * data collection.
       */
      @optional
      @versionClass(version1.class)
      public void             setActive(
         Boolean                    active
      ) {
         this.active = active;
      }
      /*
       * (non-Javadoc)
       * @see java.lang.Object#toString()
       */
      @Override
      public String toString() {
         // The capacity of 280 is a starting size only, set larger here because this type has five
         // fields.
         final StringBuilder objString = new StringBuilder(280);
         // The header shows the short name vim.host.CreateSpec, without the enclosing
         // DiagnosticPartition.
         objString.append("(vim.host.CreateSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType");
         objString.append(" = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty");
         objString.append(" = ");
         // A null dynamicProperty array prints null. Otherwise the elements print one per line,
         // with commas between them.
         if ((this.getDynamicProperty() == null)) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
         // The "" + concatenation turns a null element into the text null instead of throwing.
         objString.append(StringUtil.indent("" + this.getDynamicProperty()[i],
                                            true));
               if (i < (this.getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("storageType");
         objString.append(" = ");
         objString.append(this.getStorageType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("diagnosticType");
         objString.append(" = ");
         objString.append(this.getDiagnosticType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("id");
         objString.append(" = ");
         // The nested objects id and partition each print null when absent. Otherwise their text
         // is indented.
         if ((this.getId() == null)) {
            objString.append("null");
         } else {
         objString.append(StringUtil.indent("" + this.getId(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("partition");
         objString.append(" = ");
         if ((this.getPartition() == null)) {
            objString.append("null");
         } else {
         objString.append(StringUtil.indent("" + this.getPartition(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("active");
         objString.append(" = ");
         // This reads active through the deprecated isActive, which returns the same field as
         // getActive. An unset value prints null, not false.
         objString.append(this.isActive());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }


    /**
    * Description used to create a diagnostic partition
    * (vim.host.DiagnosticPartition.CreateDescription).
    * <p>
    * A create description specifies the disk partition configuration
    * layout that will be used when actually creating the disk partition.
    * It is used as the return value from
    * DiagnosticSystem.queryPartitionCreateDesc(), and the spec can be used
    * as the actual input to
    * DiagnosticSystem.createDiagnosticPartition().
    * @see com.vmware.vim.binding.vim.host.DiagnosticSystem#queryPartitionCreateDesc(java.lang.String,java.lang.String)
    * @see com.vmware.vim.binding.vim.host.DiagnosticSystem#createDiagnosticPartition(com.vmware.vim.binding.vim.host.DiagnosticPartition.CreateSpec)
    */
   @versionClass(version1.class)
   @wsdlName("HostDiagnosticPartitionCreateDescription")
   @data
   @propertyOrder({
       "layout",
       "diskUuid",
       "spec",
   })
   public static class CreateDescription
       extends DynamicDataImpl
   {
       private static final long serialVersionUID = 1L;

       // The layout travels together with diskUuid and spec. The spec's partition is meant to
       // agree with this layout.
       public           DiskPartitionInfo.Layout layout;
       public           String            diskUuid;
       // This spec can be handed directly to DiagnosticSystem.createDiagnosticPartition.
       public           CreateSpec        spec;

      /**
       * Default constructor.
       */
      public CreateDescription() {
      }
      /**
       * Value-setting constructor.
       */
      public CreateDescription(
         DiskPartitionInfo.Layout layout,
         String diskUuid,
         CreateSpec spec
      ) {
         // The constructor stores each argument as given and keeps the same spec object, without
         // copying it.
         this.layout = layout;
         this.diskUuid = diskUuid;
         this.spec = spec;
      }
      /* Get accessors */
      @versionClass(version1.class)
      public DiskPartitionInfo.Layout getLayout()  { return this.layout; }
      /**
       * UUID of the disk on which the partition is to be created.
       */
      @versionClass(version1.class)
      public String           getDiskUuid()  { return this.diskUuid; }
      /**
       * A spec (vim.host.DiagnosticPartition.CreateSpec)
       * that can be used to create the partition.
       * @see CreateSpec
       * @see com.vmware.vim.binding.vim.host.DiagnosticSystem#createDiagnosticPartition(com.vmware.vim.binding.vim.host.DiagnosticPartition.CreateSpec)
       */
      @versionClass(version1.class)
      public CreateSpec       getSpec()  { return this.spec; }
      /* Set accessors */
      /**
       * A description of the layout of the partitions, represented
       * as vim.host.DiskPartitionInfo.Layout data object.
       * @see DiskPartitionInfo.Layout
       * @see DiskPartitionInfo.Specification
       */
      @versionClass(version1.class)
      public void             setLayout(
         DiskPartitionInfo.Layout   layout
      ) {
         this.layout = layout;
      }
      /**
       * UUID of the disk on which the partition is to be created.
       */
      @versionClass(version1.class)
      public void             setDiskUuid(
         String                   diskUuid
      ) {
         this.diskUuid = diskUuid;
      }
      /**
       * A spec (vim.host.DiagnosticPartition.CreateSpec)
       * that can be used to create the partition.
       * @see CreateSpec
       * @see com.vmware.vim.binding.vim.host.DiagnosticSystem#createDiagnosticPartition(com.vmware.vim.binding.vim.host.DiagnosticPartition.CreateSpec)
       */
      @versionClass(version1.class)
      public void             setSpec(
         CreateSpec                 spec
      ) {
         this.spec = spec;
      }
      /*
       * (non-Javadoc)
       * @see java.lang.Object#toString()
       */
      @Override
      public String toString() {
         // The capacity of 200 is a starting size only.
         final StringBuilder objString = new StringBuilder(200);
         // The header shows the short name vim.host.CreateDescription, without the enclosing
         // DiagnosticPartition.
         objString.append("(vim.host.CreateDescription) {\n");
         objString.append("   ");
         objString.append("dynamicType");
         objString.append(" = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty");
         objString.append(" = ");
         // A null dynamicProperty array prints null. Otherwise the elements print one per line,
         // with commas between them.
         if ((this.getDynamicProperty() == null)) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
         // The "" + concatenation turns a null element into the text null instead of throwing.
         objString.append(StringUtil.indent("" + this.getDynamicProperty()[i],
                                            true));
               if (i < (this.getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("layout");
         objString.append(" = ");
         // A null layout or spec prints null. Otherwise the nested object's text is indented.
         if ((this.getLayout() == null)) {
            objString.append("null");
         } else {
         objString.append(StringUtil.indent("" + this.getLayout(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("diskUuid");
         objString.append(" = ");
         // A null diskUuid prints as null.
         objString.append(this.getDiskUuid());
         objString.append(",\n");
         objString.append("   ");
         objString.append("spec");
         objString.append(" = ");
         if ((this.getSpec() == null)) {
            objString.append("null");
         } else {
         objString.append(StringUtil.indent("" + this.getSpec(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }


   /**
    * How this diagnostic partition is stored.
    */
   @versionClass(version1.class)
   public String           getStorageType()  { return this.storageType; }
   /**
    * How the diagnostic partition is intended to be used.
    */
   @versionClass(version1.class)
   public String           getDiagnosticType()  { return this.diagnosticType; }
   /**
    * Number of fixed slots. 1 indicates single slot.
    */
   @versionClass(version1.class)
   public int              getSlots()  { return this.slots; }
   /**
    * Identifier for this diagnostic partition.
    */
   @versionClass(version1.class)
   public ScsiDisk.Partition getId()  { return this.id; }

   /* Set accessors */
   /**
    * How this diagnostic partition is stored.
    */
   @versionClass(version1.class)
   public void             setStorageType(
      String                   storageType
   ) {
      this.storageType = storageType;
   }
   /**
    * How the diagnostic partition is intended to be used.
    */
   @versionClass(version1.class)
   public void             setDiagnosticType(
      String                   diagnosticType
   ) {
      this.diagnosticType = diagnosticType;
   }
   /**
    * Number of fixed slots. 1 indicates single slot.
    */
   @versionClass(version1.class)
   public void             setSlots(
      int                      slots
   ) {
      // No range is enforced, so zero or negative values are stored as given.
      this.slots = slots;
   }
   /**
    * Identifier for this diagnostic partition.
    */
   @versionClass(version1.class)
   public void             setId(
      ScsiDisk.Partition         id
   ) {
      this.id = id;
   }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
       // The capacity of 240 is a starting size only.
       final StringBuilder objString = new StringBuilder(240);

       objString.append("(vim.host.DiagnosticPartition) {\n");

       objString.append("   ");
       objString.append("dynamicType");
       objString.append(" = ");
       objString.append(this.getDynamicType());
       objString.append(",\n");

       objString.append("   ");
       objString.append("dynamicProperty");
       objString.append(" = ");
       // A null dynamicProperty array prints null. Otherwise the elements print one per line, with
       // commas between them.
       if ((this.getDynamicProperty() == null)) {
          objString.append("null");
       } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < this.getDynamicProperty().length; ++i) {
             objString.append("      ");
          // The "" + concatenation turns a null element into the text null instead of throwing.
          objString.append(StringUtil.indent("" + this.getDynamicProperty()[i],
                                             true));
             if (i < (this.getDynamicProperty().length - 1)) {
                objString.append(",");
             }
             objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
       }
       objString.append(",\n");

       objString.append("   ");
       objString.append("storageType");
       objString.append(" = ");
       objString.append(this.getStorageType());
       objString.append(",\n");

       objString.append("   ");
       objString.append("diagnosticType");
       objString.append(" = ");
       objString.append(this.getDiagnosticType());
       objString.append(",\n");

       objString.append("   ");
       objString.append("slots");
       objString.append(" = ");
       // slots always prints a number, and it shows 0 if it was never set.
       objString.append(this.getSlots());
       objString.append(",\n");

       objString.append("   ");
       objString.append("id");
       objString.append(" = ");
       // A null id prints null. Otherwise its text is indented.
       if ((this.getId() == null)) {
          objString.append("null");
       } else {
       objString.append(StringUtil.indent("" + this.getId(), false));
       }
       objString.append("\n");

       objString.append("}");

       return objString.toString();
    }
}
