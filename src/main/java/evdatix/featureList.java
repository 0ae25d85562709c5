package evdatix;

/**
 * The container for feature annotations.
 */
public @interface featureList
{
    /**
     * Elements are featureSpec, a different type from the feature annotation.
     */
    public featureSpec[] value();
}
