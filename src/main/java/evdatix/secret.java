package evdatix;

import java.lang.annotation.Documented;

/**
 * Used to denote secrets such as passwords, tokens, etc.
 */
@Documented
public @interface secret
{
}
