package emitters.wsdl;

import emitters.ObjectRegistry;
import emitters.Utils;
import emitters.backend.Platform;
import emitters.model.DataObject;
import emitters.model.EvdatixDecl;
import emitters.model.EvdatixDecl.TypeId;
import emitters.model.EvdatixObject;
import emitters.model.ManagedObject;
import emitters.model.Method;
import emitters.model.Parameter;
import emitters.model.Property;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * The SOAP (document/literal) description of the emitted namespace: the XML schema of its types
 * and method messages, and the WSDL of its operations, binding and service.
 *
 * Options: "dir" (-Awsdl.dir) the folder that gets &lt;ns&gt;.xsd and &lt;ns&gt;.wsdl;
 * "changing.dir" (-Awsdl.changing.dir) the folder of the changing (dev) API; "xsd" (-Axsd) a file
 * that gets the schema alone. One of dir and xsd is required.
 */
public class WSDLGenerator extends BaseXMLGenerator {
   private static final String XSD = "http://www.w3.org/2001/XMLSchema";

   public WSDLGenerator(Map<String, String> options) {
      _options = options;
      _outputDirPath = options.get("dir");
      _changingOutputDirPath = options.get("changing.dir");
      if (_outputDirPath == null && options.get("xsd") == null) {
         throw new RuntimeException("Missing required option -Awsdl.dir or -Axsd");
      }
   }

   @Override
   public boolean nonDynamicEmitter() {
      return true;
   }

   @Override
   void fillPrimitiveTypeMap() {
      _evdatixDeclTypeMap = new EnumMap<TypeId, String>(TypeId.class);
      String[][] types = { { "BOOLEAN", "boolean" }, { "BYTE", "byte" }, { "SHORT", "short" },
                           { "INT", "int" }, { "LONG", "long" }, { "FLOAT", "float" },
                           { "DOUBLE", "double" }, { "STRING", "string" }, { "ANY", "anyType" },
                           { "BINARY", "base64Binary" }, { "DATETIME", "dateTime" }, { "URI", "anyURI" },
                           { "TYPENAME", "string" }, { "PROPPATH", "string" }, { "METHODNAME", "string" } };
      for (String[] type : types) {
         _evdatixDeclTypeMap.put(TypeId.valueOf(type[0]), "xsd:" + type[1]);
      }
   }

   @Override
   String schemaId(EvdatixObject obj) {
      return schemaNamespaceId(obj).replace('.', '_');
   }

   /** The core namespace, which holds ManagedObjectReference and the arrays of primitives. */
   @Override
   String schemaArrayPrefix() {
      return schemaId(ObjectRegistry.getObject(Utils.ManagedObjectReferenceClassName));
   }

   @Override
   String schemaDefaultNS() {
      return "xsd:";
   }

   @Override
   public void emitObjects(List<EvdatixObject> objects) {
      _evdatixObjects = new ArrayList<EvdatixObject>();
      for (EvdatixObject obj : objects) {
         if (shouldGenerateFor(obj)) {
            _evdatixObjects.add(obj);
         }
      }
      if (_evdatixObjects.isEmpty()) {
         return;
      }
      collectSynthesizedArrayTypes();
      _tns = schemaId(_evdatixObjects.iterator().next());

      String xsdFile = _options.get("xsd");
      if (xsdFile != null) {
         writeSchema(xsdFile);
      }
      if (_outputDirPath != null) {
         writeSchema(_outputDirPath + "/" + _tns + ".xsd");
         writeWsdl(_outputDirPath + "/" + _tns + ".wsdl");
      }
   }

   //
   // Schema
   //

