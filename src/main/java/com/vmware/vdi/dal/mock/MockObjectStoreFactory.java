/*
 * Returns the same MockObjectStore from every createObjectStore call, ignoring context and
 * attribute definitions, so all callers of one factory share a single in-memory map.
 */
package com.vmware.vdi.dal.mock;

import com.vmware.vdi.dal.AbstractDALObjectStoreFactory;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALContext;
import com.vmware.vdi.dal.DALObjectStore;

import java.util.Collection;

/**
 * Mock implementation of a {@link DALObjectStoreFactory}.
 */
public class MockObjectStoreFactory extends AbstractDALObjectStoreFactory {

   private final DALObjectStore store = new MockObjectStore();
   
   @Override
   public DALObjectStore createObjectStore(DALContext context, Collection<AttrDefn<?>> attrDefns) {
      return this.store;
   }

}
