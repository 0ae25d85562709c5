package evdatix;

/**
 * Used to denote that a breaking change is present in the associated property, member, or type.
 */
public @interface breakingChanges
{
    /** Name of the branch where the breaking change is being merged from. */
    String branch();

    /** Estimated count of breaking changes for the branch indicated. */
    int count();
}
