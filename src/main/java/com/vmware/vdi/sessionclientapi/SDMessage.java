/*
 * Wraps one request/response exchange in the terminal XML format. A caller builds a
 * TERMINALCOMMAND document holding ID, COMMAND, any parameters and the current NDC context, then
 * sends it as UTF-8 bytes or as text. The agent's reply comes back through processResponse, which
 * parses it with external entities turned off, checks for an ERROR element and records the
 * responding server's DN, pool and addresses. It then dispatches on the command text to one
 * handler, which fills the matching result field for the getters to return. The command text must
 * be set, by the constructor or by building a command, before a reply is processed.
 */
package com.vmware.vdi.sessionclientapi;

import com.vmware.vdi.commonobjects.AgentAddress;
import com.vmware.vdi.commonobjects.AgentLoadBalancePreference;
import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;

import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.rmi.server.UID;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Stack;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 *  SDMessage provides a software engineering shim around the
 *  "terminal xml".
 */
public class SDMessage {
    private static final Logger log = Logger.getLogger(SDMessage.class);

    /**
     * Keys under which processCommon and processGetStatistics store transport metadata in the
     * per-session and statistics maps.
     */
    public static final String LEGACY_MESSAGING = "LEGACYMESSAGING";
    public static final String MESSAGE_TIMESTAMP_LONG = "MESSAGETIMESTAMPLONG";
    public static final String MESSAGE_TIME_DIFF = "MESSAGETIMEDIFF";
    /**
     * Null means the last exchange succeeded. It is set by timedOut, by a parse failure, by an
     * ERROR reply and by an unimplemented XML command, and cleared again when a reply without
     * ERROR is processed.
     */
    private String errorMessage = null;
    /**
     * processResponse switches on this value, so it must be non-null before a reply is processed.
     */
    private String commandText;
    /**
     * Set only by buildCommandXml; getId reads it, so getId needs a command to have been built on
     * this instance.
     */
    private UID requestId;
    /**
     * Outgoing request document; it stays null until buildCommandXml runs, and getStringForSend
     * relies on it.
     */
    private Document xmlData;
    private List sessionList;
    private Map logLevelMap;
    private List processList;
    private HashMap<String, Object> statisticsMap;
    private Map<String, Object> agentUpgradeStatusMap;
    private HashMap<String, Object> certSsoMap;
    /**
     * Filled from SERVERDN and SERVERPOOLDN of a successful reply and copied into every map that
     * processCommon builds.
     */
    private String respondedServerDn;
    private String respondedServerPoolDn;
    /**
     * Starts as an empty address so that getResponseIdent and getResponseDnsName can be called
     * before any reply is processed; it is replaced on each successful reply.
     */
    private AgentAddress respondedServerAddress = new AgentAddress();
    private HashMap connectionParametersMap;
    private HashMap applicationResultMap;
    private HashMap startProcessResultMap;
    private Map<String, String> agentAccessTicket;
    /**
     * Holds a parentless copy of the ERROR element, the element built by the icon, application and
     * verify handlers, or a synthetic ERROR for an unimplemented XML command.
     */
    private Element processedResults;
    private Map<String, Object> helpdeskOperationResult;
    private String agentVersion;
    private String goldenImagePublicKey;

    /**
     * Created on the first processResponse call and then reused for later replies on this same
     * instance.
     */
    private SAXReader saxReader = null;
    private List<String> accountList;
    private String collabMessageId;
    private String sessionId;

    /**
     * Maps the older agent load-balancing preference onto the 0..100 load-index scale by giving
     * each preference its own band and picking a random value inside that band. DISABLE_INDEX (-1)
     * is the result when no preference applies. BUCKET_SIZE works out to 101, one more than the
     * largest index.
     */
    public enum RDSH_LB_SETTINGS{
        // define an enumeration for functions that convert LBPreference to Load Index during backwards compatibility
        // with older version of agent
        DISABLE_INDEX(-1), MIN_LOAD_INDEX(0), MAX_LOAD_INDEX(100), BUCKET_SIZE(MAX_LOAD_INDEX.getValue() + 1), LOW_LOAD_HIGH_LBPREF(25), MED_LOAD_MED_LBPREF(75), HIGH_LOAD_LOW_LBPREF(90);

        private final int value;

        /**
         * Bands, traced through generateRandomIntRange: BLOCK gives 91..100, LOW gives 76..90, MED
         * gives 26..75 and HIGH gives 1..25, so a higher preference yields a lower load index. Any
         * other enum value hits the default and returns -1. The switch needs a non-null argument,
         * and processCommon only calls it with a result of valueOf.
         */
        public static int convertLBPreferencetoLoadIndex(AgentLoadBalancePreference lbPrefValue){
            // This utility function converts LBPreference from the agent to corresponding LoadIndex value.
            int loadIndex = DISABLE_INDEX.getValue();

            switch(lbPrefValue){
                case BLOCK:
                    loadIndex = generateRandomIntRange(HIGH_LOAD_LOW_LBPREF, MAX_LOAD_INDEX);
                    break;
                case LOW:
                    loadIndex = generateRandomIntRange(MED_LOAD_MED_LBPREF, HIGH_LOAD_LOW_LBPREF);
                    break;
                case MED:
                    loadIndex = generateRandomIntRange(LOW_LOAD_HIGH_LBPREF, MED_LOAD_MED_LBPREF);
                    break;
                case HIGH:
                    loadIndex = generateRandomIntRange(MIN_LOAD_INDEX, LOW_LOAD_HIGH_LBPREF);
                    break;
                default:
                    break;
            }
            return loadIndex;
        }

        RDSH_LB_SETTINGS(int newValue){
            this.value = newValue;
        }

        public int getValue(){ return this.value; }


        /**
         * A single Random instance serves every conversion.
         */
        private static final Random rand = new Random();

        // Returns a value in the range (min, max].
        private static int generateRandomIntRange(RDSH_LB_SETTINGS min, RDSH_LB_SETTINGS max) {
            // Example: a min of MED_LOAD_MED_LBPREF (75) and a max of HIGH_LOAD_LOW_LBPREF (90)
            // give nextInt(15), that is 0..14, plus 76, so the result is 76..90. The low bound is
            // excluded and the high bound included, so adjacent bands do not overlap at their
            // shared edge. max must exceed min, or nextInt throws.
            int minValue = min.getValue();
            int maxValue = max.getValue();
            return rand.nextInt(maxValue - minValue) + (minValue + 1);
        }

    }

    /**
     * Return any error message/description.
     * Nulls means success.
     */
    public String getErrorMessage()
    {
        return errorMessage;
    }

