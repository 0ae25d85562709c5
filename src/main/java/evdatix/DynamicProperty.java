/*
 * Data type binding a PropertyPath name to one Any value; DynamicData holds arrays of these.
 */
package evdatix;

@data
public class DynamicProperty
{
    public PropertyPath name;
    public Any val;
}
