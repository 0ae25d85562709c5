package com.vmware.vim.binding.pbm.capability;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Data object AssociatedPolicyCapabilities type represents the capabilities of a policy,
 * optionally for a source entity and a hub.
 * 
 */
@versionClass(com.vmware.vim.binding.pbm.version.version12.class)
@wsdlName("PbmAssociatedPolicyCapabilities")
@data
@propertyOrder({
    "sourceEntity",
    "policySpec",
    "hub",
    "canonicalPropertyIds",
    "result"
})
public interface AssociatedPolicyCapabilities extends DynamicData {
   /**
    * The entity the policy capabilities are associated with.
    * 
    * @return the value or null if undefined
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version12.class)
   public ServerObjectRef getSourceEntity();

   /**
    * The entity the policy capabilities are associated with.
    * 
    * @param sourceEntity new value
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version12.class)
   public void setSourceEntity(ServerObjectRef sourceEntity);

   /**
    * The policy spec.
    * @return the value
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version12.class)
   public ProfileSpec getPolicySpec();

   /**
    * The policy spec.
    * @param policySpec new value
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version12.class)
   public void setPolicySpec(ProfileSpec policySpec);

   /**
    * The placement hub of the entity, if any.
    * 
    * @return the value or null if undefined
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version12.class)
   public PlacementHub getHub();

   /**
    * The placement hub of the entity, if any.
    * 
    * @param hub new value
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version12.class)
   public void setHub(PlacementHub hub);

   /**
    * Distinguished ids of the policy capability properties, which may be used to look up
    * the values in {@link AssociatedPolicyCapabilitiesResult#getValues()}.
    * 
    * @return the value or null if undefined
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version12.class)
   public CanonicalPropertyId[] getCanonicalPropertyIds();

   /**
    * Distinguished ids of the policy capability properties, which may be used to look up
    * the values in {@link AssociatedPolicyCapabilitiesResult#getValues()}.
    * 
    * @param canonicalPropertyIds new value
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version12.class)
   public void setCanonicalPropertyIds(CanonicalPropertyId[] canonicalPropertyIds);

   /**
    * The final result.
    * @return the value or null if undefined
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version12.class)
   public AssociatedPolicyCapabilities.AssociatedPolicyCapabilitiesResult getResult();

   /**
    * The final result.
    * @param result new value
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version12.class)
   public void setResult(AssociatedPolicyCapabilities.AssociatedPolicyCapabilitiesResult result);

   /**
    * The data object type represents a distinguished property,
    * 
    * <distinguished-id, <type-info, value>>
    * 
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version12.class)
   @wsdlName("PbmCanonicalPropertyValue")
   @data
   @propertyOrder({
       "canonicalId",
       "typeInfo",
       "value",
       "fault"
   })
   public interface CanonicalPropertyValue extends DynamicData {
      /**
       * The distinguished id of the property.
       * @return the value
       */
      @versionClass(com.vmware.vim.binding.pbm.version.version12.class)
      public AssociatedPolicyCapabilities.CanonicalPropertyId getCanonicalId();

      /**
       * The distinguished id of the property.
       * @param canonicalId new value
       */
      @versionClass(com.vmware.vim.binding.pbm.version.version12.class)
      public void setCanonicalId(AssociatedPolicyCapabilities.CanonicalPropertyId canonicalId);

      /**
       * Provides detailed {@link TypeInfo} of capability value.
       * 
       * @return the value or null if undefined
       */
      @optional
      @versionClass(com.vmware.vim.binding.pbm.version.version12.class)
      public TypeInfo getTypeInfo();

      /**
       * Provides detailed {@link TypeInfo} of capability value.
       * 
       * @param typeInfo new value
       */
      @optional
      @versionClass(com.vmware.vim.binding.pbm.version.version12.class)
      public void setTypeInfo(TypeInfo typeInfo);

      /**
       * The value of the capability.
       * 
       * @return the value or null if undefined
       */
      @optional
      @versionClass(com.vmware.vim.binding.pbm.version.version12.class)
      public Object getValue();

      /**
       * The value of the capability.
       * 
       * @param value new value
       */
      @optional
      @versionClass(com.vmware.vim.binding.pbm.version.version12.class)
      public void setValue(Object value);

      /**
       * The error encountered when fetching the capability value, if any.
       * @return the value or null if undefined
       */
      @optional
      @versionClass(com.vmware.vim.binding.pbm.version.version12.class)
      public Exception getFault();

      /**
       * The error encountered when fetching the capability value, if any.
       * @param fault new value
       */
      @optional
      @versionClass(com.vmware.vim.binding.pbm.version.version12.class)
      public void setFault(Exception fault);
   }

   /**
    * The identifier of distinguished id.
    * 
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version12.class)
   @wsdlName("PbmCanonicalPropertyId")
   @data
   @propertyOrder({
       "distinguishedId"
   })
   public interface CanonicalPropertyId extends DynamicData {
      /**
       * The distinguished identifier of a property.
       * @return the value
       */
      @versionClass(com.vmware.vim.binding.pbm.version.version12.class)
      public String getDistinguishedId();

      /**
       * The distinguished identifier of a property.
       * @param distinguishedId new value
       */
      @versionClass(com.vmware.vim.binding.pbm.version.version12.class)
      public void setDistinguishedId(String distinguishedId);
   }

   /**
    * This data object type contains the result for associated policy capabilities.
    * 
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version12.class)
   @wsdlName("PbmAssociatedPolicyCapabilitiesResult")
   @data
   @propertyOrder({
       "effectiveProfileId",
       "values",
       "fault"
   })
   public interface AssociatedPolicyCapabilitiesResult extends DynamicData {
      /**
       * The effective profile id.
       * @return the value or null if undefined
       */
      @optional
      @versionClass(com.vmware.vim.binding.pbm.version.version12.class)
      public ProfileId getEffectiveProfileId();

      /**
       * The effective profile id.
       * @param effectiveProfileId new value
       */
      @optional
      @versionClass(com.vmware.vim.binding.pbm.version.version12.class)
      public void setEffectiveProfileId(ProfileId effectiveProfileId);

      /**
       * This property contains the property values for the <entity, effectiveProfileId, canonicalPropertyIds> triplet.
       * @return the value or null if undefined
       */
      @list
      @optional
      @versionClass(com.vmware.vim.binding.pbm.version.version12.class)
      public AssociatedPolicyCapabilities.CanonicalPropertyValue[] getValues();

      /**
       * This property contains the property values for the <entity, effectiveProfileId, canonicalPropertyIds> triplet.
       * @param values new value
       */
      @list
      @optional
      @versionClass(com.vmware.vim.binding.pbm.version.version12.class)
      public void setValues(AssociatedPolicyCapabilities.CanonicalPropertyValue[] values);

      /**
       * The error encountered when resolving the property values, if any.
       * @return the value or null if undefined
       */
      @optional
      @versionClass(com.vmware.vim.binding.pbm.version.version12.class)
      public Exception getFault();

      /**
       * The error encountered when resolving the property values, if any.
       * @param fault new value
       */
      @optional
      @versionClass(com.vmware.vim.binding.pbm.version.version12.class)
      public void setFault(Exception fault);
   }
}
