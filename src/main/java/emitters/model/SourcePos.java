package emitters.model;

/**
 * Position of a declaration in its source file.
 */
public class SourcePos {
   public SourcePos(String absoluteName, int line, int column) {
      this.absoluteName = absoluteName;
      int slash = absoluteName.lastIndexOf('/');
      this.fileName = absoluteName.substring(slash + 1);
      this.line = line;
      this.column = column;
   }

   @Override
   public String toString() {
      return absoluteName + ":" + line + ":" + column;
   }

   public final String absoluteName;
   public final String fileName;
   public final int line;
   public final int column;
}
