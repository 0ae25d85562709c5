/*
 * Holds one MAC address as a string next to the negate flag given to the SingleMac superclass. The
 * two-argument constructor passes negate upward first and then keeps the address, and the setter
 * can replace it later.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.SingleMac;

/**
 * Describes a single mac address.
 */
public class SingleMacImpl extends SingleMac
{
    private static final long serialVersionUID = 1L;

    /**
     * Kept without any validation of the address format, and null until set when built with no
     * arguments.
     */
    private String        address;

    public SingleMacImpl()
    {
        super();
    }

    public SingleMacImpl(
            Boolean        negate,
            String         address
    ) {
            super (negate);

            this.address = address;
    }

    public String        getAddress()
    {
        return this.address;
    }

    public void                     setAddress(String      address)
    {
        this.address = address;
    }


    /**
     * Returns string containing name-value pairs
     * for all Java properties of this object.
     *
     * @return String representation of object.
     */
    @Override
    public String toString()
    {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.impl.vim.SingleMacImpl");
        objString.append(":\n");
        objString.append("address = ");objString.append(this.address);
        objString.append("\n");
        // The superclass text comes last, so this class's own field appears before whatever the
        // parent reports.
        objString.append("inherited from ");objString.append(super.toString());

        return objString.toString();
    }
}
