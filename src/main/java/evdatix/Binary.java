/*
 * Empty final type marked with the version2 annotation, declaring no fields or methods.
 */
package evdatix;

import evdatix.version.version2;

@version2
public final class Binary
{
}
