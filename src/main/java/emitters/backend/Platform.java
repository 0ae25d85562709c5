package emitters.backend;

import emitters.model.EvdatixObject;
import emitters.model.Locatable;
import emitters.model.SourcePos;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

/**
 * What the emitters need from the program that runs them: where output files go, the product
 * feature configurations and source positions. Relative file names resolve against the output
 * root, which the front end sets (the current directory when it sets none).
 */
public class Platform {
   private Platform() {
   }

   public static void setOutputRoot(File outputRoot) {
      _outputRoot = outputRoot;
   }

   public static File getFileHandle(String filename) {
      return resolve(new File(filename));
   }

   /**
    * Creates the file (and its directories) for writing UTF-8 text.
    */
   public static PrintWriter createTextFile(File file) {
      File out = resolve(file);
      File dir = out.getAbsoluteFile().getParentFile();
      if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
         throw new RuntimeException("Can't create directory " + dir);
      }
      try {
         return new PrintWriter(out, "UTF-8");
      } catch (FileNotFoundException | UnsupportedEncodingException e) {
         throw new RuntimeException("Can't create file " + out + ": " + e.getMessage(), e);
      }
   }

   /**
    * Instantiates the feature switch configuration class of a product.
    */
   public static FssConfig fetchFssConfig(String className) {
      try {
         return (FssConfig)Class.forName(className).getDeclaredConstructor().newInstance();
      } catch (ClassNotFoundException e) {
         throw new RuntimeException("No feature switch configuration " + className, e);
      } catch (ReflectiveOperationException e) {
         throw new RuntimeException("Can't create feature switch configuration " + className, e);
      }
   }

   /**
    * @return the position of an element declared in the given scope.
    */
   public static SourcePos getSourcePos(EvdatixObject scope, Locatable element) {
      return element.getSourcePos();
   }

   private static File resolve(File file) {
      return (file.isAbsolute() || _outputRoot == null) ? file : new File(_outputRoot, file.getPath());
   }

   private static File _outputRoot;
}
