package com.vmware.vtop.data.impl;

import com.vmware.vtop.data.PerfObject;
import com.vmware.vtop.data.PerfObjectType;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The class PerfObjectImpl represents a perf object of a given type and name. Every object instance
 * gets a generated id that uniquely identifies it.
 *
 */
public class PerfObjectImpl implements PerfObject {

   /**
    * Shared by all objects. Oids start at 0 and are unique among PerfObjectImpl instances. They
    * are counted apart from counter cids, so an oid and a cid can be equal.
    */
   private static AtomicInteger _IdGenerator = new AtomicInteger(0);

   private int _id = _IdGenerator.getAndIncrement();
   private PerfObjectType _type;
   private String _name;

   public PerfObjectImpl(PerfObjectType type, String name) {
      _type = type;
      _name = name;
   }

   @Override
   public int getOid() {
      return _id;
   }

   @Override
   public PerfObjectType getType() {
      return _type;
   }

   @Override
   public String getName() {
      return _name;
   }

}
