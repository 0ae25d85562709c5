/*
 * Reads vcdbsupport.xml from the common config location and turns each TABLE element's matching
 * DownloadQuery into a VpxDumpTask, then runs those tasks. All tasks are kept in one static list.
 * parseConfigFile must be called before runTasks, because runTasks only walks what parsing added.
 * The list is never cleared, so a second parse appends the same tasks again. The database type
 * reported by VpxDbManager decides which queries apply.
 */
package com.vmware.vim.vimtool.vcsupport;

import com.vmware.vim.common.Platform;
import com.vmware.vim.vimtool.Logger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class VpxConfigManager {
    private static final VpxConfigManager _sInstance = new VpxConfigManager();
    /**
     * parseConfigFile appends to this list and runTasks reads it. getDumpTasks hands out this same
     * list object.
     */
    private static List<VpxDumpTask> _sDumpList = new ArrayList<VpxDumpTask>();
   
    // Parses the configuration file into the list of dump tasks
    public static void parseConfigFile() throws Exception{
        File docFile = new File(Platform.platform.getCommonConfigFile("vcdbsupport.xml"));
        Document doc = null;
        // The first getInstance call builds the VDB data source, so a failure there throws before
        // any parsing starts.
        VpxDbManager dbm = VpxDbManager.getInstance();
        String dbtype = dbm.getDbType();
        try{
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // do not resolve external entities or DTDs
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        dbf.setExpandEntityReferences(false);
        DocumentBuilder db = dbf.newDocumentBuilder();
        doc = db.parse(docFile);
        Element root = doc.getDocumentElement();
        // The root name is compared without regard to case. Any other root aborts the whole parse.
        if (!root.getNodeName().equalsIgnoreCase("VcDbSupport")){
            throw new Exception("VC DB Support format error");
        }
        // errors in individual elements are logged and skipped
        NodeList children = root.getChildNodes();
        // Child nodes include whitespace text and comments between elements; getDumpDetails
        // ignores every node not named TABLE.
        for(int i = 0 ; i < children.getLength() ; i++){
           getDumpDetails(children.item(i), dbtype);
        }
        }
        catch (javax.xml.parsers.ParserConfigurationException pce){
            // The wrapped exceptions carry only a message, not the original cause.
            throw new Exception("Parser configuration error on vcdbsupport.xml");
        }
        catch(SAXException saxe){
            throw new Exception("Error parsing vcdbsupport.xml");
        } 
        catch(IOException ioe){
            throw new Exception("IO error on vcdbsupport.xml");
        }
    }
    
    /**
     * Walks one TABLE element's children in document order. A Name child sets the table name. Each
     * DownloadQuery whose dbtype is the current type or "all" adds one task, so two matching
     * queries add two tasks. A Name that comes after a query is not applied to tasks already
     * added, which keep a null name.
     */
    private static void getDumpDetails(Node nd, String dbt){
        try{
        if (nd.getNodeName().equalsIgnoreCase("TABLE")){
            NodeList dumpParm = nd.getChildNodes();
            String tabName = null;
            for(int j = 0 ; j < dumpParm.getLength(); j++){
             Node parm = dumpParm.item(j);
             if (parm.getNodeName().equalsIgnoreCase("Name")){
                 tabName = parm.getFirstChild().getNodeValue();
             }
             if (parm.getNodeName().equalsIgnoreCase("DownloadQuery")){
                 NamedNodeMap sattrl = parm.getAttributes();
                 Node dbtype = sattrl.getNamedItem("dbtype");
                 // If a DownloadQuery has no dbtype attribute, getNamedItem returns null and the
                 // resulting NullPointerException is caught below, ending work on this TABLE.
                 if ((dbtype.getNodeValue().equalsIgnoreCase(dbt)) || (dbtype.getNodeValue().equalsIgnoreCase("all"))){
                     String sql = parm.getFirstChild().getNodeValue();
                            Node lim = sattrl.getNamedItem("limit");
                            // -1 is used when no limit attribute is present. A non-numeric limit
                            // throws NumberFormatException, which is caught below.
                            long limitcnt = -1L;
                            if (lim != null)
                                limitcnt = Long.parseLong(lim.getNodeValue());
                            // should we dump with labels ?
                            Node lablist = sattrl.getNamedItem("labels");
                            String collst = null;
                            if (lablist != null)
                                collst = lablist.getNodeValue();
                            // rencols is true exactly when a labels attribute exists, even an
                            // empty one. The task then splits that string on commas.
                            boolean rencols = true;
                            if (collst == null)
                                rencols = false;
                            _sDumpList.add(new VpxDumpTask(tabName, sql, limitcnt, rencols, collst));
                        }
                    }
                }
            }// table element
        }
        catch(Exception e){
            // A failure inside one TABLE is logged and parsing moves on to the next sibling. Tasks
            // added before the failure stay in the list.
            Logger.logError("Error while parsing vcdbsupport.xml elements", e);
        }
    }
    
    /**
     * Runs the tasks one after another in file order. An exception from one task stops the rest.
     */
    public static void runTasks() throws Exception{
        for(int i = 0 ; i < _sDumpList.size() ; i++){
            VpxDumpTask unldtsk = _sDumpList.get(i);
            unldtsk.run();
        }
    }
    
    public static List<VpxDumpTask> getDumpTasks(){
        return _sDumpList;
    }
    
    /**
     * The instance is created eagerly and carries no state, since every other member is static.
     */
    public static synchronized VpxConfigManager getInstance(){
        return _sInstance;
    }
}
