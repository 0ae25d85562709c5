/*
 * Converts CIM monitor XML requests into javax.cim argument and property objects, and writes host
 * sensor data and errors back out as XML text. getRequestParams walks the children of an "op" root
 * into a map keyed by tag name. Nested properties and arguments become lists of CimProp and CimArg
 * holders, and bad fields are added to a caller-supplied CimError list instead of being thrown.
 * Those holders later pass through getCimDataType and getCimValue to become CIMProperty or
 * CIMArgument values; most unparseable scalars fall back to a zero-like default. Output is built
 * by appending to a caller-owned StringBuffer through startNode, endNode and appendSimpleNode, and
 * cimDataToXml writes one host element holding either errors or grouped sensor instances.
 */
package com.vmware.vim.cimmonitor.util;

import com.vmware.vim.cimmonitor.service.CimData;
import com.vmware.vim.cimmonitor.service.CimError;
import com.vmware.vim.cimmonitor.service.CimSensorData;
import com.vmware.vim.cimmonitor.service.CimSensorInfo;
import com.vmware.vim.cimmonitor.vc.host.Host;
import com.vmware.vim.common.Util;
import com.vmware.vim.common.XmlUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.cim.CIMArgument;
import javax.cim.CIMDataType;
import javax.cim.CIMDateTime;
import javax.cim.CIMDateTimeAbsolute;
import javax.cim.CIMDateTimeInterval;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger16;
import javax.cim.UnsignedInteger32;
import javax.cim.UnsignedInteger64;
import javax.cim.UnsignedInteger8;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Utils {
   public static final String DOC_NODE = "doc";

   /**
    * The leading and trailing spaces and the quoted value let this be spliced directly between a
    * tag name and further attributes.
    */
   public static final String TYPE_ATTR_CIMHOSTSYSTEM = " type=\"CIMHostSystem\" ";

   public static final String ID_ATTR = "id";

   public static final String SOURCEID_ATTR = "sourceId";

   public static final String HOST_NODE = "host";

   public static final String NAME_ATTRIBUTE = "name";

   public static final String MOID_ATTRIBUTE = "moid";

   public static final String TIMESTAMP_NODE = "timestamp";

   public static final String GROUP_NODE = "group";

   public static final String KEY_ATTRIBUTE = "key";

   public static final String CIM_NS_ATTRIBUTE = "cimNS";
   
   public static final String HEALTH_STATE_ATTRIBUTE = "HealthState";

   // /////////////////////////////////////////////////////////////////////
   //
   // Monitor API XML tags
   //
   // /////////////////////////////////////////////////////////////////////

   public static final String OP_TAG = "op";

   public static final String NAME_TAG = "name";

   public static final String CIM_OP_INVOKE_METHOD = "invokeMethod";

   public static final String CIM_OP_MODIFY_INSTANCE = "modifyInstance";

   public static final String CIM_OP_GET_INSTANCE = "getInstance";

   public static final String CIM_OP_ENUMERATE_INSTANCE_NAMES = "enumerateInstanceNames";

   public static final String HOST_ID_TAG = "hostId";

   public static final String OBJECT_PATH_TAG = "objectPath";

   public static final String IN_ARGUMENTS_TAG = "inArguments";

   public static final String ARGUMENT_TAG = "argument";

   public static final String TYPE_TAG = "type";

   public static final String VALUE_TAG = "value";

   public static final String OUT_ARGUMENT_COUNT_TAG = "outArgumentCount";

   public static final String PROPERTIES_TAG = "properties";

   public static final String PROPERTY_TAG = "property";

   public static final String IS_KEY_TAG = "isKey";

   public static final String TIMEOUT_TAG = "timeout";

   public static final String METHOD_NAME_TAG = "methodName";

   public static final String ERRORS_NODE = "errors";

   public static final String ERROR_NODE = "error";

   public static final String MSG_NODE = "msg";

   public static final String ARG_NODE = "arg";

   // // Response nodes for method call result
   public static final String RESULT_TAG = "result";

   public static final String RETURN_VALUE_TAG = "returnValue";

   public static final String OUT_ARGUMENTS_TAG = "outArguments";

   // // Response nodes for property query result
   public static final String INSTANCE_TAG = "instance";

   public static final String CLASSNAME_TAG = "className";

   public static final String NAMESPACE_TAG = "namespace";

   public static final String HOST_SYSTEM_WSDL_TYPE = "HostSystem";

   /**
    * 5989 is the well-known port for CIM-XML over HTTPS.
    */
   public static final int DEFAULT_CIM_SERVICE_PORT = 5989;

   // CIM data type names
   public static final String UINT8 = "uint8";

   public static final String UINT8_ARRAY = "uint8[]";

   public static final String SINT8 = "sint8";

   public static final String SINT8_ARRAY = "sint8[]";

   public static final String UINT16 = "uint16";

   public static final String UINT16_ARRAY = "uint16[]";

   public static final String SINT16 = "sint16";

   public static final String SINT16_ARRAY = "sint16[]";

   public static final String UINT32 = "uint32";

   public static final String UINT32_ARRAY = "uint32[]";

   public static final String SINT32 = "sint32";

   public static final String SINT32_ARRAY = "sint32[]";

   public static final String UINT64 = "uint64";

   public static final String UINT64_ARRAY = "uint64[]";

   public static final String SINT64 = "sint64";

   public static final String SINT64_ARRAY = "sint64[]";

   public static final String STRING = "string";

   public static final String STRING_ARRAY = "string[]";

   public static final String BOOLEAN = "boolean";

   public static final String BOOLEAN_ARRAY = "boolean[]";

   public static final String REAL32 = "real32";

   public static final String REAL32_ARRAY = "real32[]";

   public static final String REAL64 = "real64";

   public static final String REAL64_ARRAY = "real64[]";

   public static final String DATETIME = "datetime";

   public static final String DATETIME_ARRAY = "datetime[]";

   public static final String CHAR16 = "char16";

   public static final String CHAR16_ARRAY = "char16[]";

   private static final String NOT_AUTHENTICATED_FAULT = "NotAuthenticatedFault";

   /**
    * Maps the CIM type names (the same strings as the constants above) to the library's predefined
    * CIMDataType values. It is filled once in the static block and only read afterwards, by
    * getCimDataType.
    */
   private static final Map<String, CIMDataType> _cimTypeMap;
   static {
      // Holds 14 scalar names plus their "[]" array forms. The keys are literals, so they must
      // stay in step with the type strings clients send in request XML.
      _cimTypeMap = new HashMap<String, CIMDataType>(28);
      _cimTypeMap.put("uint8", CIMDataType.UINT8_T);
      _cimTypeMap.put("uint8[]", CIMDataType.UINT8_ARRAY_T);
      _cimTypeMap.put("sint8", CIMDataType.SINT8_T);
      _cimTypeMap.put("sint8[]", CIMDataType.SINT8_ARRAY_T);
      _cimTypeMap.put("uint16", CIMDataType.UINT16_T);
      _cimTypeMap.put("uint16[]", CIMDataType.UINT16_ARRAY_T);
      _cimTypeMap.put("sint16", CIMDataType.SINT16_T);
      _cimTypeMap.put("sint16[]", CIMDataType.SINT16_ARRAY_T);
      _cimTypeMap.put("uint32", CIMDataType.UINT32_T);
      _cimTypeMap.put("uint32[]", CIMDataType.UINT32_ARRAY_T);
      _cimTypeMap.put("sint32", CIMDataType.SINT32_T);
      _cimTypeMap.put("sint32[]", CIMDataType.SINT32_ARRAY_T);
      _cimTypeMap.put("uint64", CIMDataType.UINT64_T);
      _cimTypeMap.put("uint64[]", CIMDataType.UINT64_ARRAY_T);
      _cimTypeMap.put("sint64", CIMDataType.SINT64_T);
      _cimTypeMap.put("sint64[]", CIMDataType.SINT64_ARRAY_T);
      _cimTypeMap.put("string", CIMDataType.STRING_T);
      _cimTypeMap.put("string[]", CIMDataType.STRING_ARRAY_T);
      _cimTypeMap.put("boolean", CIMDataType.BOOLEAN_T);
      _cimTypeMap.put("boolean[]", CIMDataType.BOOLEAN_ARRAY_T);
      _cimTypeMap.put("real32", CIMDataType.REAL32_T);
      _cimTypeMap.put("real32[]", CIMDataType.REAL32_ARRAY_T);
      _cimTypeMap.put("real64", CIMDataType.REAL64_T);
      _cimTypeMap.put("real64[]", CIMDataType.REAL64_ARRAY_T);
      _cimTypeMap.put("datetime", CIMDataType.DATETIME_T);
      _cimTypeMap.put("datetime[]", CIMDataType.DATETIME_ARRAY_T);
      _cimTypeMap.put("char16", CIMDataType.CHAR16_T);
      _cimTypeMap.put("char16[]", CIMDataType.CHAR16_ARRAY_T);
   }

   /**
    * trim() removes every character up to and including space, so null, "" and "  \t" all count as
    * whitespace, while " a " does not.
    */
   public static boolean isWhitespace(String s) {
      return (null == s) || (s.trim().length() == 0);
   }

   /**
    * Returns the parsed value only when it is at least 1. For example "7" gives 7, while "0" or
    * "-5" give defaultVal, and null or "x" make parseInt throw, which also yields defaultVal.
    */
   public static int parsePositiveInt(String intStr, int defaultVal) {
      int integer = defaultVal;
      try {
         integer = Integer.parseInt(intStr);
         if (integer >= 1) {
            return integer;
         }
         return defaultVal;
      } catch (Exception e) {
         // integer still holds defaultVal here, because the assignment never completes when
         // parseInt throws.
         return integer;
      }
   }

   /**
    * Iterates through a given document and generates a hashmap from the
    * document. The keys of this map are the request tag names.
    * 
    * @param doc the request document
    * @param errors receives the errors found while parsing
    * @return map if successful, else null.
    */
   public static Map<String, Object> getRequestParams(Document doc,
                                                      List<CimError> errors) {
      Map<String, Object> rv = null;
      // Only the document's first child is examined, so a comment or processing-instruction node
      // before the op element makes the whole request return null.
      Node top = doc.getFirstChild();
      if (null == top) {
         return null;
      }
      String name = top.getNodeName();
      if (!OP_TAG.equals(name)) {
         return null;
      }

      // A null return means "not an op request" and adds nothing to errors. Per-field problems
      // below are reported through errors, and the map is still returned.
      rv = new HashMap<String, Object>(5);

      NodeList nl = top.getChildNodes();
      int len = nl.getLength();
      // Children with other names, including whitespace text nodes between elements, are ignored.
      // If a tag repeats, the later one overwrites the earlier entry in the map.
      for (int i = 0; i < len; ++i) {
         Node node = nl.item(i);
         name = node.getNodeName();
         if (NAME_TAG.equals(name)) {
            rv.put(NAME_TAG, node.getTextContent());
         } else if (HOST_ID_TAG.equals(name)) {
            rv.put(HOST_ID_TAG, node.getTextContent());
         } else if (OBJECT_PATH_TAG.equals(name)) {
            rv.put(OBJECT_PATH_TAG, node.getTextContent());
         } else if (TIMEOUT_TAG.equals(name)) {
            String timeoutStr = node.getTextContent();
            try {
               // The text is parsed as is, so " 30 " with surrounding spaces fails. The failure
               // records an InvalidParameter error and stores -1, which lets a caller tell an
               // invalid timeout from an absent one (no key at all).
               rv.put(TIMEOUT_TAG, Integer.parseInt(timeoutStr));
            } catch (NumberFormatException nfe) {
               CimError error = createCimError("CimMonitorService.InvalidParameter",
                 TIMEOUT_TAG, timeoutStr);
               errors.add(error);
               rv.put(TIMEOUT_TAG, Integer.valueOf(-1));
            }
         } else if (PROPERTIES_TAG.equals(name)) {
            parseProperties(node, rv, errors);
         } else if (IN_ARGUMENTS_TAG.equals(name)) {
            parseArguments(node, rv, errors);
         } else if (OUT_ARGUMENT_COUNT_TAG.equals(name)) {
            try {
               // Unlike timeout, a bad count is silently replaced by 0 and no error is recorded.
               rv.put(OUT_ARGUMENT_COUNT_TAG, Integer.parseInt(node.getTextContent()));
            } catch (NumberFormatException nfe) {
               rv.put(OUT_ARGUMENT_COUNT_TAG, 0);
            }
         } else if (METHOD_NAME_TAG.equals(name)) {
            rv.put(METHOD_NAME_TAG, node.getTextContent());
         } else if (NAMESPACE_TAG.equals(name)) {
            rv.put(NAMESPACE_TAG, node.getTextContent());
         } else if (CLASSNAME_TAG.equals(name)) {
            rv.put(CLASSNAME_TAG, node.getTextContent());
         }
      }
      return rv;
   }

   /**
    * Builds one error whose id is err and whose single added attribute is "key=val". For example
    * ("timeout", "abc") adds "timeout=abc", and a null val appends as the text "null".
    */
   public static CimError createCimError(String err, String key, String val) {
      CimError error = new CimError();
      error.errorId = err;
      StringBuffer sb = new StringBuffer(key);
      sb.append('=').append(val);
      error.attributes.add(sb.toString());
      return error;
   }

   /**
    * The list is stored in the map before it is filled. A request with an empty inArguments
    * element therefore still yields an empty list under IN_ARGUMENTS_TAG rather than no entry.
    */
   private static void parseArguments(Node arguments, Map<String, Object> m, List<CimError> errors) {
      NodeList nl = arguments.getChildNodes();
      if (null == nl) {
         return;
      }
      int len = nl.getLength();
      List<CimArg> args = new ArrayList<CimArg>(len);
      m.put(IN_ARGUMENTS_TAG, args);
      for (int i = 0; i < len; ++i) {
         Node node = nl.item(i);
         String nodeName = node.getNodeName();
         if (ARGUMENT_TAG.equals(nodeName)) {
            parseArgument(node, args, errors);
         }
      }
   }

   /**
    * An argument element with no child nodes is dropped without any error. Any other argument is
    * added to args even when its name or type is blank, so errors is the only signal that an entry
    * is incomplete.
    */
   private static void parseArgument(Node argNode, List<CimArg> args, List<CimError> errors) {
      NodeList nl = argNode.getChildNodes();
      if (null == nl) {
         return;
      }
      int len = nl.getLength();
      if (0 == len) {
         return;
      }
      CimArg arg = new CimArg();
      for (int i = 0; i < len; ++i) {
         Node node = nl.item(i);
         String name = node.getNodeName();
         if (NAME_TAG.equals(name)) {
            arg.name = node.getTextContent();
         } else if (TYPE_TAG.equals(name)) {
            arg.type = node.getTextContent();
         } else if (VALUE_TAG.equals(name)) {
            // values stays null until a value element appears, and getCimValue turns null into a
            // null CIM value. Repeated value elements are kept in document order and form the
            // elements of an array value.
            if (null == arg.values) {
               arg.values = new ArrayList<String>(1);
            }
            arg.values.add(node.getTextContent());
         }
      }
      if (isWhitespace(arg.name)) {
         CimError error = createCimError("CimMonitorService.InvalidParameter",
           NAME_TAG, arg.name);
         errors.add(error);
      }
      if (isWhitespace(arg.type)) {
         CimError error = createCimError("CimMonitorService.InvalidParameter", TYPE_TAG,
           arg.type);
         errors.add(error);
      }
      // The argument is added after validation has run, even if errors were recorded, so its
      // position in args matches its argument element's order.
      args.add(arg);
   }

   private static void parseProperties(Node properties, Map<String, Object> m, List<CimError> errors) {
      NodeList nl = properties.getChildNodes();
      if (null == nl) {
         return;
      }
      int len = nl.getLength();
      List<CimProp> props = new ArrayList<CimProp>(len);
      m.put(PROPERTIES_TAG, props);
      for (int i = 0; i < len; ++i) {
         Node node = nl.item(i);
         String nodeName = node.getNodeName();
         if (PROPERTY_TAG.equals(nodeName)) {
            parseProperty(node, props, errors);
         }
      }
   }

   /**
    * Follows the same rules as parseArgument and additionally reads isKey. Boolean.parseBoolean
    * yields true only for "true" in any letter case, so "1", "yes" or " true" all give false.
    */
   private static void parseProperty(Node property, List<CimProp> props, List<CimError> errors) {
      NodeList nl = property.getChildNodes();
      if (null == nl) {
         return;
      }
      int len = nl.getLength();
      if (0 == len) {
         return;
      }
      CimProp prop = new CimProp();
      for (int i = 0; i < len; ++i) {
         Node node = nl.item(i);
         String name = node.getNodeName();
         if (NAME_TAG.equals(name)) {
            prop.name = node.getTextContent();
         } else if (TYPE_TAG.equals(name)) {
            prop.type = node.getTextContent();
         } else if (VALUE_TAG.equals(name)) {
            if (null == prop.values) {
               prop.values = new ArrayList<String>(1);
            }
            prop.values.add(node.getTextContent());
         } else if (IS_KEY_TAG.equals(name)) {
            prop.isKey = Boolean.parseBoolean(node.getTextContent());
         }
      }
      if (isWhitespace(prop.name)) {
         CimError error = createCimError("CimMonitorService.InvalidParameter",
           NAME_TAG, prop.name);
         errors.add(error);
      }
      if (isWhitespace(prop.type)) {
         CimError error = createCimError("CimMonitorService.InvalidParameter", TYPE_TAG,
           prop.type);
         errors.add(error);
      }
      props.add(prop);
   }

   /**
    * args must be at least argList.size() long and is filled in list order. An argument whose type
    * is null leaves a null element at its index.
    */
   public static void createCimArguments(List<CimArg> argList, CIMArgument[] args) {
      Iterator<CimArg> it = argList.iterator();
      int i = 0;
      while (it.hasNext()) {
         CimArg arg = it.next();
         args[i] = createCimArgument(arg);
         ++i;
      }
   }

   /**
    * A null type returns null instead of a CIMArgument. A whitespace-only type is not null and
    * still goes through getCimDataType.
    */
   public static CIMArgument createCimArgument(CimArg arg) {
      if (null == arg.type) {
         return null;
      }
      CIMDataType type = getCimDataType(arg.type);
      Object val = getCimValue(type, arg.values);
      CIMArgument rv = new CIMArgument(arg.name, type, val);
      return rv;
   }

   /**
    * Known names resolve to the predefined constants. Any other name is treated as a class name:
    * "CIM_Sensor[]" is cut at '[' to "CIM_Sensor" and built with the two-argument constructor and
    * size 0, while "CIM_Sensor" uses the one-argument constructor. type must not be null, since
    * the fallback calls indexOf on it.
    */
   public static CIMDataType getCimDataType(String type) {
      CIMDataType cdt = _cimTypeMap.get(type);
      if (null == cdt) {
         int index = type.indexOf('[');
         if (-1 != index) {
            type = type.substring(0, index);
            cdt = new CIMDataType(type, 0);
         } else {
            cdt = new CIMDataType(type);
         }
      }
      return cdt;
   }

   /**
    * A null or empty list gives null. An array type yields an Object[] (not a typed array) whose
    * elements are converted one by one. For example uint16[] with ["1","2"] becomes
    * {UnsignedInteger16 1, UnsignedInteger16 2}.
    */
   public static Object getCimValue(CIMDataType type, List<String> values) {
      if ((null == values) || (0 == values.size())) {
         return null;
      }
      if (type.isArray()) {
         int size = values.size();
         Object[] vals = new Object[size];
         Iterator<String> it = values.iterator();
         int i = 0;
         while (it.hasNext()) {
            String v = it.next();
            // The array type is passed unchanged, because getType() reports the element's base
            // type for both scalar and array forms.
            vals[i] = getCimValue(type, v);
            ++i;
         }
         return vals;
      }
      // For a scalar type only the first value is used, and any further value elements are
      // ignored.
      String v = values.get(0);
      return getCimValue(type, v);
   }

   /**
    * Dispatches on the base type. Signed integers and reals fall back to 0 on
    * NumberFormatException, which covers null, non-numeric and out-of-range text such as sint8
    * "200".
    */
   public static Object getCimValue(CIMDataType type, String value) {
      if (type.getType() == CIMDataType.SINT8) {
         byte b = 0;
         try {
            b = Byte.parseByte(value);
         } catch (NumberFormatException nfe) {
            /* NOOP */}
         return Byte.valueOf(b);
      }
      if (type.getType() == CIMDataType.SINT16) {
         short s = 0;
         try {
            s = Short.parseShort(value);
         } catch (NumberFormatException nfe) {
            /* NOOP */}
         return Short.valueOf(s);
      }
      if (type.getType() == CIMDataType.SINT32) {
         int i = 0;
         try {
            i = Integer.parseInt(value);
         } catch (NumberFormatException nfe) {
            /* NOOP */}
         return Integer.valueOf(i);
      }
      if (type.getType() == CIMDataType.SINT64) {
         long l = 0L;
         try {
            l = Long.parseLong(value);
         } catch (NumberFormatException nfe) {
            /* NOOP */}
         return Long.valueOf(l);
      }
      // Unsigned types are built from the string by the library constructor. Only
      // NumberFormatException is caught, and it falls back to zero.
      if (type.getType() == CIMDataType.UINT8) {
         UnsignedInteger8 ui8 = null;
         try {
            ui8 = new UnsignedInteger8(value);
         } catch (NumberFormatException nfe) {
            ui8 = new UnsignedInteger8((short) 0);
         }
         return ui8;
      }
      if (type.getType() == CIMDataType.UINT16) {
         UnsignedInteger16 ui16 = null;
         try {
            ui16 = new UnsignedInteger16(value);
         } catch (NumberFormatException nfe) {
            ui16 = new UnsignedInteger16(0);
         }
         return ui16;
      }
      if (type.getType() == CIMDataType.UINT32) {
         UnsignedInteger32 ui32 = null;
         try {
            ui32 = new UnsignedInteger32(value);
         } catch (NumberFormatException nfe) {
            ui32 = new UnsignedInteger32((long) 0);
         }
         return ui32;
      }
      if (type.getType() == CIMDataType.UINT64) {
         UnsignedInteger64 ui64 = null;
         try {
            ui64 = new UnsignedInteger64(value);
         } catch (NumberFormatException nfe) {
            ui64 = new UnsignedInteger64("0");
         }
         return ui64;
      }
      // Boolean.valueOf is true only for a case-insensitive "true", so null or any other text
      // gives false.
      if (type.getType() == CIMDataType.BOOLEAN) {
         return Boolean.valueOf(value);
      }
      // Uses the first character only. Empty or null text throws inside charAt, the broad catch
      // swallows it, and the result is char 0.
      if (type.getType() == CIMDataType.CHAR16) {
         char c = 0;
         try {
            c = value.charAt(0);
         } catch (Exception e) { /* NOOP */
         }
         return Character.valueOf(c);
      }
      if (type.getType() == CIMDataType.STRING) {
         return value;
      }
      if (type.getType() == CIMDataType.REAL32) {
         float f = 0.0f;
         try {
            f = Float.parseFloat(value);
         } catch (NumberFormatException nfe) {
            /* NOOP */}
         return Float.valueOf(f);
      }
      if (type.getType() == CIMDataType.REAL64) {
         double d = 0.0;
         try {
            d = Double.parseDouble(value);
         } catch (NumberFormatException nfe) {
            /* NOOP */}
         return Double.valueOf(d);
      }
      // An absolute parse is tried first, and when its constructor rejects the text with
      // IllegalArgumentException an interval parse follows. If both reject the text, a zero-length
      // interval is returned.
      if (type.getType() == CIMDataType.DATETIME) {
         CIMDateTime date = null;
         try {
            date = new CIMDateTimeAbsolute(value);
            return date;
         } catch (IllegalArgumentException iae) {
            try {
               date = new CIMDateTimeInterval(value);
               return date;
            } catch (IllegalArgumentException iae1) {
               return new CIMDateTimeInterval(0L);
            }
         }
      }
      // Reached for reference types and any base type not matched above. The text is parsed as an
      // object path.
      return new CIMObjectPath(value);
   }

   /**
    * Writes nothing for a null or empty list. Otherwise each error becomes an error element
    * holding a msg (its id, appended unescaped) and one escaped arg per attribute, all inside a
    * single errors element.
    */
   public static void writeCimErrors(StringBuffer sb, List<CimError> errors) {
      if ((null == errors) || (0 == errors.size())) {
         return;
      }
      startNode(sb, ERRORS_NODE, true);
      for (CimError error : errors) {
         startNode(sb, ERROR_NODE, true);
         appendSimpleNode(sb, MSG_NODE, error.errorId);
         if (null != error.attributes) {
            for (String att : error.attributes) {
               appendSimpleNode(sb, ARG_NODE, XmlUtil.escapeTextContent(att));
            }
         }
         endNode(sb, ERROR_NODE);
      }
      endNode(sb, ERRORS_NODE);
   }

   public static void startNode(StringBuffer sb, String tag) {
      startNode(sb, tag, false);
   }

   /**
    * newLine only affects the opening tag. Closing tags from endNode always end with a newline.
    */
   public static void startNode(StringBuffer sb, String tag, boolean newLine) {
      sb.append('<');
      sb.append(tag);
      sb.append('>');
      if (newLine) {
         sb.append('\n');
      }
   }

   public static void endNode(StringBuffer sb, String tag) {
      sb.append("</");
      sb.append(tag);
      sb.append(">\n");
   }

   /**
    * value is appended exactly as given, so callers must pass text that is already escaped, as
    * writeProperties does.
    */
   public static void appendSimpleNode(StringBuffer sb, String tag, String value) {
      startNode(sb, tag);
      sb.append(value);
      endNode(sb, tag);
   }

   /**
    * The returned array has the same size and order as propList. Each entry's type must be
    * non-null for getCimDataType to succeed.
    */
   public static CIMProperty[] createCimProperties(List<CimProp> propList) {
      CIMProperty[] props = new CIMProperty[propList.size()];
      Iterator<CimProp> it = propList.iterator();
      int i = 0;
      while (it.hasNext()) {
         CimProp p = it.next();
         CIMDataType cdt = getCimDataType(p.type);
         Object val = getCimValue(cdt, p.values);
         props[i] = new CIMProperty(p.name, cdt, val);
         ++i;
      }
      return props;
   }

   /**
    * Writes a host element whose name, moid and HealthState attributes are appended without
    * escaping, followed by a current timestamp. If the host's CimData has any errors, only those
    * errors are written and all sensor groups are skipped.
    */
   public static String cimDataToXml(Host host, CimSensorInfo info) {
      CimData cimData = host.getCimData();
      StringBuffer sb = new StringBuffer();
      sb.append('<').append(HOST_NODE).append(' ');
      sb.append(NAME_ATTRIBUTE).append("=\"").append(host.getName()).append("\" ");
      sb.append(MOID_ATTRIBUTE).append("=\"").append(host.getMoId()).append("\" ");
      sb.append(HEALTH_STATE_ATTRIBUTE).append("=\"").append(cimData.getHostHealthState());
      sb.append("\">\n");
      appendSimpleNode(sb, TIMESTAMP_NODE, Util.getCurrentISOTime());
      
      List<CimError> errors = cimData.getErrors();      
      // getErrors() must return a non-null list, since size() is called on it directly.
      if (errors.size() > 0) {
    	  writeCimErrors(sb, errors);   	  
      } else {

	      // Groups and the sensors within them are visited in the iteration order of the sets
	      // returned by info.
	      Set<String> groups = info.getGroups();
	      Iterator<String> groupIt = groups.iterator();
	      while (groupIt.hasNext()) {
	         String group = groupIt.next();
	         Map<String, List<CimSensorData>> data = cimData.getSensorData(group);
	         // Groups with no sensor data produce no element at all, rather than an empty group
	         // element.
	         if ((null != data) && (data.size() != 0)) {
	            sb.append('<').append(GROUP_NODE).append(' ');
	            sb.append(NAME_ATTRIBUTE).append("=\"");
	            sb.append(XmlUtil.escapeTextContent(group)).append("\"");
	            sb.append(" HealthState=\"").append(cimData.getGroupHealthState(group)).append("\">\n");
	
	            Set<String> sensors = info.getSensors(group);
	            Iterator<String> sensorIt = sensors.iterator();
	            while (sensorIt.hasNext()) {
	               String sensor = sensorIt.next();
	               if (null == data) {
	                  continue;
	               }
	               List<CimSensorData> sensorInstances = data.get(sensor);
	
	               if (null != sensorInstances) {
	                  Iterator<CimSensorData> siIt = sensorInstances.iterator();
	                  while (siIt.hasNext()) {
	                     CimSensorData si = siIt.next();
	                     // Common properties are written before the sensor's local ones for every
	                     // instance.
	                     Set<String> commonProps = info.getCommonProperties();
	                     Set<String> localProps = info.getLocalProperties(sensor);
	                     writeSensorInstance(sb, si, sensor, commonProps, localProps);
	                  }
	               }
	            }
	            endNode(sb, GROUP_NODE);
	         }
	      }
      }
      endNode(sb, HOST_NODE);
      return sb.toString();
   }

   /**
    * Element name and namespace come from CimSensorInfo.splitSensorKey, indices 0 and 1. The key
    * attribute is written only when the instance key is non-blank. cimNS is written only when the
    * namespace is non-blank and not "root/cimv2", so omitting it implies that namespace.
    */
   private static void writeSensorInstance(StringBuffer sb,
                                           CimSensorData si,
                                           String sensor,
                                           Set<String> commonProps,
                                           Set<String> localProps) {
      String[] key = CimSensorInfo.splitSensorKey(sensor);
      sb.append('<').append(XmlUtil.escapeTextContent(key[0]));
      if (!isWhitespace(si.key)) {
         sb.append(' ').append(KEY_ATTRIBUTE).append("=\"");
         sb.append(XmlUtil.escapeTextContent(si.key)).append('"');
      }
      if ((!isWhitespace(key[1])) && (!"root/cimv2".equals(key[1]))) {
         sb.append(' ').append(CIM_NS_ATTRIBUTE).append("=\"");
         sb.append(XmlUtil.escapeTextContent(key[1])).append('"');
      }
      sb.append(">");
      // The two property sets are written independently, so a name present in both appears twice
      // in the element.
      writeProperties(sb, si.properties, commonProps);
      writeProperties(sb, si.properties, localProps);
      endNode(sb, key[0]);
   }

   /**
    * A null set writes nothing. Names missing from the instance map, or mapped to null, are
    * skipped, and both the tag name and the value are escaped before being appended.
    */
   private static void writeProperties(StringBuffer sb,
                                       Map<String, String> si,
                                       Set<String> properties) {
      if (null != properties) {
         Iterator<String> propIt = properties.iterator();
         while (propIt.hasNext()) {
            String prop = propIt.next();
            if (null != si.get(prop)) {
               appendSimpleNode(sb, XmlUtil.escapeTextContent(prop),
                 XmlUtil.escapeTextContent(si.get(prop)));
            }
         }
      }
   }

   /**
    * Mutable holder filled by the parse methods above. Its fields are package-private, so only
    * code in this package reads them. A null values field means no value element was present, and
    * more than one entry means an array value.
    */
   public static class CimTypedValue {
      String name = null;

      String type = null;

      List<String> values = null;
   }

   /**
    * isKey stays false unless the request contains an isKey element whose text parses as true.
    */
   public static class CimProp extends CimTypedValue {
      boolean isKey = false;
   }

   /**
    * Adds no fields. The separate type keeps argument lists and property lists from being mixed up
    * in the request map.
    */
   public static class CimArg extends CimTypedValue {
   }

}
