/*
 * Models an iSCSI host bus adapter as plain mutable data. The top-level class keeps adapter-wide
 * values, references to separate objects for discovery, authentication, digest and IP settings and
 * capabilities, and arrays of send targets, static targets and advanced parameter values; the
 * static classes below are concrete subclasses of those nested types. Every class has the same
 * shape: private fields, a no-argument constructor, an all-argument constructor, and accessors
 * that read or assign one field directly, with no checks and no copying. Each toString writes a
 * fixed header and one "name = value" line per field, then appends the superclass text. Objects
 * are linked only by reference, and no method relies on another having been called first.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vim.option.OptionValueImpl;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.InternetScsiHba;
import com.vmware.vim.binding.vim.option.OptionDef;

/**
 * The iSCSI host bus adapter.
 */
public class InternetScsiHbaImpl extends InternetScsiHba {

   /**
    * When instances are serialized, Java compares this value with the one recorded in the stream.
    * Changing it makes data written earlier fail to read back with InvalidClassException. Leaving
    * it at 1 after editing the field list falls back on default field matching, where a field
    * missing from the stream comes back as null, false or zero.
    */
   private static final long serialVersionUID = 1L;

   //
   // Instance data
   //
   private boolean isSoftwareBased;
   /**
    * Optional flag held as a Boolean, so null stands for "not reported". The primitive
    * isSoftwareBased above can only be true or false, and it starts false when the no-argument
    * constructor is used.
    */
   private Boolean canBeDisabled;
   /**
    * toString appends this through its own toString. The capability and property objects that
    * follow are printed only as class name and hash.
    */
   private NetworkBindingSupportType networkBindingSupport;
   /**
    * For each topic, the capability object and the properties object after it are held
    * independently. Nothing in this class compares them, so a setting can be stored even where the
    * matching capability flag is false.
    */
   private DiscoveryCapabilities discoveryCapabilities;
   private DiscoveryProperties discoveryProperties;
   private AuthenticationCapabilities authenticationCapabilities;
   private AuthenticationProperties authenticationProperties;
   private DigestCapabilities digestCapabilities;
   private DigestProperties digestProperties;
   /**
    * Same pairing for IP: IPCapabilitiesImpl below carries settable flags, and IPPropertiesImpl
    * carries addresses, gateways and MTU. Either may be null when the no-argument constructor is
    * used and no setter has run.
    */
   private IPCapabilities ipCapabilities;
   private IPProperties ipProperties;
   /**
    * Option definitions, while advancedOptions holds the current values. No code here matches a
    * value's key against these definitions or looks for duplicate keys.
    */
   private OptionDef[] supportedAdvancedOptions;
   private ParamValue[] advancedOptions;
   /**
    * Stored as given. Neither the constructor nor setIScsiName checks its format, and null is
    * allowed.
    */
   private String iScsiName;
   private String iScsiAlias;
   /**
    * Configured targets as arrays. The value is null when never set, which differs from an empty
    * array, and toString shows the two differently: null versus an array type and hash.
    * TargetSetImpl below holds its own pair of target arrays with no link to these two.
    */
   private SendTarget[] configuredSendTarget;
   private StaticTarget[] configuredStaticTarget;
   /**
    * Speeds are stored as supplied, with no unit conversion or range check. Null means not
    * reported, and nothing compares currentSpeedMb with maxSpeedMb, so current may exceed max.
    */
   private Integer maxSpeedMb;
   private Integer currentSpeedMb;

   //
   // Default constructor
   //
   public InternetScsiHbaImpl() {
   }

   //
   // All-arg constructor, the first seven arguments go to the superclass
   //
   public InternetScsiHbaImpl(
      String key,
      String device,
      int bus,
      String pci,
      String status,
      String model,
      String driver,
      boolean isSoftwareBased,
      Boolean canBeDisabled,
      NetworkBindingSupportType networkBindingSupport,
      DiscoveryCapabilities discoveryCapabilities,
      DiscoveryProperties discoveryProperties,
      AuthenticationCapabilities authenticationCapabilities,
      AuthenticationProperties authenticationProperties,
      DigestCapabilities digestCapabilities,
      DigestProperties digestProperties,
      IPCapabilities ipCapabilities,
      IPProperties ipProperties,
      OptionDef [] supportedAdvancedOptions,
      ParamValue [] advancedOptions,
      String iScsiName,
      String iScsiAlias,
      SendTarget [] configuredSendTarget,
      StaticTarget [] configuredStaticTarget,
      Integer maxSpeedMb,
      Integer currentSpeedMb) {
      // The superclass constructor receives every argument, not only the first seven, and the
      // lines after it store the same values again in this class's private fields. Accessors here
      // read and write only those private fields. A later setter call therefore changes what these
      // getters return but does not update whatever the superclass kept from this call.
      super(key, device, bus, pci, status, model, driver, isSoftwareBased, canBeDisabled, networkBindingSupport, discoveryCapabilities, discoveryProperties, authenticationCapabilities, authenticationProperties, digestCapabilities, digestProperties, ipCapabilities, ipProperties, supportedAdvancedOptions, advancedOptions, iScsiName, iScsiAlias, configuredSendTarget, configuredStaticTarget, maxSpeedMb, currentSpeedMb);
      // Java requires the super call first, so these assignments run only after the superclass
      // constructor returns. If that constructor calls a getter overridden here, the getter sees
      // null or false instead of the argument.
      this.isSoftwareBased = isSoftwareBased;
      this.canBeDisabled = canBeDisabled;
      this.networkBindingSupport = networkBindingSupport;
      this.discoveryCapabilities = discoveryCapabilities;
      this.discoveryProperties = discoveryProperties;
      this.authenticationCapabilities = authenticationCapabilities;
      this.authenticationProperties = authenticationProperties;
      this.digestCapabilities = digestCapabilities;
      this.digestProperties = digestProperties;
      this.ipCapabilities = ipCapabilities;
      this.ipProperties = ipProperties;
      // Arrays are kept by reference, not copied. If a caller later changes an element of the
      // array it passed, getSupportedAdvancedOptions and toString report the change.
      this.supportedAdvancedOptions = supportedAdvancedOptions;
      this.advancedOptions = advancedOptions;
      this.iScsiName = iScsiName;
      this.iScsiAlias = iScsiAlias;
      this.configuredSendTarget = configuredSendTarget;
      this.configuredStaticTarget = configuredStaticTarget;
      this.maxSpeedMb = maxSpeedMb;
      this.currentSpeedMb = currentSpeedMb;
   }

   //
   // Accessors
   //

   /**
    * True if the iSCSI HBA is software-based, false if it is hardware-based.
    */
   public boolean isIsSoftwareBased() {
      // Backed by a primitive, so it never returns null. The no-argument constructor leaves it
      // false.
      return this.isSoftwareBased;
   }

   public void setIsSoftwareBased(boolean isSoftwareBased) {
      this.isSoftwareBased = isSoftwareBased;
   }

   /**
    * Whether this iSCSI HBA can be disabled. Optional property.
    */
   public Boolean isCanBeDisabled() {
      // Returns the Boolean field itself, which may be null. Using the result directly in an if
      // unboxes it and throws NullPointerException when the value was never reported;
      // Boolean.TRUE.equals on the result treats null as false instead.
      return this.canBeDisabled;
   }

   /**
    * Reads the same field as isCanBeDisabled, so callers using either naming style see one value.
    * A change to the field must keep both accessors in step.
    */
   public Boolean getCanBeDisabled() {
      return this.canBeDisabled;
   }

   /**
    * Accepts null, which returns the field to its not-reported state.
    */
   public void setCanBeDisabled(Boolean canBeDisabled) {
      this.canBeDisabled = canBeDisabled;
   }

   /**
    * The network binding support of this iSCSI HBA. Optional property.
    */
   public NetworkBindingSupportType getNetworkBindingSupport() {
      // Returns null when not reported; no default is substituted.
      return this.networkBindingSupport;
   }

   public void setNetworkBindingSupport(
      NetworkBindingSupportType networkBindingSupport
   ) {
      this.networkBindingSupport = networkBindingSupport;
   }

   /**
    * The discovery capabilities declare the supported discovery mechanisms in
    * this iSCSI HBA.
    */
   public DiscoveryCapabilities getDiscoveryCapabilities() {
      // Returns the stored object itself. Changes a caller makes through it are seen by this
      // adapter object and by any other holder of the same reference.
      return this.discoveryCapabilities;
   }

   public void setDiscoveryCapabilities(
      DiscoveryCapabilities discoveryCapabilities
   ) {
      // Stores the reference without copying. Passing the same object to two adapters makes them
      // share it, so a later edit through either one shows up in both.
      this.discoveryCapabilities = discoveryCapabilities;
   }

   /**
    * The discovery properties indicate the enable status of all supported
    * discovery mechanisms in this iSCSI HBA.
    */
   public DiscoveryProperties getDiscoveryProperties() {
      return this.discoveryProperties;
   }

   public void setDiscoveryProperties(
      DiscoveryProperties discoveryProperties
   ) {
      this.discoveryProperties = discoveryProperties;
   }

   /**
    * The authentication capabilities declare the supported authentication
    * mechanisms in this iSCSI HBA.
    */
   public AuthenticationCapabilities getAuthenticationCapabilities() {
      return this.authenticationCapabilities;
   }

   public void setAuthenticationCapabilities(
      AuthenticationCapabilities authenticationCapabilities
   ) {
      this.authenticationCapabilities = authenticationCapabilities;
   }

   /**
    * The authentication properties indicate the default authentication
    * settings of an iSCSI HBA.
    */
   public AuthenticationProperties getAuthenticationProperties() {
      return this.authenticationProperties;
   }

   public void setAuthenticationProperties(
      AuthenticationProperties authenticationProperties
   ) {
      this.authenticationProperties = authenticationProperties;
   }

   /**
    * The digest capabilities declare the supported digest mechanisms in this
    * iSCSI HBA.
    */
   public DigestCapabilities getDigestCapabilities() {
      return this.digestCapabilities;
   }

   public void setDigestCapabilities(
      DigestCapabilities digestCapabilities
   ) {
      this.digestCapabilities = digestCapabilities;
   }

