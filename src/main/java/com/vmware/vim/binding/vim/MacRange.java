package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Defines a MAC address range in terms of a base address and a mask.
 */
@versionClass(version9.class)
@wsdlName("MacRange")
@data
@propertyOrder({"address","mask"})
public class MacRange extends MacAddress {
    // Fixed serial version. Changing it breaks deserialization of stored ranges.
    private static final long serialVersionUID = 1L;
    /**
     * The base address for the MAC range.
     */
    public String address;
    /**
     * The mask to be applied with the base address.
     */
    public String mask;

    // address and mask start null, and neither is marked optional.
    public MacRange() {
    }

    // Takes only the fields that MacAddress holds: the form the Impl subclasses pass on.
    public MacRange(
            Boolean negate) {
        super(negate);
    }

    // negate comes first and goes up the chain unchanged. address and mask are both strings, so
    // passing them in swapped order still compiles.
    public MacRange(
        Boolean negate,
        String address,
        String mask) {
        super(negate);
        this.address = address;
        this.mask = mask;
    }

    /**
     * Return The base address for the MAC range.
     * @return the value
     */
    @versionClass(version9.class)
    public String getAddress() {
        return this.address;
    }

    /**
     * Set The base address for the MAC range.
     * @param address the address to set
     */
    @versionClass(version9.class)
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Return The mask to be applied with the base address.
     * @return the value
     */
    @versionClass(version9.class)
    public String getMask() {
        return this.mask;
    }

    /**
     * Set The mask to be applied with the base address.
     * @param mask the mask to set
     */
    @versionClass(version9.class)
    public void setMask(String mask) {
        this.mask = mask;
    }

    @Override
    public String toString() {
        // 80 is a starting capacity. The class name, field labels and values may exceed it, and
        // the builder grows as needed.
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.MacRange");
        objString.append(":\n");
        objString.append("address = ");
        objString.append(this.address);
        objString.append(",\n");
        objString.append("mask = ");
        objString.append(this.mask);
        objString.append("\n");
        // The output nests the parent chain in turn, MacAddress and then NegatableExpression.
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }
}
