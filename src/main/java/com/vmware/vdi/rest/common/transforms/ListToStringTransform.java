package com.vmware.vdi.rest.common.transforms;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.transform.AbstractSingleAttrTransform;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ListToStringTransform extends AbstractSingleAttrTransform<List<String>, String> {
   public ListToStringTransform(AttrDefn<String> storedAttr) {
      super(storedAttr);
   }

   /**
    * A null or empty stored value reads as an empty list. split drops trailing empties, so "a,b,"
    * gives [a, b]. The returned list is fixed-size.
    */
   protected List<String> get(String storedValue) {
      if (storedValue == null || storedValue.isEmpty()) {
         return Collections.emptyList();
      } else {
         return Arrays.asList(storedValue.split(","));
      }
   }

   /**
    * Null clears the stored value. An empty list stores "", which reads back as an empty list.
    */
   protected String update(List<String> newValue, String oldValue) {
      return newValue == null ? null : String.join(",", newValue);
   }
}
