package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.BoolPolicy;
import com.vmware.vim.binding.vim.InheritablePolicy;
import com.vmware.vim.binding.vim.IntPolicy;
import com.vmware.vim.binding.vim.LongPolicy;
import com.vmware.vim.binding.vim.NumericRange;
import com.vmware.vim.binding.vim.StringPolicy;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * The DistributedVirtualPort data object type stores state information about
 * one port on a distributed virtual switch or a host proxy switch, by
 * aggregating the current and desired settings of the port, information about
 * who is connected to the port, and the internal product and version neutral
 * programmatic handling of the port.
 * <p>
 * The configuration of a port is broken up into segments; each aspect such as
 * VLANs can be individually configured and does not impact other aspects of the
 * port.
 */
@versionClass(version5.class)
@wsdlName("DistributedVirtualPort")
@data
@propertyOrder({
"key",
"config",
"dvsUuid",
"portgroupKey",
"proxyHost",
"connectee",
"conflict",
"conflictPortKey",
"state",
"connectionCookie",
"lastStatusChange",
"hostLocalPort",
})
public class DistributedVirtualPort extends DynamicDataImpl {
// Fixed at 1. Java serialization rejects a stream whose serialVersionUID differs from the class,
// so changing it stops previously serialized instances from being read. Each nested class declares
// its own because the value is per class and is not inherited.
private static final long serialVersionUID = 1L;

   public String key;
   // ConfigInfo, State and Setting here are the nested classes of this file. A member class is in
   // scope throughout the outer class and hides any other type of the same simple name.
   public ConfigInfo config;
   public String dvsUuid;
   public String portgroupKey;
   // The Java type accepts a reference to any managed object. The HostSystem restriction exists
   // only as the annotation on the accessors, and nothing checks it on assignment.
   public ManagedObjectReference proxyHost;
   public PortConnectee connectee;
   // Primitive boolean among boxed optional fields: it always has a value, false by default, and
   // cannot be left out as null.
   public boolean conflict;
   public String conflictPortKey;
   public State state;
   // Boxed so it can be null when there is no connection. The documentation says it changes on
   // each connection, so two reads with different values mean the port was reconnected in between.
   public Integer connectionCookie;
   public Calendar lastStatusChange;
   public Boolean hostLocalPort;

   /**
    * Default constructor for the DistributedVirtualPort data object. 
    */
   public DistributedVirtualPort() { }

   /**
    * Convenience constructor for the DistributedVirtualPort data object.
    * 
    *     @param key
    *     @param config
    *     @param dvsUuid
    *     @param portgroupKey
    *     @param proxyHost
    *     @param connectee
    *     @param conflict
    *     @param conflictPortKey
    *     @param state
    *     @param connectionCookie
    *     @param lastStatusChange
    *     @param hostLocalPort
    */
   public DistributedVirtualPort(
         final String key,
         final ConfigInfo config,
         final String dvsUuid,
         final String portgroupKey,
         final ManagedObjectReference proxyHost,
         final PortConnectee connectee,
         final boolean conflict,
         final String conflictPortKey,
         final State state,
         final Integer connectionCookie,
         final Calendar lastStatusChange,
         final Boolean hostLocalPort) {
      // Arguments follow the propertyOrder list. dvsUuid and portgroupKey are adjacent Strings, so
      // passing them in the wrong order still compiles and goes unnoticed.
      this.key = key;
      this.config = config;
      this.dvsUuid = dvsUuid;
      this.portgroupKey = portgroupKey;
      this.proxyHost = proxyHost;
      this.connectee = connectee;
      this.conflict = conflict;
      this.conflictPortKey = conflictPortKey;
      this.state = state;
      this.connectionCookie = connectionCookie;
      this.lastStatusChange = lastStatusChange;
      this.hostLocalPort = hostLocalPort;
   }

   /**
    * The DVPortOverlayParameter data object type specifies an overlay instance
    * and a parameter to use on the overlay instance. This parameter is used to
    * map a DistributedVirtualPort to an overlay instance based on the criteria
    * defined in the following APIs:
    * {@link DistributedVirtualSwitchManager#queryDvsCheckCompatibility}
    * {@link DistributedVirtualSwitchManager#fetchDVPorts}
    * In addition, the same parameter is specified on a
    * DistributedVirtualPort. This parameter specified on the port is a
    * classifier that can be used to determine if a virtual machine or host
    * vmKernel adapter can reside on that port.
    */
   @versionClass(dev.class)
   @wsdlName("DVPortOverlayParameter")
   @data
   @propertyOrder({
   "overlayInstanceKey",
   "value",
   })
   public static class OverlayParameter extends DynamicDataImpl {
   // Pairs an overlay instance key with a numeric parameter. Neither field is checked, and value
   // cannot be null.
   private static final long serialVersionUID = 1L;

      public String overlayInstanceKey;
      // Primitive long, so a new OverlayParameter has value 0 rather than "unset", and a 0 read
      // back cannot be told from an explicit 0. A 24-bit VXLAN segment ID, at most 16777215, fits
      // with plenty of room.
      public long value;

      /**
       * Default constructor for the OverlayParameter data object. 
       */
      public OverlayParameter() { }

      /**
       * Convenience constructor for the OverlayParameter data object.
       * 
       *     @param overlayInstanceKey
       *     @param value
       */
      public OverlayParameter(
            final String overlayInstanceKey,
            final long value) {
         this.overlayInstanceKey = overlayInstanceKey;
         this.value = value;
      }

      /**
       * The key of the overlay instance to use on the criteria.
       */
      @versionClass(dev.class)
      public String getOverlayInstanceKey() {
         return this.overlayInstanceKey;
      }

      /**
       * The key of the overlay instance to use on the criteria.
       */
      @versionClass(dev.class)
      public void setOverlayInstanceKey(final String overlayInstanceKey) {
         this.overlayInstanceKey = overlayInstanceKey;
      }

      /**
       * The value of the overlay instance to use on the criteria. For example,
       * if overlay instance is VXLAN instance, the value should be VXLAN segment
       * ID; or if overlay instance is STT instance, the value should be STT
       * context ID
       */
      @versionClass(dev.class)
      public long getValue() {
         return this.value;
      }

      /**
       * The value of the overlay instance to use on the criteria. For example,
       * if overlay instance is VXLAN instance, the value should be VXLAN segment
       * ID; or if overlay instance is STT instance, the value should be STT
       * context ID
       */
      @versionClass(dev.class)
      public void setValue(final long value) {
         this.value = value;
      }

      /** {@inheritDoc} */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         // The class name is 70 characters; with ":\n" and the first label, the starting capacity
         // of 80 is passed and the builder grows. Changing the number changes nothing in the
         // output.
         objString.append("com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.OverlayParameter");
         objString.append(":\n");
         objString.append("overlayInstanceKey = ");
         objString.append(this.overlayInstanceKey);
         objString.append(",\n");
         objString.append("value = ");
         objString.append(this.value);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The {@code DVPortOverlayParameterSpec} data object type specifies an
    * operation to perform on an array of {@link DVPortOverlayParameter}
    * objects. This data object type is used in the
    * {@link DVPortOverlayParameterPolicy.keyValue} array.
    */
   @versionClass(dev.class)
   @wsdlName("DVPortOverlayParameterSpec")
   @data
   @propertyOrder({
   "operation",
   })
   public static class OverlayParameterSpec extends OverlayParameter {
   // An OverlayParameter plus an operation string. propertyOrder lists only the field declared
   // here; the other two belong to OverlayParameter.
   private static final long serialVersionUID = 1L;

      // Free text, checked nowhere in this class; the @see references on the accessors give the
      // expected values. The field can be null even though the getter is not marked @optional.
      public String operation;

      /**
       * Default constructor for the OverlayParameterSpec data object. 
       */
      public OverlayParameterSpec() { }

      // Takes only the fields that DistributedVirtualPort.OverlayParameter holds: the form the Impl subclasses pass on.
      public OverlayParameterSpec(
            final String overlayInstanceKey,
            final long value) {
         super(overlayInstanceKey, value);
      }

      /**
       * Convenience constructor for the OverlayParameterSpec data object.
       * 
       *     @param overlayInstanceKey
       *     @param value
       *     @param operation
       */
      public OverlayParameterSpec(
            final String overlayInstanceKey,
            final long value,
            final String operation) {
         // Java requires the superclass constructor to run first, so overlayInstanceKey and value
         // are set before operation.
         super(overlayInstanceKey,
               value);
         this.operation = operation;
      }

      /**
       * Operation to perform over the item in the {@code keyValue} array. There
       * are three aspects to an item, the virtualSwitchKey, criteria, and the
       * configuration. A new item is added by specifying the configuration spec
       * and leaving the virtualSwitchKey and criteria unset. An item is removed
       * by specifying the virtualSwitchKey and criteria properties, leaving
       * configuration set to null. An existing item is edited by specifying all
       * three aspects. Operations on the item are as follows: Add purports that
       * an item not currently in the array be added. If for some reason the item
       * is actually present the operation proceeds as if it is an edit. Remove
       * purports that an item in the array be deleted. If for some reason the
       * item must be added, the operation proceeds as if it is an edit. Edit
       * operations are amended to an add or remove operation as needed. For the
       * case of a remove, any configuration field set is ignored.
       *
       * @see VirtualAdminPrivileges
       * @see VirtualDeviceSpecOperation.ADD
       * @see VirtualDeviceSpecOperation.REMOVE
       * @see VirtualDeviceSpecOperation.EDIT
       */
      @versionClass(dev.class)
      public String getOperation() {
         return this.operation;
      }

      /**
       * Operation to perform over the item in the {@code keyValue} array. There
       * are three aspects to an item, the virtualSwitchKey, criteria, and the
       * configuration. A new item is added by specifying the configuration spec
       * and leaving the virtualSwitchKey and criteria unset. An item is removed
       * by specifying the virtualSwitchKey and criteria properties, leaving
       * configuration set to null. An existing item is edited by specifying all
       * three aspects. Operations on the item are as follows: Add purports that
       * an item not currently in the array be added. If for some reason the item
       * is actually present the operation proceeds as if it is an edit. Remove
       * purports that an item in the array be deleted. If for some reason the
       * item must be added, the operation proceeds as if it is an edit. Edit
       * operations are amended to an add or remove operation as needed. For the
       * case of a remove, any configuration field set is ignored.
       *
       * @see VirtualAdminPrivileges
       * @see VirtualDeviceSpecOperation.ADD
       * @see VirtualDeviceSpecOperation.REMOVE
       * @see VirtualDeviceSpecOperation.EDIT
       */
      @versionClass(dev.class)
      public void setOperation(final String operation) {
         this.operation = operation;
      }

