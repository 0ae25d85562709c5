package evdatix;

import java.lang.annotation.Documented;

/**
 * Used to denote that the annotated API element is not for general use:
 * only certain other internal packages may use this API, and they are
 * solely responsible for its stability and backward compatibility.
 */
@Documented
public @interface internal
{
}
