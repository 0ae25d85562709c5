package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.fault.HostUnreachableFault;
import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.SystemError;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

/**
 * The <code>ApplianceManager</code> managed object provides methods for viewing and
 * changing details about the appliance instance of your product.
 *
 * This object also provides methods for setting up and modifying the settings for the
 * local appliance.
 * @see NetworkInfo
 * @see TimeSyncInfo
 * @see SystemError
 * @see InvalidArgument
 * @see HostUnreachableFault
 */
@fullyQualifiedEvdatixName("drConfig.ApplianceManager")
@managed
@versionClass(version3.class)
@wsdlName("DrConfigApplianceManager")
public interface ApplianceManager extends ManagedObject {


   /**
    * Gets the appliance information.
    *
    * @return the appliance information
    */
   @versionClass(version3.class)
   @wsdlName("GetInfo")
   @privilege("System.View")
   void getInfo(Future<ApplianceManager.ApplianceInfo> _returnValue);

   /**
    * Gets the appliance information.
    *
    * @return the appliance information
    */
   @wsdlName("GetInfo")
   ApplianceManager.ApplianceInfo getInfo();

   /**
    * Gets the disk info.
    *
    * @return the disk info
    */
   @versionClass(version3.class)
   @wsdlName("GetDiskInfo")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @list
   void getDiskInfo(@list Future<DiskInfo[]> _returnValue);

   /**
    * Gets the disk info.
    *
    * @return the disk info
    */
   @wsdlName("GetDiskInfo")
   DiskInfo[] getDiskInfo();

   /**
    * Gets the network info.
    *
    * @return the network info
    */
   @versionClass(version3.class)
   @wsdlName("GetNetworkInfo")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   void getNetworkInfo(Future<NetworkInfo> _returnValue);

   /**
    * Gets the network info.
    *
    * @return the network info
    */
   @wsdlName("GetNetworkInfo")
   NetworkInfo getNetworkInfo();

   /**
    * Modifies the network settings of the appliance.
    *
    * @param networkInfo <code>NetworkInfo</code> object.
    * @throws InvalidArgument for setNetworkInfo.
    * @throws SystemError the system error
    * @see NetworkInfo
    */
   @versionClass(version3.class)
   @wsdlName("SetNetworkInfo")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @faults({"InvalidArgument", "SystemError"})
   void setNetworkInfo(
      @name("networkInfo")
      @versionClass(version3.class)
      NetworkInfo networkInfo,
      Future<Void> _returnValue
   );

   /**
    * Modifies the network settings of the appliance.
    *
    * @param networkInfo <code>NetworkInfo</code> object.
    * @throws InvalidArgument for setNetworkInfo.
    * @throws SystemError the system error
    * @see NetworkInfo
    */
   @wsdlName("SetNetworkInfo")
   void setNetworkInfo(
      NetworkInfo networkInfo
   ) throws InvalidArgument, SystemError;

   /**
    * Restarts the appliance in which the local instance of your product is running.
    */
   @versionClass(version3.class)
   @wsdlName("Restart")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   void restart(Future<Void> _returnValue);

   /**
    * Restarts the appliance in which the local instance of your product is running.
    */
   @wsdlName("Restart")
   void restart();

   /**
    * Stops the appliance in which the local instance of your product is running.
    */
   @versionClass(version3.class)
   @wsdlName("Stop")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   void stop(Future<Void> _returnValue);

   /**
    * Stops the appliance in which the local instance of your product is running.
    */
   @wsdlName("Stop")
   void stop();

   /**
    * Get the current date and time on the appliance.
    */
   @versionClass(version3.class)
   @wsdlName("GetCurrentDateTime")
   @privilege("System.Anonymous")
   void getCurrentDateTime(Future<Calendar> _returnValue);

   /**
    * Get the current date and time on the appliance.
    */
   @wsdlName("GetCurrentDateTime")
   Calendar getCurrentDateTime();

   /**
    * Gets the current time zone.
    *
    * @return the current time zone
    */
   @versionClass(version3.class)
   @wsdlName("GetCurrentTimeZone")
   @privilege("System.Anonymous")
   void getCurrentTimeZone(Future<String> _returnValue);

   /**
    * Gets the current time zone.
    *
    * @return the current time zone
    */
   @wsdlName("GetCurrentTimeZone")
   String getCurrentTimeZone();

   /**
    * Gets all time zones.
    *
    * @return all time zones supported by the appliance
    */
   @versionClass(version3.class)
   @wsdlName("GetAllTimeZones")
   @privilege("System.Anonymous")
   @map
   void getAllTimeZones(@map Future<String[]> _returnValue);

