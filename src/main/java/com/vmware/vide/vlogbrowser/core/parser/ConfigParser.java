package com.vmware.vide.vlogbrowser.core.parser;

import com.vmware.vide.vlogbrowser.core.fileops.LogFileUtils;
import com.vmware.vide.vlogbrowser.core.model.FilterItem;
import com.vmware.vide.vlogbrowser.core.model.LogFilter;
import com.vmware.vide.vlogbrowser.core.model.LogSystemType;

import java.io.File;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads and edits a log configuration: a log format template (src/main/resources/com/vmware/vide/
 * vlogbrowser/formats) or a .logx file made from one. The document looks like this:
 *
 * <pre>
 * &lt;LogFormat name="hostd" category="ESX" sizeLimitMB="-1"&gt;
 *   &lt;SystemType system="ESX" version="" dir="var/log/" fileRegex="hostd.*"
 *       liveLogFilename="hostd.log" fileNumDescending="true" sortMethod="Sequence"/&gt;
 *   &lt;Entry regex="^(\S+) (\S+) (.*)$" dateFormat="yyyy-MM-dd'T'HH:mm:ss.SSSX"&gt;
 *     &lt;Column name="Time" type="date"/&gt; &lt;Column name="Level"/&gt; &lt;Column name="Message"/&gt;
 *   &lt;/Entry&gt;
 *   &lt;Source host="Local" archive="/path/bundle.tgz" dir="var/log/"&gt;&lt;File regex="hostd.*"/&gt;&lt;/Source&gt;
 *   &lt;Filter name="errors" surroundingLines="0" columns="2"&gt;
 *     &lt;Item row="0" col="0" keyword="error" connector="AND" negate="false" regex="false"/&gt;
 *   &lt;/Filter&gt;
 * &lt;/LogFormat&gt;
 * </pre>
 */
public class ConfigParser {
   private final File cfgFile;
   private final Document doc;
   private LogFormat logFormat;
   private Map<String, LogFilter> logFilters;

   /** cfgFile is where the document was read from, or null for a template. */
   public ConfigParser(File cfgFile, InputStream in) throws Exception {
      this.cfgFile = cfgFile;
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      dbf.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
      this.doc = dbf.newDocumentBuilder().parse(in);
   }

   public String getConfigFilePath() {
      return cfgFile == null ? null : cfgFile.getAbsolutePath();
   }

   /** A name for this configuration: the MD5 of its file path (of its text for a template). */
   public String getUniqueID() throws Exception {
      return LogFileUtils.computeMD5Hash(cfgFile != null ? getConfigFilePath()
                                                          : getXmlFromDocument());
   }

   public synchronized LogFormat getLogFormat() {
      if (logFormat == null) {
         Element root = doc.getDocumentElement();
         Element entry = first("Entry");
         NodeList cols = entry.getElementsByTagName("Column");
         String[] names = new String[cols.getLength()];
         String[] types = new String[cols.getLength()];
         for (int i = 0; i < names.length; i++) {
            names[i] = ((Element) cols.item(i)).getAttribute("name");
            types[i] = ((Element) cols.item(i)).getAttribute("type");
         }
         String limit = root.getAttribute("sizeLimitMB");
         logFormat = new LogFormat(root.getAttribute("name"),
               root.getAttribute("category"),
               limit.isEmpty() ? -1 : Integer.parseInt(limit),
               entry.getAttribute("regex"), entry.getAttribute("dateFormat"),
               names, types);
      }
      return logFormat;
   }

   public LogSystemType getSystemType() {
      Element st = first("SystemType");
      String sort = st.getAttribute("sortMethod");
      return new LogSystemType(st.getAttribute("system"),
            st.getAttribute("version"), st.getAttribute("dir"),
            st.getAttribute("fileRegex"), st.getAttribute("liveLogFilename"),
            Boolean.parseBoolean(st.getAttribute("fileNumDescending")),
            sort.isEmpty() ? LogSystemType.SortMethod.Sequence
                           : LogSystemType.SortMethod.valueOf(sort));
   }

   /** The named filters of the document; the map is kept and given out again on later calls. */
   public synchronized Map<String, LogFilter> getLogFilters() {
      if (logFilters == null) {
         logFilters = new LinkedHashMap<String, LogFilter>();
         NodeList nodes = doc.getElementsByTagName("Filter");
         for (int i = 0; i < nodes.getLength(); i++) {
            Element f = (Element) nodes.item(i);
            LogFilter filter = new LogFilter(f.getAttribute("name"),
                  intAttr(f, "surroundingLines", 0), intAttr(f, "columns", 2));
            NodeList items = f.getElementsByTagName("Item");
            for (int j = 0; j < items.getLength(); j++) {
               Element it = (Element) items.item(j);
               FilterItem item = new FilterItem();
               item.setKeyword(it.getAttribute("keyword"));
               item.setBoolConnector(it.getAttribute("connector"));
               item.setNegateFlag(Boolean.parseBoolean(it.getAttribute("negate")));
               item.setRegexFlag(Boolean.parseBoolean(it.getAttribute("regex")));
               filter.setFilterItem(intAttr(it, "row", 0), intAttr(it, "col", 0), item);
            }
            logFilters.put(filter.getName(), filter);
         }
      }
      return logFilters;
   }

