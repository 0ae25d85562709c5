/*
 * Declares the client-side contract for a remote configuration manager object, along with the data
 * types its calls return. Each remote operation is declared twice. One form takes a Future that
 * receives the result; the other returns the result directly and throws the declared faults as
 * Java exceptions. Annotations give each method and parameter its wire name, the version class it
 * first belongs to, the privilege it needs and the fault names it can raise. The configure and
 * clear calls, getRunningTask and the currentTask property all yield references typed as
 * ConfigurationTask. The nested data classes carry listVcServices and checkRegistration results
 * and print their fields in propertyOrder order.
 */
package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.fault.InvalidLogin;
import com.vmware.vim.binding.drConfig.fault.ServiceBusy;
import com.vmware.vim.binding.drConfig.fault.SrmAlreadyRunning;
import com.vmware.vim.binding.drConfig.fault.SrmNotConfigured;
import com.vmware.vim.binding.drConfig.fault.SsoTokenNotAcquired;
import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.drConfig.version.version1;
import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.drConfig.version.version5;
import com.vmware.vim.binding.drConfig.version.version6;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.SystemError;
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
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The remote type is named DrConfigConfigurationManager on the wire, with version0 as its base
 * version class; members annotated with a later version class, such as version3 or version6,
 * belong to that later version.
 */
@fullyQualifiedEvdatixName(value = "drConfig.ConfigurationManager")
@managed
@versionClass(value=version0.class)
@wsdlName(value = "DrConfigConfigurationManager")
public interface ConfigurationManager extends ManagedObject
{

  /**
   * Future-based read of the read-only currentTask property; it is deprecated, and both the result
   * and the Future parameter are marked optional and typed as a ConfigurationTask reference.
   */
  @Deprecated
  @readonly
  @name(value = "currentTask")
  @privilege(value = "VcDr.Internal.com.vmware.vcDr.InternalAccess")
  @versionClass(value=version0.class)
  @optional
  @managedObjectType(value = "com.vmware.vim.binding.drConfig.ConfigurationTask")
  void getCurrentTask(
    @optional
    @managedObjectType(value = "com.vmware.vim.binding.drConfig.ConfigurationTask")
    Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> _returnval
  );

  /**
   * Blocking read of the same currentTask property, returning the reference directly; unlike the
   * Future form it carries no optional, privilege or deprecation annotation.
   */
  @name(value = "currentTask")
  com.vmware.vim.binding.evdatix.ManagedObjectReference getCurrentTask();

  /**
   * Operation introduced with version4 that delivers a ConfigurationTask reference into the
   * Future, exposed as a call rather than as a property like currentTask.
   */
  @versionClass(value=version4.class)
  @wsdlName(value = "DrConfigConfigurationManager_GetRunningTask")
  @privilege(value = "VcDr.Internal.com.vmware.vcDr.InternalAccess")
  void getRunningTask(
    @optional
    @managedObjectType(value = "com.vmware.vim.binding.drConfig.ConfigurationTask")
    Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> _returnval
  );

  /**
   * Blocking form of GetRunningTask; the returned reference is marked optional.
   */
  @wsdlName(value = "DrConfigConfigurationManager_GetRunningTask")
  @optional
  @managedObjectType(value = "com.vmware.vim.binding.drConfig.ConfigurationTask")
  com.vmware.vim.binding.evdatix.ManagedObjectReference getRunningTask();

  /**
   * Delivers the current ConfigurationSpec into the Future; the result is marked optional.
   */
  @versionClass(value=version0.class)
  @wsdlName(value = "ReadCurrentConfig")
  @privilege(value = "VcDr.Internal.com.vmware.vcDr.InternalAccess")
  void readCurrentConfig(
    @optional
    Future<ConfigurationSpec> _returnval
  );

  /**
   * Blocking form of ReadCurrentConfig; callers must allow for the optional result.
   */
  @wsdlName(value = "ReadCurrentConfig")
  @optional
  ConfigurationSpec readCurrentConfig();

