/*
 * Loads a counter definition XML document into a registry of performance object types and their
 * counters, then builds lookup tables from it. init appends .xml to the given base name and parses
 * each PerfObjectType element into a type with its related types and counters. It then caches the
 * ids of a fixed set of well-known counters and indexes counters by export category and name, so
 * lookups find nothing until init has run. The same base name is kept and later used as the
 * ResourceBundle base name for counter descriptions. A type named as related before its own
 * element appears is created early and filled in when that element is parsed.
 */
package com.vmware.vtop.data.impl;

import com.vmware.vtop.VTopException;
import com.vmware.vtop.VTopUtil;
import com.vmware.vtop.data.Pair;
import com.vmware.vtop.data.PerfCounter;
import com.vmware.vtop.data.PerfObjectType;
import com.vmware.vtop.data.reader.PerfObjectTypeManagerReader;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Document;
import org.dom4j.Element;

public class PerfObjectTypeManager implements PerfObjectTypeManagerReader {

   protected static Log _logger = LogFactory.getLog(PerfObjectTypeManager.class);
   /**
    * Base name of the definition, without .xml. It is null until init, and getCounterDescription
    * reuses it as the ResourceBundle base name.
    */
   private String _counterDef = null;
   /**
    * Types in creation order, so a type's position is the index that getType(int) uses.
    */
   protected Vector<PerfObjectType> _objectTypes;
   /**
    * Synchronized map; createObjectType also locks it to keep the get-or-create step and
    * _objectTypes in step.
    */
   private Map<String, PerfObjectType> _objectTypeMap;
   private Map<String, PerfObjectType> _objectTypeMapDisplayName;
   /**
    * Keyed by category//name strings from composeExportCounterName and written only by
    * generateExportCounterMap during init.
    */
   private Map<String, Pair<PerfObjectType, PerfCounter>> _counterExportMap;

   // CIDs for those well-known counters
   private int _cidLCPUElapsedTimeInUsec = -1;
   /**
    * A value of -1 in these fields means the type or counter was absent from the definition or
    * init has not run; findWellknownCids overwrites only the ones it finds.
    */
   private int _cidLCPUID = -1;
   private int _cidLCPUBusyWaitTimeInUsec = -1;
   private int _cidPMemNonKernel = -1;
   private int _cidPMemFree = -1;
   private int _cidPShareShared = -1;
   private int _cidPShareCommon = -1;
   private int _cidSchedGroupID = -1;
   private int _cidVCPUReadyTimeInUsec = -1;
   private int _cidVCPURunTimeInUsec = -1;
   private int _cidVCPULCPU = -1;
   private int _cidSCSIDeviceZeroOps = -1;
   private int _cidSCSIDeviceFailedZeroOps = -1;
   private int _cidSCSIDeviceAtsOps = -1;
   private int _cidSCSIDeviceFailedAtsOps = -1;
   private int _cidSCSIDeviceCloneWriteOps = -1;
   private int _cidSCSIDeviceFailedCloneOps = -1;
   private int _cidNetPortSendPackets = -1;
   private int _cidNetPortDroppedSend = -1;
   private int _cidNetPortRecvPackets = -1;
   private int _cidNetPortDroppedRecv = -1;
   private int _cidInterruptPerCPUCount = -1;
   private int _cidInterruptPerCPUSysTime = -1;

   public PerfObjectTypeManager() {
      _objectTypes = new Vector<PerfObjectType>();
      _objectTypeMap = Collections.synchronizedMap(new HashMap<String, PerfObjectType>());
      _objectTypeMapDisplayName = Collections.synchronizedMap(new HashMap<String, PerfObjectType>());
      _counterExportMap = new HashMap<>();
   }

   @Override
   public PerfObjectType getType(String name) {
      return _objectTypeMap.get(name);
   }

   protected void addDisplayNameMap(PerfObjectType type) {
      if (type == null) {
         return;
      }
      String name = type.getDisplayName();
      if (name == null) {
         return;
      }
      // Duplicates are logged and dropped, so the first type parsed with a given display name
      // keeps it.
      if (_objectTypeMapDisplayName.get(name) != null) {
         _logger.error("Is object display name duplicated with others: " + name);
         return;
      }
      _objectTypeMapDisplayName.put(name, type);
   }

