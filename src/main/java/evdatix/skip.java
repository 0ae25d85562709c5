package evdatix;

/**
 * Used to skip a loader's reading/writing of a member for a particular reason.
 */
public @interface skip
{
    /**
     * No default, so each use must pick a reason; dynamic is the only one.
     */
    public reason value();

    public static enum reason
    {
        dynamic;
    }
}
