package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.CannotAccessFile;
import com.vmware.vim.binding.vim.fault.LogBundlingFailed;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The DiagnosticManager managed object provides methods to access various log
 * files.
 */
@managed
@versionClass(version2.class)
@wsdlName("DiagnosticManager")
public interface DiagnosticManager

      extends ManagedObject
{
   /**
    * The LogDescriptor data object encapsulates information about the log,
    * including the unique identifier, and related metadata information.
    */
   @versionClass(version2.class)
   @wsdlName("DiagnosticManagerLogDescriptor")
   @data
   @propertyOrder({
      "key",
      "fileName",
      "creator",
      "format",
      "mimeType",
      "info",
   })
   public class LogDescriptor

         extends DynamicDataImpl
   {

      /**
       * This enum defines modules responsible for log creation.
       */
      @versionClass(version2.class)
      @wsdlName("DiagnosticManagerLogCreator")
      public enum Creator {
         /**
          * This is used when the log is created by the VC server.
          *
          */
         vpxd,
         /**
          * This is used when the log is created by the VPX agent.
          *
          */
         vpxa,
         /**
          * This is used when the log is created by the Host agent.
          *
          */
         hostd,
         /**
          * This is used when the log is created by the host watchdog for the
          * hostd agent.
          *
          */
         serverd,
         /**
          * This is used when the log is created by an installer.
          *
          */
         install,
         /**
          * This is used when the log is created by the VC client.
          *
          */
         vpxClient,
         /**
          * This is used when the log is created because a record-replay
          * execution has terminated.
          *
          */
         recordLog,
      };


      /**
       * This enum defines formats for the logs.
       */
      @versionClass(version2.class)
      @wsdlName("DiagnosticManagerLogFormat")
      public enum Format {
         /**
          * The log contains name value pairs.
          *
          */
         plain,
      };

      // Fixed serialization version. Changing it makes earlier serialized LogDescriptor instances
      // unreadable.
      private static final long serialVersionUID = 1L;

      /**
       * The log key is a unique identifier for each log on the system.
       */
      public String key;

      /**
       * The name of this log file.
       */
      public String fileName;

      /**
       * The component of the system that created this log file.
       */
      public String creator;

      /**
       * The format of the data returned from the read call for the managed
       * object. Note that this is not necessarily the same as the format of the
       * data actually in the log file snapshot.
       */
      public String format;

      /**
       * The MIME type of this log file.
       */
      public String mimeType;

      /**
       * The Description data object contains information about the source of
       * the log file.
       */
      public Description info;

      // All six fields start null, including info, which toString checks before use.
      public LogDescriptor() {
      }

      public LogDescriptor(
            final String key,
            final String fileName,
            final String creator,
            final String format,
            final String mimeType,
            final Description info)
      {
         // Values are stored as passed, with no checks. Creator and format are plain strings, so
         // nothing here forces them to match a Creator or Format constant.
         this.key = key;
         this.fileName = fileName;
         this.creator = creator;
         this.format = format;
         this.mimeType = mimeType;
         this.info = info;
      }

      /**
       * The key is a unique identifier for each log on the system.
       *
       * @return Returns the value of property 'key'.
       */
      @versionClass(version2.class)
      public String getKey() {

         return this.key;
      }

      /**
       * The key is a unique identifier for each log on the system.
       *
       * @param key Value to assign to property 'key'.
       */
      @versionClass(version2.class)
      public void setKey(final String key) {

         this.key = key;
      }

      /**
       * The name of this log file.
       *
       * @return Returns the value of property 'fileName'.
       */
      @versionClass(version2.class)
      public String getFileName() {

         return this.fileName;
      }

      /**
       * The name of this log file.
       *
       * @param fileName Value to assign to property 'fileName'.
       */
      @versionClass(version2.class)
      public void setFileName(final String fileName) {

         this.fileName = fileName;
      }

      /**
       * A string representing the component of the system that created this log
       * file
       *
       * @return Returns the value of property 'creator'.
       */
      @versionClass(version2.class)
      public String getCreator() {

         return this.creator;
      }

      /**
       * A string representing the component of the system that created this log
       * file
       *
       * @param creator Value to assign to property 'creator'.
       */
      @versionClass(version2.class)
      public void setCreator(final String creator) {

         this.creator = creator;
      }

      /**
       *
       * @return Returns the value of property 'format'.
       */
      @versionClass(version2.class)
      public String getFormat() {

         return this.format;
      }

      /**
       *
       * @param format Value to assign to property 'format'.
       */
      @versionClass(version2.class)
      public void setFormat(final String format) {

         this.format = format;
      }

      /**
       * The MIME type of this log file.
       *
       * @return Returns the value of property 'mimeType'.
       */
      @versionClass(version2.class)
      public String getMimeType() {

         return this.mimeType;
      }

      /**
       * The MIME type of this log file.
       *
       * @param mimeType Value to assign to property 'mimeType'.
       */
      @versionClass(version2.class)
      public void setMimeType(final String mimeType) {

         this.mimeType = mimeType;
      }

      /**
       *
       * @return Returns the value of property 'info'.
       */
      @versionClass(version2.class)
      @localizable
      public Description getInfo() {

         return this.info;
      }

      /**
       *
       * @param info Value to assign to property 'info'.
       */
      @versionClass(version2.class)
      @localizable
      public void setInfo(final Description info) {

         this.info = info;
      }

      /**
       * Get string representation
       */
      @Override
      public String toString() {
         StringBuilder objString;

         // 240 is only a starting capacity. Longer field values simply make the builder grow.
         objString = new StringBuilder(240);

         // Field lines follow the propertyOrder sequence. Each ends with a comma except the last
         // one before the inherited text.
         objString.append("com.vmware.vim.binding.vim.DiagnosticManager.LogDescriptor").append(':').append('\n');
         objString.append("key").append(" = ").append(this.key).append(',').append('\n');
         objString.append("fileName").append(" = ").append(this.fileName).append(',').append('\n');
         objString.append("creator").append(" = ").append(this.creator).append(',').append('\n');
         objString.append("format").append(" = ").append(this.format).append(',').append('\n');
         objString.append("mimeType").append(" = ").append(this.mimeType).append(',').append('\n');
         objString.append("info").append(" = ");
         // Info is shown as its class name and hex hash code instead of its own toString, so the
         // multi-line Description text is not nested inside this one. A null info prints null.
         if (this.info == null) {
            objString.append("null");
         } else {
            objString.append(this.info.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.info.hashCode()));
         }
         objString.append('\n');
         // The superclass text is appended last, after the info line.
         objString.append("inherited from ").append(super.toString());

         return objString.toString();
      }

   }


   /**
    * The LogHeader data object holds a range of lines read from a log file.
    */
   @versionClass(version2.class)
   @wsdlName("DiagnosticManagerLogHeader")
   @data
   @propertyOrder({
      "lineStart",
      "lineEnd",
      "lineText",
   })
   public class LogHeader

         extends DynamicDataImpl
   {
      // Fixed serialization version. Changing it makes earlier serialized LogHeader instances
      // unreadable.
      private static final long serialVersionUID = 1L;

      /**
       * The first line of the returned range.
       */
      public int lineStart;

      /**
       * The last line of the returned range.
       */
      public int lineEnd;

      /**
       * The text of the returned lines.
       */
      public String[] lineText;

      // LineStart and lineEnd default to 0, and lineText defaults to null.
      public LogHeader() {
      }

      public LogHeader(
            final int lineStart,
            final int lineEnd,
            final String[] lineText)
      {
         this.lineStart = lineStart;
         this.lineEnd = lineEnd;
         // The caller's array is kept, not copied, so later edits to that array change this
         // header's lines.
         this.lineText = lineText;
      }

      /**
       *
       * @return Returns the value of property 'lineStart'.
       */
      @versionClass(version2.class)
      public int getLineStart() {

         return this.lineStart;
      }

      /**
       *
       * @param lineStart Value to assign to property 'lineStart'.
       */
      @versionClass(version2.class)
      public void setLineStart(final int lineStart) {

         this.lineStart = lineStart;
      }

      /**
       *
       * @return Returns the value of property 'lineEnd'.
       */
      @versionClass(version2.class)
      public int getLineEnd() {

         return this.lineEnd;
      }

      /**
       *
       * @param lineEnd Value to assign to property 'lineEnd'.
       */
      @versionClass(version2.class)
      public void setLineEnd(final int lineEnd) {

         this.lineEnd = lineEnd;
      }

      /**
       *
       * @return Returns the value of property 'lineText'.
       */
      @map
      @optional
      @versionClass(version2.class)
      public String[] getLineText() {

         // Returns the stored array itself, or null when no lines were set. Changes made through
         // it show up in this object.
         return this.lineText;
      }

      /**
       *
       * @param lineText Value to assign to property 'lineText'.
       */
      @map
      @optional
      @versionClass(version2.class)
      public void setLineText(final String[] lineText) {

         // Null is accepted and leaves the header without line text.
         this.lineText = lineText;
      }

      /**
       * Get string representation
       */
      @Override
      public String toString() {
         StringBuilder objString;

         objString = new StringBuilder(120);

         objString.append("com.vmware.vim.binding.vim.DiagnosticManager.LogHeader").append(':').append('\n');
         // The int fields always print a number, and 0 when never set, so an unset range cannot be
         // told apart from a real 0.
         objString.append("lineStart").append(" = ").append(this.lineStart).append(',').append('\n');
         objString.append("lineEnd").append(" = ").append(this.lineEnd).append(',').append('\n');
         // Appending the array prints its type and hash code, or null, not the text of the lines.
         objString.append("lineText").append(" = ").append(this.lineText).append('\n');
         objString.append("inherited from ").append(super.toString());

         return objString.toString();
      }

   }


   /**
    * The bundle info object contains information about where to get the
    * generated log bundles.
    */
   @versionClass(version2.class)
   @wsdlName("DiagnosticManagerBundleInfo")
   @data
   @propertyOrder({
      "system",
      "url",
   })
   public class BundleInfo

         extends DynamicDataImpl
   {
      // Fixed serialization version. Changing it makes earlier serialized BundleInfo instances
      // unreadable.
      private static final long serialVersionUID = 1L;

      /**
       * The target of the operation.
       */
      public ManagedObjectReference system;

      /**
       * A string containing the HTTP URL to get the bundles from the target.
       * You can access the URL only once, and it is valid only for a few
       * minutes. After that it expires. The format of the URL is
       * <b><i>http://<host></i>/cgi-bin/vm-support.cgi?cmd=get&name=<i>key</i></b>.
       * Where <i>key</i> is a numeric value provided by the
       * LogBundlingStatus.key property.
       */
      public String url;

      // System and url start null, and toString prints both as null.
      public BundleInfo() {
      }

      public BundleInfo(
            final ManagedObjectReference system,
            final String url)
      {
         // The reference is stored without checking that it points to a HostSystem.
         this.system = system;
         this.url = url;
      }

      /**
       * Reference to the 'system' object
       *
       * @return Returns the value of property 'system'.
       */
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @optional
      @versionClass(version2.class)
      public ManagedObjectReference getSystem() {

         // May return null, which the optional marking allows.
         return this.system;
      }

      /**
       * Reference to the 'system' object
       *
       * @param system Value to assign to property 'system'.
       */
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @optional
      @versionClass(version2.class)
      public void setSystem(final ManagedObjectReference system) {

         this.system = system;
      }

      /**
       * The URL from which to retrieve a bundle.
       *
       * @return Returns the value of property 'url'.
       */
      @versionClass(version2.class)
      public String getUrl() {

         return this.url;
      }

      /**
       * The URL from which to retrieve a bundle.
       *
       * @param url Value to assign to property 'url'.
       */
      @versionClass(version2.class)
      public void setUrl(final String url) {

         this.url = url;
      }

      /**
       * Get string representation
       */
      @Override
      public String toString() {
         StringBuilder objString;

         objString = new StringBuilder(80);

         objString.append("com.vmware.vim.binding.vim.DiagnosticManager.BundleInfo").append(':').append('\n');
         objString.append("system").append(" = ");
         // As with info in LogDescriptor, the reference is shown by class name and hex hash code,
         // and null prints null.
         if (this.system == null) {
            objString.append("null");
         } else {
            objString.append(this.system.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.system.hashCode()));
         }
         // The comma follows the system value in both branches, so the separator layout matches
         // the other fields.
         objString.append(',').append('\n');
         objString.append("url").append(" = ").append(this.url).append('\n');
         objString.append("inherited from ").append(super.toString());

         return objString.toString();
      }

   }


   /**
    * This method returns a list of log descriptions that you can read from.
    *
    * @param host The host to use for this operation. If the attribute is
    *     omitted, then the default behavior is to use the either the
    *     individual host or the associated vCenter Server, as specified by the
    *     context of this operation. If the connection is through a vCenter
    *     Server and the attribute is omitted, then all hosts are used.
    * @param _this the future that receives the result.
    */
   @versionClass(version2.class)
   @wsdlName("QueryDescriptions")
   @privilege("Global.Diagnostics")
   @map
   public void queryDescriptions(
         @name("host") @versionClass(version2.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") final ManagedObjectReference host,
         @optional @map final Future<LogDescriptor []> _this);


   /**
    * This method returns a list of valid log file names that you can read.
    *
    * @param host The host to use for this operation. If the attribute is
    *     omitted, then the default behavior is to use the either the
    *     individual host or the associated vCenter Server, as specified by the
    *     context of this operation. If the connection is through a vCenter
    *     Server and the attribute is omitted, then all hosts are used.
    * @return A list of log file names.
    */
   @wsdlName("QueryDescriptions")
   @optional
   public LogDescriptor [] queryDescriptions(
         ManagedObjectReference host);


   /**
    * The method returns data from the log file specified by the key parameter.
    *
    * @param host The host to use for this operation. If the attribute is
    *     omitted, then the default behavior is to use the either the
    *     individual host or the associated vCenter Server, as specified by the
    *     context of this operation. If the connection is through a vCenter
    *     Server and the attribute is omitted, then the host specified in the
    *     arguments is used as the target of the operation.
    * @param key A numeric value providing the key for the log file to be read.
    *     This is from LogDescriptor.key.
    * @param start Starting offset in the log file to return. Note that offsets
    *     are 1-based. If not provided, then retrieval will start at the
    *     beginning of the file. If less than 0, then this is relative to the
    *     end of the file. For example, to retrieve the most recent 100 lines
    *     from the log, follow these steps:
    *     
    *     1. Retrieve with no start value. This will provide you with the
    *     current LogHeader.lineStart and LogHeader.lineEnd. 
    *     2. Retrieve with start=-100, and lines=100. This will set the
    *     LogHeader.lineStart and LogHeader.lineEnd to be at the end of the
    *     file.
    *     <li>Retrieve with no start, and lines=100. This will return the last
    *     100 lines. 
    * @param lines Maximum number of lines to return. If not provided, then
    *     retrieval will proceed to end of file.
    * @param _this the future that receives the result.
    */
   @versionClass(version2.class)
   @wsdlName("BrowseDiagnosticLog")
   @privilege("Global.Diagnostics")
   @faults({
      "CannotAccessFile",
   })
   public void browse(
         @name("host") @versionClass(version2.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") final ManagedObjectReference host,
         @name("key") @versionClass(version2.class) final String key,
         @name("start") @versionClass(version2.class) @optional final Integer start,
         @name("lines") @versionClass(version2.class) @optional final Integer lines, final Future<LogHeader> _this);


   /**
    * The method returns data from the log file specified by the key parameter.
    *
    * @param host The host to use for this operation. If the attribute is
    *     omitted, then the default behavior is to use the either the
    *     individual host or the associated vCenter Server, as specified by the
    *     context of this operation. If the connection is through a vCenter
    *     Server and the attribute is omitted, then the host specified in the
    *     arguments is used as the target of the operation.
    * @param key A numeric value providing the key for the log file to be read.
    *     This is from LogDescriptor.key.
    * @param start Starting offset in the log file to return. Note that offsets
    *     are 1-based. If not provided, then retrieval will start at the
    *     beginning of the file. If less than 0, then this is relative to the
    *     end of the file. For example, to retrieve the most recent 100 lines
    *     from the log, follow these steps:
    *     
    *     1. Retrieve with no start value. This will provide you with the
    *     current LogHeader.lineStart and LogHeader.lineEnd. 
    *     2. Retrieve with start=-100, and lines=100. This will set the
    *     LogHeader.lineStart and LogHeader.lineEnd to be at the end of the
    *     file.
    *     <li>Retrieve with no start, and lines=100. This will return the last
    *     100 lines. 
    * @param lines Maximum number of lines to return. If not provided, then
    *     retrieval will proceed to end of file.
    * @return The LogHeader data object contains information about the requested
    *     file.
    */
   @wsdlName("BrowseDiagnosticLog")
   public LogHeader browse(
         ManagedObjectReference host,
         String key,
         Integer start,
         Integer lines)
               throws CannotAccessFile;


   /**
    * The method generates a set of binary log files suitable for offline
    * storage and sending to support.If includeDefault is false, the at
    * least one of the host or supportOptions objects
    *
    * must be passed.
    *
    * @param includeDefault A value indicating whether the default set of
    *     diagnostic bundles should be generated. Defaults to true.
    * @param host Targets the log bundle generation at the specified list of
    *     hosts. If you omit this parameter, then the default behavior is to
    *     use the either the individual host or the associated vCenter Server,
    *     as specified by the context of this operation. If the connection is
    *     through a vCenter Server and the attribute is omitted, then the host
    *     specified in the arguments is used as the target of the operation.
    * @param supportOptions An optional array of options to pass to channels.
    *     <ul>
    *     Allowed options are:
    *     <li>fileName: The name of the resulting bundle file. Default:
    *     format(*~) for hosts; vc-<vcfqdn>-YYYY-MM-DD@HH-mm for VirtualCenter,
    *     pass1 and pass2.
    *     <li>zip (or no option specified): compress output files, if > 4GB
    *     (used to be called 'compress')
    *     <li>all: ask for logs covering all time periods
    *     <li>weeks: logs from the specified number of weeks
    *     <li>days: logs from the specified number of days
    *     <li>hours: logs from the specified number of hours
    *     <li>all: ask for logs covering all time periods; not valid if any of
    *     days or hours or weeks are specified
    *     <li>@: ask for logs from 17 weeks before for all dates
    *     <li>all: logs from start of current year
    *     <li>pass1=2sh, or =1h, or =36m, or =3d, or =2w: Only get pass1 logs
    *     from last 2 seconds, or hour, or 36 minutes, or 3 days or 2 weeks;
    *     default duration a day
    *     <li>pass1=@YYYYMMDD, YYYY-MM-DD, MM-DD-YYYY: Only get pass1 logs from
    *     specified date (or year)
    *     <li>pass1=@YY-MM or =YYYY-MM or =@MM/YY or =MM-YYYY: Only get pass1
    *     logs from specified month, year.
    *     <li>pass1=@YY/MM/DD-YY/MM/DD or YYYY/MM/DD:DD/MM/YYYY etc.; two dates
    *     separated by '..' : only get pass1 logs from specified date ranges.
    *     <li>pass1=@dir : only get pass1 logs from specified directory.
    *     <li>pass1=none : omit pass1 logs <li>pass1=@1 , pass1=@0 : return or
    *     omit pass1 logs <li>pass2=anything?: get PerfInfo, dirs, VIDB
    *     db/schema, all the perf data possible.
    *     </li>
    *     Example -gslijhpd means get version, system logs, system, limited logs
    *     and perf info.
    *     </ul>
    * @param _this the future that receives the task reference.
    */
   @versionClass(version2.class)
   @wsdlName("GenerateLogBundles_Task")
   @privilege("Global.Diagnostics")
   @task
   @list
   @faults({
      "LogBundlingFailed",
      "TaskInProgress",
   })
   public void generateLogBundles(
         @name("includeDefault") @versionClass(version2.class) final boolean includeDefault,
         @name("host") @versionClass(version2.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map final ManagedObjectReference [] host,
         @name("supportOptions") @versionClass(dev.class) @optional @map final KeyValue [] supportOptions,
         @managedObjectType("com.vmware.vim.binding.vim.Task") final Future<ManagedObjectReference> _this);


   /**
    * The method generates a set of binary log files suitable for offline
    * storage and sending to support.If includeDefault is false, the at
    * least one of the host or supportOptions objects
    *
    * must be passed.
    *
    * @param includeDefault A value indicating whether the default set of
    *     diagnostic bundles should be generated. Defaults to true.
    * @param host Targets the log bundle generation at the specified list of
    *     hosts. If you omit this parameter, then the default behavior is to
    *     use the either the individual host or the associated vCenter Server,
    *     as specified by the context of this operation. If the connection is
    *     through a vCenter Server and the attribute is omitted, then the host
    *     specified in the arguments is used as the target of the operation.
    * @param supportOptions An optional array of options to pass to channels.
    *     <ul>
    *     Allowed options are:
    *     <li>fileName: The name of the resulting bundle file. Default:
    *     format(*~) for hosts; vc-<vcfqdn>-YYYY-MM-DD@HH-mm for VirtualCenter,
    *     pass1 and pass2.
    *     <li>zip (or no option specified): compress output files, if > 4GB
    *     (used to be called 'compress')
    *     <li>all: ask for logs covering all time periods
    *     <li>weeks: logs from the specified number of weeks
    *     <li>days: logs from the specified number of days
    *     <li>hours: logs from the specified number of hours
    *     <li>all: ask for logs covering all time periods; not valid if any of
    *     days or hours or weeks are specified
    *     <li>@: ask for logs from 17 weeks before for all dates
    *     <li>all: logs from start of current year
    *     <li>pass1=2sh, or =1h, or =36m, or =3d, or =2w: Only get pass1 logs
    *     from last 2 seconds, or hour, or 36 minutes, or 3 days or 2 weeks;
    *     default duration a day
    *     <li>pass1=@YYYYMMDD, YYYY-MM-DD, MM-DD-YYYY: Only get pass1 logs from
    *     specified date (or year)
    *     <li>pass1=@YY-MM or =YYYY-MM or =@MM/YY or =MM-YYYY: Only get pass1
    *     logs from specified month, year.
    *     <li>pass1=@YY/MM/DD-YY/MM/DD or YYYY/MM/DD:DD/MM/YYYY etc.; two dates
    *     separated by '..' : only get pass1 logs from specified date ranges.
    *     <li>pass1=@dir : only get pass1 logs from specified directory.
    *     <li>pass1=none : omit pass1 logs <li>pass1=@1 , pass1=@0 : return or
    *     omit pass1 logs <li>pass2=anything?: get PerfInfo, dirs, VIDB
    *     db/schema, all the perf data possible.
    *     </li>
    *     Example -gslijhpd means get version, system logs, system, limited logs
    *     and perf info.
    *     </ul>
    * @return A task that can be monitored for progress and success/failure. The
    *     task result will the URI to download the bundle. The URI expires in
    *     five minutes. When you get a response, you must incrementally record
    *     the bundle file onto a local disk as it comes. Failure to do so
    *     results in control channel disruption between this client and the
    *     server, which is closed when the session for this particular download
    *     job expires, that is five minutes if you don't use it.
    */
   @wsdlName("GenerateLogBundles_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference generateLogBundles(
         boolean includeDefault,
         ManagedObjectReference [] host,
         KeyValue [] supportOptions)
               throws LogBundlingFailed,
                      TaskInProgress;
}
