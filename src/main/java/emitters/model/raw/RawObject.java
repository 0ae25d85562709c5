package emitters.model.raw;

import emitters.model.Version;

import evdatix.httpMapping;

/**
 * Raw representation of a type (data object, managed object or enum) as the front end reads it.
 */
public abstract class RawObject extends RawElement
{
    public abstract String getName();
    public abstract String getPackage();
    /** The qualified source name of the type. */
    public abstract String getQualifiedName();
    /** The source file the type is declared in. */
    public abstract String getSource();
    public abstract String getWsdlName();
    public abstract String getComment();
    public abstract boolean isDeprecated();
    public abstract boolean isUndocumented();
    public abstract boolean isInternal();
    public abstract Version internalBefore();
    public abstract boolean isFault();
    public abstract httpMapping.Status getHttpMapping();
    public abstract boolean isSessionSpecific();
}