    /**
     * Create an XML command.
     * @param command
     * @param params if non-null, add these elements to command
     */
    public void buildCommandXml(String command, Element params)
    {
        // Each call starts a fresh document and a fresh UID, so any earlier request built on this
        // instance is discarded.
        commandText = command;
        requestId = new UID();
        xmlData = DocumentHelper.createDocument(DocumentHelper.createElement("TERMINALCOMMAND"));

        Element rootElement = xmlData.getRootElement();
        // The NDC context is added before ID and COMMAND, so when it is present, _NDC_ is the
        // first child of TERMINALCOMMAND.
        attachNDC(rootElement);

        Element e;

        e = DocumentHelper.createElement("ID");
        e.setText(requestId.toString());
        rootElement.add(e);

        e = DocumentHelper.createElement("COMMAND");
        e.setText(command);
        rootElement.add(e);

        // Children of params are moved, not copied: after this loop they belong to the new command
        // and no longer to params.
        if (params != null) {
            for (Object o : params.elements()) {
                Element element = (Element)o;

                // detach from the current parent before moving
                element.detach();
                // dom4j refuses to add a node that still has a parent, so the add depends on the
                // detach above.
                rootElement.add((Element)o);
            }
        }
    }

    /**
     * Builds an xml command with the parameters given in the map.
     * @param command
     * @param parameters
     */
    public void buildCommand(String command, Map parameters)
    {
        // The bare envelope is built first, and the map is then turned into children of
        // TERMINALCOMMAND. A null map yields only ID, COMMAND and any NDC context.
        buildCommandXml(command, null);

        if (parameters != null) {
         	// Create the sub-elements...
        	Element rootElement = xmlData.getRootElement();
        	buildSubElements(rootElement, parameters, false);
        }
    }

    /**
     * Recursively turns a parameter map into XML. Blank keys and null values are skipped with a
     * debug log. A nested Map becomes an element named by its key, and that map's scalar entries
     * become VALUE elements with a NAME attribute. A Collection yields one sibling element per
     * non-null item, and any other value becomes text via toString. Example at top level: {A=1,
     * B={C=2}, D=[x, y]} yields an A element with text 1, a B element holding a VALUE named C with
     * text 2, and two D elements with texts x and y.
     */
    private static void buildSubElements(Element root, Map<String, Object> map,
            boolean isSubMap) {
        for (Map.Entry<String, Object> entry: map.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (StringUtils.isBlank(key)) {
            	if (log.isDebugEnabled()) {
                    log.debug("Key is blank within " + root.getName());
            	}
            } else if (value == null) {
            	if (log.isDebugEnabled()) {
                    log.debug("Value is null for key " + key);
            	}
            } else if (value instanceof Map) {
                Element e = DocumentHelper.createElement(key);
                // Passing true here is what switches the nested map's scalar entries to the VALUE
                // and NAME form.
                buildSubElements(e, (Map)value, true);
                try {
                    root.add(e);
                } catch (Exception ex) {
                	log.debug("Failed to construct element key=" + key + ", value=" + e, ex);
                }
            } else if (value instanceof Collection) {
                // isSubMap is kept for scalar items, so a list inside a nested map produces
                // repeated VALUE elements that share one NAME.
                for (Object o: (Collection)value) {
                	if (o == null) {
                		if (log.isDebugEnabled()) {
                            log.debug("Value is null in collection for key " + key);
                		}
                	} else if (o instanceof Map) {
                        Element e = DocumentHelper.createElement(key);
                        // A map inside a collection is written with isSubMap false, so its scalars
                        // use their keys as element names even when the collection sits inside a
                        // nested map.
                        buildSubElements(e, (Map)o, false);
                        try {
                            root.add(e);
                        } catch (Exception ex) {
                        	log.debug("Failed to construct element key=" + key + ", value=" + e, ex);
                        }
                    } else {
	                    try {
	                        root.add(stringElement(key, o, isSubMap));
	                    } catch (Exception e) {
	                    	log.debug("Failed to construct element key=" + key + ", value=" + o, e);
	                    }
                	}
                }
            } else {
                try {
                    root.add(stringElement(key, value, isSubMap));
                } catch (Exception e) {
                	log.debug("Failed to construct element key=" + key + ", value=" + value, e);
                }
            }
        }
    }

    /**
     * keyAsAttr selects between a VALUE element that carries the key in its NAME attribute and an
     * element named after the key. Any exception raised while building or adding the element is
     * caught by buildSubElements, which logs it at debug level and drops that entry.
     */
    private static Element stringElement(String key, Object value, boolean keyAsAttr) {
        Element e;
        if (keyAsAttr) {
            e = DocumentHelper.createElement("VALUE");
            e.addAttribute("NAME", key);
        } else {
            e = DocumentHelper.createElement(key);
        }
        // If another object type is seen here, log it for analysis later.
        if (log.isDebugEnabled() && 
        		!((value instanceof String) 
        		|| (value instanceof Number)
        		|| (value instanceof Boolean))) {
            log.debug("Object type is not string or number: " + key + ", " + value.getClass()); 
        }
        // The text is the value's toString, so Numbers and Booleans arrive in their usual decimal
        // or true/false forms.
        e.setText(value.toString());
        return e;
    }

    /* Get XML data in Bytearray for transmission */
    public byte[] getBufferForSend()
    {
        try {
            // UTF-8 is a charset that every Java platform must support, so the catch branch, which
            // falls back to the platform default encoding, is not expected to run.
            return getStringForSend().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return getStringForSend().getBytes();
        }
    }

    public String getStringForSend()
    {
        // Requires buildCommandXml or buildCommand to have run first; otherwise xmlData is still
        // null.
        return xmlData.asXML();
    }

    /**
     * Mark message as timed out.
     */
    public void timedOut()
    {
        // Only the error text is recorded; result fields from any earlier reply are left as they
        // were.
        errorMessage = "No timely response.";
    }

    public SDMessage()
    {
    }

    /**
     * Sets only the command name and leaves requestId and xmlData unset. That is enough for
     * processResponse to dispatch a reply, but getId and the send methods need a built command.
     */
    public SDMessage(String command)
    {
        commandText = command;
    }

    /**
     * Construct XML Document from raw XML input.
     */
    public Document processResponse(SDMessageManager.TimestampedAnswer answer) throws DocumentException
    {
        // The reader is built once per instance, and its feature settings carry over to later
        // replies. If setting a feature throws, a warning is logged and parsing still goes ahead
        // with this reader.
        if (saxReader == null) {
            saxReader = new SAXReader();
            // Do not resolve external entities in agent responses
            try {
                saxReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
                saxReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                saxReader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            } catch (SAXException e) {
                log.warn("Unable to disable external entities for XML parsing");
            }
        }
        StringReader xmlTextReader = new StringReader(answer.answer);

        Document xmlDocument;
        try {
            // A DocumentException records errorMessage and is rethrown unchanged. An
            // UncheckedIOException also records errorMessage but surfaces as a plain
            // RuntimeException, so a caller that catches only DocumentException will not see it.
            xmlDocument = saxReader.read(xmlTextReader);
        } catch (DocumentException e) {
            // Whatever happens something major is wrong.
            errorMessage = "Unable to process malformed XML - " +
              e.getMessage();
            log.error(errorMessage);
            throw e;
        } catch (java.io.UncheckedIOException e) {
            // Alas, reading strings should not encounter I/O exceptions.
            errorMessage = "Unable to process malformed XML - " +
              e.getMessage();
            log.error(errorMessage);
            throw new RuntimeException("IOException from processResponse");
        }

        // Now process the XML Document
        processResponse(xmlDocument, answer);
        // The reply is interpreted before the document is returned, so result fields and
        // errorMessage are already updated when the caller gets the document back.
        return xmlDocument;
    }


