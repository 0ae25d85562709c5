package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.managed;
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

import java.util.Calendar;

/**
 * Managed object interface. Each operation appears twice: once taking a Future that receives the
 * result, and once returning the result directly. Both forms of a pair share the same wsdlName.
 * Privilege, version and fault annotations sit on the Future form, while the direct form declares
 * the fault in its throws clause.
 */
@fullyQualifiedEvdatixName("vim.host.DateTimeSystem")
@managed
@versionClass(version2.class)
@wsdlName("HostDateTimeSystem")
/**
 * The <code>DateTimeSystem</code> managed object type manages the date and time on a host.
 */
public interface DateTimeSystem extends ManagedObject {

   /**
    * Both forms are bound to the property name dateTimeInfo rather than to a wsdlName operation.
    */
   @readonly
   @name("dateTimeInfo")
   @privilege("System.Read")
   @versionClass(version2.class)
   /**
    * Get the date and time properties of the host.
    */
   void getDateTimeInfo(Future<DateTimeInfo> result);

   @name("dateTimeInfo")
   /**
    * Get the date and time properties of the host.
    */
   DateTimeInfo getDateTimeInfo();

   /**
    * The result is marked optional, so it can arrive as null rather than an empty array. Callers
    * have to handle both cases.
    */
   @versionClass(version2.class)
   @wsdlName("QueryAvailableTimeZones")
   @privilege("System.Read")
   @map
   /**
    * Get the list of time zones supported by the host.
    */
   void queryAvailableTimeZones(
      @optional
      @map
      Future<TimeZone[]> result);

   @wsdlName("QueryAvailableTimeZones")
   @optional
   /**
    * Get the list of time zones supported by the host.
    */
   TimeZone[] queryAvailableTimeZones();

   @versionClass(version2.class)
   @wsdlName("QueryDateTime")
   @privilege("System.Read")
   /**
    * Get the local date and time.
    */
   void queryDateTime(
      Future<Calendar> result);

   @wsdlName("QueryDateTime")
   /**
    * Get the local date and time.
    */
   Calendar queryDateTime();

   @versionClass(version2.class)
   @wsdlName("UpdateDateTime")
   @privilege("Host.Config.DateTime")
   @faults("HostConfigFault")
   /**
    * Set the local date and time.
    */
   void updateDateTime(
      @name("dateTime")
      @versionClass(version2.class)
      Calendar dateTime, 
      Future<Void> result);

   @wsdlName("UpdateDateTime")
   /**
    * Set the local date and time.
    */
   void updateDateTime(Calendar dateTime) throws HostConfigFault;

   /**
    * Needs Host.Config.DateTime, the same privilege as updateDateTime and refresh. The read
    * operations need only System.Read.
    */
   @versionClass(version2.class)
   @wsdlName("UpdateDateTimeConfig")
   @privilege("Host.Config.DateTime")
   @faults("HostConfigFault")
   /**
    * Update the date and time configuration on the host.
    */
   void updateConfig(
      /**
       * The new date and time configuration for the host.
       */
      @name("config")
      @versionClass(version2.class)
      DateTimeConfig config, 
      Future<Void> result);

   @wsdlName("UpdateDateTimeConfig")
   /**
    * Update the date and time configuration on the host.
    * 
    * @param config The new date and time configuration for the host.
    */
   void updateConfig(DateTimeConfig config) throws HostConfigFault;

   @versionClass(version2.class)
   @wsdlName("RefreshDateTimeSystem")
   @privilege("Host.Config.DateTime")
   /**
    * Refresh the date and time system of the host.
    */
   void refresh(Future<Void> result);

   @wsdlName("RefreshDateTimeSystem")
   /**
    * Refresh the date and time system of the host.
    */
   void refresh();

   /**
    * Shares TestTimeService with the Future form below. The result is marked optional, so this may
    * return null.
    */
   @wsdlName("TestTimeService")
   @optional
   /**
    * Test the time services on the ESXi host.
    */
   ServiceTestResult testTimeService();

   @versionClass(v7_0_3_0.class)
   @wsdlName("TestTimeService")
   @privilege("Host.Config.DateTime")
   /**
    * Test the time services on the ESXi host.
    */
   void testTimeService(@optional Future<ServiceTestResult> result);

   /**
    * Result of testTimeService. workingNormally is a primitive boolean, so an instance built with
    * the no-arg constructor reports false, not "unknown".
    */
   @versionClass(v7_0_3_0.class)
   @wsdlName("HostDateTimeSystemServiceTestResult")
   @data
   @propertyOrder({ 
      "workingNormally", 
      "report"
   })
   /**
    * <code>vim.host.DateTimeSystem.ServiceTestResult</code> holds the result of
    * time service(s) test on the ESXi host.
    */
   public static class ServiceTestResult extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      public ServiceTestResult() {
      }

      // Keeps the caller's report array itself, so later changes to its elements show through
      // here.
      public ServiceTestResult(
         boolean workingNormally, 
         String[] report) {
         this.workingNormally = workingNormally;
         this.report = report;
      }

