package evdatix;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Used to denote that the annotated type can operate on managed objects of the types declared.
 */
@Documented
@Target(ElementType.ANNOTATION_TYPE)
public @interface supportsManagedObjectsOf
{
    /**
     * Applies only to annotation types and has no default for the list.
     */
    public String[] value();
}
