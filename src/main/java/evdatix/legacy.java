package evdatix;

/**
 * Used to denote an API element which is preserved for compatibility but not recommended for new usage.
 */
public @interface legacy
{
}