   @Override
   public PerfObjectType getTypeByDisplayName(String name) {
      return _objectTypeMapDisplayName.get(name);
   }

   @Override
   public PerfObjectType getType(int otid) {
      // Vector.get throws for a negative or too-large index, which turns into null here; with
      // three types, an otid of 3 or -1 returns null.
      try {
         return _objectTypes.get(otid);
      } catch (Exception e) {
         return null;
      }
   }

   @Override
   public int getNumberOfObjectTypes() {
      return _objectTypes.size();
   }

   @Override
   public String getCounterDescription (String key, Locale locale) {
      if (key == null) {
         return null;
      }
      ResourceBundle resource = null;
    try {
       // A null locale uses the bundle for the default locale.
       if (locale == null) {
          resource = ResourceBundle.getBundle(_counterDef);
       } else {
          resource = ResourceBundle.getBundle(_counterDef, locale);
       }
    } catch (NullPointerException e) {
       _logger.error("Counter description should not be null", e);
    } catch (MissingResourceException e) {
       _logger.info("No stats description file is available", e);
    }
    try {
       return resource.getString(key);
    } catch (NullPointerException e) {
       _logger.error("Stats key should not be null", e);
    } catch (MissingResourceException e) {
       _logger.info("No stats key is available", e);
    } catch (ClassCastException e) {
       _logger.error("Wrong stats description file", e);
    }
    return null;
   }

   private PerfObjectTypeImpl createObjectType(String name) {
      if (name == null) {
         return null;
      }
      // Names are trimmed, so " LCPU " and "LCPU" resolve to the same type, and a blank name gives
      // null.
      name = name.trim();
      if (name.isEmpty()) {
         return null;
      }
      // Get or create
      synchronized (_objectTypeMap) {
         PerfObjectTypeImpl type = (PerfObjectTypeImpl) _objectTypeMap.get(name);
         if (type == null) {
            type = new PerfObjectTypeImpl(name);
            _objectTypes.add(type);
            _objectTypeMap.put(name, type);
            _logger.debug("Created a new type " + name);
         }
         return type;
      }
   }

   public void init (String counterDefFile) throws VTopException {
      try {
         _counterDef = counterDefFile;
         // The file name gets .xml while _counterDef keeps the bare base name, so the error
         // message below reports the name with .xml.
         counterDefFile += ".xml";
         Document doc = VTopUtil.loadXmlDocument(counterDefFile);
         @SuppressWarnings("rawtypes")
         List perfObjectTypes = doc.selectNodes("/PerfObjectTypes/PerfObjectType");
         @SuppressWarnings("rawtypes")
         Iterator iter = perfObjectTypes.iterator();
         while (iter.hasNext()) {
            Element perfObj = (Element)iter.next();
            parsePerfObjectType(perfObj);
         }
         // Both steps read the finished tables, so they must run after the parse loop.
         findWellknownCids();
         generateExportCounterMap();
      } catch (Exception e) {
         throw new VTopException("Error: Unable to load counter definition file " + counterDefFile, e);
      }
   }

