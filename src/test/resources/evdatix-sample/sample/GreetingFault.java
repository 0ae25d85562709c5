package sample;

import evdatix.RuntimeFault;
import sample.version.v1;

/**
 * Thrown when nobody can be greeted.
 */
@v1
public class GreetingFault extends RuntimeFault
{
    String reason;
}