   /** Writes filter into the document in place of the node of the same name. */
   public synchronized void addLogFilterNode(LogFilter filter) throws Exception {
      removeFilterNodes(filter.getName());
      Element f = doc.createElement("Filter");
      f.setAttribute("name", filter.getName());
      f.setAttribute("surroundingLines", Integer.toString(filter.getNumSurroundingLines()));
      f.setAttribute("columns", Integer.toString(filter.getNumCols()));
      for (int r = 0; r < filter.getNumRows(); r++) {
         for (int c = 0; c < filter.getNumCols(); c++) {
            FilterItem item = filter.getFilterItem(r, c);
            if (item == null) {
               continue;
            }
            Element it = doc.createElement("Item");
            it.setAttribute("row", Integer.toString(r));
            it.setAttribute("col", Integer.toString(c));
            it.setAttribute("keyword", item.getKeyword() == null ? "" : item.getKeyword());
            it.setAttribute("connector", item.getBoolConnector() == null ? ""
                                                                        : item.getBoolConnector());
            it.setAttribute("negate", Boolean.toString(item.isNegateFlag()));
            it.setAttribute("regex", Boolean.toString(item.isRegexFlag()));
            f.appendChild(it);
         }
      }
      doc.getDocumentElement().appendChild(f);
   }

   /** One id per Source node: "host;[archive;]dir". */
   public String[] getSourceIDs() {
      NodeList nodes = doc.getElementsByTagName("Source");
      String[] ids = new String[nodes.getLength()];
      for (int i = 0; i < ids.length; i++) {
         ids[i] = sourceID((Element) nodes.item(i));
      }
      return ids;
   }

   public String[] getFileRegExesInSrc(String srcID) {
      List<String> result = new ArrayList<String>();
      NodeList nodes = doc.getElementsByTagName("Source");
      for (int i = 0; i < nodes.getLength(); i++) {
         Element src = (Element) nodes.item(i);
         if (sourceID(src).equals(srcID)) {
            NodeList files = src.getElementsByTagName("File");
            for (int j = 0; j < files.getLength(); j++) {
               result.add(((Element) files.item(j)).getAttribute("regex"));
            }
         }
      }
      return result.toArray(new String[result.size()]);
   }

   /** Adds a Source node: the logs under parentDir on host (inside archive, if not null). */
   public void addSrcLogFileNode(String host, String parentDir,
         String archivePath, String[] fileRegexes) {
      Element src = doc.createElement("Source");
      src.setAttribute("host", host);
      if (archivePath != null && !archivePath.isEmpty()) {
         src.setAttribute("archive", archivePath);
      }
      src.setAttribute("dir", parentDir);
      for (String regex : fileRegexes) {
         Element f = doc.createElement("File");
         f.setAttribute("regex", regex);
         src.appendChild(f);
      }
      doc.getDocumentElement().appendChild(src);
   }

   /**
    * The document as text. Once the named filters were read, Filter nodes whose name is no longer
    * among them (deleted filters) are dropped first.
    */
   public synchronized String getXmlFromDocument() {
      if (logFilters != null) {
         removeFilterNodes(null);
      }
      try {
         Transformer t = TransformerFactory.newInstance().newTransformer();
         StringWriter out = new StringWriter();
         t.transform(new DOMSource(doc), new StreamResult(out));
         return out.toString();
      } catch (Exception e) {
         throw new IllegalStateException(e.getMessage(), e);
      }
   }

   /** Removes the Filter nodes called name, or (name null) those not among the named filters. */
   private void removeFilterNodes(String name) {
      NodeList nodes = doc.getElementsByTagName("Filter");
      for (int i = nodes.getLength() - 1; i >= 0; i--) {
         Element f = (Element) nodes.item(i);
         String nodeName = f.getAttribute("name");
         if (name == null ? !logFilters.containsKey(nodeName) : name.equals(nodeName)) {
            f.getParentNode().removeChild(f);
         }
      }
   }

   private static String sourceID(Element src) {
      String archive = src.getAttribute("archive");
      return src.getAttribute("host") + ";"
            + (archive.isEmpty() ? "" : archive + ";") + src.getAttribute("dir");
   }

   private Element first(String tag) {
      return (Element) doc.getElementsByTagName(tag).item(0);
   }

   private static int intAttr(Element e, String name, int dflt) {
      String v = e.getAttribute(name);
      return v.isEmpty() ? dflt : Integer.parseInt(v);
   }
}
