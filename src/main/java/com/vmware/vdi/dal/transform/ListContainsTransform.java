package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;

import java.util.List;

/**
 * A transform to determine whether a list attribute contains some element. The transform is read
 * only.
 * 
 * @param <S> the collection element type.
 */
public class ListContainsTransform<S> extends AbstractReadOnlySingleAttrTransform<Boolean, List<S>> {

   /**
    * The element is compared using the list's contains method, which relies on equals.
    */
   private S element;

   /**
    * Creates a new list transform that returns whether the given list attribute contains the
    * given element.
    * 
    * @param defn The underlying attribute to fetch the list of entries from.
    * @param element the element which might be contained in the list
    */
   public ListContainsTransform(AttrDefn<List<S>> defn, S element) {
      super(defn);
      this.element = element;
   }

   @Override
   public Boolean get(List<S> values) {
      // A missing list counts as not containing the element.
      return values != null && values.contains(element);
   }
}
