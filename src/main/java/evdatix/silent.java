package evdatix;

import java.lang.annotation.Documented;

/**
 * Used to indicate that the annotated type, property, or service method should not result
 * in the emission of tracing statements.
 */
@Documented
public @interface silent
{
}
