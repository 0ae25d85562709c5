package com.vmware.vim.vmomi.core.soap.impl;

import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodName;
import com.vmware.vim.binding.impl.evdatix.MethodNameImpl;
import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;
import com.vmware.vim.vmomi.core.exception.MarshallException;
import com.vmware.vim.vmomi.core.soap.Constants;
import com.vmware.vim.vmomi.core.soap.Marshaller;
import com.vmware.vim.vmomi.core.types.ArrayType;
import com.vmware.vim.vmomi.core.types.ComplexTypeField;
import com.vmware.vim.vmomi.core.types.DataObjectType;
import com.vmware.vim.vmomi.core.types.EvdatixField;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.EvdatixType.Kind;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.impl.TypeBuilder;
import java.lang.reflect.Array;
import java.util.Base64;
import java.util.Calendar;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Writes objects as SOAP encoded XML, in the form {@link UnmarshallerImpl} reads:
 * <ul>
 * <li>a data object (or fault) is an element with xsi:type set to its wire name, holding one
 * element per set property in property order; an array property repeats its element;</li>
 * <li>a managed object reference is an element with attributes type (and serverGuid) and the
 * value as text; in the query service's form also xlink:href, its URI;</li>
 * <li>a primitive is its text (dates as xsd:dateTime, binary data as base64), an enum its
 * constant's name; where the declared type is anyType, xsi:type names the value's type
 * (xsd:string, ArrayOfString...).</li>
 * </ul>
 * Properties the marshaller's version does not know (a later versionClass) are left out.
 */
public class MarshallerImpl implements Marshaller {
   private static final String FAULT_SUFFIX = "Fault";

   private static final String XLINK_NS = "http://www.w3.org/1999/xlink";

   private final EvdatixVersion _version;
   private final boolean _queryServiceForm;

   public MarshallerImpl(EvdatixVersion version) {
      this(version, false);
   }

   /**
    * @param queryServiceForm whether a reference also carries its query-service URI
    *        (urn:vmomi:type:value:serverGuid) in an xlink:href attribute, as the query service's
    *        documents link objects
    */
   public MarshallerImpl(EvdatixVersion version, boolean queryServiceForm) {
      _version = version;
      _queryServiceForm = queryServiceForm;
   }

   /**
    * @param evdatixField the slot the object stands in: its name names the element. Null writes
    *        a stand-alone object in an element named by its type, with the xsi and xsd namespaces
    *        declared there where the writer does not have them yet.
    */
   @Override
   public void marshal(EvdatixField evdatixField, Object obj, XMLStreamWriter xmlOut)
         throws MarshallException {
      if (obj == null) {
         return;
      }
      try {
         if (evdatixField == null) {
            EvdatixType type = dynamicType(obj);
            xmlOut.writeStartElement(type.getWsdlName());
            declareNamespaces(xmlOut);
            writeContent(type, null, obj, xmlOut);
            xmlOut.writeEndElement();
         } else {
            writeField(evdatixField.getName(), evdatixField.getType(), obj, xmlOut);
         }
         // the caller reads what it wrote into from the writer's target
         xmlOut.flush();
      } catch (XMLStreamException e) {
         throw new MarshallException("Unable to write " + obj.getClass().getName(), e);
      } catch (RuntimeException e) {
         throw new MarshallException("Unable to write " + obj.getClass().getName(), e);
      }
   }

   /**
    * Writes a soapenv:Fault with the code ServerFaultCode, the message and, in its detail, the
    * fault object where it is an API type.
    */
   @Override
   public void marshalSoapFault(Exception fault, String faultMsg, XMLStreamWriter xmlOut)
         throws MarshallException {
      try {
         xmlOut.writeStartElement(Constants.FAULT_QNAME.getPrefix(),
               Constants.FAULT_QNAME.getLocalPart(), Constants.FAULT_QNAME.getNamespaceURI());
         xmlOut.writeStartElement("faultcode");
         xmlOut.writeCharacters("ServerFaultCode");
         xmlOut.writeEndElement();
         xmlOut.writeStartElement("faultstring");
         xmlOut.writeCharacters(faultMsg != null ? faultMsg : String.valueOf(fault.getMessage()));
         xmlOut.writeEndElement();
         EvdatixType type = TypeBuilder.typeOf(fault.getClass());
         if (type == null) {
            type = EvdatixTypeMapLookup.dynamicType(fault);
         }
         if (type instanceof DataObjectType) {
            xmlOut.writeStartElement("detail");
            xmlOut.writeStartElement(type.getWsdlName() + FAULT_SUFFIX);
            // The fault element and its fields stand in the version's namespace, as the WSDL's
            // fault elements do.
            if (_version != null) {
               xmlOut.writeDefaultNamespace("urn:" + _version.getNamespace());
            }
            declareNamespaces(xmlOut);
            writeContent(type, null, fault, xmlOut);
            xmlOut.writeEndElement();
            xmlOut.writeEndElement();
         }
         xmlOut.writeEndElement();
      } catch (XMLStreamException e) {
         throw new MarshallException("Unable to write fault " + fault.getClass().getName(), e);
      }
   }

   private static void declareNamespaces(XMLStreamWriter xmlOut) throws XMLStreamException {
      if (!Constants.XSI_NS.equals(xmlOut.getNamespaceContext().getNamespaceURI("xsi"))) {
         xmlOut.writeNamespace("xsi", Constants.XSI_NS);
      }
      if (!Constants.XSD_NS.equals(xmlOut.getNamespaceContext().getNamespaceURI("xsd"))) {
         xmlOut.writeNamespace("xsd", Constants.XSD_NS);
      }
   }

