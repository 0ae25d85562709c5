package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrTransform;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;

import java.util.Arrays;
import java.util.Collection;

/**
 * This class is a base class for derived attribute transforms.
 * 
 * @param <T> the transform's value type.
 */
public abstract class AbstractTransform<T> implements AttrTransform<T> {
   /**
    * The attributes this transform depends on, returned to callers exactly as given.
    */
   private final Collection<AttrDefn<?>> defns;

   /**
    * Creates a new transform. The collection supplied here should contain
    * all the {@link AttrDefn attribute definitions} that this transform
    * depends on.
    * 
    * @param defns the collection of attributes on which this transform
    * depends.
    */
   protected AbstractTransform(Collection<AttrDefn<?>> defns) {
      // The collection is stored as given, so later changes by the caller show through
      // getAttrDefns.
      this.defns = defns;
   }

   /**
    * Creates a new transform. The attributes supplied here should contain
    * all the {@link AttrDefn attribute definitions} that this transform
    * depends on.
    * 
    * @param defns the attributes on which this transform depends.
    */
   protected AbstractTransform(AttrDefn<?>... defns) {
      // The list is backed by the varargs array and has a fixed size; no arguments give an empty
      // dependency list.
      this(Arrays.asList(defns));
   }

   /**
    * Removal does nothing by default; read-only and write-only subclasses override this to throw.
    */
   @Override
   public void remove(DALPartialObject obj) {
      // Empty
   }

   @Override
   public Collection<AttrDefn<?>> getAttrDefns() {
      return defns;
   }
}
