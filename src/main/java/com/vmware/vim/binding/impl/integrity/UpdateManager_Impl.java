/*
 * Holds the data objects used by update manager calls: a metadata search filter, scan, stage and
 * remediation specs, a baseline group selection, precheck results and a product description. Each
 * nested class keeps its values in private fields. These are filled either by the no-argument
 * constructor plus setters or by the all-fields constructor, and getters hand them back unchanged.
 * Specs nest: scan specs hold ScanType entries, stage and remediation specs hold a
 * BaselineGroupUnit, and PrecheckResults wraps PrecheckResult entries. No class here validates or
 * copies its input, and each toString builds a multi-line dump ending with its superclass's text.
 */
package com.vmware.vim.binding.impl.integrity;

/**
 * Internal implementation classes for UpdateManager module.
 */
public class UpdateManager_Impl {

   /**
    * Defines the search criteria for imported metadata.
    * @see com.vmware.vim.binding.integrity.UpdateManager.SearchSpec
    */
   public static class SearchSpecImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.integrity.UpdateManager.SearchSpec {
      /**
       * Fixed serial version, so instances serialized by one build still deserialize in another
       * while the field layout stays compatible.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Free search text. It is stored exactly as given, and nothing here trims it or splits it
       * into phrases.
       */
      private String searchPhrases;
      /**
       * This and the other filter arrays below are stored by reference, so a caller that edits its
       * array after passing it in changes this spec too.
       */
      private String[] language;
      private String[] updateType;
      private String[] hostUpdateCategory;
      private String[] severity;
      private String[] vendor;
      private String[] product;
      private String[] targetType;
      /**
       * Calendar is mutable and is kept by reference, so changing the passed object later moves
       * the stored time. Nothing checks that startTime comes before endTime.
       */
      private java.util.Calendar startTime;
      private java.util.Calendar endTime;
      /**
       * A primitive, so it reads false until set and cannot be left unset the way the reference
       * fields can.
       */
      private boolean failOnTooManyUpdates;

      /**
       * Leaves every reference field null and failOnTooManyUpdates false. Callers then fill in
       * only the filters they need through the setters.
       */
      public SearchSpecImpl() {

      }

      /**
       * Assigns all eleven values in declaration order without checks. Null, empty arrays and
       * duplicate entries are accepted as given.
       */
      public SearchSpecImpl(
            String searchPhrases,
            String[] language,
            String[] updateType,
            String[] hostUpdateCategory,
            String[] severity,
            String[] vendor,
            String[] product,
            String[] targetType,
            java.util.Calendar startTime,
            java.util.Calendar endTime,
            boolean failOnTooManyUpdates) {
         this.searchPhrases = searchPhrases;
         this.language = language;
         this.updateType = updateType;
         this.hostUpdateCategory = hostUpdateCategory;
         this.severity = severity;
         this.vendor = vendor;
         this.product = product;
         this.targetType = targetType;
         this.startTime = startTime;
         this.endTime = endTime;
         this.failOnTooManyUpdates = failOnTooManyUpdates;
      }

      public String getSearchPhrases() {
         return this.searchPhrases;
      }

      public void setSearchPhrases(String searchPhrases) {
         this.searchPhrases = searchPhrases;
      }

      /**
       * Returns the stored array itself, not a copy, so writing into the result changes this spec.
       * The other array getters behave the same way.
       */
      public String[] getLanguage() {
         return this.language;
      }

      public void setLanguage(String[] language) {
         this.language = language;
      }

      public String[] getUpdateType() {
         return this.updateType;
      }

      public void setUpdateType(String[] updateType) {
         this.updateType = updateType;
      }

      public String[] getHostUpdateCategory() {
         return this.hostUpdateCategory;
      }

      public void setHostUpdateCategory(String[] hostUpdateCategory) {
         this.hostUpdateCategory = hostUpdateCategory;
      }

      public String[] getSeverity() {
         return this.severity;
      }

      public void setSeverity(String[] severity) {
         this.severity = severity;
      }

      public String[] getVendor() {
         return this.vendor;
      }

      public void setVendor(String[] vendor) {
         this.vendor = vendor;
      }

      public String[] getProduct() {
         return this.product;
      }

      public void setProduct(String[] product) {
         this.product = product;
      }

      public String[] getTargetType() {
         return this.targetType;
      }

      public void setTargetType(String[] targetType) {
         this.targetType = targetType;
      }

