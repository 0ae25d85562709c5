/*
 * Parses a check rule text file into CheckRule objects. Each entry starts with @ and a dotted
 * name, followed by parameters written as :name, each with check type expressions such as
 * white[W]=a,b separated by semicolons; # starts a comment running to the end of the line. parse
 * drives a character loop and hands each entry to the reader methods. These methods share the
 * reader, a running line counter and a Context of names and lines used in error messages. They
 * call mark(1) before a read and reset() afterwards to push one character back for the caller.
 */
package com.vmware.vide.vwcsdktools.managers;

import com.vmware.vide.vwcsdktools.exceptions.ParseFileException;
import com.vmware.vide.vwcsdktools.processors.CheckType;
import com.vmware.vide.vwcsdktools.utils.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CheckRuleFileLoader {

   /**
    * Matches a whole expression: the check type, the level in full or as its initial, and optional
    * comma-separated options; for class[W]=a.B,c-d, group 1 is class, group 2 is W and group 4 is
    * a.B,c-d.
    */
   private static final String PARAMETER_RULE_REGEXP = "(white|class|remoteJavaClass)\\[(Error|Warning|Ignore|E|W|I)\\](=([\\w\\d_\\.\\-]+(,[\\w\\d_\\.\\-]+)*))?";

   private static final Pattern parameterRulePattern =
         Pattern.compile(PARAMETER_RULE_REGEXP);

   private final File file;
   private final InputStream is;
   /**
    * The current 1-based line, advanced whenever a method consumes a newline; a newline that is
    * pushed back is counted only when it is read again.
    */
   private int line;

   /**
    * Remembers where the current entry, parameter and expression began so errors can name them;
    * each setter clears the levels below it, so a new annotation forgets the previous parameter.
    */
   class Context {

      String annotationName = "";
      int lineAnnotation = -1;

      String parameterName = "";
      int lineParameter = -1;

      /**
       * Set on every character appended to an expression, so it ends up holding the line of the
       * expression's last non-space character.
       */
      int lineCheckTypeExpression = -1;

      void setAnnotationLine(int line) {
         this.lineAnnotation = line;
         this.annotationName = "";
         this.parameterName = "";
         this.lineParameter = -1;
         this.lineCheckTypeExpression = -1;
      }

      void setAnnotationName(String name) {
         this.annotationName = name;
      }

      public void setAnnotationParameterLine(int line) {
         this.lineParameter = line;
         this.parameterName = "";
         this.lineCheckTypeExpression = -1;
      }

      public void setAnnotationParameterName(String name) {
         this.parameterName = name;
      }

      public void setCheckTypeExpressionLine(int line) {
         this.lineCheckTypeExpression = line;
      }
   }

   private final Context context = new Context();

   /**
    * Opens the named file here, so a missing file fails in the constructor rather than in parse.
    */
   public CheckRuleFileLoader(String fileName) throws FileNotFoundException {

      this(fileName, new FileInputStream(fileName));
   }

   public CheckRuleFileLoader(String fileName, InputStream is) {

      // The File only supplies its absolute path to error messages.
      this.file = new File(fileName);
      this.is = is;
      this.line = 1;
   }

   public List<CheckRule> parse() {

      List<CheckRule> rules = new ArrayList<CheckRule>();

      BufferedReader br = null;

      try {
         br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
         int cc;
         while ((cc = br.read()) != -1) {
            if (isSpace(cc)) {
               if (cc == '\n') {
                  ++line;
               }
               skipSpaces(br);
               continue;
            }

            if (isCommentStart(cc)) {
               skipComments(br);
               continue;
            }

            if (cc != '@') {
               continue;
            }

            try {
               // Resetting the context before reading the name makes errors in the name report
               // this entry's line.
               context.setAnnotationLine(line);
               String[] annotation = new String[1];
               cc = readAnnotation(br, annotation);

               context.setAnnotationName(annotation[0]);

               CheckRule rule = new CheckRule(annotation[0]);

               cc = processAnnotation(br, rule);

               rules.add(rule);
            } catch (ParseFileException e) {
               Logger.error(e);
               skipToNextRuleEntry(br);
            }
         }
      } catch (FileNotFoundException e) {
         Logger.error(e);
      } catch (IOException e) {
         Logger.error(e);
      } finally {
         if (br != null) {
            try {
               br.close();
            } catch (IOException e) {
               Logger.error(e);
            }
         }
      }

      return rules;
   }

   /**
    * Advances to the next @ or the end of input, counting newlines, and pushes the @ back so the
    * main loop reads it and starts a fresh entry.
    */
   private void skipToNextRuleEntry(BufferedReader br) throws IOException {

      while (true) {
         br.mark(1);
         int cc = br.read();
         if (cc == -1) {
            break;
         }

         if (cc == '@') {
            break;
         }

         if (cc == '\n') {
            ++line;
         }
      }

      br.reset();
   }

   private int processAnnotation(BufferedReader br, CheckRule rule) throws IOException,
         ParseFileException {

      int cc;

      br.mark(1);
      while ((cc = br.read()) != -1) {
         if (isSpace(cc)) {
            if (cc == '\n') {
               ++line;
            }
            skipSpaces(br);
            br.mark(1);
            continue;
         }

         if (isCommentStart(cc)) {
            skipComments(br);
            br.mark(1);
            continue;
         }

         if (cc == ':') {
            context.setAnnotationParameterLine(line);
            String parameterName = readAnnotationParameter(br);
            // The name comes back empty only when input ends after the colon; this error reports
            // the entry's line rather than the current one.
            if (parameterName.isEmpty()) {
               throw new ParseFileException(String.format(
                     "Missing parameter for the annotation [%s]", rule.name), file,
                     context.lineAnnotation);
            }
            context.setAnnotationParameterName(parameterName);

            ParameterRule parameterRule = new ParameterRule(parameterName);

            cc = processAnnotationParameterRule(br, parameterRule);

            rule.parameterRules.add(parameterRule);

            // processAnnotationParameterRule leaves the closing : or @ unread; marking here lets
            // the loop read it next and, for @, reset back to it.
            br.mark(1);
         } else if (cc == '@') {
            break;
         } else {
            throw new ParseFileException(String.format(
                  "Unexpected character [%c] is used in the parameter in the annotation [%s].",
                  (char) cc, rule.name), file, line);
         }
      }

      br.reset();

      return 0;
   }

   /**
    * Collects expression characters for one parameter, dropping whitespace and comments, so white
    * [W] = a, b becomes white[W]=a,b. Each ; ends an expression. A :, an @ or the end of input
    * ends the last one and is pushed back for processAnnotation. Empty expressions, as from ;; or
    * a trailing ;, are ignored.
    */
   private int processAnnotationParameterRule(BufferedReader br, ParameterRule parameterRule)
         throws IOException, ParseFileException {

      int cc;

      StringBuilder sb = new StringBuilder();

      while (true) {
         br.mark(1);
         cc = br.read();

         if (isSpace(cc)) {
            if (cc == '\n') {
               ++line;
            }
            skipSpaces(br);
            continue;
         }

         if (isCommentStart(cc)) {
            skipComments(br);
            continue;
         }

         if (cc == ';') {
            processParameterRuleExpression(sb.toString(), parameterRule);
            sb.setLength(0);
         } else if (cc == ':') {
            processParameterRuleExpression(sb.toString(), parameterRule);
            break;
         } else if (cc == '@') {
            // The "@" is pushed back first, so a bad expression here leaves the next entry for the
            // main loop.
            br.reset();
            processParameterRuleExpression(sb.toString(), parameterRule);
            break;
         } else if (cc == -1) {
            processParameterRuleExpression(sb.toString(), parameterRule);
            break;
         } else {
            context.setCheckTypeExpressionLine(line);
            sb.append((char) cc);
         }
      }

      br.reset();

      return 0;
   }

   /**
    * Text that does not match the whole pattern throws, reporting the expression's line rather
    * than the current one.
    */
   private void processParameterRuleExpression(String parameterRuleExp, ParameterRule parameterRule)
         throws ParseFileException {

      if (parameterRuleExp.isEmpty()) {
         return;
      }

      Matcher m = parameterRulePattern.matcher(parameterRuleExp);
      if (m.matches()) {
         processParameterRuleExpression(parameterRule, m);
      } else {
         throw new ParseFileException(String.format(
               "Bad parameter check type expression [%s] in the parameter [%s] of the annotation [%s].",
               parameterRuleExp, parameterRule.name, context.annotationName), file,
               context.lineCheckTypeExpression);
      }
   }

   /**
    * For remoteJavaClass[Ignore], the level is IGNORE and group 4 is null, so the option list
    * stays empty.
    */
   private void processParameterRuleExpression(ParameterRule parameterRule, Matcher m)
         throws ParseFileException {

      CheckType type = getCheckType(m.group(1));
      DiagnosticLevel level = getDiagnosticLevel(m.group(2));

      List<String> options = new ArrayList<String>();
      if (m.group(4) != null) {
         for (String op : m.group(4).split(",")) {
            options.add(op);
         }
      }

      CheckTypeRule checkType = new CheckTypeRule(type, level, options);
      parameterRule.checkTypes.add(checkType);
   }

   /**
    * Reads the name after a colon, skipping leading whitespace and comments. The name must start
    * with a Java identifier start character and end at whitespace or end of input; :p;x throws on
    * the ;. The closing whitespace character is pushed back, and an empty string returns only when
    * input ends before any name.
    */
   private String readAnnotationParameter(BufferedReader br) throws IOException,
         ParseFileException {

      int cc;

      br.mark(1);

      StringBuilder sb = new StringBuilder();
      while ((cc = br.read()) != -1) {
         if (isSpace(cc)) {
            if (cc == '\n') {
               ++line;
            }
            skipSpaces(br);
            continue;
         }

         if (isCommentStart(cc)) {
            skipComments(br);
            continue;
         }

         if (Character.isJavaIdentifierStart(cc)) {
            context.setAnnotationParameterLine(line);
            sb.append((char) cc);
            br.mark(1);
            while ((cc = br.read()) != -1) {
               if (Character.isJavaIdentifierPart(cc)) {
                  br.mark(1);
                  sb.append((char) cc);
                  continue;
               }
               break;
            }
            if (cc == -1) {
               br.reset();
               break;
            }
            if (!isSpace(cc)) {
               throw new ParseFileException(String.format(
                     "Invalid character [%c] in the parameter of the annotation [%s].", (char) cc,
                     context.annotationName), file, line);
            }
            break;
         }

         throw new ParseFileException(String.format(
               "The parameter starts with invalid character [%c] in the annotation [%s].",
               (char) cc, context.annotationName), file, line);
      }

      br.reset();

      return sb.toString();
   }

   /**
    * Only space, tab, carriage return and newline count; other whitespace is treated as content.
    */
   private boolean isSpace(int cc) {

      if (cc == ' ') {
         return true;
      }

      if (cc == '\n') {
         return true;
      }

      if (cc == '\r') {
         return true;
      }

      if (cc == '\t') {
         return true;
      }

      return false;
   }

   private boolean isCommentStart(int cc) {

      if (cc == '#') {
         return true;
      }

      return false;
   }

   private int readAnnotation(BufferedReader br, String[] annotation) throws IOException,
         ParseFileException {

      int cc;

      cc = br.read();
      if (!Character.isJavaIdentifierStart(cc)) {
         throw new ParseFileException(String.format(
               "Unexpected character [%c] is used in the annotation.", (char) cc), file, line);
      }

      StringBuilder sb = new StringBuilder();
      sb.append((char) cc);

      br.mark(1);
      while ((cc = br.read()) != -1) {
         if (!Character.isJavaIdentifierPart(cc) && cc != '.') {
            break;
         }
         br.mark(1);
         sb.append((char) cc);
      }

      br.reset();

      annotation[0] = sb.toString();

      return cc;
   }

   /**
    * Consumes spaces, tabs, carriage returns and newlines, counting newlines, and leaves the first
    * other character unread.
    */
   private int skipSpaces(BufferedReader br) throws IOException {

      int cc;

      br.mark(1);
      while ((cc = br.read()) != -1) {
         if (cc == ' ' || cc == '\t' || cc == '\r') {
            br.mark(1);
         } else if (cc == '\n') {
            ++line;
            br.mark(1);
         } else {
            break;
         }
      }

      br.reset();

      return cc;
   }

   /**
    * Consumes up to and including the next newline, counting it, or up to the end of input.
    */
   private int skipComments(BufferedReader br) throws IOException {

      int cc;

      while ((cc = br.read()) != -1) {
         if (cc == '\n') {
            ++line;
            break;
         }
      }

      return cc;
   }

   private CheckType getCheckType(String type) throws ParseFileException {

      if ("white".equals(type)) {
         return CheckType.WHITE_LIST;
      }

      if ("class".equals(type)) {
         return CheckType.EXIST_CLASSES;
      }

      if ("remoteJavaClass".equals(type)) {
         return CheckType.REMOTE_JAVA_CLASSES;
      }

      throw new ParseFileException(String.format(
            "Bad check type [%s] is specified for the parameter[%s] of the annotation [%s].", type,
            context.parameterName, context.annotationName), file, line);
   }

   private DiagnosticLevel getDiagnosticLevel(String levelName) throws ParseFileException {

      if (comparePartial("Error", levelName)) {
         return DiagnosticLevel.ERROR;
      }

      if (comparePartial("Warning", levelName)) {
         return DiagnosticLevel.WARNING;
      }

      if (comparePartial("Ignore", levelName)) {
         return DiagnosticLevel.IGNORE;
      }

      throw new ParseFileException(String.format(
            "Invalid diagnostic level [%s] for the parameter [%s] of the annotation [%s].",
            levelName, context.parameterName, context.annotationName), file, line);
   }

   /**
    * True when s2 is a non-empty, case-sensitive prefix of s1; Warning with Warn is true, and
    * Warning with w is false.
    */
   private boolean comparePartial(String s1, String s2) {

      if (s1 == null || s1.length() < 1 || s2 == null || s2.length() < 1) {
         return false;
      }

      if (s2.length() > s1.length()) {
         return false;
      }

      for (int i = 0; i < s2.length(); ++i) {
         if (s2.charAt(i) != s1.charAt(i)) {
            return false;
         }
      }

      return true;
   }
}
