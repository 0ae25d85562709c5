package com.vmware.cis.lotus;

/**
 * Hard coded information for Lotus
 */
public class LotusConstants {

    /** RDN and Object Attributes */
    public static final String CN_ATTR = "cn";
    /**
     * LDAP matches attribute names case-insensitively, so the mixed casing here does not change
     * which attribute a request refers to.
     */
    public static final String OBJECT_CLASS_ATTR = "objectClass";
    public static final String DN_ATTR = "DN";
    public static final String ATTR_USN_CHANGED = "uSNChanged";
    public static final String ATTR_OBJECT_GUID = "objectGUID";

    // Boolean values which are used by some attributes of some classes.
    public static final String TRUE_VAL = "TRUE";
    public static final String FALSE_VAL = "FALSE";


    public static final String CONTAINER_OBJECT_CLASS = "container";
    /** The default initial USN value set for the object. */
    public static final String INITIAL_USN = "0";

    public static final String DEFAULT_DSE_ROOT_GUID = "default";

}
