package com.vmware.vim.vmomi.core.soap.impl;

import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.PropertyPath;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.impl.evdatix.BinaryImpl;
import com.vmware.vim.binding.impl.evdatix.MethodNameImpl;
import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;
import com.vmware.vim.vmomi.core.exception.UnmarshallException;
import com.vmware.vim.vmomi.core.serialize.MoRefResolver;
import com.vmware.vim.vmomi.core.soap.Constants;
import com.vmware.vim.vmomi.core.soap.Unmarshaller;
import com.vmware.vim.vmomi.core.types.ArrayType;
import com.vmware.vim.vmomi.core.types.ComplexTypeField;
import com.vmware.vim.vmomi.core.types.DataObjectType;
import com.vmware.vim.vmomi.core.types.EvdatixField;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.EvdatixType.Kind;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.impl.TypeBuilder;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Reads the SOAP encoded XML that {@link MarshallerImpl} writes. The reader is expected on the
 * element of the object (or before the document's first element) and is left on its end tag.
 * Elements of properties the type does not have are skipped, so a newer peer's objects read.
 */
public class UnmarshallerImpl implements Unmarshaller {
   private final EvdatixVersion _version;
   private final MoRefResolver _resolver;

   public UnmarshallerImpl(EvdatixVersion version, MoRefResolver resolver) {
      _version = version;
      _resolver = resolver;
   }

   public EvdatixVersion getVersion() {
      return _version;
   }

   @Override
   public Object unmarshal(EvdatixField evdatixField, XMLStreamReader reader)
         throws XMLStreamException, UnmarshallException {
      if (!reader.isStartElement()) {
         reader.nextTag();
      }
      return readElement(evdatixField != null ? evdatixField.getType() : null, reader);
   }

   /**
    * Reads a soapenv:Fault: the object in its detail, or a RuntimeFault with its faultstring
    * where the detail holds none.
    */
   @Override
   public Exception unmarshalSoapFault(XMLStreamReader reader)
         throws XMLStreamException, UnmarshallException {
      if (!reader.isStartElement()) {
         reader.nextTag();
      }
      String faultString = null;
      Exception fault = null;
      while (reader.nextTag() == XMLStreamConstants.START_ELEMENT) {
         String name = reader.getLocalName();
         if ("faultstring".equals(name)) {
            faultString = reader.getElementText();
         } else if ("detail".equals(name)) {
            while (reader.nextTag() == XMLStreamConstants.START_ELEMENT) {
               Object detail = readElement(null, reader);
               if (detail instanceof Exception && fault == null) {
                  fault = (Exception) detail;
               }
            }
         } else {
            skipElement(reader);
         }
      }
      if (fault == null) {
         return new RuntimeFault(faultString);
      }
      if (fault.getMessage() == null && faultString != null) {
         if (fault instanceof RuntimeFault) {
            ((RuntimeFault) fault).setMessage(faultString);
         } else if (fault instanceof com.vmware.vim.binding.evdatix.MethodFault) {
            ((com.vmware.vim.binding.evdatix.MethodFault) fault).setMessage(faultString);
         }
      }
      return fault;
   }

   private Object readElement(EvdatixType declared, XMLStreamReader reader)
         throws XMLStreamException, UnmarshallException {
      EvdatixType type = declared;
      String xsiType = reader.getAttributeValue(Constants.XSI_NS, "type");
      if (xsiType != null) {
         String wsdlName = xsiType.substring(xsiType.indexOf(':') + 1);
         type = TypeBuilder.typeOfWsdlName(wsdlName);
         if (type == null) {
            throw new UnmarshallException("Unknown type " + xsiType + " of element "
                  + reader.getLocalName());
         }
      }
      if (type == null || type.getKind() == Kind.ANY) {
         // No type told: plain text is a string.
         return reader.getElementText();
      }
      switch (type.getKind()) {
      case DATA_OBJECT:
         return readDataObject((DataObjectType) type, reader);
      case MOREF:
         ManagedObjectReference moRef = new ManagedObjectReference();
         moRef.setType(plainAttribute(reader, "type"));
         moRef.setServerGuid(plainAttribute(reader, "serverGuid"));
         moRef.setValue(reader.getElementText());
         return moRef;
      case MANAGED_OBJECT:
         ManagedObjectReference ref = (ManagedObjectReference) readElement(
               TypeBuilder.typeOf(ManagedObjectReference.class), reader);
         return _resolver != null ? _resolver.resolve(ref) : ref;
      case ARRAY:
         EvdatixType component = ((ArrayType) type).getComponentType();
         List<Object> items = new ArrayList<Object>();
         while (reader.nextTag() == XMLStreamConstants.START_ELEMENT) {
            items.add(readElement(component, reader));
         }
         return toArray(type.getTypeClass(), items);
      default:
         return parse(type, declared, reader.getElementText());
      }
   }

   private Object readDataObject(DataObjectType type, XMLStreamReader reader)
         throws XMLStreamException, UnmarshallException {
      Object object = type.newInstance();
      Map<ComplexTypeField, List<Object>> arrays = new LinkedHashMap<ComplexTypeField, List<Object>>();
      while (reader.nextTag() == XMLStreamConstants.START_ELEMENT) {
         ComplexTypeField property = type.getProperty(reader.getLocalName());
         if (property == null) {
            skipElement(reader);
            continue;
         }
         EvdatixType propertyType = property.getType();
         if (propertyType.getKind() == Kind.ARRAY) {
            // An array property repeats its element; the items are set once all are read.
            List<Object> items = arrays.get(property);
            if (items == null) {
               items = new ArrayList<Object>();
               arrays.put(property, items);
            }
            items.add(readElement(((ArrayType) propertyType).getComponentType(), reader));
         } else {
            property.set(object, readElement(propertyType, reader));
         }
      }
      for (Map.Entry<ComplexTypeField, List<Object>> entry : arrays.entrySet()) {
         entry.getKey().set(object, toArray(entry.getKey().getType().getTypeClass(), entry.getValue()));
      }
      return object;
   }

   private static Object toArray(Class<?> arrayClass, List<Object> items) {
      Object array = Array.newInstance(arrayClass.getComponentType(), items.size());
      for (int i = 0; i < items.size(); i++) {
         Array.set(array, i, items.get(i));
      }
      return array;
   }

   /**
    * Converts element text to the value of a simple type. Binary data becomes a byte array or,
    * where the slot is declared Binary, a Binary.
    */
   @SuppressWarnings({ "unchecked", "rawtypes" })
   private static Object parse(EvdatixType type, EvdatixType declared, String text)
         throws UnmarshallException {
      try {
         switch (type.getKind()) {
         case STRING:
            return text;
         case BOOLEAN:
            return Boolean.valueOf(text.trim());
         case BYTE:
            return Byte.valueOf(text.trim());
         case SHORT:
            return Short.valueOf(text.trim());
         case INT:
            return Integer.valueOf(text.trim());
         case LONG:
            return Long.valueOf(text.trim());
         case FLOAT:
            return Float.valueOf(text.trim());
         case DOUBLE:
            return Double.valueOf(text.trim());
         case DATE_TIME:
            return CalendarHelper.parseXsdDateTime(text.trim());
         case BINARY:
            byte[] bytes = Base64.getMimeDecoder().decode(text.trim());
            if (declared != null && Binary.class.equals(declared.getTypeClass())) {
               return new BinaryImpl(bytes);
            }
            return bytes;
         case URI:
            return java.net.URI.create(text.trim());
         case ENUM:
            return Enum.valueOf((Class<? extends Enum>) type.getTypeClass(), text.trim());
         case TYPE_NAME:
            return new TypeNameImpl(text.trim());
         case METHOD_NAME:
            return new MethodNameImpl(text.trim());
         case PROPERTY_PATH:
            return new PropertyPath(text);
         default:
            throw new UnmarshallException("Unexpected type " + type);
         }
      } catch (IllegalArgumentException e) {
         throw new UnmarshallException("Invalid " + type.getWsdlName() + " value '" + text + "'", e);
      }
   }

   /**
    * The value of an attribute in no namespace (type, not xsi:type), or null.
    */
   private static String plainAttribute(XMLStreamReader reader, String localName) {
      for (int i = 0; i < reader.getAttributeCount(); i++) {
         String namespace = reader.getAttributeNamespace(i);
         if ((namespace == null || namespace.isEmpty())
               && localName.equals(reader.getAttributeLocalName(i))) {
            return reader.getAttributeValue(i);
         }
      }
      return null;
   }

   private static void skipElement(XMLStreamReader reader) throws XMLStreamException {
      int depth = 1;
      while (depth > 0) {
         int event = reader.next();
         if (event == XMLStreamConstants.START_ELEMENT) {
            depth++;
         } else if (event == XMLStreamConstants.END_ELEMENT) {
            depth--;
         }
      }
   }
}
