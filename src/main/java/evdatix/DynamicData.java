/*
 * Data type whose optional type string and DynamicProperty array are both skip-marked with reason
 * dynamic.
 */
package evdatix;

@data
public class DynamicData
{
    @skip(skip.reason.dynamic)
    @optional
    String dynamicType;
    @skip(skip.reason.dynamic)
    @optional
    public DynamicProperty[] dynamicProperty;
}
