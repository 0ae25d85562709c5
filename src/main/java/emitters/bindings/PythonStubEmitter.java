package emitters.bindings;

import emitters.EvdatixEmitter;
import emitters.Versions;
import emitters.bindings.python.PyInterfacesEmitter;
import emitters.bindings.python.PyTypeInfoEmitter;
import emitters.model.EvdatixObject;

import java.io.File;
import java.util.List;

/**
 * The Python stubs of -Apy=&lt;dir&gt; (all APIs) and -Apypublic=&lt;dir&gt; (the public ones):
 * the type info module _typeinfo_&lt;namespace&gt;.py and a .pyi interface per type, under dir.
 */
public class PythonStubEmitter extends EvdatixEmitter {
   public PythonStubEmitter(String directory, boolean isPublic) {
      _directory = directory;
      _isInternal = !isPublic;
   }

   @Override
   public boolean isBindingEmitter() {
      return true;
   }

   @Override
   public void emitObjects(List<EvdatixObject> objects) {
      String typeInfo = _directory + File.separator + "_typeinfo_" + Versions.getEvdatixNamespace() + ".py";
      new PyTypeInfoEmitter(typeInfo, _isInternal).emitObjects(objects);
      new PyInterfacesEmitter(_directory, _isInternal).emitObjects(objects);
   }

   private final String _directory;
   private final boolean _isInternal;
}