      public java.util.Calendar getStartTime() {
         return this.startTime;
      }

      public void setStartTime(java.util.Calendar startTime) {
         this.startTime = startTime;
      }

      public java.util.Calendar getEndTime() {
         return this.endTime;
      }

      public void setEndTime(java.util.Calendar endTime) {
         this.endTime = endTime;
      }

      public boolean isFailOnTooManyUpdates() {
         return this.failOnTooManyUpdates;
      }

      public void setFailOnTooManyUpdates(boolean failOnTooManyUpdates) {
         this.failOnTooManyUpdates = failOnTooManyUpdates;
      }

      @Override
      public String toString() {
         // 440 is only the starting capacity. The builder grows if the dump is longer, for example
         // with long search phrases or a long superclass text.
         final StringBuilder objString = new StringBuilder(440);
         objString.append("com.vmware.vim.binding.impl.integrity.UpdateManager_Impl.SearchSpecImpl");
         // The class name line is followed by one field per line, each ending in a comma except
         // the last.
         objString.append(":\n");

         objString.append("searchPhrases = ");
         objString.append(this.searchPhrases);
         objString.append(",\n");

         objString.append("language = ");
         // StringBuilder.append(Object) goes through String.valueOf, so an array prints as its
         // type and hash code rather than its elements, and null prints as "null". The same holds
         // for every array field in this file.
         objString.append(this.language);
         objString.append(",\n");

         objString.append("updateType = ");
         objString.append(this.updateType);
         objString.append(",\n");

         objString.append("hostUpdateCategory = ");
         objString.append(this.hostUpdateCategory);
         objString.append(",\n");

         objString.append("severity = ");
         objString.append(this.severity);
         objString.append(",\n");

         objString.append("vendor = ");
         objString.append(this.vendor);
         objString.append(",\n");

         objString.append("product = ");
         objString.append(this.product);
         objString.append(",\n");

         objString.append("targetType = ");
         objString.append(this.targetType);
         objString.append(",\n");

         objString.append("startTime = ");
         // Uses Calendar's own toString, which lists its internal fields rather than a formatted
         // date. A null time prints "null".
         objString.append(this.startTime);
         objString.append(",\n");

         objString.append("endTime = ");
         objString.append(this.endTime);
         objString.append(",\n");

         objString.append("failOnTooManyUpdates = ");
         // A boolean prints as "true" or "false". No comma follows because this is the last field
         // of this class.
         objString.append(this.failOnTooManyUpdates);

         // The leading newline puts the superclass part on its own line after the last field.
         objString.append("\ninherited from ");
         // Adds the superclass's toString, so values kept in the parent also appear in the dump.
         objString.append(super.toString());

         return objString.toString();
      }
   }

   /**
    * Describes a scan type and the target component it applies to.
    * @see com.vmware.vim.binding.integrity.UpdateManager.ScanType
    */
   public static class ScanTypeImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.integrity.UpdateManager.ScanType {
      private static final long serialVersionUID = 1L;

      /**
       * Both values are plain strings. Nothing here limits them to a known set of scan types or
       * components.
       */
      private String type;
      private String targetComponent;

      public ScanTypeImpl() {

      }

      /**
       * Stores both strings as given, including nulls.
       */
      public ScanTypeImpl(
            String type,
            String targetComponent) {
         this.type = type;
         this.targetComponent = targetComponent;
      }

      public String getType() {
         return this.type;
      }

      public void setType(String type) {
         this.type = type;
      }

      public String getTargetComponent() {
         return this.targetComponent;
      }

      public void setTargetComponent(String targetComponent) {
         this.targetComponent = targetComponent;
      }

