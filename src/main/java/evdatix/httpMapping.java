package evdatix;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Used to denote the HTTP status that a fault maps to.
 */
@Documented
@Target(ElementType.TYPE)
public @interface httpMapping
{
    public Status value();

    public static enum Status
    {
        BAD_REQUEST(400),
        UNAUTHORIZED(401),
        FORBIDDEN(403),
        NOT_FOUND(404),
        CONFLICT(409),
        INTERNAL_SERVER_ERROR(500),
        SERVICE_UNAVAILABLE(503);

        public final int code;

        Status(int code)
        {
            this.code = code;
        }
    }
}
