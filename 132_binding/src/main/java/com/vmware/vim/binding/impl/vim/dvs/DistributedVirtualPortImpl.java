/*
 * Holds a distributed virtual port and the nested value types it points to, as plain mutable
 * objects. Each has a no-argument constructor, an all-field constructor, getters and setters, and
 * a toString dump. The port refers to a ConfigInfo, which holds a Setting, whose members include
 * shaping, filter and vendor policies; State bundles a RuntimeInfo, statistics and vendor blobs.
 * Constructors and setters store the reference they are given without checking or copying it, and
 * getters return that same reference. Each toString writes a header, then one "name = value" line
 * per field, passing nested objects and array elements to StringUtil.indent, so the outer dump
 * contains the dumps of its children.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.NumericRange;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Extends DynamicDataImpl, whose inherited getDynamicType and getDynamicProperty supply the first
 * two entries of the dump below. The other twelve fields belong to this class. Nested types such
 * as ConfigInfoImpl and StateImpl are static classes declared further down in the same class.
 */
public class DistributedVirtualPortImpl extends DynamicDataImpl
       implements com.vmware.vim.binding.vim.dvs.DistributedVirtualPort {

   /**
    * Fixed identifier for Java serialization, used in place of the one the runtime would compute
    * from the class structure. Changing fields while keeping 1L therefore won't by itself cause an
    * id mismatch when older serialized forms are read.
    */
   private static final long serialVersionUID = 1L;

   ///////////////////////////////////////////////////////////////
   // constructors
   ///////////////////////////////////////////////////////////////

   public DistributedVirtualPortImpl() {
      // Leaves every reference field null and conflict false; callers then fill the object through
      // the setters in any order, since no setter depends on another.
      super();
   }

   /**
    * Copies the twelve arguments into fields in declaration order without checks, so null or
    * out-of-range values are stored as given. The parameters are positional and several are
    * adjacent Strings, such as dvsUuid and portgroupKey, so passing them in the wrong order
    * compiles and silently swaps them.
    */
   public DistributedVirtualPortImpl(String key, com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.ConfigInfo config, String dvsUuid, String portgroupKey, ManagedObjectReference proxyHost, com.vmware.vim.binding.vim.dvs.PortConnectee connectee, boolean conflict, String conflictPortKey, com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.State state, Integer connectionCookie, Calendar lastStatusChange, Boolean hostLocalPort) {
      super();
      this.key = key;
      this.config = config;
      this.dvsUuid = dvsUuid;
      this.portgroupKey = portgroupKey;
      this.proxyHost = proxyHost;
      this.connectee = connectee;
      // conflict is the only primitive field of the port, so it has no unset state;
      // connectionCookie and hostLocalPort are boxed and can stay null.
      this.conflict = conflict;
      this.conflictPortKey = conflictPortKey;
      this.state = state;
      this.connectionCookie = connectionCookie;
      this.lastStatusChange = lastStatusChange;
      this.hostLocalPort = hostLocalPort;
   }

   ///////////////////////////////////////////////////////////////
   // properties
   ///////////////////////////////////////////////////////////////

   private String key;

   public String getKey() {
      return key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   /**
    * Holds the nested configuration; the dump prints it through its own toString, which for
    * ConfigInfoImpl nests the Setting dump in turn.
    */
   private com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.ConfigInfo config;

   public com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.ConfigInfo getConfig() {
      return config;
   }

   public void setConfig(com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.ConfigInfo config) {
      this.config = config;
   }

   private String dvsUuid;

   public String getDvsUuid() {
      return dvsUuid;
   }

   public void setDvsUuid(String dvsUuid) {
      this.dvsUuid = dvsUuid;
   }

   private String portgroupKey;

   public String getPortgroupKey() {
      return portgroupKey;
   }

   public void setPortgroupKey(String portgroupKey) {
      this.portgroupKey = portgroupKey;
   }

   /**
    * Kept as a reference value only; nothing here looks up or resolves the object it refers to,
    * and the dump shows the reference's own toString text.
    */
   private ManagedObjectReference proxyHost;

   public ManagedObjectReference getProxyHost() {
      return proxyHost;
   }

   public void setProxyHost(ManagedObjectReference proxyHost) {
      this.proxyHost = proxyHost;
   }

   /**
    * Typed by interface, so any implementation may be stored; toString relies on that
    * implementation's toString for its nested text.
    */
   private com.vmware.vim.binding.vim.dvs.PortConnectee connectee;

   public com.vmware.vim.binding.vim.dvs.PortConnectee getConnectee() {
      return connectee;
   }

   public void setConnectee(com.vmware.vim.binding.vim.dvs.PortConnectee connectee) {
      this.connectee = connectee;
   }

   /**
    * Defaults to false after the no-argument constructor until setConflict runs, unlike the
    * Boolean hostLocalPort, which starts as null.
    */
   private boolean conflict;

   public boolean isConflict() {
      return conflict;
   }

   public void setConflict(boolean conflict) {
      this.conflict = conflict;
   }

   /**
    * Set independently of conflict; nothing here ties a non-null conflictPortKey to conflict being
    * true, or clears it when conflict is set false.
    */
   private String conflictPortKey;

   public String getConflictPortKey() {
      return conflictPortKey;
   }

   public void setConflictPortKey(String conflictPortKey) {
      this.conflictPortKey = conflictPortKey;
   }

   /**
    * Typed by the State interface; when it is a StateImpl, the dump of this port includes the
    * runtime info, statistics and blob arrays printed by StateImpl.toString.
    */
   private com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.State state;

   public com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.State getState() {
      return state;
   }

   public void setState(com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.State state) {
      this.state = state;
   }

   /**
    * Boxed, so it can be null. toString appends it through StringBuilder.append(Object), which
    * writes the word null; code that unboxes it to int while it is unset gets a
    * NullPointerException.
    */
   private Integer connectionCookie;

   public Integer getConnectionCookie() {
      return connectionCookie;
   }

   public void setConnectionCookie(Integer connectionCookie) {
      this.connectionCookie = connectionCookie;
   }

   /**
    * The Calendar is stored and returned by reference, so a caller that changes the returned
    * Calendar changes this port's value too; the dump shows Calendar.toString output, not a
    * formatted date.
    */
   private Calendar lastStatusChange;

   public Calendar getLastStatusChange() {
      return lastStatusChange;
   }

   public void setLastStatusChange(Calendar lastStatusChange) {
      this.lastStatusChange = lastStatusChange;
   }

   /**
    * Three states are possible: null, true and false. Both accessors below read this same field,
    * so isHostLocalPort and getHostLocalPort always agree.
    */
   private Boolean hostLocalPort;

   public Boolean isHostLocalPort() {
      return hostLocalPort;
   }

   /**
    * Same field as isHostLocalPort; it returns the boxed value, so callers comparing it with a
    * boolean must handle null first.
    */
   public Boolean getHostLocalPort() {
      return hostLocalPort;
   }

   public void setHostLocalPort(Boolean hostLocalPort) {
      this.hostLocalPort = hostLocalPort;
   }

   ///////////////////////////////////////////////////////////////
   // utility methods
   ///////////////////////////////////////////////////////////////

   public String toString() {
      // Builds a multi-line dump: the header line, then one field per line indented by three
      // spaces and ended by ",\n", with the last field closed by "\n}". The 560 is only the
      // builder's starting capacity; a longer dump makes the builder grow rather than cutting text
      // off.
      StringBuilder buf = new StringBuilder(560);
      buf.append("(vim.dvs.DistributedVirtualPort) {\n");
      buf.append("   ");
      buf.append("dynamicType = ");
      // StringBuilder.append writes null as the word null, so an unset dynamic type prints without
      // an exception.
      buf.append(getDynamicType());
      buf.append(",\n");
      buf.append("   ");
      buf.append("dynamicProperty = ");
      // A null array prints the bare word null. An empty array still prints a header, so the two
      // stay distinguishable: length 0 gives "(evdatix.DynamicProperty) [\n   ]".
      if (getDynamicProperty() == null) {
         buf.append("null");
      } else {
         buf.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            buf.append("      ");
            // Each element is prefixed with six spaces and passed to StringUtil.indent with true,
            // while single nested objects below use false. Concatenating with an empty string
            // calls the element's toString, and a null element becomes the text null rather than
            // throwing.
            buf.append(StringUtil.indent(""+getDynamicProperty()[i], true));
            // The comma goes after every element but the last. For two elements, i=0 writes six
            // spaces, the first element, "," and a newline; i=1 writes the second element and a
            // newline only, since 1 < 2-1 is false.
            if (i < getDynamicProperty().length - 1) {
               buf.append(",");
            }
            buf.append("\n");
         }
         // The closing bracket sits at the three-space field indent, lining up with the field name
         // rather than with the elements.
         buf.append("   ");
         buf.append("]");
      }
      buf.append(",\n");
      buf.append("   ");
      buf.append("key = ");
      // A null key and a key whose text is the word null print the same way, so the dump alone
      // cannot tell them apart.
      buf.append(getKey());
      buf.append(",\n");
      buf.append("   ");
      buf.append("config = ");
      // Nested objects are null-checked so an unset one prints as a bare null. Otherwise
      // concatenating with an empty string calls its toString, and that text is passed to
      // StringUtil.indent with false; the same pattern repeats for proxyHost, connectee and state.
      if (getConfig() == null) {
         buf.append("null");
      } else {
         buf.append(StringUtil.indent(""+getConfig(), false));
      }
      buf.append(",\n");
      buf.append("   ");
      buf.append("dvsUuid = ");
      buf.append(getDvsUuid());
      buf.append(",\n");
      buf.append("   ");
      buf.append("portgroupKey = ");
      buf.append(getPortgroupKey());
      buf.append(",\n");
      buf.append("   ");
      buf.append("proxyHost = ");
      if (getProxyHost() == null) {
         buf.append("null");
      } else {
         buf.append(StringUtil.indent(""+getProxyHost(), false));
      }
      buf.append(",\n");
      buf.append("   ");
      buf.append("connectee = ");
      if (getConnectee() == null) {
         buf.append("null");
      } else {
         buf.append(StringUtil.indent(""+getConnectee(), false));
      }
      buf.append(",\n");
      buf.append("   ");
      buf.append("conflict = ");
      // A primitive boolean, so it always prints as true or false and never as null.
      buf.append(isConflict());
      buf.append(",\n");
      buf.append("   ");
      buf.append("conflictPortKey = ");
      buf.append(getConflictPortKey());
      buf.append(",\n");
      buf.append("   ");
      buf.append("state = ");
      // When state is a StateImpl, its full dump, including its own dynamicType and
      // dynamicProperty lines, is nested here.
      if (getState() == null) {
         buf.append("null");
      } else {
         buf.append(StringUtil.indent(""+getState(), false));
      }
      buf.append(",\n");
      buf.append("   ");
      buf.append("connectionCookie = ");
      // Appended as an Object, so an unset cookie prints null and a set one prints its decimal
      // value.
      buf.append(getConnectionCookie());
      buf.append(",\n");
      buf.append("   ");
      buf.append("lastStatusChange = ");
      // Calendar.toString output goes in unformatted and is not passed through StringUtil.indent.
      buf.append(getLastStatusChange());
      buf.append(",\n");
      buf.append("   ");
      buf.append("hostLocalPort = ");
      // hostLocalPort is the last field, so the closing "\n}" replaces the usual ",\n". A field
      // added after it must take over this closing, and this line must then end with a comma.
      buf.append(isHostLocalPort());
      buf.append("\n}");
      return buf.toString();
   }

   ///////////////////////////////////////////////////////////////
   // nested classes
   ///////////////////////////////////////////////////////////////

   public static class StateImpl extends DynamicDataImpl
          implements com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.State {

      private static final long serialVersionUID = 1L;

      ///////////////////////////////////////////////////////////////
      // constructors
      ///////////////////////////////////////////////////////////////

      public StateImpl() {
         // Leaves runtimeInfo, stats and vendorSpecificState null; the dump then prints null for
         // all three.
         super();
      }

      /**
       * Stores the runtime info, statistics and blob array as given. The array is kept by
       * reference, so later writes into the caller's array show up here and in the dump.
       */
      public StateImpl(com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.RuntimeInfo runtimeInfo, com.vmware.vim.binding.vim.dvs.PortStatistics stats, com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob[] vendorSpecificState) {
         super();
         this.runtimeInfo = runtimeInfo;
         this.stats = stats;
         this.vendorSpecificState = vendorSpecificState;
      }

      ///////////////////////////////////////////////////////////////
      // properties
      ///////////////////////////////////////////////////////////////

      private com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.RuntimeInfo runtimeInfo;

      public com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.RuntimeInfo getRuntimeInfo() {
         return runtimeInfo;
      }

      public void setRuntimeInfo(com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.RuntimeInfo runtimeInfo) {
         this.runtimeInfo = runtimeInfo;
      }

      /**
       * Typed by the PortStatistics interface; the dump uses the stored object's toString for its
       * contents.
       */
      private com.vmware.vim.binding.vim.dvs.PortStatistics stats;

      public com.vmware.vim.binding.vim.dvs.PortStatistics getStats() {
         return stats;
      }

      public void setStats(com.vmware.vim.binding.vim.dvs.PortStatistics stats) {
         this.stats = stats;
      }

      /**
       * An array of opaque keyed blobs, printed element by element through each blob's own
       * toString. The blobs are not read or interpreted anywhere here.
       */
      private com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob[] vendorSpecificState;

      public com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob[] getVendorSpecificState() {
         return vendorSpecificState;
      }

      public void setVendorSpecificState(com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob[] vendorSpecificState) {
         this.vendorSpecificState = vendorSpecificState;
      }

      ///////////////////////////////////////////////////////////////
      // utility methods
      ///////////////////////////////////////////////////////////////

      public String toString() {
         // The header label here is "(vim.dvs.State)"; 200 is just the initial builder capacity,
         // and longer output grows the builder.
         StringBuilder buf = new StringBuilder(200);
         buf.append("(vim.dvs.State) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ");
               buf.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("runtimeInfo = ");
         if (getRuntimeInfo() == null) {
            buf.append("null");
         } else {
            // A RuntimeInfoImpl value nests its twelve-field dump here, indented through
            // StringUtil.indent with false.
            buf.append(StringUtil.indent(""+getRuntimeInfo(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("stats = ");
         if (getStats() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(""+getStats(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("vendorSpecificState = ");
         if (getVendorSpecificState() == null) {
            buf.append("null");
         } else {
            // Same loop shape as dynamicProperty, with KeyedOpaqueBlob as the header label. A null
            // array prints null, and an empty one prints the header and closing bracket with
            // nothing between them.
            buf.append("(vim.dvs.KeyedOpaqueBlob) [\n");
            for (int i = 0; i < getVendorSpecificState().length; i++) {
               buf.append("      ");
               buf.append(StringUtil.indent(""+getVendorSpecificState()[i], true));
               if (i < getVendorSpecificState().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         // vendorSpecificState is the last field, so its closing bracket is followed directly by
         // "\n}" with no comma.
         buf.append("\n}");
         return buf.toString();
      }

   }

   /**
    * Holds twelve runtime fields of a port: two primitive flags, an array of NumericRange, a
    * Boolean and an Integer that may be null, three plain Strings, a second Boolean, two String
    * arrays and a final String. Its toString appends String array entries directly, without
    * StringUtil.indent, unlike arrays of objects.
    */
   public static class RuntimeInfoImpl extends DynamicDataImpl
          implements com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.RuntimeInfo {

      private static final long serialVersionUID = 1L;

      ///////////////////////////////////////////////////////////////
      // constructors
      ///////////////////////////////////////////////////////////////

      public RuntimeInfoImpl() {
         super();
      }

      /**
       * Takes twelve positional arguments. linkUp and blocked come first and are primitives, so
       * they can't be null, while trunkingMode, mtu and vmDirectPathGen2Active can be passed as
       * null to mean unset.
       */
      public RuntimeInfoImpl(boolean linkUp, boolean blocked, NumericRange[] vlanIds, Boolean trunkingMode, Integer mtu, String linkPeer, String macAddress, String statusDetail, Boolean vmDirectPathGen2Active, String[] vmDirectPathGen2InactiveReasonNetwork, String[] vmDirectPathGen2InactiveReasonOther, String vmDirectPathGen2InactiveReasonExtended) {
         super();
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

      ///////////////////////////////////////////////////////////////
      // properties
      ///////////////////////////////////////////////////////////////

      private boolean linkUp;

      public boolean isLinkUp() {
         return linkUp;
      }

      public void setLinkUp(boolean linkUp) {
         this.linkUp = linkUp;
      }

      /**
       * A primitive flag here, while SettingImpl.blocked is a BoolPolicy object; they are separate
       * fields on separate types, and nothing in this file keeps them in step.
       */
      private boolean blocked;

      public boolean isBlocked() {
         return blocked;
      }

      public void setBlocked(boolean blocked) {
         this.blocked = blocked;
      }

      /**
       * Neither copied nor sorted; overlapping or duplicate ranges are stored and printed exactly
       * as given, each through NumericRange's own toString.
       */
      private NumericRange[] vlanIds;

      public NumericRange[] getVlanIds() {
         return vlanIds;
      }

      public void setVlanIds(NumericRange[] vlanIds) {
         this.vlanIds = vlanIds;
      }

      /**
       * Both isTrunkingMode and getTrunkingMode return this field unchanged, including null.
       */
      private Boolean trunkingMode;

      public Boolean isTrunkingMode() {
         return trunkingMode;
      }

      public Boolean getTrunkingMode() {
         return trunkingMode;
      }

      public void setTrunkingMode(Boolean trunkingMode) {
         this.trunkingMode = trunkingMode;
      }

      /**
       * Null means unset and prints as null. No range check is made, so zero or negative values
       * are stored as given.
       */
      private Integer mtu;

      public Integer getMtu() {
         return mtu;
      }

      public void setMtu(Integer mtu) {
         this.mtu = mtu;
      }

      /**
       * Free text with no format check; a null peer prints as null in the dump.
       */
      private String linkPeer;

      public String getLinkPeer() {
         return linkPeer;
      }

      public void setLinkPeer(String linkPeer) {
         this.linkPeer = linkPeer;
      }

      private String macAddress;

      /**
       * Stored as text; no parsing or format check of the address takes place here.
       */
      public String getMacAddress() {
         return macAddress;
      }

      public void setMacAddress(String macAddress) {
         this.macAddress = macAddress;
      }

      private String statusDetail;

      public String getStatusDetail() {
         return statusDetail;
      }

      public void setStatusDetail(String statusDetail) {
         this.statusDetail = statusDetail;
      }

      /**
       * Read by both isVmDirectPathGen2Active and getVmDirectPathGen2Active, which return the same
       * boxed value.
       */
      private Boolean vmDirectPathGen2Active;

      public Boolean isVmDirectPathGen2Active() {
         return vmDirectPathGen2Active;
      }

      public Boolean getVmDirectPathGen2Active() {
         return vmDirectPathGen2Active;
      }

      public void setVmDirectPathGen2Active(Boolean vmDirectPathGen2Active) {
         this.vmDirectPathGen2Active = vmDirectPathGen2Active;
      }

      /**
       * Kept by reference. In toString each entry is appended directly, so an entry containing
       * line breaks is not re-indented, and a null entry prints as null.
       */
      private String[] vmDirectPathGen2InactiveReasonNetwork;

      public String[] getVmDirectPathGen2InactiveReasonNetwork() {
         return vmDirectPathGen2InactiveReasonNetwork;
      }

      public void setVmDirectPathGen2InactiveReasonNetwork(String[] vmDirectPathGen2InactiveReasonNetwork) {
         this.vmDirectPathGen2InactiveReasonNetwork = vmDirectPathGen2InactiveReasonNetwork;
      }

      private String[] vmDirectPathGen2InactiveReasonOther;

      public String[] getVmDirectPathGen2InactiveReasonOther() {
         return vmDirectPathGen2InactiveReasonOther;
      }

      public void setVmDirectPathGen2InactiveReasonOther(String[] vmDirectPathGen2InactiveReasonOther) {
         this.vmDirectPathGen2InactiveReasonOther = vmDirectPathGen2InactiveReasonOther;
      }

      /**
       * A single String, unlike the two reason arrays above, and printed directly as the last
       * field of the dump.
       */
      private String vmDirectPathGen2InactiveReasonExtended;

      public String getVmDirectPathGen2InactiveReasonExtended() {
         return vmDirectPathGen2InactiveReasonExtended;
      }

      public void setVmDirectPathGen2InactiveReasonExtended(String vmDirectPathGen2InactiveReasonExtended) {
         this.vmDirectPathGen2InactiveReasonExtended = vmDirectPathGen2InactiveReasonExtended;
      }

      ///////////////////////////////////////////////////////////////
      // utility methods
      ///////////////////////////////////////////////////////////////

      public String toString() {
         // Same layout as the other dumps. The two primitive flags print true or false, and every
         // boxed or object field may print null.
         StringBuilder buf = new StringBuilder(560);
         buf.append("(vim.dvs.RuntimeInfo) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ");
               buf.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("linkUp = ");
         // isLinkUp returns a primitive, so StringBuilder.append(boolean) writes true or false
         // here.
         buf.append(isLinkUp());
         buf.append(",\n");
         buf.append("   ");
         buf.append("blocked = ");
         buf.append(isBlocked());
         buf.append(",\n");
         buf.append("   ");
         buf.append("vlanIds = ");
         if (getVlanIds() == null) {
            buf.append("null");
         } else {
            // Each range is passed through StringUtil.indent with true, like dynamicProperty
            // elements; for ranges a and b the body reads six spaces, a, a comma, a newline, then
            // six spaces, b and a newline.
            buf.append("(vim.NumericRange) [\n");
            for (int i = 0; i < getVlanIds().length; i++) {
               buf.append("      ");
               buf.append(StringUtil.indent(""+getVlanIds()[i], true));
               if (i < getVlanIds().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("trunkingMode = ");
         // isTrunkingMode returns a Boolean, so this goes through append(Object) and an unset
         // value prints null.
         buf.append(isTrunkingMode());
         buf.append(",\n");
         buf.append("   ");
         buf.append("mtu = ");
         buf.append(getMtu());
         buf.append(",\n");
         buf.append("   ");
         buf.append("linkPeer = ");
         buf.append(getLinkPeer());
         buf.append(",\n");
         buf.append("   ");
         buf.append("macAddress = ");
         buf.append(getMacAddress());
         buf.append(",\n");
         buf.append("   ");
         buf.append("statusDetail = ");
         buf.append(getStatusDetail());
         buf.append(",\n");
         buf.append("   ");
         buf.append("vmDirectPathGen2Active = ");
         buf.append(isVmDirectPathGen2Active());
         buf.append(",\n");
         buf.append("   ");
         buf.append("vmDirectPathGen2InactiveReasonNetwork = ");
         if (getVmDirectPathGen2InactiveReasonNetwork() == null) {
            buf.append("null");
         } else {
            // String arrays use the "(STRING)" header label, and each entry is appended as-is on
            // its own six-space-indented line.
            buf.append("(STRING) [\n");
            for (int i = 0; i < getVmDirectPathGen2InactiveReasonNetwork().length; i++) {
               buf.append("      ");
               // No StringUtil.indent step here, unlike object elements, because the entry is a
               // String and is appended directly.
               buf.append(getVmDirectPathGen2InactiveReasonNetwork()[i]);
               if (i < getVmDirectPathGen2InactiveReasonNetwork().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("vmDirectPathGen2InactiveReasonOther = ");
         if (getVmDirectPathGen2InactiveReasonOther() == null) {
            buf.append("null");
         } else {
            buf.append("(STRING) [\n");
            for (int i = 0; i < getVmDirectPathGen2InactiveReasonOther().length; i++) {
               buf.append("      ");
               buf.append(getVmDirectPathGen2InactiveReasonOther()[i]);
               if (i < getVmDirectPathGen2InactiveReasonOther().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("vmDirectPathGen2InactiveReasonExtended = ");
         // The last field closes the dump with "\n}" instead of a trailing comma.
         buf.append(getVmDirectPathGen2InactiveReasonExtended());
         buf.append("\n}");
         return buf.toString();
      }

   }

   /**
    * Groups per-port policies: two BoolPolicy objects, two TrafficShapingPolicy objects in
    * inShapingPolicy and outShapingPolicy, a vendor-specific config, a StringPolicy and a
    * FilterPolicy. ConfigInfoImpl, ConfigSpecImpl and HostLocalPortInfoImpl each hold one Setting.
    * Every field is an object, so any of them can be null.
    */
   public static class SettingImpl extends DynamicDataImpl
          implements com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.Setting {

      private static final long serialVersionUID = 1L;

      ///////////////////////////////////////////////////////////////
      // constructors
      ///////////////////////////////////////////////////////////////

      public SettingImpl() {
         super();
      }

      /**
       * inShapingPolicy and outShapingPolicy share a type, as do blocked and
       * vmDirectPathGen2Allowed, so swapping either pair in a call compiles and silently stores
       * them the wrong way round.
       */
      public SettingImpl(com.vmware.vim.binding.vim.BoolPolicy blocked, com.vmware.vim.binding.vim.BoolPolicy vmDirectPathGen2Allowed, com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.TrafficShapingPolicy inShapingPolicy, com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.TrafficShapingPolicy outShapingPolicy, com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.VendorSpecificConfig vendorSpecificConfig, com.vmware.vim.binding.vim.StringPolicy networkResourcePoolKey, com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.FilterPolicy filterPolicy) {
         super();
         this.blocked = blocked;
         this.vmDirectPathGen2Allowed = vmDirectPathGen2Allowed;
         this.inShapingPolicy = inShapingPolicy;
         this.outShapingPolicy = outShapingPolicy;
         this.vendorSpecificConfig = vendorSpecificConfig;
         this.networkResourcePoolKey = networkResourcePoolKey;
         this.filterPolicy = filterPolicy;
      }

      ///////////////////////////////////////////////////////////////
      // properties
      ///////////////////////////////////////////////////////////////

      private com.vmware.vim.binding.vim.BoolPolicy blocked;

      /**
       * A BoolPolicy object rather than a flag, so reading the effective value means asking the
       * returned policy; a null return means no policy was set.
       */
      public com.vmware.vim.binding.vim.BoolPolicy getBlocked() {
         return blocked;
      }

      public void setBlocked(com.vmware.vim.binding.vim.BoolPolicy blocked) {
         this.blocked = blocked;
      }

      private com.vmware.vim.binding.vim.BoolPolicy vmDirectPathGen2Allowed;

      public com.vmware.vim.binding.vim.BoolPolicy getVmDirectPathGen2Allowed() {
         return vmDirectPathGen2Allowed;
      }

      public void setVmDirectPathGen2Allowed(com.vmware.vim.binding.vim.BoolPolicy vmDirectPathGen2Allowed) {
         this.vmDirectPathGen2Allowed = vmDirectPathGen2Allowed;
      }

      private com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.TrafficShapingPolicy inShapingPolicy;

      public com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.TrafficShapingPolicy getInShapingPolicy() {
         return inShapingPolicy;
      }

      public void setInShapingPolicy(com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.TrafficShapingPolicy inShapingPolicy) {
         this.inShapingPolicy = inShapingPolicy;
      }

      private com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.TrafficShapingPolicy outShapingPolicy;

      public com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.TrafficShapingPolicy getOutShapingPolicy() {
         return outShapingPolicy;
      }

      public void setOutShapingPolicy(com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.TrafficShapingPolicy outShapingPolicy) {
         this.outShapingPolicy = outShapingPolicy;
      }

      private com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.VendorSpecificConfig vendorSpecificConfig;

      public com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.VendorSpecificConfig getVendorSpecificConfig() {
         return vendorSpecificConfig;
      }

      public void setVendorSpecificConfig(com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.VendorSpecificConfig vendorSpecificConfig) {
         this.vendorSpecificConfig = vendorSpecificConfig;
      }

      /**
       * A StringPolicy wrapping the key rather than a plain String; it prints through the policy's
       * own toString.
       */
      private com.vmware.vim.binding.vim.StringPolicy networkResourcePoolKey;

      public com.vmware.vim.binding.vim.StringPolicy getNetworkResourcePoolKey() {
         return networkResourcePoolKey;
      }

      public void setNetworkResourcePoolKey(com.vmware.vim.binding.vim.StringPolicy networkResourcePoolKey) {
         this.networkResourcePoolKey = networkResourcePoolKey;
      }

      /**
       * When this is a FilterPolicyImpl, its dump lists each FilterConfig element, so a Setting
       * dump can run several levels deep.
       */
      private com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.FilterPolicy filterPolicy;

      public com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.FilterPolicy getFilterPolicy() {
         return filterPolicy;
      }

      public void setFilterPolicy(com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.FilterPolicy filterPolicy) {
         this.filterPolicy = filterPolicy;
      }

      ///////////////////////////////////////////////////////////////
      // utility methods
      ///////////////////////////////////////////////////////////////

      public String toString() {
         // Every field of this type is a nested object, so each goes through the same null check
         // and the StringUtil.indent false step; filterPolicy comes last and closes the dump.
         StringBuilder buf = new StringBuilder(360);
         buf.append("(vim.dvs.Setting) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ");
               buf.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("blocked = ");
         if (getBlocked() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(""+getBlocked(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("vmDirectPathGen2Allowed = ");
         if (getVmDirectPathGen2Allowed() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(""+getVmDirectPathGen2Allowed(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("inShapingPolicy = ");
         if (getInShapingPolicy() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(""+getInShapingPolicy(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("outShapingPolicy = ");
         if (getOutShapingPolicy() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(""+getOutShapingPolicy(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("vendorSpecificConfig = ");
         if (getVendorSpecificConfig() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(""+getVendorSpecificConfig(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("networkResourcePoolKey = ");
         if (getNetworkResourcePoolKey() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(""+getNetworkResourcePoolKey(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("filterPolicy = ");
         if (getFilterPolicy() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(""+getFilterPolicy(), false));
         }
         // Closes after filterPolicy without a comma; the 360 initial capacity grows if nested
         // policy dumps make the text longer.
         buf.append("\n}");
         return buf.toString();
      }

   }

   /**
    * An inheritable policy wrapping an array of FilterConfig entries. The inherited flag is passed
    * to the InheritablePolicyImpl constructor and read back through isInherited in the dump.
    */
   public static class FilterPolicyImpl extends com.vmware.vim.binding.impl.vim.InheritablePolicyImpl
          implements com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.FilterPolicy {

      private static final long serialVersionUID = 1L;

      ///////////////////////////////////////////////////////////////
      // constructors
      ///////////////////////////////////////////////////////////////

      public FilterPolicyImpl() {
         super();
      }

      /**
       * The array may hold any FilterConfig implementation, including the traffic and spec
       * subclasses declared below; each element's own toString decides how it prints.
       */
      public FilterPolicyImpl(boolean inherited, com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.FilterConfig[] filterConfig) {
         super(inherited);
         this.filterConfig = filterConfig;
      }

      ///////////////////////////////////////////////////////////////
      // properties
      ///////////////////////////////////////////////////////////////

      private com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.FilterConfig[] filterConfig;

      /**
       * Returns the stored array itself, so writes into it change this policy's filters without a
       * setter call.
       */
      public com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.FilterConfig[] getFilterConfig() {
         return filterConfig;
      }

      public void setFilterConfig(com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.FilterConfig[] filterConfig) {
         this.filterConfig = filterConfig;
      }

      ///////////////////////////////////////////////////////////////
      // utility methods
      ///////////////////////////////////////////////////////////////

      public String toString() {
         StringBuilder buf = new StringBuilder(160);
         buf.append("(vim.dvs.FilterPolicy) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ");
               buf.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("inherited = ");
         // inherited prints between dynamicProperty and the subclass fields in every dump of a
         // type built on InheritablePolicyImpl in this file.
         buf.append(isInherited());
         buf.append(",\n");
         buf.append("   ");
         buf.append("filterConfig = ");
         if (getFilterConfig() == null) {
            buf.append("null");
         } else {
            // Elements are dumped under the FilterConfig label even when they are
            // TrafficFilterConfigImpl or spec instances, since only the header is fixed here and
            // each element prints its own header.
            buf.append("(vim.dvs.FilterConfig) [\n");
            for (int i = 0; i < getFilterConfig().length; i++) {
               buf.append("      ");
               buf.append(StringUtil.indent(""+getFilterConfig()[i], true));
               if (i < getFilterConfig().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append("\n}");
         return buf.toString();
      }

   }

   /**
    * Adds an operation string to TrafficFilterConfigImpl, forming the chain FilterConfigImpl, then
    * TrafficFilterConfigImpl, then this class. It does not extend FilterConfigSpecImpl, so its
    * operation field is separate from that class's field of the same name.
    */
   public static class TrafficFilterConfigSpecImpl extends com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl.TrafficFilterConfigImpl
          implements com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.TrafficFilterConfigSpec {

      private static final long serialVersionUID = 1L;

      ///////////////////////////////////////////////////////////////
      // constructors
      ///////////////////////////////////////////////////////////////

      public TrafficFilterConfigSpecImpl() {
         super();
      }

      /**
       * The first seven arguments go up the chain: TrafficFilterConfigImpl keeps trafficRuleset
       * and passes the other six to FilterConfigImpl, which passes inherited on to
       * InheritablePolicyImpl; only operation is stored here.
       */
      public TrafficFilterConfigSpecImpl(boolean inherited, String key, String agentName, String slotNumber, com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.FilterParameter parameters, String onFailure, com.vmware.vim.binding.vim.dvs.TrafficRuleset trafficRuleset, String operation) {
         super(inherited, key, agentName, slotNumber, parameters, onFailure, trafficRuleset);
         this.operation = operation;
      }

      ///////////////////////////////////////////////////////////////
      // properties
      ///////////////////////////////////////////////////////////////

      private String operation;

      /**
       * Stored as free text; no check against a fixed set of operation names is made here.
       */
      public String getOperation() {
         return operation;
      }

      public void setOperation(String operation) {
         this.operation = operation;
      }

      ///////////////////////////////////////////////////////////////
      // utility methods
      ///////////////////////////////////////////////////////////////

      public String toString() {
         // Writes all inherited fields itself instead of calling super.toString, so a field added
         // to FilterConfigImpl or TrafficFilterConfigImpl appears here only if it is added to this
         // method too. Output order is inherited, key, agentName, slotNumber, parameters,
         // onFailure, trafficRuleset, then operation.
         StringBuilder buf = new StringBuilder(400);
         buf.append("(vim.dvs.TrafficFilterConfigSpec) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ");
               buf.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("inherited = ");
         buf.append(isInherited());
         buf.append(",\n");
         buf.append("   ");
         buf.append("key = ");
         buf.append(getKey());
         buf.append(",\n");
         buf.append("   ");
         buf.append("agentName = ");
         buf.append(getAgentName());
         buf.append(",\n");
         buf.append("   ");
         buf.append("slotNumber = ");
         buf.append(getSlotNumber());
         buf.append(",\n");
         buf.append("   ");
         buf.append("parameters = ");
         if (getParameters() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(""+getParameters(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("onFailure = ");
         buf.append(getOnFailure());
         buf.append(",\n");
         buf.append("   ");
         // trafficRuleset comes from TrafficFilterConfigImpl through its getter; a null ruleset
         // prints as null.
         buf.append("trafficRuleset = ");
         if (getTrafficRuleset() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(""+getTrafficRuleset(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         // operation is this class's only own field and closes the dump.
         buf.append("operation = ");
         buf.append(getOperation());
         buf.append("\n}");
         return buf.toString();
      }

   }

   /**
    * Adds operation to FilterConfigImpl without a traffic ruleset. It sits beside
    * TrafficFilterConfigImpl rather than above or below it, so an instance of one is never an
    * instance of the other.
    */
   public static class FilterConfigSpecImpl extends com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl.FilterConfigImpl
          implements com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.FilterConfigSpec {

      private static final long serialVersionUID = 1L;

      ///////////////////////////////////////////////////////////////
      // constructors
      ///////////////////////////////////////////////////////////////

      public FilterConfigSpecImpl() {
         super();
      }

      /**
       * Six arguments go to FilterConfigImpl, which passes inherited to InheritablePolicyImpl;
       * operation is kept here.
       */
      public FilterConfigSpecImpl(boolean inherited, String key, String agentName, String slotNumber, com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.FilterParameter parameters, String onFailure, String operation) {
         super(inherited, key, agentName, slotNumber, parameters, onFailure);
         this.operation = operation;
      }

      ///////////////////////////////////////////////////////////////
      // properties
      ///////////////////////////////////////////////////////////////

      private String operation;

      public String getOperation() {
         return operation;
      }

      public void setOperation(String operation) {
         this.operation = operation;
      }

      ///////////////////////////////////////////////////////////////
      // utility methods
      ///////////////////////////////////////////////////////////////

      public String toString() {
         // Repeats FilterConfigImpl's field list by hand and adds operation at the end, so changes
         // to the base class's fields must be mirrored here to show up in this dump.
         StringBuilder buf = new StringBuilder(360);
         buf.append("(vim.dvs.FilterConfigSpec) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ");
               buf.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("inherited = ");
         buf.append(isInherited());
         buf.append(",\n");
         buf.append("   ");
         buf.append("key = ");
         buf.append(getKey());
         buf.append(",\n");
         buf.append("   ");
         buf.append("agentName = ");
         buf.append(getAgentName());
         buf.append(",\n");
         buf.append("   ");
         buf.append("slotNumber = ");
         buf.append(getSlotNumber());
         buf.append(",\n");
         buf.append("   ");
         buf.append("parameters = ");
         if (getParameters() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(""+getParameters(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("onFailure = ");
         buf.append(getOnFailure());
         buf.append(",\n");
         buf.append("   ");
         // Last field; the dump ends with "\n}" after it.
         buf.append("operation = ");
         buf.append(getOperation());
         buf.append("\n}");
         return buf.toString();
      }

   }

   /**
    * FilterConfigImpl plus a traffic ruleset. It is the parent of TrafficFilterConfigSpecImpl,
    * whose dump repeats this class's fields.
    */
   public static class TrafficFilterConfigImpl extends com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl.FilterConfigImpl
          implements com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.TrafficFilterConfig {

      private static final long serialVersionUID = 1L;

      ///////////////////////////////////////////////////////////////
      // constructors
      ///////////////////////////////////////////////////////////////

      public TrafficFilterConfigImpl() {
         super();
      }

      /**
       * Six arguments go to FilterConfigImpl as in FilterConfigSpecImpl; trafficRuleset is the
       * only value stored here.
       */
      public TrafficFilterConfigImpl(boolean inherited, String key, String agentName, String slotNumber, com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.FilterParameter parameters, String onFailure, com.vmware.vim.binding.vim.dvs.TrafficRuleset trafficRuleset) {
         super(inherited, key, agentName, slotNumber, parameters, onFailure);
         this.trafficRuleset = trafficRuleset;
      }

      ///////////////////////////////////////////////////////////////
      // properties
      ///////////////////////////////////////////////////////////////

      private com.vmware.vim.binding.vim.dvs.TrafficRuleset trafficRuleset;

      /**
       * Returns the stored ruleset reference, or null when it was never set.
       */
      public com.vmware.vim.binding.vim.dvs.TrafficRuleset getTrafficRuleset() {
         return trafficRuleset;
      }

      public void setTrafficRuleset(com.vmware.vim.binding.vim.dvs.TrafficRuleset trafficRuleset) {
         this.trafficRuleset = trafficRuleset;
      }

      ///////////////////////////////////////////////////////////////
      // utility methods
      ///////////////////////////////////////////////////////////////

      public String toString() {
         // Same field order as FilterConfigImpl's dump, with trafficRuleset appended last and
         // printed through StringUtil.indent with false.
         StringBuilder buf = new StringBuilder(360);
         buf.append("(vim.dvs.TrafficFilterConfig) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ");
               buf.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("inherited = ");
         buf.append(isInherited());
         buf.append(",\n");
         buf.append("   ");
         buf.append("key = ");
         buf.append(getKey());
         buf.append(",\n");
         buf.append("   ");
         buf.append("agentName = ");
         buf.append(getAgentName());
         buf.append(",\n");
         buf.append("   ");
         buf.append("slotNumber = ");
         buf.append(getSlotNumber());
         buf.append(",\n");
         buf.append("   ");
         buf.append("parameters = ");
         if (getParameters() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(""+getParameters(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("onFailure = ");
         buf.append(getOnFailure());
         buf.append(",\n");
         buf.append("   ");
         // A null ruleset prints null; otherwise its own toString output is nested here as the
         // final entry.
         buf.append("trafficRuleset = ");
         if (getTrafficRuleset() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(""+getTrafficRuleset(), false));
         }
         buf.append("\n}");
         return buf.toString();
      }

   }

   /**
    * Base of the filter configuration types in this file: holds key, agentName, slotNumber,
    * parameters and onFailure on top of the inherited flag. slotNumber and onFailure are Strings,
    * so no numeric parsing or value check happens here.
    */
   public static class FilterConfigImpl extends com.vmware.vim.binding.impl.vim.InheritablePolicyImpl
          implements com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.FilterConfig {

      private static final long serialVersionUID = 1L;

      ///////////////////////////////////////////////////////////////
      // constructors
      ///////////////////////////////////////////////////////////////

      public FilterConfigImpl() {
         super();
      }

      /**
       * inherited goes to InheritablePolicyImpl; the remaining five arguments are stored here as
       * given, and three of them are adjacent Strings whose order the compiler won't catch.
       */
      public FilterConfigImpl(boolean inherited, String key, String agentName, String slotNumber, com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.FilterParameter parameters, String onFailure) {
         super(inherited);
         this.key = key;
         this.agentName = agentName;
         this.slotNumber = slotNumber;
         this.parameters = parameters;
         this.onFailure = onFailure;
      }

      ///////////////////////////////////////////////////////////////
      // properties
      ///////////////////////////////////////////////////////////////

      private String key;

      public String getKey() {
         return key;
      }

      public void setKey(String key) {
         this.key = key;
      }

      private String agentName;

      public String getAgentName() {
         return agentName;
      }

      public void setAgentName(String agentName) {
         this.agentName = agentName;
      }

      /**
       * Kept as a String, so a value such as "3" is stored as text and no range or number check
       * runs here.
       */
      private String slotNumber;

      public String getSlotNumber() {
         return slotNumber;
      }

      public void setSlotNumber(String slotNumber) {
         this.slotNumber = slotNumber;
      }

      /**
       * A single FilterParameter object whose own array holds the values; a null here prints null
       * rather than an empty list.
       */
      private com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.FilterParameter parameters;

      public com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.FilterParameter getParameters() {
         return parameters;
      }

      public void setParameters(com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.FilterParameter parameters) {
         this.parameters = parameters;
      }

      /**
       * Free text, printed as-is; no set of accepted values is enforced here.
       */
      private String onFailure;

      public String getOnFailure() {
         return onFailure;
      }

      public void setOnFailure(String onFailure) {
         this.onFailure = onFailure;
      }

      ///////////////////////////////////////////////////////////////
      // utility methods
      ///////////////////////////////////////////////////////////////

      public String toString() {
         // Prints inherited and the five own fields; subclasses don't call this method but repeat
         // its lines in their own dumps.
         StringBuilder buf = new StringBuilder(320);
         buf.append("(vim.dvs.FilterConfig) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ");
               buf.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("inherited = ");
         buf.append(isInherited());
         buf.append(",\n");
         buf.append("   ");
         buf.append("key = ");
         buf.append(getKey());
         buf.append(",\n");
         buf.append("   ");
         buf.append("agentName = ");
         buf.append(getAgentName());
         buf.append(",\n");
         buf.append("   ");
         buf.append("slotNumber = ");
         buf.append(getSlotNumber());
         buf.append(",\n");
         buf.append("   ");
         buf.append("parameters = ");
         if (getParameters() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(""+getParameters(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         // onFailure closes this dump; subclasses instead follow it with a comma and their extra
         // fields.
         buf.append("onFailure = ");
         buf.append(getOnFailure());
         buf.append("\n}");
         return buf.toString();
      }

   }

   /**
    * Wraps a String array. The constructor and setter argument is named parameter but fills the
    * field parameters, and the getter returns that same array reference.
    */
   public static class FilterParameterImpl extends DynamicDataImpl
          implements com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.FilterParameter {

      private static final long serialVersionUID = 1L;

      ///////////////////////////////////////////////////////////////
      // constructors
      ///////////////////////////////////////////////////////////////

      public FilterParameterImpl() {
         super();
      }

      /**
       * Stores the given array without copying it, so a null argument leaves the dump printing
       * null.
       */
      public FilterParameterImpl(String[] parameter) {
         super();
         this.parameters = parameter;
      }

      ///////////////////////////////////////////////////////////////
      // properties
      ///////////////////////////////////////////////////////////////

      private String[] parameters;

      /**
       * Changes made through the returned array show up in this object and in its dump.
       */
      public String[] getParameters() {
         return parameters;
      }

      public void setParameters(String[] parameter) {
         this.parameters = parameter;
      }

      ///////////////////////////////////////////////////////////////
      // utility methods
      ///////////////////////////////////////////////////////////////

      public String toString() {
         StringBuilder buf = new StringBuilder(120);
         buf.append("(vim.dvs.FilterParameter) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ");
               buf.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("parameters = ");
         if (getParameters() == null) {
            buf.append("null");
         } else {
            // Uses the "(STRING)" label, and entries are appended directly without
            // StringUtil.indent, so a null entry prints as null.
            buf.append("(STRING) [\n");
            for (int i = 0; i < getParameters().length; i++) {
               buf.append("      ");
               // With entries x and y this loop writes six spaces, x, a comma and a newline, then
               // six spaces, y and a newline.
               buf.append(getParameters()[i]);
               if (i < getParameters().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append("\n}");
         return buf.toString();
      }

   }

   /**
    * An inheritable policy holding an array of KeyedOpaqueBlob entries; the blobs print through
    * their own toString and are not read or parsed here.
    */
   public static class VendorSpecificConfigImpl extends com.vmware.vim.binding.impl.vim.InheritablePolicyImpl
          implements com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.VendorSpecificConfig {

      private static final long serialVersionUID = 1L;

      ///////////////////////////////////////////////////////////////
      // constructors
      ///////////////////////////////////////////////////////////////

      public VendorSpecificConfigImpl() {
         super();
      }

      /**
       * inherited goes to InheritablePolicyImpl and the blob array is kept by reference.
       */
      public VendorSpecificConfigImpl(boolean inherited, com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob[] keyValue) {
         super(inherited);
         this.keyValue = keyValue;
      }

      ///////////////////////////////////////////////////////////////
      // properties
      ///////////////////////////////////////////////////////////////

      private com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob[] keyValue;

      /**
       * Returns the stored array itself rather than a copy.
       */
      public com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob[] getKeyValue() {
         return keyValue;
      }

      public void setKeyValue(com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob[] keyValue) {
         this.keyValue = keyValue;
      }

      ///////////////////////////////////////////////////////////////
      // utility methods
      ///////////////////////////////////////////////////////////////

      public String toString() {
         StringBuilder buf = new StringBuilder(160);
         buf.append("(vim.dvs.VendorSpecificConfig) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ");
               buf.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("inherited = ");
         buf.append(isInherited());
         buf.append(",\n");
         buf.append("   ");
         buf.append("keyValue = ");
         if (getKeyValue() == null) {
            buf.append("null");
         } else {
            // Each blob goes through StringUtil.indent with true; a null array prints null, and an
            // empty one prints the header and closing bracket only.
            buf.append("(vim.dvs.KeyedOpaqueBlob) [\n");
            for (int i = 0; i < getKeyValue().length; i++) {
               buf.append("      ");
               buf.append(StringUtil.indent(""+getKeyValue()[i], true));
               if (i < getKeyValue().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append("\n}");
         return buf.toString();
      }

   }

   /**
    * Pairs a switch uuid and a port key with a Setting and a vnic name. Nothing here checks that
    * the pair names an existing port or that the Setting matches it.
    */
   public static class HostLocalPortInfoImpl extends DynamicDataImpl
          implements com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.HostLocalPortInfo {

      private static final long serialVersionUID = 1L;

      ///////////////////////////////////////////////////////////////
      // constructors
      ///////////////////////////////////////////////////////////////

      public HostLocalPortInfoImpl() {
         super();
      }

      /**
       * Three of the four arguments are Strings, so a positional mix-up between switchUuid,
       * portKey and vnic compiles and is stored as given.
       */
      public HostLocalPortInfoImpl(String switchUuid, String portKey, com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.Setting setting, String vnic) {
         super();
         this.switchUuid = switchUuid;
         this.portKey = portKey;
         this.setting = setting;
         this.vnic = vnic;
      }

      ///////////////////////////////////////////////////////////////
      // properties
      ///////////////////////////////////////////////////////////////

      private String switchUuid;

      public String getSwitchUuid() {
         return switchUuid;
      }

      public void setSwitchUuid(String switchUuid) {
         this.switchUuid = switchUuid;
      }

      private String portKey;

      public String getPortKey() {
         return portKey;
      }

      public void setPortKey(String portKey) {
         this.portKey = portKey;
      }

      /**
       * The same Setting type that ConfigInfoImpl and ConfigSpecImpl hold, so its nested dump has
       * the same shape in all three.
       */
      private com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.Setting setting;

      public com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.Setting getSetting() {
         return setting;
      }

      public void setSetting(com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.Setting setting) {
         this.setting = setting;
      }

      private String vnic;

      public String getVnic() {
         return vnic;
      }

      public void setVnic(String vnic) {
         this.vnic = vnic;
      }

      ///////////////////////////////////////////////////////////////
      // utility methods
      ///////////////////////////////////////////////////////////////

      public String toString() {
         // switchUuid, portKey and vnic print directly; only setting is null-checked and indented
         // as a nested object.
         StringBuilder buf = new StringBuilder(240);
         buf.append("(vim.dvs.HostLocalPortInfo) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ");
               buf.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("switchUuid = ");
         buf.append(getSwitchUuid());
         buf.append(",\n");
         buf.append("   ");
         buf.append("portKey = ");
         buf.append(getPortKey());
         buf.append(",\n");
         buf.append("   ");
         buf.append("setting = ");
         if (getSetting() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(""+getSetting(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         // vnic is last, so the dump closes right after it.
         buf.append("vnic = ");
         buf.append(getVnic());
         buf.append("\n}");
         return buf.toString();
      }

   }

   /**
    * An inheritable policy whose four members are themselves policy objects: enabled is a
    * BoolPolicy, and averageBandwidth, peakBandwidth and burstSize are LongPolicy. No relation
    * between them, such as peak being at least average, is checked; each value is stored as given.
    */
   public static class TrafficShapingPolicyImpl extends com.vmware.vim.binding.impl.vim.InheritablePolicyImpl
          implements com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.TrafficShapingPolicy {

      private static final long serialVersionUID = 1L;

      ///////////////////////////////////////////////////////////////
      // constructors
      ///////////////////////////////////////////////////////////////

      public TrafficShapingPolicyImpl() {
         super();
      }

      /**
       * The three LongPolicy parameters share a type, so swapping averageBandwidth, peakBandwidth
       * or burstSize in a call compiles without complaint.
       */
      public TrafficShapingPolicyImpl(boolean inherited, com.vmware.vim.binding.vim.BoolPolicy enabled, com.vmware.vim.binding.vim.LongPolicy averageBandwidth, com.vmware.vim.binding.vim.LongPolicy peakBandwidth, com.vmware.vim.binding.vim.LongPolicy burstSize) {
         super(inherited);
         this.enabled = enabled;
         this.averageBandwidth = averageBandwidth;
         this.peakBandwidth = peakBandwidth;
         this.burstSize = burstSize;
      }

      ///////////////////////////////////////////////////////////////
      // properties
      ///////////////////////////////////////////////////////////////

      private com.vmware.vim.binding.vim.BoolPolicy enabled;

      public com.vmware.vim.binding.vim.BoolPolicy getEnabled() {
         return enabled;
      }

      public void setEnabled(com.vmware.vim.binding.vim.BoolPolicy enabled) {
         this.enabled = enabled;
      }

      /**
       * A LongPolicy object rather than a number, so its value is read from the returned policy;
       * no unit conversion happens here.
       */
      private com.vmware.vim.binding.vim.LongPolicy averageBandwidth;

      public com.vmware.vim.binding.vim.LongPolicy getAverageBandwidth() {
         return averageBandwidth;
      }

      public void setAverageBandwidth(com.vmware.vim.binding.vim.LongPolicy averageBandwidth) {
         this.averageBandwidth = averageBandwidth;
      }

      private com.vmware.vim.binding.vim.LongPolicy peakBandwidth;

      public com.vmware.vim.binding.vim.LongPolicy getPeakBandwidth() {
         return peakBandwidth;
      }

      public void setPeakBandwidth(com.vmware.vim.binding.vim.LongPolicy peakBandwidth) {
         this.peakBandwidth = peakBandwidth;
      }

      private com.vmware.vim.binding.vim.LongPolicy burstSize;

      public com.vmware.vim.binding.vim.LongPolicy getBurstSize() {
         return burstSize;
      }

      public void setBurstSize(com.vmware.vim.binding.vim.LongPolicy burstSize) {
         this.burstSize = burstSize;
      }

      ///////////////////////////////////////////////////////////////
      // utility methods
      ///////////////////////////////////////////////////////////////

      public String toString() {
         // After inherited, all four members print as nested policy dumps, each null-checked and
         // passed to StringUtil.indent with false.
         StringBuilder buf = new StringBuilder(280);
         buf.append("(vim.dvs.TrafficShapingPolicy) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ");
               buf.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("inherited = ");
         buf.append(isInherited());
         buf.append(",\n");
         buf.append("   ");
         buf.append("enabled = ");
         if (getEnabled() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(""+getEnabled(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("averageBandwidth = ");
         if (getAverageBandwidth() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(""+getAverageBandwidth(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("peakBandwidth = ");
         if (getPeakBandwidth() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(""+getPeakBandwidth(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("burstSize = ");
         if (getBurstSize() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(""+getBurstSize(), false));
         }
         // burstSize is the final field, so the closing brace follows it directly.
         buf.append("\n}");
         return buf.toString();
      }

   }

   /**
    * Holds name, scope, description, setting and configVersion. ConfigSpecImpl repeats these five
    * fields and adds operation and key, but the two classes share no code, so a field added to one
    * is not present in the other.
    */
   public static class ConfigInfoImpl extends DynamicDataImpl
          implements com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.ConfigInfo {

      private static final long serialVersionUID = 1L;

      ///////////////////////////////////////////////////////////////
      // constructors
      ///////////////////////////////////////////////////////////////

      public ConfigInfoImpl() {
         super();
      }

      /**
       * Five arguments stored as given; the scope array is kept by reference, not copied.
       */
      public ConfigInfoImpl(String name, ManagedObjectReference[] scope, String description, com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.Setting setting, String configVersion) {
         super();
         this.name = name;
         this.scope = scope;
         this.description = description;
         this.setting = setting;
         this.configVersion = configVersion;
      }

      ///////////////////////////////////////////////////////////////
      // properties
      ///////////////////////////////////////////////////////////////

      private String name;

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      /**
       * Each reference prints through its own toString in the dump; duplicates or nulls in the
       * array are kept and printed as they are.
       */
      private ManagedObjectReference[] scope;

      public ManagedObjectReference[] getScope() {
         return scope;
      }

      public void setScope(ManagedObjectReference[] scope) {
         this.scope = scope;
      }

      private String description;

      public String getDescription() {
         return description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      private com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.Setting setting;

      public com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.Setting getSetting() {
         return setting;
      }

      public void setSetting(com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.Setting setting) {
         this.setting = setting;
      }

      /**
       * A String compared or checked nowhere here; it is only stored and printed.
       */
      private String configVersion;

      public String getConfigVersion() {
         return configVersion;
      }

      public void setConfigVersion(String configVersion) {
         this.configVersion = configVersion;
      }

      ///////////////////////////////////////////////////////////////
      // utility methods
      ///////////////////////////////////////////////////////////////

      public String toString() {
         // Field order is name, scope, description, setting, configVersion, and setting nests the
         // full Setting dump.
         StringBuilder buf = new StringBuilder(280);
         buf.append("(vim.dvs.ConfigInfo) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ");
               buf.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("name = ");
         buf.append(getName());
         buf.append(",\n");
         buf.append("   ");
         buf.append("scope = ");
         if (getScope() == null) {
            buf.append("null");
         } else {
            // The scope array prints under this fixed header label, with each element passed
            // through StringUtil.indent with true.
            buf.append("(vim.ManagedEntity) [\n");
            for (int i = 0; i < getScope().length; i++) {
               buf.append("      ");
               buf.append(StringUtil.indent(""+getScope()[i], true));
               if (i < getScope().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("description = ");
         buf.append(getDescription());
         buf.append(",\n");
         buf.append("   ");
         buf.append("setting = ");
         if (getSetting() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(""+getSetting(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("configVersion = ");
         buf.append(getConfigVersion());
         buf.append("\n}");
         return buf.toString();
      }

   }

   /**
    * Mirrors ConfigInfoImpl's five fields and adds operation and key in front of them; both extend
    * DynamicDataImpl directly rather than one extending the other.
    */
   public static class ConfigSpecImpl extends DynamicDataImpl
          implements com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.ConfigSpec {

      private static final long serialVersionUID = 1L;

      ///////////////////////////////////////////////////////////////
      // constructors
      ///////////////////////////////////////////////////////////////

      public ConfigSpecImpl() {
         super();
      }

      /**
       * Five of the seven parameters are Strings, so positional mistakes such as swapping key and
       * name compile and are stored as given.
       */
      public ConfigSpecImpl(String operation, String key, String name, ManagedObjectReference[] scope, String description, com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.Setting setting, String configVersion) {
         super();
         this.operation = operation;
         this.key = key;
         this.name = name;
         this.scope = scope;
         this.description = description;
         this.setting = setting;
         this.configVersion = configVersion;
      }

      ///////////////////////////////////////////////////////////////
      // properties
      ///////////////////////////////////////////////////////////////

      private String operation;

      /**
       * Free text with no check against a fixed list; a null operation prints null.
       */
      public String getOperation() {
         return operation;
      }

      public void setOperation(String operation) {
         this.operation = operation;
      }

      private String key;

      public String getKey() {
         return key;
      }

      public void setKey(String key) {
         this.key = key;
      }

      private String name;

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      private ManagedObjectReference[] scope;

      public ManagedObjectReference[] getScope() {
         return scope;
      }

      public void setScope(ManagedObjectReference[] scope) {
         this.scope = scope;
      }

      private String description;

      public String getDescription() {
         return description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      private com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.Setting setting;

      public com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.Setting getSetting() {
         return setting;
      }

      public void setSetting(com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.Setting setting) {
         this.setting = setting;
      }

      private String configVersion;

      public String getConfigVersion() {
         return configVersion;
      }

      public void setConfigVersion(String configVersion) {
         this.configVersion = configVersion;
      }

      ///////////////////////////////////////////////////////////////
      // utility methods
      ///////////////////////////////////////////////////////////////

      public String toString() {
         // Prints operation and key first, then the five fields in the same order as
         // ConfigInfoImpl's dump, so the two dumps differ only in those two leading lines and the
         // header.
         StringBuilder buf = new StringBuilder(360);
         buf.append("(vim.dvs.ConfigSpec) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ");
               buf.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         // operation and key print directly, with no indentation step, since they are plain
         // Strings.
         buf.append("operation = ");
         buf.append(getOperation());
         buf.append(",\n");
         buf.append("   ");
         buf.append("key = ");
         buf.append(getKey());
         buf.append(",\n");
         buf.append("   ");
         buf.append("name = ");
         buf.append(getName());
         buf.append(",\n");
         buf.append("   ");
         buf.append("scope = ");
         if (getScope() == null) {
            buf.append("null");
         } else {
            buf.append("(vim.ManagedEntity) [\n");
            for (int i = 0; i < getScope().length; i++) {
               buf.append("      ");
               buf.append(StringUtil.indent(""+getScope()[i], true));
               if (i < getScope().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("description = ");
         buf.append(getDescription());
         buf.append(",\n");
         buf.append("   ");
         buf.append("setting = ");
         if (getSetting() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(""+getSetting(), false));
         }
         buf.append(",\n");
         buf.append("   ");
         // configVersion closes the dump; a field added after it must take the closing "\n}" and
         // leave a comma here instead.
         buf.append("configVersion = ");
         buf.append(getConfigVersion());
         buf.append("\n}");
         return buf.toString();
      }

   }

}
