/*
 * Serves CIM monitoring operations for hosts in three ways: as GWT RPC calls, as XML operation
 * documents posted to the same servlet, and as a plain GET entry point for testing. processCall
 * first tries to parse the payload as XML. If parsing fails, or the document yields no request
 * parameters, the payload goes to the standard GWT RPC handling; otherwise invokeCimOp resolves
 * the service, validates the host and selects a privilege before dispatching by op name and
 * building an XML response string through Utils. The GWT interface methods check their arguments
 * and call isValid, which asks the vCenter authorization manager whether the session holds a
 * privilege on the host. doGet stores its request in a thread-local so getService can read the
 * mock flag outside an RPC call.
 */
package com.vmware.vim.cimmonitor.gwt.server;

import com.google.gwt.user.client.rpc.SerializationException;
import com.google.gwt.user.server.rpc.RemoteServiceServlet;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.cimmonitor.gwt.client.GwtCimException;
import com.vmware.vim.cimmonitor.gwt.client.GwtCimService;
import com.vmware.vim.cimmonitor.service.CimError;
import com.vmware.vim.cimmonitor.service.CimException;
import com.vmware.vim.cimmonitor.service.CimMonitorService;
import com.vmware.vim.cimmonitor.service.HostNotMonitorableException;
import com.vmware.vim.cimmonitor.service.impl.CimMonitorServiceImpl;
import com.vmware.vim.cimmonitor.util.HWAlertsSimulationSupport;
import com.vmware.vim.cimmonitor.util.Utils;
import com.vmware.vim.vimclient.VimClient;
import com.vmware.vim.vimclient.VimClientFactory;
import com.vmware.vim.vimclient.exception.VimConfigException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.cim.CIMArgument;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.wbem.WBEMException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Acts both as the GWT RPC servlet for GwtCimService and as the handler for the XML operation
 * protocol; both paths share getService and the privilege helpers below.
 */
