/*
 * Reads and writes the gateway configuration as one entry of class pae-propertyObject under the
 * global configuration base DN. Its whole content is the multi-valued pae-NameValuePair attribute,
 * which is moved as a plain list of strings in both directions. The single instance is held in the
 * nested Factory class.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.GatewayConfiguration;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.List;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

public class ADAMGatewayConfigManager extends AdamEntityManager<GatewayConfiguration>
{
   @Override
   protected List<String> getObjectClass()
   {
      return Utility.makeStringList("pae-propertyObject");
   }

   @Override
   protected String getRootDir(final VDIContext ctx)
   {
      return ctx.getGlobalConfigurationBaseDN();
   }

   @Override
   protected String getEntityId(final GatewayConfiguration gc)
   {
      return gc.getCN();
   }

   @Override
   protected GatewayConfiguration deserialize(final Attributes attributes)
      throws ADAMServerException
   {
      // The whole configuration is this one multi-valued attribute, read as a list and handed to
      // GatewayConfiguration as it is.
      final List<String> gatewaySettings = getListAttr(attributes, "pae-NameValuePair");

      return (new GatewayConfiguration(gatewaySettings));
   }

   @Override
   protected Attributes serialize(final GatewayConfiguration gc)
   {
      final Attributes attributes = new BasicAttributes(true);

      addAttribute(attributes, "pae-NameValuePair", gc.getGatewaySettings());

      return (attributes);
   }

   /**
    * Private, so Factory.getInstance is the only way to get a manager.
    */
   private ADAMGatewayConfigManager()
   {
   }

   public static class Factory
   {
      public static ADAMGatewayConfigManager getInstance()
      {
         return (Factory.instance);
      }

      /**
       * Created when Factory is first initialised, so the manager is built on the first call to
       * getInstance and not when the outer class loads.
       */
      private static ADAMGatewayConfigManager instance = new ADAMGatewayConfigManager();
   }
}