   /**
    * Gets all time zones.
    *
    * @return all time zones supported by the appliance
    */
   @wsdlName("GetAllTimeZones")
   String[] getAllTimeZones();

   /**
    * Gets the appliance time-synchronization configuration parameters.
    *
    * @return the appliance time-synchronization configuration parameters
    */
   @versionClass(version3.class)
   @wsdlName("GetTimeSyncConfig")
   @privilege("System.Anonymous")
   void getTimeSyncConfig(Future<TimeSyncInfo> _returnValue);

   /**
    * Gets the appliance time-synchronization configuration parameters.
    *
    * @return the appliance time-synchronization configuration parameters
    */
   @wsdlName("GetTimeSyncConfig")
   TimeSyncInfo getTimeSyncConfig();

   /**
    * Sets the current appliance time zone.
    *
    * @param timeZone the time zone to set
    * @throws SystemError the system error
    * @throws InvalidArgument if the time zone is invalid
    */
   @versionClass(version3.class)
   @wsdlName("SetCurrentTimeZone")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @faults({"SystemError", "InvalidArgument"})
   void setCurrentTimeZone(
      @name("timeZone")
      @versionClass(version3.class)
      String timeZone,
      Future<Void> _returnValue
   );

   /**
    * Sets the current appliance time zone.
    *
    * @param timeZone the time zone to set
    * @throws SystemError the system error
    * @throws InvalidArgument if the time zone is invalid
    */
   @wsdlName("SetCurrentTimeZone")
   void setCurrentTimeZone(
      String timeZone
   ) throws SystemError, InvalidArgument;

   /**
    * Sets the appliance time-synchronization configuration.
    *
    * @param timeSyncInfo a <code>TimeSyncInfo</code> object
    * @throws HostUnreachableFault for set time sync.
    * @throws SystemError the system error
    * @throws InvalidArgument a failure caused by setting the wrong values
    */
   @versionClass(version3.class)
   @wsdlName("SetTimeSync")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @faults({"SystemError", "InvalidArgument", "DrConfigFaultHostUnreachableFault"})
   void setTimeSync(
      @name("timeSyncInfo")
      @versionClass(version3.class)
      TimeSyncInfo timeSyncInfo,
      Future<Void> _returnValue
   );

   /**
    * Sets the appliance time-synchronization configuration.
    *
    * @param timeSyncInfo a <code>TimeSyncInfo</code> object
    * @throws HostUnreachableFault for set time sync.
    * @throws SystemError the system error
    * @throws InvalidArgument a failure caused by setting the wrong values
    */
   @wsdlName("SetTimeSync")
   void setTimeSync(
      TimeSyncInfo timeSyncInfo
   ) throws SystemError, InvalidArgument, HostUnreachableFault;

   /**
    * The <code>ApplianceInfo</code> class provides details about the appliance.
    */
   @versionClass(version3.class)
   @wsdlName("DrConfigApplianceManagerApplianceInfo")
   @data
   @propertyOrder({"hostname", "srmBuild", "srmProduct", "srmVersion", "vaFullVersion", "vaBuildNumber", "systemInfo"})
   public class ApplianceInfo extends DynamicDataImpl {

      // This class is declared inside an interface, so it is implicitly static and is created as
      // new ApplianceManager.ApplianceInfo() without any ApplianceManager instance. The
      // serialVersionUID only matters under Java serialization, where a reader with a different
      // value rejects the stream.
      private static final long serialVersionUID = 1L;

      //--------------------------
      // Fields
      //--------------------------

      /**
       * The hostname of the appliance.
       */
      public String hostname;

      /**
       * Product build.
       */
      public String srmBuild;

      /**
       * Product name.
       */
      public String srmProduct;

      /**
       * Product version.
       */
      public String srmVersion;

      /**
       * Detailed product version.
       */
      public String vaFullVersion;

      /**
       * Build number.
       */
      public String vaBuildNumber;

      /**
       * System information.
       */
      public String systemInfo;

      //--------------------------
      // Constructors
      //--------------------------

      public ApplianceInfo() {
      }


      // Parameter order matches @propertyOrder. All seven are String, so a swapped pair at the
      // call site still compiles and lands in the wrong fields.
      public ApplianceInfo(
            String hostname,
            String srmBuild,
            String srmProduct,
            String srmVersion,
            String vaFullVersion,
            String vaBuildNumber,
            String systemInfo) {
         // Values are stored as given, null included, with no checks. The no-argument constructor
         // leaves every field null.
         this.hostname = hostname;
         this.srmBuild = srmBuild;
         this.srmProduct = srmProduct;
         this.srmVersion = srmVersion;
         this.vaFullVersion = vaFullVersion;
         this.vaBuildNumber = vaBuildNumber;
         this.systemInfo = systemInfo;
      }

