/*
 * IPsec states, each with a numeric code from getCode: ERROR is -1, and OFF through VERIFIED run 0
 * to 3.
 */
package com.vmware.vdi.broker.xml.securityserver;

public enum IPsecState
{

    ERROR(-1),
    OFF(0),
    ASSOCIATION(1),
    CONFIGURED(2),
    VERIFIED(3);

    Integer code;

    IPsecState(int code)
    {
        this.code = code;
    }

    public final Integer getCode()
    {
        return code;
    }

}
