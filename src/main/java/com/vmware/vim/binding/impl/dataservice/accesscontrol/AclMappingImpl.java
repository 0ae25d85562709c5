package com.vmware.vim.binding.impl.dataservice.accesscontrol;

import com.vmware.vim.binding.dataservice.accesscontrol.AccessControl;
import com.vmware.vim.binding.dataservice.accesscontrol.AclMapping;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import java.net.URI;

/**
 * AclMapping data object implementation.
 */
public class AclMappingImpl extends DynamicDataImpl implements AclMapping {
   private static final long serialVersionUID = 1L;

   private URI document;
   private AccessControl[] accessControlList;

   public AclMappingImpl() {
   }

   public AclMappingImpl(URI document, AccessControl[] accessControlList) {
      this.document = document;
      this.accessControlList = accessControlList;
   }

   public URI getDocument() {
      return this.document;
   }

   public void setDocument(URI document) {
      this.document = document;
   }

   public AccessControl[] getAccessControlList() {
      return this.accessControlList;
   }

   public void setAccessControlList(AccessControl[] accessControlList) {
      this.accessControlList = accessControlList;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dataservice.accesscontrol.AclMapping) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   ").append("document = ");
      if (getDocument() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDocument(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("accessControlList = ");
      if (getAccessControlList() == null) {
         objString.append("null");
      } else {
         objString.append("(dataservice.accesscontrol.AccessControl) [\n");
         for (int i = 0; i < getAccessControlList().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getAccessControlList()[i], true));
            if (i < getAccessControlList().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
