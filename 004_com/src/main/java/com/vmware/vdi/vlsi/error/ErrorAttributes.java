package com.vmware.vdi.vlsi.error;

import java.util.EnumMap;
import java.util.Map;

/**
 * The Error Attributes is a holder for values for various errors
 * The accepted keys are specified in {@link ErrorAttribute}
 */
public class ErrorAttributes extends EnumMap<ErrorAttribute, Object> {
   private static final long serialVersionUID = 1L;

   public ErrorAttributes() {
      // EnumMap needs the key class up front; entries then iterate in ErrorAttribute declaration
      // order.
      super(ErrorAttribute.class);
   }

   public Object put(ErrorAttribute key, Object value) {
      return super.put(key, value);
   }
   
   public void putAll(Map<? extends ErrorAttribute, ? extends Object> map) {
      super.putAll(map);
   }
}
