package evdatix;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Used to denote that a SAML SSO security token is required.
 */
@Documented
@Target(ElementType.METHOD)
public @interface ssoToken
{
    public enum TokenType
    {
        SAML20_HOK,
        SAML20_Bearer,
        SAML20_ALL
    }

    /**
     * Defaults to SAML20_ALL when a method gives no token type; allowed on methods only.
     */
    public TokenType tokenType() default TokenType.SAML20_ALL;
}
