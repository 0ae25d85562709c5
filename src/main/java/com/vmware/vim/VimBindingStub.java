package com.vmware.vim;

import java.rmi.RemoteException;
import java.util.Calendar;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.description.FaultDesc;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.encoding.ser.ArrayDeserializerFactory;
import org.apache.axis.encoding.ser.ArraySerializerFactory;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.encoding.ser.EnumDeserializerFactory;
import org.apache.axis.encoding.ser.EnumSerializerFactory;
import org.apache.axis.encoding.ser.SimpleDeserializerFactory;
import org.apache.axis.encoding.ser.SimpleSerializerFactory;

/**
 * The port of {@link VimPortType} over SOAP (document/literal, namespace urn:vim25): each call is
 * an Axis call on the SDK URL; faults come back as the {@link MethodFault} their detail names.
 */
public class VimBindingStub extends org.apache.axis.client.Stub implements VimPortType {

   static final String NS = "urn:vim25";
   private static final String XSD = "http://www.w3.org/2001/XMLSchema";
   private static final String SOAP_ACTION = "urn:vim25/4.0";

   private static final Class<?>[] BEANS = { DynamicData.class, DynamicProperty.class, PropertySpec.class,
         SelectionSpec.class, TraversalSpec.class, ObjectSpec.class, PropertyFilterSpec.class,
         LocalizedMethodFault.class, MissingProperty.class, MissingObject.class, ObjectContent.class,
         PropertyChange.class, ObjectUpdate.class, PropertyFilterUpdate.class, UpdateSet.class, WaitOptions.class,
         AboutInfo.class, ServiceContent.class, UserSession.class, Description.class, ElementDescription.class,
         PerfCounterInfo.class, PerfInterval.class, AuthorizationRole.class, TaskInfo.class, PerfQuerySpec.class,
         PerfMetricId.class, PerfEntityMetricBase.class, PerfEntityMetric.class, PerfSampleInfo.class,
         PerfMetricSeries.class, PerfMetricIntSeries.class, PerfProviderSummary.class };
   private static final Class<?>[] ENUMS = { TaskInfoState.class, PerfSummaryType.class, PerfStatsType.class,
         ObjectUpdateKind.class, PropertyChangeOp.class };
   private static final Class<?>[] FAULTS = { MethodFault.class, RuntimeFault.class, VimFault.class,
         InvalidLogin.class, InvalidLocale.class, InvalidProperty.class, InvalidArgument.class,
         ManagedObjectNotFound.class, SecurityError.class, NoPermission.class, NotAuthenticated.class,
         InvalidCollectorVersion.class, RequestCanceled.class };
   /** Arrays that come as property values ({@code xsi:type="ArrayOfX"}), with their item type. */
   private static final Object[][] ARRAYS = { { ManagedObjectReference[].class, q("ManagedObjectReference") },
         { String[].class, new QName(XSD, "string") }, { int[].class, new QName(XSD, "int") },
         { long[].class, new QName(XSD, "long") }, { PerfCounterInfo[].class, q("PerfCounterInfo") },
         { PerfInterval[].class, q("PerfInterval") }, { AuthorizationRole[].class, q("AuthorizationRole") },
         { String[].class, new QName(XSD, "string") } };
   private static final String[] ARRAY_NAMES = { "ArrayOfManagedObjectReference", "ArrayOfString", "ArrayOfInt",
         "ArrayOfLong", "ArrayOfPerfCounterInfo", "ArrayOfPerfInterval", "ArrayOfAuthorizationRole",
         "ArrayOfMethodName" };
   /** The item element of each array (the item type's name unless named here). */
   private static final String[] ARRAY_ITEMS = { null, null, null, null, null, null, null, "MethodName" };

   private static QName q(String name) {
      return new QName(NS, name);
   }

