/*
 * Mutable record of one disk-migration action. It stores a collection id and name, a list of disk
 * ids, and source and destination references. It also holds a transferred size and six nullable
 * Float readings for before and after the move. The type and target values are handed to the
 * superclass constructor, and the remaining twelve are kept here. Getters return the stored values
 * as they are. toString walks the inherited dynamic fields, then type and target, then this
 * class's fields in declaration order, and renders each reference or array on its own indented
 * lines.
 */
package com.vmware.vim.binding.impl.vim.storageDrs;

public class HbrDiskMigrationActionImpl extends com.vmware.vim.binding.vim.storageDrs.HbrDiskMigrationAction {

   private static final long serialVersionUID = 1L;

   private String collectionId;
   private String collectionName;
   /**
    * The array reference is kept as given, not copied. The caller and this object share the same
    * elements.
    */
   private String[] diskIds;
   /**
    * Source and destination are printed separately by toString, and a null for either one prints
    * as the word null.
    */
   private com.vmware.vim.binding.evdatix.ManagedObjectReference source;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference destination;
   /**
    * This primitive long cannot express "unset" the way the Float fields can. It reads 0 when it
    * was never assigned.
    */
   private long sizeTransferred;
   /**
    * The Float readings are boxed, so each one may stay null independently of the others.
    */
   private Float spaceUtilSrcBefore;
   private Float spaceUtilDstBefore;
   private Float spaceUtilSrcAfter;
   private Float spaceUtilDstAfter;
   private Float ioLatencySrcBefore;
   private Float ioLatencyDstBefore;


   /**
    * Default constructor.
    */
   public HbrDiskMigrationActionImpl() {
      // Leaves the String, array, reference and Float fields null and sizeTransferred at 0.
      super();
   }

   /**
    * All-args constructor.
    */
   public HbrDiskMigrationActionImpl(
      final java.lang.String type,
      final com.vmware.vim.binding.evdatix.ManagedObjectReference target,
      final java.lang.String collectionId,
      final java.lang.String collectionName,
      final java.lang.String[] diskIds,
      final com.vmware.vim.binding.evdatix.ManagedObjectReference source,
      final com.vmware.vim.binding.evdatix.ManagedObjectReference destination,
      final long sizeTransferred,
      final java.lang.Float spaceUtilSrcBefore,
      final java.lang.Float spaceUtilDstBefore,
      final java.lang.Float spaceUtilSrcAfter,
      final java.lang.Float spaceUtilDstAfter,
      final java.lang.Float ioLatencySrcBefore,
      final java.lang.Float ioLatencyDstBefore
   ) {
      // Java requires the superclass constructor to run first, so type and target go there before
      // the twelve local assignments.
      super(type, target);
      this.collectionId = collectionId;
      this.collectionName = collectionName;
      // Later changes to the caller's array are visible through getDiskIds and toString.
      this.diskIds = diskIds;
      this.source = source;
      this.destination = destination;
      this.sizeTransferred = sizeTransferred;
      this.spaceUtilSrcBefore = spaceUtilSrcBefore;
      this.spaceUtilDstBefore = spaceUtilDstBefore;
      this.spaceUtilSrcAfter = spaceUtilSrcAfter;
      this.spaceUtilDstAfter = spaceUtilDstAfter;
      this.ioLatencySrcBefore = ioLatencySrcBefore;
      this.ioLatencyDstBefore = ioLatencyDstBefore;
   }

  /**
   * Getter for HbrDiskMigrationAction <code>collectionId</code> property.
   */
   @Override
   public java.lang.String getCollectionId() {
      return this.collectionId;
   }

  /**
   * Setter for HbrDiskMigrationAction <code>collectionId</code> property.
   */
   @Override
   public void setCollectionId(java.lang.String collectionId) {
      this.collectionId = collectionId;
   }

  /**
   * Getter for HbrDiskMigrationAction <code>collectionName</code> property.
   */
   @Override
   public java.lang.String getCollectionName() {
      return this.collectionName;
   }

