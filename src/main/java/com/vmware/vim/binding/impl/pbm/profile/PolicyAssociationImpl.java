package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.profile.PolicyAssociation;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object associating an entity with a VM home or VM disk storage profile and a placement hub.
 */
public class PolicyAssociationImpl extends DynamicDataImpl implements PolicyAssociation {
   /**
    * No-args constructor
    */
   public PolicyAssociationImpl() {
   }
   
   /**
    * All-args constructor
    */
   public PolicyAssociationImpl(
      final ServerObjectRef entity,
      final ProfileSpec policySpec,
      final boolean defaultPolicy,
      final PlacementHub hub) {
      // Arguments are stored as given, with no null check and no copy. The caller keeps the same
      // ServerObjectRef, ProfileSpec and PlacementHub references, so later changes made through
      // them show up in this association.
      this.entity = entity;
      this.policySpec = policySpec;
      // defaultPolicy is a primitive, so an instance built with the no-args constructor reports
      // false until this is set.
      this.defaultPolicy = defaultPolicy;
      this.hub = hub;
   }
   
   /**
    * Changing this value makes previously serialized instances of this class fail to deserialize
    * with an InvalidClassException.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * The entity that is associated for storage profile policy.
    */
   private ServerObjectRef entity;
   
   /**
    * The corresponding VM home or disk storage profile spec.
    */
   private ProfileSpec policySpec;
   
   /**
    * If this association corresponds to a default profile.
    */
   private boolean defaultPolicy;
   
   /**
    * The placement hub corresponding to the storage profile policy for which the entity is being associated.
    */
   private PlacementHub hub;
   
   /**
    * Get the entity property value.
    * 
    * The entity that is associated for storage profile policy.
    * 
    * @return the entity property value
    */
   @Override
   public ServerObjectRef getEntity() {
      return entity;
   }
   
   /**
    * Set the entity property value.
    * 
    * The entity that is associated for storage profile policy.
    * 
    * @param entity New property value
    */
   @Override
   public void setEntity(final ServerObjectRef entity) {
      this.entity = entity;
   }
   
   /**
    * Get the policySpec property value.
    * 
    * The corresponding VM home or disk storage profile spec.
    * 
    * @return the policySpec property value
    */
   @Override
   public ProfileSpec getPolicySpec() {
      return policySpec;
   }
   
   /**
    * Set the policySpec property value.
    * 
    * The corresponding VM home or disk storage profile spec.
    * 
    * @param policySpec New property value
    */
   @Override
   public void setPolicySpec(final ProfileSpec policySpec) {
      this.policySpec = policySpec;
   }
   
   /**
    * Get the defaultPolicy property value.
    * 
    * If this association corresponds to a default profile.
    * 
    * @return the defaultPolicy property value
    */
   @Override
   public boolean isDefaultPolicy() {
      return defaultPolicy;
   }
   
   /**
    * Set the defaultPolicy property value.
    * 
    * If this association corresponds to a default profile.
    * 
    * @param defaultPolicy New property value
    */
   @Override
   public void setDefaultPolicy(final boolean defaultPolicy) {
      this.defaultPolicy = defaultPolicy;
   }
   
   /**
    * Get the hub property value.
    * 
    * The placement hub corresponding to the storage profile policy for which the entity is being associated.
    * 
    * @return the hub property value
    */
   @Override
   public PlacementHub getHub() {
      return hub;
   }
   
   /**
    * Set the hub property value.
    * 
    * The placement hub corresponding to the storage profile policy for which the entity is being associated.
    * 
    * @param hub New property value
    */
   @Override
   public void setHub(final PlacementHub hub) {
      this.hub = hub;
   }
   
   /**
    * The method returns a string representation of the object.
    * 
    * @return string representation of the object
    */
   @Override
   public String toString() {
      // 240 is only the starting capacity. The builder grows when nested values make the text
      // longer, so output is never cut off.
      final StringBuilder objString = new StringBuilder(240);
      // The header names the pbm.profile.PolicyAssociation data type, not the Java class. Renaming
      // this class leaves the printed text unchanged.
      objString.append("(pbm.profile.PolicyAssociation) {\n");
      
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma goes only between entries. With three properties, entries 0 and 1 get one
            // and entry 2 does not. An empty array prints an opening and closing bracket with
            // nothing between, unlike null.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("entity = ");
      // A null field prints the literal null without passing through StringUtil.indent.
      if (getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEntity(), false));
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("policySpec = ");
      if (getPolicySpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getPolicySpec(), false));
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("defaultPolicy = ");
      objString.append(isDefaultPolicy());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("hub = ");
      if (getHub() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHub(), false));
      }
      
      // The last field has no trailing comma, so the closing brace follows directly on its own
      // line.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
