/*
 * HostCommunication subtype adding no fields of its own.
 */
package evdatix.fault;

public class HostNotConnected extends HostCommunication
{
}
