/*
 * Builds the dotted property paths of a switch summary record from a caller prefix in one
 * constructor pass. Plain members get the prefix plus their name. Each of the four list members
 * (hostMember, vm, host, portgroupName) also gets a "._length" path and a ".length" path.
 * productInfo and contact additionally get a nested path object built from the same member path.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.dvs.PRODUCT_SPEC;

public final class DISTRIBUTED_VIRTUAL_SWITCH_SUMMARY
{
    public final static String NS_TYPE_ = "vim25:DVSSummary";
    public final static String TYPE_ = "DVSSummary";

    public final String DYNAMIC_TYPE;
    public final String NAME;
    public final String UUID;
    public final String NUM_PORTS;
    public final String PRODUCT_INFO;
    public final PRODUCT_SPEC PRODUCT_INFO_;
    public final String HOST_MEMBER;
    public final String HOST_MEMBER_LENGTH_;
    public final String HOST_MEMBER_LENGTH_PC;
    public final String VM;
    public final String VM_LENGTH_;
    public final String VM_LENGTH_PC;
    public final String HOST;
    public final String HOST_LENGTH_;
    public final String HOST_LENGTH_PC;
    public final String PORTGROUP_NAME;
    public final String PORTGROUP_NAME_LENGTH_;
    public final String PORTGROUP_NAME_LENGTH_PC;
    public final String DESCRIPTION;
    public final String CONTACT;
    public final DISTRIBUTED_VIRTUAL_SWITCH_CONTACT_INFO CONTACT_;
    public final String NUM_HOSTS;

    /**
     * A null prefix does not throw; concatenation gives paths like "null.name", so callers must
     * pass the real root themselves.
     */
    public DISTRIBUTED_VIRTUAL_SWITCH_SUMMARY(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        NAME = prefix + ".name";
        UUID = prefix + ".uuid";
        NUM_PORTS = prefix + ".numPorts";
        PRODUCT_INFO = prefix + ".productInfo";
        PRODUCT_INFO_ = new PRODUCT_SPEC(prefix + ".productInfo");
        HOST_MEMBER = prefix + ".hostMember";
        HOST_MEMBER_LENGTH_ = prefix + ".hostMember._length";
        HOST_MEMBER_LENGTH_PC = prefix + ".hostMember.length";
        VM = prefix + ".vm";
        VM_LENGTH_ = prefix + ".vm._length";
        VM_LENGTH_PC = prefix + ".vm.length";
        HOST = prefix + ".host";
        HOST_LENGTH_ = prefix + ".host._length";
        HOST_LENGTH_PC = prefix + ".host.length";
        PORTGROUP_NAME = prefix + ".portgroupName";
        PORTGROUP_NAME_LENGTH_ = prefix + ".portgroupName._length";
        PORTGROUP_NAME_LENGTH_PC = prefix + ".portgroupName.length";
        DESCRIPTION = prefix + ".description";
        CONTACT = prefix + ".contact";
        // CONTACT_ is built from the same string CONTACT holds; with prefix "s" both start from
        // "s.contact".
        CONTACT_ = new DISTRIBUTED_VIRTUAL_SWITCH_CONTACT_INFO(prefix + ".contact");
        NUM_HOSTS = prefix + ".numHosts";
    }
}
