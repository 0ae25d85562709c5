package com.vmware.vim.cimmonitor.service.impl;

import com.vmware.vim.cimmonitor.qs.provider.QsHelper;
import com.vmware.vim.cimmonitor.service.CimMonitorService;
import com.vmware.vim.cimmonitor.service.CimSensorInfo;
import com.vmware.vim.cimmonitor.service.HostNotMonitorableException;
import com.vmware.vim.cimmonitor.service.InitializationException;
import com.vmware.vim.cimmonitor.service.eventsender.EventPoster;
import com.vmware.vim.cimmonitor.service.eventsender.HealthStateChange;
import com.vmware.vim.cimmonitor.util.CimDiagnostics;
import com.vmware.vim.cimmonitor.util.Utils;
import com.vmware.vim.cimmonitor.vc.host.Host;
import com.vmware.vim.cimmonitor.vc.host.HostInventory;
import com.vmware.vim.cimmonitor.vc.stub.VcStub;

import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.cim.CIMArgument;
import javax.cim.CIMInstance;
import javax.cim.CIMProperty;
import javax.wbem.WBEMException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.io.Resource;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Implementation of the CimMonitorService interface. Acts as the composite of
 * all objects that implement the bulk of monitoring logic.
 */

public class CimMonitorServiceImpl implements CimMonitorService {
   //
   // Used for configuring tasks in properties file
   //
   public static final int DEFAULT_CIM_THREADS = 10;
   public static final int DEFAULT_CLIENT_THREADS = 5;
   /**
    * Each interval default is 600 seconds, which is 10 minutes. The matching properties keys below
    * take minutes, so the same default there is written as 10.
    */
   public static final long DEFAULT_HEALTH_STATE_POLL_INTERVAL_SECONDS = 600;
   public static final long DEFAULT_BAD_HOST_REFRESH_INTERVAL_SECONDS = 600;
   public static final long DEFAULT_DIAGNOSTIC_INFO_INTERVAL_SECONDS = 600;
   public static final int DEFAULT_ACQUIRE_CIM_TICKET_TIMEOUT_SECONDS = 90;
   /**
    * 300 seconds becomes 300000 ms once passed through setPostEventTimeoutSecs.
    */
   public static final int DEFAULT_POST_EVENT_TIMEOUT_SECONDS = 300; // 5 mins

   public static final String CIM_THREAD_COUNT = "CimMonitorService.cimThreads";
   public static final String CLIENT_THREAD_COUNT = "CimMonitorService.clientThreads";
   public static final String HEALTH_STATE_POLL_INTERVAL_MINS = 
         "CimMonitorService.healthStatePollIntervalMinutes";
   public static final String HOST_REFRESH_INTERVAL_MINS = 
         "CimMonitorService.hostRefreshIntervalMinutes";
   public static final String BAD_HOST_REFRESH_INTERVAL_MINS = 
         "CimMonitorService.badHostRefreshIntervalMins";
   public static final String DIAGNOSTICS_INTERVAL_MINS = 
         "CimMonitorService.diagnosticIntervalMins";
   public static final String ACQUIRE_CIM_TICKET_TIMEOUT = 
         "CimMonitorService.acquireCimServiceTicketTimeoutSecs";
   public static final String POST_EVENT_TIMEOUT = 
         "CimMonitorService.postEventTimeoutSecs";
   public static final String SENSORS_FILE = "CimMonitorService.sensorsFile";

   //
   // Host property names
   //
   public static final String NAME = "name";
   public static final String CONNECTED = "connected";
   public static final String POWERED_ON = "poweredOn";
   public static final String EMBEDDED_ESX = "embeddedEsx";
   public static final String IP_ADDRESS = "ipAddress";
   public static final String CONNECTION_STATE = "connectionState";
   public static final String POWER_STATE = "powerState";
   public static final String API_VERSION = "apiVersion";
   public static final String BUILD = "build";
   public final static String PRODUCT_LINE_ID = "productLineId";

   
   //
   // Tags used in Sensor xml file
   //
   private static final String PROPERTY_TAG = "property";
   private static final String GROUP_TAG = "group";
   private static final String SENSOR_TAG = "sensor";
   private static final String NAME_TAG = "name";
   private static final String DISALLOW_PROPERTY_LIST_TAG = "disallowPropertyList";
   private static final String FILTER_TAG = "filter";
   private static final String VALUE_TAG = "value";
   private static final String CIMNS_TAG = "cimNS";
   private static final String KEYSET_TAG = "keySet";

   private static final String HOST_DATA_XQUERY_FORMAT = "for $host in /doc[@type=\"CIMHostSystem\"] " +
         "where $host/@id = \"%1$s\" return $host";

   // Logging
   private static final Log _log = LogFactory.getLog( 
         CimMonitorServiceImpl.class.getName() );

   // Flag set to determine if the service is running.
   private boolean _isRunning;
    
   // Host inventory
   private HostInventory _hosts;

   // The VC being monitored
   private String _vcId;
   
   // Sensor definitions
   private CimSensorInfo _sensors;
   
