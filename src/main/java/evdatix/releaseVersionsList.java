package evdatix;

/**
 * The container for releaseVersions annotations, latest release first.
 */
public @interface releaseVersionsList
{
    public releaseVersions[] value();
}
