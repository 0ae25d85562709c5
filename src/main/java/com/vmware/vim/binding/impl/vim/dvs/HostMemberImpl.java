/*
 * Gives concrete classes for the types nested in HostMember. HostMemberImpl holds a runtime state,
 * a config, product info, an array of uplink port keys and two status strings, and its nested
 * classes fill those slots and the related spec and result types. ConfigSpecImpl and
 * ConfigInfoImpl hold much the same settings, but the spec keeps maxProxySwitchPorts as a nullable
 * Integer while the info keeps a plain int. PnicBackingImpl holds PnicSpec entries, and
 * RuntimeInfoImpl holds status text plus HealthCheckResult entries. No class checks or copies what
 * it is given; each toString lists its own fields and then appends its parent's text.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob;
import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class HostMemberImpl extends HostMember {
    /**
     * A fixed serialVersionUID stops Java from computing the stream id from the class shape, so a
     * compatible change such as an added field does not by itself stop older serialized data from
     * loading.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Unlike ConfigInfoImpl, maxProxySwitchPorts here is an Integer, so it can be left null,
     * whereas the info class always holds a number starting at 0.
     */
    public static class ConfigSpecImpl extends ConfigSpec {
        private static final long serialVersionUID = 1L;

        /**
         * The operation is any string. Nothing here limits it to a fixed set of values.
         */
        private String operation;

        public String getOperation() {
            return this.operation;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        private ManagedObjectReference host;

        public ManagedObjectReference getHost() {
            return this.host;
        }

        public void setHost(ManagedObjectReference host) {
            this.host = host;
        }

        private Backing backing;

        public Backing getBacking() {
            return this.backing;
        }

        public void setBacking(Backing backing) {
            this.backing = backing;
        }

        private Integer maxProxySwitchPorts;

        public Integer getMaxProxySwitchPorts() {
            return this.maxProxySwitchPorts;
        }

        public void setMaxProxySwitchPorts(Integer maxProxySwitchPorts) {
            this.maxProxySwitchPorts = maxProxySwitchPorts;
        }

        /**
         * The getter returns the same array object the setter received, so a caller that edits the
         * array changes this spec as well.
         */
        private KeyedOpaqueBlob[] vendorSpecificConfig;

        public KeyedOpaqueBlob[] getVendorSpecificConfig() {
            return this.vendorSpecificConfig;
        }

        public void setVendorSpecificConfig(KeyedOpaqueBlob[] vendorSpecificConfig) {
            this.vendorSpecificConfig = vendorSpecificConfig;
        }

        public ConfigSpecImpl() {
        }

        /**
         * Every argument is kept as passed, and null is accepted for each one, including the
         * Integer.
         */
        public ConfigSpecImpl(String operation, ManagedObjectReference host, Backing backing, Integer maxProxySwitchPorts, KeyedOpaqueBlob[] vendorSpecificConfig) {
            this.operation = operation;
            this.host = host;
            this.backing = backing;
            this.maxProxySwitchPorts = maxProxySwitchPorts;
            this.vendorSpecificConfig = vendorSpecificConfig;
        }

        public String toString() {
            // 200 is only the starting capacity, and the builder grows if the text runs longer.
            final StringBuilder objString = new StringBuilder(200);
            objString.append("com.vmware.vim.binding.impl.vim.dvs.HostMemberImpl.ConfigSpecImpl");
            objString.append(":\n");
            objString.append("operation = ");
            objString.append(this.operation);
            objString.append(",\n");
            objString.append("host = ");
            // References print as class name, at sign and hex hash code rather than their own
            // toString. This keeps the output one level deep and never walks into the referenced
            // object.
            if (this.host == null) {
                objString.append("null");
            }
            else {
                objString.append(this.host.getClass().getName());
                objString.append("@");
                objString.append(Integer.toHexString(this.host.hashCode()));
            }
            objString.append(",\n");
            objString.append("backing = ");
            if (this.backing == null) {
                objString.append("null");
            }
            else {
                objString.append(this.backing.getClass().getName());
                objString.append("@");
                objString.append(Integer.toHexString(this.backing.hashCode()));
            }
            objString.append(",\n");
            objString.append("maxProxySwitchPorts = ");
            // A null Integer appends as the text null, and a value such as 64 appends as 64.
            objString.append(this.maxProxySwitchPorts);
            objString.append(",\n");
            objString.append("vendorSpecificConfig = ");
            // Appending an array prints its type name and an identity code, not the blobs inside
            // it, so the elements stay hidden.
            objString.append(this.vendorSpecificConfig);
            // The parent's text comes last, so this class's fields appear first and inherited ones
            // follow under "inherited from".
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    /**
     * Holds three strings and a nullable connectionCookie. All four can be set at once through the
     * constructor or one at a time through the setters.
     */
    public static class PnicSpecImpl extends PnicSpec {
        private static final long serialVersionUID = 1L;

        private String pnicDevice;

        public String getPnicDevice() {
            return this.pnicDevice;
        }

        public void setPnicDevice(String pnicDevice) {
            this.pnicDevice = pnicDevice;
        }

        private String uplinkPortKey;

        public String getUplinkPortKey() {
            return this.uplinkPortKey;
        }

        public void setUplinkPortKey(String uplinkPortKey) {
            this.uplinkPortKey = uplinkPortKey;
        }

        private String uplinkPortgroupKey;

        public String getUplinkPortgroupKey() {
            return this.uplinkPortgroupKey;
        }

        public void setUplinkPortgroupKey(String uplinkPortgroupKey) {
            this.uplinkPortgroupKey = uplinkPortgroupKey;
        }

        /**
         * Because this is an Integer, it may stay null, and toString then prints the word null.
         */
        private Integer connectionCookie;

        public Integer getConnectionCookie() {
            return this.connectionCookie;
        }

        public void setConnectionCookie(Integer connectionCookie) {
            this.connectionCookie = connectionCookie;
        }

        public PnicSpecImpl() {
        }

        /**
         * The strings are stored as given, with no check that the keys are non-empty or refer to
         * anything.
         */
        public PnicSpecImpl(String pnicDevice, String uplinkPortKey, String uplinkPortgroupKey, Integer connectionCookie) {
            this.pnicDevice = pnicDevice;
            this.uplinkPortKey = uplinkPortKey;
            this.uplinkPortgroupKey = uplinkPortgroupKey;
            this.connectionCookie = connectionCookie;
        }

        public String toString() {
            final StringBuilder objString = new StringBuilder(160);
            objString.append("com.vmware.vim.binding.impl.vim.dvs.HostMemberImpl.PnicSpecImpl");
            objString.append(":\n");
            objString.append("pnicDevice = ");
            objString.append(this.pnicDevice);
            objString.append(",\n");
            objString.append("uplinkPortKey = ");
            objString.append(this.uplinkPortKey);
            objString.append(",\n");
            objString.append("uplinkPortgroupKey = ");
            objString.append(this.uplinkPortgroupKey);
            objString.append(",\n");
            objString.append("connectionCookie = ");
            objString.append(this.connectionCookie);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    /**
     * Has no fields of its own, so it adds nothing beyond its type and the parent's data.
     */
    public static class BackingImpl extends Backing {
        private static final long serialVersionUID = 1L;

        public BackingImpl() {
        }

        public String toString() {
            // A capacity of 0 is allowed, and the builder enlarges itself on the first append.
            final StringBuilder objString = new StringBuilder(0);
            objString.append("com.vmware.vim.binding.impl.vim.dvs.HostMemberImpl.BackingImpl");
            objString.append(":\n");
            // With no fields in between, the colon line is followed by an empty line before
            // "inherited from".
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    /**
     * Holds an array of PnicSpec entries, such as PnicSpecImpl objects. The array is shared with
     * whoever passed it in rather than copied.
     */
    public static class PnicBackingImpl extends PnicBacking {
        private static final long serialVersionUID = 1L;

        private PnicSpec[] pnicSpec;

        public PnicSpec[] getPnicSpec() {
            return this.pnicSpec;
        }

        public void setPnicSpec(PnicSpec[] pnicSpec) {
            this.pnicSpec = pnicSpec;
        }

        public PnicBackingImpl() {
        }

        public PnicBackingImpl(PnicSpec[] pnicSpec) {
            this.pnicSpec = pnicSpec;
        }

        public String toString() {
            final StringBuilder objString = new StringBuilder(40);
            objString.append("com.vmware.vim.binding.impl.vim.dvs.HostMemberImpl.PnicBackingImpl");
            objString.append(":\n");
            objString.append("pnicSpec = ");
            // Only the array's identity is printed, so to inspect each PnicSpec, call toString on
            // the elements.
            objString.append(this.pnicSpec);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    /**
     * The port count is a primitive int, so new RuntimeStateImpl() reports 0 until a value is set,
     * and there is no null state.
     */
    public static class RuntimeStateImpl extends RuntimeState {
        private static final long serialVersionUID = 1L;

        private int currentMaxProxySwitchPorts;

        public int getCurrentMaxProxySwitchPorts() {
            return this.currentMaxProxySwitchPorts;
        }

        public void setCurrentMaxProxySwitchPorts(int currentMaxProxySwitchPorts) {
            this.currentMaxProxySwitchPorts = currentMaxProxySwitchPorts;
        }

        public RuntimeStateImpl() {
        }

        public RuntimeStateImpl(int currentMaxProxySwitchPorts) {
            this.currentMaxProxySwitchPorts = currentMaxProxySwitchPorts;
        }

        public String toString() {
            final StringBuilder objString = new StringBuilder(40);
            objString.append("com.vmware.vim.binding.impl.vim.dvs.HostMemberImpl.RuntimeStateImpl");
            objString.append(":\n");
            objString.append("currentMaxProxySwitchPorts = ");
            objString.append(this.currentMaxProxySwitchPorts);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    /**
     * Carries the same settings as ConfigSpecImpl except operation, but its constructor takes them
     * in a different order, so match it when moving values between the two.
     */
    public static class ConfigInfoImpl extends ConfigInfo {
        private static final long serialVersionUID = 1L;

        private ManagedObjectReference host;

        public ManagedObjectReference getHost() {
            return this.host;
        }

        public void setHost(ManagedObjectReference host) {
            this.host = host;
        }

        /**
         * Because this is an int, a ConfigInfoImpl built with no arguments reads 0 ports, and a
         * null Integer from a spec cannot be assigned here without unboxing failing.
         */
        private int maxProxySwitchPorts;

        public int getMaxProxySwitchPorts() {
            return this.maxProxySwitchPorts;
        }

        public void setMaxProxySwitchPorts(int maxProxySwitchPorts) {
            this.maxProxySwitchPorts = maxProxySwitchPorts;
        }

        private KeyedOpaqueBlob[] vendorSpecificConfig;

        public KeyedOpaqueBlob[] getVendorSpecificConfig() {
            return this.vendorSpecificConfig;
        }

        public void setVendorSpecificConfig(KeyedOpaqueBlob[] vendorSpecificConfig) {
            this.vendorSpecificConfig = vendorSpecificConfig;
        }

        private Backing backing;

        public Backing getBacking() {
            return this.backing;
        }

        public void setBacking(Backing backing) {
            this.backing = backing;
        }

        public ConfigInfoImpl() {
        }

        /**
         * The order here is host, maxProxySwitchPorts, vendorSpecificConfig, backing, whereas
         * ConfigSpecImpl puts backing before the port count.
         */
        public ConfigInfoImpl(ManagedObjectReference host, int maxProxySwitchPorts, KeyedOpaqueBlob[] vendorSpecificConfig, Backing backing) {
            this.host = host;
            this.maxProxySwitchPorts = maxProxySwitchPorts;
            this.vendorSpecificConfig = vendorSpecificConfig;
            this.backing = backing;
        }

        public String toString() {
            final StringBuilder objString = new StringBuilder(160);
            objString.append("com.vmware.vim.binding.impl.vim.dvs.HostMemberImpl.ConfigInfoImpl");
            objString.append(":\n");
            objString.append("host = ");
            if (this.host == null) {
                objString.append("null");
            }
            else {
                objString.append(this.host.getClass().getName());
                objString.append("@");
                objString.append(Integer.toHexString(this.host.hashCode()));
            }
            objString.append(",\n");
            objString.append("maxProxySwitchPorts = ");
            // The int always prints as a number, for example 0 when never set.
            objString.append(this.maxProxySwitchPorts);
            objString.append(",\n");
            objString.append("vendorSpecificConfig = ");
            // Like the spec class, this prints the array's identity rather than its blobs.
            objString.append(this.vendorSpecificConfig);
            objString.append(",\n");
            objString.append("backing = ");
            if (this.backing == null) {
                objString.append("null");
            }
            else {
                objString.append(this.backing.getClass().getName());
                objString.append("@");
                objString.append(Integer.toHexString(this.backing.hashCode()));
            }
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    /**
     * Holds a host reference, status and statusDetail strings and an array of HealthCheckResult,
     * which can include HealthCheckResultImpl objects. Nothing ties status to the results in the
     * array.
     */
    public static class RuntimeInfoImpl extends RuntimeInfo {
        private static final long serialVersionUID = 1L;

        private ManagedObjectReference host;

        public ManagedObjectReference getHost() {
            return this.host;
        }

        public void setHost(ManagedObjectReference host) {
            this.host = host;
        }

        private String status;

        public String getStatus() {
            return this.status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        private String statusDetail;

        public String getStatusDetail() {
            return this.statusDetail;
        }

        public void setStatusDetail(String statusDetail) {
            this.statusDetail = statusDetail;
        }

        private HealthCheckResult[] healthCheckResult;

        public HealthCheckResult[] getHealthCheckResult() {
            return this.healthCheckResult;
        }

        public void setHealthCheckResult(HealthCheckResult[] healthCheckResult) {
            this.healthCheckResult = healthCheckResult;
        }

        public RuntimeInfoImpl() {
        }

        /**
         * All four values are stored as passed, and the array is kept by reference.
         */
        public RuntimeInfoImpl(ManagedObjectReference host, String status, String statusDetail, HealthCheckResult[] healthCheckResult) {
            this.host = host;
            this.status = status;
            this.statusDetail = statusDetail;
            this.healthCheckResult = healthCheckResult;
        }

        public String toString() {
            final StringBuilder objString = new StringBuilder(160);
            objString.append("com.vmware.vim.binding.impl.vim.dvs.HostMemberImpl.RuntimeInfoImpl");
            objString.append(":\n");
            objString.append("host = ");
            if (this.host == null) {
                objString.append("null");
            }
            else {
                objString.append(this.host.getClass().getName());
                objString.append("@");
                objString.append(Integer.toHexString(this.host.hashCode()));
            }
            objString.append(",\n");
            objString.append("status = ");
            objString.append(this.status);
            objString.append(",\n");
            objString.append("statusDetail = ");
            objString.append(this.statusDetail);
            objString.append(",\n");
            objString.append("healthCheckResult = ");
            // Only the array's identity is shown here, not each result's summary.
            objString.append(this.healthCheckResult);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    /**
     * Holds a single summary string, which is null after the no-argument constructor.
     */
    public static class HealthCheckResultImpl extends HealthCheckResult {
        private static final long serialVersionUID = 1L;

        private String summary;

        public String getSummary() {
            return this.summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public HealthCheckResultImpl() {
        }

        public HealthCheckResultImpl(String summary) {
            this.summary = summary;
        }

        public String toString() {
            final StringBuilder objString = new StringBuilder(40);
            objString.append("com.vmware.vim.binding.impl.vim.dvs.HostMemberImpl.HealthCheckResultImpl");
            objString.append(":\n");
            objString.append("summary = ");
            objString.append(this.summary);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    /**
     * Adds uplinkPortKey to whatever its parent result type keeps.
     */
    public static class UplinkHealthCheckResultImpl extends UplinkHealthCheckResult {
        private static final long serialVersionUID = 1L;

        private String uplinkPortKey;

        public String getUplinkPortKey() {
            return this.uplinkPortKey;
        }

        public void setUplinkPortKey(String uplinkPortKey) {
            this.uplinkPortKey = uplinkPortKey;
        }

        public UplinkHealthCheckResultImpl() {
        }

        /**
         * The summary goes to the parent constructor, so this class itself stores only
         * uplinkPortKey.
         */
        public UplinkHealthCheckResultImpl(String summary, String uplinkPortKey) {
            super(summary);
            this.uplinkPortKey = uplinkPortKey;
        }

        /**
         * Prints only uplinkPortKey itself; anything the parent stores appears after it in
         * super.toString.
         */
        public String toString() {
            final StringBuilder objString = new StringBuilder(40);
            objString.append("com.vmware.vim.binding.impl.vim.dvs.HostMemberImpl.UplinkHealthCheckResultImpl");
            objString.append(":\n");
            objString.append("uplinkPortKey = ");
            objString.append(this.uplinkPortKey);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    /**
     * The six member fields below are set independently, and nothing keeps runtimeState, config
     * and the status strings consistent with each other.
     */
    private RuntimeState runtimeState;

    public RuntimeState getRuntimeState() {
        return this.runtimeState;
    }

    public void setRuntimeState(RuntimeState runtimeState) {
        this.runtimeState = runtimeState;
    }

    private ConfigInfo config;

    public ConfigInfo getConfig() {
        return this.config;
    }

    public void setConfig(ConfigInfo config) {
        this.config = config;
    }

    private ProductSpec productInfo;

    public ProductSpec getProductInfo() {
        return this.productInfo;
    }

    public void setProductInfo(ProductSpec productInfo) {
        this.productInfo = productInfo;
    }

    /**
     * The array is kept by reference, so later edits through any other holder of it are visible
     * here.
     */
    private String[] uplinkPortKey;

    public String[] getUplinkPortKey() {
        return this.uplinkPortKey;
    }

    public void setUplinkPortKey(String[] uplinkPortKey) {
        this.uplinkPortKey = uplinkPortKey;
    }

    private String status;

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    private String statusDetail;

    public String getStatusDetail() {
        return this.statusDetail;
    }

    public void setStatusDetail(String statusDetail) {
        this.statusDetail = statusDetail;
    }

    /**
     * Leaves every field null. Fill them through the setters before reading.
     */
    public HostMemberImpl() {
    }

    /**
     * Arguments are stored in the given order without checks or copies, and any of them may be
     * null.
     */
    public HostMemberImpl(RuntimeState runtimeState, ConfigInfo config, ProductSpec productInfo, String[] uplinkPortKey, String status, String statusDetail) {
        this.runtimeState = runtimeState;
        this.config = config;
        this.productInfo = productInfo;
        this.uplinkPortKey = uplinkPortKey;
        this.status = status;
        this.statusDetail = statusDetail;
    }

    public String toString() {
        // 240 is just the initial size, and longer output makes the builder grow.
        final StringBuilder objString = new StringBuilder(240);
        objString.append("com.vmware.vim.binding.impl.vim.dvs.HostMemberImpl");
        objString.append(":\n");
        objString.append("runtimeState = ");
        // The same null check repeats for runtimeState, config and productInfo, so a missing part
        // prints null and a present one prints class name and hex hash.
        if (this.runtimeState == null) {
            objString.append("null");
        }
        else {
            objString.append(this.runtimeState.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.runtimeState.hashCode()));
        }
        objString.append(",\n");
        objString.append("config = ");
        if (this.config == null) {
            objString.append("null");
        }
        else {
            objString.append(this.config.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.config.hashCode()));
        }
        objString.append(",\n");
        objString.append("productInfo = ");
        if (this.productInfo == null) {
            objString.append("null");
        }
        else {
            objString.append(this.productInfo.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.productInfo.hashCode()));
        }
        objString.append(",\n");
        objString.append("uplinkPortKey = ");
        // The uplink keys print as array identity, not as the key strings.
        objString.append(this.uplinkPortKey);
        objString.append(",\n");
        objString.append("status = ");
        objString.append(this.status);
        objString.append(",\n");
        objString.append("statusDetail = ");
        objString.append(this.statusDetail);
        objString.append("\ninherited from ");
        // The inherited section closes the output, as in every other toString here.
        objString.append(super.toString());
        return objString.toString();
    }
}