   // component to monitor threads
   private CimMonitorImpl _monitor;
   
   // component to post events to VC
   private EventPoster _poster;
   
   // component handling diagnostics
   private CimDiagnostics _diagnostics;

   protected boolean _authEnabled;

   protected boolean _debugEnabled;

   // Health state poll interval
   protected long _healthPollIntervalMillis;
   
   // Bad host refresh interval
   protected long _badHostPollIntervalMillis;

   // Diagnostic interval
   protected long _diagnosticIntervalMillis;
   
   // timeout in mills to acquire a new CIM Ticket
   protected int _acquireCimTicketTimeoutMillis;
   
   // timeout in millis to post events to VC
   protected int _postEventTimeoutMillis;

   // Number of CIM threads to use per host
   protected int _cimThreadCount;

   // Number of threads to use for client connections
   protected int _userThreadCount;

   private Resource _sensorsResource;
   
   private QsHelper _qsHelper;
   
   /**
    * Order matters here. The monitor and poster both receive this service and share one VcStub,
    * and sensors are parsed before start(). If initSensors throws, start() is never reached and
    * the service stays not running.
    */
   public void init() {
      _isRunning = false;

      _diagnostics = new CimDiagnostics();
      
      _hosts = new HostInventory();
      VcStub vcStub = new VcStub();
  	  _monitor = new CimMonitorImpl(this, vcStub);
      _poster = new EventPoster(this, vcStub);

      initSensors();
      
      // The inventory was just created empty, so this start only starts the event poster. Hosts
      // are monitored as addHost brings them in.
      start();
   }
   
   ///////////////////////////////////////////////////////////////////////////
   //
   // Configuration options (via properties file)
   //
   ///////////////////////////////////////////////////////////////////////////

   public void setAuthenticationEnabled(boolean enabled) {
      _authEnabled = enabled;
   }
   
   public boolean isAuthenticationEnabled() {
      return _authEnabled;
   }

   public void setDebugEnabled(boolean enabled) {
      _debugEnabled = enabled;
   }
   
   public boolean isDebugEnabled() {
      return _debugEnabled;
   }
   
   public void setHealthPollIntervalMins(int mins) {
      // The product is computed in int and widened to long only afterwards, so mins must stay at
      // or below 35791 to avoid wrapping. For example, 10 mins gives 600000 ms.
      _healthPollIntervalMillis = 60000*mins;
   }
   
   public long getHealthPollIntervalMillis() {
      return _healthPollIntervalMillis;
   }

   public void setBadHostPollIntervalMins(int mins) {
      // Same int arithmetic and limit as the health poll interval: at most 35791 minutes.
      _badHostPollIntervalMillis = 60000*mins;
   }

   public long getBadHostPollIntervalMillis() {
      return _badHostPollIntervalMillis;
   }

   public void setDiagnosticIntervalMins(int mins) {
      // Same int arithmetic and limit as the health poll interval: at most 35791 minutes.
      _diagnosticIntervalMillis = 60000*mins;
   }
   
   public long getDiagnosticIntervalMillis() {
      return _diagnosticIntervalMillis;
   }

   /**
    * Set the timeout interval in seconds for acquiring a CIM service ticket
    * from VC.
    */
   public void setAcquireCimTicketTimeoutSecs(int secs) {
      // The result is an int of milliseconds, so secs must stay at or below 2147483. For example,
      // the default of 90 gives 90000 ms.
      _acquireCimTicketTimeoutMillis = 1000*secs;
   }
   
   /**
    * Get the timeout interval in millis for acquiring a CIM service ticket
    */
   public int getAcquireCimTicketTimeoutMillis() {
      return _acquireCimTicketTimeoutMillis;
   }

   /**
    * Set the timeout interval in seconds for posting events to VC.
    */
   public void setPostEventTimeoutSecs(int secs) {
      // The result is an int of milliseconds, so secs must stay at or below 2147483. For example,
      // the default of 300 gives 300000 ms.
      _postEventTimeoutMillis = 1000*secs;
   }
   
   /**
    * Get the timeout interval in millis for posting events to VC
    */
   public int getPostEventTimeoutMillis() {
      return _postEventTimeoutMillis;
   }

   /**
    * Number of CIM threads to use per host
    */
   public void setCimThreadCount(int threadCount) {
      _cimThreadCount = threadCount;
   }
   
   /**
    * Number of CIM threads to use per host
    */
   public int getCimThreadCount() {
      return _cimThreadCount;
   }

   /**
    * Number of user threads to use for client connections
    */
   public void setUserThreadCount(int threadCount) {
      _userThreadCount = threadCount;
   }
   
   /**
    * Number of user threads to use for client connections
    */
   public int getUserThreadCount() {
      return _userThreadCount;
   }

   /**
    * Set the initial sensors file from Spring
    */
   public void setCimSensorsFile(Resource res) {
      _sensorsResource = res;
   }

   public void setQsHelper(QsHelper helper) {
       _qsHelper = helper;
   }
   
   public String getVcId() {
      return _vcId;
   }

