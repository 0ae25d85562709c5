/*
 * Builds hierarchical ids from a random UUID plus, for a child, the parent's full string as a
 * prefix, so toString gives prefix.uuid and the String constructor parses that form back.
 */
package com.vmware.vdi.events.grouping;

import java.util.UUID;

public class GroupId {
   private UUID uuid;
   private String prefix;

   public GroupId() {
      this.prefix = null;
      uuid = UUID.randomUUID();
   }

   public GroupId(GroupId parentId) {
      uuid = UUID.randomUUID();
      prefix = parentId.toString();
   }

   public GroupId(String id) {
      // Splitting at the last '.' keeps a dotted prefix whole; the text after it must parse as a
      // UUID.
      int delIndex = id.lastIndexOf('.');
      if (-1 == delIndex) {
         uuid = UUID.fromString(id);
         prefix = null;
      } else {
         // Skip the '.' separator itself
         uuid = UUID.fromString(id.substring(delIndex + 1));
         prefix = id.substring(0, delIndex);
      }
   }

   @Override
   public String toString() {
      if (null == uuid)
         return null;
      else if (null != prefix)
         return prefix+"."+uuid.toString();
      else
         return uuid.toString();
   }
}
