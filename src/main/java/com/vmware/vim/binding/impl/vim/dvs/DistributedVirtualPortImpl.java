/*
 * Holds one distributed virtual switch port and the many records nested under it as plain mutable
 * beans, where each class keeps private fields, offers a getter and setter per field, and builds a
 * text dump in toString. The outer port points to a ConfigInfo and a State; ConfigInfo and
 * ConfigSpec each carry a Setting, which gathers further policy objects such as traffic shaping,
 * overlay parameters, vendor blobs, switch security, filter and firewall policies. Several classes
 * pass an inherited flag, or the shared filter values, to their parent constructor and keep only
 * their own extra fields. No shown method validates, copies or cross-links values, so objects can
 * be filled by the all-fields constructor or by setters in any order. Each toString prints
 * strings, numbers and booleans directly, prints nested binding objects only as class name and hex
 * hash, and ends with the parent's toString.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.vim.InheritablePolicyImpl;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.BoolPolicy;
import com.vmware.vim.binding.vim.IntPolicy;
import com.vmware.vim.binding.vim.LongPolicy;
import com.vmware.vim.binding.vim.NumericRange;
import com.vmware.vim.binding.vim.StringPolicy;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob;
import com.vmware.vim.binding.vim.dvs.PortConnectee;
import com.vmware.vim.binding.vim.dvs.PortStatistics;
import com.vmware.vim.binding.vim.dvs.StatefulFirewallPolicy;
import com.vmware.vim.binding.vim.dvs.TrafficRuleset;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

/**  Distributed Virtual Switch port **/
public class DistributedVirtualPortImpl extends DistributedVirtualPort
{
   /**
    * Fixed at 1 so Java serialization uses this value instead of one computed from the class
    * shape; the same holds for every nested class below, and changing it makes instances
    * serialized earlier fail to load with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Stored exactly as given, like the other String fields in this document; nothing checks for
    * null, blanks or duplicates, and toString prints a null as the four letters null.
    */
   private String key;

   /**
    * Reference to the port's configuration record, shared with the caller rather than copied, so a
    * change made through either reference is seen by both.
    */
   private ConfigInfo config;

   /**
    * Plain text; this class never parses it or checks it against any UUID format.
    */
   private String dvsUuid;

   /**
    * Free text, stored and printed as given; nothing here ties it to config or to dvsUuid.
    */
   private String portgroupKey;

   /**
    * Kept by reference only; toString shows its class name and hash, never the reference's own
    * contents.
    */
   private ManagedObjectReference proxyHost;

   /**
    * Whatever is attached to the port, held as given; null is allowed and prints as null.
    */
   private PortConnectee connectee;

   /**
    * Primitive, so it has no unset state: the no-argument constructor leaves it false, and
    * toString always prints true or false.
    */
   private boolean conflict;

   /**
    * Independent of conflict: no code ties the two together, so a key can be set while conflict is
    * false, or conflict can be true with this key null.
    */
   private String conflictPortKey;

   /**
    * Holds the port's runtime data; like config, toString prints it only as class name and hash,
    * so its contents never appear in this object's dump.
    */
   private State state;

   /**
    * Boxed so null can mean not set; toString prints null then, and a caller that unboxes a null
    * here into an int gets a NullPointerException.
    */
   private Integer connectionCookie;

   /**
    * Kept by reference, so later changes to the caller's Calendar also change the value seen here;
    * toString prints it through Calendar.toString, which lists the calendar's internal fields and
    * time zone rather than a short formatted date.
    */
   private Calendar lastStatusChange;

   /**
    * Three states, null, true or false; isHostLocalPort and getHostLocalPort both read this one
    * field.
    */
   private Boolean hostLocalPort;

   /**
    * Leaves every reference field null and conflict false, so a caller can build the object step
    * by step through the setters in any order.
    */
   public DistributedVirtualPortImpl()
   {
   }

   /**
    * Twelve arguments in field order, each assigned straight to its field with no check or copy;
    * key, dvsUuid and portgroupKey are all Strings, so passing them in the wrong order still
    * compiles and is only seen in the data.
    */
   public DistributedVirtualPortImpl(
         String key,
         ConfigInfo config,
         String dvsUuid,
         String portgroupKey,
         ManagedObjectReference proxyHost,
         PortConnectee connectee,
         boolean conflict,
         String conflictPortKey,
         State state,
         Integer connectionCookie,
         Calendar lastStatusChange,
         Boolean hostLocalPort)
   {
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

   /**  Single vnic overlay instance information **/
   public static class OverlayParameterImpl extends OverlayParameter
   {
      private static final long serialVersionUID = 1L;
      /**
       * Key of the overlay instance this value belongs to; nothing checks it for null or matches
       * it against other entries.
       */
      private String overlayInstanceKey;

      /**
       * Primitive long, so a fresh no-argument instance holds 0, which can't be told apart from a
       * value of 0 set on purpose.
       */
      private long value;

      /**
       * Leaves the key null and value at 0 until the setters run.
       */
      public OverlayParameterImpl()
      {
      }

      /**
       * Sets both fields in one step; the key and the value are not checked against each other.
       */
      public OverlayParameterImpl(
            String overlayInstanceKey,
            long value)
      {
         this.overlayInstanceKey = overlayInstanceKey;
         this.value = value;
      }

      public String getOverlayInstanceKey()
      {
         return this.overlayInstanceKey;
      }

      public void setOverlayInstanceKey(String overlayInstanceKey)
      {
         this.overlayInstanceKey = overlayInstanceKey;
      }

      /**
       * Returns the primitive directly, so a caller never sees null from this getter.
       */
      public long getValue()
      {
         return this.value;
      }

      public void setValue(long value)
      {
         this.value = value;
      }

      /**
       * Builds a fixed multi-line dump: the qualified class name and a colon, one name = value
       * line per own field, then the marker inherited from and the parent's toString text.
       */
      @Override
      public String toString()
      {
         // 80 is only the starting capacity; the header alone is 85 characters, so the builder
         // grows during the first appends, and the length of the output is never capped by this
         // number.
         StringBuilder objString = new StringBuilder(80);
         objString.append(
                "com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl" +
                ".OverlayParameterImpl").append(":\n");
         // A null key prints as null because StringBuilder.append of a null String writes those
         // four letters.
         objString.append("overlayInstanceKey").append(" = ")
               .append(this.overlayInstanceKey).append(",\n");
         // The long is written in decimal with no grouping, so a value of 1500 gives the line
         // value = 1500; being the last own field, it ends with a bare newline and no comma.
         objString.append("value").append(" = ")
               .append(this.value).append("\n");

         // No newline follows the parent's text, so the dump ends however the parent's toString
         // ends.
         objString.append("inherited from ")
               .append(super.toString());
         return objString.toString();
      }
   }
   /**  Generic config spec for vnic overlay instance parameters **/
   public static class OverlayParameterSpecImpl
         extends
         OverlayParameterSpec
   {
      private static final long serialVersionUID = 1L;
      /**
       * Free text naming the operation; no method in this class checks it against a set of allowed
       * values.
       */
      private String operation;

      /**
       * Leaves operation null; the parent is built through its own no-argument constructor, which
       * Java calls implicitly here.
       */
      public OverlayParameterSpecImpl()
      {
      }

      /**
       * The key and value go to the parent constructor, which Java requires to run before this
       * class sets its own field; only operation is stored in this class.
       */
      public OverlayParameterSpecImpl(
            String overlayInstanceKey,
            long value,
            String operation)
      {
         super(
               overlayInstanceKey,
               value);
         this.operation = operation;
      }

      public String getOperation()
      {
         return this.operation;
      }

      public void setOperation(String operation)
      {
         this.operation = operation;
      }

      /**
       * Prints only operation under this class's name; the key and value show up, if at all, in
       * the parent text after the inherited from marker.
       */
      @Override
      public String toString()
      {
         // A small starting capacity; the header alone is longer, so the builder grows as the text
         // is appended.
         StringBuilder objString = new StringBuilder(40);
         objString.append(
                "com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl" +
                ".OverlayParameterSpecImpl").append(":\n");
         // With operation unset the line reads operation = null; this is the only own line, so it
         // ends with a bare newline.
         objString.append("operation").append(" = ")
               .append(this.operation).append("\n");

         objString.append("inherited from ")
               .append(super.toString());
         return objString.toString();
      }
   }
   /**  Spec used for reconfigure operation on a distributed virtual port **/
   public static class ConfigSpecImpl extends ConfigSpec
   {
      private static final long serialVersionUID = 1L;
      /**
       * Free text naming the operation to perform with this spec; stored and printed as given.
       */
      private String operation;

      /**
       * Key of the port the spec is meant for, held only as a string; nothing here looks it up.
       */
      private String key;

      private String name;

      /**
       * Array held by reference: the constructor and setter keep the caller's array, and the
       * getter hands out that same array, so writes to its elements change this spec.
       */
      private ManagedObjectReference[] scope;

      private String description;

      /**
       * Settings object shared with the caller; null is allowed and printed as null.
       */
      private Setting setting;

      /**
       * Version kept as text; it is never compared or incremented in this class.
       */
      private String configVersion;

      public ConfigSpecImpl()
      {
      }

      /**
       * Seven arguments assigned in declaration order; nothing checks that key and name agree,
       * that scope is non-empty, or that setting is present.
       */
      public ConfigSpecImpl(
            String operation,
            String key,
            String name,
            ManagedObjectReference[] scope,
            String description,
            Setting setting,
            String configVersion)
      {
         this.operation = operation;
         this.key = key;
         this.name = name;
         this.scope = scope;
         this.description = description;
         this.setting = setting;
         this.configVersion = configVersion;
      }

      public String getOperation()
      {
         return this.operation;
      }

      public void setOperation(String operation)
      {
         this.operation = operation;
      }

      public String getKey()
      {
         return this.key;
      }

      public void setKey(String key)
      {
         this.key = key;
      }

      public String getName()
      {
         return this.name;
      }

      public void setName(String name)
      {
         this.name = name;
      }

      /**
       * Returns the stored array itself, not a copy.
       */
      public ManagedObjectReference[] getScope()
      {
         return this.scope;
      }

      /**
       * Stores the reference as given; passing null clears it, and toString then shows scope =
       * null.
       */
      public void setScope(ManagedObjectReference[] scope)
      {
         this.scope = scope;
      }

      public String getDescription()
      {
         return this.description;
      }

      public void setDescription(String description)
      {
         this.description = description;
      }

      /**
       * Returns the shared Setting; changes made through it are seen by every holder of the same
       * object.
       */
      public Setting getSetting()
      {
         return this.setting;
      }

      public void setSetting(Setting setting)
      {
         this.setting = setting;
      }

      public String getConfigVersion()
      {
         return this.configVersion;
      }

      public void setConfigVersion(String configVersion)
      {
         this.configVersion = configVersion;
      }

      @Override
      public String toString()
      {
         // 280 is a size hint for the header and seven fields; StringBuilder grows if the text
         // turns out longer.
         StringBuilder objString = new StringBuilder(280);
         objString.append(
                "com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl" +
                ".ConfigSpecImpl").append(":\n");
         // Each own line but the last ends with a comma and newline; a new field added at the end
         // must take the bare newline and turn the previous line's ending into a comma.
         objString.append("operation").append(" = ")
               .append(this.operation).append(",\n");
         objString.append("key").append(" = ")
               .append(this.key).append(",\n");
         objString.append("name").append(" = ")
               .append(this.name).append(",\n");
         // Appending an array goes through Object.toString. It prints the array type and a hash,
         // in the form "[Lcom.vmware.vim.binding.evdatix.ManagedObjectReference;@<hex>", not the
         // elements. A null array prints "null".
         objString.append("scope").append(" = ")
               .append(this.scope).append(",\n");
         objString.append("description").append(" = ")
               .append(this.description).append(",\n");
         // Setting is printed by identity rather than through its own toString, so this dump never
         // descends into the nested policies and stays short.
         objString.append("setting").append(" = ");
         // The null check is needed because the else branch calls getClass and hashCode, which
         // would throw a NullPointerException on a null reference.
         if (this.setting == null)
         {
            objString.append("null");
         }
         else
         {
            // getName uses a dollar sign for nested classes and toHexString gives lowercase hex,
            // so a SettingImpl whose hashCode is 255 ends up as a name ending in
            // DistributedVirtualPortImpl$SettingImpl followed by @ff; a hashCode of -1 gives
            // @ffffffff.
            objString.append(this.setting.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.setting.hashCode()));
         }
         // The separator comes after both branches so the null and non-null paths give the same
         // layout.
         objString.append(",\n");
         // Last own field, so it closes with a bare newline before the inherited text.
         objString.append("configVersion").append(" = ")
               .append(this.configVersion).append("\n");

         objString.append("inherited from ")
               .append(super.toString());
         return objString.toString();
      }
   }
   /**  Configuration of a distributed virtual port **/
   public static class ConfigInfoImpl extends ConfigInfo
   {
      private static final long serialVersionUID = 1L;
      /**
       * Shares name, scope, description, setting and configVersion, with the same types, with
       * ConfigSpecImpl; it has no operation or key field.
       */
      private String name;