   public void setVcId(String vcId) {
      _vcId = vcId;
   }
   
   ///////////////////////////////////////////////////////////////////////////
   
   /**
    * Get the initial sensor definition information
    */
   public CimSensorInfo getCimSensorInfo() {
	   return _sensors;
   }
   
   // ///////////////////////////////////////////////////////////////////////
   //
   // Initialization of the service
   //
   // ///////////////////////////////////////////////////////////////////////
  
   /**
    * Initialize the sensor definition info from the sensors file resource
    * 
    * @throws InitializationException
    *            If the sensors file cannot be read or parsed
    */
   public void initSensors() 
   throws InitializationException {
      // open the sensors file
      InputStream sensorsFile = null;
      try {
         // The resource reference is cleared only after a successful parse. A second call then
         // fails on the null resource, and that failure surfaces as an InitializationException. So
         // sensors load once per setCimSensorsFile.
         sensorsFile = _sensorsResource.getInputStream();
	      // create the document factory, specifying the Xerces DOM document class
	      DocumentBuilderFactory fac = DocumentBuilderFactory.newInstance();
	      // DocumentBuilderFactory.setAttribute throws IllegalArgumentException when the factory
	      // does not recognize this property. That happens unless a Xerces parser is in use, and
	      // it ends in the catch below.
	      fac.setAttribute("http://apache.org/xml/properties/dom/document-class-name",
	            "org.apache.xerces.dom.DocumentImpl");
	      // do not resolve external entities
	      fac.setFeature("http://xml.org/sax/features/external-general-entities", false);
	      fac.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	    
	      // parse the sensor file
	      DocumentBuilder parser = fac.newDocumentBuilder();
	      Document doc = parser.parse(sensorsFile);

	      // initialize the sensor data
	      initSensorInfo(doc);
	      
	      // clear to allow gc
          _sensorsResource = null;
      }
      catch(Exception e) {
         // Every failure is wrapped the same way, including I/O, parser configuration, XML syntax
         // and runtime errors. Callers see only InitializationException.
         e.printStackTrace();
         throw new InitializationException(e);
      }
      finally {
         if(null != sensorsFile) {
            try {
               sensorsFile.close();
            }
            catch(IOException ioe) {
               // nothing more to do
            }
         }
      }
   }

   /**
    * Once the document is parsed, extract from it the sensor definition info
    * and generate the a CimSensorInfo object to be used for actual sensor
    * monitoring
    * 
    * @param doc
    *           XML document containing sensor info
    * @throws InitializationException
    *            If the sensor info file is malformed
    */
   private void initSensorInfo(Document doc) 
   throws InitializationException {
      // A fresh CimSensorInfo replaces any earlier one before parsing. If parsing fails partway,
      // the partly filled object is left in place.
      _sensors = new CimSensorInfo();
      
      // top-level element is ignored
      Node top = doc.getDocumentElement();

      NodeList nl = top.getChildNodes();
      int len = nl.getLength();

      // parse out the property, keyset and group elements
      for(int i=0;i<len;i++) {
         Node node = nl.item(i);
         String name = node.getNodeName();

         if(PROPERTY_TAG.equals(name)) {
            addCommonProperty(node);
         }
         else if(KEYSET_TAG.equals(name)) {
            addKeySet(node);
         }
         else if(GROUP_TAG.equals(name)) {
            addGroup(node);
         }
      }
   }