  /**
   * Sent on the wire as ConfigureSrm with one ConfigurationSpec; the result is a ConfigurationTask
   * reference, not the applied configuration. The fault names map to the Java exceptions of the
   * blocking form, for example DrConfigFaultServiceBusy to ServiceBusy.
   */
  @versionClass(value=version0.class)
  @wsdlName(value = "ConfigureSrm")
  @privilege(value = "VcDr.Internal.com.vmware.vcDr.InternalAccess")
  @faults(value = { "InvalidArgument", "DrConfigFaultSrmAlreadyRunning", "DrConfigFaultServiceBusy" })
  void configure(
    @name(value = "config")
    @versionClass(value=version0.class)
    ConfigurationSpec config,

    @managedObjectType(value = "com.vmware.vim.binding.drConfig.ConfigurationTask")
    Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> _returnval
  );

  /**
   * Blocking ConfigureSrm that returns the task reference and raises InvalidArgument,
   * SrmAlreadyRunning or ServiceBusy, matching the three fault names declared on the Future form.
   */
  @wsdlName(value = "ConfigureSrm")
  @managedObjectType(value = "com.vmware.vim.binding.drConfig.ConfigurationTask")
  com.vmware.vim.binding.evdatix.ManagedObjectReference configure(
    ConfigurationSpec config
  ) throws
      InvalidArgument,
      SrmAlreadyRunning,
      ServiceBusy;

  /**
   * Version3 check of a connection described by a ConnectionSpec, using admin credentials;
   * adminPassword is annotated secret, and the Future is typed Void because the call returns no
   * value.
   */
  @versionClass(value=version3.class)
  @wsdlName(value = "ValidateConnection")
  @privilege(value = "VcDr.Internal.com.vmware.vcDr.InternalAccess")
  @faults(value = { "InvalidArgument", "DrConfigFaultInvalidLogin", "DrConfigFaultSsoTokenNotAcquired" })
  void validateConnection(
    @name(value = "adminUser")
    @versionClass(value=version3.class)
    String adminUser,

    @name(value = "adminPassword")
    @versionClass(value=version3.class)
    @secret
    String adminPassword,

    @name(value = "connection")
    @versionClass(value=version3.class)
    ConnectionSpec connection,

    Future<Void> _returnval
  );

  /**
   * Returns nothing, so success is signalled only by returning without throwing InvalidArgument,
   * InvalidLogin or SsoTokenNotAcquired.
   */
  @wsdlName(value = "ValidateConnection")
  void validateConnection(
    String adminUser,
    String adminPassword,
    ConnectionSpec connection
  ) throws
      InvalidArgument, InvalidLogin,
      SsoTokenNotAcquired;

  /**
   * Sent on the wire as ClearSrmConfiguration; it takes the same ConfigurationSpec parameter,
   * returns the same task reference type and lists the same three faults as ConfigureSrm.
   */
  @versionClass(value=version0.class)
  @wsdlName(value = "ClearSrmConfiguration")
  @privilege(value = "VcDr.Internal.com.vmware.vcDr.InternalAccess")
  @faults(value = { "InvalidArgument", "DrConfigFaultSrmAlreadyRunning", "DrConfigFaultServiceBusy" })
  void clear(
    @name(value = "config")
    @versionClass(value=version0.class)
    ConfigurationSpec config,

    @managedObjectType(value = "com.vmware.vim.binding.drConfig.ConfigurationTask")
    Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> _returnval
  );

  /**
   * Blocking ClearSrmConfiguration returning a ConfigurationTask reference; its exception list is
   * identical to configure's.
   */
  @wsdlName(value = "ClearSrmConfiguration")
  @managedObjectType(value = "com.vmware.vim.binding.drConfig.ConfigurationTask")
  com.vmware.vim.binding.evdatix.ManagedObjectReference clear(
    ConfigurationSpec config
  ) throws
      InvalidArgument,
      SrmAlreadyRunning,
      ServiceBusy;

