/*
 * Holds a selection made of a dvsUuid string and a host reference, on top of whatever the parent
 * SelectionSetImpl keeps. The getters and setters read and replace each field, and toString prints
 * both fields and then the parent's own text.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.vim.SelectionSetImpl;
import com.vmware.vim.binding.vim.dvs.HostMemberSelection;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class HostMemberSelectionImpl extends SelectionSetImpl implements HostMemberSelection {
    private static final long serialVersionUID = 1L;

    private String dvsUuid;

    public String getDvsUuid() {
        return this.dvsUuid;
    }

    public void setDvsUuid(String dvsUuid) {
        this.dvsUuid = dvsUuid;
    }

    private ManagedObjectReference host;

    public ManagedObjectReference getHost() {
        return this.host;
    }

    public void setHost(ManagedObjectReference host) {
        this.host = host;
    }

    public HostMemberSelectionImpl() {
    }

    /**
     * Both arguments are stored as given, and either may be null since nothing checks them.
     */
    public HostMemberSelectionImpl(String dvsUuid, ManagedObjectReference host) {
        this.dvsUuid = dvsUuid;
        this.host = host;
    }

    public String toString() {
        final StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.impl.vim.dvs.HostMemberSelectionImpl");
        objString.append(":\n");
        objString.append("dvsUuid = ");
        objString.append(this.dvsUuid);
        objString.append(",\n");
        objString.append("host = ");
        // The host prints as its class name, an at sign and its hash code in hex rather than
        // through its own toString, and a null host prints the word null instead of failing.
        if (this.host == null) {
            objString.append("null");
        }
        else {
            objString.append(this.host.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.host.hashCode()));
        }
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
