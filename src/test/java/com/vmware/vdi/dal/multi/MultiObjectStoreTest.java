package com.vmware.vdi.dal.multi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.mock.MockObjectStoreFactory;

import java.util.Collections;

import org.junit.jupiter.api.Test;

/** An entity joined from two in-memory stores through a foreign key. */
class MultiObjectStoreTest {

   private static final AttrDefn<String> NAME = new AttrDefn<String>("name");
   private static final AttrDefn<String> POOL_ID = new AttrDefn<String>("poolId");
   private static final AttrDefn<String> POOL_NAME = new AttrDefn<String>("poolName");

   @Test
   void changingTheKeyOfAFetchedObjectDropsTheOldDetailValues() {
      DALEntityDefinition pools = new DALEntityDefinition(new MockObjectStoreFactory(), POOL_NAME);
      DALEntityDefinition machines = new DALEntityDefinition(new MockObjectStoreFactory(), NAME, POOL_ID);
      DALObjectStore poolStore = pools.getObjectStore(null);
      DALObjectStore machineStore = machines.getObjectStore(null);
      machines.addEntityDefinition(POOL_ID, DALEntityDefinition.ForeignKeyType.REQUIRED, pools);
      DALObjectStore store = machines.getObjectStore(null);

      create(poolStore, "pool1", POOL_NAME, "Pool One");
      create(poolStore, "pool2", POOL_NAME, "Pool Two");
      DALPartialObject machine = machineStore.createPartialObject("m1");
      machine.set(NAME, "desk-01");
      machine.set(POOL_ID, "pool1");
      machine.create();

      DALPartialObject fetched = store.getMultiple(Collections.singletonList("m1")).get("m1");
      assertEquals("Pool One", fetched.get(POOL_NAME));

      fetched.set(POOL_ID, "pool2");
      assertNull(fetched.get(POOL_NAME));
   }

   private static void create(DALObjectStore store, String id, AttrDefn<String> attr, String value) {
      DALPartialObject object = store.createPartialObject(id);
      object.set(attr, value);
      object.create();
   }
}
