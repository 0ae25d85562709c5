/*
 * Holds a fixed number of string slots joined by a single delimiter character. A Versions can be
 * built empty, filled slot by slot, rendered with toString and rebuilt with parse. Equality and
 * hashing compare the delimiter, the slot count and the slot contents.
 */
package com.vmware.cis.authorization.impl.provider;

import java.util.Arrays;

public class Versions {

      /**
       * A delimiter found here is prefixed with a backslash before split, so '.' becomes "\\." and
       * "1.2" splits into two parts instead of matching every character.
       */
      private static final String META_CHARACTERS = "<([{\\^-=$!|]})?*+.>";
      private final int _len;
      private final char _delimitter;
      private final String[] _strArr;

      /**
       * Every slot starts as "" rather than null; a negative len makes the array allocation throw
       * NegativeArraySizeException.
       */
      public Versions(int len, char delimitter) {
         _len = len;
         _delimitter = delimitter;
         String[] strArr = new String[len];
         for(int i=0;i<len;i++)
            strArr[i] = "";
         _strArr = strArr;
      }

      /**
       * Keeps the given array without copying it; parse passes its freshly split array, or null.
       */
      private Versions(int len, char delimitter, String[] strArr) {
         _len = len;
         _delimitter = delimitter;
         _strArr = strArr;
      }

      public int getLength() {
         return _len;
      }

      public String getVersion(int i) {
         // An index past the end returns null; a negative index falls through to the array access,
         // which throws ArrayIndexOutOfBoundsException.
         if (i > _len-1)
            return null;
         return _strArr[i];
      }

      public void setVersion(int i, String version) {
         if (i > _len-1)
            throw new IndexOutOfBoundsException();
         _strArr[i] = version;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder();
         // Each slot is followed by the delimiter, so ["1", "2"] with '.' renders as "1.2.", and
         // parse restores two slots because split drops trailing empty strings.
         for(int i=0;i<_len;i++) {
            sb.append(_strArr[i]).append(_delimitter);
         }
         return sb.toString();
      }

      public static Versions parse(String str, char delimitter) {
         // null yields a zero-length Versions with a null array; getVersion then returns null, and
         // equals and hashCode accept the null array.
         if (str == null)
            return new Versions(0,delimitter,null);

         // regex meta characters must be escaped for split()
         String delimitterStr;
         if(META_CHARACTERS.indexOf(delimitter) == -1)
            delimitterStr = Character.toString(delimitter);
         else
            delimitterStr = "\\" + delimitter;

         // Empty slots at the end are lost: new Versions(3, '.') renders "...", which splits into
         // an empty array and parses back with length 0.
         String[] strArr = str.split(delimitterStr);
         return new Versions(strArr.length,delimitter,strArr);
      }

      @Override
      public int hashCode() {
         final int prime = 31;
         int result = 1;
         result = prime * result + _delimitter;
         result = prime * result + _len;
         result = prime * result + Arrays.hashCode(_strArr);
         return result;
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj)
            return true;
         if (obj == null)
            return false;
         if (getClass() != obj.getClass())
            return false;
         Versions other = (Versions) obj;
         if (_delimitter != other._delimitter)
            return false;
         if (_len != other._len)
            return false;
         if (!Arrays.equals(_strArr, other._strArr))
            return false;
         return true;
      }
   }
