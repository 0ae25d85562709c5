package evdatix;

import java.lang.annotation.Documented;

/**
 * Used to denote an incomplete enumeration type for a property whose value
 * could be any of the string constants currently known to EVDATIX, or other
 * constants defined by extensions. Cannot be used with types whose
 * base type is not String.
 */
@Documented
public @interface constants
{
}
