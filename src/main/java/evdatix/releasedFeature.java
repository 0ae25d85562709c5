package evdatix;

/**
 * Used to mark API elements of a feature that is released (enabled) but not yet in a release.
 */
public @interface releasedFeature
{
    /** Name of the released feature. */
    public String value();
}