   /**
    * Parse out the keyset info
    * 
    * @param node
    *           KeySet element to parse
    * @throws InitializationException
    *            If the keySet info is malformed
    */
   private void addKeySet(Node node) 
   throws InitializationException {
      // get the sensor attribute
      NamedNodeMap attrs = node.getAttributes();
      // A required attribute: getAttrText throws when it is absent. A value made only of blanks is
      // rejected just below, after trimming.
      String sensor = getAttrText(attrs, SENSOR_TAG, true);
      sensor = sensor.trim();

      if("".equals(sensor)) {
         // if sensor name is not provided, bad data 
         throw new InitializationException(new Exception(
           "keySet missing 'sensor' atttribute"));
      }

      // get the cimNS attribute, which is optional, and create the full 
      // unique sensor name
      String ns = getAttrText(attrs, CIMNS_TAG, false);
      // A missing or blank cimNS is passed to createSensorKey unchanged (null or the untrimmed
      // blanks). Only a real namespace is trimmed.
      if(!Utils.isWhitespace(ns)) {
         ns = ns.trim();
      }
      
      // This key must be built exactly as in addSensor, so that keys declared here attach to the
      // sensor defined inside a group.
      sensor = CimSensorInfo.createSensorKey(sensor, ns);

      // get the properties for the sensor
      Set<String> keys = null;
      NodeList nl = node.getChildNodes();
      int len = nl.getLength();
      
      for(int i=0;i<len;i++) {
         Node child = nl.item(i);
         String childName = child.getNodeName();

         if(PROPERTY_TAG.equals(childName)) {
            // cim property value
            String key = child.getTextContent();
            if(null != key) {
               key = key.trim();
   
               // filter out blank prop names
               if( !"".equals(key) ) {
                  // create the hashset (so it is only created if we need it)
                  if(null == keys) {
                     // LinkedHashSet keeps the key properties in document order and drops repeated
                     // names.
                     keys = new LinkedHashSet<String>();
                  }
                  keys.add(key);
               }
            }
         }
      }

      // A keySet with no non-blank property children records nothing for the sensor. A later
      // keySet for the same sensor is passed to setKeys again.
      if(null != keys) {
         _sensors.setKeys(sensor, keys);
      }
   }

   
   /**
    * Parse out the common property filter info
    * 
    * @param node
    *           Common property filter node to parse
    * @throws InitializationException
    *            If the common property filter element is malformed
    */
   private void addCommonProperty(Node node) 
   throws InitializationException {
      // need to get the PCDATA for the element
      String val = node.getTextContent();
      // getTextContent returns the text of all descendants joined together, so nested markup
      // inside a property contributes its text as well.
      if(null == val) {
         throw new InitializationException(new Exception(
            "Common Property missing value"));
      }
      val = val.trim();
      if("".equals(val)) {
         throw new InitializationException(new Exception(
            "Common Property missing value"));
      }
      
      _sensors.addCommonProperty(val);
   }
   
   
   /**
    * Parse out Group element
    * 
    * @param node
    *           group of sensors to parse
    * @throws InitializationException
    *            If the group info is malformed
    */
   private void addGroup(Node node) 
   throws InitializationException {
      // get group 'name' attribute
      NamedNodeMap attrs = node.getAttributes();
      // A group name is required and must be non-blank after trimming. Each of the three checks
      // below rejects one of absent, null and blank.
      Node attr = attrs.getNamedItem(NAME_TAG);
      if(attr == null) {
         // bad data...abort
         throw new InitializationException(new Exception(
            "Group missing 'name' atttribute"));
      }
      String group = attr.getTextContent();
      if(group == null) {
         throw new InitializationException(new Exception(
           "Group missing 'name' atttribute"));
      }

      // trim whitespace
      group = group.trim();
      if("".equals(group)) {
         throw new InitializationException(new Exception(
           "Group missing 'name' atttribute"));
      }
      
      // The group is registered before its sensors are parsed, so a group with no sensor children
      // is still recorded.
      _sensors.addGroup(group);

      // get the individual sensors
      NodeList nl = node.getChildNodes();
      int len = nl.getLength();
      
      for(int i=0;i<len;i++) {
         Node n = nl.item(i);
         String name = n.getNodeName();

         if(SENSOR_TAG.equals(name)) {
            // sensor element
            addSensor(group, n);
         }
      }
   }
   
   /**
    * Add a sensor element
    * 
    * @param group
    *           Group that sensor belongs to
    * @param node
    *           Sensor element to add
    * @throws InitializationException
    *            If the sensor element is malformed
    */
   private void addSensor(String group, Node node) 
   throws InitializationException {
	  NamedNodeMap attrs = node.getAttributes();
	  // The name attribute is required. If it is absent, getAttrText's message reads "Sensor
	  // missing 'name' attribute".
	  String sensor = getAttrText(attrs, NAME_TAG, true);
	  sensor = sensor.trim();

      if("".equals(sensor)) {
         // if sensor name is not provided, bad data 
         throw new InitializationException(new Exception(
           "Sensor missing 'name' atttribute"));
      }

      // get the cimNS attribute, which is optional, and create the full 
      // unique sensor name
      String ns = getAttrText(attrs, CIMNS_TAG, false);
      if(!Utils.isWhitespace(ns)) {
         ns = ns.trim();
      }
      
      sensor = CimSensorInfo.createSensorKey(sensor, ns);
	 
	  // create the sensor
	  _sensors.addSensor(group, sensor);

      // check if disallowPropertyList is true
      boolean disallowPropertyList = false;
      // Boolean.parseBoolean is true only for "true" in any letter case. A missing attribute, null
      // text or any other value, including "yes" or "1", yields false.
      Node attr = attrs.getNamedItem(DISALLOW_PROPERTY_LIST_TAG);
	  if(null != attr) {
		 String s = attr.getTextContent();
		 if(null == s) {
			s = "false";
		 }
		 disallowPropertyList = Boolean.parseBoolean(s);
	  }
	  // The flag is stored for every sensor, even when false. The sensor was already added above,
	  // so this and the later property and filter calls refer to an existing entry.
	  _sensors.setDisallowsPropertyList(sensor, disallowPropertyList);
	  
	  // get the sensor's properties and filters
	  NodeList nl = node.getChildNodes();
	  int len = nl.getLength();
      
      for(int i=0;i<len;i++) {
        Node n = nl.item(i);
        String name = n.getNodeName();

        if(PROPERTY_TAG.equals(name)) {
          // property to add to sensor
          addSensorProperty(sensor, n);
        }
        else if (FILTER_TAG.equals(name)) {
        	// filter
        	addFilter(group, sensor, n);
        }
      }
   }

