package emitters.model.raw;

import emitters.model.SourcePos;

/**
 * Raw representation of a declared element, as the front end reads it.
 */
public abstract class RawElement
{
    public SourcePos getSourcePos()
    {
        return null;
    }
}