      /** {@inheritDoc} */
      @Override
      public String toString() {
         // 40 is only the starting capacity. The class name alone is 74 characters, so the builder
         // grows on the first append; the output itself does not depend on the number.
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.OverlayParameterSpec");
         objString.append(":\n");
         objString.append("operation = ");
         objString.append(this.operation);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The data object describing changes to the configuration of one port.
    */
   @versionClass(version5.class)
   @wsdlName("DVPortConfigSpec")
   @data
   @propertyOrder({
   "operation",
   "key",
   "name",
   "scope",
   "description",
   "setting",
   "configVersion",
   })
   public static class ConfigSpec extends DynamicDataImpl {
   // A change request for one port. The propertyOrder strings must match the field names exactly;
   // renaming a field without updating its string goes unnoticed by the compiler.
   private static final long serialVersionUID = 1L;

      // Any string is stored as given. Unlike ConfigInfo, a ConfigSpec carries an operation and a
      // key, which make it a change request for one port rather than a report.
      public String operation;
      public String key;
      public String name;
      public ManagedObjectReference[] scope;
      public String description;
      public Setting setting;
      public String configVersion;

      /**
       * Default constructor for the ConfigSpec data object. 
       */
      public ConfigSpec() { }

      /**
       * Convenience constructor for the ConfigSpec data object.
       * 
       *     @param operation
       *     @param key
       *     @param name
       *     @param scope
       *     @param description
       *     @param setting
       *     @param configVersion
       */
      public ConfigSpec(
            final String operation,
            final String key,
            final String name,
            final ManagedObjectReference[] scope,
            final String description,
            final Setting setting,
            final String configVersion) {
         this.operation = operation;
         this.key = key;
         this.name = name;
         this.scope = scope;
         this.description = description;
         this.setting = setting;
         this.configVersion = configVersion;
      }

      /**
       * The operation to perform.
       */
      @versionClass(version5.class)
      public String getOperation() {
         return this.operation;
      }

      /**
       * The operation to perform.
       */
      @versionClass(version5.class)
      public void setOperation(final String operation) {
         this.operation = operation;
      }

      /**
       * Unique ID of the port while this configuration is active.
       */
      @optional
      @versionClass(version5.class)
      public String getKey() {
         return this.key;
      }

      /**
       * Unique ID of the port while this configuration is active.
       */
      @optional
      @versionClass(version5.class)
      public void setKey(final String key) {
         this.key = key;
      }

      /**
       * Name of this port.
       */
      @optional
      @versionClass(version5.class)
      public String getName() {
         return this.name;
      }

      /**
       * Name of this port.
       */
      @optional
      @versionClass(version5.class)
      public void setName(final String name) {
         this.name = name;
      }

      /**
       * Scope for the configuration, see scope section above. Deprecated. Use
       * DistributedVirtualSwitch data object instead.
       *
       * @deprecated distributed virtual switch is not exposed anymore under
       *             Folder. This property will be always null.
       * @see DistributedVirtualSwitch
       */
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      @optional
      @versionClass(version5.class)
      @Deprecated
      public ManagedObjectReference[] getScope() {
         // Returns the stored array itself, not a copy, so writing into it changes this object. It
         // may be null.
         return this.scope;
      }

      /**
       * Scope for the configuration, see scope section above. Deprecated. Use
       * DistributedVirtualSwitch data object instead.
       *
       * @deprecated distributed virtual switch is not exposed anymore under
       *             Folder. This property will be always null.
       * @see DistributedVirtualSwitch
       */
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      @optional
      @versionClass(version5.class)
      @Deprecated
      public void setScope(final ManagedObjectReference[] scope) {
         // The setter stores whatever array it receives, null included. The deprecation note
         // describes the values reported back, not a check made here.
         this.scope = scope;
      }

      /**
       * A plain-text name for what the port is used for.
       */
      @optional
      @versionClass(version5.class)
      public String getDescription() {
         return this.description;
      }

      /**
       * A plain-text name for what the port is used for.
       */
      @optional
      @versionClass(version5.class)
      public void setDescription(final String description) {
         this.description = description;
      }

      /**
       * The detailed configuration of the port, may be a superclass of DVPortGroup
       * and DVPort, depending on the type of port or portgroup configured.
       *
       * @see DistributedVirtualPortgroup
       * @see DistributedVirtualPort
       */
      @optional
      @versionClass(version5.class)
      public Setting getSetting() {
         return this.setting;
      }

      /**
       * The detailed configuration of the port, may be a superclass of DVPortGroup
       * and DVPort, depending on the type of port or portgroup configured.
       *
       * @see DistributedVirtualPortgroup
       * @see DistributedVirtualPort
       */
      @optional
      @versionClass(version5.class)
      public void setSetting(final Setting setting) {
         this.setting = setting;
      }

      /**
       * Opaque version ticket. This value is ignored by the system. It is a
       * mechanism to help clients ignore the difference between a transient error
       * response and a real conflict, by comparing this field against the value in
       * the {@code config} property of {@link DistributedVirtualPort}.
       */
      @optional
      @versionClass(version5.class)
      public String getConfigVersion() {
         return this.configVersion;
      }

      /**
       * Opaque version ticket. This value is ignored by the system. It is a
       * mechanism to help clients ignore the difference between a transient error
       * response and a real conflict, by comparing this field against the value in
       * the {@code config} property of {@link DistributedVirtualPort}.
       */
      @optional
      @versionClass(version5.class)
      public void setConfigVersion(final String configVersion) {
         this.configVersion = configVersion;
      }

      /** {@inheritDoc} */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(280);
         objString.append("com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.ConfigSpec");
         objString.append(":\n");
         objString.append("operation = ");
         objString.append(this.operation);
         objString.append(",\n");
         objString.append("key = ");
         objString.append(this.key);
         objString.append(",\n");
         objString.append("name = ");
         objString.append(this.name);
         objString.append(",\n");
         objString.append("scope = ");
         // An array is appended through Object.toString, so this prints the array type and an
         // identity hash, such as
         // "[Lcom.vmware.vim.binding.evdatix.ManagedObjectReference;@1b6d3586", not the references
         // it holds. A null array prints "null".
         objString.append(this.scope);
         objString.append(",\n");
         objString.append("description = ");
         objString.append(this.description);
         objString.append(",\n");
         objString.append("setting = ");
         // The null test is needed because calling getClass() on null throws NullPointerException.
         // Plain String fields need no such test, since StringBuilder.append(Object) writes "null"
         // for them.
         if (this.setting == null) {
            objString.append("null");
         } else {
            // Nested objects are printed shallowly: class name, "@" and hex hash, the same form
            // Object.toString produces. The Setting's own toString is not called, so its fields do
            // not appear here.
            objString.append(this.setting.getClass().getName());
            objString.append("@");
            // Hash in hex: a hashCode of 255 prints "ff", and a negative hash prints as eight hex
            // digits, so -1 prints "ffffffff".
            objString.append(Integer.toHexString(this.setting.hashCode()));
         }
         objString.append(",\n");
         objString.append("configVersion = ");
         objString.append(this.configVersion);
         objString.append("\n");
         // The parent's text comes last, after this class's own fields. Each level of the
         // hierarchy adds one more "inherited from" section, ending with the DynamicDataImpl
         // block.
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The data object describing the configuration of one port.
    */
   @versionClass(version5.class)
   @wsdlName("DVPortConfigInfo")
   @data
   @propertyOrder({
   "name",
   "scope",
   "description",
   "setting",
   "configVersion",
   })
   public static class ConfigInfo extends DynamicDataImpl {
   // The reported configuration of one port: the same fields as ConfigSpec except operation and
   // key. The key lives on the enclosing DistributedVirtualPort instead.
   private static final long serialVersionUID = 1L;

      public String name;
      public ManagedObjectReference[] scope;
      public String description;
      public Setting setting;
      // Opaque text; per the documentation it is meant to be compared with the value sent back in
      // a ConfigSpec, not read for meaning.
      public String configVersion;

      /**
       * Default constructor for the ConfigInfo data object. 
       */
      public ConfigInfo() { }

      /**
       * Convenience constructor for the ConfigInfo data object.
       * 
       *     @param name
       *     @param scope
       *     @param description
       *     @param setting
       *     @param configVersion
       */
      public ConfigInfo(
            final String name,
            final ManagedObjectReference[] scope,
            final String description,
            final Setting setting,
            final String configVersion) {
         this.name = name;
         this.scope = scope;
         this.description = description;
         this.setting = setting;
         this.configVersion = configVersion;
      }

      /**
       * Name of this port.
       */
      @optional
      @versionClass(version5.class)
      public String getName() {
         return this.name;
      }

      /**
       * Name of this port.
       */
      @optional
      @versionClass(version5.class)
      public void setName(final String name) {
         this.name = name;
      }

      /**
       * Scope for the configuration, see scope section above. Deprecated. Use
       * DistributedVirtualSwitch data object instead.
       *
       * @deprecated distributed virtual switch is not exposed anymore under
       *             Folder. This property will be always null.
       * @see DistributedVirtualSwitch
       */
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      @optional
      @versionClass(version5.class)
      @Deprecated
      public ManagedObjectReference[] getScope() {
         return this.scope;
      }

      /**
       * Scope for the configuration, see scope section above. Deprecated. Use
       * DistributedVirtualSwitch data object instead.
       *
       * @deprecated distributed virtual switch is not exposed anymore under
       *             Folder. This property will be always null.
       * @see DistributedVirtualSwitch
       */
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      @optional
      @versionClass(version5.class)
      @Deprecated
      public void setScope(final ManagedObjectReference[] scope) {
         // Stores the given array reference as is; later changes made through the caller's
         // reference show up here.
         this.scope = scope;
      }

      /**
       * A plain-text name for what the port is used for.
       */
      @optional
      @versionClass(version5.class)
      public String getDescription() {
         return this.description;
      }

      /**
       * A plain-text name for what the port is used for.
       */
      @optional
      @versionClass(version5.class)
      public void setDescription(final String description) {
         this.description = description;
      }

      /**
       * The detailed configuration of the port, may be a superclass of DVPortGroup
       * and DVPort, depending on the type of port or portgroup configured.
       *
       * @see DistributedVirtualPortgroup
       * @see DistributedVirtualPort
       */
      @optional
      @versionClass(version5.class)
      public Setting getSetting() {
         return this.setting;
      }

      /**
       * The detailed configuration of the port, may be a superclass of DVPortGroup
       * and DVPort, depending on the type of port or portgroup configured.
       *
       * @see DistributedVirtualPortgroup
       * @see DistributedVirtualPort
       */
      @optional
      @versionClass(version5.class)
      public void setSetting(final Setting setting) {
         this.setting = setting;
      }

      /**
       * Opaque version ticket. This value is ignored by the system. It is a
       * mechanism to help clients ignore the difference between a transient error
       * response and a real conflict, by comparing this field against the value in
       * the config property of the
       * {@link DistributedVirtualPort DistributedVirtualPort}.
       */
      @versionClass(version5.class)
      public String getConfigVersion() {
         // Unlike ConfigSpec.getConfigVersion, this accessor is not marked @optional. A report is
         // thus expected to carry the version string, while a spec may leave it out.
         return this.configVersion;
      }

      /**
       * Opaque version ticket. This value is ignored by the system. It is a
       * mechanism to help clients ignore the difference between a transient error
       * response and a real conflict, by comparing this field against the value in
       * the config property of the
       * {@link DistributedVirtualPort DistributedVirtualPort}.
       */
      @versionClass(version5.class)
      public void setConfigVersion(final String configVersion) {
         this.configVersion = configVersion;
      }

      /** {@inheritDoc} */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.ConfigInfo");
         objString.append(":\n");
         objString.append("name = ");
         objString.append(this.name);
         objString.append(",\n");
         objString.append("scope = ");
         objString.append(this.scope);
         objString.append(",\n");
         objString.append("description = ");
         objString.append(this.description);
         objString.append(",\n");
         objString.append("setting = ");
         if (this.setting == null) {
            objString.append("null");
         } else {
            objString.append(this.setting.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.setting.hashCode()));
         }
         objString.append(",\n");
         objString.append("configVersion = ");
         objString.append(this.configVersion);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The traffic shaping policy type. This data object type containes parts for
    * each of the direction the policy applies to. Since most of the shaping
    * options are the same, these parts are of the same type, {@code
    * DVSTrafficShapingPolicy}. If the policy is unset, traffic of that type is
    * not shaped.
    */
   @versionClass(version5.class)
   @wsdlName("DVSTrafficShapingPolicy")
   @data
   @propertyOrder({
   "enabled",
   "averageBandwidth",
   "peakBandwidth",
   "burstSize",
   })
   public static class TrafficShapingPolicy extends InheritablePolicy {
   // One shaping policy per traffic direction: Setting holds an inShapingPolicy and an
   // outShapingPolicy of this type. Each LongPolicy and BoolPolicy field can be null
   // independently.
   private static final long serialVersionUID = 1L;

      // Per the class documentation, a direction whose policy is unset is not shaped; a null field
      // is how unset shows up here.
      public BoolPolicy enabled;
      // averageBandwidth and peakBandwidth are in bits per second, while burstSize is in bytes.
      // For example, 8000000 bits per second is 1000000 bytes per second, so a burstSize of
      // 1000000 equals one second of traffic at that average.
      public LongPolicy averageBandwidth;
      public LongPolicy peakBandwidth;
      // Bytes, not bits: multiply by 8 before comparing it with the bandwidth fields. For example,
      // 102400 bytes is 819200 bits.
      public LongPolicy burstSize;

      /**
       * Default constructor for the TrafficShapingPolicy data object. 
       */
      public TrafficShapingPolicy() { }

      // Takes only the fields that InheritablePolicy holds: the form the Impl subclasses pass on.
      public TrafficShapingPolicy(
            final boolean inherited) {
         super(inherited);
      }

      /**
       * Convenience constructor for the TrafficShapingPolicy data object.
       * 
       *     @param inherited
       *     @param enabled
       *     @param averageBandwidth
       *     @param peakBandwidth
       *     @param burstSize
       */
      public TrafficShapingPolicy(
            final boolean inherited,
            final BoolPolicy enabled,
            final LongPolicy averageBandwidth,
            final LongPolicy peakBandwidth,
            final LongPolicy burstSize) {
         // Only this constructor passes inherited up. The no-arg constructor leaves the flag at
         // whatever InheritablePolicy sets by default.
         super(inherited);
         this.enabled = enabled;
         this.averageBandwidth = averageBandwidth;
         this.peakBandwidth = peakBandwidth;
         this.burstSize = burstSize;
      }

      /**
       * Defines the state of the policy. The default setting for inherited is
       * false.
       */
      @optional
      @versionClass(version5.class)
      public BoolPolicy getEnabled() {
         return this.enabled;
      }

      /**
       * Defines the state of the policy. The default setting for inherited is
       * false.
       */
      @optional
      @versionClass(version5.class)
      public void setEnabled(final BoolPolicy enabled) {
         this.enabled = enabled;
      }

      /**
       * Average allowed bandwidth in bits per second.
       */
      @optional
      @versionClass(version5.class)
      public LongPolicy getAverageBandwidth() {
         return this.averageBandwidth;
      }

      /**
       * Average allowed bandwidth in bits per second.
       */
      @optional
      @versionClass(version5.class)
      public void setAverageBandwidth(final LongPolicy averageBandwidth) {
         this.averageBandwidth = averageBandwidth;
      }

      /**
       * Peak allowed bandwidth in bits per second when allowed to use the unused
       * burst bandwidth.
       */
      @optional
      @versionClass(version5.class)
      public LongPolicy getPeakBandwidth() {
         return this.peakBandwidth;
      }

      /**
       * Peak allowed bandwidth in bits per second when allowed to use the unused
       * burst bandwidth.
       */
      @optional
      @versionClass(version5.class)
      public void setPeakBandwidth(final LongPolicy peakBandwidth) {
         this.peakBandwidth = peakBandwidth;
      }

      /**
       * Maximum allowed burst size in bytes. This is an additional limit on the
       * maximum amount that can be borrowed from the bank of unused traffic.
       */
      @optional
      @versionClass(version5.class)
      public LongPolicy getBurstSize() {
         return this.burstSize;
      }

      /**
       * Maximum allowed burst size in bytes. This is an additional limit on the
       * maximum amount that can be borrowed from the bank of unused traffic.
       */
      @optional
      @versionClass(version5.class)
      public void setBurstSize(final LongPolicy burstSize) {
         this.burstSize = burstSize;
      }

      /** {@inheritDoc} */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.TrafficShapingPolicy");
         objString.append(":\n");
         objString.append("enabled = ");
         // Policy objects are printed as class name and hash, so their values do not appear in
         // this text.
         if (this.enabled == null) {
            objString.append("null");
         } else {
            objString.append(this.enabled.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.enabled.hashCode()));
         }
         objString.append(",\n");
         objString.append("averageBandwidth = ");
         if (this.averageBandwidth == null) {
            objString.append("null");
         } else {
            objString.append(this.averageBandwidth.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.averageBandwidth.hashCode()));
         }
         objString.append(",\n");
         objString.append("peakBandwidth = ");
         if (this.peakBandwidth == null) {
            objString.append("null");
         } else {
            objString.append(this.peakBandwidth.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.peakBandwidth.hashCode()));
         }
         objString.append(",\n");
         objString.append("burstSize = ");
         if (this.burstSize == null) {
            objString.append("null");
         } else {
            objString.append(this.burstSize.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.burstSize.hashCode()));
         }
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Extending information about this port representing the use of host local
    * port feature.
    * {@link DVSHostLocalPortInfo} specifies associated information for host
    * local ports.
    *
    * @see DVSHostLocalPortInfo
    */
   @versionClass(version8.class)
   @wsdlName("DVSHostLocalPortInfo")
   @data
   @propertyOrder({
   "switchUuid",
   "portKey",
   "setting",
   "vnic",
   })
   public static class HostLocalPortInfo extends DynamicDataImpl {
   // Tagged version8. None of its accessors is marked @optional, yet every field is null after the
   // no-arg constructor.
   private static final long serialVersionUID = 1L;

      public String switchUuid;
      public String portKey;
      // The nested Setting type, the same one ConfigInfo uses.
      public Setting setting;
      public String vnic;

      /**
       * Default constructor for the HostLocalPortInfo data object. 
       */
      public HostLocalPortInfo() { }

      /**
       * Convenience constructor for the HostLocalPortInfo data object.
       * 
       *     @param switchUuid
       *     @param portKey
       *     @param setting
       *     @param vnic
       */
      public HostLocalPortInfo(
            final String switchUuid,
            final String portKey,
            final Setting setting,
            final String vnic) {
         this.switchUuid = switchUuid;
         this.portKey = portKey;
         this.setting = setting;
         this.vnic = vnic;
      }

      /**
       * The DistributedVirtualSwitch UUID to which this host local port is
       * associated.
       */
      @versionClass(version8.class)
      public String getSwitchUuid() {
         return this.switchUuid;
      }

      /**
       * The DistributedVirtualSwitch UUID to which this host local port is
       * associated.
       */
      @versionClass(version8.class)
      public void setSwitchUuid(final String switchUuid) {
         this.switchUuid = switchUuid;
      }

      /**
       * The DistributedVirtualPort key of this host local port.
       */
      @versionClass(version8.class)
      public String getPortKey() {
         return this.portKey;
      }

      /**
       * The DistributedVirtualPort key of this host local port.
       */
      @versionClass(version8.class)
      public void setPortKey(final String portKey) {
         this.portKey = portKey;
      }

      /**
       * The settings for this host local port retrieved from the
       * DistributedVirtualSwitch.
       */
      @versionClass(version8.class)
      public Setting getSetting() {
         return this.setting;
      }

      /**
       * The settings for this host local port retrieved from the
       * DistributedVirtualSwitch.
       */
      @versionClass(version8.class)
      public void setSetting(final Setting setting) {
         this.setting = setting;
      }

      // No documentation; tagged version8 like the rest of HostLocalPortInfo. A plain String with
      // no format check.
      @versionClass(version8.class)
      public String getVnic() {
         return this.vnic;
      }

      @versionClass(version8.class)
      public void setVnic(final String vnic) {
         this.vnic = vnic;
      }

