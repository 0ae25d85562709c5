/*
 * Empty, non-final class with no members, so its subclasses inherit nothing from it.
 */
package evdatix;

public class DataObject
{
}
