/*
 * RuntimeFault subtype with no fields; HostNotConnected and HostNotReachable extend it.
 */
package evdatix.fault;

import evdatix.RuntimeFault;

public class HostCommunication extends RuntimeFault
{
}
