package evdatix;

import java.lang.annotation.Documented;

/**
 * Used to denote methods which may be asynchronous.
 */
@Documented
public @interface task
{
}
