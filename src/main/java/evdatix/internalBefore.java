package evdatix;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;

/**
 * Used to denote that the annotated API element may be public and part of the
 * long-term stable API, but that it is not yet ready for general use: see
 * the description of internal for notes.
 */
@Documented
public @interface internalBefore
{
    /**
     * Defaults to Annotation.class, the same default EmitterOptions gives its version elements.
     */
    public Class<? extends Annotation> value() default Annotation.class;
}
