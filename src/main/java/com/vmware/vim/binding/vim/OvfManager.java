/*
 * Declares the remote interface for an OVF service object, together with the plain data records
 * its calls take and return. A caller fills a parameter record and passes it with a descriptor
 * string or object references to validateHost, parseDescriptor, createImportSpec, createDescriptor
 * or deployVm. Four of the five parameter records extend CommonParams and so share its locale,
 * deployment option, message bundle and import flags. Results come back as records of values plus
 * error and warning arrays, or as a task reference or boolean array. Every operation is declared
 * twice: a blocking form that returns its value, and an overload that returns void and delivers
 * the value through a Future. The records have no logic beyond public fields, pass-through
 * accessors and a toString with a fixed indented layout, while annotations carry wire names,
 * version tags, privileges and fault names.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.InsufficientResourcesFault;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.OutOfBounds;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.fault.VmConfigFault;
import com.vmware.vim.binding.vim.vApp.ProductInfo;
import com.vmware.vim.binding.vim.vApp.PropertyInfo;
import com.vmware.vim.binding.vim.version.OVF_SINGLEDEPLOY_API;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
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
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * OvfManager provides methods for processing Open Virtualization Format (OVF)
 * packages.
 */
@fullyQualifiedEvdatixName("vim.OvfManager")
@managed
@versionClass(version5.class)
@wsdlName("OvfManager")
public interface OvfManager extends ManagedObject {
   /**
    * Supported OVF option.
    */
   @versionClass(version8.class)
   @wsdlName("OvfOptionInfo")
   @data
   @propertyOrder({"option", "description"})
   class OvfOptionInfo extends DynamicDataImpl {
      // Pins the Java serialization id of this record. If instances are ever serialized, changing
      // the value makes streams written with the old value fail to load. Each nested record in
      // this interface declares the same value on its own.
      private static final long serialVersionUID = 1L;

      // Leaves option and description null, so toString on a fresh instance prints null for both.
      // The object is then filled through the setters or by assigning the public fields directly.
      public OvfOptionInfo() {
      }

      // Stores both arguments as given, with no null or format checks. The description reference
      // is shared with the caller, not copied, so later changes to that message object are visible
      // here.
      public OvfOptionInfo(
            String option,
            LocalizableMessage description) {
         this.option = option;
         this.description = description;
      }

      // The field is public and the accessors below read and write exactly this slot. Code that
      // assigns the field and code that calls setOption therefore see one value, with no change
      // tracking between them.
      public String option;
      // Unlike option, this holds a nested object, which is why toString routes it through
      // StringUtil.indent instead of appending it raw.
      public LocalizableMessage description;

      /**
       * 'option' is the name of option
       */
      @versionClass(version8.class)
      public String getOption() {
         return this.option;
      }

      @versionClass(version8.class)
      public void setOption(String option) {
         this.option = option;
      }

      /**
       * 'description' is the description of option
       */
      @versionClass(version8.class)
      public LocalizableMessage getDescription() {
         return this.description;
      }

      @versionClass(version8.class)
      public void setDescription(LocalizableMessage description) {
         this.description = description;
      }