  /**
   * Setter for HbrDiskMigrationAction <code>collectionName</code> property.
   */
   @Override
   public void setCollectionName(java.lang.String collectionName) {
      this.collectionName = collectionName;
   }

  /**
   * Getter for HbrDiskMigrationAction <code>diskIds</code> property.
   */
   @Override
   public java.lang.String[] getDiskIds() {
      // Returns the stored array itself, so writing into it alters this object's state.
      return this.diskIds;
   }

  /**
   * Setter for HbrDiskMigrationAction <code>diskIds</code> property.
   */
   @Override
   public void setDiskIds(java.lang.String[] diskIds) {
      this.diskIds = diskIds;
   }

  /**
   * Getter for HbrDiskMigrationAction <code>source</code> property.
   */
   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getSource() {
      return this.source;
   }

  /**
   * Setter for HbrDiskMigrationAction <code>source</code> property.
   */
   @Override
   public void setSource(com.vmware.vim.binding.evdatix.ManagedObjectReference source) {
      this.source = source;
   }

  /**
   * Getter for HbrDiskMigrationAction <code>destination</code> property.
   */
   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getDestination() {
      return this.destination;
   }

  /**
   * Setter for HbrDiskMigrationAction <code>destination</code> property.
   */
   @Override
   public void setDestination(com.vmware.vim.binding.evdatix.ManagedObjectReference destination) {
      this.destination = destination;
   }

  /**
   * Getter for HbrDiskMigrationAction <code>sizeTransferred</code> property.
   */
   @Override
   public long getSizeTransferred() {
      // Copies the primitive into a local and returns it. The result is 0 if the value was never
      // set.
      long value = this.sizeTransferred;
      return value;
   }

   /**
   * Setter for HbrDiskMigrationAction <code>sizeTransferred</code> property.
   */
   @Override
   public void setSizeTransferred(long sizeTransferred) {
      this.sizeTransferred = sizeTransferred;
   }

  /**
   * Getter for HbrDiskMigrationAction <code>spaceUtilSrcBefore</code> property.
   */
   @Override
   public java.lang.Float getSpaceUtilSrcBefore() {
      return this.spaceUtilSrcBefore;
   }

  /**
   * Setter for HbrDiskMigrationAction <code>spaceUtilSrcBefore</code> property.
   */
   @Override
   public void setSpaceUtilSrcBefore(java.lang.Float spaceUtilSrcBefore) {
      this.spaceUtilSrcBefore = spaceUtilSrcBefore;
   }

  /**
   * Getter for HbrDiskMigrationAction <code>spaceUtilDstBefore</code> property.
   */
   @Override
   public java.lang.Float getSpaceUtilDstBefore() {
      return this.spaceUtilDstBefore;
   }

  /**
   * Setter for HbrDiskMigrationAction <code>spaceUtilDstBefore</code> property.
   */
   @Override
   public void setSpaceUtilDstBefore(java.lang.Float spaceUtilDstBefore) {
      this.spaceUtilDstBefore = spaceUtilDstBefore;
   }

  /**
   * Getter for HbrDiskMigrationAction <code>spaceUtilSrcAfter</code> property.
   */
   @Override
   public java.lang.Float getSpaceUtilSrcAfter() {
      return this.spaceUtilSrcAfter;
   }

  /**
   * Setter for HbrDiskMigrationAction <code>spaceUtilSrcAfter</code> property.
   */
   @Override
   public void setSpaceUtilSrcAfter(java.lang.Float spaceUtilSrcAfter) {
      this.spaceUtilSrcAfter = spaceUtilSrcAfter;
   }

  /**
   * Getter for HbrDiskMigrationAction <code>spaceUtilDstAfter</code> property.
   */
   @Override
   public java.lang.Float getSpaceUtilDstAfter() {
      return this.spaceUtilDstAfter;
   }

  /**
   * Setter for HbrDiskMigrationAction <code>spaceUtilDstAfter</code> property.
   */
   @Override
   public void setSpaceUtilDstAfter(java.lang.Float spaceUtilDstAfter) {
      this.spaceUtilDstAfter = spaceUtilDstAfter;
   }

