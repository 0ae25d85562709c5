package evdatix;

import java.lang.annotation.Documented;

/**
 * Used to denote that the annotated API element is optional to the user.
 */
@Documented
public @interface optional
{
}
