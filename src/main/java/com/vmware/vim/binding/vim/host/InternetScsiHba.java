/*
 * Models an iSCSI host bus adapter as a plain data object whose public fields, getters and setters
 * read and write values directly, with no checks or copying. Nested static classes group the
 * discovery, authentication, digest and IP settings, plus the send and static target entries. The
 * adapter, SendTarget and StaticTarget all reuse the same AuthenticationProperties,
 * DigestProperties and ParamValue types, so one edit to those types changes all three owners. Each
 * data class's toString prints its own fields, then "inherited from" and the superclass string,
 * masks the two CHAP secrets, and shows nested objects only as a class name and hex hash. Only
 * networkBindingSupport is typed by a nested enum; the other method and type fields are plain
 * Strings. Annotations tag classes and accessors with a wsdl name, a version class and optional,
 * list or secret markers, and nothing in this file reads them.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.option.OptionDef;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The InternetScsiHba data object type represents the capabilities
 * and properties of an iSCSI host bus adapter.
 */
@versionClass(value = version2.class)
@wsdlName(value = "HostInternetScsiHba")
@data
@propertyOrder(value = {
     "isSoftwareBased",
     "canBeDisabled",
     "networkBindingSupport",
     "discoveryCapabilities",
     "discoveryProperties",
     "authenticationCapabilities",
     "authenticationProperties",
     "digestCapabilities",
     "digestProperties",
     "ipCapabilities",
     "ipProperties",
     "supportedAdvancedOptions",
     "advancedOptions",
     "iScsiName",
     "iScsiAlias",
     "configuredSendTarget",
     "configuredStaticTarget",
     "maxSpeedMb",
     "currentSpeedMb",
})
public class InternetScsiHba extends com.vmware.vim.binding.vim.host.HostBusAdapter {

   // Fixed serialization id. Java serialization compares it with the id recorded in a stream, so
   // changing it makes instances written earlier fail to deserialize with InvalidClassException.
   // Keeping it lets fields be added or removed under the default compatibility rules, and every
   // nested class here pins its own id the same way.
   private static final long serialVersionUID = 1L;

   // Primitive, so an instance made with the no-arg constructor reads false instead of unset.
   // Unlike the Boolean wrapper fields that follow, it can never carry null, and its accessors
   // carry no optional marker.
   public boolean isSoftwareBased;
   // Boolean wrapper where null means the value was never supplied, which is distinct from false.
   // Two readers exist for it: the deprecated isCanBeDisabled and getCanBeDisabled. Both return
   // the same reference, so unboxing either one to boolean throws NullPointerException when it is
   // unset.
   public java.lang.Boolean canBeDisabled;
   // The one adapter field typed by a nested enum, so only its three constants or null can be
   // stored. It stays null after the no-arg constructor and is tagged version7 on its accessors.
   public com.vmware.vim.binding.vim.host.InternetScsiHba.NetworkBindingSupportType networkBindingSupport;
   // Flags named ...Settable for each discovery mode, paired with discoveryProperties just below,
   // which holds the current enabled state. Both fields start null after the no-arg constructor,
   // so code reading the nested flags must null-check first.
   public com.vmware.vim.binding.vim.host.InternetScsiHba.DiscoveryCapabilities discoveryCapabilities;
   public com.vmware.vim.binding.vim.host.InternetScsiHba.DiscoveryProperties discoveryProperties;
   // Capability flags for the authentication methods. The adapter's toString prints only this
   // object's class name and hash, never its flags.
   public com.vmware.vim.binding.vim.host.InternetScsiHba.AuthenticationCapabilities authenticationCapabilities;
   // Adapter-wide CHAP settings, secrets included. The same type appears per target in SendTarget
   // and StaticTarget, and because only references are stored, one instance assigned to several
   // owners is changed for all of them by any setter call.
   public com.vmware.vim.binding.vim.host.InternetScsiHba.AuthenticationProperties authenticationProperties;
   // Digest capability and property objects, both added under version5. Their accessors carry the
   // optional marker, unlike the discovery, authentication and IP objects beside them.
   public com.vmware.vim.binding.vim.host.InternetScsiHba.DigestCapabilities digestCapabilities;
   public com.vmware.vim.binding.vim.host.InternetScsiHba.DigestProperties digestProperties;
   // IP capability flags and current IP settings. Like the other nested objects, they are printed
   // by the adapter's toString as class name and hash only.
   public com.vmware.vim.binding.vim.host.InternetScsiHba.IPCapabilities ipCapabilities;
   public com.vmware.vim.binding.vim.host.InternetScsiHba.IPProperties ipProperties;
   // Definitions of the advanced options the adapter supports, held as the caller's array
   // reference. Later writes into that array are visible through this field and the getter.
   public OptionDef[] supportedAdvancedOptions;
   // Current advanced option values. Each ParamValue adds an isInherited flag to a key and value
   // pair taken from OptionValue.
   public com.vmware.vim.binding.vim.host.InternetScsiHba.ParamValue[] advancedOptions;
   // Plain String with no format check on set. Its accessors carry no optional marker, while
   // iScsiAlias below is marked optional.
   public java.lang.String iScsiName;
   public java.lang.String iScsiAlias;
   // Configured send and static targets. Null and an empty array are separate states here, and
   // toString prints each array's type and identity hash instead of its elements.
   public com.vmware.vim.binding.vim.host.InternetScsiHba.SendTarget[] configuredSendTarget;
   public com.vmware.vim.binding.vim.host.InternetScsiHba.StaticTarget[] configuredStaticTarget;
   // Integer wrappers, null when not reported. Auto-unboxing a null into int throws
   // NullPointerException, so read them through a null check.
   public java.lang.Integer maxSpeedMb;
   public java.lang.Integer currentSpeedMb;

   // Leaves every reference field null and isSoftwareBased false. The implicit super() call gives
   // the HostBusAdapter fields whatever its no-arg constructor sets. The fields are then filled
   // through setters or direct assignment.
   public InternetScsiHba() {
   }

   // The first seven arguments go to HostBusAdapter, and the rest map one to one onto this class's
   // fields in the same order as propertyOrder. Arrays and nested objects are stored by reference,
   // not copied, and null is accepted for every reference argument.
   public InternetScsiHba(
      java.lang.String key,
      java.lang.String device,
      int bus,
      java.lang.String status,
      java.lang.String model,
      java.lang.String driver,
      java.lang.String pci,
      boolean isSoftwareBased,
      java.lang.Boolean canBeDisabled,
      com.vmware.vim.binding.vim.host.InternetScsiHba.NetworkBindingSupportType networkBindingSupport,
      com.vmware.vim.binding.vim.host.InternetScsiHba.DiscoveryCapabilities discoveryCapabilities,
      com.vmware.vim.binding.vim.host.InternetScsiHba.DiscoveryProperties discoveryProperties,
      com.vmware.vim.binding.vim.host.InternetScsiHba.AuthenticationCapabilities authenticationCapabilities,
      com.vmware.vim.binding.vim.host.InternetScsiHba.AuthenticationProperties authenticationProperties,
      com.vmware.vim.binding.vim.host.InternetScsiHba.DigestCapabilities digestCapabilities,
      com.vmware.vim.binding.vim.host.InternetScsiHba.DigestProperties digestProperties,
      com.vmware.vim.binding.vim.host.InternetScsiHba.IPCapabilities ipCapabilities,
      com.vmware.vim.binding.vim.host.InternetScsiHba.IPProperties ipProperties,
      OptionDef[] supportedAdvancedOptions,
      com.vmware.vim.binding.vim.host.InternetScsiHba.ParamValue[] advancedOptions,
      java.lang.String iScsiName,
      java.lang.String iScsiAlias,
      com.vmware.vim.binding.vim.host.InternetScsiHba.SendTarget[] configuredSendTarget,
      com.vmware.vim.binding.vim.host.InternetScsiHba.StaticTarget[] configuredStaticTarget,
      java.lang.Integer maxSpeedMb,
      java.lang.Integer currentSpeedMb) {
      // Java requires the super call first, so the seven base adapter values reach the parent
      // before any field of this class is assigned.
      super(key, device, bus, status, model, driver, pci);
      // The assignments follow the parameter list exactly. Swapping two parameters of the same
      // type, such as the two Integer speeds or the several Strings, would compile and silently
      // store values in the wrong fields.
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
      this.supportedAdvancedOptions = supportedAdvancedOptions;
      this.advancedOptions = advancedOptions;
      this.iScsiName = iScsiName;
      this.iScsiAlias = iScsiAlias;
      this.configuredSendTarget = configuredSendTarget;
      this.configuredStaticTarget = configuredStaticTarget;
      this.maxSpeedMb = maxSpeedMb;
      this.currentSpeedMb = currentSpeedMb;
   }

   // Adds isInherited to OptionValue's key and value pair. The adapter, SendTarget and
   // StaticTarget each hold arrays of it as advancedOptions. It is tagged version5, later than the
   // version2 tag of the enclosing class.
   @versionClass(value = version5.class)
   @wsdlName(value = "HostInternetScsiHbaParamValue")
   @data
   @propertyOrder(value = {
        "isInherited",
   })
   public static class ParamValue extends OptionValue {

      private static final long serialVersionUID = 1L;

      // Boolean wrapper, so null leaves the flag unset, which is distinct from false.
      public java.lang.Boolean isInherited;

      public ParamValue() {
      }

      // Passes key and value to OptionValue first, as Java requires, then stores isInherited. The
      // value parameter is typed Object, so any type is accepted here without a check.
      public ParamValue(
         java.lang.String key,
         java.lang.Object value,
         java.lang.Boolean isInherited) {
         super(key, value);
         this.isInherited = isInherited;
      }

      // Deprecated reader that returns the same Boolean as getIsInherited. It follows the
      // is-prefix pattern of primitive getters even though its type is a wrapper that can be null.
      @optional
      @versionClass(value = version5.class)
      @Deprecated
      public java.lang.Boolean isIsInherited() {
         return isInherited;
      }

      // Preferred reader. It returns null when the flag is unset, so unboxing the result to
      // boolean needs a null check first.
      @optional
      @versionClass(value = version5.class)
      public java.lang.Boolean getIsInherited() {
         return isInherited;
      }

      // Accepts null, which clears the flag back to unset; no other validation happens.
      @optional
      @versionClass(value = version5.class)
      public void setIsInherited(java.lang.Boolean isInherited) {
         this.isInherited = isInherited;
      }

