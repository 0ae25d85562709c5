/*
 * Version1 data type pairing a string key with an Any value; LocalizableMessage holds arrays of
 * these.
 */
package evdatix;

import evdatix.version.version1;

@version1
@data
public class KeyAnyValue
{
    String key;
    Any value;
}
