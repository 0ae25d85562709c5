/*
 * Defines a managed task interface and the data types it reports, describing per-object progress
 * and outcome of a replication group operation. The five property accessors each hand back an
 * array of entries through the Future passed in, since they return nothing. Every entry extends
 * ResultsEntry, which pairs an int progress with an optional Result holding info records,
 * warnings, a fault and an arbitrary data object. Each subclass adds a key: a
 * ManagedObjectReference for protected VMs and groups, or a String for consistency groups and
 * virtual machines. Each data class also builds its own indented, multi-line toString text,
 * printing null fields as "null".
 */
package com.vmware.vim.binding.dr.replication;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Provides detailed information about the progress of the recovery operation.
 */
@fullyQualifiedEvdatixName("dr.replication.GroupOperationTask")
@managed
@internal
@versionClass(version0.class)
@wsdlName("DrReplicationGroupOperationTask")
public interface GroupOperationTask extends Task {
   /**
    * The entry array is delivered through the supplied Future, as the method returns void.
    * Elements are GroupEntry, so each key is a ManagedObjectReference whose annotated type is
    * ProtectionGroup.
    */
   @readonly
   @name("vmGroupEntry")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @versionClass(version0.class)
   @optional
   @map
   public void getVmGroupEntry(
      @optional Future<GroupEntry[]> entries);

   /**
    * Uses the same GroupEntry element type as getVmGroupEntry, so only the property name tells a
    * caller which of the two group lists it received.
    */
   @readonly
   @name("spGroupEntry")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @versionClass(version0.class)
   @optional
   @map
   public void getSpGroupEntry(
      @optional Future<GroupEntry[]> entries);

   /**
    * Consistency groups are keyed by a plain String rather than by a managed object reference, so
    * the key cannot be resolved as a managed object.
    */
   @readonly
   @name("consistencyGroupEntry")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @versionClass(version0.class)
   @optional
   @map
   public void getConsistencyGroupEntry(
      @optional Future<ConsistencyGroupEntry[]> entries);

   /**
    * Each ProtectedVmEntry key is a ManagedObjectReference annotated as a ProtectedVm. This
    * differs from virtualMachineEntry, whose key is a String.
    */
   @readonly
   @name("protectedVmEntry")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @versionClass(version0.class)
   @optional
   @map
   public void getProtectedVmEntry(
      @optional Future<ProtectedVmEntry[]> entries);

   /**
    * Virtual machines are keyed by String here, unlike protectedVmEntry, which carries a managed
    * object reference for the same kind of subject.
    */
   @readonly
   @name("virtualMachineEntry")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @versionClass(version0.class)
   @optional
   @map
   public void getVirtualMachineEntry(
      @optional Future<VirtualMachineEntry[]> entries);

