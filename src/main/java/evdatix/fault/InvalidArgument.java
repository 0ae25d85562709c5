/*
 * RuntimeFault subtype carrying one optional PropertyPath field, invalidProperty.
 */
package evdatix.fault;

import evdatix.PropertyPath;
import evdatix.RuntimeFault;
import evdatix.optional;

public class InvalidArgument extends RuntimeFault
{
    @optional
    PropertyPath invalidProperty;
}
