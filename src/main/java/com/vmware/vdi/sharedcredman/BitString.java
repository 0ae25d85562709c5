package com.vmware.vdi.sharedcredman;

import java.security.InvalidParameterException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Helper class to make manipulating bit strings easier.
 */
public class BitString
{
   /**
    * Only the first byteCount bytes are meaningful; data may be longer after mod or capacity
    * growth, and byteCount never exceeds data.length.
    */
   byte[] data;
   int byteCount;

   // helper to translate bit counts to byte counts. Throws exception if the bit counts are
   // not a multiple of 8.
   private int bitsToBytes(int bits)
   {
      if (bits % 8 != 0) {
         throw new InvalidParameterException("bitsToCopy must be a multiple of 8.");
      }

      return bits/8;
   }

   // reserve space for the additional number of bits and return the number of bytes to append.
   private int reserveBytes(int bits)
   {
      int byteCountToAppend = bitsToBytes(bits);
      ensureCapacity(byteCount + byteCountToAppend);
      return byteCountToAppend;
   }

   private void ensureCapacity(int capacity)
   {
      if (capacity > data.length) {
         data = Arrays.copyOf(data, capacity);
      }
   }

   private void appendByte(int value)
   {
      // The cast keeps only the low 8 bits, so a negative byte such as -1 and the int 255 both
      // store 0xff.
      data[byteCount++] = (byte)(value + 0x100);
   }

   public BitString()
   {
      data = new byte[0];
      byteCount = 0;
   }

   private int byteAt(int byteIndex)
   {
      return data[byteIndex] & 0xff;
   }

   public BitString(BitString other)
   {
      this.data = Arrays.copyOf(other.data, other.data.length);
      this.byteCount = other.byteCount;
   }

   public BitString(long value, int bits)
   {
      this();
      this.concat(value, bits);
   }

   public BitString(byte[] value)
   {
      this.data = Arrays.copyOf(value, value.length);
      this.byteCount = value.length;
   }

   public BitString(String value, int bits)
   {
      this();
      this.concat(value, bits);
   }

    /**
     * Assume that the string represents a hex value, and add it to the bitstring.
     * @param hexString
     */
    public BitString(String hexString)
    {
       this();
       // appendBitString has to have a multiple of 8 bits, but we want to treat different strings
       // correctly.  So, ffff is 2 bytes, f is 1 byte, and an odd number is 1 more byte than
       // an even number with the same string length.
       String trimmedString = hexString.trim();
       if (trimmedString.length() % 2 != 0) {
          trimmedString = "0" + trimmedString;
       }
       // Computes whole bytes from the digit count, for example "ffff" has length 4, giving
       // (4/2)*8 = 16 bits.
       concat(trimmedString, (trimmedString.length()/2)*8);
    }

   // add the specified bits to the end of the BitString.
   // only the bits specified are taken into account
   public BitString concat(long value, int bits)
   {
      int newBytes = reserveBytes(bits);

      byte lowByte = (byte)(value & 0xff);
      value >>= 8;
      byte nextByte = (byte)(value & 0xff);
      value >>= 8;
      byte midByte = (byte)(value & 0xff);
      value >>= 8;
      byte highByte = (byte)(value & 0xff);

      // The cases fall through on purpose, so n bytes append the n low-order bytes most
      // significant first; for example 0x0102 with 16 bits appends 0x01 then 0x02.
      switch (newBytes) {
         case 8:
            appendByte((byte)(value >> 32));
         case 7:
            appendByte((byte)(value >> 24));
         case 6:
            appendByte((byte)(value >> 16));
         case 5:
            appendByte((byte)(value >> 8));
         case 4:
            appendByte(highByte);
         case 3:
            appendByte(midByte);
         case 2:
            appendByte(nextByte);
         case 1:
            appendByte(lowByte);
            break;
         case 0:
         default:
            break;
      }
      return this;
   }
   
   /**
    * Add a BitString to the end of this BitString
    * @param bitString
     * @return
    */
   public BitString concat(BitString bitString)
   {
      if (null == bitString) {
         return this;
      }
      // getSize is always a multiple of 8, so reserveBytes cannot reject it here.
      final int wordCount = reserveBytes(bitString.getSize());
      return appendBytes(bitString.data, wordCount);
   }
   
   /**
    * Add a byte array to the end of the BitString
    * @param bytes
     * @return
    */
   public BitString concat(byte[] bytes)
   {
      if (null == bytes) {
         return this;
      }
      return appendBytes(bytes, bytes.length);
   }

    private static final Map<Character, Integer> hexValues = new HashMap<Character, Integer>() {
       {
          put('0',0);
          put('1',1);
          put('2',2);
          put('3',3);
          put('4',4);
          put('5',5);
          put('6',6);
          put('7',7);
          put('8',8);
          put('9',9);
          put('a',10);
          put('b',11);
          put('c',12);
          put('d',13);
          put('e',14);
          put('f',15);
       }
    };

