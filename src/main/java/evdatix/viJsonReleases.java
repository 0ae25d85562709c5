package evdatix;

/**
 * The releases of a product that the JSON protocol supports, latest first.
 */
public @interface viJsonReleases
{
    public String[] value();
}
