/*
 * Holds an XML option document loaded through VTopUtil.loadXmlDocument, and reads and writes each
 * named option as the "value" attribute of an Option element under VTopConfigurations, found by
 * XPath. readOptionFile must succeed before any getter or setter is called, because they all query
 * _document. The typed getters parse the stored text and fall back to fixed defaults when an
 * option is missing, unparseable or out of range. Setters only change an Option element that
 * already exists and never create one. saveOptionFile writes the whole document back, either to
 * the path it was loaded from or to a given path.
 */
package com.vmware.vtop;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.XMLWriter;

public class VTopConfig {
   public static final String DEFAULT_OPTION_FILE = "vtop.xml";

   public static final String OPTION_COUNTER_TYPE = "CounterType";
   public static final String OPTION_RULE_SETTING = "RuleSetting";
   public static final String OPTION_MAX_SNAPSHOT = "MaxSnapshot";
   public static final String OPTION_MAX_DISPLAY_SNAPSHOT = "MaxDisplayedSnaphots";
   public static final String OPTION_INTERVAL = "Interval";
   public static final String OPTION_THREADPOOL_SIZE = "ThreadPoolSize";
   public static final String OPTION_ENABLE_RULE_SYSTEM = "EnableRuleSystem";
   
   // Built-in counters name list
   public static final String OPTION_CPU_COUNTER_NAME_LIST = "CpuCounterNameList";
   public static final String OPTION_DISKADAPTER_COUNTER_NAME_LIST = "DiskAdapterCounterNameList";
   public static final String OPTION_DISKDEVICEPARTITION_COUNTER_NAME_LIST = "DiskDevicePartitionCounterNameList";
   public static final String OPTION_DISKDEVICEPATH_COUNTER_NAME_LIST = "DiskDevicePathCounterNameList";
   public static final String OPTION_DISKDEVICEWORLD_COUNTER_NAME_LIST = "DiskDeviceWorldCounterNameList";
   public static final String OPTION_DISKVSCSI_COUNTER_NAME_LIST = "DiskVscsiCounterNameList";
   public static final String OPTION_INTERRUPT_COUNTER_NAME_LIST = "InterruptCounterNameList";
   public static final String OPTION_MEMORY_COUNTER_NAME_LIST = "MemoryCounterNameList";
   public static final String OPTION_NETWORK_COUNTER_NAME_LIST = "NetworkCounterNameList";
   public static final String OPTION_POWER_COUNTER_NAME_LIST = "PowerCounterNameList";

   /**
    * Set only after a load succeeds, so null means no file has been read yet and the no-argument
    * saveOptionFile does nothing.
    */
   private String _file = null;
   private Document _document = null;

   public void readOptionFile(String file) throws DocumentException {
      // If loading throws, this assignment and the one below are skipped, so the previous document
      // and file name stay in place.
      this._document = VTopUtil.loadXmlDocument(file);
      this._file = file;
   }

   public void saveOptionFile() throws IOException {
      if(_file != null)
         saveOptionFile(_file);
   }

   public void saveOptionFile(String file) throws IOException {
      // Overwrites the target file with the current document, including any values changed by the
      // setters.
      XMLWriter output =
         new XMLWriter(new FileWriter(new File(file)));
      output.write(_document);
      output.close();
   }

   //--------------------------------------------------------------------------
   // Getter & Setter
   //--------------------------------------------------------------------------
   
   protected String getOptionPathName(String optionName) {
      // For example, "Interval" gives /VTopConfigurations/Option[@name='Interval'].
      return "/VTopConfigurations/Option[@name='" + optionName + "']";
   }

   public String getOption(String optionName) {
      if(optionName == null)
         return null;
      
      String path = getOptionPathName(optionName);
      Node node = _document.selectSingleNode(path);
      // A missing option, or a match that is not an element, yields null.
      if(node instanceof Element) {
         return ((Element)node).attributeValue("value");
      }
      else {
         return null;
      }
   }
   