      /**
       * Same array rules as scope in ConfigSpecImpl: the caller's array is stored and handed back,
       * not copied.
       */
      private ManagedObjectReference[] scope;

      private String description;

      private Setting setting;

      private String configVersion;

      /**
       * Leaves all five fields null.
       */
      public ConfigInfoImpl()
      {
      }

      /**
       * Five arguments in field order; name and description are both Strings, so swapping them
       * still compiles.
       */
      public ConfigInfoImpl(
            String name,
            ManagedObjectReference[] scope,
            String description,
            Setting setting,
            String configVersion)
      {
         this.name = name;
         this.scope = scope;
         this.description = description;
         this.setting = setting;
         this.configVersion = configVersion;
      }

      public String getName()
      {
         return this.name;
      }

      public void setName(String name)
      {
         this.name = name;
      }

      public ManagedObjectReference[] getScope()
      {
         // Returns the stored array itself; writes to its elements change this object.
         return this.scope;
      }

      public void setScope(ManagedObjectReference[] scope)
      {
         this.scope = scope;
      }

      public String getDescription()
      {
         return this.description;
      }

      public void setDescription(String description)
      {
         this.description = description;
      }

      public Setting getSetting()
      {
         return this.setting;
      }

      /**
       * Stores the reference as given; the same Setting may also be held by a ConfigSpecImpl or
       * another object, and nothing here separates them.
       */
      public void setSetting(Setting setting)
      {
         this.setting = setting;
      }

      public String getConfigVersion()
      {
         return this.configVersion;
      }

      public void setConfigVersion(String configVersion)
      {
         this.configVersion = configVersion;
      }

      @Override
      public String toString()
      {
         // 200 is only a starting size for the header and five fields.
         StringBuilder objString = new StringBuilder(200);
         objString.append(
                "com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl" +
                ".ConfigInfoImpl").append(":\n");
         objString.append("name").append(" = ")
               .append(this.name).append(",\n");
         // Printed the same way as scope in ConfigSpecImpl's toString.
         objString.append("scope").append(" = ")
               .append(this.scope).append(",\n");
         objString.append("description").append(" = ")
               .append(this.description).append(",\n");
         objString.append("setting").append(" = ");
         // Guards the getClass and hashCode calls below against a null setting.
         if (this.setting == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.setting.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.setting.hashCode()));
         }
         objString.append(",\n");
         // Ends with a bare newline since it is the last own field.
         objString.append("configVersion").append(" = ")
               .append(this.configVersion).append("\n");

