// Desktop area 3's client layer (vcwrapper on the JAX-WS vim25 bindings, through CXF): log in to the
// management-server stand-in, read two virtual machines' names; a wrong password is refused (code 1000).
import com.vmware.vdi.adamwrapper.exceptions.VCConnectionFailedException;
import com.vmware.vdi.vcwrapper.Connection4;
import com.vmware.vim25.ManagedObjectReference;

public class VcWrapper {
   public static void main(String[] args) throws Exception {
      int port = java.net.URI.create(args[0]).getPort();
      try {
         new Connection4("127.0.0.1", port, false).connect("admin", "wrong");
      } catch (VCConnectionFailedException e) {
         System.out.println("wrong password: error " + e.getErrorCode());
      }
      Connection4 connection = new Connection4("127.0.0.1", port, false);
      connection.connect("admin", "secret");
      System.out.println("root folder: " + connection.getRootFolder().getValue());
      for (String id : new String[] { "vm-20", "vm-21" }) {
         ManagedObjectReference vm = new ManagedObjectReference();
         vm.setType("VirtualMachine");
         vm.setValue(id);
         System.out.println(id + ": " + connection.getProperty(vm, "name"));
      }
      connection.disconnect();
   }
}