      @Override
      public String toString() {
         // Builds a fixed multi-line dump: a header naming the type, then one three-space-indented
         // name = value line per field, with commas after every field but the last, then a closing
         // brace. With every field null, it yields the header, dynamicType = null, dynamicProperty
         // = null, option = null, description = null, then }. The 160 is only a starting capacity;
         // the buffer grows as needed.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.OvfOptionInfo) {\n");
         // dynamicType and dynamicProperty come from DynamicDataImpl. Every toString in this
         // interface prints them first, before the record's own fields, so the inherited state
         // shows up in each dump.
         objString.append("   ").append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints the bare word null. A non-null empty array still prints the
         // bracketed header and the closing bracket with nothing between, so the two cases stay
         // distinguishable in a log.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element goes on its own line after a six-space indent. The empty-string
            // concatenation turns a null element into the text null, so StringUtil.indent always
            // receives a non-null string.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getDynamicProperty()[i], true));
               // Adds a comma after every element except the last. With three elements, i = 0 and
               // i = 1 get commas and i = 2 does not, because the guard is i < length - 1, that is
               // i < 2.
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            // Closes the list at the three-space field indent, so the bracket lines up with the
            // field name rather than with the elements.
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("option = ");
            objString.append(this.getOption());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("description = ");
         // A null message short-circuits to the literal null instead of going through
         // StringUtil.indent. A non-null one is rendered by its own toString and indented with the
         // flag false, the form used here for single nested objects as opposed to array elements.
         if (this.getDescription() == null) {
            objString.append("null");
         }
         else {
            objString.append(
               StringUtil.indent("" + this.getDescription(), false));
         }
         // The final field ends with a newline and the closing brace instead of a comma, so the
         // output has no trailing comma after the last field.
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * A deployment option with its key, label and description.
    */
   @versionClass(version5.class)
   @wsdlName("OvfDeploymentOption")
   @data
   @propertyOrder({"key", "label", "description"})
   class DeploymentOption extends DynamicDataImpl {
      // A plain record of three strings. None of them carries an @optional tag, and nothing in
      // this class enforces that any of them is set.
      private static final long serialVersionUID = 1L;

      public DeploymentOption() {
      }

      // Assigns key, label and description in parameter order. All three are String, so swapping
      // two arguments compiles without complaint and only shows up in the stored values.
      public DeploymentOption(
            String key,
            String label,
            String description) {
         this.key = key;
         this.label = label;
         this.description = description;
      }

      // key is the identifier of the option, and label and description are display text. All three
      // stay public and mutable after construction.
      public String key;
      public String label;
      public String description;

      /**
       * Key of this DeploymentOption entry
       */
      @versionClass(version5.class)
      public String getKey() {
         return this.key;
      }

      @versionClass(version5.class)
      public void setKey(String key) {
         this.key = key;
      }

      /**
       * Label of this DeploymentOption entry
       */
      @versionClass(version5.class)
      public String getLabel() {
         return this.label;
      }

      @versionClass(version5.class)
      public void setLabel(String label) {
         this.label = label;
      }

      /**
       * Description of this DeploymentOption entry
       */
      @versionClass(version5.class)
      public String getDescription() {
         return this.description;
      }

      @versionClass(version5.class)
      public void setDescription(String description) {
         this.description = description;
      }

      @Override
      public String toString() {
         // All three fields are plain strings appended directly, so there is no nested
         // indentation. For key small, label Small and a null description, the body reads key =
         // small, label = Small, description = null, each on its own indented line.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.DeploymentOption) {\n");
         objString.append("   ").append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("key = ");
            objString.append(this.getKey());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("label = ");
            objString.append(this.getLabel());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("description = ");
            objString.append(this.getDescription());
            // The last field's value is followed straight by the closing brace, so the dump ends
            // with the description line, then a newline and }.
            objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * Params shared by the import-side API methods.
    */
   @versionClass(version5.class)
   @wsdlName("OvfManagerCommonParams")
   @data
   @propertyOrder({"locale", "deploymentOption", "msgBundle", "importOption"})
   class CommonParams extends DynamicDataImpl {
      // Base record for the import-side parameter types. ValidateHostParams, ParseDescriptorParams
      // and CreateImportSpecParams extend it, and OvfImportParams extends CreateImportSpecParams,
      // so all four carry these four fields.
      private static final long serialVersionUID = 1L;

      // Every field starts null, both arrays included. Callers reading msgBundle or importOption
      // from a fresh instance get null, not an empty array.
      public CommonParams() {
      }

      // Subclass constructors pass their first four arguments straight here. This order (locale,
      // deploymentOption, msgBundle, importOption) is therefore the prefix of every subclass
      // constructor's parameter list.
      public CommonParams(
            String locale,
            String deploymentOption,
            KeyValue[] msgBundle,
            String[] importOption) {
         this.locale = locale;
         this.deploymentOption = deploymentOption;
         this.msgBundle = msgBundle;
         this.importOption = importOption;
      }

      // locale and deploymentOption are single strings. msgBundle is a KeyValue array and
      // importOption a string array, and both arrays are stored by reference.
      public String locale;
      public String deploymentOption;
      public KeyValue[] msgBundle;
      // importOption is tagged version8 on its accessors while the class is tagged version5, so a
      // member's version marker can be later than its class's.
      public String[] importOption;

      /**
       * Locale to be used for i18n strings
       */
      @versionClass(version5.class)
      public String getLocale() {
         return this.locale;
      }

      @versionClass(version5.class)
      public void setLocale(String locale) {
         this.locale = locale;
      }

      /**
       * Selected OVF DeploymentOption
       */
      @versionClass(version5.class)
      public String getDeploymentOption() {
         return this.deploymentOption;
      }

      @versionClass(version5.class)
      public void setDeploymentOption(String deploymentOption) {
         this.deploymentOption = deploymentOption;
      }

      /**
       * Additional i18n string messages
       */
      @map
      @optional
      @versionClass(version5.class)
      public KeyValue[] getMsgBundle() {
         return this.msgBundle;
      }

      @map
      @optional
      @versionClass(version5.class)
      public void setMsgBundle(KeyValue[] msgBundle) {
         // Keeps the caller's array itself, and the getter hands back that same array. Writing
         // into the array afterwards changes what this object holds, so a caller that needs
         // isolation must copy it first.
         this.msgBundle = msgBundle;
      }

      /**
       * Optional list of flags to be set for import.
       */
      @map
      @optional
      @versionClass(version8.class)
      public String[] getImportOption() {
         return this.importOption;
      }

      @map
      @optional
      @versionClass(version8.class)
      public void setImportOption(String[] importOption) {
         this.importOption = importOption;
      }

      @Override
      public String toString() {
         // Subclasses override this method without calling it and repeat its field block. A field
         // added to CommonParams will not appear in their dumps until each subclass toString is
         // extended as well.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.CommonParams) {\n");
         objString.append("   ").append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         // Fields print in the same order as the propertyOrder annotation on the class: locale,
         // deploymentOption, msgBundle, importOption.
         objString.append("   ").append("locale = ");
            objString.append(this.getLocale());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("deploymentOption = ");
            objString.append(this.getDeploymentOption());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("msgBundle = ");
         if (this.getMsgBundle() == null) {
            objString.append("null");
         }
         else {
            // KeyValue elements are objects, so each one goes through StringUtil.indent with the
            // flag true, the form used for array elements throughout these dumps.
            objString.append("(vim.KeyValue) [\n");
            for (int i = 0; i < this.getMsgBundle().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getMsgBundle()[i], true));
               if (i < this.getMsgBundle().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("importOption = ");
         if (this.getImportOption() == null) {
            objString.append("null");
         }
         else {
            // The STRING header marks a plain string list. Its elements are appended directly
            // without StringUtil.indent, so an element containing newlines is printed as is, and a
            // null element prints as null.
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getImportOption().length; i++) {
               // With importOption holding a and b, this produces importOption = (STRING) [, then
               // a line of six spaces and a followed by a comma, then a line with b, then the
               // three-space closing bracket.
               objString.append("      ").append(this.getImportOption()[i]);
               if (i < this.getImportOption().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // importOption is the last field, so the dump closes here with no trailing comma.
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * Parameters to validateHost.
    */
   @versionClass(version5.class)
   @wsdlName("OvfValidateHostParams")
   @data
   class ValidateHostParams extends CommonParams {
      /**
       * Adds no fields. It is the parameter type named in the validateHost signature and carries
       * exactly the four CommonParams fields.
       */
      private static final long serialVersionUID = 1L;

      /**
       * All four inherited fields start null.
       */
      public ValidateHostParams() {
      }

      /**
       * Forwards all four arguments to CommonParams in the same order, with no per-subclass
       * processing.
       */
      public ValidateHostParams(
            String locale,
            String deploymentOption,
            KeyValue[] msgBundle,
            String[] importOption) {
         super(locale,deploymentOption,msgBundle,importOption);
      }

      @Override
      public String toString() {
         // Repeats the CommonParams dump field for field. The only difference in the output is the
         // header, which names this type, so a log reader can tell which parameter record was
         // printed.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.ValidateHostParams) {\n");
         objString.append("   ").append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("locale = ");
            objString.append(this.getLocale());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("deploymentOption = ");
            objString.append(this.getDeploymentOption());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("msgBundle = ");
         if (this.getMsgBundle() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vim.KeyValue) [\n");
            for (int i = 0; i < this.getMsgBundle().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getMsgBundle()[i], true));
               if (i < this.getMsgBundle().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("importOption = ");
         if (this.getImportOption() == null) {
            objString.append("null");
         }
         else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getImportOption().length; i++) {
               objString.append("      ").append(this.getImportOption()[i]);
               if (i < this.getImportOption().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * Output from validateHost.
    */
   @versionClass(version5.class)
   @wsdlName("OvfValidateHostResult")
   @data
   @propertyOrder({"downloadSize", "flatDeploymentSize", "sparseDeploymentSize", "error", "warning",
         "supportedDiskProvisioning"})
   class ValidateHostResult extends DynamicDataImpl {
      // Result of validateHost: three optional size estimates, the blocking and non-blocking
      // problems found, and the disk provisioning names supported. The class computes nothing;
      // whether error is null, empty or filled is left for the caller to inspect.
      private static final long serialVersionUID = 1L;

      public ValidateHostResult() {
      }

      // Positional constructor. The three sizes are all Long and the two problem arrays are both
      // Exception arrays, so swapped arguments within either group compile and only show up in the
      // values.
      public ValidateHostResult(
            Long downloadSize,
            Long flatDeploymentSize,
            Long sparseDeploymentSize,
            Exception[] error,
            Exception[] warning,
            String[] supportedDiskProvisioning) {
         this.downloadSize = downloadSize;
         this.flatDeploymentSize = flatDeploymentSize;
         this.sparseDeploymentSize = sparseDeploymentSize;
         this.error = error;
         this.warning = warning;
         this.supportedDiskProvisioning = supportedDiskProvisioning;
      }

      // The sizes are boxed Long, so an absent estimate is null, not zero. Unboxing one into a
      // long without a null check throws NullPointerException.
      public Long downloadSize;
      public Long flatDeploymentSize;
      public Long sparseDeploymentSize;
      // error and warning accept any Exception instances; the setters store the arrays without
      // filtering or copying.
      public Exception[] error;
      public Exception[] warning;
      // Plain strings rather than DiskProvisioningType values, tagged version6, later than the
      // class tag. Nothing here checks that an entry matches one of that enum's constant names.
      public String[] supportedDiskProvisioning;

      /**
       * Approximate download size
       */
      @optional
      @versionClass(version5.class)
      public Long getDownloadSize() {
         // Returns the stored reference unchanged, so null means no estimate was supplied.
         return this.downloadSize;
      }

      @optional
      @versionClass(version5.class)
      public void setDownloadSize(Long downloadSize) {
         this.downloadSize = downloadSize;
      }

      /**
       * Approximate deployment size with flat disks
       */
      @optional
      @versionClass(version5.class)
      public Long getFlatDeploymentSize() {
         return this.flatDeploymentSize;
      }

      @optional
      @versionClass(version5.class)
      public void setFlatDeploymentSize(Long flatDeploymentSize) {
         this.flatDeploymentSize = flatDeploymentSize;
      }

      /**
       * Approximate deployment size with sparse disks
       */
      @optional
      @versionClass(version5.class)
      public Long getSparseDeploymentSize() {
         return this.sparseDeploymentSize;
      }

      @optional
      @versionClass(version5.class)
      public void setSparseDeploymentSize(Long sparseDeploymentSize) {
         this.sparseDeploymentSize = sparseDeploymentSize;
      }

      /**
       * A list of blocking validation errors
       */
      @list
      @optional
      @versionClass(version5.class)
      public Exception[] getError() {
         return this.error;
      }

      @list
      @optional
      @versionClass(version5.class)
      public void setError(Exception[] error) {
         this.error = error;
      }

      /**
       * A list of non-blocking validation warnings
       */
      @list
      @optional
      @versionClass(version5.class)
      public Exception[] getWarning() {
         return this.warning;
      }

      @list
      @optional
      @versionClass(version5.class)
      public void setWarning(Exception[] warning) {
         this.warning = warning;
      }

      /**
       * DiskProvisioning options supported on the target host.
       */
      @map
      @optional
      @versionClass(version6.class)
      public String[] getSupportedDiskProvisioning() {
         // Returns the same array instance that was set, not a copy.
         return this.supportedDiskProvisioning;
      }

      @map
      @optional
      @versionClass(version6.class)
      public void setSupportedDiskProvisioning(String[] supportedDiskProvisioning) {
         this.supportedDiskProvisioning = supportedDiskProvisioning;
      }

      @Override
      public String toString() {
         // Prints dynamicType, dynamicProperty, then the six fields in propertyOrder order, with
         // error before warning. The sizes append directly, so downloadSize 1048576 prints as
         // downloadSize = 1048576 and an absent one as downloadSize = null.
         StringBuilder objString = new StringBuilder(320);
         objString.append("(vim.ValidateHostResult) {\n");
         objString.append("   ").append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("downloadSize = ");
            // StringBuilder.append of a null Long writes the text null, so the scalar size fields
            // need no null check, unlike the array fields.
            objString.append(this.getDownloadSize());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("flatDeploymentSize = ");
            objString.append(this.getFlatDeploymentSize());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("sparseDeploymentSize = ");
            objString.append(this.getSparseDeploymentSize());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("error = ");
         if (this.getError() == null) {
            objString.append("null");
         }
         else {
            // The header says evdatix.MethodFault while the array is typed Exception[]. It is fixed
            // text and does not reflect the runtime class of each element.
            objString.append("(evdatix.MethodFault) [\n");
            for (int i = 0; i < this.getError().length; i++) {
               // An exception element prints whatever its own toString returns, and that text is
               // then passed through StringUtil.indent with the array-element flag.
               objString.append("      ").append(
                  StringUtil.indent("" + this.getError()[i], true));
               if (i < this.getError().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("warning = ");
         if (this.getWarning() == null) {
            objString.append("null");
         }
         else {
            // The warning block mirrors the error block exactly, fixed header text included; only
            // the array it reads differs.
            objString.append("(evdatix.MethodFault) [\n");
            for (int i = 0; i < this.getWarning().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getWarning()[i], true));
               if (i < this.getWarning().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("supportedDiskProvisioning = ");
         if (this.getSupportedDiskProvisioning() == null) {
            objString.append("null");
         }
         else {
            // supportedDiskProvisioning uses the raw string-list form, so entries such as thin and
            // thick are appended without any indentation handling.
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getSupportedDiskProvisioning().length; i++) {
               objString.append("      ").append(this.getSupportedDiskProvisioning()[i]);
               if (i < this.getSupportedDiskProvisioning().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // supportedDiskProvisioning is last in propertyOrder, so the dump ends here.
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * Parameters to parseDescriptor.
    */
   @versionClass(version5.class)
   @wsdlName("OvfParseDescriptorParams")
   @data
   class ParseDescriptorParams extends CommonParams {
      /**
       * Another field-less CommonParams subtype, used as the parameter record of parseDescriptor.
       * It differs from ValidateHostParams only in type, wire name and dump header.
       */
      private static final long serialVersionUID = 1L;

      public ParseDescriptorParams() {
      }

      public ParseDescriptorParams(
            String locale,
            String deploymentOption,
            KeyValue[] msgBundle,
            String[] importOption) {
         // Passes the four values unchanged to CommonParams.
         super(locale,deploymentOption,msgBundle,importOption);
      }

      @Override
      public String toString() {
         // Same four-field dump as CommonParams, under this type's header. It is kept in step by
         // hand, so changes to the inherited fields must be mirrored here.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.ParseDescriptorParams) {\n");
         objString.append("   ").append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("locale = ");
            objString.append(this.getLocale());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("deploymentOption = ");
            objString.append(this.getDeploymentOption());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("msgBundle = ");
         if (this.getMsgBundle() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vim.KeyValue) [\n");
            for (int i = 0; i < this.getMsgBundle().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getMsgBundle()[i], true));
               if (i < this.getMsgBundle().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("importOption = ");
         if (this.getImportOption() == null) {
            objString.append("null");
         }
         else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getImportOption().length; i++) {
               objString.append("      ").append(this.getImportOption()[i]);
               if (i < this.getImportOption().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * Output from parseDescriptor.
    */
   @versionClass(version5.class)
   @wsdlName("OvfParseDescriptorResult")
   @data
   @propertyOrder({"eula", "network", "ipAllocationScheme", "ipProtocols", "property", "productInfo", "annotation",
         "approximateDownloadSize", "approximateFlatDeploymentSize", "approximateSparseDeploymentSize",
         "defaultEntityName", "virtualApp", "deploymentOption", "defaultDeploymentOption", "entityName",
         "annotatedOst", "error", "warning"})
   class ParseDescriptorResult extends DynamicDataImpl {
      // The widest result record here: what parseDescriptor extracted, covering EULA sections,
      // networks, IP settings, configurable properties, product data, size estimates, naming,
      // deployment options, an annotated tree and problem lists. Only virtualApp is a primitive;
      // every other field can be null.
      private static final long serialVersionUID = 1L;

      // After the no-arg constructor, virtualApp is false and every other field is null, so a
      // fresh instance reports a non-vApp package until it is set.
      public ParseDescriptorResult() {
      }

      // Takes all eighteen fields positionally, in propertyOrder order. Several share a type: the
      // three Long sizes, the String annotation and defaultEntityName, the three String arrays and
      // the two Exception arrays. A swapped pair therefore compiles and is visible only in the
      // stored values.
      public ParseDescriptorResult(
            String[] eula,
            OvfManager.NetworkInfo[] network,
            String[] ipAllocationScheme,
            String[] ipProtocols,
            PropertyInfo[] property,
            ProductInfo productInfo,
            String annotation,
            Long approximateDownloadSize,
            Long approximateFlatDeploymentSize,
            Long approximateSparseDeploymentSize,
            String defaultEntityName,
            boolean virtualApp,
            OvfManager.DeploymentOption[] deploymentOption,
            String defaultDeploymentOption,
            KeyValue[] entityName,
            OvfConsumer.OstNode annotatedOst,
            Exception[] error,
            Exception[] warning) {
         this.eula = eula;
         this.network = network;
         this.ipAllocationScheme = ipAllocationScheme;
         this.ipProtocols = ipProtocols;
         this.property = property;
         this.productInfo = productInfo;
         this.annotation = annotation;
         this.approximateDownloadSize = approximateDownloadSize;
         this.approximateFlatDeploymentSize = approximateFlatDeploymentSize;
         this.approximateSparseDeploymentSize = approximateSparseDeploymentSize;
         this.defaultEntityName = defaultEntityName;
         // virtualApp is a primitive boolean, so the constructor demands a value and the field can
         // never be null, unlike every other parameter.
         this.virtualApp = virtualApp;
         this.deploymentOption = deploymentOption;
         this.defaultDeploymentOption = defaultDeploymentOption;
         this.entityName = entityName;
         this.annotatedOst = annotatedOst;
         this.error = error;
         this.warning = warning;
      }

      // eula, ipAllocationScheme and ipProtocols are plain string arrays and print in the raw
      // STRING form. network, property, deploymentOption and entityName hold objects and print
      // through StringUtil.indent.
      public String[] eula;
      public OvfManager.NetworkInfo[] network;
      public String[] ipAllocationScheme;
      public String[] ipProtocols;
      // PropertyInfo is the vApp type imported above; entries are stored and printed as given,
      // with no check against propertyMapping on the import side.
      public PropertyInfo[] property;
      public ProductInfo productInfo;
      public String annotation;
      public Long approximateDownloadSize;
      public Long approximateFlatDeploymentSize;
      public Long approximateSparseDeploymentSize;
      public String defaultEntityName;
      public boolean virtualApp;
      // Here deploymentOption is an array of DeploymentOption records, whereas
      // CommonParams.deploymentOption is a single string. The two share a name but not a type.
      public OvfManager.DeploymentOption[] deploymentOption;
      public String defaultDeploymentOption;
      // entityName is a KeyValue array tagged version6, while defaultEntityName above is a single
      // string tagged version5.
      public KeyValue[] entityName;
      // annotatedOst holds an OvfConsumer.OstNode, a type declared outside this interface. This
      // class only stores and prints it, tagged version7.
      public OvfConsumer.OstNode annotatedOst;
      public Exception[] error;
      public Exception[] warning;

      /**
       * List of EULA sections
       */
      @map
      @optional
      @versionClass(version5.class)
      public String[] getEula() {
         return this.eula;
      }

      @map
      @optional
      @versionClass(version5.class)
      public void setEula(String[] eula) {
         this.eula = eula;
      }

      /**
       * Source list of NetworkInfo entries
       */
      @list
      @optional
      @versionClass(version5.class)
      public OvfManager.NetworkInfo[] getNetwork() {
         return this.network;
      }

      @list
      @optional
      @versionClass(version5.class)
      public void setNetwork(OvfManager.NetworkInfo[] network) {
         this.network = network;
      }

      /**
       * IP address allocation schemes supported
       */
      @map
      @optional
      @versionClass(version5.class)
      public String[] getIpAllocationScheme() {
         return this.ipAllocationScheme;
      }

      @map
      @optional
      @versionClass(version5.class)
      public void setIpAllocationScheme(String[] ipAllocationScheme) {
         this.ipAllocationScheme = ipAllocationScheme;
      }

      /**
       * IP protocols supported
       */
      @map
      @optional
      @versionClass(version5.class)
      public String[] getIpProtocols() {
         return this.ipProtocols;
      }

      @map
      @optional
      @versionClass(version5.class)
      public void setIpProtocols(String[] ipProtocols) {
         this.ipProtocols = ipProtocols;
      }

      /**
       * Source list of user configurable properties.
       */
      @map
      @optional
      @versionClass(version5.class)
      public PropertyInfo[] getProperty() {
         return this.property;
      }

      @map
      @optional
      @versionClass(version5.class)
      public void setProperty(PropertyInfo[] property) {
         this.property = property;
      }

      /**
       * Summary of product information
       */
      @optional
      @versionClass(version5.class)
      public ProductInfo getProductInfo() {
         return this.productInfo;
      }

      @optional
      @versionClass(version5.class)
      public void setProductInfo(ProductInfo productInfo) {
         this.productInfo = productInfo;
      }

      /**
       * Annotation of the VM / vApp
       */
      @versionClass(version5.class)
      public String getAnnotation() {
         // annotation and defaultEntityName carry no @optional tag, unlike productInfo and the
         // sizes, yet as Strings they still hold null until set.
         return this.annotation;
      }

      @versionClass(version5.class)
      public void setAnnotation(String annotation) {
         this.annotation = annotation;
      }

      /**
       * Approximate download size
       */
      @optional
      @versionClass(version5.class)
      public Long getApproximateDownloadSize() {
         return this.approximateDownloadSize;
      }

      @optional
      @versionClass(version5.class)
      public void setApproximateDownloadSize(Long approximateDownloadSize) {
         this.approximateDownloadSize = approximateDownloadSize;
      }

      /**
       * Approximate deployment size with flat disks
       */
      @optional
      @versionClass(version5.class)
      public Long getApproximateFlatDeploymentSize() {
         return this.approximateFlatDeploymentSize;
      }

      @optional
      @versionClass(version5.class)
      public void setApproximateFlatDeploymentSize(Long approximateFlatDeploymentSize) {
         this.approximateFlatDeploymentSize = approximateFlatDeploymentSize;
      }

      /**
       * Approximate deployment size with sparse disks
       */
      @optional
      @versionClass(version5.class)
      public Long getApproximateSparseDeploymentSize() {
         return this.approximateSparseDeploymentSize;
      }

      @optional
      @versionClass(version5.class)
      public void setApproximateSparseDeploymentSize(Long approximateSparseDeploymentSize) {
         this.approximateSparseDeploymentSize = approximateSparseDeploymentSize;
      }

      /**
       * The default entity name from the OVF descriptor
       */
      @versionClass(version5.class)
      public String getDefaultEntityName() {
         return this.defaultEntityName;
      }

      @versionClass(version5.class)
      public void setDefaultEntityName(String defaultEntityName) {
         this.defaultEntityName = defaultEntityName;
      }

      /**
       * True if the package contains a vApp
       */
      @versionClass(version5.class)
      public boolean isVirtualApp() {
         // The primitive getter uses the is prefix. The boxed Boolean fields in
         // CreateDescriptorParams, CreateDescriptorResult and OvfImportParams have both is and get
         // forms instead.
         return this.virtualApp;
      }

      @versionClass(version5.class)
      public void setVirtualApp(boolean virtualApp) {
         this.virtualApp = virtualApp;
      }

      /**
       * The list of DeploymentOption entries for this OVF package
       */
      @map
      @optional
      @versionClass(version5.class)
      public OvfManager.DeploymentOption[] getDeploymentOption() {
         return this.deploymentOption;
      }

      @map
      @optional
      @versionClass(version5.class)
      public void setDeploymentOption(OvfManager.DeploymentOption[] deploymentOption) {
         this.deploymentOption = deploymentOption;
      }

      /**
       * Key of the default DeploymentOption
       */
      @versionClass(version5.class)
      public String getDefaultDeploymentOption() {
         return this.defaultDeploymentOption;
      }

      @versionClass(version5.class)
      public void setDefaultDeploymentOption(String defaultDeploymentOption) {
         this.defaultDeploymentOption = defaultDeploymentOption;
      }

      /**
       * Entity names from the OVF descriptor
       */
      @map
      @optional
      @versionClass(version6.class)
      public KeyValue[] getEntityName() {
         // Returns the stored array reference, null when the descriptor's entity names were never
         // filled in.
         return this.entityName;
      }

      @map
      @optional
      @versionClass(version6.class)
      public void setEntityName(KeyValue[] entityName) {
         this.entityName = entityName;
      }

      /**
       * Annotated OVF parse results
       */
      @optional
      @versionClass(version7.class)
      public OvfConsumer.OstNode getAnnotatedOst() {
         return this.annotatedOst;
      }

      @optional
      @versionClass(version7.class)
      public void setAnnotatedOst(OvfConsumer.OstNode annotatedOst) {
         this.annotatedOst = annotatedOst;
      }

      /**
       * A list of blocking parse errors
       */
      @list
      @optional
      @versionClass(version5.class)
      public Exception[] getError() {
         return this.error;
      }

      @list
      @optional
      @versionClass(version5.class)
      public void setError(Exception[] error) {
         this.error = error;
      }

      /**
       * A list of non-blocking parse warnings
       */
      @list
      @optional
      @versionClass(version5.class)
      public Exception[] getWarning() {
         return this.warning;
      }

      @list
      @optional
      @versionClass(version5.class)
      public void setWarning(Exception[] warning) {
         this.warning = warning;
      }

      @Override
      public String toString() {
         // Prints all eighteen fields in propertyOrder order after dynamicType and
         // dynamicProperty. The 800 is only an initial capacity, so long EULA text simply grows
         // the buffer.
         StringBuilder objString = new StringBuilder(800);
         objString.append("(vim.ParseDescriptorResult) {\n");
         objString.append("   ").append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("eula = ");
         if (this.getEula() == null) {
            objString.append("null");
         }
         else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getEula().length; i++) {
               // EULA sections are appended raw, so multi-line text keeps its own line breaks.
               // Only its first line gets the six-space indent.
               objString.append("      ").append(this.getEula()[i]);
               if (i < this.getEula().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("network = ");
         if (this.getNetwork() == null) {
            objString.append("null");
         }
         else {
            // NetworkInfo entries print through their own toString, nested with StringUtil.indent.
            objString.append("(vim.NetworkInfo) [\n");
            for (int i = 0; i < this.getNetwork().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getNetwork()[i], true));
               if (i < this.getNetwork().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("ipAllocationScheme = ");
         if (this.getIpAllocationScheme() == null) {
            objString.append("null");
         }
         else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getIpAllocationScheme().length; i++) {
               objString.append("      ").append(this.getIpAllocationScheme()[i]);
               if (i < this.getIpAllocationScheme().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("ipProtocols = ");
         if (this.getIpProtocols() == null) {
            objString.append("null");
         }
         else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getIpProtocols().length; i++) {
               objString.append("      ").append(this.getIpProtocols()[i]);
               if (i < this.getIpProtocols().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("property = ");
         if (this.getProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vim.vApp.PropertyInfo) [\n");
            for (int i = 0; i < this.getProperty().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getProperty()[i], true));
               if (i < this.getProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("productInfo = ");
         if (this.getProductInfo() == null) {
            objString.append("null");
         }
         else {
            // productInfo is a single nested object, printed with the indent flag false like the
            // other non-array object fields.
            objString.append(
               StringUtil.indent("" + this.getProductInfo(), false));
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("annotation = ");
            objString.append(this.getAnnotation());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("approximateDownloadSize = ");
            objString.append(this.getApproximateDownloadSize());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("approximateFlatDeploymentSize = ");
            objString.append(this.getApproximateFlatDeploymentSize());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("approximateSparseDeploymentSize = ");
            objString.append(this.getApproximateSparseDeploymentSize());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("defaultEntityName = ");
            objString.append(this.getDefaultEntityName());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("virtualApp = ");
            // A boolean appends as true or false, never null.
            objString.append(this.isVirtualApp());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("deploymentOption = ");
         if (this.getDeploymentOption() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vim.DeploymentOption) [\n");
            for (int i = 0; i < this.getDeploymentOption().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getDeploymentOption()[i], true));
               if (i < this.getDeploymentOption().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("defaultDeploymentOption = ");
            objString.append(this.getDefaultDeploymentOption());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("entityName = ");
         if (this.getEntityName() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vim.KeyValue) [\n");
            for (int i = 0; i < this.getEntityName().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getEntityName()[i], true));
               if (i < this.getEntityName().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("annotatedOst = ");
         if (this.getAnnotatedOst() == null) {
            objString.append("null");
         }
         else {
            // annotatedOst is rendered whole through its own toString; only a null reference is
            // short-circuited.
            objString.append(
               StringUtil.indent("" + this.getAnnotatedOst(), false));
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("error = ");
         if (this.getError() == null) {
            objString.append("null");
         }
         else {
            // Both problem lists use the same fixed header as the error and warning lists in the
            // other result records.
            objString.append("(evdatix.MethodFault) [\n");
            for (int i = 0; i < this.getError().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getError()[i], true));
               if (i < this.getError().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("warning = ");
         if (this.getWarning() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.MethodFault) [\n");
            for (int i = 0; i < this.getWarning().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getWarning()[i], true));
               if (i < this.getWarning().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // warning is last in propertyOrder, so the dump closes after it.
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * Network information as it appears in the OVF package.
    */
   @versionClass(version5.class)
   @wsdlName("OvfNetworkInfo")
   @data
   @propertyOrder({"name", "description"})
   class NetworkInfo extends DynamicDataImpl {
      // Two-string record describing one network named in a package; ParseDescriptorResult carries
      // an array of these.
      private static final long serialVersionUID = 1L;

      public NetworkInfo() {
      }

      // Stores name then description. Both are Strings, so the compiler does not check their order
      // in a call.
      public NetworkInfo(
            String name,
            String description) {
         this.name = name;
         this.description = description;
      }

      // Neither field is tagged @optional, but both start null after the no-arg constructor.
      public String name;
      public String description;

      /**
       * Name of the network
       */
      @versionClass(version5.class)
      public String getName() {
         return this.name;
      }

      @versionClass(version5.class)
      public void setName(String name) {
         this.name = name;
      }

      /**
       * Description of the network
       */
      @versionClass(version5.class)
      public String getDescription() {
         return this.description;
      }

      @versionClass(version5.class)
      public void setDescription(String description) {
         this.description = description;
      }

      @Override
      public String toString() {
         // Two raw string fields. For name lan and a null description, the body is name = lan,
         // then description = null, then the closing brace.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.NetworkInfo) {\n");
         objString.append("   ").append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("name = ");
            objString.append(this.getName());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("description = ");
            objString.append(this.getDescription());
            objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * The parameters for createImportSpec.
    */
   @versionClass(version5.class)
   @wsdlName("OvfCreateImportSpecParams")
   @data
   @propertyOrder({"entityName", "hostSystem", "networkMapping", "ipAllocationPolicy", "ipProtocol", "propertyMapping",
         "resourceMapping", "diskProvisioning", "instantiationOst"})
   class CreateImportSpecParams extends CommonParams {
      // Parameter record for createImportSpec and, through OvfImportParams, for deployVm. Its nine
      // own fields add naming, placement and mapping choices to the four inherited CommonParams
      // fields. Its propertyOrder lists only those nine; the inherited fields are ordered on
      // CommonParams.
      private static final long serialVersionUID = 1L;

      // All thirteen fields, inherited ones included, start null.
      public CreateImportSpecParams() {
      }

      // The first four parameters go to CommonParams, and the remaining nine are stored here in
      // propertyOrder order. OvfImportParams repeats this thirteen-argument prefix.
      public CreateImportSpecParams(
            String locale,
            String deploymentOption,
            KeyValue[] msgBundle,
            String[] importOption,
            String entityName,
            ManagedObjectReference hostSystem,
            OvfManager.NetworkMapping[] networkMapping,
            String ipAllocationPolicy,
            String ipProtocol,
            KeyValue[] propertyMapping,
            OvfManager.ResourceMap[] resourceMapping,
            String diskProvisioning,
            OvfConsumer.OstNode instantiationOst) {
         super(locale,deploymentOption,msgBundle,importOption);
         this.entityName = entityName;
         this.hostSystem = hostSystem;
         this.networkMapping = networkMapping;
         this.ipAllocationPolicy = ipAllocationPolicy;
         this.ipProtocol = ipProtocol;
         this.propertyMapping = propertyMapping;
         this.resourceMapping = resourceMapping;
         this.diskProvisioning = diskProvisioning;
         this.instantiationOst = instantiationOst;
      }

      // entityName is a single string here, while ParseDescriptorResult.entityName is a KeyValue
      // array. The shared name does not mean a shared type.
      public String entityName;
      // Typed as a generic ManagedObjectReference. Only the @managedObjectType tag on the
      // accessors names HostSystem, so the Java type does not stop a reference to some other kind
      // of object.
      public ManagedObjectReference hostSystem;
      // Each NetworkMapping pairs a network name with a target network reference. The array is
      // kept by reference and may be null.
      public OvfManager.NetworkMapping[] networkMapping;
      public String ipAllocationPolicy;
      public String ipProtocol;
      // propertyMapping holds KeyValue pairs. The class does not check keys against the
      // PropertyInfo entries of a parse result.
      public KeyValue[] propertyMapping;
      // resourceMapping and its accessors are marked @Deprecated, as is the ResourceMap class
      // itself, yet the field still takes part in the constructor and in toString.
      public OvfManager.ResourceMap[] resourceMapping;
      // diskProvisioning is a free String. The nested DiskProvisioningType enum lists ten names,
      // and DiskProvisioningType.thin.name() yields the string thin, but nothing here links the
      // field to the enum.
      public String diskProvisioning;
      // instantiationOst is tagged version7, the latest tag among this class's own fields, which
      // otherwise use version5 or version6.
      public OvfConsumer.OstNode instantiationOst;

      /**
       * Entity name
       */
      @versionClass(version5.class)
      public String getEntityName() {
         return this.entityName;
      }

      @versionClass(version5.class)
      public void setEntityName(String entityName) {
         this.entityName = entityName;
      }

      /**
       * Target host
       */
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @optional
      @versionClass(version5.class)
      public ManagedObjectReference getHostSystem() {
         return this.hostSystem;
      }

      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @optional
      @versionClass(version5.class)
      public void setHostSystem(ManagedObjectReference hostSystem) {
         this.hostSystem = hostSystem;
      }

      /**
       * List of NetworkMapping entries
       */
      @list
      @optional
      @versionClass(version5.class)
      public OvfManager.NetworkMapping[] getNetworkMapping() {
         return this.networkMapping;
      }

      @list
      @optional
      @versionClass(version5.class)
      public void setNetworkMapping(OvfManager.NetworkMapping[] networkMapping) {
         this.networkMapping = networkMapping;
      }

      /**
       * IP allocation policy
       */
      @optional
      @versionClass(version5.class)
      public String getIpAllocationPolicy() {
         return this.ipAllocationPolicy;
      }

      @optional
      @versionClass(version5.class)
      public void setIpAllocationPolicy(String ipAllocationPolicy) {
         this.ipAllocationPolicy = ipAllocationPolicy;
      }

      /**
       * IP protocol to be used for the configuration of IP addresses
       */
      @optional
      @versionClass(version5.class)
      public String getIpProtocol() {
         return this.ipProtocol;
      }

      @optional
      @versionClass(version5.class)
      public void setIpProtocol(String ipProtocol) {
         this.ipProtocol = ipProtocol;
      }

      /**
       * Values for configurable properties, keyed by property key
       */
      @map
      @optional
      @versionClass(version5.class)
      public KeyValue[] getPropertyMapping() {
         return this.propertyMapping;
      }

      @map
      @optional
      @versionClass(version5.class)
      public void setPropertyMapping(KeyValue[] propertyMapping) {
         this.propertyMapping = propertyMapping;
      }

      /**
       * List of resources to be mapped to their respective parent.
       */
      @list
      @optional
      @versionClass(version6.class)
      @Deprecated
      public OvfManager.ResourceMap[] getResourceMapping() {
         // Deprecated accessor that returns the stored array as is. It is still read by toString,
         // so a set value keeps showing up in dumps.
         return this.resourceMapping;
      }

      @list
      @optional
      @versionClass(version6.class)
      @Deprecated
      public void setResourceMapping(OvfManager.ResourceMap[] resourceMapping) {
         this.resourceMapping = resourceMapping;
      }

      /**
       * Default disk provisioning for deployed virtual disks
       */
      @optional
      @versionClass(version6.class)
      public String getDiskProvisioning() {
         return this.diskProvisioning;
      }

      @optional
      @versionClass(version6.class)
      public void setDiskProvisioning(String diskProvisioning) {
         this.diskProvisioning = diskProvisioning;
      }

      /**
       * OVF parse results used for instantiation
       */
      @optional
      @versionClass(version7.class)
      public OvfConsumer.OstNode getInstantiationOst() {
         return this.instantiationOst;
      }

      @optional
      @versionClass(version7.class)
      public void setInstantiationOst(OvfConsumer.OstNode instantiationOst) {
         this.instantiationOst = instantiationOst;
      }

      @Override
      public String toString() {
         // Dumps the four inherited fields first, in CommonParams order, then this class's nine
         // fields in propertyOrder order. OvfImportParams copies this whole sequence before adding
         // its own fields.
         StringBuilder objString = new StringBuilder(600);
         objString.append("(vim.CreateImportSpecParams) {\n");
         objString.append("   ").append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("locale = ");
            objString.append(this.getLocale());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("deploymentOption = ");
            objString.append(this.getDeploymentOption());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("msgBundle = ");
         if (this.getMsgBundle() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vim.KeyValue) [\n");
            for (int i = 0; i < this.getMsgBundle().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getMsgBundle()[i], true));
               if (i < this.getMsgBundle().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("importOption = ");
         if (this.getImportOption() == null) {
            objString.append("null");
         }
         else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getImportOption().length; i++) {
               objString.append("      ").append(this.getImportOption()[i]);
               if (i < this.getImportOption().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("entityName = ");
            objString.append(this.getEntityName());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("hostSystem = ");
         if (this.getHostSystem() == null) {
            objString.append("null");
         }
         else {
            // hostSystem prints through its own toString with the single-object indent flag; a
            // null reference prints null.
            objString.append(
               StringUtil.indent("" + this.getHostSystem(), false));
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("networkMapping = ");
         if (this.getNetworkMapping() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vim.NetworkMapping) [\n");
            for (int i = 0; i < this.getNetworkMapping().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getNetworkMapping()[i], true));
               if (i < this.getNetworkMapping().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("ipAllocationPolicy = ");
            objString.append(this.getIpAllocationPolicy());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("ipProtocol = ");
            objString.append(this.getIpProtocol());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("propertyMapping = ");
         if (this.getPropertyMapping() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vim.KeyValue) [\n");
            for (int i = 0; i < this.getPropertyMapping().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getPropertyMapping()[i], true));
               if (i < this.getPropertyMapping().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("resourceMapping = ");
         if (this.getResourceMapping() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vim.ResourceMap) [\n");
            for (int i = 0; i < this.getResourceMapping().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getResourceMapping()[i], true));
               if (i < this.getResourceMapping().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("diskProvisioning = ");
            // diskProvisioning prints as the raw string, so a value set from
            // DiskProvisioningType.flat.name() shows as diskProvisioning = flat.
            objString.append(this.getDiskProvisioning());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("instantiationOst = ");
         if (this.getInstantiationOst() == null) {
            objString.append("null");
         }
         else {
            objString.append(
               StringUtil.indent("" + this.getInstantiationOst(), false));
         }
         // instantiationOst is the last field in this dump.
         objString.append("\n}");

         return objString.toString();
      }

      // Ten provisioning names held as a Java enum. valueOf requires exact spelling and case:
      // valueOf of eagerZeroedThick works, while EagerZeroedThick throws IllegalArgumentException.
      // ordinal() follows declaration order, so reordering the constants changes it.
      @versionClass(version6.class)
      @wsdlName("OvfCreateImportSpecParamsDiskProvisioningType")
      public enum DiskProvisioningType {
         monolithicSparse,
         monolithicFlat,
         twoGbMaxExtentSparse,
         twoGbMaxExtentFlat,
         thin,
         thick,
         seSparse,
         eagerZeroedThick,
         sparse,
         flat
      }
   }

   /**
    * Resource mapping for CreateImportSpecParams
    */
   @versionClass(version6.class)
   @wsdlName("OvfResourceMap")
   @Deprecated
   @data
   @propertyOrder({"source", "parent", "resourceSpec", "datastore"})
   class ResourceMap extends DynamicDataImpl {
      // Deprecated record that maps one source entry to a parent pool, resource settings and a
      // datastore. Only source lacks the @optional tag, and every field can be null.
      private static final long serialVersionUID = 1L;

      public ResourceMap() {
      }

      // Stores the four arguments as given. parent and datastore are both ManagedObjectReference,
      // so swapping them compiles.
      public ResourceMap(
            String source,
            ManagedObjectReference parent,
            ResourceConfigSpec resourceSpec,
            ManagedObjectReference datastore) {
         this.source = source;
         this.parent = parent;
         this.resourceSpec = resourceSpec;
         this.datastore = datastore;
      }

      public String source;
      // parent is tagged as a ResourcePool and datastore as a Datastore only through annotations;
      // both fields share one Java type.
      public ManagedObjectReference parent;
      // resourceSpec is a nested configuration object, printed through StringUtil.indent in
      // toString.
      public ResourceConfigSpec resourceSpec;
      // The datastore accessors carry a Datastore.AllocateSpace privilege tag, the same tag used
      // on the datastore parameters of createImportSpec and deployVm.
      public ManagedObjectReference datastore;

      /**
       * Source parameter as in the parsed result.
       */
      @versionClass(version6.class)
      @Deprecated
      public String getSource() {
         return this.source;
      }

      @versionClass(version6.class)
      @Deprecated
      public void setSource(String source) {
         this.source = source;
      }

      /**
       * Target parent resource pool
       */
      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      @optional
      @versionClass(version6.class)
      @Deprecated
      public ManagedObjectReference getParent() {
         return this.parent;
      }

      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      @optional
      @versionClass(version6.class)
      @Deprecated
      public void setParent(ManagedObjectReference parent) {
         this.parent = parent;
      }

      /**
       * Resource configuration information for the target entity.
       */
      @optional
      @versionClass(version6.class)
      @Deprecated
      public ResourceConfigSpec getResourceSpec() {
         return this.resourceSpec;
      }

      @optional
      @versionClass(version6.class)
      @Deprecated
      public void setResourceSpec(ResourceConfigSpec resourceSpec) {
         this.resourceSpec = resourceSpec;
      }

      /**
       * Target datastore.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @optional
      @versionClass(version6.class)
      @privilege("Datastore.AllocateSpace")
      @Deprecated
      public ManagedObjectReference getDatastore() {
         return this.datastore;
      }

      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @optional
      @versionClass(version6.class)
      @privilege("Datastore.AllocateSpace")
      @Deprecated
      public void setDatastore(ManagedObjectReference datastore) {
         this.datastore = datastore;
      }

      @Override
      public String toString() {
         // Dumps source raw, then parent, resourceSpec and datastore as nested objects. Each is
         // null-checked before StringUtil.indent is called.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.ResourceMap) {\n");
         objString.append("   ").append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("source = ");
            objString.append(this.getSource());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("parent = ");
         if (this.getParent() == null) {
            objString.append("null");
         }
         else {
            // Same single-object form as the other reference fields, written on one line.
            objString.append(StringUtil.indent("" + this.getParent(), false));
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("resourceSpec = ");
         if (this.getResourceSpec() == null) {
            objString.append("null");
         }
         else {
            objString.append(
               StringUtil.indent("" + this.getResourceSpec(), false));
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("datastore = ");
         if (this.getDatastore() == null) {
            objString.append("null");
         }
         else {
            objString.append(
               StringUtil.indent("" + this.getDatastore(), false));
         }
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * Mapping of OVF Network to a target network
    */
   @versionClass(version5.class)
   @wsdlName("OvfNetworkMapping")
   @data
   @propertyOrder({"name", "network"})
   class NetworkMapping extends DynamicDataImpl {
      // Pairs a network name from the package with a target network reference;
      // CreateImportSpecParams holds an array of these.
      private static final long serialVersionUID = 1L;

      public NetworkMapping() {
      }

      // Stores the name and the reference as given, without copying or checks.
      public NetworkMapping(
            String name,
            ManagedObjectReference network) {
         this.name = name;
         this.network = network;
      }

      public String name;
      // network carries no @optional tag, unlike hostSystem, parent and datastore in the
      // neighbouring records, but it is still null after the no-arg constructor.
      public ManagedObjectReference network;

      /**
       * Name of the network as in parsed result.
       */
      @versionClass(version5.class)
      public String getName() {
         return this.name;
      }

      @versionClass(version5.class)
      public void setName(String name) {
         this.name = name;
      }

      /**
       * Target network
       */
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @versionClass(version5.class)
      public ManagedObjectReference getNetwork() {
         return this.network;
      }

      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @versionClass(version5.class)
      public void setNetwork(ManagedObjectReference network) {
         this.network = network;
      }

      @Override
      public String toString() {
         // Prints name raw, and network through StringUtil.indent when it is non-null.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.NetworkMapping) {\n");
         objString.append("   ").append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("name = ");
            objString.append(this.getName());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("network = ");
         if (this.getNetwork() == null) {
            objString.append("null");
         }
         else {
            objString.append(
               StringUtil.indent("" + this.getNetwork(), false));
         }
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * The returned result of createImportSpec.
    */
   @versionClass(version5.class)
   @wsdlName("OvfCreateImportSpecResult")
   @data
   @propertyOrder({"importSpec", "fileItem", "warning", "error"})
   class CreateImportSpecResult extends DynamicDataImpl {
      // Result of createImportSpec: the generated import spec, the requested file items and the
      // two problem lists.
      private static final long serialVersionUID = 1L;

      public CreateImportSpecResult() {
      }

      // Constructor order is importSpec, fileItem, warning, error, matching propertyOrder. Here
      // warning comes before error, the reverse of ValidateHostResult and CreateDescriptorResult.
      public CreateImportSpecResult(
            ImportSpec importSpec,
            OvfManager.FileItem[] fileItem,
            Exception[] warning,
            Exception[] error) {
         this.importSpec = importSpec;
         this.fileItem = fileItem;
         this.warning = warning;
         this.error = error;
      }

      // ImportSpec is declared outside this interface; it is stored and printed as one nested
      // object.
      public ImportSpec importSpec;
      // Each FileItem describes one file by device key, target path, compression, sizes, CIM type
      // and a create flag.
      public OvfManager.FileItem[] fileItem;
      public Exception[] warning;
      public Exception[] error;

      /**
       * The generated ImportSpec
       */
      @optional
      @versionClass(version5.class)
      public ImportSpec getImportSpec() {
         return this.importSpec;
      }

      @optional
      @versionClass(version5.class)
      public void setImportSpec(ImportSpec importSpec) {
         this.importSpec = importSpec;
      }

      /**
       * List of requested file items.
       */
      @list
      @optional
      @versionClass(version5.class)
      public OvfManager.FileItem[] getFileItem() {
         return this.fileItem;
      }

      @list
      @optional
      @versionClass(version5.class)
      public void setFileItem(OvfManager.FileItem[] fileItem) {
         this.fileItem = fileItem;
      }

      /**
       * A list of non-blocking warnings.
       */
      @list
      @optional
      @versionClass(version5.class)
      public Exception[] getWarning() {
         return this.warning;
      }

      @list
      @optional
      @versionClass(version5.class)
      public void setWarning(Exception[] warning) {
         this.warning = warning;
      }

      /**
       * A list of blocking errors.
       */
      @list
      @optional
      @versionClass(version5.class)
      public Exception[] getError() {
         return this.error;
      }

      @list
      @optional
      @versionClass(version5.class)
      public void setError(Exception[] error) {
         this.error = error;
      }

      @Override
      public String toString() {
         // Prints importSpec, fileItem, warning, then error, following this class's propertyOrder
         // rather than the error-first order of the other result dumps.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.CreateImportSpecResult) {\n");
         objString.append("   ").append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("importSpec = ");
         if (this.getImportSpec() == null) {
            objString.append("null");
         }
         else {
            objString.append(
               StringUtil.indent("" + this.getImportSpec(), false));
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("fileItem = ");
         if (this.getFileItem() == null) {
            objString.append("null");
         }
         else {
            // FileItem entries nest their own multi-line dumps, indented through
            // StringUtil.indent.
            objString.append("(vim.FileItem) [\n");
            for (int i = 0; i < this.getFileItem().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getFileItem()[i], true));
               if (i < this.getFileItem().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("warning = ");
         if (this.getWarning() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.MethodFault) [\n");
            for (int i = 0; i < this.getWarning().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getWarning()[i], true));
               if (i < this.getWarning().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("error = ");
         if (this.getError() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.MethodFault) [\n");
            for (int i = 0; i < this.getError().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getError()[i], true));
               if (i < this.getError().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * Contains information about the host side properties of a file.
    */
   @versionClass(version5.class)
   @wsdlName("OvfFileItem")
   @data
   @propertyOrder({"deviceId", "path", "compressionMethod", "chunkSize", "size", "cimType", "create"})
   class FileItem extends DynamicDataImpl {
      // Seven-field record describing one file. deviceId, path, cimType and create carry no
      // @optional tag, while compressionMethod, chunkSize and size do and can be null.
      private static final long serialVersionUID = 1L;

      public FileItem() {
      }

      // cimType and create are primitives in the signature, so a caller must supply values.
      // Passing a null Integer or Boolean variable throws NullPointerException on unboxing before
      // the constructor body runs.
      public FileItem(
            String deviceId,
            String path,
            String compressionMethod,
            Long chunkSize,
            Long size,
            int cimType,
            boolean create) {
         this.deviceId = deviceId;
         this.path = path;
         this.compressionMethod = compressionMethod;
         this.chunkSize = chunkSize;
         this.size = size;
         this.cimType = cimType;
         this.create = create;
      }

      public String deviceId;
      public String path;
      public String compressionMethod;
      // chunkSize and size are boxed Long, so absent means null. FileItem.size can be null, while
      // OvfFile.size, a primitive long, cannot.
      public Long chunkSize;
      public Long size;
      // After the no-arg constructor, cimType is 0 and create is false. Those defaults cannot be
      // told apart from values set on purpose.
      public int cimType;
      public boolean create;

      /**
       * Key that matches the one in the OVF package.
       */
      @versionClass(version5.class)
      public String getDeviceId() {
         return this.deviceId;
      }

      @versionClass(version5.class)
      public void setDeviceId(String deviceId) {
         this.deviceId = deviceId;
      }

      /**
       * Target relative path for the file.
       */
      @versionClass(version5.class)
      public String getPath() {
         return this.path;
      }

      @versionClass(version5.class)
      public void setPath(String path) {
         this.path = path;
      }

      /**
       * Compression method of the file.
       */
      @optional
      @versionClass(version5.class)
      public String getCompressionMethod() {
         return this.compressionMethod;
      }

      @optional
      @versionClass(version5.class)
      public void setCompressionMethod(String compressionMethod) {
         this.compressionMethod = compressionMethod;
      }

      /**
       * The size to be used for chunking.
       */
      @optional
      @versionClass(version5.class)
      public Long getChunkSize() {
         return this.chunkSize;
      }

      @optional
      @versionClass(version5.class)
      public void setChunkSize(Long chunkSize) {
         this.chunkSize = chunkSize;
      }

      /**
       * The size of the file.
       */
      @optional
      @versionClass(version5.class)
      public Long getSize() {
         return this.size;
      }

      @optional
      @versionClass(version5.class)
      public void setSize(Long size) {
         this.size = size;
      }

      /**
       * The CIM type of the file.
       */
      @versionClass(version5.class)
      public int getCimType() {
         // Returns the primitive directly, 0 if it was never set.
         return this.cimType;
      }

      @versionClass(version5.class)
      public void setCimType(int cimType) {
         this.cimType = cimType;
      }

      /**
       * Flag to indicate whether the file has to be newly created or not.
       */
      @versionClass(version5.class)
      public boolean isCreate() {
         return this.create;
      }

      @versionClass(version5.class)
      public void setCreate(boolean create) {
         this.create = create;
      }

      @Override
      public String toString() {
         // Every field is a scalar or string, so the body is flat. For path a.vmdk, size 1024,
         // cimType 0 and create true, the lines read path = a.vmdk, size = 1024, cimType = 0,
         // create = true, among the others.
         StringBuilder objString = new StringBuilder(360);
         objString.append("(vim.FileItem) {\n");
         objString.append("   ").append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("deviceId = ");
            objString.append(this.getDeviceId());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("path = ");
            objString.append(this.getPath());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("compressionMethod = ");
            objString.append(this.getCompressionMethod());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("chunkSize = ");
            objString.append(this.getChunkSize());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("size = ");
            objString.append(this.getSize());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("cimType = ");
            objString.append(this.getCimType());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("create = ");
            objString.append(this.isCreate());
            objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * The parameters for createDescriptor.
    */
   @versionClass(version5.class)
   @wsdlName("OvfCreateDescriptorParams")
   @data
   @propertyOrder({"ovfFiles", "name", "description", "includeImageFiles", "exportOption", "snapshot"})
   class CreateDescriptorParams extends DynamicDataImpl {
      // Parameter record for createDescriptor. Unlike the import-side records it does not extend
      // CommonParams, so it has no locale, deploymentOption, msgBundle or importOption.
      private static final long serialVersionUID = 1L;

      public CreateDescriptorParams() {
      }

      // Stores the six fields in propertyOrder order. includeImageFiles is a nullable Boolean, so
      // null, true and false are three distinct states.
      public CreateDescriptorParams(
            OvfManager.OvfFile[] ovfFiles,
            String name,
            String description,
            Boolean includeImageFiles,
            String[] exportOption,
            ManagedObjectReference snapshot) {
         this.ovfFiles = ovfFiles;
         this.name = name;
         this.description = description;
         this.includeImageFiles = includeImageFiles;
         this.exportOption = exportOption;
         this.snapshot = snapshot;
      }

      public OvfManager.OvfFile[] ovfFiles;
      public String name;
      public String description;
      // Boxed so that not set, which is null, differs from false.
      public Boolean includeImageFiles;
      public String[] exportOption;
      // snapshot is tagged version9, the latest version marker in this class; its accessors name
      // vm.Snapshot as the referenced type.
      public ManagedObjectReference snapshot;

      /**
       * List of OvfFile entries.
       */
      @list
      @optional
      @versionClass(version5.class)
      public OvfManager.OvfFile[] getOvfFiles() {
         return this.ovfFiles;
      }

      @list
      @optional
      @versionClass(version5.class)
      public void setOvfFiles(OvfManager.OvfFile[] ovfFiles) {
         this.ovfFiles = ovfFiles;
      }

      /**
       * Name of the descriptor.
       */
      @optional
      @versionClass(version5.class)
      public String getName() {
         return this.name;
      }

      @optional
      @versionClass(version5.class)
      public void setName(String name) {
         this.name = name;
      }

      /**
       * Description of the descriptor.
       */
      @optional
      @versionClass(version5.class)
      public String getDescription() {
         return this.description;
      }

      @optional
      @versionClass(version5.class)
      public void setDescription(String description) {
         this.description = description;
      }

      /**
       * Whether to include image files in the descriptor.
       */
      @optional
      @versionClass(version6.class)
      @Deprecated
      public Boolean isIncludeImageFiles() {
         // isIncludeImageFiles and getIncludeImageFiles both return this same field, so either one
         // reflects setIncludeImageFiles. Only the is form is @Deprecated.
         return this.includeImageFiles;
      }

      /**
       * Whether to include image files in the descriptor.
       */
      @optional
      @versionClass(version6.class)
      public Boolean getIncludeImageFiles() {
         // Same value as the is form above; null stays null and is not turned into false.
         return this.includeImageFiles;
      }

      @optional
      @versionClass(version6.class)
      public void setIncludeImageFiles(Boolean includeImageFiles) {
         this.includeImageFiles = includeImageFiles;
      }

      /**
       * Options for the export.
       */
      @map
      @optional
      @versionClass(version8.class)
      public String[] getExportOption() {
         return this.exportOption;
      }

      @map
      @optional
      @versionClass(version8.class)
      public void setExportOption(String[] exportOption) {
         this.exportOption = exportOption;
      }

      /**
       * Snapshot to export.
       */
      @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
      @optional
      @versionClass(version9.class)
      public ManagedObjectReference getSnapshot() {
         return this.snapshot;
      }

      @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
      @optional
      @versionClass(version9.class)
      public void setSnapshot(ManagedObjectReference snapshot) {
         this.snapshot = snapshot;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(320);
         objString.append("(vim.CreateDescriptorParams) {\n");
         objString.append("   ").append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("ovfFiles = ");
         if (this.getOvfFiles() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vim.OvfFile) [\n");
            for (int i = 0; i < this.getOvfFiles().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getOvfFiles()[i], true));
               if (i < this.getOvfFiles().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("name = ");
            objString.append(this.getName());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("description = ");
            objString.append(this.getDescription());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("includeImageFiles = ");
            // The dump reads the field through the deprecated is form. That returns the same value
            // as getIncludeImageFiles, and a null Boolean prints as null.
            objString.append(this.isIncludeImageFiles());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("exportOption = ");
         if (this.getExportOption() == null) {
            objString.append("null");
         }
         else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getExportOption().length; i++) {
               // Export option strings are appended raw, one per line, with a comma after every
               // one but the last.
               objString.append("      ").append(this.getExportOption()[i]);
               if (i < this.getExportOption().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("snapshot = ");
         if (this.getSnapshot() == null) {
            objString.append("null");
         }
         else {
            objString.append(
               StringUtil.indent("" + this.getSnapshot(), false));
         }
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * The returned result of createDescriptor.
    */
   @versionClass(version5.class)
   @wsdlName("OvfCreateDescriptorResult")
   @data
   @propertyOrder({"ovfDescriptor", "error", "warning", "includeImageFiles"})
   class CreateDescriptorResult extends DynamicDataImpl {
      // Result of createDescriptor: the descriptor text, the two problem lists, and whether image
      // files were included.
      private static final long serialVersionUID = 1L;

      public CreateDescriptorResult() {
      }

      // ovfDescriptor comes first, then error and warning in that order, then includeImageFiles.
      public CreateDescriptorResult(
            String ovfDescriptor,
            Exception[] error,
            Exception[] warning,
            Boolean includeImageFiles) {
         this.ovfDescriptor = ovfDescriptor;
         this.error = error;
         this.warning = warning;
         this.includeImageFiles = includeImageFiles;
      }

      // The descriptor is a single String with no @optional tag, yet it starts null after the
      // no-arg constructor.
      public String ovfDescriptor;
      public Exception[] error;
      public Exception[] warning;
      // Same three-state Boolean and the same is and get pair as in CreateDescriptorParams.
      public Boolean includeImageFiles;

      /**
       * The generated OVF descriptor.
       */
      @versionClass(version5.class)
      public String getOvfDescriptor() {
         return this.ovfDescriptor;
      }

      @versionClass(version5.class)
      public void setOvfDescriptor(String ovfDescriptor) {
         this.ovfDescriptor = ovfDescriptor;
      }

      /**
       * A list of blocking validation errors.
       */
      @list
      @optional
      @versionClass(version5.class)
      public Exception[] getError() {
         return this.error;
      }

      @list
      @optional
      @versionClass(version5.class)
      public void setError(Exception[] error) {
         this.error = error;
      }

      /**
       * A list of non-blocking validation warnings.
       */
      @list
      @optional
      @versionClass(version5.class)
      public Exception[] getWarning() {
         return this.warning;
      }

      @list
      @optional
      @versionClass(version5.class)
      public void setWarning(Exception[] warning) {
         this.warning = warning;
      }

      /**
       * Whether image files are included in the descriptor.
       */
      @optional
      @versionClass(version6.class)
      @Deprecated
      public Boolean isIncludeImageFiles() {
         return this.includeImageFiles;
      }

      /**
       * Whether image files are included in the descriptor.
       */
      @optional
      @versionClass(version6.class)
      public Boolean getIncludeImageFiles() {
         return this.includeImageFiles;
      }

      @optional
      @versionClass(version6.class)
      public void setIncludeImageFiles(Boolean includeImageFiles) {
         this.includeImageFiles = includeImageFiles;
      }

      @Override
      public String toString() {
         // Prints ovfDescriptor raw, so a multi-line XML descriptor appears in full with no added
         // indentation after its first line.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.CreateDescriptorResult) {\n");
         objString.append("   ").append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("ovfDescriptor = ");
            objString.append(this.getOvfDescriptor());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("error = ");
         if (this.getError() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.MethodFault) [\n");
            for (int i = 0; i < this.getError().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getError()[i], true));
               if (i < this.getError().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("warning = ");
         if (this.getWarning() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.MethodFault) [\n");
            for (int i = 0; i < this.getWarning().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getWarning()[i], true));
               if (i < this.getWarning().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("includeImageFiles = ");
            // includeImageFiles is read through the is form and is the last field, so the dump
            // ends here.
            objString.append(this.isIncludeImageFiles());
            objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * Describes a file to be referenced by createDescriptor.
    */
   @versionClass(version5.class)
   @wsdlName("OvfFile")
   @data
   @propertyOrder({"deviceId", "path", "compressionMethod", "chunkSize", "size", "capacity", "populatedSize"})
   class OvfFile extends DynamicDataImpl {
      // Describes one file to reference from a generated descriptor. size is a primitive long and
      // always has a value, while chunkSize, capacity and populatedSize are nullable Longs.
      private static final long serialVersionUID = 1L;

      public OvfFile() {
      }

      // size is a primitive parameter. A caller holding a null Long for it gets a
      // NullPointerException from unboxing at the call site, before any field is assigned.
      public OvfFile(
            String deviceId,
            String path,
            String compressionMethod,
            Long chunkSize,
            long size,
            Long capacity,
            Long populatedSize) {
         this.deviceId = deviceId;
         this.path = path;
         this.compressionMethod = compressionMethod;
         this.chunkSize = chunkSize;
         this.size = size;
         this.capacity = capacity;
         this.populatedSize = populatedSize;
      }

      public String deviceId;
      public String path;
      public String compressionMethod;
      public Long chunkSize;
      // Defaults to 0 after the no-arg constructor, which cannot be told apart from a real
      // zero-byte file.
      public long size;
      // capacity and populatedSize are tagged version6, while the other fields are version5.
      public Long capacity;
      public Long populatedSize;

      /**
       * Device key of the file.
       */
      @versionClass(version5.class)
      public String getDeviceId() {
         return this.deviceId;
      }

      @versionClass(version5.class)
      public void setDeviceId(String deviceId) {
         this.deviceId = deviceId;
      }

      /**
       * Relative path of the file.
       */
      @versionClass(version5.class)
      public String getPath() {
         return this.path;
      }

      @versionClass(version5.class)
      public void setPath(String path) {
         this.path = path;
      }

      /**
       * Compression method of the file.
       */
      @optional
      @versionClass(version5.class)
      public String getCompressionMethod() {
         return this.compressionMethod;
      }

      @optional
      @versionClass(version5.class)
      public void setCompressionMethod(String compressionMethod) {
         this.compressionMethod = compressionMethod;
      }

      /**
       * The chunk size.
       */
      @optional
      @versionClass(version5.class)
      public Long getChunkSize() {
         return this.chunkSize;
      }

      @optional
      @versionClass(version5.class)
      public void setChunkSize(Long chunkSize) {
         this.chunkSize = chunkSize;
      }

      /**
       * The size of the file.
       */
      @versionClass(version5.class)
      public long getSize() {
         return this.size;
      }

      @versionClass(version5.class)
      public void setSize(long size) {
         this.size = size;
      }

      /**
       * The capacity of the file.
       */
      @optional
      @versionClass(version6.class)
      public Long getCapacity() {
         return this.capacity;
      }

      @optional
      @versionClass(version6.class)
      public void setCapacity(Long capacity) {
         this.capacity = capacity;
      }

      /**
       * The populated size of the file.
       */
      @optional
      @versionClass(version6.class)
      public Long getPopulatedSize() {
         return this.populatedSize;
      }

      @optional
      @versionClass(version6.class)
      public void setPopulatedSize(Long populatedSize) {
         this.populatedSize = populatedSize;
      }

      @Override
      public String toString() {
         // Flat dump like FileItem's, but with capacity and populatedSize in place of cimType and
         // create. For size 2048 and a null capacity it prints size = 2048 and capacity = null.
         StringBuilder objString = new StringBuilder(360);
         objString.append("(vim.OvfFile) {\n");
         objString.append("   ").append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("deviceId = ");
            objString.append(this.getDeviceId());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("path = ");
            objString.append(this.getPath());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("compressionMethod = ");
            objString.append(this.getCompressionMethod());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("chunkSize = ");
            objString.append(this.getChunkSize());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("size = ");
            // getSize returns a primitive long, so this line never prints null.
            objString.append(this.getSize());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("capacity = ");
            objString.append(this.getCapacity());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("populatedSize = ");
            objString.append(this.getPopulatedSize());
            objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * The parameters for deployVm.
    */
   @versionClass(OVF_SINGLEDEPLOY_API.class)
   @wsdlName("OvfImportParams")
   @data
   @propertyOrder({"pushMode", "signatureRequired", "skipManifestCheck", "powerOn", "customHttpHeaders",
         "sourceCertificate", "defaultStorageProfile", "defaultStorageRawProfile", "defaultPMemStorageProfile"})
   class OvfImportParams extends CreateImportSpecParams {
      // Parameter record for deployVm, tagged with OVF_SINGLEDEPLOY_API instead of a numbered
      // version marker. It extends CreateImportSpecParams and so carries thirteen inherited
      // fields, plus nine of its own for transfer mode, checks, power state, HTTP headers,
      // certificate and storage profiles.
      private static final long serialVersionUID = 1L;

      public OvfImportParams() {
      }

      // Twenty-two positional parameters: the first thirteen match CreateImportSpecParams exactly,
      // and the last nine follow this class's propertyOrder. Many of them are String or Boolean,
      // so a shifted argument compiles and only shows in the stored values.
      public OvfImportParams(
            String locale,
            String deploymentOption,
            KeyValue[] msgBundle,
            String[] importOption,
            String entityName,
            ManagedObjectReference hostSystem,
            OvfManager.NetworkMapping[] networkMapping,
            String ipAllocationPolicy,
            String ipProtocol,
            KeyValue[] propertyMapping,
            OvfManager.ResourceMap[] resourceMapping,
            String diskProvisioning,
            OvfConsumer.OstNode instantiationOst,
            Boolean pushMode,
            Boolean signatureRequired,
            Boolean skipManifestCheck,
            Boolean powerOn,
            KeyValue[] customHttpHeaders,
            String sourceCertificate,
            String defaultStorageProfile,
            String defaultStorageRawProfile,
            String defaultPMemStorageProfile) {
         // Hands the thirteen inherited values up in one call. CreateImportSpecParams in turn
         // passes the first four to CommonParams.
         super(locale,deploymentOption,msgBundle,importOption,entityName,hostSystem,networkMapping,ipAllocationPolicy,ipProtocol,propertyMapping,resourceMapping,diskProvisioning,instantiationOst);
         this.pushMode = pushMode;
         this.signatureRequired = signatureRequired;
         this.skipManifestCheck = skipManifestCheck;
         this.powerOn = powerOn;
         this.customHttpHeaders = customHttpHeaders;
         this.sourceCertificate = sourceCertificate;
         this.defaultStorageProfile = defaultStorageProfile;
         this.defaultStorageRawProfile = defaultStorageRawProfile;
         this.defaultPMemStorageProfile = defaultPMemStorageProfile;
      }

      // Four nullable Booleans. Each has a deprecated is accessor and a get accessor that read the
      // same field, so null means not set rather than false.
      public Boolean pushMode;
      public Boolean signatureRequired;
      public Boolean skipManifestCheck;
      public Boolean powerOn;
      // customHttpHeaders is a KeyValue array kept by reference; its entries print through
      // StringUtil.indent.
      public KeyValue[] customHttpHeaders;
      // sourceCertificate is a plain string; this class does not parse or check it.
      public String sourceCertificate;
      // The three storage profile fields are independent strings; setting one does not affect the
      // others.
      public String defaultStorageProfile;
      public String defaultStorageRawProfile;
      public String defaultPMemStorageProfile;

      /**
       * TRUE for push mode, FALSE for pull mode.
       */
      @optional
      @versionClass(OVF_SINGLEDEPLOY_API.class)
      @Deprecated
      public Boolean isPushMode() {
         return this.pushMode;
      }

      /**
       * TRUE for push mode, FALSE for pull mode.
       */
      @optional
      @versionClass(OVF_SINGLEDEPLOY_API.class)
      public Boolean getPushMode() {
         // Returns the same field as isPushMode, with no conversion of null to false.
         return this.pushMode;
      }

      @optional
      @versionClass(OVF_SINGLEDEPLOY_API.class)
      public void setPushMode(Boolean pushMode) {
         this.pushMode = pushMode;
      }

      /**
       * Whether the deployment requires signed files.
       */
      @optional
      @versionClass(OVF_SINGLEDEPLOY_API.class)
      @Deprecated
      public Boolean isSignatureRequired() {
         return this.signatureRequired;
      }

      /**
       * Whether the deployment requires signed files.
       */
      @optional
      @versionClass(OVF_SINGLEDEPLOY_API.class)
      public Boolean getSignatureRequired() {
         return this.signatureRequired;
      }

      @optional
      @versionClass(OVF_SINGLEDEPLOY_API.class)
      public void setSignatureRequired(Boolean signatureRequired) {
         this.signatureRequired = signatureRequired;
      }

      /**
       * Whether the deployment skips manifest checking.
       */
      @optional
      @versionClass(OVF_SINGLEDEPLOY_API.class)
      @Deprecated
      public Boolean isSkipManifestCheck() {
         return this.skipManifestCheck;
      }

      /**
       * Whether the deployment skips manifest checking.
       */
      @optional
      @versionClass(OVF_SINGLEDEPLOY_API.class)
      public Boolean getSkipManifestCheck() {
         return this.skipManifestCheck;
      }

      @optional
      @versionClass(OVF_SINGLEDEPLOY_API.class)
      public void setSkipManifestCheck(Boolean skipManifestCheck) {
         this.skipManifestCheck = skipManifestCheck;
      }

      /**
       * Whether the VM should be powered on after deployment.
       */
      @optional
      @versionClass(OVF_SINGLEDEPLOY_API.class)
      @Deprecated
      public Boolean isPowerOn() {
         return this.powerOn;
      }

      /**
       * Whether the VM should be powered on after deployment.
       */
      @optional
      @versionClass(OVF_SINGLEDEPLOY_API.class)
      public Boolean getPowerOn() {
         return this.powerOn;
      }

      @optional
      @versionClass(OVF_SINGLEDEPLOY_API.class)
      public void setPowerOn(Boolean powerOn) {
         this.powerOn = powerOn;
      }

      /**
       * Custom HTTP headers to pass along.
       */
      @map
      @optional
      @versionClass(OVF_SINGLEDEPLOY_API.class)
      public KeyValue[] getCustomHttpHeaders() {
         return this.customHttpHeaders;
      }

      @map
      @optional
      @versionClass(OVF_SINGLEDEPLOY_API.class)
      public void setCustomHttpHeaders(KeyValue[] customHttpHeaders) {
         this.customHttpHeaders = customHttpHeaders;
      }

      /**
       * Certificate used to verify the OVF source server.
       */
      @optional
      @versionClass(OVF_SINGLEDEPLOY_API.class)
      public String getSourceCertificate() {
         return this.sourceCertificate;
      }

      @optional
      @versionClass(OVF_SINGLEDEPLOY_API.class)
      public void setSourceCertificate(String sourceCertificate) {
         this.sourceCertificate = sourceCertificate;
      }

      /**
       * Storage policy the deployment should use.
       */
      @optional
      @versionClass(OVF_SINGLEDEPLOY_API.class)
      public String getDefaultStorageProfile() {
         return this.defaultStorageProfile;
      }

      @optional
      @versionClass(OVF_SINGLEDEPLOY_API.class)
      public void setDefaultStorageProfile(String defaultStorageProfile) {
         this.defaultStorageProfile = defaultStorageProfile;
      }

      /**
       * Raw disks storage policy the deployment should use.
       */
      @optional
      @versionClass(OVF_SINGLEDEPLOY_API.class)
      public String getDefaultStorageRawProfile() {
         return this.defaultStorageRawProfile;
      }

      @optional
      @versionClass(OVF_SINGLEDEPLOY_API.class)
      public void setDefaultStorageRawProfile(String defaultStorageRawProfile) {
         this.defaultStorageRawProfile = defaultStorageRawProfile;
      }

      /**
       * Persistent memory storage policy the deployment should use.
       */
      @optional
      @versionClass(OVF_SINGLEDEPLOY_API.class)
      public String getDefaultPMemStorageProfile() {
         return this.defaultPMemStorageProfile;
      }

      @optional
      @versionClass(OVF_SINGLEDEPLOY_API.class)
      public void setDefaultPMemStorageProfile(String defaultPMemStorageProfile) {
         this.defaultPMemStorageProfile = defaultPMemStorageProfile;
      }

      @Override
      public String toString() {
         // Dumps the four CommonParams fields, the nine CreateImportSpecParams fields, then these
         // nine, twenty-two in all after dynamicType and dynamicProperty. The 960 is only a
         // starting capacity.
         StringBuilder objString = new StringBuilder(960);
         objString.append("(vim.OvfImportParams) {\n");
         objString.append("   ").append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("locale = ");
            objString.append(this.getLocale());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("deploymentOption = ");
            objString.append(this.getDeploymentOption());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("msgBundle = ");
         if (this.getMsgBundle() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vim.KeyValue) [\n");
            for (int i = 0; i < this.getMsgBundle().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getMsgBundle()[i], true));
               if (i < this.getMsgBundle().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("importOption = ");
         if (this.getImportOption() == null) {
            objString.append("null");
         }
         else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getImportOption().length; i++) {
               objString.append("      ").append(this.getImportOption()[i]);
               if (i < this.getImportOption().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("entityName = ");
            objString.append(this.getEntityName());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("hostSystem = ");
         if (this.getHostSystem() == null) {
            objString.append("null");
         }
         else {
            objString.append(
               StringUtil.indent("" + this.getHostSystem(), false));
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("networkMapping = ");
         if (this.getNetworkMapping() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vim.NetworkMapping) [\n");
            for (int i = 0; i < this.getNetworkMapping().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getNetworkMapping()[i], true));
               if (i < this.getNetworkMapping().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("ipAllocationPolicy = ");
            objString.append(this.getIpAllocationPolicy());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("ipProtocol = ");
            objString.append(this.getIpProtocol());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("propertyMapping = ");
         if (this.getPropertyMapping() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vim.KeyValue) [\n");
            for (int i = 0; i < this.getPropertyMapping().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getPropertyMapping()[i], true));
               if (i < this.getPropertyMapping().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("resourceMapping = ");
         if (this.getResourceMapping() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vim.ResourceMap) [\n");
            for (int i = 0; i < this.getResourceMapping().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getResourceMapping()[i], true));
               if (i < this.getResourceMapping().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("diskProvisioning = ");
            objString.append(this.getDiskProvisioning());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("instantiationOst = ");
         if (this.getInstantiationOst() == null) {
            objString.append("null");
         }
         else {
            objString.append(
               StringUtil.indent("" + this.getInstantiationOst(), false));
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("pushMode = ");
            // The Boolean fields are read through their deprecated is forms, and a null value
            // prints null.
            objString.append(this.isPushMode());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("signatureRequired = ");
            objString.append(this.isSignatureRequired());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("skipManifestCheck = ");
            objString.append(this.isSkipManifestCheck());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("powerOn = ");
            objString.append(this.isPowerOn());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("customHttpHeaders = ");
         if (this.getCustomHttpHeaders() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vim.KeyValue) [\n");
            for (int i = 0; i < this.getCustomHttpHeaders().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent("" + this.getCustomHttpHeaders()[i], true));
               if (i < this.getCustomHttpHeaders().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("sourceCertificate = ");
            objString.append(this.getSourceCertificate());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("defaultStorageProfile = ");
            objString.append(this.getDefaultStorageProfile());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("defaultStorageRawProfile = ");
            objString.append(this.getDefaultStorageRawProfile());
            objString.append(",");
            objString.append("\n");
         objString.append("   ").append("defaultPMemStorageProfile = ");
            objString.append(this.getDefaultPMemStorageProfile());
            // defaultPMemStorageProfile is the last field, so the dump closes here.
            objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * Retrieves the list of supported OVF import options.
    */
   @name("ovfImportOption")
   OvfOptionInfo[] getOvfImportOption();

   /**
    * Asynchronous form of the blocking getter above: it returns nothing and delivers the
    * OvfOptionInfo array through the Future. The version, privilege, optional and list tags sit on
    * this form, while the blocking declaration carries only the property name.
    */
   @readonly
   @name("ovfImportOption")
   @privilege("System.View")
   @versionClass(version8.class)
   @optional
   @list
   void getOvfImportOption(
         @optional Future<OvfOptionInfo[]> future);

   /**
    * Retrieves the list of supported OVF export options.
    */
   @name("ovfExportOption")
   OvfOptionInfo[] getOvfExportOption();

   /**
    * Same pairing as the import option property, for the ovfExportOption property. Both are tagged
    * readonly and require System.View.
    */
   @readonly
   @name("ovfExportOption")
   @privilege("System.View")
   @versionClass(version8.class)
   @optional
   @list
   void getOvfExportOption(
         @optional Future<OvfOptionInfo[]> future);

   /**
    * Validates the ability to import an OVF descriptor on a host.
    *
    * @param ovfDescriptor the OVF descriptor as an XML string.
    * @param host host against which the validation is performed.
    * @param vhp options for the validation.
    */
   @wsdlName("ValidateHost")
   ValidateHostResult validateHost(
         String ovfDescriptor,
         ManagedObjectReference host,
         ValidateHostParams vhp) throws TaskInProgress, ConcurrentAccess, FileFault, InvalidState;

   @versionClass(version5.class)
   @wsdlName("ValidateHost")
   @privilege("System.View")
   @faults({"TaskInProgress", "ConcurrentAccess", "FileFault", "InvalidState"})
   void validateHost(
         @name("ovfDescriptor") @versionClass(version5.class)
         String ovfDescriptor,
         @name("host") @versionClass(version5.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         ManagedObjectReference host,
         @name("vhp") @versionClass(version5.class)
         ValidateHostParams vhp,
         Future<ValidateHostResult> future);

   /**
    * Extracts information from an OVF descriptor.
    *
    * @param ovfDescriptor the OVF descriptor as an XML string.
    * @param pdp parameters for parsing.
    */
   @wsdlName("ParseDescriptor")
   ParseDescriptorResult parseDescriptor(
         String ovfDescriptor,
         ParseDescriptorParams pdp) throws TaskInProgress, VmConfigFault, ConcurrentAccess, FileFault, InvalidState;

   /**
    * Asynchronous parseDescriptor. Its fault list adds VmConfigFault to the four names
    * validateHost declares, and it delivers a ParseDescriptorResult through the Future.
    */
   @versionClass(version5.class)
   @wsdlName("ParseDescriptor")
   @privilege("System.View")
   @faults({"TaskInProgress", "VmConfigFault", "ConcurrentAccess", "FileFault", "InvalidState"})
   void parseDescriptor(
         @name("ovfDescriptor") @versionClass(version5.class)
         String ovfDescriptor,
         @name("pdp") @versionClass(version5.class)
         ParseDescriptorParams pdp,
         Future<ParseDescriptorResult> future);

   /**
    * Generates an ImportSpec from an OVF descriptor.
    *
    * @param ovfDescriptor the OVF descriptor as an XML string.
    * @param resourcePool target resource pool.
    * @param datastore target datastore.
    * @param cisp parameters for generating the ImportSpec.
    */
   @wsdlName("CreateImportSpec")
   CreateImportSpecResult createImportSpec(
         String ovfDescriptor,
         ManagedObjectReference resourcePool,
         ManagedObjectReference datastore,
         CreateImportSpecParams cisp) throws TaskInProgress, VmConfigFault, ConcurrentAccess, FileFault, InvalidState,
         InvalidDatastore;

   /**
    * Asynchronous createImportSpec. Besides the method-level System.View tag, resourcePool carries
    * VApp.Import and datastore carries Datastore.AllocateSpace, so privileges are attached per
    * argument. Its fault list is parseDescriptor's plus InvalidDatastore.
    */
   @versionClass(version5.class)
   @wsdlName("CreateImportSpec")
   @privilege("System.View")
   @faults({"TaskInProgress", "VmConfigFault", "ConcurrentAccess", "FileFault", "InvalidState", "InvalidDatastore"})
   void createImportSpec(
         @name("ovfDescriptor") @versionClass(version5.class)
         String ovfDescriptor,
         @name("resourcePool") @versionClass(version5.class)
         @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
         @privilege("VApp.Import")
         ManagedObjectReference resourcePool,
         @name("datastore") @versionClass(version5.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         @privilege("Datastore.AllocateSpace")
         ManagedObjectReference datastore,
         @name("cisp") @versionClass(version5.class)
         CreateImportSpecParams cisp,
         Future<CreateImportSpecResult> future);

   /**
    * Creates an OVF descriptor for a given entity.
    *
    * @param obj the entity to export.
    * @param cdp parameters for generating the descriptor.
    */
   @wsdlName("CreateDescriptor")
   CreateDescriptorResult createDescriptor(
         ManagedObjectReference obj,
         CreateDescriptorParams cdp) throws TaskInProgress, VmConfigFault, ConcurrentAccess, FileFault, InvalidState;

   /**
    * Asynchronous createDescriptor. obj is tagged as a ManagedEntity with the VApp.Export
    * privilege, the only export privilege tag in this interface.
    */
   @versionClass(version5.class)
   @wsdlName("CreateDescriptor")
   @privilege("System.View")
   @faults({"TaskInProgress", "VmConfigFault", "ConcurrentAccess", "FileFault", "InvalidState"})
   void createDescriptor(
         @name("obj") @versionClass(version5.class)
         @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
         @privilege("VApp.Export")
         ManagedObjectReference obj,
         @name("cdp") @versionClass(version5.class)
         CreateDescriptorParams cdp,
         Future<CreateDescriptorResult> future);

   /**
    * Deploys the VM described by {@code ovfUrl} to a given {@code datastore}.
    *
    * @param ovfUrl location of the OVF descriptor.
    * @param pool resource pool to use during the import.
    * @param datastore target datastore.
    * @param folder folder under which to register the VM.
    * @param customParams deployment parameters.
    */
   @wsdlName("DeployVm_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference deployVm(
         String ovfUrl,
         ManagedObjectReference pool,
         ManagedObjectReference datastore,
         ManagedObjectReference folder,
         OvfImportParams customParams) throws VmConfigFault, FileFault, OutOfBounds, DuplicateName, InvalidName,
         InvalidDatastore, InsufficientResourcesFault, InvalidArgument;

   @versionClass(OVF_SINGLEDEPLOY_API.class)
   @wsdlName("DeployVm_Task")
   @privilege("VApp.Import")
   @task
   @faults({"VmConfigFault", "FileFault", "OutOfBounds", "DuplicateName", "InvalidName", "InvalidDatastore",
         "InsufficientResourcesFault", "InvalidArgument"})
   void deployVm(
         @name("ovfUrl") @versionClass(OVF_SINGLEDEPLOY_API.class)
         String ovfUrl,
         @name("pool") @versionClass(OVF_SINGLEDEPLOY_API.class)
         @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
         @privilege("VApp.Import")
         ManagedObjectReference pool,
         @name("datastore") @versionClass(OVF_SINGLEDEPLOY_API.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         @privilege("Datastore.AllocateSpace")
         ManagedObjectReference datastore,
         @name("folder") @versionClass(OVF_SINGLEDEPLOY_API.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.Folder")
         @privilege("VApp.Import")
         ManagedObjectReference folder,
         @name("customParams") @versionClass(OVF_SINGLEDEPLOY_API.class)
         OvfImportParams customParams,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> future);

   /**
    * Validates HTTP access to the OVF package source.
    *
    * @param host reference host to use for validation.
    * @param expectedCertificate expected certificate of the source.
    * @param urlfiles urls to the OVF/OVA files.
    * @param httpHeaders custom HTTP headers.
    * @param timeout timeout for the operation.
    */
   @wsdlName("ValidateHttpAccess")
   @optional
   boolean[] validateHttpAccess(
         ManagedObjectReference host,
         String expectedCertificate,
         String[] urlfiles,
         KeyValue[] httpHeaders,
         Integer timeout);

   @versionClass(OVF_SINGLEDEPLOY_API.class)
   @wsdlName("ValidateHttpAccess")
   @privilege("VApp.Import")
   @internal
   @list
   void validateHttpAccess(
         @name("host") @versionClass(OVF_SINGLEDEPLOY_API.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         ManagedObjectReference host,
         @name("expectedCertificate") @versionClass(OVF_SINGLEDEPLOY_API.class)
         @optional
         String expectedCertificate,
         @name("urlfiles") @versionClass(OVF_SINGLEDEPLOY_API.class)
         @optional
         @map
         String[] urlfiles,
         @name("httpHeaders") @versionClass(OVF_SINGLEDEPLOY_API.class)
         @optional
         @map
         KeyValue[] httpHeaders,
         @name("timeout") @versionClass(OVF_SINGLEDEPLOY_API.class)
         @optional
         Integer timeout,
         @optional
         @list
         Future<boolean[]> future);
}
