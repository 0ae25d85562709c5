package evdatix;

import java.lang.annotation.Documented;

/**
 * Used to denote the permission required for invocation (access control).
 */
@Documented
public @interface privilege
{
    /**
     * No default, so every use must name the required permission.
     */
    public String value();
}
