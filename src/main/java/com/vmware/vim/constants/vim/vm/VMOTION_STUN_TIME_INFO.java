/*
 * Builds the property paths of a VirtualMachineVMotionStunTimeInfo record by appending fixed names
 * to a caller-given prefix; prefix "s" yields "s.stunTime" and "s.migrationBW".
 */
package com.vmware.vim.constants.vim.vm;

public final class VMOTION_STUN_TIME_INFO {
    public final static String NS_TYPE_ = "vim25:VirtualMachineVMotionStunTimeInfo";


    public final static String TYPE_ = "VirtualMachineVMotionStunTimeInfo";

    public final String DYNAMIC_TYPE;
    public final String NAME;
    public final String CONFIGURATION_TAG;
    /**
     * configurationTag gets two length paths, "._length" and ".length", which differ only by the
     * underscore.
     */
    public final String CONFIGURATION_TAG_LENGTH_;
    public final String CONFIGURATION_TAG_LENGTH_PC;
    public final String MIGRATION_BW;
    public final String STUN_TIME;

    public VMOTION_STUN_TIME_INFO(String prefix) {
        DYNAMIC_TYPE=prefix+".dynamicType";
        NAME=prefix+".name";
        CONFIGURATION_TAG=prefix+".configurationTag";
        CONFIGURATION_TAG_LENGTH_=prefix+".configurationTag._length";
        CONFIGURATION_TAG_LENGTH_PC=prefix+".configurationTag.length";
        MIGRATION_BW=prefix+".migrationBW";
        STUN_TIME=prefix+".stunTime";
    }


}