   public VimBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
      if (service == null) {
         this.service = new org.apache.axis.client.Service();
      } else {
         this.service = service;
      }
      this.cachedEndpoint = endpointURL;
   }

   @SuppressWarnings({ "unchecked", "rawtypes" })
   protected Call createCall() throws RemoteException {
      try {
         Call call = super._createCall();
         if (super.maintainSessionSet) {
            call.setMaintainSession(super.maintainSession);
         }
         if (super.cachedUsername != null) {
            call.setUsername(super.cachedUsername);
         }
         if (super.cachedPassword != null) {
            call.setPassword(super.cachedPassword);
         }
         if (super.cachedEndpoint != null) {
            call.setTargetEndpointAddress(super.cachedEndpoint);
         }
         if (super.cachedTimeout != null) {
            call.setTimeout(super.cachedTimeout);
         }
         if (super.cachedPortName != null) {
            call.setPortName(super.cachedPortName);
         }
         java.util.Enumeration keys = super.cachedProperties.keys();
         while (keys.hasMoreElements()) {
            String key = (String) keys.nextElement();
            call.setProperty(key, super.cachedProperties.get(key));
         }
         call.setEncodingStyle(null);
         QName mor = q("ManagedObjectReference");
         call.registerTypeMapping(ManagedObjectReference.class, mor,
               new SimpleSerializerFactory(ManagedObjectReference.class, mor),
               new SimpleDeserializerFactory(ManagedObjectReference.class, mor), false);
         for (Class<?> bean : BEANS) {
            QName name = q(bean.getSimpleName());
            call.registerTypeMapping(bean, name, new BeanSerializerFactory(bean, name),
                  new BeanDeserializerFactory(bean, name), false);
         }
         for (Class<?> fault : FAULTS) {
            QName name = q(fault.getSimpleName());
            call.registerTypeMapping(fault, name, new BeanSerializerFactory(fault, name),
                  new BeanDeserializerFactory(fault, name), false);
         }
         for (Class<?> e : ENUMS) {
            QName name = q(e.getSimpleName());
            call.registerTypeMapping(e, name, new EnumSerializerFactory(e, name), new EnumDeserializerFactory(e, name),
                  false);
         }
         for (int i = 0; i < ARRAYS.length; i++) {
            QName item = (QName) ARRAYS[i][1];
            call.registerTypeMapping((Class) ARRAYS[i][0], q(ARRAY_NAMES[i]),
                  new ArraySerializerFactory(item,
                        new QName(NS, ARRAY_ITEMS[i] != null ? ARRAY_ITEMS[i] : item.getLocalPart())),
                  new ArrayDeserializerFactory(item), false);
         }
         return call;
      } catch (Throwable t) {
         throw new AxisFault("Failure trying to get the Call object", t);
      }
   }

   /** A call parameter: its wire name, type and class. */
   private static ParameterDesc param(String name, QName type, Class<?> cls) {
      return new ParameterDesc(q(name), ParameterDesc.IN, type, cls, false, false);
   }

   private static ParameterDesc self() {
      return param("_this", q("ManagedObjectReference"), ManagedObjectReference.class);
   }

   private static ParameterDesc string(String name) {
      return param(name, new QName(XSD, "string"), String.class);
   }

   /** Sends the operation and returns its result; a fault the server sends is thrown as itself. */
   private Object invoke(String operation, ParameterDesc[] params, QName returnType, Class<?> returnClass,
         Object... args) throws RemoteException {
      OperationDesc oper = new OperationDesc();
      oper.setName(operation);
      for (ParameterDesc p : params) {
         oper.addParameter(p);
      }
      if (returnClass == null) {
         oper.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
      } else {
         oper.setReturnType(returnType);
         oper.setReturnClass(returnClass);
         oper.setReturnQName(q("returnval"));
      }
      oper.setStyle(Style.WRAPPED);
      oper.setUse(Use.LITERAL);
      for (Class<?> fault : FAULTS) {
         oper.addFault(new FaultDesc(q(fault.getSimpleName() + "Fault"), fault.getName(), q(fault.getSimpleName()),
               true));
      }
      Call call = createCall();
      call.setOperation(oper);
      call.setUseSOAPAction(true);
      call.setSOAPActionURI(SOAP_ACTION);
      call.setEncodingStyle(null);
      call.setProperty(Call.SEND_TYPE_ATTR, Boolean.FALSE);
      call.setProperty(org.apache.axis.AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
      call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
      call.setOperationName(q(operation));
      setRequestHeaders(call);
      setAttachments(call);
      try {
         Object result = call.invoke(args);
         extractAttachments(call);
         return result;
      } catch (AxisFault e) {
         if (e instanceof MethodFault) {
            throw e;
         }
         if (e.detail instanceof RemoteException) {
            throw (RemoteException) e.detail;
         }
         throw e;
      }
   }

   private static <T> T as(Class<T> type, Object value) {
      if (value == null || type.isInstance(value)) {
         return type.cast(value);
      }
      return type.cast(org.apache.axis.utils.JavaUtils.convert(value, type));
   }

   public ServiceContent retrieveServiceContent(ManagedObjectReference _this) throws RuntimeFault, RemoteException {
      return as(ServiceContent.class, invoke("RetrieveServiceContent", new ParameterDesc[] { self() },
            q("ServiceContent"), ServiceContent.class, _this));
   }

   public Calendar currentTime(ManagedObjectReference _this) throws RuntimeFault, RemoteException {
      return as(Calendar.class, invoke("CurrentTime", new ParameterDesc[] { self() }, new QName(XSD, "dateTime"),
            Calendar.class, _this));
   }

   public UserSession login(ManagedObjectReference _this, String userName, String password, String locale)
         throws InvalidLogin, InvalidLocale, RuntimeFault, RemoteException {
      return as(UserSession.class, invoke("Login",
            new ParameterDesc[] { self(), string("userName"), string("password"), string("locale") },
            q("UserSession"), UserSession.class, _this, userName, password, locale));
   }

   public UserSession loginExtensionBySubjectName(ManagedObjectReference _this, String extensionKey, String locale)
         throws InvalidLogin, InvalidLocale, RuntimeFault, RemoteException {
      return as(UserSession.class, invoke("LoginExtensionBySubjectName",
            new ParameterDesc[] { self(), string("extensionKey"), string("locale") }, q("UserSession"),
            UserSession.class, _this, extensionKey, locale));
   }

   public void logout(ManagedObjectReference _this) throws RuntimeFault, RemoteException {
      invoke("Logout", new ParameterDesc[] { self() }, null, null, _this);
   }

   public String acquireCloneTicket(ManagedObjectReference _this) throws RuntimeFault, RemoteException {
      return as(String.class, invoke("AcquireCloneTicket", new ParameterDesc[] { self() },
            new QName(XSD, "string"), String.class, _this));
   }

   public UserSession cloneSession(ManagedObjectReference _this, String cloneTicket)
         throws InvalidLogin, RuntimeFault, RemoteException {
      return as(UserSession.class, invoke("CloneSession", new ParameterDesc[] { self(), string("cloneTicket") },
            q("UserSession"), UserSession.class, _this, cloneTicket));
   }

   public ObjectContent[] retrieveProperties(ManagedObjectReference _this, PropertyFilterSpec[] specSet)
         throws InvalidProperty, RuntimeFault, RemoteException {
      return as(ObjectContent[].class, invoke("RetrieveProperties",
            new ParameterDesc[] { self(), param("specSet", q("PropertyFilterSpec"), PropertyFilterSpec[].class) },
            q("ObjectContent"), ObjectContent[].class, _this, specSet));
   }

   public ManagedObjectReference createFilter(ManagedObjectReference _this, PropertyFilterSpec spec,
         boolean partialUpdates) throws InvalidProperty, RuntimeFault, RemoteException {
      return as(ManagedObjectReference.class, invoke("CreateFilter",
            new ParameterDesc[] { self(), param("spec", q("PropertyFilterSpec"), PropertyFilterSpec.class),
                  param("partialUpdates", new QName(XSD, "boolean"), boolean.class) },
            q("ManagedObjectReference"), ManagedObjectReference.class, _this, spec, Boolean.valueOf(partialUpdates)));
   }

   public void destroyPropertyFilter(ManagedObjectReference _this) throws RuntimeFault, RemoteException {
      invoke("DestroyPropertyFilter", new ParameterDesc[] { self() }, null, null, _this);
   }

   public void cancelWaitForUpdates(ManagedObjectReference _this) throws RuntimeFault, RemoteException {
      invoke("CancelWaitForUpdates", new ParameterDesc[] { self() }, null, null, _this);
   }

   public UpdateSet checkForUpdates(ManagedObjectReference _this, String version)
         throws InvalidCollectorVersion, RuntimeFault, RemoteException {
      return as(UpdateSet.class, invoke("CheckForUpdates", new ParameterDesc[] { self(), string("version") },
            q("UpdateSet"), UpdateSet.class, _this, version));
   }

   public UpdateSet waitForUpdates(ManagedObjectReference _this, String version)
         throws InvalidCollectorVersion, RuntimeFault, RemoteException {
      return as(UpdateSet.class, invoke("WaitForUpdates", new ParameterDesc[] { self(), string("version") },
            q("UpdateSet"), UpdateSet.class, _this, version));
   }

   public UpdateSet waitForUpdatesEx(ManagedObjectReference _this, String version, WaitOptions options)
         throws InvalidCollectorVersion, RuntimeFault, RemoteException {
      return as(UpdateSet.class, invoke("WaitForUpdatesEx",
            new ParameterDesc[] { self(), string("version"), param("options", q("WaitOptions"), WaitOptions.class) },
            q("UpdateSet"), UpdateSet.class, _this, version, options));
   }

   public PerfEntityMetricBase[] queryPerf(ManagedObjectReference _this, PerfQuerySpec[] querySpec)
         throws RuntimeFault, RemoteException {
      return as(PerfEntityMetricBase[].class, invoke("QueryPerf",
            new ParameterDesc[] { self(), param("querySpec", q("PerfQuerySpec"), PerfQuerySpec[].class) },
            q("PerfEntityMetricBase"), PerfEntityMetricBase[].class, _this, querySpec));
   }

   public PerfProviderSummary queryPerfProviderSummary(ManagedObjectReference _this, ManagedObjectReference entity)
         throws RuntimeFault, RemoteException {
      return as(PerfProviderSummary.class, invoke("QueryPerfProviderSummary",
            new ParameterDesc[] { self(), param("entity", q("ManagedObjectReference"), ManagedObjectReference.class) },
            q("PerfProviderSummary"), PerfProviderSummary.class, _this, entity));
   }
}
