/*
 * Defines the data-object classes nested in ClusterComputeResource_Impl. Each is a plain value
 * holder: a caller fills it through the field-taking constructor, or through the no-argument
 * constructor plus setters, and reads it back through getters. No value is checked or derived.
 * Each setter and each field-taking constructor stores the given value or reference as is, so
 * arrays and Calendar objects stay shared with whoever passed them. The only logic is toString,
 * which every class builds the same way: a type header, the inherited dynamicType and
 * dynamicProperty entries, then its own fields, with nested objects and array elements rendered
 * through StringUtil.indent. Seven classes extend DynamicDataImpl, while SummaryImpl extends
 * ComputeResource_Impl.SummaryImpl and prints that parent's nine values before its own.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.cluster.DasAdmissionControlInfo;
import com.vmware.vim.binding.vim.cluster.DasData;
import com.vmware.vim.binding.vim.cluster.UsageSummary;
import com.vmware.vim.binding.vim.vm.FaultToleranceConfigSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Binding helper implementations for type "vim.ClusterComputeResource".
 */
public class ClusterComputeResource_Impl {

   /**
    * Pairs a url string with a nested DrmDumpInfo. Both fields are optional in the sense that
    * nothing here rejects null, and toString prints null for either.
    */
   public static class DrmBundleInfoImpl extends DynamicDataImpl implements
                                                                ClusterComputeResource.DrmBundleInfo {
      /**
       * A fixed serialization id means Java serialization will not reject an older stream just
       * because fields were added or removed. Field changes therefore have to stay compatible with
       * already serialized instances.
       */
      private static final long serialVersionUID = 1L;

      private String              url;

      private ClusterComputeResource.DrmDumpInfo drmDumpInfo;

      /**
       * Leaves url and drmDumpInfo null until the setters are called, so toString on a fresh
       * instance prints "url = null" and "drmDumpInfo = null".
       */
      public DrmBundleInfoImpl() {
      }

      /**
       * Stores both arguments without checks. The DrmDumpInfo reference is kept, not copied, so
       * later changes made through the caller's reference are visible here.
       */
      public DrmBundleInfoImpl(String url, ClusterComputeResource.DrmDumpInfo drmDumpInfo) {
         this.url = url;
         this.drmDumpInfo = drmDumpInfo;
      }

      public String getUrl() {
         return this.url;
      }

      public void setUrl(String url) {
         this.url = url;
      }

      public ClusterComputeResource.DrmDumpInfo getDrmDumpInfo() {
         return this.drmDumpInfo;
      }

      public void setDrmDumpInfo(ClusterComputeResource.DrmDumpInfo drmDumpInfo) {
         this.drmDumpInfo = drmDumpInfo;
      }

      /**
       * Builds a brace-delimited block with one "name = value" line per field, each indented three
       * spaces. Every line except the last ends with a comma. The 160 passed to StringBuilder is
       * only an initial capacity, and the buffer grows if the text is longer.
       */
      public String toString() {
         StringBuilder buf = new StringBuilder(160);
         buf.append("(vim.DrmBundleInfo) {\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         buf.append("   ").append("dynamicProperty = ");
         // Null and empty print differently. A null array prints the word null, while a
         // zero-length array prints the "(evdatix.DynamicProperty) [" header followed directly by
         // a line holding only "   ]".
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            // The comma goes after every element except the one at index length - 1. With two
            // properties, the output is "[", then "      p0,", then "      p1", then "   ]".
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // Concatenating with "" turns a null element into the text "null" instead of
               // throwing. The element's text then goes through StringUtil.indent with true, the
               // flag every array element in this file uses.
               buf.append("      ").append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         // The separator after dynamicProperty is appended unconditionally, so it follows both the
         // null branch and the closing bracket.
         buf.append(",\n");
         // The url is appended raw, without quotes, and a null url appears as the bare word null.
         buf.append("   ").append("url = ").append(getUrl()).append(",\n");
         buf.append("   ").append("drmDumpInfo = ");
         // A single nested object goes through StringUtil.indent with false. Array elements use
         // true instead.
         if (getDrmDumpInfo() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(("" + getDrmDumpInfo()), false));
         }
         // The last field ends with a bare newline rather than ",\n". A field appended after
         // drmDumpInfo would need this line changed to keep the comma pattern.
         buf.append("\n");
         buf.append("}");
         return buf.toString();
      }
   }

