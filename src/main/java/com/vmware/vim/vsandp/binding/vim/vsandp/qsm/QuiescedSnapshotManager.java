package com.vmware.vim.vsandp.binding.vim.vsandp.qsm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

import java.util.Calendar;

/**
 * The QuiescedSnapshotManager managed object provides the API for
 * vSAN Data Protection to manage quiesced snapshots.
 */
@managed
@internal
@versionClass(version11.class)
@wsdlName("VsanDpQsmQuiescedSnapshotManager")
public interface QuiescedSnapshotManager extends ManagedObject
{
   //
   // Nested dependent types
   //

   /** Defines QuiesceSnapshotSpec */
   @internal
   @versionClass(version11.class)
   @wsdlName("VsanDpQsmQuiescedSnapshotManagerQuiesceSnapshotSpec")
   @data
   @propertyOrder({
      "cgId", "snapshotTag"})
   public static class QuiesceSnapshotSpec extends DynamicDataImpl
   {
      // Fixed serialization version. Changing it stops previously serialized instances from
      // deserializing into this class.
      private static final long serialVersionUID = 1L;

      //
      // public properties
      //

      /** The ID of the consistency group to snapshot. */
      public String cgId;

      /** The tag of this snapshot. */
      public String snapshotTag;

      /**
       * Default constructor
       */
      public QuiesceSnapshotSpec () { }

      /**
       * Constructs and initializes a new instance.
       *
       * @param cgId The value of cgId property.
       * @param snapshotTag The value of snapshotTag property.
       */
      public QuiesceSnapshotSpec (
          String  cgId
         ,
          String  snapshotTag)
      {
         // Both values are stored as given, with no check. Null or empty IDs are accepted here and
         // reach the server unchanged.
         this.cgId = cgId;
         this.snapshotTag = snapshotTag;
      }

      // cgId and snapshotTag are named in @propertyOrder above. Renaming or adding a property here
      // means updating that list to match.
      @versionClass(version11.class)
      public String getCgId()
      {
          return this.cgId;
      }
      @versionClass(version11.class)
      public void setCgId(String cgId)
      {
          this.cgId = cgId;
      }

      @versionClass(version11.class)
      public String getSnapshotTag()
      {
          return this.snapshotTag;
      }
      @versionClass(version11.class)
      public void setSnapshotTag(String snapshotTag)
      {
          this.snapshotTag = snapshotTag;
      }

      /**
       * Return string representation
       *
       * @return String representation.
       */
      @Override
      public String toString() {
         // Starting capacity only. The builder grows past 160 when IDs or dynamic properties are
         // long.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vsandp.qsm.QuiesceSnapshotSpec) {\n");

         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // The "" + concatenation turns a null element into the text "null" instead of
               // throwing.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // A comma follows every element but the last; two elements give one comma.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         objString.append("   ").append("cgId = ").append(getCgId()).append(",\n");

         // snapshotTag is the last field, so no trailing comma follows it. A null tag prints as
         // "null".
         objString.append("   ").append("snapshotTag = ").append(getSnapshotTag());

         objString.append("\n}");
         return objString.toString();
      }
   }

   /** Defines QuiesceType */
   @internal
   @versionClass(version11.class)
   @wsdlName("VsanDpQsmQuiescedSnapshotManagerQuiesceType")
   public enum QuiesceType {
      /**
       * QuiescedSnapshot.quiesceType is declared as a String, not as this enum, so nothing in this
       * file ties its value to these constants. Renaming a constant changes its name() text.
       */
      application,
      filesystem,
      none
   }

   /** Defines QuiescedSnapshot */
   @internal
   @versionClass(version11.class)
   @wsdlName("VsanDpQsmQuiescedSnapshotManagerQuiescedSnapshot")
   @data
   @propertyOrder({
      "snapshotId", "createTime", "quiesceType"})
   public static class QuiescedSnapshot extends DynamicDataImpl
   {
      // Fixed serialization version. Changing it stops previously serialized instances from
      // deserializing into this class.
      private static final long serialVersionUID = 1L;

