package emitters;

import emitters.backend.Platform;
import emitters.model.Method;
import emitters.model.Parameter;
import emitters.model.Property;
import emitters.model.Version;
import emitters.model.EvdatixApi;
import emitters.model.EvdatixObject;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base class for all passes over EVDATIX model.  Defines methods to ease the
 * generation of nicely formatted source files with support for indentation.
 */
public abstract class EvdatixEmitter {
   //
   // These must be accessible from emitter code in different packages
   //
   protected final Map<String, String> _emitterOptions;

   private final String _eol = "\n";
   private boolean _hideInternalDecls = true;
   private boolean _hideUndocumentedDecls = true;
   private int _indent = 0;
   private String _filename = null;
   private StringBuilder _buffer = null;
   private boolean _newline = true;
   private boolean _gap = true;

   /**
    * Static and shared by every emitter instance and by namespace().
    */
   public static Map<String, String> _packageMap = new HashMap<String, String>();

   protected EvdatixEmitter() {
      this._emitterOptions = null;
   }

   /**
    * Creates an emitter with the given map of options.
    * Emitter will not emit any classes until beginFile has been called.
    * @param options map of options.
    */
   protected EvdatixEmitter(Map<String, String> options) {
      this._emitterOptions = options;
   }

   /**
    * Create an generator attached to the specified file.
    *
    * @param filename - file to be created/emitted
    */
   protected EvdatixEmitter(Map<String, String> options, String filename) {
      this(options);
      beginFile(filename);
   }

   /**
    * @return true if the emitter is a binding emitter
    */
   public boolean isBindingEmitter() {
      return false;
   }

   /**
    * @return true if the emitter requires that it runs only over non-dynamic
    *    types
    */
   public boolean nonDynamicEmitter() {
      return false;
   }

   /**
    * Process options relative to each type of emitter
    */
   public void processOptions() {
      // do nothing by default
   }

   /**
    * @param flag if true do NOT export internal evdatix API's.
    */
   public void setHideInternalDecls(boolean flag) {
      this._hideInternalDecls = flag;
   }

   /**
    * @return whether to hide internal evdatix API's from being emitted.
    */
   public boolean hideInternalDecls() {
      return this._hideInternalDecls;
   }

   /**
    * @param flag if true do NOT export undocumented evdatix API's.
    */
   public void setHideUndocumentedDecls(boolean flag) {
      this._hideUndocumentedDecls = flag;
   }

   /**
    * @return whether to hide undocumented evdatix API's from being emitted.
    */
   public boolean hideUndocumentedDecls() {
      return this._hideUndocumentedDecls;
   }

   /**
    * Whether to generate for a paramter.  Takes into account the emitter mode (which versions to
    * target), what versions the paramter exists in.
    */
   public boolean shouldGenerateFor(Parameter param) {
      Version paramVersion = param.getVersion();
      // A parameter with no version is always generated.
      if (paramVersion == null) {
         return true;
      }
      // We check if the target supports a parameter but we don't check reverse support of the parameter since
      // a client and server at versions targeting the parameter do not necessarily need to be at the same version
      // in vSphere.
      return Versions.getTargetVersion().isAncestor(paramVersion);
   }

   /**
    * Whether to generate for a EVDATIX API.  Takes into account the emitter mode (which versions to
    * target), what versions the named element exists in, whether the api has support annotations.
    */
   protected boolean shouldGenerate(EvdatixApi evdatixApi) {
      // Undocumented and internal APIs are excluded before the version test, each only while its
      // hide flag is set (both default to true).
      if (_hideUndocumentedDecls && evdatixApi.isUndocumented()) {
         return false;
      }
      if (_hideInternalDecls && Versions.isInternalAtTarget(evdatixApi)) {
         return false;
      }
      return Versions.isTargetNewerThan(evdatixApi.getVersion());
   }

   /**
    * Whether to generate for a method.
    */
   public boolean shouldGenerateFor(EvdatixObject obj, Method method) {
      return shouldGenerate(method);
   }

   /**
    * Whether to generate for a property.
    */
   public boolean shouldGenerateFor(EvdatixObject obj, Property prop) {
      return shouldGenerate(prop);
   }

   /**
    * Whether to generate for a EVDATIX object.
    */
   public boolean shouldGenerateFor(EvdatixObject obj) {
      return shouldGenerate(obj);
   }

