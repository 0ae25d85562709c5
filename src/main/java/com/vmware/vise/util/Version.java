package com.vmware.vise.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A dotted version number such as "6.0.0", ordered part by part as numbers; a missing part counts
 * as 0 ("6.0" equals "6.0.0") and a part that is no number counts as 0.
 */
public class Version implements Comparable<Version> {
   private final String _text;
   private final int[] _parts;

   public Version(String text) {
      _text = text == null ? "" : text.trim();
      List<Integer> parts = new ArrayList<Integer>();
      for (String part : _text.split("[.\\-]")) {
         try {
            parts.add(Integer.parseInt(part));
         } catch (NumberFormatException e) {
            parts.add(0);
         }
      }
      _parts = new int[parts.size()];
      for (int i = 0; i < _parts.length; i++) {
         _parts[i] = parts.get(i);
      }
   }

   @Override
   public int compareTo(Version other) {
      int length = Math.max(_parts.length, other._parts.length);
      for (int i = 0; i < length; i++) {
         int mine = i < _parts.length ? _parts[i] : 0;
         int theirs = i < other._parts.length ? other._parts[i] : 0;
         if (mine != theirs) {
            return mine < theirs ? -1 : 1;
         }
      }
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof Version && compareTo((Version) other) == 0;
   }

   @Override
   public int hashCode() {
      int hash = 0;
      int last = _parts.length;
      while (last > 0 && _parts[last - 1] == 0) {
         last--;
      }
      for (int i = 0; i < last; i++) {
         hash = 31 * hash + _parts[i];
      }
      return hash;
   }

   @Override
   public String toString() {
      return _text;
   }
}
