package com.vmware.vim.binding.dr.recovery;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.dr.version.version16;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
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

import java.util.Calendar;

/**
 * Allows you to access history keys, execute history info and detailed execution
 * results for recovery plans.
 */
@fullyQualifiedEvdatixName("dr.recovery.RecoveryHistoryManager")
@managed
@versionClass(version0.class)
@wsdlName("DrRecoveryRecoveryHistoryManager")
public interface RecoveryHistoryManager extends ManagedObject {
   /**
    * Lists all history keys maintained by the Recovery History Manager, i.e.,
    * all plans for which we have execution logs.
    */
   @readonly
   @name("historyKeys")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @versionClass(version0.class)
   @optional
   @list
   void getHistoryKeys(@optional Future<long[]> _result);

   /**
    * Allows you to retrieve the number of history info items that are saved in 
    * the Recovery History Manager.
    */
   @versionClass(version0.class)
   @wsdlName("RetrieveHistoryInfoCount")
   @privilege("System.View")
   void retrieveHistoryInfoCount(Future<Integer> _result);

   /**
    * Retrieves HistoryInfo for the window of entries that starts with the
    * specified index and includes the specified number of entries.
    */
   @versionClass(version0.class)
   @wsdlName("RetrieveHistoryInfo_Task")
   @privilege("System.View")
   @task
   @list
   void retrieveHistoryInfo(
        @name("start")
        @versionClass(version0.class)
        int start, 
        @name("count")
        @versionClass(version0.class)
        int count, 
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference> _result);

   /**
    * Returns the number of recovery results (runs) associated with the given 
    * history key.
    * @param historyKey DR internal key for a recovery plan
    */
   @versionClass(version0.class)
   @wsdlName("RetrieveRecoveryResultCount")
   @privilege("System.View")
   @faults("DrRecoveryFaultHistoryKeyNotFound")
   void retrieveRecoveryResultCount(
        @name("historyKey")
        @versionClass(version0.class)
        long historyKey, 
        Future<Integer> _result);

   /**
    * Returns the basic results of recovery executions for a specific history 
    * key (i.e., a specific recovery plan), one page at a time.
    * @param historyKey DR internal key for a recovery plan
    * @param startRunKey For pagination of results, the runKey to start paging 
    *       from. Left null for the first page.
    * @param length Length of pages for pagination of returned results.
    */
   @versionClass(version0.class)
   @wsdlName("RetrieveRecoveryResult")
   @privilege("System.View")
   @list
   @faults({"DrRecoveryFaultHistoryKeyNotFound", "DrRecoveryFaultRunKeyNotFound"})
   void retrieveRecoveryResult(
        @name("historyKey")
        @versionClass(version0.class)
        long historyKey, 
        @name("startRunKey")
        @versionClass(version0.class)
        @optional
        Long startRunKey, 
        @name("length")
        @versionClass(version0.class)
        int length, 
        @optional
        @list
        Future<RecoveryResult[]> _result);

   /**
    * Returns the number of detailed result lines available for a run; the 
    * lines themselves are retrieved with getDetailedRecoveryResult.
    * @param runKey Recovery run key.
    */
   @versionClass(version0.class)
   @wsdlName("CountDetailedRecoveryResults")
   @privilege("System.View")
   @faults("DrRecoveryFaultRunKeyNotFound")
   void countDetailedRecoveryResults(
        @name("runKey")
        @versionClass(version0.class)
        long runKey, 
        Future<Integer> _result);

   /**
    * Returns a chunk of strings representing lines of output from an execution.
    * @param runKey Recovery run key.
    * @param offset Starting line from the list of results.
    * @param maxLines Maximum number of lines to return.
    */
   @versionClass(version0.class)
   @wsdlName("GetDetailedRecoveryResult_Task")
   @privilege("System.View")
   @task
   @faults({"DrRecoveryFaultRunKeyNotFound", "InvalidArgument"})
   void getDetailedRecoveryResult(
        @name("runKey")
        @versionClass(version0.class)
        long runKey, 
        @name("offset")
        @versionClass(version0.class)
        int offset, 
        @name("maxLines")
        @versionClass(version0.class)
        int maxLines, 
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference> _result);

   /**
    * Counts the recovery results stored between two date/time instances.
    * @param dateStart Date from when (starting time) we want to extract recovery 
    *       results
    * @param dateEnd Date until when (ending time) we want to extract recovery 
    *       results
    */
   @versionClass(version0.class)
   @wsdlName("RetrieveHistoryWindowCount")
   @privilege("System.View")
   @faults("InvalidArgument")
   void retrieveHistoryWindowCount(
        @name("dateStart")
        @versionClass(version0.class)
        Calendar dateStart, 
        @name("dateEnd")
        @versionClass(version0.class)
        Calendar dateEnd, 
        Future<Integer> _result);

