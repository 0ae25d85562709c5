/*
 * Data type holding two strings, type and value, with no behavior.
 */
package evdatix;

@data
public class ManagedObjectReference
{
    String type;
    String value;
}
