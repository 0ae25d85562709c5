/*
 * Wraps a required MethodFault together with an optional string marked localizable.
 */
package evdatix;

public class LocalizedMethodFault
{
    MethodFault fault;
    @localizable
    @optional
    String localizedMessage;
}
