package evdatix;

/**
 * The annotation on a VersionSpec instance used to indicate additional (meta) wire version-ids to which messages
 * at the associated level are compatible
 */
public @interface metaVersion
{
    /**
     * Defaults to an empty array, so no extra ids apply unless given.
     */
    public String[] compatible() default {};
}
