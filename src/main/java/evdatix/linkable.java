package evdatix;

import java.lang.annotation.Documented;

/**
 * Used to denote types that may be used in a "link" property.
 */
@Documented
public @interface linkable
{
}
