/*
 * Holds the outcome of a reconcile run: a top-level object carries an array of per-host detail
 * records, and each record can carry an array of invalid disk paths with their reasons. All three
 * classes are mutable holders built on DynamicDataImpl. Values come in through constructors,
 * setters or direct field writes, and they are read back through getters. Annotations give each
 * type its wire name, the order of its properties, and which properties are optional or lists.
 * Arrays are stored and returned by reference, never copied. Each toString builds an indented text
 * block and nests the toString output of its child objects inside it.
 */
package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v9_0_0_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type returns reconcile details for all the hosts involved during reconciliation.
 */
@versionClass(v9_0_0_0.class)
@wsdlName("VStorageObjectReconcileResult")
@data
@propertyOrder({"reconcileDetails"})
public class ReconcileResult extends DynamicDataImpl {

   // Fixed serialization id: if it changes, instances serialized under the old value no longer
   // deserialize.
   private static final long         serialVersionUID = 1L;
   // May be null; the getter, setter and toString all read or write this field directly, and a
   // null value prints as the word null.
   public ReconcileDetail[]          reconcileDetails;

   // Leaves reconcileDetails null until a setter or direct assignment fills it.
   public ReconcileResult() { }

   public ReconcileResult(
      ReconcileDetail[] reconcileDetails) {
      // Keeps the caller's array itself, so later writes to that array show through this object.
      this.reconcileDetails = reconcileDetails;
   }

   /**
    * This data object holds details of a reconcile operation against a host.
    */
   @versionClass(v9_0_0_0.class)
   @wsdlName("VStorageObjectReconcileResultReconcileDetail")
   @data
   @propertyOrder({"hostName", "reconcileReportPath", "isReconciled", "isDeepScanned",
                  "numberOfReconcileIssues", "numberOfFcdsBeforeReconcile", "numberOfFcdsAfterReconcile",
                  "invalidDiskPaths"})
   public static class ReconcileDetail extends DynamicDataImpl {

      private static final long         serialVersionUID = 1L;
      // Every field here may be null; the constructor and setters store values without any check.
      public String                     hostName;
      public String                     reconcileReportPath;
      // Boxed so that null (not reported) stays distinct from false; reading it into a primitive
      // boolean while null throws NullPointerException.
      public Boolean                    isReconciled;
      public Boolean                    isDeepScanned;
      // The counts are independent boxed values; nothing ties the issue count to the difference
      // between the before and after counts.
      public Integer                    numberOfReconcileIssues;
      public Integer                    numberOfFcdsBeforeReconcile;
      public Integer                    numberOfFcdsAfterReconcile;
      // Same reference-sharing rule as reconcileDetails; both null and an empty array are
      // accepted.
      public InvalidDiskPath[]          invalidDiskPaths;

      // All eight fields start null.
      public ReconcileDetail() { }

      // Parameters follow the same order as the @propertyOrder list, so a positional call maps
      // one-to-one onto the declared property sequence.
      public ReconcileDetail(
         String hostName,
         String reconcileReportPath,
         Boolean isReconciled,
         Boolean isDeepScanned,
         Integer numberOfReconcileIssues,
         Integer numberOfFcdsBeforeReconcile,
         Integer numberOfFcdsAfterReconcile,
         InvalidDiskPath[] invalidDiskPaths) {
         this.hostName = hostName;
         this.reconcileReportPath = reconcileReportPath;
         this.isReconciled = isReconciled;
         this.isDeepScanned = isDeepScanned;
         this.numberOfReconcileIssues = numberOfReconcileIssues;
         this.numberOfFcdsBeforeReconcile = numberOfFcdsBeforeReconcile;
         this.numberOfFcdsAfterReconcile = numberOfFcdsAfterReconcile;
         this.invalidDiskPaths = invalidDiskPaths;
      }

      /**
       * Hostname of the host.
       */
      @optional
      @versionClass(v9_0_0_0.class)
      public String getHostName() {
         return this.hostName;
      }

      @optional
      @versionClass(v9_0_0_0.class)
      public void setHostName(
         String hostName) {
         this.hostName = hostName;
      }

      /**
       * Reconcile report path.
       */
      @optional
      @versionClass(v9_0_0_0.class)
      public String getReconcileReportPath() {
         return this.reconcileReportPath;
      }