      //--------------------------
      // Accessor Methods
      //--------------------------

      /**
       * @see #setHostname
       */
      @versionClass(version3.class)
      public String getHostname() {
         return hostname;
      }

      /**
       * @see #getHostname
       */
      @versionClass(version3.class)
      public void setHostname(String hostname) {
         this.hostname = hostname;
      }

      /**
       * @see #setSrmBuild
       */
      @versionClass(version3.class)
      public String getSrmBuild() {
         return srmBuild;
      }

      /**
       * @see #getSrmBuild
       */
      @versionClass(version3.class)
      public void setSrmBuild(String srmBuild) {
         this.srmBuild = srmBuild;
      }

      /**
       * @see #setSrmProduct
       */
      @versionClass(version3.class)
      public String getSrmProduct() {
         return srmProduct;
      }

      /**
       * @see #getSrmProduct
       */
      @versionClass(version3.class)
      public void setSrmProduct(String srmProduct) {
         this.srmProduct = srmProduct;
      }

      /**
       * @see #setSrmVersion
       */
      @versionClass(version3.class)
      public String getSrmVersion() {
         return srmVersion;
      }

      /**
       * @see #getSrmVersion
       */
      @versionClass(version3.class)
      public void setSrmVersion(String srmVersion) {
         this.srmVersion = srmVersion;
      }

      /**
       * @see #setVaFullVersion
       */
      @versionClass(version3.class)
      public String getVaFullVersion() {
         return vaFullVersion;
      }

      /**
       * @see #getVaFullVersion
       */
      @versionClass(version3.class)
      public void setVaFullVersion(String vaFullVersion) {
         this.vaFullVersion = vaFullVersion;
      }

      /**
       * @see #setVaBuildNumber
       */
      @versionClass(version3.class)
      public String getVaBuildNumber() {
         return vaBuildNumber;
      }

      /**
       * @see #getVaBuildNumber
       */
      @versionClass(version3.class)
      public void setVaBuildNumber(String vaBuildNumber) {
         this.vaBuildNumber = vaBuildNumber;
      }

      /**
       * @see #setSystemInfo
       */
      @versionClass(version3.class)
      public String getSystemInfo() {
         return systemInfo;
      }

      /**
       * @see #getSystemInfo
       */
      @versionClass(version3.class)
      public void setSystemInfo(String systemInfo) {
         this.systemInfo = systemInfo;
      }

      // Prints the dynamic type, then the dynamic properties, then the seven fields in
      // @propertyOrder order, one "name = value" line each. Values are read through the getters,
      // so an overriding subclass changes the output, and null fields print as "null".
      @Override
      public String toString() {
         // Needs some initial capacity
         StringBuilder objString = new StringBuilder(360);
         objString.append("(drConfig.ApplianceInfo) {\n");
           objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
           objString.append("   ");
         objString.append("dynamicProperty = ");
      // A null array prints "null". An empty array still prints the opening bracket line followed
      // by "   ]", so null and empty can be told apart.
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // The "" + concatenation turns a null element into "null" rather than throwing.
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               // A comma goes after every element except the last; two elements print "a," then
               // "b".
               if(i < getDynamicProperty().length - 1) {
                     objString.append(",");
         }
         objString.append("\n");
           }
           objString.append("   ");
           objString.append("]");
      }
         objString.append(",\n");
           objString.append("   ");
         objString.append("hostname = ");
         objString.append(getHostname());
         objString.append(",\n");
           objString.append("   ");
         objString.append("srmBuild = ");
         objString.append(getSrmBuild());
         objString.append(",\n");
           objString.append("   ");
         objString.append("srmProduct = ");
         objString.append(getSrmProduct());
         objString.append(",\n");
           objString.append("   ");
         objString.append("srmVersion = ");
         objString.append(getSrmVersion());
         objString.append(",\n");
           objString.append("   ");
         objString.append("vaFullVersion = ");
         objString.append(getVaFullVersion());
         objString.append(",\n");
           objString.append("   ");
         objString.append("vaBuildNumber = ");
         objString.append(getVaBuildNumber());
         objString.append(",\n");
           objString.append("   ");
         objString.append("systemInfo = ");
         objString.append(getSystemInfo());
         // systemInfo is the last entry, so it ends with a newline and no comma; adding a field
         // after it means adding the comma here.
         objString.append("\n");
         objString.append("}");

         return objString.toString();
      }
   }
}
