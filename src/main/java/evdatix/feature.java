package evdatix;

/**
 * Used to mark API elements as belonging to a particular feature.
 */
public @interface feature
{
    /**
     * featureList holds featureSpec values, not instances of this annotation.
     */
    public String value();
}
