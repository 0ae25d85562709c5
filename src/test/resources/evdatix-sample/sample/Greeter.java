package sample;

import evdatix.ManagedObject;
import evdatix.managed;
import evdatix.privilege;
import sample.version.v1;

/**
 * Greets people.
 */
@v1
@managed
public interface Greeter extends ManagedObject
{
    @privilege("Sample.Greet")
    Greeting greet(String name) throws GreetingFault;
}