   public Integer getIntOption(String optionName) {
      String value = getOption(optionName);
      // Integer.parseInt throws on null as well as on non-numeric text, so a missing option and a
      // malformed one both end up returning null.
      try {
         return Integer.parseInt(value);
      }
      catch (Exception e) {}

      return null;
   }
   
   public boolean getBooleanOption(String optionName) {
      String value = getOption(optionName);
      // Boolean.parseBoolean is true only for "true" in any letter case, so a missing option reads
      // as false.
      return Boolean.parseBoolean(value);
   }
   
   public String[] getStringArrayOption(String optionName) {
      String value = getOption(optionName);
      if(value == null)
         return null;
      // No trimming is done: "a, b" gives "a" and " b", and trailing empty entries are dropped by
      // split.
      return new String(value).split(",");
   }

   public void setOption(String optionName, String value) {
      if(optionName == null)
         return;
      
      // An empty value stored this way later reads back as null from getIntOption and as false
      // from getBooleanOption.
      if(value == null)
         value = "";

      String path = getOptionPathName(optionName);
      Node node = _document.selectSingleNode(path);
      // When no matching Option element exists, the call changes nothing and reports no error.
      if(node instanceof Element) {
         ((Element)node).addAttribute("value", value);
      }
   }

   public String getCounterTypeDefinitionFile() {
      return getOption(OPTION_COUNTER_TYPE);
   }

   public String getRuleSettingFile() {
      return getOption(OPTION_RULE_SETTING);
   }

   public String getVersion() {
      return "1.0.0";
   }

   public void setRuleSettingFile(String filename) {
      if(filename != null)
         setOption(OPTION_RULE_SETTING, filename);
   }

   public int getMaxSnapshots() {
      // Missing gives 2, any negative value means unlimited (Integer.MAX_VALUE), and 0 or 1 is
      // raised to 2; for example, -1 gives MAX_VALUE, 1 gives 2, and 10 gives 10.
      Integer max = getIntOption(OPTION_MAX_SNAPSHOT);
      
      if(max == null)
         return 2;
      
      if(max < 0)
         return Integer.MAX_VALUE;
      else if (max < 2)
         return 2;
         
      return max;
   }

   public void setMaxSnapshots(int n) {
      setOption(OPTION_MAX_SNAPSHOT, Integer.toString(n));
   }

   public int getMaxDisplayedSnapshots() {
      Integer n = getIntOption(OPTION_MAX_DISPLAY_SNAPSHOT);
      // Missing or negative values fall back to 120, but a stored 0 is returned as-is.
      if(n == null || n < 0)
         return 2 * 60;
      return n;
   }

   public void setMaxDisplayedSnapshots(int n) {
      // Zero and negative values are replaced by 120 before storing, so this setter never writes a
      // value the getter would reject.
      if(n <= 0)
         n = 2 * 60;
      setOption(OPTION_MAX_DISPLAY_SNAPSHOT, Integer.toString(n));
   }

   public int getInterval() {
      Integer n = getIntOption(OPTION_INTERVAL);
      // Missing or negative values fall back to 5 and zero passes through; setInterval stores
      // negatives unchanged, and they read back as 5.
      if(n == null)
         return 5;
      if(n < 0)
         return 5;
      return n;
   }

   public void setInterval(int n) {
      setOption(OPTION_INTERVAL, Integer.toString(n));
   }

   public int getThreadPoolSize() {
      Integer n = getIntOption(OPTION_THREADPOOL_SIZE);
      // Missing or negative values fall back to a pool size of 1, while zero passes through.
      if(n == null)
         return 1;
      if(n < 0)
         return 1;
      return n;
   }
   
   public boolean isRuleSystemEnabled() {
      return this.getBooleanOption(OPTION_ENABLE_RULE_SYSTEM);
   }

   public void enableRuleSystem(boolean enable) {
      setOption(OPTION_ENABLE_RULE_SYSTEM, Boolean.toString(enable));
   }
   
   public String[] getCounterNameList(String option) {
      // The result is null when the option is absent, and otherwise the comma-split list.
      String[] name = getStringArrayOption(option);
      return name;
   }
}