   /**
    * When required is false, a missing attribute or null text returns null instead of throwing.
    * When required is true, the result is never null. The text is returned untrimmed, and the
    * message always says "Sensor" whichever element is being read.
    */
   private String getAttrText(NamedNodeMap attrs, String attrName, boolean required) 
   throws InitializationException {
	  Node attr = attrs.getNamedItem(attrName);
      if (attr == null) {
    	  if (!required) {
    		  return null;
    	  }
    	  StringBuffer sb = new StringBuffer("Sensor missing '");
    	  sb.append(attrName);
    	  sb.append("' attribute");
    	  throw new InitializationException(new Exception(
    		  sb.toString()));
      }
      
      String text = attr.getTextContent();
      if (text == null) {
    	  if (!required) {
    		  return null;
    	  }
    	  StringBuffer sb = new StringBuffer("Sensor missing '");
    	  sb.append(attrName);
    	  sb.append("' attribute");
    	  throw new InitializationException(new Exception(
    		  sb.toString()));
      }
      
      return text;
   }
   
   /**
    * Add a filter to sensor
    * 
    * @param group
    *           Group that sensor belongs to
    * @param sensor
    *           Sensor accept this property
    * @param node
    *        	Filter element to add
    * @throws InitializationException
    *            If the filter element is malformed
    */
   private void addFilter(String group, String sensor, Node node) 
   throws InitializationException {
      // get all property name and value
      NodeList nl = node.getChildNodes();
      // This counts every child node, whitespace text included. The real check that name and value
      // are present is the one after the loop.
      if(null == nl || nl.getLength() < 2) {
      	StringBuffer sb = new StringBuffer(group);
      	sb.append('/');
        sb.append(sensor);
        sb.append(':');
        sb.append("filter is missing name/value nodes");
    	  throw new InitializationException(new Exception(
    		  sb.toString()));
      }
      
      String filterProp = null;
      ArrayList<String> filterValues = null;
      // If several name children appear, the last one wins. Values keep document order and
      // duplicates.
      for(int i=0;i<nl.getLength();i++) {
    	  Node n = nl.item(i);
    	  String s = n.getNodeName();
    	  if(NAME_TAG.equals(s)) {
    		  // Neither the name nor the values are trimmed, so whitespace inside these elements
    		  // becomes part of the filter.
    		  filterProp = n.getTextContent();
    	  } else if (VALUE_TAG.equals(s)) {
    		  if (null == filterValues) {
    			  filterValues = new ArrayList<String>();
    		  }
    		  String filterValue = n.getTextContent();
    		  filterValues.add(filterValue);
    	  }
      }
      
      if (null == filterProp || null == filterValues) {
        	StringBuffer sb = new StringBuffer(group);
          	sb.append('/');
            sb.append(sensor);
            sb.append(':');
            sb.append("filter is missing ");
            sb.append(NAME_TAG);
            sb.append('/');
            sb.append(VALUE_TAG);
        	  throw new InitializationException(new Exception(
        		  sb.toString()));
      }
      if (0 == filterValues.size()) {
    	  // empty filter
    	  filterValues.add("");
      }
      
      // right size the list if needed
      filterValues.trimToSize();
      // The argument order here is sensor, then group. This differs from this method's own
      // parameters.
      _sensors.addFilter(sensor, group, filterProp, filterValues);
   }

   /**
    * Add a property to a sensor
    * 
    * @param sensor
    *           Sensor accept this property
    * @param node
    *           Property element to add
    * @throws InitializationException
    *            If the property element is malformed
    */
   private void addSensorProperty(String sensor, Node node) 
   throws InitializationException {
      // need to get the PCDATA for the element
      String val = node.getTextContent();
      // Same rule as common properties: the text of all descendants, trimmed, must be non-empty.
      if(null == val) {
         throw new InitializationException(new Exception(
            "Common Property missing 'name' attribute"));
      }
      val = val.trim();
      if("".equals(val)) {
         throw new InitializationException(new Exception(
            "Common Property missing 'name' attribute"));
      }
      
	  _sensors.addProperty(sensor, val);
   }
   
   
   // ///////////////////////////////////////////////////////////////////////
   //
   // Management of the service
   //
   // ///////////////////////////////////////////////////////////////////////

   /** Get whether this service is currently monitoring */
   @Override
   public synchronized boolean isRunning() {
      return _isRunning;
   }

   /**
    * Start the service monitoring hosts. This call is ignored if the service is
    * already running.
    */
   @Override
   public void start() {
      // _isRunning is set before the poster and monitors start. A concurrent isRunning() therefore
      // reports true while start-up is still in progress under this lock.
      synchronized(this) {
         if(_isRunning) {
            // already running
            return;
         }
   
         _isRunning = true;
   
         // start the event poster and monitor each host
         _poster.start();
   
         if(null != _hosts) {
            Iterator<Host> it = _hosts.getHosts();
            while(it.hasNext()) {
               Host host = it.next();
               try {
                  // A failure on one host is swallowed so that the remaining hosts still start.
                  _monitor.startMonitoring(host);
               }
               catch(Exception e) {
                  // something bad must have happened...not much we can do
               }
            }
         }
      }
   }

