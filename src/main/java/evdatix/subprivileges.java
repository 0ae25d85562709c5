package evdatix;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Used to denote the set of subprivilege annotations for a method.
 */
@Target(ElementType.METHOD)
public @interface subprivileges
{
    /**
     * Required array; the Target allows this container on methods only.
     */
    public subprivilege[] value();
}
