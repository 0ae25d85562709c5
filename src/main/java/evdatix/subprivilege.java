package evdatix;

import java.lang.annotation.Target;

/**
 * Used to denote the authorization for a supporting class required for invocation (access control).
 */
@Target({})
public @interface subprivilege
{
    // The empty Target allows use only as an element inside another annotation, such as
    // subprivileges.
    public String privilegeId();

    public String className();
}
