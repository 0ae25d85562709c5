package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;

/**
 * This class is a base class for attribute transforms that apply transformation
 * logic on one attribute.
 * 
 * @param <T> the transform's value type.
 * @param <S> the underlying attribute's value type.
 */
public abstract class AbstractSingleAttrTransform<T, S> extends AbstractTransform<T> {
   /**
    * Kept with its type, because the base class only holds the attribute as a wildcard definition.
    */
   private final AttrDefn<S> attr;

   /**
    * Creates a new single attribute transform.
    * @param attr the attribute to transform.
    */
   public AbstractSingleAttrTransform(AttrDefn<S> attr) {
      // Registers the single attribute as the only dependency of this transform.
      super(attr);
      this.attr = attr;
   }

   /**
    * @param value the value of the underlying attribute, see
    * {@link DALPartialObject#get(AttrDefn)}.
    * @return the transform's value.
    */
   protected abstract T get(S value);

   /**
    * @param value the new transform value, see
    * {@link DALPartialObject#set(AttrDefn, Object)}.
    * @param current the currently set value of the underlying attribute.
    * @return the new value for the underlying attribute.
    */
   protected abstract S update(T value, S current);

   /**
    * {@inheritDoc}
    */
   @Override
   public T get(DALPartialObject obj) {
      // Whatever the object holds, including null, is passed on, so get(S) must cope with a null
      // value.
      return get(obj.get(attr));
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void set(DALPartialObject obj, T val) {
      // The current stored value is read first, so update can merge the new value into it, as bit
      // masks and map entries need.
      obj.set(attr, update(val, obj.get(attr)));
   }
}