    public String getId()
    {
        // Throws if no command was built on this instance, because requestId is set only by
        // buildCommandXml.
        return requestId.toString();
    }
    
    /**
     * Since targets of a message are IP addresses and there is no assurance that the mapping between IP
     * address and server DN is consistent, we might as well print both.
     * @return short(er) identifier of the responding server instance
     */
    public String getResponseIdent()
    {
        // The result has the form first-RDN-value(address); with no DN recorded yet, it is only
        // the address in parentheses.
        StringBuilder sb = new StringBuilder();
        if (respondedServerDn != null) {
            try {
                /* Parse for simple identifier: the value of the first RDN of the DN.
                 * A comma not preceded by a backslash is used as separator.
                 */
                String splitDn = respondedServerDn.split("(?<!\\\\),")[0];
                String simpleIdent = splitDn.substring(splitDn.indexOf("=") + 1);
                sb.append(simpleIdent);
            } catch (Exception e) {
                //this looks like a bad Dn, just log it
                log.warn("Could not parse ident from DN: " + respondedServerDn);
            }
        }
        sb.append('(');
        // Appended through the address's string form.
        sb.append(respondedServerAddress);
        sb.append(')');
        return sb.toString();
    }
    
    /*
     * Simple log of DN is cheaper, and it is also good for finding the source XML in the log stream.
     */
    public String getResponseDn()
    {
        return respondedServerDn;
    }

    /**
     * Returns the DNS name contained in the AgentAddress of the response.
     */
    public String getResponseDnsName() {
        return respondedServerAddress.getDnsName();
    }

    /**
     * Process the XML Document and populate a data structure based on
     * the command issued.
     */
    public void processResponse(Document xmlDocument, SDMessageManager.TimestampedAnswer answer)
    {
        // Order matters here. The error check runs first and returns before any server fields are
        // touched, so after an ERROR reply, respondedServerDn and the address still describe the
        // previous successful reply on this instance, if there was one.
        Element e;

        Element rootElement = xmlDocument.getRootElement();
        // An ERROR may arrive either as the whole root or as a direct child of it.
        if ("ERROR".equals(rootElement.getName())) {
            e = rootElement;

        } else {
            e = rootElement.element("ERROR");
        }

        if (e != null) {
            // Just save any error
            errorMessage = e.getText();
            // The copy has no parent, so getProcessedResults hands out an element that is
            // independent of the parsed reply.
            processedResults = (Element) e.clone();
            return;
        }

        // process if there is no error
        errorMessage = null;
            
        // SERVERDN and SERVERDNSNAME are read without a presence check, unlike the other server
        // fields, so a successful reply is expected to carry both.
        e = rootElement.element("SERVERDN");
        respondedServerDn = e.getText();

        e = rootElement.element("SERVERPOOLDN");
        if (e != null) {
            respondedServerPoolDn = e.getText();
        }

        e = rootElement.element("SERVERDNSNAME");
        String dnsName = e.getText();
        e = rootElement.element("DYNAMICIPADDRESS");
        String ipv4Address = (e != null) ? e.getText() : null;
        e = rootElement.element("DYNAMICIP6ADDRESS");
        String ipv6Address = (e != null) ? e.getText() : null;
        // The address is rebuilt on every successful reply, and a missing dynamic address becomes
        // a null part of it.
        respondedServerAddress = new AgentAddress(dnsName,
                        ipv4Address, ipv6Address);

        // Dispatch needs a non-null commandText, because a switch on a null String throws.
        switch (commandText) {
            // These commands carry no result payload beyond the server identity already recorded
            // above.
            case "DisconnectSession":
            case "KillSession":
            case "KillProcess":
            case "Disable":
            case "MessageBox":
            case "Reconfigure":
            case "LookupAccountInfoResponse":
            case "PushLBSettings":
            case "StoreSessionCertificate":
                break;

            case "GetAgentAccessTicket":
                processAgentTicket(rootElement);
                break;
            case "GetAgentVersion":
                processAgentVersion(rootElement);
                break;
            // Falls through, so both icon commands share one handler.
            case "GetIcons":
                
            case "GetIconsForFile":
                processGetIcons(rootElement);
                break;

            case "ListApplications":
                processListApplications(rootElement);
                break;

            case "ListSessions":
                processListSessions(rootElement, answer);
                break;
                
            case "GetAgentLogLevel":
            case "SetAgentLogLevel":
                processLogLevels(rootElement, answer);
                break;
                
            case "ListProcesses":
                processListProcesses(rootElement);
                break;
                
            case "GetStatistics":
                processGetStatistics(rootElement, answer);
                break;
                
            case "GetAgentUpdateStatus":
                processAgentUpdateStatus(rootElement);
                break;
                
            // Both session-start commands share one handler and pass on the data key that is
            // needed to decrypt tagged values.
            case "StartSession":
                processStartSession(rootElement, answer.getEncryptedDataKey());
                break;
                
            case "StartShadowSession":
                processStartSession(rootElement, answer.getEncryptedDataKey());
                break;

            case "StartProcess":
                processStartProcess(rootElement);
                break;

            case "InstallApps":
                processInstallAppsReply(rootElement);
                break;

            case "VerifyApplications":
                processVerifyApplications(rootElement);
                break;
            case "HelpdeskOperation":
                processHelpdeskOperation(rootElement);
                break;
            case "LookupAccountInfo":
            	processCollaborationMessage(rootElement, answer);
                break;
            case "UnlockSession":
                processTrueSsoUnlockMessage(rootElement);
                break;
            case "SetGoldenImage":
                processSetGoldenImage(rootElement);
                break;
            // Handles commands that are not listed above. Those recognised by
            // SDMessageManager.isXmlType become a synthetic ERROR with errorMessage set. Any other
            // command is only logged, which leaves errorMessage null.
            default:
                // Perhaps an undocumented command type?
                if (SDMessageManager.isXmlType(commandText)) {
                    processedResults = DocumentHelper.createElement("ERROR");
                    errorMessage = "Unimplemented XML command: " + commandText;
                    processedResults.setText(errorMessage);

                } else {
                    if (log.isDebugEnabled()) {
                        log.debug("Undocumented command used: " + commandText);
                    }
                }
                break;
        }
    }

    /**
     * Process the UnlockSession from the true SSO service.
     * @param rootElement
     */
    private void processTrueSsoUnlockMessage(Element rootElement) {
        //<CERTIFICATESSOID> and <CERTIFICATEPKCS10REQUEST> are optional
        certSsoMap = new HashMap<String, Object>();

        // A new map replaces any earlier one, so an absent element means its key is missing, not
        // left over from a previous reply.
        Element e = rootElement.element("CERTIFICATESSOID");
        if (e != null) {
            certSsoMap.put("CERTIFICATESSOID", e.getText());
        }
        e = rootElement.element("CERTIFICATEPKCS10REQUEST");
        if (e != null) {
            certSsoMap.put("CERTIFICATEPKCS10REQUEST", e.getText());
        }
        
    }

