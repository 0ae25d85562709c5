/*
 * Eight mutable value classes, nested as static members, carry host-side switch, port, portgroup
 * and uplink-resource specifications as plain data. Each descends from DynamicDataImpl, implements
 * the matching interface nested in HostDistributedVirtualSwitchManager, and offers a no-argument
 * constructor, an all-fields constructor, a getter and setter per field, and a toString that
 * renders an indented, multi-line dump. The classes nest in one another. DVSConfigSpecImpl holds a
 * VmwareDVSSettingSpec and an UplinkPortResourceSpec array, and DVSCreateSpecImpl extends it with
 * PortData and DVPortgroupConfigSpec arrays, so printing a create spec embeds each nested object's
 * own toString text. No field is validated or copied, no call order is required, and every getter
 * returns exactly the reference or value last stored.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager;
import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob;
import com.vmware.vim.binding.vim.dvs.KeyedOpaqueData;
import com.vmware.vim.binding.vim.dvs.NetworkResourcePool;
import com.vmware.vim.binding.vim.dvs.OpaqueData;
import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vim.binding.vim.host.LinkDiscoveryProtocolConfig;
import com.vmware.vim.binding.vim.host.VirtualSwitch;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Serves only as a namespace: it declares no state or behaviour of its own, and all work happens
 * in the static nested classes, which can be created without any instance of this outer class.
 */
public class HostDistributedVirtualSwitchManager_Impl {

