/*
 * Reads each listed Boolean attribute from the partial object and yields true only when all of
 * them hold TRUE. It is read-only through its base class.
 */
package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;

import java.util.Arrays;
import java.util.Collection;

public class AndTransform extends AbstractReadOnlyMultiAttrTransform<Boolean> {
   private final Collection<AttrDefn<Boolean>> defns;

   @SafeVarargs
   public AndTransform(AttrDefn<Boolean>... defns) {
      super(defns);
      this.defns = Arrays.asList(defns);
   }

   @Override
   public Boolean get(DALPartialObject obj) {
      for (AttrDefn<Boolean> defn : defns) {
         // A null value counts as false, and the loop stops at the first miss.
         if (!Boolean.TRUE.equals(obj.get(defn))) {
            return false;
         }
      }
      return true;
   }
}
