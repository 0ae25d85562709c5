package evdatix;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Used to denote that the base type and all derived types cannot be statically known.
 */
@Target(ElementType.TYPE)
public @interface dynamic
{
}
