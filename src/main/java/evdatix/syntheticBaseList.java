package evdatix;

/**
 * The container for syntheticBase annotations.
 */
public @interface syntheticBaseList
{
    public syntheticBase[] value();
}