   /**
    * Returns a list of results between two date/time instances.
    * @param dateStart Date from when (starting time) we want to extract recovery 
    *       results
    * @param dateEnd Date until when (ending time) we want to extract recovery 
    *       results
    * @param historyKey DR internal key for a recovery plan
    */
   @versionClass(version0.class)
   @wsdlName("RetrieveHistoryWindow_Task")
   @privilege("System.View")
   @task
   @list
   @faults("InvalidArgument")
   void retrieveHistoryWindow(
        @name("dateStart")
        @versionClass(version0.class)
        Calendar dateStart, 
        @name("dateEnd")
        @versionClass(version0.class)
        Calendar dateEnd, 
        @name("start")
        @versionClass(version0.class)
        int start, 
        @name("count")
        @versionClass(version0.class)
        int count, 
        @name("historyKey")
        @versionClass(version0.class)
        @optional
        Long historyKey, 
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference> _result);

   /**
    * Creates a report including the recovery runs during the specified time 
    * window.
    * @param dateStart Date from when (starting time) we want to extract recovery 
    *       results
    * @param dateEnd Date until when (ending time) we want to extract recovery 
    *       results
    * @param historyKey Optionally restricts the report to the recovery runs of 
    *       one recovery plan.
    */
   @versionClass(version0.class)
   @wsdlName("GetRecoveryRunReport_Task")
   @privilege("System.View")
   @task
   @map
   @faults({"InvalidArgument", "DrRecoveryFaultHistoryKeyNotFound"})
   void GetRecoveryRunReport(
        @name("dateStart")
        @versionClass(version0.class)
        Calendar dateStart, 
        @name("dateEnd")
        @versionClass(version0.class)
        Calendar dateEnd, 
        @name("historyKey")
        @versionClass(version0.class)
        @optional
        Long historyKey, 
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference> _result);

   /**
    * Retrieves the most recent recovery execution for a plan.
    * @param historyKey  DR internal key for a recovery plan
    */
   @versionClass(version0.class)
   @wsdlName("RetrieveMostRecentExecution_Task")
   @privilege("System.View")
   @task
   @faults("DrRecoveryFaultHistoryKeyNotFound")
   void retrieveMostRecentExecution(
        @name("historyKey")
        @versionClass(version0.class)
        long historyKey, 
        @name("mode")
        @versionClass(version0.class)
        @optional
        RecoveryResult.RecoveryOp mode, 
        @name("successfulOnly")
        @versionClass(version0.class)
        @optional
        Boolean successfulOnly, 
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference> _result);

   /**
    * Returns the XSLT that is used to display the recovery results.
    */
   @versionClass(version0.class)
   @wsdlName("GetResultXslt")
   @privilege("System.View")
   void GetResultXslt(Future<String> _result);

   /**
    * Delete recovery results stored between two date/time instances.
    * @param dateStart Date from when (starting time) results are removed
    * @param dateEnd Date until when (ending time) results are removed
    * @param deletedPlansOnly If true, only results from deleted recovery plans 
    *       are removed within the specified time window.
    */
   @versionClass(version0.class)
   @wsdlName("RemoveRecoveryWindowResults")
   @privilege("VcDr.RecoveryHistoryManager.com.vmware.vcDr.Delete")
   @faults("InvalidArgument")
   void removeRecoveryWindowResults(
        @name("dateStart")
        @versionClass(version0.class)
        Calendar dateStart, 
        @name("dateEnd")
        @versionClass(version0.class)
        Calendar dateEnd, 
        @name("deletedPlansOnly")
        @versionClass(version0.class)
        boolean deletedPlansOnly, 
        Future<Integer> _result);

   /**
    * Lists the run keys for a plan.
    * @param historyKey The history key for the plan of interest.
    */
   @versionClass(version0.class)
   @wsdlName("RunKeys_Task")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @task
   @list
   @faults("DrRecoveryFaultHistoryKeyNotFound")
   void runKeys(
        @name("historyKey")
        @versionClass(version0.class)
        long historyKey, 
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference> _result);