    private void processAgentTicket(Element rootElement) {
        Map<String, String> ticketMap = new HashMap<String, String>();
        // Both upper-case and mixed-case element names are accepted for the ticket and the
        // address. The map always uses the upper-case key, and an element missing in both forms
        // leaves its key out.
        Element e = rootElement.element("TICKET");
        if (e == null) {
            e = rootElement.element("Ticket");
        }
        if (e != null) {
            ticketMap.put("TICKET", e.getText());
        }
        e = rootElement.element("IPADDRESS");
        if (e == null) {
            e = rootElement.element("ipAddress");
        }
        if (e != null) {
            ticketMap.put("IPADDRESS", e.getText());
        }
        e = rootElement.element("FRAMEWORKSSLALGORITHM");
        if (e != null) {
            ticketMap.put("FRAMEWORKSSLALGORITHM", e.getText());
        }
        e = rootElement.element("FRAMEWORKSSLTHUMBPRINT");
        if (e != null) {
            ticketMap.put("FRAMEWORKSSLTHUMBPRINT", e.getText());
        }
        // Assigned only once the map is complete, and always replaced, even when the map ends up
        // empty.
        agentAccessTicket = ticketMap;
    }
    private void  processAgentVersion(Element rootElement){
        // agentVersion keeps its previous value when the reply has no Version element.
        Element e = rootElement.element("Version");
        if(e != null){
            agentVersion = e.getText();
        }
    }
    private void processListSessions(Element rootElement, SDMessageManager.TimestampedAnswer answer)
    {
        // Each SESSION element becomes one map keyed by child name; when a child name repeats, the
        // last one wins.
        List elementList = rootElement.elements("SESSION");

        // replace the old list
        sessionList = new ArrayList<Map<String,Object>>();

        //for all SESSION elements in the xml
        for (int index = 0; index < elementList.size(); index++)
        {
            Map<String, Object> sessionMap = new HashMap<String, Object>();
            Element element = (Element)elementList.get(index);
            List itemList = element.elements();
            for (int index2=0; index2 < itemList.size(); index2++)
            {
                Element itemElement =(Element)itemList.get(index2);
                if ("GROUPSIDS".equals(itemElement.getName()))
                {
                    List<String> groupSidsList = new LinkedList<String>();
                    // Only groupSID children are read, and blank ones are dropped with a warning.
                    for (Object o : itemElement.elements("groupSID")) {
                        Element e = (Element)o;
                        String sid = e.getText();
                        if (StringUtils.isNotBlank(sid)) {
                            groupSidsList.add(sid);
                        } else {
                            log.warn("Missing group sid info from: " + respondedServerAddress.getDnsName());
                        }
                    }
                    sessionMap.put("GROUPSIDS", groupSidsList);
                }
                else if ("SHADOWSESSIONALLOWEDUSERSIDS".equals(itemElement.getName())) {
                    // Semicolon-separated text becomes a mutable list: A;B gives [A, B], and an
                    // empty element gives a list that holds one empty string.
                    List<String> shadowSessionUsers = new LinkedList<String>(Arrays.asList(itemElement.getText().split(";")));
                    sessionMap.put("SHADOWSESSIONALLOWEDUSERSIDS", shadowSessionUsers);
                }
                else
                {
                    sessionMap.put(itemElement.getName(),itemElement.getText());
                }
            }
            // Skip connection pending sessions that already have a start time.
            if (sessionMap.get("STARTTIME") == null || 
                    !"ConnectPending".equalsIgnoreCase((String)sessionMap.get("STATE")))
            {
                // Server-level fields are written after the session's own children, so when a key
                // clashes, the processCommon value wins.
                processCommon(rootElement, sessionMap, answer);
                sessionList.add(sessionMap);
            }
            
        }
    }
    
    /**
	 * This function reads log levels from the supplied XML tree. Note that there are two formats: featureWise & Legacy one.
	 */
    private void processLogLevels(Element rootElement, SDMessageManager.TimestampedAnswer answer)
    {
        // Reads one of two reply formats: a featureData block, or a single legacy LogLevel value.
        // The map holds RetryGet=true when neither is present. In the newer format it holds
        // featureData plus an optional lastModifiedTime, and in the legacy format it holds only
        // LogLevel. featureData takes precedence when both appear.
        List elementList = rootElement.elements("featureData");
        List logLevelList = rootElement.elements("LogLevel");

        logLevelMap = new HashMap<String, Object>();

        if ((elementList == null || elementList.isEmpty()) &&
              (logLevelList == null || logLevelList.isEmpty())) {
            logLevelMap.put("RetryGet", true);

        } else {
            // Going to generate an output map with no more than two entries.
            Map<String, Object> featureWiseMap = new HashMap<String, Object>();
            if ((null != elementList) && !elementList.isEmpty()) {

                // Only the first featureData element is read. Each of its children becomes a key
                // whose value maps that child's own child names to their texts.
                Element featureData = (Element) elementList.get(0);
                List featureList = featureData.elements();
                for (int index = 0; index < featureList.size(); index++) {
                    Element feature = (Element) featureList.get(index);
                    String key = feature.getName();
                    Map<String, String> featureInfoMap = new HashMap<String, String>();
                    List featureAttrributes = feature.elements();
                    for (int index2 = 0; index2 < featureAttrributes.size(); index2++) {
                        Element featureAttr = (Element) featureAttrributes.get(index2);
                        featureInfoMap.put(featureAttr.getName(),featureAttr.getText());
                    }
                    featureWiseMap.put(key,featureInfoMap);
                }
                logLevelMap.put("featureData",featureWiseMap);

                List lastModTimeList = rootElement.elements("lastModifiedTime");

                if ((null != lastModTimeList) && !lastModTimeList.isEmpty()) {
                    Element lastModTime = (Element) lastModTimeList.get(0);
                    String lastMod = lastModTime.getText();
                    // A lastModifiedTime that is empty or 0 is treated as absent and left out of
                    // the map.
                    if (null != lastMod && !lastMod.isEmpty() && !lastMod.equals("0")) {
                        logLevelMap.put(lastModTime.getName(), lastMod);
                    }
                }
            } else {

                // The legacy branch keeps LogLevel only when its text is non-empty, so an empty
                // LogLevel leaves the map empty.
                logLevelList = rootElement.elements("LogLevel");

                if ((null != logLevelList) && !logLevelList.isEmpty()) {
                    // Legacy format ignores lastModifiedTime.

                    Element logLevel = (Element) logLevelList.get(0);
                    String level = logLevel.getText();

                    if (null != level && !level.isEmpty()) {
                        logLevelMap.put(logLevel.getName(), level);
                    }
                }
            }
        }
    }

