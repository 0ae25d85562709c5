package evdatix;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Describes a namespace (a package): the product it belongs to, its releases and, unless the
 * versions are declared as classes of its "version" package, its versions.
 */
@Documented
@Target(ElementType.PACKAGE)
public @interface nsDescription
{
    /** The product annotation type, such as product.vSphere. */
    public Class<? extends Annotation> product();

    /** The releases of the namespace, latest first. */
    public releaseVersionsList releases() default @releaseVersionsList({});

    /** The versions of the namespace, named "<package>.version.<id>". */
    public versionDef[] versions() default {};

    /** True when the versions are annotation types of the "<package>.version" package instead. */
    public boolean useLegacyVersions() default false;
}