  /**
   * Getter for HbrDiskMigrationAction <code>ioLatencySrcBefore</code> property.
   */
   @Override
   public java.lang.Float getIoLatencySrcBefore() {
      return this.ioLatencySrcBefore;
   }

  /**
   * Setter for HbrDiskMigrationAction <code>ioLatencySrcBefore</code> property.
   */
   @Override
   public void setIoLatencySrcBefore(java.lang.Float ioLatencySrcBefore) {
      this.ioLatencySrcBefore = ioLatencySrcBefore;
   }

  /**
   * Getter for HbrDiskMigrationAction <code>ioLatencyDstBefore</code> property.
   */
   @Override
   public java.lang.Float getIoLatencyDstBefore() {
      return this.ioLatencyDstBefore;
   }

  /**
   * Setter for HbrDiskMigrationAction <code>ioLatencyDstBefore</code> property.
   */
   @Override
   public void setIoLatencyDstBefore(java.lang.Float ioLatencyDstBefore) {
      this.ioLatencyDstBefore = ioLatencyDstBefore;
   }

   /**
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // 640 is an initial capacity hint that grows as needed, not an upper bound on the output.
      final StringBuilder sb = new StringBuilder(640);

      sb.append("(vim.storageDrs.HbrDiskMigrationAction) {\n");

      // Inherited values come first, so the output order does not match the constructor's
      // parameter order.
      sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            sb.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      // A null type is printed by append as the word null.
      sb.append("   ").append("type = ").append(this.getType()).append(",\n");
      sb.append("   ").append("target = ");
      // A null target prints as plain null. Otherwise its text form goes to StringUtil.indent with
      // false, unlike array elements, which use true.
      if (getTarget() == null) {
         sb.append("null");
      } else {
         sb.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getTarget() + "", false));
      }
      sb.append(",\n");
      sb.append("   ").append("collectionId = ").append(this.getCollectionId()).append(",\n");
      sb.append("   ").append("collectionName = ").append(this.getCollectionName()).append(",\n");
      sb.append("   ").append("diskIds = ");
      // A null array prints null. An empty one prints "(STRING) [\n   ]" with no entries.
      if (getDiskIds() == null) {
         sb.append("null");
      } else {
         sb.append("(STRING) [\n");
         for (int i = 0; i < getDiskIds().length; i++) {
            // Disk ids are appended directly without indent, and a null entry appears as null.
            sb.append("      ").append(getDiskIds()[i]);
            // For ids d1 and d2 the lines read "      d1," and then "      d2", followed by the
            // closing bracket.
            if (i < getDiskIds().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("source = ");
      // The same null-or-indent pattern as for target.
      if (getSource() == null) {
         sb.append("null");
      } else {
         sb.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getSource() + "", false));
      }
      sb.append(",\n");
      sb.append("   ").append("destination = ");
      if (getDestination() == null) {
         sb.append("null");
      } else {
         sb.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getDestination() + "", false));
      }
      sb.append(",\n");
      // Printed as a decimal long, for example 2048, or 0 when unset.
      sb.append("   ").append("sizeTransferred = ").append(this.getSizeTransferred()).append(",\n");
      // A null Float prints as null. A value such as 0.5f prints as 0.5.
      sb.append("   ").append("spaceUtilSrcBefore = ").append(this.getSpaceUtilSrcBefore()).append(",\n");
      sb.append("   ").append("spaceUtilDstBefore = ").append(this.getSpaceUtilDstBefore()).append(",\n");
      sb.append("   ").append("spaceUtilSrcAfter = ").append(this.getSpaceUtilSrcAfter()).append(",\n");
      sb.append("   ").append("spaceUtilDstAfter = ").append(this.getSpaceUtilDstAfter()).append(",\n");
      sb.append("   ").append("ioLatencySrcBefore = ").append(this.getIoLatencySrcBefore()).append(",\n");
      // This is the last field, so it closes the block with a newline and brace instead of a
      // comma.
      sb.append("   ").append("ioLatencyDstBefore = ").append(this.getIoLatencyDstBefore()).append("\n}");

      return sb.toString();
   }

}
