package evdatix;

/**
 * Attribute representing the API version.
 */
public @interface versionDef
{
    /**
     * A version that does not set its kind counts as LTS.
     */
    public static enum Kind { LTS, TP, FEATURE };


    String id();                // EVDATIX name of version for the source
    String wsdlName() default "";// WSDL name of version for the source;
                                 // if empty then useID
    String versionId() default ""; // API version string

    String displayName() default ""; // User friendly version string

    // versions compatible with this version
    String[] compatible() default {};

    // kind of the version
    Kind kind() default Kind.LTS;

    /**
     * Empty by default, so no managed objects are listed unless set.
     */
    supportsManagedObjectsOf supportedMO() default @supportsManagedObjectsOf({});

}
