/*
 * Serves helpdesk reads of a remote session's display-protocol, application, process and
 * historical performance figures, and ends a process or application in that session. Each call
 * sends a helpdesk operation code plus a parameter map either to the local session or, when the
 * pod id names another pod, through the brokering service to the hosting pod. The reply is a
 * nested map of string values, which the parse helpers turn into model objects through static
 * key-to-setter tables or switch statements. The two end calls then send an audit event whose
 * attributes differ between the local and the other-pod path. Parse failures surface as
 * UnexpectedServerException, while most missing reply sections give an empty result.
 */
package com.vmware.vdi.rest.helpdesk.service;

import static java.util.Map.entry;

import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.linkedmode.LinkedModeBrokeringService;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.common.utils.RestStringUtils;
import com.vmware.vdi.rest.federation.util.FederationUtil;
import com.vmware.vdi.rest.helpdesk.model.DisplayProtocolPerformanceInfo;
import com.vmware.vdi.rest.helpdesk.model.DisplayProtocolPerformanceInfo.BlastPerformanceData;
import com.vmware.vdi.rest.helpdesk.model.DisplayProtocolPerformanceInfo.PcoipPerformanceData;
import com.vmware.vdi.rest.helpdesk.model.HistoricalPerformanceInfo;
import com.vmware.vdi.rest.helpdesk.model.PerformanceEnums;
import com.vmware.vdi.rest.helpdesk.model.ProcessPerformanceInfo;
import com.vmware.vdi.rest.helpdesk.model.RemoteApplicationPerformanceInfo;
import com.vmware.vdi.rest.helpdesk.model.RemoteProcessSpec;
import com.vmware.vdi.rest.inventory.model.GlobalSessionInfo;
import com.vmware.vdi.rest.inventory.model.SessionEnums;
import com.vmware.vdi.rest.inventory.model.SessionInfo;
import com.vmware.vdi.rest.inventory.service.GlobalSessionService;
import com.vmware.vdi.rest.inventory.service.SessionService;
import com.vmware.vdi.sessionclientapi.HelpdeskOperationCode;
import com.vmware.vdi.sessionclientapi.RemoteSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.ObjLongConsumer;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PerformanceService {
   /**
    * Reply key for the encoder type. It is read directly as a String because its value is not
    * numeric, so it is not in the Blast setter table.
    */
   private static final String ENCODER_TYPE = "image" + "_encode_type";
   private static final Logger LOGGER = Logger.getLogger(PerformanceService.class);
   /**
    * The reply nests each section under two keys, such as {"applicationMetrics": {"application":
    * ...}}, {"processMetrics": {"process": ...}} and {"historicalMetrics": {"metric": ...}}, while
    * protocol data sits under "protocol" with a "blast" or "pcoip" sub-map.
    */
   private static final String APPLICATIONS_KEY_NAME = "applicationMetrics";
   private static final String APPLICATION_KEY_NAME = "application";
   private static final String PROCESSES_KEY_NAME = "processMetrics";
   private static final String PROCESS_KEY_NAME = "process";
   private static final String PROTOCOL_KEY_NAME = "protocol";
   private static final String HISTORICAL_KEY_NAME = "historicalMetrics";
   private static final String TIMESTAMP_KEY_NAME = "timestamp";
   private static final String METRIC_KEY_NAME = "metric";
   /**
    * Lower bound for historical timestamps, equal to 4294967296. A timestamp must be strictly
    * greater than this value to be stored.
    */
   private static final long TIMESTAMP_MIN = (1L << 32);
   /**
    * Used only by the two end calls to send audit events after a remote process or application is
    * ended.
    */
   private final RestEventLogger eventLogger;
   // @formatter:off
   private static Map<String, ObjLongConsumer<BlastPerformanceData>> blastDataSetterMap =
         Map.ofEntries(
                 entry("session_rtt"              ,BlastPerformanceData::setSessionRoundTripTime         ),
                 entry("session_bandwidth_uplink" ,BlastPerformanceData::setSessionBandwidthUplink       ),
                 entry("session_packet_loss_uplink",BlastPerformanceData::setSessionPacketLossUplink),
                 entry("session_transmit_bytes"     ,BlastPerformanceData::setSessionBytesTransmitted),
                 entry("image_frames_per_second"    ,BlastPerformanceData::setImagingFramesPerSecond         ),
                 entry("image_recv_bytes"           ,BlastPerformanceData::setImagingBytesReceived          ),
                 entry("image_transmit_bytes"       ,BlastPerformanceData::setImagingBytesTransmitted        ),
                 entry("audio_recv_bytes"           ,BlastPerformanceData::setAudioBytesReceived     ),
                 entry("audio_transmit_bytes"       ,BlastPerformanceData::setAudioBytesTransmitted   ),
                 entry("cdr_recv_bytes"             ,BlastPerformanceData::setCdrBytesReceived ),
                 entry("cdr_transmit_bytes"         ,BlastPerformanceData:: setCdrBytesTransmitted ));

   /**
    * Maps each PCoIP reply key to the setter that receives its value parsed as a long. It works
    * the same way as the Blast table above, and keys that are in neither table are only logged.
    * Map.ofEntries gives an immutable map that rejects duplicate keys, so each key has exactly one
    * setter.
    */
   private static Map<String, ObjLongConsumer<PcoipPerformanceData>> pcoipDataSetterMap = Map.ofEntries(
         entry("general_duration",PcoipPerformanceData::setGeneralDurationSeconds         ),
         entry("general_recv_bytes",PcoipPerformanceData::setGeneralBytesReceived          ),
         entry("general_sent_bytes",PcoipPerformanceData::setGeneralBytesSent          ),
         entry("general_recv_packets",PcoipPerformanceData::setGeneralPacketsReceived          ),
         entry("general_sent_packets",PcoipPerformanceData:: setGeneralPacketsSent),
         entry("general_rx_packets_lost",PcoipPerformanceData:: setGeneralRxPacketsLost),
         entry("general_tx_packets_lost",PcoipPerformanceData:: setGeneralTxPacketsLost),
         entry("net_rtl",PcoipPerformanceData:: setNetworkRoundTripLatency),
         entry("net_rxbw_rate",PcoipPerformanceData:: setNetworkRxBandwidth),
         entry("net_rxbw_peek_rate",PcoipPerformanceData:: setNetworkRxBandwidthPeak),
         entry("net_rx_packets_loss",PcoipPerformanceData:: setNetworkRxPacketLoss),
         entry("net_txbw_rate",PcoipPerformanceData:: setNetworkTxBandwidth),
         entry("net_txbw_active_limit_rate",PcoipPerformanceData:: setNetworkTxBandwidthActiveLimit),
         entry("net_txbw_limit_rate",PcoipPerformanceData:: setNetworkTxBandwidthLimit),
         entry("net_tx_packets_loss",PcoipPerformanceData:: setNetworkTxPacketLoss),
         entry("usb_recv_bytes",PcoipPerformanceData:: setUsbBytesReceived),
         entry("usb_sent_bytes",PcoipPerformanceData:: setUsbBytesSent),
         entry("usb_rxbw_rate",PcoipPerformanceData:: setUsbRxBandwidth),
         entry("usb_txbw_rate",PcoipPerformanceData:: setUsbTxBandwidth),
         entry("audio_recv_bytes",PcoipPerformanceData:: setAudioBytesReceived),
         entry("audio_sent_bytes",PcoipPerformanceData:: setAudioBytesSent),
         entry("audio_rxbw_rate",PcoipPerformanceData:: setAudioRxBandwidth),
         entry("audio_txbw_rate",PcoipPerformanceData:: setAudioTxBandwidth),
         entry("audio_txbw_limit_rate",PcoipPerformanceData:: setAudioTxBandwidthLimit),
         entry("img_recv_bytes",PcoipPerformanceData:: setImagingBytesReceived),
         entry("img_sent_bytes",PcoipPerformanceData:: setImagingBytesSent),
         entry("img_rxbw_rate",PcoipPerformanceData::setImagingRxBandwidth),
         entry("img_txbw_rate",PcoipPerformanceData::setImagingTxBandwidth),
         entry("img_encoded_frames",PcoipPerformanceData::setImagingEncodedFrames),
         entry("img_min_quality",PcoipPerformanceData::setImagingActiveMinimumQuality),
         entry("img_decoder_capability",PcoipPerformanceData::setImagingDecoderCapability),
         entry("img_megapixel",PcoipPerformanceData::setImagingMegapixel),
         entry("img_svgadevtap",PcoipPerformanceData::setImagingSvgaDevTapFrames),
         entry("img_nack",PcoipPerformanceData::setImagingNegativeAcknowledgements),
         entry("img_apex2800",PcoipPerformanceData::setImagingApex2800Offload)
   );
   // @formatter:on

   private final SessionService sessionService;

   /**
    * Used instead of sessionService whenever the pod id is non-blank and differs from the local
    * pod id.
    */
   private final GlobalSessionService globalSessionService;

   /**
    * All three collaborators are injected here and only read afterwards.
    */
   @Autowired
   public PerformanceService(SessionService sessionService, GlobalSessionService globalSessionService, RestEventLogger eventLogger) {
      this.sessionService = sessionService;
      this.globalSessionService = globalSessionService;
      this.eventLogger = eventLogger;
   }

   /**
    * Sends PROTOCOL_PERFORMANCE with no parameters. If the reply has no "protocol" map, the method
    * returns an empty info object rather than null. Blast is checked before PCoIP, so a reply
    * holding both yields only Blast data. A protocol map with neither key throws. If the "blast"
    * or "pcoip" value is not itself a map, the parse helper returns null and so does this method.
    */
   public DisplayProtocolPerformanceInfo getDisplayProtocolPerformanceInfo(String sessionId, String podId) {
      Map<String, Object> result = performHelpDeskOperation(sessionId, podId, HelpdeskOperationCode.PROTOCOL_PERFORMANCE, new HashMap<>());
      DisplayProtocolPerformanceInfo info = new DisplayProtocolPerformanceInfo();
      if (hasProtocolMetrics(result)) {
         @SuppressWarnings("unchecked")
         Map<?, ?> metricsObj = (Map<?, ?>) result.get(PROTOCOL_KEY_NAME);
         if (hasBlastMetrics(metricsObj)) {
            info = getBlastPerformanceData(metricsObj.get("blast"));
         } else if (hasPcoipMetrics(metricsObj)) {
            info = getPcoipPerformanceData(metricsObj.get("pcoip"));
         } else {
            throw new UnexpectedServerException("helpdesk.display.protocol.performance.read.unexpected.error", null);
         }
      } else {
         LOGGER.debug("Could not get display protocol performance info for session with id " + sessionId);
      }
      return info;
   }

   /**
    * The instanceof test guarantees that the cast of the "protocol" value to Map in the caller
    * cannot fail.
    */
   private boolean hasProtocolMetrics(Map<String, Object> result) {
      return result != null && result.containsKey(PROTOCOL_KEY_NAME) && result.get(PROTOCOL_KEY_NAME) instanceof Map<?, ?>;
   }

   private boolean hasBlastMetrics(Map<?, ?> metricsObj) {
      return metricsObj.containsKey("blast");
   }

   private boolean hasPcoipMetrics(Map<?, ?> metricsObj) {
      return metricsObj.containsKey("pcoip");
   }

   /**
    * Sends APPLICATION_STATISTICS with no parameters. A missing section or a non-map section gives
    * an immutable empty list. Otherwise "application" may be a list of per-application maps or a
    * single map, and both forms are gathered into a new mutable list. Entries that parse to null
    * (null or empty maps) are skipped, and an unexpected shape yields an empty mutable list.
    */
   public List<RemoteApplicationPerformanceInfo> listRemoteApplicationPerformanceInfo(String sessionId, String podId) {
      Map<String, Object> result = performHelpDeskOperation(sessionId, podId, HelpdeskOperationCode.APPLICATION_STATISTICS, new HashMap<>());
      if (result != null && result.containsKey(APPLICATIONS_KEY_NAME)) {
         Object metricsObj = result.get(APPLICATIONS_KEY_NAME);
         if (!(metricsObj instanceof Map)) {
            LOGGER.debug("Invalid metrics format for session with id " + sessionId);
            return Collections.emptyList();
         }
         Object obj = ((Map<?, ?>) metricsObj).get(APPLICATION_KEY_NAME);
         List<RemoteApplicationPerformanceInfo> infos = new ArrayList<>();
         if (obj instanceof List<?>) {
            @SuppressWarnings("unchecked")
            List<Map<String, String>> metricList = (List<Map<String, String>>) obj;
            for (Map<String, String> subObj : metricList) {
               RemoteApplicationPerformanceInfo data = getRemoteApplicationPerformanceInfo(subObj);
               if (data != null) {
                  infos.add(data);
               }
            }
         } else if (obj instanceof Map<?, ?>) {
            // a single application comes as a map instead of a list
            @SuppressWarnings("unchecked")
            RemoteApplicationPerformanceInfo data = getRemoteApplicationPerformanceInfo((Map<String, String>) obj);
            if (data != null) {
               infos.add(data);
            }
         } else {
            LOGGER.debug("Invalid metric data for session with id " + sessionId);
         }
         return infos;
      } else {
         LOGGER.debug("Could not get application performance data for session with id " + sessionId);
         return Collections.emptyList();
      }
   }

   /**
    * A non-null filter is sent nested as {"processFilter": {"processSessionFilter": filter}}, and
    * a null filter sends an empty parameter map. Unlike the other list calls, a reply without
    * "processMetrics" throws EntityNotFoundException. getAllProcessMetric never returns null, so
    * requireNonNull always passes.
    */
   public List<ProcessPerformanceInfo> listProcessPerformanceInfo(String sessionId, String podId, PerformanceEnums.ProcessSessionFilter processSessionFilter) {
      HashMap<String, Object> params = new HashMap<>();
      if (processSessionFilter != null) {
         Map<String, Object> procFilter = new HashMap<>();
         procFilter.put("processSessionFilter", processSessionFilter);
         params.put("processFilter", procFilter);
      }

      Map<String, Object> result = performHelpDeskOperation(sessionId, podId, HelpdeskOperationCode.PROCESS_PERFORMANCE, params);
      if (result != null && result.containsKey(PROCESSES_KEY_NAME)) {
         return Objects.requireNonNull(getAllProcessMetric(result));
      } else {
         LOGGER.debug("Failed to get process performance info for session id: {}", sessionId);
         throw new EntityNotFoundException("helpdesk.process.performance.read.unexpected.error", null, sessionId);
      }
   }

   /**
    * Walks every entry of the "blast" map. A known key has its String value parsed as a long and
    * handed to its setter, and other keys, including the encoder type, are only logged. For
    * example, {"session_rtt": "25", "image_encode_type": "h"} sets round-trip time 25 and encoder
    * type "h". Any non-String value or non-numeric string discards the partly filled object and
    * throws. A value that is not a map returns null.
    */
   private DisplayProtocolPerformanceInfo getBlastPerformanceData(Object metricObj) {
      if (metricObj instanceof Map<?, ?>) {
         DisplayProtocolPerformanceInfo protocolPerf = new DisplayProtocolPerformanceInfo();
         BlastPerformanceData blastPerf = new BlastPerformanceData();
         protocolPerf.setBlastPerformanceData(blastPerf);
         Map<?, ?> metricMap = (Map<?, ?>) metricObj;
         try {
            metricMap.forEach((k, v) -> {
               ObjLongConsumer<BlastPerformanceData> consumer = blastDataSetterMap.get(k);
               if (consumer != null) {
                  consumer.accept(blastPerf, Long.parseLong((String) v));
               } else {
                  LOGGER.debug("Cannot find setter for metric:" + k);
               }
            });
            // Runs after the loop. If the reply has no encoder-type key, the encoder type is set
            // to null.
            blastPerf.setImagingEncoderType((String) metricMap.get(ENCODER_TYPE));
         } catch (Exception e) {
            throw new UnexpectedServerException("helpdesk.display.protocol.performance.read.unexpected.error", null);
         }
         return protocolPerf;
      } else {
         return null;
      }
   }

   /**
    * Same table-driven parse as the Blast branch, except there is no extra encoder-type field. A
    * bad value aborts the whole read with UnexpectedServerException, and input that is not a map
    * returns null.
    */
   private DisplayProtocolPerformanceInfo getPcoipPerformanceData(Object metricObj) {
      if (metricObj instanceof Map<?, ?>) {
         DisplayProtocolPerformanceInfo info = new DisplayProtocolPerformanceInfo();
         PcoipPerformanceData pcoipPerformanceData = new PcoipPerformanceData();
         info.setPcoipPerformanceData(pcoipPerformanceData);
         Map<?, ?> metricMap = (Map<?, ?>) metricObj;
         try {
            metricMap.forEach((k, v) -> {
               ObjLongConsumer<PcoipPerformanceData> consumer = pcoipDataSetterMap.get(k);
               if (consumer != null) {
                  consumer.accept(pcoipPerformanceData, Long.parseLong((String) v));
               } else {
                  LOGGER.debug("Cannot find setter for metric:" + k);
               }
            });
            return info;
         } catch (Exception e) {
            throw new UnexpectedServerException("helpdesk.display.protocol.performance.read.unexpected.error", null);
         }
      } else {
         return null;
      }
   }

   /**
    * Returns null for a null or empty map so that callers can skip it. Otherwise it fills only the
    * five recognised keys. The status string must match a RemoteApplicationStatus constant name
    * exactly, because valueOf throws on anything else. That error, like a non-numeric
    * "process_id", becomes UnexpectedServerException.
    */
   private RemoteApplicationPerformanceInfo getRemoteApplicationPerformanceInfo(Map<String, String> map) {
      if (map != null && !map.isEmpty()) {
         RemoteApplicationPerformanceInfo info = new RemoteApplicationPerformanceInfo();
         try {
            map.forEach((k, v) -> {
               switch (k) {
               case "process_id":
                  info.setProcessId(Long.parseLong(v));
                  break;
               case "name":
                  info.setName(v);
                  break;
               case "status":
                  info.setStatus(PerformanceEnums.RemoteApplicationStatus.valueOf(v));
                  break;
               case "description":
                  info.setDescription(v);
                  break;
               case "application_id":
                  info.setRemoteApplicationId(v);
                  break;
               default:
                  LOGGER.debug("Unexpected metric " + k);
                  break;
               }
            });
            return info;
         } catch (Exception e) {
            throw new UnexpectedServerException("helpdesk.remote.application.performance.read.unexpected.error", null);
         }
      } else {
         return null;
      }
   }

   /**
    * Reads {"processMetrics": {"process": [..]}} and converts each entry with
    * getProcessPerformanceInfo. If the section is not a map, or "process" is not a list, it logs
    * and returns an immutable empty list. A single process sent as a map, which the application
    * path accepts, is not accepted here.
    */
   private List<ProcessPerformanceInfo> getAllProcessMetric(Map<String, Object> metricsObj) {
      Object metric = metricsObj.get(PROCESSES_KEY_NAME);
      if (metric instanceof Map<?, ?>) {
         Object process = ((Map<?, ?>) metric).get(PROCESS_KEY_NAME);
         List<ProcessPerformanceInfo> infos = new ArrayList<>();
         if (process instanceof List<?>) {
            List<Map<String, ?>> metricList = (List<Map<String, ?>>) process;
            for (Map<String, ?> item : metricList) {
               if (item instanceof Map<?, ?>) {
                  ProcessPerformanceInfo info = getProcessPerformanceInfo((Map<String, String>) item);
                  infos.add(info);
               } else {
                  LOGGER.debug("Invalid process performance data, expect Map, got" + item.getClass().getName());
               }
            }
            // Returns an immutable copy. List.of rejects null elements, but
            // getProcessPerformanceInfo never returns null.
            return List.of(infos.toArray(new ProcessPerformanceInfo[0]));
         } else {
            LOGGER.debug("Invalid processes performance data, expect List, got" + (process == null ? "null" : process.getClass().getName()));
         }
      }
      LOGGER.debug("Could not get processes performance data");
      return Collections.emptyList();
   }

   /**
    * Parses "id" and "create_time" as longs and "cpu", "mem" and "disk" as doubles; for example,
    * "cpu": "12.5" sets 12.5. Unknown keys are logged and ignored. Only NumberFormatException is
    * turned into UnexpectedServerException, so other exceptions reach the caller unchanged. Keys
    * absent from the map leave the model's defaults.
    */
   private ProcessPerformanceInfo getProcessPerformanceInfo(Map<String, String> metricsMap) {
      ProcessPerformanceInfo processPerformanceInfo = new ProcessPerformanceInfo();
      try {
         metricsMap.forEach((k, v) -> {
            switch (k) {
            case "id":
               processPerformanceInfo.setProcessId(Long.parseLong(v));
               break;
            case "create_time":
               processPerformanceInfo.setCreateTime(Long.parseLong(v));
               break;
            case "cpu":
               processPerformanceInfo.setCpu(Double.parseDouble(v));
               break;
            case "mem":
               processPerformanceInfo.setMemory(Double.parseDouble(v));
               break;
            case "disk":
               processPerformanceInfo.setDisk(Double.parseDouble(v));
               break;
            case "name":
               processPerformanceInfo.setName(v);
               break;
            case "user_name":
               processPerformanceInfo.setUserName(v);
               break;
            default:
               LOGGER.debug("Unrecognized key: " + k);
               break;
            }
         });
      } catch (NumberFormatException e) {
         LOGGER.debug("Unexpected fault when parsing process performance info", e);
         throw new UnexpectedServerException("helpdesk.process.performance.read.unexpected.error", null);
      }
      return processPerformanceInfo;
   }

   /**
    * Single route for every read call. A blank or local pod id resolves the session through
    * sessionService with HELPDESK_READ and calls it directly. Any other pod id resolves a global
    * session and sends the call through the brokering singleton, keyed by the hosting pod CN and
    * that session's SCA session id. Only failures of the operation itself are wrapped as
    * UnexpectedServerException. Exceptions from the session lookups sit outside the try blocks and
    * propagate unchanged.
    */
   private Map<String, Object> performHelpDeskOperation(String sessionId, String podId, HelpdeskOperationCode code, HashMap<String, Object> paramMap) {
      Map<String, Object> result;
      // Because of short-circuit evaluation, equals runs only when isBlank returned false.
      if (RestStringUtils.isBlank(podId) || podId.equals(FederationUtil.getLocalPodId())) {
         SessionInfo sessionInfo = sessionService.getSessionInfoByOperationType(sessionId, SessionEnums.SessionOperationType.HELPDESK_READ);
         RemoteSession session = sessionInfo.getRemoteSession();
         try {
            result = session.helpdeskOperation(code, paramMap, 0);
         } catch (Exception e) {
            throw new UnexpectedServerException("helpdesk.operation.unexpected.error", null);
         }
      } else {
         GlobalSessionInfo globalSessionInfo = globalSessionService.getGlobalSessionInfoByOperationType(podId, sessionId, SessionEnums.GlobalSessionOperationType.HELPDESK_READ);
         LinkedModeBrokeringService.LinkedModeSessionId id = new LinkedModeBrokeringService.LinkedModeSessionId(globalSessionInfo.getHostingPodCN(), globalSessionInfo.getScaSessionId());
         try {
            result = LinkedModeBrokeringService.getInstance().helpdeskOperation(id, code, paramMap, 0);
         } catch (Exception e) {
            throw new UnexpectedServerException("helpdesk.operation.unexpected.error", null);
         }
      }
      return result;
   }

   /**
    * Sends HISTORICAL_PERFORMANCE with no parameters. If the section is missing or not a map, the
    * result is an immutable empty list. A "metric" list is sorted by timestamp and then converted,
    * so string timestamps "300", "100" and "200" come out in the order 100, 200, 300. Any other
    * "metric" value is treated as a single map, and a null "metric" ends up as an empty list
    * because the transform returns null for it.
    */
   public List<HistoricalPerformanceInfo> listHistoricalPerformanceInfo(String sessionId, String podId) {
      Map<String, Object> result = performHelpDeskOperation(sessionId, podId, HelpdeskOperationCode.HISTORICAL_PERFORMANCE, new HashMap<>());
      Comparator<Map<String, ?>> c = (m1, m2) -> {
         try {
            long t1 = Long.parseLong((String) m1.get(TIMESTAMP_KEY_NAME));
            long t2 = Long.parseLong((String) m2.get(TIMESTAMP_KEY_NAME));
            // This comparison orders the metrics by ascending timestamp before they are
            // transformed, so the returned history is in time order. A missing or non-numeric
            // timestamp on any entry aborts the whole listing with the generic operation error.
            return Long.compare(t1, t2);
         } catch (Exception e) {
            throw new UnexpectedServerException("helpdesk.operation.unexpected.error", null);
         }
      };
      List<HistoricalPerformanceInfo> infoList = new ArrayList<>();
      if (result != null && result.containsKey(HISTORICAL_KEY_NAME)) {
         Object metricsObj = result.get(HISTORICAL_KEY_NAME);
         if (metricsObj instanceof Map<?, ?>) {
            Object obj = ((Map<?, ?>) metricsObj).get(METRIC_KEY_NAME);
            if (obj instanceof List<?>) {
               List<Map<String, ?>> metricList = (List<Map<String, ?>>) obj;
               // Sorts the list taken from the reply in place, so the reply map itself is
               // reordered. Sorting must finish before conversion, because the transformed objects
               // no longer expose the raw timestamp strings.
               Collections.sort(metricList, c);
               for (Map<String, ?> subObj : metricList) {
                  HistoricalPerformanceInfo info = transformToHistoricalPerformanceData(subObj);
                  if (info != null) {
                     infoList.add(info);
                  }
               }
            } else {
               HistoricalPerformanceInfo info = transformToHistoricalPerformanceData((Map<?, ?>) obj);
               if (info != null) {
                  infoList.add(info);
               }
            }
            // Returns an immutable copy of the collected entries.
            return List.of(infoList.toArray(new HistoricalPerformanceInfo[0]));
         }
      } else {
         LOGGER.debug("Could not get historical performance data");
      }
      return Collections.emptyList();
   }

   /**
    * Returns null for a null or empty map. Otherwise every value is cast to String and parsed as a
    * double or a long according to its key. "blast_latency" and "pcoip_latency" both set the same
    * latency field, so if both appear, whichever the map's iteration visits last wins. Any cast or
    * parse failure, including a null key reaching the switch, becomes UnexpectedServerException.
    */
   private HistoricalPerformanceInfo transformToHistoricalPerformanceData(Map<?, ?> map) {
      if (map != null && !map.isEmpty()) {
         HistoricalPerformanceInfo data = new HistoricalPerformanceInfo();
         try {
            map.forEach((k, v) -> {
               switch ((String) k) {
               case "overall_cpu":
                  data.setOverallCPU(Double.parseDouble((String) v));
                  break;
               case "overall_mem":
                  data.setOverallMemory(Double.parseDouble((String) v));
                  break;
               case "cpu":
                  data.setCpu(Double.parseDouble((String) v));
                  break;
               case "mem":
                  data.setMemory(Double.parseDouble((String) v));
                  break;
               case "blast_latency":
               case "pcoip_latency":
                  data.setLatency(Long.parseLong((String) v));
                  break;
               case "disk_iops":
                  data.setDiskIOPs(Long.parseLong((String) v));
                  break;
               case "disk_iops_reads":
                  data.setDiskReadIOPs(Long.parseLong((String) v));
                  break;
               case "disk_iops_writes":
                  data.setDiskWriteIOPs(Long.parseLong((String) v));
                  break;
               case "disk_latency":
                  data.setDiskLatency(Long.parseLong((String) v));
                  break;
               // The timestamp is stored only if isValidHistoricalMetricTimestamp accepts it. For
               // example, "4294967296" is left unset, while "4294967297" is stored.
               case TIMESTAMP_KEY_NAME:
                  long timestamp = Long.parseLong((String) v);
                  if (isValidHistoricalMetricTimestamp(timestamp)) {
                     data.setTimestamp(timestamp);
                  }
                  break;
               default:
                  LOGGER.warn("Unexpected Key " + k);
                  break;
               }
            });
            return data;
         } catch (Exception e) {
            throw new UnexpectedServerException("helpdesk.operation.unexpected.error", null);
         }
      } else {
         return null;
      }
   }

   /**
    * Uses a strict comparison, so a value equal to TIMESTAMP_MIN is rejected.
    */
   private boolean isValidHistoricalMetricTimestamp(long timestamp) {
      // This is a corner case, for the timestamp around 1970
      return timestamp > TIMESTAMP_MIN;
   }

   /**
    * End a process in the remote session
    */
   public void endRemoteProcess(String sessionId, RemoteProcessSpec processSpec, String podId) {
      // Sends the process id, creation time and name so the remote side can identify the exact
      // process. Termination needs HELPDESK_TERMINATE rather than the read type used elsewhere.
      HashMap<String, Object> paramMap = new HashMap<>();
      paramMap.put("processId", processSpec.getProcessId());
      paramMap.put("createTime", processSpec.getCreateTimeStamp());
      paramMap.put("processName", processSpec.getName());
      String userName = null;
      String machineName = null;
      String podName = null;
      // In the local branch, the event is sent inside the try block. A failure from the event
      // logger is therefore also reported as the "end process not allowed" error, even though the
      // process was already ended.
      if (RestStringUtils.isBlank(podId) || podId.equals(FederationUtil.getLocalPodId())) {
         // Look for NonFedPool session
         SessionInfo sessionInfo = sessionService.getSessionInfoByOperationType(sessionId, SessionEnums.SessionOperationType.HELPDESK_TERMINATE);
         userName = sessionInfo.getUserName();
         machineName = sessionInfo.getMachineName();
         RemoteSession session = sessionInfo.getRemoteSession();
         try {
            session.helpdeskOperation(HelpdeskOperationCode.END_PROCESS, paramMap, 0);
            createAndSendEndProcessSessionEvent(EventType.VLSI_KILLEDPROCESS, sessionId, userName, machineName, null, processSpec);
         } catch (Exception e) {
            throw new UnexpectedServerException("helpdesk.operation.end.process.not.allowed.error", new Object[] { processSpec.getProcessId() });
         }
      } else {
         // Look for FedPool session
         GlobalSessionInfo globalSessionInfo = globalSessionService.getGlobalSessionInfoByOperationType(podId, sessionId, SessionEnums.GlobalSessionOperationType.HELPDESK_TERMINATE);
         LinkedModeBrokeringService.LinkedModeSessionId id = new LinkedModeBrokeringService.LinkedModeSessionId(globalSessionInfo.getHostingPodCN(), globalSessionInfo.getScaSessionId());
         podName = globalSessionInfo.getHostingPodName();
         final String userKey = EventAttribute.PROP_HELPDESK_ENDUSER_DISPLAY_NAME.name();
         try {
            Map<String, Object> result = LinkedModeBrokeringService.getInstance().helpdeskOperation(id, HelpdeskOperationCode.END_PROCESS, paramMap, 0);
            userName = result.containsKey(userKey) ? result.get(userKey).toString() : null;
            createAndSendEndProcessSessionEvent(EventType.VLSI_FEDERATED_KILLEDPROCESS, sessionId, userName, null, podName, processSpec);
         } catch (Exception e) {
            throw new UnexpectedServerException("helpdesk.operation.end.process.not.allowed.error", new Object[] { processSpec.getProcessId() });
         }
      }
   }

   /**
    * Builds the audit attributes in an EnumMap. User, machine and pod names are added only when
    * non-null, which is how the local and other-pod events differ. The process id is narrowed to
    * an int, and the session id fills both the object-id and the session-id attribute.
    */
   private void createAndSendEndProcessSessionEvent(EventType eventType, String sessionId, String userName, String machineName, String podName, RemoteProcessSpec processSpec) {
      Map<EventAttribute, Object> attrs = new EnumMap<>(EventAttribute.class);
      if (userName != null) {
         attrs.put(EventAttribute.PROP_HELPDESK_ENDUSER_DISPLAY_NAME, userName);
      }
      if (machineName != null) {
         attrs.put(EventAttribute.PROP_MACHINE_NAME, machineName);
      }
      if (podName != null) {
         attrs.put(EventAttribute.PROP_POD_NAME, podName);
      }
      attrs.put(EventAttribute.PROP_HELPDESK_KILLED_PROCESS_ID, (int) processSpec.getProcessId());
      attrs.put(EventAttribute.PROP_HELPDESK_KILLED_PROCESS_NAME, processSpec.getName());
      attrs.put(EventAttribute.PROP_OBJECT_ID, sessionId);
      attrs.put(EventAttribute.PROP_SESSION_ID, sessionId);
      eventLogger.createAndSendEvent(eventType, attrs);
   }

   /**
    * End an application in the remote session
    */
   public void endRemoteApplication(String sessionId, String remoteApplicationId, String podId) {
      // Ends the application first and sends the event afterwards, outside the try blocks. So,
      // unlike endRemoteProcess, an event-logging failure is not turned into the "not allowed"
      // error. The reply is kept so that its description can be copied into the event.
      HashMap<String, Object> paramMap = new HashMap<>();
      String userName = null;
      String machineName = null;
      String podName = null;
      Map<String, Object> result = null;
      // This starting value is always replaced after the end call by the parsed description, or by
      // "" when parsing returns null.
      String applicationDescription = "";
      paramMap.put("applicationId", remoteApplicationId);
      if (RestStringUtils.isBlank(podId) || podId.equals(FederationUtil.getLocalPodId())) {
         // Look for NonFedPool session
         SessionInfo sessionInfo = sessionService.getSessionInfoByOperationType(sessionId, SessionEnums.SessionOperationType.HELPDESK_TERMINATE);
         userName = sessionInfo.getUserName();
         machineName = sessionInfo.getMachineName();
         RemoteSession session = sessionInfo.getRemoteSession();
         try {
            result = session.helpdeskOperation(HelpdeskOperationCode.END_APPLICATION, paramMap, 0);
         } catch (Exception e) {
            throw new UnexpectedServerException("helpdesk.operation.end.application.not.allowed.error", new Object[] { remoteApplicationId });
         }
      } else {
         // Look for FedPool session
         GlobalSessionInfo globalSessionInfo = globalSessionService.getGlobalSessionInfoByOperationType(podId, sessionId, SessionEnums.GlobalSessionOperationType.HELPDESK_TERMINATE);
         LinkedModeBrokeringService.LinkedModeSessionId id = new LinkedModeBrokeringService.LinkedModeSessionId(globalSessionInfo.getHostingPodCN(), globalSessionInfo.getScaSessionId());
         podName = globalSessionInfo.getHostingPodName();
         final String userKey = EventAttribute.PROP_HELPDESK_ENDUSER_DISPLAY_NAME.name();
         try {
            result = LinkedModeBrokeringService.getInstance().helpdeskOperation(id, HelpdeskOperationCode.END_APPLICATION, paramMap, 0);
            userName = result.containsKey(userKey) ? result.get(userKey).toString() : null;
         } catch (Exception e) {
            throw new UnexpectedServerException("helpdesk.operation.end.application.not.allowed.error", new Object[] { remoteApplicationId });
         }
      }
      // The application description can still end up null here, when the reply's "application" map
      // has no "description" entry.
      RemoteApplicationPerformanceInfo remoteApplicationStatistics = parseDescription(result);
      applicationDescription = remoteApplicationStatistics == null ? "" : remoteApplicationStatistics.getDescription();
      // Repeats the routing test from above to choose between the local event type and the
      // other-pod event type, with the matching machine name or pod name.
      if (RestStringUtils.isBlank(podId) || podId.equals(FederationUtil.getLocalPodId())) {
         createAndSendEndApplicationSessionEvent(EventType.VLSI_KILLEDAPPLICATION, sessionId, userName, machineName, remoteApplicationId, null, applicationDescription);
      } else {
         createAndSendEndApplicationSessionEvent(EventType.VLSI_FEDERATED_KILLEDAPPLICATION, sessionId, userName, null, remoteApplicationId, podName, applicationDescription);
      }
   }

   /**
    * Takes only the description from the reply's "application" map. A missing map logs an error
    * and returns null, which the caller maps to "". A null reply or a non-map value throws inside
    * the try and becomes UnexpectedServerException.
    */
   private RemoteApplicationPerformanceInfo parseDescription(Map<String, Object> endApplicationResponse) {
      try {
         Map<String, String> applicationStatisticsMap = (Map<String, String>) endApplicationResponse.get(APPLICATION_KEY_NAME);
         if (applicationStatisticsMap == null) {
            LOGGER.error("Failed to get application info for the killed application");
            return null;
         }
         RemoteApplicationPerformanceInfo remoteApplicationStatistics = new RemoteApplicationPerformanceInfo();
         String descriptionValue = applicationStatisticsMap.get("description");
         if (descriptionValue != null) {
            remoteApplicationStatistics.setDescription(descriptionValue);
         }
         return remoteApplicationStatistics;
      } catch (Exception e) {
         throw new UnexpectedServerException("helpdesk.remote.application.performance.read.unexpected.error", null);
      }
   }

   /**
    * Mirrors the end-process event builder with String-valued attributes. The application id and
    * description are always put, even when null, while the user, machine and pod names are added
    * only when present.
    */
   private void createAndSendEndApplicationSessionEvent(EventType eventType, String sessionId, String userName, String machineName, String remoteApplicationId, String podName,
                                                        String applicationDescription) {
      Map<EventAttribute, String> attrs = new EnumMap<>(EventAttribute.class);
      if (userName != null) {
         attrs.put(EventAttribute.PROP_HELPDESK_ENDUSER_DISPLAY_NAME, userName);
      }
      if (machineName != null) {
         attrs.put(EventAttribute.PROP_MACHINE_NAME, machineName);
      }
      if (podName != null) {
         attrs.put(EventAttribute.PROP_POD_NAME, podName);
      }
      attrs.put(EventAttribute.PROP_HELPDESK_KILLED_APPLICATION_ID, remoteApplicationId);
      attrs.put(EventAttribute.PROP_HELPDESK_KILLED_APPLICATION_DESCRIPTION, applicationDescription);
      attrs.put(EventAttribute.PROP_OBJECT_ID, sessionId);
      attrs.put(EventAttribute.PROP_SESSION_ID, sessionId);
      eventLogger.createAndSendEvent(eventType, attrs);
   }
}