   /**
    * The digest properties indicate the default digest settings of an iSCSI
    * HBA.
    */
   public DigestProperties getDigestProperties() {
      return this.digestProperties;
   }

   public void setDigestProperties(
      DigestProperties digestProperties
   ) {
      this.digestProperties = digestProperties;
   }

   /**
    * The IP capabilities declare the supported IP-related settings in this
    * iSCSI HBA.
    */
   public IPCapabilities getIpCapabilities() {
      return this.ipCapabilities;
   }

   public void setIpCapabilities(
      IPCapabilities ipCapabilities
   ) {
      this.ipCapabilities = ipCapabilities;
   }

   /**
    * The IP properties indicate the default IP related settings of an iSCSI
    * HBA.
    */
   public IPProperties getIpProperties() {
      return this.ipProperties;
   }

   public void setIpProperties(
      IPProperties ipProperties
   ) {
      this.ipProperties = ipProperties;
   }

   /**
    * Supported advanced options of this iSCSI HBA.
    */
   public OptionDef [] getSupportedAdvancedOptions() {
      // Returns the stored array itself, so writing into it alters this object's state without any
      // setter being called.
      return this.supportedAdvancedOptions;
   }

   public void setSupportedAdvancedOptions(
      OptionDef [] supportedAdvancedOptions
   ) {
      // Accepts both null and an empty array and keeps them as they are; they stay distinguishable
      // in getter results and in toString.
      this.supportedAdvancedOptions = supportedAdvancedOptions;
   }

   /**
    * Current advanced options of this iSCSI HBA.
    */
   public ParamValue [] getAdvancedOptions() {
      // Each element is a ParamValue. ParamValueImpl below adds an inherited flag on top of the
      // key and value it hands to its superclass.
      return this.advancedOptions;
   }

   public void setAdvancedOptions(
      ParamValue [] advancedOptions
   ) {
      this.advancedOptions = advancedOptions;
   }

   /**
    * The iSCSI name of this iSCSI HBA.
    */
   public String getIScsiName() {
      return this.iScsiName;
   }

   public void setIScsiName(
      String iScsiName
   ) {
      this.iScsiName = iScsiName;
   }

   /**
    * The iSCSI alias of this iSCSI HBA.
    */
   public String getIScsiAlias() {
      return this.iScsiAlias;
   }

   public void setIScsiAlias(
      String iScsiAlias
   ) {
      this.iScsiAlias = iScsiAlias;
   }

   /**
    * SendTarget iSCSI nodes configured on this iSCSI HBA.
    */
   public SendTarget [] getConfiguredSendTarget() {
      // Returns null when no send targets were ever set, so a caller looping over the result needs
      // a null check first; an empty array simply loops zero times.
      return this.configuredSendTarget;
   }

   public void setConfiguredSendTarget(
      SendTarget [] configuredSendTarget
   ) {
      this.configuredSendTarget = configuredSendTarget;
   }

   /**
    * StaticTarget iSCSI nodes configured on this iSCSI HBA.
    */
   public StaticTarget [] getConfiguredStaticTarget() {
      return this.configuredStaticTarget;
   }

   public void setConfiguredStaticTarget(
      StaticTarget [] configuredStaticTarget
   ) {
      this.configuredStaticTarget = configuredStaticTarget;
   }

   /**
    * Maximum speed of this HBA port.
    */
   public Integer getMaxSpeedMb() {
      // Unboxing a null result, for example in arithmetic or comparison with an int, throws
      // NullPointerException.
      return this.maxSpeedMb;
   }

   public void setMaxSpeedMb(
      Integer maxSpeedMb
   ) {
      this.maxSpeedMb = maxSpeedMb;
   }

   /**
    * Current link speed of this HBA port.
    */
   public Integer getCurrentSpeedMb() {
      return this.currentSpeedMb;
   }

   public void setCurrentSpeedMb(
      Integer currentSpeedMb
   ) {
      this.currentSpeedMb = currentSpeedMb;
   }


   /**
    * Builds a multi-line dump: a fixed header naming this class and a colon, then one "name =
    * value" line per field in declaration order, each ended by a comma and newline except the
    * last, then "inherited from " and the superclass text. For example, with isSoftwareBased true
    * and canBeDisabled unset, the lines after the header read "isSoftwareBased = true," and
    * "canBeDisabled = null,".
    */
   @Override
   public String toString() {
      // Only the starting capacity of the builder. Longer output makes the builder grow, so the
      // number affects allocation and never the text produced.
      int MAGIC_STR_LEN = 760;
      StringBuilder str = new StringBuilder(MAGIC_STR_LEN);
      // The header is a literal rather than getClass().getName(), so a subclass that does not
      // override toString still prints this class name.
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.InternetScsiHbaImpl");
      str.append(":\n");
      str.append("isSoftwareBased = ");
      str.append(this.isSoftwareBased);
      str.append(",\n");
      str.append("canBeDisabled = ");
      str.append(this.canBeDisabled);
      str.append(",\n");
      str.append("networkBindingSupport = ");
      str.append(this.networkBindingSupport);
      str.append(",\n");
      str.append("discoveryCapabilities = ");
      // The null test comes first because the else branch calls getClass() and hashCode() on the
      // field, and either call would throw NullPointerException for an unset value.
      if (this.discoveryCapabilities == null) {
         str.append("null");
      } else {
         // Prints only class name, "@" and hash in hex, the same form Object.toString uses,
         // instead of expanding the nested object. To see its fields, call toString on the object
         // itself.
         str.append(this.discoveryCapabilities.getClass().getName());
         str.append("@");
         // Integer.toHexString reads the hash as unsigned: a hash of 255 prints as ff, and a hash
         // of -1 prints as ffffffff. The suffix therefore depends on how the nested class computes
         // hashCode.
         str.append(Integer.toHexString(this.discoveryCapabilities.hashCode()));
      }
      str.append(",\n");
      str.append("discoveryProperties = ");
      if (this.discoveryProperties == null) {
         str.append("null");
      } else {
         str.append(this.discoveryProperties.getClass().getName());
         str.append("@");
         str.append(Integer.toHexString(this.discoveryProperties.hashCode()));
      }
      str.append(",\n");
      str.append("authenticationCapabilities = ");
      if (this.authenticationCapabilities == null) {
         str.append("null");
      } else {
         str.append(this.authenticationCapabilities.getClass().getName());
         str.append("@");
         str.append(Integer.toHexString(this.authenticationCapabilities.hashCode()));
      }
      str.append(",\n");
      str.append("authenticationProperties = ");
      if (this.authenticationProperties == null) {
         str.append("null");
      } else {
         str.append(this.authenticationProperties.getClass().getName());
         str.append("@");
         str.append(Integer.toHexString(this.authenticationProperties.hashCode()));
      }
      str.append(",\n");
      str.append("digestCapabilities = ");
      if (this.digestCapabilities == null) {
         str.append("null");
      } else {
         str.append(this.digestCapabilities.getClass().getName());
         str.append("@");
         str.append(Integer.toHexString(this.digestCapabilities.hashCode()));
      }
      str.append(",\n");
      str.append("digestProperties = ");
      if (this.digestProperties == null) {
         str.append("null");
      } else {
         str.append(this.digestProperties.getClass().getName());
         str.append("@");
         str.append(Integer.toHexString(this.digestProperties.hashCode()));
      }
      str.append(",\n");
      str.append("ipCapabilities = ");
      if (this.ipCapabilities == null) {
         str.append("null");
      } else {
         str.append(this.ipCapabilities.getClass().getName());
         str.append("@");
         str.append(Integer.toHexString(this.ipCapabilities.hashCode()));
      }
      str.append(",\n");
      str.append("ipProperties = ");
      if (this.ipProperties == null) {
         str.append("null");
      } else {
         str.append(this.ipProperties.getClass().getName());
         str.append("@");
         str.append(Integer.toHexString(this.ipProperties.hashCode()));
      }
      str.append(",\n");
      str.append("supportedAdvancedOptions = ");
      // Arrays pass through StringBuilder.append(Object), which prints the array's identity, not
      // its elements: for example "[Lcom.vmware.vim.binding.vim.option.OptionDef;@" followed by a
      // hex hash. A null array prints null.
      str.append(this.supportedAdvancedOptions);
      str.append(",\n");
      str.append("advancedOptions = ");
      str.append(this.advancedOptions);
      str.append(",\n");
      str.append("iScsiName = ");
      // A null name prints as null, which reads the same as a name whose text is those four
      // letters.
      str.append(this.iScsiName);
      str.append(",\n");
      str.append("iScsiAlias = ");
      str.append(this.iScsiAlias);
      str.append(",\n");
      str.append("configuredSendTarget = ");
      str.append(this.configuredSendTarget);
      str.append(",\n");
      str.append("configuredStaticTarget = ");
      str.append(this.configuredStaticTarget);
      str.append(",\n");
      str.append("maxSpeedMb = ");
      str.append(this.maxSpeedMb);
      str.append(",\n");
      str.append("currentSpeedMb = ");
      str.append(this.currentSpeedMb);
      // The last field ends with a bare newline instead of a comma, which closes the list before
      // the superclass section.
      str.append("\n");
      str.append("inherited from ");
      // Everything after "inherited from " is produced by the superclass, so the shape of that
      // part depends on that class alone.
      str.append(super.toString());
      return str.toString();
   }

/**
 * Set of targets.
 */
public static class TargetSetImpl extends TargetSet {

   /**
    * Each nested class declares its own version value, so editing one class's fields does not
    * touch the others' values.
    */
   private static final long serialVersionUID = 1L;

   //
   // Instance data
   //
   private StaticTarget [] staticTargets;
   /**
    * The two arrays are independent of each other and of the adapter's configured target arrays.
    * Nothing here copies between them or removes duplicates.
    */
   private SendTarget [] sendTargets;

   //
   // Default constructor
   //
   public TargetSetImpl() {
   }

   //
   // All-arg constructor, fully fill all properties
   //
   public TargetSetImpl(
      StaticTarget [] staticTargets,
      SendTarget [] sendTargets) {
      // Unlike the outer class and ParamValueImpl, this class passes no arguments to the base
      // constructor, so these two arrays exist only in this class's fields.
      super();
      // Both arrays are stored by reference and may be null.
      this.staticTargets = staticTargets;
      this.sendTargets = sendTargets;
   }

