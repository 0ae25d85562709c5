package evdatix;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Used to denote and define the id under which the associated types are being online-versioned.
 */
@Documented
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface versionId
{
    /**
     * Retained at runtime and allowed only on annotation types, so reflection can read the id.
     */
    public String value();
}