  /**
   * Version1 switch for syslog logging; appNames is optional and annotated map, and the fault list
   * adds DrConfigFaultSrmNotConfigured to the configure faults, minus ServiceBusy.
   */
  @versionClass(value=version1.class)
  @wsdlName(value = "EnableSyslogLogging")
  @privilege(value = "VcDr.Internal.com.vmware.vcDr.InternalAccess")
  @faults(value = { "InvalidArgument", "DrConfigFaultSrmAlreadyRunning", "DrConfigFaultSrmNotConfigured" })
  void enableSyslogLogging(
    @name(value = "enable")
    @versionClass(value=version1.class)
    boolean enable,

    @name(value = "appNames")
    @versionClass(value=version1.class)
    @optional
    @map
    String[] appNames,

    Future<Void> _returnval
  );

  /**
   * Blocking EnableSyslogLogging; it throws SrmNotConfigured in place of the ServiceBusy that
   * configure and clear declare.
   */
  @wsdlName(value = "EnableSyslogLogging")
  void enableSyslogLogging(
    boolean enable,
    String[] appNames
  ) throws
      InvalidArgument,
      SrmAlreadyRunning,
      SrmNotConfigured;

  /**
   * Takes one SyslogForwardInfo plus optional appNames. The first three parameters belong to
   * version1 while logLevels belongs to version6, so a version1 caller's request carries no log
   * levels. Only InvalidArgument is declared.
   */
  @versionClass(value=version1.class)
  @wsdlName(value = "ConfigureSyslogForwarding")
  @privilege(value = "VcDr.Internal.com.vmware.vcDr.InternalAccess")
  @faults(value = { "InvalidArgument" })
  void configureSyslogForwarding(
    @name(value = "enable")
    @versionClass(value=version1.class)
    boolean enable,

    @name(value = "appNames")
    @versionClass(value=version1.class)
    @optional
    @map
    String[] appNames,

    @name(value = "info")
    @versionClass(value=version1.class)
    SyslogForwardInfo info,

    @name(value = "logLevels")
    @versionClass(value=version6.class)
    @optional
    @list
    LogLevelInfo[] logLevels,

    Future<Void> _returnval
  );

  /**
   * Blocking ConfigureSyslogForwarding; parameters follow the same order as the Future form, with
   * logLevels last.
   */
  @wsdlName(value = "ConfigureSyslogForwarding")
  void configureSyslogForwarding(
    boolean enable,
    String[] appNames,
    SyslogForwardInfo info,
    LogLevelInfo[] logLevels
  ) throws
      InvalidArgument;

  /**
   * Version3 call that sends the given message string and declares only SystemError; the Future is
   * typed Void.
   */
  @versionClass(value=version3.class)
  @wsdlName(value = "SendSyslogTestMessage")
  @privilege(value = "VcDr.Internal.com.vmware.vcDr.InternalAccess")
  @faults(value = { "SystemError" })
  void sendSyslogTestMessage(
    @name(value = "message")
    @versionClass(value=version3.class)
    String message,

    Future<Void> _returnval
  );

  /**
   * Blocking SendSyslogTestMessage; it returns nothing and throws SystemError.
   */
  @wsdlName(value = "SendSyslogTestMessage")
  void sendSyslogTestMessage(
    String message
  ) throws
      SystemError;

  /**
   * Unlike ConfigureSyslogForwarding, this takes a list of SyslogForwardInfo entries, and both the
   * list and the version6 logLevels list are optional; the declared faults are InvalidArgument and
   * SystemError.
   */
  @versionClass(value=version3.class)
  @wsdlName(value = "ConfigureSyslogServers")
  @privilege(value = "VcDr.Internal.com.vmware.vcDr.InternalAccess")
  @faults(value = { "InvalidArgument", "SystemError" })
  void configureSyslogServers(
    @name(value = "info")
    @versionClass(value=version3.class)
    @optional
    @list
    SyslogForwardInfo[] info,

    @name(value = "logLevels")
    @versionClass(value=version6.class)
    @optional
    @list
    LogLevelInfo[] logLevels,

    Future<Void> _returnval
  );

  /**
   * Blocking ConfigureSyslogServers; either array parameter may be left out, since both are marked
   * optional on the Future form.
   */
  @wsdlName(value = "ConfigureSyslogServers")
  void configureSyslogServers(
    SyslogForwardInfo[] info,
    LogLevelInfo[] logLevels
  ) throws
      InvalidArgument,
      SystemError;