   //
   // Accessors
   //

   /**
    * Static targets.
    */
   public StaticTarget [] getStaticTargets() {
      // Returns the stored array without copying; the result is null when nothing was set.
      return this.staticTargets;
   }

   public void setStaticTargets(
      StaticTarget [] staticTargets
   ) {
      this.staticTargets = staticTargets;
   }

   /**
    * Send targets.
    */
   public SendTarget [] getSendTargets() {
      return this.sendTargets;
   }

   public void setSendTargets(
      SendTarget [] sendTargets
   ) {
      this.sendTargets = sendTargets;
   }


   @Override
   public String toString() {
      // The header literal below is 84 characters, already more than 80, so the builder grows on
      // its first append. Output is the same either way.
      int MAGIC_STR_LEN = 80;
      StringBuilder str = new StringBuilder(MAGIC_STR_LEN);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.InternetScsiHbaImpl.TargetSetImpl");
      str.append(":\n");
      str.append("staticTargets = ");
      // Arrays print as type and hash, so the target details themselves do not appear in this
      // text.
      str.append(this.staticTargets);
      str.append(",\n");
      str.append("sendTargets = ");
      str.append(this.sendTargets);
      str.append("\n");
      str.append("inherited from ");
      str.append(super.toString());
      return str.toString();
   }

}

/**
 * Parameters of a StaticTarget.
 */
public static class StaticTargetImpl extends StaticTarget {

   private static final long serialVersionUID = 1L;

   //
   // Instance data
   //
   private String address;
   /**
    * Held as an Integer so that null can mean no port was given. No range check runs, so any int,
    * including 0 or a negative number, is stored as is.
    */
   private Integer port;
   /**
    * Target name held exactly as passed, without validation.
    */
   private String iScsiName;
   /**
    * Per-target authentication and digest settings are objects separate from the adapter-level
    * ones. Nothing here fills them from the adapter's values when they are null.
    */
   private AuthenticationProperties authenticationProperties;
   private DigestProperties digestProperties;
   /**
    * Option definitions and current values for this target only, both arrays kept by reference.
    */
   private OptionDef [] supportedAdvancedOptions;
   private ParamValue [] advancedOptions;
   /**
    * Stored and printed as given; no code here parses it.
    */
   private String parent;

   //
   // Default constructor
   //
   public StaticTargetImpl() {
   }

   //
   // All-arg constructor, fully fill all properties
   //
   public StaticTargetImpl(
      String address,
      Integer port,
      String iScsiName,
      AuthenticationProperties authenticationProperties,
      DigestProperties digestProperties,
      OptionDef [] supportedAdvancedOptions,
      ParamValue [] advancedOptions,
      String parent) {
      // The base constructor gets nothing, so all eight values live only in the fields below.
      super();
      this.address = address;
      this.port = port;
      this.iScsiName = iScsiName;
      this.authenticationProperties = authenticationProperties;
      this.digestProperties = digestProperties;
      this.supportedAdvancedOptions = supportedAdvancedOptions;
      this.advancedOptions = advancedOptions;
      this.parent = parent;
   }

   //
   // Accessors
   //

   /**
    * The IPv4 address, IPv6 address or the host name of the iSCSI storage
    * system.
    */
   public String getAddress() {
      // A plain String with no parsing, so host names and addresses of either family are accepted
      // alike, as is null.
      return this.address;
   }

   public void setAddress(
      String address
   ) {
      this.address = address;
   }

   /**
    * The port number used to communicate with the iSCSI storage system.
    */
   public Integer getPort() {
      // May return null. Assigning it to an int without a check throws NullPointerException.
      return this.port;
   }

   public void setPort(
      Integer port
   ) {
      // Accepts null, which clears the port back to "not given".
      this.port = port;
   }

   /**
    * The IQN of the iSCSI storage system.
    */
   public String getIScsiName() {
      return this.iScsiName;
   }

   public void setIScsiName(
      String iScsiName
   ) {
      this.iScsiName = iScsiName;
   }

   /**
    * The authentication properties of this StaticTarget.
    */
   public AuthenticationProperties getAuthenticationProperties() {
      // Returns the shared object, not a copy.
      return this.authenticationProperties;
   }

   public void setAuthenticationProperties(
      AuthenticationProperties authenticationProperties
   ) {
      this.authenticationProperties = authenticationProperties;
   }

   /**
    * The digest properties of this StaticTarget.
    */
   public DigestProperties getDigestProperties() {
      return this.digestProperties;
   }

   public void setDigestProperties(
      DigestProperties digestProperties
   ) {
      this.digestProperties = digestProperties;
   }

   /**
    * Supported advanced options of this StaticTarget.
    */
   public OptionDef [] getSupportedAdvancedOptions() {
      return this.supportedAdvancedOptions;
   }

   public void setSupportedAdvancedOptions(
      OptionDef [] supportedAdvancedOptions
   ) {
      this.supportedAdvancedOptions = supportedAdvancedOptions;
   }

   /**
    * Current advanced options of this StaticTarget.
    */
   public ParamValue [] getAdvancedOptions() {
      return this.advancedOptions;
   }

   public void setAdvancedOptions(
      ParamValue [] advancedOptions
   ) {
      this.advancedOptions = advancedOptions;
   }

   /**
    * Where did this target came from?
    */
   public String getParent() {
      return this.parent;
   }

   public void setParent(
      String parent
   ) {
      this.parent = parent;
   }


   /**
    * Same layout as the outer toString: one line per field of this class, with the nested
    * authentication and digest objects shown only as class name and hash.
    */
   @Override
   public String toString() {
      // Initial builder size; the text produced does not depend on it.
      int MAGIC_STR_LEN = 320;
      StringBuilder str = new StringBuilder(MAGIC_STR_LEN);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.InternetScsiHbaImpl.StaticTargetImpl");
      str.append(":\n");
      str.append("address = ");
      str.append(this.address);
      str.append(",\n");
      str.append("port = ");
      // A null port prints as null. A set port prints its decimal value, so port 1234 gives "port
      // = 1234".
      str.append(this.port);
      str.append(",\n");
      str.append("iScsiName = ");
      str.append(this.iScsiName);
      str.append(",\n");
      str.append("authenticationProperties = ");
      // Guards the getClass() and hashCode() calls in the else branch against a null field.
      if (this.authenticationProperties == null) {
         str.append("null");
      } else {
         str.append(this.authenticationProperties.getClass().getName());
         str.append("@");
         str.append(Integer.toHexString(this.authenticationProperties.hashCode()));
      }
      str.append(",\n");
      str.append("digestProperties = ");
      if (this.digestProperties == null) {
         str.append("null");
      } else {
         str.append(this.digestProperties.getClass().getName());
         str.append("@");
         str.append(Integer.toHexString(this.digestProperties.hashCode()));
      }
      str.append(",\n");
      str.append("supportedAdvancedOptions = ");
      // The array is printed by identity, not by contents.
      str.append(this.supportedAdvancedOptions);
      str.append(",\n");
      str.append("advancedOptions = ");
      str.append(this.advancedOptions);
      str.append(",\n");
      str.append("parent = ");
      str.append(this.parent);
      str.append("\n");
      str.append("inherited from ");
      str.append(super.toString());
      return str.toString();
   }

}

/**
 * Parameters of a SendTarget.
 */
public static class SendTargetImpl extends SendTarget {

   private static final long serialVersionUID = 1L;

   //
   // Instance data
   //
   private String address;
   /**
    * Same fields as StaticTargetImpl except that there is no iScsiName, so the constructor takes
    * seven arguments and toString prints seven field lines.
    */
   private Integer port;
   private AuthenticationProperties authenticationProperties;
   private DigestProperties digestProperties;
   private OptionDef [] supportedAdvancedOptions;
   private ParamValue [] advancedOptions;
   private String parent;

   //
   // Default constructor
   //
   public SendTargetImpl() {
   }

   //
   // All-arg constructor, fully fill all properties
   //
   public SendTargetImpl(
      String address,
      Integer port,
      AuthenticationProperties authenticationProperties,
      DigestProperties digestProperties,
      OptionDef [] supportedAdvancedOptions,
      ParamValue [] advancedOptions,
      String parent) {
      // No values go to the base constructor; the fields below hold the only copy.
      super();
      this.address = address;
      this.port = port;
      this.authenticationProperties = authenticationProperties;
      this.digestProperties = digestProperties;
      this.supportedAdvancedOptions = supportedAdvancedOptions;
      this.advancedOptions = advancedOptions;
      this.parent = parent;
   }

   //
   // Accessors
   //

   /**
    * The IPv4 address, IPv6 address or the host name of this SendTarget.
    */
   public String getAddress() {
      // Returned exactly as stored; host names and addresses are not normalised here.
      return this.address;
   }

   public void setAddress(
      String address
   ) {
      this.address = address;
   }

   /**
    * The port number used to establish the connection to this SendTarget.
    */
   public Integer getPort() {
      // Null when not configured, so check before unboxing.
      return this.port;
   }

   public void setPort(
      Integer port
   ) {
      this.port = port;
   }

   /**
    * The authentication properties of this SendTarget.
    */
   public AuthenticationProperties getAuthenticationProperties() {
      // Returns the stored object, so edits made through it change this target.
      return this.authenticationProperties;
   }

   public void setAuthenticationProperties(
      AuthenticationProperties authenticationProperties
   ) {
      this.authenticationProperties = authenticationProperties;
   }

   /**
    * The digest properties of this SendTarget.
    */
   public DigestProperties getDigestProperties() {
      return this.digestProperties;
   }

   public void setDigestProperties(
      DigestProperties digestProperties
   ) {
      this.digestProperties = digestProperties;
   }

   /**
    * Supported advanced options of this SendTarget.
    */
   public OptionDef [] getSupportedAdvancedOptions() {
      return this.supportedAdvancedOptions;
   }

   public void setSupportedAdvancedOptions(
      OptionDef [] supportedAdvancedOptions
   ) {
      this.supportedAdvancedOptions = supportedAdvancedOptions;
   }

