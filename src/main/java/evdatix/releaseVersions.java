package evdatix;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface releaseVersions
{
    String id();                    // name of release e.g "SAN"

    /**
     * Each branch version defaults to empty and may be omitted independently.
     */
    String ltsVersion() default ""; // corresponding version in LTS branch
    String tpVersion() default "";  // corresponding version in TP branch
}