      // Prints isInherited and then, after "inherited from", the OptionValue string. The initial
      // capacity of 40 is smaller than the 58-character class name appended first, so the builder
      // grows on that append. The capacity is only a sizing hint and never limits the output.
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.host.InternetScsiHba.ParamValue");
         objString.append(":\n");
         objString.append("isInherited = ");
         // append(Object) writes "null" for an unset flag, and otherwise "true" or "false".
         objString.append(this.isInherited);
         objString.append("\ninherited from ");
         // The parent's string comes last, so the output ends with whatever OptionValue.toString
         // returns for the key and value.
         objString.append(super.toString());
         return objString.toString();
      }

   }

   // Four primitive flags, one each for the iSNS, SLP, static and SendTargets discovery modes.
   // Because they are primitives, an instance from the no-arg constructor reports false for all
   // four instead of unknown, and none can be null.
   @versionClass(value = version2.class)
   @wsdlName(value = "HostInternetScsiHbaDiscoveryCapabilities")
   @data
   @propertyOrder(value = {
        "iSnsDiscoverySettable",
        "slpDiscoverySettable",
        "staticTargetDiscoverySettable",
        "sendTargetsDiscoverySettable",
   })
   public static class DiscoveryCapabilities extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      public boolean iSnsDiscoverySettable;
      public boolean slpDiscoverySettable;
      public boolean staticTargetDiscoverySettable;
      public boolean sendTargetsDiscoverySettable;

      // Leaves all four flags false.
      public DiscoveryCapabilities() {
      }

      // Arguments map in propertyOrder sequence. All four are primitive booleans, so a caller
      // cannot pass null and must supply a value for every mode.
      public DiscoveryCapabilities(
         boolean iSnsDiscoverySettable,
         boolean slpDiscoverySettable,
         boolean staticTargetDiscoverySettable,
         boolean sendTargetsDiscoverySettable) {
         this.iSnsDiscoverySettable = iSnsDiscoverySettable;
         this.slpDiscoverySettable = slpDiscoverySettable;
         this.staticTargetDiscoverySettable = staticTargetDiscoverySettable;
         this.sendTargetsDiscoverySettable = sendTargetsDiscoverySettable;
      }

      @versionClass(value = version2.class)
      public boolean isISnsDiscoverySettable() {
         return iSnsDiscoverySettable;
      }

      @versionClass(value = version2.class)
      public void setISnsDiscoverySettable(boolean iSnsDiscoverySettable) {
         this.iSnsDiscoverySettable = iSnsDiscoverySettable;
      }

      // Same direct field access for the SLP flag; setting it only changes this object.
      @versionClass(value = version2.class)
      public boolean isSlpDiscoverySettable() {
         return slpDiscoverySettable;
      }

      @versionClass(value = version2.class)
      public void setSlpDiscoverySettable(boolean slpDiscoverySettable) {
         this.slpDiscoverySettable = slpDiscoverySettable;
      }

      // Direct access to the static target flag; no other field changes with it.
      @versionClass(value = version2.class)
      public boolean isStaticTargetDiscoverySettable() {
         return staticTargetDiscoverySettable;
      }

      @versionClass(value = version2.class)
      public void setStaticTargetDiscoverySettable(boolean staticTargetDiscoverySettable) {
         this.staticTargetDiscoverySettable = staticTargetDiscoverySettable;
      }

      // Direct access to the SendTargets flag, the last of the four.
      @versionClass(value = version2.class)
      public boolean isSendTargetsDiscoverySettable() {
         return sendTargetsDiscoverySettable;
      }

      @versionClass(value = version2.class)
      public void setSendTargetsDiscoverySettable(boolean sendTargetsDiscoverySettable) {
         this.sendTargetsDiscoverySettable = sendTargetsDiscoverySettable;
      }

      // Builds one "name = value" entry per flag, separated by ",\n", then "inherited from" and
      // the DynamicDataImpl string. append(boolean) is used, so each flag prints as true or false.
      @Override
      public String toString() {
         // 160 is an initial size guess. The class name and four labels already approach it, so
         // the builder may grow, which costs only an internal copy.
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.vim.host.InternetScsiHba.DiscoveryCapabilities");
         objString.append(":\n");
         objString.append("iSnsDiscoverySettable = ");
         objString.append(this.iSnsDiscoverySettable);
         objString.append(",\n");
         objString.append("slpDiscoverySettable = ");
         objString.append(this.slpDiscoverySettable);
         objString.append(",\n");
         objString.append("staticTargetDiscoverySettable = ");
         objString.append(this.staticTargetDiscoverySettable);
         objString.append(",\n");
         objString.append("sendTargetsDiscoverySettable = ");
         objString.append(this.sendTargetsDiscoverySettable);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   // Current discovery state: an enabled flag for each mode and, for iSNS and SLP only, a method
   // String and a host String. The method fields are Strings, not the nested enums, so any text is
   // stored exactly as given.
   @versionClass(value = version2.class)
   @wsdlName(value = "HostInternetScsiHbaDiscoveryProperties")
   @data
   @propertyOrder(value = {
        "iSnsDiscoveryEnabled",
        "iSnsDiscoveryMethod",
        "iSnsHost",
        "slpDiscoveryEnabled",
        "slpDiscoveryMethod",
        "slpHost",
        "staticTargetDiscoveryEnabled",
        "sendTargetsDiscoveryEnabled",
   })
   public static class DiscoveryProperties extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      // The four enabled flags are primitives that default to false. Their String partners stay
      // null until set, and those are the only members here marked optional.
      public boolean iSnsDiscoveryEnabled;
      // Free-form String. Nothing here converts it to or checks it against ISnsDiscoveryMethod, so
      // a mismatched or misspelled value is stored and printed unchanged.
      public java.lang.String iSnsDiscoveryMethod;
      // Host text, null when unset; it is neither parsed nor resolved in this class.
      public java.lang.String iSnsHost;
      public boolean slpDiscoveryEnabled;
      // Same pattern as the iSNS pair: a String method and host that nothing validates against
      // SlpDiscoveryMethod.
      public java.lang.String slpDiscoveryMethod;
      public java.lang.String slpHost;
      public boolean staticTargetDiscoveryEnabled;
      public boolean sendTargetsDiscoveryEnabled;

      // Leaves the flags false and the four Strings null.
      public DiscoveryProperties() {
      }

      // The eight arguments alternate between required primitives and nullable Strings in
      // propertyOrder sequence, so a null may be passed only for the method and host positions.
      public DiscoveryProperties(
         boolean iSnsDiscoveryEnabled,
         java.lang.String iSnsDiscoveryMethod,
         java.lang.String iSnsHost,
         boolean slpDiscoveryEnabled,
         java.lang.String slpDiscoveryMethod,
         java.lang.String slpHost,
         boolean staticTargetDiscoveryEnabled,
         boolean sendTargetsDiscoveryEnabled) {
         this.iSnsDiscoveryEnabled = iSnsDiscoveryEnabled;
         this.iSnsDiscoveryMethod = iSnsDiscoveryMethod;
         this.iSnsHost = iSnsHost;
         this.slpDiscoveryEnabled = slpDiscoveryEnabled;
         this.slpDiscoveryMethod = slpDiscoveryMethod;
         this.slpHost = slpHost;
         this.staticTargetDiscoveryEnabled = staticTargetDiscoveryEnabled;
         this.sendTargetsDiscoveryEnabled = sendTargetsDiscoveryEnabled;
      }

      // Nested in DiscoveryProperties and given its own wsdl name. Reordering the constants
      // changes ordinal() values and compareTo results, but name() and valueOf are unaffected. The
      // trailing comma after the last constant is legal Java.
      @versionClass(value = version2.class)
      @wsdlName(value = "InternetScsiSnsDiscoveryMethod")
      public enum ISnsDiscoveryMethod {
          isnsStatic,
          isnsDhcp,
          isnsSlp,
      }

      // valueOf matches names exactly and is case-sensitive. For example, "slpDhcp" returns
      // slpDhcp, while "SLPDHCP" throws IllegalArgumentException.
      @versionClass(value = version2.class)
      @wsdlName(value = "SlpDiscoveryMethod")
      public enum SlpDiscoveryMethod {
          slpDhcp,
          slpAutoUnicast,
          slpAutoMulticast,
          slpManual,
      }

      // Primitive flag accessors for iSNS; they have no optional marker, matching the primitive
      // type.
      @versionClass(value = version2.class)
      public boolean isISnsDiscoveryEnabled() {
         return iSnsDiscoveryEnabled;
      }

      @versionClass(value = version2.class)
      public void setISnsDiscoveryEnabled(boolean iSnsDiscoveryEnabled) {
         this.iSnsDiscoveryEnabled = iSnsDiscoveryEnabled;
      }

      // Returns the stored String unchanged, or null when no method was set.
      @optional
      @versionClass(value = version2.class)
      public java.lang.String getISnsDiscoveryMethod() {
         return iSnsDiscoveryMethod;
      }

      @optional
      @versionClass(value = version2.class)
      public void setISnsDiscoveryMethod(java.lang.String iSnsDiscoveryMethod) {
         this.iSnsDiscoveryMethod = iSnsDiscoveryMethod;
      }

      // The host getter and setter pass the String through as is, so a blank or malformed host is
      // kept as given.
      @optional
      @versionClass(value = version2.class)
      public java.lang.String getISnsHost() {
         return iSnsHost;
      }

      @optional
      @versionClass(value = version2.class)
      public void setISnsHost(java.lang.String iSnsHost) {
         this.iSnsHost = iSnsHost;
      }

      // Direct access to the SLP enabled flag.
      @versionClass(value = version2.class)
      public boolean isSlpDiscoveryEnabled() {
         return slpDiscoveryEnabled;
      }

      @versionClass(value = version2.class)
      public void setSlpDiscoveryEnabled(boolean slpDiscoveryEnabled) {
         this.slpDiscoveryEnabled = slpDiscoveryEnabled;
      }

      // Same pass-through behaviour as the iSNS method accessors.
      @optional
      @versionClass(value = version2.class)
      public java.lang.String getSlpDiscoveryMethod() {
         return slpDiscoveryMethod;
      }

      @optional
      @versionClass(value = version2.class)
      public void setSlpDiscoveryMethod(java.lang.String slpDiscoveryMethod) {
         this.slpDiscoveryMethod = slpDiscoveryMethod;
      }

      @optional
      @versionClass(value = version2.class)
      public java.lang.String getSlpHost() {
         return slpHost;
      }

      @optional
      @versionClass(value = version2.class)
      public void setSlpHost(java.lang.String slpHost) {
         this.slpHost = slpHost;
      }

      // The static and SendTargets enabled flags have no method or host partners in this class.
      @versionClass(value = version2.class)
      public boolean isStaticTargetDiscoveryEnabled() {
         return staticTargetDiscoveryEnabled;
      }

      @versionClass(value = version2.class)
      public void setStaticTargetDiscoveryEnabled(boolean staticTargetDiscoveryEnabled) {
         this.staticTargetDiscoveryEnabled = staticTargetDiscoveryEnabled;
      }

      @versionClass(value = version2.class)
      public boolean isSendTargetsDiscoveryEnabled() {
         return sendTargetsDiscoveryEnabled;
      }

      @versionClass(value = version2.class)
      public void setSendTargetsDiscoveryEnabled(boolean sendTargetsDiscoveryEnabled) {
         this.sendTargetsDiscoveryEnabled = sendTargetsDiscoveryEnabled;
      }

      // The String fields print "null" when unset, because append(String) writes "null" for a null
      // reference.
      @Override
      public String toString() {
         // 320 is a sizing hint for eight labelled entries plus the class name; a longer host
         // string only makes the builder grow.
         StringBuilder objString = new StringBuilder(320);
         objString.append("com.vmware.vim.binding.vim.host.InternetScsiHba.DiscoveryProperties");
         objString.append(":\n");
         objString.append("iSnsDiscoveryEnabled = ");
         objString.append(this.iSnsDiscoveryEnabled);
         objString.append(",\n");
         objString.append("iSnsDiscoveryMethod = ");
         objString.append(this.iSnsDiscoveryMethod);
         objString.append(",\n");
         objString.append("iSnsHost = ");
         objString.append(this.iSnsHost);
         objString.append(",\n");
         objString.append("slpDiscoveryEnabled = ");
         objString.append(this.slpDiscoveryEnabled);
         objString.append(",\n");
         objString.append("slpDiscoveryMethod = ");
         objString.append(this.slpDiscoveryMethod);
         objString.append(",\n");
         objString.append("slpHost = ");
         objString.append(this.slpHost);
         objString.append(",\n");
         objString.append("staticTargetDiscoveryEnabled = ");
         objString.append(this.staticTargetDiscoveryEnabled);
         objString.append(",\n");
         objString.append("sendTargetsDiscoveryEnabled = ");
         objString.append(this.sendTargetsDiscoveryEnabled);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   // Four levels ordered from chapProhibited to chapRequired, with ordinals 0 to 3; for example,
   // chapPreferred.ordinal() is 2. The authentication type fields in AuthenticationProperties are
   // Strings and are not typed by this enum.
   @versionClass(value = version5.class)
   @wsdlName(value = "HostInternetScsiHbaChapAuthenticationType")
   public enum ChapAuthenticationType {
       chapProhibited,
       chapDiscouraged,
       chapPreferred,
       chapRequired,
   }

   // Four primitive flags, for chap, krb5, srp and spkm, come from version2. Three Boolean
   // wrappers for mutual and target CHAP were added under version5 and may be null.
   @versionClass(value = version2.class)
   @wsdlName(value = "HostInternetScsiHbaAuthenticationCapabilities")
   @data
   @propertyOrder(value = {
        "chapAuthSettable",
        "krb5AuthSettable",
        "srpAuthSettable",
        "spkmAuthSettable",
        "mutualChapSettable",
        "targetChapSettable",
        "targetMutualChapSettable",
   })
   public static class AuthenticationCapabilities extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      // Primitive flags that default to false and cannot be null; their accessors carry no
      // optional marker.
      public boolean chapAuthSettable;
      public boolean krb5AuthSettable;
      public boolean srpAuthSettable;
      public boolean spkmAuthSettable;
      // Wrapper Booleans tagged version5. Null means the value was not provided, which is not the
      // same as false.
      public java.lang.Boolean mutualChapSettable;
      public java.lang.Boolean targetChapSettable;
      public java.lang.Boolean targetMutualChapSettable;

      // Leaves the four primitives false and the three wrappers null.
      public AuthenticationCapabilities() {
      }

      // The first four parameters are primitive and the last three are nullable wrappers, in
      // propertyOrder sequence.
      public AuthenticationCapabilities(
         boolean chapAuthSettable,
         boolean krb5AuthSettable,
         boolean srpAuthSettable,
         boolean spkmAuthSettable,
         java.lang.Boolean mutualChapSettable,
         java.lang.Boolean targetChapSettable,
         java.lang.Boolean targetMutualChapSettable) {
         this.chapAuthSettable = chapAuthSettable;
         this.krb5AuthSettable = krb5AuthSettable;
         this.srpAuthSettable = srpAuthSettable;
         this.spkmAuthSettable = spkmAuthSettable;
         this.mutualChapSettable = mutualChapSettable;
         this.targetChapSettable = targetChapSettable;
         this.targetMutualChapSettable = targetMutualChapSettable;
      }

      // Direct field accessors; none of the setters affect the other flags.
      @versionClass(value = version2.class)
      public boolean isChapAuthSettable() {
         return chapAuthSettable;
      }

      @versionClass(value = version2.class)
      public void setChapAuthSettable(boolean chapAuthSettable) {
         this.chapAuthSettable = chapAuthSettable;
      }

      @versionClass(value = version2.class)
      public boolean isKrb5AuthSettable() {
         return krb5AuthSettable;
      }

      @versionClass(value = version2.class)
      public void setKrb5AuthSettable(boolean krb5AuthSettable) {
         this.krb5AuthSettable = krb5AuthSettable;
      }

      @versionClass(value = version2.class)
      public boolean isSrpAuthSettable() {
         return srpAuthSettable;
      }

      @versionClass(value = version2.class)
      public void setSrpAuthSettable(boolean srpAuthSettable) {
         this.srpAuthSettable = srpAuthSettable;
      }

      @versionClass(value = version2.class)
      public boolean isSpkmAuthSettable() {
         return spkmAuthSettable;
      }

      @versionClass(value = version2.class)
      public void setSpkmAuthSettable(boolean spkmAuthSettable) {
         this.spkmAuthSettable = spkmAuthSettable;
      }

      // Deprecated is-reader that returns the same wrapper as getMutualChapSettable, so both yield
      // null when unset.
      @optional
      @versionClass(value = version5.class)
      @Deprecated
      public java.lang.Boolean isMutualChapSettable() {
         return mutualChapSettable;
      }

      @optional
      @versionClass(value = version5.class)
      public java.lang.Boolean getMutualChapSettable() {
         return mutualChapSettable;
      }

      @optional
      @versionClass(value = version5.class)
      public void setMutualChapSettable(java.lang.Boolean mutualChapSettable) {
         this.mutualChapSettable = mutualChapSettable;
      }

      // The target CHAP flag has the same deprecated and preferred reader pair, both reading one
      // field.
      @optional
      @versionClass(value = version5.class)
      @Deprecated
      public java.lang.Boolean isTargetChapSettable() {
         return targetChapSettable;
      }

      @optional
      @versionClass(value = version5.class)
      public java.lang.Boolean getTargetChapSettable() {
         return targetChapSettable;
      }

      @optional
      @versionClass(value = version5.class)
      public void setTargetChapSettable(java.lang.Boolean targetChapSettable) {
         this.targetChapSettable = targetChapSettable;
      }

      // The target mutual flag follows the same three-accessor pattern as the two above.
      @optional
      @versionClass(value = version5.class)
      @Deprecated
      public java.lang.Boolean isTargetMutualChapSettable() {
         return targetMutualChapSettable;
      }

      @optional
      @versionClass(value = version5.class)
      public java.lang.Boolean getTargetMutualChapSettable() {
         return targetMutualChapSettable;
      }

      @optional
      @versionClass(value = version5.class)
      public void setTargetMutualChapSettable(java.lang.Boolean targetMutualChapSettable) {
         this.targetMutualChapSettable = targetMutualChapSettable;
      }

      // Each field prints as "name = value". The wrappers print "null" when unset, and the
      // primitives print true or false.
      @Override
      public String toString() {
         // 280 is a sizing hint for seven entries; the builder grows if the text exceeds it.
         StringBuilder objString = new StringBuilder(280);
         objString.append("com.vmware.vim.binding.vim.host.InternetScsiHba.AuthenticationCapabilities");
         objString.append(":\n");
         objString.append("chapAuthSettable = ");
         objString.append(this.chapAuthSettable);
         objString.append(",\n");
         objString.append("krb5AuthSettable = ");
         objString.append(this.krb5AuthSettable);
         objString.append(",\n");
         objString.append("srpAuthSettable = ");
         objString.append(this.srpAuthSettable);
         objString.append(",\n");
         objString.append("spkmAuthSettable = ");
         objString.append(this.spkmAuthSettable);
         objString.append(",\n");
         objString.append("mutualChapSettable = ");
         objString.append(this.mutualChapSettable);
         objString.append(",\n");
         objString.append("targetChapSettable = ");
         objString.append(this.targetChapSettable);
         objString.append(",\n");
         objString.append("targetMutualChapSettable = ");
         objString.append(this.targetMutualChapSettable);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   // CHAP settings for either the adapter or a single target: an enable flag, then name, secret,
   // type and inherited flag for one-way CHAP, then the same four for mutual CHAP. Both secrets
   // are plain Strings returned unchanged by their getters, and only toString hides them.
   @versionClass(value = version2.class)
   @wsdlName(value = "HostInternetScsiHbaAuthenticationProperties")
   @data
   @propertyOrder(value = {
        "chapAuthEnabled",
        "chapName",
        "chapSecret",
        "chapAuthenticationType",
        "chapInherited",
        "mutualChapName",
        "mutualChapSecret",
        "mutualChapAuthenticationType",
        "mutualChapInherited",
   })
   public static class AuthenticationProperties extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      // The only primitive here, false by default; its accessors carry no optional marker.
      public boolean chapAuthEnabled;
      // Stored as given; nothing here pairs or checks it against chapSecret.
      public java.lang.String chapName;
      // Holds the text for the object's whole lifetime. The @secret marker sits on its accessors,
      // and toString replaces any non-null value with "(not shown)".
      public java.lang.String chapSecret;
      // Plain String. Nothing in this class restricts it to the ChapAuthenticationType constants
      // or converts it.
      public java.lang.String chapAuthenticationType;
      // Wrapper flag, where null means not provided. It is kept apart from chapAuthEnabled, and
      // setting one never changes the other.
      public java.lang.Boolean chapInherited;
      // The mutual CHAP fields mirror the one-way set: name, secret, type and inherited flag, all
      // nullable and tagged version5 on their accessors.
      public java.lang.String mutualChapName;
      public java.lang.String mutualChapSecret;
      public java.lang.String mutualChapAuthenticationType;
      public java.lang.Boolean mutualChapInherited;

      // Leaves chapAuthEnabled false and all eight other fields null.
      public AuthenticationProperties() {
      }

      // Nine arguments in propertyOrder sequence. Secrets pass straight into fields with no
      // encoding or copying.
      public AuthenticationProperties(
         boolean chapAuthEnabled,
         java.lang.String chapName,
         java.lang.String chapSecret,
         java.lang.String chapAuthenticationType,
         java.lang.Boolean chapInherited,
         java.lang.String mutualChapName,
         java.lang.String mutualChapSecret,
         java.lang.String mutualChapAuthenticationType,
         java.lang.Boolean mutualChapInherited) {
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

      // Direct access to the enable flag.
      @versionClass(value = version2.class)
      public boolean isChapAuthEnabled() {
         return chapAuthEnabled;
      }

      @versionClass(value = version2.class)
      public void setChapAuthEnabled(boolean chapAuthEnabled) {
         this.chapAuthEnabled = chapAuthEnabled;
      }

      // Name accessors pass the String through; null clears it.
      @optional
      @versionClass(value = version2.class)
      public java.lang.String getChapName() {
         return chapName;
      }

      @optional
      @versionClass(value = version2.class)
      public void setChapName(java.lang.String chapName) {
         this.chapName = chapName;
      }

      // The getter returns the stored text unchanged, so masking exists only in toString. Anything
      // printing getChapSecret() directly shows the value.
      @secret
      @optional
      @versionClass(value = version2.class)
      public java.lang.String getChapSecret() {
         return chapSecret;
      }

      // The setter stores the text as given, and null clears the secret, which then prints as
      // "null" in toString.
      @secret
      @optional
      @versionClass(value = version2.class)
      public void setChapSecret(java.lang.String chapSecret) {
         this.chapSecret = chapSecret;
      }

      // The type String is tagged version5, later than the name and secret it sits beside.
      @optional
      @versionClass(value = version5.class)
      public java.lang.String getChapAuthenticationType() {
         return chapAuthenticationType;
      }

      @optional
      @versionClass(value = version5.class)
      public void setChapAuthenticationType(java.lang.String chapAuthenticationType) {
         this.chapAuthenticationType = chapAuthenticationType;
      }

      // Deprecated is-reader that returns the same wrapper as getChapInherited.
      @optional
      @versionClass(value = version5.class)
      @Deprecated
      public java.lang.Boolean isChapInherited() {
         return chapInherited;
      }

      @optional
      @versionClass(value = version5.class)
      public java.lang.Boolean getChapInherited() {
         return chapInherited;
      }

      @optional
      @versionClass(value = version5.class)
      public void setChapInherited(java.lang.Boolean chapInherited) {
         this.chapInherited = chapInherited;
      }

      // Mutual name accessors, tagged version5 and nullable.
      @optional
      @versionClass(value = version5.class)
      public java.lang.String getMutualChapName() {
         return mutualChapName;
      }

      @optional
      @versionClass(value = version5.class)
      public void setMutualChapName(java.lang.String mutualChapName) {
         this.mutualChapName = mutualChapName;
      }

      // The mutual secret getter is marked @secret like chapSecret and returns the stored text
      // unchanged.
      @secret
      @optional
      @versionClass(value = version5.class)
      public java.lang.String getMutualChapSecret() {
         return mutualChapSecret;
      }

      @secret
      @optional
      @versionClass(value = version5.class)
      public void setMutualChapSecret(java.lang.String mutualChapSecret) {
         this.mutualChapSecret = mutualChapSecret;
      }

      // Plain String type for mutual CHAP, with no check against ChapAuthenticationType.
      @optional
      @versionClass(value = version5.class)
      public java.lang.String getMutualChapAuthenticationType() {
         return mutualChapAuthenticationType;
      }

      @optional
      @versionClass(value = version5.class)
      public void setMutualChapAuthenticationType(java.lang.String mutualChapAuthenticationType) {
         this.mutualChapAuthenticationType = mutualChapAuthenticationType;
      }

      // Deprecated is-reader for the mutual inherited flag; getMutualChapInherited returns the
      // same object.
      @optional
      @versionClass(value = version5.class)
      @Deprecated
      public java.lang.Boolean isMutualChapInherited() {
         return mutualChapInherited;
      }

      @optional
      @versionClass(value = version5.class)
      public java.lang.Boolean getMutualChapInherited() {
         return mutualChapInherited;
      }

      @optional
      @versionClass(value = version5.class)
      public void setMutualChapInherited(java.lang.Boolean mutualChapInherited) {
         this.mutualChapInherited = mutualChapInherited;
      }

      // Same "name = value" layout as the other classes, except that for the two secret fields
      // only whether a value exists is shown.
      @Override
      public String toString() {
         // 360 is a sizing hint for nine entries; long names only make the builder grow.
         StringBuilder objString = new StringBuilder(360);
         objString.append("com.vmware.vim.binding.vim.host.InternetScsiHba.AuthenticationProperties");
         objString.append(":\n");
         objString.append("chapAuthEnabled = ");
         objString.append(this.chapAuthEnabled);
         objString.append(",\n");
         objString.append("chapName = ");
         objString.append(this.chapName);
         objString.append(",\n");
         objString.append("chapSecret = ");
         // The null check chooses the placeholder: null prints "null" and any other value prints
         // "(not shown)", so neither the secret's content nor its length reaches the output.
         if (this.chapSecret == null) {
            objString.append("null");
         } else {
            objString.append("(not shown)");
         }
         objString.append(",\n");
         objString.append("chapAuthenticationType = ");
         objString.append(this.chapAuthenticationType);
         objString.append(",\n");
         objString.append("chapInherited = ");
         objString.append(this.chapInherited);
         objString.append(",\n");
         objString.append("mutualChapName = ");
         objString.append(this.mutualChapName);
         objString.append(",\n");
         objString.append("mutualChapSecret = ");
         // Same rule for the mutual secret, checked separately, so one secret can print "null"
         // while the other prints "(not shown)".
         if (this.mutualChapSecret == null) {
            objString.append("null");
         } else {
            objString.append("(not shown)");
         }
         objString.append(",\n");
         objString.append("mutualChapAuthenticationType = ");
         objString.append(this.mutualChapAuthenticationType);
         objString.append(",\n");
         objString.append("mutualChapInherited = ");
         objString.append(this.mutualChapInherited);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   // Four levels from digestProhibited to digestRequired, with ordinals 0 to 3. headerDigestType
   // and dataDigestType in DigestProperties are Strings and are not typed by this enum.
   @versionClass(value = version5.class)
   @wsdlName(value = "HostInternetScsiHbaDigestType")
   public enum DigestType {
       digestProhibited,
       digestDiscouraged,
       digestPreferred,
       digestRequired,
   }

   // All four flags are Boolean wrappers, unlike the primitive flags of the version2 capability
   // classes, so every one is null on an instance built with the no-arg constructor.
   @versionClass(value = version5.class)
   @wsdlName(value = "HostInternetScsiHbaDigestCapabilities")
   @data
   @propertyOrder(value = {
        "headerDigestSettable",
        "dataDigestSettable",
        "targetHeaderDigestSettable",
        "targetDataDigestSettable",
   })
   public static class DigestCapabilities extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      // Header and data flags for the adapter side, then the same pair for the target side.
      public java.lang.Boolean headerDigestSettable;
      public java.lang.Boolean dataDigestSettable;
      public java.lang.Boolean targetHeaderDigestSettable;
      public java.lang.Boolean targetDataDigestSettable;

      // Leaves all four wrappers null.
      public DigestCapabilities() {
      }

      // Any argument may be null; the order follows propertyOrder.
      public DigestCapabilities(
         java.lang.Boolean headerDigestSettable,
         java.lang.Boolean dataDigestSettable,
         java.lang.Boolean targetHeaderDigestSettable,
         java.lang.Boolean targetDataDigestSettable) {
         this.headerDigestSettable = headerDigestSettable;
         this.dataDigestSettable = dataDigestSettable;
         this.targetHeaderDigestSettable = targetHeaderDigestSettable;
         this.targetDataDigestSettable = targetDataDigestSettable;
      }

      // Deprecated is-reader that returns the same object as getHeaderDigestSettable.
      @optional
      @versionClass(value = version5.class)
      @Deprecated
      public java.lang.Boolean isHeaderDigestSettable() {
         return headerDigestSettable;
      }

      @optional
      @versionClass(value = version5.class)
      public java.lang.Boolean getHeaderDigestSettable() {
         return headerDigestSettable;
      }

      @optional
      @versionClass(value = version5.class)
      public void setHeaderDigestSettable(java.lang.Boolean headerDigestSettable) {
         this.headerDigestSettable = headerDigestSettable;
      }

      // The data digest flag has the same deprecated and preferred reader pair over one field.
      @optional
      @versionClass(value = version5.class)
      @Deprecated
      public java.lang.Boolean isDataDigestSettable() {
         return dataDigestSettable;
      }

      @optional
      @versionClass(value = version5.class)
      public java.lang.Boolean getDataDigestSettable() {
         return dataDigestSettable;
      }

      @optional
      @versionClass(value = version5.class)
      public void setDataDigestSettable(java.lang.Boolean dataDigestSettable) {
         this.dataDigestSettable = dataDigestSettable;
      }

      // Target header flag, with the same three accessors.
      @optional
      @versionClass(value = version5.class)
      @Deprecated
      public java.lang.Boolean isTargetHeaderDigestSettable() {
         return targetHeaderDigestSettable;
      }

      @optional
      @versionClass(value = version5.class)
      public java.lang.Boolean getTargetHeaderDigestSettable() {
         return targetHeaderDigestSettable;
      }

      @optional
      @versionClass(value = version5.class)
      public void setTargetHeaderDigestSettable(java.lang.Boolean targetHeaderDigestSettable) {
         this.targetHeaderDigestSettable = targetHeaderDigestSettable;
      }

      // Target data flag, last of the four, with the same pattern.
      @optional
      @versionClass(value = version5.class)
      @Deprecated
      public java.lang.Boolean isTargetDataDigestSettable() {
         return targetDataDigestSettable;
      }

      @optional
      @versionClass(value = version5.class)
      public java.lang.Boolean getTargetDataDigestSettable() {
         return targetDataDigestSettable;
      }

      @optional
      @versionClass(value = version5.class)
      public void setTargetDataDigestSettable(java.lang.Boolean targetDataDigestSettable) {
         this.targetDataDigestSettable = targetDataDigestSettable;
      }

      // Wrappers print "null" when unset because append(Object) is used.
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.vim.host.InternetScsiHba.DigestCapabilities");
         objString.append(":\n");
         objString.append("headerDigestSettable = ");
         objString.append(this.headerDigestSettable);
         objString.append(",\n");
         objString.append("dataDigestSettable = ");
         objString.append(this.dataDigestSettable);
         objString.append(",\n");
         objString.append("targetHeaderDigestSettable = ");
         objString.append(this.targetHeaderDigestSettable);
         objString.append(",\n");
         objString.append("targetDataDigestSettable = ");
         objString.append(this.targetDataDigestSettable);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   // Type strings and inherited flags for header and data digests; all four fields are nullable
   // and tagged version5.
   @versionClass(value = version5.class)
   @wsdlName(value = "HostInternetScsiHbaDigestProperties")
   @data
   @propertyOrder(value = {
        "headerDigestType",
        "headerDigestInherited",
        "dataDigestType",
        "dataDigestInherited",
   })
   public static class DigestProperties extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      // Plain Strings that nothing checks against DigestType, so any text is stored.
      public java.lang.String headerDigestType;
      // Wrapper flags. Null is distinct from false and is kept separate from the type string
      // beside it.
      public java.lang.Boolean headerDigestInherited;
      public java.lang.String dataDigestType;
      public java.lang.Boolean dataDigestInherited;

      // Leaves all four fields null.
      public DigestProperties() {
      }

      // Arguments alternate between a type String and an inherited flag, header first, then data.
      public DigestProperties(
         java.lang.String headerDigestType,
         java.lang.Boolean headerDigestInherited,
         java.lang.String dataDigestType,
         java.lang.Boolean dataDigestInherited) {
         this.headerDigestType = headerDigestType;
         this.headerDigestInherited = headerDigestInherited;
         this.dataDigestType = dataDigestType;
         this.dataDigestInherited = dataDigestInherited;
      }

      // Header type accessors pass the String through unchanged.
      @optional
      @versionClass(value = version5.class)
      public java.lang.String getHeaderDigestType() {
         return headerDigestType;
      }

      @optional
      @versionClass(value = version5.class)
      public void setHeaderDigestType(java.lang.String headerDigestType) {
         this.headerDigestType = headerDigestType;
      }

      // Deprecated reader that returns the same wrapper as getHeaderDigestInherited.
      @optional
      @versionClass(value = version5.class)
      @Deprecated
      public java.lang.Boolean isHeaderDigestInherited() {
         return headerDigestInherited;
      }

      @optional
      @versionClass(value = version5.class)
      public java.lang.Boolean getHeaderDigestInherited() {
         return headerDigestInherited;
      }

      @optional
      @versionClass(value = version5.class)
      public void setHeaderDigestInherited(java.lang.Boolean headerDigestInherited) {
         this.headerDigestInherited = headerDigestInherited;
      }

      // Data type accessors have the same pass-through behaviour as the header pair.
      @optional
      @versionClass(value = version5.class)
      public java.lang.String getDataDigestType() {
         return dataDigestType;
      }

      @optional
      @versionClass(value = version5.class)
      public void setDataDigestType(java.lang.String dataDigestType) {
         this.dataDigestType = dataDigestType;
      }

      // Deprecated reader for the data inherited flag.
      @optional
      @versionClass(value = version5.class)
      @Deprecated
      public java.lang.Boolean isDataDigestInherited() {
         return dataDigestInherited;
      }

      @optional
      @versionClass(value = version5.class)
      public java.lang.Boolean getDataDigestInherited() {
         return dataDigestInherited;
      }

      @optional
      @versionClass(value = version5.class)
      public void setDataDigestInherited(java.lang.Boolean dataDigestInherited) {
         this.dataDigestInherited = dataDigestInherited;
      }

      // Four entries, then the DynamicDataImpl string after "inherited from".
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.vim.host.InternetScsiHba.DigestProperties");
         objString.append(":\n");
         objString.append("headerDigestType = ");
         objString.append(this.headerDigestType);
         objString.append(",\n");
         objString.append("headerDigestInherited = ");
         objString.append(this.headerDigestInherited);
         objString.append(",\n");
         objString.append("dataDigestType = ");
         objString.append(this.dataDigestType);
         objString.append(",\n");
         objString.append("dataDigestInherited = ");
         objString.append(this.dataDigestInherited);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   // Six primitive flags from version2 are followed by five Boolean wrappers. nameAliasSettable is
   // the only member in this file tagged version6.
   @versionClass(value = version2.class)
   @wsdlName(value = "HostInternetScsiHbaIPCapabilities")
   @data
   @propertyOrder(value = {
        "addressSettable",
        "ipConfigurationMethodSettable",
        "subnetMaskSettable",
        "defaultGatewaySettable",
        "primaryDnsServerAddressSettable",
        "alternateDnsServerAddressSettable",
        "ipv6Supported",
        "arpRedirectSettable",
        "mtuSettable",
        "hostNameAsTargetAddress",
        "nameAliasSettable",
   })
   public static class IPCapabilities extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      // Primitives default to false and cannot be null; their accessors carry no optional marker.
      public boolean addressSettable;
      public boolean ipConfigurationMethodSettable;
      public boolean subnetMaskSettable;
      public boolean defaultGatewaySettable;
      public boolean primaryDnsServerAddressSettable;
      public boolean alternateDnsServerAddressSettable;
      // Wrappers added later, where null means not reported. Each has a deprecated is-reader
      // alongside its getter.
      public java.lang.Boolean ipv6Supported;
      public java.lang.Boolean arpRedirectSettable;
      public java.lang.Boolean mtuSettable;
      public java.lang.Boolean hostNameAsTargetAddress;
      public java.lang.Boolean nameAliasSettable;

      // Leaves the six primitives false and the five wrappers null.
      public IPCapabilities() {
      }

      // Eleven arguments in propertyOrder sequence: six required primitives, then five nullable
      // wrappers.
      public IPCapabilities(
         boolean addressSettable,
         boolean ipConfigurationMethodSettable,
         boolean subnetMaskSettable,
         boolean defaultGatewaySettable,
         boolean primaryDnsServerAddressSettable,
         boolean alternateDnsServerAddressSettable,
         java.lang.Boolean ipv6Supported,
         java.lang.Boolean arpRedirectSettable,
         java.lang.Boolean mtuSettable,
         java.lang.Boolean hostNameAsTargetAddress,
         java.lang.Boolean nameAliasSettable) {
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

      // Direct accessors for the address flag; no cross-field checks.
      @versionClass(value = version2.class)
      public boolean isAddressSettable() {
         return addressSettable;
      }

      @versionClass(value = version2.class)
      public void setAddressSettable(boolean addressSettable) {
         this.addressSettable = addressSettable;
      }

      // The configuration method flag is independent of the address flag, and setting one leaves
      // the other as it was.
      @versionClass(value = version2.class)
      public boolean isIpConfigurationMethodSettable() {
         return ipConfigurationMethodSettable;
      }

      @versionClass(value = version2.class)
      public void setIpConfigurationMethodSettable(boolean ipConfigurationMethodSettable) {
         this.ipConfigurationMethodSettable = ipConfigurationMethodSettable;
      }

      // The subnet mask and gateway flags below follow the same direct pattern.
      @versionClass(value = version2.class)
      public boolean isSubnetMaskSettable() {
         return subnetMaskSettable;
      }

      @versionClass(value = version2.class)
      public void setSubnetMaskSettable(boolean subnetMaskSettable) {
         this.subnetMaskSettable = subnetMaskSettable;
      }

      @versionClass(value = version2.class)
      public boolean isDefaultGatewaySettable() {
         return defaultGatewaySettable;
      }

      @versionClass(value = version2.class)
      public void setDefaultGatewaySettable(boolean defaultGatewaySettable) {
         this.defaultGatewaySettable = defaultGatewaySettable;
      }

      // The DNS server flags, primary then alternate, are also plain field accessors.
      @versionClass(value = version2.class)
      public boolean isPrimaryDnsServerAddressSettable() {
         return primaryDnsServerAddressSettable;
      }

      @versionClass(value = version2.class)
      public void setPrimaryDnsServerAddressSettable(boolean primaryDnsServerAddressSettable) {
         this.primaryDnsServerAddressSettable = primaryDnsServerAddressSettable;
      }

      @versionClass(value = version2.class)
      public boolean isAlternateDnsServerAddressSettable() {
         return alternateDnsServerAddressSettable;
      }

      @versionClass(value = version2.class)
      public void setAlternateDnsServerAddressSettable(boolean alternateDnsServerAddressSettable) {
         this.alternateDnsServerAddressSettable = alternateDnsServerAddressSettable;
      }

      // Deprecated is-reader for the IPv6 flag, reading the same field as getIpv6Supported.
      @optional
      @versionClass(value = version5.class)
      @Deprecated
      public java.lang.Boolean isIpv6Supported() {
         return ipv6Supported;
      }

      @optional
      @versionClass(value = version5.class)
      public java.lang.Boolean getIpv6Supported() {
         return ipv6Supported;
      }

      @optional
      @versionClass(value = version5.class)
      public void setIpv6Supported(java.lang.Boolean ipv6Supported) {
         this.ipv6Supported = ipv6Supported;
      }

      // The ARP redirect flag has the same deprecated and preferred pair.
      @optional
      @versionClass(value = version5.class)
      @Deprecated
      public java.lang.Boolean isArpRedirectSettable() {
         return arpRedirectSettable;
      }

      @optional
      @versionClass(value = version5.class)
      public java.lang.Boolean getArpRedirectSettable() {
         return arpRedirectSettable;
      }

      @optional
      @versionClass(value = version5.class)
      public void setArpRedirectSettable(java.lang.Boolean arpRedirectSettable) {
         this.arpRedirectSettable = arpRedirectSettable;
      }

      // MTU flag, with three accessors over one nullable field.
      @optional
      @versionClass(value = version5.class)
      @Deprecated
      public java.lang.Boolean isMtuSettable() {
         return mtuSettable;
      }

      @optional
      @versionClass(value = version5.class)
      public java.lang.Boolean getMtuSettable() {
         return mtuSettable;
      }

      @optional
      @versionClass(value = version5.class)
      public void setMtuSettable(java.lang.Boolean mtuSettable) {
         this.mtuSettable = mtuSettable;
      }

      // Host name flag; both readers return the same wrapper.
      @optional
      @versionClass(value = version5.class)
      @Deprecated
      public java.lang.Boolean isHostNameAsTargetAddress() {
         return hostNameAsTargetAddress;
      }

      @optional
      @versionClass(value = version5.class)
      public java.lang.Boolean getHostNameAsTargetAddress() {
         return hostNameAsTargetAddress;
      }

      @optional
      @versionClass(value = version5.class)
      public void setHostNameAsTargetAddress(java.lang.Boolean hostNameAsTargetAddress) {
         this.hostNameAsTargetAddress = hostNameAsTargetAddress;
      }

      // The version6 trio of deprecated is-reader, getter and setter all share nameAliasSettable.
      @optional
      @versionClass(value = version6.class)
      @Deprecated
      public java.lang.Boolean isNameAliasSettable() {
         return nameAliasSettable;
      }

      @optional
      @versionClass(value = version6.class)
      public java.lang.Boolean getNameAliasSettable() {
         return nameAliasSettable;
      }

      @optional
      @versionClass(value = version6.class)
      public void setNameAliasSettable(java.lang.Boolean nameAliasSettable) {
         this.nameAliasSettable = nameAliasSettable;
      }

      // Eleven entries in declaration order. Primitives print true or false, and wrappers may
      // print null.
      @Override
      public String toString() {
         // 440 is a sizing hint for eleven labelled entries.
         StringBuilder objString = new StringBuilder(440);
         objString.append("com.vmware.vim.binding.vim.host.InternetScsiHba.IPCapabilities");
         objString.append(":\n");
         objString.append("addressSettable = ");
         objString.append(this.addressSettable);
         objString.append(",\n");
         objString.append("ipConfigurationMethodSettable = ");
         objString.append(this.ipConfigurationMethodSettable);
         objString.append(",\n");
         objString.append("subnetMaskSettable = ");
         objString.append(this.subnetMaskSettable);
         objString.append(",\n");
         objString.append("defaultGatewaySettable = ");
         objString.append(this.defaultGatewaySettable);
         objString.append(",\n");
         objString.append("primaryDnsServerAddressSettable = ");
         objString.append(this.primaryDnsServerAddressSettable);
         objString.append(",\n");
         objString.append("alternateDnsServerAddressSettable = ");
         objString.append(this.alternateDnsServerAddressSettable);
         objString.append(",\n");
         objString.append("ipv6Supported = ");
         objString.append(this.ipv6Supported);
         objString.append(",\n");
         objString.append("arpRedirectSettable = ");
         objString.append(this.arpRedirectSettable);
         objString.append(",\n");
         objString.append("mtuSettable = ");
         objString.append(this.mtuSettable);
         objString.append(",\n");
         objString.append("hostNameAsTargetAddress = ");
         objString.append(this.hostNameAsTargetAddress);
         objString.append(",\n");
         objString.append("nameAliasSettable = ");
         objString.append(this.nameAliasSettable);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   // Current IP configuration held entirely as text, apart from the DHCP flag, the ARP and jumbo
   // frame wrappers and the MTU Integer. Addresses, masks and gateways are never parsed here, so
   // malformed text is stored and printed as given.
   @versionClass(value = version2.class)
   @wsdlName(value = "HostInternetScsiHbaIPProperties")
   @data
   @propertyOrder(value = {
        "mac",
        "address",
        "dhcpConfigurationEnabled",
        "subnetMask",
        "defaultGateway",
        "primaryDnsServerAddress",
        "alternateDnsServerAddress",
        "ipv6Address",
        "ipv6SubnetMask",
        "ipv6DefaultGateway",
        "arpRedirectEnabled",
        "mtu",
        "jumboFramesEnabled",
   })
   public static class IPProperties extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      // The mac and address Strings are both optional and nullable, with no format check.
      public java.lang.String mac;
      public java.lang.String address;
      // The only primitive here, false by default; its accessors carry no optional marker.
      public boolean dhcpConfigurationEnabled;
      public java.lang.String subnetMask;
      public java.lang.String defaultGateway;
      public java.lang.String primaryDnsServerAddress;
      public java.lang.String alternateDnsServerAddress;
      // The IPv6 fields are Strings tagged version5 and kept separately from the IPv4 fields.
      // Nothing keeps the two sets consistent with each other.
      public java.lang.String ipv6Address;
      public java.lang.String ipv6SubnetMask;
      public java.lang.String ipv6DefaultGateway;
      public java.lang.Boolean arpRedirectEnabled;
      // Integer wrapper, null when unset. There is no range check, so 0 or a negative value is
      // stored as given.
      public java.lang.Integer mtu;
      // Wrapper flag, independent of mtu; setting one never adjusts the other.
      public java.lang.Boolean jumboFramesEnabled;

      // Leaves dhcpConfigurationEnabled false and every other field null.
      public IPProperties() {
      }

      // Thirteen arguments in propertyOrder sequence. Only the third is primitive, so it is the
      // only one that cannot be null.
      public IPProperties(
         java.lang.String mac,
         java.lang.String address,
         boolean dhcpConfigurationEnabled,
         java.lang.String subnetMask,
         java.lang.String defaultGateway,
         java.lang.String primaryDnsServerAddress,
         java.lang.String alternateDnsServerAddress,
         java.lang.String ipv6Address,
         java.lang.String ipv6SubnetMask,
         java.lang.String ipv6DefaultGateway,
         java.lang.Boolean arpRedirectEnabled,
         java.lang.Integer mtu,
         java.lang.Boolean jumboFramesEnabled) {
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

      // MAC accessors pass the String through unchanged.
      @optional
      @versionClass(value = version2.class)
      public java.lang.String getMac() {
         return mac;
      }

      @optional
      @versionClass(value = version2.class)
      public void setMac(java.lang.String mac) {
         this.mac = mac;
      }

      @optional
      @versionClass(value = version2.class)
      public java.lang.String getAddress() {
         return address;
      }

      @optional
      @versionClass(value = version2.class)
      public void setAddress(java.lang.String address) {
         this.address = address;
      }

      // Direct access to the DHCP flag; it does not clear or fill the static address fields.
      @versionClass(value = version2.class)
      public boolean isDhcpConfigurationEnabled() {
         return dhcpConfigurationEnabled;
      }

      @versionClass(value = version2.class)
      public void setDhcpConfigurationEnabled(boolean dhcpConfigurationEnabled) {
         this.dhcpConfigurationEnabled = dhcpConfigurationEnabled;
      }

      // Subnet, gateway and DNS accessors below are plain pass-throughs over nullable Strings.
      @optional
      @versionClass(value = version2.class)
      public java.lang.String getSubnetMask() {
         return subnetMask;
      }

      @optional
      @versionClass(value = version2.class)
      public void setSubnetMask(java.lang.String subnetMask) {
         this.subnetMask = subnetMask;
      }

      @optional
      @versionClass(value = version2.class)
      public java.lang.String getDefaultGateway() {
         return defaultGateway;
      }

      @optional
      @versionClass(value = version2.class)
      public void setDefaultGateway(java.lang.String defaultGateway) {
         this.defaultGateway = defaultGateway;
      }

      @optional
      @versionClass(value = version2.class)
      public java.lang.String getPrimaryDnsServerAddress() {
         return primaryDnsServerAddress;
      }

      @optional
      @versionClass(value = version2.class)
      public void setPrimaryDnsServerAddress(java.lang.String primaryDnsServerAddress) {
         this.primaryDnsServerAddress = primaryDnsServerAddress;
      }

      @optional
      @versionClass(value = version2.class)
      public java.lang.String getAlternateDnsServerAddress() {
         return alternateDnsServerAddress;
      }

      @optional
      @versionClass(value = version2.class)
      public void setAlternateDnsServerAddress(java.lang.String alternateDnsServerAddress) {
         this.alternateDnsServerAddress = alternateDnsServerAddress;
      }

      // The IPv6 address accessors are tagged version5, unlike the version2 IPv4 ones.
      @optional
      @versionClass(value = version5.class)
      public java.lang.String getIpv6Address() {
         return ipv6Address;
      }

      @optional
      @versionClass(value = version5.class)
      public void setIpv6Address(java.lang.String ipv6Address) {
         this.ipv6Address = ipv6Address;
      }

      @optional
      @versionClass(value = version5.class)
      public java.lang.String getIpv6SubnetMask() {
         return ipv6SubnetMask;
      }

      @optional
      @versionClass(value = version5.class)
      public void setIpv6SubnetMask(java.lang.String ipv6SubnetMask) {
         this.ipv6SubnetMask = ipv6SubnetMask;
      }

      @optional
      @versionClass(value = version5.class)
      public java.lang.String getIpv6DefaultGateway() {
         return ipv6DefaultGateway;
      }

      @optional
      @versionClass(value = version5.class)
      public void setIpv6DefaultGateway(java.lang.String ipv6DefaultGateway) {
         this.ipv6DefaultGateway = ipv6DefaultGateway;
      }

      // Deprecated is-reader that returns the same wrapper as getArpRedirectEnabled.
      @optional
      @versionClass(value = version5.class)
      @Deprecated
      public java.lang.Boolean isArpRedirectEnabled() {
         return arpRedirectEnabled;
      }

      @optional
      @versionClass(value = version5.class)
      public java.lang.Boolean getArpRedirectEnabled() {
         return arpRedirectEnabled;
      }

      @optional
      @versionClass(value = version5.class)
      public void setArpRedirectEnabled(java.lang.Boolean arpRedirectEnabled) {
         this.arpRedirectEnabled = arpRedirectEnabled;
      }

      // Returns the wrapper, so writing int m = getMtu() throws NullPointerException when the
      // value is unset.
      @optional
      @versionClass(value = version5.class)
      public java.lang.Integer getMtu() {
         return mtu;
      }

      // Accepts null or any int value without a bound check.
      @optional
      @versionClass(value = version5.class)
      public void setMtu(java.lang.Integer mtu) {
         this.mtu = mtu;
      }

      // Deprecated reader for the jumbo frame flag.
      @optional
      @versionClass(value = version5.class)
      @Deprecated
      public java.lang.Boolean isJumboFramesEnabled() {
         return jumboFramesEnabled;
      }

      @optional
      @versionClass(value = version5.class)
      public java.lang.Boolean getJumboFramesEnabled() {
         return jumboFramesEnabled;
      }

      @optional
      @versionClass(value = version5.class)
      public void setJumboFramesEnabled(java.lang.Boolean jumboFramesEnabled) {
         this.jumboFramesEnabled = jumboFramesEnabled;
      }

      // Thirteen entries; unset Strings and wrappers print "null".
      @Override
      public String toString() {
         // 520 is a sizing hint; long IPv6 text only makes the builder grow.
         StringBuilder objString = new StringBuilder(520);
         objString.append("com.vmware.vim.binding.vim.host.InternetScsiHba.IPProperties");
         objString.append(":\n");
         objString.append("mac = ");
         objString.append(this.mac);
         objString.append(",\n");
         objString.append("address = ");
         objString.append(this.address);
         objString.append(",\n");
         objString.append("dhcpConfigurationEnabled = ");
         objString.append(this.dhcpConfigurationEnabled);
         objString.append(",\n");
         objString.append("subnetMask = ");
         objString.append(this.subnetMask);
         objString.append(",\n");
         objString.append("defaultGateway = ");
         objString.append(this.defaultGateway);
         objString.append(",\n");
         objString.append("primaryDnsServerAddress = ");
         objString.append(this.primaryDnsServerAddress);
         objString.append(",\n");
         objString.append("alternateDnsServerAddress = ");
         objString.append(this.alternateDnsServerAddress);
         objString.append(",\n");
         objString.append("ipv6Address = ");
         objString.append(this.ipv6Address);
         objString.append(",\n");
         objString.append("ipv6SubnetMask = ");
         objString.append(this.ipv6SubnetMask);
         objString.append(",\n");
         objString.append("ipv6DefaultGateway = ");
         objString.append(this.ipv6DefaultGateway);
         objString.append(",\n");
         objString.append("arpRedirectEnabled = ");
         objString.append(this.arpRedirectEnabled);
         objString.append(",\n");
         objString.append("mtu = ");
         objString.append(this.mtu);
         objString.append(",\n");
         objString.append("jumboFramesEnabled = ");
         objString.append(this.jumboFramesEnabled);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   // A send target entry made of an address, an optional port, per-target authentication and
   // digest properties, advanced option definitions and values, and a parent String. Every
   // reference field is nullable, and nested objects are kept by reference.
   @versionClass(value = version2.class)
   @wsdlName(value = "HostInternetScsiHbaSendTarget")
   @data
   @propertyOrder(value = {
        "address",
        "port",
        "authenticationProperties",
        "digestProperties",
        "supportedAdvancedOptions",
        "advancedOptions",
        "parent",
   })
   public static class SendTarget extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      // The address accessors carry no optional marker, unlike those for port. It is still a plain
      // String that is null after the no-arg constructor.
      public java.lang.String address;
      // Integer wrapper, where null means no port was given. There is no range check, so 0 or
      // 70000 is stored unchanged.
      public java.lang.Integer port;
      // Per-target CHAP settings. This can be the very same instance as the adapter's if a caller
      // assigns it so, since only references are stored.
      public com.vmware.vim.binding.vim.host.InternetScsiHba.AuthenticationProperties authenticationProperties;
      public com.vmware.vim.binding.vim.host.InternetScsiHba.DigestProperties digestProperties;
      // Per-target option definitions and values, both tagged version5 and kept as the caller's
      // arrays.
      public OptionDef[] supportedAdvancedOptions;
      public com.vmware.vim.binding.vim.host.InternetScsiHba.ParamValue[] advancedOptions;
      // Plain String that nothing here resolves to another object.
      public java.lang.String parent;

      // Leaves every field null.
      public SendTarget() {
      }

      // Seven arguments in propertyOrder sequence, all reference types, so each may be null.
      public SendTarget(
         java.lang.String address,
         java.lang.Integer port,
         com.vmware.vim.binding.vim.host.InternetScsiHba.AuthenticationProperties authenticationProperties,
         com.vmware.vim.binding.vim.host.InternetScsiHba.DigestProperties digestProperties,
         OptionDef[] supportedAdvancedOptions,
         com.vmware.vim.binding.vim.host.InternetScsiHba.ParamValue[] advancedOptions,
         java.lang.String parent) {
         this.address = address;
         this.port = port;
         this.authenticationProperties = authenticationProperties;
         this.digestProperties = digestProperties;
         this.supportedAdvancedOptions = supportedAdvancedOptions;
         this.advancedOptions = advancedOptions;
         this.parent = parent;
      }

      // Direct access to the address.
      @versionClass(value = version2.class)
      public java.lang.String getAddress() {
         return address;
      }

      @versionClass(value = version2.class)
      public void setAddress(java.lang.String address) {
         this.address = address;
      }

      // Port accessors; null clears the port.
      @optional
      @versionClass(value = version2.class)
      public java.lang.Integer getPort() {
         return port;
      }

      @optional
      @versionClass(value = version2.class)
      public void setPort(java.lang.Integer port) {
         this.port = port;
      }

      // Returns the live nested object, so changes made through it change this target.
      @optional
      @versionClass(value = version5.class)
      public com.vmware.vim.binding.vim.host.InternetScsiHba.AuthenticationProperties getAuthenticationProperties() {
         return authenticationProperties;
      }

      @optional
      @versionClass(value = version5.class)
      public void setAuthenticationProperties(com.vmware.vim.binding.vim.host.InternetScsiHba.AuthenticationProperties authenticationProperties) {
         this.authenticationProperties = authenticationProperties;
      }

      @optional
      @versionClass(value = version5.class)
      public com.vmware.vim.binding.vim.host.InternetScsiHba.DigestProperties getDigestProperties() {
         return digestProperties;
      }

      @optional
      @versionClass(value = version5.class)
      public void setDigestProperties(com.vmware.vim.binding.vim.host.InternetScsiHba.DigestProperties digestProperties) {
         this.digestProperties = digestProperties;
      }

      // The @list marker sits on the array accessors; the getter returns the stored array itself.
      @list
      @optional
      @versionClass(value = version5.class)
      public OptionDef[] getSupportedAdvancedOptions() {
         return supportedAdvancedOptions;
      }

      @list
      @optional
      @versionClass(value = version5.class)
      public void setSupportedAdvancedOptions(OptionDef[] supportedAdvancedOptions) {
         this.supportedAdvancedOptions = supportedAdvancedOptions;
      }

      @list
      @optional
      @versionClass(value = version5.class)
      public com.vmware.vim.binding.vim.host.InternetScsiHba.ParamValue[] getAdvancedOptions() {
         return advancedOptions;
      }

      @list
      @optional
      @versionClass(value = version5.class)
      public void setAdvancedOptions(com.vmware.vim.binding.vim.host.InternetScsiHba.ParamValue[] advancedOptions) {
         this.advancedOptions = advancedOptions;
      }

      // Parent accessors pass the String through.
      @optional
      @versionClass(value = version5.class)
      public java.lang.String getParent() {
         return parent;
      }

      @optional
      @versionClass(value = version5.class)
      public void setParent(java.lang.String parent) {
         this.parent = parent;
      }

      // Nested properties print as class name, "@" and hex hashCode instead of their own toString.
      // This keeps the CHAP fields inside from being expanded here and stops the output from
      // recursing.
      @Override
      public String toString() {
         // 280 is a sizing hint for seven entries.
         StringBuilder objString = new StringBuilder(280);
         objString.append("com.vmware.vim.binding.vim.host.InternetScsiHba.SendTarget");
         objString.append(":\n");
         objString.append("address = ");
         objString.append(this.address);
         objString.append(",\n");
         objString.append("port = ");
         objString.append(this.port);
         objString.append(",\n");
         objString.append("authenticationProperties = ");
         // The null check avoids calling getClass() on null, which would throw
         // NullPointerException. The hex form of hashCode is unsigned, so -1 prints as ffffffff
         // and 255 as ff.
         if (this.authenticationProperties == null) {
            objString.append("null");
         } else {
            objString.append(this.authenticationProperties.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.authenticationProperties.hashCode()));
         }
         objString.append(",\n");
         objString.append("digestProperties = ");
         // Same null guard and class-name form for the digest properties.
         if (this.digestProperties == null) {
            objString.append("null");
         } else {
            objString.append(this.digestProperties.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.digestProperties.hashCode()));
         }
         objString.append(",\n");
         objString.append("supportedAdvancedOptions = ");
         // append(Object) on an array yields its runtime type and identity hash, such as a "[L"
         // type name followed by "@" and hex digits, and never the elements.
         objString.append(this.supportedAdvancedOptions);
         objString.append(",\n");
         objString.append("advancedOptions = ");
         objString.append(this.advancedOptions);
         objString.append(",\n");
         objString.append("parent = ");
         objString.append(this.parent);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   // Like SendTarget, plus a required iScsiName and a version8 discoveryMethod String. Its
   // authentication, digest and option fields behave the same way and share the same types.
   @versionClass(value = version2.class)
   @wsdlName(value = "HostInternetScsiHbaStaticTarget")
   @data
   @propertyOrder(value = {
        "address",
        "port",
        "iScsiName",
        "discoveryMethod",
        "authenticationProperties",
        "digestProperties",
        "supportedAdvancedOptions",
        "advancedOptions",
        "parent",
   })
   public static class StaticTarget extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      // The address accessors carry no optional marker; the port below is optional.
      public java.lang.String address;
      public java.lang.Integer port;
      // Plain String. Its accessors carry no optional marker, unlike the send target fields, and
      // it is unchecked.
      public java.lang.String iScsiName;
      // String tagged version8 that nothing in this class maps to TargetDiscoveryMethod.
      public java.lang.String discoveryMethod;
      // Nested objects and arrays are stored by reference, as in SendTarget.
      public com.vmware.vim.binding.vim.host.InternetScsiHba.AuthenticationProperties authenticationProperties;
      public com.vmware.vim.binding.vim.host.InternetScsiHba.DigestProperties digestProperties;
      public OptionDef[] supportedAdvancedOptions;
      public com.vmware.vim.binding.vim.host.InternetScsiHba.ParamValue[] advancedOptions;
      public java.lang.String parent;

      // Leaves every field null.
      public StaticTarget() {
      }

      // Nine arguments in propertyOrder sequence. iScsiName and discoveryMethod come between port
      // and the authentication properties.
      public StaticTarget(
         java.lang.String address,
         java.lang.Integer port,
         java.lang.String iScsiName,
         java.lang.String discoveryMethod,
         com.vmware.vim.binding.vim.host.InternetScsiHba.AuthenticationProperties authenticationProperties,
         com.vmware.vim.binding.vim.host.InternetScsiHba.DigestProperties digestProperties,
         OptionDef[] supportedAdvancedOptions,
         com.vmware.vim.binding.vim.host.InternetScsiHba.ParamValue[] advancedOptions,
         java.lang.String parent) {
         this.address = address;
         this.port = port;
         this.iScsiName = iScsiName;
         this.discoveryMethod = discoveryMethod;
         this.authenticationProperties = authenticationProperties;
         this.digestProperties = digestProperties;
         this.supportedAdvancedOptions = supportedAdvancedOptions;
         this.advancedOptions = advancedOptions;
         this.parent = parent;
      }

      // A version8 enum with five constants, ending with unknownMethod at ordinal 4. Because
      // discoveryMethod is a String, calling valueOf on unexpected text throws
      // IllegalArgumentException.
      @versionClass(value = version8.class)
      @wsdlName(value = "HostInternetScsiHbaStaticTargetTargetDiscoveryMethod")
      public enum TargetDiscoveryMethod {
          staticMethod,
          sendTargetMethod,
          slpMethod,
          isnsMethod,
          unknownMethod,
      }

      // Direct access to the address.
      @versionClass(value = version2.class)
      public java.lang.String getAddress() {
         return address;
      }

      @versionClass(value = version2.class)
      public void setAddress(java.lang.String address) {
         this.address = address;
      }

      // Port accessors; null means no port.
      @optional
      @versionClass(value = version2.class)
      public java.lang.Integer getPort() {
         return port;
      }

      @optional
      @versionClass(value = version2.class)
      public void setPort(java.lang.Integer port) {
         this.port = port;
      }

      // iScsiName accessors pass the String through with no format check.
      @versionClass(value = version2.class)
      public java.lang.String getIScsiName() {
         return iScsiName;
      }

      @versionClass(value = version2.class)
      public void setIScsiName(java.lang.String iScsiName) {
         this.iScsiName = iScsiName;
      }

      // The version8 accessors carry the newest version tag in this file.
      @optional
      @versionClass(value = version8.class)
      public java.lang.String getDiscoveryMethod() {
         return discoveryMethod;
      }

      @optional
      @versionClass(value = version8.class)
      public void setDiscoveryMethod(java.lang.String discoveryMethod) {
         this.discoveryMethod = discoveryMethod;
      }

      // Returns the live nested object, so edits through it change this target.
      @optional
      @versionClass(value = version5.class)
      public com.vmware.vim.binding.vim.host.InternetScsiHba.AuthenticationProperties getAuthenticationProperties() {
         return authenticationProperties;
      }

      @optional
      @versionClass(value = version5.class)
      public void setAuthenticationProperties(com.vmware.vim.binding.vim.host.InternetScsiHba.AuthenticationProperties authenticationProperties) {
         this.authenticationProperties = authenticationProperties;
      }

      @optional
      @versionClass(value = version5.class)
      public com.vmware.vim.binding.vim.host.InternetScsiHba.DigestProperties getDigestProperties() {
         return digestProperties;
      }

      @optional
      @versionClass(value = version5.class)
      public void setDigestProperties(com.vmware.vim.binding.vim.host.InternetScsiHba.DigestProperties digestProperties) {
         this.digestProperties = digestProperties;
      }

      // Array accessors return and store the caller's array itself.
      @list
      @optional
      @versionClass(value = version5.class)
      public OptionDef[] getSupportedAdvancedOptions() {
         return supportedAdvancedOptions;
      }

      @list
      @optional
      @versionClass(value = version5.class)
      public void setSupportedAdvancedOptions(OptionDef[] supportedAdvancedOptions) {
         this.supportedAdvancedOptions = supportedAdvancedOptions;
      }

      @list
      @optional
      @versionClass(value = version5.class)
      public com.vmware.vim.binding.vim.host.InternetScsiHba.ParamValue[] getAdvancedOptions() {
         return advancedOptions;
      }

      @list
      @optional
      @versionClass(value = version5.class)
      public void setAdvancedOptions(com.vmware.vim.binding.vim.host.InternetScsiHba.ParamValue[] advancedOptions) {
         this.advancedOptions = advancedOptions;
      }

      // Parent accessors pass the String through.
      @optional
      @versionClass(value = version5.class)
      public java.lang.String getParent() {
         return parent;
      }

      @optional
      @versionClass(value = version5.class)
      public void setParent(java.lang.String parent) {
         this.parent = parent;
      }

      // The same layout as SendTarget, with iScsiName and discoveryMethod printed as plain text
      // after the port.
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(360);
         objString.append("com.vmware.vim.binding.vim.host.InternetScsiHba.StaticTarget");
         objString.append(":\n");
         objString.append("address = ");
         objString.append(this.address);
         objString.append(",\n");
         objString.append("port = ");
         objString.append(this.port);
         objString.append(",\n");
         objString.append("iScsiName = ");
         objString.append(this.iScsiName);
         objString.append(",\n");
         objString.append("discoveryMethod = ");
         objString.append(this.discoveryMethod);
         objString.append(",\n");
         objString.append("authenticationProperties = ");
         // The null guard avoids NullPointerException; a non-null object prints as class name, "@"
         // and unsigned hex hashCode.
         if (this.authenticationProperties == null) {
            objString.append("null");
         } else {
            objString.append(this.authenticationProperties.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.authenticationProperties.hashCode()));
         }
         objString.append(",\n");
         objString.append("digestProperties = ");
         // Same guard for the digest properties.
         if (this.digestProperties == null) {
            objString.append("null");
         } else {
            objString.append(this.digestProperties.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.digestProperties.hashCode()));
         }
         objString.append(",\n");
         objString.append("supportedAdvancedOptions = ");
         // Both option arrays print as type and identity hash only.
         objString.append(this.supportedAdvancedOptions);
         objString.append(",\n");
         objString.append("advancedOptions = ");
         objString.append(this.advancedOptions);
         objString.append(",\n");
         objString.append("parent = ");
         objString.append(this.parent);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   // Groups arrays of StaticTarget and SendTarget with no other data. Both arrays are nullable and
   // kept by reference, and it is tagged version5.
   @versionClass(value = version5.class)
   @wsdlName(value = "HostInternetScsiHbaTargetSet")
   @data
   @propertyOrder(value = {
        "staticTargets",
        "sendTargets",
   })
   public static class TargetSet extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      // Static targets come first, matching propertyOrder and the constructor.
      public com.vmware.vim.binding.vim.host.InternetScsiHba.StaticTarget[] staticTargets;
      public com.vmware.vim.binding.vim.host.InternetScsiHba.SendTarget[] sendTargets;

      // Leaves both arrays null.
      public TargetSet() {
      }

      // Stores both arrays as given; null and empty arrays stay distinct.
      public TargetSet(
         com.vmware.vim.binding.vim.host.InternetScsiHba.StaticTarget[] staticTargets,
         com.vmware.vim.binding.vim.host.InternetScsiHba.SendTarget[] sendTargets) {
         this.staticTargets = staticTargets;
         this.sendTargets = sendTargets;
      }

      // The getter returns the stored array itself, so writes into it change this set.
      @list
      @optional
      @versionClass(value = version5.class)
      public com.vmware.vim.binding.vim.host.InternetScsiHba.StaticTarget[] getStaticTargets() {
         return staticTargets;
      }

      @list
      @optional
      @versionClass(value = version5.class)
      public void setStaticTargets(com.vmware.vim.binding.vim.host.InternetScsiHba.StaticTarget[] staticTargets) {
         this.staticTargets = staticTargets;
      }

      // The send target accessors follow the same pattern.
      @list
      @optional
      @versionClass(value = version5.class)
      public com.vmware.vim.binding.vim.host.InternetScsiHba.SendTarget[] getSendTargets() {
         return sendTargets;
      }

      @list
      @optional
      @versionClass(value = version5.class)
      public void setSendTargets(com.vmware.vim.binding.vim.host.InternetScsiHba.SendTarget[] sendTargets) {
         this.sendTargets = sendTargets;
      }

      // Both arrays print as type and identity hash, so the output never lists individual targets.
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.host.InternetScsiHba.TargetSet");
         objString.append(":\n");
         objString.append("staticTargets = ");
         objString.append(this.staticTargets);
         objString.append(",\n");
         objString.append("sendTargets = ");
         objString.append(this.sendTargets);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   // A version7 enum. Its constant named optional is an enum field and does not clash with the
   // imported optional annotation type, because Java resolves annotation names and field names in
   // different contexts.
   @versionClass(value = version7.class)
   @wsdlName(value = "HostInternetScsiHbaNetworkBindingSupportType")
   public enum NetworkBindingSupportType {
       notsupported,
       optional,
       required,
   }

   // The doubled "Is" comes from putting the is prefix before the field name isSoftwareBased.
   @versionClass(value = version2.class)
   public boolean isIsSoftwareBased() {
      return isSoftwareBased;
   }

   @versionClass(value = version2.class)
   public void setIsSoftwareBased(boolean isSoftwareBased) {
      this.isSoftwareBased = isSoftwareBased;
   }

   // Deprecated reader that returns the same wrapper as getCanBeDisabled.
   @optional
   @versionClass(value = version7.class)
   @Deprecated
   public java.lang.Boolean isCanBeDisabled() {
      return canBeDisabled;
   }

   @optional
   @versionClass(value = version7.class)
   public java.lang.Boolean getCanBeDisabled() {
      return canBeDisabled;
   }

   // Accepts null, which resets the flag to unset.
   @optional
   @versionClass(value = version7.class)
   public void setCanBeDisabled(java.lang.Boolean canBeDisabled) {
      this.canBeDisabled = canBeDisabled;
   }

   // Returns the enum constant or null. A switch on a null value throws NullPointerException, so
   // check for null first.
   @optional
   @versionClass(value = version7.class)
   public com.vmware.vim.binding.vim.host.InternetScsiHba.NetworkBindingSupportType getNetworkBindingSupport() {
      return networkBindingSupport;
   }

   @optional
   @versionClass(value = version7.class)
   public void setNetworkBindingSupport(com.vmware.vim.binding.vim.host.InternetScsiHba.NetworkBindingSupportType networkBindingSupport) {
      this.networkBindingSupport = networkBindingSupport;
   }

   // Getters for nested objects return the live instance, so any changes made through it alter
   // this adapter's state.
   @versionClass(value = version2.class)
   public com.vmware.vim.binding.vim.host.InternetScsiHba.DiscoveryCapabilities getDiscoveryCapabilities() {
      return discoveryCapabilities;
   }

   @versionClass(value = version2.class)
   public void setDiscoveryCapabilities(com.vmware.vim.binding.vim.host.InternetScsiHba.DiscoveryCapabilities discoveryCapabilities) {
      this.discoveryCapabilities = discoveryCapabilities;
   }

   // Discovery properties accessor; the setter replaces the whole nested object.
   @versionClass(value = version2.class)
   public com.vmware.vim.binding.vim.host.InternetScsiHba.DiscoveryProperties getDiscoveryProperties() {
      return discoveryProperties;
   }

   @versionClass(value = version2.class)
   public void setDiscoveryProperties(com.vmware.vim.binding.vim.host.InternetScsiHba.DiscoveryProperties discoveryProperties) {
      this.discoveryProperties = discoveryProperties;
   }

   // Authentication capability accessors, with no optional marker.
   @versionClass(value = version2.class)
   public com.vmware.vim.binding.vim.host.InternetScsiHba.AuthenticationCapabilities getAuthenticationCapabilities() {
      return authenticationCapabilities;
   }

   @versionClass(value = version2.class)
   public void setAuthenticationCapabilities(com.vmware.vim.binding.vim.host.InternetScsiHba.AuthenticationCapabilities authenticationCapabilities) {
      this.authenticationCapabilities = authenticationCapabilities;
   }

   // Returns the adapter-level CHAP object, including its unmasked secrets.
   @versionClass(value = version2.class)
   public com.vmware.vim.binding.vim.host.InternetScsiHba.AuthenticationProperties getAuthenticationProperties() {
      return authenticationProperties;
   }

   @versionClass(value = version2.class)
   public void setAuthenticationProperties(com.vmware.vim.binding.vim.host.InternetScsiHba.AuthenticationProperties authenticationProperties) {
      this.authenticationProperties = authenticationProperties;
   }

   // The digest accessors are optional and tagged version5, unlike the version2 nested-object
   // accessors above them.
   @optional
   @versionClass(value = version5.class)
   public com.vmware.vim.binding.vim.host.InternetScsiHba.DigestCapabilities getDigestCapabilities() {
      return digestCapabilities;
   }

   @optional
   @versionClass(value = version5.class)
   public void setDigestCapabilities(com.vmware.vim.binding.vim.host.InternetScsiHba.DigestCapabilities digestCapabilities) {
      this.digestCapabilities = digestCapabilities;
   }

   @optional
   @versionClass(value = version5.class)
   public com.vmware.vim.binding.vim.host.InternetScsiHba.DigestProperties getDigestProperties() {
      return digestProperties;
   }

   @optional
   @versionClass(value = version5.class)
   public void setDigestProperties(com.vmware.vim.binding.vim.host.InternetScsiHba.DigestProperties digestProperties) {
      this.digestProperties = digestProperties;
   }

   // IP capability and property accessors pass the nested objects through.
   @versionClass(value = version2.class)
   public com.vmware.vim.binding.vim.host.InternetScsiHba.IPCapabilities getIpCapabilities() {
      return ipCapabilities;
   }

   @versionClass(value = version2.class)
   public void setIpCapabilities(com.vmware.vim.binding.vim.host.InternetScsiHba.IPCapabilities ipCapabilities) {
      this.ipCapabilities = ipCapabilities;
   }

   @versionClass(value = version2.class)
   public com.vmware.vim.binding.vim.host.InternetScsiHba.IPProperties getIpProperties() {
      return ipProperties;
   }

   @versionClass(value = version2.class)
   public void setIpProperties(com.vmware.vim.binding.vim.host.InternetScsiHba.IPProperties ipProperties) {
      this.ipProperties = ipProperties;
   }

   // Array accessors return and store the caller's array without copying it.
   @list
   @optional
   @versionClass(value = version5.class)
   public OptionDef[] getSupportedAdvancedOptions() {
      return supportedAdvancedOptions;
   }

   @list
   @optional
   @versionClass(value = version5.class)
   public void setSupportedAdvancedOptions(OptionDef[] supportedAdvancedOptions) {
      this.supportedAdvancedOptions = supportedAdvancedOptions;
   }

   @list
   @optional
   @versionClass(value = version5.class)
   public com.vmware.vim.binding.vim.host.InternetScsiHba.ParamValue[] getAdvancedOptions() {
      return advancedOptions;
   }

   @list
   @optional
   @versionClass(value = version5.class)
   public void setAdvancedOptions(com.vmware.vim.binding.vim.host.InternetScsiHba.ParamValue[] advancedOptions) {
      this.advancedOptions = advancedOptions;
   }

   // iScsiName accessors carry no optional marker, while those for iScsiAlias below do.
   @versionClass(value = version2.class)
   public java.lang.String getIScsiName() {
      return iScsiName;
   }

   @versionClass(value = version2.class)
   public void setIScsiName(java.lang.String iScsiName) {
      this.iScsiName = iScsiName;
   }

   @optional
   @versionClass(value = version2.class)
   public java.lang.String getIScsiAlias() {
      return iScsiAlias;
   }

   @optional
   @versionClass(value = version2.class)
   public void setIScsiAlias(java.lang.String iScsiAlias) {
      this.iScsiAlias = iScsiAlias;
   }

   // Configured target arrays, where null and empty stay distinct.
   @list
   @optional
   @versionClass(value = version2.class)
   public com.vmware.vim.binding.vim.host.InternetScsiHba.SendTarget[] getConfiguredSendTarget() {
      return configuredSendTarget;
   }

   @list
   @optional
   @versionClass(value = version2.class)
   public void setConfiguredSendTarget(com.vmware.vim.binding.vim.host.InternetScsiHba.SendTarget[] configuredSendTarget) {
      this.configuredSendTarget = configuredSendTarget;
   }

   @list
   @optional
   @versionClass(value = version2.class)
   public com.vmware.vim.binding.vim.host.InternetScsiHba.StaticTarget[] getConfiguredStaticTarget() {
      return configuredStaticTarget;
   }

   @list
   @optional
   @versionClass(value = version2.class)
   public void setConfiguredStaticTarget(com.vmware.vim.binding.vim.host.InternetScsiHba.StaticTarget[] configuredStaticTarget) {
      this.configuredStaticTarget = configuredStaticTarget;
   }

   // Speed accessors use Integer wrappers, so null means not reported.
   @optional
   @versionClass(value = version2.class)
   public java.lang.Integer getMaxSpeedMb() {
      return maxSpeedMb;
   }

   @optional
   @versionClass(value = version2.class)
   public void setMaxSpeedMb(java.lang.Integer maxSpeedMb) {
      this.maxSpeedMb = maxSpeedMb;
   }

   @optional
   @versionClass(value = version2.class)
   public java.lang.Integer getCurrentSpeedMb() {
      return currentSpeedMb;
   }

   @optional
   @versionClass(value = version2.class)
   public void setCurrentSpeedMb(java.lang.Integer currentSpeedMb) {
      this.currentSpeedMb = currentSpeedMb;
   }

   // Prints each own field in propertyOrder sequence, then "inherited from" and whatever
   // HostBusAdapter.toString returns, so the base adapter fields come last.
   @Override
   public String toString() {
      // 760 is a sizing hint for nineteen labelled entries.
      StringBuilder objString = new StringBuilder(760);
      objString.append("com.vmware.vim.binding.vim.host.InternetScsiHba");
      objString.append(":\n");
      objString.append("isSoftwareBased = ");
      objString.append(this.isSoftwareBased);
      objString.append(",\n");
      objString.append("canBeDisabled = ");
      objString.append(this.canBeDisabled);
      objString.append(",\n");
      objString.append("networkBindingSupport = ");
      objString.append(this.networkBindingSupport);
      objString.append(",\n");
      objString.append("discoveryCapabilities = ");
      // Each nested object takes the same null guard and class-name-plus-hex form, so no nested
      // flag, address or secret appears here.
      if (this.discoveryCapabilities == null) {
         objString.append("null");
      } else {
         objString.append(this.discoveryCapabilities.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.discoveryCapabilities.hashCode()));
      }
      objString.append(",\n");
      objString.append("discoveryProperties = ");
      if (this.discoveryProperties == null) {
         objString.append("null");
      } else {
         objString.append(this.discoveryProperties.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.discoveryProperties.hashCode()));
      }
      objString.append(",\n");
      objString.append("authenticationCapabilities = ");
      if (this.authenticationCapabilities == null) {
         objString.append("null");
      } else {
         objString.append(this.authenticationCapabilities.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.authenticationCapabilities.hashCode()));
      }
      objString.append(",\n");
      objString.append("authenticationProperties = ");
      if (this.authenticationProperties == null) {
         objString.append("null");
      } else {
         objString.append(this.authenticationProperties.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.authenticationProperties.hashCode()));
      }
      objString.append(",\n");
      objString.append("digestCapabilities = ");
      if (this.digestCapabilities == null) {
         objString.append("null");
      } else {
         objString.append(this.digestCapabilities.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.digestCapabilities.hashCode()));
      }
      objString.append(",\n");
      objString.append("digestProperties = ");
      if (this.digestProperties == null) {
         objString.append("null");
      } else {
         objString.append(this.digestProperties.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.digestProperties.hashCode()));
      }
      objString.append(",\n");
      objString.append("ipCapabilities = ");
      if (this.ipCapabilities == null) {
         objString.append("null");
      } else {
         objString.append(this.ipCapabilities.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.ipCapabilities.hashCode()));
      }
      objString.append(",\n");
      objString.append("ipProperties = ");
      if (this.ipProperties == null) {
         objString.append("null");
      } else {
         objString.append(this.ipProperties.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.ipProperties.hashCode()));
      }
      objString.append(",\n");
      objString.append("supportedAdvancedOptions = ");
      // Arrays print as type and identity hash, never their elements.
      objString.append(this.supportedAdvancedOptions);
      objString.append(",\n");
      objString.append("advancedOptions = ");
      objString.append(this.advancedOptions);
      objString.append(",\n");
      objString.append("iScsiName = ");
      objString.append(this.iScsiName);
      objString.append(",\n");
      objString.append("iScsiAlias = ");
      objString.append(this.iScsiAlias);
      objString.append(",\n");
      objString.append("configuredSendTarget = ");
      objString.append(this.configuredSendTarget);
      objString.append(",\n");
      objString.append("configuredStaticTarget = ");
      objString.append(this.configuredStaticTarget);
      objString.append(",\n");
      objString.append("maxSpeedMb = ");
      objString.append(this.maxSpeedMb);
      objString.append(",\n");
      objString.append("currentSpeedMb = ");
      objString.append(this.currentSpeedMb);
      // The superclass string is appended last.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