   /** 
    * Stop the monitoring of all hosts. This call is ignored if the service is
    * not running.
    */
   @Override
   public synchronized void stop() {
      // stop() leaves the event poster running; only destroy shuts it down. postHealthStateChange
      // checks isRunning, so nothing new is posted while stopped.
      if(!_isRunning) {
         // already stopped
         return;
      }
   
      // stop monitoring
   
      if(null != _hosts) {
         Iterator<Host> it = _hosts.getHosts();
         while(it.hasNext()) {
            Host host = it.next();
            try {
               _monitor.stopMonitoring(host);
            }
            catch(Exception e) {
               // something bad must have happened...not much we can do
            }
         }
      }
   
      // set status to not running
      _isRunning = false;
   }

   /**
    * Cleanup service for shutdown
    */
   @Override
   public synchronized void destroy() {
        // isRunning and stop lock this too. That is allowed because Java monitors are reentrant.
        if(isRunning()) {
            stop();
        }
        
        if(null != _monitor) {
            _monitor.destroy();
        }
        
        if(null != _poster) {
            _poster.destroy();
            // The poster is dropped here, so a later start() would fail on _poster.start(). The
            // service is not meant to be started again after destroy.
            _poster = null;
        }
   }
   
   // ///////////////////////////////////////////////////////////////////////
   //
   // Host Management
   //
   // ///////////////////////////////////////////////////////////////////////

   /**
    * Notify the service of a newly connected host. The properties of the host
    * read from the map are:
    * <ul>
    * <li>name - address to use for CIM connection</li>
    * <li>connectionState - "connected" or another state</li>
    * <li>powerState - "poweredOn" or another state</li>
    * <li>apiVersion - API version of the host</li>
    * <li>build - build number of the host</li>
    * <li>productLineId - "embeddedEsx" or another product line</li>
    * </ul>
    * 
    * @param moId
    *           Managed object ID of host
    * @param props
    *           host properties
    */
   @Override
   public synchronized void addHost(String moId, Map<String, String> props) {
      // A new host is registered with hostAdded true. That keeps setHostProperties from calling
      // the monitor itself, and hostAdded below is called instead. For a known host,
      // startMonitoring is called directly.
      Host host = _hosts.getHost(moId);
      if(null == host) {
         // add host
         host = _hosts.addHost(moId);
         // The host count is refreshed whether or not the service is running. The monitorable
         // counter is updated inside setHostProperties.
         updateHostCounter();

         // set host properties
         setHostProperties(host, props, true);
         
         if(isRunning()) {
            // start the monitor 
            _monitor.hostAdded(host);
         }
      }
      else {
         // host already exists
         setHostProperties(host, props, true);
         
         // if the service is running, start the monitoring thread 
         if(isRunning()) {
            _monitor.startMonitoring(host);
         }
      }
   }
   
   /**
    * Set the host properties. See the description of addHost for a list of 
    * properties 
    * 
    * @param moId
    *           Managed object ID of host
    * @param props
    *           host property map
    */
   @Override
   public synchronized void setHostProperties(String moId, Map<String, String> props) {
      // Unknown host ids are ignored. The locks are taken in the order this, then host;
      // getHostRefreshStatus uses the same order, and keeping it avoids deadlock.
      Host host = _hosts.getHost(moId);
      if(null == host) {
         return;
      }
      
      synchronized(host) {
         setHostProperties(host, props, false);
      }
   }
   