   /**
    * Assume the string is a hex encoding of the bits to append with the appropriate padding in place.
    * We should always have an even number of characters.
    *
    * @param hexString
     * @param bits Number of bits to represent
    */
   public BitString concat(String hexString, int bits)
   {
      int wordCount = reserveBytes(bits);
      final String trimmedString = hexString.trim();
      // Each byte needs exactly two hex digits, for example 16 bits need 4 characters.
      if (wordCount*2 != trimmedString.length()) {
         throw new InvalidParameterException("Length of "+trimmedString+"("+trimmedString.length()+") should be "+(wordCount*2)+" to supply "+bits+" bits.");
      }

      char[] chars = trimmedString.toCharArray();
      int index = 0;
      while (wordCount-- > 0) {
         char firstOctet = chars[index++];
         char secondOctet = chars[index++];
         // Only lowercase digits are in hexValues; any other character gives null and unboxing it
         // throws NullPointerException.
         appendByte((hexValues.get(firstOctet) << 4) + hexValues.get(secondOctet));
      }
      return this;
   }

   public byte[] getBytes()
   {
      // return a copy of the data, but limit it to the actual data size.
      return Arrays.copyOf(data, byteCount);
   }

   public int getSize()
   {
      return byteCount * 8;
   }

   /**
    * Keep only the rightmost N bits of the bitstring.
    * @param bits
    */
   public void mod(int bits)
   {
      // Keeps the trailing bytes, for example 01020304 with mod(16) becomes 0304; a width at or
      // above the current size leaves the value unchanged.
      int justBytes = bitsToBytes(bits);
      if (justBytes < byteCount) {
         data = Arrays.copyOfRange(data, byteCount - justBytes, byteCount);
         byteCount = justBytes;
      }
   }
   
   /**
    * The byteCount parameter shadows the field, so the current length must be read as
    * this.byteCount.
    */
   private BitString appendBytes(byte[] bytes, int byteCount)
   {
      if (null == bytes) {
         return this;
      }
      ensureCapacity(this.byteCount + byteCount);
      for (int ii=0; ii < byteCount; ii++) {
         appendByte(bytes[ii]);
      }
      return this;
   }

   /**
    * Append the leftmost "bits" of the supplied bitstring onto this one.
    * @param bs
    * @param bits
     * @return
    */
   public BitString concatLeftmostBits(BitString bs, int bits)
   {
      int additionalBytes = bitsToBytes(bits);
      // Copies from the start of bs.data, so bits/8 must not exceed bs.data.length.
      return appendBytes(bs.data, additionalBytes);
   }

    // Add the supplied bit string (from the right) to this one.

   public BitString add(BitString other)
   {
      // if our number is shorter than the one we want to add, add this number to a copy of
      // the other one and take over the result.
      if (other.byteCount > this.byteCount) {
         // The longer operand always holds the sum, so the result takes the longer length.
         BitString result = new BitString(other).add(this);
         this.data = result.data;
         this.byteCount = result.byteCount;
         return this;
      }

      // my bytecount is now greater than or equal to the byteCount of the other number.
      int myIndex = byteCount;
      int otherIndex = other.byteCount;

      int carry = 0;

      // Adds big-endian, from the last byte toward the first; a carry out of the first byte is
      // dropped, so ff + 01 gives 00.
      while (--myIndex >= 0) {
         if (--otherIndex < 0) {
            // if we are here, then other has been completely added to us.  We now clean up any carry bit and exit.
            if (carry > 0) {
               // Propagates the carry leftward until a byte does not wrap to zero.
               while (++(data[myIndex]) == 0) {
                  if (--myIndex < 0) {
                     break;
                  }
               }
            }

            return this;
         }

         int partialSum = byteAt(myIndex)+other.byteAt(otherIndex)+carry;
         data[myIndex]=(byte)((partialSum) & 0xff);

         // partialSum is at most 255+255+1 = 511, so carry is only 0 or 1.
         carry = partialSum >> 8;
      }

      return this;
   }

   private static char[] hexChars = "0123456789abcdef".toCharArray();
   public static String toString(byte[] data, int len)
   {
      StringBuilder sb = new StringBuilder();

      for (int ii=0; ii<len; ii++) {
         // ensure that the high byte is only 4 bits long, just in case data goes negative.
         byte b = data[ii];
         // The mask drops the sign bits that the shift copies in for negative bytes, for example
         // 0xf0 gives f.
         sb.append(hexChars[(b >> 4) & 0xf]);
         sb.append(hexChars[b & 0xf]);
      }
      return sb.toString();
   }

   public static String toString(byte[] data)
   {
      return toString(data, data.length);
   }

   @Override public String toString()
   {
      if (byteCount == 0) {
         return "<empty>";
      }
      return toString(data, byteCount);
   }
}