      @Override
      public String toString() {
         // 80 is an initial capacity only, and the builder grows as needed.
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.integrity.UpdateManager_Impl.ScanTypeImpl");
         objString.append(":\n");

         objString.append("type = ");
         objString.append(this.type);
         objString.append(",\n");

         objString.append("targetComponent = ");
         objString.append(this.targetComponent);

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   /**
    * Describes the objects to scan and the type of scan.
    * @see com.vmware.vim.binding.integrity.UpdateManager.ScanSpec
    */
   public static class ScanSpecImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.integrity.UpdateManager.ScanSpec {
      private static final long serialVersionUID = 1L;

      /**
       * The array and each ScanType in it are held by reference, so the entries can be any
       * ScanType implementation, such as ScanTypeImpl.
       */
      private com.vmware.vim.binding.integrity.UpdateManager.ScanType[] scanTypes;
      /**
       * A boxed Integer, so it stays null when not set. This differs from the int baselinegroup in
       * BaselineGroupUnitImpl, which reads 0 when unset.
       */
      private Integer baselinegroup;
      /**
       * Baseline ids are kept as raw ints. There is no check for duplicate, negative or unknown
       * ids.
       */
      private int[] baselineId;
      private int[] updateId;
      /**
       * The scan option is held by reference and is printed in toString by class name and hash
       * code, not through its own toString.
       */
      private com.vmware.vim.binding.integrity.VcIntegrityScanOption option;

      public ScanSpecImpl() {

      }

      /**
       * Stores all five values as given. A null baselinegroup or a null array is kept as null.
       */
      public ScanSpecImpl(
            com.vmware.vim.binding.integrity.UpdateManager.ScanType[] scanTypes,
            Integer baselinegroup,
            int[] baselineId,
            int[] updateId,
            com.vmware.vim.binding.integrity.VcIntegrityScanOption option) {
         this.scanTypes = scanTypes;
         this.baselinegroup = baselinegroup;
         this.baselineId = baselineId;
         this.updateId = updateId;
         this.option = option;
      }

      public com.vmware.vim.binding.integrity.UpdateManager.ScanType[] getScanTypes() {
         return this.scanTypes;
      }

      public void setScanTypes(com.vmware.vim.binding.integrity.UpdateManager.ScanType[] scanTypes) {
         this.scanTypes = scanTypes;
      }

      public Integer getBaselinegroup() {
         return this.baselinegroup;
      }

      public void setBaselinegroup(Integer baselinegroup) {
         this.baselinegroup = baselinegroup;
      }

      public int[] getBaselineId() {
         return this.baselineId;
      }

      public void setBaselineId(int[] baselineId) {
         this.baselineId = baselineId;
      }

      public int[] getUpdateId() {
         return this.updateId;
      }

      public void setUpdateId(int[] updateId) {
         this.updateId = updateId;
      }

      public com.vmware.vim.binding.integrity.VcIntegrityScanOption getOption() {
         return this.option;
      }

      public void setOption(com.vmware.vim.binding.integrity.VcIntegrityScanOption option) {
         this.option = option;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.impl.integrity.UpdateManager_Impl.ScanSpecImpl");
         objString.append(":\n");

         objString.append("scanTypes = ");
         // Prints the array's type and hash code, not the ScanType entries themselves.
         objString.append(this.scanTypes);
         objString.append(",\n");

         objString.append("baselinegroup = ");
         // A null Integer prints "null". Otherwise the value prints in decimal.
         objString.append(this.baselinegroup);
         objString.append(",\n");

         objString.append("baselineId = ");
         objString.append(this.baselineId);
         objString.append(",\n");

         objString.append("updateId = ");
         objString.append(this.updateId);
         objString.append(",\n");

         objString.append("option = ");
         // Checks for null first so a missing option prints "null" instead of throwing on
         // getClass. Otherwise it prints the class name, "@", and the hash code in hex; for
         // example, a hash code of 255 appears as "@ff".
         if (this.option == null) {
            objString.append("null");
         } else {
            objString.append(this.option.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.option.hashCode()));
         }

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   /**
    * Specifies the baselines to be staged.
    * @see com.vmware.vim.binding.integrity.UpdateManager.StageSpec
    */
   public static class StageSpecImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.integrity.UpdateManager.StageSpec {
      private static final long serialVersionUID = 1L;

      /**
       * A single group selection held by reference. toString prints it only as class name and hex
       * hash code.
       */
      private com.vmware.vim.binding.integrity.UpdateManager.BaselineGroupUnit baselineGroupUnit;
      private int[] baselineId;
      /**
       * Update ids to leave out. Like baselineId, it is stored without sorting, deduplication or
       * checks against the baseline list.
       */
      private int[] excludedUpdateId;
      private com.vmware.vim.binding.integrity.VcIntegrityStageOption option;

      public StageSpecImpl() {

      }

      /**
       * Stores the group unit, both id arrays and the option without checks. The arrays are shared
       * with the caller.
       */
      public StageSpecImpl(
            com.vmware.vim.binding.integrity.UpdateManager.BaselineGroupUnit baselineGroupUnit,
            int[] baselineId,
            int[] excludedUpdateId,
            com.vmware.vim.binding.integrity.VcIntegrityStageOption option) {
         this.baselineGroupUnit = baselineGroupUnit;
         this.baselineId = baselineId;
         this.excludedUpdateId = excludedUpdateId;
         this.option = option;
      }

      public com.vmware.vim.binding.integrity.UpdateManager.BaselineGroupUnit getBaselineGroupUnit() {
         return this.baselineGroupUnit;
      }

      public void setBaselineGroupUnit(com.vmware.vim.binding.integrity.UpdateManager.BaselineGroupUnit baselineGroupUnit) {
         this.baselineGroupUnit = baselineGroupUnit;
      }

      public int[] getBaselineId() {
         return this.baselineId;
      }

      public void setBaselineId(int[] baselineId) {
         this.baselineId = baselineId;
      }

      public int[] getExcludedUpdateId() {
         return this.excludedUpdateId;
      }

      public void setExcludedUpdateId(int[] excludedUpdateId) {
         this.excludedUpdateId = excludedUpdateId;
      }

      public com.vmware.vim.binding.integrity.VcIntegrityStageOption getOption() {
         return this.option;
      }

      public void setOption(com.vmware.vim.binding.integrity.VcIntegrityStageOption option) {
         this.option = option;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.impl.integrity.UpdateManager_Impl.StageSpecImpl");
         objString.append(":\n");

         objString.append("baselineGroupUnit = ");
         // Same null guard as the option below. An absent group unit prints "null", and a present
         // one prints its class name plus hex hash code instead of its fields.
         if (this.baselineGroupUnit == null) {
            objString.append("null");
         } else {
            objString.append(this.baselineGroupUnit.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.baselineGroupUnit.hashCode()));
         }

         // The comma is appended after either branch, so the line ends the same whether the unit
         // is null or not.
         objString.append(",\n");

         objString.append("baselineId = ");
         objString.append(this.baselineId);
         objString.append(",\n");

         objString.append("excludedUpdateId = ");
         // As with baselineId, this prints the array's identity, so the excluded ids themselves do
         // not show in the dump.
         objString.append(this.excludedUpdateId);
         objString.append(",\n");

         objString.append("option = ");
         // The null branch avoids a NullPointerException from getClass when no stage option was
         // set.
         if (this.option == null) {
            objString.append("null");
         } else {
            objString.append(this.option.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.option.hashCode()));
         }

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   /**
    * Describes a baseline group and a subset of its baselines.
    * @see com.vmware.vim.binding.integrity.UpdateManager.BaselineGroupUnit
    */
   public static class BaselineGroupUnitImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.integrity.UpdateManager.BaselineGroupUnit {
      private static final long serialVersionUID = 1L;

      /**
       * A primitive int, so the no-argument constructor leaves it at 0 rather than null.
       */
      private int baselinegroup;
      /**
       * The chosen baselines within the group. The array is stored by reference and is not checked
       * against the group.
       */
      private int[] baselineSubSet;

      public BaselineGroupUnitImpl() {

      }

      /**
       * Stores the group number and subset as given. A null subset is allowed.
       */
      public BaselineGroupUnitImpl(
            int baselinegroup,
            int[] baselineSubSet) {
         this.baselinegroup = baselinegroup;
         this.baselineSubSet = baselineSubSet;
      }

      public int getBaselinegroup() {
         return this.baselinegroup;
      }

      public void setBaselinegroup(int baselinegroup) {
         this.baselinegroup = baselinegroup;
      }

      public int[] getBaselineSubSet() {
         return this.baselineSubSet;
      }

      public void setBaselineSubSet(int[] baselineSubSet) {
         this.baselineSubSet = baselineSubSet;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.integrity.UpdateManager_Impl.BaselineGroupUnitImpl");
         objString.append(":\n");

         objString.append("baselinegroup = ");
         // An int prints in decimal, for example 7 prints as "7".
         objString.append(this.baselinegroup);
         objString.append(",\n");

         objString.append("baselineSubSet = ");
         // Prints the array's type and hash code, not the subset ids.
         objString.append(this.baselineSubSet);

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   /**
    * Describes the baselines to apply during remediation.
    * @see com.vmware.vim.binding.integrity.UpdateManager.RemediationSpec
    */
   public static class RemediationSpecImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.integrity.UpdateManager.RemediationSpec {
      private static final long serialVersionUID = 1L;

      /**
       * Same layout as StageSpecImpl, but the option type is VcIntegrityRemediateOption.
       */
      private com.vmware.vim.binding.integrity.UpdateManager.BaselineGroupUnit baselineGroupUnit;
      private int[] baselineId;
      /**
       * Update ids to skip. They are stored as given without deduplication or range checks.
       */
      private int[] excludedUpdateId;
      private com.vmware.vim.binding.integrity.VcIntegrityRemediateOption option;

      public RemediationSpecImpl() {

      }

      /**
       * Stores the four values unchecked, and the arrays stay shared with the caller.
       */
      public RemediationSpecImpl(
            com.vmware.vim.binding.integrity.UpdateManager.BaselineGroupUnit baselineGroupUnit,
            int[] baselineId,
            int[] excludedUpdateId,
            com.vmware.vim.binding.integrity.VcIntegrityRemediateOption option) {
         this.baselineGroupUnit = baselineGroupUnit;
         this.baselineId = baselineId;
         this.excludedUpdateId = excludedUpdateId;
         this.option = option;
      }

      public com.vmware.vim.binding.integrity.UpdateManager.BaselineGroupUnit getBaselineGroupUnit() {
         return this.baselineGroupUnit;
      }

      public void setBaselineGroupUnit(com.vmware.vim.binding.integrity.UpdateManager.BaselineGroupUnit baselineGroupUnit) {
         this.baselineGroupUnit = baselineGroupUnit;
      }

      public int[] getBaselineId() {
         return this.baselineId;
      }

      public void setBaselineId(int[] baselineId) {
         this.baselineId = baselineId;
      }

      public int[] getExcludedUpdateId() {
         return this.excludedUpdateId;
      }

      public void setExcludedUpdateId(int[] excludedUpdateId) {
         this.excludedUpdateId = excludedUpdateId;
      }

      public com.vmware.vim.binding.integrity.VcIntegrityRemediateOption getOption() {
         return this.option;
      }

      public void setOption(com.vmware.vim.binding.integrity.VcIntegrityRemediateOption option) {
         this.option = option;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.impl.integrity.UpdateManager_Impl.RemediationSpecImpl");
         objString.append(":\n");

         objString.append("baselineGroupUnit = ");
         // Null-checked so an unset group unit prints "null". A set one prints class name and hex
         // hash code rather than its fields.
         if (this.baselineGroupUnit == null) {
            objString.append("null");
         } else {
            objString.append(this.baselineGroupUnit.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.baselineGroupUnit.hashCode()));
         }

         objString.append(",\n");

         objString.append("baselineId = ");
         objString.append(this.baselineId);
         objString.append(",\n");

         objString.append("excludedUpdateId = ");
         // Prints the excluded-id array's identity, not its contents.
         objString.append(this.excludedUpdateId);
         objString.append(",\n");

         objString.append("option = ");
         // A missing remediation option prints "null". A present one prints as class name plus "@"
         // plus hex hash code.
         if (this.option == null) {
            objString.append("null");
         } else {
            objString.append(this.option.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.option.hashCode()));
         }

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   /**
    * Describes a precheck result for an object.
    * @see com.vmware.vim.binding.integrity.UpdateManager.PrecheckResult
    */
   public static class PrecheckResultImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.integrity.UpdateManager.PrecheckResult {
      private static final long serialVersionUID = 1L;

      /**
       * The cluster, host and vm values are plain strings. Any of them can be null, and nothing
       * requires at least one to be set.
       */
      private String cluster;
      private String host;
      private String vm;
      /**
       * Nothing in this class pairs problems[i] with resolutions[i]. The two arrays may differ in
       * length or be null independently.
       */
      private com.vmware.vim.binding.evdatix.LocalizableMessage[] problems;
      private com.vmware.vim.binding.evdatix.LocalizableMessage[] resolutions;

      public PrecheckResultImpl() {

      }

      /**
       * Stores the three names and both message arrays by reference without checks.
       */
      public PrecheckResultImpl(
            String cluster,
            String host,
            String vm,
            com.vmware.vim.binding.evdatix.LocalizableMessage[] problems,
            com.vmware.vim.binding.evdatix.LocalizableMessage[] resolutions) {
         this.cluster = cluster;
         this.host = host;
         this.vm = vm;
         this.problems = problems;
         this.resolutions = resolutions;
      }

      public String getCluster() {
         return this.cluster;
      }

      public void setCluster(String cluster) {
         this.cluster = cluster;
      }

      public String getHost() {
         return this.host;
      }

      public void setHost(String host) {
         this.host = host;
      }

      public String getVm() {
         return this.vm;
      }

      public void setVm(String vm) {
         this.vm = vm;
      }

      public com.vmware.vim.binding.evdatix.LocalizableMessage[] getProblems() {
         return this.problems;
      }

      public void setProblems(com.vmware.vim.binding.evdatix.LocalizableMessage[] problems) {
         this.problems = problems;
      }

      public com.vmware.vim.binding.evdatix.LocalizableMessage[] getResolutions() {
         return this.resolutions;
      }

      public void setResolutions(com.vmware.vim.binding.evdatix.LocalizableMessage[] resolutions) {
         this.resolutions = resolutions;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.impl.integrity.UpdateManager_Impl.PrecheckResultImpl");
         objString.append(":\n");

         objString.append("cluster = ");
         objString.append(this.cluster);
         objString.append(",\n");

         objString.append("host = ");
         objString.append(this.host);
         objString.append(",\n");

         objString.append("vm = ");
         objString.append(this.vm);
         objString.append(",\n");

         objString.append("problems = ");
         // Prints the array's type and hash code, so the message texts do not appear in the dump.
         objString.append(this.problems);
         objString.append(",\n");

         objString.append("resolutions = ");
         objString.append(this.resolutions);

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   /**
    * Provides precheck information as a list of PrecheckResult data objects.
    * @see com.vmware.vim.binding.integrity.UpdateManager.PrecheckResults
    */
   public static class PrecheckResultsImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.integrity.UpdateManager.PrecheckResults {
      private static final long serialVersionUID = 1L;

      /**
       * The wrapped entries are held by reference. An empty array and null are both accepted and
       * stay distinct.
       */
      private com.vmware.vim.binding.integrity.UpdateManager.PrecheckResult[] results;

      public PrecheckResultsImpl() {

      }

      /**
       * Keeps the caller's array itself, so later edits to it show through getResults.
       */
      public PrecheckResultsImpl(
            com.vmware.vim.binding.integrity.UpdateManager.PrecheckResult[] results) {
         this.results = results;
      }

      public com.vmware.vim.binding.integrity.UpdateManager.PrecheckResult[] getResults() {
         return this.results;
      }

      public void setResults(com.vmware.vim.binding.integrity.UpdateManager.PrecheckResult[] results) {
         this.results = results;
      }

      @Override
      public String toString() {
         // 40 is only a starting capacity, and the builder grows to fit the class name and
         // superclass text.
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.integrity.UpdateManager_Impl.PrecheckResultsImpl");
         objString.append(":\n");

         objString.append("results = ");
         // Prints the array's identity, not the individual PrecheckResult entries.
         objString.append(this.results);

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   /**
    * UpdateManager product description.
    * @see com.vmware.vim.binding.integrity.UpdateManager.UpdateManagerProductDescription
    */
   public static class UpdateManagerProductDescriptionImpl extends com.vmware.vim.binding.impl.integrity.VumElementDescriptionImpl implements com.vmware.vim.binding.integrity.UpdateManager.UpdateManagerProductDescription {
      private static final long serialVersionUID = 1L;

      /**
       * Both values are plain strings held alongside the label, summary and key kept in the parent
       * class.
       */
      private String targetType;
      private String vendor;

      public UpdateManagerProductDescriptionImpl() {

      }

      /**
       * The superclass must be initialized first, so label, summary and key go to
       * VumElementDescriptionImpl before the two local fields are set.
       */
      public UpdateManagerProductDescriptionImpl(
            String label,
            String summary,
            String key,
            String targetType,
            String vendor) {
         super(
               label,
               summary,
               key);
         this.targetType = targetType;
         this.vendor = vendor;
      }

      public String getTargetType() {
         return this.targetType;
      }

      public void setTargetType(String targetType) {
         this.targetType = targetType;
      }

      public String getVendor() {
         return this.vendor;
      }

      public void setVendor(String vendor) {
         this.vendor = vendor;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.integrity.UpdateManager_Impl.UpdateManagerProductDescriptionImpl");
         objString.append(":\n");

         objString.append("targetType = ");
         objString.append(this.targetType);
         objString.append(",\n");

         objString.append("vendor = ");
         objString.append(this.vendor);

         objString.append("\ninherited from ");
         // Appends the parent's text, which is where label, summary and key are rendered if
         // VumElementDescriptionImpl includes them.
         objString.append(super.toString());

         return objString.toString();
      }
   }

}
