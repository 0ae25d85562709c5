/*
 * Exposes CEIP recording to the messaging framework. Each incoming operation gets an
 * OperationWorkItem whose MessageHandler dispatches on the operation name. "IsEnabled" answers
 * with a boolean flag. "Record" walks the request's nested property bags, turns each "record"
 * sub-bag into an IRecord whose body holds stat values decoded recursively, and hands the batch to
 * the spool. Parsing failures travel as ServiceException up to handleRecord, which turns them into
 * a response error.
 */
package com.vmware.vdi.ceip.mfw;

import com.vmware.vdi.ceip.CEIP;
import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.IRecordList;
import com.vmware.vdi.ceip.RecordFactory;
import com.vmware.vdi.ceip.collector.ScrubUtil;
import com.vmware.vdi.ceip.spool.SpoolFactory;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.IService;
import com.vmware.vdi.mfwj.MessageHandler;
import com.vmware.vdi.mfwj.MfwService;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.WorkItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@MfwService(
      Name = "CEIPService",
      Desc = "CEIP native service",
      JavaPackage = "com.vmware.vdi.ceip.mfw",
      CppNamespace = "ws_ceip",
      CsNamespace = "cs_ws_ceip"
)
public class CEIPService extends MessageHandler implements IService {
   private static final Logger logger = Logger.getLogger(CEIPService.class);

   /** Used to signal to Message* clients that CEIP is not enabled. */
   public static final int NOT_ENABLED = -2;

   /**
    * Carries only a message; handleRecord catches it and passes error to setError, so one missing
    * or invalid member fails the whole request.
    */
   private static class ServiceException extends Exception {
       private static final long serialVersionUID = 1L;

       private final String error;

       private ServiceException(String error) {
           this.error = error;
       }
   }
   
   private static final RecordFactory recordFactory = RecordFactory.getInstance();
   private static final SpoolFactory spoolFactory = SpoolFactory.getInstance();

   /**
    * Returns the named string member or throws, so callers never see null.
    */
   private static String requireValue(PropertyBag bag, String name) throws ServiceException {
       String value = bag.get(name, null);
       if (value == null) {
           throw new ServiceException("Missing required value: " + name);
       }
       return value;
   }
   
   /**
    * An empty result throws, so every list, map, record set and stat set must hold at least one
    * entry.
    */
   private static List<PropertyBag> requireBags(PropertyBag bag, String name) throws ServiceException {
       List<PropertyBag> bags = bag.getBags(name);
       if (bags.isEmpty()) {
           throw new ServiceException("Missing required subbag: " + name);
       }
       return bags;
   }
   
   /**
    * Reports true when either CEIP.isEnabled or CEIP.isOperationalEnabled holds, while
    * handleRecord checks only CEIP.isEnabled; the handler itself always succeeds.
    */
   private boolean handleIsEnabled(PropertyBag response) {
      if (CEIP.isEnabled() || CEIP.isOperationalEnabled()) {
          response.setBool("Enabled", true);
      } else {
          response.setBool("Enabled", false);
      }
      return true;
   }
   
   /**
    * Scrubs the string at valueKey with the ScrubUtil scrubber chosen by the mode at modeKey; the
    * modes are matched case-sensitively and any other mode throws.
    */
   private Object scrubValue(PropertyBag bag, String valueKey, String modeKey) throws ServiceException {
       String value = requireValue(bag, valueKey);
       switch (requireValue(bag, modeKey)) {
       case "NONE":
           return ScrubUtil.getNullScrubber().scrub(value);
       case "HASH":
           return ScrubUtil.getHashScrubber().scrub(value);
       case "PATH":
           return ScrubUtil.getPathScrubber().scrub(value);
       default:
           throw new ServiceException("Invalid value for member '" + modeKey + "'");
       }
   }
   
   private Object readValue(PropertyBag bag) throws ServiceException {
       return scrubValue(bag, "value", "scrub");
   }
   