  /**
   * Delivers the list of SyslogForwardInfo entries, in the same element type that
   * ConfigureSyslogServers accepts, into the Future; the list is optional.
   */
  @versionClass(value=version3.class)
  @wsdlName(value = "GetSyslogServers")
  @privilege(value = "VcDr.Internal.com.vmware.vcDr.InternalAccess")
  @list
  @faults(value = { "SystemError" })
  void getSyslogServers(
    @optional
    @list
    Future<SyslogForwardInfo[]> _returnval
  );

  /**
   * Blocking GetSyslogServers; the array is marked optional, so an absent result must be handled.
   */
  @wsdlName(value = "GetSyslogServers")
  @optional
  SyslogForwardInfo[] getSyslogServers() throws SystemError;

  /**
   * Version6 read of the LogLevelInfo list, the element type that logLevels takes in the two
   * syslog configure calls.
   */
  @versionClass(value=version6.class)
  @wsdlName(value = "GetServicesSyslogLogLevel")
  @privilege(value = "VcDr.Internal.com.vmware.vcDr.InternalAccess")
  @list
  @faults(value = { "SystemError" })
  void getServicesSyslogLogLevel(
    @optional
    @list
    Future<LogLevelInfo[]> _returnval
  );

  /**
   * Blocking GetServicesSyslogLogLevel; it returns an optional array and throws SystemError.
   */
  @wsdlName(value = "GetServicesSyslogLogLevel")
  @optional
  LogLevelInfo[] getServicesSyslogLogLevel() throws SystemError;

  /**
   * pscUri is the only required argument, while pscThumbprint and serviceId are optional. The
   * result is a list of the VcInfo records declared below.
   */
  @versionClass(value=version3.class)
  @wsdlName(value = "ListVcServices")
  @privilege(value = "VcDr.Internal.com.vmware.vcDr.InternalAccess")
  @list
  @faults(value = { "InvalidArgument", "SystemError" })
  void listVcServices(
    @name(value = "pscUri")
    @versionClass(value=version3.class)
    String pscUri,

    @name(value = "pscThumbprint")
    @versionClass(value=version3.class)
    @optional
    String pscThumbprint,

    @name(value = "serviceId")
    @versionClass(value=version3.class)
    @optional
    String serviceId,

    @list
    Future<VcInfo[]> _returnval
  );

  /**
   * Blocking ListVcServices; it throws InvalidArgument or SystemError and returns VcInfo entries
   * whose fields follow VcInfo's propertyOrder.
   */
  @wsdlName(value = "ListVcServices")
  VcInfo[] listVcServices(
    String pscUri,
    String pscThumbprint,
    String serviceId
  ) throws
      InvalidArgument,
      SystemError;

  /**
   * Asks whether reconfiguration is needed; no faults are declared, and the Future carries a boxed
   * Boolean.
   */
  @versionClass(value=version3.class)
  @wsdlName(value = "IsReconfigureRequired")
  @privilege(value = "VcDr.Internal.com.vmware.vcDr.InternalAccess")
  void isReconfigureRequired(
    Future<Boolean> _returnval
  );

  /**
   * Blocking form returns a primitive boolean, so unlike the Boolean in the Future form it can
   * never be null.
   */
  @wsdlName(value = "IsReconfigureRequired")
  boolean isReconfigureRequired();

  /**
   * Takes the same three leading parameters as ValidateConnection plus an extensionKey. The list's
   * element type is the base Registration, so entries may be instances of the subclasses declared
   * below.
   */
  @versionClass(value=version3.class)
  @wsdlName(value = "CheckRegistration")
  @privilege(value = "VcDr.Internal.com.vmware.vcDr.InternalAccess")
  @list
  @faults(value = { "DrConfigFaultInvalidLogin" })
  void checkRegistration(
    @name(value = "adminUser")
    @versionClass(value=version3.class)
    String adminUser,

    @name(value = "adminPassword")
    @versionClass(value=version3.class)
    @secret
    String adminPassword,

    @name(value = "connection")
    @versionClass(value=version3.class)
    ConnectionSpec connection,

    @name(value = "extensionKey")
    @versionClass(value=version3.class)
    String extensionKey,

    @optional
    @list
    Future<Registration[]> _returnval
  );

