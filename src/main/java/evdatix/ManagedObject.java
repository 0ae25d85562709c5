/*
 * Empty interface; ManagedObjectNotFound and MethodNotFound declare fields of this type.
 */
package evdatix;

public interface ManagedObject
{
}
