package evdatix;

/**
 * Names of the released (enabled) features of a product, latest first.
 */
public @interface releasedFeaturesList
{
    public String[] value();
}