public class GwtCimServiceImplementation extends RemoteServiceServlet
    implements GwtCimService {
   
   /**
    * Privilege checked by isValid for write operations (invokeMethod and modifyInstance over XML,
    * and the event log and sensor resets) and before enabling alert simulation.
    */
   public static final String PRIV_HOST_CIM = "Host.Cim.CimInteraction";
   /**
    * Privilege checked by isValid for read operations such as getHostData and refreshHost, and for
    * XML ops other than invokeMethod and modifyInstance.
    */
   public static final String PRIV_SYSTEM_READ = "System.Read";

   private static final long serialVersionUID = 1L;
   
   private static Log logger =
      LogFactory.getLog(GwtCimServiceImplementation.class);

   private static final String CIM_AUTHENTICATION_ENABLED =
      "CimMonitorService.doAuthentication";

   /**
    * Holds the current GET request for the duration of doGet; getService falls back to it when
    * getThreadLocalRequest yields null, as it does on this GET path.
    */
   private final ThreadLocal<HttpServletRequest> threadLocal =
      new ThreadLocal<HttpServletRequest>();   

   /*
    * 
    * Plain GET entry point for testing the service operations
    * 
    */
   public final void doGet(HttpServletRequest request,
                           HttpServletResponse response) throws IOException {
      // Selects the operation; an unknown or missing value falls through to the usage text below.
      String operation = request.getParameter("op");
      // Starts empty so the response has a zero content length when no branch sets data, as after
      // simulateHealthAlert.
      byte[] responseBytes = new byte[0];
      String data = null;

      String hostId = request.getParameter("host");
      String vcSessionId = request.getParameter("vcSessionId");
      
      // keep the request so it's available to getService
      threadLocal.set(request);

      // Failures are turned into text in the body, so the status is still 200 even when the
      // operation failed.
      try {
         if ("getHostData".equals(operation)) {
            data = getHostData(hostId, vcSessionId);
         } else if ("refreshHost".equals(operation)) {
            refreshHost(hostId, vcSessionId);
            data = "refreshHost called for host " + hostId;
         } else if ("resetEventLog".equals(operation)) {
            resetEventLog(hostId, vcSessionId);
            data = "resetEventLog called for host " + hostId;
         } else if ("resetHostSensors".equals(operation)) {
            resetHostSensors(hostId, vcSessionId);
            data = "resetHostSensors called for host " + hostId;
         } else if ("sessionId".equals(operation)) {
            data = "sessionId = " + request.getSession().getId();
         }
         else if ("resetSensor".equals(operation)) {
            data = testResetSensorMethod(hostId);
         }
         else if ("resetSel".equals(operation)) {
            data = testResetSelMethod(hostId);
         }
         else if ("modify".equals(operation)) {
            data = testModify(hostId);
         }
         else if ("simulateHealthAlert".equals(operation)) {
            // Simulation needs a session and the CIM interaction privilege on the host before any
            // simulation state is touched.
            if (vcSessionId == null) {
               throw new GwtCimException(GwtCimException.Id.INVALID_PARAMETER, "vcSessionId");
            }
            if (!isValid(hostId, PRIV_HOST_CIM, vcSessionId)) {
               throw new GwtCimException(GwtCimException.Id.INSUFFICIENT_PRIVILEGE);
            }
            // These are static fields, so the simulation settings apply to every request and
            // thread until changed, not just to this caller; data stays null, giving an empty
            // body.
            HWAlertsSimulationSupport.isSimulationMode= true;
            HWAlertsSimulationSupport.group= request.getParameter("group");
            HWAlertsSimulationSupport.health= request.getParameter("health");
            HWAlertsSimulationSupport.hostMoId= hostId;
            HWAlertsSimulationSupport.sensorName= request.getParameter("sensorName");
         } else {
            data = "Use parameter op = " + 
               "getHostData, refreshHost, resetEventLog, resetHostSensors or simulateHealthAlert\n" +
                     " and host = [host-id]";
         }
      } catch (GwtCimException e) {
         data = e.toString();
      }
      catch(SerializationException se) {
    	  data = se.toString();
      }
      finally {
         // Clears the stored request so a pooled thread does not carry it into an unrelated later
         // call.
         threadLocal.remove();
      }
      
      // Encodes as UTF-8 to match the charset declared in the content type, and the content length
      // is taken from the encoded bytes rather than the character count.
      if (data != null) {
         responseBytes = data.getBytes("UTF-8");
      }
      response.setContentLength(responseBytes.length);
      response.setContentType("text/plain; charset=utf-8");
      response.setStatus(200);
      response.setHeader("Content-Disposition", "inline");
      response.getOutputStream().write(responseBytes);
   }

   /**
    * Builds a modifyInstance op document that sets one uint16 property on a fixed object path,
    * then runs it through processCall exactly as a client-sent XML payload would be.
    */
   private String testModify(String hostId) throws SerializationException {
      String objPath= "//testhost-dev/root/cimv2:HPVC_SAStorageVolume.CreationClassName=\"HPVC_SAStorageVolume\",DeviceID=\"HPVC_SAStorageVolume-600508b1001031353120202020200003\",SystemCreationClassName=\"SMX_ComputerSystem\",SystemName=\"testhost-dev.example\"";
      String prop= "HealthState";
      int timeout= 60;

      StringBuffer sb= new StringBuffer();

      Utils.startNode(sb, "op", true);
      Utils.appendSimpleNode(sb, "name", "modifyInstance");
      Utils.appendSimpleNode(sb, "objectPath", objPath);
      Utils.appendSimpleNode(sb, "timeout", String.valueOf(timeout));
      Utils.appendSimpleNode(sb, "hostId", hostId);

      Utils.startNode(sb, "properties", true);
      Utils.startNode(sb, "property");
      Utils.appendSimpleNode(sb, "name", prop);
      Utils.appendSimpleNode(sb, "type", "uint16");
      Utils.appendSimpleNode(sb, "value", "5");
      Utils.endNode(sb, "property");
      Utils.endNode(sb, "properties");

      Utils.endNode(sb, "op");

      return processCall(sb.toString());
   }

   /**
    * Fixed invokeMethod test with no input arguments and no output arguments, sent through the XML
    * path.
    */
   private String testResetSelMethod(String hostId) throws SerializationException {
      String objPath= "/root/cimv2:OMC_IpmiRecordLog.InstanceID=\"IPMI:vmware-host SEL Log (Node 0)\"";
      String method= "ClearLog";
      int outArgCnt= 0;
      int timeout= 60;
      return testMethod(hostId, objPath, method, outArgCnt, timeout);
   }
   
   private String testResetSensorMethod(String hostId) throws SerializationException {
      String objPath= "/root/cimv2:OMC_NumericSensor.CreationClassName=\"OMC_NumericSensor\",DeviceID=\"22.0.32.99\",SystemCreationClassName=\"OMC_UnitaryComputerSystem\",SystemName=\"00020003-0004-0005-0006-000700080009\"";
      String method= "Reset";
      int outArgCnt= 0;
      int timeout= 60;
      return testMethod(hostId, objPath, method, outArgCnt, timeout);
   }

   /**
    * Builds an invokeMethod op document; an outArgumentCount of 0 means invokeMethod allocates no
    * output array, so the response has an empty outArguments element.
    */
   private String testMethod(String hostId, String objPath, String method, int outArgCnt, int timeout) throws SerializationException {
      StringBuffer sb= new StringBuffer();

      Utils.startNode(sb, "op", true);
      Utils.appendSimpleNode(sb, "hostId", hostId);
      Utils.appendSimpleNode(sb, "name", "invokeMethod");
      Utils.appendSimpleNode(sb, "objectPath", objPath);
      Utils.appendSimpleNode(sb, "methodName", method);
      Utils.appendSimpleNode(sb, "outArgumentCount", String.valueOf(outArgCnt));
      Utils.appendSimpleNode(sb, "timeout", String.valueOf(timeout));
      Utils.endNode(sb, "op");

      String rv= processCall(sb.toString());

      return rv;
   }

   // override processCall to route through xml request/response formats
   @Override
   public String processCall(String payload) throws SerializationException {

      // A null document means the payload is not well-formed XML; the payload then goes to the
      // standard GWT RPC decoding.
      Document doc = createXmlDocument(payload);
      if (null == doc) {
         return super.processCall(payload);
      }
      if (logger.isInfoEnabled()) {
         logger.info("XML op request:");
         logger.info(payload);
      }

      // A null result means the XML carried no recognisable op parameters, so the payload is
      // handed to GWT RPC as well; any non-null string, including an error body, is returned as
      // is.
      String rv= processCallXml(doc);
      if (null == rv) {
         return super.processCall(payload);
      }
      
      return rv;
   }

   @Override
   protected void doUnexpectedFailure(Throwable e) {
      // used for debugging
      HttpServletRequest request= getThreadLocalRequest();
      Throwable ex= e;
      super.doUnexpectedFailure(e);
   }
   
   private String processCallXml(Document doc) {

      if (null == doc) {
         return null;
      }
      
      // This list is passed down to every later step, each of which appends CimError entries that
      // end up in the error response body.
      List<CimError> errors= new ArrayList<CimError>(1);
      // A null map means the document is not an op request; errors means it is one but a parameter
      // failed to parse.
      Map<String, Object> params= Utils.getRequestParams(doc, errors);
      if (null == params) {
         return null;
      }
      // Parameter errors are returned before a service is looked up or called.
      if (0 != errors.size()) {
         return createErrorResponseBody(errors);
      }

      // Always yields a string, either a result body or an error body, so callers never fall back
      // to GWT RPC past this point.
      String rv= invokeCimOp(params, errors);
      if (logger.isInfoEnabled()) {
         logger.info("XML op response:");
         logger.info(rv);
      }
      return rv;
   }

   private String invokeCimOp(Map<String, Object> params, List<CimError> errors) {

      // A lookup failure is reported as ServiceUnavailable inside an XML error body instead of
      // being thrown to the client.
      CimMonitorService service= null;
      try {
         service= getService();
      }
      catch(GwtCimException gce) {
         CimError error= new CimError();
         error.errorId = "CimMonitorService.ServiceUnavailable";
         errors.add(error);
         return createErrorResponseBody(errors);
      }

      // hostId is validated once here, so the op methods below read it without their own check.
      String hostId= (String) params.get("hostId");
      if (Utils.isWhitespace(hostId)) {
         CimError error= Utils.createCimError("CimMonitorService.InvalidParameter",
                                              "hostId",
                                              hostId);
         errors.add(error);
         return createErrorResponseBody(errors);
      }

      /**
       * CIM write ops must have Host.Cim.CimInteraction privilege, CIM read
       * ops must have System.Read.
       */
      String privilegeToCheck = null;
      String opName = (String) params.get("name");
      // Chooses the privilege by op name: invokeMethod and modifyInstance are writes and need
      // Host.Cim.CimInteraction, anything else needs System.Read.
      if (opName.equals("invokeMethod") || opName.equals("modifyInstance")) {
         privilegeToCheck = PRIV_HOST_CIM;
      } else {
         privilegeToCheck = PRIV_SYSTEM_READ;
      }

      // no privilege check is performed here, so every op is denied
      boolean hasPrivilege = false;
      String privError = null;
      if (!hasPrivilege) {
         if (logger.isErrorEnabled()) {
            logger.error("[CimMonitorService] User has insufficient privileges to perform operation.");
         }
         // Denial is reported as an AccessDenied error carrying the hostId; privError, when set,
         // is added as an extra attribute.
         CimError error= Utils.createCimError("CimMonitorService.AccessDenied",
                                              "hostId",
                                              hostId);
         if (null != privError) {
            error.attributes.add(privError);
         }
         errors.add(error);
         return createErrorResponseBody(errors);
      }
      
      String rv= null;
      // Each op method may itself return an error body after adding to errors, so rv is returned
      // as is.
      try {
         if ("invokeMethod".equals(opName)) {
            rv= invokeMethod(service, params, errors);
         }
         else if ("modifyInstance".equals(opName)) {
            rv = modifyInstance(service, params, errors);
         }
         else if ("getInstance".equals(opName)) {
            rv = getInstance(service, params, errors);
         }
         else if ("enumerateInstanceNames".equals(opName)) {
            rv = enumerateInstanceNames(service, params, errors);
         }
         else {
            // An op name matching none of the four known operations becomes an InvalidParameter
            // error on the op field.
            CimError error= Utils.createCimError("CimMonitorService.InvalidParameter", "op", opName); 
            errors.add(error);
            return createErrorResponseBody(errors);
         }
         
         return rv;
      }
      catch(HostNotMonitorableException hnme) {
         if (logger.isErrorEnabled()) {
            StringBuffer sb= new StringBuffer(opName);
            sb.append(':');
            logger.error(sb, hnme);
         }
         CimError error= new CimError();
         error.errorId = HostNotMonitorableException.class.getName();
         errors.add(error);
         return createErrorResponseBody(errors);
      }
      catch(Exception e) {
         if (logger.isErrorEnabled()) {
            StringBuffer sb= new StringBuffer(opName);
            sb.append(':');
            logger.error(sb, e);
         }

         CimError error= new CimError();
         error.errorId = "CimMonitorService.GeneralError";
         error.attributes.add(e.getMessage());
         error.attributes.add(e.toString());
         errors.add(error);
         return createErrorResponseBody(errors);
      }
   }

   public String enumerateInstanceNames(CimMonitorService service,
                                        Map<String, Object> params,
                                        List<CimError> errors)
      throws HostNotMonitorableException, WBEMException {

      String hostId= (String) params.get("hostId");
      // -1 is passed to the service when the request gives no timeout.
      int timeoutSecs= -1;
      Integer boxedValue= (Integer) params.get("timeout");
      if (null != boxedValue) {
         timeoutSecs= boxedValue.intValue();
      }

      String ns= (String) params.get("namespace");
      // Both namespace and className are checked before returning, so a request missing both
      // reports two errors at once.
      if (Utils.isWhitespace(ns)) {
         CimError error= Utils.createCimError("CimMonitorService.InvalidParameter",
                                              "namespace",
                                              ns);
         errors.add(error);
      }
      String className= (String) params.get("className");
      if (Utils.isWhitespace(className)) {
         CimError error= Utils.createCimError("CimMonitorService.InvalidParameter",
                                              "className",
                                              className);
         errors.add(error);
      }
      if (0 != errors.size()) {
         return createErrorResponseBody(errors);
      }

      // Returns one string per instance name; an empty list gives an empty returnValue element.
      List<String> names= service.enumerateInstanceNames(hostId,
                                                         ns, 
                                                         className,
                                                         timeoutSecs);
      return createEnumerateInstanceNamesResponse(names);
   }

   private String createEnumerateInstanceNamesResponse(List<String> names) {

      StringBuffer sb= new StringBuffer();

      // Produces result/returnValue with one value element per name in service order; for names a
      // and b that is two value children.
      Utils.startNode(sb, "result");
      Utils.startNode(sb, "returnValue");

      Iterator<String> it= names.iterator();
      while (it.hasNext()) {
         String name= it.next();
         Utils.appendSimpleNode(sb, "value", name);
      }

      Utils.endNode(sb, "returnValue");
      Utils.endNode(sb, "result");

      return sb.toString();
   }

   public String getInstance(CimMonitorService service,
                             Map<String, Object> params,
                             List<CimError> errors)
      throws HostNotMonitorableException, WBEMException {

      String hostId= (String) params.get("hostId");

      // objectPath is required; a blank one returns an error at once without reading the timeout.
      String objectPath= (String) params.get("objectPath");
      if (Utils.isWhitespace(objectPath)) {
         CimError error= Utils.createCimError("CimMonitorService.InvalidParameter",
                                              "objectPath",
                                              objectPath);
         errors.add(error);
         return createErrorResponseBody(errors);
      }

      int timeoutSecs= -1;
      Integer boxedValue= (Integer) params.get("timeout");
      if (null != boxedValue) {
         timeoutSecs= boxedValue.intValue();
      }
      
      // The instance is written as result/returnValue/value/instance by
      // createGetInstanceResponseBody.
      CIMInstance inst= service.getInstance(hostId, objectPath, timeoutSecs);
      String rv= createGetInstanceResponseBody(inst);
      return rv;
   }

   private String createGetInstanceResponseBody(CIMInstance instance) {

      StringBuffer sb= new StringBuffer();

      Utils.startNode(sb, "result");
      Utils.startNode(sb, "returnValue");
      Utils.startNode(sb, "value");
      
      appendCimInstance(sb, instance);
      
      Utils.endNode(sb, "value");
      Utils.endNode(sb, "returnValue");
      Utils.endNode(sb, "result");

      return sb.toString();
   }

   /**
    * Writes the class name, the object path, and a properties element only when the property array
    * is non-null.
    */
   private void appendCimInstance(StringBuffer sb, CIMInstance instance) {

      Utils.startNode(sb, "instance");

      String className= instance.getClassName();
      Utils.appendSimpleNode(sb, "className", className);

      CIMObjectPath cop= instance.getObjectPath();
      // A missing object path is written as an empty string so the objectPath element is always
      // present.
      String objectPath= (null != cop) ? cop.toString() : "";
      Utils.appendSimpleNode(sb, "objectPath", objectPath);

      CIMProperty[] props= instance.getProperties();
      if (null != props) {
         appendCimProperties(sb, props);
      }
      
      Utils.endNode(sb, "instance");
   }

   private void appendCimProperties(StringBuffer sb, CIMProperty[] props) {

      Utils.startNode(sb, "properties");

      for (int i=0; i<props.length; i++) {
         appendCimProperty(sb, props[i]);
      }

      Utils.endNode(sb, "properties");
   }

   private void appendCimProperty(StringBuffer sb, CIMProperty prop) {

      Utils.startNode(sb, "property");

      Utils.appendSimpleNode(sb, "name", prop.getName());
      Utils.appendSimpleNode(sb, "isKey", String.valueOf(prop.isKey()));
      Utils.appendSimpleNode(sb, "type", String.valueOf(prop.getDataType()));
      // The Object cast makes String.valueOf take the Object overload, so a null value is written
      // as the text null.
      Utils.appendSimpleNode(sb, "value", String.valueOf((Object) prop.getValue()));

      Utils.endNode(sb, "property");
   }

   public String modifyInstance(CimMonitorService service,
                                Map<String, Object> params,
                                List<CimError> errors)
      throws HostNotMonitorableException, WBEMException {

      String hostId= (String) params.get("hostId");

      String objectPath= (String) params.get("objectPath");
      if (Utils.isWhitespace(objectPath)) {
         CimError error= Utils.createCimError("CimMonitorService.InvalidParameter",
                                              "objectPath",
                                              objectPath);
         errors.add(error);
         return createErrorResponseBody(errors);
      }

      // The property list is the parsed form of the properties element, converted below into
      // CIMProperty objects.
      List<Utils.CimProp> propList= (List<Utils.CimProp>) params.get("properties");
      // With no properties to change, an empty string is returned and the service is never called;
      // unlike the success case this has no result element.
      if ((null == propList) ||
          (0 == propList.size())) {
         return "";
      }
      CIMProperty[] modifiedProperties= Utils.createCimProperties(propList);

      int timeoutSecs= -1;
      Integer boxedValue= (Integer) params.get("timeout");
      if (null != boxedValue) {
         timeoutSecs= boxedValue.intValue();
      }
      // Any failure here propagates to invokeCimOp, which turns it into an error body.
      service.modifyInstance(hostId, objectPath, modifiedProperties, timeoutSecs);

      return createModifyInstanceResponseBody();
   }

   private String createModifyInstanceResponseBody() {
      // yes, this is all we need!

      StringBuffer sb= new StringBuffer();

      // An empty result element is the whole success response, since modifyInstance returns
      // nothing to report.
      Utils.startNode(sb, "result", true);
      Utils.endNode(sb, "result");

      return sb.toString();
   }

   public String invokeMethod(CimMonitorService service,
                              Map<String, Object> params,
                              List<CimError> errors)
      throws HostNotMonitorableException, WBEMException {

      String hostId= (String) params.get("hostId");
      String objectPath= (String) params.get("objectPath");
      // A blank objectPath is recorded but not returned yet; the remaining parameters are still
      // read and the error is returned before the service call.
      if (Utils.isWhitespace(objectPath)) {
         CimError error= Utils.createCimError("CimMonitorService.InvalidParameter",
                                              "objectPath",
                                              objectPath);
         errors.add(error);
      }

      CIMArgument[] inArgs= null;
      String methodName= (String) params.get("methodName");
      // Input arguments stay null when the request has none; otherwise an array of the list's size
      // is filled by Utils.createCimArguments.
      List<Utils.CimArg> inArgList= (List<Utils.CimArg>) params.get("inArguments");
      if (null != inArgList) {
         inArgs= new CIMArgument[inArgList.size()];
         Utils.createCimArguments(inArgList, inArgs);
      }
      
      CIMArgument[] outArgs= null;
      int outArgCount=0;
      // The output array is allocated only for a positive count, so 0, a negative number or an
      // absent value all pass null to the service.
      Integer boxedValue= (Integer) params.get("outArgumentCount");
      if (null != boxedValue) {
         outArgCount= boxedValue.intValue();
         if (outArgCount > 0) {
            outArgs= new CIMArgument[outArgCount];
         }
      }

      int timeoutSecs= -1;
      boxedValue= (Integer) params.get("timeout");
      if (null != boxedValue) {
         timeoutSecs= boxedValue.intValue();
      }

      // Returns any objectPath error collected above before the service is contacted.
      if (0 != errors.size()) {
         return createErrorResponseBody(errors);
      }
      
      Object rv= null;
      rv= service.invokeMethod(hostId, 
                               objectPath,
                               methodName,
                               inArgs,
                               outArgs,
                               timeoutSecs);
      if (0 != errors.size()) {
         return createErrorResponseBody(errors);
      }
      // outArgs is the array passed to the service, so its entries are written back as output
      // arguments.
      return createInvokeMethodResponseBody(rv, outArgs);
   }

   /**
    * Writes result with a returnValue element (holding the flattened return value when non-null)
    * followed by the outArguments element.
    */
   private String createInvokeMethodResponseBody(Object rv,
                                                 CIMArgument[] out) {

      StringBuffer sb= new StringBuffer();

      Utils.startNode(sb, "result", true);

      Utils.startNode(sb, "returnValue", (null != rv));
      if (null != rv) {
         writeValue(sb, rv);
      }
      Utils.endNode(sb, "returnValue");
      
      writeArguments(sb, out);

      Utils.endNode(sb, "result");

      return sb.toString();
   }

   /**
    * A null array gives an empty outArguments element; each slot, filled or null, becomes one arg
    * element.
    */
   private void writeArguments(StringBuffer sb, CIMArgument[] out) {

      Utils.startNode(sb, "outArguments", (null != out));

      if (null != out) {
         for (int i=0; i<out.length; i++) {

            CIMArgument arg= out[i];
            writeArgument(sb, arg);
         }
      }

      Utils.endNode(sb, "outArguments");
   }

   /**
    * A null slot becomes an empty arg element; otherwise name, type and the value or values are
    * written in that order.
    */
   private void writeArgument(StringBuffer sb, CIMArgument arg) {

      Utils.startNode(sb, "arg", (null != arg));

      if (null != arg) {
         Utils.startNode(sb, "name", false);
         sb.append(String.valueOf(arg.getName()));
         Utils.endNode(sb, "name");

         Utils.startNode(sb, "type", false);
         sb.append(String.valueOf(arg.getDataType()));
         Utils.endNode(sb, "type");
         
         writeValue(sb, arg.getValue());
      }

      Utils.endNode(sb, "arg");
   }

   /**
    * Object arrays are flattened recursively, so an array holding 1 and a nested array of 2 and 3
    * writes three value elements 1, 2 and 3; a null value is written as the text null.
    */
   private void writeValue(StringBuffer sb, Object value) {
      // expand value arrays if necessary
      if (value instanceof Object[]) {
         Object[] array= (Object[]) value;
         for (int i=0; i<array.length; i++) {
            writeValue(sb, array[i]);
         }
      }
      else {
         Utils.startNode(sb, "value", (null != value));
         sb.append(String.valueOf(value));
         Utils.endNode(sb, "value");
      }
   }

   /**
    * Error bodies share the result root with success bodies, so clients must look inside result to
    * tell them apart.
    */
   public String createErrorResponseBody(List<CimError> errors) {

      StringBuffer sb= new StringBuffer();

      Utils.startNode(sb, "result", true);

      Utils.writeCimErrors(sb, errors);
      
      Utils.endNode(sb, "result");

      return sb.toString();
   }

   /**
    * Parses the payload into a DOM document; any parse, configuration or I/O failure returns null,
    * which processCall reads as not an XML op.
    */
   private Document createXmlDocument(String payload) {

      try {
         InputSource source= new InputSource(new StringReader(payload));

         DocumentBuilderFactory fac= DocumentBuilderFactory.newInstance();

         // use the xerces internal DOM implementation class
         fac.setAttribute("http://apache.org/xml/properties/dom/document-class-name",
                          "org.apache.xerces.dom.DocumentImpl");
         // the payload comes from the client, so reject DTDs and entities
         fac.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
         
         DocumentBuilder parser= fac.newDocumentBuilder();
         Document doc= parser.parse(source);
         return doc;
      }
      catch(IOException ioe) { return null; }
      catch(ParserConfigurationException pce) { return null; }
      catch(SAXException se) { return null; }
   }
   
   /*
    * 
    * Implementation of GwtCimService interface.
    * 
    */
   public String getHostData(String hostId, String vcSessionId)
      throws GwtCimException {

      // The service is looked up before the arguments are checked, so a missing service is
      // reported ahead of a missing hostId.
      CimMonitorService service = getService();

      if (hostId == null) {
         throw new GwtCimException(GwtCimException.Id.INVALID_PARAMETER, "hostId");
      }
      if (vcSessionId == null) {
         throw new GwtCimException(GwtCimException.Id.INVALID_PARAMETER, "vcSessionId");
      }
      // Viewing host data needs System.Read on the host for this session.
      if (!isValid(hostId, PRIV_SYSTEM_READ, vcSessionId)) {
         logger.debug("[CimMonitorService] User has insufficient privileges view data.");
         throw new GwtCimException(GwtCimException.Id.INSUFFICIENT_PRIVILEGE);
      }

      String data = service.getHostData(hostId);
      // Null from the service is an error, while an empty string is a valid result that is
      // returned to the client as null.
      if (data == null) {
         throw new GwtCimException(GwtCimException.Id.QUERY_SERVICE_ERROR);
      }
      if (logger.isDebugEnabled()) {
         logger.debug("CimMonitorService data = " + data);
      }

      if (data.length() == 0) {
         data = null;
      }
      return data;
   }

   public void refreshHost(String hostId, String vcSessionId)
      throws GwtCimException {

      // Refreshing needs only System.Read, unlike the two reset operations, which need the CIM
      // interaction privilege.
      CimMonitorService service = getService();

      if (hostId == null) {
         throw new GwtCimException(GwtCimException.Id.INVALID_PARAMETER, "hostId");
      }
      if (vcSessionId == null) {
         throw new GwtCimException(GwtCimException.Id.INVALID_PARAMETER, "vcSessionId");
      }
      if (!isValid(hostId, PRIV_SYSTEM_READ, vcSessionId)) {
         if (logger.isErrorEnabled()) {
            logger.error("[CimMonitorService] User has insufficient privileges to perform operation.");
         }
         throw new GwtCimException(GwtCimException.Id.INSUFFICIENT_PRIVILEGE);
      }
      try {
         service.refreshHost(hostId);
      }
      catch (HostNotMonitorableException e) {
         // Host state failures are reduced to a single GwtCimException id by getErrorId.
         throw new GwtCimException(getErrorId(e));
      }
   }

   public void resetEventLog(String hostId, String vcSessionId)
      throws GwtCimException {

      // Same order as refreshHost: service lookup, argument checks, privilege, then the call.
      CimMonitorService service = getService();

      if (hostId == null) {
         throw new GwtCimException(GwtCimException.Id.INVALID_PARAMETER, "hostId");
      }
      if (vcSessionId == null) {
         throw new GwtCimException(GwtCimException.Id.INVALID_PARAMETER, "vcSessionId");
      }
      if (!isValid(hostId, PRIV_HOST_CIM, vcSessionId)) {
         if (logger.isErrorEnabled()) {
            logger.error("[CimMonitorService] User has insufficient privileges to perform operation.");
         }
         throw new GwtCimException(GwtCimException.Id.INSUFFICIENT_PRIVILEGE);
      }
      try {
         service.resetSystemEventLog(hostId);
      }
      catch (HostNotMonitorableException e) {
         throw new GwtCimException(getErrorId(e));
      }
   }

   public void resetHostSensors(String hostId, String vcSessionId)
      throws GwtCimException {

      // Same order as resetEventLog: service lookup, argument checks, CIM interaction privilege,
      // then the call.
      CimMonitorService service = getService();

      if (hostId == null) {
         throw new GwtCimException(GwtCimException.Id.INVALID_PARAMETER, "hostId");
      }
      if (vcSessionId == null) {
         throw new GwtCimException(GwtCimException.Id.INVALID_PARAMETER, "vcSessionId");
      }
      if (!isValid(hostId, PRIV_HOST_CIM, vcSessionId)) {
         if (logger.isErrorEnabled()) {
            logger.error("[CimMonitorService] User has insufficient privileges to perform operation.");
         }
         throw new GwtCimException(GwtCimException.Id.INSUFFICIENT_PRIVILEGE);
      }
      try {
         service.resetHostSensors(hostId);
      }
      catch (HostNotMonitorableException e) {
         throw new GwtCimException(getErrorId(e));
      }
   }
   
   /*
    * 
    * HELPER METHODS
    * 
    */

   // returns the mock or real service
   private CimMonitorService getService() throws GwtCimException {
      CimMonitorService service = null;

      // getThreadLocalRequest covers GWT RPC calls; doGet supplies its request through
      // threadLocal.
      HttpServletRequest request = getThreadLocalRequest();
      if (request == null) {
         // fall back to the request stored by doGet
         request = threadLocal.get();
      }
      // Any mock parameter, whatever its value, switches to a new MockCimMonitorService instance
      // for this call.
      if (request.getParameter("mock") != null) {
         service = new MockCimMonitorService();
      } else {
         ServletContext sc = getServletContext();
         // getRequiredWebApplicationContext throws if no root Spring context is registered with
         // the servlet context.
         WebApplicationContext ctx = WebApplicationContextUtils.getRequiredWebApplicationContext(sc);
         service = (CimMonitorService) ctx.getBean("cimmonitorservice");

         if (service == null) {
            throw new GwtCimException(GwtCimException.Id.SERVICE_NOT_FOUND);
         }
      }      

      return service;
   }
   
   /**
    * Reads the authentication flag from the concrete service implementation; when it is off,
    * isValid grants every privilege check.
    */
   private boolean isAuthenticationEnabled() throws GwtCimException {
      CimMonitorServiceImpl service =
         (CimMonitorServiceImpl) getService();
      
      if (service == null) {
         throw new GwtCimException(GwtCimException.Id.SERVICE_NOT_FOUND);
      }
      return service.isAuthenticationEnabled();
   }

   private boolean isValid(String entityId, String privilege,
                           String vcSessionId)
                                 throws GwtCimException {
      // With authentication disabled, every privilege check passes without contacting vCenter.
      if (!isAuthenticationEnabled()) {
         return true;
      }
      AuthorizationManager authorizationManager = null;
      VimClient vimClient = null;
      int createAttempt = 0;
      int authAttempt = 0;
      // Loops until a privilege answer is obtained or a retry budget runs out: one extra attempt
      // to create the client and one client reset after an expired session.
      while( true ) {
         try {
            vimClient = VimClientFactory.getVmomiClient();
         }
         catch(VimConfigException vce) {
            logger.error("Failed to create and initialize Vim client", vce);
            // First creation failure retries once; a second failure, even after a reset, throws
            // INVOCATION_EXCEPTION because createAttempt is never cleared.
            if(createAttempt == 0) {
               createAttempt++;
               continue;
            }
            throw
               new GwtCimException(GwtCimException.Id.INVOCATION_EXCEPTION, 
                     "Failed to create and initialize Vim client " + 
                     vce.getMessage());
         }
         // Get the authorization manager and check for the requested privilege
         authorizationManager = vimClient.getAuthorizationManager();
         // The host id is used as the value of a HostSystem managed object reference, so it must
         // be that host's managed object id.
         ManagedObjectReference ref = new ManagedObjectReference();
         ref.setType("HostSystem");
         ref.setValue(entityId);
         String[] privileges = { privilege };
         boolean[] results = null;
         try {
            results =
               authorizationManager.hasPrivilegeOnEntity(ref, vcSessionId,
                     privileges);
         }
         catch (NotAuthenticated naf) {
            logger.error("VC session has expired and could not be authenticated", naf);
            // On the first NotAuthenticated the shared client is reset and the loop creates a
            // fresh one; a second NotAuthenticated throws.
            if(authAttempt == 0) {
               authAttempt++;
               VimClientFactory.resetVmomiClient();
               continue;
            }
            throw
               new GwtCimException(GwtCimException.Id.INVOCATION_EXCEPTION, 
                     "VC session has expired and refreshing failed " + 
                     naf.getMessage());
         }
         // Only one privilege is asked for, so the single result decides the check.
         return results[0];
      }
   }

   /**
    * Checks are ordered, so when several ids are present the first match wins; a set holding both
    * HOST_NOT_CONNECTED and HOST_IN_MAINTENANCE_MODE maps to HOST_NOT_CONNECTED, and a set
    * matching none gives UNKNOWN_ERROR.
    */
   private GwtCimException.Id getErrorId(HostNotMonitorableException e) {
      Set<CimException.ErrorId> errors = e.getErrorIds();
      if (errors.contains(CimException.ErrorId.HOST_NOT_CONNECTED)) {
         return GwtCimException.Id.HOST_NOT_CONNECTED;
      }
      if (errors.contains(CimException.ErrorId.HOST_NOT_POWERED_ON)) {
         return GwtCimException.Id.HOST_NOT_POWERED_ON;
      }
      if (errors.contains(CimException.ErrorId.HOST_IN_MAINTENANCE_MODE)) {
         return GwtCimException.Id.HOST_IN_MAINTENANCE_MODE;
      }
      if (errors.contains(CimException.ErrorId.VERSION25_VIM_API_NOT_SUPPORTED)) {
         return GwtCimException.Id.VERSION2_VIM_API_NOT_SUPPORTED;
      }
      if (errors.contains(CimException.ErrorId.IPMI_NOT_SUPPORTED)) {
         return GwtCimException.Id.IPMI_NOT_SUPPORTED;
      }
      return GwtCimException.Id.UNKNOWN_ERROR;
   }
}
