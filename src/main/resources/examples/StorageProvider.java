// An Axis2 storage provider (the unversioned one; com.vmware.vim.vasa._1_0 goes alike): a subclass of
// the skeleton, deployed with its message receiver as vasaService on Axis2's SimpleHTTPServer at a free
// port, then called through VasaServiceStub: queryArrays is answered, queryStorageLuns is not implemented.
// java -cp "target/classes:target/lib/*" src/main/resources/examples/StorageProvider.java 2>/dev/null
import com.vmware.vim.vasa.VasaServiceMessageReceiverInOut;
import com.vmware.vim.vasa.VasaServiceSkeleton;
import com.vmware.vim.vasa.VasaServiceStub;
import com.vmware.vim.vasa.data.xsd.StorageArray;
import com.vmware.vim.vasa.xsd.QueryArrays;
import com.vmware.vim.vasa.xsd.QueryArraysResponse;
import com.vmware.vim.vasa.xsd.QueryStorageLuns;
import java.net.ServerSocket;
import javax.xml.namespace.QName;
import org.apache.axis2.context.ConfigurationContext;
import org.apache.axis2.context.ConfigurationContextFactory;
import org.apache.axis2.description.AxisOperation;
import org.apache.axis2.description.AxisService;
import org.apache.axis2.description.InOutAxisOperation;
import org.apache.axis2.transport.http.SimpleHTTPServer;

public class StorageProvider {
   public static void main(String[] args) throws Exception {
      ConfigurationContext context = ConfigurationContextFactory.createConfigurationContextFromFileSystem(null, null);
      AxisService service = new AxisService("vasaService");
      service.addParameter("ServiceClass", ArrayProvider.class.getName());
      service.setClassLoader(ArrayProvider.class.getClassLoader());
      for (String name : new String[] { "queryArrays", "queryStorageLuns" }) {
         AxisOperation op = new InOutAxisOperation(new QName(name));
         op.setMessageReceiver(new VasaServiceMessageReceiverInOut());
         service.addOperation(op);
         service.mapActionToOperation("urn:" + name, op);
      }
      context.getAxisConfiguration().addService(service);
      int port;
      try (ServerSocket s = new ServerSocket(0)) {
         port = s.getLocalPort();
      }
      SimpleHTTPServer server = new SimpleHTTPServer(context, port);
      server.start();
      try {
         VasaServiceStub stub = new VasaServiceStub(context, "http://127.0.0.1:" + port + "/axis2/services/vasaService");
         QueryArrays arrays = new QueryArrays();
         arrays.setArrayUniqueId(new String[] { "array-1", "array-2" });
         for (StorageArray array : stub.queryArrays(arrays).getReturn()) {
            System.out.println(array.getUniqueIdentifier() + ": " + array.getArrayName() + ", " + array.getVendorId());
         }
         try {
            stub.queryStorageLuns(new QueryStorageLuns());
         } catch (Exception e) {
            System.out.println("queryStorageLuns: " + e.getMessage());
         }
      } finally {
         server.stop();
      }
   }
}

/** The provider: a public top-level class, which Axis2 makes by its name. */
public class ArrayProvider extends VasaServiceSkeleton {
   @Override
   public QueryArraysResponse queryArrays(QueryArrays request) {
      QueryArraysResponse response = new QueryArraysResponse();
      StorageArray[] found = new StorageArray[request.getArrayUniqueId().length];
      for (int i = 0; i < found.length; i++) {
         found[i] = new StorageArray();
         found[i].setUniqueIdentifier(request.getArrayUniqueId()[i]);
         found[i].setArrayName("Array " + (i + 1));
         found[i].setVendorId("ACME");
      }
      response.setReturn(found);
      return response;
   }
}
