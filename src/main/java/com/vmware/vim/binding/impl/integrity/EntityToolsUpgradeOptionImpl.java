/*
 * Holds a tools-upgrade-on-power-cycle flag for one managed entity as a mutable data object. The
 * flag is a Boolean, so it can also be left unset. The entity is transient and travels through
 * serialization as a reference: writeObject appends it after the default fields and readObject
 * resolves it back when the stream supports that.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.integrity.EntityToolsUpgradeOption;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.serialize.MoRefResolver;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class EntityToolsUpgradeOptionImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements EntityToolsUpgradeOption {
   private static final long serialVersionUID = 1L;
   
   /**
    * Null means unset; both isToolsUpgradeOnPowerCycle and getToolsUpgradeOnPowerCycle return this
    * same boxed value, and unboxing a null to boolean throws NullPointerException.
    */
   private Boolean toolsUpgradeOnPowerCycle;
   private transient ManagedEntity entity;
   
   public EntityToolsUpgradeOptionImpl() {
      /* default constructor */
   }
   public EntityToolsUpgradeOptionImpl(final Boolean toolsUpgradeOnPowerCycle, final ManagedEntity entity) {
      this.toolsUpgradeOnPowerCycle = toolsUpgradeOnPowerCycle;
      this.entity = entity;
   }
   public Boolean isToolsUpgradeOnPowerCycle() {
      return this.toolsUpgradeOnPowerCycle;
   }
   public Boolean getToolsUpgradeOnPowerCycle() {
      return this.toolsUpgradeOnPowerCycle;
   }
   public void setToolsUpgradeOnPowerCycle(final Boolean toolsUpgradeOnPowerCycle) {
      this.toolsUpgradeOnPowerCycle = toolsUpgradeOnPowerCycle;
      
   }
   public ManagedEntity getEntity() {
      return this.entity;
   }
   public void setEntity(final ManagedEntity entity) {
      this.entity = entity;
      
   }
   
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);

      objString.append("com.vmware.vim.binding.impl.integrity.EntityToolsUpgradeOptionImpl").append(":\n");
      objString.append("toolsUpgradeOnPowerCycle").append(" = ");
      // A null flag prints as the text null, so unset and false stay distinguishable in the
      // output.
      objString.append(toolsUpgradeOnPowerCycle).append(",\n");
      objString.append("entity").append(" = ");
      if (entity == null) {
         objString.append("null");
      } else {
         objString.append(entity.getClass().getName()).append('@').append(Integer.toHexString(entity.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }

   private void writeObject(ObjectOutputStream stream) throws IOException {
      stream.defaultWriteObject();
      
      // The reference is written even when null, so readObject always finds exactly one extra
      // object after the default fields.
      stream.writeObject((entity == null) ? null : entity._getRef());
   }
   
   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      stream.defaultReadObject();
      
      // Without a resolver-capable stream the extra reference is skipped and entity remains null.
      if (stream instanceof MoRefResolver) {
         ManagedObjectReference moRef = null;
         moRef = (ManagedObjectReference) stream.readObject();
         if (moRef == null) {
            this.entity = null;
         } else {
            this.entity = (ManagedEntity)((MoRefResolver)stream).resolve(moRef);
         }
      }
   }
   
}