      /** {@inheritDoc} */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.HostLocalPortInfo");
         objString.append(":\n");
         objString.append("switchUuid = ");
         objString.append(this.switchUuid);
         objString.append(",\n");
         objString.append("portKey = ");
         objString.append(this.portKey);
         objString.append(",\n");
         objString.append("setting = ");
         if (this.setting == null) {
            objString.append("null");
         } else {
            objString.append(this.setting.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.setting.hashCode()));
         }
         objString.append(",\n");
         objString.append("vnic = ");
         objString.append(this.vnic);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Arbitrary vendor specific configuration. Each vendor has a key, and the
    * configuration is an opaque string that can be updated. Each virtual switch
    * implementation must define what keys will be recognized and what the
    * allowed values will be. Some example use cases are automated configuration
    * of systems tracked in vCenter Server and the separation of A/B testing. If
    * the key is not populated on the switch, but is set in the configuration it
    * will be ignored. An entry that has a specified value of {@code null} is
    * unset.
    */
   @versionClass(version5.class)
   @wsdlName("DVSVendorSpecificConfig")
   @data
   @propertyOrder({
   "keyValue",
   })
   public static class VendorSpecificConfig extends InheritablePolicy {
   private static final long serialVersionUID = 1L;

      // Per the class documentation, an entry whose value is null means that key is unset, and a
      // key the switch does not recognise is ignored. A null array means no entries were given.
      public KeyedOpaqueBlob[] keyValue;

      /**
       * Default constructor for the VendorSpecificConfig data object. 
       */
      public VendorSpecificConfig() { }

      // Takes only the fields that InheritablePolicy holds: the form the Impl subclasses pass on.
      public VendorSpecificConfig(
            final boolean inherited) {
         super(inherited);
      }

      /**
       * Convenience constructor for the VendorSpecificConfig data object.
       * 
       *     @param inherited
       *     @param keyValue
       */
      public VendorSpecificConfig(
            final boolean inherited,
            final KeyedOpaqueBlob[] keyValue) {
         super(inherited);
         this.keyValue = keyValue;
      }

      /**
       * The key/value pairs that make up the additional configuration.
       */
      @map
      @optional
      @versionClass(version5.class)
      public KeyedOpaqueBlob[] getKeyValue() {
         // Returns the stored array itself, not a copy; it may be null when no vendor
         // configuration was given.
         return this.keyValue;
      }

      /**
       * The key/value pairs that make up the additional configuration.
       */
      @map
      @optional
      @versionClass(version5.class)
      public void setKeyValue(final KeyedOpaqueBlob[] keyValue) {
         // Stores the array reference without copying or checking it. Entries with null values
         // stay in the array as given.
         this.keyValue = keyValue;
      }

      /** {@inheritDoc} */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.VendorSpecificConfig");
         objString.append(":\n");
         objString.append("keyValue = ");
         objString.append(this.keyValue);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * A system level policy that specifies an array of
    * {@link DVPortOverlayParameter}. This system level policy can only be
    * configured on standalone ports and not on connected ports.
    */
   @versionClass(dev.class)
   @wsdlName("DVSoverlayParameterPolicy")
   @data
   @propertyOrder({
   "keyValue",
   })
   public static class OverlayParameterPolicy extends InheritablePolicy {
   // The wire name string "DVSoverlayParameterPolicy" is matched exactly as written, letter case
   // included, so it must not be retyped from the Java class name.
   private static final long serialVersionUID = 1L;

      // The element type is OverlayParameter, so the array can also hold OverlayParameterSpec
      // objects, which extend it. Reading an operation back needs a type check on each element.
      public OverlayParameter[] keyValue;

      /**
       * Default constructor for the OverlayParameterPolicy data object. 
       */
      public OverlayParameterPolicy() { }

      // Takes only the fields that InheritablePolicy holds: the form the Impl subclasses pass on.
      public OverlayParameterPolicy(
            final boolean inherited) {
         super(inherited);
      }

      /**
       * Convenience constructor for the OverlayParameterPolicy data object.
       * 
       *     @param inherited
       *     @param keyValue
       */
      public OverlayParameterPolicy(
            final boolean inherited,
            final OverlayParameter[] keyValue) {
         super(inherited);
         this.keyValue = keyValue;
      }

      /**
       * The array of the elements each with an overlay instance key and parameter
       * details.
       */
      @list
      @optional
      @versionClass(dev.class)
      public OverlayParameter[] getKeyValue() {
         return this.keyValue;
      }

      /**
       * The array of the elements each with an overlay instance key and parameter
       * details.
       */
      @list
      @optional
      @versionClass(dev.class)
      public void setKeyValue(final OverlayParameter[] keyValue) {
         this.keyValue = keyValue;
      }

      /** {@inheritDoc} */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.OverlayParameterPolicy");
         objString.append(":\n");
         objString.append("keyValue = ");
         objString.append(this.keyValue);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * 
    * Represents IP Address and its associated MacAddress and VLan binding information
    *
    */
   @versionClass(dev.class)
   @wsdlName("DVSIPEntry")
   @data
   @propertyOrder({
   "vlanId",
   "macAddress",
   "ipAddress",
   })
   public static class IpEntry extends DynamicDataImpl {
   // One binding of VLAN, MAC address and IP address. Both addresses are plain strings that are
   // not parsed or normalised here, so the same address written in different letter case gives
   // different strings.
   private static final long serialVersionUID = 1L;

      // Boxed and optional: null means no VLAN is stated for this binding, which differs from an
      // explicit 0.
      public Integer vlanId;
      public String macAddress;
      public String ipAddress;

      /**
       * Default constructor for the IpEntry data object. 
       */
      public IpEntry() { }

      /**
       * Convenience constructor for the IpEntry data object.
       * 
       *     @param vlanId
       *     @param macAddress
       *     @param ipAddress
       */
      public IpEntry(
            final Integer vlanId,
            final String macAddress,
            final String ipAddress) {
         this.vlanId = vlanId;
         this.macAddress = macAddress;
         this.ipAddress = ipAddress;
      }

      /**
       * The Vlan Id to which this binding belongs
       */
      @optional
      @versionClass(dev.class)
      public Integer getVlanId() {
         return this.vlanId;
      }

      /**
       * The Vlan Id to which this binding belongs
       */
      @optional
      @versionClass(dev.class)
      public void setVlanId(final Integer vlanId) {
         this.vlanId = vlanId;
      }

      /**
       * Mac Address to which this IP Address is locally bounded
       */
      @versionClass(dev.class)
      public String getMacAddress() {
         return this.macAddress;
      }

      /**
       * Mac Address to which this IP Address is locally bounded
       */
      @versionClass(dev.class)
      public void setMacAddress(final String macAddress) {
         this.macAddress = macAddress;
      }

      /**
       * The IP Address to which this Mac Address is bounded
       */
      @versionClass(dev.class)
      public String getIpAddress() {
         return this.ipAddress;
      }

      /**
       * The IP Address to which this Mac Address is bounded
       */
      @versionClass(dev.class)
      public void setIpAddress(final String ipAddress) {
         this.ipAddress = ipAddress;
      }

      /** {@inheritDoc} */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.IpEntry");
         objString.append(":\n");
         objString.append("vlanId = ");
         objString.append(this.vlanId);
         objString.append(",\n");
         objString.append("macAddress = ");
         objString.append(this.macAddress);
         objString.append(",\n");
         objString.append("ipAddress = ");
         objString.append(this.ipAddress);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * 
    * Collection of Ip Address objects
    *
    */
   @versionClass(dev.class)
   @wsdlName("DVSStaticIPArray")
   @data
   @propertyOrder({
   "ipEntries",
   })
   public static class StaticIPArray extends InheritablePolicy {
   // Wraps a list of static IpEntry bindings as an InheritablePolicy, so the list carries its own
   // inherited flag.
   private static final long serialVersionUID = 1L;

      public IpEntry[] ipEntries;

      /**
       * Default constructor for the StaticIPArray data object. 
       */
      public StaticIPArray() { }

      // Takes only the fields that InheritablePolicy holds: the form the Impl subclasses pass on.
      public StaticIPArray(
            final boolean inherited) {
         super(inherited);
      }

      /**
       * Convenience constructor for the StaticIPArray data object.
       * 
       *     @param inherited
       *     @param ipEntries
       */
      public StaticIPArray(
            final boolean inherited,
            final IpEntry[] ipEntries) {
         super(inherited);
         this.ipEntries = ipEntries;
      }

      /**
       * List of the IPv4 and IPv6 Addresses allowed to communicate
       */
      @list
      @optional
      @versionClass(dev.class)
      public IpEntry[] getIpEntries() {
         return this.ipEntries;
      }

      /**
       * List of the IPv4 and IPv6 Addresses allowed to communicate
       */
      @list
      @optional
      @versionClass(dev.class)
      public void setIpEntries(final IpEntry[] ipEntries) {
         this.ipEntries = ipEntries;
      }

      /** {@inheritDoc} */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.StaticIPArray");
         objString.append(":\n");
         objString.append("ipEntries = ");
         // Prints the array's type and identity hash, not the IpEntry values; a null array prints
         // "null".
         objString.append(this.ipEntries);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * This identifies the IP discovery configuration used and other policies.
    * Dynamic IP discovery is used to discover and maintain bindings between IP
    * address, VLanID and Mac address within a switch. This work for IPV6 also.
    */
   @versionClass(dev.class)
   @wsdlName("DVSIPDiscoveryConfig")
   @data
   @propertyOrder({
   "ipDiscoveryEnabled",
   "isTrusted",
   "maxBindingDbSize",
   "staticIP",
   })
   public static class IpDiscoveryConfig extends InheritablePolicy {
   // IP discovery settings. Each field is an independent policy object that may be null, and
   // staticIP holds the user-given bindings.
   private static final long serialVersionUID = 1L;

      public BoolPolicy ipDiscoveryEnabled;
      public BoolPolicy isTrusted;
      // IntPolicy wraps the entry limit; this class puts no bound on it, and zero or negative
      // values are not rejected here.
      public IntPolicy maxBindingDbSize;
      public StaticIPArray staticIP;

      /**
       * Default constructor for the IpDiscoveryConfig data object. 
       */
      public IpDiscoveryConfig() { }

      // Takes only the fields that InheritablePolicy holds: the form the Impl subclasses pass on.
      public IpDiscoveryConfig(
            final boolean inherited) {
         super(inherited);
      }

      /**
       * Convenience constructor for the IpDiscoveryConfig data object.
       * 
       *     @param inherited
       *     @param ipDiscoveryEnabled
       *     @param isTrusted
       *     @param maxBindingDbSize
       *     @param staticIP
       */
      public IpDiscoveryConfig(
            final boolean inherited,
            final BoolPolicy ipDiscoveryEnabled,
            final BoolPolicy isTrusted,
            final IntPolicy maxBindingDbSize,
            final StaticIPArray staticIP) {
         // super(inherited) must come first in Java; the four policy fields are set after it.
         super(inherited);
         this.ipDiscoveryEnabled = ipDiscoveryEnabled;
         this.isTrusted = isTrusted;
         this.maxBindingDbSize = maxBindingDbSize;
         this.staticIP = staticIP;
      }

      /**
       * Whether IPv4 and IPv6 address discovery is enabled
       */
      @optional
      @versionClass(dev.class)
      public BoolPolicy getIpDiscoveryEnabled() {
         return this.ipDiscoveryEnabled;
      }

      /**
       * Whether IPv4 and IPv6 address discovery is enabled
       */
      @optional
      @versionClass(dev.class)
      public void setIpDiscoveryEnabled(final BoolPolicy ipDiscoveryEnabled) {
         this.ipDiscoveryEnabled = ipDiscoveryEnabled;
      }

      /**
       * Mark borders as trusted for ND
       */
      @optional
      @versionClass(dev.class)
      public BoolPolicy getIsTrusted() {
         return this.isTrusted;
      }

      /**
       * Mark borders as trusted for ND
       */
      @optional
      @versionClass(dev.class)
      public void setIsTrusted(final BoolPolicy isTrusted) {
         this.isTrusted = isTrusted;
      }

      /**
       * Maximum entries that binding db can hold
       */
      @optional
      @versionClass(dev.class)
      public IntPolicy getMaxBindingDbSize() {
         return this.maxBindingDbSize;
      }

      /**
       * Maximum entries that binding db can hold
       */
      @optional
      @versionClass(dev.class)
      public void setMaxBindingDbSize(final IntPolicy maxBindingDbSize) {
         this.maxBindingDbSize = maxBindingDbSize;
      }

      /**
       * static binding information specified by the user
       */
      @optional
      @versionClass(dev.class)
      public StaticIPArray getStaticIP() {
         return this.staticIP;
      }

      /**
       * static binding information specified by the user
       */
      @optional
      @versionClass(dev.class)
      public void setStaticIP(final StaticIPArray staticIP) {
         this.staticIP = staticIP;
      }

      /** {@inheritDoc} */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.IpDiscoveryConfig");
         objString.append(":\n");
         objString.append("ipDiscoveryEnabled = ");
         if (this.ipDiscoveryEnabled == null) {
            objString.append("null");
         } else {
            objString.append(this.ipDiscoveryEnabled.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.ipDiscoveryEnabled.hashCode()));
         }
         objString.append(",\n");
         objString.append("isTrusted = ");
         if (this.isTrusted == null) {
            objString.append("null");
         } else {
            objString.append(this.isTrusted.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.isTrusted.hashCode()));
         }
         objString.append(",\n");
         objString.append("maxBindingDbSize = ");
         if (this.maxBindingDbSize == null) {
            objString.append("null");
         } else {
            objString.append(this.maxBindingDbSize.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.maxBindingDbSize.hashCode()));
         }
         objString.append(",\n");
         objString.append("staticIP = ");
         if (this.staticIP == null) {
            objString.append("null");
         } else {
            objString.append(this.staticIP.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.staticIP.hashCode()));
         }
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * 
    * All the methods supported for learning IP addresses
    *
    */
   @versionClass(dev.class)
   @wsdlName("DVSIPDiscoveryMethod")
   public enum IPDiscoveryMethod {

      /**
       *    indicates that IPv4 addresses are snooped from DHCP without retrying for
       *    lease renewal
       */
      dhcpSnooping,

      /**
       *    indicates that the IPv4 or IPv6 addresses binding is specified statically
       *    by users
       */
      staticIp,

      /**
       *    indicates that IPv4 or IPv6 addresses binding is learned from the packets
       *    and then the binding is never updated locally
       */
      trustOnFirstUse,

      /**
       *    indicates that IPv4 addresses are learned from ARP protocol packets and
       *    then the binding gets updated
       */
      arpSnooping

   }

   /**
    * 
    * Information stored in the Ip discovery binding db
    *
    */
   @versionClass(dev.class)
   @wsdlName("DVSPortDbEntry")
   @data
   @propertyOrder({
   "entry",
   "discoveryMethod",
   "dhcpLeaseRemaining",
   })
   public static class PortDbEntry extends DynamicDataImpl {
   // One entry from the discovery binding database: the binding itself, how it was learned, and an
   // optional DHCP lease time.
   private static final long serialVersionUID = 1L;

      public IpEntry entry;
      // Holds an IPDiscoveryMethod constant name as text, such as "arpSnooping". The setter
      // accepts any string, and renaming an enum constant changes the text its name() produces.
      public String discoveryMethod;
      // Boxed so it can be null for entries not bound by a DHCP server. This class fixes no time
      // unit for it.
      public Integer dhcpLeaseRemaining;

      /**
       * Default constructor for the PortDbEntry data object. 
       */
      public PortDbEntry() { }

