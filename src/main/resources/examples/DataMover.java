// The data-mover REST client against the data-mover stand-in: a management server and two locations
// registered, a disk forwarded from each as a task; a location on an unknown server: ItemNotFound.
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.h4dm.api.model.*;
import com.vmware.h4dm.client.*;
import com.vmware.h4dm.client.fault.ApiFault;
import com.vmware.rest.client.json.JsonConverter;
import java.net.URI;
import java.util.*;
import org.apache.http.impl.client.*;

public class DataMover {
   public static void main(String[] args) throws Exception {
      JsonConverter json = new JsonConverter(new ObjectMapper());
      try (CloseableHttpClient http = HttpClients.createDefault()) {
         DataMoverClient dm = new DataMoverClient(URI.create(args[0]), http, new BasicCookieStore(), status -> status / 100 == 2,
               (status, body) -> json.fromJson(body, ApiFault.class),
               () -> new HashMap<>(Map.of(Constants.AUTH_HEADER, List.of("Bearer " + args[1]))), json);
         System.out.println("data mover " + dm.aboutInfo().version);
         VimInfo vim = dm.addVim(new NewVimRequest("https://vc.example/sdk", "admin", "pw", "AB:CD"));
         for (String vmId : new String[] { "vm-7", "vm-8" }) {
            LocationInfo location = dm.addLocation(new NewLocationRequest(vim.id, "ds1", vmId));
            var task = dm.forwardDisk(location.id, new NewRemoteLocationRequest("https://dm2.example", "loc-9", "token"),
                  new IncrementalInfo(true, "change-1"), UUID.randomUUID());
            System.out.println(vmId + ": location " + location.id + ", forward task " + task.getId() + " " + task.getState());
         }
         try {
            dm.addLocation(new NewLocationRequest("no-such-vim", "ds1", "vm-9"));
         } catch (ApiFault e) {
            System.out.println("unknown server: " + e.code + " " + List.of(e.args));
         }
      }
   }
}
