package com.vmware.rpc.ndr;

import io.netty.buffer.ByteBuf;

/** NDR alignment: every primitive starts at a multiple of its size within the stub data. */
final class Ndr {

   private Ndr() {
   }

   static void align(ByteBuf in, int n) {
      int rem = in.readerIndex() % n;
      if (rem != 0) {
         in.skipBytes(n - rem);
      }
   }

   static void pad(ByteBuf out, int n) {
      int rem = out.writerIndex() % n;
      if (rem != 0) {
         out.writeZero(n - rem);
      }
   }

   /** Creates the element or pointee of the given type that an unmarshal fills. */
   static <T> T newInstance(Class<T> type) throws Exception {
      if (type == null) {
         throw new IllegalStateException("No type to read into");
      }
      java.lang.reflect.Constructor<T> c = type.getDeclaredConstructor();
      c.setAccessible(true);
      return c.newInstance();
   }
}