      @optional
      @versionClass(v9_0_0_0.class)
      public void setReconcileReportPath(
         String reconcileReportPath) {
         this.reconcileReportPath = reconcileReportPath;
      }

      /**
       * Flag = {@code true} if the issues are reconciled in the
       * given datastore, {@code false} otherwise.
       */
      @optional
      @versionClass(v9_0_0_0.class)
      @Deprecated
      public Boolean isIsReconciled() {
         // Deprecated is-prefixed reader of the same field getIsReconciled returns; toString still
         // uses this form, so both must keep returning the same value.
         return this.isReconciled;
      }

      @optional
      @versionClass(v9_0_0_0.class)
      public Boolean getIsReconciled() {
         // Returns the boxed value as stored, null included.
         return this.isReconciled;
      }

      @optional
      @versionClass(v9_0_0_0.class)
      public void setIsReconciled(
         Boolean isReconciled) {
         this.isReconciled = isReconciled;
      }

      /**
       * Flag = {@code true} if a deep scan was performed on the given
       * datastore, {@code false} otherwise.
       */
      @optional
      @versionClass(v9_0_0_0.class)
      @Deprecated
      public Boolean isIsDeepScanned() {
         // Deprecated twin of getIsDeepScanned over the same field; toString reads through this
         // one.
         return this.isDeepScanned;
      }

      @optional
      @versionClass(v9_0_0_0.class)
      public Boolean getIsDeepScanned() {
         return this.isDeepScanned;
      }

      @optional
      @versionClass(v9_0_0_0.class)
      public void setIsDeepScanned(
         Boolean isDeepScanned) {
         this.isDeepScanned = isDeepScanned;
      }

      /**
       * Total number of reconcile issues observed in the given datastore.
       */
      @optional
      @versionClass(v9_0_0_0.class)
      public Integer getNumberOfReconcileIssues() {
         return this.numberOfReconcileIssues;
      }

      @optional
      @versionClass(v9_0_0_0.class)
      public void setNumberOfReconcileIssues(
         Integer numberOfReconcileIssues) {
         this.numberOfReconcileIssues = numberOfReconcileIssues;
      }

      /**
       * Total number of FCDs before reconcile for the given datastore.
       */
      @optional
      @versionClass(v9_0_0_0.class)
      public Integer getNumberOfFcdsBeforeReconcile() {
         return this.numberOfFcdsBeforeReconcile;
      }

      @optional
      @versionClass(v9_0_0_0.class)
      public void setNumberOfFcdsBeforeReconcile(
         Integer numberOfFcdsBeforeReconcile) {
         this.numberOfFcdsBeforeReconcile = numberOfFcdsBeforeReconcile;
      }

      /**
       * Total number of FCDs after reconcile for the given datastore.
       */
      @optional
      @versionClass(v9_0_0_0.class)
      public Integer getNumberOfFcdsAfterReconcile() {
         return this.numberOfFcdsAfterReconcile;
      }

      @optional
      @versionClass(v9_0_0_0.class)
      public void setNumberOfFcdsAfterReconcile(
         Integer numberOfFcdsAfterReconcile) {
         this.numberOfFcdsAfterReconcile = numberOfFcdsAfterReconcile;
      }

      /**
       * List of invalid first class disk datastore paths and corresponding
       * failure reason in the given datastore.
       */
      @list()
      @optional
      @versionClass(v9_0_0_0.class)
      public InvalidDiskPath[] getInvalidDiskPaths() {
         // Returns the stored array itself, not a copy; element writes by the caller change this
         // record.
         return this.invalidDiskPaths;
      }

      @list()
      @optional
      @versionClass(v9_0_0_0.class)
      public void setInvalidDiskPaths(
         InvalidDiskPath[] invalidDiskPaths) {
         this.invalidDiskPaths = invalidDiskPaths;
      }