    /**
     * Process elements that are present in multiple messages. Currently applies only to ListSessions and GetStatisticsResponse.
     */
    private void processCommon(Element rootElement, Map<String, Object> map, SDMessageManager.TimestampedAnswer answer) {
        // Fills the map with the server identity from the current reply, plus fields that the
        // agent sends at the top level of ListSessions and GetStatistics replies. Optional values
        // are added only when present. PROTOCOLS, LISTENERS, DOMAINS and LOADINDEX are always
        // written, and the lists may be empty. This must run after processResponse has set
        // respondedServerDn and respondedServerAddress.
        map.put(MESSAGE_TIMESTAMP_LONG, answer.getResponseSequence().timestamp);
        // Stored as the string true or false, not as a Boolean.
        map.put(LEGACY_MESSAGING, Boolean.toString(answer.legacyMessaging));
        map.put("SERVERDN", respondedServerDn);
        map.put("SERVERDNSNAME", respondedServerAddress.getDnsName());
        if (respondedServerPoolDn != null) {
            map.put("SERVERPOOLDN", respondedServerPoolDn);
        }
        String ip4Addr = respondedServerAddress.getIpv4Address();
        if (ip4Addr != null) { map.put("DYNAMICIPADDRESS", ip4Addr); }
        String ip6Addr = respondedServerAddress.getIpv6Address();
        if (ip6Addr != null) { map.put("DYNAMICIP6ADDRESS", ip6Addr); }
        String macAddress = rootElement.elementText("MACADDRESSIPV4");
        if(macAddress != null) { map.put("MACADDRESSIPV4", macAddress); }
        String prefixLength = rootElement.elementText("PREFIXLENGTHIPV4");
        if(prefixLength != null) { map.put("PREFIXLENGTHIPV4", prefixLength); }

        String tssDrainMode = rootElement.elementText("TSSDRAINMODE");
        if(tssDrainMode != null){
            // A non-numeric value is logged and stored as 0 instead of being dropped.
            int drainModeState = 0;
            try{
                drainModeState = Integer.parseInt(tssDrainMode);
            }catch(NumberFormatException e){
                log.error("Invalid state returned for drain mode");
            }

            map.put("TSSDRAINMODE", drainModeState);
        }

        String usbVirtualChannelEnabled = rootElement.elementText("USBVIRTUALCHANNELENABLED");
        if(usbVirtualChannelEnabled != null){

            // parseBoolean yields true only for the text true, in any case; any other text, such
            // as 1 or yes, stores false.
            boolean usbVChannelEnabled = Boolean.parseBoolean(usbVirtualChannelEnabled);

            map.put("USBVIRTUALCHANNELENABLED", usbVChannelEnabled);
        } 

        // No data key is passed, so tagged protocol values are copied here as received.
        processProtocols(rootElement, map, null);

        List<String> listenerList = new LinkedList<String>();
        // Each LISTENERS element adds at most one name, the text of its first LISTENER child.
        for (Object o: rootElement.elements("LISTENERS")) {
            Element e = (Element)o;
            String name = e.elementText("LISTENER");
            if (StringUtils.isNotBlank(name)) {
                listenerList.add(name);
            } else {
                if (log.isTraceEnabled()) {
                    log.trace("Missing LISTENERS info from: " + getResponseIdent());
                  }
            }
        }
        map.put("LISTENERS", listenerList);

        List<String> domainList = new LinkedList<String>();
        // Likewise, each DOMAIN element adds at most one domain, taken from its first NAME child.
        for (Object o: rootElement.elements("DOMAIN")) {
            Element e = (Element)o;
            String name = e.elementText("NAME");
            if (StringUtils.isNotBlank(name)) {
                domainList.add(name);
            } else {
                log.warn("Missing DOMAIN info from: " + getResponseIdent());
            }
        }
        map.put("DOMAINS", domainList);

        //the UEM version, if the agent sends it
        Element uemVersionElement = rootElement.element("UEMVERSION");
        if(uemVersionElement != null) {
            String uemVersion = uemVersionElement.getText();
            map.put("UEMVERSION", uemVersion);
        }

        //the app volumes endpoints, if the agent sends them
        Element avmEndpointsElement = rootElement.element("AVMENDPOINTS");
        if(avmEndpointsElement != null) {
            List<String> avmEndPointsList = new LinkedList<String>();
            for(Object avmEndpointObj : avmEndpointsElement.elements("AVMENDPOINT")) {
               Element e = (Element) avmEndpointObj;
               String avmEndpoint = e.getText();
               if (StringUtils.isNotBlank(avmEndpoint)) {
                   avmEndPointsList.add(avmEndpoint);
               } else {
                   log.warn("Missing AppVolumes Manager endpoint info from: " + getResponseIdent());
               }
            }
            map.put("AVMENDPOINTS", avmEndPointsList);
        }


        // An older agent may return an LBPREFERENCE value instead of LOADINDEX; convert it for backwards compatibility
        String loadIndexValue = rootElement.elementText("LOADINDEX");
        // A LOADINDEX from the agent takes precedence; LBPREFERENCE is converted only when
        // LOADINDEX is absent. Example: no LOADINDEX and LBPREFERENCE=MED give a random value in
        // 26..75. The value stays -1 when LOADINDEX is unparsable, when LBPREFERENCE is not an
        // exact enum constant name, or when neither element is present.
        int loadIndex = RDSH_LB_SETTINGS.DISABLE_INDEX.getValue();
        if(loadIndexValue != null){
            try {
                loadIndex = Integer.parseInt(loadIndexValue);
            } catch(NumberFormatException e){
                log.error("Invalid load balancing index returned by agent DN: {} in ListSessions message. Default LOADINDEX to {}", new Object[]{respondedServerDn, RDSH_LB_SETTINGS.DISABLE_INDEX});
            }
        } else {
            // make sure to cascade try/catch in case of error and rely on loadIndex default set above
            try{
                String lbPref = rootElement.elementText("LBPREFERENCE");
                if(StringUtils.isNotBlank(lbPref)) {
                    // valueOf is case-sensitive and throws IllegalArgumentException on an unknown
                    // name; the catch below turns that into the -1 default.
                    AgentLoadBalancePreference lbPrefValue = AgentLoadBalancePreference.valueOf(lbPref);
                    loadIndex = RDSH_LB_SETTINGS.convertLBPreferencetoLoadIndex(lbPrefValue);
                    log.trace("Old LBPREFERENCE value: {} is returned in ListSessions message by agent DN: {}. Converting to new LOADINDEX value: {}", new Object[]{lbPrefValue, respondedServerDn, loadIndex});
                }
            }catch(IllegalArgumentException e){
                log.error("Invalid LBPREFERENCE value returned by agent DN: {} in ListSessions message. Default LOADINDEX to {}", new Object[]{respondedServerDn, RDSH_LB_SETTINGS.DISABLE_INDEX});
            }
        }
        map.put("LOADINDEX", loadIndex);
    }
    