   /**
    * Syncs the recovery result of one execution.
    * @param historyKey The history key for the plan of interest.
    * @param runKey The run key for the execution of interest that we want to sync.
    */
   @versionClass(version0.class)
   @wsdlName("SyncResult_Task")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @task
   @faults({"DrRecoveryFaultHistoryKeyNotFound", "DrRecoveryFaultRunKeyNotFound"})
   void SyncResult(
        @name("historyKey")
        @versionClass(version0.class)
        long historyKey, 
        @name("runKey")
        @versionClass(version0.class)
        long runKey, 
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference> _result);

   /**
    * Summary of a recovery plan with execution results: its history key, name 
    * and plan.
    */
   @versionClass(version0.class)
   @wsdlName("DrRecoveryRecoveryHistoryManagerHistoryInfo")
   @data
   @propertyOrder({
        "historyKey", 
        "name", 
        "plan"
    })
   public static class HistoryInfo extends DynamicDataImpl {
      /**
       * History key of the plan.
       */
      public long historyKey;

      /**
       * Name of the plan.
       */
      public String name;

      /**
       * The recovery plan.
       */
      public ManagedObjectReference plan;

      /**
       * Setter for field historyKey
       */
      @versionClass(version0.class)
      public void setHistoryKey(
           long historyKey) {
         this.historyKey = historyKey;
      }

      /**
       * Getter for field historyKey
       */
      @versionClass(version0.class)
      public long getHistoryKey() {
         return historyKey;
      }

      /**
       * Setter for field name
       */
      @versionClass(version0.class)
      public void setName(
           String name) {
         this.name = name;
      }

      /**
       * Getter for field name
       */
      @versionClass(version0.class)
      public String getName() {
         return name;
      }

      /**
       * Setter for field plan
       */
      @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryPlan")
      @optional
      @versionClass(version0.class)
      public void setPlan(
           ManagedObjectReference plan) {
         // Stores the reference as given. null is accepted and means the entry has no plan
         // reference.
         this.plan = plan;
      }

      /**
       * Getter for field plan
       */
      @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryPlan")
      @optional
      @versionClass(version0.class)
      public ManagedObjectReference getPlan() {
         return plan;
      }

      // Leaves historyKey at 0 and name and plan null until they are set through the setters or
      // the public fields.
      public HistoryInfo() {
      }

      // Stores the arguments as given, with no checks. plan may be null because it is optional.
      public HistoryInfo(
           long historyKey, 
           String name, 
           ManagedObjectReference plan) {
         this.historyKey = historyKey;
         this.name = name;
         this.plan = plan;
      }