   private PerfObjectTypeImpl  parsePerfObjectType(Element perfObj) {
      String name = perfObj.attributeValue("name");
      PerfObjectTypeImpl obj = createObjectType(name);
      if (obj == null) {
         _logger.error("Unable to create perf object type " + name);
         return null;
      }
      // The display name defaults to the name attribute exactly as read, before the trimming that
      // createObjectType applies.
      String displayName = perfObj.attributeValue("displayName", name);
      obj.setDisplayName(displayName);
      addDisplayNameMap(obj);

      // Handling related types
      @SuppressWarnings("rawtypes")
      List relatedTypes = perfObj.selectNodes("RelatedObjectType");
      @SuppressWarnings("rawtypes")
      Iterator iter = relatedTypes.iterator();
      while (iter.hasNext()) {
         Element relatedTypeEle = (Element)iter.next();
         String typeName = relatedTypeEle.attributeValue("name");
         String isChild = relatedTypeEle.attributeValue("isChild");
         // A missing isChild means child; any value other than "true", ignoring case, means not
         // child.
         boolean child = isChild == null ? true : Boolean.parseBoolean(isChild);
         // May create the related type early; that type's own PerfObjectType element later reuses
         // this instance.
         PerfObjectTypeImpl  relatedType = createObjectType(typeName);
         if (relatedType == null) {
            _logger.error("Invalid related perf object type " + typeName);
            continue;
         }
         obj.addRelatedObjectType(relatedType, child);
         if (child) {
            // A second parent is logged, but the assignment below still runs, so the last parent
            // parsed wins.
            if (relatedType.getParentObjectType() != null) {
               _logger.error("Type " + relatedType + "has two parent types: " +
                             name + "and " + relatedType.getParentObjectType().getName());
            }
            relatedType.setParentObjectType(obj);
         }
         if (_logger.isDebugEnabled()) {
            if (child) {
               _logger.debug("Add child perf object type " + relatedType + " for " + name);
            } else {
               _logger.debug("Add child related object type " + relatedType + " for " + name);
            }
         }
      }

      // Handling counters
      @SuppressWarnings("rawtypes")
      List perfCounterTypes = perfObj.selectNodes("PerfCounter");
      @SuppressWarnings("rawtypes")
      Iterator iter1 = perfCounterTypes.iterator();
      while (iter1.hasNext()) {
         Element perfCounter = (Element)iter1.next();
         parsePerfCounterType(perfCounter, obj);
      }
      // Built after all counters so that every display name from this element is indexed.
      obj.formCounterDisplayNameMap();
      return obj;
   }

   private PerfCounterImpl parsePerfCounterType(Element perfCounter, PerfObjectTypeImpl objType) {
      String name = perfCounter.attributeValue("name");
      // Counters with a missing or blank name are skipped and return null.
      if (name == null) {
         return null;
      }
      name = name.trim();
      if (name.isEmpty()) {
         return null;
      }
      PerfCounterImpl  counter = objType.createCounter(name);
      // elementTextTrim returns null when the child element is missing, so absent settings reach
      // the setters as null.
      counter.setDisplayName(perfCounter.elementTextTrim("DisplayName"));
      counter.setExportCategory(perfCounter.elementTextTrim("ExportCategory"));
      counter.setExportName(perfCounter.elementTextTrim("ExportName"));
      counter.setDescription(perfCounter.elementTextTrim("Description"));
      counter.setRawDataType(perfCounter.elementTextTrim("RawDataType"));
      counter.setDerivationMethod(perfCounter.elementTextTrim("DerivationMethod"));
      if (counter.getDerivationMethod().isAggregation()) {
         PerfObjectType  relatedType = null;
         String relatedObj = perfCounter.elementTextTrim("RelatedObjType");
         if (relatedObj == null || relatedObj.isEmpty()) {
            // Do nothing
         } else {
            // Resolves only to this type itself or to a related type linked earlier in this
            // element. A missing or empty RelatedObjType leaves relatedType null and goes to the
            // error branch.
            relatedType = objType.getRelatedObjectType(relatedObj);
         }
         if (relatedType == null) {
            _logger.error("The RelatedObjType for aggregation " + relatedObj +
                          " is not in the related object type list of " + objType.getName());
         } else {
            counter.setRelatedObjectType(relatedType);
            // Gets or creates the same-named counter on the related type. A counter X on type A
            // that aggregates over B therefore gets B's counter X, created with only a name if B's
            // element has not been parsed yet. If the related type is this type itself, the
            // counter finds itself and its own cid becomes the related cid.
            PerfCounterImpl c = ((PerfObjectTypeImpl)relatedType).createCounter(name);
            if (c != null) {
               counter.setRelatedCid(c.getCid());
            }
         }
      }


      _logger.debug("Created a new counter " + name + " for " + objType.getName());
      return counter;
   }

   /**
    * Each getCidFor getter returns -1 if init has not run or the definition lacks that type or
    * counter.
    */
   public int getCidForLCPUElapsedTimeInUsec() {
      return _cidLCPUElapsedTimeInUsec;
   }

