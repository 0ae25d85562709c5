/*
 * Empty data type marked version2, with no fields.
 */
package evdatix;

import evdatix.version.version2;

@data
@version2
public class URI
{
}