      @Override
      public String toString() {
         // The starting capacity of 200 is a sizing hint only. Longer output makes the builder
         // grow, so no field is ever cut off.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(dr.recovery.HistoryInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null dynamic property array prints as the bare word null. An empty array prints an
         // opening and closing bracket with nothing between them.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               // Concatenating with an empty string makes a null element print as the text "null"
               // rather than throw before it reaches StringUtil.indent.
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               // A comma follows every element but the last. With three entries, commas come after
               // the first and second only, and each entry still ends on its own line.
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Written after both branches, so the next field starts on a new line whether or not
         // dynamic properties were present.
         objString.append(",\n");
         // historyKey is a primitive long, so an instance built with the no-argument constructor
         // prints 0 here, which cannot be told apart from a real key of 0.
         objString.append("   ").append("historyKey = ").append(this.getHistoryKey()).append(",\n");
         // A null name is appended as the text "null" by StringBuilder, not rejected.
         objString.append("   ").append("name = ").append(this.getName()).append(",\n");
         objString.append("   ").append("plan = ");
         // plan is optional, so a HistoryInfo without a plan reference prints "plan = null"
         // instead of failing.
         if (this.getPlan() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getPlan(), false));
         }
         // The last field ends without a trailing comma, and the closing brace goes on its own
         // line.
         objString.append("\n}");
         return objString.toString();
      }

      // Changing this value makes Java serialization reject instances written with the current
      // value.
      private static final long serialVersionUID = 1L;
   }

   /**
    * One chunk of output lines for a single run. runKey names the run, offset places the chunk
    * within the full output, and xmlData holds the lines themselves.
    */
   @versionClass(version0.class)
   @wsdlName("DrRecoveryRecoveryHistoryManagerDetailedRecoveryResult")
   @data
   @propertyOrder({
        "runKey", 
        "offset", 
        "xmlData"
    })
   public static class DetailedRecoveryResult extends DynamicDataImpl {
      /**
       * Run key to identify an execution of a plan.
       */
      public long runKey;

      /**
       * The start line offset of the text in the full output.
       */
      public int offset;

      /**
       * Single lines of output from a plan recovery.
       */
      public String[] xmlData;

      /**
       * Setter for field runKey
       */
      @versionClass(version0.class)
      public void setRunKey(
           long runKey) {
         this.runKey = runKey;
      }

      /**
       * Getter for field runKey
       */
      @versionClass(version0.class)
      public long getRunKey() {
         return runKey;
      }

      /**
       * Setter for field offset
       */
      @versionClass(version0.class)
      public void setOffset(
           int offset) {
         // No range check is made here, so a negative offset is stored as given.
         this.offset = offset;
      }

      /**
       * Getter for field offset
       */
      @versionClass(version0.class)
      public int getOffset() {
         return offset;
      }

      /**
       * Setter for field xmlData
       */
      @map
      @optional
      @versionClass(version0.class)
      public void setXmlData(
           String[] xmlData) {
         // The array is stored by reference, not copied. Later changes by the caller to its
         // elements show through this object.
         this.xmlData = xmlData;
      }

      /**
       * Getter for field xmlData
       */
      @map
      @optional
      @versionClass(version0.class)
      public String[] getXmlData() {
         // Returns the stored array itself, so writing into it changes this object.
         return xmlData;
      }

      public DetailedRecoveryResult() {
      }

      public DetailedRecoveryResult(
           long runKey, 
           int offset, 
           String[] xmlData) {
         this.runKey = runKey;
         // With offset 100 and 50 lines in xmlData, the chunk covers lines 100 to 149 of the full
         // output, so the following chunk would start at offset 150.
         this.offset = offset;
         this.xmlData = xmlData;
      }

      @Override
      public String toString() {
         // As in HistoryInfo, 200 is a starting capacity only. A chunk with many xmlData lines
         // simply makes the builder grow.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(dr.recovery.DetailedRecoveryResult) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("runKey = ").append(this.getRunKey()).append(",\n");
         objString.append("   ").append("offset = ").append(this.getOffset()).append(",\n");
         objString.append("   ").append("xmlData = ");
         // A null xmlData prints as null, which is distinct from an empty array; an empty array
         // prints as empty brackets.
         if (this.getXmlData() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getXmlData().length; ++i) {
               // Output lines are appended exactly as stored, without the empty-string prefix or
               // StringUtil.indent used for the other lists. A line that itself contains line
               // breaks therefore breaks the indentation of the dump. A null line prints as
               // "null".
               objString.append("      ").append(this.getXmlData()[i]);
               if (i < this.getXmlData().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }

      // Changing this value makes previously serialized DetailedRecoveryResult instances fail to
      // deserialize.
      private static final long serialVersionUID = 1L;
   }

   /**
    * Summary of one run of a plan, keyed by historyKey and runKey, with times, counts and the
    * output lines held in compressedResults. The propertyOrder list fixes the field order, and the
    * full constructor takes its arguments in the same order.
    */
   @versionClass(version0.class)
   @wsdlName("DrRecoveryRecoveryHistoryManagerCompressedResult")
   @data
   @propertyOrder({
        "historyKey", 
        "runKey", 
        "operation", 
        "options", 
        "planName", 
        "planDescription", 
        "planUserAuthority", 
        "planCancelAuthority", 
        "startTimeMinutes", 
        "startTime", 
        "stopTime", 
        "executionTimeInSeconds", 
        "totalPausedTimeInSeconds", 
        "resultState", 
        "warningCount", 
        "errorCount", 
        "numXmlLines", 
        "originalSizeInBytes", 
        "compressedResults", 
        "poweredOnVms", 
        "errorStateVms", 
        "successfullyRecoveredVms", 
        "ipCustomizedVms", 
        "errorIpCustomizedVms", 
        "poweredOffVms", 
        "warnings", 
        "errors"
    })
   public static class CompressedResult extends DynamicDataImpl {
      // Fields from here through compressedResults have accessors tagged version0. The six VM
      // counts and the warnings and errors lists that follow are tagged version16.
      public long historyKey;

      public long runKey;

      // operation is a plain int and is stored and printed as a raw number. No conversion to or
      // from RecoveryResult.RecoveryOp happens in this class.
      public int operation;

      public RecoveryOptions options;

      public String planName;

      public String planDescription;

      public String planUserAuthority;

      public String planCancelAuthority;

      // startTimeMinutes and startTime are set independently. Nothing here derives one from the
      // other or keeps them consistent.
      public int startTimeMinutes;

      public Calendar startTime;

      public Calendar stopTime;

      // executionTimeInSeconds and totalPausedTimeInSeconds are independent longs. Nothing here
      // computes either of them from startTime and stopTime.
      public long executionTimeInSeconds;

      public long totalPausedTimeInSeconds;

      public RecoveryResult.ResultState resultState;

      // warningCount and errorCount are not tied to the lengths of the warnings and errors arrays;
      // each is set on its own.
      public int warningCount;

      public int errorCount;

      // numXmlLines is not tied to the length of compressedResults; both are set separately.
      public int numXmlLines;

      // As an int, originalSizeInBytes holds at most 2,147,483,647 bytes. A size beyond that does
      // not fit this field.
      public int originalSizeInBytes;

      public String[] compressedResults;

      // The VM counts are boxed Integer, so null can mark a count that was never set. By contrast,
      // warningCount and errorCount read 0 when unset.
      public Integer poweredOnVms;

      public Integer errorStateVms;

      public Integer successfullyRecoveredVms;

      public Integer ipCustomizedVms;

      public Integer errorIpCustomizedVms;

      public Integer poweredOffVms;

      // Declared as Exception arrays. In toString each element prints through its own toString
      // under a fixed "(evdatix.MethodFault)" label.
      public Exception[] warnings;

      public Exception[] errors;

      /**
       * Setter for field historyKey
       */
      @versionClass(version0.class)
      public void setHistoryKey(
           long historyKey) {
         this.historyKey = historyKey;
      }

      /**
       * Getter for field historyKey
       */
      @versionClass(version0.class)
      public long getHistoryKey() {
         return historyKey;
      }

      /**
       * Setter for field runKey
       */
      @versionClass(version0.class)
      public void setRunKey(
           long runKey) {
         this.runKey = runKey;
      }

      /**
       * Getter for field runKey
       */
      @versionClass(version0.class)
      public long getRunKey() {
         return runKey;
      }

      /**
       * Setter for field operation
       */
      @versionClass(version0.class)
      public void setOperation(
           int operation) {
         this.operation = operation;
      }

      /**
       * Getter for field operation
       */
      @versionClass(version0.class)
      public int getOperation() {
         return operation;
      }

      /**
       * Setter for field options
       */
      @optional
      @versionClass(version0.class)
      public void setOptions(
           RecoveryOptions options) {
         this.options = options;
      }

      /**
       * Getter for field options
       */
      @optional
      @versionClass(version0.class)
      public RecoveryOptions getOptions() {
         return options;
      }

      /**
       * Setter for field planName
       */
      @versionClass(version0.class)
      public void setPlanName(
           String planName) {
         this.planName = planName;
      }

      /**
       * Getter for field planName
       */
      @versionClass(version0.class)
      public String getPlanName() {
         return planName;
      }

      /**
       * Setter for field planDescription
       */
      @optional
      @versionClass(version0.class)
      public void setPlanDescription(
           String planDescription) {
         this.planDescription = planDescription;
      }

      /**
       * Getter for field planDescription
       */
      @optional
      @versionClass(version0.class)
      public String getPlanDescription() {
         return planDescription;
      }

      /**
       * Setter for field planUserAuthority
       */
      @versionClass(version0.class)
      public void setPlanUserAuthority(
           String planUserAuthority) {
         this.planUserAuthority = planUserAuthority;
      }

      /**
       * Getter for field planUserAuthority
       */
      @versionClass(version0.class)
      public String getPlanUserAuthority() {
         return planUserAuthority;
      }

      /**
       * Setter for field planCancelAuthority
       */
      @optional
      @versionClass(version0.class)
      public void setPlanCancelAuthority(
           String planCancelAuthority) {
         this.planCancelAuthority = planCancelAuthority;
      }

      /**
       * Getter for field planCancelAuthority
       */
      @optional
      @versionClass(version0.class)
      public String getPlanCancelAuthority() {
         return planCancelAuthority;
      }

      /**
       * Setter for field startTimeMinutes
       */
      @versionClass(version0.class)
      public void setStartTimeMinutes(
           int startTimeMinutes) {
         this.startTimeMinutes = startTimeMinutes;
      }

      /**
       * Getter for field startTimeMinutes
       */
      @versionClass(version0.class)
      public int getStartTimeMinutes() {
         return startTimeMinutes;
      }

      /**
       * Setter for field startTime
       */
      @versionClass(version0.class)
      public void setStartTime(
           Calendar startTime) {
         this.startTime = startTime;
      }

      /**
       * Getter for field startTime
       */
      @versionClass(version0.class)
      public Calendar getStartTime() {
         return startTime;
      }

      /**
       * Setter for field stopTime
       */
      @versionClass(version0.class)
      public void setStopTime(
           Calendar stopTime) {
         this.stopTime = stopTime;
      }

      /**
       * Getter for field stopTime
       */
      @versionClass(version0.class)
      public Calendar getStopTime() {
         return stopTime;
      }

      /**
       * Setter for field executionTimeInSeconds
       */
      @versionClass(version0.class)
      public void setExecutionTimeInSeconds(
           long executionTimeInSeconds) {
         this.executionTimeInSeconds = executionTimeInSeconds;
      }

      /**
       * Getter for field executionTimeInSeconds
       */
      @versionClass(version0.class)
      public long getExecutionTimeInSeconds() {
         return executionTimeInSeconds;
      }

      /**
       * Setter for field totalPausedTimeInSeconds
       */
      @versionClass(version0.class)
      public void setTotalPausedTimeInSeconds(
           long totalPausedTimeInSeconds) {
         this.totalPausedTimeInSeconds = totalPausedTimeInSeconds;
      }

      /**
       * Getter for field totalPausedTimeInSeconds
       */
      @versionClass(version0.class)
      public long getTotalPausedTimeInSeconds() {
         return totalPausedTimeInSeconds;
      }

      /**
       * Setter for field resultState
       */
      @versionClass(version0.class)
      public void setResultState(
           RecoveryResult.ResultState resultState) {
         this.resultState = resultState;
      }

      /**
       * Getter for field resultState
       */
      @versionClass(version0.class)
      public RecoveryResult.ResultState getResultState() {
         return resultState;
      }

      /**
       * Setter for field warningCount
       */
      @versionClass(version0.class)
      public void setWarningCount(
           int warningCount) {
         this.warningCount = warningCount;
      }

      /**
       * Getter for field warningCount
       */
      @versionClass(version0.class)
      public int getWarningCount() {
         return warningCount;
      }

      /**
       * Setter for field errorCount
       */
      @versionClass(version0.class)
      public void setErrorCount(
           int errorCount) {
         this.errorCount = errorCount;
      }

      /**
       * Getter for field errorCount
       */
      @versionClass(version0.class)
      public int getErrorCount() {
         return errorCount;
      }

      /**
       * Setter for field numXmlLines
       */
      @versionClass(version0.class)
      public void setNumXmlLines(
           int numXmlLines) {
         this.numXmlLines = numXmlLines;
      }

      /**
       * Getter for field numXmlLines
       */
      @versionClass(version0.class)
      public int getNumXmlLines() {
         return numXmlLines;
      }

      /**
       * Setter for field originalSizeInBytes
       */
      @versionClass(version0.class)
      public void setOriginalSizeInBytes(
           int originalSizeInBytes) {
         this.originalSizeInBytes = originalSizeInBytes;
      }

      /**
       * Getter for field originalSizeInBytes
       */
      @versionClass(version0.class)
      public int getOriginalSizeInBytes() {
         return originalSizeInBytes;
      }

      /**
       * Setter for field compressedResults
       */
      @map
      @optional
      @versionClass(version0.class)
      public void setCompressedResults(
           String[] compressedResults) {
         this.compressedResults = compressedResults;
      }

      /**
       * Getter for field compressedResults
       */
      @map
      @optional
      @versionClass(version0.class)
      public String[] getCompressedResults() {
         return compressedResults;
      }

      /**
       * Setter for field poweredOnVms
       */
      @optional
      @versionClass(version16.class)
      public void setPoweredOnVms(
           Integer poweredOnVms) {
         // null is accepted and leaves the count absent, which is different from a count of 0.
         this.poweredOnVms = poweredOnVms;
      }

      /**
       * Getter for field poweredOnVms
       */
      @optional
      @versionClass(version16.class)
      public Integer getPoweredOnVms() {
         return poweredOnVms;
      }

      /**
       * Setter for field errorStateVms
       */
      @optional
      @versionClass(version16.class)
      public void setErrorStateVms(
           Integer errorStateVms) {
         this.errorStateVms = errorStateVms;
      }

      /**
       * Getter for field errorStateVms
       */
      @optional
      @versionClass(version16.class)
      public Integer getErrorStateVms() {
         return errorStateVms;
      }

      /**
       * Setter for field successfullyRecoveredVms
       */
      @optional
      @versionClass(version16.class)
      public void setSuccessfullyRecoveredVms(
           Integer successfullyRecoveredVms) {
         this.successfullyRecoveredVms = successfullyRecoveredVms;
      }

      /**
       * Getter for field successfullyRecoveredVms
       */
      @optional
      @versionClass(version16.class)
      public Integer getSuccessfullyRecoveredVms() {
         return successfullyRecoveredVms;
      }

      /**
       * Setter for field ipCustomizedVms
       */
      @optional
      @versionClass(version16.class)
      public void setIpCustomizedVms(
           Integer ipCustomizedVms) {
         this.ipCustomizedVms = ipCustomizedVms;
      }

      /**
       * Getter for field ipCustomizedVms
       */
      @optional
      @versionClass(version16.class)
      public Integer getIpCustomizedVms() {
         return ipCustomizedVms;
      }

      /**
       * Setter for field errorIpCustomizedVms
       */
      @optional
      @versionClass(version16.class)
      public void setErrorIpCustomizedVms(
           Integer errorIpCustomizedVms) {
         this.errorIpCustomizedVms = errorIpCustomizedVms;
      }

      /**
       * Getter for field errorIpCustomizedVms
       */
      @optional
      @versionClass(version16.class)
      public Integer getErrorIpCustomizedVms() {
         return errorIpCustomizedVms;
      }

      /**
       * Setter for field poweredOffVms
       */
      @optional
      @versionClass(version16.class)
      public void setPoweredOffVms(
           Integer poweredOffVms) {
         this.poweredOffVms = poweredOffVms;
      }

      /**
       * Getter for field poweredOffVms
       */
      @optional
      @versionClass(version16.class)
      public Integer getPoweredOffVms() {
         return poweredOffVms;
      }

      /**
       * Setter for field warnings
       */
      @list
      @optional
      @versionClass(version16.class)
      public void setWarnings(
           Exception[] warnings) {
         // The array is stored by reference, not copied. A null array and an empty array print
         // differently in toString.
         this.warnings = warnings;
      }

      /**
       * Getter for field warnings
       */
      @list
      @optional
      @versionClass(version16.class)
      public Exception[] getWarnings() {
         return warnings;
      }

      /**
       * Setter for field errors
       */
      @list
      @optional
      @versionClass(version16.class)
      public void setErrors(
           Exception[] errors) {
         this.errors = errors;
      }

      /**
       * Getter for field errors
       */
      @list
      @optional
      @versionClass(version16.class)
      public Exception[] getErrors() {
         return errors;
      }

      // Leaves every key, count and time length at 0 and every reference null, including the
      // version16 counts.
      public CompressedResult() {
      }

      // Arguments follow propertyOrder exactly. Swapping two of the same type, such as
      // warningCount and errorCount or startTime and stopTime, still compiles but stores values in
      // the wrong fields.
      public CompressedResult(
           long historyKey, 
           long runKey, 
           int operation, 
           RecoveryOptions options, 
           String planName, 
           String planDescription, 
           String planUserAuthority, 
           String planCancelAuthority, 
           int startTimeMinutes, 
           Calendar startTime, 
           Calendar stopTime, 
           long executionTimeInSeconds, 
           long totalPausedTimeInSeconds, 
           RecoveryResult.ResultState resultState, 
           int warningCount, 
           int errorCount, 
           int numXmlLines, 
           int originalSizeInBytes, 
           String[] compressedResults, 
           Integer poweredOnVms, 
           Integer errorStateVms, 
           Integer successfullyRecoveredVms, 
           Integer ipCustomizedVms, 
           Integer errorIpCustomizedVms, 
           Integer poweredOffVms, 
           Exception[] warnings, 
           Exception[] errors) {
         this.historyKey = historyKey;
         this.runKey = runKey;
         this.operation = operation;
         this.options = options;
         this.planName = planName;
         this.planDescription = planDescription;
         this.planUserAuthority = planUserAuthority;
         this.planCancelAuthority = planCancelAuthority;
         this.startTimeMinutes = startTimeMinutes;
         // Calendar and array arguments are stored by reference. A caller that later changes its
         // Calendar also changes the times held by this result.
         this.startTime = startTime;
         this.stopTime = stopTime;
         this.executionTimeInSeconds = executionTimeInSeconds;
         this.totalPausedTimeInSeconds = totalPausedTimeInSeconds;
         this.resultState = resultState;
         this.warningCount = warningCount;
         this.errorCount = errorCount;
         this.numXmlLines = numXmlLines;
         this.originalSizeInBytes = originalSizeInBytes;
         // compressedResults is kept as given. Nothing here compresses or expands it, and nothing
         // checks it against numXmlLines or originalSizeInBytes.
         this.compressedResults = compressedResults;
         this.poweredOnVms = poweredOnVms;
         this.errorStateVms = errorStateVms;
         this.successfullyRecoveredVms = successfullyRecoveredVms;
         this.ipCustomizedVms = ipCustomizedVms;
         this.errorIpCustomizedVms = errorIpCustomizedVms;
         this.poweredOffVms = poweredOffVms;
         this.warnings = warnings;
         this.errors = errors;
      }

      @Override
      public String toString() {
         // The capacity of 1160 is only a starting size for this long field list. The builder
         // grows by itself when a result holds many lines, warnings or errors, so the number
         // affects allocation but never the output.
         StringBuilder objString = new StringBuilder(1160);
         objString.append("(dr.recovery.CompressedResult) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("historyKey = ").append(this.getHistoryKey()).append(",\n");
         objString.append("   ").append("runKey = ").append(this.getRunKey()).append(",\n");
         objString.append("   ").append("operation = ").append(this.getOperation()).append(",\n");
         objString.append("   ").append("options = ");
         if (this.getOptions() == null) {
            objString.append("null");
         } else {
            // options is optional. When present, its text goes through StringUtil.indent before
            // being appended under this field.
            objString.append(StringUtil.indent("" + this.getOptions(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("planName = ").append(this.getPlanName()).append(",\n");
         objString.append("   ").append("planDescription = ").append(this.getPlanDescription()).append(",\n");
         objString.append("   ").append("planUserAuthority = ").append(this.getPlanUserAuthority()).append(",\n");
         objString.append("   ").append("planCancelAuthority = ").append(this.getPlanCancelAuthority()).append(",\n");
         objString.append("   ").append("startTimeMinutes = ").append(this.getStartTimeMinutes()).append(",\n");
         // Calendar is appended through its own toString, which prints its internal fields rather
         // than a formatted date.
         objString.append("   ").append("startTime = ").append(this.getStartTime()).append(",\n");
         objString.append("   ").append("stopTime = ").append(this.getStopTime()).append(",\n");
         objString.append("   ").append("executionTimeInSeconds = ").append(this.getExecutionTimeInSeconds()).append(",\n");
         objString.append("   ").append("totalPausedTimeInSeconds = ").append(this.getTotalPausedTimeInSeconds()).append(",\n");
         objString.append("   ").append("resultState = ").append(this.getResultState()).append(",\n");
         objString.append("   ").append("warningCount = ").append(this.getWarningCount()).append(",\n");
         objString.append("   ").append("errorCount = ").append(this.getErrorCount()).append(",\n");
         objString.append("   ").append("numXmlLines = ").append(this.getNumXmlLines()).append(",\n");
         objString.append("   ").append("originalSizeInBytes = ").append(this.getOriginalSizeInBytes()).append(",\n");
         objString.append("   ").append("compressedResults = ");
         if (this.getCompressedResults() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getCompressedResults().length; ++i) {
               // Entries are appended exactly as stored, with no decoding and no indenting.
               objString.append("      ").append(this.getCompressedResults()[i]);
               if (i < this.getCompressedResults().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Unset VM counts print as null here, while unset primitive counts above print as 0.
         objString.append("   ").append("poweredOnVms = ").append(this.getPoweredOnVms()).append(",\n");
         objString.append("   ").append("errorStateVms = ").append(this.getErrorStateVms()).append(",\n");
         objString.append("   ").append("successfullyRecoveredVms = ").append(this.getSuccessfullyRecoveredVms()).append(",\n");
         objString.append("   ").append("ipCustomizedVms = ").append(this.getIpCustomizedVms()).append(",\n");
         objString.append("   ").append("errorIpCustomizedVms = ").append(this.getErrorIpCustomizedVms()).append(",\n");
         objString.append("   ").append("poweredOffVms = ").append(this.getPoweredOffVms()).append(",\n");
         objString.append("   ").append("warnings = ");
         // A null warnings array prints as null, while an empty one prints an empty bracket pair.
         // The errors list below follows the same rule.
         if (this.getWarnings() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.MethodFault) [\n");
            for (int i = 0; i < this.getWarnings().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getWarnings()[i], true));
               if (i < this.getWarnings().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("errors = ");
         if (this.getErrors() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.MethodFault) [\n");
            for (int i = 0; i < this.getErrors().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getErrors()[i], true));
               if (i < this.getErrors().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }

      // Changing this value makes previously serialized CompressedResult instances fail to
      // deserialize.
      private static final long serialVersionUID = 1L;
   }

}
