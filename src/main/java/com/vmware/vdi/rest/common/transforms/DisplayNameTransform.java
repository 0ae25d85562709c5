/*
 * Maps one display-name value onto two stored attributes. A read prefers the stored display name
 * and falls back to the plain name when the stored display name is null; a write goes only to the
 * stored display name.
 */
package com.vmware.vdi.rest.common.transforms;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.transform.AbstractTransform;

public class DisplayNameTransform extends AbstractTransform<String> {
   private final AttrDefn<String> name;
   private final AttrDefn<String> storedDisplayName;

   public DisplayNameTransform(AttrDefn<String> name, AttrDefn<String> storedDisplayName) {
      super(new AttrDefn[]{name, storedDisplayName});
      this.name = name;
      this.storedDisplayName = storedDisplayName;
   }

   public String get(DALObjectStore.DALPartialObject po) {
      String result = po.get(this.storedDisplayName);
      if (result == null) {
         result = po.get(this.name);
      }

      return result;
   }

   /**
    * Only the stored display name is written, so the plain name is never changed here and remains
    * the fallback that get uses.
    */
   public void set(DALObjectStore.DALPartialObject po, String value) {
      po.set(this.storedDisplayName, value);
   }
}
