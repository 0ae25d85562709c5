/*
 * Lists the methods of managed objects as tab-separated lines of method name and WSDL name, with
 * one file per managed object plus a combined _all_.txt. Only methods whose version is LTS are
 * listed. The "kind" option chooses whether internal methods are included and defaults to public.
 * Objects of any other kind are skipped.
 */
package emitters.generators.info;

import emitters.EvdatixEmitter;
import emitters.model.ManagedObject;
import emitters.model.Method;
import emitters.model.Version;
import emitters.model.EvdatixObject;

import java.io.File;
import java.util.List;
import java.util.Map;

public class ListMethods extends EvdatixEmitter {
  private enum Kind {
    PUBLIC,
    INTERNAL
  }

  private final String _folderPrefix;
  private final Kind _kind;

  public ListMethods(final Map<String,String> options,final String folder) {
    _folderPrefix = folder + File.separator;
    Kind kind = Kind.PUBLIC;
    // An absent kind option keeps PUBLIC; any value other than "public" or "internal" fails
    // construction.
    final String kindParameter = options.get("kind");
    if (kindParameter != null) {
      if (kindParameter.equals("public")) {
        kind = Kind.PUBLIC;
      } else if (kindParameter.equals("internal")) {
        kind = Kind.INTERNAL;
      } else {
        throw new RuntimeException("Unsupported info.method.kind: "+kindParameter);
      }
    }
    _kind = kind;
  }

  @Override
  public void emitObjects(final List<EvdatixObject> objects) {
    for (final EvdatixObject object : objects) {
      switch (object.getKind()) {
        case ManagedObject: {
          processManagedObject((ManagedObject) object);
          break;
        }
      }
    }

    // The combined file uses the full evdatix name of each method, since it mixes methods of every
    // type.
    beginFile(_folderPrefix+"_all_.txt");
    for (final EvdatixObject object : objects) {
      switch (object.getKind()) {
        case ManagedObject: {
          processManagedObjectAll((ManagedObject) object);
          break;
        }
      }
    }
    endFile();
  }

  private void processManagedObject(final ManagedObject managedObject) {
    // Dots in the qualified type become path separators, so "a.b.Foo" is written to a/b/Foo.txt
    // under the output folder.
    final String fileName = managedObject.getQualifiedEvdatixType().replace(".", File.separator);
    beginFile(_folderPrefix+fileName+".txt");
    for (final Method method : managedObject.getMethodList()) {
      if (shouldEmit(method)) {
        emitLine(method.getName(), "\t", method.getWsdlName());
      }
    }
    endFile();
  }

  private void processManagedObjectAll(final ManagedObject managedObject) {
    for (final Method method : managedObject.getMethodList()) {
      if (shouldEmit(method)) {
        emitLine(method.getEvdatixName(), "\t", method.getWsdlName());
      }
    }
  }

  private boolean shouldEmit(final Method method) {
    if (method.getVersion().getKind() != Version.Kind.LTS) {
      // Skip Milestone and Feature versions
      return false;
    }

    if (_kind == Kind.INTERNAL) {
      // We want all methods, even if they are internal/undocumented.
      return true;
    }

    // In public mode a method is listed if it is not internal, or if it carries an internalBefore
    // version.
    return !method.isInternal() || (method.getInternalBefore() != null);
  }
}
