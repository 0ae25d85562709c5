/*
 * RuntimeFault subtype carrying a ManagedObject field, obj, which is not marked optional.
 */
package evdatix.fault;

import evdatix.ManagedObject;
import evdatix.RuntimeFault;

public class ManagedObjectNotFound extends RuntimeFault
{
    ManagedObject obj;
}