   /**
    * Current advanced options of this SendTarget.
    */
   public ParamValue [] getAdvancedOptions() {
      return this.advancedOptions;
   }

   public void setAdvancedOptions(
      ParamValue [] advancedOptions
   ) {
      this.advancedOptions = advancedOptions;
   }

   /**
    * Where did this target came from?
    */
   public String getParent() {
      return this.parent;
   }

   public void setParent(
      String parent
   ) {
      this.parent = parent;
   }


   /**
    * Prints address, port, the two nested objects as class name and hash, the two arrays by
    * identity, and parent, then the superclass text.
    */
   @Override
   public String toString() {
      // Initial capacity only; output is unaffected.
      int MAGIC_STR_LEN = 280;
      StringBuilder str = new StringBuilder(MAGIC_STR_LEN);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.InternetScsiHbaImpl.SendTargetImpl");
      str.append(":\n");
      str.append("address = ");
      str.append(this.address);
      str.append(",\n");
      str.append("port = ");
      str.append(this.port);
      str.append(",\n");
      str.append("authenticationProperties = ");
      // The null branch keeps the later getClass() and hashCode() calls from running on an unset
      // object.
      if (this.authenticationProperties == null) {
         str.append("null");
      } else {
         str.append(this.authenticationProperties.getClass().getName());
         str.append("@");
         str.append(Integer.toHexString(this.authenticationProperties.hashCode()));
      }
      str.append(",\n");
      str.append("digestProperties = ");
      if (this.digestProperties == null) {
         str.append("null");
      } else {
         str.append(this.digestProperties.getClass().getName());
         str.append("@");
         str.append(Integer.toHexString(this.digestProperties.hashCode()));
      }
      str.append(",\n");
      str.append("supportedAdvancedOptions = ");
      // Array identity, not contents, as in the outer class.
      str.append(this.supportedAdvancedOptions);
      str.append(",\n");
      str.append("advancedOptions = ");
      str.append(this.advancedOptions);
      str.append(",\n");
      str.append("parent = ");
      str.append(this.parent);
      str.append("\n");
      str.append("inherited from ");
      str.append(super.toString());
      return str.toString();
   }

}

/**
 * The IP configuration of this iSCSI HBA.
 */
public static class IPPropertiesImpl extends IPProperties {

   private static final long serialVersionUID = 1L;

   //
   // Instance data
   //
   private String mac;
   /**
    * IPv4 values are plain strings. Nothing here parses them or checks that address, mask and
    * gateway fit together.
    */
   private String address;
   /**
    * Primitive flag, false by default. Setting it true neither clears nor ignores the static IPv4
    * fields, which keep whatever values they hold.
    */
   private boolean dhcpConfigurationEnabled;
   private String subnetMask;
   private String defaultGateway;
   private String primaryDnsServerAddress;
   private String alternateDnsServerAddress;
   /**
    * IPv6 values are strings separate from the IPv4 ones, so either family may be null while the
    * other is set.
    */
   private String ipv6Address;
   private String ipv6SubnetMask;
   private String ipv6DefaultGateway;
   /**
    * The remaining settings are wrapper types so that null can mean not reported.
    */
   private Boolean arpRedirectEnabled;
   /**
    * No range check applies, and nothing ties mtu to jumboFramesEnabled, so any combination of the
    * two is stored without complaint.
    */
   private Integer mtu;
   private Boolean jumboFramesEnabled;

   //
   // Default constructor
   //
   public IPPropertiesImpl() {
   }

   //
   // All-arg constructor, fully fill all properties
   //
   public IPPropertiesImpl(
      String mac,
      String address,
      boolean dhcpConfigurationEnabled,
      String subnetMask,
      String defaultGateway,
      String primaryDnsServerAddress,
      String alternateDnsServerAddress,
      String ipv6Address,
      String ipv6SubnetMask,
      String ipv6DefaultGateway,
      Boolean arpRedirectEnabled,
      Integer mtu,
      Boolean jumboFramesEnabled) {
      // All thirteen values are kept only in this class; the base constructor receives none of
      // them.
      super();
      this.mac = mac;
      this.address = address;
      this.dhcpConfigurationEnabled = dhcpConfigurationEnabled;
      this.subnetMask = subnetMask;
      this.defaultGateway = defaultGateway;
      this.primaryDnsServerAddress = primaryDnsServerAddress;
      this.alternateDnsServerAddress = alternateDnsServerAddress;
      this.ipv6Address = ipv6Address;
      this.ipv6SubnetMask = ipv6SubnetMask;
      this.ipv6DefaultGateway = ipv6DefaultGateway;
      this.arpRedirectEnabled = arpRedirectEnabled;
      this.mtu = mtu;
      this.jumboFramesEnabled = jumboFramesEnabled;
   }

   //
   // Accessors
   //

   /**
    * The MAC address of the network adapter that is used by this iSCSI HBA.
    */
   public String getMac() {
      // Returned as stored; the MAC text is not normalised or checked.
      return this.mac;
   }

   public void setMac(
      String mac
   ) {
      // Stores the text as passed, including null.
      this.mac = mac;
   }

   /**
    * The IPv4 address of the iSCSI HBA.
    */
   public String getAddress() {
      return this.address;
   }

   public void setAddress(
      String address
   ) {
      this.address = address;
   }

   /**
    * If true, DHCP is used to configure IP.
    */
   public boolean isDhcpConfigurationEnabled() {
      // Never null, since the field is primitive.
      return this.dhcpConfigurationEnabled;
   }

   public void setDhcpConfigurationEnabled(
      boolean dhcpConfigurationEnabled
   ) {
      this.dhcpConfigurationEnabled = dhcpConfigurationEnabled;
   }

   /**
    * The subnet mask of the iSCSI HBA.
    */
   public String getSubnetMask() {
      return this.subnetMask;
   }

   public void setSubnetMask(
      String subnetMask
   ) {
      this.subnetMask = subnetMask;
   }

   /**
    * The default gateway for this iSCSI HBA.
    */
   public String getDefaultGateway() {
      return this.defaultGateway;
   }

   public void setDefaultGateway(
      String defaultGateway
   ) {
      this.defaultGateway = defaultGateway;
   }

   /**
    * Primary DNS server address.
    */
   public String getPrimaryDnsServerAddress() {
      return this.primaryDnsServerAddress;
   }

   public void setPrimaryDnsServerAddress(
      String primaryDnsServerAddress
   ) {
      this.primaryDnsServerAddress = primaryDnsServerAddress;
   }

   /**
    * Alternate DNS server address.
    */
   public String getAlternateDnsServerAddress() {
      return this.alternateDnsServerAddress;
   }

   public void setAlternateDnsServerAddress(
      String alternateDnsServerAddress
   ) {
      this.alternateDnsServerAddress = alternateDnsServerAddress;
   }

   /**
    * The IPv6 address of the iSCSI HBA.
    */
   public String getIpv6Address() {
      return this.ipv6Address;
   }

   public void setIpv6Address(
      String ipv6Address
   ) {
      this.ipv6Address = ipv6Address;
   }

   /**
    * The IPv6 subnet mask of the iSCSI HBA.
    */
   public String getIpv6SubnetMask() {
      return this.ipv6SubnetMask;
   }

   public void setIpv6SubnetMask(
      String ipv6SubnetMask
   ) {
      this.ipv6SubnetMask = ipv6SubnetMask;
   }

   /**
    * The IPv6 default gateway for this iSCSI HBA.
    */
   public String getIpv6DefaultGateway() {
      return this.ipv6DefaultGateway;
   }

   public void setIpv6DefaultGateway(
      String ipv6DefaultGateway
   ) {
      this.ipv6DefaultGateway = ipv6DefaultGateway;
   }

   /**
    * Whether or not ARP Redirect is enabled for this iSCSI HBA.
    */
   public Boolean isArpRedirectEnabled() {
      // Returns null when not reported, so using it directly in a condition can throw
      // NullPointerException.
      return this.arpRedirectEnabled;
   }

   /**
    * Reads the same field as isArpRedirectEnabled.
    */
   public Boolean getArpRedirectEnabled() {
      return this.arpRedirectEnabled;
   }

   public void setArpRedirectEnabled(
      Boolean arpRedirectEnabled
   ) {
      this.arpRedirectEnabled = arpRedirectEnabled;
   }

   /**
    * Maximum Transmission Unit (MTU) for this iSCSI HBA.
    */
   public Integer getMtu() {
      // Null when not reported; unboxing it without a check throws.
      return this.mtu;
   }

   public void setMtu(
      Integer mtu
   ) {
      this.mtu = mtu;
   }

   /**
    * Whether or not jumbo frames are enabled in the iSCSI HBA.
    */
   public Boolean isJumboFramesEnabled() {
      // Boolean result with the same null case as isArpRedirectEnabled.
      return this.jumboFramesEnabled;
   }

   /**
    * Same field as isJumboFramesEnabled, under the get-style name.
    */
   public Boolean getJumboFramesEnabled() {
      return this.jumboFramesEnabled;
   }

   public void setJumboFramesEnabled(
      Boolean jumboFramesEnabled
   ) {
      this.jumboFramesEnabled = jumboFramesEnabled;
   }


