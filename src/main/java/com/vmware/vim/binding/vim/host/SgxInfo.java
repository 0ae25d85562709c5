package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Information relating to the state of SGX on the host.
**/
@versionClass(v7_0.class)
@wsdlName("HostSgxInfo")
@data
@propertyOrder({"sgxState", "totalEpcMemory", "flcMode", "lePubKeyHash", "registrationInfo"})
public class SgxInfo
    extends DynamicDataImpl
{


    /**
     * Possible values for sgxState when Software Guard Extensions (SGX)
     * is enumerated/queried on host.
    **/
    @versionClass(v7_0.class)
    @wsdlName("HostSgxInfoSgxStates")
    public enum SgxStates {

        /**
         * It could mean that SGX is not supported by hardware or that
         * {@code MSR_IA32_FEATURE_CONTROL} lock is not set.
        **/
        notPresent,     

        /**
         * Software Enable IA32_FEATURE_CONTROL[18] is off.
        **/
        disabledBIOS,     

        /**
         * Bank0 IA32_MCi_CTL[2] is not set.
        **/
        disabledCFW101,     

        /**
         * Platform has mixed APIC IDs.
        **/
        disabledCPUMismatch,     

        /**
         * Real Flexible Launch Control is disabled.
        **/
        disabledNoFLC,     

        /**
         * Real NUMA systems(with more than 1 CPU) are not supported.
        **/
        disabledNUMAUnsup,     

        /**
         * MAXEPCREGS limit is not obeyed.
        **/
        disabledMaxEPCRegs,     

        /**
         * Platform is SGX enabled.
        **/
        enabled,     

    }

    /**
     * Possible values for <code>flcMode</code> when Software Guard Extensions (SGX) is enumerated/queried on host.
    **/
    @versionClass(v7_0.class)
    @wsdlName("HostSgxInfoFlcModes")
    public enum FlcModes {

        /**
         * LE is disabled.
        **/
        off,     

        /**
         * LE is enabled and launch policy is locked.
        **/
        locked,     

        /**
         * LE is enabled and launch policy may be changed.
        **/
        unlocked,     

    }
    /**
     * A <code>String</code> corresponding to one of the defined values of {<code>SgxStates</code>}
    **/
    public String sgxState;

    /**
     * Indicates total system EPC memory consumed by reservations in MB.
    **/
    public long totalEpcMemory;

    /**
     * A <code>String</code> corresponding to one of the defined values of {<code>FlcModes</code>}
    **/
    public String flcMode;

    /**
     * SHA-256 Hash of Launch Enclave's Public Key.
    **/
    public String lePubKeyHash;

    /**
     * Realtime Service Registration info.
    **/
    public SgxRegistrationInfo registrationInfo;

    // Leaves the strings and registrationInfo null and totalEpcMemory 0.
    public SgxInfo() {
    }

    // Parameters follow the @propertyOrder sequence. Values are stored as given, and sgxState and
    // flcMode are not checked against SgxStates or FlcModes.
    public SgxInfo(
        String sgxState,
        long totalEpcMemory,
        String flcMode,
        String lePubKeyHash,
        SgxRegistrationInfo registrationInfo
    ) {
        this.sgxState = sgxState;
        this.totalEpcMemory = totalEpcMemory;
        this.flcMode = flcMode;
        this.lePubKeyHash = lePubKeyHash;
        this.registrationInfo = registrationInfo;
    }

    @versionClass(v7_0.class)
    public String getSgxState() {
        return this.sgxState;
    }

    // Counted in MB, so 512 here means 512 MB of EPC memory is held by reservations.
    @versionClass(v7_0.class)
    public long getTotalEpcMemory() {
        return this.totalEpcMemory;
    }

    @versionClass(v7_0.class)
    public String getFlcMode() {
        return this.flcMode;
    }

    // Optional, so callers must allow null. toString prints null as "null".
    @optional
    @versionClass(v7_0.class)
    public String getLePubKeyHash() {
        return this.lePubKeyHash;
    }

    // This property carries a later version class than the rest of the type. Its setter must keep
    // the same annotation.
    @optional
    @versionClass(v8_0_0_1.class)
    public SgxRegistrationInfo getRegistrationInfo() {
        return this.registrationInfo;
    }

    // Raw string. Any text, including a name outside SgxStates, is accepted.
    @versionClass(v7_0.class)
    public void setSgxState(final String sgxState) {
        this.sgxState = sgxState;
    }

    @versionClass(v7_0.class)
    public void setTotalEpcMemory(final long totalEpcMemory) {
        this.totalEpcMemory = totalEpcMemory;
    }

    // Raw string. Any text, including a name outside FlcModes, is accepted.
    @versionClass(v7_0.class)
    public void setFlcMode(final String flcMode) {
        this.flcMode = flcMode;
    }

    @optional
    @versionClass(v7_0.class)
    public void setLePubKeyHash(final String lePubKeyHash) {
        this.lePubKeyHash = lePubKeyHash;
    }

    @optional
    @versionClass(v8_0_0_1.class)
    public void setRegistrationInfo(final SgxRegistrationInfo registrationInfo) {
        this.registrationInfo = registrationInfo;
    }

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // Starting capacity only, and the builder grows as needed.
        final StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.host.SgxInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ").append((this.getDynamicProperty() == null) ? "null" : "(evdatix.DynamicProperty) [\n");
        if(this.getDynamicProperty() != null) for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
        }
        if(this.getDynamicProperty() != null) objString.append("   ").append("]");
        objString.append(",\n");
        objString.append("   ").append("sgxState = ").append(this.getSgxState()).append(",\n");
        objString.append("   ").append("totalEpcMemory = ").append(this.getTotalEpcMemory()).append(",\n");
        objString.append("   ").append("flcMode = ").append(this.getFlcMode()).append(",\n");
        objString.append("   ").append("lePubKeyHash = ").append(this.getLePubKeyHash()).append(",\n");
        // The nested object is indented with the flag false, unlike the array elements above,
        // which use true. It is null-guarded so that a missing value prints "null" rather than
        // calling indent.
        objString.append("   ").append("registrationInfo = ").append((this.getRegistrationInfo() == null) ? "null" : StringUtil.indent(""+this.getRegistrationInfo(), false)).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
