package evdatix;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A human-readable name suitable for use e.g. in UI labels.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface displayName
{
    /**
     * Required and kept at runtime, so reflection can read the label.
     */
    public String value();
}