      //
      // public properties
      //

      /** The ID of the snapshot. */
      public String snapshotId;

      /** The time when the snapshot was taken. */
      public Calendar createTime;

      /** The quiescing method used to create the snapshot. */
      public String quiesceType;

      /**
       * Default constructor
       */
      public QuiescedSnapshot () { }

      /**
       * Constructs and initializes a new instance.
       *
       * @param snapshotId The value of snapshotId property.
       * @param createTime The value of createTime property.
       * @param quiesceType The value of quiesceType property.
       */
      public QuiescedSnapshot (
          String  snapshotId
         ,
          Calendar  createTime
         ,
          String  quiesceType)
      {
         this.snapshotId = snapshotId;
         // The Calendar is kept by reference, not copied. A caller that later changes its Calendar
         // also changes this snapshot's createTime.
         this.createTime = createTime;
         this.quiesceType = quiesceType;
      }

      @versionClass(version11.class)
      public String getSnapshotId()
      {
          return this.snapshotId;
      }
      @versionClass(version11.class)
      public void setSnapshotId(String snapshotId)
      {
          this.snapshotId = snapshotId;
      }

      @versionClass(version11.class)
      public Calendar getCreateTime()
      {
          return this.createTime;
      }
      @versionClass(version11.class)
      public void setCreateTime(Calendar createTime)
      {
          this.createTime = createTime;
      }

      @versionClass(version11.class)
      public String getQuiesceType()
      {
          return this.quiesceType;
      }
      @versionClass(version11.class)
      public void setQuiesceType(String quiesceType)
      {
          this.quiesceType = quiesceType;
      }

      /**
       * Return string representation
       *
       * @return String representation.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vsandp.qsm.QuiescedSnapshot) {\n");

         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         objString.append("   ").append("snapshotId = ").append(getSnapshotId()).append(",\n");

         // This prints Calendar's own toString(), a dump of its fields rather than a formatted
         // timestamp. A null createTime prints as "null".
         objString.append("   ").append("createTime = ").append(getCreateTime()).append(",\n");

         // quiesceType is the last field, so no trailing comma is appended after it.
         objString.append("   ").append("quiesceType = ").append(getQuiesceType());

         objString.append("\n}");
         return objString.toString();
      }
   }

   /** Defines QuiescedSnapshotResult */
   @internal
   @versionClass(version11.class)
   @wsdlName("VsanDpQsmQuiescedSnapshotManagerQuiescedSnapshotResult")
   @data
   @propertyOrder({
      "snapshot", "error"})
   public static class QuiescedSnapshotResult extends DynamicDataImpl
   {
      // Fixed serialization version. Changing it stops previously serialized instances from
      // deserializing into this class.
      private static final long serialVersionUID = 1L;

      //
      // public properties
      //

      /** information about the quiesced snapshot if there is one. */
      public QuiescedSnapshot snapshot;

      /** fault represents the failure if quiesced snapshot cannot be reported. */
      public Exception error;

      /**
       * Default constructor
       */
      public QuiescedSnapshotResult () { }

      /**
       * Constructs and initializes a new instance.
       *
       * @param snapshot The value of snapshot property.
       * @param error The value of error property.
       */
      public QuiescedSnapshotResult (
          QuiescedSnapshot  snapshot
         ,
          Exception  error)
      {
         // Nothing here enforces that exactly one of snapshot and error is set. Both, either or
         // neither may be non-null.
         this.snapshot = snapshot;
         this.error = error;
      }

      // Both properties are @optional, so callers must handle a null snapshot and a null error
      // independently.
      @optional
      @versionClass(version11.class)
      public QuiescedSnapshot getSnapshot()
      {
          return this.snapshot;
      }
      @optional
      @versionClass(version11.class)
      public void setSnapshot(QuiescedSnapshot snapshot)
      {
          this.snapshot = snapshot;
      }

      @optional
      @versionClass(version11.class)
      public Exception getError()
      {
          return this.error;
      }
      @optional
      @versionClass(version11.class)
      public void setError(Exception error)
      {
          this.error = error;
      }

