package evdatix;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Class-file retention keeps this out of runtime reflection, so readers must inspect bytecode or
 * sources.
 */
@Retention(RetentionPolicy.CLASS)
public @interface release
{
    public static enum Type { OptIn, OptOut };
    
    String id();                    // name of the release
    Type type() default Type.OptOut;      // type of instance-property
    
    /**
     * Empty by default when no LTS release applies.
     */
    String ltsId() default "";      // name of a LTS release that holds the property
    String[] ltsFeatures() default {};      // gives list of features of the ltsID that hold the property

    String tpId() default "";       // name of a TP release that holds the property
    String[] tpFeatures() default {};      // gives list of features of the tpID that hold the property
}
