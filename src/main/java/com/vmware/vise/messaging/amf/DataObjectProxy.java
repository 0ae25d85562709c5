package com.vmware.vise.messaging.amf;

import java.util.ArrayList;
import java.util.List;

/**
 * AMF proxy of the management API's data objects: their properties without the dynamic-type
 * bookkeeping ("dynamicType", "dynamicProperty"), which the client has no use for.
 */
public class DataObjectProxy extends BeanProxy {

   private static final long serialVersionUID = 1L;

   private static final String DYNAMIC_TYPE = "dynamicType";
   private static final String DYNAMIC_PROPERTY = "dynamicProperty";

   public DataObjectProxy() {
      this(null);
   }

   public DataObjectProxy(Object defaultInstance) {
      super(defaultInstance);
   }

   @Override
   @SuppressWarnings({ "rawtypes", "unchecked" })
   public List getPropertyNames(Object instance) {
      List names = super.getPropertyNames(instance);
      if (names == null) {
         return null;
      }
      List result = new ArrayList(names);
      result.remove(DYNAMIC_TYPE);
      result.remove(DYNAMIC_PROPERTY);
      return result;
   }
}