   /**
    * Set all of the host properties in one shot
    * 
    * @param host
    *           The Host to set
    * @param props
    *           Properties to set
    * @param hostAdded
    *           Whether we are adding an unknown host (vs. setting properties 
    *           on a known host)
    */
   private void setHostProperties(Host host, Map<String, String> props, boolean hostAdded)
   {
      // A null map changes nothing. So does any property that is missing or blank: the host keeps
      // its previous value.
      if(null == props) {
         return;
      }
      
      // IP address for CIM connection
      String ip = props.get(NAME);
      // The address is stored untrimmed, unlike the state values below.
      if(!Utils.isWhitespace(ip)) {
         host.setPrimaryAddress(ip);
      }

      // flag as to whether the host was already being monitored
      boolean wasMonitoring = host.shouldMonitor();

      // is the host connected?
      String connectionState = props.get(CONNECTION_STATE);
      if(!Utils.isWhitespace(connectionState)) {
         // The comparison is on the trimmed value and ignores case, so " Connected " counts as
         // connected. Any other non-blank state means disconnected.
         boolean connected = "connected".equalsIgnoreCase(connectionState.trim());
         host.setConnected(connected);
      }
      
      // is the host powered on?
      String powerState = props.get(POWER_STATE);
      if(!Utils.isWhitespace(powerState)) {
         boolean poweredOn = "poweredOn".equalsIgnoreCase(powerState.trim());
         host.setPoweredOn(poweredOn);
      }

      // api version
      String apiVersion = props.get(API_VERSION);
      if(!Utils.isWhitespace(apiVersion)) {
         host.setApiVersion(apiVersion);
      }
      
      // build
      String build = props.get(BUILD);
      if(!Utils.isWhitespace(build)) {
         try {
            // For example, " 1234 " gives 1234. A non-numeric or out-of-range value leaves the
            // previous build in place.
            int buildNum = Integer.parseInt(build.trim());
            host.setBuild(buildNum);
         }
         catch(Exception e) {
            // invalid build..so be it
         }
      }
      
      // Check if it is embedded ESX
      String productLineId = props.get(PRODUCT_LINE_ID);
      if(!Utils.isWhitespace(productLineId)) {
         boolean isEmbedded = "embeddedEsx".equalsIgnoreCase(productLineId.trim());
         host.setEmbeddedEsx(isEmbedded);
      }      
      
      // Determine if we should notify the monitor of any changes in the host status 
      boolean notifyMonitor = !hostAdded && isRunning();
      
      // check if the host just became a, or is no longer, monitorable
      boolean shouldMonitor = host.shouldMonitor();
      
      // wasMonitoring was read before any property changed, so counters move only on a real
      // transition, never twice for the same state. On add, the counters still update, but the
      // monitor is told by addHost.
      if(wasMonitoring && !shouldMonitor) {
         // host is no longer monitored
         updateMonitorableCounters(false);
         
         if(notifyMonitor) {
            // tell the monitor
            _monitor.stopMonitoring(host);
         }
      }
      else if(!wasMonitoring && shouldMonitor) {
         // host is now monitored
         updateMonitorableCounters(true);
         if(notifyMonitor) {
            // tell the monitor
            _monitor.startMonitoring(host);
         }
      }
   }
   
   /**
    * Remove a host from being monitored.
    * 
    * @param moId
    *          Managed object ID of host to remove
    */
   @Override
   public void removeHost(String moId) {
      Host host = null;
      synchronized(this) {
         // Only the inventory change happens under the lock. Monitor notification and data
         // deletion run outside it.
         host = _hosts.removeHost(moId);
      }
      // When the service is stopped, the host count and stored data are still updated, but the
      // monitor is left untouched.
      if(null != host) {
         updateHostCounter();
         // delete all host related data
         removeHostData(host);
      }
      if(null != host && isRunning()) {
         _monitor.hostRemoved(host);
         host.delete();
      }
   }
   
   /**
    * remove data
    * @param host
    */
   public void removeHostData(Host host) {
       // get qshelper to delete data
       _qsHelper.deleteData(host.getMoId());
   }
   
   /**
    * The data has been retrieved for  a host. Index and store it.
    * 
    * @param host
    * 			The Host to update
    */
   public void dataAvailable(Host host) {
	   // The XML is built with the sensor definitions current at call time and stored under the
	   // host's managed object id.
	   String data = Utils.cimDataToXml(host, getCimSensorInfo());
       // get qshelper to index data
       _qsHelper.addData(data, host.getMoId()); 
   }
   

    /**
    * Reset the system event log on a host
    * 
    * @param hostId
    *           ID of host to reset
    * @return The status of the host operation
    * @throws HostNotMonitorableException if the host is not in a monitored state
    */
   @Override
   public HostOpStatus resetSystemEventLog(String hostId) 
   throws HostNotMonitorableException
   {
      Host host = null;
      synchronized(this) {
         // The lookup is under the service lock, while the operation runs outside it so a slow
         // host does not block other calls. An unknown host, or a stopped service, returns NONE
         // without an exception.
         host = _hosts.getHost(hostId);
      }
      if(null != host && isRunning()) {
         if(!host.shouldMonitor()) {
            throw new HostNotMonitorableException(host);            
         }
         return _monitor.resetSystemEventLog(host);
      }
      return HostOpStatus.NONE;
   }

   /**
    * Reset the sensor information for a host
    * 
    * @param hostId
    *           ID of host to reset
    * @return The status of the host operation
    * @throws HostNotMonitorableException if the host is not in a monitored state
    */
   @Override
   public HostOpStatus resetHostSensors(String hostId)
   throws HostNotMonitorableException
   {
      Host host = null;
      synchronized(this) {
         host = _hosts.getHost(hostId);
      }
      if(null != host && isRunning()) {
          if(!host.shouldMonitor()) {
             throw new HostNotMonitorableException(host);            
          }
          return _monitor.resetHostSensors(host);
      }
      return HostOpStatus.NONE;
   }

   /**
    * Get the status of a host refresh 
    * 
    * @param hostId
    *           ID of host to refresh
    * @return The status of the host operation
    */
   @Override
   public HostOpStatus getHostRefreshStatus(String hostId) {
      HostOp op = HostOp.REFRESH;
      HostOpStatus status = HostOpStatus.NONE;
      synchronized(this) {
         // The status is read even while the service is stopped. An unknown host yields NONE.
         Host host = _hosts.getHost(hostId);
         if(null != host) {
           synchronized(host) {
              status = host.getOpStatus(op);
           }
         }
      }
      return status;
   }
   