   /**
    * Begins a new file and allocates a StringBuilder to write to.
    *
    * Subclasses may use {@link #emitLine} in order to write to this buffer.
    * Use {@link #endFile} to end the file and write the contents of the buffer
    * to disk.
    *
    */
   protected void beginFile(String shortname) {
      // Only one file can be open per emitter at a time. endFile() clears both fields, which
      // allows the next beginFile.
      if (_filename != null || _buffer != null) {
         throw new RuntimeException("beginFile called twice without endFile");
      }
      _indent = 0;
      _filename = shortname;
      _buffer = new StringBuilder();
      _newline = true;
      _gap = true;
   }

   /**
    * Writes in-memory buffer to specified file on disk.
    *
    * @see #beginFile
    */
   protected void endFile(String filename, StringBuilder buffer) {
      if (filename == null || (buffer == null)) {
         throw new RuntimeException("endFile called without beginFile");
      }
      boolean unchanged = false;
      String data = buffer.toString();
      File out = Platform.getFileHandle(filename);
      // Compares the file's byte count with the buffer's char count. Content is read and compared
      // only when they match; any non-ASCII text whose counts differ is always rewritten.
      int fileLength = (int) out.length();
      if (fileLength == buffer.length()) {
         // A missing file has length 0, so an empty buffer reaches the read. The open then fails
         // with an IOException and the file is written.
         try {
            // Compare contents of file with buffer.  If they're the same we
            // won't bother overwriting the file so that the timestamp won't
            // change.
            //
            // Compares character for character and not byte for byte, but
            // this should be fine.
            //
            FileReader fr = new FileReader(out);
            char[] fileContents = new char[fileLength];
            fr.read(fileContents, 0, fileLength);
            fr.close();
            String asString = new String(fileContents);
            if (asString.equals(data)) {
               unchanged = true;
            }
         } catch (IOException e)  {
            System.err.println("Can't read source '" + filename + "' -- assuming changed");
         }
      }
      // Writing only on a difference keeps unchanged files' timestamps.
      if (!unchanged) {
         PrintWriter pw = Platform.createTextFile(new File(filename));
         pw.print(data);
         pw.close();
      }
   }

   /**
    * Ends the current file and causes content to be written out to disk.
    * @see #beginFile
    */
   protected void endFile() {
      endFile(_filename, _buffer);
      // Cleared after the write. If the write throws, the fields stay set and the next beginFile
      // fails.
      _buffer = null;
      _filename = null;
   }

   protected String getIndentGap() {
      return "   ";
   }

   /**
    * Indent output
    */
   protected void indent() {
      _indent++;
   }

   /**
    * Indent output
    */
   protected void indent(String suffix) {
      emitLine(suffix);
      _indent++;
   }

   /**
    * Un-indent output
    */
   protected void unindent() {
      _indent--;
   }

   /**
    * Un-indent output a specifie number of levels
    * @param levels how many levels to unindent
    */
   protected void unindent(int levels) {
      _indent -= levels;
   }

   /**
    * Un-indent output
    */
   protected void unindent(String prefix) {
      _indent--;
      emitLine(prefix);
   }

   /**
    * Output indent gap as needed at start of line
    */
   private void doIndent() {
      if (_newline) {
         int indent = _indent;
         // Appends one gap per indent level, e.g. _indent 2 gives 6 spaces. A level of zero or
         // below appends nothing.
         while (--indent >= 0) {
            _buffer.append(getIndentGap());
         }
         _newline = false;
      }
   }

   /**
    * End the current line
    */
   private void endLine() {
      // _gap becomes true when the line being ended was empty. This lets emitGap add at most one
      // blank line in a row.
      _gap = _newline;
      _buffer.append(_eol);
      _newline = true;
   }

   /**
    * Emit an empty line without the newline if there was one
    */
   protected void emitGap() {
      if (!_gap) {
         endLine();
      }
   }

   /**
    * Emit an empty line
    */
   protected void emitLine() {
      endLine();
   }

   /**
    * Emit a formated line (indent and line end)
    * @param line Line text to emit.
    */
   protected void emitLine(String line) {
      emitPartial(line);
      endLine();
   }

   /**
    * Emit a formated line (indent and line end)
    * @param pieces A group of strings to concatenate and emit as a single line.
    */
   protected void emitLine(String... pieces) {
      emitPartial(pieces);
      endLine();
   }

   /**
    * Emit a piece of a line
    */
   protected void emitPartial(String text) {
      doIndent();
      _buffer.append(text);
   }

   /**
    * Emit partial line.
    * @param pieces - strings to be joined
    */
   protected void emitPartial(String... pieces) {
      // A null array emits nothing, not even the indent.
      if (pieces != null) {
         doIndent();
         for (String piece : pieces) {
            _buffer.append(piece);
         }
      }
   }

