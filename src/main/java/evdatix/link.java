package evdatix;

import java.lang.annotation.Documented;

/**
 * Used to denote properties that link managed objects.
 */
@Documented
public @interface link
{
}
