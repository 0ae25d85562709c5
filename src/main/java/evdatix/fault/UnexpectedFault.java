/*
 * RuntimeFault subtype carrying a required TypeName and an optional nested MethodFault.
 */
package evdatix.fault;

import evdatix.MethodFault;
import evdatix.RuntimeFault;
import evdatix.TypeName;
import evdatix.optional;

public class UnexpectedFault extends RuntimeFault
{
    TypeName faultName;
    @optional
    MethodFault fault;
}