  /**
   * Blocking CheckRegistration; its only declared exception is InvalidLogin, and the optional
   * array may be absent.
   */
  @wsdlName(value = "CheckRegistration")
  @optional
  Registration[] checkRegistration(
    String adminUser,
    String adminPassword,
    ConnectionSpec connection,
    String extensionKey
  ) throws
      InvalidLogin;

  /**
   * Version5 call that sends one HbrFilterInfo; the Future is typed Void and the faults are
   * InvalidArgument and SystemError.
   */
  @versionClass(value=version5.class)
  @wsdlName(value = "SetHbrSrvNic")
  @privilege(value = "VcDr.Internal.com.vmware.vcDr.InternalAccess")
  @faults(value = { "InvalidArgument", "SystemError" })
  void setHbrSrvNic(
    @name(value = "filterInfo")
    @versionClass(value=version5.class)
    HbrFilterInfo filterInfo,

    Future<Void> _returnval
  );

  /**
   * Blocking SetHbrSrvNic; it returns nothing and reports failure only through its two exceptions.
   */
  @wsdlName(value = "SetHbrSrvNic")
  void setHbrSrvNic(
    HbrFilterInfo filterInfo
  ) throws
      InvalidArgument,
      SystemError;

  /**
   * Version5 read delivering an HbrFilterInfo, the same type that SetHbrSrvNic accepts, into the
   * Future.
   */
  @versionClass(value=version5.class)
  @wsdlName(value = "GetHbrSrvNic")
  @privilege(value = "VcDr.Internal.com.vmware.vcDr.InternalAccess")
  @faults(value = { "SystemError" })
  void getHbrSrvNic(
    Future<HbrFilterInfo> _returnval
  );

  /**
   * Blocking GetHbrSrvNic; unlike most getters here the result is not marked optional.
   */
  @wsdlName(value = "GetHbrSrvNic")
  HbrFilterInfo getHbrSrvNic() throws SystemError;

  /**
   * Version1 enumeration sent on the wire as DrConfigConfigurationManagerAppName, with exactly two
   * constants.
   */
  @versionClass(value=version1.class)
  @wsdlName(value = "DrConfigConfigurationManagerAppName")
  public static enum AppName
  {
    /**
     * Constant names are used as they stand and appear in wire data, so renaming one changes the
     * values exchanged.
     */
    srm,
    unknown
  }

  /**
   * Record returned by listVcServices; propertyOrder fixes its four fields in the order url,
   * serviceId, nodeId, productVersion, and the constructor takes its parameters in that order.
   */
  @versionClass(value=version3.class)
  @wsdlName(value = "DrConfigConfigurationManagerVcInfo")
  @data
  @propertyOrder(value = { "url", "serviceId", "nodeId", "productVersion" })
  public static class VcInfo extends DynamicDataImpl
  {
    // Fixed serialization id; changing it makes previously serialized instances unreadable.
    private static final long serialVersionUID = 1L;

    // The fields are public, so callers can assign them directly instead of through the setters;
    // both routes reach the same field.
    public String url;
    public String serviceId;
    public String nodeId;
    public String productVersion;

    public VcInfo() {
    }

    // Arguments are assigned in propertyOrder order; passing them in another order silently swaps
    // fields, because all four are Strings.
    public VcInfo(
      String url,
      String serviceId,
      String nodeId,
      String productVersion
    ) {
      this.url = url;
      this.serviceId = serviceId;
      this.nodeId = nodeId;
      this.productVersion = productVersion;
    }

    // The accessors carry version3 like the class itself, and each getter and setter only reads or
    // writes its public field.
    @versionClass(value=version3.class)
    public String getUrl() {
      return url;
    }

    @versionClass(value=version3.class)
    public void setUrl(String url) {
      this.url = url;
    }

    @versionClass(value=version3.class)
    public String getServiceId() {
      return serviceId;
    }

