package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ImportSpec;
import com.vmware.vim.binding.vim.OvfConsumer;
import com.vmware.vim.binding.vim.vApp.EntityConfigInfo;

/**
 * Mutable bean pairing an EntityConfigInfo with an OvfConsumer.OstNode. Both fields are null after
 * the no-arg constructor and are stored exactly as passed.
 */
public class ImportSpecImpl extends ImportSpec {

   /**
    * Kept fixed so that serialized forms stay readable after compatible field changes. Changing it
    * breaks reading of existing streams.
    */
   private static final long serialVersionUID = 1;
   private EntityConfigInfo entityConfig;
   private OvfConsumer.OstNode instantiationOst;

   public ImportSpecImpl() {
   }

   public ImportSpecImpl(EntityConfigInfo entityConfig,
                     OvfConsumer.OstNode instantiationOst) {
      this.entityConfig = entityConfig;
      this.instantiationOst = instantiationOst;
   }

   /**
      Gets entityConfig.
      @return property
    */
   @Override
   public EntityConfigInfo getEntityConfig() {
      return this.entityConfig;
   }

   /**
      Sets entityConfig.
      @param entityConfig The property value.
    */
   @Override
   public void setEntityConfig(EntityConfigInfo entityConfig) {
      this.entityConfig = entityConfig;
   }

   /**
      Gets instantiationOst.
      @return property
    */
   @Override
   public OvfConsumer.OstNode getInstantiationOst() {
      return this.instantiationOst;
   }

   /**
      Sets instantiationOst.
      @param instantiationOst The property value.
    */
   @Override
   public void setInstantiationOst(OvfConsumer.OstNode instantiationOst) {
      this.instantiationOst = instantiationOst;
   }

   /**
      @return The String representation
    */
   @Override
   public String toString() {
      // Each nested object is written as its class name, '@' and its hashCode in hex, never
      // through its own toString. The output therefore stays one line per field regardless of what
      // the nested object holds. A null field prints "null" instead of throwing.
      StringBuilder buf = new StringBuilder(80);
      buf.append(ImportSpecImpl.class.getName());
      buf.append(":\n");
      buf.append("entityConfig = "); if (this.entityConfig == null) buf.append("null"); else { buf.append(this.entityConfig.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.entityConfig.hashCode())); }; buf.append(",\n");
      // This is the last field, so no ",\n" follows. The "inherited from" line supplies the break.
      buf.append("instantiationOst = "); if (this.instantiationOst == null) buf.append("null"); else { buf.append(this.instantiationOst.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.instantiationOst.hashCode())); }; 
      buf.append("\ninherited from "); buf.append(super.toString());
      return buf.toString();
   }
}
