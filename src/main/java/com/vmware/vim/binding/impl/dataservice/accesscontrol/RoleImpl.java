package com.vmware.vim.binding.impl.dataservice.accesscontrol;

import com.vmware.vim.binding.dataservice.accesscontrol.Role;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import java.net.URI;

/**
 * Role data object implementation.
 */
public class RoleImpl extends DynamicDataImpl implements Role {
   private static final long serialVersionUID = 1L;

   private long id;
   private String name;
   private String description;
   private URI tenant;
   private String[] privilegeId;
   private long version;

   public RoleImpl() {
   }

   public RoleImpl(long id, String name, String description, URI tenant, String[] privilegeId, long version) {
      this.id = id;
      this.name = name;
      this.description = description;
      this.tenant = tenant;
      this.privilegeId = privilegeId;
      this.version = version;
   }

   public long getId() {
      return this.id;
   }

   public void setId(long id) {
      this.id = id;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getDescription() {
      return this.description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public URI getTenant() {
      return this.tenant;
   }

   public void setTenant(URI tenant) {
      this.tenant = tenant;
   }

   public String[] getPrivilegeId() {
      return this.privilegeId;
   }

   public void setPrivilegeId(String[] privilegeId) {
      this.privilegeId = privilegeId;
   }

   public long getVersion() {
      return this.version;
   }

   public void setVersion(long version) {
      this.version = version;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dataservice.accesscontrol.Role) {\n");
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
      objString.append("   ").append("id = ");
      objString.append(getId());
      objString.append(",\n");
      objString.append("   ").append("name = ");
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ").append("description = ");
      objString.append(getDescription());
      objString.append(",\n");
      objString.append("   ").append("tenant = ");
      if (getTenant() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTenant(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("privilegeId = ");
      if (getPrivilegeId() == null) {
         objString.append("null");
      } else {
         objString.append("(String) [\n");
         for (int i = 0; i < getPrivilegeId().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getPrivilegeId()[i], true));
            if (i < getPrivilegeId().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   ").append("version = ");
      objString.append(getVersion());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
