import com.vmware.vise.vim.cm.ComponentManagerServiceImpl;
import com.vmware.vsphere.client.telemetry.TelemetryConfiguration;
import com.vmware.vsphere.client.telemetry.TelemetryLoggingService;
import com.vmware.vsphere.client.telemetry.ph.impl.TelemetryPhLogger;

import java.util.HashMap;
import java.util.Map;

/** Sends one telemetry record (args: component manager URL, type, name=value...) through the web client's telemetry service. */
public class SendTelemetry {
   public static void main(String[] args) throws Exception {
      TelemetryLoggingService service = new TelemetryLoggingService(new TelemetryPhLogger(
            new ComponentManagerServiceImpl(args[0]), () -> true, new TelemetryConfiguration()));
      Map<String, Object> data = new HashMap<>();
      for (int i = 2; i < args.length; i++) {
         String[] pair = args[i].split("=", 2);
         data.put(pair[0], pair[1]);
      }
      Map<String, Object> record = new HashMap<>();
      record.put("type", args[1]);
      record.put("data", data);
      service.logTelemetry(record);
      System.out.println("logged " + record + " (collection enabled: " + service.isEnabled() + ")");
      Thread.sleep(1000L * Integer.getInteger(TelemetryConfiguration.UPLOAD_PERIOD_SETTING, 1) + 3000);
      System.exit(0);
   }
}
