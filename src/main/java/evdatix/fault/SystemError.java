/*
 * RuntimeFault subtype carrying a single required reason string.
 */
package evdatix.fault;

import evdatix.RuntimeFault;

public class SystemError extends RuntimeFault
{
    String reason;
}
