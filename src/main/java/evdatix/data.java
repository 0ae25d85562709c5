package evdatix;

import java.lang.annotation.Documented;

/**
 * Used to denote value-ish types.
 */
@Documented
public @interface data
{
}