      /**
       * Convenience constructor for the PortDbEntry data object.
       * 
       *     @param entry
       *     @param discoveryMethod
       *     @param dhcpLeaseRemaining
       */
      public PortDbEntry(
            final IpEntry entry,
            final String discoveryMethod,
            final Integer dhcpLeaseRemaining) {
         // Stores the IpEntry reference as given; the entry is not copied, so changes to it are
         // seen here.
         this.entry = entry;
         this.discoveryMethod = discoveryMethod;
         this.dhcpLeaseRemaining = dhcpLeaseRemaining;
      }

      /**
       * The IpEntry entry
       */
      @versionClass(dev.class)
      public IpEntry getEntry() {
         return this.entry;
      }

      /**
       * The IpEntry entry
       */
      @versionClass(dev.class)
      public void setEntry(final IpEntry entry) {
         this.entry = entry;
      }

      /**
       * Discovery method for this entry
       */
      @versionClass(dev.class)
      public String getDiscoveryMethod() {
         return this.discoveryMethod;
      }

      /**
       * Discovery method for this entry
       */
      @versionClass(dev.class)
      public void setDiscoveryMethod(final String discoveryMethod) {
         this.discoveryMethod = discoveryMethod;
      }

      /**
       * Remaining time for this entry if bound by dhcp server
       */
      @optional
      @versionClass(dev.class)
      public Integer getDhcpLeaseRemaining() {
         return this.dhcpLeaseRemaining;
      }

      /**
       * Remaining time for this entry if bound by dhcp server
       */
      @optional
      @versionClass(dev.class)
      public void setDhcpLeaseRemaining(final Integer dhcpLeaseRemaining) {
         this.dhcpLeaseRemaining = dhcpLeaseRemaining;
      }

      /** {@inheritDoc} */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.PortDbEntry");
         objString.append(":\n");
         objString.append("entry = ");
         if (this.entry == null) {
            objString.append("null");
         } else {
            objString.append(this.entry.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.entry.hashCode()));
         }
         objString.append(",\n");
         objString.append("discoveryMethod = ");
         objString.append(this.discoveryMethod);
         objString.append(",\n");
         objString.append("dhcpLeaseRemaining = ");
         objString.append(this.dhcpLeaseRemaining);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * 
    * Result set for query IP Pool db calls
    *
    */
   @versionClass(dev.class)
   @wsdlName("DVSPortDbQueryResults")
   @data
   @propertyOrder({
   "dbEntries",
   })
   public static class PortDbQueryResults extends DynamicDataImpl {
   // Holds the query results. A null array and an empty array are both possible, so a reader must
   // check for null before iterating.
   private static final long serialVersionUID = 1L;

      public PortDbEntry[] dbEntries;

      /**
       * Default constructor for the PortDbQueryResults data object. 
       */
      public PortDbQueryResults() { }

      /**
       * Convenience constructor for the PortDbQueryResults data object.
       * 
       *     @param dbEntries
       */
      public PortDbQueryResults(
            final PortDbEntry[] dbEntries) {
         this.dbEntries = dbEntries;
      }

      /**
       * Db entries matching query spec
       */
      @list
      @optional
      @versionClass(dev.class)
      public PortDbEntry[] getDbEntries() {
         return this.dbEntries;
      }

      /**
       * Db entries matching query spec
       */
      @list
      @optional
      @versionClass(dev.class)
      public void setDbEntries(final PortDbEntry[] dbEntries) {
         this.dbEntries = dbEntries;
      }

      /** {@inheritDoc} */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.PortDbQueryResults");
         objString.append(":\n");
         objString.append("dbEntries = ");
         // Prints the array's type and identity hash, not the database entries.
         objString.append(this.dbEntries);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * 
    * Specification for deleting Ip Pool configuration and associated MacAddress and
    * VLan binding for a DVP Port
    *
    */
   @versionClass(dev.class)
   @wsdlName("DVSPortDbClearSpec")
   @data
   @propertyOrder({
   "entriesToRemove",
   })
   public static class PortDbClearSpec extends DynamicDataImpl {
   // Names the bindings to remove as IpEntry values. Nothing in this class matches them against
   // stored entries, and a null array is allowed.
   private static final long serialVersionUID = 1L;

      public IpEntry[] entriesToRemove;

      /**
       * Default constructor for the PortDbClearSpec data object. 
       */
      public PortDbClearSpec() { }

      /**
       * Convenience constructor for the PortDbClearSpec data object.
       * 
       *     @param entriesToRemove
       */
      public PortDbClearSpec(
            final IpEntry[] entriesToRemove) {
         this.entriesToRemove = entriesToRemove;
      }

      /**
       * List of IpEntries to be removed
       */
      @list
      @optional
      @versionClass(dev.class)
      public IpEntry[] getEntriesToRemove() {
         return this.entriesToRemove;
      }

      /**
       * List of IpEntries to be removed
       */
      @list
      @optional
      @versionClass(dev.class)
      public void setEntriesToRemove(final IpEntry[] entriesToRemove) {
         this.entriesToRemove = entriesToRemove;
      }

      /** {@inheritDoc} */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.PortDbClearSpec");
         objString.append(":\n");
         objString.append("entriesToRemove = ");
         objString.append(this.entriesToRemove);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * 
    * Dynamic arp inspection configuration
    *
    */
   @versionClass(dev.class)
   @wsdlName("DVSDynamicArpInspectionConfig")
   @data
   @propertyOrder({
   "dynamicArpInspectionEnabled",
   "arpRateLimit",
   "errRateLimit",
   "errRateLimitPeriod",
   })
   public static class DynamicArpInspectionConfig extends InheritablePolicy {
   // ARP inspection settings: an enable flag and three IntPolicy limits. None of the limits has a
   // range check here.
   private static final long serialVersionUID = 1L;

      public BoolPolicy dynamicArpInspectionEnabled;
      // Per the documentation, counted as ARP requests per second.
      public IntPolicy arpRateLimit;
      public IntPolicy errRateLimit;
      // This class fixes no unit for the period.
      public IntPolicy errRateLimitPeriod;

      /**
       * Default constructor for the DynamicArpInspectionConfig data object. 
       */
      public DynamicArpInspectionConfig() { }

      // Takes only the fields that InheritablePolicy holds: the form the Impl subclasses pass on.
      public DynamicArpInspectionConfig(
            final boolean inherited) {
         super(inherited);
      }

      /**
       * Convenience constructor for the DynamicArpInspectionConfig data object.
       * 
       *     @param inherited
       *     @param dynamicArpInspectionEnabled
       *     @param arpRateLimit
       *     @param errRateLimit
       *     @param errRateLimitPeriod
       */
      public DynamicArpInspectionConfig(
            final boolean inherited,
            final BoolPolicy dynamicArpInspectionEnabled,
            final IntPolicy arpRateLimit,
            final IntPolicy errRateLimit,
            final IntPolicy errRateLimitPeriod) {
         // As in the other policy classes, inherited goes to InheritablePolicy first, then the
         // four fields of this class.
         super(inherited);
         this.dynamicArpInspectionEnabled = dynamicArpInspectionEnabled;
         this.arpRateLimit = arpRateLimit;
         this.errRateLimit = errRateLimit;
         this.errRateLimitPeriod = errRateLimitPeriod;
      }

      /**
       * Whether dai is enabled
       */
      @optional
      @versionClass(dev.class)
      public BoolPolicy getDynamicArpInspectionEnabled() {
         return this.dynamicArpInspectionEnabled;
      }

      /**
       * Whether dai is enabled
       */
      @optional
      @versionClass(dev.class)
      public void setDynamicArpInspectionEnabled(final BoolPolicy dynamicArpInspectionEnabled) {
         this.dynamicArpInspectionEnabled = dynamicArpInspectionEnabled;
      }

      /**
       * 
       * Maximum allowed ARP requests per second
       */
      @optional
      @versionClass(dev.class)
      public IntPolicy getArpRateLimit() {
         return this.arpRateLimit;
      }

      /**
       * 
       * Maximum allowed ARP requests per second
       */
      @optional
      @versionClass(dev.class)
      public void setArpRateLimit(final IntPolicy arpRateLimit) {
         this.arpRateLimit = arpRateLimit;
      }

      /**
       * Arp err limit
       */
      @optional
      @versionClass(dev.class)
      public IntPolicy getErrRateLimit() {
         return this.errRateLimit;
      }

      /**
       * Arp err limit
       */
      @optional
      @versionClass(dev.class)
      public void setErrRateLimit(final IntPolicy errRateLimit) {
         this.errRateLimit = errRateLimit;
      }

      /**
       * Arp err limit period
       */
      @optional
      @versionClass(dev.class)
      public IntPolicy getErrRateLimitPeriod() {
         return this.errRateLimitPeriod;
      }

      /**
       * Arp err limit period
       */
      @optional
      @versionClass(dev.class)
      public void setErrRateLimitPeriod(final IntPolicy errRateLimitPeriod) {
         this.errRateLimitPeriod = errRateLimitPeriod;
      }

      /** {@inheritDoc} */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.DynamicArpInspectionConfig");
         objString.append(":\n");
         objString.append("dynamicArpInspectionEnabled = ");
         if (this.dynamicArpInspectionEnabled == null) {
            objString.append("null");
         } else {
            objString.append(this.dynamicArpInspectionEnabled.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.dynamicArpInspectionEnabled.hashCode()));
         }
         objString.append(",\n");
         objString.append("arpRateLimit = ");
         if (this.arpRateLimit == null) {
            objString.append("null");
         } else {
            objString.append(this.arpRateLimit.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.arpRateLimit.hashCode()));
         }
         objString.append(",\n");
         objString.append("errRateLimit = ");
         if (this.errRateLimit == null) {
            objString.append("null");
         } else {
            objString.append(this.errRateLimit.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.errRateLimit.hashCode()));
         }
         objString.append(",\n");
         objString.append("errRateLimitPeriod = ");
         if (this.errRateLimitPeriod == null) {
            objString.append("null");
         } else {
            objString.append(this.errRateLimitPeriod.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.errRateLimitPeriod.hashCode()));
         }
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The DvsFilterParameter data object represents key value pair passed to opaque
    * filter. This data object type can be used as parameters to the data object
    * type DvsFilterConfig.
    */
   @versionClass(version9.class)
   @wsdlName("DvsFilterParameter")
   @data
   @propertyOrder({
   "parameters",
   })
   public static class FilterParameter extends DynamicDataImpl {
   // Parameters for one filter, carried by FilterConfig.parameters. Tagged version9, like the rest
   // of the filter-policy group.
   private static final long serialVersionUID = 1L;

      // A flat String array, though the documentation speaks of key-value pairs. Nothing here
      // checks the length or how keys and values are laid out in it.
      public String[] parameters;

      /**
       * Default constructor for the FilterParameter data object. 
       */
      public FilterParameter() { }

      /**
       * Convenience constructor for the FilterParameter data object.
       * 
       *     @param parameters
       */
      public FilterParameter(
            final String[] parameters) {
         this.parameters = parameters;
      }

      /**
       * 
       * List of key - value pair to be supplied to opaque filter.
       */
      @map
      @optional
      @versionClass(version9.class)
      public String[] getParameters() {
         return this.parameters;
      }

      /**
       * 
       * List of key - value pair to be supplied to opaque filter.
       */
      @map
      @optional
      @versionClass(version9.class)
      public void setParameters(final String[] parameters) {
         this.parameters = parameters;
      }

      /** {@inheritDoc} */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.FilterParameter");
         objString.append(":\n");
         objString.append("parameters = ");
         objString.append(this.parameters);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * DvsFilterOnFailure enum represents the behaviour of vDS if any of the opaque
    * filter on the port enter failed state.
    */
   @versionClass(version9.class)
   @wsdlName("DvsFilterOnFailure")
   public enum FilterOnFailure {

      /**
       *    defines fail open behaviour for the filter
       */
      failOpen,

      /**
       *    defines fail closed behaviour for the filter
       */
      failClosed

   }

   /**
    * The DvsFilterConfig data object represents the information of an opaque filter slot in the
    * filter policy vDS configuration.
    */
   @versionClass(version9.class)
   @wsdlName("DvsFilterConfig")
   @data
   @propertyOrder({
   "key",
   "agentName",
   "slotNumber",
   "parameters",
   "onFailure",
   })
   public static class FilterConfig extends InheritablePolicy {
   // One filter slot in a FilterPolicy. Every field is optional and has no check, so a
   // FilterConfig built with the no-arg constructor has all fields null.
   private static final long serialVersionUID = 1L;

      public String key;
      public String agentName;
      // A String, not a number. The setter takes any text and nothing here parses it, so "10" and
      // "010" are different values to String.equals.
      public String slotNumber;
      public FilterParameter parameters;
      // Meant to hold a FilterOnFailure constant name as text; for example
      // FilterOnFailure.failClosed.name() gives "failClosed". The setter stores any string without
      // checking it against the enum.
      public String onFailure;

      /**
       * Default constructor for the FilterConfig data object. 
       */
      public FilterConfig() { }

      // Takes only the fields that InheritablePolicy holds: the form the Impl subclasses pass on.
      public FilterConfig(
            final boolean inherited) {
         super(inherited);
      }

      /**
       * Convenience constructor for the FilterConfig data object.
       * 
       *     @param inherited
       *     @param key
       *     @param agentName
       *     @param slotNumber
       *     @param parameters
       *     @param onFailure
       */
      public FilterConfig(
            final boolean inherited,
            final String key,
            final String agentName,
            final String slotNumber,
            final FilterParameter parameters,
            final String onFailure) {
         super(inherited);
         this.key = key;
         this.agentName = agentName;
         this.slotNumber = slotNumber;
         this.parameters = parameters;
         this.onFailure = onFailure;
      }

      /**
       * 
       * Uniquely identifies a filter in the filter policy. Must be unique within the
       * maximum number of filters a vDS supports.
       */
      @optional
      @versionClass(version9.class)
      public String getKey() {
         return this.key;
      }

      /**
       * 
       * Uniquely identifies a filter in the filter policy. Must be unique within the
       * maximum number of filters a vDS supports.
       */
      @optional
      @versionClass(version9.class)
      public void setKey(final String key) {
         this.key = key;
      }

      /**
       * 
       * Unique identifier assigned to the filter agent. The identifier uniquely identifies
       * the filter agent and maps to the value passed by vCenter Server to ESX. The
       * identifier must meet the filter agent naming rules:
       */
      @optional
      @versionClass(version9.class)
      public String getAgentName() {
         return this.agentName;
      }

      /**
       * 
       * Unique identifier assigned to the filter agent. The identifier uniquely identifies
       * the filter agent and maps to the value passed by vCenter Server to ESX. The
       * identifier must meet the filter agent naming rules:
       */
      @optional
      @versionClass(version9.class)
      public void setAgentName(final String agentName) {
         this.agentName = agentName;
      }

      /**
       * 
       * The slot number identifies the position of the filter in the policy chain
       * processed by the opaque filter towards port entry and exit.
       */
      @optional
      @versionClass(version9.class)
      public String getSlotNumber() {
         return this.slotNumber;
      }

      /**
       * 
       * The slot number identifies the position of the filter in the policy chain
       * processed by the opaque filter towards port entry and exit.
       */
      @optional
      @versionClass(version9.class)
      public void setSlotNumber(final String slotNumber) {
         this.slotNumber = slotNumber;
      }

