package com.vmware.rpc.ndr;

import java.util.ArrayList;
import java.util.List;

import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.pdu.PduOutput;

import io.netty.buffer.ByteBuf;

/**
 * An NDR conformant array: its maximum count (32 bits, aligned to 4), the entities of its
 * elements, then the deferred parts of its elements in the same order.
 */
public class ConformantArray<T extends Marshallable> implements Marshallable {

   private final Class<T> type;
   private List<T> arrayList = new ArrayList<T>();

   public ConformantArray(Class<T> type) {
      this.type = type;
   }

   /** The elements; a change to the list is a change to the array. */
   public List<T> getArrayList() {
      return arrayList;
   }

   public void setArrayList(List<T> arrayList) {
      this.arrayList = new ArrayList<T>(arrayList);
   }

   public void add(T t) {
      arrayList.add(t);
   }

   public long getMaxCount() {
      return arrayList.size();
   }

   @Override
   public void marshalEntity(PduOutput pduOutput) throws Exception {
      ByteBuf body = pduOutput.getBodyBuf();
      Ndr.pad(body, 4);
      body.writeIntLE(arrayList.size());
      for (T t : arrayList) {
         t.marshalEntity(pduOutput);
      }
   }

   @Override
   public void marshalDeferred(PduOutput pduOutput) throws Exception {
      for (T t : arrayList) {
         t.marshalDeferred(pduOutput);
      }
   }

   @Override
   public void unmarshalEntity(PduInput pduInput) throws Exception {
      ByteBuf body = pduInput.getBodyBuf();
      Ndr.align(body, 4);
      long maxCount = body.readUnsignedIntLE();
      if (maxCount > body.readableBytes()) {
         throw new IllegalStateException("Array count " + maxCount + " exceeds the " + body.readableBytes()
               + " bytes left");
      }
      List<T> list = new ArrayList<T>((int) maxCount);
      for (long i = 0; i < maxCount; i++) {
         T t = Ndr.newInstance(type);
         t.unmarshalEntity(pduInput);
         list.add(t);
      }
      arrayList = list;
   }

   @Override
   public void unmarshalDeferred(PduInput pduInput) throws Exception {
      for (T t : arrayList) {
         t.unmarshalDeferred(pduInput);
      }
   }

   @Override
   public String toString() {
      return arrayList.toString();
   }
}
