package evdatix;

import java.lang.annotation.Target;

/**
 * A feature of a product, with the features it depends on; used inside featureList only.
 */
@Target({})
public @interface featureSpec
{
    public String name();
    public String[] dependencies() default {};
}
