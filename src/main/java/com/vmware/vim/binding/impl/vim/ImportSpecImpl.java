package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ImportSpec;
import com.vmware.vim.binding.vim.OvfConsumer;
import com.vmware.vim.binding.vim.vApp.EntityConfigInfo;

/**
 * Implementation of data object vim.ImportSpec
 */
public class ImportSpecImpl extends ImportSpec {

   private static final long serialVersionUID = 1L;
   private EntityConfigInfo entityConfig;
   private OvfConsumer.OstNode instantiationOst;

   /**
    * Leaves both fields null; toString handles that case.
    */
   public ImportSpecImpl() {
   }

   /**
    * Both values are stored as given, without copying.
    */
   public ImportSpecImpl(EntityConfigInfo entityConfig, OvfConsumer.OstNode instantiationOst) {
      this.entityConfig = entityConfig;
      this.instantiationOst = instantiationOst;
   }

   public EntityConfigInfo getEntityConfig() {
      return this.entityConfig;
   }

   public void setEntityConfig(EntityConfigInfo entityConfig) {
      this.entityConfig = entityConfig;
   }

   public OvfConsumer.OstNode getInstantiationOst() {
      return this.instantiationOst;
   }

   public void setInstantiationOst(OvfConsumer.OstNode instantiationOst) {
      this.instantiationOst = instantiationOst;
   }

   public String toString() {
      StringBuilder s = new StringBuilder(80);
      s.append("com.vmware.vim.binding.impl.vim.ImportSpecImpl");
      s.append(":\n");
      s.append("entityConfig = ");
      // Nested objects are shown only as class name and hexadecimal hashCode, not their contents;
      // a null field prints "null". For example, a hashCode of 255 appears as "@ff".
      if (this.entityConfig == null) {
         s.append("null");
      } else {
         s.append(this.entityConfig.getClass().getName());
         s.append("@");
         s.append(Integer.toHexString(this.entityConfig.hashCode()));
      }
      s.append(",\n");
      s.append("instantiationOst = ");
      if (this.instantiationOst == null) {
         s.append("null");
      } else {
         s.append(this.instantiationOst.getClass().getName());
         s.append("@");
         s.append(Integer.toHexString(this.instantiationOst.hashCode()));
      }
      s.append("\ninherited from ");
      s.append(super.toString());
      return s.toString();
   }

}
