package com.vmware.vide.vwcsdktools;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IPath;

/**
 * What the tests share: a state folder of their own for the Activator with no platform, and a
 * file outside any workspace project, as the checkers see it.
 */
public final class TestSupport {

   private TestSupport() {
   }

   /**
    * The first call picks the state folder for the whole test JVM, as the managers read it once.
    */
   public static synchronized void useTemporaryState() throws IOException {
      if (System.getProperty(Activator.STATE_DIR_PROPERTY) == null) {
         Path dir = Files.createTempDirectory("vwcsdktools-state");
         dir.toFile().deleteOnExit();
         System.setProperty(Activator.STATE_DIR_PROPERTY, dir.toString());
      }
   }

   /**
    * An IFile for a file in no project: location, name and extension; other calls fail.
    */
   public static IFile file(Path path) {
      return (IFile) Proxy.newProxyInstance(TestSupport.class.getClassLoader(),
            new Class<?>[] {IFile.class}, (proxy, method, args) -> {
               switch (method.getName()) {
               case "getLocation":
               case "getFullPath":
                  return IPath.fromOSString(path.toAbsolutePath().toString());
               case "getName":
                  return path.getFileName().toString();
               case "getFileExtension":
                  return IPath.fromOSString(path.toString()).getFileExtension();
               case "getProject":
                  return null;
               case "hashCode":
                  return System.identityHashCode(proxy);
               case "equals":
                  return proxy == args[0];
               case "toString":
                  return path.toString();
               default:
                  throw new UnsupportedOperationException(method.getName());
               }
            });
   }
}