      /**
       * 
       * The parameter spec that represents a key value pair that can be supplied to opaque
       * filter.
       */
      @optional
      @versionClass(version9.class)
      public FilterParameter getParameters() {
         return this.parameters;
      }

      /**
       * 
       * The parameter spec that represents a key value pair that can be supplied to opaque
       * filter.
       */
      @optional
      @versionClass(version9.class)
      public void setParameters(final FilterParameter parameters) {
         this.parameters = parameters;
      }

      /**
       * 
       * The port level policy that defines the state of vDS on connection to this
       * filter when its in failure state. This policy gets effective only when this
       * filter is in failure state.
       *
       * @see FilterOnFailure.failOpen
       * @see FilterOnFailure.failClosed
       */
      @optional
      @versionClass(version9.class)
      public String getOnFailure() {
         return this.onFailure;
      }

      /**
       * 
       * The port level policy that defines the state of vDS on connection to this
       * filter when its in failure state. This policy gets effective only when this
       * filter is in failure state.
       *
       * @see FilterOnFailure.failOpen
       * @see FilterOnFailure.failClosed
       */
      @optional
      @versionClass(version9.class)
      public void setOnFailure(final String onFailure) {
         this.onFailure = onFailure;
      }

      /** {@inheritDoc} */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.FilterConfig");
         objString.append(":\n");
         objString.append("key = ");
         objString.append(this.key);
         objString.append(",\n");
         objString.append("agentName = ");
         objString.append(this.agentName);
         objString.append(",\n");
         objString.append("slotNumber = ");
         objString.append(this.slotNumber);
         objString.append(",\n");
         objString.append("parameters = ");
         if (this.parameters == null) {
            objString.append("null");
         } else {
            objString.append(this.parameters.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.parameters.hashCode()));
         }
         objString.append(",\n");
         objString.append("onFailure = ");
         objString.append(this.onFailure);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The DvsTrafficFilterConfig data object represents the information of an opaque
    * filter slot configured for traffic filtering in the filter policy vDS
    * configuration.
    */
   @versionClass(version9.class)
   @wsdlName("DvsTrafficFilterConfig")
   @data
   @propertyOrder({
   "trafficRuleset",
   })
   public static class TrafficFilterConfig extends FilterConfig {
   // Adds a traffic ruleset to a filter slot. Its toString prints only trafficRuleset and then
   // FilterConfig's text under "inherited from".
   private static final long serialVersionUID = 1L;

      public TrafficRuleset trafficRuleset;

      /**
       * Default constructor for the TrafficFilterConfig data object. 
       */
      public TrafficFilterConfig() { }

      // Takes only the fields that DistributedVirtualPort.FilterConfig holds: the form the Impl subclasses pass on.
      public TrafficFilterConfig(
            final boolean inherited,
            final String key,
            final String agentName,
            final String slotNumber,
            final DistributedVirtualPort.FilterParameter parameters,
            final String onFailure) {
         super(inherited, key, agentName, slotNumber, parameters, onFailure);
      }

      /**
       * Convenience constructor for the TrafficFilterConfig data object.
       * 
       *     @param inherited
       *     @param key
       *     @param agentName
       *     @param slotNumber
       *     @param parameters
       *     @param onFailure
       *     @param trafficRuleset
       */
      public TrafficFilterConfig(
            final boolean inherited,
            final String key,
            final String agentName,
            final String slotNumber,
            final FilterParameter parameters,
            final String onFailure,
            final TrafficRuleset trafficRuleset) {
         // Passes the six FilterConfig arguments in the same order as FilterConfig's constructor;
         // only trafficRuleset is set in this class.
         super(inherited,
               key,
               agentName,
               slotNumber,
               parameters,
               onFailure);
         this.trafficRuleset = trafficRuleset;
      }

      /**
       * 
       * The TrafficRuleset that defines the ruleset for traffic on the filter. Use
       * this property to set nfs match conditions and the associated actions for
       * the filter.
       */
      @optional
      @versionClass(version9.class)
      public TrafficRuleset getTrafficRuleset() {
         return this.trafficRuleset;
      }

      /**
       * 
       * The TrafficRuleset that defines the ruleset for traffic on the filter. Use
       * this property to set nfs match conditions and the associated actions for
       * the filter.
       */
      @optional
      @versionClass(version9.class)
      public void setTrafficRuleset(final TrafficRuleset trafficRuleset) {
         this.trafficRuleset = trafficRuleset;
      }

      /** {@inheritDoc} */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.TrafficFilterConfig");
         objString.append(":\n");
         objString.append("trafficRuleset = ");
         if (this.trafficRuleset == null) {
            objString.append("null");
         } else {
            objString.append(this.trafficRuleset.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.trafficRuleset.hashCode()));
         }
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * DvsFilterConfigSpec data object represents the specification of an opaque filter
    * slot in the filter policy vDS configuration.
    */
   @versionClass(version9.class)
   @wsdlName("DvsFilterConfigSpec")
   @data
   @propertyOrder({
   "operation",
   })
   public static class FilterConfigSpec extends FilterConfig {
   // A filter slot plus the operation to apply to it. TrafficFilterConfigSpec does not extend this
   // class.
   private static final long serialVersionUID = 1L;

      // Separate from TrafficFilterConfigSpec.operation: the two spec classes sit on different
      // branches under FilterConfig, and each declares its own field.
      public String operation;

      /**
       * Default constructor for the FilterConfigSpec data object. 
       */
      public FilterConfigSpec() { }

      // Takes only the fields that DistributedVirtualPort.FilterConfig holds: the form the Impl subclasses pass on.
      public FilterConfigSpec(
            final boolean inherited,
            final String key,
            final String agentName,
            final String slotNumber,
            final DistributedVirtualPort.FilterParameter parameters,
            final String onFailure) {
         super(inherited, key, agentName, slotNumber, parameters, onFailure);
      }

      /**
       * Convenience constructor for the FilterConfigSpec data object.
       * 
       *     @param inherited
       *     @param key
       *     @param agentName
       *     @param slotNumber
       *     @param parameters
       *     @param onFailure
       *     @param operation
       */
      public FilterConfigSpec(
            final boolean inherited,
            final String key,
            final String agentName,
            final String slotNumber,
            final FilterParameter parameters,
            final String onFailure,
            final String operation) {
         // Same pass-through as in TrafficFilterConfig; only operation is set here, after the
         // superclass has set the rest.
         super(inherited,
               key,
               agentName,
               slotNumber,
               parameters,
               onFailure);
         this.operation = operation;
      }

      /**
       * Operation to perform on the filter.
       */
      @versionClass(version9.class)
      public String getOperation() {
         return this.operation;
      }

      /**
       * Operation to perform on the filter.
       */
      @versionClass(version9.class)
      public void setOperation(final String operation) {
         this.operation = operation;
      }

      /** {@inheritDoc} */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.FilterConfigSpec");
         objString.append(":\n");
         objString.append("operation = ");
         objString.append(this.operation);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * DvsTrafficFilterConfigSpec data object represents the specification of an opaque
    * filter slot configured for traffic filtering in the filter policy vDS
    * configuration.
    */
   @versionClass(version9.class)
   @wsdlName("DvsTrafficFilterConfigSpec")
   @data
   @propertyOrder({
   "operation",
   })
   public static class TrafficFilterConfigSpec extends TrafficFilterConfig {
   // Spec form of TrafficFilterConfig: a traffic filter slot plus an operation string. Its chain
   // runs TrafficFilterConfigSpec, TrafficFilterConfig, FilterConfig, InheritablePolicy, so the
   // key, agent, slot, parameters, onFailure, ruleset and inherited flag all come from those
   // classes.
   private static final long serialVersionUID = 1L;

      // This class extends TrafficFilterConfig, not FilterConfigSpec, so this operation field is
      // separate from FilterConfigSpec.operation. A TrafficFilterConfigSpec is never an instance
      // of FilterConfigSpec, and code that handles specs only through FilterConfigSpec will not
      // reach this field.
      public String operation;

      /**
       * Default constructor for the TrafficFilterConfigSpec data object. 
       */
      public TrafficFilterConfigSpec() { }

      // Takes only the fields that DistributedVirtualPort.TrafficFilterConfig holds: the form the Impl subclasses pass on.
      public TrafficFilterConfigSpec(
            final boolean inherited,
            final String key,
            final String agentName,
            final String slotNumber,
            final DistributedVirtualPort.FilterParameter parameters,
            final String onFailure,
            final TrafficRuleset trafficRuleset) {
         super(inherited, key, agentName, slotNumber, parameters, onFailure, trafficRuleset);
      }

      /**
       * Convenience constructor for the TrafficFilterConfigSpec data object.
       * 
       *     @param inherited
       *     @param key
       *     @param agentName
       *     @param slotNumber
       *     @param parameters
       *     @param onFailure
       *     @param trafficRuleset
       *     @param operation
       */
      public TrafficFilterConfigSpec(
            final boolean inherited,
            final String key,
            final String agentName,
            final String slotNumber,
            final FilterParameter parameters,
            final String onFailure,
            final TrafficRuleset trafficRuleset,
            final String operation) {
         // The seven arguments go to TrafficFilterConfig, which passes six of them on to
         // FilterConfig; operation is set last.
         super(inherited,
               key,
               agentName,
               slotNumber,
               parameters,
               onFailure,
               trafficRuleset);
         this.operation = operation;
      }

      /**
       * Operation to perform on the filter.
       */
      @versionClass(version9.class)
      public String getOperation() {
         return this.operation;
      }

      /**
       * Operation to perform on the filter.
       */
      @versionClass(version9.class)
      public void setOperation(final String operation) {
         this.operation = operation;
      }

      /** {@inheritDoc} */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.TrafficFilterConfigSpec");
         objString.append(":\n");
         objString.append("operation = ");
         objString.append(this.operation);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * DvsFilterPolicy data object type represents the filtering policy on a vDS. It
    * is an optional policy during port creation.
    */
   @versionClass(version9.class)
   @wsdlName("DvsFilterPolicy")
   @data
   @propertyOrder({
   "filterConfig",
   })
   public static class FilterPolicy extends InheritablePolicy {
   private static final long serialVersionUID = 1L;

      // Declared as FilterConfig[], so elements may also be TrafficFilterConfig, FilterConfigSpec
      // or TrafficFilterConfigSpec objects. Reaching trafficRuleset or operation requires checking
      // each element's runtime type.
      public FilterConfig[] filterConfig;

      /**
       * Default constructor for the FilterPolicy data object. 
       */
      public FilterPolicy() { }

      // Takes only the fields that InheritablePolicy holds: the form the Impl subclasses pass on.
      public FilterPolicy(
            final boolean inherited) {
         super(inherited);
      }

      /**
       * Convenience constructor for the FilterPolicy data object.
       * 
       *     @param inherited
       *     @param filterConfig
       */
      public FilterPolicy(
            final boolean inherited,
            final FilterConfig[] filterConfig) {
         super(inherited);
         this.filterConfig = filterConfig;
      }

      /**
       * The list of filter configuration policies that represents the opaque filters on
       * the vDS with their parameter details.
       */
      @map
      @optional
      @versionClass(version9.class)
      public FilterConfig[] getFilterConfig() {
         return this.filterConfig;
      }

      /**
       * The list of filter configuration policies that represents the opaque filters on
       * the vDS with their parameter details.
       */
      @map
      @optional
      @versionClass(version9.class)
      public void setFilterConfig(final FilterConfig[] filterConfig) {
         this.filterConfig = filterConfig;
      }

      /** {@inheritDoc} */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.FilterPolicy");
         objString.append(":\n");
         objString.append("filterConfig = ");
         // Prints the array's type and identity hash; the individual filter configs do not appear.
         objString.append(this.filterConfig);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Network switch security configuration
    */
   @versionClass(dev.class)
   @wsdlName("DVSSwitchSecurityConfig")
   @data
   @propertyOrder({
   "bpduFilterEnabled",
   "dhcpServerBlockEnabled",
   "ipDiscoveryConfig",
   "dynamicArpInspectionConfig",
   "ipSrcGuardEnabled",
   })
   public static class SwitchSecurityConfig extends InheritablePolicy {
   // Groups several security policies. Each nested config has its own inherited flag, separate
   // from this object's flag.
   private static final long serialVersionUID = 1L;

      public BoolPolicy bpduFilterEnabled;
      public BoolPolicy dhcpServerBlockEnabled;
      // A nested InheritablePolicy with its own inherited flag; per the documentation, dynamic ARP
      // inspection is meant to be enabled together with this.
      public IpDiscoveryConfig ipDiscoveryConfig;
      public DynamicArpInspectionConfig dynamicArpInspectionConfig;
      public BoolPolicy ipSrcGuardEnabled;

      /**
       * Default constructor for the SwitchSecurityConfig data object. 
       */
      public SwitchSecurityConfig() { }

      // Takes only the fields that InheritablePolicy holds: the form the Impl subclasses pass on.
      public SwitchSecurityConfig(
            final boolean inherited) {
         super(inherited);
      }

      /**
       * Convenience constructor for the SwitchSecurityConfig data object.
       * 
       *     @param inherited
       *     @param bpduFilterEnabled
       *     @param dhcpServerBlockEnabled
       *     @param ipDiscoveryConfig
       *     @param dynamicArpInspectionConfig
       *     @param ipSrcGuardEnabled
       */
      public SwitchSecurityConfig(
            final boolean inherited,
            final BoolPolicy bpduFilterEnabled,
            final BoolPolicy dhcpServerBlockEnabled,
            final IpDiscoveryConfig ipDiscoveryConfig,
            final DynamicArpInspectionConfig dynamicArpInspectionConfig,
            final BoolPolicy ipSrcGuardEnabled) {
         // Sets the inherited flag through InheritablePolicy, then stores the five nested policies
         // as given, nulls included.
         super(inherited);
         this.bpduFilterEnabled = bpduFilterEnabled;
         this.dhcpServerBlockEnabled = dhcpServerBlockEnabled;
         this.ipDiscoveryConfig = ipDiscoveryConfig;
         this.dynamicArpInspectionConfig = dynamicArpInspectionConfig;
         this.ipSrcGuardEnabled = ipSrcGuardEnabled;
      }

      /**
       * Use BPDU filter to protect against attackers sending BPDU
       */
      @optional
      @versionClass(dev.class)
      public BoolPolicy getBpduFilterEnabled() {
         return this.bpduFilterEnabled;
      }

      /**
       * Use BPDU filter to protect against attackers sending BPDU
       */
      @optional
      @versionClass(dev.class)
      public void setBpduFilterEnabled(final BoolPolicy bpduFilterEnabled) {
         this.bpduFilterEnabled = bpduFilterEnabled;
      }

      /**
       * Block DHCP Servers from DHCP discovery
       */
      @optional
      @versionClass(dev.class)
      public BoolPolicy getDhcpServerBlockEnabled() {
         return this.dhcpServerBlockEnabled;
      }

      /**
       * Block DHCP Servers from DHCP discovery
       */
      @optional
      @versionClass(dev.class)
      public void setDhcpServerBlockEnabled(final BoolPolicy dhcpServerBlockEnabled) {
         this.dhcpServerBlockEnabled = dhcpServerBlockEnabled;
      }

      /**
       * IP Address discovery and control configuration for dvswitch ports
       */
      @optional
      @versionClass(dev.class)
      public IpDiscoveryConfig getIpDiscoveryConfig() {
         return this.ipDiscoveryConfig;
      }

      /**
       * IP Address discovery and control configuration for dvswitch ports
       */
      @optional
      @versionClass(dev.class)
      public void setIpDiscoveryConfig(final IpDiscoveryConfig ipDiscoveryConfig) {
         this.ipDiscoveryConfig = ipDiscoveryConfig;
      }

