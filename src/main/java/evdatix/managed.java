package evdatix;

import java.lang.annotation.Documented;

/**
 * Used to denote managed objects.
 */
@Documented
public @interface managed
{
}