   /**
    * Every field here is a String, a primitive or a wrapper, so each prints its value directly;
    * unlike the outer class, this method has no class-name-and-hash branch.
    */
   @Override
   public String toString() {
      // Starting size of the builder; it grows as needed.
      int MAGIC_STR_LEN = 520;
      StringBuilder str = new StringBuilder(MAGIC_STR_LEN);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.InternetScsiHbaImpl.IPPropertiesImpl");
      str.append(":\n");
      str.append("mac = ");
      str.append(this.mac);
      str.append(",\n");
      str.append("address = ");
      str.append(this.address);
      str.append(",\n");
      str.append("dhcpConfigurationEnabled = ");
      // A primitive boolean prints true or false, never null.
      str.append(this.dhcpConfigurationEnabled);
      str.append(",\n");
      str.append("subnetMask = ");
      str.append(this.subnetMask);
      str.append(",\n");
      str.append("defaultGateway = ");
      str.append(this.defaultGateway);
      str.append(",\n");
      str.append("primaryDnsServerAddress = ");
      str.append(this.primaryDnsServerAddress);
      str.append(",\n");
      str.append("alternateDnsServerAddress = ");
      str.append(this.alternateDnsServerAddress);
      str.append(",\n");
      str.append("ipv6Address = ");
      str.append(this.ipv6Address);
      str.append(",\n");
      str.append("ipv6SubnetMask = ");
      str.append(this.ipv6SubnetMask);
      str.append(",\n");
      str.append("ipv6DefaultGateway = ");
      str.append(this.ipv6DefaultGateway);
      str.append(",\n");
      str.append("arpRedirectEnabled = ");
      // A wrapper prints null when unset.
      str.append(this.arpRedirectEnabled);
      str.append(",\n");
      str.append("mtu = ");
      str.append(this.mtu);
      str.append(",\n");
      str.append("jumboFramesEnabled = ");
      str.append(this.jumboFramesEnabled);
      str.append("\n");
      str.append("inherited from ");
      str.append(super.toString());
      return str.toString();
   }

}

/**
 * The capabilities of network configuration settings that are supported in
 * this iSCSI HBA.
 */
public static class IPCapabilitiesImpl extends IPCapabilities {

   private static final long serialVersionUID = 1L;

   //
   // Instance data
   //
   private boolean addressSettable;
   /**
    * The first six flags are primitive, so they are always true or false and default to false. The
    * last five are Boolean and may be null.
    */
   private boolean ipConfigurationMethodSettable;
   private boolean subnetMaskSettable;
   private boolean defaultGatewaySettable;
   private boolean primaryDnsServerAddressSettable;
   private boolean alternateDnsServerAddressSettable;
   /**
    * For each Boolean capability from here on, null means the adapter did not report it. Callers
    * that want null treated as false must do that themselves.
    */
   private Boolean ipv6Supported;
   private Boolean arpRedirectSettable;
   private Boolean mtuSettable;
   private Boolean hostNameAsTargetAddress;
   private Boolean nameAliasSettable;

   //
   // Default constructor
   //
   public IPCapabilitiesImpl() {
   }

   //
   // All-arg constructor, fully fill all properties
   //
   public IPCapabilitiesImpl(
      boolean addressSettable,
      boolean ipConfigurationMethodSettable,
      boolean subnetMaskSettable,
      boolean defaultGatewaySettable,
      boolean primaryDnsServerAddressSettable,
      boolean alternateDnsServerAddressSettable,
      Boolean ipv6Supported,
      Boolean arpRedirectSettable,
      Boolean mtuSettable,
      Boolean hostNameAsTargetAddress,
      Boolean nameAliasSettable) {
      // The base constructor gets no values.
      super();
      this.addressSettable = addressSettable;
      this.ipConfigurationMethodSettable = ipConfigurationMethodSettable;
      this.subnetMaskSettable = subnetMaskSettable;
      this.defaultGatewaySettable = defaultGatewaySettable;
      this.primaryDnsServerAddressSettable = primaryDnsServerAddressSettable;
      this.alternateDnsServerAddressSettable = alternateDnsServerAddressSettable;
      this.ipv6Supported = ipv6Supported;
      this.arpRedirectSettable = arpRedirectSettable;
      this.mtuSettable = mtuSettable;
      this.hostNameAsTargetAddress = hostNameAsTargetAddress;
      this.nameAliasSettable = nameAliasSettable;
   }

   //
   // Accessors
   //

   /**
    * Is the address of IP settable or not?
    */
   public boolean isAddressSettable() {
      // Never null; the value is false unless it was set.
      return this.addressSettable;
   }

   public void setAddressSettable(
      boolean addressSettable
   ) {
      this.addressSettable = addressSettable;
   }

   /**
    * Is the IP configuration method settable or not?
    */
   public boolean isIpConfigurationMethodSettable() {
      return this.ipConfigurationMethodSettable;
   }

   public void setIpConfigurationMethodSettable(
      boolean ipConfigurationMethodSettable
   ) {
      this.ipConfigurationMethodSettable = ipConfigurationMethodSettable;
   }

   /**
    * Is the subnet mask of IP settable or not?
    */
   public boolean isSubnetMaskSettable() {
      return this.subnetMaskSettable;
   }

   public void setSubnetMaskSettable(
      boolean subnetMaskSettable
   ) {
      this.subnetMaskSettable = subnetMaskSettable;
   }

   /**
    * Is the default gateway of IP settable or not?
    */
   public boolean isDefaultGatewaySettable() {
      return this.defaultGatewaySettable;
   }

   public void setDefaultGatewaySettable(
      boolean defaultGatewaySettable
   ) {
      this.defaultGatewaySettable = defaultGatewaySettable;
   }

   /**
    * Is the primary DNS server address settable or not?
    */
   public boolean isPrimaryDnsServerAddressSettable() {
      return this.primaryDnsServerAddressSettable;
   }

   public void setPrimaryDnsServerAddressSettable(
      boolean primaryDnsServerAddressSettable
   ) {
      this.primaryDnsServerAddressSettable = primaryDnsServerAddressSettable;
   }

   /**
    * Is the alternate DNS server address settable or not?
    */
   public boolean isAlternateDnsServerAddressSettable() {
      return this.alternateDnsServerAddressSettable;
   }

   public void setAlternateDnsServerAddressSettable(
      boolean alternateDnsServerAddressSettable
   ) {
      this.alternateDnsServerAddressSettable = alternateDnsServerAddressSettable;
   }

   /**
    * Does the iSCSI HBA support IPv6 parameters?
    */
   public Boolean isIpv6Supported() {
      // Returns the Boolean as stored. A null result unboxed in a condition throws
      // NullPointerException.
      return this.ipv6Supported;
   }

   /**
    * Same field as isIpv6Supported.
    */
   public Boolean getIpv6Supported() {
      return this.ipv6Supported;
   }

   public void setIpv6Supported(
      Boolean ipv6Supported
   ) {
      this.ipv6Supported = ipv6Supported;
   }

   /**
    * Is ARP redirect settable or not?
    */
   public Boolean isArpRedirectSettable() {
      return this.arpRedirectSettable;
   }

   public Boolean getArpRedirectSettable() {
      return this.arpRedirectSettable;
   }

   public void setArpRedirectSettable(
      Boolean arpRedirectSettable
   ) {
      this.arpRedirectSettable = arpRedirectSettable;
   }

   /**
    * Is MTU settable or not?
    */
   public Boolean isMtuSettable() {
      return this.mtuSettable;
   }

   public Boolean getMtuSettable() {
      return this.mtuSettable;
   }

   public void setMtuSettable(
      Boolean mtuSettable
   ) {
      this.mtuSettable = mtuSettable;
   }

   /**
    * Does the iSCSI HBA support a host name as target address or not?
    */
   public Boolean isHostNameAsTargetAddress() {
      return this.hostNameAsTargetAddress;
   }

   public Boolean getHostNameAsTargetAddress() {
      return this.hostNameAsTargetAddress;
   }

   public void setHostNameAsTargetAddress(
      Boolean hostNameAsTargetAddress
   ) {
      this.hostNameAsTargetAddress = hostNameAsTargetAddress;
   }

   /**
    * Does the iSCSI HBA support setting the name alias or not?
    */
   public Boolean isNameAliasSettable() {
      return this.nameAliasSettable;
   }

   public Boolean getNameAliasSettable() {
      return this.nameAliasSettable;
   }

   public void setNameAliasSettable(
      Boolean nameAliasSettable
   ) {
      this.nameAliasSettable = nameAliasSettable;
   }


   /**
    * Lists all eleven flags in declaration order. Primitive flags print true or false; Boolean
    * flags may print null.
    */
   @Override
   public String toString() {
      // Initial builder size only.
      int MAGIC_STR_LEN = 440;
      StringBuilder str = new StringBuilder(MAGIC_STR_LEN);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.InternetScsiHbaImpl.IPCapabilitiesImpl");
      str.append(":\n");
      str.append("addressSettable = ");
      str.append(this.addressSettable);
      str.append(",\n");
      str.append("ipConfigurationMethodSettable = ");
      str.append(this.ipConfigurationMethodSettable);
      str.append(",\n");
      str.append("subnetMaskSettable = ");
      str.append(this.subnetMaskSettable);
      str.append(",\n");
      str.append("defaultGatewaySettable = ");
      str.append(this.defaultGatewaySettable);
      str.append(",\n");
      str.append("primaryDnsServerAddressSettable = ");
      str.append(this.primaryDnsServerAddressSettable);
      str.append(",\n");
      str.append("alternateDnsServerAddressSettable = ");
      str.append(this.alternateDnsServerAddressSettable);
      str.append(",\n");
      str.append("ipv6Supported = ");
      str.append(this.ipv6Supported);
      str.append(",\n");
      str.append("arpRedirectSettable = ");
      str.append(this.arpRedirectSettable);
      str.append(",\n");
      str.append("mtuSettable = ");
      str.append(this.mtuSettable);
      str.append(",\n");
      str.append("hostNameAsTargetAddress = ");
      str.append(this.hostNameAsTargetAddress);
      str.append(",\n");
      str.append("nameAliasSettable = ");
      str.append(this.nameAliasSettable);
      str.append("\n");
      str.append("inherited from ");
      str.append(super.toString());
      return str.toString();
   }

}

/**
 * The digest configuration of this iSCSI HBA, covering the header digest and
 * data digest settings.
 */
public static class DigestPropertiesImpl extends DigestProperties {

   private static final long serialVersionUID = 1L;

   //
   // Instance data
   //
   private String headerDigestType;
   /**
    * Each digest has a type string and an inherited flag, stored independently: a type may be
    * present while inherited is true. No code here looks up a parent's value.
    */
   private Boolean headerDigestInherited;
   private String dataDigestType;
   private Boolean dataDigestInherited;

   //
   // Default constructor
   //
   public DigestPropertiesImpl() {
   }

   //
   // All-arg constructor, fully fill all properties
   //
   public DigestPropertiesImpl(
      String headerDigestType,
      Boolean headerDigestInherited,
      String dataDigestType,
      Boolean dataDigestInherited) {
      super();
      // The base constructor receives nothing.
      this.headerDigestType = headerDigestType;
      this.headerDigestInherited = headerDigestInherited;
      this.dataDigestType = dataDigestType;
      this.dataDigestInherited = dataDigestInherited;
   }

