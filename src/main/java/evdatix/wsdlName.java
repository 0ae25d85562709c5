package evdatix;

import java.lang.annotation.Documented;

/**
 * Used to denote the WSDL namespace in which to define the annotated API element.
 */
@Documented
public @interface wsdlName
{
    /**
     * No default, so every use, including package-level ones, must supply a value.
     */
    public String value();
}
