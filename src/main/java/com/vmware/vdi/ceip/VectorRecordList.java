/*
 * A Vector of records whose toString and serialize both write its JSON form through JsonUtil.
 */
package com.vmware.vdi.ceip;

import java.util.Vector;

public class VectorRecordList extends Vector<IRecord> implements IRecordList {

   static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      return JsonUtil.toJson(this);
   }
   
   @Override
   public void serialize(StringBuilder sb) {
      sb.append(toString());
   }
}
