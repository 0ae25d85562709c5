/*
 * Produces the dotted path for each property of this type by appending field names to the supplied
 * prefix. It holds only final strings and no child builders, and it builds everything in a single
 * constructor pass.
 */
package com.vmware.vim.constants.vim.storageDrs;

public final class HBR_DISK_MIGRATION_ACTION
{
   public static final String NS_TYPE_ = "vim25:HbrDiskMigrationAction";
   /**
    * Named TYPE__ with two underscores because the instance field TYPE already holds the ".type"
    * path, and Java forbids two fields with the same name in one class; the other classes here use
    * TYPE_.
    */
   public static final String TYPE__ = "HbrDiskMigrationAction";


   public final String DYNAMIC_TYPE;
   /**
    * Path of the type property, for example "a.type" when the prefix is "a"; it is unrelated to
    * the static TYPE__ name.
    */
   public final String TYPE;
   public final String TARGET;
   public final String COLLECTION_ID;
   public final String COLLECTION_NAME;
   public final String DISK_IDS;
   public final String DISK_IDS_LENGTH_;
   public final String DISK_IDS_LENGTH_PC;
   public final String SOURCE;
   public final String DESTINATION;
   public final String SIZE_TRANSFERRED;
   public final String SPACE_UTIL_SRC_BEFORE;
   public final String SPACE_UTIL_DST_BEFORE;
   public final String SPACE_UTIL_SRC_AFTER;
   public final String SPACE_UTIL_DST_AFTER;
   public final String IO_LATENCY_SRC_BEFORE;
   public final String IO_LATENCY_DST_BEFORE;

   public HBR_DISK_MIGRATION_ACTION(String prefix)
   {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.TYPE = prefix + ".type";
      this.TARGET = prefix + ".target";
      this.COLLECTION_ID = prefix + ".collectionId";
      this.COLLECTION_NAME = prefix + ".collectionName";
      this.DISK_IDS = prefix + ".diskIds";
      // The length paths hang off DISK_IDS, so prefix "a" gives "a.diskIds._length" here and
      // "a.diskIds.length" on the next field.
      this.DISK_IDS_LENGTH_ = prefix + ".diskIds._length";
      this.DISK_IDS_LENGTH_PC = prefix + ".diskIds.length";
      this.SOURCE = prefix + ".source";
      this.DESTINATION = prefix + ".destination";
      this.SIZE_TRANSFERRED = prefix + ".sizeTransferred";
      this.SPACE_UTIL_SRC_BEFORE = prefix + ".spaceUtilSrcBefore";
      this.SPACE_UTIL_DST_BEFORE = prefix + ".spaceUtilDstBefore";
      this.SPACE_UTIL_SRC_AFTER = prefix + ".spaceUtilSrcAfter";
      this.SPACE_UTIL_DST_AFTER = prefix + ".spaceUtilDstAfter";
      this.IO_LATENCY_SRC_BEFORE = prefix + ".ioLatencySrcBefore";
      this.IO_LATENCY_DST_BEFORE = prefix + ".ioLatencyDstBefore";
   }
}
