package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.InternalCapability;

/**
 * Capability flags; the first four flags and lunDisplayNameSupported are primitives, while the
 * later ones are Boolean wrappers whose null is distinct from false.
 */
public class InternalCapabilityImpl extends InternalCapability {
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private boolean enumerateExtentsSupported;
    
    private boolean fastSuspendResumeSupported;
    
    private boolean svmVmxDiskCopySupported;
    
    private boolean evcSoftwareSupported;
    
    private String[] compatibleEVCModeKeys;
    
    private boolean lunDisplayNameSupported;
    
    /**
     * From here on the flags are wrapper Booleans: null stays distinct from false, and unboxing a
     * null one into a boolean throws NullPointerException.
     */
    private Boolean virtualDiskDigestSupported;
    
    private Boolean hostProfileEngineSupported;
    
    private Boolean controllableStatsCountersSupported;
    
    private Boolean nfcCopyRawDiskMappingSupported;
    
    private Boolean nfcCopyDeltaDiskSupported;
    
    private Boolean vmotionHostLogStateSupported;
    
    /**
     * After this constructor the primitive flags are false, and the Boolean flags and the key
     * array are null.
     */
    public InternalCapabilityImpl() {
    }
    
    /**
     * Arguments are positional and twelve long, with several adjacent ones of the same type, so a
     * swapped pair still compiles.
     */
    public InternalCapabilityImpl(boolean enumerateExtentsSupported, boolean fastSuspendResumeSupported, boolean svmVmxDiskCopySupported, boolean evcSoftwareSupported, String[] compatibleEVCModeKeys, boolean lunDisplayNameSupported, Boolean virtualDiskDigestSupported, Boolean hostProfileEngineSupported, Boolean controllableStatsCountersSupported, Boolean nfcCopyRawDiskMappingSupported, Boolean nfcCopyDeltaDiskSupported, Boolean vmotionHostLogStateSupported) {
        this.enumerateExtentsSupported = enumerateExtentsSupported;
        this.fastSuspendResumeSupported = fastSuspendResumeSupported;
        this.svmVmxDiskCopySupported = svmVmxDiskCopySupported;
           this.evcSoftwareSupported = evcSoftwareSupported;
           // The key array is stored by reference, not copied.
           this.compatibleEVCModeKeys = compatibleEVCModeKeys;
           this.lunDisplayNameSupported = lunDisplayNameSupported;
           this.virtualDiskDigestSupported = virtualDiskDigestSupported;
           this.hostProfileEngineSupported = hostProfileEngineSupported;
           this.controllableStatsCountersSupported = controllableStatsCountersSupported;
           this.nfcCopyRawDiskMappingSupported = nfcCopyRawDiskMappingSupported;
           this.nfcCopyDeltaDiskSupported = nfcCopyDeltaDiskSupported;
        this.vmotionHostLogStateSupported = vmotionHostLogStateSupported;
    }
    
    public boolean isEnumerateExtentsSupported() {
        return enumerateExtentsSupported;
    }
    
    public void setEnumerateExtentsSupported(boolean enumerateExtentsSupported) {
        this.enumerateExtentsSupported = enumerateExtentsSupported;
    }
    
    public boolean isFastSuspendResumeSupported() {
        return fastSuspendResumeSupported;
    }
    
    public void setFastSuspendResumeSupported(boolean fastSuspendResumeSupported) {
        this.fastSuspendResumeSupported = fastSuspendResumeSupported;
    }
    
    public boolean isSvmVmxDiskCopySupported() {
        return svmVmxDiskCopySupported;
    }
    
    public void setSvmVmxDiskCopySupported(boolean svmVmxDiskCopySupported) {
        this.svmVmxDiskCopySupported = svmVmxDiskCopySupported;
    }
    
    public boolean isEvcSoftwareSupported() {
        return evcSoftwareSupported;
    }
    
    public void setEvcSoftwareSupported(boolean evcSoftwareSupported) {
        this.evcSoftwareSupported = evcSoftwareSupported;
    }
    
    public String[] getCompatibleEVCModeKeys() {
        return compatibleEVCModeKeys;
    }
    
    public void setCompatibleEVCModeKeys(String[] compatibleEVCModeKeys) {
        this.compatibleEVCModeKeys = compatibleEVCModeKeys;
    }
    
    public boolean isLunDisplayNameSupported() {
        return lunDisplayNameSupported;
    }
    
    public void setLunDisplayNameSupported(boolean lunDisplayNameSupported) {
        this.lunDisplayNameSupported = lunDisplayNameSupported;
    }
    
