package evdatix;

import java.lang.annotation.Documented;

/**
 * Used to denote properties that are readonly.
 */
@Documented
public @interface readonly
{
}
