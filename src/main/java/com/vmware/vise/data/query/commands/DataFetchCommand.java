package com.vmware.vise.data.query.commands;

import java.util.Collection;

/**
 * Fills {@link DataModel}s of the given class for the given objects.
 */
public interface DataFetchCommand {
   /**
    * @param targets one object reference, an array of them or a collection of them
    * @return one model per object found; never null
    */
   <T extends DataModel> Collection<T> execute(Class<T> modelClass, Object targets);
}
