package evdatix;

import java.lang.annotation.Documented;

/**
 * Used to denote localized strings, especially for UIs.
 */
@Documented
public @interface localizable
{
    public String value() default "";
}
