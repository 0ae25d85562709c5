package evdatix;

import java.lang.annotation.Documented;

/**
 * Used to denote that the annotated API method accepts multiple managed object references of the same managed type.
 */
@Documented
public @interface multibody
{
}
