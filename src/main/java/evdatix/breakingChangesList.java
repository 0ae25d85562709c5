package evdatix;

/**
 * The container for breakingChanges annotations.
 */
public @interface breakingChangesList
{
    /**
     * Lets one element carry several breakingChanges entries at once.
     */
    public breakingChanges[] value();
}