    /**
     * Builds PROTOCOLS as a list of maps, one per PROTOCOL element, each mapping child names to
     * texts. A protocol needs a NAME, and it also needs a PORT unless its STATUS is non-blank and
     * not ready. For example, STATUS=disabled with no PORT is kept, while an empty STATUS with no
     * PORT is dropped. The list is written even when it is empty.
     */
    private void processProtocols(Element rootElement, Map<String, Object> map, DestroyableString encryptedDataKey) {
        List<Map<String,String>> protocolList = new LinkedList<Map<String,String>>();
        for (Object o: rootElement.elements("PROTOCOL")) {
            Element e = (Element)o;

            String name = e.elementText("NAME");
            String port = e.elementText("PORT");
            String status = e.elementText("STATUS");

            if (StringUtils.isNotBlank(name)) {
                // a port is required when the status is blank or ready
                if (StringUtils.isBlank(port) &&
                    (StringUtils.isBlank(status) || "ready".equals(status))) {
                    log.warn("Invalid information for protocol: " + name + ". Expect port when status ready from: " +
                            getResponseIdent());
                } else {
	                Map<String, String> protocol = new HashMap<String, String>();
	                List parametersList = e.elements();
	                for (int index = 0; index < parametersList.size(); index++) {
	                    Element element = (Element) parametersList.get(index);
	                    String text = element.getText();
	                    // With a data key, ASKS-tagged values are unsealed and decrypted, and the
	                    // element text is replaced in place so the map below receives the
	                    // plaintext. The DestroyableString is closed when the try block exits. If
	                    // decryption fails, the error is logged and the original text is kept.
	                    if (encryptedDataKey != null && SecurityManagerUtil.isTaggedWithType(com.vmware.vdi.crypto.SecurityManager.KeyType.ASKS, text)) {
	                    	try (DestroyableString ds = SecurityManagerUtil.unsealAfterApiTransport(text.getBytes(), encryptedDataKey, null)) {
		                        element.setText(SecurityManagerUtil.decryptAsText(ds));
	                    	} catch (Exception ex) {
		                        log.error("Error re-encrypting the sensitive data.");
	                    	}
	                    }
	                    protocol.put(element.getName(), element.getText());
	                }
	                protocolList.add(protocol);
                }
            } else {
                log.warn("Missing name in protocol info from: " + getResponseIdent());
            }
        }
        map.put("PROTOCOLS", protocolList);
    }

    private void processThumbprints(Element rootElement, Map<String, Object> map) {
        // Children of every FRAMEWORKTHUMBPRINTS element are merged into one map of name to text,
        // and a repeated name keeps the last value. The map is written even when it is empty.
        Map<String, String> thumbprintMap = new HashMap<String, String>();
        for (Object o: rootElement.elements("FRAMEWORKTHUMBPRINTS")) {
            List parametersList = ((Element)o).elements();
 
            //loop through 
            for (int index = 0; index < parametersList.size(); index++)
            {
                Element element = (Element)parametersList.get(index);
                thumbprintMap.put(element.getName(),element.getText());
            }
        }
        map.put("FRAMEWORKTHUMBPRINTS", thumbprintMap);
    }
    /**
     * Return the session list as an array list
     */
    public List getSessionList()
    {
        // Null until a ListSessions reply succeeds; the field itself is returned.
        return sessionList;
    }

    /**
     * Return the Log levels for agent/features as a map
     */
    public Map getLogLevelMap()
    {
        return logLevelMap;
    }


    private void processListProcesses(Element rootElement)
    {
        // Each PROCESS element becomes one map of child name to text, and the new list replaces
        // any previous one. A repeated child name keeps the last value.
        List elementList = rootElement.elements("PROCESS");
            
        // replace the old list
        processList = new ArrayList<Map<String,String>>();
 
        //for all PROCESS elements in the xml
        for (int index = 0; index < elementList.size(); index++)
        {
            HashMap processMap = new HashMap();
            Element element = (Element)elementList.get(index);
            List itemList = element.elements();
            for (int index2=0; index2 < itemList.size(); index2++)
            {
                Element itemElement =(Element)itemList.get(index2);
                processMap.put(itemElement.getName(),itemElement.getText());
            }
            processList.add(processMap);
        }    
    }
    
    /**
     * Return the Process list as array list
     */
    public List getProcessList()
    {
        return processList;
    }
    
    /**
     * User Collaboration
     */
    private void processCollaborationMessage(Element rootElement, SDMessageManager.TimestampedAnswer answer)
    {
        // Account texts are trimmed, and MessageId and SESSIONID are null when absent. The account
        // list is replaced on every call.
        List elementList = rootElement.elements("Account");
        accountList = new ArrayList<String>();
        for (int index = 0; index < elementList.size(); index++) {
            Element element = (Element)elementList.get(index);
            accountList.add(element.getTextTrim());
        }
        collabMessageId = rootElement.elementText("MessageId");
        sessionId  = rootElement.elementText("SESSIONID");
    }
    
    public String getSessionId() {
        return sessionId;
    }

    public List<String> getAccountList() {
        return accountList;
    }
    
    public String getCollabMessageId() {
        return collabMessageId;
    }

    
    /**
     * The three stat-name lists from SDMessageManager are read in the same way; the only
     * difference is that a missing entry from STATS is trace-logged. Values are stored as strings.
     */
    private void processGetStatistics(Element rootElement, SDMessageManager.TimestampedAnswer answer)
    {
        statisticsMap = new HashMap<String, Object>();

        for (String stat : SDMessageManager.STATS)
        {
            Element element = rootElement.element(stat);
            if(element != null)
            {
                statisticsMap.put(stat, element.getText());
            }
            else
            {
                if (log.isTraceEnabled()) { log.trace(stat + " not received"); }
            }
        }

        // Optional stats may not be returned in the GetStatisticsResponse - but include them if present
        for (String stat : SDMessageManager.STATS_OPTIONAL)
        {
            Element element = rootElement.element(stat);
            if(element != null)
            {
                statisticsMap.put(stat, element.getText());
            }
        }

        // Silent stats are included if present, without logging when missing
        for (String stat : SDMessageManager.STATS_SILENT)
        {
            Element element = rootElement.element(stat);
            if(element != null)
            {
                statisticsMap.put(stat, element.getText());
            }
        }

        // Generate a list of WARNING-CODE elements
        List<String> warningsList = new LinkedList<String>();
        Element warnings = rootElement.element("WARNING-CODES");
        if (warnings != null) {
            for (Object o: warnings.elements("WARNING-CODE")) {
                Element e = (Element)o;
                String warning = e.getText();

                if (StringUtils.isNotBlank(warning)) {
                    warningsList.add(warning);
                } else {
                    log.trace("Missing WARNING-CODE info from: " + getResponseIdent());
                }
            }
        }
        // WARNING-CODES is always present; it is empty when the element is missing or holds only
        // blank codes.
        statisticsMap.put("WARNING-CODES", warningsList);

        // Finally - lets massage the Sequence timestamp into an end-to-end time difference
        long timestamp = Long.valueOf(answer.getResponseSequence().timestamp);
        // MESSAGETIMEDIFF is the current time minus the reply's sequence timestamp, stored as a
        // string. For example, a timestamp of 1000 read at 1250 gives 250.
        statisticsMap.put(MESSAGE_TIME_DIFF, Long.toString(System.currentTimeMillis() - timestamp));

        // The notification id and sequence number are added only when the sequence carries a
        // number.
        if (answer.getResponseSequence().seqNoIsSet()) {
            statisticsMap.put("NOTIFGUID", answer.getResponseSequence().startupGuid);
            statisticsMap.put("NOTIFSEQNO", Long.toString(answer.getResponseSequence().seqNo));
        }

        // Runs last, so the common fields overwrite any statistic that happens to share a key.
        processCommon(rootElement, statisticsMap, answer);
    }
    