   /**
    * Record of a single port: its key and portgroup key, a name, state and setting objects, a
    * connection cookie, a persistence location, a shadow flag, four opaque data lists, span
    * sessions and extra key-value pairs. Every field is a reference type, so each one starts as
    * null and may be left null; nothing here checks that the keys are present or consistent.
    */
   public static class PortDataImpl extends DynamicDataImpl implements
      HostDistributedVirtualSwitchManager.PortData {

      /**
       * Explicit serialization version, kept at 1 and shared by every class in this file. When
       * serialization applies, Java uses this value instead of one computed from the field layout,
       * so adding or removing a field does not change it.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Printed verbatim by toString, with no null check needed, because StringBuilder writes a
       * null String as the text null.
       */
      private String portKey;
      private String portgroupKey;
      private String name;
      private DistributedVirtualPort.State state;
      private DistributedVirtualPort.Setting setting;
      /**
       * Boxed Integer, so "no cookie" (null) stays distinct from a cookie of 0. Both print as
       * digits or the word null.
       */
      private Integer connectionCookie;
      private String portPersistenceLocation;
      /**
       * Boolean wrapper with three states: true, false and null. Both isShadowPort and
       * getShadowPort read this same field.
       */
      private Boolean shadowPort;
      /**
       * This field and opaqueRuntimeDataList share the type KeyedOpaqueDataList, and
       * opaqueDataList and runtimeDataList share OpaqueDataList. Mixing up a same-typed pair in
       * the constructor or in a setter call therefore compiles without complaint.
       */
      private KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList;
      private OpaqueData.OpaqueDataList opaqueDataList;
      private KeyedOpaqueData.KeyedOpaqueDataList opaqueRuntimeDataList;
      private OpaqueData.OpaqueDataList runtimeDataList;
      /**
       * Held by reference. The array the caller passes is the one stored, returned by the getter
       * and walked by toString.
       */
      private VmwareDistributedVirtualSwitch.VspanSession[] vspanConfig;
      private KeyValue[] extraConfig;

      /**
       * Leaves every field null. Callers that use this constructor fill the object through the
       * setters afterwards.
       */
      public PortDataImpl() {
      }

      /**
       * Assigns each parameter to the field of the same name, in declaration order. Several
       * neighbouring parameters share a type: portKey, portgroupKey and name are all String, and
       * the opaque lists come in same-typed pairs. A call with arguments in the wrong order still
       * compiles and stores swapped values.
       */
      public PortDataImpl(
         String portKey,
         String portgroupKey,
         String name,
         DistributedVirtualPort.State state,
         DistributedVirtualPort.Setting setting,
         Integer connectionCookie,
         String portPersistenceLocation,
         Boolean shadowPort,
         KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList,
         OpaqueData.OpaqueDataList opaqueDataList,
         KeyedOpaqueData.KeyedOpaqueDataList opaqueRuntimeDataList,
         OpaqueData.OpaqueDataList runtimeDataList,
         VmwareDistributedVirtualSwitch.VspanSession[] vspanConfig,
         KeyValue[] extraConfig) {
         // Plain assignment with no defaulting: a null argument leaves the field null.
         this.portKey = portKey;
         this.portgroupKey = portgroupKey;
         this.name = name;
         this.state = state;
         this.setting = setting;
         this.connectionCookie = connectionCookie;
         this.portPersistenceLocation = portPersistenceLocation;
         this.shadowPort = shadowPort;
         this.keyedOpaqueDataList = keyedOpaqueDataList;
         this.opaqueDataList = opaqueDataList;
         this.opaqueRuntimeDataList = opaqueRuntimeDataList;
         this.runtimeDataList = runtimeDataList;
         this.vspanConfig = vspanConfig;
         this.extraConfig = extraConfig;
      }

      @Override
      public String getPortKey() {
         return this.portKey;
      }

      @Override
      public void setPortKey(String portKey) {
         this.portKey = portKey;
      }

      @Override
      public String getPortgroupKey() {
         return this.portgroupKey;
      }

      @Override
      public void setPortgroupKey(String portgroupKey) {
         this.portgroupKey = portgroupKey;
      }

      @Override
      public String getName() {
         return this.name;
      }

      @Override
      public void setName(String name) {
         this.name = name;
      }

      @Override
      public DistributedVirtualPort.State getState() {
         return this.state;
      }

      @Override
      public void setState(DistributedVirtualPort.State state) {
         this.state = state;
      }

      @Override
      public DistributedVirtualPort.Setting getSetting() {
         return this.setting;
      }

      @Override
      public void setSetting(DistributedVirtualPort.Setting setting) {
         this.setting = setting;
      }

      @Override
      public Integer getConnectionCookie() {
         return this.connectionCookie;
      }

      @Override
      public void setConnectionCookie(Integer connectionCookie) {
         this.connectionCookie = connectionCookie;
      }

      @Override
      public String getPortPersistenceLocation() {
         return this.portPersistenceLocation;
      }

      @Override
      public void setPortPersistenceLocation(String portPersistenceLocation) {
         this.portPersistenceLocation = portPersistenceLocation;
      }

      /**
       * Both accessors of the shadow flag return the same field, so they can be used
       * interchangeably; toString reads it through this is-form.
       */
      @Override
      public Boolean isShadowPort() {
         return this.shadowPort;
      }

      @Override
      public Boolean getShadowPort() {
         return this.shadowPort;
      }

      @Override
      public void setShadowPort(Boolean shadowPort) {
         this.shadowPort = shadowPort;
      }

      @Override
      public KeyedOpaqueData.KeyedOpaqueDataList getKeyedOpaqueDataList() {
         return this.keyedOpaqueDataList;
      }

      @Override
      public void setKeyedOpaqueDataList(
         KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList) {
         this.keyedOpaqueDataList = keyedOpaqueDataList;
      }

      @Override
      public OpaqueData.OpaqueDataList getOpaqueDataList() {
         return this.opaqueDataList;
      }

      @Override
      public void setOpaqueDataList(OpaqueData.OpaqueDataList opaqueDataList) {
         this.opaqueDataList = opaqueDataList;
      }

      @Override
      public KeyedOpaqueData.KeyedOpaqueDataList getOpaqueRuntimeDataList() {
         return this.opaqueRuntimeDataList;
      }

      @Override
      public void setOpaqueRuntimeDataList(
         KeyedOpaqueData.KeyedOpaqueDataList opaqueRuntimeDataList) {
         this.opaqueRuntimeDataList = opaqueRuntimeDataList;
      }

      @Override
      public OpaqueData.OpaqueDataList getRuntimeDataList() {
         return this.runtimeDataList;
      }

      @Override
      public void setRuntimeDataList(OpaqueData.OpaqueDataList runtimeDataList) {
         this.runtimeDataList = runtimeDataList;
      }

      /**
       * Returns the stored array itself. If a caller changes an element through this reference,
       * the object's state changes with it.
       */
      @Override
      public VmwareDistributedVirtualSwitch.VspanSession[] getVspanConfig() {
         return this.vspanConfig;
      }

      /**
       * Stores the caller's array without copying, so changes the caller makes to that array later
       * appear in getVspanConfig and toString.
       */
      @Override
      public void setVspanConfig(
         VmwareDistributedVirtualSwitch.VspanSession[] vspanConfig) {
         this.vspanConfig = vspanConfig;
      }

      @Override
      public KeyValue[] getExtraConfig() {
         // Returns the stored KeyValue array as is; a null result means the field was never set or
         // was set to null.
         return this.extraConfig;
      }

      @Override
      public void setExtraConfig(KeyValue[] extraConfig) {
         this.extraConfig = extraConfig;
      }

      @Override
      public String toString() {
         // 640 is only the builder's starting capacity. The builder grows as needed, so a longer
         // dump is still complete; the value affects reallocation, not output.
         StringBuilder sb = new StringBuilder(640);
         // Each field is written on its own line, indented three spaces, as "name = value"
         // followed by a comma, except after the last field. For example, with portKey "p7", that
         // line reads "   portKey = p7,".
         sb.append("(vim.dvs.PortData) {\n");
         sb.append("   ");
         sb.append("dynamicType = ");
         // The dynamic type comes from the DynamicDataImpl superclass and is appended as is, so an
         // unset value prints as null.
         sb.append(getDynamicType());
         sb.append(",\n");
         sb.append("   ");
         sb.append("dynamicProperty = ");
         // The dynamicProperty array, also from the superclass, gets the same treatment as every
         // array here. A null array prints the single word null. Otherwise the output is a typed
         // opening bracket, one line per element and a closing bracket indented three spaces.
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            // Each element goes on its own line, indented six spaces, with a comma after every
            // element but the last. Two elements a and b give "      a," then "      b" then "
            // ]". An empty array gives only the opening line and "   ]".
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ");
               // Concatenating with an empty string turns the element into text through
               // String.valueOf, so a null element prints null rather than throwing. The text then
               // goes through StringUtil.indent with the flag true, as all array elements in this
               // file do.
               sb.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               // The comparison with length minus one is what leaves the final element without a
               // trailing comma. For a three-element array, commas follow indexes 0 and 1 only.
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("portKey = ");
         sb.append(getPortKey());
         sb.append(",\n");
         sb.append("   ");
         sb.append("portgroupKey = ");
         sb.append(getPortgroupKey());
         sb.append(",\n");
         sb.append("   ");
         sb.append("name = ");
         sb.append(getName());
         sb.append(",\n");
         sb.append("   ");
         sb.append("state = ");
         // A null state prints the literal word null. Otherwise the state's own toString goes
         // through StringUtil.indent with the flag false, the form used here for every single
         // nested object, as opposed to array elements.
         if (getState() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getState() + "", false));
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("setting = ");
         if (getSetting() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getSetting() + "", false));
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("connectionCookie = ");
         // An Integer is appended through StringBuilder's Object overload, so null prints as null
         // and any other value prints as its decimal digits.
         sb.append(getConnectionCookie());
         sb.append(",\n");
         sb.append("   ");
         sb.append("portPersistenceLocation = ");
         sb.append(getPortPersistenceLocation());
         sb.append(",\n");
         sb.append("   ");
         sb.append("shadowPort = ");
         // Prints true, false or null, because the field is a Boolean wrapper.
         sb.append(isShadowPort());
         sb.append(",\n");
         sb.append("   ");
         sb.append("keyedOpaqueDataList = ");
         // All four opaque lists are printed as single nested objects, not as arrays, because
         // their types are list objects rather than Java arrays.
         if (getKeyedOpaqueDataList() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getKeyedOpaqueDataList() + "", false));
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("opaqueDataList = ");
         if (getOpaqueDataList() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getOpaqueDataList() + "", false));
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("opaqueRuntimeDataList = ");
         if (getOpaqueRuntimeDataList() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getOpaqueRuntimeDataList() + "", false));
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("runtimeDataList = ");
         if (getRuntimeDataList() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getRuntimeDataList() + "", false));
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("vspanConfig = ");
         // Span sessions use the same bracketed array layout as dynamicProperty. A maintainer
         // changing that layout must change every such block, because none of them share a helper.
         if (getVspanConfig() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.dvs.VspanSession) [\n");
            for (int i = 0; i < getVspanConfig().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent(getVspanConfig()[i] + "", true));
               if (i < getVspanConfig().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("extraConfig = ");
         // extraConfig is the last field of this dump. Its block is followed by a bare newline
         // instead of a comma.
         if (getExtraConfig() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.KeyValue) [\n");
            for (int i = 0; i < getExtraConfig().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent(getExtraConfig()[i] + "", true));
               if (i < getExtraConfig().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         // The final field ends with a newline and no comma before the closing brace. Adding a
         // field after extraConfig means changing this to a comma-newline and ending the new field
         // this way instead.
         sb.append("\n");
         sb.append("}");
         return sb.toString();
      }
   }


   /**
    * Describes copying one port entry to another: an old key, a new key and a persistence
    * location, all plain Strings. Nothing here checks that the keys differ or that any of them is
    * set.
    */
   public static class PortCloneSpecImpl extends DynamicDataImpl implements
      HostDistributedVirtualSwitchManager.PortCloneSpec {

      private static final long serialVersionUID = 1L;

      private String oldPortKey;
      private String newPortKey;
      private String portPersistenceLocation;

      public PortCloneSpecImpl() {
      }

      /**
       * All three parameters are String, so the order old key, new key, location is enforced only
       * by position. Swapped arguments compile and reverse the meaning of the copy.
       */
      public PortCloneSpecImpl(
         String oldPortKey,
         String newPortKey,
         String portPersistenceLocation) {
         this.oldPortKey = oldPortKey;
         this.newPortKey = newPortKey;
         this.portPersistenceLocation = portPersistenceLocation;
      }

      @Override
      public String getOldPortKey() {
         return this.oldPortKey;
      }

      @Override
      public void setOldPortKey(String oldPortKey) {
         this.oldPortKey = oldPortKey;
      }

      @Override
      public String getNewPortKey() {
         return this.newPortKey;
      }

      @Override
      public void setNewPortKey(String newPortKey) {
         this.newPortKey = newPortKey;
      }

      @Override
      public String getPortPersistenceLocation() {
         return this.portPersistenceLocation;
      }

      @Override
      public void setPortPersistenceLocation(String portPersistenceLocation) {
         this.portPersistenceLocation = portPersistenceLocation;
      }

      @Override
      public String toString() {
         // Starting capacity only. The dump below has three String fields after the two superclass
         // lines and grows the builder if needed.
         StringBuilder sb = new StringBuilder(200);
         sb.append("(vim.dvs.PortCloneSpec) {\n");
         sb.append("   ");
         sb.append("dynamicType = ");
         sb.append(getDynamicType());
         sb.append(",\n");
         sb.append("   ");
         sb.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         // Each of the three keys is appended directly, so a null key prints as null.
         sb.append(",\n");
         sb.append("   ");
         sb.append("oldPortKey = ");
         sb.append(getOldPortKey());
         sb.append(",\n");
         sb.append("   ");
         sb.append("newPortKey = ");
         sb.append(getNewPortKey());
         sb.append(",\n");
         sb.append("   ");
         sb.append("portPersistenceLocation = ");
         sb.append(getPortPersistenceLocation());
         // portPersistenceLocation is the last field, so its line ends without a comma.
         sb.append("\n");
         sb.append("}");
         return sb.toString();
      }
   }


   /**
    * Asks for a port to be removed: the port key plus a flag saying whether the port's file is
    * deleted too. The flag is a primitive boolean, so unlike the Boolean fields elsewhere it can
    * never be null.
    */
   public static class PortDeleteSpecImpl extends DynamicDataImpl implements
      HostDistributedVirtualSwitchManager.PortDeleteSpec {

      private static final long serialVersionUID = 1L;

      private String portKey;
      /**
       * Primitive boolean: the no-argument constructor leaves it false, and it has a single
       * is-form getter with no get-form twin.
       */
      private boolean deletePortFile;

      public PortDeleteSpecImpl() {
      }

      /**
       * Stores the key and the flag directly. A null key is accepted.
       */
      public PortDeleteSpecImpl(String portKey, boolean deletePortFile) {
         this.portKey = portKey;
         this.deletePortFile = deletePortFile;
      }

      @Override
      public String getPortKey() {
         return this.portKey;
      }

      @Override
      public void setPortKey(String portKey) {
         this.portKey = portKey;
      }

      /**
       * Always returns true or false, never null, because the field is primitive.
       */
      @Override
      public boolean isDeletePortFile() {
         return this.deletePortFile;
      }

      @Override
      public void setDeletePortFile(boolean deletePortFile) {
         this.deletePortFile = deletePortFile;
      }

      @Override
      public String toString() {
         // Starting capacity only. Output is two superclass lines plus portKey and deletePortFile.
         StringBuilder sb = new StringBuilder(160);
         sb.append("(vim.dvs.PortDeleteSpec) {\n");
         sb.append("   ");
         sb.append("dynamicType = ");
         sb.append(getDynamicType());
         sb.append(",\n");
         sb.append("   ");
         sb.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("portKey = ");
         sb.append(getPortKey());
         sb.append(",\n");
         sb.append("   ");
         sb.append("deletePortFile = ");
         // Prints true or false; unlike the Boolean fields in other classes here, the word null
         // cannot appear.
         sb.append(isDeletePortFile());
         sb.append("\n");
         sb.append("}");
         return sb.toString();
      }
   }


   /**
    * Switch-wide settings grouped into one object: two private-VLAN arrays, span sessions, a
    * maximum MTU, link discovery, beacon and IPFIX configurations, the name of a span session,
    * LACP group configurations and a multicast filtering mode. DVSConfigSpecImpl holds one of
    * these in its vmwareSetting field, and its dump embeds this class's toString.
    */
   public static class VmwareDVSSettingSpecImpl extends DynamicDataImpl
      implements HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec {

      private static final long serialVersionUID = 1L;

      /**
       * The two private-VLAN fields differ in element type: this one holds PvlanConfigSpec
       * entries, and pvlanConfig holds PvlanMapEntry entries. Each is stored and printed
       * independently.
       */
      private VmwareDistributedVirtualSwitch.PvlanConfigSpec[] pvlanConfigSpec;
      private VmwareDistributedVirtualSwitch.PvlanMapEntry[] pvlanConfig;
      private VmwareDistributedVirtualSwitch.VspanSession[] vspanConfig;
      /**
       * Boxed, so null is distinct from any number. No range is checked here, and any Integer,
       * zero or negative included, is stored as given.
       */
      private Integer maxMtu;
      private LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig;
      private VirtualSwitch.BeaconConfig beacon;
      private VmwareDistributedVirtualSwitch.IpfixConfig ipfixConfig;
      /**
       * A free-form String. The class does not check that it names any session present in
       * vspanConfig.
       */
      private String promiscuousModeVspanSession;
      private VmwareDistributedVirtualSwitch.LacpGroupConfig[] lacpGroupConfig;
      /**
       * A free-form String printed verbatim. Allowed values are not checked here.
       */
      private String multicastFilteringMode;

      /**
       * Leaves all ten fields null; every field is a reference type.
       */
      public VmwareDVSSettingSpecImpl() {
      }

      /**
       * Parameters map one-to-one, in order, onto the fields. Both pvlan arrays and vspanConfig
       * are arrays of different element types, so the compiler catches swaps among them, but
       * promiscuousModeVspanSession and multicastFilteringMode are both String and can be swapped
       * silently.
       */
      public VmwareDVSSettingSpecImpl(
         VmwareDistributedVirtualSwitch.PvlanConfigSpec[] pvlanConfigSpec,
         VmwareDistributedVirtualSwitch.PvlanMapEntry[] pvlanConfig,
         VmwareDistributedVirtualSwitch.VspanSession[] vspanConfig,
         Integer maxMtu,
         LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig,
         VirtualSwitch.BeaconConfig beacon,
         VmwareDistributedVirtualSwitch.IpfixConfig ipfixConfig,
         String promiscuousModeVspanSession,
         VmwareDistributedVirtualSwitch.LacpGroupConfig[] lacpGroupConfig,
         String multicastFilteringMode) {
         this.pvlanConfigSpec = pvlanConfigSpec;
         this.pvlanConfig = pvlanConfig;
         this.vspanConfig = vspanConfig;
         this.maxMtu = maxMtu;
         this.linkDiscoveryProtocolConfig = linkDiscoveryProtocolConfig;
         this.beacon = beacon;
         this.ipfixConfig = ipfixConfig;
         this.promiscuousModeVspanSession = promiscuousModeVspanSession;
         this.lacpGroupConfig = lacpGroupConfig;
         this.multicastFilteringMode = multicastFilteringMode;
      }

      @Override
      public VmwareDistributedVirtualSwitch.PvlanConfigSpec[] getPvlanConfigSpec() {
         return this.pvlanConfigSpec;
      }

      @Override
      public void setPvlanConfigSpec(
         VmwareDistributedVirtualSwitch.PvlanConfigSpec[] pvlanConfigSpec) {
         this.pvlanConfigSpec = pvlanConfigSpec;
      }

      @Override
      public VmwareDistributedVirtualSwitch.PvlanMapEntry[] getPvlanConfig() {
         return this.pvlanConfig;
      }

      @Override
      public void setPvlanConfig(
         VmwareDistributedVirtualSwitch.PvlanMapEntry[] pvlanConfig) {
         // Stores the array reference given, without a copy or a null check.
         this.pvlanConfig = pvlanConfig;
      }

      @Override
      public VmwareDistributedVirtualSwitch.VspanSession[] getVspanConfig() {
         return this.vspanConfig;
      }

      @Override
      public void setVspanConfig(
         VmwareDistributedVirtualSwitch.VspanSession[] vspanConfig) {
         this.vspanConfig = vspanConfig;
      }

      @Override
      public Integer getMaxMtu() {
         return this.maxMtu;
      }

      @Override
      public void setMaxMtu(Integer maxMtu) {
         // Accepts null, which clears the value, as does every setter here.
         this.maxMtu = maxMtu;
      }

      @Override
      public LinkDiscoveryProtocolConfig getLinkDiscoveryProtocolConfig() {
         return this.linkDiscoveryProtocolConfig;
      }

      @Override
      public void setLinkDiscoveryProtocolConfig(
         LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig) {
         this.linkDiscoveryProtocolConfig = linkDiscoveryProtocolConfig;
      }

      @Override
      public VirtualSwitch.BeaconConfig getBeacon() {
         return this.beacon;
      }

      @Override
      public void setBeacon(VirtualSwitch.BeaconConfig beacon) {
         this.beacon = beacon;
      }

      @Override
      public VmwareDistributedVirtualSwitch.IpfixConfig getIpfixConfig() {
         return this.ipfixConfig;
      }

      @Override
      public void setIpfixConfig(
         VmwareDistributedVirtualSwitch.IpfixConfig ipfixConfig) {
         this.ipfixConfig = ipfixConfig;
      }

      @Override
      public String getPromiscuousModeVspanSession() {
         return this.promiscuousModeVspanSession;
      }

      @Override
      public void setPromiscuousModeVspanSession(
         String promiscuousModeVspanSession) {
         this.promiscuousModeVspanSession = promiscuousModeVspanSession;
      }

      @Override
      public VmwareDistributedVirtualSwitch.LacpGroupConfig[] getLacpGroupConfig() {
         return this.lacpGroupConfig;
      }

      @Override
      public void setLacpGroupConfig(
         VmwareDistributedVirtualSwitch.LacpGroupConfig[] lacpGroupConfig) {
         this.lacpGroupConfig = lacpGroupConfig;
      }

      @Override
      public String getMulticastFilteringMode() {
         return this.multicastFilteringMode;
      }

      @Override
      public void setMulticastFilteringMode(String multicastFilteringMode) {
         this.multicastFilteringMode = multicastFilteringMode;
      }

      @Override
      public String toString() {
         // Starting capacity only. This dump is usually embedded inside a DVSConfigSpec dump
         // through its vmwareSetting line.
         StringBuilder sb = new StringBuilder(480);
         sb.append("(vim.dvs.VmwareDVSSettingSpec) {\n");
         sb.append("   ");
         sb.append("dynamicType = ");
         sb.append(getDynamicType());
         sb.append(",\n");
         sb.append("   ");
         sb.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         // Arrays are printed with the shared bracket layout. Each element's text passes through
         // StringUtil.indent with the flag true, so multi-line element text stays inside the
         // six-space column.
         sb.append("pvlanConfigSpec = ");
         if (getPvlanConfigSpec() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.dvs.PvlanConfigSpec) [\n");
            for (int i = 0; i < getPvlanConfigSpec().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent(getPvlanConfigSpec()[i] + "", true));
               if (i < getPvlanConfigSpec().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("pvlanConfig = ");
         if (getPvlanConfig() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.dvs.PvlanMapEntry) [\n");
            for (int i = 0; i < getPvlanConfig().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent(getPvlanConfig()[i] + "", true));
               if (i < getPvlanConfig().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("vspanConfig = ");
         if (getVspanConfig() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.dvs.VspanSession) [\n");
            for (int i = 0; i < getVspanConfig().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent(getVspanConfig()[i] + "", true));
               if (i < getVspanConfig().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         // Printed as a number or null, through StringBuilder's Object overload.
         sb.append("maxMtu = ");
         sb.append(getMaxMtu());
         sb.append(",\n");
         sb.append("   ");
         // Nested configuration objects are printed as single values: null is literal, otherwise
         // their own toString goes through StringUtil.indent with the flag false.
         sb.append("linkDiscoveryProtocolConfig = ");
         if (getLinkDiscoveryProtocolConfig() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(
               getLinkDiscoveryProtocolConfig() + "", false));
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("beacon = ");
         if (getBeacon() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getBeacon() + "", false));
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("ipfixConfig = ");
         if (getIpfixConfig() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getIpfixConfig() + "", false));
         }
         sb.append(",\n");
         sb.append("   ");
         // The session name is written raw, with no quoting, so an empty string leaves nothing
         // after the equals sign.
         sb.append("promiscuousModeVspanSession = ");
         sb.append(getPromiscuousModeVspanSession());
         sb.append(",\n");
         sb.append("   ");
         sb.append("lacpGroupConfig = ");
         // lacpGroupConfig is the last array in this class and follows the same null, empty and
         // comma rules as the earlier ones.
         if (getLacpGroupConfig() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.dvs.LacpGroupConfig) [\n");
            for (int i = 0; i < getLacpGroupConfig().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent(getLacpGroupConfig()[i] + "", true));
               if (i < getLacpGroupConfig().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("multicastFilteringMode = ");
         sb.append(getMulticastFilteringMode());
         // multicastFilteringMode closes the dump, so its line ends without a comma before the
         // brace.
         sb.append("\n");
         sb.append("}");
         return sb.toString();
      }
   }


   /**
    * Configuration for a host-side switch: identity strings, uplink portgroup and port key arrays,
    * two vendor blob arrays each paired with a primitive modify flag, a backing, a proxy port
    * limit, health checks, the nested VMware settings, network resource management fields, status
    * strings, three opaque lists and extra key-value pairs. DVSCreateSpecImpl extends this class
    * and reuses every accessor.
    */
   public static class DVSConfigSpecImpl extends DynamicDataImpl implements
      HostDistributedVirtualSwitchManager.DVSConfigSpec {

      private static final long serialVersionUID = 1L;

      private String uuid;
      private String name;
      private String switchIpAddress;
      /**
       * String arrays like this one are printed element by element without going through
       * StringUtil.indent.
       */
      private String[] uplinkPortgroupKey;
      private String[] uplinkPortKey;
      /**
       * A primitive flag paired with vendorSpecificDvsConfig. The class does not tie the two
       * together, so the flag may be true with a null array or false with a filled one.
       */
      private boolean modifyVendorSpecificDvsConfig;
      private KeyedOpaqueBlob[] vendorSpecificDvsConfig;
      private HostMember.Backing backing;
      private Integer maxProxySwitchPorts;
      /**
       * The same pairing as above, for vendorSpecificHostMemberConfig. It defaults to false and is
       * printed as true or false.
       */
      private boolean modifyVendorSpecificHostMemberConfig;
      private KeyedOpaqueBlob[] vendorSpecificHostMemberConfig;
      private DistributedVirtualSwitch.HealthCheckConfig[] healthCheckConfig;
      /**
       * Typed by the interface, so any implementation may be stored. The dump embeds whatever that
       * object's toString returns.
       */
      private HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec vmwareSetting;
      /**
       * Boolean wrapper with is- and get-form accessors over the same field; null, true and false
       * are all kept.
       */
      private Boolean enableNetworkResourceManagement;
      private String[] networkResourcePoolKeys;
      /**
       * One entry per uplink port, each pairing a port key with resource pool configs. The array
       * is kept by reference.
       */
      private HostDistributedVirtualSwitchManager.UplinkPortResourceSpec[] uplinkPortResourceSpec;
      private DistributedVirtualSwitch.HostInfrastructureTrafficResource[] hostInfrastructureTrafficResource;
      private String networkResourceControlVersion;
      /**
       * Boxed Integer, stored without any range check; null means no value has been set.
       */
      private Integer pnicCapacityRatioForReservation;
      private String status;
      private String statusDetail;
      private KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList;
      /**
       * hostOpaqueDataList and dvsOpaqueDataList have the same type, so swapping them in the
       * constructor or setters is not caught by the compiler.
       */
      private OpaqueData.OpaqueDataList hostOpaqueDataList;
      private OpaqueData.OpaqueDataList dvsOpaqueDataList;
      private KeyValue[] extraConfig;

      /**
       * Leaves reference fields null and both modify flags false. DVSCreateSpecImpl's no-argument
       * constructor relies on this.
       */
      public DVSConfigSpecImpl() {
      }

      /**
       * Twenty-five parameters assigned in declaration order. DVSCreateSpecImpl passes its first
       * twenty-five arguments here in exactly this order, so reordering parameters means changing
       * that call too.
       */
      public DVSConfigSpecImpl(
         String uuid,
         String name,
         String switchIpAddress,
         String[] uplinkPortgroupKey,
         String[] uplinkPortKey,
         boolean modifyVendorSpecificDvsConfig,
         KeyedOpaqueBlob[] vendorSpecificDvsConfig,
         HostMember.Backing backing,
         Integer maxProxySwitchPorts,
         boolean modifyVendorSpecificHostMemberConfig,
         KeyedOpaqueBlob[] vendorSpecificHostMemberConfig,
         DistributedVirtualSwitch.HealthCheckConfig[] healthCheckConfig,
         HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec vmwareSetting,
         Boolean enableNetworkResourceManagement,
         String[] networkResourcePoolKeys,
         HostDistributedVirtualSwitchManager.UplinkPortResourceSpec[] uplinkPortResourceSpec,
         DistributedVirtualSwitch.HostInfrastructureTrafficResource[] hostInfrastructureTrafficResource,
         String networkResourceControlVersion,
         Integer pnicCapacityRatioForReservation,
         String status,
         String statusDetail,
         KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList,
         OpaqueData.OpaqueDataList hostOpaqueDataList,
         OpaqueData.OpaqueDataList dvsOpaqueDataList,
         KeyValue[] extraConfig) {
         // Each field gets its parameter directly. Arrays and nested objects are shared with the
         // caller, not copied.
         this.uuid = uuid;
         this.name = name;
         this.switchIpAddress = switchIpAddress;
         this.uplinkPortgroupKey = uplinkPortgroupKey;
         this.uplinkPortKey = uplinkPortKey;
         this.modifyVendorSpecificDvsConfig = modifyVendorSpecificDvsConfig;
         this.vendorSpecificDvsConfig = vendorSpecificDvsConfig;
         this.backing = backing;
         this.maxProxySwitchPorts = maxProxySwitchPorts;
         this.modifyVendorSpecificHostMemberConfig = modifyVendorSpecificHostMemberConfig;
         this.vendorSpecificHostMemberConfig = vendorSpecificHostMemberConfig;
         this.healthCheckConfig = healthCheckConfig;
         this.vmwareSetting = vmwareSetting;
         this.enableNetworkResourceManagement = enableNetworkResourceManagement;
         this.networkResourcePoolKeys = networkResourcePoolKeys;
         this.uplinkPortResourceSpec = uplinkPortResourceSpec;
         this.hostInfrastructureTrafficResource = hostInfrastructureTrafficResource;
         this.networkResourceControlVersion = networkResourceControlVersion;
         this.pnicCapacityRatioForReservation = pnicCapacityRatioForReservation;
         this.status = status;
         this.statusDetail = statusDetail;
         this.keyedOpaqueDataList = keyedOpaqueDataList;
         this.hostOpaqueDataList = hostOpaqueDataList;
         this.dvsOpaqueDataList = dvsOpaqueDataList;
         this.extraConfig = extraConfig;
      }

      @Override
      public String getUuid() {
         return this.uuid;
      }

      @Override
      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      @Override
      public String getName() {
         return this.name;
      }

      @Override
      public void setName(String name) {
         this.name = name;
      }

      @Override
      public String getSwitchIpAddress() {
         return this.switchIpAddress;
      }

      @Override
      public void setSwitchIpAddress(String switchIpAddress) {
         this.switchIpAddress = switchIpAddress;
      }

      @Override
      public String[] getUplinkPortgroupKey() {
         return this.uplinkPortgroupKey;
      }

      @Override
      public void setUplinkPortgroupKey(String[] uplinkPortgroupKey) {
         this.uplinkPortgroupKey = uplinkPortgroupKey;
      }

      @Override
      public String[] getUplinkPortKey() {
         return this.uplinkPortKey;
      }

      @Override
      public void setUplinkPortKey(String[] uplinkPortKey) {
         this.uplinkPortKey = uplinkPortKey;
      }

      /**
       * The modify flags have only is-form getters, matching their primitive type.
       */
      @Override
      public boolean isModifyVendorSpecificDvsConfig() {
         return this.modifyVendorSpecificDvsConfig;
      }

      @Override
      public void setModifyVendorSpecificDvsConfig(
         boolean modifyVendorSpecificDvsConfig) {
         this.modifyVendorSpecificDvsConfig = modifyVendorSpecificDvsConfig;
      }

      @Override
      public KeyedOpaqueBlob[] getVendorSpecificDvsConfig() {
         return this.vendorSpecificDvsConfig;
      }

      @Override
      public void setVendorSpecificDvsConfig(
         KeyedOpaqueBlob[] vendorSpecificDvsConfig) {
         this.vendorSpecificDvsConfig = vendorSpecificDvsConfig;
      }

      @Override
      public HostMember.Backing getBacking() {
         return this.backing;
      }

      @Override
      public void setBacking(HostMember.Backing backing) {
         this.backing = backing;
      }

      @Override
      public Integer getMaxProxySwitchPorts() {
         return this.maxProxySwitchPorts;
      }

      @Override
      public void setMaxProxySwitchPorts(Integer maxProxySwitchPorts) {
         this.maxProxySwitchPorts = maxProxySwitchPorts;
      }

      @Override
      public boolean isModifyVendorSpecificHostMemberConfig() {
         return this.modifyVendorSpecificHostMemberConfig;
      }

      @Override
      public void setModifyVendorSpecificHostMemberConfig(
         boolean modifyVendorSpecificHostMemberConfig) {
         this.modifyVendorSpecificHostMemberConfig = modifyVendorSpecificHostMemberConfig;
      }

      @Override
      public KeyedOpaqueBlob[] getVendorSpecificHostMemberConfig() {
         return this.vendorSpecificHostMemberConfig;
      }

      @Override
      public void setVendorSpecificHostMemberConfig(
         KeyedOpaqueBlob[] vendorSpecificHostMemberConfig) {
         this.vendorSpecificHostMemberConfig = vendorSpecificHostMemberConfig;
      }

      @Override
      public DistributedVirtualSwitch.HealthCheckConfig[] getHealthCheckConfig() {
         return this.healthCheckConfig;
      }

      @Override
      public void setHealthCheckConfig(
         DistributedVirtualSwitch.HealthCheckConfig[] healthCheckConfig) {
         this.healthCheckConfig = healthCheckConfig;
      }

      @Override
      public HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec getVmwareSetting() {
         return this.vmwareSetting;
      }

      @Override
      public void setVmwareSetting(
         HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec vmwareSetting) {
         this.vmwareSetting = vmwareSetting;
      }

      /**
       * Both accessors return the same wrapper field; toString uses this is-form.
       */
      @Override
      public Boolean isEnableNetworkResourceManagement() {
         return this.enableNetworkResourceManagement;
      }

      @Override
      public Boolean getEnableNetworkResourceManagement() {
         return this.enableNetworkResourceManagement;
      }

      @Override
      public void setEnableNetworkResourceManagement(
         Boolean enableNetworkResourceManagement) {
         this.enableNetworkResourceManagement = enableNetworkResourceManagement;
      }

      @Override
      public String[] getNetworkResourcePoolKeys() {
         return this.networkResourcePoolKeys;
      }

      @Override
      public void setNetworkResourcePoolKeys(String[] networkResourcePoolKeys) {
         this.networkResourcePoolKeys = networkResourcePoolKeys;
      }

      @Override
      public HostDistributedVirtualSwitchManager.UplinkPortResourceSpec[] getUplinkPortResourceSpec() {
         return this.uplinkPortResourceSpec;
      }

      @Override
      public void setUplinkPortResourceSpec(
         HostDistributedVirtualSwitchManager.UplinkPortResourceSpec[] uplinkPortResourceSpec) {
         this.uplinkPortResourceSpec = uplinkPortResourceSpec;
      }

      @Override
      public DistributedVirtualSwitch.HostInfrastructureTrafficResource[] getHostInfrastructureTrafficResource() {
         return this.hostInfrastructureTrafficResource;
      }

      @Override
      public void setHostInfrastructureTrafficResource(
         DistributedVirtualSwitch.HostInfrastructureTrafficResource[] hostInfrastructureTrafficResource) {
         this.hostInfrastructureTrafficResource = hostInfrastructureTrafficResource;
      }

      @Override
      public String getNetworkResourceControlVersion() {
         return this.networkResourceControlVersion;
      }

      @Override
      public void setNetworkResourceControlVersion(
         String networkResourceControlVersion) {
         this.networkResourceControlVersion = networkResourceControlVersion;
      }

      @Override
      public Integer getPnicCapacityRatioForReservation() {
         return this.pnicCapacityRatioForReservation;
      }

      @Override
      public void setPnicCapacityRatioForReservation(
         Integer pnicCapacityRatioForReservation) {
         this.pnicCapacityRatioForReservation = pnicCapacityRatioForReservation;
      }

      @Override
      public String getStatus() {
         return this.status;
      }

      @Override
      public void setStatus(String status) {
         this.status = status;
      }

      @Override
      public String getStatusDetail() {
         return this.statusDetail;
      }

      @Override
      public void setStatusDetail(String statusDetail) {
         this.statusDetail = statusDetail;
      }

      @Override
      public KeyedOpaqueData.KeyedOpaqueDataList getKeyedOpaqueDataList() {
         return this.keyedOpaqueDataList;
      }

      @Override
      public void setKeyedOpaqueDataList(
         KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList) {
         this.keyedOpaqueDataList = keyedOpaqueDataList;
      }

      @Override
      public OpaqueData.OpaqueDataList getHostOpaqueDataList() {
         return this.hostOpaqueDataList;
      }

      @Override
      public void setHostOpaqueDataList(
         OpaqueData.OpaqueDataList hostOpaqueDataList) {
         this.hostOpaqueDataList = hostOpaqueDataList;
      }

      @Override
      public OpaqueData.OpaqueDataList getDvsOpaqueDataList() {
         return this.dvsOpaqueDataList;
      }

      @Override
      public void setDvsOpaqueDataList(
         OpaqueData.OpaqueDataList dvsOpaqueDataList) {
         this.dvsOpaqueDataList = dvsOpaqueDataList;
      }

      @Override
      public KeyValue[] getExtraConfig() {
         return this.extraConfig;
      }

      @Override
      public void setExtraConfig(KeyValue[] extraConfig) {
         this.extraConfig = extraConfig;
      }

      @Override
      public String toString() {
         // Starting capacity only. The builder grows for large arrays or nested dumps such as
         // vmwareSetting.
         StringBuilder sb = new StringBuilder(1080);
         sb.append("(vim.dvs.DVSConfigSpec) {\n");
         sb.append("   ");
         sb.append("dynamicType = ");
         sb.append(getDynamicType());
         sb.append(",\n");
         sb.append("   ");
         sb.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("uuid = ");
         sb.append(getUuid());
         sb.append(",\n");
         sb.append("   ");
         sb.append("name = ");
         sb.append(getName());
         sb.append(",\n");
         sb.append("   ");
         sb.append("switchIpAddress = ");
         sb.append(getSwitchIpAddress());
         sb.append(",\n");
         sb.append("   ");
         sb.append("uplinkPortgroupKey = ");
         // String arrays are labelled STRING, and each element is appended raw. For {"a","b"} the
         // block is "(STRING) [", "      a,", "      b", "   ]". A null element prints null.
         if (getUplinkPortgroupKey() == null) {
            sb.append("null");
         } else {
            sb.append("(STRING) [\n");
            for (int i = 0; i < getUplinkPortgroupKey().length; i++) {
               sb.append("      ");
               sb.append(getUplinkPortgroupKey()[i]);
               if (i < getUplinkPortgroupKey().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("uplinkPortKey = ");
         if (getUplinkPortKey() == null) {
            sb.append("null");
         } else {
            sb.append("(STRING) [\n");
            for (int i = 0; i < getUplinkPortKey().length; i++) {
               sb.append("      ");
               sb.append(getUplinkPortKey()[i]);
               if (i < getUplinkPortKey().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         // Prints true or false; this flag can never be null.
         sb.append("modifyVendorSpecificDvsConfig = ");
         sb.append(isModifyVendorSpecificDvsConfig());
         sb.append(",\n");
         sb.append("   ");
         sb.append("vendorSpecificDvsConfig = ");
         if (getVendorSpecificDvsConfig() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.dvs.KeyedOpaqueBlob) [\n");
            for (int i = 0; i < getVendorSpecificDvsConfig().length; i++) {
               sb.append("      ");
               // Vendor blobs are objects, so each one's text is indented with the flag true,
               // unlike the raw String array elements above.
               sb.append(StringUtil.indent(
                  getVendorSpecificDvsConfig()[i] + "", true));
               if (i < getVendorSpecificDvsConfig().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("backing = ");
         if (getBacking() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getBacking() + "", false));
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("maxProxySwitchPorts = ");
         // Appended through the Object overload, so null prints as null.
         sb.append(getMaxProxySwitchPorts());
         sb.append(",\n");
         sb.append("   ");
         sb.append("modifyVendorSpecificHostMemberConfig = ");
         sb.append(isModifyVendorSpecificHostMemberConfig());
         sb.append(",\n");
         sb.append("   ");
         sb.append("vendorSpecificHostMemberConfig = ");
         if (getVendorSpecificHostMemberConfig() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.dvs.KeyedOpaqueBlob) [\n");
            for (int i = 0; i < getVendorSpecificHostMemberConfig().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent(
                  getVendorSpecificHostMemberConfig()[i] + "", true));
               if (i < getVendorSpecificHostMemberConfig().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("healthCheckConfig = ");
         if (getHealthCheckConfig() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.HealthCheckConfig) [\n");
            for (int i = 0; i < getHealthCheckConfig().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent(getHealthCheckConfig()[i] + "", true));
               if (i < getHealthCheckConfig().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         // The whole VmwareDVSSettingSpec dump is embedded here as a single nested value, indented
         // with the flag false.
         sb.append("vmwareSetting = ");
         if (getVmwareSetting() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getVmwareSetting() + "", false));
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("enableNetworkResourceManagement = ");
         // Prints true, false or null, read through the is-form accessor.
         sb.append(isEnableNetworkResourceManagement());
         sb.append(",\n");
         sb.append("   ");
         sb.append("networkResourcePoolKeys = ");
         if (getNetworkResourcePoolKeys() == null) {
            sb.append("null");
         } else {
            // Pool keys are another raw String array, printed without indentation of the element
            // text.
            sb.append("(STRING) [\n");
            for (int i = 0; i < getNetworkResourcePoolKeys().length; i++) {
               sb.append("      ");
               sb.append(getNetworkResourcePoolKeys()[i]);
               if (i < getNetworkResourcePoolKeys().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("uplinkPortResourceSpec = ");
         if (getUplinkPortResourceSpec() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.dvs.UplinkPortResourceSpec) [\n");
            for (int i = 0; i < getUplinkPortResourceSpec().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent(
                  getUplinkPortResourceSpec()[i] + "", true));
               if (i < getUplinkPortResourceSpec().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("hostInfrastructureTrafficResource = ");
         // Traffic resources are objects and use the indented per-element layout.
         if (getHostInfrastructureTrafficResource() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.HostInfrastructureTrafficResource) [\n");
            for (int i = 0; i < getHostInfrastructureTrafficResource().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent(
                  getHostInfrastructureTrafficResource()[i] + "", true));
               if (i < getHostInfrastructureTrafficResource().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("networkResourceControlVersion = ");
         sb.append(getNetworkResourceControlVersion());
         sb.append(",\n");
         sb.append("   ");
         sb.append("pnicCapacityRatioForReservation = ");
         sb.append(getPnicCapacityRatioForReservation());
         sb.append(",\n");
         sb.append("   ");
         sb.append("status = ");
         // status and statusDetail are free text, printed without quoting or checks.
         sb.append(getStatus());
         sb.append(",\n");
         sb.append("   ");
         sb.append("statusDetail = ");
         sb.append(getStatusDetail());
         sb.append(",\n");
         sb.append("   ");
         sb.append("keyedOpaqueDataList = ");
         if (getKeyedOpaqueDataList() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getKeyedOpaqueDataList() + "", false));
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("hostOpaqueDataList = ");
         if (getHostOpaqueDataList() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getHostOpaqueDataList() + "", false));
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("dvsOpaqueDataList = ");
         if (getDvsOpaqueDataList() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getDvsOpaqueDataList() + "", false));
         }
         sb.append(",\n");
         sb.append("   ");
         // extraConfig is the last field of this class's dump. DVSCreateSpecImpl's own dump
         // continues after it with a comma.
         sb.append("extraConfig = ");
         if (getExtraConfig() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.KeyValue) [\n");
            for (int i = 0; i < getExtraConfig().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent(getExtraConfig()[i] + "", true));
               if (i < getExtraConfig().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         // Ends the last field with a newline and no comma. Any field appended after extraConfig
         // must take over this ending.
         sb.append("\n");
         sb.append("}");
         return sb.toString();
      }
   }


   /**
    * Extends the configuration spec with the data needed to create a switch: initial port data,
    * portgroup configurations, a product spec and an opaque flag. It inherits every configuration
    * field and accessor from DVSConfigSpecImpl unchanged.
    */
   public static class DVSCreateSpecImpl extends DVSConfigSpecImpl implements
      HostDistributedVirtualSwitchManager.DVSCreateSpec {

      private static final long serialVersionUID = 1L;

      /**
       * Each element is a PortData. When printed, each element contributes its own full dump as
       * shown in PortDataImpl.
       */
      private HostDistributedVirtualSwitchManager.PortData[] port;
      private HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec[] portgroup;
      private ProductSpec productSpec;
      /**
       * Boolean wrapper, accessed through isIsOpaque and getIsOpaque. The doubled prefix follows
       * the is- and get- accessor pattern applied to the field name isOpaque.
       */
      private Boolean isOpaque;

      /**
       * Implicitly runs DVSConfigSpecImpl's no-argument constructor, so inherited reference fields
       * start null, both modify flags start false and the four fields here start null.
       */
      public DVSCreateSpecImpl() {
      }

      /**
       * Takes the twenty-five configuration arguments in DVSConfigSpecImpl's order, followed by
       * the four creation-specific ones. Only the last four are stored in this class.
       */
      public DVSCreateSpecImpl(
         String uuid,
         String name,
         String switchIpAddress,
         String[] uplinkPortgroupKey,
         String[] uplinkPortKey,
         boolean modifyVendorSpecificDvsConfig,
         KeyedOpaqueBlob[] vendorSpecificDvsConfig,
         HostMember.Backing backing,
         Integer maxProxySwitchPorts,
         boolean modifyVendorSpecificHostMemberConfig,
         KeyedOpaqueBlob[] vendorSpecificHostMemberConfig,
         DistributedVirtualSwitch.HealthCheckConfig[] healthCheckConfig,
         HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec vmwareSetting,
         Boolean enableNetworkResourceManagement,
         String[] networkResourcePoolKeys,
         HostDistributedVirtualSwitchManager.UplinkPortResourceSpec[] uplinkPortResourceSpec,
         DistributedVirtualSwitch.HostInfrastructureTrafficResource[] hostInfrastructureTrafficResource,
         String networkResourceControlVersion,
         Integer pnicCapacityRatioForReservation,
         String status,
         String statusDetail,
         KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList,
         OpaqueData.OpaqueDataList hostOpaqueDataList,
         OpaqueData.OpaqueDataList dvsOpaqueDataList,
         KeyValue[] extraConfig,
         HostDistributedVirtualSwitchManager.PortData[] port,
         HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec[] portgroup,
         ProductSpec productSpec,
         Boolean isOpaque) {
         // The super call must come first in a Java constructor. It forwards the twenty-five
         // inherited values positionally, so any change to DVSConfigSpecImpl's parameter order
         // must be mirrored here.
         super(uuid, name, switchIpAddress, uplinkPortgroupKey,
               uplinkPortKey, modifyVendorSpecificDvsConfig,
               vendorSpecificDvsConfig, backing, maxProxySwitchPorts,
               modifyVendorSpecificHostMemberConfig,
               vendorSpecificHostMemberConfig, healthCheckConfig,
               vmwareSetting, enableNetworkResourceManagement,
               networkResourcePoolKeys, uplinkPortResourceSpec,
               hostInfrastructureTrafficResource,
               networkResourceControlVersion,
               pnicCapacityRatioForReservation, status, statusDetail,
               keyedOpaqueDataList, hostOpaqueDataList, dvsOpaqueDataList,
               extraConfig);
         // The creation-specific arrays are stored by reference, like every other field.
         this.port = port;
         this.portgroup = portgroup;
         this.productSpec = productSpec;
         this.isOpaque = isOpaque;
      }

      @Override
      public HostDistributedVirtualSwitchManager.PortData[] getPort() {
         return this.port;
      }

      @Override
      public void setPort(HostDistributedVirtualSwitchManager.PortData[] port) {
         this.port = port;
      }

      @Override
      public HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec[] getPortgroup() {
         return this.portgroup;
      }

      @Override
      public void setPortgroup(
         HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec[] portgroup) {
         this.portgroup = portgroup;
      }

      @Override
      public ProductSpec getProductSpec() {
         return this.productSpec;
      }

      @Override
      public void setProductSpec(ProductSpec productSpec) {
         this.productSpec = productSpec;
      }

      @Override
      public Boolean isIsOpaque() {
         return this.isOpaque;
      }

      @Override
      public Boolean getIsOpaque() {
         return this.isOpaque;
      }

      @Override
      public void setIsOpaque(Boolean isOpaque) {
         this.isOpaque = isOpaque;
      }

      @Override
      public String toString() {
         // This toString does not call the superclass's version; it re-prints every inherited
         // field through the getters itself. A field added to or removed from DVSConfigSpecImpl's
         // dump must be changed here too, or the two dumps drift apart.
         StringBuilder sb = new StringBuilder(1240);
         // The header names DVSCreateSpec, so the same inherited fields appear under a different
         // label than in a plain config spec dump.
         sb.append("(vim.dvs.DVSCreateSpec) {\n");
         sb.append("   ");
         sb.append("dynamicType = ");
         sb.append(getDynamicType());
         sb.append(",\n");
         sb.append("   ");
         sb.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("uuid = ");
         sb.append(getUuid());
         sb.append(",\n");
         sb.append("   ");
         sb.append("name = ");
         sb.append(getName());
         sb.append(",\n");
         sb.append("   ");
         sb.append("switchIpAddress = ");
         sb.append(getSwitchIpAddress());
         sb.append(",\n");
         sb.append("   ");
         sb.append("uplinkPortgroupKey = ");
         if (getUplinkPortgroupKey() == null) {
            sb.append("null");
         } else {
            sb.append("(STRING) [\n");
            for (int i = 0; i < getUplinkPortgroupKey().length; i++) {
               sb.append("      ");
               sb.append(getUplinkPortgroupKey()[i]);
               if (i < getUplinkPortgroupKey().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("uplinkPortKey = ");
         if (getUplinkPortKey() == null) {
            sb.append("null");
         } else {
            sb.append("(STRING) [\n");
            for (int i = 0; i < getUplinkPortKey().length; i++) {
               sb.append("      ");
               sb.append(getUplinkPortKey()[i]);
               if (i < getUplinkPortKey().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("modifyVendorSpecificDvsConfig = ");
         sb.append(isModifyVendorSpecificDvsConfig());
         sb.append(",\n");
         sb.append("   ");
         sb.append("vendorSpecificDvsConfig = ");
         if (getVendorSpecificDvsConfig() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.dvs.KeyedOpaqueBlob) [\n");
            for (int i = 0; i < getVendorSpecificDvsConfig().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent(
                  getVendorSpecificDvsConfig()[i] + "", true));
               if (i < getVendorSpecificDvsConfig().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("backing = ");
         if (getBacking() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getBacking() + "", false));
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("maxProxySwitchPorts = ");
         sb.append(getMaxProxySwitchPorts());
         sb.append(",\n");
         sb.append("   ");
         sb.append("modifyVendorSpecificHostMemberConfig = ");
         sb.append(isModifyVendorSpecificHostMemberConfig());
         sb.append(",\n");
         sb.append("   ");
         sb.append("vendorSpecificHostMemberConfig = ");
         if (getVendorSpecificHostMemberConfig() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.dvs.KeyedOpaqueBlob) [\n");
            for (int i = 0; i < getVendorSpecificHostMemberConfig().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent(
                  getVendorSpecificHostMemberConfig()[i] + "", true));
               if (i < getVendorSpecificHostMemberConfig().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("healthCheckConfig = ");
         if (getHealthCheckConfig() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.HealthCheckConfig) [\n");
            for (int i = 0; i < getHealthCheckConfig().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent(getHealthCheckConfig()[i] + "", true));
               if (i < getHealthCheckConfig().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("vmwareSetting = ");
         if (getVmwareSetting() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getVmwareSetting() + "", false));
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("enableNetworkResourceManagement = ");
         sb.append(isEnableNetworkResourceManagement());
         sb.append(",\n");
         sb.append("   ");
         sb.append("networkResourcePoolKeys = ");
         if (getNetworkResourcePoolKeys() == null) {
            sb.append("null");
         } else {
            sb.append("(STRING) [\n");
            for (int i = 0; i < getNetworkResourcePoolKeys().length; i++) {
               sb.append("      ");
               sb.append(getNetworkResourcePoolKeys()[i]);
               if (i < getNetworkResourcePoolKeys().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("uplinkPortResourceSpec = ");
         if (getUplinkPortResourceSpec() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.dvs.UplinkPortResourceSpec) [\n");
            for (int i = 0; i < getUplinkPortResourceSpec().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent(
                  getUplinkPortResourceSpec()[i] + "", true));
               if (i < getUplinkPortResourceSpec().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("hostInfrastructureTrafficResource = ");
         if (getHostInfrastructureTrafficResource() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.HostInfrastructureTrafficResource) [\n");
            for (int i = 0; i < getHostInfrastructureTrafficResource().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent(
                  getHostInfrastructureTrafficResource()[i] + "", true));
               if (i < getHostInfrastructureTrafficResource().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("networkResourceControlVersion = ");
         sb.append(getNetworkResourceControlVersion());
         sb.append(",\n");
         sb.append("   ");
         sb.append("pnicCapacityRatioForReservation = ");
         sb.append(getPnicCapacityRatioForReservation());
         sb.append(",\n");
         sb.append("   ");
         sb.append("status = ");
         sb.append(getStatus());
         sb.append(",\n");
         sb.append("   ");
         sb.append("statusDetail = ");
         sb.append(getStatusDetail());
         sb.append(",\n");
         sb.append("   ");
         sb.append("keyedOpaqueDataList = ");
         if (getKeyedOpaqueDataList() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getKeyedOpaqueDataList() + "", false));
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("hostOpaqueDataList = ");
         if (getHostOpaqueDataList() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getHostOpaqueDataList() + "", false));
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("dvsOpaqueDataList = ");
         if (getDvsOpaqueDataList() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getDvsOpaqueDataList() + "", false));
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("extraConfig = ");
         if (getExtraConfig() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.KeyValue) [\n");
            for (int i = 0; i < getExtraConfig().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent(getExtraConfig()[i] + "", true));
               if (i < getExtraConfig().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         // Unlike the superclass dump, extraConfig is followed by a comma here, because the
         // creation-specific fields come next.
         sb.append(",\n");
         sb.append("   ");
         // Each PortData element's multi-line dump is passed through StringUtil.indent with the
         // flag true, so nested port fields sit under the six-space element column.
         sb.append("port = ");
         if (getPort() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.dvs.PortData) [\n");
            for (int i = 0; i < getPort().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent(getPort()[i] + "", true));
               if (i < getPort().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         // Portgroup configuration specs are embedded element by element in the same way as the
         // ports.
         sb.append("portgroup = ");
         if (getPortgroup() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.dvs.DVPortgroupConfigSpec) [\n");
            for (int i = 0; i < getPortgroup().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent(getPortgroup()[i] + "", true));
               if (i < getPortgroup().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         // The product spec is a single nested object, indented with the flag false.
         sb.append("productSpec = ");
         if (getProductSpec() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getProductSpec() + "", false));
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("isOpaque = ");
         // isOpaque is the final field, so it ends with a newline and no comma before the closing
         // brace.
         sb.append(isIsOpaque());
         sb.append("\n");
         sb.append("}");
         return sb.toString();
      }
   }


   /**
    * One portgroup change: an operation string, a portgroup key, the portgroup's configuration
    * spec and two opaque data lists. DVSCreateSpecImpl carries an array of these in its portgroup
    * field.
    */
   public static class DVPortgroupConfigSpecImpl extends DynamicDataImpl
      implements HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec {

      private static final long serialVersionUID = 1L;

      /**
       * A free-form String; this class does not check it against any set of operations.
       */
      private String operation;
      private String key;
      private DistributedVirtualPortgroup.ConfigSpec specification;
      /**
       * Keyed and unkeyed opaque lists are of different types, so the compiler catches a swap
       * between these two fields.
       */
      private KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList;
      private OpaqueData.OpaqueDataList opaqueDataList;

      /**
       * Leaves all five fields null.
       */
      public DVPortgroupConfigSpecImpl() {
      }

      /**
       * operation and key are both String and come first, so swapping them compiles and silently
       * exchanges their meaning.
       */
      public DVPortgroupConfigSpecImpl(
         String operation,
         String key,
         DistributedVirtualPortgroup.ConfigSpec specification,
         KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList,
         OpaqueData.OpaqueDataList opaqueDataList) {
         this.operation = operation;
         this.key = key;
         this.specification = specification;
         this.keyedOpaqueDataList = keyedOpaqueDataList;
         this.opaqueDataList = opaqueDataList;
      }

      @Override
      public String getOperation() {
         return this.operation;
      }

      @Override
      public void setOperation(String operation) {
         this.operation = operation;
      }

      @Override
      public String getKey() {
         return this.key;
      }

      @Override
      public void setKey(String key) {
         this.key = key;
      }

      @Override
      public DistributedVirtualPortgroup.ConfigSpec getSpecification() {
         return this.specification;
      }

      @Override
      public void setSpecification(
         DistributedVirtualPortgroup.ConfigSpec specification) {
         this.specification = specification;
      }

      @Override
      public KeyedOpaqueData.KeyedOpaqueDataList getKeyedOpaqueDataList() {
         return this.keyedOpaqueDataList;
      }

      @Override
      public void setKeyedOpaqueDataList(
         KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList) {
         this.keyedOpaqueDataList = keyedOpaqueDataList;
      }

      @Override
      public OpaqueData.OpaqueDataList getOpaqueDataList() {
         return this.opaqueDataList;
      }

      @Override
      public void setOpaqueDataList(OpaqueData.OpaqueDataList opaqueDataList) {
         this.opaqueDataList = opaqueDataList;
      }

      @Override
      public String toString() {
         // Starting capacity only. The dump holds two superclass lines and five fields.
         StringBuilder sb = new StringBuilder(280);
         sb.append("(vim.dvs.DVPortgroupConfigSpec) {\n");
         sb.append("   ");
         sb.append("dynamicType = ");
         sb.append(getDynamicType());
         sb.append(",\n");
         sb.append("   ");
         sb.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("operation = ");
         sb.append(getOperation());
         sb.append(",\n");
         sb.append("   ");
         sb.append("key = ");
         sb.append(getKey());
         sb.append(",\n");
         sb.append("   ");
         sb.append("specification = ");
         // The nested portgroup configuration is printed through its own toString, indented with
         // the flag false, or as null.
         if (getSpecification() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getSpecification() + "", false));
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("keyedOpaqueDataList = ");
         if (getKeyedOpaqueDataList() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getKeyedOpaqueDataList() + "", false));
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("opaqueDataList = ");
         if (getOpaqueDataList() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getOpaqueDataList() + "", false));
         }
         // opaqueDataList is the last field, so its line ends with a bare newline.
         sb.append("\n");
         sb.append("}");
         return sb.toString();
      }
   }


   /**
    * Pairs one uplink port key with the resource pool configuration specs that apply to it.
    * DVSConfigSpecImpl keeps an array of these.
    */
   public static class UplinkPortResourceSpecImpl extends DynamicDataImpl
      implements HostDistributedVirtualSwitchManager.UplinkPortResourceSpec {

      private static final long serialVersionUID = 1L;

      private String uplinkPortKey;
      /**
       * An array kept by reference. Null and empty arrays are both accepted and print differently:
       * null as a bare word, empty as an opening bracket line followed by a closing bracket line.
       */
      private NetworkResourcePool.ConfigSpec[] configSpec;

      public UplinkPortResourceSpecImpl() {
      }

      /**
       * Stores the key and the array as given, with no check that the array matches the key.
       */
      public UplinkPortResourceSpecImpl(
         String uplinkPortKey,
         NetworkResourcePool.ConfigSpec[] configSpec) {
         this.uplinkPortKey = uplinkPortKey;
         this.configSpec = configSpec;
      }

      @Override
      public String getUplinkPortKey() {
         return this.uplinkPortKey;
      }

      @Override
      public void setUplinkPortKey(String uplinkPortKey) {
         this.uplinkPortKey = uplinkPortKey;
      }

      @Override
      public NetworkResourcePool.ConfigSpec[] getConfigSpec() {
         return this.configSpec;
      }

      @Override
      public void setConfigSpec(NetworkResourcePool.ConfigSpec[] configSpec) {
         this.configSpec = configSpec;
      }

      @Override
      public String toString() {
         // Starting capacity only. Output grows with the number of config specs.
         StringBuilder sb = new StringBuilder(160);
         sb.append("(vim.dvs.UplinkPortResourceSpec) {\n");
         sb.append("   ");
         sb.append("dynamicType = ");
         sb.append(getDynamicType());
         sb.append(",\n");
         sb.append("   ");
         sb.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");
         sb.append("   ");
         sb.append("uplinkPortKey = ");
         sb.append(getUplinkPortKey());
         sb.append(",\n");
         sb.append("   ");
         sb.append("configSpec = ");
         if (getConfigSpec() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.dvs.ConfigSpec) [\n");
            // Each config spec goes on its own line, indented six spaces and comma-separated,
            // following the same rule as the other array blocks.
            for (int i = 0; i < getConfigSpec().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent(getConfigSpec()[i] + "", true));
               if (i < getConfigSpec().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         // configSpec is the last field, so the dump closes with a newline and brace and no comma.
         sb.append("\n");
         sb.append("}");
         return sb.toString();
      }
   }
}
