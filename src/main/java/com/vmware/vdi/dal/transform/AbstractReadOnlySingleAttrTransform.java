package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;

/**
 * This class is a base class for attribute transforms that apply transformation
 * logic on one attribute. It does not support setting or removing the
 * underlying value.
 * 
 * @param <T> the transform's value type.
 * @param <S> the underlying attribute's value type.
 */
public abstract class AbstractReadOnlySingleAttrTransform<T, S> extends AbstractReadOnlyMultiAttrTransform<T> {
   /**
    * Kept with its type, because the base class only holds the attribute as a wildcard definition.
    */
   private final AttrDefn<S> attr;

   /**
    * Creates a new read only single attribute transform.
    * @param attr the attribute to transform.
    */
   public AbstractReadOnlySingleAttrTransform(AttrDefn<S> attr) {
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
    * {@inheritDoc}
    */
   @Override
   public T get(DALPartialObject obj) {
      // Whatever the object holds, including null, is passed on, so get(S) must cope with a null
      // value.
      return get(obj.get(attr));
   }
}
