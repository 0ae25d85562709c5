package com.vmware.vdi.vlsi.binding.vdi.util;

import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * One change of an update call: the dotted property path of a member (a CName's name) and its
 * new value. An update takes an array of them.
 */
@data
@wsdlName("MapEntry")
@propertyOrder({ "key", "value" })
@versionClass(version1.class)
public class MapEntry extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String key;
   @optional
   public Object value;

   public MapEntry() {
   }

   public MapEntry(String key, Object value) {
      this.key = key;
      this.value = value;
   }

   public String getKey() {
      return key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public Object getValue() {
      return value;
   }

   public void setValue(Object value) {
      this.value = value;
   }

   @Override
   public String toString() {
      return "(vdi.util.MapEntry) {\n   key = " + key + ",\n   value = "
            + StringUtil.indent("" + value, false) + "\n}";
   }
}
