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
    @privilege("System.Read")
    Greeting greet(String name) throws GreetingFault;
}
