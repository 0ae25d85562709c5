package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.PortConnectee;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Describes what a port is connected to: an entity reference, a NIC key, a type string and an
 * address hint. Every field is optional and unchecked.
 */
@SuppressWarnings("unused")
public
class PortConnecteeImpl extends PortConnectee {

   private static final long serialVersionUID = 1L;

   public PortConnecteeImpl() {
   }

   /**
    * The last three parameters are all Strings. Passing nicKey, type and addressHint in the wrong
    * order still compiles and silently stores them in the wrong fields.
    */
   public PortConnecteeImpl(
      ManagedObjectReference connectedEntity,
      String nicKey,
      String type,
      String addressHint
   ) {
      this.connectedEntity = connectedEntity;
      this.nicKey = nicKey;
      this.type = type;
      this.addressHint = addressHint;
   }

   private ManagedObjectReference connectedEntity;
   @Override
   public ManagedObjectReference getConnectedEntity() {
       return this.connectedEntity;
   }
   @Override
   public void setConnectedEntity(ManagedObjectReference connectedEntity) {
       this.connectedEntity = connectedEntity;
   }

   private String nicKey;
   @Override
   public String getNicKey() {
       return this.nicKey;
   }
   @Override
   public void setNicKey(String nicKey) {
       this.nicKey = nicKey;
   }

   private String type;
   @Override
   public String getType() {
       return this.type;
   }
   @Override
   public void setType(String type) {
       this.type = type;
   }

   private String addressHint;
   @Override
   public String getAddressHint() {
       return this.addressHint;
   }
   @Override
   public void setAddressHint(String addressHint) {
       this.addressHint = addressHint;
   }

   @Override
   public String toString() {
      // The capacity is only a starting size. Longer output makes the builder grow.
      final StringBuilder str = new StringBuilder(240);
      str.append("(vim.dvs.PortConnectee) {\n");
      str.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      str.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         str.append("null");
      } else {
         str.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            str.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               str.append(",");
            }
            str.append("\n");
         }
         str.append("   ").append("]");
      }
      str.append(",\n");
      str.append("   ").append("connectedEntity = ");
      // The reference is indented only when it is present. A null prints as plain null.
      if (getConnectedEntity() == null) {
         str.append("null");
      } else {
         str.append(StringUtil.indent("" + getConnectedEntity(), false));
      }
      str.append(",\n");
      str.append("   ").append("nicKey = ").append(getNicKey()).append(",\n");
      str.append("   ").append("type = ").append(getType()).append(",\n");
      // This is the last field, so it ends with a newline instead of a comma.
      str.append("   ").append("addressHint = ").append(getAddressHint()).append("\n");
      str.append("}");
      return str.toString();
   }
}
