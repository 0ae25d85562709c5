package com.theorem.radius3;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the RADIUS client library's attribute list (no registry serves the library): an
 * ordered list of (type, value) attributes, values kept as bytes.
 */
public class AttributeList {
   private final List<int[]> types = new ArrayList<>();
   private final List<byte[]> values = new ArrayList<>();

   public AttributeList() {
   }

   public AttributeList(AttributeList other) {
      for (int i = 0; i < other.types.size(); i++) {
         types.add(other.types.get(i));
         values.add(other.values.get(i).clone());
      }
   }

   /** An attribute of the type with no value, which asks the server to return it. */
   public void addAttribute(int type) {
      addAttribute(type, new byte[0]);
   }

   public void addAttribute(int type, byte[] value) {
      types.add(new int[] { type });
      values.add(value.clone());
   }

   public void addAttribute(int type, String value) {
      addAttribute(type, value.getBytes(StandardCharsets.UTF_8));
   }

   /** An address attribute: the address's bytes. */
   public void addAttribute(int type, java.net.InetAddress value) {
      addAttribute(type, value.getAddress());
   }

   /** An integer attribute: four bytes, most significant first. */
   public void addAttribute(int type, int value) {
      addAttribute(type, new byte[] { (byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value });
   }

   /** The attributes of the type, as a list of their own. */
   public AttributeList getAttributeList(int type) {
      AttributeList l = new AttributeList();
      for (int i = 0; i < types.size(); i++) {
         if (types.get(i)[0] == type) {
            l.addAttribute(type, values.get(i));
         }
      }
      return l;
   }

   /** The value of the first attribute of the type; null where there is none. */
   public byte[] getBinaryAttribute(int type) {
      for (int i = 0; i < types.size(); i++) {
         if (types.get(i)[0] == type) {
            return values.get(i).clone();
         }
      }
      return null;
   }

   public byte[][] getAllBinaryAttributes(int type) {
      return getAttributeList(type).values.toArray(new byte[0][]);
   }

   public String[] getAllStringAttributes(int type) {
      byte[][] all = getAllBinaryAttributes(type);
      String[] s = new String[all.length];
      for (int i = 0; i < all.length; i++) {
         s[i] = new String(all[i], StandardCharsets.UTF_8);
      }
      return s;
   }

   public int size() {
      return types.size();
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("[");
      for (int i = 0; i < types.size(); i++) {
         sb.append(i == 0 ? "" : ", ").append(types.get(i)[0]).append('(').append(values.get(i).length).append(" bytes)");
      }
      return sb.append(']').toString();
   }
}