   /**
    * Holds a dump-file count and two timestamps. No relation between them is enforced, so the
    * count can be zero while timestamps are set, and the earliest timestamp can be later than the
    * latest.
    */
   public static class DrmDumpInfoImpl extends DynamicDataImpl implements
                                                              ClusterComputeResource.DrmDumpInfo {
      private static final long serialVersionUID = 1L;

      /**
       * A primitive int, so an instance made with the no-argument constructor reports 0 rather
       * than null.
       */
      private int               totalNumberOfDumpFiles;

      /**
       * Calendar is mutable and is held by reference. Changing the caller's Calendar after
       * construction or after a setter call also changes what this object returns.
       */
      private Calendar          latestDumpFileTimestamp;

      private Calendar          earliestDumpFileTimestamp;

      public DrmDumpInfoImpl() {
      }

      /**
       * Arguments are taken in the order count, latest, earliest. Swapping the two Calendar
       * arguments compiles without error because they share a type.
       */
      public DrmDumpInfoImpl(
         int totalNumberOfDumpFiles,
         Calendar latestDumpFileTimestamp,
         Calendar earliestDumpFileTimestamp) {
         this.totalNumberOfDumpFiles = totalNumberOfDumpFiles;
         this.latestDumpFileTimestamp = latestDumpFileTimestamp;
         this.earliestDumpFileTimestamp = earliestDumpFileTimestamp;
      }

      public int getTotalNumberOfDumpFiles() {
         return this.totalNumberOfDumpFiles;
      }

      public void setTotalNumberOfDumpFiles(int totalNumberOfDumpFiles) {
         this.totalNumberOfDumpFiles = totalNumberOfDumpFiles;
      }

      public Calendar getLatestDumpFileTimestamp() {
         return this.latestDumpFileTimestamp;
      }

      public void setLatestDumpFileTimestamp(Calendar latestDumpFileTimestamp) {
         this.latestDumpFileTimestamp = latestDumpFileTimestamp;
      }

      public Calendar getEarliestDumpFileTimestamp() {
         return this.earliestDumpFileTimestamp;
      }

      public void setEarliestDumpFileTimestamp(Calendar earliestDumpFileTimestamp) {
         this.earliestDumpFileTimestamp = earliestDumpFileTimestamp;
      }

      public String toString() {
         // Initial capacity of 200 characters, a sizing hint only.
         StringBuilder buf = new StringBuilder(200);
         buf.append("(vim.DrmDumpInfo) {\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         // The int is appended as decimal digits, so 0 prints as "totalNumberOfDumpFiles = 0".
         buf
            .append("   ")
            .append("totalNumberOfDumpFiles = ")
            .append(getTotalNumberOfDumpFiles())
            .append(",\n");
         // The Calendar is appended through its own toString, which prints its internal field dump
         // rather than a formatted date. A null timestamp prints as null.
         buf
            .append("   ")
            .append("latestDumpFileTimestamp = ")
            .append(getLatestDumpFileTimestamp())
            .append(",\n");
         // earliestDumpFileTimestamp is the last field, so its line ends with a bare newline
         // instead of ",\n".
         buf
            .append("   ")
            .append("earliestDumpFileTimestamp = ")
            .append(getEarliestDumpFileTimestamp())
            .append("\n");
         buf.append("}");
         return buf.toString();
      }
   }

   /**
    * Carries two independent arrays of exceptions, one for errors and one for warnings. Nothing
    * here requires either to be non-null, and an empty array is kept distinct from null.
    */
   public static class FtCompatibilityResultImpl extends DynamicDataImpl implements
                                                                        ClusterComputeResource.FtCompatibilityResult {
      private static final long serialVersionUID = 1L;

      /**
       * The field is declared as Exception[], but toString prints these entries under the fixed
       * header "(evdatix.MethodFault)", whatever the runtime class of each element.
       */
      private Exception[]       errors;

      /**
       * Same shape and printing rules as errors. The array reference is stored as given.
       */
      private Exception[]       warnings;

      /**
       * Both arrays stay null until set, and toString then prints "errors = null" and "warnings =
       * null".
       */
      public FtCompatibilityResultImpl() {
      }

      /**
       * Takes errors before warnings. Both parameters are Exception[], so passing them in the
       * wrong order is not caught by the compiler.
       */
      public FtCompatibilityResultImpl(Exception[] errors, Exception[] warnings) {
         this.errors = errors;
         this.warnings = warnings;
      }

      public Exception[] getErrors() {
         return this.errors;
      }

      public void setErrors(Exception[] errors) {
         this.errors = errors;
      }

      public Exception[] getWarnings() {
         return this.warnings;
      }

      public void setWarnings(Exception[] warnings) {
         this.warnings = warnings;
      }

      /**
       * Prints dynamicType, dynamicProperty, errors and warnings in that order. The three arrays
       * share the same loop shape: a header, indented elements separated by commas, and a closing
       * bracket.
       */
      public String toString() {
         StringBuilder buf = new StringBuilder(160);
         buf.append("(vim.FtCompatibilityResult) {\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         buf.append("   ").append("errors = ");
         // A null errors array prints null, while a zero-length one prints the header and closing
         // bracket with nothing between them.
         if (getErrors() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.MethodFault) [\n");
            for (int i = 0; i < getErrors().length; i++) {
               // Each exception is turned to text with its toString, which for Throwable is the
               // class name followed by the message when one is set. A null slot prints as "null".
               buf.append("      ").append(StringUtil.indent(("" + getErrors()[i]), true));
               if (i < getErrors().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         // A comma always follows errors, because warnings is printed after it.
         buf.append(",\n");
         buf.append("   ").append("warnings = ");
         if (getWarnings() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.MethodFault) [\n");
            for (int i = 0; i < getWarnings().length; i++) {
               buf.append("      ").append(StringUtil.indent(("" + getWarnings()[i]), true));
               if (i < getWarnings().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         // warnings is the final field, so only a newline separates it from the closing brace.
         buf.append("\n");
         buf.append("}");
         return buf.toString();
      }
   }

   /**
    * Has the same two Exception[] fields and the same toString layout as
    * FtCompatibilityResultImpl. Only the "(vim.FtConfigSpecVerificationResult)" header differs, so
    * a change to one layout is not picked up by the other.
    */
   public static class FtConfigSpecVerificationResultImpl extends DynamicDataImpl implements
                                                                                ClusterComputeResource.FtConfigSpecVerificationResult {
      private static final long serialVersionUID = 1L;

      private Exception[]       errors;

      private Exception[]       warnings;

      /**
       * Fields start as null.
       */
      public FtConfigSpecVerificationResultImpl() {
      }

      /**
       * Stores the two array references in the order errors, then warnings.
       */
      public FtConfigSpecVerificationResultImpl(Exception[] errors, Exception[] warnings) {
         this.errors = errors;
         this.warnings = warnings;
      }

      public Exception[] getErrors() {
         return this.errors;
      }

      public void setErrors(Exception[] errors) {
         this.errors = errors;
      }

      public Exception[] getWarnings() {
         return this.warnings;
      }

      public void setWarnings(Exception[] warnings) {
         this.warnings = warnings;
      }

      /**
       * Output for two errors and a null warnings array: the errors block lists two indented
       * entries separated by a comma, then the line "   warnings = null".
       */
      public String toString() {
         StringBuilder buf = new StringBuilder(160);
         buf.append("(vim.FtConfigSpecVerificationResult) {\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         buf.append("   ").append("errors = ");
         if (getErrors() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.MethodFault) [\n");
            for (int i = 0; i < getErrors().length; i++) {
               buf.append("      ").append(StringUtil.indent(("" + getErrors()[i]), true));
               if (i < getErrors().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         buf.append("   ").append("warnings = ");
         if (getWarnings() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.MethodFault) [\n");
            for (int i = 0; i < getWarnings().length; i++) {
               buf.append("      ").append(StringUtil.indent(("" + getWarnings()[i]), true));
               if (i < getWarnings().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append("\n");
         buf.append("}");
         return buf.toString();
      }
   }

   /**
    * Pairs one host reference with three arrays of datastore references. Each array is printed
    * under its own field name, and nothing relates the lengths or contents of the three arrays.
    */
   public static class FtCompatibleDatastoresResultImpl extends DynamicDataImpl implements
                                                                               ClusterComputeResource.FtCompatibleDatastoresResult {
      private static final long    serialVersionUID = 1L;

      /**
       * A single ManagedObjectReference. It is printed through StringUtil.indent with false, like
       * the other single nested values in this file.
       */
      private ManagedObjectReference        primaryHost;

      /**
       * The three datastore arrays are stored and returned by reference. A caller that edits the
       * returned array edits this object's contents.
       */
      private ManagedObjectReference[]      compatibleFtMetadataDatastores;

      private ManagedObjectReference[]      compatibleFtSecondaryConfigDatastores;

      private ManagedObjectReference[]      compatibleFtSecondaryDiskDatastores;

      public FtCompatibleDatastoresResultImpl() {
      }

      /**
       * Argument order follows field order: primary host, then metadata, secondary config and
       * secondary disk datastores. All three arrays have the same type, so a mix-up is not caught
       * at compile time.
       */
      public FtCompatibleDatastoresResultImpl(
         ManagedObjectReference primaryHost,
         ManagedObjectReference[] compatibleFtMetadataDatastores,
         ManagedObjectReference[] compatibleFtSecondaryConfigDatastores,
         ManagedObjectReference[] compatibleFtSecondaryDiskDatastores) {
         this.primaryHost = primaryHost;
         this.compatibleFtMetadataDatastores = compatibleFtMetadataDatastores;
         this.compatibleFtSecondaryConfigDatastores = compatibleFtSecondaryConfigDatastores;
         this.compatibleFtSecondaryDiskDatastores = compatibleFtSecondaryDiskDatastores;
      }

      public ManagedObjectReference getPrimaryHost() {
         return this.primaryHost;
      }

      public void setPrimaryHost(ManagedObjectReference primaryHost) {
         this.primaryHost = primaryHost;
      }

      public ManagedObjectReference[] getCompatibleFtMetadataDatastores() {
         return this.compatibleFtMetadataDatastores;
      }

      public void setCompatibleFtMetadataDatastores(
         ManagedObjectReference[] compatibleFtMetadataDatastores) {
         this.compatibleFtMetadataDatastores = compatibleFtMetadataDatastores;
      }

      public ManagedObjectReference[] getCompatibleFtSecondaryConfigDatastores() {
         return this.compatibleFtSecondaryConfigDatastores;
      }

      public void setCompatibleFtSecondaryConfigDatastores(
         ManagedObjectReference[] compatibleFtSecondaryConfigDatastores) {
         this.compatibleFtSecondaryConfigDatastores = compatibleFtSecondaryConfigDatastores;
      }

      public ManagedObjectReference[] getCompatibleFtSecondaryDiskDatastores() {
         return this.compatibleFtSecondaryDiskDatastores;
      }

      public void setCompatibleFtSecondaryDiskDatastores(
         ManagedObjectReference[] compatibleFtSecondaryDiskDatastores) {
         this.compatibleFtSecondaryDiskDatastores = compatibleFtSecondaryDiskDatastores;
      }

      /**
       * The capacity of 240 is larger than the other DynamicDataImpl classes in this file,
       * matching the longer field names. It is still only a starting size.
       */
      public String toString() {
         StringBuilder buf = new StringBuilder(240);
         buf.append("(vim.FtCompatibleDatastoresResult) {\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         buf.append("   ").append("primaryHost = ");
         // A null primaryHost prints as null, and anything else goes through StringUtil.indent
         // with false.
         if (getPrimaryHost() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(("" + getPrimaryHost()), false));
         }
         buf.append(",\n");
         buf.append("   ").append("compatibleFtMetadataDatastores = ");
         if (getCompatibleFtMetadataDatastores() == null) {
            buf.append("null");
         } else {
            // Every element of the three datastore arrays is printed under the "(vim.Datastore)"
            // header. Each element is printed through its own toString, so the header does not
            // change with the element's runtime type.
            buf.append("(vim.Datastore) [\n");
            for (int i = 0; i < getCompatibleFtMetadataDatastores().length; i++) {
               buf
                  .append("      ")
                  .append(StringUtil.indent(("" + getCompatibleFtMetadataDatastores()[i]), true));
               if (i < getCompatibleFtMetadataDatastores().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         // Each array block is followed by ",\n" except the last, keeping one field per line.
         buf.append(",\n");
         buf.append("   ").append("compatibleFtSecondaryConfigDatastores = ");
         if (getCompatibleFtSecondaryConfigDatastores() == null) {
            buf.append("null");
         } else {
            buf.append("(vim.Datastore) [\n");
            for (int i = 0; i < getCompatibleFtSecondaryConfigDatastores().length; i++) {
               buf
                  .append("      ")
                  .append(StringUtil.indent(("" + getCompatibleFtSecondaryConfigDatastores()[i]), true));
               if (i < getCompatibleFtSecondaryConfigDatastores().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         buf.append("   ").append("compatibleFtSecondaryDiskDatastores = ");
         if (getCompatibleFtSecondaryDiskDatastores() == null) {
            buf.append("null");
         } else {
            buf.append("(vim.Datastore) [\n");
            for (int i = 0; i < getCompatibleFtSecondaryDiskDatastores().length; i++) {
               buf
                  .append("      ")
                  .append(StringUtil.indent(("" + getCompatibleFtSecondaryDiskDatastores()[i]), true));
               if (i < getCompatibleFtSecondaryDiskDatastores().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         // The disk-datastore array is last, so only a newline precedes the closing brace.
         buf.append("\n");
         buf.append("}");
         return buf.toString();
      }
   }

   /**
    * Adds a FaultToleranceConfigSpec to the errors and warnings pair. The spec is printed as a
    * nested object, and the two arrays use the same rules as in the other result classes here.
    */
   public static class FtCompatibleDatastoreResultImpl extends DynamicDataImpl implements
                                                                            ClusterComputeResource.FtCompatibleDatastoreResult {
      private static final long        serialVersionUID = 1L;

      /**
       * Held by reference. toString prints it via its own toString, indented with the false flag.
       */
      private FaultToleranceConfigSpec spec;

      private Exception[]              errors;

      private Exception[]              warnings;

      /**
       * All three fields start null.
       */
      public FtCompatibleDatastoreResultImpl() {
      }

      /**
       * Takes the spec first, then errors, then warnings, which is the same order toString prints
       * them after the dynamic entries.
       */
      public FtCompatibleDatastoreResultImpl(
         FaultToleranceConfigSpec spec,
         Exception[] errors,
         Exception[] warnings) {
         this.spec = spec;
         this.errors = errors;
         this.warnings = warnings;
      }

      public FaultToleranceConfigSpec getSpec() {
         return this.spec;
      }

      public void setSpec(FaultToleranceConfigSpec spec) {
         this.spec = spec;
      }

      public Exception[] getErrors() {
         return this.errors;
      }

      public void setErrors(Exception[] errors) {
         this.errors = errors;
      }

      public Exception[] getWarnings() {
         return this.warnings;
      }

      public void setWarnings(Exception[] warnings) {
         this.warnings = warnings;
      }

      /**
       * The layout is header, dynamicType, dynamicProperty, spec, errors, warnings, then the
       * closing brace. Each line but the last ends with a comma.
       */
      public String toString() {
         StringBuilder buf = new StringBuilder(200);
         buf.append("(vim.FtCompatibleDatastoreResult) {\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         buf.append("   ").append("spec = ");
         // A null spec prints the word null, and the following comma is still appended.
         if (getSpec() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(("" + getSpec()), false));
         }
         buf.append(",\n");
         buf.append("   ").append("errors = ");
         if (getErrors() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.MethodFault) [\n");
            for (int i = 0; i < getErrors().length; i++) {
               buf.append("      ").append(StringUtil.indent(("" + getErrors()[i]), true));
               if (i < getErrors().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         buf.append("   ").append("warnings = ");
         if (getWarnings() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.MethodFault) [\n");
            for (int i = 0; i < getWarnings().length; i++) {
               buf.append("      ").append(StringUtil.indent(("" + getWarnings()[i]), true));
               if (i < getWarnings().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         // Closes after warnings with a newline and no comma.
         buf.append("\n");
         buf.append("}");
         return buf.toString();
      }
   }

   /**
    * Pairs a host reference with errors and warnings arrays. It is printed like
    * FtCompatibleDatastoreResultImpl, except that the first own field is a single
    * ManagedObjectReference rather than a spec.
    */
   public static class FtCompatibleHostResultImpl extends DynamicDataImpl implements
                                                                         ClusterComputeResource.FtCompatibleHostResult {
      private static final long   serialVersionUID = 1L;

      /**
       * Stored and returned by reference, with no null check.
       */
      private ManagedObjectReference       ftHost;

      private Exception[]         errors;

      private Exception[]         warnings;

      public FtCompatibleHostResultImpl() {
      }

      /**
       * Argument order is host, errors, warnings. Nothing ties the host to the contents of either
       * array.
       */
      public FtCompatibleHostResultImpl(
         ManagedObjectReference ftHost,
         Exception[] errors,
         Exception[] warnings) {
         this.ftHost = ftHost;
         this.errors = errors;
         this.warnings = warnings;
      }

      public ManagedObjectReference getFtHost() {
         return this.ftHost;
      }

      public void setFtHost(ManagedObjectReference ftHost) {
         this.ftHost = ftHost;
      }

      public Exception[] getErrors() {
         return this.errors;
      }

      public void setErrors(Exception[] errors) {
         this.errors = errors;
      }

      public Exception[] getWarnings() {
         return this.warnings;
      }

      public void setWarnings(Exception[] warnings) {
         this.warnings = warnings;
      }

      /**
       * The capacity of 200 is a hint. Output with a host and empty arrays lists the host on one
       * line, then "errors = " and "warnings = " each followed by an empty bracket pair.
       */
      public String toString() {
         StringBuilder buf = new StringBuilder(200);
         buf.append("(vim.FtCompatibleHostResult) {\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         buf.append("   ").append("ftHost = ");
         // A null ftHost prints as null, and otherwise the reference's toString goes through
         // StringUtil.indent with false.
         if (getFtHost() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(("" + getFtHost()), false));
         }
         buf.append(",\n");
         buf.append("   ").append("errors = ");
         if (getErrors() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.MethodFault) [\n");
            for (int i = 0; i < getErrors().length; i++) {
               buf.append("      ").append(StringUtil.indent(("" + getErrors()[i]), true));
               if (i < getErrors().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         buf.append("   ").append("warnings = ");
         if (getWarnings() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.MethodFault) [\n");
            for (int i = 0; i < getWarnings().length; i++) {
               buf.append("      ").append(StringUtil.indent(("" + getWarnings()[i]), true));
               if (i < getWarnings().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append("\n");
         buf.append("}");
         return buf.toString();
      }
   }

   /**
    * Extends the parent summary's nine values (CPU, memory, core and thread counts, host counts
    * and overall status) with eight cluster values. The parent's values are reached only through
    * the inherited getters, and this class adds no fields for them.
    */
   public static class SummaryImpl extends ComputeResource_Impl.SummaryImpl implements
                                                                   ClusterComputeResource.Summary {
      /**
       * A fixed serialization id, so field changes here and in the parent must stay compatible
       * with already serialized data.
       */
      private static final long  serialVersionUID = 1L;

      /**
       * The two int fields, currentFailoverLevel and numVmotions, default to 0 when the
       * no-argument constructor is used, so 0 cannot be told apart from "never set".
       */
      private int                currentFailoverLevel;

      private DasAdmissionControlInfo admissionControlInfo;

      private int                numVmotions;

      /**
       * targetBalance and currentBalance are Integer, so unlike the int fields they can be absent.
       * An unset value prints as null in toString.
       */
      private Integer            targetBalance;

      private Integer            currentBalance;

      private UsageSummary       usageSummary;

      private String             currentEVCModeKey;

      private DasData            dasData;

      /**
       * Leaves every field of this class at its default: 0 for the two ints and null for the rest.
       * The parent's values are left as the parent's no-argument constructor sets them.
       */
      public SummaryImpl() {
      }

      /**
       * Seventeen arguments: the first nine are forwarded to the parent constructor in the same
       * order, and the last eight are stored here. Several neighbours share a type, such as
       * totalCpu and effectiveCpu, so a swap is not caught by the compiler.
       */
      public SummaryImpl(
         int totalCpu,
         long totalMemory,
         short numCpuCores,
         short numCpuThreads,
         int effectiveCpu,
         long effectiveMemory,
         int numHosts,
         int numEffectiveHosts,
         ManagedEntity.Status overallStatus,
         int currentFailoverLevel,
         DasAdmissionControlInfo admissionControlInfo,
         int numVmotions,
         Integer targetBalance,
         Integer currentBalance,
         UsageSummary usageSummary,
         String currentEVCModeKey,
         DasData dasData) {
         // Java requires the parent constructor to run first. The parent's values are therefore
         // set before any field of this class is assigned.
         super(
            totalCpu,
            totalMemory,
            numCpuCores,
            numCpuThreads,
            effectiveCpu,
            effectiveMemory,
            numHosts,
            numEffectiveHosts,
            overallStatus);
         this.currentFailoverLevel = currentFailoverLevel;
         this.admissionControlInfo = admissionControlInfo;
         this.numVmotions = numVmotions;
         this.targetBalance = targetBalance;
         this.currentBalance = currentBalance;
         this.usageSummary = usageSummary;
         this.currentEVCModeKey = currentEVCModeKey;
         this.dasData = dasData;
      }

      public int getCurrentFailoverLevel() {
         return this.currentFailoverLevel;
      }

      public void setCurrentFailoverLevel(int currentFailoverLevel) {
         this.currentFailoverLevel = currentFailoverLevel;
      }

      public DasAdmissionControlInfo getAdmissionControlInfo() {
         return this.admissionControlInfo;
      }

      public void setAdmissionControlInfo(DasAdmissionControlInfo admissionControlInfo) {
         this.admissionControlInfo = admissionControlInfo;
      }

      public int getNumVmotions() {
         return this.numVmotions;
      }

      public void setNumVmotions(int numVmotions) {
         this.numVmotions = numVmotions;
      }

      public Integer getTargetBalance() {
         return this.targetBalance;
      }

      public void setTargetBalance(Integer targetBalance) {
         this.targetBalance = targetBalance;
      }

      public Integer getCurrentBalance() {
         return this.currentBalance;
      }

      public void setCurrentBalance(Integer currentBalance) {
         this.currentBalance = currentBalance;
      }

      public UsageSummary getUsageSummary() {
         return this.usageSummary;
      }

      public void setUsageSummary(UsageSummary usageSummary) {
         this.usageSummary = usageSummary;
      }

      public String getCurrentEVCModeKey() {
         return this.currentEVCModeKey;
      }

      public void setCurrentEVCModeKey(String currentEVCModeKey) {
         this.currentEVCModeKey = currentEVCModeKey;
      }

      public DasData getDasData() {
         return this.dasData;
      }

      public void setDasData(DasData dasData) {
         this.dasData = dasData;
      }

      public String toString() {
         // The capacity of 760 reflects the seventeen own and inherited values plus the dynamic
         // entries. It is a sizing hint only.
         StringBuilder buf = new StringBuilder(760);
         // The header printed here is "(vim.Summary)", so code that parses this text sees that
         // label.
         buf.append("(vim.Summary) {\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         // The nine inherited values are printed through their getters, in the same order as the
         // constructor's first nine parameters. Primitive values print as plain numbers.
         buf.append("   ").append("totalCpu = ").append(getTotalCpu()).append(",\n");
         buf.append("   ").append("totalMemory = ").append(getTotalMemory()).append(",\n");
         buf.append("   ").append("numCpuCores = ").append(getNumCpuCores()).append(",\n");
         buf.append("   ").append("numCpuThreads = ").append(getNumCpuThreads()).append(",\n");
         buf.append("   ").append("effectiveCpu = ").append(getEffectiveCpu()).append(",\n");
         buf
            .append("   ")
            .append("effectiveMemory = ")
            .append(getEffectiveMemory())
            .append(",\n");
         buf.append("   ").append("numHosts = ").append(getNumHosts()).append(",\n");
         buf
            .append("   ")
            .append("numEffectiveHosts = ")
            .append(getNumEffectiveHosts())
            .append(",\n");
         // overallStatus is appended through its toString, and a null status prints as null.
         buf.append("   ").append("overallStatus = ").append(getOverallStatus()).append(",\n");
         // Own fields start here, in the same order as the constructor's last eight parameters.
         buf
            .append("   ")
            .append("currentFailoverLevel = ")
            .append(getCurrentFailoverLevel())
            .append(",\n");
         buf.append("   ").append("admissionControlInfo = ");
         // The nested admission-control object is printed indented with the false flag, or as null
         // when absent.
         if (getAdmissionControlInfo() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(("" + getAdmissionControlInfo()), false));
         }
         buf.append(",\n");
         buf.append("   ").append("numVmotions = ").append(getNumVmotions()).append(",\n");
         // An Integer appended to a StringBuilder prints its number, or null when the field is
         // unset. For example, an unset targetBalance gives "targetBalance = null".
         buf.append("   ").append("targetBalance = ").append(getTargetBalance()).append(",\n");
         buf.append("   ").append("currentBalance = ").append(getCurrentBalance()).append(",\n");
         buf.append("   ").append("usageSummary = ");
         if (getUsageSummary() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(("" + getUsageSummary()), false));
         }
         buf.append(",\n");
         // The mode key is appended raw, with no quotes, so an empty string and null look
         // different: an empty string leaves nothing after "= ", while null prints the word null.
         buf
            .append("   ")
            .append("currentEVCModeKey = ")
            .append(getCurrentEVCModeKey())
            .append(",\n");
         buf.append("   ").append("dasData = ");
         // dasData is the last field, so after its value only a newline and the closing brace
         // follow.
         if (getDasData() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(("" + getDasData()), false));
         }
         buf.append("\n");
         buf.append("}");
         return buf.toString();
      }
   }
}