   //
   // Accessors
   //

   /**
    * The header digest type.
    */
   public String getHeaderDigestType() {
      // Returned as stored; no list of accepted type strings is checked here.
      return this.headerDigestType;
   }

   public void setHeaderDigestType(
      String headerDigestType
   ) {
      this.headerDigestType = headerDigestType;
   }

   /**
    * If true, the header digest is inherited from the parent.
    */
   public Boolean isHeaderDigestInherited() {
      // May be null, and unboxing a null result throws NullPointerException.
      return this.headerDigestInherited;
   }

   /**
    * Reads the same field as isHeaderDigestInherited.
    */
   public Boolean getHeaderDigestInherited() {
      return this.headerDigestInherited;
   }

   public void setHeaderDigestInherited(
      Boolean headerDigestInherited
   ) {
      this.headerDigestInherited = headerDigestInherited;
   }

   /**
    * The data digest type.
    */
   public String getDataDigestType() {
      return this.dataDigestType;
   }

   public void setDataDigestType(
      String dataDigestType
   ) {
      this.dataDigestType = dataDigestType;
   }

   /**
    * If true, the data digest is inherited from the parent.
    */
   public Boolean isDataDigestInherited() {
      return this.dataDigestInherited;
   }

   public Boolean getDataDigestInherited() {
      return this.dataDigestInherited;
   }

   public void setDataDigestInherited(
      Boolean dataDigestInherited
   ) {
      this.dataDigestInherited = dataDigestInherited;
   }


   /**
    * Prints four lines, one per field, then the superclass text.
    */
   @Override
   public String toString() {
      // Builder size hint; the result is the same for any value.
      int MAGIC_STR_LEN = 160;
      StringBuilder str = new StringBuilder(MAGIC_STR_LEN);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.InternetScsiHbaImpl.DigestPropertiesImpl");
      str.append(":\n");
      str.append("headerDigestType = ");
      str.append(this.headerDigestType);
      str.append(",\n");
      str.append("headerDigestInherited = ");
      str.append(this.headerDigestInherited);
      str.append(",\n");
      str.append("dataDigestType = ");
      str.append(this.dataDigestType);
      str.append(",\n");
      str.append("dataDigestInherited = ");
      str.append(this.dataDigestInherited);
      str.append("\n");
      str.append("inherited from ");
      str.append(super.toString());
      return str.toString();
   }

}

/**
 * The digest capabilities of this iSCSI HBA.
 */
public static class DigestCapabilitiesImpl extends DigestCapabilities {

   private static final long serialVersionUID = 1L;

   //
   // Instance data
   //
   private Boolean headerDigestSettable;
   /**
    * All four flags are Boolean, so any of them may be null when not reported, unlike the
    * primitive flags in DiscoveryCapabilitiesImpl.
    */
   private Boolean dataDigestSettable;
   private Boolean targetHeaderDigestSettable;
   private Boolean targetDataDigestSettable;

   //
   // Default constructor
   //
   public DigestCapabilitiesImpl() {
   }

   //
   // All-arg constructor, fully fill all properties
   //
   public DigestCapabilitiesImpl(
      Boolean headerDigestSettable,
      Boolean dataDigestSettable,
      Boolean targetHeaderDigestSettable,
      Boolean targetDataDigestSettable) {
      // Nothing is passed to the base constructor.
      super();
      this.headerDigestSettable = headerDigestSettable;
      this.dataDigestSettable = dataDigestSettable;
      this.targetHeaderDigestSettable = targetHeaderDigestSettable;
      this.targetDataDigestSettable = targetDataDigestSettable;
   }

   //
   // Accessors
   //

   /**
    * Is the header digest settable or not?
    */
   public Boolean isHeaderDigestSettable() {
      // Returns null when unreported; check before using it in a condition.
      return this.headerDigestSettable;
   }

   /**
    * Same field as isHeaderDigestSettable.
    */
   public Boolean getHeaderDigestSettable() {
      return this.headerDigestSettable;
   }

   public void setHeaderDigestSettable(
      Boolean headerDigestSettable
   ) {
      this.headerDigestSettable = headerDigestSettable;
   }

   /**
    * Is the data digest settable or not?
    */
   public Boolean isDataDigestSettable() {
      return this.dataDigestSettable;
   }

   public Boolean getDataDigestSettable() {
      return this.dataDigestSettable;
   }

   public void setDataDigestSettable(
      Boolean dataDigestSettable
   ) {
      this.dataDigestSettable = dataDigestSettable;
   }

   /**
    * Is the header digest for target settable or not?
    */
   public Boolean isTargetHeaderDigestSettable() {
      return this.targetHeaderDigestSettable;
   }

   public Boolean getTargetHeaderDigestSettable() {
      return this.targetHeaderDigestSettable;
   }

   public void setTargetHeaderDigestSettable(
      Boolean targetHeaderDigestSettable
   ) {
      this.targetHeaderDigestSettable = targetHeaderDigestSettable;
   }

   /**
    * Is the data digest for target settable or not?
    */
   public Boolean isTargetDataDigestSettable() {
      return this.targetDataDigestSettable;
   }

   public Boolean getTargetDataDigestSettable() {
      return this.targetDataDigestSettable;
   }

   public void setTargetDataDigestSettable(
      Boolean targetDataDigestSettable
   ) {
      this.targetDataDigestSettable = targetDataDigestSettable;
   }


   /**
    * Prints each wrapper flag; unset ones show null.
    */
   @Override
   public String toString() {
      int MAGIC_STR_LEN = 160;
      StringBuilder str = new StringBuilder(MAGIC_STR_LEN);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.InternetScsiHbaImpl.DigestCapabilitiesImpl");
      str.append(":\n");
      str.append("headerDigestSettable = ");
      str.append(this.headerDigestSettable);
      str.append(",\n");
      str.append("dataDigestSettable = ");
      str.append(this.dataDigestSettable);
      str.append(",\n");
      str.append("targetHeaderDigestSettable = ");
      str.append(this.targetHeaderDigestSettable);
      str.append(",\n");
      str.append("targetDataDigestSettable = ");
      str.append(this.targetDataDigestSettable);
      str.append("\n");
      str.append("inherited from ");
      str.append(super.toString());
      return str.toString();
   }

}

/**
 * Authentication properties of this iSCSI HBA. The CHAP secrets are hidden
 * in toString().
 */
public static class AuthenticationPropertiesImpl extends AuthenticationProperties {

   private static final long serialVersionUID = 1L;

   //
   // Instance data
   //
   private boolean chapAuthEnabled;
   /**
    * The name is printed in toString; only the two secret fields are masked there.
    */
   private String chapName;
   /**
    * Held as a plain String. getChapSecret returns it unmasked, so the masking applies only to
    * toString output.
    */
   private String chapSecret;
   private String chapAuthenticationType;
   /**
    * Inherited flags are Boolean and may be null. Nothing here fetches a parent value when they
    * are true.
    */
   private Boolean chapInherited;
   private String mutualChapName;
   /**
    * The mutual secret follows the same rules as chapSecret: masked in toString, returned as is by
    * its getter.
    */
   private String mutualChapSecret;
   private String mutualChapAuthenticationType;
   private Boolean mutualChapInherited;

   //
   // Default constructor
   //
   public AuthenticationPropertiesImpl() {
   }

   //
   // All-arg constructor, fully fill all properties
   //
   public AuthenticationPropertiesImpl(
      boolean chapAuthEnabled,
      String chapName,
      String chapSecret,
      String chapAuthenticationType,
      Boolean chapInherited,
      String mutualChapName,
      String mutualChapSecret,
      String mutualChapAuthenticationType,
      Boolean mutualChapInherited) {
      super();
      // The base constructor gets none of the values, including the secrets.
      this.chapAuthEnabled = chapAuthEnabled;
      this.chapName = chapName;
      this.chapSecret = chapSecret;
      this.chapAuthenticationType = chapAuthenticationType;
      this.chapInherited = chapInherited;
      this.mutualChapName = mutualChapName;
      this.mutualChapSecret = mutualChapSecret;
      this.mutualChapAuthenticationType = mutualChapAuthenticationType;
      this.mutualChapInherited = mutualChapInherited;
   }

   //
   // Accessors
   //

   /**
    * If true, CHAP authentication is enabled. Otherwise, it is disabled.
    */
   public boolean isChapAuthEnabled() {
      // Primitive, false by default. A false value does not clear the name, secret or type fields.
      return this.chapAuthEnabled;
   }

   public void setChapAuthEnabled(
      boolean chapAuthEnabled
   ) {
      this.chapAuthEnabled = chapAuthEnabled;
   }

   /**
    * The outgoing CHAP name.
    */
   public String getChapName() {
      return this.chapName;
   }

   public void setChapName(
      String chapName
   ) {
      this.chapName = chapName;
   }

   /**
    * The outgoing CHAP secret.
    */
   public String getChapSecret() {
      // Returns the raw stored text.
      return this.chapSecret;
   }

   public void setChapSecret(
      String chapSecret
   ) {
      // Accepts null, after which toString prints null for this field instead of the mask.
      this.chapSecret = chapSecret;
   }

   /**
    * The outgoing CHAP authentication type.
    */
   public String getChapAuthenticationType() {
      return this.chapAuthenticationType;
   }

   public void setChapAuthenticationType(
      String chapAuthenticationType
   ) {
      this.chapAuthenticationType = chapAuthenticationType;
   }

   /**
    * If true, CHAP configuration is inherited from the parent.
    */
   public Boolean isChapInherited() {
      // May return null; unboxing it then throws.
      return this.chapInherited;
   }

   public Boolean getChapInherited() {
      return this.chapInherited;
   }

   public void setChapInherited(
      Boolean chapInherited
   ) {
      this.chapInherited = chapInherited;
   }

   /**
    * The mutual CHAP name.
    */
   public String getMutualChapName() {
      return this.mutualChapName;
   }

   public void setMutualChapName(
      String mutualChapName
   ) {
      this.mutualChapName = mutualChapName;
   }

