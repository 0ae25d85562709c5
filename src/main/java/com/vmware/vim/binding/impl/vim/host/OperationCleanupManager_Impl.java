/*
 * Two mutable data holders, one for a host operation record and one for the cleanup items it
 * lists, each with an empty constructor, an all-fields constructor, plain getters and setters, and
 * a toString that prints a brace-delimited multi-line dump. OperationEntryImpl keeps an array of
 * CleanupItemEntry objects, and its toString renders each element through that element's own
 * toString, so CleanupItemEntryImpl dumps appear nested inside the operation dump. No field is
 * validated, so any string or array may be null, and the array is stored and returned by
 * reference.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.OperationCleanupManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The outer class holds no state and only groups the two nested static classes.
 */
public class OperationCleanupManager_Impl {

   public static class OperationEntryImpl extends OperationCleanupManager.OperationEntry {

      private static final long serialVersionUID = 1L;

      private String hlogFile;
      /**
       * A primitive long, so the empty constructor leaves it at 0, while the strings and itemList
       * start as null.
       */
      private long opId;
      private String opState;
      private String opActivity;
      private String curHostUuid;
      /**
       * The caller's array reference is kept as is, not copied. toString prints null when it is
       * unset and an empty bracket pair when its length is zero.
       */
      private OperationCleanupManager.CleanupItemEntry[] itemList;

      /**
       * Constructor
       *
       */
      public OperationEntryImpl() {
      }

      /**
       * Data Object Constructor
       *
       * @param hlogFile
       * @param opId
       * @param opState
       * @param opActivity
       * @param curHostUuid
       * @param itemList
       */
      public OperationEntryImpl(final String hlogFile, final long opId,
            final String opState, final String opActivity,
            final String curHostUuid, final OperationCleanupManager.CleanupItemEntry[] itemList) {
         this.hlogFile = hlogFile;
         this.opId = opId;
         this.opState = opState;
         this.opActivity = opActivity;
         this.curHostUuid = curHostUuid;
         // The array is assigned directly, so later changes the caller makes to its elements show
         // up in this entry.
         this.itemList = itemList;
      }

      public String getHlogFile() {
         return this.hlogFile;
      }

      public void setHlogFile(final String hlogFile) {
         this.hlogFile = hlogFile;
      }

      public long getOpId() {
         return this.opId;
      }

      public void setOpId(final long opId) {
         this.opId = opId;
      }

      public String getOpState() {
         return this.opState;
      }

      public void setOpState(final String opState) {
         this.opState = opState;
      }

      public String getOpActivity() {
         return this.opActivity;
      }

      public void setOpActivity(final String opActivity) {
         this.opActivity = opActivity;
      }

      public String getCurHostUuid() {
         return this.curHostUuid;
      }

      public void setCurHostUuid(final String curHostUuid) {
         this.curHostUuid = curHostUuid;
      }

      public OperationCleanupManager.CleanupItemEntry[] getItemList() {
         // This returns the internal array itself, so writing into it changes this entry without
         // going through setItemList.
         return this.itemList;
      }

      public void setItemList(final OperationCleanupManager.CleanupItemEntry[] itemList) {
         this.itemList = itemList;
      }

      public String toString() {
         // 320 is only an initial capacity hint, and the builder grows as needed for long lists.
         StringBuilder builder = new StringBuilder(320);
         builder.append("(vim.host.OperationEntry) {\n");
         builder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         builder.append("   ").append("dynamicProperty = ");
         // When dynamicProperty is unset, the literal null is printed instead of iterating, which
         // avoids a NullPointerException on length.
         if (getDynamicProperty() == null) {
            builder.append("null");
         } else {
            builder.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length; i++) {
               // Concatenating with an empty string turns a null element into the text null rather
               // than throwing. The result goes through StringUtil.indent before being placed
               // after the six-space prefix.
               builder.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               // A comma is added only between elements: with three elements, indices 0 and 1 get
               // one and index 2 does not.
               if (i < (getDynamicProperty().length -1)) {
                  builder.append(",");
               }
               builder.append("\n");
            }
            builder.append("   ").append("]");
         }
         // This separator follows the dynamicProperty block in both the null and non-null
         // branches.
         builder.append(",\n");
         builder.append("   ").append("hlogFile = ").append(getHlogFile()).append(",\n");
         builder.append("   ").append("opId = ").append(getOpId()).append(",\n");
         builder.append("   ").append("opState = ").append(getOpState()).append(",\n");
         builder.append("   ").append("opActivity = ").append(getOpActivity()).append(",\n");
         builder.append("   ").append("curHostUuid = ").append(getCurHostUuid()).append(",\n");
         builder.append("   ").append("itemList = ");
         if (getItemList() == null) {
            builder.append("null");
         } else {
            builder.append("(vim.host.CleanupItemEntry) [\n");
            for (int i=0; i < getItemList().length; i++) {
               builder.append("      ").append(StringUtil.indent(""+getItemList()[i], true));
               if (i < (getItemList().length -1)) {
                  builder.append(",");
               }
               builder.append("\n");
            }
            builder.append("   ").append("]");
         }
         // itemList is the last field, so it gets no trailing comma and the closing brace sits on
         // its own line.
         builder.append("\n}");
         return builder.toString();
      }

   }

   /**
    * A cleanup item made of three strings, printed nested inside OperationEntryImpl dumps when
    * held in an itemList array.
    */
   public static class CleanupItemEntryImpl extends OperationCleanupManager.CleanupItemEntry {

      private static final long serialVersionUID = 1L;

      private String path;
      private String type;
      /**
       * All three fields start as null with the empty constructor.
       */
      private String removeUpon;

      /**
       * Constructor
       *
       */
      public CleanupItemEntryImpl() {
      }

      /**
       * Data Object Constructor
       *
       * @param path
       * @param type
       * @param removeUpon
       */
      public CleanupItemEntryImpl(final String path, final String type,
            final String removeUpon) {
         this.path = path;
         this.type = type;
         this.removeUpon = removeUpon;
      }

      public String getPath() {
         return this.path;
      }

      public void setPath(final String path) {
         this.path = path;
      }

      public String getType() {
         return this.type;
      }

      public void setType(final String type) {
         this.type = type;
      }

      public String getRemoveUpon() {
         return this.removeUpon;
      }

      public void setRemoveUpon(final String removeUpon) {
         this.removeUpon = removeUpon;
      }

      public String toString() {
         // 200 is a sizing hint only, smaller than the operation entry's because there are fewer
         // fields.
         StringBuilder builder = new StringBuilder(200);
         builder.append("(vim.host.CleanupItemEntry) {\n");
         builder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         builder.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            builder.append("null");
         } else {
            builder.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length; i++) {
               builder.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               // This uses the same rule as the operation entry: a comma follows every element
               // except the last.
               if (i < (getDynamicProperty().length -1)) {
                  builder.append(",");
               }
               builder.append("\n");
            }
            builder.append("   ").append("]");
         }
         builder.append(",\n");
         builder.append("   ").append("path = ").append(getPath()).append(",\n");
         builder.append("   ").append("type = ").append(getType()).append(",\n");
         // removeUpon ends with a newline instead of a comma because it is the final field before
         // the closing brace.
         builder.append("   ").append("removeUpon = ").append(getRemoveUpon()).append("\n");
         builder.append("}");
         return builder.toString();
      }
   }
}
