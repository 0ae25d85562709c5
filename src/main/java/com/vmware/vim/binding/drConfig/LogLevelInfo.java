/*
 * Describes the log level setting for one named service plus an optional restart flag, as a
 * mutable data object. Three nested enums list service names (AppName) and level names for vmacore
 * (VmacoreLogLevel) and Java (JavaLogLevel), but service and logLevel are stored as plain Strings,
 * so nothing here ties them to those constants. Fields are public and also reachable through
 * getter/setter pairs; restart has two getters, isRestart and getRestart, returning the same
 * field. toString prints the inherited dynamic data, then service, logLevel and restart in
 * propertyOrder order.
 */
package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.drConfig.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Log level configuration of underlying services.
 */
@versionClass(version6.class)
@wsdlName("DrConfigLogLevelInfo")
@data
@propertyOrder( {
   "service",
   "logLevel",
   "restart" }
)
public class LogLevelInfo extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

   /**
    * List of DR configurator applications.
    */
   @versionClass(version0.class)
   @wsdlName("DrConfigLogLevelInfoAppName")
   public static enum AppName {

      /**
       * SRM service.
       */
      srm,

      /**
       * DR Configurator.
       */
      drconfigurator,

      /**
       * HMS service.
       */
      hms,

      /**
       * HBR service.
       */
      hbrsrv,

      /**
       * SRM client.
       */
      drclient,

      /**
       * SRM client (UI).
       */
      drconfigui
   }



   /**
    * List of supported vmacore log levels.
    */
   @versionClass(version0.class)
   @wsdlName("DrConfigLogLevelInfoVmacoreLogLevel")
   public static enum VmacoreLogLevel {

      /**
       * None
       */
      none,

      /**
       * Quiet
       */
      quiet,

      /**
       * Panic
       */
      panic,

      /**
       * Error
       */
      error,

      /**
       * Warning
       */
      warning,

      /**
       * Information
       */
      info,

      /**
       * Verbose
       */
      verbose,

      /**
       * Trivial information
       */
      trivia
   }



   /**
    * List of supported Java log levels.
    */
   @versionClass(version0.class)
   @wsdlName("DrConfigLogLevelInfoJavaLogLevel")
   public static enum JavaLogLevel {

      /**
       * OFF
       */
      OFF,

      /**
       * FATAL
       */
      FATAL,

      /**
       * ERROR
       */
      ERROR,

      /**
       * WARN
       */
      WARN,

      /**
       * INFO
       */
      INFO,

      /**
       * DEBUG
       */
      DEBUG,

      /**
       * TRACE
       */
      TRACE,

      /**
       * ALL
       */
      ALL
   }



   // Leaves service, logLevel and restart null.
   public LogLevelInfo() {
   }

   // Assigns the arguments unchecked; restart is a boxed Boolean, so it can be null as well as
   // true or false.
   public LogLevelInfo(String service, String logLevel, Boolean restart) {
      this.service = service;
      this.logLevel = logLevel;
      this.restart = restart;
   }

   /**
    * Name of the service.
    * @see com.vmware.vim.binding.drConfig.LogLevelInfo.AppName
    */
   public String service;

   @versionClass(version6.class)
   public String getService() {
      return this.service;
   }

   @versionClass(version6.class)
   public void setService(String service) {
      this.service=service;
   }


   /**
    * Log level of the service.
    * @see com.vmware.vim.binding.drConfig.LogLevelInfo.VmacoreLogLevel
    * @see com.vmware.vim.binding.drConfig.LogLevelInfo.JavaLogLevel
    * @see com.vmware.vim.binding.drConfig.LogLevelInfo.AppName
    */
   public String logLevel;

   // Returns the string untouched; the two level enums differ in case (verbose in VmacoreLogLevel,
   // DEBUG in JavaLogLevel), and nothing here converts or checks the value against either.
   @versionClass(version6.class)
   public String getLogLevel() {
      return this.logLevel;
   }

   @versionClass(version6.class)
   public void setLogLevel(String logLevel) {
      this.logLevel=logLevel;
   }


   /**
    * Whether the underlying service needs to be restarted after it is
    * configured.
    */
   public Boolean restart;

   // Deprecated alias reading the same field as getRestart; it can return null, so callers
   // unboxing to boolean must check first.
   @optional
   @Deprecated
   @versionClass(version6.class)
   public Boolean isRestart() {
      return this.restart;
   }

   // Returns the same value as isRestart, including null when restart was never set.
   @optional
   @versionClass(version6.class)
   public Boolean getRestart() {
      return this.restart;
   }

   @optional
   @versionClass(version6.class)
   public void setRestart(Boolean restart) {
      this.restart=restart;
   }


   @Override
   public String toString() {
      // 200 is only the starting capacity; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(drConfig.LogLevelInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints null; otherwise each entry gets its own line and a
      // comma unless it is the last.
      if ( getDynamicProperty() == null ) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("service = ");
      objString.append(getService());
      objString.append(",\n");
      objString.append("   ");
      objString.append("logLevel = ");
      objString.append(getLogLevel());
      objString.append(",\n");
      objString.append("   ");
      objString.append("restart = ");
      // Reads restart through the deprecated isRestart; the value matches getRestart, and a null
      // Boolean prints as null through append(Object).
      objString.append(isRestart());
      objString.append("\n}");
      return objString.toString();
   }

   // Changing this fixed id makes previously serialized instances fail to deserialize.
   private static final long serialVersionUID = 1L;

}
