package com.vmware.vim25;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import org.junit.jupiter.api.Test;

/**
 * A data object of the management server's SOAP types through JAXB and back, as the port's
 * messages carry it: references, polymorphic property values by xsi:type, arrays of references.
 */
public class Vim25JaxbTest {

   private static ManagedObjectReference ref(String type, String value) {
      ManagedObjectReference ref = new ManagedObjectReference();
      ref.setType(type);
      ref.setValue(value);
      return ref;
   }

   private static DynamicProperty property(String name, Object val) {
      DynamicProperty property = new DynamicProperty();
      property.setName(name);
      property.setVal(val);
      return property;
   }

   @Test
   public void anObjectContentComesBackWithItsReferencesAndTypedValues() throws Exception {
      ObjectContent content = new ObjectContent();
      content.setObj(ref("VirtualMachine", "vm-20"));
      AboutInfo about = new AboutInfo();
      about.setVersion("8.0.1");
      ArrayOfManagedObjectReference datastores = new ArrayOfManagedObjectReference();
      datastores.getManagedObjectReference().add(ref("Datastore", "datastore-11"));
      datastores.getManagedObjectReference().add(ref("Datastore", "datastore-12"));
      content.getPropSet().add(property("name", "vm1"));
      content.getPropSet().add(property("about", about));
      content.getPropSet().add(property("datastore", datastores));

      JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
      StringWriter xml = new StringWriter();
      context.createMarshaller().marshal(new JAXBElement<ObjectContent>(
            new QName("urn:lanvolor", "returnval"), ObjectContent.class, content), xml);
      assertTrue(xml.toString().contains("type=\"VirtualMachine\">vm-20<"), xml.toString());

      ObjectContent back = context.createUnmarshaller().unmarshal(
            new StreamSource(new StringReader(xml.toString())), ObjectContent.class).getValue();
      assertEquals("VirtualMachine", back.getObj().getType());
      assertEquals("vm-20", back.getObj().getValue());
      assertEquals(3, back.getPropSet().size());
      assertEquals("vm1", back.getPropSet().get(0).getVal());
      assertEquals("8.0.1", ((AboutInfo) back.getPropSet().get(1).getVal()).getVersion());
      ArrayOfManagedObjectReference refs = (ArrayOfManagedObjectReference) back.getPropSet().get(2).getVal();
      assertEquals("datastore-12", refs.getManagedObjectReference().get(1).getValue());
      assertEquals("Datastore", refs.getManagedObjectReference().get(1).getType());
   }
}
