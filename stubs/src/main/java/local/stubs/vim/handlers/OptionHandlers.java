package local.stubs.vim.handlers;

import java.util.ArrayList;
import java.util.List;

import com.vmware.vim.binding.vim.option.OptionValue;

import local.stubs.vim.VimServer;

/**
 * Stand-in calls of an OptionManager (the consent store): UpdateOptions sets each changed
 * value in the manager's {@code setting} property, replacing a value of the same key.
 */
public final class OptionHandlers {
   private OptionHandlers() {
   }

   static {
      VimServer.register("UpdateOptions", request -> {
         OptionValue[] changed = request.arg("changedValue");
         OptionValue[] settings = (OptionValue[]) request.inventory().get(request.target, "setting");
         List<OptionValue> values = new ArrayList<OptionValue>();
         for (OptionValue setting : settings == null ? new OptionValue[0] : settings) {
            boolean replaced = false;
            for (OptionValue value : changed == null ? new OptionValue[0] : changed) {
               replaced |= value.getKey().equals(setting.getKey());
            }
            if (!replaced) {
               values.add(setting);
            }
         }
         for (OptionValue value : changed == null ? new OptionValue[0] : changed) {
            values.add(value);
         }
         request.inventory().set(request.target, "setting", values.toArray(new OptionValue[0]));
         return null;
      });
   }
}
