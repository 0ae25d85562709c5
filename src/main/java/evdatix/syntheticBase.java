package evdatix;

import java.lang.annotation.Target;

/**
 * The wire id of the synthetic base version of a namespace; an empty id means none.
 */
@Target({})
public @interface syntheticBase
{
    public String namespace();
    public String wireId() default "";
}
