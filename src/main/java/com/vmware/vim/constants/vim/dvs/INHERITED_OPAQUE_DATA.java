package com.vmware.vim.constants.vim.dvs;

/**
 *  This contains the indexed opaque data set at a higher level in the opaque
 *  data hierarchy and a flag indicating whether this data has been inherited or
 *  locally overridden.
 */
public final class INHERITED_OPAQUE_DATA {

    public static final String TYPE_ = "DVSInheritedOpaqueData";
    public static final String NS_TYPE_ = "vim25:"+TYPE_;

    public final String DYNAMIC_TYPE;

    /**
     *  Key of the opaque data.
     */
    public final String KEY;

    /**
     *  Opaque data.
     */
    public final String OPAQUE_DATA;

    /**
     *  Whether or not this opaque data has been inherited from a higher level
     *  entity or has been locally overridden.
     */
    public final String INHERITED;

    /**
     * KEY, OPAQUE_DATA and INHERITED use the same property names as KEYED_OPAQUE_DATA, so both
     * classes give equal paths under one parent, such as "d.inherited".
     */
    public INHERITED_OPAQUE_DATA(final String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        KEY = parent + ".key";
        OPAQUE_DATA = parent + ".opaqueData";
        INHERITED = parent + ".inherited";
    }
}