   public int getCidForLCPUID() {
      return _cidLCPUID;
   }

   public int getCidForLCPUBusyWaitTimeInUsec() {
      return _cidLCPUBusyWaitTimeInUsec;
   }

   public int getCidForPMemNonkernelUsedInKB() {
      return _cidPMemNonKernel;
   }

   public int getCidForPMemFreeMemInKB() {
      return _cidPMemFree;
   }

   public int getCidForPShareShared() {
      return _cidPShareShared;
   }

   public int getCidForPShareCommon() {
      return _cidPShareCommon;
   }

   public int getCidForSchedGroupID() {
      return _cidSchedGroupID;
   }

   public int getCidForVCPUReadyTimeInUsec() {
      return _cidVCPUReadyTimeInUsec;
   }

   public int getCidForVCPURunTimeInUsec() {
      return _cidVCPURunTimeInUsec;
   }

   public int getCidForVCPULCPU() {
      return _cidVCPULCPU;
   }

   public int getCidForNetPortSendPackets() {
      return _cidNetPortSendPackets;
   }

   public int getCidForNetPortDroppedSend() {
      return _cidNetPortDroppedSend;
   }

   public int getCidForNetPortRecvPackets() {
      return _cidNetPortRecvPackets;
   }

   public int getCidForNetPortDroppedRecv() {
      return _cidNetPortDroppedRecv;
   }

   public int getCidForInterruptPerCPUCount() {
      return _cidInterruptPerCPUCount;
   }

   public int getCidForInterruptPerCPUSysTime() {
      return _cidInterruptPerCPUSysTime;
   }

   public int getCidForSCSIDeviceZeroOps() {
      return _cidSCSIDeviceZeroOps;
   }

   public int getCidForSCSIDeviceFailedZeroOps() {
      return _cidSCSIDeviceFailedZeroOps;
   }

   public int getCidForSCSIDeviceAtsOps() {
      return _cidSCSIDeviceAtsOps;
   }

   public int getCidForSCSIDeviceFailedAtsOps() {
      return _cidSCSIDeviceFailedAtsOps;
   }

   public int getCidForSCSIDeviceCloneWriteOps() {
      return _cidSCSIDeviceCloneWriteOps;
   }

   public int getCidForSCSIDeviceFailedCloneOps() {
      return _cidSCSIDeviceFailedCloneOps;
   }

