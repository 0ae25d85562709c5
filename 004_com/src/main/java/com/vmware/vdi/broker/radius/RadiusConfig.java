/*
 * Builds an in-memory RADIUS authenticator configuration from a set of JNDI directory attributes:
 * name, description, label and sub-type, plus up to two servers, primary and secondary.
 * RadiusServerConfig builds each server from its numbered attributes. A server is added only when
 * its hostname attribute is present, so the list holds zero, one or two entries, in
 * primary-then-secondary order. findServerByType also copies the shared custom-attribute number
 * from CommonConfiguration onto the server it returns, and getStateXml renders the text fields as
 * a JDOM element. Checked naming exceptions from attribute reads escape undeclared through
 * sneakyThrow.
 */
package com.vmware.vdi.broker.radius;

import com.vmware.vdi.broker.filters.CommonConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

import org.apache.log4j.Logger;
import org.jdom.Element;

public class RadiusConfig {
   private static final Logger logger = Logger.getLogger(RadiusConfig.class);
   private String name, description, label, subType;
   /**
    * Raw list of RadiusServerConfig; RadiusAuthSessionState iterates it when switching servers,
    * and getServers hands out this same list.
    */
   private List servers = new ArrayList();

   /**
    * Instances come only from fromAttributes.
    */
   private RadiusConfig() {
   }

   /**
    * Each comparison below is against a field of the new object that is still null at that point,
    * so every attribute that is present gets stored. An absent description, label or sub-type
    * becomes an empty string, while an absent name stays null.
    */
   public static RadiusConfig fromAttributes(Attributes attributes) {
      try {
         RadiusConfig radiuConfig = new RadiusConfig();

         Attribute nameAttr = attributes.get("name");
         if(nameAttr != null) {
            String name = nameAttr.get().toString().trim();
            if(!name.equals(radiuConfig.label)) {
               if(logger.isDebugEnabled()) logger.debug("RADIUS config name is now: " + name);
               radiuConfig.name = name;
            }
         } else logger.warn("RADIUS config name is not set");

         Attribute descAttr = attributes.get("description");
         if(descAttr != null) {
            String description = descAttr.get().toString().trim();
            if(!description.equals(radiuConfig.label)) {
               if(logger.isDebugEnabled()) logger.debug("RADIUS config description is now: " + description);
               radiuConfig.description = description;
            }
         } else {
            radiuConfig.description = "";
            if(logger.isDebugEnabled()) logger.debug("RADIUS config description is now empty ");
         }

         Attribute labelAttr = attributes.get("pae-RADIUSLabel");
         if(labelAttr != null) {
            String label = labelAttr.get().toString().trim();
            if(!label.equals(radiuConfig.label)) {
               if (logger.isDebugEnabled()) logger.debug("RADIUS config label is now: " + label);
               radiuConfig.label = label;
            }
         } else {
            radiuConfig.label = "";
            if(logger.isDebugEnabled()) logger.debug("RADIUS config label empty in LDAP ");
         }

         Attribute subTypeAttr = attributes.get("pae-RADIUSSubType");
         if(subTypeAttr != null) {
            String subType = subTypeAttr.get().toString().trim();
            if(!subType.equals(radiuConfig.subType)) {
               if(logger.isDebugEnabled()) logger.debug("RADIUS config sub-type is now: " + subType);
               radiuConfig.subType = subType;
            }
         } else {
            radiuConfig.subType = "";
            if(logger.isDebugEnabled()) logger.debug("RADIUS config sub-type is now empty ");
         }

         // The server list is still empty here, so findServerByType returns null and the create
         // branch runs; createFromAttributes returns null when the server's hostname attribute is
         // missing, and then nothing is added.
         RadiusServerConfig primary = radiuConfig.findServerByType(ServerType.PRIMARY);
         if (primary == null) {
               primary = RadiusServerConfig.createFromAttributes(attributes, ServerType.PRIMARY);
               if (primary != null) {
                  radiuConfig.servers.add(primary);
               }
         } else {
            primary.updateFromAttributes(attributes);
         }

         RadiusServerConfig secondary = radiuConfig.findServerByType(ServerType.SECONDARY);
         if (secondary == null) {
            secondary = RadiusServerConfig.createFromAttributes(attributes, ServerType.SECONDARY);
            if (secondary != null) {
               radiuConfig.servers.add(secondary);
            }
         } else {
            secondary.updateFromAttributes(attributes);
         }
         return radiuConfig;
      } catch (Throwable t) {
         // Any failure, such as a missing required server attribute or a non-numeric port, is
         // rethrown unchanged.
         throw sneakyThrow(t);
      }
   }

   /**
    * Returns the first server of the given type, or null. As a side effect, each lookup that finds
    * a server refreshes its custom attribute number from the common configuration key
    * cs-radiuscustomattrforauth, default 0; a value above 0 is logged at info level.
    */
   public final RadiusServerConfig findServerByType(ServerType serverType) {
      RadiusServerConfig foundRadiusServerConfig = null;
      for (Iterator i = getServers().iterator(); i.hasNext(); ) {
         RadiusServerConfig radiusServerConfig = (RadiusServerConfig) i.next();
         if (serverType == radiusServerConfig.getServerType()) {
            foundRadiusServerConfig = radiusServerConfig;
            break;
         }
      }
      if (foundRadiusServerConfig != null) {
         CommonConfiguration cc=CommonConfiguration.getCommonConfiguration();
         int customAttrNumber = cc.getIntNVP("cs-radiuscustomattrforauth", 0);
         foundRadiusServerConfig.setCustomAttrNumber(customAttrNumber);
         if (customAttrNumber > 0) {
            logger.info("Custom attribute for RADIUS server supplied password: " + customAttrNumber);
         } else {
            logger.debug("Will not use RADIUS server supplied password");
         }
      }
      return foundRadiusServerConfig;
   }

   /**
    * Renders the four text fields plus the current cs-radiuscustomattrforauth value, read here as
    * a long with default 0; the servers are not included.
    */
   public Element getStateXml() {
      CommonConfiguration cc=CommonConfiguration.getCommonConfiguration();
      Element eleRadiusConfig = new Element("RadiusConfig");      
      addElement(eleRadiusConfig, "name", name);
      addElement(eleRadiusConfig, "description", description);
      addElement(eleRadiusConfig, "label", label);
      addElement(eleRadiusConfig, "subType", subType);
      addElement(eleRadiusConfig, "cs-radiuscustomattrforauth", 
                 Long.toString(cc.getLongNVP("cs-radiuscustomattrforauth", 0L)));
      return eleRadiusConfig;
   }

   private static void addElement(Element parentEle, String name, String value) {
      Element child = new Element(name);
      child.setText(value);
      parentEle.addContent(child);
   }

   /**
    * Example: the name Corp gives cn=corp,ou=authenticator,ou=properties, because the whole string
    * is lower-cased; a null name yields cn=null,ou=authenticator,ou=properties.
    */
   public String getRdn() {
      final String radiusRdnStr = "CN="+this.name+",OU=Authenticator,OU=Properties";
      return radiusRdnStr.toLowerCase();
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

   /**
    * Returns the live list, so callers see later additions and can change it.
    */
   public List getServers() {
      return this.servers;
   }

   // rethrows checked naming exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime and callers let T be inferred as RuntimeException, so
      // the compiler accepts checked exceptions thrown through here without a throws clause; the
      // return type lets callers write throw sneakyThrow(t).
      throw (T) thrown;
   }

}
