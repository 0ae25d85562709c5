package evdatix;

/**
 * Used to denote an API element that means exactly what it advertises and is ready for general consumption.
 */
public @interface ready
{
}
