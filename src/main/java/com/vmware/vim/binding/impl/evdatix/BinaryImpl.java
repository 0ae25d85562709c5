/*
 * Holds a byte array behind the binary interface, compares by content with any binary
 * implementation, and prints the bytes as hex in groups of four. The array is stored and returned
 * without copying, so changes made by the caller show through.
 */
package com.vmware.vim.binding.impl.evdatix;

import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.util.Arrays;

@versionClass(version2.class)
public class BinaryImpl implements Binary {

   public static final Binary EMPTY = new BinaryImpl();

   private static final long serialVersionUID = 1L;

   private byte[] _data;

   /**
    * data.getClass() throws NullPointerException for a null array, so every instance holds a
    * non-null array; a call with no arguments gives an empty one.
    */
   public BinaryImpl(byte ... data) {
         data.getClass();

         _data = data;
      }

   @Override
   public byte[] asArray() {
      return _data;
   }

   @Override
   public boolean equals(Object obj) {

      return obj instanceof Binary && Arrays.equals(_data, ((Binary) obj).asArray());
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(_data);
   }

   @Override
   public String toString() {
      // Sizes the buffer for two hex digits per byte plus one space per completed group of four;
      // five bytes give 10 + 1 = 11 characters, such as 01020304 05.
      int strLen = _data.length * 2 + (_data.length - 1) / 4;
      StringBuilder builder = new StringBuilder(strLen);
      for (int i = 0; i < _data.length; ++i) {
         if (i > 0 && (i & 3) == 0) {
            builder.append(' ');
         }
         builder.append(String.format("%02x", _data[i]));
      }

      return builder.toString();
   }

   private void readObject(ObjectInputStream stream) throws ClassNotFoundException, IOException {
      // a deserialized instance must always carry data
      stream.defaultReadObject();
      if(_data == null) {
         throw new InvalidObjectException(this.getClass().getName());
      }
   }
}
