/*
 * Carries the configuration for importing a virtual machine or vApp, paired with an OvfConsumer
 * instantiation node. Both fields are optional and either may be null. The class is plain data
 * with public fields and matching accessors, and its toString names nested objects by identity
 * instead of expanding them.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vApp.EntityConfigInfo;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * propertyOrder lists entityConfig before instantiationOst, the same order the two-argument
 * constructor takes them in.
 */
@versionClass(version5.class)
@wsdlName("ImportSpec")
@data
@propertyOrder({ "entityConfig", "instantiationOst" })
public class ImportSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Virtual machine or vApp configuration.
    */
   public EntityConfigInfo entityConfig;

   public OvfConsumer.OstNode instantiationOst;

   // Leaves both fields null until the setters or direct field writes fill them.
   public ImportSpec() {
   }

   public ImportSpec(EntityConfigInfo entityConfig, OvfConsumer.OstNode instantiationOst) {
      this.entityConfig = entityConfig;
      this.instantiationOst = instantiationOst;
   }

   /**
    * Virtual machine or vApp configuration.
    */
   @optional
   @versionClass(version5.class)
   public EntityConfigInfo getEntityConfig() {
      return this.entityConfig;
   }

   /**
    * Virtual machine or vApp configuration.
    */
   @optional
   @versionClass(version5.class)
   public void setEntityConfig(EntityConfigInfo entityConfig) {
      this.entityConfig = entityConfig;
   }

   // Tagged version7, while the class and the entityConfig accessors carry version5, so this
   // property is marked with a later version than the rest of the type.
   @optional
   @versionClass(version7.class)
   public OvfConsumer.OstNode getInstantiationOst() {
      return this.instantiationOst;
   }

   @optional
   @versionClass(version7.class)
   public void setInstantiationOst(OvfConsumer.OstNode instantiationOst) {
      this.instantiationOst = instantiationOst;
   }

   @Override
   public String toString() {
      // Each nested field prints as null, or as its class name, "@" and hex hash code, the same
      // shape Object.toString gives. A large configuration is therefore never expanded into the
      // output, and the superclass text follows after "inherited from".
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.ImportSpec");
      objString.append(":\n");
      objString.append("entityConfig = ");
      if (null == this.entityConfig) {
         objString.append("null");
      } else {
         objString.append(this.entityConfig.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.entityConfig.hashCode()));
      }
      objString.append(",\n");
      objString.append("instantiationOst = ");
      if (null == this.instantiationOst) {
         objString.append("null");
      } else {
         objString.append(this.instantiationOst.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.instantiationOst.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
