/*
 * Version1 data type with a required key, optional KeyAnyValue arguments and an optional message
 * string.
 */
package evdatix;

import evdatix.version.version1;

@version1
@data
public class LocalizableMessage
{
    String key;
    @optional
    KeyAnyValue[] arg;
    @optional
    String message;
}
