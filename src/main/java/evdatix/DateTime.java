/*
 * Empty final type with no fields, methods or subclasses possible.
 */
package evdatix;

public final class DateTime
{
}
