package evdatix;

import java.lang.annotation.Annotation;
import java.lang.annotation.Target;

/**
 * Annotation used to specify the super type of all types sharing the version annotation.
 */
@Target({})
public @interface versionedSupertype
{
    /**
     * Version-annotation, typically a @version\d annotation.
     */
    public Class<? extends Annotation> version();

    /**
     * The super type shared by all types annotated with the associated version.
     */
    public Class<?> baseClass();
}