   /**
    * Refresh the data for a host
    * 
    * @param hostId
    *           ID of host to refresh
    * @return The status of the host operation
    * @throws HostNotMonitorableException if the host is not in a monitored state
    */
   @Override
   public HostOpStatus refreshHost(String hostId) 
   throws HostNotMonitorableException
   {
      Host host = null;
      synchronized(this) {
         host = _hosts.getHost(hostId);
      }
      if(null != host && isRunning()) {
         if(!host.shouldMonitor()) {
             throw new HostNotMonitorableException(host);            
         }
         return _monitor.refreshHost(host, true);
      }
      return HostOpStatus.NONE;
   }
   
   /** 
    * Get the data for a host
    * 
    * @param hostId
    *           ID of host
    * @param writer
    *           Stream to write data to
    */
   @Override
   public void getHostData(String hostId, Writer writer ) {
      try {
         // If retrieveHostData returns null, Writer.append writes the four characters "null". An
         // IOException is only logged, so the caller cannot tell that the write failed.
         String s = getHostData(hostId);
         writer.append(s);
      }
      catch(IOException ioe) {
         if (_log.isErrorEnabled()) {
            StringBuffer sb = new StringBuffer(
               "Exception while retrieving host data for ");
            sb.append(hostId);
            _log.error(sb, ioe);
         }
      }
   }

  /** 
   * Get the data for a host
   * 
   * @param hostId
   *           ID of host
   */
   @Override
   public String getHostData(String hostId) {
      // query qshelper for the host data
       String data = _qsHelper.retrieveHostData(hostId);
       return data;
   }
   
   // ///////////////////////////////////////////////////////////////////////
   //
   // Dispatch Health State Change
   //
   // ///////////////////////////////////////////////////////////////////////

   /**
    * Post a single item to the list of health state changes to send to VC
    * 
    * @param hsc
    *           A single health state change
    */
   public void postHealthStateChange(HealthStateChange hsc) {
      // Changes posted while the service is stopped are dropped, not queued.
      if(isRunning()) {
      	 _poster.postHealthStateChange(hsc);
      }
   }

   // ///////////////////////////////////////////////////////////////////////
   //
   // Diagnostics
   //
   // ///////////////////////////////////////////////////////////////////////
   
   public CimDiagnostics getDiagnostics() {
      return _diagnostics;
   }
   
   private void updateHostCounter() {
      CimDiagnostics.ServiceCounters sc = _diagnostics.getServiceCounters();
      int hostCount = _hosts.getHostCount();
      sc.setNumHosts(hostCount);
   }

   /**
    * This is called only on a monitorable transition, so increments and decrements stay paired per
    * host.
    */
   private void updateMonitorableCounters(boolean inc) {
      CimDiagnostics.ServiceCounters sc = _diagnostics.getServiceCounters();
      if(inc) {
         sc.incNumMonitorable();
      }
      else {
         sc.decNumMonitorable();
      }
   }

   //
   // ///////////////////////////////////////////////////////////////////////
   //
   // Basic CIM Access
   //
   // ///////////////////////////////////////////////////////////////////////
   //
   
   
   @Override
   public List<String> enumerateInstanceNames(String hostId, String namespace, String className, int timeoutSecs)
   throws HostNotMonitorableException, WBEMException
   {
      Host host = null;
      synchronized(this) {
         host = _hosts.getHost(hostId);
      }
      if(null == host) {
         throw new HostNotMonitorableException(null);
      }
      // These direct CIM calls check neither isRunning nor shouldMonitor. Only an unknown host is
      // rejected, and its exception carries a null host.
      return _monitor.enumerateInstanceNames(host, namespace, className, timeoutSecs);
   }

   @Override
   public CIMInstance getInstance(String hostId, String objectPath, int timeoutSecs)
   throws HostNotMonitorableException, WBEMException 
   {
      Host host = null;
      synchronized(this) {
         host = _hosts.getHost(hostId);
      }
      if(null == host) {
         throw new HostNotMonitorableException(null);
      }
      return _monitor.getInstance(host, objectPath, timeoutSecs);
   }

   @Override
   public Object invokeMethod(String hostId, String objectPath, String method,
				      CIMArgument[] inArgs, CIMArgument[] outArgs, 
				      int timeoutSecs)
   throws HostNotMonitorableException, WBEMException
   {
      Host host = null;
      synchronized(this) {
         host = _hosts.getHost(hostId);
      }
      if(null == host) {
         throw new HostNotMonitorableException(null);
      }
      return _monitor.invokeMethod(host, objectPath, method,
        inArgs, outArgs, timeoutSecs);
   }
   
   @Override
   public void modifyInstance(String hostId, String objectPath, 
   		                      CIMProperty[] modifiedProperties, int timeoutSecs) 
   throws HostNotMonitorableException, WBEMException
   {
      Host host = null;
      synchronized(this) {
         host = _hosts.getHost(hostId);
      }
      if(null == host) {
         throw new HostNotMonitorableException(null);
      }
      _monitor.modifyInstance(host, objectPath, modifiedProperties, timeoutSecs);
   }
}