    @versionClass(value=version3.class)
    public void setServiceId(String serviceId) {
      this.serviceId = serviceId;
    }

    @versionClass(value=version3.class)
    public String getNodeId() {
      return nodeId;
    }

    @versionClass(value=version3.class)
    public void setNodeId(String nodeId) {
      this.nodeId = nodeId;
    }

    @versionClass(value=version3.class)
    public String getProductVersion() {
      return productVersion;
    }

    @versionClass(value=version3.class)
    public void setProductVersion(String productVersion) {
      this.productVersion = productVersion;
    }

    // Builds a multi-line dump starting with the inherited dynamicType and dynamicProperty, then
    // each field in propertyOrder; a null field prints as the text null.
    @Override
    public String toString() {
      // 240 is only an initial capacity, and the builder grows if the text is longer.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(drConfig.VcInfo) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints as null rather than an empty bracket list.
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        // Each element is turned into text with "" + element, so a null element prints as null.
        // The result passes through StringUtil.indent and lands on its own line.
        for (int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
          // A comma follows every element but the last; with two elements, i is 0 then 1, and only
          // i equal to 0 passes the length minus 1 test.
          if (i < getDynamicProperty().length - 1) {
             objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("url = ").append(getUrl()).append(",\n");
      objString.append("   ").append("serviceId = ").append(getServiceId()).append(",\n");
      objString.append("   ").append("nodeId = ").append(getNodeId()).append(",\n");
      // The last field ends with a bare newline and no comma, matching the closing brace.
      objString.append("   ").append("productVersion = ").append(getProductVersion()).append("\n");

      objString.append("}");
      return objString.toString();
    }
  };

  /**
   * Base record in the list returned by checkRegistration, holding only extensionKey; the three
   * subclasses below add their own fields to it.
   */
  @versionClass(value=version3.class)
  @wsdlName(value = "DrConfigConfigurationManagerRegistration")
  @data
  @propertyOrder(value = { "extensionKey" })
  public static class Registration extends DynamicDataImpl
  {
    private static final long serialVersionUID = 1L;

    // Inherited by every subclass, whose constructors pass their first argument to this class's
    // constructor.
    public String extensionKey;

    public Registration() {
    }

    public Registration(
      String extensionKey
    ) {
      this.extensionKey = extensionKey;
    }

    @versionClass(value=version3.class)
    public String getExtensionKey() {
      return extensionKey;
    }

    @versionClass(value=version3.class)
    public void setExtensionKey(String extensionKey) {
      this.extensionKey = extensionKey;
    }

    // Same layout as VcInfo.toString, with a smaller initial capacity of 120 because only one
    // field follows.
    @Override
    public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(drConfig.Registration) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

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

      objString.append("   ").append("extensionKey = ").append(getExtensionKey()).append("\n");

      objString.append("}");
      return objString.toString();
    }
  };

  /**
   * Registration subtype adding serviceId; its propertyOrder lists only that field, while
   * extensionKey comes from the parent.
   */
  @versionClass(value=version3.class)
  @wsdlName(value = "DrConfigConfigurationManagerLkpRegistration")
  @data
  @propertyOrder(value = { "serviceId" })
  public static class LkpRegistration extends ConfigurationManager.Registration
  {
    private static final long serialVersionUID = 1L;

    public String serviceId;

    public LkpRegistration() {
    }

    // extensionKey goes to the parent constructor first, then serviceId is set here.
    public LkpRegistration(
      String extensionKey,
      String serviceId
    ) {
      super(extensionKey);
      this.serviceId = serviceId;
    }

    @versionClass(value=version3.class)
    public String getServiceId() {
      return serviceId;
    }

    @versionClass(value=version3.class)
    public void setServiceId(String serviceId) {
      this.serviceId = serviceId;
    }

    // super.toString is not called, so the extensionKey line is repeated here through the
    // inherited getter; a field added to Registration must be added to every subclass dump too.
    @Override
    public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(drConfig.LkpRegistration) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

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

