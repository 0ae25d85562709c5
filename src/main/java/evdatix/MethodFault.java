/*
 * Checked exception that RuntimeFault and every fault in evdatix.fault extend, carrying an
 * optional cause fault and an optional LocalizableMessage array, both version1.
 */
package evdatix;

import evdatix.version.version1;

public class MethodFault extends Exception
{
    @optional
    @version1
    MethodFault faultCause;

    @optional
    @version1
    LocalizableMessage[] faultMessage;
}
