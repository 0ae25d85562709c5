/*
 * Empty final type with no fields or methods.
 */
package evdatix;

public final class MethodName
{
}
