/*
 * Type-level annotation holding versionedSupertype entries, needed because versionedSupertype has
 * an empty Target and can only appear inside another annotation.
 */
package evdatix;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Container annotation for versionedSupertype.
 */
@Target(ElementType.TYPE)
public @interface versionedSupertypes
{
    public versionedSupertype[] value();
}
