/*
 * InvalidRequest subtype holding a ManagedObject receiver and a method name string, neither marked
 * optional.
 */
package evdatix.fault;

import evdatix.ManagedObject;

public class MethodNotFound extends InvalidRequest
{
    ManagedObject receiver;
    String method;
}
