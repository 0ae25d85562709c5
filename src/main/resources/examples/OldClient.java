import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.managedobject.*;
import com.vmware.vim.service.ServiceConnection;

public class OldClient {
   public static void main(String[] args) throws Exception {
      ServiceConnection conn = new ServiceConnection(args[0], 30000, null, null);
      try {
         conn.login("admin", "wrong", null);
      } catch (Exception e) {
         System.out.println("wrong password: " + e.getClass().getSimpleName());
      }
      conn.login("admin", "secret", null);
      for (String name : new String[] { "web01", "db01" }) {
         VirtualMachine e = conn.getEntityFinder().findEntityByName(VirtualMachine.class, name);
         System.out.println(name + " -> " + e.get_value() + " in " + ((ManagedObjectReference) conn.getValue(e, "parent")).get_value());
      }
      conn.logout();
   }
}