   /**
    * Emit list of elements separated by sep and optionally
    * ending with a new line
    * @param list elements to emit
    * @param sep separator to use
    * @param endLine emit a new line at the end when true
    */
   protected void emitList(List<String> list, String sep, boolean endLine) {
      // With endLine, each separator starts the following line, e.g. ["a","b"] with ", " gives
      // "a\n, b\n".
      boolean doSep = false;
      for (String elt : list) {
         if (doSep) {
            emitPartial(sep);
         } else {
            doSep = true;
         }

         emitPartial(elt);
         if(endLine) {
            emitLine();
         }
      }
   }

   /**
    * Capitalizes the first character of a string.
    */
   protected static String capitalize(String s) {
      if ((s == null) || (s.isEmpty())) {
         return s;
      }
      // Null and empty strings are returned unchanged, e.g. "foo" becomes "Foo".
      return s.substring(0,1).toUpperCase() + s.substring(1);
   }

   /**
    * Quote a string
    */
   protected static String qq(String s) {
      // A null argument yields "\"null\"" through string concatenation.
      return '\"' + s + '\"';
   }

   /**
    * Bracket a string
    */
   protected static String qb(String s) {
      return '<' + s + '>';
   }

   /**
    * Quote a string using single quotes.
    */
   protected static String qs(String s) {
      return '\'' + s + '\'';
   }

   /**
    * Join a collection of values using the given separator.
    */
   public static String join(Collection<?> list, String sep) {
      StringBuilder sbuf = new StringBuilder();
      boolean doSep = false;
      for (Object elt : list) {
         if (doSep) {
            sbuf.append(sep);
         } else {
            doSep = true;
         }
         sbuf.append(elt);
      }
      return sbuf.toString();
   }

   /**
    * Join a collection of values using the given separator.
    */
   protected static String join(Collection<?> list) {
      return join(list, ", ");
   }

   protected String getFilename() {
      return this._filename;
   }

   /**
    * Gets the line separator string.
    *
    * Note:  This API will need to be changed when output streams are
    * introduced as the line separator will need to be accessible on a
    * emitter-by-emitter basis.
    */
   protected String getLineSeparator() {
      return _eol;
   }

   public abstract void emitObjects(List<EvdatixObject> objects);

   /**
    * Insert a version into a list of ordered versions.  The list will be
    * maintained in "descending" order (children before parents).
    *
    * @param list the pre-ordered list into which the version is to be inserted
    * @param version the version to insert into the given list
    */
   protected void insertVersion(List<Version> list, Version version) {
      int i;
      // Keeps children before parents. The version goes just before its first listed ancestor, an
      // identical instance is not added twice, and with no ancestor it goes at the end.
      for (i = 0; i < list.size(); i++) {
         Version vPos = list.get(i);
         if (vPos == version) {
            // Do nothing - version already exists in list
            return;
         }
         if (Versions.isAncestor(vPos, version)) {
            // Version is a child of this listed version, insert version
            // before the parent vPos.
            list.add(i, version);
            return;
         }
      }
      // Insert into the last list position
      list.add(version);
   }

   public static String namespace(String pkgName) {
      List<String> nsList = new ArrayList<String>();
      // Splits on literal dots. Each segment is replaced through _packageMap or capitalized, and
      // segments that end up empty are dropped before rejoining with dots.
      for (String ns : pkgName.split("[.]")) {
         if(_packageMap.containsKey(ns)) {
            ns = _packageMap.get(ns);
         } else {
            ns = Utils.capitalize(ns);
         }
         if (ns.length() > 0) {
            nsList.add(ns);
         }
      }
      return join(nsList, ".");
   }

   /**
    * @return the namespace of the objects of a package, as {@link #namespace} names it.
    */
   public static String getNamespace(String pkgName) {
      return namespace(pkgName);
   }

   public static String rootNamespace(String pkgName) {
      // Returns the text before the first dot, or the whole name when there is none.
      return pkgName.split("[.]")[0];
   }

   protected static boolean isBuiltin(EvdatixObject obj) {
      return (_builtins.contains(obj.getQualifiedEvdatixType()));
   }

   /**
    * Must stay above the static block, because static initializers run in textual order and the
    * block adds to this set.
    */
   protected static Set<String> _builtins = new HashSet<String>();

   static {
      _builtins.add(Utils.MethodFaultClassName);
      _builtins.add(Utils.RuntimeFaultClassName);
      _builtins.add(Utils.DataObjectClassName);
      _builtins.add(Utils.ManagedObjectClassName);
   }

}
