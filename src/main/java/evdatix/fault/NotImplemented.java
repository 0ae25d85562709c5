/*
 * RuntimeFault subtype with no fields of its own.
 */
package evdatix.fault;

import evdatix.RuntimeFault;

public class NotImplemented extends RuntimeFault
{
}
