/*
 * Builds one RADIUS authenticator configuration from an LDAP directory entry: its name,
 * description, label, sub-type, username and passcode labels, and a primary and a secondary
 * server. Only fromAttributes creates instances. It trims each text attribute and turns a missing
 * one into an empty string, except the name, which stays null with a warning. findServerOfType
 * also applies the cluster-wide custom attribute number to each server it returns. getStateXml and
 * getRdn expose the settings as an XML element and as a lowercase relative name.
 */
package com.vmware.vdi.broker.radius;

import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class RadiusConfig {
   private static final Logger LOG = Logger.getLogger(RadiusConfig.class);
   private String name;
   private String description;
   private String label;
   private String subType;
   /**
    * Filled by fromAttributes, primary first and then secondary; the session state's server switch
    * walks this list in that order.
    */
   private List servers = new ArrayList();
   private String usernameLabel;
   private String passcodeLabel;

   /**
    * Private, so instances come only from fromAttributes.
    */
   private RadiusConfig() {
   }

   public static RadiusConfig fromAttributes(Attributes attrs) {
      try {
         RadiusConfig config = new RadiusConfig();
         // Attribute.get() returns the attribute's first value, which is converted with toString
         // and trimmed.
         Attribute attr = attrs.get("name");
         if (attr != null) {
            String tempName = attr.get().toString().trim();
            if (!tempName.equals(config.label)) {
               if (LOG.isDebugEnabled()) {
                  LOG.debug("RADIUS config name is now: " + tempName);
               }

               config.name = tempName;
            }
         } else {
            LOG.warn("RADIUS config name is not set");
         }

         attr = attrs.get("description");
         String tempDescription;
         if (attr != null) {
            tempDescription = attr.get().toString().trim();
            if (!tempDescription.equals(config.label)) {
               if (LOG.isDebugEnabled()) {
                  LOG.debug("RADIUS config description is now: " + tempDescription);
               }

               config.description = tempDescription;
            }
         } else {
            // Missing optional attributes become empty strings rather than null.
            config.description = "";
            LOG.debug("RADIUS config description is now empty ");
         }

         attr = attrs.get("pae-RADIUSLabel");
         if (attr != null) {
            tempDescription = attr.get().toString().trim();
            if (!tempDescription.equals(config.label)) {
               if (LOG.isDebugEnabled()) {
                  LOG.debug("RADIUS config label is now: " + tempDescription);
               }

               config.label = tempDescription;
            }
         } else {
            config.label = "";
            LOG.debug("RADIUS config label empty in LDAP ");
         }

         attr = attrs.get("pae-RADIUSSubType");
         if (attr != null) {
            tempDescription = attr.get().toString().trim();
            if (!tempDescription.equals(config.subType)) {
               if (LOG.isDebugEnabled()) {
                  LOG.debug("RADIUS config sub-type is now: " + tempDescription);
               }

               config.subType = tempDescription;
            }
         } else {
            config.subType = "";
            LOG.debug("RADIUS config sub-type is now empty ");
         }

         attr = attrs.get("pae-RADIUSUsernameLabel");
         if (attr != null) {
            tempDescription = attr.get().toString().trim();
            if (!tempDescription.equals(config.usernameLabel)) {
               LOG.debug("RADIUS config username label is now: {} ", tempDescription);
               config.usernameLabel = tempDescription;
            }
         } else {
            config.usernameLabel = "";
            LOG.debug("RADIUS config username label empty in LDAP ");
         }

         attr = attrs.get("pae-RADIUSPasscodeLabel");
         if (attr != null) {
            tempDescription = attr.get().toString().trim();
            if (!tempDescription.equals(config.passcodeLabel)) {
               LOG.debug("RADIUS config passcode label is now: {} ", tempDescription);
               config.passcodeLabel = tempDescription;
            }
         } else {
            config.passcodeLabel = "";
            LOG.debug("RADIUS config passcode label empty in LDAP ");
         }

         // A server already present for the type is updated in place from the same attributes.
         // Otherwise one is created and added only when create returns non-null, so the list may
         // end up with two servers, one or none.
         RadiusServerConfig radPrimary = config.findServerOfType(ServerType.PRIMARY);
         if (radPrimary == null) {
            radPrimary = RadiusServerConfig.create(attrs, ServerType.PRIMARY);
            if (radPrimary != null) {
               config.servers.add(radPrimary);
            }
         } else {
            radPrimary.update(attrs);
         }

         RadiusServerConfig radSecondary = config.findServerOfType(ServerType.SECONDARY);
         if (radSecondary == null) {
            radSecondary = RadiusServerConfig.create(attrs, ServerType.SECONDARY);
            if (radSecondary != null) {
               config.servers.add(radSecondary);
            }
         } else {
            radSecondary.update(attrs);
         }

         return config;
      } catch (Throwable t) {
         // Any failure, including a checked NamingException from attr.get(), propagates unwrapped;
         // the throw keyword here only satisfies the compiler.
         throw sneakyThrow(t);
      }
   }

   /**
    * Returns the first server of the given type, or null. On every call it also sets the found
    * server's custom attribute number from the common configuration value
    * cs-radiuscustomattrforauth, which is 0 when unset.
    */
   public final RadiusServerConfig findServerOfType(ServerType type) {
      RadiusServerConfig ret = null;
      Iterator iterator = this.getServers().iterator();

      while(iterator.hasNext()) {
         RadiusServerConfig server = (RadiusServerConfig)iterator.next();
         if (type == server.getServerType()) {
            ret = server;
            break;
         }
      }

      if (ret != null) {
         CommonConfiguration commonConfiguration = CommonConfiguration.getCommonConfiguration();
         int customSupplied = commonConfiguration.getIntNvp("cs-radiuscustomattrforauth", 0);
         ret.setCustomAttrNumber(customSupplied);
         if (customSupplied > 0) {
            LOG.info("Custom attribute for RADIUS server supplied password: " + customSupplied);
         } else {
            LOG.debug("Will not use RADIUS server supplied password");
         }
      }

      return ret;
   }

   /**
    * Builds a RadiusConfig element with name, description, label, subType and the current
    * cs-radiuscustomattrforauth value as text children. The value is read again as a long, 0 when
    * unset; servers and the username and passcode labels are left out.
    */
   public Element getStateXml() {
      CommonConfiguration commonConfiguration = CommonConfiguration.getCommonConfiguration();
      Element root = DocumentHelper.createElement("RadiusConfig");
      appendElement(root, "name", this.name);
      appendElement(root, "description", this.description);
      appendElement(root, "label", this.label);
      appendElement(root, "subType", this.subType);
      appendElement(root, "cs-radiuscustomattrforauth", Long.toString(commonConfiguration.getLongNvp("cs-radiuscustomattrforauth", 0L)));
      return root;
   }

   private static void appendElement(Element parent, String tagName, String text) {
      Element child = DocumentHelper.createElement(tagName);
      child.setText(text);
      parent.add(child);
   }

   public String getRdn() {
      // Example: the name Corp-Auth gives cn=corp-auth,ou=authenticator,ou=properties, since the
      // whole string is lowercased.
      String rdn = "CN=" + this.name + ",OU=Authenticator,OU=Properties";
      return rdn.toLowerCase();
   }

   public String getName() {
      return this.name;
   }

   public String getDescription() {
      return this.description;
   }

   public String getLabel() {
      return this.label;
   }

   public String getSubType() {
      return this.subType;
   }

   public List getServers() {
      return this.servers;
   }

   public String getUsernameLabel() {
      return this.usernameLabel;
   }

   public String getPasscodeLabel() {
      return this.passcodeLabel;
   }

   // Rethrows checked exceptions such as NamingException without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown as it is.
      // Callers write throw sneakyThrow(t) only so the compiler sees the path end.
      throw (T) thrown;
   }
}
