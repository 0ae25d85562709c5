/*
 * MethodFault subclass adding nothing; every type in evdatix.fault extends it directly or
 * indirectly, so it stays a checked exception.
 */
package evdatix;

public class RuntimeFault extends MethodFault
{
}
