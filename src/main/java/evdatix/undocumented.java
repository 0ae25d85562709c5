package evdatix;

import java.lang.annotation.Documented;

/**
 * Used to denote that the annotated API element does not need to be documented.
 */
@Documented
public @interface undocumented
{
}