   /**
    * The mutual CHAP secret.
    */
   public String getMutualChapSecret() {
      return this.mutualChapSecret;
   }

   public void setMutualChapSecret(
      String mutualChapSecret
   ) {
      this.mutualChapSecret = mutualChapSecret;
   }

   /**
    * The mutual CHAP authentication type.
    */
   public String getMutualChapAuthenticationType() {
      return this.mutualChapAuthenticationType;
   }

   public void setMutualChapAuthenticationType(
      String mutualChapAuthenticationType
   ) {
      this.mutualChapAuthenticationType = mutualChapAuthenticationType;
   }

   /**
    * If true, mutual CHAP configuration is inherited from the parent.
    */
   public Boolean isMutualChapInherited() {
      return this.mutualChapInherited;
   }

   public Boolean getMutualChapInherited() {
      return this.mutualChapInherited;
   }

   public void setMutualChapInherited(
      Boolean mutualChapInherited
   ) {
      this.mutualChapInherited = mutualChapInherited;
   }


   /**
    * Masks both secrets. A null secret prints null; any other value prints the fixed text (not
    * shown). The output therefore shows whether a secret is set but never its content.
    */
   @Override
   public String toString() {
      // Initial capacity; the text does not depend on it.
      int MAGIC_STR_LEN = 360;
      StringBuilder str = new StringBuilder(MAGIC_STR_LEN);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.InternetScsiHbaImpl.AuthenticationPropertiesImpl");
      str.append(":\n");
      str.append("chapAuthEnabled = ");
      str.append(this.chapAuthEnabled);
      str.append(",\n");
      str.append("chapName = ");
      str.append(this.chapName);
      str.append(",\n");
      str.append("chapSecret = ");
      // For example, with chapSecret set this entry reads "chapSecret = (not shown)", and with
      // chapSecret null it reads "chapSecret = null".
      if (this.chapSecret == null) {
         str.append("null");
      } else {
         str.append("(not shown)");
      }
      str.append(",\n");
      str.append("chapAuthenticationType = ");
      str.append(this.chapAuthenticationType);
      str.append(",\n");
      str.append("chapInherited = ");
      str.append(this.chapInherited);
      str.append(",\n");
      str.append("mutualChapName = ");
      // Names are printed in clear, unlike the secrets.
      str.append(this.mutualChapName);
      str.append(",\n");
      str.append("mutualChapSecret = ");
      // Same mask rule as for chapSecret.
      if (this.mutualChapSecret == null) {
         str.append("null");
      } else {
         str.append("(not shown)");
      }
      str.append(",\n");
      str.append("mutualChapAuthenticationType = ");
      str.append(this.mutualChapAuthenticationType);
      str.append(",\n");
      str.append("mutualChapInherited = ");
      str.append(this.mutualChapInherited);
      str.append("\n");
      str.append("inherited from ");
      str.append(super.toString());
      return str.toString();
   }

}

/**
 * The authentication capabilities of this iSCSI HBA.
 */
public static class AuthenticationCapabilitiesImpl extends AuthenticationCapabilities {

   private static final long serialVersionUID = 1L;

   //
   // Instance data
   //
   private boolean chapAuthSettable;
   /**
    * Four primitive flags, each false unless set, followed by three Boolean flags that may be
    * null.
    */
   private boolean krb5AuthSettable;
   private boolean srpAuthSettable;
   private boolean spkmAuthSettable;
   /**
    * Null means the capability was not reported.
    */
   private Boolean mutualChapSettable;
   private Boolean targetChapSettable;
   private Boolean targetMutualChapSettable;

   //
   // Default constructor
   //
   public AuthenticationCapabilitiesImpl() {
   }

   //
   // All-arg constructor, fully fill all properties
   //
   public AuthenticationCapabilitiesImpl(
      boolean chapAuthSettable,
      boolean krb5AuthSettable,
      boolean srpAuthSettable,
      boolean spkmAuthSettable,
      Boolean mutualChapSettable,
      Boolean targetChapSettable,
      Boolean targetMutualChapSettable) {
      // The base constructor is given nothing.
      super();
      this.chapAuthSettable = chapAuthSettable;
      this.krb5AuthSettable = krb5AuthSettable;
      this.srpAuthSettable = srpAuthSettable;
      this.spkmAuthSettable = spkmAuthSettable;
      this.mutualChapSettable = mutualChapSettable;
      this.targetChapSettable = targetChapSettable;
      this.targetMutualChapSettable = targetMutualChapSettable;
   }

   //
   // Accessors
   //

   /**
    * Is the CHAP authentication settable or not?
    */
   public boolean isChapAuthSettable() {
      // Never null, being primitive.
      return this.chapAuthSettable;
   }

   public void setChapAuthSettable(
      boolean chapAuthSettable
   ) {
      this.chapAuthSettable = chapAuthSettable;
   }

   /**
    * Is the Kerberos 5 authentication settable or not?
    */
   public boolean isKrb5AuthSettable() {
      return this.krb5AuthSettable;
   }

   public void setKrb5AuthSettable(
      boolean krb5AuthSettable
   ) {
      this.krb5AuthSettable = krb5AuthSettable;
   }

   /**
    * Is the SRP authentication settable or not?
    */
   public boolean isSrpAuthSettable() {
      return this.srpAuthSettable;
   }

   public void setSrpAuthSettable(
      boolean srpAuthSettable
   ) {
      this.srpAuthSettable = srpAuthSettable;
   }

   /**
    * Is the SPKM authentication settable or not?
    */
   public boolean isSpkmAuthSettable() {
      return this.spkmAuthSettable;
   }

   public void setSpkmAuthSettable(
      boolean spkmAuthSettable
   ) {
      this.spkmAuthSettable = spkmAuthSettable;
   }

   /**
    * Is the Mutual CHAP authentication settable or not?
    */
   public Boolean isMutualChapSettable() {
      // Returns the stored Boolean; a null result throws if unboxed.
      return this.mutualChapSettable;
   }

   /**
    * Same field as isMutualChapSettable.
    */
   public Boolean getMutualChapSettable() {
      return this.mutualChapSettable;
   }

   public void setMutualChapSettable(
      Boolean mutualChapSettable
   ) {
      this.mutualChapSettable = mutualChapSettable;
   }

   /**
    * Is the CHAP authentication for target settable or not?
    */
   public Boolean isTargetChapSettable() {
      return this.targetChapSettable;
   }

   public Boolean getTargetChapSettable() {
      return this.targetChapSettable;
   }

   public void setTargetChapSettable(
      Boolean targetChapSettable
   ) {
      this.targetChapSettable = targetChapSettable;
   }

   /**
    * Is the mutual CHAP authentication for target settable or not?
    */
   public Boolean isTargetMutualChapSettable() {
      return this.targetMutualChapSettable;
   }

   public Boolean getTargetMutualChapSettable() {
      return this.targetMutualChapSettable;
   }

   public void setTargetMutualChapSettable(
      Boolean targetMutualChapSettable
   ) {
      this.targetMutualChapSettable = targetMutualChapSettable;
   }


   /**
    * Prints all seven flags in declaration order, then the superclass text.
    */
   @Override
   public String toString() {
      int MAGIC_STR_LEN = 280;
      StringBuilder str = new StringBuilder(MAGIC_STR_LEN);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.InternetScsiHbaImpl.AuthenticationCapabilitiesImpl");
      str.append(":\n");
      str.append("chapAuthSettable = ");
      str.append(this.chapAuthSettable);
      str.append(",\n");
      str.append("krb5AuthSettable = ");
      str.append(this.krb5AuthSettable);
      str.append(",\n");
      str.append("srpAuthSettable = ");
      str.append(this.srpAuthSettable);
      str.append(",\n");
      str.append("spkmAuthSettable = ");
      str.append(this.spkmAuthSettable);
      str.append(",\n");
      str.append("mutualChapSettable = ");
      str.append(this.mutualChapSettable);
      str.append(",\n");
      str.append("targetChapSettable = ");
      str.append(this.targetChapSettable);
      str.append(",\n");
      str.append("targetMutualChapSettable = ");
      str.append(this.targetMutualChapSettable);
      str.append("\n");
      str.append("inherited from ");
      str.append(super.toString());
      return str.toString();
   }

}

/**
 * Enable status of the discovery mechanisms on this iSCSI HBA.
 */
public static class DiscoveryPropertiesImpl extends DiscoveryProperties {

   private static final long serialVersionUID = 1L;

   //
   // Instance data
   //
   private boolean iSnsDiscoveryEnabled;
   /**
    * Method and host strings are kept apart from the enabled flag. Nothing here requires a host
    * when discovery is enabled or clears it when discovery is disabled.
    */
   private String iSnsDiscoveryMethod;
   private String iSnsHost;
   /**
    * SLP settings follow the same three-field pattern as iSNS.
    */
   private boolean slpDiscoveryEnabled;
   private String slpDiscoveryMethod;
   private String slpHost;
   /**
    * Static and send-target discovery each have only an enabled flag, with no method or host.
    */
   private boolean staticTargetDiscoveryEnabled;
   private boolean sendTargetsDiscoveryEnabled;

   //
   // Default constructor
   //
   public DiscoveryPropertiesImpl() {
   }

   //
   // All-arg constructor, fully fill all properties
   //
   public DiscoveryPropertiesImpl(
      boolean iSnsDiscoveryEnabled,
      String iSnsDiscoveryMethod,
      String iSnsHost,
      boolean slpDiscoveryEnabled,
      String slpDiscoveryMethod,
      String slpHost,
      boolean staticTargetDiscoveryEnabled,
      boolean sendTargetsDiscoveryEnabled) {
      super();
      // No values go to the base constructor.
      this.iSnsDiscoveryEnabled = iSnsDiscoveryEnabled;
      this.iSnsDiscoveryMethod = iSnsDiscoveryMethod;
      this.iSnsHost = iSnsHost;
      this.slpDiscoveryEnabled = slpDiscoveryEnabled;
      this.slpDiscoveryMethod = slpDiscoveryMethod;
      this.slpHost = slpHost;
      this.staticTargetDiscoveryEnabled = staticTargetDiscoveryEnabled;
      this.sendTargetsDiscoveryEnabled = sendTargetsDiscoveryEnabled;
   }

