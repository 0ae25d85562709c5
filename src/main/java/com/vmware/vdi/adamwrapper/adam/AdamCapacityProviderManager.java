/*
 * Maps capacity server entries (object class pae-CapacityServer under the context's capacity
 * server base DN) to CapacityProvider objects and back, using the shared AdamEntityManager hooks.
 * The entity id is the provider's CN. The region attribute is read and written only for the
 * AWS_CORE deployment type. A single eagerly created instance is exposed through getInstance.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.CapacityProvider;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.List;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

public class AdamCapacityProviderManager extends AdamEntityManager<CapacityProvider> {
   private static final String AWS_CORE = "AWS_CORE";
   private static final String ATTR_REGION = "pae-Region";
   private static final String ATTR_PROVIDER_TYPE = "pae-DeploymentType";

   private static AdamCapacityProviderManager instance = new AdamCapacityProviderManager();

   private AdamCapacityProviderManager() {
      //no public instantiation
   }

   public static AdamCapacityProviderManager getInstance() {
      return instance;
   }

   @Override
   protected List<String> getObjectClass() {
      return Utility.makeStringList("pae-CapacityServer");
   }

   @Override
   protected String getRootDir(VDIContext ctx) {
      return ctx.getCapacityServerBaseDN();
   }

   @Override
   protected String getEntityId(CapacityProvider capacityProvider) {
      return capacityProvider.getCn();
   }

   /**
    * The objectGUID is read as raw bytes and converted to its string form before being set on the
    * provider. Region is copied only for AWS_CORE providers, so other types keep whatever region
    * the constructor gives them.
    */
   @Override
   protected CapacityProvider deserialize(Attributes attributes) throws ADAMServerException {
      String id = getAttribute(attributes, "CN");
      String displayName = getAttribute(attributes, "pae-DisplayName");
      String deploymentType = getAttribute(attributes, ATTR_PROVIDER_TYPE);
      String region = getAttribute(attributes, ATTR_REGION);
      byte[] guidBytes = getByteArrayAttr(attributes, "objectGUID");
      String objectGUID = Utility.convertToObjectGUID(guidBytes);

      CapacityProvider capacityProvider = new CapacityProvider(id, displayName, deploymentType);
      capacityProvider.setObjectGUID(objectGUID);
      if (isAwsCoreProvider(deploymentType)) {
         capacityProvider.setRegion(region);
      }
      return capacityProvider;
   }

   @Override
   protected Attributes serialize(CapacityProvider capacityProvider) {
      Attributes attributes = new BasicAttributes(true);

      addAttribute(attributes, ATTR_PROVIDER_TYPE, capacityProvider.getProviderType());
      addAttribute(attributes, "pae-DisplayName",  capacityProvider.getDisplayName());
      if (isAwsCoreProvider(capacityProvider.getProviderType())) {
         addAttribute(attributes, ATTR_REGION, capacityProvider.getRegion());
      }

      return attributes;
   }

   /**
    * Loads every capacity provider and scans them in order, returning the first whose objectGUID
    * equals the argument, or null when none match.
    */
   public CapacityProvider getByObjectGuid(VDIContext ctx, String objectGuid) throws ADAMServerException {
      return super.getAll(ctx).stream().filter(cs -> cs.getObjectGUID().equals(objectGuid)).
         findFirst().orElse(null);
   }

   /**
    * Case-insensitive, so "AWS_CORE" and "aws_core" both match; a null type gives false.
    */
   private boolean isAwsCoreProvider(String deploymentType) {
      return AWS_CORE.equalsIgnoreCase(deploymentType);
   }
}
