/*
 * Empty final type; UnexpectedFault uses it for its faultName field.
 */
package evdatix;

public final class TypeName
{
}
