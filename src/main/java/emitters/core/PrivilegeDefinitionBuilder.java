package emitters.core;

import emitters.model.Privilege;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the privilege definitions of a product from an XML file of the form
 * <pre>
 * &lt;privileges&gt;
 *    &lt;privilege id="Sample.Greet" onParent="false"/&gt;
 * &lt;/privileges&gt;
 * </pre>
 * and knows the system privileges, which the framework defines and checks itself.
 */
public class PrivilegeDefinitionBuilder {
   private static final String[] SYSTEM_PRIVILEGES = { "System.Anonymous", "System.View", "System.Read" };

   public Set<String> systemDefinedPrivileges() {
      return new LinkedHashSet<String>(Arrays.asList(SYSTEM_PRIVILEGES));
   }

   /**
    * @param xmlFile the definitions file; null when none is given, which defines no privilege.
    * @return the privileges in file order.
    */
   public List<Privilege> loadPrivileges(String xmlFile) {
      List<Privilege> privileges = new ArrayList<Privilege>();
      if (xmlFile == null) {
         return privileges;
      }
      NodeList nodes;
      try {
         nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(xmlFile))
                                       .getElementsByTagName("privilege");
      } catch (Exception e) {
         throw new RuntimeException("Can't read privilege definitions '" + xmlFile + "': " + e, e);
      }
      for (int i = 0; i < nodes.getLength(); i++) {
         Element element = (Element)nodes.item(i);
         String id = element.getAttribute("id");
         if (id.isEmpty()) {
            throw new RuntimeException(xmlFile + ": privilege without id");
         }
         privileges.add(new Privilege(id, Boolean.parseBoolean(element.getAttribute("onParent"))));
      }
      return privileges;
   }
}