    /**
     * Return the decomposed Statistics message
     * @return a HashMap consisting of the Statistics message contents.
     */
    public HashMap getStatistics()
    {
        return statisticsMap;
    }
    
    /**
     * Without an AGENTUPDATE element, nothing changes and the map from any earlier reply is kept.
     * Otherwise the same map is reused: it is cleared, then filled with whichever of UPDATEID,
     * STATE, RESULT and ERRORDESC are present.
     */
    private void processAgentUpdateStatus(Element rootElement)
    {
        Element agentUpdateElement = rootElement.element("AGENTUPDATE");
        if (agentUpdateElement == null) {
            return;
        }
        if (agentUpgradeStatusMap == null) {
            agentUpgradeStatusMap = new HashMap<String, Object>();
        }
        log.debug("Received update element {}", new Object[]{agentUpdateElement.asXML()});
        agentUpgradeStatusMap.clear();
        addElementToAgentUpgradeStatusMap(agentUpdateElement, "UPDATEID");
        addElementToAgentUpgradeStatusMap(agentUpdateElement, "STATE");
        addElementToAgentUpgradeStatusMap(agentUpdateElement, "RESULT");
        addElementToAgentUpgradeStatusMap(agentUpdateElement, "ERRORDESC");
    }
    
    private void addElementToAgentUpgradeStatusMap(Element agentUpdateElement, String name)
    {
        Element element = agentUpdateElement.element(name);
        if (element != null) {
            agentUpgradeStatusMap.put(name, element.getText());
        }
    }
    
    public Map<String, Object> getAgentUpgradeStatusMap() {
        // Returns an empty map instead of null when no update status has been recorded, and stores
        // that map in the field.
        if (agentUpgradeStatusMap == null) {
            agentUpgradeStatusMap = Collections.emptyMap();
        }
        return agentUpgradeStatusMap;
    }
    
    /**
     * Return a HashMap of "CERTIFICATESSOID" and "CERTIFICATEPKCS10REQUEST" from UnlockSession message 
     * @return HashMap of "CERTIFICATESSOID" and "CERTIFICATEPKCS10REQUEST"
     */
    public HashMap getCertSsoMap()
    {
        return certSsoMap;
    }
 
    public Map<String, String> getAgentAccessTicket() {
        return agentAccessTicket;
    }
    public Element getProcessedResults() {
        // Holds whatever the latest handler or error check put there; handlers that do not set it
        // leave the older value in place.
        return processedResults;
    }
    public String getAgentVersion(){
        return agentVersion;
    }
    /**
     * Return the result of InstallApps message as a HashMap
     * @return
     */
    public Map<String, String> getInstallAppsResult()
    {
        return applicationResultMap;
    }

    /**
     * Process the Start Session Response
     * @param rootElement
     * @param encryptedDataKey the key used to encrypt the relevant parts of the Connection Parameters
     */
    private void processStartSession(Element rootElement, DestroyableString encryptedDataKey)
    {
        // Every top-level child except PROTOCOL and FRAMEWORKTHUMBPRINTS goes into the map by
        // name, and a repeated name keeps the last value. Those two are expanded afterwards into a
        // protocol list and a thumbprint map.
        connectionParametersMap = new HashMap();
        List parametersList = rootElement.elements();
 
        //loop through 
        for (int index = 0; index < parametersList.size(); index++)
        {
            Element element = (Element)parametersList.get(index);
            String name = element.getName();
            String text = element.getText();
            // Tagged values are decrypted before the name check, and the map reads getText again
            // after setText, so it receives the decrypted value. If decryption fails, the received
            // text is kept.
            if (encryptedDataKey != null  && SecurityManagerUtil.isTaggedWithType(com.vmware.vdi.crypto.SecurityManager.KeyType.ASKS, text)) {
            	try (DestroyableString ds = SecurityManagerUtil.unsealAfterApiTransport(text.getBytes(), encryptedDataKey, null)) {
                    element.setText(SecurityManagerUtil.decryptAsText(ds));
            	} catch (Exception e) {
                    log.error("Error re-encrypting the sensitive data.");
            	}
            }
            if (!"PROTOCOL".equals(name) &&
                !"FRAMEWORKTHUMBPRINTS".equals(name)) // Handled specially.
            {
                connectionParametersMap.put(name,element.getText());
            }
        }
        // The key is passed on so that tagged values inside each PROTOCOL are decrypted too.
        processProtocols(rootElement, connectionParametersMap, encryptedDataKey);
        processThumbprints(rootElement, connectionParametersMap);
    }

    /**
     * Process the Start Process Response
     * @param rootElement
     */
    private void processStartProcess(Element rootElement)
    {
        // Copies every top-level child by name, including the server identity elements; later
        // duplicates win.
        startProcessResultMap = new HashMap();
        List parametersList = rootElement.elements();
 
        //loop through 
        for (int index = 0; index < parametersList.size(); index++)
        {
            Element element = (Element)parametersList.get(index);
            startProcessResultMap.put(element.getName(),element.getText());
        }
    }

    /**
     * Process the InstallApps Response
     * @param rootElement
     */
    private void processInstallAppsReply(Element rootElement)
    {
        // The result holds STATUS=FAILED when APPLICATION_COUNT is missing. Otherwise it holds
        // APPLICATION_COUNT as received, plus one map for each appN element, with N running from 1
        // to the count.
        applicationResultMap = new HashMap();
     
        //get # of apps
        Element element = rootElement.element("APPLICATION_COUNT");
   
        if(element == null) {
            log.debug("Invalid message returned for application provisioning operation" + rootElement.toString());
            applicationResultMap.put("STATUS", "FAILED");
            return;
        }
        String countString = element.getTextTrim();
        int count = 0;
        if(countString != null) {
            try {
                // An unparsable count becomes 0, so no app entries are read, yet the raw count
                // string is still stored below.
                count = Integer.parseInt(countString);
            } catch (NumberFormatException nfe){
                log.debug("Invalid count of apps returned from the agent");
            }

            applicationResultMap.put("APPLICATION_COUNT", countString);

            // Example: a count of 2 reads app1 and app2, and a missing appN is skipped. Each entry
            // holds all six keys, with null for any child the agent left out.
            for (int i = 1; i <= count; i++) {
                HashMap appResult = new HashMap();
                element = rootElement.element("app" + i);
                if(element != null) {
                    String cn = element.elementTextTrim("APP_CN");
                    appResult.put("APP_CN", cn);
                    String result = element.elementTextTrim("RESULT");
                    appResult.put("RESULT", result);
                    String operation = element.elementTextTrim("OPERATION");
                    appResult.put("OPERATION", operation);
                    String skippedError = element.elementTextTrim("SkippedError");
                    appResult.put("SkippedError", skippedError);
                    String skippedErrorContext = element.elementTextTrim("SkippedErrorContext");
                    appResult.put("SkippedErrorContext", skippedErrorContext);
                    String skippedErrorCode = element.elementTextTrim("SkippedErrorCode");
                    appResult.put("SkippedErrorCode", skippedErrorCode);

                    applicationResultMap.put("app" + i, appResult);
                }
            }
        } else {
            log.debug("Invalid message returned for application install operation");
            applicationResultMap.put("STATUS", "FAILED");
        }
    }

