package evdatix;

/**
 * With no Retention given, this defaults to class-file retention like release.
 */
public @interface releaseList
{
    // several releases, each one a combination of LTS and TP releases
    release[] value();
}
