/*
 * Records the chain of profiles and field names visited while walking a profile tree, and turns
 * that chain into a dotted path string. Callers push an entry when descending and pop it when
 * returning, so the stack mirrors the current position, and peek gives the profile on top. Each
 * entry renders by how it was pushed: as a plain field name, as a field name with the profile's
 * key in brackets, or as the profile's type name with its key.
 */
package com.vmware.vsphere.client.hostprofile.impl;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vise.util.StringUtil;

import java.util.LinkedList;

/**
 * This class contains logic for handling path strings
 * Similar to StringBuilder.
 *
 */
public final class ProfilePathStack {

   private static final String DELIMETER = ".";

   private static enum TYPE {
      PROFILE,
      ARRAY,
      PROPERTY
   }

   private class Path {
      private Path(ApplyProfile profile, String fieldName, TYPE type) {
         _profile = profile;
         _fieldName = fieldName;
         _type = type;
      }

      private ApplyProfile _profile;
      private String _fieldName;
      private TYPE _type;

      @Override
      public String toString() {
         return String.format("%s : %s", _fieldName, _profile.getProfileTypeName());
      }

      // Creates profile path string.
      private String build() {
         switch (_type) {
            case PROFILE:
               return _fieldName;
            case ARRAY:
               return buildArray();
            case PROPERTY:
               return buildProperty();
            default:
               assert false;
               return "";
         }
      }

      private String buildArray() {
         // The key comes from the profile's "key" property. Without one the entry renders as the
         // bare field name, such as vswitch; otherwise it renders as vswitch["vSwitch0"].
         String key = PreProcessUtil.getStringPropertyValue(_profile, "key");
         if (StringUtil.isNullOrEmpty(key)) {
            return _fieldName;
         }
         else {
            return String.format("%s[\"%s\"]", _fieldName, key);
         }
      }
      private String buildProperty() {
         String key = PreProcessUtil.getStringPropertyValue(_profile, "key");
         if (StringUtil.isNullOrEmpty(key)) {
            // Property entries ignore the field name and use the profile's type name instead.
            return _profile.profileTypeName;
         }
         else {
            return String.format("%s[\"%s\"]", _profile.profileTypeName, key);
         }
      }
   }

   private ProfilePathStack() {
   }

   static ProfilePathStack getInstance() {
      return new ProfilePathStack();
   }

   public ProfilePathStack pushArray(ApplyProfile profile, String fieldName) {
      return pushInternal(profile, fieldName, TYPE.ARRAY);
   }

   public ProfilePathStack pushProperty(ApplyProfile profile, String fieldName) {
      return pushInternal(profile, fieldName, TYPE.PROPERTY);
   }

   public ProfilePathStack pushProfile(ApplyProfile profile, String fieldName) {
      return pushInternal(profile, fieldName, TYPE.PROFILE);
   }

   private ProfilePathStack pushInternal(ApplyProfile profile, String fieldName, TYPE type) {
      if (type == null) {
         throw new IllegalArgumentException("type is null");
      }

      assert _list != null;

      // LinkedList.push inserts at the head, so index 0 always holds the most recent entry.
      _list.push(new Path(profile, fieldName, type));
      return this;
   }

   public ApplyProfile peek() {
      assert _list != null;
      Path path = _list.peek();
      if (path != null) {
         return path._profile;
      }
      else {
         return null;
      }
   }

   public void pop() {
      assert _list != null;
      // Popping an empty stack throws NoSuchElementException from LinkedList.
      _list.pop();
   }

   public String getPath() {
      assert _list != null;

      StringBuilder builder = new StringBuilder();
      // Goes from the oldest entry at the tail to the newest at index 0, so the path reads root
      // first. For example, pushProfile(p, "network") then pushArray(vs, "vswitch") gives
      // network.vswitch["vSwitch0"] when vs has that key.
      for (int i = _list.size() - 1; i >= 0; i--) {
         builder.append(_list.get(i).build());
         if (i > 0) {
            builder.append(DELIMETER);
         }
      }

      return builder.toString();
   }

   private LinkedList<Path> _list = new LinkedList<Path>();
}