      // extensionKey now ends with a comma because serviceId follows it.
      objString.append("   ").append("extensionKey = ").append(getExtensionKey()).append(",\n");
      objString.append("   ").append("serviceId = ").append(getServiceId()).append("\n");

      objString.append("}");
      return objString.toString();
    }
  };

  /**
   * Registration subtype adding principalName and principalDomain, in that property order.
   */
  @versionClass(value=version3.class)
  @wsdlName(value = "DrConfigConfigurationManagerSsoRegistration")
  @data
  @propertyOrder(value = { "principalName", "principalDomain" })
  public static class SsoRegistration extends ConfigurationManager.Registration
  {
    private static final long serialVersionUID = 1L;

    public String principalName;
    public String principalDomain;

    public SsoRegistration() {
    }

    // The first argument goes to the parent constructor and the other two are assigned in
    // propertyOrder order; all three are Strings, so argument order must match.
    public SsoRegistration(
      String extensionKey,
      String principalName,
      String principalDomain
    ) {
      super(extensionKey);
      this.principalName = principalName;
      this.principalDomain = principalDomain;
    }

    @versionClass(value=version3.class)
    public String getPrincipalName() {
      return principalName;
    }

    @versionClass(value=version3.class)
    public void setPrincipalName(String principalName) {
      this.principalName = principalName;
    }

    @versionClass(value=version3.class)
    public String getPrincipalDomain() {
      return principalDomain;
    }

    @versionClass(value=version3.class)
    public void setPrincipalDomain(String principalDomain) {
      this.principalDomain = principalDomain;
    }

    // Prints the inherited extensionKey first, then the two fields of this class, and only the
    // last field omits the comma.
    @Override
    public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(drConfig.SsoRegistration) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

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

      objString.append("   ").append("extensionKey = ").append(getExtensionKey()).append(",\n");
      objString.append("   ").append("principalName = ").append(getPrincipalName()).append(",\n");
      objString.append("   ").append("principalDomain = ").append(getPrincipalDomain()).append("\n");

      objString.append("}");
      return objString.toString();
    }
  };

  /**
   * Registration subtype adding label, version and serverUrl; among these only serverUrl has
   * optional accessors.
   */
  @versionClass(value=version3.class)
  @wsdlName(value = "DrConfigConfigurationManagerVcRegistration")
  @data
  @propertyOrder(value = { "label", "version", "serverUrl" })
  public static class VcRegistration extends ConfigurationManager.Registration
  {
    private static final long serialVersionUID = 1L;

    public String label;
    public String version;
    public String serverUrl;

    public VcRegistration() {
    }

    // extensionKey goes to the parent constructor and the remaining three are assigned in
    // propertyOrder order.
    public VcRegistration(
      String extensionKey,
      String label,
      String version,
      String serverUrl
    ) {
      super(extensionKey);
      this.label = label;
      this.version = version;
      this.serverUrl = serverUrl;
    }

    @versionClass(value=version3.class)
    public String getLabel() {
      return label;
    }

    @versionClass(value=version3.class)
    public void setLabel(String label) {
      this.label = label;
    }

    @versionClass(value=version3.class)
    public String getVersion() {
      return version;
    }

    @versionClass(value=version3.class)
    public void setVersion(String version) {
      this.version = version;
    }

    // serverUrl is the only optional property among the three added here, so it may be null where
    // label and version are expected.
    @optional
    @versionClass(value=version3.class)
    public String getServerUrl() {
      return serverUrl;
    }

    @optional
    @versionClass(value=version3.class)
    public void setServerUrl(String serverUrl) {
      this.serverUrl = serverUrl;
    }

    // Dumps the inherited extensionKey, then label, version and serverUrl; an absent serverUrl
    // prints as null.
    @Override
    public String toString() {
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(drConfig.VcRegistration) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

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

      objString.append("   ").append("extensionKey = ").append(getExtensionKey()).append(",\n");
      objString.append("   ").append("label = ").append(getLabel()).append(",\n");
      objString.append("   ").append("version = ").append(getVersion()).append(",\n");
      objString.append("   ").append("serverUrl = ").append(getServerUrl()).append("\n");

      objString.append("}");
      return objString.toString();
    }
  };
}
