package evdatix;

import java.lang.annotation.Annotation;

/**
 * Options which the idl emitters will (try to) use.
 */
public @interface EmitterOptions
{
    /**
     * The maturity level to put into the namespace associated with the scope of the
     * emitter options.
     */
    public MaturityLevel maturityLevel() default MaturityLevel.DEFAULT;

    /** The oldest supported version. */
    public Class<? extends Annotation> oldestSupported() default Annotation.class;

    /** The default version. */
    public Class<? extends Annotation> defaultVersion() default Annotation.class;
}
