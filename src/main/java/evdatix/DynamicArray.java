/*
 * Data type pairing an Any array with an optional type string that the skip annotation marks with
 * reason dynamic.
 */
package evdatix;

@data
public class DynamicArray
{
    @skip(skip.reason.dynamic)
    @optional
    String dynamicType;
    public Any[] val;
}