   /**
    * Each block stands on its own: a missing type or counter leaves its field at -1 without any
    * error. Lookups use the exact type and counter names, which were trimmed at parse time.
    */
   private void findWellknownCids() {
      // LCPU
      PerfObjectType type = getType("LCPU");
      if (type != null) {
         PerfCounter c = type.getCounter("ElapsedTimeInUsec");
         if (c != null) {
            _cidLCPUElapsedTimeInUsec = c.getCid();
         }
         c = type.getCounter("LCPUID");
         if (c != null) {
            _cidLCPUID = c.getCid();
         }
         c = type.getCounter("BusyWaitTimeInUsec");
         if (c != null) {
            _cidLCPUBusyWaitTimeInUsec = c.getCid();
         }
      }
      // Optional type
      type = getType("PMem");
      if (type != null) {
         PerfCounter c = type.getCounter("NonkernelUsedInKB");
         if (c != null) {
            _cidPMemNonKernel = c.getCid();
         }
         c = type.getCounter("FreeMemInKB");
         if (c != null) {
            _cidPMemFree = c.getCid();
         }
         c = type.getCounter("PShareSharedInKB");
         if (c != null) {
            _cidPShareShared = c.getCid();
         }
         c = type.getCounter("PShareCommonInKB");
         if (c != null) {
            _cidPShareCommon = c.getCid();
         }
      }

      // Schedgroup
      type = getType("SchedGroup");
      if (type != null) {
         PerfCounter c = type.getCounter("GroupID");
         if (c != null) {
            _cidSchedGroupID = c.getCid();
         }
      }
      // VCPU
      type = getType("VCPU");
      if (type != null) {
         PerfCounter c = type.getCounter("ReadyTimeInUsec");
         if (c != null) {
            _cidVCPUReadyTimeInUsec = c.getCid();
         }
         c = type.getCounter("RunTimeInUsec");
         if (c != null) {
            _cidVCPURunTimeInUsec = c.getCid();
         }
         // Reads the counter named LCPU on the VCPU type, not the LCPU type itself.
         c = type.getCounter("LCPU");
         if (c != null) {
            _cidVCPULCPU = c.getCid();
         }
      }
      type = getType("SCSIDevice");
      if (type != null) {
         PerfCounter c = type.getCounter("NumOfZeroOps");
         if (c != null) {
            _cidSCSIDeviceZeroOps = c.getCid();
         }
         c = type.getCounter("NumOfFailedZeroOps");
         if (c != null) {
            _cidSCSIDeviceFailedZeroOps = c.getCid();
         }
         c = type.getCounter("NumOfAtsOps");
         if (c != null) {
            _cidSCSIDeviceAtsOps = c.getCid();
         }
         c = type.getCounter("NumOfFailedAtsOps");
         if (c != null) {
            _cidSCSIDeviceFailedAtsOps = c.getCid();
         }
         c = type.getCounter("NumOfCloneWriteOps");
         if (c != null) {
            _cidSCSIDeviceCloneWriteOps = c.getCid();
         }
         c = type.getCounter("NumOfFailedCloneOps");
         if (c != null) {
            _cidSCSIDeviceFailedCloneOps = c.getCid();
         }
      }
      type = getType("NetPort");
      if (type != null) {
         PerfCounter c = type.getCounter("NumOfSendPackets");
         if (c != null) {
            _cidNetPortSendPackets = c.getCid();
         }
         c = type.getCounter("NumOfDroppedSend");
         if (c != null) {
            _cidNetPortDroppedSend = c.getCid();
         }
         c = type.getCounter("NumOfRecvPackets");
         if (c != null) {
            _cidNetPortRecvPackets = c.getCid();
         }
         c = type.getCounter("NumOfDroppedRecv");
         if (c != null) {
            _cidNetPortDroppedRecv = c.getCid();
         }
      }
      type = getType("InterruptPerCPU");
      if (type != null) {
         PerfCounter c = type.getCounter("Count");
         if (c != null) {
            _cidInterruptPerCPUCount = c.getCid();
         }
         c = type.getCounter("SysTimeInUsec");
         if (c != null) {
            _cidInterruptPerCPUSysTime = c.getCid();
         }
      }
   }

   private String composeExportCounterName(String exportCategory, String exportCounter) {
      if ((exportCategory == null) || (exportCounter == null)) {
         return null;
      }
      // Joins the parts with a double slash; for example, category Net and counter Packets give
      // "Net//Packets".
      StringBuilder name = new StringBuilder(exportCategory.length() + exportCounter.length() + 3);
      name.append(exportCategory);
      name.append("//");
      name.append(exportCounter);
      return name.toString();
   }

   @Override
   public Pair<PerfObjectType, PerfCounter> getCounterByExportName(String exportCategory, String exportCounter) {
      // A null category or counter gives a null key. No null key is ever stored, so the result is
      // then null.
      String name = composeExportCounterName(exportCategory, exportCounter);
      return _counterExportMap.get(name);
   }

   private void generateExportCounterMap() {
      for (PerfObjectType obj : _objectTypes) {
         Collection<PerfCounter> counters = obj.getCounters();
         for (PerfCounter counter : counters) {
            String exportCategory = counter.getExportCategory();
            String exportCounter = counter.getExportName();
            String name = composeExportCounterName(exportCategory, exportCounter);
            // Counters lacking either an export category or an export name are left out of the
            // export index.
            if (name == null) {
               continue;
            }
            Pair<PerfObjectType, PerfCounter> c = _counterExportMap.get(name);
            // On a duplicate key the error is logged and the later counter replaces the earlier
            // one, following type creation order.
            if (c != null) {
               _logger.error("Counter " + name + " is duplicated");
            }
            c = new Pair<>(obj, counter);
            _counterExportMap.put(name, c);
         }
      }
   }
}