   private void writeSchema(String file) {
      PrintWriter out = Platform.createTextFile(new File(file));
      TreeSet<String> imported = new TreeSet<String>();
      imported.add(schemaArrayPrefix());
      for (EvdatixObject obj : _evdatixObjects) {
         if (obj.getBaseObject() != null) {
            imported.add(schemaId(obj.getBaseObject()));
         }
      }
      imported.remove(_tns);

      emitString(out, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
      emitFormattedString(out, "<schema targetNamespace=\"urn:%s\" xmlns=\"%s\" xmlns:xsd=\"%s\" xmlns:%s=\"urn:%s\"",
                          _tns, XSD, XSD, _tns, _tns);
      for (String ns : imported) {
         emitFormattedString(out, " xmlns:%s=\"urn:%s\"", ns, ns);
      }
      emitString(out, " elementFormDefault=\"qualified\">\n");
      indent();
      for (String ns : imported) {
         emitIndentedLine(out, "<import namespace=\"urn:%s\"/>", ns);
      }
      for (EvdatixObject obj : _evdatixObjects) {
         emitType(out, obj);
      }
      for (EvdatixObject obj : _evdatixObjects) {
         if (obj instanceof ManagedObject) {
            for (Method method : ((ManagedObject)obj).getMethodList()) {
               if (shouldGenerateFor(obj, method)) {
                  emitMethodElements(out, method);
               }
            }
         }
      }
      unindent();
      emitString(out, "</schema>\n");
      out.close();
   }

   private void emitType(PrintWriter out, EvdatixObject obj) {
      switch (obj.getKind()) {
         case DataObject:
            emitDataObject(out, (DataObject)obj);
            break;
         case Enum:
            emitIndentedLine(out, "<simpleType name=\"%s\">", obj.getWsdlName());
            indent();
            emitIndentedLine(out, "<restriction base=\"xsd:string\">");
            indent();
            for (String value : ((emitters.model.Enum)obj).getValueList()) {
               emitIndentedLine(out, "<enumeration value=\"%s\"/>", value);
            }
            unindent();
            emitIndentedLine(out, "</restriction>");
            unindent();
            emitIndentedLine(out, "</simpleType>");
            break;
         default:
            break;
      }
      if (needArrayOf(obj)) {
         emitIndentedLine(out, "<complexType name=\"ArrayOf%s\">", obj.getWsdlName());
         indent();
         emitIndentedLine(out, "<sequence>");
         indent();
         emitIndentedLine(out, "<element name=\"%s\" type=\"%s\" maxOccurs=\"unbounded\"/>",
                          obj.getWsdlName(), schemaTypeReferenceDo(obj));
         unindent();
         emitIndentedLine(out, "</sequence>");
         unindent();
         emitIndentedLine(out, "</complexType>");
      }
      for (EvdatixObject nested : obj.getNestedList()) {
         if (shouldGenerateFor(nested)) {
            emitType(out, nested);
         }
      }
   }

   private void emitDataObject(PrintWriter out, DataObject obj) {
      emitIndentedLine(out, "<complexType name=\"%s\">", obj.getWsdlName());
      indent();
      EvdatixObject base = obj.getBaseObject();
      if (base != null) {
         emitIndentedLine(out, "<complexContent>");
         indent();
         emitIndentedLine(out, "<extension base=\"%s\">", schemaTypeReferenceDo(base));
         indent();
      }
      emitIndentedLine(out, "<sequence>");
      indent();
      for (Property prop : obj.getPropertyList()) {
         if (shouldGenerateFor(obj, prop)) {
            EvdatixDecl decl = prop.getDecl();
            emitElement(out, prop.getName(), decl.getObject(), decl);
         }
      }
      unindent();
      emitIndentedLine(out, "</sequence>");
      if (base != null) {
         unindent();
         emitIndentedLine(out, "</extension>");
         unindent();
         emitIndentedLine(out, "</complexContent>");
      }
      unindent();
      emitIndentedLine(out, "</complexType>");
   }

   private void emitElement(PrintWriter out, String name, EvdatixObject obj, EvdatixDecl decl) {
      emitIndentedLine(out, "<element name=\"%s\" type=\"%s\"%s%s/>", name, schemaTypeReference(obj, decl),
                       decl.isOptional() || decl.isArray() ? " minOccurs=\"0\"" : "",
                       decl.isArray() ? " maxOccurs=\"unbounded\"" : "");
   }

   /** The request and response elements of a method, and the fault elements of its faults. */
   private void emitMethodElements(PrintWriter out, Method method) {
      emitIndentedLine(out, "<element name=\"%s\">", method.getWsdlName());
      indent();
      emitIndentedLine(out, "<complexType>");
      indent();
      emitIndentedLine(out, "<sequence>");
      indent();
      if (_addThisParameterToOperations) {
         emitIndentedLine(out, "<element name=\"_this\" type=\"%s:ManagedObjectReference\"/>", schemaArrayPrefix());
      }
      for (Parameter param : method.getParameterList()) {
         if (shouldGenerateFor(param)) {
            emitElement(out, param.getName(), param.getDecl().getObject(), param.getDecl());
         }
      }
      unindent();
      emitIndentedLine(out, "</sequence>");
      unindent();
      emitIndentedLine(out, "</complexType>");
      unindent();
      emitIndentedLine(out, "</element>");

      emitIndentedLine(out, "<element name=\"%sResponse\">", method.getWsdlName());
      indent();
      emitIndentedLine(out, "<complexType>");
      indent();
      emitIndentedLine(out, "<sequence>");
      indent();
      EvdatixDecl result = method.getReturnDecl();
      if (result.getTypeId() != TypeId.VOID) {
         emitElement(out, "returnval", result.getObject(), result);
      }
      unindent();
      emitIndentedLine(out, "</sequence>");
      unindent();
      emitIndentedLine(out, "</complexType>");
      unindent();
      emitIndentedLine(out, "</element>");

      for (DataObject fault : method.getFaultList()) {
         if (schemaId(fault).equals(_tns) && _faultElements.add(fault.getWsdlName())) {
            emitIndentedLine(out, "<element name=\"%sFault\" type=\"%s\"/>", fault.getWsdlName(),
                             schemaTypeReferenceDo(fault));
         }
      }
   }

   //
   // WSDL
   //

   private void writeWsdl(String file) {
      PrintWriter out = Platform.createTextFile(new File(file));
      String service = capitalize(_tns);
      emitString(out, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
      emitFormattedString(out, "<definitions targetNamespace=\"urn:%s\" xmlns=\"http://schemas.xmlsoap.org/wsdl/\""
                          + " xmlns:soap=\"http://schemas.xmlsoap.org/wsdl/soap/\" xmlns:interface=\"urn:%s\">\n",
                          _tns, _tns);
      indent();
      emitIndentedLine(out, "<types>");
      indent();
      emitIndentedLine(out, "<schema xmlns=\"%s\"><import namespace=\"urn:%s\" schemaLocation=\"%s.xsd\"/></schema>",
                       XSD, _tns, _tns);
      unindent();
      emitIndentedLine(out, "</types>");

      List<Method> methods = new ArrayList<Method>();
      for (EvdatixObject obj : _evdatixObjects) {
         if (obj instanceof ManagedObject) {
            for (Method method : ((ManagedObject)obj).getMethodList()) {
               if (shouldGenerateFor(obj, method)) {
                  methods.add(method);
               }
            }
         }
      }
      for (Method method : methods) {
         emitMessage(out, method.getWsdlName() + "RequestMsg", "parameters", method.getWsdlName());
         emitMessage(out, method.getWsdlName() + "ResponseMsg", "parameters", method.getWsdlName() + "Response");
      }
      for (String fault : _faultElements) {
         emitMessage(out, fault + "FaultMsg", "fault", fault + "Fault");
      }

      emitIndentedLine(out, "<portType name=\"%sPortType\">", service);
      indent();
      for (Method method : methods) {
         emitOperation(out, method, false);
      }
      unindent();
      emitIndentedLine(out, "</portType>");

      emitIndentedLine(out, "<binding name=\"%sBinding\" type=\"interface:%sPortType\">", service, service);
      indent();
      emitIndentedLine(out, "<soap:binding style=\"document\" transport=\"http://schemas.xmlsoap.org/soap/http\"/>");
      for (Method method : methods) {
         emitOperation(out, method, true);
      }
      unindent();
      emitIndentedLine(out, "</binding>");

      emitIndentedLine(out, "<service name=\"%sService\">", service);
      indent();
      emitIndentedLine(out, "<port binding=\"interface:%sBinding\" name=\"%sPort\">", service, service);
      indent();
      emitIndentedLine(out, "<soap:address location=\"http://localhost/sdk\"/>");
      unindent();
      emitIndentedLine(out, "</port>");
      unindent();
      emitIndentedLine(out, "</service>");
      unindent();
      emitString(out, "</definitions>\n");
      out.close();
   }

   private void emitMessage(PrintWriter out, String name, String part, String element) {
      emitIndentedLine(out, "<message name=\"%s\">", name);
      indent();
      emitIndentedLine(out, "<part name=\"%s\" element=\"interface:%s\"/>", part, element);
      unindent();
      emitIndentedLine(out, "</message>");
   }

   /** An operation of the port type, or of the binding with its SOAP bodies. */
   private void emitOperation(PrintWriter out, Method method, boolean binding) {
      String name = method.getWsdlName();
      emitIndentedLine(out, "<operation name=\"%s\">", name);
      indent();
      if (binding) {
         emitIndentedLine(out, "<soap:operation soapAction=\"urn:%s/%s\"/>", _tns, method.getVersion().getWireId());
         emitIndentedLine(out, "<input><soap:body use=\"literal\"/></input>");
         emitIndentedLine(out, "<output><soap:body use=\"literal\"/></output>");
      } else {
         emitIndentedLine(out, "<input message=\"interface:%sRequestMsg\"/>", name);
         emitIndentedLine(out, "<output message=\"interface:%sResponseMsg\"/>", name);
      }
      for (DataObject fault : method.getFaultList()) {
         String faultName = fault.getWsdlName();
         if (!_faultElements.contains(faultName)) {
            continue;
         }
         if (binding) {
            emitIndentedLine(out, "<fault name=\"%sFault\"><soap:fault name=\"%sFault\" use=\"literal\"/></fault>",
                             faultName, faultName);
         } else {
            emitIndentedLine(out, "<fault name=\"%sFault\" message=\"interface:%sFaultMsg\"/>", faultName, faultName);
         }
      }
      unindent();
      emitIndentedLine(out, "</operation>");
   }

   private final Map<String, String> _options;
   private final TreeSet<String> _faultElements = new TreeSet<String>();
   private String _tns;
}
