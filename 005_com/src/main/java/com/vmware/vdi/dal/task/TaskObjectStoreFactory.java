/*
 * Creates a TaskObjectStore with the given default attributes on each call; all such stores share
 * one static task controller.
 */
package com.vmware.vdi.dal.task;

import com.vmware.vdi.dal.AbstractDALObjectStoreFactory;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALContext;
import com.vmware.vdi.dal.DALObjectStore;

import java.util.Collection;

public class TaskObjectStoreFactory extends AbstractDALObjectStoreFactory {

   @Override
   public DALObjectStore createObjectStore(
      DALContext context,
      Collection<AttrDefn<?>> defaultAttrDefns)
   {
      return new TaskObjectStore(defaultAttrDefns);
   }
}