      /**
       * Enable dynamic arp inspection for dvswitch ports, should be enabled with IP
       * Discovery config
       */
      @optional
      @versionClass(dev.class)
      public DynamicArpInspectionConfig getDynamicArpInspectionConfig() {
         return this.dynamicArpInspectionConfig;
      }

      /**
       * Enable dynamic arp inspection for dvswitch ports, should be enabled with IP
       * Discovery config
       */
      @optional
      @versionClass(dev.class)
      public void setDynamicArpInspectionConfig(final DynamicArpInspectionConfig dynamicArpInspectionConfig) {
         this.dynamicArpInspectionConfig = dynamicArpInspectionConfig;
      }

      /**
       * IP Source Guard
       */
      @optional
      @versionClass(dev.class)
      public BoolPolicy getIpSrcGuardEnabled() {
         return this.ipSrcGuardEnabled;
      }

      /**
       * IP Source Guard
       */
      @optional
      @versionClass(dev.class)
      public void setIpSrcGuardEnabled(final BoolPolicy ipSrcGuardEnabled) {
         this.ipSrcGuardEnabled = ipSrcGuardEnabled;
      }

      /** {@inheritDoc} */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.SwitchSecurityConfig");
         objString.append(":\n");
         objString.append("bpduFilterEnabled = ");
         if (this.bpduFilterEnabled == null) {
            objString.append("null");
         } else {
            objString.append(this.bpduFilterEnabled.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.bpduFilterEnabled.hashCode()));
         }
         objString.append(",\n");
         objString.append("dhcpServerBlockEnabled = ");
         if (this.dhcpServerBlockEnabled == null) {
            objString.append("null");
         } else {
            objString.append(this.dhcpServerBlockEnabled.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.dhcpServerBlockEnabled.hashCode()));
         }
         objString.append(",\n");
         objString.append("ipDiscoveryConfig = ");
         if (this.ipDiscoveryConfig == null) {
            objString.append("null");
         } else {
            objString.append(this.ipDiscoveryConfig.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.ipDiscoveryConfig.hashCode()));
         }
         objString.append(",\n");
         objString.append("dynamicArpInspectionConfig = ");
         if (this.dynamicArpInspectionConfig == null) {
            objString.append("null");
         } else {
            objString.append(this.dynamicArpInspectionConfig.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.dynamicArpInspectionConfig.hashCode()));
         }
         objString.append(",\n");
         objString.append("ipSrcGuardEnabled = ");
         if (this.ipSrcGuardEnabled == null) {
            objString.append("null");
         } else {
            objString.append(this.ipSrcGuardEnabled.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.ipSrcGuardEnabled.hashCode()));
         }
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The DVPortSetting data object type represents the configuration parameters of
    * a distributed virtual port. It is extended by {@code DVPortgroupConfigSpec}
    * and {@code DVPortConfigSpec}.
    *
    * @see evdatix.DvsVspecVmdk
    */
   @versionClass(version5.class)
   @wsdlName("DVPortSetting")
   @data
   @propertyOrder({
   "blocked",
   "vmDirectPathGen2Allowed",
   "inShapingPolicy",
   "outShapingPolicy",
   "overlayParameter",
   "vendorSpecificConfig",
   "networkResourcePoolKey",
   "switchSecurityConfig",
   "filterPolicy",
   "statefulFirewallPolicy",
   })
   public static class Setting extends DynamicDataImpl {
   // Shared by ConfigSpec, ConfigInfo and HostLocalPortInfo, whose setting fields all have this
   // type. The propertyOrder strings must match the field names exactly, since the compiler does
   // not check them.
   private static final long serialVersionUID = 1L;

      public BoolPolicy blocked;
      // Every field of Setting is an object and starts null. A null field means that aspect is not
      // given in this Setting, so each aspect can be set without touching the others, as the outer
      // class documentation describes.
      public BoolPolicy vmDirectPathGen2Allowed;
      public TrafficShapingPolicy inShapingPolicy;
      public TrafficShapingPolicy outShapingPolicy;
      public OverlayParameterPolicy overlayParameter;
      public VendorSpecificConfig vendorSpecificConfig;
      public StringPolicy networkResourcePoolKey;
      public SwitchSecurityConfig switchSecurityConfig;
      public FilterPolicy filterPolicy;
      public StatefulFirewallPolicy statefulFirewallPolicy;

      /**
       * Default constructor for the Setting data object. 
       */
      public Setting() { }

      /**
       * Convenience constructor for the Setting data object.
       * 
       *     @param blocked
       *     @param vmDirectPathGen2Allowed
       *     @param inShapingPolicy
       *     @param outShapingPolicy
       *     @param overlayParameter
       *     @param vendorSpecificConfig
       *     @param networkResourcePoolKey
       *     @param switchSecurityConfig
       *     @param filterPolicy
       *     @param statefulFirewallPolicy
       */
      public Setting(
            final BoolPolicy blocked,
            final BoolPolicy vmDirectPathGen2Allowed,
            final TrafficShapingPolicy inShapingPolicy,
            final TrafficShapingPolicy outShapingPolicy,
            final OverlayParameterPolicy overlayParameter,
            final VendorSpecificConfig vendorSpecificConfig,
            final StringPolicy networkResourcePoolKey,
            final SwitchSecurityConfig switchSecurityConfig,
            final FilterPolicy filterPolicy,
            final StatefulFirewallPolicy statefulFirewallPolicy) {
         this.blocked = blocked;
         this.vmDirectPathGen2Allowed = vmDirectPathGen2Allowed;
         this.inShapingPolicy = inShapingPolicy;
         this.outShapingPolicy = outShapingPolicy;
         this.overlayParameter = overlayParameter;
         this.vendorSpecificConfig = vendorSpecificConfig;
         this.networkResourcePoolKey = networkResourcePoolKey;
         this.switchSecurityConfig = switchSecurityConfig;
         this.filterPolicy = filterPolicy;
         this.statefulFirewallPolicy = statefulFirewallPolicy;
      }

      /**
       * Whether the port is blocked, no traffic gets through when blocked.
       */
      @optional
      @versionClass(version5.class)
      public BoolPolicy getBlocked() {
         return this.blocked;
      }

      /**
       * Whether the port is blocked, no traffic gets through when blocked.
       */
      @optional
      @versionClass(version5.class)
      public void setBlocked(final BoolPolicy blocked) {
         this.blocked = blocked;
      }

      /**
       * Configures whether the port on this distributed virtual switch uses the
       * host's capabilities for VMDirectPath Gen 2. VMDirectPath Gen 2 has a
       * number of incompatibilities with other networking attributes of ESXi such
       * as NetIOC, VMotion, DPM, etc. By default the port is not allowed to use
       * those capabilities. Setting this property to "true" will enable such use.
       * It can also be changed (when there is no virtual nic attached by
       * vmxnetwork3 driver that makes use of VMdirectPath_Gen2 connected to this
       * port). Otherwise, setting this property to "false" will be rejected even
       * though no virtual machine will actually use VMdirectPath Gen 2.
       */
      @optional
      @versionClass(version6.class)
      public BoolPolicy getVmDirectPathGen2Allowed() {
         // Tagged version6 while Setting itself is version5, so this property is newer than the
         // type that holds it. The field and setter carry the same tag.
         return this.vmDirectPathGen2Allowed;
      }

      /**
       * Configures whether the port on this distributed virtual switch uses the
       * host's capabilities for VMDirectPath Gen 2. VMDirectPath Gen 2 has a
       * number of incompatibilities with other networking attributes of ESXi such
       * as NetIOC, VMotion, DPM, etc. By default the port is not allowed to use
       * those capabilities. Setting this property to "true" will enable such use.
       * It can also be changed (when there is no virtual nic attached by
       * vmxnetwork3 driver that makes use of VMdirectPath_Gen2 connected to this
       * port). Otherwise, setting this property to "false" will be rejected even
       * though no virtual machine will actually use VMdirectPath Gen 2.
       */
      @optional
      @versionClass(version6.class)
      public void setVmDirectPathGen2Allowed(final BoolPolicy vmDirectPathGen2Allowed) {
         this.vmDirectPathGen2Allowed = vmDirectPathGen2Allowed;
      }

      /**
       * Network traffic shaping policy for incoming traffic on the port.
       */
      @optional
      @versionClass(version5.class)
      public TrafficShapingPolicy getInShapingPolicy() {
         return this.inShapingPolicy;
      }

      /**
       * Network traffic shaping policy for incoming traffic on the port.
       */
      @optional
      @versionClass(version5.class)
      public void setInShapingPolicy(final TrafficShapingPolicy inShapingPolicy) {
         this.inShapingPolicy = inShapingPolicy;
      }

      /**
       * Network traffic shaping policy for outgoing traffic on the port.
       */
      @optional
      @versionClass(version5.class)
      public TrafficShapingPolicy getOutShapingPolicy() {
         return this.outShapingPolicy;
      }

      /**
       * Network traffic shaping policy for outgoing traffic on the port.
       */
      @optional
      @versionClass(version5.class)
      public void setOutShapingPolicy(final TrafficShapingPolicy outShapingPolicy) {
         this.outShapingPolicy = outShapingPolicy;
      }

      /**
       * This property specifies the overlay parameter on the port. On a
       * PortConfig, this is used as a classifier to determine the port compatible
       * to connect with a compute network adapter. For example, this overlay
       * parmaeter can be used for a transport zone to determine the port
       * comptible to connect with a host vmKernel adapter.
       */
      @optional
      @versionClass(dev.class)
      public OverlayParameterPolicy getOverlayParameter() {
         // Tagged dev, later than the version5 class around it; the whole overlay-parameter group
         // carries the same dev tag.
         return this.overlayParameter;
      }

      /**
       * This property specifies the overlay parameter on the port. On a
       * PortConfig, this is used as a classifier to determine the port compatible
       * to connect with a compute network adapter. For example, this overlay
       * parmaeter can be used for a transport zone to determine the port
       * comptible to connect with a host vmKernel adapter.
       */
      @optional
      @versionClass(dev.class)
      public void setOverlayParameter(final OverlayParameterPolicy overlayParameter) {
         this.overlayParameter = overlayParameter;
      }

      /**
       * Vendor specific configuration on the port.
       */
      @optional
      @versionClass(version5.class)
      public VendorSpecificConfig getVendorSpecificConfig() {
         return this.vendorSpecificConfig;
      }

      /**
       * Vendor specific configuration on the port.
       */
      @optional
      @versionClass(version5.class)
      public void setVendorSpecificConfig(final VendorSpecificConfig vendorSpecificConfig) {
         this.vendorSpecificConfig = vendorSpecificConfig;
      }

      /**
       * Allocation pool in which the port is placed.
       */
      @optional
      @versionClass(version7.class)
      public StringPolicy getNetworkResourcePoolKey() {
         // Tagged version7, later than the version5 class around it. A StringPolicy, so it can be
         // null as well as hold a key.
         return this.networkResourcePoolKey;
      }

      /**
       * Allocation pool in which the port is placed.
       */
      @optional
      @versionClass(version7.class)
      public void setNetworkResourcePoolKey(final StringPolicy networkResourcePoolKey) {
         this.networkResourcePoolKey = networkResourcePoolKey;
      }

      /**
       * Get the virtual switch security configuration.
       */
      @optional
      @versionClass(dev.class)
      public SwitchSecurityConfig getSwitchSecurityConfig() {
         // Tagged dev, later than the version5 class around it.
         return this.switchSecurityConfig;
      }

      /**
       * Set the virtual switch security configuration.
       */
      @optional
      @versionClass(dev.class)
      public void setSwitchSecurityConfig(final SwitchSecurityConfig switchSecurityConfig) {
         this.switchSecurityConfig = switchSecurityConfig;
      }

      /**
       * The filter policy configured on a vDS that decides which filter is
       * responsible for filtering and what parameter it needs.
       */
      @optional
      @versionClass(version9.class)
      public FilterPolicy getFilterPolicy() {
         // Tagged version9, later than the version5 class around it, like every type in the
         // filter-policy group.
         return this.filterPolicy;
      }

      /**
       * The filter policy configured on a vDS that decides which filter is
       * responsible for filtering and what parameter it needs.
       */
      @optional
      @versionClass(version9.class)
      public void setFilterPolicy(final FilterPolicy filterPolicy) {
         this.filterPolicy = filterPolicy;
      }

      /**
       * Configuration that enables or disables stateful firewall mode and defines
       * specific policies for firewall behaviour.
       */
      @optional
      @versionClass(dev.class)
      public StatefulFirewallPolicy getStatefulFirewallPolicy() {
         // Tagged dev, later than the version5 class around it.
         return this.statefulFirewallPolicy;
      }

      /**
       * Configuration that enables or disables stateful firewall mode and defines
       * specific policies for firewall behaviour.
       */
      @optional
      @versionClass(dev.class)
      public void setStatefulFirewallPolicy(final StatefulFirewallPolicy statefulFirewallPolicy) {
         this.statefulFirewallPolicy = statefulFirewallPolicy;
      }