    /**
     * The is- and get- forms return the same field, so both yield null when unset; a caller
     * writing if (isX()) gets an unboxing NullPointerException on null.
     */
    public Boolean isVirtualDiskDigestSupported() {
        return virtualDiskDigestSupported;
    }
    
    public Boolean getVirtualDiskDigestSupported() {
        return virtualDiskDigestSupported;
    }
    
    public void setVirtualDiskDigestSupported(Boolean virtualDiskDigestSupported) {
        this.virtualDiskDigestSupported = virtualDiskDigestSupported;
    }
    
    public Boolean isHostProfileEngineSupported() {
        return hostProfileEngineSupported;
    }
    
    public Boolean getHostProfileEngineSupported() {
        return hostProfileEngineSupported;
    }
    
    public void setHostProfileEngineSupported(Boolean hostProfileEngineSupported) {
        this.hostProfileEngineSupported = hostProfileEngineSupported;
    }
    
    public Boolean isControllableStatsCountersSupported() {
        return controllableStatsCountersSupported;
    }
    
    public Boolean getControllableStatsCountersSupported() {
        return controllableStatsCountersSupported;
    }
    
    public void setControllableStatsCountersSupported(Boolean controllableStatsCountersSupported) {
        this.controllableStatsCountersSupported = controllableStatsCountersSupported;
    }
    
    public Boolean isNfcCopyRawDiskMappingSupported() {
        return nfcCopyRawDiskMappingSupported;
    }
    
    public Boolean getNfcCopyRawDiskMappingSupported() {
        return nfcCopyRawDiskMappingSupported;
    }
    
    public void setNfcCopyRawDiskMappingSupported(Boolean nfcCopyRawDiskMappingSupported) {
        this.nfcCopyRawDiskMappingSupported = nfcCopyRawDiskMappingSupported;
    }
    
    public Boolean isNfcCopyDeltaDiskSupported() {
        return nfcCopyDeltaDiskSupported;
    }
    
    public Boolean getNfcCopyDeltaDiskSupported() {
        return nfcCopyDeltaDiskSupported;
    }
    
    public void setNfcCopyDeltaDiskSupported(Boolean nfcCopyDeltaDiskSupported) {
        this.nfcCopyDeltaDiskSupported = nfcCopyDeltaDiskSupported;
    }
    
    public Boolean isVmotionHostLogStateSupported() {
        return vmotionHostLogStateSupported;
    }
    
    public Boolean getVmotionHostLogStateSupported() {
        return vmotionHostLogStateSupported;
    }
    
    public void setVmotionHostLogStateSupported(Boolean vmotionHostLogStateSupported) {
        this.vmotionHostLogStateSupported = vmotionHostLogStateSupported;
    }
    
    public String toString() {
        // The capacity is only a starting size; the builder grows when the text is longer.
        StringBuilder sb = new StringBuilder(480);
        sb.append(InternalCapabilityImpl.class.getName());
        sb.append(":\n");
        sb.append("enumerateExtentsSupported = ");
        sb.append(enumerateExtentsSupported);
        sb.append(",\n");
        sb.append("fastSuspendResumeSupported = ");
        sb.append(fastSuspendResumeSupported);
        sb.append(",\n");
        sb.append("svmVmxDiskCopySupported = ");
        sb.append(svmVmxDiskCopySupported);
        sb.append(",\n");
        sb.append("evcSoftwareSupported = ");
        sb.append(evcSoftwareSupported);
        sb.append(",\n");
        sb.append("compatibleEVCModeKeys = ");
        // Prints the array type and hash code rather than the mode keys themselves.
        sb.append(compatibleEVCModeKeys);
        sb.append(",\n");
        sb.append("lunDisplayNameSupported = ");
        sb.append(lunDisplayNameSupported);
        sb.append(",\n");
        sb.append("virtualDiskDigestSupported = ");
        // A null wrapper prints as "null" and a set one as "true" or "false", so the output tells
        // unset apart from false.
        sb.append(virtualDiskDigestSupported);
        sb.append(",\n");
        sb.append("hostProfileEngineSupported = ");
        sb.append(hostProfileEngineSupported);
        sb.append(",\n");
        sb.append("controllableStatsCountersSupported = ");
        sb.append(controllableStatsCountersSupported);
        sb.append(",\n");
        sb.append("nfcCopyRawDiskMappingSupported = ");
        sb.append(nfcCopyRawDiskMappingSupported);
        sb.append(",\n");
        sb.append("nfcCopyDeltaDiskSupported = ");
        sb.append(nfcCopyDeltaDiskSupported);
        sb.append(",\n");
        sb.append("vmotionHostLogStateSupported = ");
        sb.append(vmotionHostLogStateSupported);
        // The superclass text comes last, after the fields of this class.
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
