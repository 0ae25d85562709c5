package com.vmware.vdi.ceip;

import java.util.List;

/**
 * This is an ordinary list of records. serialize appends to the given builder and does not clear
 * it.
 */
public interface IRecordList extends List<IRecord> {
   /**
    * Serialize the record list into the provided {@link StringBuilder}
    */
   public void serialize(StringBuilder sb);
}
