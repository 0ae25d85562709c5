package evdatix;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Used to denote that the annotated API element (type, property, or method) is
 * a direct alias for the API element indicated in the compatible annotation.
 * The annotation value includes the compatibility target and 0 or more
 * other annotations to apply.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface compatible
{
    /**
     * Retained at runtime so reflection can read it; the target and any extra annotations share
     * this one array.
     */
    public Class<? extends Annotation>[] value();
}
