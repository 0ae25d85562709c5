/*
 * Records a port connection as four optional values: a reference to the connected entity, a NIC
 * key, a type string and an address hint. The constructors, getters and setters read and write
 * these public fields directly, and nothing checks them, so any of the four may be null. toString
 * prints the inherited dynamic fields and then the four values in @propertyOrder sequence,
 * indenting only the entity reference.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("DistributedVirtualSwitchPortConnectee")
@data
@propertyOrder({"connectedEntity","nicKey","type","addressHint"})
public class PortConnectee
      extends
         DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   // Lists five connectee kinds; the type field below is a plain String, and nothing in this class
   // converts it to these constants or checks it against them, so any text is stored as given.
   @versionClass(version5.class)
   @wsdlName("DistributedVirtualSwitchPortConnecteeConnecteeType")
   public enum ConnecteeType {
      pnic,
      vmVnic,
      hostConsoleVnic,
      hostVmkVnic,
      systemCrxVnic,
   }
   
   // Each field starts null under the no-argument constructor, and every accessor pair is marked
   // @optional.
   public ManagedObjectReference connectedEntity;
   public String nicKey;
   public String type;
   public String addressHint;
   
   public PortConnectee () {
   }
   
   public PortConnectee (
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
   
   // The annotation names ManagedEntity as the referenced type, but the field is a plain
   // ManagedObjectReference and the setter accepts any reference.
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getConnectedEntity () {
      return connectedEntity;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version5.class)
   public void setConnectedEntity (ManagedObjectReference connectedEntity) {
      this.connectedEntity = connectedEntity;
   }

   @optional
   @versionClass(version5.class)
   public String getNicKey () {
      return nicKey;
   }

   @optional
   @versionClass(version5.class)
   public void setNicKey (String nicKey) {
      this.nicKey = nicKey;
   }

   @optional
   @versionClass(version5.class)
   public String getType () {
      return type;
   }

   @optional
   @versionClass(version5.class)
   public void setType (String type) {
      this.type = type;
   }

   @optional
   @versionClass(version5.class)
   public String getAddressHint () {
      return addressHint;
   }

   @optional
   @versionClass(version5.class)
   public void setAddressHint (String addressHint) {
      this.addressHint = addressHint;
   }

   @Override
   public String toString() {
      // 240 is only an initial capacity covering the four fields and the inherited ones.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.dvs.PortConnectee) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = "); 
      if (getDynamicProperty() == null) {
         objString.append("null");   
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");   
      }
      objString.append(",\n");
      objString.append("   ").append("connectedEntity = "); 
      if (getConnectedEntity() == null) {
         objString.append("null");   
      } else {
         // The reference is the only nested object here, so it alone goes through
         // StringUtil.indent with the false flag; the three strings are appended directly and
         // print null when unset.
         objString.append(StringUtil.indent("" + getConnectedEntity(), false));   
      }
      objString.append(",\n");
      objString.append("   ").append("nicKey = "); 
      objString.append(getNicKey());
      objString.append(",\n");
      objString.append("   ").append("type = "); 
      objString.append(getType());
      objString.append(",\n");
      objString.append("   ").append("addressHint = "); 
      objString.append(getAddressHint());
      objString.append("\n}");
      return objString.toString();
   }
}
