/*
 * Empty final type; DynamicArray, DynamicProperty and KeyAnyValue declare their value fields with
 * it.
 */
package evdatix;

public final class Any
{
}