    /**
     * The connection parameters connection map
     * @return
     */
    public HashMap getConnectionParameters()
    {
        return connectionParametersMap;
    }

    /**
     * The start process results map
     * @return
     */
    public HashMap getStartProcessResultMap()
    {
        return startProcessResultMap;
    }

    /*
     * Merge this context (stack) into terminal command.
     */
    private void attachNDC(Element rootElement) {
        // With an empty context nothing is added, so the command has no _NDC_ element.
        if (NDC.getDepth() == 0) {
            return;
        }

        Element e = DocumentHelper.createElement("_NDC_");

        // Popping empties the NDC, so a clone is taken first and restored with inherit afterwards,
        // which leaves the caller's context unchanged. Entries are popped top first, so the most
        // recently pushed context becomes the first CONTEXT child.
        Stack stack = NDC.cloneStack();
        while (NDC.getDepth() > 0) {
            Element context = DocumentHelper.createElement("CONTEXT");
            context.setText(NDC.pop());
            e.add(context);
        }
        NDC.inherit(stack);

        rootElement.add(e);
    }

    private void processGetIcons(Element rootElement) {
        // An ICON is kept only when ICONHASH, ICONDATA, WIDTH and HEIGHT are all non-blank, and
        // for a rejected icon only the first missing field is warned about. Kept icons are copied
        // so they can join the new ICONS parent.
        processedResults = DocumentHelper.createElement("ICONS");

        for (Object o: rootElement.elements("ICON")) {
            Element e = (Element)o;

            /* Mandatory fields.  Skip over icon errors encountered. */
            String hash = e.elementText("ICONHASH");
            String data = e.elementText("ICONDATA");
            String width = e.elementText("WIDTH");
            String height = e.elementText("HEIGHT");

            if (StringUtils.isBlank(hash)) {
                warnMissingElement("ICONHASH");
            } else if (StringUtils.isBlank(data)) {
                warnMissingElement("ICONDATA");
            } else if (StringUtils.isBlank(width)) {
                warnMissingElement("WIDTH");
            } else if (StringUtils.isBlank(height)) {
                warnMissingElement("HEIGHT");
            } else {
                processedResults.add((Element)e.clone());
            }
        }
    }

    private void processListApplications(Element rootElement) {
        // APPLICATION elements without a non-blank APPEXECUTABLE are warned about and left out;
        // the rest are copied under a new APPLICATIONS element.
        processedResults = DocumentHelper.createElement("APPLICATIONS");

        for (Object o: rootElement.elements("APPLICATION")) {
            Element e = (Element)o;

            /* Mandatory fields.  Skip over apps that are missing
               required data. */
            String exe = e.elementText("APPEXECUTABLE");

            if (StringUtils.isBlank(exe)) {
                warnMissingElement("APPEXECUTABLE");
            } else {
                processedResults.add((Element)e.clone());
            }
        }
    }

    private void processVerifyApplications(Element rootElement) {
        // Filters applications the same way as processListApplications, with an APPSFOUND element
        // placed first. APPSFOUND defaults to 0 only when the element is absent; an empty
        // APPSFOUND is copied as empty.
        processedResults = DocumentHelper.createElement("APPLICATIONS");

        String appsFound = rootElement.elementText("APPSFOUND");
        if (appsFound == null) {
            appsFound = "0";
        }
        Element foundElement = DocumentHelper.createElement("APPSFOUND");
        foundElement.setText(appsFound);
        processedResults.add(foundElement);

        for (Object o: rootElement.elements("APPLICATION")) {
            Element e = (Element)o;

            /* Mandatory fields.  Skip over apps that are missing
               required data. */
            String exe = e.elementText("APPEXECUTABLE");

            if (StringUtils.isBlank(exe)) {
                warnMissingElement("APPEXECUTABLE");
            } else {
                processedResults.add((Element)e.clone());
            }
        }
    }

    private void warnMissingElement(String key) {
        // Logs against the server DN recorded from the current reply.
        log.warn("Missing " + key + " from: " + respondedServerDn);
    }

    /**
     * Converts an element tree into plain Java objects. A null element gives null, a leaf gives
     * its text, and any other element gives a map from child name to converted child. Repeated
     * names are collected into a list in document order, and attributes are not read. Example: R
     * with children A=1, A=2 and B holding C=x gives {A=[1, 2], B={C=x}}.
     */
    Object xmlChildrenToObject(Element element) {
        if (element == null) {
            return null;
        }
        List children = element.elements();
        if (children.isEmpty()) {
            return element.getText();
        }
        Map<String, Object> childrenMap = new HashMap<String, Object>();
        for (Object e : children) {
            Element node = (Element) e;
            Object childObj = xmlChildrenToObject(node);
            // repeated child names are collected into a list
            final String name = node.getName();
            if (childrenMap.containsKey(name)) {
                Object value = childrenMap.get(name);
                if (value instanceof List) {
                    ((List) value).add(childObj);
                } else {
                    List list = new ArrayList();
                    list.add(value);
                    list.add(childObj);
                    childrenMap.put(name, list);
                }
            } else {
                childrenMap.put(name, childObj);
            }
        }
        return childrenMap;
    }

    /**
     * A reply root with no child elements converts to a String, not a Map, and is reported as
     * invalid. In that case, and when the conversion throws, the result is set to null.
     */
    private void processHelpdeskOperation(Element rootElement) {
        try {
            Object children = xmlChildrenToObject(rootElement);
            if (children instanceof Map) {
                helpdeskOperationResult = (Map<String, Object>) children;
            } else {
                log.warn("Invalid format for HelpdeskOperation result.");
                helpdeskOperationResult = null;
            }
        } catch (Exception e) {
            log.warn("Failed to process result of HelpdeskOperation", e);
            helpdeskOperationResult = null;
        }
    }
    

    /**
     * Return the result of HelpdeskOperation message as a Map
     * @return
     */
    public Map<String, Object> getHelpdeskOperationResults()
    {
        return helpdeskOperationResult;
    }
    
    /**
     * A blank or absent PUB_KEY is warned about and leaves any previously stored key in place.
     */
    private void processSetGoldenImage(Element rootElement) {
        log.debug("Received SetGoldenImage response from {}", new Object[]{getResponseDn()});
        String pubKey = rootElement.elementText("PUB_KEY");
        if (StringUtils.isBlank(pubKey)) {
            warnMissingElement("PUB_KEY");
            return;
        }
        log.debug("PUB_KEY is {}", new Object[]{pubKey});
        goldenImagePublicKey = pubKey;
    }
    
    public String getGoldenImagePublicKey() {
    	return goldenImagePublicKey;
    }
}
