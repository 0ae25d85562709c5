package sample;

import evdatix.DynamicData;
import evdatix.data;
import evdatix.optional;
import sample.version.v1;

/**
 * A greeting, with the reply to it.
 */
@v1
@data
public class Greeting extends DynamicData
{
    String text;
    @optional
    Greeting reply;
}
