package evdatix;

import java.lang.annotation.Documented;

/**
 * Used to denote event types.
 */
@Documented
public @interface event
{
    /**
     * Required element; Java accepts an empty array here, listing no classes.
     */
    public Class<?>[] value();
}