      /**
       * Return string representation
       *
       * @return String representation.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vsandp.qsm.QuiescedSnapshotResult) {\n");

         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         objString.append("   ").append("snapshot = ");
         if (getSnapshot() == null) {
            objString.append("null");
         } else {
            // The nested snapshot is printed through its own toString() and then passed through
            // StringUtil.indent before it is appended.
            objString.append(StringUtil.indent("" + getSnapshot(), false));
         }
         objString.append(",\n");

         objString.append("   ").append("error = ");
         if (getError() == null) {
            objString.append("null");
         } else {
            // An Exception prints through its toString(), which gives the class name and message
            // but no stack trace.
            objString.append(StringUtil.indent("" + getError(), false));
         }

         // error is the last field, so the closing brace follows it with no comma.
         objString.append("\n}");
         return objString.toString();
      }
   }

   //
   // Methods
   //


   /**
    * Creates a quiesced snapshot of a consistency group.
    *
    * @param spec Parameters describing the quiesced snapshot
    */
   @versionClass(version11.class)
   @wsdlName("QuiescedSnapshotTake_Task")
   @task
   @internal
   @faults({"TaskInProgress", "NotFound"})
   public void takeSnapshot(
     @name("spec") @versionClass(version11.class) QuiesceSnapshotSpec spec,
     @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Creates a quiesced snapshot of a consistency group.
    *
    * @param spec Parameters describing the quiesced snapshot
    */
   @wsdlName("QuiescedSnapshotTake_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference takeSnapshot(
     QuiesceSnapshotSpec spec)
      throws TaskInProgress, 
             NotFound;


   /**
    * Removes a quiesced snapshot from a consistency group.
    *
    * @param cgId ID of the consistency group to remove the quiesced
    *    snapshot from.
    * @param snapshotId ID of the quiesced snapshot to remove
    * @param checkSnapshotLibIfNotFound If true, it will check snapshotlib
    * for any stale snapshot when it can not found it in consistency group.
    */
   @versionClass(version11.class)
   @wsdlName("QuiescedSnapshotRemove_Task")
   @task
   @internal
   @faults("NotFound")
   public void removeSnapshot(
     @name("cgId") @versionClass(version11.class) String cgId,
     @name("snapshotId") @versionClass(version11.class) String snapshotId,
     @name("checkSnapshotLibIfNotFound") @versionClass(version11.class) boolean checkSnapshotLibIfNotFound,
     @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Removes a quiesced snapshot from a consistency group.
    *
    * @param cgId ID of the consistency group to remove the quiesced
    *    snapshot from.
    * @param snapshotId ID of the quiesced snapshot to remove
    * @param checkSnapshotLibIfNotFound If true, it will check snapshotlib
    * for any stale snapshot when it can not found it in consistency group.
    */
   @wsdlName("QuiescedSnapshotRemove_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference removeSnapshot(
     String cgId,
     String snapshotId,
     boolean checkSnapshotLibIfNotFound)
      throws NotFound;


   /**
    * Cleans up quiesced snapshots of a consistency group.
    *
    * @param cgId ID of the consistency group to cleanup quiesced
    *    snapshots on.
    * @param nsUri URI of namespace to cleanup snapshots on.
    */
   @versionClass(version11.class)
   @wsdlName("QuiescedSnapshotCleanup_Task")
   @task
   @internal
   @faults("NotFound")
   public void CleanupQsmSnapshots(
     @name("cgId") @versionClass(version11.class) String cgId,
     @name("nsUri") @versionClass(version11.class) String nsUri,
     @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Cleans up quiesced snapshots of a consistency group.
    *
    * @param cgId ID of the consistency group to cleanup quiesced
    *    snapshots on.
    * @param nsUri URI of namespace to cleanup snapshots on.
    */
   @wsdlName("QuiescedSnapshotCleanup_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference CleanupQsmSnapshots(
     String cgId,
     String nsUri)
      throws NotFound;



}