   /**
    * Outcome of the operation for one entry. The four fields are public as well as exposed through
    * getters and setters, so callers can bypass the setters, and no accessor validates or copies
    * anything. The propertyOrder annotation lists the fields in the same order toString prints
    * them.
    */
   @versionClass(version0.class)
   @wsdlName("DrReplicationGroupOperationTaskResult")
   @data
   @propertyOrder({"info","warning","fault","data"})
   public static class Result extends DynamicDataImpl {
      // A fixed serialVersionUID of 1 is declared by every nested data class. Changing it makes
      // previously serialized instances fail to deserialize under Java serialization.
      private static final long serialVersionUID = 1L;
      // May be null or empty, and toString tells the two apart: null prints "null", while an empty
      // array prints its type header and a closing bracket.
      public RecoveryOperationInfo[] info;
      // Declared element type is Exception, though toString labels the printed list as
      // evdatix.MethodFault.
      public Exception[] warning;
      public Exception fault;
      // Any object; toString renders it only through its own toString, wrapped by
      // StringUtil.indent.
      public Object data;
      // Leaves every field null, which toString handles by printing "null" for each.
      public Result() {
      }
      // Stores each argument as given. The arrays are not copied, so later changes the caller
      // makes to them show through this object.
      public Result(RecoveryOperationInfo[] info, Exception[] warning, Exception fault, Object data) {
         this.info = info;
         this.warning = warning;
         this.fault = fault;
         this.data = data;
      }
      @list
      @optional
      @versionClass(version0.class)
      public RecoveryOperationInfo[] getInfo() {
         // Returns the stored array reference itself, so changes to its elements alter this
         // Result.
         return this.info;
      }
      @list
      @optional
      @versionClass(version0.class)
      public void setInfo(RecoveryOperationInfo[] info) {
         // Replaces the reference without copying; null is accepted.
         this.info = info;
      }
      @list
      @optional
      @versionClass(version0.class)
      public Exception[] getWarning() {
         return this.warning;
      }
      @list
      @optional
      @versionClass(version0.class)
      public void setWarning(Exception[] warning) {
         this.warning = warning;
      }
      @optional
      @versionClass(version0.class)
      public Exception getFault() {
         return this.fault;
      }
      @optional
      @versionClass(version0.class)
      public void setFault(Exception fault) {
         this.fault = fault;
      }
      @optional
      @versionClass(version0.class)
      public Object getData() {
         return this.data;
      }
      @optional
      @versionClass(version0.class)
      public void setData(Object data) {
         this.data = data;
      }
      // Builds a header line, then "   name = value" lines for dynamicType, dynamicProperty, info,
      // warning, fault and data, joined by ",\n" and closed by "\n}". Array fields print a typed
      // header, then one element per line indented six spaces, with commas between elements but
      // none after the last. For example, info holding a and b prints "[\n      a,\n      b\n
      // ]".
      public String toString() {
         // 240 is only an initial capacity hint; the builder grows as needed for long nested
         // output.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(dr.replication.Result) {\n");
         objString
               .append("   ")
               .append("dynamicType")
               .append(" = ")
               .append(getDynamicType())
               .append(",\n");
         objString.append("   ").append("dynamicProperty").append(" = ");
         // getDynamicProperty comes from DynamicDataImpl; its null and non-null cases print
         // differently, matching the array fields below.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Calls the getter again on every pass, so the array must not be swapped by another
            // thread while printing.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // Concatenating with "" turns a null element into the text "null" instead of
               // throwing. The true flag is passed so the element's own line breaks are indented
               // to sit under this list.
               objString
                     .append("      ")
                     .append(
                           StringUtil.indent(
                                 "" + getDynamicProperty()[i], true));
               // Adds a comma after every element except the last. A one-element array therefore
               // prints no comma.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("info").append(" = ");
         if (getInfo() == null) {
            objString.append("null");
         } else {
            objString.append("(dr.replication.RecoveryOperationInfo) [\n");
            for (int i = 0; i < getInfo().length; i++) {
               objString
                     .append("      ")
                     .append(
                           StringUtil.indent(
                                 "" + getInfo()[i], true));
               if (i < getInfo().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("warning").append(" = ");
         if (getWarning() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.MethodFault) [\n");
            for (int i = 0; i < getWarning().length; i++) {
               objString
                     .append("      ")
                     .append(
                           StringUtil.indent(
                                 "" + getWarning()[i], true));
               if (i < getWarning().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("fault").append(" = ");
         // Single values print inline after "fault = ", with indent's flag false instead of the
         // true used for list elements.
         if (getFault() == null) {
            objString.append("null");
         } else {
            objString.append(
                  StringUtil.indent("" + getFault(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("data").append(" = ");
         if (getData() == null) {
            objString.append("null");
         } else {
            objString.append(
                  StringUtil.indent("" + getData(), false));
         }
         // No trailing comma follows the last field, so the output ends "data = ...\n}".
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Common base of the four keyed entry types, holding the progress figure and the optional
    * Result for one object.
    */
   @versionClass(version0.class)
   @wsdlName("DrReplicationGroupOperationTaskResultsEntry")
   @data
   @propertyOrder({"progress","result"})
   public static class ResultsEntry extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // Primitive, so it defaults to 0 and is never null. The setter stores any int without a
      // range check, including negative values.
      public int progress;
      // Optional, so null means no outcome has been recorded; toString prints "null" for it.
      public Result result;
      public ResultsEntry() {
      }
      // Used by every subclass constructor through super(progress, result).
      public ResultsEntry(int progress, Result result) {
         this.progress = progress;
         this.result = result;
      }
      @versionClass(version0.class)
      public int getProgress() {
         return this.progress;
      }
      @versionClass(version0.class)
      public void setProgress(int progress) {
         this.progress = progress;
      }
      @optional
      @versionClass(version0.class)
      public Result getResult() {
         return this.result;
      }
      @optional
      @versionClass(version0.class)
      public void setResult(Result result) {
         this.result = result;
      }
      // Prints dynamicType, dynamicProperty, progress and result. Progress is appended as a plain
      // number, while a non-null result's multi-line text is passed through StringUtil.indent so
      // it nests under "result = ".
      public String toString() {
         // Initial capacity of 160 is smaller than Result's 240 because this object prints fewer
         // top-level fields.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(dr.replication.ResultsEntry) {\n");
         objString
               .append("   ")
               .append("dynamicType")
               .append(" = ")
               .append(getDynamicType())
               .append(",\n");
         objString.append("   ").append("dynamicProperty").append(" = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString
                     .append("      ")
                     .append(
                           StringUtil.indent(
                                 "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ")
               .append("progress")
               .append(" = ")
               .append(getProgress())
               .append(",\n");
         objString.append("   ").append("result").append(" = ");
         if (getResult() == null) {
            objString.append("null");
         } else {
            objString.append(
                  StringUtil.indent("" + getResult(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Entry for one protected VM. toString repeats ResultsEntry's printing instead of calling
    * super.toString, so a field added to ResultsEntry must also be added to this printer.
    */
   @versionClass(version0.class)
   @wsdlName("DrReplicationGroupOperationTaskProtectedVmEntry")
   @data
   @propertyOrder("key")
   public static class ProtectedVmEntry extends ResultsEntry {
      private static final long serialVersionUID = 1L;
      /**
       * This field is declared separately in each subclass. The managedObjectType annotation on
       * its accessors names ProtectedVm, but the setter accepts any reference without checking its
       * type.
       */
      public ManagedObjectReference key;
      public ProtectedVmEntry() {
      }
      /**
       * Hands progress and result to ResultsEntry first, then stores the key.
       */
      public ProtectedVmEntry(int progress, Result result, ManagedObjectReference key) {
         super(progress, result);
         this.key = key;
      }
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
      @versionClass(version0.class)
      public ManagedObjectReference getKey() {
         return this.key;
      }
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
      @versionClass(version0.class)
      public void setKey(ManagedObjectReference key) {
         this.key = key;
      }
      /**
       * Same layout as ResultsEntry.toString with a trailing "key = ..." line. The key is indented
       * through StringUtil.indent when non-null.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(dr.replication.ProtectedVmEntry) {\n");
         objString
               .append("   ")
               .append("dynamicType")
               .append(" = ")
               .append(getDynamicType())
               .append(",\n");
         objString.append("   ").append("dynamicProperty").append(" = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString
                     .append("      ")
                     .append(
                           StringUtil.indent(
                                 "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ")
               .append("progress")
               .append(" = ")
               .append(getProgress())
               .append(",\n");
         objString.append("   ").append("result").append(" = ");
         if (getResult() == null) {
            objString.append("null");
         } else {
            objString.append(
                  StringUtil.indent("" + getResult(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("key").append(" = ");
         // A null key prints "null" rather than calling indent on the text "null".
         if (getKey() == null) {
            objString.append("null");
         } else {
            objString.append(
                  StringUtil.indent("" + getKey(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Entry type shared by the vmGroupEntry and spGroupEntry properties. Its key is annotated as a
    * ProtectionGroup reference.
    */
   @versionClass(version0.class)
   @wsdlName("DrReplicationGroupOperationTaskGroupEntry")
   @data
   @propertyOrder("key")
   public static class GroupEntry extends ResultsEntry {
      private static final long serialVersionUID = 1L;
      /**
       * Separate from the same-named field in the other subclasses. A GroupEntry's key is
       * unrelated to a ProtectedVmEntry's key.
       */
      public ManagedObjectReference key;
      public GroupEntry() {
      }
      public GroupEntry(int progress, Result result, ManagedObjectReference key) {
         super(progress, result);
         this.key = key;
      }
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @versionClass(version0.class)
      public ManagedObjectReference getKey() {
         return this.key;
      }
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @versionClass(version0.class)
      public void setKey(ManagedObjectReference key) {
         this.key = key;
      }
      /**
       * Mirrors ProtectedVmEntry.toString except for the header line, so output of the two differs
       * only in its type label and key value.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(dr.replication.GroupEntry) {\n");
         objString
               .append("   ")
               .append("dynamicType")
               .append(" = ")
               .append(getDynamicType())
               .append(",\n");
         objString.append("   ").append("dynamicProperty").append(" = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString
                     .append("      ")
                     .append(
                           StringUtil.indent(
                                 "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ")
               .append("progress")
               .append(" = ")
               .append(getProgress())
               .append(",\n");
         objString.append("   ").append("result").append(" = ");
         if (getResult() == null) {
            objString.append("null");
         } else {
            objString.append(
                  StringUtil.indent("" + getResult(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("key").append(" = ");
         // Like the other reference keys, a null key is printed as the word "null".
         if (getKey() == null) {
            objString.append("null");
         } else {
            objString.append(
                  StringUtil.indent("" + getKey(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Entry for one consistency group, identified by a String key rather than a managed object
    * reference.
    */
   @versionClass(version0.class)
   @wsdlName("DrReplicationGroupOperationTaskConsistencyGroupEntry")
   @data
   @propertyOrder("key")
   public static class ConsistencyGroupEntry extends ResultsEntry {
      private static final long serialVersionUID = 1L;
      /**
       * No accessor checks this String, so null and empty keys are stored as given.
       */
      public String key;
      public ConsistencyGroupEntry() {
      }
      public ConsistencyGroupEntry(int progress, Result result, String key) {
         super(progress, result);
         this.key = key;
      }
      @versionClass(version0.class)
      public String getKey() {
         return this.key;
      }
      @versionClass(version0.class)
      public void setKey(String key) {
         this.key = key;
      }
      /**
       * Unlike the reference-keyed entries, the key is appended directly and not passed through
       * StringUtil.indent.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(dr.replication.ConsistencyGroupEntry) {\n");
         objString
               .append("   ")
               .append("dynamicType")
               .append(" = ")
               .append(getDynamicType())
               .append(",\n");
         objString.append("   ").append("dynamicProperty").append(" = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString
                     .append("      ")
                     .append(
                           StringUtil.indent(
                                 "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ")
               .append("progress")
               .append(" = ")
               .append(getProgress())
               .append(",\n");
         objString.append("   ").append("result").append(" = ");
         if (getResult() == null) {
            objString.append("null");
         } else {
            objString.append(
                  StringUtil.indent("" + getResult(), false));
         }
         objString.append(",\n");
         // StringBuilder.append with a null String writes "null", so a missing key prints like the
         // other null fields. A key with line breaks would not be indented.
         objString.append("   ")
               .append("key")
               .append(" = ")
               .append(getKey())
               .append("\n}");
         return objString.toString();
      }
   }

   /**
    * Entry for one virtual machine keyed by String, with the same shape and printing rules as
    * ConsistencyGroupEntry.
    */
   @versionClass(version0.class)
   @wsdlName("DrReplicationGroupOperationTaskVirtualMachineEntry")
   @data
   @propertyOrder("key")
   public static class VirtualMachineEntry extends ResultsEntry {
      private static final long serialVersionUID = 1L;
      /**
       * A free-form String with no format check. It is separate from ProtectedVmEntry's reference
       * key.
       */
      public String key;
      public VirtualMachineEntry() {
      }
      public VirtualMachineEntry(int progress, Result result, String key) {
         super(progress, result);
         this.key = key;
      }
      @versionClass(version0.class)
      public String getKey() {
         return this.key;
      }
      @versionClass(version0.class)
      public void setKey(String key) {
         this.key = key;
      }
      /**
       * Same structure as ConsistencyGroupEntry.toString apart from the header. The key is printed
       * raw and ends the block with "\n}".
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(dr.replication.VirtualMachineEntry) {\n");
         objString
               .append("   ")
               .append("dynamicType")
               .append(" = ")
               .append(getDynamicType())
               .append(",\n");
         objString.append("   ").append("dynamicProperty").append(" = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString
                     .append("      ")
                     .append(
                           StringUtil.indent(
                                 "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ")
               .append("progress")
               .append(" = ")
               .append(getProgress())
               .append(",\n");
         objString.append("   ").append("result").append(" = ");
         if (getResult() == null) {
            objString.append("null");
         } else {
            objString.append(
                  StringUtil.indent("" + getResult(), false));
         }
         objString.append(",\n");
         // The key needs no null check here because appending a null String yields "null".
         objString.append("   ")
               .append("key")
               .append(" = ")
               .append(getKey())
               .append("\n}");
         return objString.toString();
      }
   }
}
