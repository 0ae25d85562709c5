package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FcoeConfig;

/**
 * Mutable holder for FCoE settings. Every field is stored exactly as given: nothing is validated,
 * and array and object arguments are kept by reference, not copied.
 */
public class FcoeConfigImpl extends FcoeConfig {
   /**
    * The serial version is fixed, so the ID stays the same when fields are added or removed.
    * Changing it makes instances serialized earlier unreadable.
    */
   private static final long serialVersionUID = 1L;

   private int priorityClass;
   private String sourceMac;
   private VlanRange[] vlanRange;
   private FcoeCapabilities capabilities;
   private boolean fcoeActive;

    /**
     * priorityClass starts at 0 and fcoeActive at false. sourceMac, vlanRange and capabilities
     * stay null until a setter runs.
     */
    public FcoeConfigImpl() {
        // Default constructor.
    }

    public FcoeConfigImpl(int priorityClass,
          String sourceMac,
          VlanRange[] vlanRange,
          FcoeCapabilities capabilities,
          boolean fcoeActive) {
        this.priorityClass = priorityClass;
        this.sourceMac = sourceMac;
        // Only the reference is stored. Later edits to the caller's array show through this
        // object.
        this.vlanRange = vlanRange;
        this.capabilities = capabilities;
        this.fcoeActive = fcoeActive;
    }

    @Override
    public int getPriorityClass() {
        return priorityClass;
    }

    @Override
    public void setPriorityClass(int priorityClass) {
        this.priorityClass = priorityClass;
    }

    @Override
    public String getSourceMac() {
        return sourceMac;
    }

    @Override
    public void setSourceMac(String sourceMac) {
        this.sourceMac = sourceMac;
    }

    @Override
    public VlanRange[] getVlanRange() {
        // This returns the stored array itself, so a caller that edits its elements changes this
        // object's state.
        return vlanRange;
    }

    @Override
    public void setVlanRange(VlanRange[] vlanRange) {
        this.vlanRange = vlanRange;
    }

    @Override
    public FcoeCapabilities getCapabilities() {
        return capabilities;
    }

    @Override
    public void setCapabilities(FcoeCapabilities capabilities) {
        this.capabilities = capabilities;
    }

    @Override
    public boolean isFcoeActive() {
        return fcoeActive;
    }

    @Override
    public void setFcoeActive(boolean fcoeActive) {
        this.fcoeActive = fcoeActive;
    }

    @Override
    public String toString() {
        // 200 is only a starting capacity. The builder grows if the text runs longer.
        StringBuilder retBuilder = new StringBuilder(200);
        retBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.FcoeConfigImpl");
        retBuilder.append(":\n");
        retBuilder.append("priorityClass = ");
        retBuilder.append(this.priorityClass);
        retBuilder.append(",\n");
        retBuilder.append("sourceMac = ");
        retBuilder.append(this.sourceMac);
        retBuilder.append(",\n");
        retBuilder.append("vlanRange = ");
        // Arrays do not override toString, so this prints the array type and an identity hash, not
        // the VlanRange elements. A null array prints as "null".
        retBuilder.append(this.vlanRange);
        retBuilder.append(",\n");
        retBuilder.append("capabilities = ");
        // capabilities is shown only as its class name and hashCode in hex, never as its own
        // toString. To see its flags, print the capabilities object directly.
        if (this.capabilities == null) {
            retBuilder.append("null");
        } else {
            retBuilder.append(this.capabilities.getClass().getName());
            retBuilder.append('@');
            retBuilder.append(Integer.toHexString(this.capabilities.hashCode()));
        }
        retBuilder.append(",\n");
        retBuilder.append("fcoeActive = ");
        retBuilder.append(this.fcoeActive);
        retBuilder.append("\n");
        retBuilder.append("inherited from ");
        // Superclass fields always come last, after the "inherited from" marker.
        retBuilder.append(super.toString());
        return retBuilder.toString();
    }

    /**
     * priorityClass is an Integer here, not an int as in the outer class. It can therefore be
     * null, while the outer field can only default to 0.
     */
    public static class FcoeSpecificationImpl extends FcoeSpecification {
    private static final long serialVersionUID = 1L;

    private String underlyingPnic;
    private Integer priorityClass;
    private String sourceMac;
    private VlanRange[] vlanRange;

    /**
     * All four fields start null.
     */
    public FcoeSpecificationImpl() {
    // Default constructor.
    }

    public FcoeSpecificationImpl(String underlyingPnic,
          Integer priorityClass,
          String sourceMac,
          VlanRange[] vlanRange) {
    this.underlyingPnic = underlyingPnic;
    this.priorityClass = priorityClass;
    this.sourceMac = sourceMac;
    this.vlanRange = vlanRange;
    }

    @Override
    public String getUnderlyingPnic() {
        return this.underlyingPnic;
    }

    @Override
    public void setUnderlyingPnic(String underlyingPnic) {
        this.underlyingPnic = underlyingPnic;
    }

    @Override
    public Integer getPriorityClass() {
        return this.priorityClass;
    }