   //
   // Accessors
   //

   /**
    * Is the internet storage name service enabled or not?
    */
   public boolean isISnsDiscoveryEnabled() {
      // Primitive, so false unless set.
      return this.iSnsDiscoveryEnabled;
   }

   public void setISnsDiscoveryEnabled(
      boolean iSnsDiscoveryEnabled
   ) {
      this.iSnsDiscoveryEnabled = iSnsDiscoveryEnabled;
   }

   /**
    * The iSNS discovery method.
    */
   public String getISnsDiscoveryMethod() {
      // May be null; no set of allowed method strings is checked here.
      return this.iSnsDiscoveryMethod;
   }

   public void setISnsDiscoveryMethod(
      String iSnsDiscoveryMethod
   ) {
      this.iSnsDiscoveryMethod = iSnsDiscoveryMethod;
   }

   /**
    * The internet storage name service host IP address or hostname.
    */
   public String getISnsHost() {
      // The host string is returned unparsed.
      return this.iSnsHost;
   }

   public void setISnsHost(
      String iSnsHost
   ) {
      this.iSnsHost = iSnsHost;
   }

   /**
    * Is the service location protocol enabled or not?
    */
   public boolean isSlpDiscoveryEnabled() {
      return this.slpDiscoveryEnabled;
   }

   public void setSlpDiscoveryEnabled(
      boolean slpDiscoveryEnabled
   ) {
      this.slpDiscoveryEnabled = slpDiscoveryEnabled;
   }

   /**
    * The SLP discovery method.
    */
   public String getSlpDiscoveryMethod() {
      return this.slpDiscoveryMethod;
   }

   public void setSlpDiscoveryMethod(
      String slpDiscoveryMethod
   ) {
      this.slpDiscoveryMethod = slpDiscoveryMethod;
   }

   /**
    * The service location protocol host IP address or hostname.
    */
   public String getSlpHost() {
      return this.slpHost;
   }

   public void setSlpHost(
      String slpHost
   ) {
      this.slpHost = slpHost;
   }

   /**
    * Is the static target address discovery enabled or not?
    */
   public boolean isStaticTargetDiscoveryEnabled() {
      return this.staticTargetDiscoveryEnabled;
   }

   public void setStaticTargetDiscoveryEnabled(
      boolean staticTargetDiscoveryEnabled
   ) {
      this.staticTargetDiscoveryEnabled = staticTargetDiscoveryEnabled;
   }

   /**
    * Is the send target discovery enabled or not?
    */
   public boolean isSendTargetsDiscoveryEnabled() {
      return this.sendTargetsDiscoveryEnabled;
   }

   public void setSendTargetsDiscoveryEnabled(
      boolean sendTargetsDiscoveryEnabled
   ) {
      this.sendTargetsDiscoveryEnabled = sendTargetsDiscoveryEnabled;
   }


   /**
    * Prints eight lines in declaration order. Booleans print true or false, and strings print null
    * when unset.
    */
   @Override
   public String toString() {
      // Starting size for the builder; output is unaffected.
      int MAGIC_STR_LEN = 320;
      StringBuilder str = new StringBuilder(MAGIC_STR_LEN);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.InternetScsiHbaImpl.DiscoveryPropertiesImpl");
      str.append(":\n");
      str.append("iSnsDiscoveryEnabled = ");
      str.append(this.iSnsDiscoveryEnabled);
      str.append(",\n");
      str.append("iSnsDiscoveryMethod = ");
      str.append(this.iSnsDiscoveryMethod);
      str.append(",\n");
      str.append("iSnsHost = ");
      str.append(this.iSnsHost);
      str.append(",\n");
      str.append("slpDiscoveryEnabled = ");
      str.append(this.slpDiscoveryEnabled);
      str.append(",\n");
      str.append("slpDiscoveryMethod = ");
      str.append(this.slpDiscoveryMethod);
      str.append(",\n");
      str.append("slpHost = ");
      str.append(this.slpHost);
      str.append(",\n");
      str.append("staticTargetDiscoveryEnabled = ");
      str.append(this.staticTargetDiscoveryEnabled);
      str.append(",\n");
      str.append("sendTargetsDiscoveryEnabled = ");
      str.append(this.sendTargetsDiscoveryEnabled);
      str.append("\n");
      str.append("inherited from ");
      str.append(super.toString());
      return str.toString();
   }

}

/**
 * The discovery mechanisms that can be enabled or disabled on this iSCSI
 * HBA.
 */
public static class DiscoveryCapabilitiesImpl extends DiscoveryCapabilities {

   private static final long serialVersionUID = 1L;

   //
   // Instance data
   //
   private boolean iSnsDiscoverySettable;
   /**
    * All four flags are primitive, so this object never reports "unknown". Each flag is true or
    * false, false by default, with one per discovery mechanism listed in DiscoveryPropertiesImpl.
    */
   private boolean slpDiscoverySettable;
   private boolean staticTargetDiscoverySettable;
   private boolean sendTargetsDiscoverySettable;

   //
   // Default constructor
   //
   public DiscoveryCapabilitiesImpl() {
   }

   //
   // All-arg constructor, fully fill all properties
   //
   public DiscoveryCapabilitiesImpl(
      boolean iSnsDiscoverySettable,
      boolean slpDiscoverySettable,
      boolean staticTargetDiscoverySettable,
      boolean sendTargetsDiscoverySettable) {
      // The base constructor receives nothing.
      super();
      this.iSnsDiscoverySettable = iSnsDiscoverySettable;
      this.slpDiscoverySettable = slpDiscoverySettable;
      this.staticTargetDiscoverySettable = staticTargetDiscoverySettable;
      this.sendTargetsDiscoverySettable = sendTargetsDiscoverySettable;
   }

   //
   // Accessors
   //

   /**
    * Can we enable/disable the iSNS host or not?
    */
   public boolean isISnsDiscoverySettable() {
      // Never null.
      return this.iSnsDiscoverySettable;
   }

   public void setISnsDiscoverySettable(
      boolean iSnsDiscoverySettable
   ) {
      this.iSnsDiscoverySettable = iSnsDiscoverySettable;
   }

   /**
    * Can we enable/disable the slp host or not?
    */
   public boolean isSlpDiscoverySettable() {
      return this.slpDiscoverySettable;
   }

   public void setSlpDiscoverySettable(
      boolean slpDiscoverySettable
   ) {
      this.slpDiscoverySettable = slpDiscoverySettable;
   }

   /**
    * Can we enable/disable the static target address discovery or not?
    */
   public boolean isStaticTargetDiscoverySettable() {
      return this.staticTargetDiscoverySettable;
   }

   public void setStaticTargetDiscoverySettable(
      boolean staticTargetDiscoverySettable
   ) {
      this.staticTargetDiscoverySettable = staticTargetDiscoverySettable;
   }

   /**
    * Can we enable/disable the send target discovery or not?
    */
   public boolean isSendTargetsDiscoverySettable() {
      return this.sendTargetsDiscoverySettable;
   }

   public void setSendTargetsDiscoverySettable(
      boolean sendTargetsDiscoverySettable
   ) {
      this.sendTargetsDiscoverySettable = sendTargetsDiscoverySettable;
   }


   /**
    * Prints the four flags, then the superclass text.
    */
   @Override
   public String toString() {
      int MAGIC_STR_LEN = 160;
      StringBuilder str = new StringBuilder(MAGIC_STR_LEN);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.InternetScsiHbaImpl.DiscoveryCapabilitiesImpl");
      str.append(":\n");
      str.append("iSnsDiscoverySettable = ");
      str.append(this.iSnsDiscoverySettable);
      str.append(",\n");
      str.append("slpDiscoverySettable = ");
      str.append(this.slpDiscoverySettable);
      str.append(",\n");
      str.append("staticTargetDiscoverySettable = ");
      str.append(this.staticTargetDiscoverySettable);
      str.append(",\n");
      str.append("sendTargetsDiscoverySettable = ");
      str.append(this.sendTargetsDiscoverySettable);
      str.append("\n");
      str.append("inherited from ");
      str.append(super.toString());
      return str.toString();
   }

}

/**
 * An advanced parameter of this iSCSI HBA, with a flag telling whether it is
 * inherited.
 */
public static class ParamValueImpl extends ParamValue {

   private static final long serialVersionUID = 1L;

   //
   // Instance data
   //
   private Boolean isInherited;

   //
   // Default constructor
   //
   public ParamValueImpl() {
   }

   //
   // All-arg constructor, fully fill all properties
   //
   public ParamValueImpl(
      String key,
      Object value,
      Boolean isInherited) {
      // key and value go only to the superclass; this class has no fields for them. isInherited is
      // passed there too and is also kept below, and this class's accessors read only that local
      // copy.
      super(key, value, isInherited);
      // Stored after the super call, so a getter overridden here returns null if the superclass
      // constructor calls it.
      this.isInherited = isInherited;
   }

   //
   // Accessors
   //

   /**
    * If true, the parameter is inherited from the parent. If false, the
    * parameter is configured with the value defined here. This is an optional
    * property.
    */
   public Boolean isIsInherited() {
      // Returns the Boolean as stored; null means the flag was not given.
      return this.isInherited;
   }

   /**
    * Same field as isIsInherited.
    */
   public Boolean getIsInherited() {
      return this.isInherited;
   }

   public void setIsInherited(
      Boolean isInherited
   ) {
      // Changes only this class's copy; the value handed to the superclass constructor is not
      // updated.
      this.isInherited = isInherited;
   }


   /**
    * Prints only isInherited from this class. The key and value appear only if super.toString()
    * includes them.
    */
   @Override
   public String toString() {
      // The header literal alone is 85 characters, more than 40, so the builder grows on its first
      // append; the text is unaffected.
      int MAGIC_STR_LEN = 40;
      StringBuilder str = new StringBuilder(MAGIC_STR_LEN);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.InternetScsiHbaImpl.ParamValueImpl");
      str.append(":\n");
      str.append("isInherited = ");
      str.append(this.isInherited);
      str.append("\n");
      str.append("inherited from ");
      str.append(super.toString());
      return str.toString();
   }

}

}