      @Override
      public String toString() {
         // 400 is only a starting capacity; the builder grows when the text runs longer, for
         // example with many invalid disk paths.
         StringBuilder objString = new StringBuilder(400);
         objString.append("(vim.vslm.ReconcileDetail) {\n");
         // dynamicType and dynamicProperty come from the DynamicDataImpl base and are printed
         // before this class's own properties.
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints as null with no brackets, while an empty array prints an opening
         // bracket line followed by the closing bracket.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // Each element is converted by string concatenation, so a null element prints as
               // null, and StringUtil.indent is applied to the element's nested text.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // Puts a comma after every element except the last: with three elements, commas
               // follow indexes 0 and 1 but not 2.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("hostName = ").append(this.getHostName()).append(",\n");
         objString.append("   ").append("reconcileReportPath = ").append(this.getReconcileReportPath()).append(",\n");
         // Reads through the deprecated isIsReconciled, which returns the same field as
         // getIsReconciled.
         objString.append("   ").append("isReconciled = ").append(this.isIsReconciled()).append(",\n");
         objString.append("   ").append("isDeepScanned = ").append(this.isIsDeepScanned()).append(",\n");
         objString.append("   ").append("numberOfReconcileIssues = ").append(this.getNumberOfReconcileIssues()).append(",\n");
         objString.append("   ").append("numberOfFcdsBeforeReconcile = ").append(this.getNumberOfFcdsBeforeReconcile()).append(",\n");
         objString.append("   ").append("numberOfFcdsAfterReconcile = ").append(this.getNumberOfFcdsAfterReconcile()).append(",\n");
         objString.append("   ").append("invalidDiskPaths = ");
         // Same null-versus-bracket rule as dynamicProperty; each InvalidDiskPath's own multi-line
         // toString is nested inside the brackets.
         if (getInvalidDiskPaths() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vslm.InvalidDiskPath) [\n");
            for (int i = 0; i < getInvalidDiskPaths().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getInvalidDiskPaths()[i], true));
               if (i < getInvalidDiskPaths().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // The last property ends without a trailing comma, so the block closes directly after it.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * List of specification objects describing the reconcile details
    * for each host.
    */
   @list()
   @optional
   @versionClass(v9_0_0_0.class)
   public ReconcileDetail[] getReconcileDetails() {
      // Returns the live array; changes made through it affect this result.
      return this.reconcileDetails;
   }

   @list()
   @optional
   @versionClass(v9_0_0_0.class)
   public void setReconcileDetails(
      ReconcileDetail[] reconcileDetails) {
      // Replaces the array reference; passing null clears the details.
      this.reconcileDetails = reconcileDetails;
   }

   /**
    * This data object holds details of an invalid disk path and failure reason.
    */
   @versionClass(v9_0_0_0.class)
   @wsdlName("VStorageObjectReconcileResultInvalidDiskPath")
   @data
   @propertyOrder({"path", "reason"})
   public static class InvalidDiskPath extends DynamicDataImpl {

      private static final long         serialVersionUID = 1L;
      // Both fields may be null; the constructor and setters store them unchecked.
      public String                     path;
      public String                     reason;

      public InvalidDiskPath() { }

      public InvalidDiskPath(
         String path,
         String reason) {
         this.path = path;
         this.reason = reason;
      }

      // Unlike the ReconcileDetail accessors, these carry no @optional annotation.
      @versionClass(v9_0_0_0.class)
      public String getPath() {
         return this.path;
      }

      @versionClass(v9_0_0_0.class)
      public void setPath(
         String path) {
         this.path = path;
      }

      @versionClass(v9_0_0_0.class)
      public String getReason() {
         return this.reason;
      }

      @versionClass(v9_0_0_0.class)
      public void setReason(
         String reason) {
         this.reason = reason;
      }

      @Override
      public String toString() {
         // 160 is only an initial capacity hint for the builder.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vslm.InvalidDiskPath) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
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
         objString.append("   ").append("path = ").append(this.getPath()).append(",\n");
         // reason is the last property, so it ends with a newline instead of a comma.
         objString.append("   ").append("reason = ").append(this.getReason()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   @Override
   public String toString() {
      // 120 is a starting capacity; nested detail blocks make the builder grow past it.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vslm.ReconcileResult) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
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
      objString.append("   ").append("reconcileDetails = ");
      if (getReconcileDetails() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vslm.ReconcileDetail) [\n");
         for (int i = 0; i < getReconcileDetails().length; i++) {
            // Each detail's full toString, including its own nested invalid-path list, is inserted
            // here through StringUtil.indent.
            objString.append("      ").append(StringUtil.indent("" + getReconcileDetails()[i], true));
            if (i < getReconcileDetails().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma after the last property; the block closes on its own line.
      objString.append("\n}");
      return objString.toString();
   }
}
