/*
 * Builds the dotted property paths of a CustomizationSpec under a prefix supplied by the caller.
 * With prefix "spec", IDENTITY holds "spec.identity". Each nested group gets its own constants
 * object, built from the parent's path, so paths chain: IDENTITY_ starts all its paths with
 * "spec.identity". Every field is final and is set once by the constructor.
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class SPECIFICATION
{

    public static final String TYPE_ = "CustomizationSpec";

    /**
     * The type name with "vim25:" in front, giving "vim25:CustomizationSpec".
     */
    public static final String NS_TYPE_ = "vim25:" + TYPE_;



    public final String DYNAMIC_TYPE;

    public final String OPTIONS;

    public final OPTIONS OPTIONS_;

    public final String IDENTITY;

    public final IDENTITY_SETTINGS IDENTITY_;

    public final String GLOBAL_IPSETTINGS;

    public final GLOBAL_IPSETTINGS GLOBAL_IPSETTINGS_;

    public final String NIC_SETTING_MAP;

    /**
     * The two length paths differ only in their suffix. With prefix "spec", this one is
     * "spec.nicSettingMap._length" and the next is "spec.nicSettingMap.length".
     */
    public final String NIC_SETTING_MAP_LENGTH_;

    public final String NIC_SETTING_MAP_LENGTH_PC;

    public final ADAPTER_MAPPING NIC_SETTING_MAP_;

    public final String ENCRYPTION_KEY;

    public final String ENCRYPTION_KEY_LENGTH_;

    public final String ENCRYPTION_KEY_LENGTH_PC;



    public SPECIFICATION( String prefix )
    {

        DYNAMIC_TYPE = prefix + ".dynamicType";

        OPTIONS = prefix + ".options";

        // Each nested object is built after its path string is assigned, because reading a blank
        // final field before it is assigned does not compile.
        OPTIONS_ = new OPTIONS( OPTIONS );

        IDENTITY = prefix + ".identity";

        IDENTITY_ = new IDENTITY_SETTINGS( IDENTITY );

        GLOBAL_IPSETTINGS = prefix + ".globalIPSettings";

        GLOBAL_IPSETTINGS_ = new GLOBAL_IPSETTINGS( GLOBAL_IPSETTINGS );

        NIC_SETTING_MAP = prefix + ".nicSettingMap";

        NIC_SETTING_MAP_LENGTH_ = NIC_SETTING_MAP + "._length";

        NIC_SETTING_MAP_LENGTH_PC = NIC_SETTING_MAP + ".length";

        NIC_SETTING_MAP_ = new ADAPTER_MAPPING( NIC_SETTING_MAP );

        ENCRYPTION_KEY = prefix + ".encryptionKey";

        ENCRYPTION_KEY_LENGTH_ = ENCRYPTION_KEY + "._length";

        ENCRYPTION_KEY_LENGTH_PC = ENCRYPTION_KEY + ".length";
    }
}
