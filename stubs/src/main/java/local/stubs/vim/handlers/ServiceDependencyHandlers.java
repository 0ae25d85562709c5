package local.stubs.vim.handlers;

import java.util.ArrayList;
import java.util.List;

import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.option.OptionValue;

import local.stubs.vim.VimServer;

/**
 * Stand-in calls for the service-dependency manager (com.vmware.vsm): QueryOptions on an
 * OptionManager answers the options of its {@code setting} property (set from Java, an
 * OptionValue[]) whose key is the name asked for, or that lie under it when the name ends with
 * "."; every option when no name is given; InvalidName when nothing matches.
 */
public final class ServiceDependencyHandlers {
   private ServiceDependencyHandlers() {
   }

   static {
      VimServer.register("QueryOptions", request -> {
         String name = request.arg("name");
         OptionValue[] settings = (OptionValue[]) request.inventory().get(request.target, "setting");
         List<OptionValue> found = new ArrayList<OptionValue>();
         if (settings != null) {
            for (OptionValue o : settings) {
               if (name == null || o.getKey().equals(name) || (name.endsWith(".") && o.getKey().startsWith(name))) {
                  found.add(o);
               }
            }
         }
         if (found.isEmpty() && name != null) {
            InvalidName fault = new InvalidName();
            fault.setName(name);
            throw fault;
         }
         return found.toArray(new OptionValue[0]);
      });
   }
}
