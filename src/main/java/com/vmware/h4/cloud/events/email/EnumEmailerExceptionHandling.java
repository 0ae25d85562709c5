/*
 * Names the three ways sendEmail can treat failures of a batch send, each tied to a fixed integer
 * code.
 */
package com.vmware.h4.cloud.events.email;

public enum EnumEmailerExceptionHandling
{
    IgnoreAllExceptions(0),
    IgnoreOnlyAddressExceptions(1),
    ThrowAllExceptions(2);

    private EnumEmailerExceptionHandling(int value)
    {
        this.value = value;
    }

    private int value;
    public Integer getValue()
    {
        return value;
    }

    public static EnumEmailerExceptionHandling getEnum(int value)
    {
        return EnumEmailerExceptionHandling.ThrowAllExceptions;
    }

}
