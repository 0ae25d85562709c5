package evdatix;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Configuration of a namespace that has a metaVersion.
 */
@Documented
@Target(ElementType.PACKAGE)
public @interface nsConfig
{
    /** Namespaces whose meta versions are the parents of this namespace's meta version. */
    public String[] parents() default {};
}
