/*
 * License fault, a NotEnoughLicenses subtype, that lists the standalone hosts as a string array.
 * Its toString prints the inherited cause and messages, then each host on its own line.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The inventory contains standalone hosts that cannot be licensed.
 **/
@wsdlName("InventoryHasStandardAloneHosts")
@versionClass(version5.class)
@propertyOrder("hosts")
@fullyQualifiedEvdatixName("vim.fault.InventoryHasStandardAloneHosts")
public class InventoryHasStandardAloneHosts extends NotEnoughLicenses
{
    private static final long serialVersionUID = 1L;
    /**
     * Array of host strings; null means no list, and toString prints an empty array differently
     * from null.
     */
    @map
    @versionClass(version5.class)
    private String[] hosts;


    public InventoryHasStandardAloneHosts() { }


    /**
     * Keeps the caller's array rather than a copy, so later writes to that array show through this
     * fault.
     */
    public InventoryHasStandardAloneHosts(String[] hosts) {
        this.hosts = hosts;
    }


    @map
    @versionClass(version5.class)
    public String[] getHosts() {
        // Returns the stored array itself, so callers can change its entries in place.
        return hosts;
    }

    @map
    @versionClass(version5.class)
    public void setHosts(String[] hosts) {
        this.hosts = hosts;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.InventoryHasStandardAloneHosts) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for ( int i = 0; i < this.getFaultMessage().length; i++ ) {
                objString.append("      ").append(StringUtil
                    .indent("" + this.getFaultMessage()[i], true));
                if ( i < this.getFaultMessage().length - 1 ) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Hosts are printed under a STRING type tag rather than the message tag.
        objString.append("   ").append("hosts = ");
        if (this.getHosts() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for ( int i = 0; i < this.getHosts().length; i++ ) {
                // Each host is appended straight after six spaces, without StringUtil.indent; a
                // null entry prints as null.
                objString.append("      ").append(this.getHosts()[i]);
                // Example with hosts {h1, h2}: the lines are h1 with a comma, then h2, then the
                // closing bracket. An empty array gives only the open and close brackets.
                if ( i < this.getHosts().length - 1 ) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
