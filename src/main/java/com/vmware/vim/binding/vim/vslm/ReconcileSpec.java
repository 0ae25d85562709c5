/*
 * Carries the input for a reconcile run: a datastore reference, optional lists of disk paths to
 * include or exclude, two boxed flags for deep scan and dry run, and an integer report option.
 * Like the result types, it is a mutable DynamicDataImpl holder filled through its constructor,
 * setters or public fields, with arrays kept by reference. The class itself checks none of the
 * values, including whether the include and exclude lists overlap. toString renders every property
 * as indented text, with the datastore reference nested and the path lists printed one entry per
 * line.
 */
package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v9_0_0_0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type encapsulates the specification for parameters of reconcile.
 */
@versionClass(v9_0_0_0.class)
@wsdlName("VStorageObjectReconcileSpec")
@data
@propertyOrder({"datastore", "includeDiskPaths", "excludeDiskPaths", "deepScan", "dryRun",
               "generateReport"})
public class ReconcileSpec extends DynamicDataImpl {

   private static final long         serialVersionUID = 1L;
   // Its accessors are the only ones here without @optional, and they carry a @managedObjectType
   // annotation naming the Datastore binding class.
   public ManagedObjectReference     datastore;
   // These accessors are annotated @map() rather than the @list() used for arrays in
   // ReconcileResult; null and empty arrays are both accepted unchanged.
   public String[]                   includeDiskPaths;
   public String[]                   excludeDiskPaths;
   // Boxed flags: null means not set, which is distinct from false.
   public Boolean                    deepScan;
   public Boolean                    dryRun;
   // A boxed integer whose accepted values are not defined in this class; null means no option was
   // given.
   public Integer                    generateReport;

   // Every field starts null.
   public ReconcileSpec() { }

   public ReconcileSpec(
      ManagedObjectReference datastore,
      String[] includeDiskPaths,
      String[] excludeDiskPaths,
      Boolean deepScan,
      Boolean dryRun,
      Integer generateReport) {
      // Arrays are stored by reference, so later edits to the caller's arrays change this spec.
      this.datastore = datastore;
      this.includeDiskPaths = includeDiskPaths;
      this.excludeDiskPaths = excludeDiskPaths;
      this.deepScan = deepScan;
      this.dryRun = dryRun;
      this.generateReport = generateReport;
   }

   /**
    * The datastore managed object reference.
    */
   @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
   @versionClass(v9_0_0_0.class)
   public ManagedObjectReference getDatastore() {
      return this.datastore;
   }

   @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
   @versionClass(v9_0_0_0.class)
   public void setDatastore(
      ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   /**
    * List of datastore paths of first class disks to be included
    * for reconcile.
    */
   @map()
   @optional
   @versionClass(v9_0_0_0.class)
   public String[] getIncludeDiskPaths() {
      return this.includeDiskPaths;
   }

   @map()
   @optional
   @versionClass(v9_0_0_0.class)
   public void setIncludeDiskPaths(
      String[] includeDiskPaths) {
      this.includeDiskPaths = includeDiskPaths;
   }

   /**
    * List of datastore paths of first class disks to be excluded
    * from reconcile.
    */
   @map()
   @optional
   @versionClass(v9_0_0_0.class)
   public String[] getExcludeDiskPaths() {
      return this.excludeDiskPaths;
   }

   @map()
   @optional
   @versionClass(v9_0_0_0.class)
   public void setExcludeDiskPaths(
      String[] excludeDiskPaths) {
      this.excludeDiskPaths = excludeDiskPaths;
   }

   /**
    * If set to {@code true} performs a deep scan, {@code false}
    * otherwise.
    */
   @optional
   @versionClass(v9_0_0_0.class)
   @Deprecated
   public Boolean isDeepScan() {
      // Deprecated is-prefixed reader of the same field getDeepScan returns; toString uses this
      // form.
      return this.deepScan;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public Boolean getDeepScan() {
      return this.deepScan;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public void setDeepScan(
      Boolean deepScan) {
      this.deepScan = deepScan;
   }

   /**
    * If set to {@code true} performs a dry run of reconcile operation, {@code false}
    * otherwise.
    */
   @optional
   @versionClass(v9_0_0_0.class)
   @Deprecated
   public Boolean isDryRun() {
      // Deprecated twin of getDryRun over the same field; toString reads dryRun through it.
      return this.dryRun;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public Boolean getDryRun() {
      return this.dryRun;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public void setDryRun(
      Boolean dryRun) {
      this.dryRun = dryRun;
   }

   /**
    * Reconcile report generation option.
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public Integer getGenerateReport() {
      // Returns the boxed value unchanged; unboxing it while null throws NullPointerException.
      return this.generateReport;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public void setGenerateReport(
      Integer generateReport) {
      this.generateReport = generateReport;
   }

   @Override
   public String toString() {
      // 320 is only the starting capacity; long path lists make the builder grow.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.vslm.ReconcileSpec) {\n");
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
      objString.append("   ").append("datastore = ");
      // The datastore reference prints on the same line as its label through StringUtil.indent
      // with false, without the bracketed list header used for arrays.
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("includeDiskPaths = ");
      if (getIncludeDiskPaths() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getIncludeDiskPaths().length; i++) {
            // Strings are appended as they are, with no indent call; a null entry prints as null,
            // and every entry except the last is followed by a comma.
            objString.append("      ").append(getIncludeDiskPaths()[i]);
            if (i < getIncludeDiskPaths().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("excludeDiskPaths = ");
      if (getExcludeDiskPaths() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getExcludeDiskPaths().length; i++) {
            // Same layout as includeDiskPaths: a header line, one entry per line, then a closing
            // bracket.
            objString.append("      ").append(getExcludeDiskPaths()[i]);
            if (i < getExcludeDiskPaths().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The deprecated isDeepScan and isDryRun readers return the same fields as their
      // get-prefixed counterparts.
      objString.append("   ").append("deepScan = ").append(this.isDeepScan()).append(",\n");
      objString.append("   ").append("dryRun = ").append(this.isDryRun()).append(",\n");
      // generateReport is the last property, so it ends with a newline instead of a comma before
      // the closing brace.
      objString.append("   ").append("generateReport = ").append(this.getGenerateReport()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
