package emitters.javac;

import emitters.model.SourcePos;

import com.sun.source.tree.CompilationUnitTree;
import com.sun.source.util.DocTreePath;
import com.sun.source.util.DocTrees;
import com.sun.source.util.TreePath;

import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.element.Element;
import javax.lang.model.element.PackageElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.ElementFilter;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;
import javax.tools.Diagnostic;

/**
 * The javac round that the processor works on: its elements, types, doc trees and messages.
 */
public class Platform {
   private Platform() {
   }

   static void init(ProcessingEnvironment processingEnv, RoundEnvironment roundEnv) {
      _processingEnv = processingEnv;
      _roundEnv = roundEnv;
      _docTrees = DocTrees.instance(processingEnv);
   }

   public static RoundEnvironment getRoundEnv() {
      return _roundEnv;
   }

   public static Elements getElementUtils() {
      return _processingEnv.getElementUtils();
   }

   public static Types getTypeUtils() {
      return _processingEnv.getTypeUtils();
   }

   public static PackageElement getPackage(String name) {
      return getElementUtils().getPackageElement(name);
   }

   /**
    * @return the top-level types of the input.
    */
   public static Iterable<TypeElement> getRootElements() {
      return ElementFilter.typesIn(_roundEnv.getRootElements());
   }

   /**
    * Reports a message at a doc comment, or at the element when there is no doc comment.
    */
   public static void printDocMessage(Diagnostic.Kind kind, CharSequence message, DocTreePath doc,
                                      Element element) {
      if (doc != null) {
         _docTrees.printMessage(kind, message, doc.getLeaf(), doc.getDocComment(),
                                doc.getTreePath().getCompilationUnit());
      } else {
         _processingEnv.getMessager().printMessage(kind, message, element);
      }
   }

   /**
    * @return the position of a source element, or null for an element read from a class file.
    */
   public static SourcePos getSourcePos(Element element) {
      TreePath path = _docTrees.getPath(element);
      if (path == null) {
         return null;
      }
      CompilationUnitTree unit = path.getCompilationUnit();
      long pos = _docTrees.getSourcePositions().getStartPosition(unit, path.getLeaf());
      return new SourcePos(getSourceFile(unit),
                           (int)unit.getLineMap().getLineNumber(pos),
                           (int)unit.getLineMap().getColumnNumber(pos));
   }

   /**
    * @return the absolute path of the source file of an element, or null.
    */
   public static String getSourceFile(Element element) {
      TreePath path = _docTrees.getPath(element);
      return path != null ? getSourceFile(path.getCompilationUnit()) : null;
   }

   private static String getSourceFile(CompilationUnitTree unit) {
      java.net.URI uri = unit.getSourceFile().toUri();
      return "file".equals(uri.getScheme())
            ? java.nio.file.Paths.get(uri).toAbsolutePath().normalize().toString()
            : unit.getSourceFile().getName();
   }

   private static ProcessingEnvironment _processingEnv;
   private static RoundEnvironment _roundEnv;
   private static DocTrees _docTrees;
}
