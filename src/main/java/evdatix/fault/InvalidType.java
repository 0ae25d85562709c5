/*
 * InvalidRequest subtype adding one optional PropertyPath field, argument.
 */
package evdatix.fault;

import evdatix.PropertyPath;
import evdatix.optional;

public class InvalidType extends InvalidRequest
{
    @optional
    PropertyPath argument;
}