         objString.append("inherited from ")
               .append(super.toString());
         return objString.toString();
      }
   }
   /**  Traffic shaping policy. **/
   public static class TrafficShapingPolicyImpl extends TrafficShapingPolicy
   {
      private static final long serialVersionUID = 1L;
      /**
       * Each field of this class is a policy object, not a raw boolean or long; a null field means
       * no policy object was set.
       */
      private BoolPolicy enabled;

      /**
       * The three bandwidth values each sit in their own LongPolicy; nothing here compares them,
       * so a peak below the average or a zero burst size is stored as given.
       */
      private LongPolicy averageBandwidth;

      private LongPolicy peakBandwidth;

      private LongPolicy burstSize;

      /**
       * Leaves all four policies null; the parent is built through its no-argument constructor.
       */
      public TrafficShapingPolicyImpl()
      {
      }

      /**
       * The inherited flag goes only to the parent constructor; this class has no field for it and
       * never reads it.
       */
      public TrafficShapingPolicyImpl(
            boolean inherited,
            BoolPolicy enabled,
            LongPolicy averageBandwidth,
            LongPolicy peakBandwidth,
            LongPolicy burstSize)
      {
         super(inherited);
         this.enabled = enabled;
         this.averageBandwidth = averageBandwidth;
         this.peakBandwidth = peakBandwidth;
         this.burstSize = burstSize;
      }

      /**
       * Returns the shared BoolPolicy, not a copy.
       */
      public BoolPolicy getEnabled()
      {
         return this.enabled;
      }

      public void setEnabled(BoolPolicy enabled)
      {
         this.enabled = enabled;
      }

      public LongPolicy getAverageBandwidth()
      {
         return this.averageBandwidth;
      }

      public void setAverageBandwidth(LongPolicy averageBandwidth)
      {
         this.averageBandwidth = averageBandwidth;
      }

      public LongPolicy getPeakBandwidth()
      {
         return this.peakBandwidth;
      }

      public void setPeakBandwidth(LongPolicy peakBandwidth)
      {
         this.peakBandwidth = peakBandwidth;
      }

      public LongPolicy getBurstSize()
      {
         return this.burstSize;
      }

      public void setBurstSize(LongPolicy burstSize)
      {
         this.burstSize = burstSize;
      }

      @Override
      public String toString()
      {
         // 160 is a starting capacity; four class-name-and-hash lines can exceed it, in which case
         // the builder grows.
         StringBuilder objString = new StringBuilder(160);
         objString.append(
                "com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl" +
                ".TrafficShapingPolicyImpl").append(":\n");
         // Each of the four policies uses the same null check and class@hex form, so one null
         // field prints null while the others still print their identity.
         objString.append("enabled").append(" = ");
         if (this.enabled == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.enabled.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.enabled.hashCode()));
         }
         objString.append(",\n");
         // A LongPolicy's number is not shown here; only its class name and hash appear.
         objString.append("averageBandwidth").append(" = ");
         if (this.averageBandwidth == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.averageBandwidth.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.averageBandwidth.hashCode()));
         }
         objString.append(",\n");
         objString.append("peakBandwidth").append(" = ");
         if (this.peakBandwidth == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.peakBandwidth.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.peakBandwidth.hashCode()));
         }
         objString.append(",\n");
         objString.append("burstSize").append(" = ");
         if (this.burstSize == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.burstSize.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.burstSize.hashCode()));
         }
         // The last field closes with a bare newline; the three above use a comma and newline.
         objString.append("\n");

         objString.append("inherited from ")
               .append(super.toString());
         return objString.toString();
      }
   }
   /**  Host local port information. **/
   public static class HostLocalPortInfoImpl extends HostLocalPortInfo
   {
      private static final long serialVersionUID = 1L;
      /**
       * Identifies the switch by a string that is not checked against portKey or anything else.
       */
      private String switchUuid;

      private String portKey;

      /**
       * A Setting reference of its own, separate from any ConfigInfo; this code does not keep the
       * two in step.
       */
      private Setting setting;

      /**
       * Plain text with no format check.
       */
      private String vnic;

      public HostLocalPortInfoImpl()
      {
      }

      /**
       * Four arguments in field order; switchUuid, portKey and vnic are all Strings, so their
       * order is not checked by the compiler.
       */
      public HostLocalPortInfoImpl(
            String switchUuid,
            String portKey,
            Setting setting,
            String vnic)
      {
         this.switchUuid = switchUuid;
         this.portKey = portKey;
         this.setting = setting;
         this.vnic = vnic;
      }

      public String getSwitchUuid()
      {
         return this.switchUuid;
      }

      public void setSwitchUuid(String switchUuid)
      {
         this.switchUuid = switchUuid;
      }

      public String getPortKey()
      {
         return this.portKey;
      }

      public void setPortKey(String portKey)
      {
         this.portKey = portKey;
      }

      public Setting getSetting()
      {
         return this.setting;
      }

      public void setSetting(Setting setting)
      {
         this.setting = setting;
      }

      public String getVnic()
      {
         return this.vnic;
      }

      public void setVnic(String vnic)
      {
         this.vnic = vnic;
      }

      @Override
      public String toString()
      {
         // Prints the three strings raw and the setting by identity, in the order switchUuid,
         // portKey, setting, vnic.
         StringBuilder objString = new StringBuilder(160);
         objString.append(
                "com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl" +
                ".HostLocalPortInfoImpl").append(":\n");
         objString.append("switchUuid").append(" = ")
               .append(this.switchUuid).append(",\n");
         objString.append("portKey").append(" = ")
               .append(this.portKey).append(",\n");
         objString.append("setting").append(" = ");
         // Guards the getClass and hashCode calls against a null setting.
         if (this.setting == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.setting.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.setting.hashCode()));
         }
         objString.append(",\n");
         objString.append("vnic").append(" = ")
               .append(this.vnic).append("\n");

         objString.append("inherited from ")
               .append(super.toString());
         return objString.toString();
      }
   }
   /**  Vendor specific config options. **/
   public static class VendorSpecificConfigImpl extends VendorSpecificConfig
   {
      private static final long serialVersionUID = 1L;
      /**
       * Array of keyed blobs held by reference; null and an empty array are distinct values and
       * both are stored as given.
       */
      private KeyedOpaqueBlob[] keyValue;

      public VendorSpecificConfigImpl()
      {
      }

      /**
       * The flag goes to the parent constructor; only the array is kept here.
       */
      public VendorSpecificConfigImpl(
            boolean inherited,
            KeyedOpaqueBlob[] keyValue)
      {
         super(inherited);
         this.keyValue = keyValue;
      }

      /**
       * Returns the stored array, so changes to its elements reach this object.
       */
      public KeyedOpaqueBlob[] getKeyValue()
      {
         return this.keyValue;
      }

      public void setKeyValue(KeyedOpaqueBlob[] keyValue)
      {
         this.keyValue = keyValue;
      }

      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(40);
         objString.append(
                "com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl" +
                ".VendorSpecificConfigImpl").append(":\n");
         // Printed the same way as scope in ConfigSpecImpl, so an empty array and a full one
         // differ only in the hash.
         objString.append("keyValue").append(" = ")
               .append(this.keyValue).append("\n");

         objString.append("inherited from ")
               .append(super.toString());
         return objString.toString();
      }
   }
   /**  Per-vnic overlay instance parameter **/
   public static class OverlayParameterPolicyImpl extends OverlayParameterPolicy
   {
      private static final long serialVersionUID = 1L;
      /**
       * Array typed by the parent OverlayParameter, so any subtype can be stored; nothing here
       * checks for two entries with the same instance key.
       */
      private OverlayParameter[] keyValue;

      public OverlayParameterPolicyImpl()
      {
      }

      /**
       * The flag goes to the parent constructor; the array is stored without copying.
       */
      public OverlayParameterPolicyImpl(
            boolean inherited,
            OverlayParameter[] keyValue)
      {
         super(inherited);
         this.keyValue = keyValue;
      }

      /**
       * Returns the same array that was stored.
       */
      public OverlayParameter[] getKeyValue()
      {
         return this.keyValue;
      }

      public void setKeyValue(OverlayParameter[] keyValue)
      {
         this.keyValue = keyValue;
      }

      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(40);
         objString.append(
                "com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl" +
                ".OverlayParameterPolicyImpl").append(":\n");
         // Array identity only; the individual overlay values are not listed in this dump.
         objString.append("keyValue").append(" = ")
               .append(this.keyValue).append("\n");

         objString.append("inherited from ")
               .append(super.toString());
         return objString.toString();
      }
   }
   /**  IP entry with an optional VLAN id, a MAC address and an IP address. **/
   public static class IpEntryImpl extends IpEntry
   {
      private static final long serialVersionUID = 1L;
      /**
       * Boxed so an entry can carry no VLAN: null means absent and prints as null.
       */
      private Integer vlanId;

      /**
       * Stored as text with no parsing; a malformed address is kept and printed as given.
       */
      private String macAddress;

      /**
       * Also plain text; IPv4 and IPv6 forms are treated alike since nothing parses them.
       */
      private String ipAddress;

      /**
       * Leaves all three fields null, so a fresh entry prints vlanId = null.
       */
      public IpEntryImpl()
      {
      }

      /**
       * Three arguments in field order; the two address Strings are adjacent, so swapping them
       * still compiles.
       */
      public IpEntryImpl(
            Integer vlanId,
            String macAddress,
            String ipAddress)
      {
         this.vlanId = vlanId;
         this.macAddress = macAddress;
         this.ipAddress = ipAddress;
      }

      public Integer getVlanId()
      {
         return this.vlanId;
      }

      public void setVlanId(Integer vlanId)
      {
         this.vlanId = vlanId;
      }

      public String getMacAddress()
      {
         return this.macAddress;
      }

      public void setMacAddress(String macAddress)
      {
         this.macAddress = macAddress;
      }

      public String getIpAddress()
      {
         return this.ipAddress;
      }

      public void setIpAddress(String ipAddress)
      {
         this.ipAddress = ipAddress;
      }

      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(120);
         objString.append(
                "com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl" +
                ".IpEntryImpl").append(":\n");
         // A set VLAN id prints in decimal, so 100 gives vlanId = 100, and an unset one gives
         // vlanId = null.
         objString.append("vlanId").append(" = ")
               .append(this.vlanId).append(",\n");
         objString.append("macAddress").append(" = ")
               .append(this.macAddress).append(",\n");
         objString.append("ipAddress").append(" = ")
               .append(this.ipAddress).append("\n");

         objString.append("inherited from ")
               .append(super.toString());
         return objString.toString();
      }
   }
   /**  Static IP entries. **/
   public static class StaticIPArrayImpl extends StaticIPArray
   {
      private static final long serialVersionUID = 1L;
      /**
       * Entries kept in the order given; duplicates are not removed.
       */
      private IpEntry[] ipEntries;

      public StaticIPArrayImpl()
      {
      }

      /**
       * The flag goes to the parent constructor; the entries array is kept as passed.
       */
      public StaticIPArrayImpl(
            boolean inherited,
            IpEntry[] ipEntries)
      {
         super(inherited);
         this.ipEntries = ipEntries;
      }

      /**
       * Returns the stored array itself, not a copy.
       */
      public IpEntry[] getIpEntries()
      {
         return this.ipEntries;
      }

      public void setIpEntries(IpEntry[] ipEntries)
      {
         this.ipEntries = ipEntries;
      }

      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(40);
         objString.append(
                "com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl" +
                ".StaticIPArrayImpl").append(":\n");
         // Array identity only; no entry's address appears in this dump.
         objString.append("ipEntries").append(" = ")
               .append(this.ipEntries).append("\n");

         objString.append("inherited from ")
               .append(super.toString());
         return objString.toString();
      }
   }
   /**  Configuration of IpDiscovery. **/
   public static class IpDiscoveryConfigImpl extends IpDiscoveryConfig
   {
      private static final long serialVersionUID = 1L;
      /**
       * Two BoolPolicy switches, an IntPolicy limit and a nested static-address list follow; each
       * may be null on its own.
       */
      private BoolPolicy ipDiscoveryEnabled;

      private BoolPolicy isTrusted;

      /**
       * The size limit is held as a policy object, and no bound or sign is checked here.
       */
      private IntPolicy maxBindingDbSize;

      /**
       * Any StaticIPArray may be stored; only the reference is kept.
       */
      private StaticIPArray staticIP;

      public IpDiscoveryConfigImpl()
      {
      }

      /**
       * The flag goes to the parent; the other four arguments are stored in field order with no
       * checks.
       */
      public IpDiscoveryConfigImpl(
            boolean inherited,
            BoolPolicy ipDiscoveryEnabled,
            BoolPolicy isTrusted,
            IntPolicy maxBindingDbSize,
            StaticIPArray staticIP)
      {
         super(inherited);
         this.ipDiscoveryEnabled = ipDiscoveryEnabled;
         this.isTrusted = isTrusted;
         this.maxBindingDbSize = maxBindingDbSize;
         this.staticIP = staticIP;
      }

      public BoolPolicy getIpDiscoveryEnabled()
      {
         return this.ipDiscoveryEnabled;
      }

      public void setIpDiscoveryEnabled(BoolPolicy ipDiscoveryEnabled)
      {
         this.ipDiscoveryEnabled = ipDiscoveryEnabled;
      }

      public BoolPolicy getIsTrusted()
      {
         return this.isTrusted;
      }

      public void setIsTrusted(BoolPolicy isTrusted)
      {
         this.isTrusted = isTrusted;
      }

      public IntPolicy getMaxBindingDbSize()
      {
         return this.maxBindingDbSize;
      }

      public void setMaxBindingDbSize(IntPolicy maxBindingDbSize)
      {
         this.maxBindingDbSize = maxBindingDbSize;
      }

      public StaticIPArray getStaticIP()
      {
         return this.staticIP;
      }

      public void setStaticIP(StaticIPArray staticIP)
      {
         this.staticIP = staticIP;
      }

      @Override
      public String toString()
      {
         // 160 is a starting size for the header and four identity lines.
         StringBuilder objString = new StringBuilder(160);
         objString.append(
                "com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl" +
                ".IpDiscoveryConfigImpl").append(":\n");
         // Each of the four fields goes through the same null check and class@hex form.
         objString.append("ipDiscoveryEnabled").append(" = ");
         if (this.ipDiscoveryEnabled == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.ipDiscoveryEnabled.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.ipDiscoveryEnabled.hashCode()));
         }
         objString.append(",\n");
         objString.append("isTrusted").append(" = ");
         if (this.isTrusted == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.isTrusted.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.isTrusted.hashCode()));
         }
         objString.append(",\n");
         objString.append("maxBindingDbSize").append(" = ");
         if (this.maxBindingDbSize == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.maxBindingDbSize.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.maxBindingDbSize.hashCode()));
         }
         objString.append(",\n");
         // staticIP is printed by identity, so the static entries never appear here.
         objString.append("staticIP").append(" = ");
         if (this.staticIP == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.staticIP.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.staticIP.hashCode()));
         }
         // Bare newline after the last own field, before the inherited text.
         objString.append("\n");

         objString.append("inherited from ")
               .append(super.toString());
         return objString.toString();
      }
   }
   /**  Entries in the port database. **/
   public static class PortDbEntryImpl extends PortDbEntry
   {
      private static final long serialVersionUID = 1L;
      /**
       * One IP entry held by reference, so the same IpEntry object may be shared with other
       * records and changes to it are seen by all.
       */
      private IpEntry entry;

      /**
       * Free text naming how the entry was found; not checked.
       */
      private String discoveryMethod;

      /**
       * Boxed, null when no lease value is given; no range or sign check on the number.
       */
      private Integer dhcpLeaseRemaining;

      public PortDbEntryImpl()
      {
      }

      /**
       * Three arguments in field order, stored without checks.
       */
      public PortDbEntryImpl(
            IpEntry entry,
            String discoveryMethod,
            Integer dhcpLeaseRemaining)
      {
         this.entry = entry;
         this.discoveryMethod = discoveryMethod;
         this.dhcpLeaseRemaining = dhcpLeaseRemaining;
      }

      public IpEntry getEntry()
      {
         return this.entry;
      }

      public void setEntry(IpEntry entry)
      {
         this.entry = entry;
      }

      public String getDiscoveryMethod()
      {
         return this.discoveryMethod;
      }

      public void setDiscoveryMethod(String discoveryMethod)
      {
         this.discoveryMethod = discoveryMethod;
      }

      public Integer getDhcpLeaseRemaining()
      {
         return this.dhcpLeaseRemaining;
      }

      public void setDhcpLeaseRemaining(Integer dhcpLeaseRemaining)
      {
         this.dhcpLeaseRemaining = dhcpLeaseRemaining;
      }

      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(120);
         objString.append(
                "com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl" +
                ".PortDbEntryImpl").append(":\n");
         // The entry is printed by identity, so its VLAN, MAC and IP don't show here.
         objString.append("entry").append(" = ");
         if (this.entry == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.entry.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.entry.hashCode()));
         }
         objString.append(",\n");
         objString.append("discoveryMethod").append(" = ")
               .append(this.discoveryMethod).append(",\n");
         // Prints the lease in decimal or null, and as the last own field ends with a bare
         // newline.
         objString.append("dhcpLeaseRemaining").append(" = ")
               .append(this.dhcpLeaseRemaining).append("\n");

         objString.append("inherited from ")
               .append(super.toString());
         return objString.toString();
      }
   }
   /**  Result set of a query that contains all the port database entries matching that query. **/
   public static class PortDbQueryResultsImpl extends PortDbQueryResults
   {
      private static final long serialVersionUID = 1L;
      /**
       * Result array held as given; null and an empty array are distinct.
       */
      private PortDbEntry[] dbEntries;

      public PortDbQueryResultsImpl()
      {
      }

      /**
       * Takes no inherited flag, so the parent is built through its no-argument constructor.
       */
      public PortDbQueryResultsImpl(PortDbEntry[] dbEntries)
      {
         this.dbEntries = dbEntries;
      }

      /**
       * Returns the stored array itself; callers that sort or edit it change this object.
       */
      public PortDbEntry[] getDbEntries()
      {
         return this.dbEntries;
      }

      public void setDbEntries(PortDbEntry[] dbEntries)
      {
         this.dbEntries = dbEntries;
      }

      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(40);
         objString.append(
                "com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl" +
                ".PortDbQueryResultsImpl").append(":\n");
         // Array identity only, in the same form as scope in ConfigSpecImpl.
         objString.append("dbEntries").append(" = ")
               .append(this.dbEntries).append("\n");

         objString.append("inherited from ")
               .append(super.toString());
         return objString.toString();
      }
   }
   /**  Data structure representing the clear operation. **/
   public static class PortDbClearSpecImpl extends PortDbClearSpec
   {
      private static final long serialVersionUID = 1L;
      /**
       * Entries to remove, held as given; nothing here checks that they exist or are unique.
       */
      private IpEntry[] entriesToRemove;

      public PortDbClearSpecImpl()
      {
      }

      /**
       * No inherited flag; the parent is built through its no-argument constructor.
       */
      public PortDbClearSpecImpl(IpEntry[] entriesToRemove)
      {
         this.entriesToRemove = entriesToRemove;
      }

      public IpEntry[] getEntriesToRemove()
      {
         return this.entriesToRemove;
      }

      public void setEntriesToRemove(IpEntry[] entriesToRemove)
      {
         this.entriesToRemove = entriesToRemove;
      }

      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(40);
         objString.append(
                "com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl" +
                ".PortDbClearSpecImpl").append(":\n");
         // Array identity only; the listed entries are not printed one by one.
         objString.append("entriesToRemove").append(" = ")
               .append(this.entriesToRemove).append("\n");

         objString.append("inherited from ")
               .append(super.toString());
         return objString.toString();
      }
   }
   /**  Configuration of DynamicArpInspection. **/
   public static class DynamicArpInspectionConfigImpl extends
         DynamicArpInspectionConfig
   {
      private static final long serialVersionUID = 1L;
      /**
       * A BoolPolicy switch and three IntPolicy values; each may be null on its own.
       */
      private BoolPolicy dynamicArpInspectionEnabled;

      /**
       * The two rate limits and the period are separate IntPolicy objects; nothing here relates
       * them, so a limit with no period is stored as given.
       */
      private IntPolicy arpRateLimit;

      private IntPolicy errRateLimit;

      private IntPolicy errRateLimitPeriod;

      /**
       * Leaves all four policies null.
       */
      public DynamicArpInspectionConfigImpl()
      {
      }

      /**
       * The flag goes to the parent; the four policies are stored in field order, and the three
       * IntPolicy arguments are adjacent, so swapping them still compiles.
       */
      public DynamicArpInspectionConfigImpl(
            boolean inherited,
            BoolPolicy dynamicArpInspectionEnabled,
            IntPolicy arpRateLimit,
            IntPolicy errRateLimit,
            IntPolicy errRateLimitPeriod)
      {
         super(inherited);
         this.dynamicArpInspectionEnabled = dynamicArpInspectionEnabled;
         this.arpRateLimit = arpRateLimit;
         this.errRateLimit = errRateLimit;
         this.errRateLimitPeriod = errRateLimitPeriod;
      }

      public BoolPolicy getDynamicArpInspectionEnabled()
      {
         return this.dynamicArpInspectionEnabled;
      }

      public void setDynamicArpInspectionEnabled(BoolPolicy dynamicArpInspectionEnabled)
      {
         this.dynamicArpInspectionEnabled = dynamicArpInspectionEnabled;
      }

      public IntPolicy getArpRateLimit()
      {
         return this.arpRateLimit;
      }

      public void setArpRateLimit(IntPolicy arpRateLimit)
      {
         this.arpRateLimit = arpRateLimit;
      }

      public IntPolicy getErrRateLimit()
      {
         return this.errRateLimit;
      }

      public void setErrRateLimit(IntPolicy errRateLimit)
      {
         this.errRateLimit = errRateLimit;
      }

      public IntPolicy getErrRateLimitPeriod()
      {
         return this.errRateLimitPeriod;
      }

      public void setErrRateLimitPeriod(IntPolicy errRateLimitPeriod)
      {
         this.errRateLimitPeriod = errRateLimitPeriod;
      }

      @Override
      public String toString()
      {
         // 160 is a starting size; long class names may push the text past it.
         StringBuilder objString = new StringBuilder(160);
         objString.append(
                "com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl" +
                ".DynamicArpInspectionConfigImpl").append(":\n");
         // Every field uses the same null check and class@hex form, so policy values never appear
         // in this dump.
         objString.append("dynamicArpInspectionEnabled").append(" = ");
         if (this.dynamicArpInspectionEnabled == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.dynamicArpInspectionEnabled.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.dynamicArpInspectionEnabled.hashCode()));
         }
         objString.append(",\n");
         objString.append("arpRateLimit").append(" = ");
         if (this.arpRateLimit == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.arpRateLimit.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.arpRateLimit.hashCode()));
         }
         objString.append(",\n");
         objString.append("errRateLimit").append(" = ");
         if (this.errRateLimit == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.errRateLimit.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.errRateLimit.hashCode()));
         }
         objString.append(",\n");
         objString.append("errRateLimitPeriod").append(" = ");
         if (this.errRateLimitPeriod == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.errRateLimitPeriod.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.errRateLimitPeriod.hashCode()));
         }
         // Bare newline after the last own field.
         objString.append("\n");

         objString.append("inherited from ")
               .append(super.toString());
         return objString.toString();
      }
   }
   /**  Parameters that are acceptable for filters **/
   public static class FilterParameterImpl extends FilterParameter
   {
      private static final long serialVersionUID = 1L;
      /**
       * String array held by reference, order kept as given.
       */
      private String[] parameters;

      public FilterParameterImpl()
      {
      }

      /**
       * No inherited flag; the parent is built through its no-argument constructor.
       */
      public FilterParameterImpl(String[] parameters)
      {
         this.parameters = parameters;
      }

      /**
       * Returns the stored array, not a copy.
       */
      public String[] getParameters()
      {
         return this.parameters;
      }

      public void setParameters(String[] parameters)
      {
         this.parameters = parameters;
      }

      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(40);
         objString.append(
                "com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl" +
                ".FilterParameterImpl").append(":\n");
         // Array identity only, so the parameter strings themselves are not shown.
         objString.append("parameters").append(" = ")
               .append(this.parameters).append("\n");

         objString.append("inherited from ")
               .append(super.toString());
         return objString.toString();
      }
   }
   /**  Base class for configuring a filter **/
   public static class FilterConfigImpl extends FilterConfig
   {
      private static final long serialVersionUID = 1L;
      /**
       * Free text key; nothing checks it for uniqueness among filters.
       */
      private String key;

      /**
       * Plain text, stored and printed as given.
       */
      private String agentName;

      /**
       * Kept as a String, so any text is accepted; nothing here parses it as a number.
       */
      private String slotNumber;

      /**
       * Nested parameters held by reference and printed by identity.
       */
      private FilterParameter parameters;

      /**
       * Free text; no set of allowed values is checked here.
       */
      private String onFailure;

      public FilterConfigImpl()
      {
      }

      /**
       * Six arguments: the flag goes to the parent, the other five to fields in order; key,
       * agentName and slotNumber are adjacent Strings, so mixing them up still compiles.
       */
      public FilterConfigImpl(
            boolean inherited,
            String key,
            String agentName,
            String slotNumber,
            FilterParameter parameters,
            String onFailure)
      {
         super(inherited);
         this.key = key;
         this.agentName = agentName;
         this.slotNumber = slotNumber;
         this.parameters = parameters;
         this.onFailure = onFailure;
      }

      public String getKey()
      {
         return this.key;
      }

      public void setKey(String key)
      {
         this.key = key;
      }

      public String getAgentName()
      {
         return this.agentName;
      }

      public void setAgentName(String agentName)
      {
         this.agentName = agentName;
      }

      public String getSlotNumber()
      {
         return this.slotNumber;
      }

      public void setSlotNumber(String slotNumber)
      {
         this.slotNumber = slotNumber;
      }

      public FilterParameter getParameters()
      {
         return this.parameters;
      }

      public void setParameters(FilterParameter parameters)
      {
         this.parameters = parameters;
      }

      public String getOnFailure()
      {
         return this.onFailure;
      }

      public void setOnFailure(String onFailure)
      {
         this.onFailure = onFailure;
      }

      @Override
      public String toString()
      {
         // 200 is a starting size for the header and five fields.
         StringBuilder objString = new StringBuilder(200);
         objString.append(
                "com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl" +
                ".FilterConfigImpl").append(":\n");
         objString.append("key").append(" = ")
               .append(this.key).append(",\n");
         objString.append("agentName").append(" = ")
               .append(this.agentName).append(",\n");
         objString.append("slotNumber").append(" = ")
               .append(this.slotNumber).append(",\n");
         // Only parameters is printed by identity; the four strings are written raw.
         objString.append("parameters").append(" = ");
         // Guards the getClass and hashCode calls against a null parameters object.
         if (this.parameters == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.parameters.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.parameters.hashCode()));
         }
         objString.append(",\n");
         objString.append("onFailure").append(" = ")
               .append(this.onFailure).append("\n");

         objString.append("inherited from ")
               .append(super.toString());
         return objString.toString();
      }
   }
   /**  Filter configuration with a traffic ruleset **/
   public static class TrafficFilterConfigImpl extends TrafficFilterConfig
   {
      private static final long serialVersionUID = 1L;
      /**
       * The only field added here; the shared filter values are handed to the parent constructor.
       */
      private TrafficRuleset trafficRuleset;

      public TrafficFilterConfigImpl()
      {
      }

      /**
       * Passes inherited and the five filter values to the parent in the order received and keeps
       * only the ruleset; swapping two String arguments still compiles.
       */
      public TrafficFilterConfigImpl(
            boolean inherited,
            String key,
            String agentName,
            String slotNumber,
            FilterParameter parameters,
            String onFailure,
            TrafficRuleset trafficRuleset)
      {
         super(
               inherited,
               key,
               agentName,
               slotNumber,
               parameters,
               onFailure);
         this.trafficRuleset = trafficRuleset;
      }

      public TrafficRuleset getTrafficRuleset()
      {
         return this.trafficRuleset;
      }

      public void setTrafficRuleset(TrafficRuleset trafficRuleset)
      {
         this.trafficRuleset = trafficRuleset;
      }

      @Override
      public String toString()
      {
         // Dumps only trafficRuleset; key, agentName and the rest show only if the parent's
         // toString prints them.
         StringBuilder objString = new StringBuilder(40);
         objString.append(
                "com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl" +
                ".TrafficFilterConfigImpl").append(":\n");
         objString.append("trafficRuleset").append(" = ");
         // Guards the getClass and hashCode calls against a null ruleset.
         if (this.trafficRuleset == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.trafficRuleset.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.trafficRuleset.hashCode()));
         }
         objString.append("\n");

         objString.append("inherited from ")
               .append(super.toString());
         return objString.toString();
      }
   }
   /**  Filter configuration spec with an operation **/
   public static class FilterConfigSpecImpl extends FilterConfigSpec
   {
      private static final long serialVersionUID = 1L;
      /**
       * The only field added; all other filter values travel to the parent constructor.
       */
      private String operation;

      public FilterConfigSpecImpl()
      {
      }

      /**
       * Seven arguments: six go to the parent in the order received, and only operation is stored
       * here.
       */
      public FilterConfigSpecImpl(
            boolean inherited,
            String key,
            String agentName,
            String slotNumber,
            FilterParameter parameters,
            String onFailure,
            String operation)
      {
         super(
               inherited,
               key,
               agentName,
               slotNumber,
               parameters,
               onFailure);
         this.operation = operation;
      }

      public String getOperation()
      {
         return this.operation;
      }

      public void setOperation(String operation)
      {
         this.operation = operation;
      }

      @Override
      public String toString()
      {
         // Prints operation alone before the parent's text.
         StringBuilder objString = new StringBuilder(40);
         objString.append(
                "com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl" +
                ".FilterConfigSpecImpl").append(":\n");
         objString.append("operation").append(" = ")
               .append(this.operation).append("\n");

         objString.append("inherited from ")
               .append(super.toString());
         return objString.toString();
      }
   }
   /**  Traffic filter configuration spec with an operation **/
   public static class TrafficFilterConfigSpecImpl extends TrafficFilterConfigSpec
   {
      private static final long serialVersionUID = 1L;
      /**
       * Operation is the only field added; the ruleset and filter values go up to the parent
       * constructor.
       */
      private String operation;

      public TrafficFilterConfigSpecImpl()
      {
      }

      /**
       * Eight arguments: the first seven go to the parent in the order received, and only the last
       * is kept here.
       */
      public TrafficFilterConfigSpecImpl(
            boolean inherited,
            String key,
            String agentName,
            String slotNumber,
            FilterParameter parameters,
            String onFailure,
            TrafficRuleset trafficRuleset,
            String operation)
      {
         super(
               inherited,
               key,
               agentName,
               slotNumber,
               parameters,
               onFailure,
               trafficRuleset);
         this.operation = operation;
      }

      public String getOperation()
      {
         return this.operation;
      }

      public void setOperation(String operation)
      {
         this.operation = operation;
      }

      @Override
      public String toString()
      {
         // Prints operation alone; the ruleset and filter values appear only through the parent's
         // text.
         StringBuilder objString = new StringBuilder(40);
         objString.append(
                "com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl" +
                ".TrafficFilterConfigSpecImpl").append(":\n");
         objString.append("operation").append(" = ")
               .append(this.operation).append("\n");

         objString.append("inherited from ")
               .append(super.toString());
         return objString.toString();
      }
   }
   /**  Filter policy. **/
   public static class FilterPolicyImpl extends FilterPolicy
   {
      private static final long serialVersionUID = 1L;
      /**
       * Array of FilterConfig references kept in the order given; this class never inspects the
       * entries or checks their keys for duplicates.
       */
      private FilterConfig[] filterConfig;

      public FilterPolicyImpl()
      {
      }

      /**
       * The flag goes to the parent; the array is stored without copying.
       */
      public FilterPolicyImpl(
            boolean inherited,
            FilterConfig[] filterConfig)
      {
         super(inherited);
         this.filterConfig = filterConfig;
      }

      /**
       * Returns the stored array itself.
       */
      public FilterConfig[] getFilterConfig()
      {
         return this.filterConfig;
      }

      public void setFilterConfig(FilterConfig[] filterConfig)
      {
         this.filterConfig = filterConfig;
      }

      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(40);
         objString.append(
                "com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl" +
                ".FilterPolicyImpl").append(":\n");
         // Array identity only, so each filter's settings are not printed.
         objString.append("filterConfig").append(" = ")
               .append(this.filterConfig).append("\n");

         objString.append("inherited from ")
               .append(super.toString());
         return objString.toString();
      }
   }
   /**  Security. **/
   public static class SwitchSecurityConfigImpl extends SwitchSecurityConfig
   {
      private static final long serialVersionUID = 1L;
      /**
       * Three BoolPolicy switches and two nested configs follow; each may be null on its own.
       */
      private BoolPolicy bpduFilterEnabled;

      private BoolPolicy dhcpServerBlockEnabled;

      /**
       * Nested configs stored by reference; they may be shared with other holders.
       */
      private IpDiscoveryConfig ipDiscoveryConfig;

      private DynamicArpInspectionConfig dynamicArpInspectionConfig;

      private BoolPolicy ipSrcGuardEnabled;

      public SwitchSecurityConfigImpl()
      {
      }

      /**
       * Six arguments: the flag goes to the parent, the rest to fields in order; three BoolPolicy
       * parameters sit in different positions, so their order matters and is not checked.
       */
      public SwitchSecurityConfigImpl(
            boolean inherited,
            BoolPolicy bpduFilterEnabled,
            BoolPolicy dhcpServerBlockEnabled,
            IpDiscoveryConfig ipDiscoveryConfig,
            DynamicArpInspectionConfig dynamicArpInspectionConfig,
            BoolPolicy ipSrcGuardEnabled)
      {
         super(inherited);
         this.bpduFilterEnabled = bpduFilterEnabled;
         this.dhcpServerBlockEnabled = dhcpServerBlockEnabled;
         this.ipDiscoveryConfig = ipDiscoveryConfig;
         this.dynamicArpInspectionConfig = dynamicArpInspectionConfig;
         this.ipSrcGuardEnabled = ipSrcGuardEnabled;
      }

      public BoolPolicy getBpduFilterEnabled()
      {
         return this.bpduFilterEnabled;
      }

      public void setBpduFilterEnabled(BoolPolicy bpduFilterEnabled)
      {
         this.bpduFilterEnabled = bpduFilterEnabled;
      }

      public BoolPolicy getDhcpServerBlockEnabled()
      {
         return this.dhcpServerBlockEnabled;
      }

      public void setDhcpServerBlockEnabled(BoolPolicy dhcpServerBlockEnabled)
      {
         this.dhcpServerBlockEnabled = dhcpServerBlockEnabled;
      }

      public IpDiscoveryConfig getIpDiscoveryConfig()
      {
         return this.ipDiscoveryConfig;
      }

      public void setIpDiscoveryConfig(IpDiscoveryConfig ipDiscoveryConfig)
      {
         this.ipDiscoveryConfig = ipDiscoveryConfig;
      }

      public DynamicArpInspectionConfig getDynamicArpInspectionConfig()
      {
         return this.dynamicArpInspectionConfig;
      }

      public void setDynamicArpInspectionConfig(DynamicArpInspectionConfig dynamicArpInspectionConfig)
      {
         this.dynamicArpInspectionConfig = dynamicArpInspectionConfig;
      }

      public BoolPolicy getIpSrcGuardEnabled()
      {
         return this.ipSrcGuardEnabled;
      }

      public void setIpSrcGuardEnabled(BoolPolicy ipSrcGuardEnabled)
      {
         this.ipSrcGuardEnabled = ipSrcGuardEnabled;
      }

      @Override
      public String toString()
      {
         // 200 is a starting size for the header and five identity lines.
         StringBuilder objString = new StringBuilder(200);
         objString.append(
                "com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl" +
                ".SwitchSecurityConfigImpl").append(":\n");
         // Every field uses the same null check and class@hex form, so no nested setting is
         // printed in full.
         objString.append("bpduFilterEnabled").append(" = ");
         if (this.bpduFilterEnabled == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.bpduFilterEnabled.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.bpduFilterEnabled.hashCode()));
         }
         objString.append(",\n");
         objString.append("dhcpServerBlockEnabled").append(" = ");
         if (this.dhcpServerBlockEnabled == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.dhcpServerBlockEnabled.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.dhcpServerBlockEnabled.hashCode()));
         }
         objString.append(",\n");
         objString.append("ipDiscoveryConfig").append(" = ");
         if (this.ipDiscoveryConfig == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.ipDiscoveryConfig.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.ipDiscoveryConfig.hashCode()));
         }
         objString.append(",\n");
         objString.append("dynamicArpInspectionConfig").append(" = ");
         if (this.dynamicArpInspectionConfig == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.dynamicArpInspectionConfig.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.dynamicArpInspectionConfig.hashCode()));
         }
         objString.append(",\n");
         objString.append("ipSrcGuardEnabled").append(" = ");
         if (this.ipSrcGuardEnabled == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.ipSrcGuardEnabled.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.ipSrcGuardEnabled.hashCode()));
         }
         // Bare newline after the last own field.
         objString.append("\n");

         objString.append("inherited from ")
               .append(super.toString());
         return objString.toString();
      }
   }
   /**  Base class for port setting. **/
   public static class SettingImpl extends Setting
   {
      private static final long serialVersionUID = 1L;
      /**
       * Ten policy fields, all references and all nullable; a null entry is stored and printed as
       * null.
       */
      private BoolPolicy blocked;

      private BoolPolicy vmDirectPathGen2Allowed;

      /**
       * Inbound and outbound shaping are separate references and may point at the same object;
       * nothing here stops that.
       */
      private TrafficShapingPolicy inShapingPolicy;

      private TrafficShapingPolicy outShapingPolicy;

      private OverlayParameterPolicy overlayParameter;

      private VendorSpecificConfig vendorSpecificConfig;

      private StringPolicy networkResourcePoolKey;

      private SwitchSecurityConfig switchSecurityConfig;

      private FilterPolicy filterPolicy;

      private StatefulFirewallPolicy statefulFirewallPolicy;

      /**
       * No inherited flag; in both constructors the parent is built through its no-argument
       * constructor.
       */
      public SettingImpl()
      {
      }

      /**
       * Ten arguments in field order; the two TrafficShapingPolicy parameters are adjacent, so
       * passing them the wrong way round still compiles.
       */
      public SettingImpl(
            BoolPolicy blocked,
            BoolPolicy vmDirectPathGen2Allowed,
            TrafficShapingPolicy inShapingPolicy,
            TrafficShapingPolicy outShapingPolicy,
            OverlayParameterPolicy overlayParameter,
            VendorSpecificConfig vendorSpecificConfig,
            StringPolicy networkResourcePoolKey,
            SwitchSecurityConfig switchSecurityConfig,
            FilterPolicy filterPolicy,
            StatefulFirewallPolicy statefulFirewallPolicy)
      {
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
       * Returns the BoolPolicy object, not a resolved boolean; a null result means no policy was
       * set.
       */
      public BoolPolicy getBlocked()
      {
         return this.blocked;
      }

      public void setBlocked(BoolPolicy blocked)
      {
         this.blocked = blocked;
      }

      public BoolPolicy getVmDirectPathGen2Allowed()
      {
         return this.vmDirectPathGen2Allowed;
      }

      public void setVmDirectPathGen2Allowed(BoolPolicy vmDirectPathGen2Allowed)
      {
         this.vmDirectPathGen2Allowed = vmDirectPathGen2Allowed;
      }

      public TrafficShapingPolicy getInShapingPolicy()
      {
         return this.inShapingPolicy;
      }

      public void setInShapingPolicy(TrafficShapingPolicy inShapingPolicy)
      {
         this.inShapingPolicy = inShapingPolicy;
      }

      public TrafficShapingPolicy getOutShapingPolicy()
      {
         return this.outShapingPolicy;
      }

      public void setOutShapingPolicy(TrafficShapingPolicy outShapingPolicy)
      {
         this.outShapingPolicy = outShapingPolicy;
      }

      public OverlayParameterPolicy getOverlayParameter()
      {
         return this.overlayParameter;
      }

      public void setOverlayParameter(OverlayParameterPolicy overlayParameter)
      {
         this.overlayParameter = overlayParameter;
      }

      public VendorSpecificConfig getVendorSpecificConfig()
      {
         return this.vendorSpecificConfig;
      }

      public void setVendorSpecificConfig(VendorSpecificConfig vendorSpecificConfig)
      {
         this.vendorSpecificConfig = vendorSpecificConfig;
      }

      public StringPolicy getNetworkResourcePoolKey()
      {
         return this.networkResourcePoolKey;
      }

      public void setNetworkResourcePoolKey(StringPolicy networkResourcePoolKey)
      {
         this.networkResourcePoolKey = networkResourcePoolKey;
      }

      public SwitchSecurityConfig getSwitchSecurityConfig()
      {
         return this.switchSecurityConfig;
      }

      public void setSwitchSecurityConfig(SwitchSecurityConfig switchSecurityConfig)
      {
         this.switchSecurityConfig = switchSecurityConfig;
      }

      public FilterPolicy getFilterPolicy()
      {
         return this.filterPolicy;
      }

      public void setFilterPolicy(FilterPolicy filterPolicy)
      {
         this.filterPolicy = filterPolicy;
      }

      public StatefulFirewallPolicy getStatefulFirewallPolicy()
      {
         return this.statefulFirewallPolicy;
      }

      public void setStatefulFirewallPolicy(StatefulFirewallPolicy statefulFirewallPolicy)
      {
         this.statefulFirewallPolicy = statefulFirewallPolicy;
      }

      @Override
      public String toString()
      {
         // 400 is a starting capacity for the header and ten identity lines; it grows as needed.
         StringBuilder objString = new StringBuilder(400);
         objString.append(
                "com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl" +
                ".SettingImpl").append(":\n");
         // Every field goes through the same null check and class@hex form, so nested policies are
         // never printed in full.
         objString.append("blocked").append(" = ");
         if (this.blocked == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.blocked.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.blocked.hashCode()));
         }
         objString.append(",\n");
         objString.append("vmDirectPathGen2Allowed").append(" = ");
         if (this.vmDirectPathGen2Allowed == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.vmDirectPathGen2Allowed.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.vmDirectPathGen2Allowed.hashCode()));
         }
         objString.append(",\n");
         objString.append("inShapingPolicy").append(" = ");
         if (this.inShapingPolicy == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.inShapingPolicy.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.inShapingPolicy.hashCode()));
         }
         objString.append(",\n");
         objString.append("outShapingPolicy").append(" = ");
         if (this.outShapingPolicy == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.outShapingPolicy.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.outShapingPolicy.hashCode()));
         }
         objString.append(",\n");
         objString.append("overlayParameter").append(" = ");
         if (this.overlayParameter == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.overlayParameter.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.overlayParameter.hashCode()));
         }
         objString.append(",\n");
         objString.append("vendorSpecificConfig").append(" = ");
         if (this.vendorSpecificConfig == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.vendorSpecificConfig.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.vendorSpecificConfig.hashCode()));
         }
         objString.append(",\n");
         objString.append("networkResourcePoolKey").append(" = ");
         if (this.networkResourcePoolKey == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.networkResourcePoolKey.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.networkResourcePoolKey.hashCode()));
         }
         objString.append(",\n");
         objString.append("switchSecurityConfig").append(" = ");
         if (this.switchSecurityConfig == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.switchSecurityConfig.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.switchSecurityConfig.hashCode()));
         }
         objString.append(",\n");
         objString.append("filterPolicy").append(" = ");
         if (this.filterPolicy == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.filterPolicy.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.filterPolicy.hashCode()));
         }
         objString.append(",\n");
         objString.append("statefulFirewallPolicy").append(" = ");
         if (this.statefulFirewallPolicy == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.statefulFirewallPolicy.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.statefulFirewallPolicy.hashCode()));
         }
         // Bare newline after the last own field, before the inherited text.
         objString.append("\n");

         objString.append("inherited from ")
               .append(super.toString());
         return objString.toString();
      }
   }
   /**  Runtime information for a distributed virtual port. **/
   public static class RuntimeInfoImpl extends RuntimeInfo
   {
      private static final long serialVersionUID = 1L;
      /**
       * Primitive, so it reads false both when the link is down and when no value was ever set.
       */
      private boolean linkUp;

      /**
       * A plain boolean here, unlike SettingImpl where blocked is a BoolPolicy; this code does not
       * link the two.
       */
      private boolean blocked;

      /**
       * Array of NumericRange held by reference and printed by array identity.
       */
      private NumericRange[] vlanIds;

      /**
       * Boxed; isTrunkingMode and getTrunkingMode return this same field, and unboxing a null
       * throws a NullPointerException.
       */
      private Boolean trunkingMode;

      /**
       * Boxed, null when not given; no range check on the number.
       */
      private Integer mtu;

      private String linkPeer;

      private String macAddress;

      private String statusDetail;

      private Boolean vmDirectPathGen2Active;

      /**
       * Two string arrays of reasons, kept as given and printed by array identity.
       */
      private String[] vmDirectPathGen2InactiveReasonNetwork;

      private String[] vmDirectPathGen2InactiveReasonOther;

      /**
       * A single string, unlike the two arrays above; printed raw.
       */
      private String vmDirectPathGen2InactiveReasonExtended;

      public RuntimeInfoImpl()
      {
      }

      /**
       * Twelve arguments in field order; the two leading booleans and the two reason arrays are
       * adjacent pairs of the same type, so swapping either pair still compiles.
       */
      public RuntimeInfoImpl(
            boolean linkUp,
            boolean blocked,
            NumericRange[] vlanIds,
            Boolean trunkingMode,
            Integer mtu,
            String linkPeer,
            String macAddress,
            String statusDetail,
            Boolean vmDirectPathGen2Active,
            String[] vmDirectPathGen2InactiveReasonNetwork,
            String[] vmDirectPathGen2InactiveReasonOther,
            String vmDirectPathGen2InactiveReasonExtended)
      {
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

      public boolean isLinkUp()
      {
         return this.linkUp;
      }

      public void setLinkUp(boolean linkUp)
      {
         this.linkUp = linkUp;
      }

      public boolean isBlocked()
      {
         return this.blocked;
      }

      public void setBlocked(boolean blocked)
      {
         this.blocked = blocked;
      }

      public NumericRange[] getVlanIds()
      {
         return this.vlanIds;
      }

      public void setVlanIds(NumericRange[] vlanIds)
      {
         this.vlanIds = vlanIds;
      }

      /**
       * Same field as getTrunkingMode; both may return null.
       */
      public Boolean isTrunkingMode()
      {
         return this.trunkingMode;
      }

      public Boolean getTrunkingMode()
      {
         return this.trunkingMode;
      }

      public void setTrunkingMode(Boolean trunkingMode)
      {
         this.trunkingMode = trunkingMode;
      }

      public Integer getMtu()
      {
         return this.mtu;
      }

      public void setMtu(Integer mtu)
      {
         this.mtu = mtu;
      }

      public String getLinkPeer()
      {
         return this.linkPeer;
      }

      public void setLinkPeer(String linkPeer)
      {
         this.linkPeer = linkPeer;
      }

      public String getMacAddress()
      {
         return this.macAddress;
      }

      public void setMacAddress(String macAddress)
      {
         this.macAddress = macAddress;
      }

      public String getStatusDetail()
      {
         return this.statusDetail;
      }

      public void setStatusDetail(String statusDetail)
      {
         this.statusDetail = statusDetail;
      }

      /**
       * Same field as getVmDirectPathGen2Active; both may return null.
       */
      public Boolean isVmDirectPathGen2Active()
      {
         return this.vmDirectPathGen2Active;
      }

      public Boolean getVmDirectPathGen2Active()
      {
         return this.vmDirectPathGen2Active;
      }

      public void setVmDirectPathGen2Active(Boolean vmDirectPathGen2Active)
      {
         this.vmDirectPathGen2Active = vmDirectPathGen2Active;
      }

      public String[] getVmDirectPathGen2InactiveReasonNetwork()
      {
         return this.vmDirectPathGen2InactiveReasonNetwork;
      }

      public void setVmDirectPathGen2InactiveReasonNetwork(String[] vmDirectPathGen2InactiveReasonNetwork)
      {
         this.vmDirectPathGen2InactiveReasonNetwork = vmDirectPathGen2InactiveReasonNetwork;
      }

      public String[] getVmDirectPathGen2InactiveReasonOther()
      {
         return this.vmDirectPathGen2InactiveReasonOther;
      }

      public void setVmDirectPathGen2InactiveReasonOther(String[] vmDirectPathGen2InactiveReasonOther)
      {
         this.vmDirectPathGen2InactiveReasonOther = vmDirectPathGen2InactiveReasonOther;
      }

      public String getVmDirectPathGen2InactiveReasonExtended()
      {
         return this.vmDirectPathGen2InactiveReasonExtended;
      }

      public void setVmDirectPathGen2InactiveReasonExtended(String vmDirectPathGen2InactiveReasonExtended)
      {
         this.vmDirectPathGen2InactiveReasonExtended = vmDirectPathGen2InactiveReasonExtended;
      }

      @Override
      public String toString()
      {
         // 480 is a starting size for the header and twelve lines.
         StringBuilder objString = new StringBuilder(480);
         objString.append(
                "com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl" +
                ".RuntimeInfoImpl").append(":\n");
         // Primitive booleans print as true or false; boxed ones below can also print null.
         objString.append("linkUp").append(" = ")
               .append(this.linkUp).append(",\n");
         objString.append("blocked").append(" = ")
               .append(this.blocked).append(",\n");
         // Array identity only, so the VLAN ranges are not listed.
         objString.append("vlanIds").append(" = ")
               .append(this.vlanIds).append(",\n");
         objString.append("trunkingMode").append(" = ")
               .append(this.trunkingMode).append(",\n");
         // Prints the number in decimal, so 1500 gives mtu = 1500, or null when unset.
         objString.append("mtu").append(" = ")
               .append(this.mtu).append(",\n");
         objString.append("linkPeer").append(" = ")
               .append(this.linkPeer).append(",\n");
         objString.append("macAddress").append(" = ")
               .append(this.macAddress).append(",\n");
         objString.append("statusDetail").append(" = ")
               .append(this.statusDetail).append(",\n");
         objString.append("vmDirectPathGen2Active").append(" = ")
               .append(this.vmDirectPathGen2Active).append(",\n");
         // Both reason arrays print by identity, so the reason texts themselves don't appear.
         objString.append("vmDirectPathGen2InactiveReasonNetwork").append(" = ")
               .append(this.vmDirectPathGen2InactiveReasonNetwork).append(",\n");
         objString.append("vmDirectPathGen2InactiveReasonOther").append(" = ")
               .append(this.vmDirectPathGen2InactiveReasonOther).append(",\n");
         // The last own field ends with a bare newline.
         objString.append("vmDirectPathGen2InactiveReasonExtended").append(" = ")
               .append(this.vmDirectPathGen2InactiveReasonExtended).append("\n");

         objString.append("inherited from ")
               .append(super.toString());
         return objString.toString();
      }
   }
   /**  State of a distributed virtual port. **/
   public static class StateImpl extends State
   {
      private static final long serialVersionUID = 1L;
      /**
       * Runtime details, statistics and vendor state are separate references; any may be null.
       */
      private RuntimeInfo runtimeInfo;

      private PortStatistics stats;

      /**
       * Array held by reference; null and empty are distinct.
       */
      private KeyedOpaqueBlob[] vendorSpecificState;

      public StateImpl()
      {
      }

      /**
       * Three arguments in field order, stored without checks.
       */
      public StateImpl(
            RuntimeInfo runtimeInfo,
            PortStatistics stats,
            KeyedOpaqueBlob[] vendorSpecificState)
      {
         this.runtimeInfo = runtimeInfo;
         this.stats = stats;
         this.vendorSpecificState = vendorSpecificState;
      }

      public RuntimeInfo getRuntimeInfo()
      {
         return this.runtimeInfo;
      }

      public void setRuntimeInfo(RuntimeInfo runtimeInfo)
      {
         this.runtimeInfo = runtimeInfo;
      }

      public PortStatistics getStats()
      {
         return this.stats;
      }

      public void setStats(PortStatistics stats)
      {
         this.stats = stats;
      }

      public KeyedOpaqueBlob[] getVendorSpecificState()
      {
         return this.vendorSpecificState;
      }

      public void setVendorSpecificState(KeyedOpaqueBlob[] vendorSpecificState)
      {
         this.vendorSpecificState = vendorSpecificState;
      }

      @Override
      public String toString()
      {
         // 120 is a starting size for the header and three lines.
         StringBuilder objString = new StringBuilder(120);
         objString.append(
                "com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl" +
                ".StateImpl").append(":\n");
         // runtimeInfo and stats are printed by identity, so none of their values appear here.
         objString.append("runtimeInfo").append(" = ");
         if (this.runtimeInfo == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.runtimeInfo.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.runtimeInfo.hashCode()));
         }
         objString.append(",\n");
         objString.append("stats").append(" = ");
         if (this.stats == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.stats.getClass().getName()).append("@")
                  .append(Integer.toHexString(this.stats.hashCode()));
         }
         objString.append(",\n");
         // Array identity only, as with scope in ConfigSpecImpl.
         objString.append("vendorSpecificState").append(" = ")
               .append(this.vendorSpecificState).append("\n");

         objString.append("inherited from ")
               .append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The outer accessors read and write the port's fields directly with no checks; each getter
    * returns the stored reference.
    */
   public String getKey()
   {
      return this.key;
   }

   public void setKey(String key)
   {
      this.key = key;
   }

   /**
    * Returns the shared ConfigInfo; edits through it change this port's view.
    */
   public ConfigInfo getConfig()
   {
      return this.config;
   }

   public void setConfig(ConfigInfo config)
   {
      this.config = config;
   }

   public String getDvsUuid()
   {
      return this.dvsUuid;
   }

   public void setDvsUuid(String dvsUuid)
   {
      this.dvsUuid = dvsUuid;
   }

   public String getPortgroupKey()
   {
      return this.portgroupKey;
   }

   public void setPortgroupKey(String portgroupKey)
   {
      this.portgroupKey = portgroupKey;
   }

   public ManagedObjectReference getProxyHost()
   {
      return this.proxyHost;
   }

   public void setProxyHost(ManagedObjectReference proxyHost)
   {
      this.proxyHost = proxyHost;
   }

   public PortConnectee getConnectee()
   {
      return this.connectee;
   }

   public void setConnectee(PortConnectee connectee)
   {
      this.connectee = connectee;
   }

   /**
    * Always true or false, never null, because the field is primitive.
    */
   public boolean isConflict()
   {
      return this.conflict;
   }

   public void setConflict(boolean conflict)
   {
      this.conflict = conflict;
   }

   public String getConflictPortKey()
   {
      return this.conflictPortKey;
   }

   public void setConflictPortKey(String conflictPortKey)
   {
      this.conflictPortKey = conflictPortKey;
   }

   public State getState()
   {
      return this.state;
   }

   public void setState(State state)
   {
      this.state = state;
   }

   /**
    * May return null; unboxing it to int then throws.
    */
   public Integer getConnectionCookie()
   {
      return this.connectionCookie;
   }

   public void setConnectionCookie(Integer connectionCookie)
   {
      this.connectionCookie = connectionCookie;
   }

   /**
    * Returns the stored Calendar itself, so changing it changes this port's value.
    */
   public Calendar getLastStatusChange()
   {
      return this.lastStatusChange;
   }

   public void setLastStatusChange(Calendar lastStatusChange)
   {
      this.lastStatusChange = lastStatusChange;
   }

   /**
    * Same field as getHostLocalPort; both may return null.
    */
   public Boolean isHostLocalPort()
   {
      return this.hostLocalPort;
   }

   public Boolean getHostLocalPort()
   {
      return this.hostLocalPort;
   }

   public void setHostLocalPort(Boolean hostLocalPort)
   {
      this.hostLocalPort = hostLocalPort;
   }

   @Override
   public String toString()
   {
      // 480 is a starting size for the header and twelve lines; the Calendar text alone can be
      // long, so the builder may grow.
      StringBuilder objString = new StringBuilder(480);
      // Unlike the nested classes, the header is just the outer class name with no suffix.
      objString.append("com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl")
            .append(":\n");
      objString.append("key").append(" = ")
            .append(this.key).append(",\n");
      // config, proxyHost, connectee and state are printed by identity; strings, the boolean, the
      // Integer and the Calendar are printed through their own text.
      objString.append("config").append(" = ");
      // Guards the getClass and hashCode calls against a null config.
      if (this.config == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(this.config.getClass().getName()).append("@")
               .append(Integer.toHexString(this.config.hashCode()));
      }
      objString.append(",\n");
      objString.append("dvsUuid").append(" = ")
            .append(this.dvsUuid).append(",\n");
      objString.append("portgroupKey").append(" = ")
            .append(this.portgroupKey).append(",\n");
      objString.append("proxyHost").append(" = ");
      if (this.proxyHost == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(this.proxyHost.getClass().getName()).append("@")
               .append(Integer.toHexString(this.proxyHost.hashCode()));
      }
      objString.append(",\n");
      objString.append("connectee").append(" = ");
      if (this.connectee == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(this.connectee.getClass().getName()).append("@")
               .append(Integer.toHexString(this.connectee.hashCode()));
      }
      objString.append(",\n");
      // Prints true or false, since conflict is primitive.
      objString.append("conflict").append(" = ")
            .append(this.conflict).append(",\n");
      objString.append("conflictPortKey").append(" = ")
            .append(this.conflictPortKey).append(",\n");
      objString.append("state").append(" = ");
      if (this.state == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(this.state.getClass().getName()).append("@")
               .append(Integer.toHexString(this.state.hashCode()));
      }
      objString.append(",\n");
      // Prints the number in decimal, or null when unset.
      objString.append("connectionCookie").append(" = ")
            .append(this.connectionCookie).append(",\n");
      // Calendar.toString gives a long listing of internal fields, or null when unset.
      objString.append("lastStatusChange").append(" = ")
            .append(this.lastStatusChange).append(",\n");
      // Last own field, ending with a bare newline.
      objString.append("hostLocalPort").append(" = ")
            .append(this.hostLocalPort).append("\n");

      // The parent's text follows directly, with no trailing newline added.
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