    @Override
    public void setPriorityClass(Integer priorityClass) {
        this.priorityClass = priorityClass;
    }

    @Override
    public String getSourceMac() {
        return this.sourceMac;
    }

    @Override
    public void setSourceMac(String sourceMac) {
        this.sourceMac = sourceMac;
    }

    @Override
    public VlanRange[] getVlanRange() {
        return this.vlanRange;
    }

    @Override
    public void setVlanRange(VlanRange[] vlanRange) {
        this.vlanRange = vlanRange;
    }

    @Override
    public String toString() {
        StringBuilder retBuilder = new StringBuilder(160);
        retBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.FcoeConfigImpl.FcoeSpecificationImpl");
        retBuilder.append(":\n");
        retBuilder.append("underlyingPnic = ");
        retBuilder.append(this.underlyingPnic);
        retBuilder.append(",\n");
        retBuilder.append("priorityClass = ");
        // A null Integer prints as "null".
        retBuilder.append(this.priorityClass);
        retBuilder.append(",\n");
        retBuilder.append("sourceMac = ");
        retBuilder.append(this.sourceMac);
        retBuilder.append(",\n");
        retBuilder.append("vlanRange = ");
        // As in the outer class, this prints the array identity, not its elements.
        retBuilder.append(this.vlanRange);
        retBuilder.append("\n");
        retBuilder.append("inherited from ");
        retBuilder.append(super.toString());
        return retBuilder.toString();
    }
    }

    /**
     * Each flag is a primitive boolean, so all three default to false with the no-argument
     * constructor.
     */
    public static class FcoeCapabilitiesImpl extends FcoeCapabilities {
    private static final long serialVersionUID = 1L;

    private boolean priorityClass;
    private boolean sourceMacAddress;
    private boolean vlanRange;

    public FcoeCapabilitiesImpl() {
    // Default constructor.
    }

    public FcoeCapabilitiesImpl(
          boolean priorityClass,
          boolean sourceMacAddress,
          boolean vlanRange) {
    this.priorityClass = priorityClass;
    this.sourceMacAddress = sourceMacAddress;
    this.vlanRange = vlanRange;
    }

    @Override
    public boolean isPriorityClass() {
        return this.priorityClass;
    }

    @Override
    public void setPriorityClass(boolean priorityClass) {
        this.priorityClass = priorityClass;
    }

    @Override
    public boolean isSourceMacAddress() {
        return this.sourceMacAddress;
    }

    @Override
    public void setSourceMacAddress(boolean sourceMacAddress) {
        this.sourceMacAddress = sourceMacAddress;
    }

    @Override
    public boolean isVlanRange() {
        return this.vlanRange;
    }

    @Override
    public void setVlanRange(boolean vlanRange) {
        this.vlanRange = vlanRange;
    }

    @Override
    public String toString() {
        StringBuilder retBuilder = new StringBuilder(120);
        retBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.FcoeConfigImpl.FcoeCapabilitiesImpl");
        retBuilder.append(":\n");
        retBuilder.append("priorityClass = ");
        retBuilder.append(this.priorityClass);
        retBuilder.append(",\n");
        retBuilder.append("sourceMacAddress = ");
        retBuilder.append(this.sourceMacAddress);
        retBuilder.append(",\n");
        retBuilder.append("vlanRange = ");
        retBuilder.append(this.vlanRange);
        retBuilder.append("\n");
        retBuilder.append("inherited from ");
        retBuilder.append(super.toString());
        return retBuilder.toString();
    }
    }

    /**
     * Both bounds are stored as given. No ordering between vlanLow and vlanHigh and no range is
     * enforced here, and both default to 0.
     */
    public static class VlanRangeImpl extends VlanRange {
    private static final long serialVersionUID = 1L;

    private int vlanLow;
    private int vlanHigh;

    public VlanRangeImpl() {
    // Default constructor.
    }

    public VlanRangeImpl(
          int vlanLow,
          int vlanHigh) {
    this.vlanLow = vlanLow;
    this.vlanHigh = vlanHigh;
    }

    @Override
    public int getVlanLow() {
        return this.vlanLow;
    }

    @Override
    public void setVlanLow(int vlanLow) {
        this.vlanLow = vlanLow;
    }

    @Override
    public int getVlanHigh() {
        return this.vlanHigh;
    }

    @Override
    public void setVlanHigh(int vlanHigh) {
        this.vlanHigh = vlanHigh;
    }

    @Override
    public String toString() {
        StringBuilder retBuilder = new StringBuilder(80);
        retBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.FcoeConfigImpl.VlanRangeImpl");
        retBuilder.append(":\n");
        retBuilder.append("vlanLow = ");
        retBuilder.append(this.vlanLow);
        retBuilder.append(",\n");
        retBuilder.append("vlanHigh = ");
        retBuilder.append(this.vlanHigh);
        retBuilder.append("\n");
        retBuilder.append("inherited from ");
        retBuilder.append(super.toString());
        return retBuilder.toString();
    }
    }

    
}
