/*
 * Empty final type; DynamicProperty, InvalidArgument and InvalidType use it for their property
 * path fields.
 */
package evdatix;

public final class PropertyPath
{
}