      @versionClass(v7_0_3_0.class)
      /**
       * True when the time services are working normally, false otherwise.
       */
      public boolean isWorkingNormally() {
         return this.workingNormally;
      }

      @versionClass(v7_0_3_0.class)
      /**
       * True when the time services are working normally, false otherwise.
       */
      public void setWorkingNormally(boolean workingNormally) {
         this.workingNormally = workingNormally;
      }

      // Optional: callers should handle null as well as an empty array.
      @map
      @optional
      @versionClass(v7_0_3_0.class)
      /**
       * A list of errors, if any, detected at the ESXi host.
       */
      public String[] getReport() {
         return this.report;
      }

      @map
      @optional
      @versionClass(v7_0_3_0.class)
      /**
       * A list of errors, if any, detected at the ESXi host.
       */
      public void setReport(String[] report) {
         this.report = report;
      }

      // Report entries are appended as they are, without the indenting used for dynamic
      // properties. A null entry prints as "null".
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.ServiceTestResult) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (
               int i = 0;
               i < this.getDynamicProperty().length;
               ++i
            ) {
               objString.append("      ");
               objString.append(StringUtil
                     .indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("workingNormally = ");
         objString.append(this.isWorkingNormally());
         objString.append(",\n");
         objString.append("   ");
         objString.append("report = ");
         if (this.getReport() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (
               int i = 0;
               i < this.getReport().length;
               ++i
            ) {
               objString.append("      ");
               objString.append(this.getReport()[i]);
               // Separator after every entry but the last: two entries give one comma.
               if (i < this.getReport().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

      /**
       * True when the time services are working normally, false otherwise.
       */
      public boolean workingNormally;
      /**
       * A list of errors, if any, detected at the ESXi host.
       */
      public String[] report;
   }


   /**
    * One time zone. It is the type of DateTimeInfo's timeZone and the element type returned by
    * queryAvailableTimeZones. key identifies the zone; name and description are localizable
    * display text.
    */
   @versionClass(version2.class)
   @wsdlName("HostDateTimeSystemTimeZone")
   @data
   @propertyOrder({ 
      "key", 
      "name", 
      "description", 
      "gmtOffset"
   })
   /**
    * The <code>vim.host.DateTimeSystem.TimeZone</code> data object type defines the time zone properties of the date and time configuration for the host.
    */
   public static class TimeZone extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      public TimeZone() {
      }

      // gmtOffset is a primitive int, so the no-arg constructor leaves it at 0. That cannot be
      // told apart from a real zero offset.
      public TimeZone(
         String key, 
         String name, 
         String description, 
         int gmtOffset) {
         this.key = key;
         this.name = name;
         this.description = description;
         this.gmtOffset = gmtOffset;
      }

      @versionClass(version2.class)
      /**
       * The key that uniquely identifies the time zone.
       */
      public String getKey() {
         return this.key;
      }

      @versionClass(version2.class)
      /**
       * The key that uniquely identifies the time zone.
       */
      public void setKey(String key) {
         this.key = key;
      }

      @versionClass(version2.class)
      @localizable
      /**
       * The display form of the time zone
       */
      public String getName() {
         return this.name;
      }

      @versionClass(version2.class)
      @localizable
      /**
       * The display form of the time zone
       */
      public void setName(String name) {
         this.name = name;
      }

      @versionClass(version2.class)
      @localizable
      /**
       * The description of the time zone
       */
      public String getDescription() {
         return this.description;
      }

      @versionClass(version2.class)
      @localizable
      /**
       * The description of the time zone
       */
      public void setDescription(String description) {
         this.description = description;
      }

      @versionClass(version2.class)
      /**
       * The GMT offset for this time zone.
       */
      public int getGmtOffset() {
         return this.gmtOffset;
      }

      // Stores the given value as is, with no range check.
      @versionClass(version2.class)
      /**
       * The GMT offset for this time zone.
       */
      public void setGmtOffset(int gmtOffset) {
         this.gmtOffset = gmtOffset;
      }

      // Scalar properties are appended directly, so a null key, name or description prints as
      // "null".
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.host.TimeZone) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (
               int i = 0;
               i < this.getDynamicProperty().length;
               ++i
            ) {
               objString.append("      ");
               objString.append(StringUtil
                     .indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("key = ");
         objString.append(this.getKey());
         objString.append(",\n");
         objString.append("   ");
         objString.append("name = ");
         objString.append(this.getName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("description = ");
         objString.append(this.getDescription());
         objString.append(",\n");
         objString.append("   ");
         objString.append("gmtOffset = ");
         objString.append(this.getGmtOffset());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

      /**
       * The key that uniquely identifies the time zone.
       */
      public String key;
      /**
       * The display form of the time zone
       */
      public String name;
      /**
       * The description of the time zone
       */
      public String description;
      /**
       * The GMT offset for this time zone.
       */
      public int gmtOffset;
   }

}