      /** {@inheritDoc} */
      @Override
      public String toString() {
         // 400 is only the starting capacity; ten fields each printed as a long class name plus a
         // hash usually pass it, and the builder grows.
         final StringBuilder objString = new StringBuilder(400);
         objString.append("com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.Setting");
         objString.append(":\n");
         objString.append("blocked = ");
         if (this.blocked == null) {
            objString.append("null");
         } else {
            objString.append(this.blocked.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.blocked.hashCode()));
         }
         objString.append(",\n");
         objString.append("vmDirectPathGen2Allowed = ");
         if (this.vmDirectPathGen2Allowed == null) {
            objString.append("null");
         } else {
            objString.append(this.vmDirectPathGen2Allowed.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.vmDirectPathGen2Allowed.hashCode()));
         }
         objString.append(",\n");
         objString.append("inShapingPolicy = ");
         if (this.inShapingPolicy == null) {
            objString.append("null");
         } else {
            objString.append(this.inShapingPolicy.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.inShapingPolicy.hashCode()));
         }
         objString.append(",\n");
         objString.append("outShapingPolicy = ");
         if (this.outShapingPolicy == null) {
            objString.append("null");
         } else {
            objString.append(this.outShapingPolicy.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.outShapingPolicy.hashCode()));
         }
         objString.append(",\n");
         objString.append("overlayParameter = ");
         if (this.overlayParameter == null) {
            objString.append("null");
         } else {
            objString.append(this.overlayParameter.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.overlayParameter.hashCode()));
         }
         objString.append(",\n");
         objString.append("vendorSpecificConfig = ");
         if (this.vendorSpecificConfig == null) {
            objString.append("null");
         } else {
            objString.append(this.vendorSpecificConfig.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.vendorSpecificConfig.hashCode()));
         }
         objString.append(",\n");
         objString.append("networkResourcePoolKey = ");
         if (this.networkResourcePoolKey == null) {
            objString.append("null");
         } else {
            objString.append(this.networkResourcePoolKey.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.networkResourcePoolKey.hashCode()));
         }
         objString.append(",\n");
         objString.append("switchSecurityConfig = ");
         if (this.switchSecurityConfig == null) {
            objString.append("null");
         } else {
            objString.append(this.switchSecurityConfig.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.switchSecurityConfig.hashCode()));
         }
         objString.append(",\n");
         objString.append("filterPolicy = ");
         if (this.filterPolicy == null) {
            objString.append("null");
         } else {
            objString.append(this.filterPolicy.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.filterPolicy.hashCode()));
         }
         objString.append(",\n");
         objString.append("statefulFirewallPolicy = ");
         if (this.statefulFirewallPolicy == null) {
            objString.append("null");
         } else {
            objString.append(this.statefulFirewallPolicy.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.statefulFirewallPolicy.hashCode()));
         }
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The data object containing the runtime state of a port.
    */
   @versionClass(version5.class)
   @wsdlName("DVPortStatus")
   @data
   @propertyOrder({
   "linkUp",
   "blocked",
   "vlanIds",
   "trunkingMode",
   "mtu",
   "linkPeer",
   "macAddress",
   "statusDetail",
   "vmDirectPathGen2Active",
   "vmDirectPathGen2InactiveReasonNetwork",
   "vmDirectPathGen2InactiveReasonOther",
   "vmDirectPathGen2InactiveReasonExtended",
   })
   public static class RuntimeInfo extends DynamicDataImpl {
   // Runtime state of a port, sent under the wire name "DVPortStatus", which differs from the Java
   // class name. The annotation string, not the class name, is what must stay stable.
   private static final long serialVersionUID = 1L;

      public boolean linkUp;
      public boolean blocked;
      // Each element is a NumericRange, so one entry can stand for a span of VLAN IDs rather than
      // a single ID.
      public NumericRange[] vlanIds;
      public Boolean trunkingMode;
      // Boxed, so it can be null when no MTU was reported; the value is in bytes.
      public Integer mtu;
      public String linkPeer;
      public String macAddress;
      public String statusDetail;
      public Boolean vmDirectPathGen2Active;
      // Holds VmDirectPathGen2InactiveReasonNetwork constant names as text. Per the documentation,
      // null elements are ignored, so a reader must skip them rather than fail.
      public String[] vmDirectPathGen2InactiveReasonNetwork;
      // Holds VmDirectPathGen2InactiveReasonOther constant names as text; null elements may appear
      // in it, as with the network reasons.
      public String[] vmDirectPathGen2InactiveReasonOther;
      public String vmDirectPathGen2InactiveReasonExtended;

      /**
       * Default constructor for the RuntimeInfo data object. 
       */
      public RuntimeInfo() { }

      /**
       * Convenience constructor for the RuntimeInfo data object.
       * 
       *     @param linkUp
       *     @param blocked
       *     @param vlanIds
       *     @param trunkingMode
       *     @param mtu
       *     @param linkPeer
       *     @param macAddress
       *     @param statusDetail
       *     @param vmDirectPathGen2Active
       *     @param vmDirectPathGen2InactiveReasonNetwork
       *     @param vmDirectPathGen2InactiveReasonOther
       *     @param vmDirectPathGen2InactiveReasonExtended
       */
      public RuntimeInfo(
            final boolean linkUp,
            final boolean blocked,
            final NumericRange[] vlanIds,
            final Boolean trunkingMode,
            final Integer mtu,
            final String linkPeer,
            final String macAddress,
            final String statusDetail,
            final Boolean vmDirectPathGen2Active,
            final String[] vmDirectPathGen2InactiveReasonNetwork,
            final String[] vmDirectPathGen2InactiveReasonOther,
            final String vmDirectPathGen2InactiveReasonExtended) {
         // linkUp and blocked are adjacent booleans, so swapping them compiles silently and
         // inverts both flags.
         this.linkUp = linkUp;
         this.blocked = blocked;
         this.vlanIds = vlanIds;
         this.trunkingMode = trunkingMode;
         this.mtu = mtu;
         this.linkPeer = linkPeer;
         this.macAddress = macAddress;
         this.statusDetail = statusDetail;
         this.vmDirectPathGen2Active = vmDirectPathGen2Active;
         this.vmDirectPathGen2InactiveReasonNetwork = vmDirectPathGen2InactiveReasonNetwork;
         this.vmDirectPathGen2InactiveReasonOther = vmDirectPathGen2InactiveReasonOther;
         this.vmDirectPathGen2InactiveReasonExtended = vmDirectPathGen2InactiveReasonExtended;
      }

      /**
       * @see VmDirectPathGen2InactiveReasonNetwork
       */
      @versionClass(version6.class)
      @wsdlName("DVPortStatusVmDirectPathGen2InactiveReasonNetwork")
      public enum VmDirectPathGen2InactiveReasonNetwork {

         /**
          * The constant names double as the strings kept in vmDirectPathGen2InactiveReasonNetwork.
          * Renaming one changes its name() and stops it from matching text already stored.
          */
         portNptIncompatibleDvs,

         portNptNoCompatibleNics,

         portNptNoVirtualFunctionsAvailable,

         portNptDisabledForPort

      }

      /**
       * @see VmDirectPathGen2InactiveReasonOther
       */
      @versionClass(version6.class)
      @wsdlName("DVPortStatusVmDirectPathGen2InactiveReasonOther")
      public enum VmDirectPathGen2InactiveReasonOther {

         /**
          * The constant names double as the strings kept in vmDirectPathGen2InactiveReasonOther;
          * renaming one stops it from matching stored text.
          */
         portNptIncompatibleHost,

         portNptIncompatibleConnectee

      }

      /**
       * The uplink status of the port. Usually this value reports the operational
       * status of the associated physical network device, if any. Presently it
       * also indicates hq2q bonding in its value. It will be declared down when
       * the associated physical network device is lost and up when available. When
       * no device is actively associated, and the port is not pinned to a specific
       * device, the up/down status is platform specific. The information is
       * strongly related to the uplinkport object, and should likely be used for
       * real-time purposes. It is provided in this manner to facilitate status
       * checks for networking related to virtual machines without the need access
       * to host extrinsic keys.
       */
      @versionClass(version5.class)
      public boolean isLinkUp() {
         // linkUp is a primitive boolean, so this is-form is the bean accessor. The field defaults
         // to false, so a RuntimeInfo built with the no-arg constructor reports the link as down,
         // and "not reported" cannot be told apart from "down".
         return this.linkUp;
      }

      /**
       * The uplink status of the port. Usually this value reports the operational
       * status of the associated physical network device, if any. Presently it
       * also indicates hq2q bonding in its value. It will be declared down when
       * the associated physical network device is lost and up when available. When
       * no device is actively associated, and the port is not pinned to a specific
       * device, the up/down status is platform specific. The information is
       * strongly related to the uplinkport object, and should likely be used for
       * real-time purposes. It is provided in this manner to facilitate status
       * checks for networking related to virtual machines without the need access
       * to host extrinsic keys.
       */
      @versionClass(version5.class)
      public void setLinkUp(final boolean linkUp) {
         this.linkUp = linkUp;
      }

      /**
       * Whether the port is blocked. This property indicates whether the virtual
       * port is operational. It reflects whether a port is currently present; a
       * false does not mean that the port is not configured.
       *
       * @see DVPortConfigInfo.setting
       */
      @versionClass(version5.class)
      public boolean isBlocked() {
         // Primitive boolean with a default of false, so an unset value reads as not blocked.
         // Setting.blocked is a BoolPolicy and can be null; this runtime flag cannot.
         return this.blocked;
      }

      /**
       * Whether the port is blocked. This property indicates whether the virtual
       * port is operational. It reflects whether a port is currently present; a
       * false does not mean that the port is not configured.
       *
       * @see DVPortConfigInfo.setting
       */
      @versionClass(version5.class)
      public void setBlocked(final boolean blocked) {
         this.blocked = blocked;
      }

      /**
       * VLANs in effect for this port.
       */
      @list
      @optional
      @versionClass(version5.class)
      public NumericRange[] getVlanIds() {
         return this.vlanIds;
      }

      /**
       * VLANs in effect for this port.
       */
      @list
      @optional
      @versionClass(version5.class)
      public void setVlanIds(final NumericRange[] vlanIds) {
         this.vlanIds = vlanIds;
      }

      /**
       * Whether the port is in trunking mode. If you are using VST or EST,
       * trunkingMode will be true, and also set vlanId appropriately. Note: When
       * using PVLAN ports promiscuous port, trunkingMode will be true but there
       * will be no trunk_vlan_spec for the port. If we use false, then the host
       * treats the port like a normal port. Host will add this info into vnic's
       * DVFilterTag which is consumed later by PSA. In PSA, connee_info is needed
       * by DVFilter to update port permission for promiscous ports.
       *
       * @deprecated because of change in DVPortSetting this flag is no longer
       *             needed as one can simply look at vlanIds instead which will
       *             also tell the vlan specified on the port or whether its trunk
       *             or pvlan port.
       */
      @optional
      @versionClass(version5.class)
      @Deprecated
      public Boolean isTrunkingMode() {
         // Same pairing as with hostLocalPort. The field is a boxed Boolean, so getTrunkingMode is
         // the JavaBeans accessor and this is-form returns the same value. Either may return null,
         // and unboxing that into a boolean without a check throws NullPointerException.
         return this.trunkingMode;
      }

      /**
       * Whether the port is in trunking mode. If you are using VST or EST,
       * trunkingMode will be true, and also set vlanId appropriately. Note: When
       * using PVLAN ports promiscuous port, trunkingMode will be true but there
       * will be no trunk_vlan_spec for the port. If we use false, then the host
       * treats the port like a normal port. Host will add this info into vnic's
       * DVFilterTag which is consumed later by PSA. In PSA, connee_info is needed
       * by DVFilter to update port permission for promiscous ports.
       */
      @optional
      @versionClass(version5.class)
      public Boolean getTrunkingMode() {
         // Returns the same field as isTrunkingMode. Null means the value was not reported, which
         // is not the same as false.
         return this.trunkingMode;
      }

      /**
       * Whether the port is in trunking mode. If you are using VST or EST,
       * trunkingMode will be true, and also set vlanId appropriately. Note: When
       * using PVLAN ports promiscuous port, trunkingMode will be true but there
       * will be no trunk_vlan_spec for the port. If we use false, then the host
       * treats the port like a normal port. Host will add this info into vnic's
       * DVFilterTag which is consumed later by PSA. In PSA, connee_info is needed
       * by DVFilter to update port permission for promiscous ports.
       */
      @optional
      @versionClass(version5.class)
      public void setTrunkingMode(final Boolean trunkingMode) {
         this.trunkingMode = trunkingMode;
      }

      /**
       * MTU (bytes) currently in effect for the distributed virtual switch to
       * which the port belongs.
       *
       * @see DistributedVirtualSwitchConfigSpec.maxMtu
       */
      @optional
      @versionClass(version5.class)
      public Integer getMtu() {
         return this.mtu;
      }

      /**
       * MTU (bytes) currently in effect for the distributed virtual switch to
       * which the port belongs.
       *
       * @see DistributedVirtualSwitchConfigSpec.maxMtu
       */
      @optional
      @versionClass(version5.class)
      public void setMtu(final Integer mtu) {
         this.mtu = mtu;
      }

      /**
       * If known and discoverable, the port peer configured at the physical
       * fabric. E.g., for CDP the type would be switch. The port peer type can be
       * switch, if the port is connected to some physical switch. In the case when
       * the peer is a promiscuous port, we should probably also give the vm info.
       */
      @optional
      @versionClass(version5.class)
      public String getLinkPeer() {
         return this.linkPeer;
      }

      /**
       * If known and discoverable, the port peer configured at the physical
       * fabric. E.g., for CDP the type would be switch. The port peer type can be
       * switch, if the port is connected to some physical switch. In the case when
       * the peer is a promiscuous port, we should probably also give the vm info.
       */
      @optional
      @versionClass(version5.class)
      public void setLinkPeer(final String linkPeer) {
         this.linkPeer = linkPeer;
      }

      /**
       * The physical network adapter's MAC Address, if known.
       */
      @optional
      @versionClass(version5.class)
      public String getMacAddress() {
         return this.macAddress;
      }

      /**
       * The physical network adapter's MAC Address, if known.
       */
      @optional
      @versionClass(version5.class)
      public void setMacAddress(final String macAddress) {
         this.macAddress = macAddress;
      }

      /**
       * Current status detail of the port. This property contains status/error
       * information of the port that can be shown to the user. The property
       * statusDetail should be null if capped(exceeded limits, out of memory, etc)
       * or if port reservation fails.
       */
      @optional
      @versionClass(version6.class)
      public String getStatusDetail() {
         return this.statusDetail;
      }

      /**
       * Current status detail of the port. This property contains status/error
       * information of the port that can be shown to the user. The property
       * statusDetail should be null if capped(exceeded limits, out of memory, etc)
       * or if port reservation fails.
       */
      @optional
      @versionClass(version6.class)
      public void setStatusDetail(final String statusDetail) {
         this.statusDetail = statusDetail;
      }

      /**
       * Whether VMDirectPath Gen 2 on this port is currently active or not. A host
       * can be in VMDirectPath Gen 2 inactive state due to a number of different
       * reasons.
       */
      @optional
      @versionClass(version6.class)
      @Deprecated
      public Boolean isVmDirectPathGen2Active() {
         // Is-form for a boxed Boolean; getVmDirectPathGen2Active reads the same field. A null
         // result means not reported, and auto-unboxing it into a boolean throws
         // NullPointerException.
         return this.vmDirectPathGen2Active;
      }

      /**
       * Whether VMDirectPath Gen 2 on this port is currently active or not. A host
       * can be in VMDirectPath Gen 2 inactive state due to a number of different
       * reasons.
       */
      @optional
      @versionClass(version6.class)
      public Boolean getVmDirectPathGen2Active() {
         // Bean accessor for the boxed field. It can return null, unlike isLinkUp and isBlocked,
         // whose fields are primitive.
         return this.vmDirectPathGen2Active;
      }

      /**
       * Whether VMDirectPath Gen 2 on this port is currently active or not. A host
       * can be in VMDirectPath Gen 2 inactive state due to a number of different
       * reasons.
       */
      @optional
      @versionClass(version6.class)
      public void setVmDirectPathGen2Active(final Boolean vmDirectPathGen2Active) {
         this.vmDirectPathGen2Active = vmDirectPathGen2Active;
      }

      /**
       * Reasons for being in inactive VMDirectPath Gen 2 state where the reason is
       * related to the host networking configuration. Null elements are ignored.
       *
       * @see VmDirectPathGen2InactiveReasonNetwork
       */
      @map
      @optional
      @versionClass(version6.class)
      public String[] getVmDirectPathGen2InactiveReasonNetwork() {
         return this.vmDirectPathGen2InactiveReasonNetwork;
      }

      /**
       * Reasons for being in inactive VMDirectPath Gen 2 state where the reason is
       * related to the host networking configuration. Null elements are ignored.
       *
       * @see VmDirectPathGen2InactiveReasonNetwork
       */
      @map
      @optional
      @versionClass(version6.class)
      public void setVmDirectPathGen2InactiveReasonNetwork(final String[] vmDirectPathGen2InactiveReasonNetwork) {
         this.vmDirectPathGen2InactiveReasonNetwork = vmDirectPathGen2InactiveReasonNetwork;
      }

      /**
       * Reasons for being in inactive VMDirectPath Gen 2 state where the reason is
       * something not covered by other inactive elements.
       *
       * @see VmDirectPathGen2InactiveReasonOther Null elements are ignored.
       */
      @map
      @optional
      @versionClass(version6.class)
      public String[] getVmDirectPathGen2InactiveReasonOther() {
         return this.vmDirectPathGen2InactiveReasonOther;
      }

      /**
       * Reasons for being in inactive VMDirectPath Gen 2 state where the reason is
       * something not covered by other inactive elements.
       *
       * @see VmDirectPathGen2InactiveReasonOther Null elements are ignored.
       */
      @map
      @optional
      @versionClass(version6.class)
      public void setVmDirectPathGen2InactiveReasonOther(final String[] vmDirectPathGen2InactiveReasonOther) {
         this.vmDirectPathGen2InactiveReasonOther = vmDirectPathGen2InactiveReasonOther;
      }

      /**
       * If host networking is in inactive VMDirectPath Gen 2 state but the reason
       * is unknown, this field can be checked for extended error information. If
       * this field is not populated, the reason behind the inactive state for the
       * host is unknown.
       */
      @optional
      @versionClass(version6.class)
      public String getVmDirectPathGen2InactiveReasonExtended() {
         return this.vmDirectPathGen2InactiveReasonExtended;
      }

      /**
       * If host networking is in inactive VMDirectPath Gen 2 state but the reason
       * is unknown, this field can be checked for extended error information. If
       * this field is not populated, the reason behind the inactive state for the
       * host is unknown.
       */
      @optional
      @versionClass(version6.class)
      public void setVmDirectPathGen2InactiveReasonExtended(final String vmDirectPathGen2InactiveReasonExtended) {
         this.vmDirectPathGen2InactiveReasonExtended = vmDirectPathGen2InactiveReasonExtended;
      }

      /** {@inheritDoc} */
      @Override
      public String toString() {
         // Every field here is a primitive, boxed value, String or array, so nothing is printed as
         // name and hash; the two String arrays still print as type and identity hash.
         final StringBuilder objString = new StringBuilder(480);
         objString.append("com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.RuntimeInfo");
         objString.append(":\n");
         objString.append("linkUp = ");
         objString.append(this.linkUp);
         objString.append(",\n");
         objString.append("blocked = ");
         objString.append(this.blocked);
         objString.append(",\n");
         objString.append("vlanIds = ");
         objString.append(this.vlanIds);
         objString.append(",\n");
         objString.append("trunkingMode = ");
         objString.append(this.trunkingMode);
         objString.append(",\n");
         objString.append("mtu = ");
         objString.append(this.mtu);
         objString.append(",\n");
         objString.append("linkPeer = ");
         objString.append(this.linkPeer);
         objString.append(",\n");
         objString.append("macAddress = ");
         objString.append(this.macAddress);
         objString.append(",\n");
         objString.append("statusDetail = ");
         objString.append(this.statusDetail);
         objString.append(",\n");
         objString.append("vmDirectPathGen2Active = ");
         objString.append(this.vmDirectPathGen2Active);
         objString.append(",\n");
         objString.append("vmDirectPathGen2InactiveReasonNetwork = ");
         objString.append(this.vmDirectPathGen2InactiveReasonNetwork);
         objString.append(",\n");
         objString.append("vmDirectPathGen2InactiveReasonOther = ");
         objString.append(this.vmDirectPathGen2InactiveReasonOther);
         objString.append(",\n");
         objString.append("vmDirectPathGen2InactiveReasonExtended = ");
         objString.append(this.vmDirectPathGen2InactiveReasonExtended);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The state of a port, including an aggregation of runtime information that
    * might be operationally interesting, aggregated statistics, and vendor
    * specific state.
    */
   @versionClass(version5.class)
   @wsdlName("DVPortState")
   @data
   @propertyOrder({
   "runtimeInfo",
   "stats",
   "vendorSpecificState",
   })
   public static class State extends DynamicDataImpl {
   // Runtime info, statistics and vendor state for one port; the enclosing port's state field
   // holds it and may be null.
   private static final long serialVersionUID = 1L;

      public RuntimeInfo runtimeInfo;
      public PortStatistics stats;
      // Same element type as VendorSpecificConfig.keyValue, but this array holds reported state
      // rather than configuration.
      public KeyedOpaqueBlob[] vendorSpecificState;

      /**
       * Default constructor for the State data object. 
       */
      public State() { }

      /**
       * Convenience constructor for the State data object.
       * 
       *     @param runtimeInfo
       *     @param stats
       *     @param vendorSpecificState
       */
      public State(
            final RuntimeInfo runtimeInfo,
            final PortStatistics stats,
            final KeyedOpaqueBlob[] vendorSpecificState) {
         this.runtimeInfo = runtimeInfo;
         this.stats = stats;
         this.vendorSpecificState = vendorSpecificState;
      }

      /**
       * Runtime information about the port.
       */
      @optional
      @versionClass(version5.class)
      public RuntimeInfo getRuntimeInfo() {
         return this.runtimeInfo;
      }

      /**
       * Runtime information about the port.
       */
      @optional
      @versionClass(version5.class)
      public void setRuntimeInfo(final RuntimeInfo runtimeInfo) {
         this.runtimeInfo = runtimeInfo;
      }

      /**
       * Port statistics, reflecting traffic since port creation.
       */
      @versionClass(version5.class)
      public PortStatistics getStats() {
         // Not marked @optional, unlike runtimeInfo and vendorSpecificState. The field can still
         // be null on an object built with the no-arg constructor.
         return this.stats;
      }

      /**
       * Port statistics, reflecting traffic since port creation.
       */
      @versionClass(version5.class)
      public void setStats(final PortStatistics stats) {
         this.stats = stats;
      }

      /**
       * Vendor specific state on the port.
       */
      @map
      @optional
      @versionClass(version5.class)
      public KeyedOpaqueBlob[] getVendorSpecificState() {
         return this.vendorSpecificState;
      }

      /**
       * Vendor specific state on the port.
       */
      @map
      @optional
      @versionClass(version5.class)
      public void setVendorSpecificState(final KeyedOpaqueBlob[] vendorSpecificState) {
         this.vendorSpecificState = vendorSpecificState;
      }

      /** {@inheritDoc} */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.State");
         objString.append(":\n");
         objString.append("runtimeInfo = ");
         if (this.runtimeInfo == null) {
            objString.append("null");
         } else {
            objString.append(this.runtimeInfo.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.runtimeInfo.hashCode()));
         }
         objString.append(",\n");
         objString.append("stats = ");
         if (this.stats == null) {
            objString.append("null");
         } else {
            objString.append(this.stats.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.stats.hashCode()));
         }
         objString.append(",\n");
         objString.append("vendorSpecificState = ");
         // The array is appended as type and identity hash, not its entries, while runtimeInfo and
         // stats above are printed as class name and hash.
         objString.append(this.vendorSpecificState);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The unique identification number of the port in the overall manager
    * platform. The key identifies this port within the manager service, and is
    * stored consistently across reboots and in HA / FT environments to provide
    * stable handles to the port.
    */
   @versionClass(version5.class)
   public String getKey() {
      // Stored as a String; the documentation calls it a number, but no numeric format is checked
      // here.
      return this.key;
   }

   /**
    * The unique identification number of the port in the overall manager
    * platform. The key identifies this port within the manager service, and is
    * stored consistently across reboots and in HA / FT environments to provide
    * stable handles to the port.
    */
   @versionClass(version5.class)
   public void setKey(final String key) {
      this.key = key;
   }

   /**
    * Configuration information for the port.
    */
   @versionClass(version5.class)
   public ConfigInfo getConfig() {
      return this.config;
   }

   /**
    * Configuration information for the port.
    */
   @versionClass(version5.class)
   public void setConfig(final ConfigInfo config) {
      this.config = config;
   }

   /**
    * Unique identification for the distributed switch, corresponds to the UUID
    * of the DVSConfigInfo distributed virtual switch's data object.
    *
    * @see DVSConfigInfo.uuid
    */
   @versionClass(version5.class)
   public String getDvsUuid() {
      return this.dvsUuid;
   }

   /**
    * Unique identification for the distributed switch, corresponds to the UUID
    * of the DVSConfigInfo distributed virtual switch's data object.
    *
    * @see DVSConfigInfo.uuid
    */
   @versionClass(version5.class)
   public void setDvsUuid(final String dvsUuid) {
      this.dvsUuid = dvsUuid;
   }

   /**
    * Unique identification for the distributed virtual port group, corresponds
    * to the key of the DistributedVirtualPortgroupInfo distributed virtual
    * portgroup's data object.
    *
    * @see DistributedVirtualPortgroupInfo.portgroupKey
    */
   @optional
   @versionClass(version5.class)
   public String getPortgroupKey() {
      // Optional, so a port may report no portgroup key at all; callers must allow for null.
      return this.portgroupKey;
   }

   /**
    * Unique identification for the distributed virtual port group, corresponds
    * to the key of the DistributedVirtualPortgroupInfo distributed virtual
    * portgroup's data object.
    *
    * @see DistributedVirtualPortgroupInfo.portgroupKey
    */
   @optional
   @versionClass(version5.class)
   public void setPortgroupKey(final String portgroupKey) {
      this.portgroupKey = portgroupKey;
   }

   /**
    * If the connectee type is {@code netStackInstance} then this property is
    * the host that is running the proxy service.
    *
    * @see DvsProxySwitchConfig
    * @see vim.host.NetStackInstance
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getProxyHost() {
      // Per the documentation, meaningful only when the connectee type is netStackInstance; for
      // other ports expect null.
      return this.proxyHost;
   }

   /**
    * If the connectee type is {@code netStackInstance} then this property is
    * the host that is running the proxy service.
    *
    * @see DvsProxySwitchConfig
    * @see vim.host.NetStackInstance
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version5.class)
   public void setProxyHost(final ManagedObjectReference proxyHost) {
      this.proxyHost = proxyHost;
   }

   /**
    * If the port is connected, the entity to which we are connecting.
    */
   @optional
   @versionClass(version5.class)
   public PortConnectee getConnectee() {
      // Per the documentation, set only when the port is connected; otherwise expect null.
      return this.connectee;
   }

   /**
    * If the port is connected, the entity to which we are connecting.
    */
   @optional
   @versionClass(version5.class)
   public void setConnectee(final PortConnectee connectee) {
      this.connectee = connectee;
   }

   /**
    * Whether there has ever been a forwarding conflict on this port. If there
    * has ever been a conflict, the key to that port's conflict will appear in
    * the {@code conflictPortKey} datum.
    */
   @versionClass(version5.class)
   public boolean isConflict() {
      // Primitive, so it is false unless set and is never null, unlike the optional boxed fields
      // of this class. Per the documentation, conflictPortKey carries a value only when this is
      // true.
      return this.conflict;
   }

   /**
    * Whether there has ever been a forwarding conflict on this port. If there
    * has ever been a conflict, the key to that port's conflict will appear in
    * the {@code conflictPortKey} datum.
    */
   @versionClass(version5.class)
   public void setConflict(final boolean conflict) {
      this.conflict = conflict;
   }

   /**
    * Key of the {@link DistributedVirtualPort} which contends with this one.
    */
   @optional
   @versionClass(version5.class)
   public String getConflictPortKey() {
      // Per the documentation, carries a port key only after a conflict has occurred; otherwise it
      // may be null.
      return this.conflictPortKey;
   }

   /**
    * Key of the {@link DistributedVirtualPort} which contends with this one.
    */
   @optional
   @versionClass(version5.class)
   public void setConflictPortKey(final String conflictPortKey) {
      this.conflictPortKey = conflictPortKey;
   }

   /**
    * Runtime and statistical information for the port.
    */
   @optional
   @versionClass(version5.class)
   public State getState() {
      // May return null: the field is optional and is never filled by the no-arg constructor.
      return this.state;
   }

   /**
    * Runtime and statistical information for the port.
    */
   @optional
   @versionClass(version5.class)
   public void setState(final State state) {
      this.state = state;
   }

   /**
    * Generated number for this current connection of the port, changes on each
    * connection of the port.
    */
   @optional
   @versionClass(version5.class)
   public Integer getConnectionCookie() {
      return this.connectionCookie;
   }

   /**
    * Generated number for this current connection of the port, changes on each
    * connection of the port.
    */
   @optional
   @versionClass(version5.class)
   public void setConnectionCookie(final Integer connectionCookie) {
      this.connectionCookie = connectionCookie;
   }

   /**
    * The status of this port most recently changed at the given time.
    */
   @versionClass(version5.class)
   public Calendar getLastStatusChange() {
      return this.lastStatusChange;
   }

   /**
    * The status of this port most recently changed at the given time.
    */
   @versionClass(version5.class)
   public void setLastStatusChange(final Calendar lastStatusChange) {
      this.lastStatusChange = lastStatusChange;
   }

   /**
    * This flag indicates that the port uses the host local port feature.
    *
    * @deprecated the property hostLocalPort has been deprecated.
    */
   @optional
   @versionClass(version8.class)
   @Deprecated
   public Boolean isHostLocalPort() {
      // hostLocalPort is a boxed Boolean, and JavaBeans only treats an is-prefixed getter as the
      // accessor of a primitive boolean. getHostLocalPort is therefore the bean accessor, and this
      // is-form sits beside it. Both return the same field, and both return null when the field
      // was never set.
      return this.hostLocalPort;
   }

   /**
    * This flag indicates that the port uses the host local port feature.
    */
   @optional
   @versionClass(version8.class)
   public Boolean getHostLocalPort() {
      return this.hostLocalPort;
   }

   /**
    * This flag indicates that the port uses the host local port feature.
    */
   @optional
   @versionClass(version8.class)
   public void setHostLocalPort(final Boolean hostLocalPort) {
      this.hostLocalPort = hostLocalPort;
   }

   /** {@inheritDoc} */
   @Override
   public String toString() {
      // Starting capacity only. Nested objects are printed as name and hash, so the whole port's
      // text stays one level deep however much configuration it carries.
      final StringBuilder objString = new StringBuilder(480);
      objString.append("com.vmware.vim.binding.vim.dvs.DistributedVirtualPort");
      objString.append(":\n");
      objString.append("key = ");
      objString.append(this.key);
      objString.append(",\n");
      objString.append("config = ");
      // The config is printed as class name and hash; its own fields appear only through
      // ConfigInfo.toString.
      if (this.config == null) {
         objString.append("null");
      } else {
         objString.append(this.config.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.config.hashCode()));
      }
      objString.append(",\n");
      objString.append("dvsUuid = ");
      objString.append(this.dvsUuid);
      objString.append(",\n");
      objString.append("portgroupKey = ");
      objString.append(this.portgroupKey);
      objString.append(",\n");
      objString.append("proxyHost = ");
      if (this.proxyHost == null) {
         objString.append("null");
      } else {
         objString.append(this.proxyHost.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.proxyHost.hashCode()));
      }
      objString.append(",\n");
      objString.append("connectee = ");
      if (this.connectee == null) {
         objString.append("null");
      } else {
         objString.append(this.connectee.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.connectee.hashCode()));
      }
      objString.append(",\n");
      objString.append("conflict = ");
      objString.append(this.conflict);
      objString.append(",\n");
      objString.append("conflictPortKey = ");
      objString.append(this.conflictPortKey);
      objString.append(",\n");
      objString.append("state = ");
      if (this.state == null) {
         objString.append("null");
      } else {
         objString.append(this.state.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.state.hashCode()));
      }
      objString.append(",\n");
      objString.append("connectionCookie = ");
      objString.append(this.connectionCookie);
      objString.append(",\n");
      objString.append("lastStatusChange = ");
      // The Calendar is appended through its own toString, which lists the calendar's internal
      // fields rather than a formatted date. A null value prints "null".
      objString.append(this.lastStatusChange);
      objString.append(",\n");
      objString.append("hostLocalPort = ");
      objString.append(this.hostLocalPort);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
