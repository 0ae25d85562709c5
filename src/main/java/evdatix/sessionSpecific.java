package evdatix;

/**
 * Used to denote API methods whose invocation changes the session (namely the logged-in user's)
 * in some way that must not be shared with other sessions active for that same user.
 */
public @interface sessionSpecific
{
}