   /**
    * Each "list-item" sub-bag is a full item with its own type, so lists can nest.
    */
   private List<Object> readList(PropertyBag bag) throws ServiceException {
       List<Object> list = new ArrayList<Object>();
       for (PropertyBag virtualBag : requireBags(bag, "list-item")) {
           list.add(readItem(virtualBag));
       }
       return list;
   }
   
   /**
    * Each "map-entry" sub-bag holds its "key" beside the item's own type and value members; a
    * repeated key keeps the last entry read.
    */
   private Map<String, Object> readMap(PropertyBag bag) throws ServiceException {
       Map<String, Object> map = new HashMap<String, Object>();
       for (PropertyBag virtualBag : requireBags(bag, "map-entry")) {
           map.put(requireValue(virtualBag, "key"), readItem(virtualBag));
       }
       return map;
   }
   
   /**
    * Recursive decoder for stat values: type LIST with two list-item bags of type VALUE yields a
    * two-element List of scrubbed values.
    */
   private Object readItem(PropertyBag bag) throws ServiceException {
       switch (requireValue(bag, "type")) {
       case "VALUE":
           return readValue(bag);
       case "MAP":
           return readMap(bag);
       case "LIST":
           return readList(bag);
       default:
           throw new ServiceException("Invalid value for member 'type'");
       }
   }
   
   /**
    * Every record is built before anything is enqueued, so a ServiceException in any record or
    * stat leaves the spool untouched.
    */
   private boolean handleRecord(PropertyBag request, PropertyBag response) {
       if (!CEIP.isEnabled()) {
           response.setError(NOT_ENABLED, "Unable to record as CEIP is disabled");
           return false;
       }
       try {
           IRecordList recordList = recordFactory.getRecordList();
           for (PropertyBag virtualBag : requireBags(request, "record")) {
               String sourceType = "view/framework/" + CEIP.getScrubbedNodeID();
               String entityType = requireValue(virtualBag, "entity-type");
               // The entity ID uses the same scrubber choice as stat values, with its mode in
               // "entity-id-scrub".
               String entityID = (String)scrubValue(virtualBag, "entity-id", "entity-id-scrub");
               String dataType = requireValue(virtualBag, "data-type");
               IRecord record = recordFactory.getRecord(sourceType, entityType, entityID, dataType);
               Map<String, Object> body = record.getBody();
               // Stats go into the record's body map by name, so a repeated name replaces the
               // earlier value.
               for (PropertyBag statBag : requireBags(virtualBag, "stat")) {
                   body.put(requireValue(statBag, "name"), readItem(statBag));
               }
               recordList.add(record);
           }
           spoolFactory.getSpool().enqueueAll(recordList);
           return true;
       } catch (ServiceException ex) {
           response.setError(ex.error);
           return false;
       }
   }
   
   public boolean Init(String endPoint) {
      return true;
   }

   public boolean Exit() {
      return true;
   }

   public void Pause() {

   }

   public void Continue() {

   }

   public WorkItem CreateWorkItem() {
      return new OperationWorkItem();
   }

   /**
    * Holds no fields of its own; it only routes to the outer service's handlers.
    */
   private class OperationWorkItem extends WorkItem {

      /**
       * Unknown operations set an error and return false, the same failure signal the handlers
       * use.
       */
      public boolean MessageHandler(String op, PropertyBag request, PropertyBag response) {
         switch (op) {
         case "IsEnabled":
            return handleIsEnabled(response);
         case "Record":
            return handleRecord(request, response);
         default:
            response.setError("Unrecognized Operation: " + op);
            return false;
         }
      }
   }

   /**
    * Returns at once; registration runs on a separate thread and its outcome is only logged, so
    * the caller cannot tell whether the service came up.
    */
   public static void start() {
      new Thread("Starting CEIPService") {

         @Override
         public void run() {
            if (startServiceByRef("CEIPService", CEIPService.class)) {
               logger.debug("CEIPService started");
            } else {
               logger.error("Could not start CEIPService");
            }
         }
      }.start();
   }
}