   private void writeField(String name, EvdatixType declared, Object value, XMLStreamWriter xmlOut)
         throws XMLStreamException, MarshallException {
      if (value == null) {
         return;
      }
      if (declared != null && declared.getKind() == Kind.ARRAY && value.getClass().isArray()
            && declared.getKind() != Kind.BINARY) {
         // An array property repeats its element, one per item.
         EvdatixType component = ((ArrayType) declared).getComponentType();
         int length = Array.getLength(value);
         for (int i = 0; i < length; i++) {
            writeField(name, component, Array.get(value, i), xmlOut);
         }
         return;
      }
      EvdatixType type = dynamicType(value);
      int colon = name.indexOf(':');
      if (colon > 0) {
         // a prefixed name (a document's root) is qualified by the version's namespace
         String prefix = name.substring(0, colon);
         xmlOut.writeStartElement(prefix, name.substring(colon + 1), _version.getNamespace());
         xmlOut.writeNamespace(prefix, _version.getNamespace());
      } else {
         xmlOut.writeStartElement(name);
      }
      writeContent(type, declared, value, xmlOut);
      xmlOut.writeEndElement();
   }

   /**
    * Writes the attributes and content of the element already started for value.
    */
   private void writeContent(EvdatixType type, EvdatixType declared, Object value,
         XMLStreamWriter xmlOut) throws XMLStreamException, MarshallException {
      boolean any = declared == null || declared.getKind() == Kind.ANY;
      switch (type.getKind()) {
      case DATA_OBJECT:
         // The wire type goes with every data object, so a subtype reads back as itself.
         writeXsiType(xmlOut, type.getWsdlName());
         for (ComplexTypeField property : ((DataObjectType) type).getProperties()) {
            if (isKnown(property.getVersion())) {
               writeField(property.getName(), property.getType(), property.get(value), xmlOut);
            }
         }
         break;
      case MOREF:
         if (any) {
            writeXsiType(xmlOut, type.getWsdlName());
         }
         ManagedObjectReference moRef = (ManagedObjectReference) value;
         if (moRef.getType() != null) {
            xmlOut.writeAttribute("type", moRef.getType());
         }
         if (moRef.getServerGuid() != null && isKnown(serverGuidVersion())) {
            xmlOut.writeAttribute("serverGuid", moRef.getServerGuid());
         }
         if (_queryServiceForm && moRef.getServerGuid() != null) {
            xmlOut.writeNamespace("xlink", XLINK_NS);
            xmlOut.writeAttribute("xlink", XLINK_NS, "href", String.format("urn:vmomi:%s:%s:%s",
                  moRef.getType(), moRef.getValue(), moRef.getServerGuid()));
         }
         if (moRef.getValue() != null) {
            xmlOut.writeCharacters(moRef.getValue());
         }
         break;
      case ARRAY:
         // Only where the declared type is anyType, or for a stand-alone array.
         writeXsiType(xmlOut, type.getWsdlName());
         EvdatixType component = ((ArrayType) type).getComponentType();
         int length = Array.getLength(value);
         for (int i = 0; i < length; i++) {
            writeField(component.getWsdlName(), component, Array.get(value, i), xmlOut);
         }
         break;
      case MANAGED_OBJECT:
         throw new MarshallException("A managed object is written as its reference, not "
               + value.getClass().getName());
      default:
         if (any) {
            writeXsiType(xmlOut, type.getKind() == Kind.ENUM || type.getKind() == Kind.TYPE_NAME
                  || type.getKind() == Kind.METHOD_NAME || type.getKind() == Kind.PROPERTY_PATH
                  ? type.getWsdlName() : "xsd:" + type.getWsdlName());
         }
         xmlOut.writeCharacters(text(type.getKind(), value));
      }
   }

   private boolean isKnown(EvdatixVersion propertyVersion) {
      return _version == null || propertyVersion == null || _version.isCompatible(propertyVersion);
   }

   /**
    * The version that added the serverGuid of a managed object reference.
    */
   private static EvdatixVersion serverGuidVersion() {
      try {
         return TypeBuilder.versionOf(ManagedObjectReference.class.getMethod("getServerGuid"));
      } catch (NoSuchMethodException e) {
         return null;
      }
   }

   private static void writeXsiType(XMLStreamWriter xmlOut, String wsdlName) throws XMLStreamException {
      xmlOut.writeAttribute("xsi", Constants.XSI_NS, "type", wsdlName);
   }

   /** A type named by its model name (vim.HostSystem) goes on the wire by its WSDL name (HostSystem). */
   private static String wireTypeName(String name) {
      if (name == null || name.indexOf('.') < 0) {
         return name;
      }
      try {
         return TypeBuilder.typeOf(Class.forName("com.vmware.vim.binding." + name)).getWsdlName();
      } catch (ClassNotFoundException | RuntimeException e) {
         return name;
      }
   }

   static String text(Kind kind, Object value) {
      switch (kind) {
      case DATE_TIME:
         return CalendarHelper.formatXsdDateTime((Calendar) value);
      case BINARY:
         byte[] bytes = value instanceof Binary ? ((Binary) value).asArray() : (byte[]) value;
         return Base64.getEncoder().encodeToString(bytes);
      case ENUM:
         return ((Enum<?>) value).name();
      case TYPE_NAME:
         return value instanceof TypeNameImpl ? wireTypeName(((TypeNameImpl) value).getWsdlName()) : value.toString();
      case METHOD_NAME:
         return value instanceof MethodNameImpl ? ((MethodNameImpl) value).getWsdlName()
               : ((MethodName) value).getName();
      default:
         return value.toString();
      }
   }

   private static EvdatixType dynamicType(Object value) throws MarshallException {
      EvdatixType type = EvdatixTypeMapLookup.dynamicType(value);
      if (type == null) {
         throw new MarshallException("Not an API type: " + value.getClass().getName());
      }
      return type;
   }
}
