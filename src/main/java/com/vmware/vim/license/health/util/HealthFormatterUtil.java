/*
 * Serializes a Health tree into XML text. The public method wraps a recursively built fragment in
 * a vimhealth root element that carries the namespace and schema version attributes. At each level
 * of recursion the element id is the parent's id and the component id joined by a dot. That id is
 * passed down to the children, so every nested id records the full path from the root.
 */
package com.vmware.vim.license.health.util;

import com.vmware.vim.common.healthReporting.Health;
import com.vmware.vim.license.util.Util;
import com.vmware.vim.license.xml.util.XMLUtil;

import java.util.Iterator;
import java.util.List;

public class HealthFormatterUtil {

   /**
    * Returns the health info as a complete XML document.
    */
   public static String getHealthAsXML(Health health, String parentId) {
      StringBuffer healthStatus = new StringBuffer();
      healthStatus.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<vimhealth xmlns=\"http://www.vmware.com/vi/healthservice\""
            + "           xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
            + "           schemaVersion=\"1.0\">\n");
      // The caller's parentId seeds the id chain; a null or empty parentId makes the top element's
      // id just its own component id.
      healthStatus.append(getHealthAsXMLFragment(health, parentId));
      healthStatus.append("</vimhealth>\n");
      return healthStatus.toString();
   }

   /**
    * Returns a XML Fragment of the health class data, including the
    * health of all subcomponents.
    */
   private final static String getHealthAsXMLFragment(Health health, String parentId) {
      String id = "";
      // Example: parentId "host" and component id "cpu" give "host.cpu", and a child "core0" of it
      // then gets "host.cpu.core0".
      if (!Util.isNullOrEmpty(parentId)) {
         id = parentId + "." + health.getComponent().getId(); 
      } else {
         id = health.getComponent().getId();
      }
      StringBuffer healthStatus = new StringBuffer();
      healthStatus.append("<health id=\"");
      healthStatus.append(id);
      healthStatus.append("\">\n");
      
      healthStatus.append("<name>");
      healthStatus.append(health.getComponent().getName());
      healthStatus.append("</name>\n");
      
      healthStatus.append("<status>");
      healthStatus.append(health.getStatus().toString());
      healthStatus.append("</status>\n");
      
      // The message element is written only when a message id is set; getMessageID must not return
      // null, since equals is called on it directly.
      if (!health.getMessageID().equals("")) {
         healthStatus.append("<message id=\"" + health.getMessageID() + "\"");
         healthStatus.append(" level=\"" + health.getLevel() + "\"");
         healthStatus.append(" time=\"" + health.getMessageSetTime() + "\"");
         healthStatus.append(">");
         List<String> params = health.getMessageParams(); 
         String message = health.getMessage();
         // Non-empty message text takes priority over the raw parameters, which are written as
         // param elements only when the text is empty, so the two are never both emitted.
         if (message.length() > 0) {
            healthStatus.append(XMLUtil.escapeXml(message));         
         } else if (!params.isEmpty()) {
            Iterator<String> itr = params.iterator();
            while(itr.hasNext()) {
               healthStatus.append("<param>" + XMLUtil.escapeXml(itr.next()) + "</param>");
            }
         }
            
         healthStatus.append("</message>\n");
      }
      
      List<Health> subComponentHealth = health.getSubcomponentHealth();
      // A null subcomponent list is treated like an empty one; each child is rendered with this
      // element's full id as its parent, and its health element nests inside this one.
      if (subComponentHealth != null) {
         Iterator<Health> iterator = subComponentHealth.iterator();
         while(iterator.hasNext()) {
            Health subCompHealth = iterator.next();
            healthStatus.append(getHealthAsXMLFragment(subCompHealth, id));
         }
      }
      healthStatus.append("</health>\n");
      return healthStatus.toString();
   }
}
