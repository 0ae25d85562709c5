/*
 * Defines plain data records: HostMember and the nested types it refers to. Each record has public
 * fields, a no-argument constructor, an all-fields constructor, accessors that read or write those
 * fields directly, and a toString that renders the record as indented multi-line text. Records
 * nest by reference: HostMember holds a RuntimeState, a ConfigInfo and a ProductSpec, ConfigInfo
 * and ConfigSpec hold a Backing that may be a PnicBacking carrying PnicSpec entries, and
 * RuntimeInfo holds HealthCheckResult entries that may be UplinkHealthCheckResult. Each toString
 * calls the nested objects' own toString, so printing a HostMember walks the whole tree. No method
 * here validates, copies or locks anything.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("DistributedVirtualSwitchHostMember")
@data
@propertyOrder({"runtimeState", "config", "productInfo", "uplinkPortKey", "status", "statusDetail" })
public class HostMember extends DynamicDataImpl {
    // Fixed serialization identity for Java serialization. Every nested class below declares its
    // own value of 1, which is fine because the value is per class.
    private static final long serialVersionUID = 1L;

    // The public fields are the storage behind the accessors below. Code can set them directly and
    // bypass the setters, so no setter here could enforce a rule even if one were added.
    public RuntimeState runtimeState;
    // Among this class's accessors, only config and status lack the @optional marker. The
    // constructor and setters still accept null for both, and toString prints null for them.
    public ConfigInfo config;
    public ProductSpec productInfo;
    // String array kept by reference and marked @map on its accessors. toString appends its
    // elements raw, with no StringUtil.indent, because they are plain strings.
    public String[] uplinkPortKey;
    // status and statusDetail are free text. Nothing here ties them to the HostComponentState
    // constants below, so any string is stored and printed as given.
    public String status;
    public String statusDetail;

    // Leaves every field null, for callers that fill fields one at a time through setters or
    // direct assignment.
    public HostMember() {
    }

    // Assigns each argument to its field in @propertyOrder order. Arrays and nested objects are
    // stored by reference, so a caller who later changes them changes this instance too.
    public HostMember(RuntimeState runtimeState, ConfigInfo config, ProductSpec productInfo, String[] uplinkPortKey,
                      String status, String statusDetail) {
        this.runtimeState = runtimeState;
        this.config = config;
        this.productInfo = productInfo;
        this.uplinkPortKey = uplinkPortKey;
        this.status = status;
        this.statusDetail = statusDetail;
    }

    // No field in this file has this enum type. Code comparing the status string against it needs
    // name() or valueOf, and valueOf throws IllegalArgumentException on text that matches no
    // constant.
    @versionClass(version5.class)
    @wsdlName("DistributedVirtualSwitchHostMemberHostComponentState")
    public static enum HostComponentState {
        /**
         * Declaration order sets ordinal(): up is 0 and down is 5. Reordering or inserting
         * constants changes ordinal values and compareTo results for any code that relies on them.
         */
        up,
        pending,
        outOfSync,
        warning,
        disconnected,
        down,
    }

    // Shares host, backing, maxProxySwitchPorts and vendorSpecificConfig with ConfigInfo and adds
    // operation. Here maxProxySwitchPorts is a nullable Integer, so an unset value stays null
    // instead of defaulting to 0 as ConfigInfo's int field does.
    @versionClass(version5.class)
    @wsdlName("DistributedVirtualSwitchHostMemberConfigSpec")
    @data
    @propertyOrder({"operation", "host", "backing", "maxProxySwitchPorts", "vendorSpecificConfig" })
    public static class ConfigSpec extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        // operation is free text. Only its accessors and host's lack @optional in this class.
        public String operation;
        // The @managedObjectType mark on both host accessors names HostSystem, but the field
        // accepts any ManagedObjectReference, since nothing here checks the type.
        public ManagedObjectReference host;
        // Declared as the base Backing, so a PnicBacking can be stored here. toString then prints
        // the subclass's text through ordinary dynamic dispatch on toString.
        public Backing backing;
        // Integer rather than int, so absence is representable. With no value set, toString prints
        // null, not 0.
        public Integer maxProxySwitchPorts;
        // KeyedOpaqueBlob array, marked @map on its accessors and stored by reference.
        public KeyedOpaqueBlob[] vendorSpecificConfig;

        public ConfigSpec() {
        }

        // Same pattern as the outer constructor: arguments are assigned in @propertyOrder order
        // with no copying of the array or the backing.
        public ConfigSpec(String operation, ManagedObjectReference host, Backing backing, Integer maxProxySwitchPorts,
                          KeyedOpaqueBlob[] vendorSpecificConfig) {
            this.operation = operation;
            this.host = host;
            this.backing = backing;
            this.maxProxySwitchPorts = maxProxySwitchPorts;
            this.vendorSpecificConfig = vendorSpecificConfig;
        }

        // Each accessor pair reads or writes one public field with no check. The @versionClass
        // mark on every pair in this class matches the class's own mark.
        @versionClass(version5.class)
        public String getOperation() {
            return this.operation;
        }

        @versionClass(version5.class)
        public void setOperation(String operation) {
            this.operation = operation;
        }

        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(version5.class)
        public ManagedObjectReference getHost() {
            return this.host;
        }

        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(version5.class)
        public void setHost(ManagedObjectReference host) {
            this.host = host;
        }

        @optional
        @versionClass(version5.class)
        public Backing getBacking() {
            return this.backing;
        }

        @optional
        @versionClass(version5.class)
        public void setBacking(Backing backing) {
            this.backing = backing;
        }

        @optional
        @versionClass(version5.class)
        public Integer getMaxProxySwitchPorts() {
            return this.maxProxySwitchPorts;
        }

        @optional
        @versionClass(version5.class)
        public void setMaxProxySwitchPorts(Integer maxProxySwitchPorts) {
            this.maxProxySwitchPorts = maxProxySwitchPorts;
        }

        @map
        @optional
        @versionClass(version5.class)
        public KeyedOpaqueBlob[] getVendorSpecificConfig() {
            return this.vendorSpecificConfig;
        }

        @map
        @optional
        @versionClass(version5.class)
        public void setVendorSpecificConfig(KeyedOpaqueBlob[] vendorSpecificConfig) {
            this.vendorSpecificConfig = vendorSpecificConfig;
        }

        // Prints a header, dynamicType, dynamicProperty and then the five fields in @propertyOrder
        // order. Each entry goes on its own line after three spaces and ends in a comma and
        // newline, except the last, which ends in a newline before the closing brace.
        @Override public String toString() {
            // initSize only sets the StringBuilder's first buffer size. The builder grows past it
            // as needed, so a low value costs copying, not correctness.
            final int initSize = 280;
            StringBuilder objString = new StringBuilder(initSize);
            objString.append("(vim.dvs.ConfigSpec) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            // getDynamicType and getDynamicProperty are inherited from DynamicDataImpl. A null
            // result is appended as the text null.
            objString.append(getDynamicType()).append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            // A null array prints null. A non-null array prints a typed header, one element per
            // line and a closing bracket, so an empty array prints the header and bracket with
            // nothing between.
            if (null == getDynamicProperty()) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                // With two entries A and B, this writes six spaces, A, a comma and a newline, then
                // six spaces, B and a newline. The i < length - 1 test leaves the comma off only
                // the last entry, and a one-entry array gets no comma at all.
                for (int i = 0; i < getDynamicProperty().length; ++i) {
                    objString.append("      ");
                    // String concatenation with "" turns a null element into the text null before
                    // StringUtil.indent sees it, so null entries print instead of throwing.
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("operation = ");
            objString.append(getOperation()).append(",\n");
            objString.append("   ");
            objString.append("host = ");
            // The explicit null check prints null without calling StringUtil.indent. A non-null
            // host is turned into text through its own toString first.
            if (null == getHost()) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getHost(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("backing = ");
            if (null == getBacking()) {
                objString.append("null");
            } else {
                // For a PnicBacking stored here, this inserts that subclass's full block,
                // including its pnicSpec list.
                objString.append(StringUtil.indent("" + getBacking(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("maxProxySwitchPorts = ");
            // A null Integer is appended as null.
            objString.append(getMaxProxySwitchPorts()).append(",\n");
            objString.append("   ");
            objString.append("vendorSpecificConfig = ");
            if (null == getVendorSpecificConfig()) {
                objString.append("null");
            } else {
                objString.append("(vim.dvs.KeyedOpaqueBlob) [\n");
                for (int i = 0; i < getVendorSpecificConfig().length; ++i) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getVendorSpecificConfig()[i], true));
                    if (i < getVendorSpecificConfig().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            // vendorSpecificConfig is the last entry, so it closes with a bare newline. A field
            // added after it must move the comma onto this entry's line.
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    // Element type of PnicBacking.pnicSpec. Only pnicDevice's accessors lack @optional, so the
    // other three fields may legitimately stay null.
    @versionClass(version5.class)
    @wsdlName("DistributedVirtualSwitchHostMemberPnicSpec")
    @data
    @propertyOrder({"pnicDevice", "uplinkPortKey", "uplinkPortgroupKey", "connectionCookie" })
    public static class PnicSpec extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        public String pnicDevice;
        // A single key here, unlike HostMember.uplinkPortKey, which is an array of keys.
        public String uplinkPortKey;
        public String uplinkPortgroupKey;
        // Nullable Integer, so an unset cookie prints null rather than 0.
        public Integer connectionCookie;

        public PnicSpec() {
        }

        // Assigns all four fields in @propertyOrder order. Any of them may be passed as null.
        public PnicSpec(String pnicDevice, String uplinkPortKey, String uplinkPortgroupKey, Integer connectionCookie) {
            this.pnicDevice = pnicDevice;
            this.uplinkPortKey = uplinkPortKey;
            this.uplinkPortgroupKey = uplinkPortgroupKey;
            this.connectionCookie = connectionCookie;
        }

        @versionClass(version5.class)
        public String getPnicDevice() {
            return this.pnicDevice;
        }

        @versionClass(version5.class)
        public void setPnicDevice(String pnicDevice) {
            this.pnicDevice = pnicDevice;
        }

        @optional
        @versionClass(version5.class)
        public String getUplinkPortKey() {
            return this.uplinkPortKey;
        }

        @optional
        @versionClass(version5.class)
        public void setUplinkPortKey(String uplinkPortKey) {
            this.uplinkPortKey = uplinkPortKey;
        }

        @optional
        @versionClass(version5.class)
        public String getUplinkPortgroupKey() {
            return this.uplinkPortgroupKey;
        }

        @optional
        @versionClass(version5.class)
        public void setUplinkPortgroupKey(String uplinkPortgroupKey) {
            this.uplinkPortgroupKey = uplinkPortgroupKey;
        }

        @optional
        @versionClass(version5.class)
        public Integer getConnectionCookie() {
            return this.connectionCookie;
        }

        @optional
        @versionClass(version5.class)
        public void setConnectionCookie(Integer connectionCookie) {
            this.connectionCookie = connectionCookie;
        }

        // Example: with pnicDevice set to eth-a and dynamicType, dynamicProperty and the other
        // fields all null, the text is the header, then dynamicType = null, dynamicProperty =
        // null, pnicDevice = eth-a, uplinkPortKey = null and uplinkPortgroupKey = null each
        // followed by a comma, then connectionCookie = null and the closing brace.
        @Override public String toString() {
            final int initSize = 240;
            StringBuilder objString = new StringBuilder(initSize);
            objString.append("(vim.dvs.PnicSpec) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType()).append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (null == getDynamicProperty()) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; ++i) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("pnicDevice = ");
            objString.append(getPnicDevice()).append(",\n");
            objString.append("   ");
            objString.append("uplinkPortKey = ");
            objString.append(getUplinkPortKey()).append(",\n");
            objString.append("   ");
            objString.append("uplinkPortgroupKey = ");
            objString.append(getUplinkPortgroupKey()).append(",\n");
            objString.append("   ");
            objString.append("connectionCookie = ");
            // connectionCookie is last in @propertyOrder, so it ends with a newline and no comma.
            objString.append(getConnectionCookie()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    // Has no fields beyond those inherited from DynamicDataImpl. It is the declared type of
    // ConfigSpec.backing and ConfigInfo.backing, and PnicBacking below extends it.
    @versionClass(version5.class)
    @wsdlName("DistributedVirtualSwitchHostMemberBacking")
    @data
    public static class Backing extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        public Backing() {
        }

        /**
         * Prints only dynamicType and dynamicProperty. Subclasses override this method rather than
         * extend it, so they reprint both of these entries themselves.
         */
        @Override public String toString() {
            final int initSize = 80;
            StringBuilder objString = new StringBuilder(initSize);
            objString.append("(vim.dvs.Backing) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType()).append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (null == getDynamicProperty()) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; ++i) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            // dynamicProperty is the last entry here, so it ends with a bare newline instead of a
            // comma.
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    // Adds the pnicSpec array to Backing. Its own toString replaces Backing's, so an instance held
    // in a Backing field prints with this class's header and its pnicSpec list.
    @versionClass(version5.class)
    @wsdlName("DistributedVirtualSwitchHostMemberPnicBacking")
    @data
    @propertyOrder("pnicSpec")
    public static class PnicBacking extends Backing {
        private static final long serialVersionUID = 1L;

        public PnicSpec[] pnicSpec;

        public PnicBacking() {
        }

        /**
         * Only pnicSpec is set. The dynamic data inherited from DynamicDataImpl is left as that
         * class initializes it.
         */
        public PnicBacking(PnicSpec[] pnicSpec) {
            this.pnicSpec = pnicSpec;
        }

        @list
        @optional
        @versionClass(version5.class)
        public PnicSpec[] getPnicSpec() {
            return this.pnicSpec;
        }

        @list
        @optional
        @versionClass(version5.class)
        public void setPnicSpec(PnicSpec[] pnicSpec) {
            this.pnicSpec = pnicSpec;
        }

        /**
         * Repeats the dynamicType and dynamicProperty block from Backing, then adds pnicSpec as
         * the last entry, which closes with a bare newline.
         */
        @Override public String toString() {
            final int initSize = 120;
            StringBuilder objString = new StringBuilder(initSize);
            objString.append("(vim.dvs.PnicBacking) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType()).append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (null == getDynamicProperty()) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; ++i) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("pnicSpec = ");
            if (null == getPnicSpec()) {
                objString.append("null");
            } else {
                objString.append("(vim.dvs.PnicSpec) [\n");
                for (int i = 0; i < getPnicSpec().length; ++i) {
                    objString.append("      ");
                    // Each PnicSpec renders its own multi-line block via toString, which passes
                    // through StringUtil.indent after the six-space prefix so it nests inside this
                    // list.
                    objString.append(StringUtil.indent("" + getPnicSpec()[i], true));
                    if (i < getPnicSpec().length - 1) {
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
    }

    // Its one field is a primitive int, so a fresh instance reports 0 rather than an absent value,
    // and toString prints that 0.
    @versionClass(version7.class)
    @wsdlName("DistributedVirtualSwitchHostMemberRuntimeState")
    @data
    @propertyOrder("currentMaxProxySwitchPorts")
    public static class RuntimeState extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        /**
         * Defaults to 0 through the no-argument constructor. Only the one-argument constructor or
         * the setter gives it another value, and negative numbers are not rejected.
         */
        public int currentMaxProxySwitchPorts;

        public RuntimeState() {
        }

        public RuntimeState(int currentMaxProxySwitchPorts) {
            this.currentMaxProxySwitchPorts = currentMaxProxySwitchPorts;
        }

        @versionClass(version7.class)
        public int getCurrentMaxProxySwitchPorts() {
            return this.currentMaxProxySwitchPorts;
        }

        @versionClass(version7.class)
        public void setCurrentMaxProxySwitchPorts(int currentMaxProxySwitchPorts) {
            this.currentMaxProxySwitchPorts = currentMaxProxySwitchPorts;
        }

        @Override public String toString() {
            final int initSize = 120;
            StringBuilder objString = new StringBuilder(initSize);
            objString.append("(vim.dvs.RuntimeState) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType()).append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (null == getDynamicProperty()) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; ++i) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("currentMaxProxySwitchPorts = ");
            objString.append(getCurrentMaxProxySwitchPorts()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    // Two constants: vlan has ordinal 0 and overlay ordinal 1. TransportZoneInfo.type is a String,
    // so mapping between the two goes through name() and valueOf, and valueOf throws
    // IllegalArgumentException on other text.
    @versionClass(v7_0.class)
    @wsdlName("DistributedVirtualSwitchHostMemberTransportZoneType")
    public static enum TransportZoneType {
        vlan,
        overlay,
    }

    // Element type of ConfigInfo.transportZones. Neither accessor pair carries @optional, but the
    // constructor and setters still accept null for uuid and type.
    @versionClass(v7_0.class)
    @wsdlName("DistributedVirtualSwitchHostMemberTransportZoneInfo")
    @data
    @propertyOrder({"uuid", "type" })
    public static class TransportZoneInfo extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        public String uuid;
        // Plain String, so values outside the TransportZoneType constants are stored unchanged.
        public String type;

        public TransportZoneInfo() {
        }

        public TransportZoneInfo(String uuid, String type) {
            this.uuid = uuid;
            this.type = type;
        }

        @versionClass(v7_0.class)
        public String getUuid() {
            return this.uuid;
        }

        @versionClass(v7_0.class)
        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        @versionClass(v7_0.class)
        public String getType() {
            return this.type;
        }

        @versionClass(v7_0.class)
        public void setType(String type) {
            this.type = type;
        }

        // Prints uuid with a trailing comma and type as the last entry with a bare newline. A null
        // value prints as null.
        @Override public String toString() {
            final int initSize = 160;
            StringBuilder objString = new StringBuilder(initSize);
            objString.append("(vim.dvs.TransportZoneInfo) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType()).append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (null == getDynamicProperty()) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; ++i) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("uuid = ");
            objString.append(getUuid()).append(",\n");
            objString.append("   ");
            objString.append("type = ");
            objString.append(getType()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    // @propertyOrder lists ten fields in the same order as the all-fields constructor and
    // toString. host is @optional here, unlike in ConfigSpec, while backing and
    // maxProxySwitchPorts carry no @optional. maxProxySwitchPorts is a primitive int, so it
    // defaults to 0 instead of null.
    @versionClass(version5.class)
    @wsdlName("DistributedVirtualSwitchHostMemberConfigInfo")
    @data
    @propertyOrder({"host", "maxProxySwitchPorts", "vendorSpecificConfig", "backing", "nsxSwitch", "ensEnabled", "ensInterruptEnabled", "transportZones", "nsxtUsedUplinkNames", "networkOffloadingEnabled" })
    public static class ConfigInfo extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        public ManagedObjectReference host;
        // Primitive int, so new ConfigInfo() reports 0 here, where ConfigSpec would hold null for
        // its field of the same name.
        public int maxProxySwitchPorts;
        public KeyedOpaqueBlob[] vendorSpecificConfig;
        public Backing backing;
        // The four Boolean fields are three-valued: TRUE, FALSE or null. Callers that unbox one of
        // them to boolean get a NullPointerException when it is null.
        public Boolean nsxSwitch;
        public Boolean ensEnabled;
        public Boolean ensInterruptEnabled;
        // Marked @list on its accessors. Each TransportZoneInfo entry prints through its own
        // toString inside the list.
        public TransportZoneInfo[] transportZones;
        // String array marked @map. Its elements print raw, the same way as
        // HostMember.uplinkPortKey.
        public String[] nsxtUsedUplinkNames;
        public Boolean networkOffloadingEnabled;

        public ConfigInfo() {
        }

        // Takes maxProxySwitchPorts as an int, so callers must supply a number here. Every other
        // argument may be null and is stored by reference.
        public ConfigInfo(ManagedObjectReference host, int maxProxySwitchPorts, KeyedOpaqueBlob[] vendorSpecificConfig,
                          Backing backing, Boolean nsxSwitch, Boolean ensEnabled, Boolean ensInterruptEnabled, TransportZoneInfo[] transportZones,
                          String[] nsxtUsedUplinkNames, Boolean networkOffloadingEnabled) {
            this.host = host;
            this.maxProxySwitchPorts = maxProxySwitchPorts;
            this.vendorSpecificConfig = vendorSpecificConfig;
            this.backing = backing;
            this.nsxSwitch = nsxSwitch;
            this.ensEnabled = ensEnabled;
            this.ensInterruptEnabled = ensInterruptEnabled;
            this.transportZones = transportZones;
            this.nsxtUsedUplinkNames = nsxtUsedUplinkNames;
            this.networkOffloadingEnabled = networkOffloadingEnabled;
        }

        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @optional
        @versionClass(version5.class)
        public ManagedObjectReference getHost() {
            return this.host;
        }

        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @optional
        @versionClass(version5.class)
        public void setHost(ManagedObjectReference host) {
            this.host = host;
        }

        @versionClass(version5.class)
        public int getMaxProxySwitchPorts() {
            return this.maxProxySwitchPorts;
        }

        @versionClass(version5.class)
        public void setMaxProxySwitchPorts(int maxProxySwitchPorts) {
            this.maxProxySwitchPorts = maxProxySwitchPorts;
        }

        @map
        @optional
        @versionClass(version5.class)
        public KeyedOpaqueBlob[] getVendorSpecificConfig() {
            return this.vendorSpecificConfig;
        }

        @map
        @optional
        @versionClass(version5.class)
        public void setVendorSpecificConfig(KeyedOpaqueBlob[] vendorSpecificConfig) {
            this.vendorSpecificConfig = vendorSpecificConfig;
        }

        @versionClass(version5.class)
        public Backing getBacking() {
            return this.backing;
        }

        @versionClass(version5.class)
        public void setBacking(Backing backing) {
            this.backing = backing;
        }

        // The is-form and get-form accessors return the same field. toString calls this is-form,
        // so both forms always yield identical text.
        @optional
        @versionClass(v7_0.class)
        @Deprecated
        public Boolean isNsxSwitch() {
            return this.nsxSwitch;
        }

        @optional
        @versionClass(v7_0.class)
        public Boolean getNsxSwitch() {
            return this.nsxSwitch;
        }

        @optional
        @versionClass(v7_0.class)
        public void setNsxSwitch(Boolean nsxSwitch) {
            this.nsxSwitch = nsxSwitch;
        }

        // Same paired-accessor arrangement as nsxSwitch: isEnsEnabled and getEnsEnabled return one
        // shared field, and setEnsEnabled writes it.
        @optional
        @versionClass(v7_0.class)
        @Deprecated
        public Boolean isEnsEnabled() {
            return this.ensEnabled;
        }

        @optional
        @versionClass(v7_0.class)
        public Boolean getEnsEnabled() {
            return this.ensEnabled;
        }

        @optional
        @versionClass(v7_0.class)
        public void setEnsEnabled(Boolean ensEnabled) {
            this.ensEnabled = ensEnabled;
        }

        @optional
        @versionClass(v7_0.class)
        @Deprecated
        public Boolean isEnsInterruptEnabled() {
            return this.ensInterruptEnabled;
        }

        @optional
        @versionClass(v7_0.class)
        public Boolean getEnsInterruptEnabled() {
            return this.ensInterruptEnabled;
        }

        @optional
        @versionClass(v7_0.class)
        public void setEnsInterruptEnabled(Boolean ensInterruptEnabled) {
            this.ensInterruptEnabled = ensInterruptEnabled;
        }

        @list
        @optional
        @versionClass(v7_0.class)
        public TransportZoneInfo[] getTransportZones() {
            return this.transportZones;
        }

        @list
        @optional
        @versionClass(v7_0.class)
        public void setTransportZones(TransportZoneInfo[] transportZones) {
            this.transportZones = transportZones;
        }

        @map
        @optional
        @versionClass(v7_0.class)
        public String[] getNsxtUsedUplinkNames() {
            return this.nsxtUsedUplinkNames;
        }

        @map
        @optional
        @versionClass(v7_0.class)
        public void setNsxtUsedUplinkNames(String[] nsxtUsedUplinkNames) {
            this.nsxtUsedUplinkNames = nsxtUsedUplinkNames;
        }

        // Carries a later @versionClass than the other Boolean fields, but otherwise follows the
        // same is/get/set arrangement over one field.
        @optional
        @versionClass(v8_0_0_1.class)
        @Deprecated
        public Boolean isNetworkOffloadingEnabled() {
            return this.networkOffloadingEnabled;
        }

        @optional
        @versionClass(v8_0_0_1.class)
        public Boolean getNetworkOffloadingEnabled() {
            return this.networkOffloadingEnabled;
        }

        @optional
        @versionClass(v8_0_0_1.class)
        public void setNetworkOffloadingEnabled(Boolean networkOffloadingEnabled) {
            this.networkOffloadingEnabled = networkOffloadingEnabled;
        }

        // initSize is 480, the largest here, as this record prints the most entries. As elsewhere,
        // it only sizes the first buffer.
        @Override public String toString() {
            final int initSize = 480;
            StringBuilder objString = new StringBuilder(initSize);
            objString.append("(vim.dvs.ConfigInfo) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType()).append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (null == getDynamicProperty()) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; ++i) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("host = ");
            if (null == getHost()) {
                objString.append("null");
            } else {
                // A non-null host is rendered through its own toString, then passed through
                // StringUtil.indent.
                objString.append(StringUtil.indent("" + getHost(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("maxProxySwitchPorts = ");
            objString.append(getMaxProxySwitchPorts()).append(",\n");
            objString.append("   ");
            objString.append("vendorSpecificConfig = ");
            if (null == getVendorSpecificConfig()) {
                objString.append("null");
            } else {
                objString.append("(vim.dvs.KeyedOpaqueBlob) [\n");
                for (int i = 0; i < getVendorSpecificConfig().length; ++i) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getVendorSpecificConfig()[i], true));
                    if (i < getVendorSpecificConfig().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("backing = ");
            if (null == getBacking()) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getBacking(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("nsxSwitch = ");
            // append takes each Boolean as an Object, so the result is true, false or null.
            objString.append(isNsxSwitch()).append(",\n");
            objString.append("   ");
            objString.append("ensEnabled = ");
            objString.append(isEnsEnabled()).append(",\n");
            objString.append("   ");
            objString.append("ensInterruptEnabled = ");
            objString.append(isEnsInterruptEnabled()).append(",\n");
            objString.append("   ");
            objString.append("transportZones = ");
            if (null == getTransportZones()) {
                objString.append("null");
            } else {
                objString.append("(vim.dvs.TransportZoneInfo) [\n");
                for (int i = 0; i < getTransportZones().length; ++i) {
                    objString.append("      ");
                    // Each TransportZoneInfo block goes through StringUtil.indent after six
                    // spaces. Only the last entry lacks a trailing comma.
                    objString.append(StringUtil.indent("" + getTransportZones()[i], true));
                    if (i < getTransportZones().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("nsxtUsedUplinkNames = ");
            if (null == getNsxtUsedUplinkNames()) {
                objString.append("null");
            } else {
                // Elements are appended with no quoting and no StringUtil.indent. A null element
                // prints as null because append of a null String writes that text.
                objString.append("(STRING) [\n");
                for (int i = 0; i < getNsxtUsedUplinkNames().length; ++i) {
                    objString.append("      ");
                    objString.append(getNsxtUsedUplinkNames()[i]);
                    if (i < getNsxtUsedUplinkNames().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("networkOffloadingEnabled = ");
            // networkOffloadingEnabled is the last of the ten entries, so it alone ends without a
            // comma.
            objString.append(isNetworkOffloadingEnabled()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    // Carries its own host reference, status strings and a HealthCheckResult array, rather than
    // being reached from HostMember's fields. Only host's accessors lack @optional in this class.
    @versionClass(version8.class)
    @wsdlName("HostMemberRuntimeInfo")
    @data
    @propertyOrder({"host", "status", "statusDetail", "nsxtStatus", "nsxtStatusDetail", "healthCheckResult" })
    public static class RuntimeInfo extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        public ManagedObjectReference host;
        public String status;
        public String statusDetail;
        public String nsxtStatus;
        public String nsxtStatusDetail;
        // The element type is the base HealthCheckResult, so UplinkHealthCheckResult entries can
        // sit here and print with their own header and uplinkPortKey line.
        public HealthCheckResult[] healthCheckResult;

        public RuntimeInfo() {
        }

        // Assigns all six fields in @propertyOrder order. The array is stored by reference, with
        // no copy.
        public RuntimeInfo(ManagedObjectReference host, String status, String statusDetail, String nsxtStatus,
                           String nsxtStatusDetail, HealthCheckResult[] healthCheckResult) {
            this.host = host;
            this.status = status;
            this.statusDetail = statusDetail;
            this.nsxtStatus = nsxtStatus;
            this.nsxtStatusDetail = nsxtStatusDetail;
            this.healthCheckResult = healthCheckResult;
        }

        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(version8.class)
        public ManagedObjectReference getHost() {
            return this.host;
        }

        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(version8.class)
        public void setHost(ManagedObjectReference host) {
            this.host = host;
        }

        @optional
        @versionClass(version8.class)
        public String getStatus() {
            return this.status;
        }

        @optional
        @versionClass(version8.class)
        public void setStatus(String status) {
            this.status = status;
        }

        @optional
        @versionClass(version8.class)
        public String getStatusDetail() {
            return this.statusDetail;
        }

        @optional
        @versionClass(version8.class)
        public void setStatusDetail(String statusDetail) {
            this.statusDetail = statusDetail;
        }

        @optional
        @versionClass(v7_0.class)
        public String getNsxtStatus() {
            return this.nsxtStatus;
        }

        @optional
        @versionClass(v7_0.class)
        public void setNsxtStatus(String nsxtStatus) {
            this.nsxtStatus = nsxtStatus;
        }

        @optional
        @versionClass(v7_0.class)
        public String getNsxtStatusDetail() {
            return this.nsxtStatusDetail;
        }

        @optional
        @versionClass(v7_0.class)
        public void setNsxtStatusDetail(String nsxtStatusDetail) {
            this.nsxtStatusDetail = nsxtStatusDetail;
        }

        @list
        @optional
        @versionClass(version8.class)
        public HealthCheckResult[] getHealthCheckResult() {
            return this.healthCheckResult;
        }

        @list
        @optional
        @versionClass(version8.class)
        public void setHealthCheckResult(HealthCheckResult[] healthCheckResult) {
            this.healthCheckResult = healthCheckResult;
        }

        // Prints host through StringUtil.indent, prints the four status strings raw, and prints
        // healthCheckResult last as a list that ends with a bare newline.
        @Override public String toString() {
            final int initSize = 320;
            StringBuilder objString = new StringBuilder(initSize);
            objString.append("(vim.dvs.RuntimeInfo) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType()).append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (null == getDynamicProperty()) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; ++i) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("host = ");
            if (null == getHost()) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getHost(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("status = ");
            objString.append(getStatus()).append(",\n");
            objString.append("   ");
            objString.append("statusDetail = ");
            objString.append(getStatusDetail()).append(",\n");
            objString.append("   ");
            objString.append("nsxtStatus = ");
            objString.append(getNsxtStatus()).append(",\n");
            objString.append("   ");
            objString.append("nsxtStatusDetail = ");
            objString.append(getNsxtStatusDetail()).append(",\n");
            objString.append("   ");
            objString.append("healthCheckResult = ");
            if (null == getHealthCheckResult()) {
                objString.append("null");
            } else {
                objString.append("(vim.dvs.HealthCheckResult) [\n");
                for (int i = 0; i < getHealthCheckResult().length; ++i) {
                    objString.append("      ");
                    // Dynamic dispatch picks each element's own toString, so mixed base and uplink
                    // results print with their own headers in one list.
                    objString.append(StringUtil.indent("" + getHealthCheckResult()[i], true));
                    if (i < getHealthCheckResult().length - 1) {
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
    }

    // Holds one optional summary string. UplinkHealthCheckResult extends it and adds
    // uplinkPortKey.
    @versionClass(version8.class)
    @wsdlName("HostMemberHealthCheckResult")
    @data
    @propertyOrder("summary")
    public static class HealthCheckResult extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        public String summary;

        public HealthCheckResult() {
        }

        public HealthCheckResult(String summary) {
            this.summary = summary;
        }

        @optional
        @versionClass(version8.class)
        public String getSummary() {
            return this.summary;
        }

        @optional
        @versionClass(version8.class)
        public void setSummary(String summary) {
            this.summary = summary;
        }

        /**
         * summary is the only field and the last entry, so it ends with a bare newline.
         */
        @Override public String toString() {
            final int initSize = 120;
            StringBuilder objString = new StringBuilder(initSize);
            objString.append("(vim.dvs.HealthCheckResult) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType()).append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (null == getDynamicProperty()) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; ++i) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("summary = ");
            objString.append(getSummary()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    // Adds uplinkPortKey to HealthCheckResult. Unlike summary, its accessors carry no @optional.
    @versionClass(version8.class)
    @wsdlName("HostMemberUplinkHealthCheckResult")
    @data
    @propertyOrder("uplinkPortKey")
    public static class UplinkHealthCheckResult extends HostMember.HealthCheckResult {
        private static final long serialVersionUID = 1L;

        public String uplinkPortKey;

        public UplinkHealthCheckResult() {
        }

        // Takes only the fields that HostMember.HealthCheckResult holds: the form the Impl subclasses pass on.
        public UplinkHealthCheckResult(
                String summary) {
            // uplinkPortKey stays null with this form. The two-argument constructor sets both
            // fields.
            super(summary);
        }

        /**
         * summary goes through the parent constructor, and uplinkPortKey is then assigned here.
         */
        public UplinkHealthCheckResult(String summary, String uplinkPortKey) {
            super(summary);
            this.uplinkPortKey = uplinkPortKey;
        }

        @versionClass(version8.class)
        public String getUplinkPortKey() {
            return this.uplinkPortKey;
        }

        @versionClass(version8.class)
        public void setUplinkPortKey(String uplinkPortKey) {
            this.uplinkPortKey = uplinkPortKey;
        }

        /**
         * Reprints summary itself through the inherited getSummary instead of calling the parent's
         * toString, so the header names this subclass. A field added to HealthCheckResult needs
         * its line added here as well.
         */
        @Override public String toString() {
            final int initSize = 160;
            StringBuilder objString = new StringBuilder(initSize);
            objString.append("(vim.dvs.UplinkHealthCheckResult) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType()).append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (null == getDynamicProperty()) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; ++i) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("summary = ");
            objString.append(getSummary()).append(",\n");
            objString.append("   ");
            objString.append("uplinkPortKey = ");
            objString.append(getUplinkPortKey()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    // The runtimeState accessors carry version7, while the class carries version5. Of the other
    // HostMember accessors, all carry version5 except statusDetail's, which carry version6.
    @optional
    @versionClass(version7.class)
    public RuntimeState getRuntimeState() {
        return this.runtimeState;
    }

    @optional
    @versionClass(version7.class)
    public void setRuntimeState(RuntimeState runtimeState) {
        this.runtimeState = runtimeState;
    }

    @versionClass(version5.class)
    public ConfigInfo getConfig() {
        return this.config;
    }

    @versionClass(version5.class)
    public void setConfig(ConfigInfo config) {
        this.config = config;
    }

    @optional
    @versionClass(version5.class)
    public ProductSpec getProductInfo() {
        return this.productInfo;
    }

    @optional
    @versionClass(version5.class)
    public void setProductInfo(ProductSpec productInfo) {
        this.productInfo = productInfo;
    }

    @map
    @optional
    @versionClass(version5.class)
    public String[] getUplinkPortKey() {
        return this.uplinkPortKey;
    }

    @map
    @optional
    @versionClass(version5.class)
    public void setUplinkPortKey(String[] uplinkPortKey) {
        this.uplinkPortKey = uplinkPortKey;
    }

    // Marked @Deprecated, yet the status accessors still read and write the field, and toString
    // still calls getStatus.
    @versionClass(version5.class)
    @Deprecated
    public String getStatus() {
        return this.status;
    }

    @versionClass(version5.class)
    @Deprecated
    public void setStatus(String status) {
        this.status = status;
    }

    @optional
    @versionClass(version6.class)
    @Deprecated
    public String getStatusDetail() {
        return this.statusDetail;
    }

    @optional
    @versionClass(version6.class)
    @Deprecated
    public void setStatusDetail(String statusDetail) {
        this.statusDetail = statusDetail;
    }

    // Prints the whole tree: runtimeState, config and productInfo each expand through their own
    // toString. A ConfigInfo holding a PnicBacking with PnicSpec entries therefore yields four
    // nested blocks of text under this header.
    @Override public String toString() {
        final int initSize = 320;
        StringBuilder objString = new StringBuilder(initSize);
        objString.append("(vim.dvs.HostMember) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType()).append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (null == getDynamicProperty()) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("runtimeState = ");
        if (null == getRuntimeState()) {
            objString.append("null");
        } else {
            // Each nested record is rendered first, then passed through StringUtil.indent so it
            // sits under its field name.
            objString.append(StringUtil.indent("" + getRuntimeState(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("config = ");
        if (null == getConfig()) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getConfig(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("productInfo = ");
        if (null == getProductInfo()) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getProductInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("uplinkPortKey = ");
        if (null == getUplinkPortKey()) {
            objString.append("null");
        } else {
            // For the keys p1 and p2, this prints (STRING) [, then six spaces, p1 and a comma,
            // then six spaces and p2, then three spaces and the closing bracket. An empty array
            // prints only the header and the bracket.
            objString.append("(STRING) [\n");
            for (int i = 0; i < getUplinkPortKey().length; ++i) {
                objString.append("      ");
                objString.append(getUplinkPortKey()[i]);
                if (i < getUplinkPortKey().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("status = ");
        objString.append(getStatus()).append(",\n");
        objString.append("   ");
        objString.append("statusDetail = ");
        // statusDetail is last in @propertyOrder, so it ends with a bare newline before the
        // closing brace.
        objString.append(getStatusDetail()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
