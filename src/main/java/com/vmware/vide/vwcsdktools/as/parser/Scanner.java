/*
 * Turns a character stream into tokens one at a time through getNext, reading from a
 * BufferedCharReader that supports lookahead and putting characters back. The previously produced
 * tokens held in the TokenContext steer the choices the scanner makes: whether '/' starts a
 * regular expression or is a division, and whether '<' opens an XML literal. The same tokens are
 * rewritten in place when a class, var, const, function or package keyword arrives, and two words
 * are merged into one keyword token when they combine into a longer keyword. setTokenContext has
 * to be called before getNext, because most branches dereference tc. A ScannerError ends the scan:
 * it is reported, and getNext returns an EOF token.
 */
package com.vmware.vide.vwcsdktools.as.parser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class Scanner {
  
  /**
   * Characters expected right after "<![" when a CDATA section is read; compareChars checks them
   * one by one.
   */
  final static char[] CDATA_START = { 'C', 'D', 'A', 'T', 'A', '[' };
  private static final String UNEXPECTED_EOF = "Unexpected EOF. %s";
  /**
   * Format for character errors: %c is the offending character and %s is a trailing explanation
   * appended directly after the bracket.
   */
  private static final String UNEXPECTED_CHAR = "Unexpected character [%c]%s";

  /**
   * Source of characters; its line and column before each read become the start position of the
   * token being built.
   */
  BufferedCharReader reader;
  /**
   * Tokens already produced, looked back at by index from the most recent one; setLast and
   * removeLast rewrite them. This field stays null until setTokenContext is called.
   */
  TokenContext tc;
  String filePath;

  /**
   * The given line and column are handed to the reader as its starting position, so every reported
   * token position is counted from there.
   */
  Scanner(InputStreamReader isr, String filePath, int line, int column) {
    reader = new BufferedCharReader(isr, line, column);
    this.filePath = filePath;
  }
  Scanner(InputStreamReader isr, String filePath) {
    this(isr, filePath, 0, 0);
  }
  private boolean isSpace(int ch) {
    return Character.isWhitespace((char)ch);
  }
  
  private int readBlockComment()
      throws BufferError, IOException, ScannerError {
    reader.getChar(); // skip next char
    
    int len = 2;
    while(true) {
      int ch = reader.getChar();
      len++;
      // The '/' is only peeked, so it is consumed here and counted by the extra 1 in the return.
      if (ch == '*' && reader.peekChar() == '/') {
        reader.getChar();
        return len + 1;
      } else if (ch == -1) {
        break;
      }
    }
    throw new ScannerError(String.format(UNEXPECTED_EOF, "No end of block comment."));
  }

  /**
   * Counts "//", the text and the terminating newline; because the newline is consumed here, no
   * NewLineToken is produced for that line end. Example: "//ab\n" gives 2 + 3 = 5.
   */
  private int readSlashSlashComment() throws IOException, BufferError {
    reader.getChar(); // skip next char
    int len = 2;
    int ch;
    while(true) {
      ch = reader.getChar();
      len++;
      if (ch == '\n' || ch == -1) {
        break;
      }
    }
    // At EOF the loop counted the -1 read as a character, so it is taken back; "//ab" at end of
    // input gives 4.
    if (ch == -1) {
      len--; // EOF is not counted
    }
    return len;
  }
  
  /**
   * Called after the opening '/' has been consumed, counted as len 1; returns the full literal
   * length including flags. Example: "/a\/b/gi" counts a, \, /, b, the closing /, g and i for 8,
   * and the character after 'i' is put back.
   */
  private int readRegularExpressionLiteral()
      throws IOException, BufferError, ScannerError {
    int len = 1;
    while (true) {
      int ch = reader.getChar();
      len++;
      // A backslash swallows the next character, so an escaped '/' does not end the literal.
      if (ch == '\\') {
        ch = reader.getChar();
        len++;
        if (ch == -1) {
          throw new ScannerError(String.format(UNEXPECTED_EOF, "No escape char."));
        }
      } else if (ch == '/') {
        // After the closing slash, only the flag letters g, i, m, s and x are consumed; the first
        // other character is put back.
        while (true) {
          int ch1 = reader.getChar();
          if (ch1 == 'g' || ch1 == 'i' || ch1 == 'm' || ch1 == 's' || ch1 == 'x') {
            len++;
          } else {
            reader.putCharBack();
            // Any other identifier character glued to the flags is rejected rather than being
            // split off as a separate identifier.
            if (Character.isJavaIdentifierPart((char)ch1)) {
              // it's error, only identifiers like g, i, m, s, x could follow regular expression literal.
              throw new ScannerError(String.format(UNEXPECTED_CHAR, (char)ch1, " appended to the regular expression literal."));
            }
            break;
          }
        }
        break;
      } else if (ch == -1) {
        throw new ScannerError(String.format(UNEXPECTED_EOF, "No end of regular expression literal."));
      }
    }
    return len;
  }
  
  /**
   * True when the previous token can end an operand (identifier, number, ')', '}' or ']'); in that
   * case a '/' is division, otherwise getNext reads it as the start of a regular expression.
   */
  private boolean isPartOfNumericalExp(AsToken token) {
    if (token.isIdentifier() || token.isNumberLiteral() || token.isRightParenthesis() ||
        token.isRightBrace() || token.isRightBracket()) {
      return true;
    }
    return false;
  }
  
  private boolean isHexDigit(int ch) {
    if ((ch >= '0' && ch <= '9') ||
        (ch >= 'a' && ch <= 'f') ||
        (ch >= 'A' && ch <= 'F')) {
      return true;
    }
    return false;
  }
  
  /**
   * Called after 'e' or 'E' has been appended; requires a digit or sign and then takes any
   * following digits. It returns the count of characters after the 'e', e.g. "-12" gives 3.
   */
  int readExponent(StringBuilder sb) 
      throws IOException, BufferError, ScannerError {
    int ch = reader.getChar();
    if ((ch >= '0' && ch <= '9') || ch == '+' || ch == '-') {
      int len = 1;
      sb.append((char)ch);
      while (true) {
        ch = reader.getChar();
        if (ch >= '0' && ch <= '9') {
          len++;
          sb.append((char)ch);
        } else {
          reader.putCharBack();
          break;
        }
      }
      return len;
    } else {
      // The non-digit is put back before the error is raised, so the reader sits just after the
      // 'e'.
      reader.putCharBack();
      throw new ScannerError(String.format(UNEXPECTED_CHAR, (char)ch, " at the beginning of exponent."));
    }
  }
  
  /**
   * Reads the fraction digits and an optional exponent, returning the characters consumed without
   * the dot itself. Example: ".5e3" gives 1 for '5', 1 for 'e' and 1 from readExponent, 3 in
   * total.
   */
  private int readAfterDecimalPoint(StringBuilder sb)
      throws IOException, BufferError, ScannerError {
    int len = 0;
    int ch;
    while (true) {
      ch = reader.getChar();
      if (ch >= '0' && ch <= '9') {
        len++;
        sb.append((char)ch);
      } else {
        break;
      }
    }
    // The loop already consumed the first non-digit; it is kept only when it starts an exponent
    // and is put back otherwise.
    if (ch == 'e' || ch == 'E') {
      len++;
      sb.append((char)ch);
      int exponentLen = readExponent(sb);
      len += exponentLen;
    } else {
      reader.putCharBack();
    }
    return len;
  }
  
  /**
   * startDigit has already been read and appended by the caller, hence len starts at 1. Hex
   * literals need at least one hex digit after the x: "0x1F" gives 4, and "0x" followed by a
   * non-hex character stops with len 2 and fails the check below.
   */
  private int readNumericalLiteral(int startDigit, StringBuilder sb)
      throws IOException, BufferError, ScannerError {
    int len = 1;
    if (startDigit == '0' && (reader.peekChar() == 'x' || reader.peekChar() == 'X')) {
      int ch = reader.getChar();
      sb.append((char)ch);
      len++;
      while (true) {
        ch = reader.getChar();
        if (isHexDigit(ch)) {
          len++;
          sb.append((char)ch);
        } else {
          break;
        }
      }
      if (len < 3) {
        throw new ScannerError(String.format(UNEXPECTED_CHAR, (char)ch, ". Invalid hexadecimal value."));
      }
      // The first non-hex character was consumed by the loop and is returned to the reader here.
      reader.putCharBack();
      return len;
    }
    
    // Decimal path: digits accumulate until a dot, an exponent or any other character. Example:
    // "12.5" counts 1, 2, '.', then 1 from readAfterDecimalPoint, which is 4.
    while (true) {
      int ch = reader.getChar();
      if (ch == '.') {
        len++;
        sb.append((char)ch);
        // The character after the dot is only peeked, so in "12.x" the dot belongs to the number
        // and 'x' is left for the next token.
        int next = reader.peekChar();
        if (next >= '0' && next <= '9') {
          int decimalLen = readAfterDecimalPoint(sb);
          len += decimalLen;
        } else {
          // Handles a dot directly followed by an exponent, as in "1.e5".
          if (next == 'e' || next == 'E') {
            reader.getChar();
            len++;
            sb.append((char)next);
            int expoLen = readExponent(sb);
            len += expoLen;
          }
        }
        break;
      } else if (ch == 'e' || ch == 'E') {
        len++;
        sb.append((char)ch);
        int expoLen = readExponent(sb);
        len += expoLen;
        break;
      } if (ch >= '0' && ch <= '9') {
        len++;
        sb.append((char)ch);
      } else {
        reader.putCharBack();
        break;
      }
    }
    return len;
  }

  /**
   * Consumes one reader character per expected character and stops at the first mismatch; the
   * character from chars that failed is stored in badChar[0] for the error message.
   */
  private boolean compareChars(char[] chars, char[] badChar)
      throws IOException, BufferError {
    for (char c : chars) {
      if (c != reader.getChar()) {
        badChar[0] = c;
        return false;
      }
    }
    return true;
  }
  
  /**
   * Called after "<![" has been consumed. The text between "CDATA[" and "]]>" goes into sb, and
   * the returned length covers "CDATA[", the text and "]]>". Example: "<![CDATA[ab]]>" gives 3
   * from the caller + 6 + 2 + 1 + 2 = 14.
   */
  private int readXMLCdata(StringBuilder sb)
      throws IOException, BufferError, ScannerError  {
    char[] badChar = new char[1];
    if (!compareChars(CDATA_START, badChar)) {
      throw new ScannerError(String.format(UNEXPECTED_CHAR, badChar[0], " in CDATA."));
    }
    int len = CDATA_START.length;
    while (true) {
      int ch = reader.getChar();
      len++;
      // The closing "]]>" is recognised by peeking two characters ahead; a lone ']' is kept as
      // content.
      if (ch == ']' && reader.peekChar() == ']'
          && reader.peekChar(1) == '>') {
        reader.getChar();
        reader.getChar();
        len += 2;
        break;
      } else if (ch == -1) {
        throw new ScannerError(String.format(UNEXPECTED_EOF, "No end of CDATA."));
      }
      // EOF was already checked above, so -1 is never appended.
      sb.append((char)ch);
    }
    return len;
  }
  
  /**
   * Called after "<!--" has been consumed; it returns the length of the body plus "-->", so
   * "<!--x-->" totals 4 + 1 + 3 = 8.
   */
  private int readXMLComment()
      throws IOException, BufferError, ScannerError {
    int len = 0;
    while (true) {
      int ch = reader.getChar();
      len++;
      if (ch == '-' && '-' == reader.peekChar() && '>' == reader.peekChar(1)) {
        reader.getChar();
        reader.getChar();
        len += 2;
        break;
      } else if (ch == -1) {
        throw new ScannerError(String.format(UNEXPECTED_EOF, "No end of XML comment."));
      }
    }
    return len;
  }
  
  /**
   * Called after "<?" has been consumed; it skips to "?>" and counts that terminator, so "<?a?>"
   * totals 2 + 1 + 2 = 5.
   */
  private int readXMLDeclaration()
      throws IOException, BufferError, ScannerError {
    int len = 0;
    while (true) {
      int ch = reader.getChar();
      len++;
      if (ch == '?' && '>' == reader.peekChar()) {
        reader.getChar();
        len++;
        break;
      } else if (ch == -1) {
        throw new ScannerError(String.format(UNEXPECTED_EOF, "No end of XML declaration element."));
      }
    }
    return len;
  }
  
  /**
   * Digits are excluded, so a token starting with a digit reaches the number branch instead.
   */
  private boolean isIdentifierStart(int ch) {
    if (ch == '_' || ch == '$' || Character.isLetter((char)ch)) {
      return true;
    } else {
      return false;
    }
  }
  
  private boolean isIdentifierPart(int ch) {
    if (ch == '_' || ch == '$' || Character.isLetter((char)ch) || Character.isDigit((char)ch)) {
      return true;
    } else {
      return false;
    }
  }
  
  /**
   * Appends the characters after the first one and puts the first non-identifier character back;
   * getNext ignores the returned count and takes the length from the name.
   */
  private int readIdentifier(StringBuilder sb)
      throws IOException, BufferError {
    int len = 0;
    while (true) {
      int ch = reader.getChar();
      if (isIdentifierPart(ch)) {
        len++;
        sb.append((char)ch);
      } else {
        reader.putCharBack();
        break;
      }
    }
    return len;
  }
  
  /**
   * Measures the span from the start of the token at rindex to the current start position, walking
   * toward newer tokens and adding each token's length plus the gap before it. Tokens on the same
   * line add the gap between them; a token on a new line adds its own column, counting the
   * characters before it on that line. Example: a 3-character token at column 0 with the current
   * word at column 4 on the same line gives 3 + (4 - 0 - 3) = 4.
   */
  private int calculateLength(int rindex, int currentStartLine, int currentStartColumn) {
    AsToken token = tc.peekPrev(rindex);
    int lastLine = token.getStartLine();
    int lastColumn = token.getStartColumn();
    int lastLen = token.getLength();
    int len = lastLen;
    rindex--;
    while (rindex >= 0) {
      token = tc.peekPrev(rindex);
      rindex--;
      int line = token.getStartLine();
      int column = token.getStartColumn();
      if (line == lastLine) {
        len += column - lastColumn - lastLen + token.getLength();
      } else {
        len += column + token.getLength();
      }
      lastLine = line;
      lastColumn = column;
      lastLen = token.getLength();
    }
    // Closes the span with the gap up to where the current word starts; processKeyword then adds
    // the word's own length.
    if (lastLine == currentStartLine) {
      len += currentStartColumn - lastColumn - lastLen;
    } else {
      len += currentStartColumn;
    }
    return len;
  }
  
  /**
   * Given the index of a ']' token, walks back to its matching '[' and returns that index,
   * counting nested ']' and '[' pairs so inner brackets such as "[A(x=[1])]" are skipped. The walk
   * also stops at an empty token, which bounds it when no match exists.
   */
  private int processMetadataTags(int rindex) {
    rindex++;
    int level = 0;
    while (true) {
      AsToken token = tc.peekPrev(rindex);
      if (token.isRightBracket()) {
        level++;
      }
      if (token.isLeftBracket()) {
        if (level == 0) {
          break;
        } else {
          level--;
        }
      }
      if (token.isEmtpyToken()) {
        break;
      }
      rindex++;
    }
    return rindex;
  }
  
  /**
   * Runs while a function keyword is being built, before that token has been returned, so index 0
   * is the token just before it. The method walks backward over newlines, comments and attributes:
   * contextual words such as static, final, native, override and internal become keyword tokens,
   * one access keyword or internal is accepted, and one other identifier is taken as a namespace
   * attribute. A repeat of an attribute already seen either uses up the namespace slot or stops
   * the walk.
   */
  private void resolveFunctionAttributes() {
    int rindex = 0;
    boolean haveNamespaceIdentifier = false;
    boolean haveNative = false;
    boolean haveFinal = false;
    boolean haveOverride = false;
    boolean haveStatic = false;
    boolean haveAccessAttr = false;
    
    while(true) {
      AsToken token = tc.peekPrev(rindex);
      if (token.isNewLine()) {
        rindex++;
      } else if (token.isComment()) {
        rindex++;
      } else if (token.isIdentifier()) {
        String name = ((IdentifierToken)token).getName();
        // internal shares haveAccessAttr with private, protected and public, so at most one access
        // attribute is accepted.
        if (name.equals(Keyword.INTERNAL.getName()) && !haveAccessAttr) {
          tc.setLast(rindex,
              new KeywordToken(token.getStartLine(), token.getStartColumn(), Keyword.INTERNAL));
          haveAccessAttr = true;
          rindex++;
        } else if (name.equals(Keyword.STATIC.getName()) && !haveStatic) {
          tc.setLast(rindex,
              new KeywordToken(token.getStartLine(), token.getStartColumn(), Keyword.STATIC));
          haveStatic = true;
          rindex++;
        } else if (name.equals(Keyword.FINAL.getName()) && !haveFinal) {
          tc.setLast(rindex,
              new KeywordToken(token.getStartLine(), token.getStartColumn(), Keyword.FINAL));
          haveFinal = true;
          rindex++;
        } else if (name.equals(Keyword.NATIVE.getName()) && !haveNative) {
          tc.setLast(rindex,
              new KeywordToken(token.getStartLine(), token.getStartColumn(), Keyword.NATIVE));
          haveNative = true;
          rindex++;
        } else if (name.equals(Keyword.OVERRIDE.getName()) && !haveOverride) {
          tc.setLast(rindex,
              new KeywordToken(token.getStartLine(), token.getStartColumn(), Keyword.OVERRIDE));
          haveOverride = true;
          rindex++;
        } else if (!haveNamespaceIdentifier) {
          haveNamespaceIdentifier = true;
          rindex++;
        } else {
          break;
        }
      } else if (token.isKeyword() && !haveAccessAttr) {
        KeywordToken keywordToken = (KeywordToken) token;
        Keyword keyword = keywordToken.getKeyword();
        if (keyword == Keyword.PRIVATE ||
            keyword == Keyword.PROTECTED ||
            keyword == Keyword.PUBLIC) {
          haveAccessAttr = true;
          rindex++;
        } else {
          break;
        }
      } else if (token.isRightBracket()) {
        // metadata, including event metadata.
        int endIndex = rindex;
        rindex = processMetadataTags(rindex);
        AsToken startToken = tc.peekPrev(rindex);
        // Replaces the matching '[' with a metadata start marker and the ']' with an end marker,
        // keeping their original positions.
        tc.setLast(rindex, new MetadataStartToken(startToken.getStartLine(), startToken.getStartColumn()));
        tc.setLast(endIndex, new MetadataEndToken(token.getStartLine(), token.getStartColumn()));
        haveStatic = true;
        haveFinal = true;
        haveNative = true;
        haveOverride = true;
        haveAccessAttr = true;
        haveNamespaceIdentifier = true;
        rindex++;
      } else {
        break;
      }
    }
  }
  
  /**
   * Same backward walk as for functions, used for var and const; only internal and static are
   * turned into keywords here, alongside one access keyword and one namespace identifier.
   */
  private void resolveVarAttributes() {
    int rindex = 0;
    boolean haveAccessAttr = false;
    boolean haveStatic = false;
    boolean haveNamespaceIdentifier = false;
    while(true) {
      AsToken token = tc.peekPrev(rindex);
      if (token.isNewLine()) {
        rindex++;
      } else if (token.isComment()) {
        rindex++;
      } else if (token.isIdentifier()) {
        String name = ((IdentifierToken)token).getName();
        if (name.equals(Keyword.INTERNAL.getName()) && !haveAccessAttr) {
          tc.setLast(rindex,
              new KeywordToken(token.getStartLine(), token.getStartColumn(), Keyword.INTERNAL));
          haveAccessAttr = true;
          rindex++;
        } else if (name.equals(Keyword.STATIC.getName()) && !haveStatic) {
          tc.setLast(rindex,
              new KeywordToken(token.getStartLine(), token.getStartColumn(), Keyword.STATIC));
          haveStatic = true;
          rindex++;
        } else if (!haveNamespaceIdentifier) {
          haveNamespaceIdentifier = true;
          rindex++;
        } else {
          break;
        }
      } else if (token.isKeyword() && !haveAccessAttr) {
        KeywordToken keywordToken = (KeywordToken) token;
        Keyword keyword = keywordToken.getKeyword();
        if (keyword == Keyword.PRIVATE ||
            keyword == Keyword.PROTECTED ||
            keyword == Keyword.PUBLIC) {
          haveAccessAttr = true;
          rindex++;
        } else {
          break;
        }
      } else if (token.isRightBracket()) {
        int endIndex = rindex;
        rindex = processMetadataTags(rindex);
        AsToken startToken = tc.peekPrev(rindex);
        tc.setLast(rindex, new MetadataStartToken(startToken.getStartLine(), startToken.getStartColumn()));
        tc.setLast(endIndex, new MetadataEndToken(token.getStartLine(), token.getStartColumn()));
        haveStatic = true;
        haveAccessAttr = true;
        haveNamespaceIdentifier = true;
        rindex++;
      } else {
        break;
      }
    }
  }
  
  /**
   * Class version of the attribute walk: internal is turned into a keyword, public is the only
   * access keyword accepted, and one other identifier counts as a namespace attribute.
   */
  private void resolveClassAttributes() {
    int rindex = 0;
    boolean haveAccessAttr = false;
    boolean haveNamespaceIdentifier = false;
    while(true) {
      AsToken token = tc.peekPrev(rindex);
      if (token.isNewLine()) {
        rindex++;
      } else if (token.isComment()) {
        rindex++;
      } else if (token.isIdentifier()) {
        String name = ((IdentifierToken)token).getName();
        if (name.equals(Keyword.INTERNAL.getName()) && !haveAccessAttr) {
          tc.setLast(rindex,
              new KeywordToken(token.getStartLine(), token.getStartColumn(), Keyword.INTERNAL));
          haveAccessAttr = true;
          rindex++;
        } else if (!haveNamespaceIdentifier) {
          haveNamespaceIdentifier = true;
          rindex++;
        } else {
          break;
        }
      } else if (token.isKeyword() && !haveAccessAttr) {
        KeywordToken keywordToken = (KeywordToken) token;
        Keyword keyword = keywordToken.getKeyword();
        if (keyword == Keyword.PUBLIC) {
          haveAccessAttr = true;
          rindex++;
        } else {
          break;
        }
      } else if (token.isRightBracket()) {
        int endIndex = rindex;
        rindex = processMetadataTags(rindex);
        AsToken startToken = tc.peekPrev(rindex);
        tc.setLast(rindex, new MetadataStartToken(startToken.getStartLine(), startToken.getStartColumn()));
        tc.setLast(endIndex, new MetadataEndToken(token.getStartLine(), token.getStartColumn()));
        haveAccessAttr = true;
        haveNamespaceIdentifier = true;
        rindex++;
      } else {
        break;
      }
    }
  }
  
  /**
   * For package, only metadata blocks before the keyword are marked; the first token that is
   * neither a newline, a comment nor a ']' ends the walk.
   */
  private void resolvePackageAttributes() {
    int rindex = 0;
    while(true) {
      AsToken token = tc.peekPrev(rindex);
      if (token.isNewLine()) {
        rindex++;
      } else if (token.isComment()) {
        rindex++;
      } else if (token.isRightBracket()) {
        int endIndex = rindex;
        rindex = processMetadataTags(rindex);
        AsToken startToken = tc.peekPrev(rindex);
        tc.setLast(rindex, new MetadataStartToken(startToken.getStartLine(), startToken.getStartColumn()));
        tc.setLast(endIndex, new MetadataEndToken(token.getStartLine(), token.getStartColumn()));
        rindex++;
      } else {
        break;
      }
    }
  }
  
  /**
   * Returns a keyword token for the word, or null when getNext should emit it as an identifier.
   * Strong keywords are returned at once after their preceding attributes are resolved.
   * Combination words look back past newlines and at most one "xml" identifier to an earlier
   * keyword, and are merged only if the joined text is itself a keyword.
   */
  private KeywordToken processKeyword(String name, int line, int column) {
    // The keyword token is created before the attribute walk but is not in tc yet, so the resolve
    // methods start with the token preceding it.
    if (Keyword.isStrongKeyword(name)) {
      KeywordToken token = new KeywordToken(line, column, name.length(), Keyword.getKeyword(name));
      switch (token.getKeyword()) {
        case CLASS:
          resolveClassAttributes();
          break;
        case CONST:
        case VAR:
          resolveVarAttributes();
          break;
        case FUNCTION:
          resolveFunctionAttributes();
          break;
        case PACKAGE:
          resolvePackageAttributes();
          break;
        default:
          break;
      }
      return token;
    } else if (Keyword.isCombinationKeyword(name)) {
      boolean hasXml = false;
      int rindex = 0;
      AsToken token;
      while (true) {
        token = tc.peekPrev(rindex);
        if (token.isNewLine()) {
          rindex++;
        } else if (token.isIdentifier() &&
          ((IdentifierToken)token).getName().equals("xml") && !hasXml){
          hasXml = true;
          rindex++;
        } else {
          break;
        }
      }
      if (token.isKeyword()) {
        StringBuilder sb = new StringBuilder();
        // Builds the candidate text as the earlier keyword's name, a space, an optional "xml ",
        // and then this word.
        sb.append(((KeywordToken)token).getKeyword().getName()).append(' ');
        if (hasXml) {
          sb.append("xml ");
        }
        sb.append(name);
        if (Keyword.isKeyword(sb.toString())) {
          // The merged token starts at the earlier keyword and ends at the current reader
          // position; its length is the span up to this word plus the word itself.
          int len = calculateLength(rindex, line, column);
          len += name.length();
          // Removes the looked-back tokens, starting at the earlier keyword, from the context so
          // the merged token stands in their place.
          tc.removeLast(rindex);
          return new KeywordToken(token.getStartLine(), token.getStartColumn(), len,
              reader.getLine(), reader.getColumn(),
              Keyword.getKeyword(sb.toString()));
        }
      }
      return null;
    } else {
      return null;
    }
  }
  
  /**
   * Accepts '{' as a start because an attribute name in an XML literal can be an embedded
   * expression.
   */
  private boolean isAsTagNameStart(int ch) {
    if (Character.isLetter((char)ch) || ch == '_' || ch == ':') {
      return true;
    } else if (ch == '$') {
      return true;
    } else if (ch == '{') { // beginning of a XML tag or XMLList tag
      return true;
    } else {
      return false;
    }
  }
  
  /**
   * Like isTagNamePart but also allowing '$', '{' and '}', so that names with embedded expression
   * braces are scanned as one piece.
   */
  private boolean isAsTagNamePart(int ch) {
    if (Character.isLetter((char)ch) || Character.isDigit((char)ch) || ch == '_' ||
        ch == ':' || ch == '-' || ch == '.') {
      return true;
    } else if (ch == '$' || ch == '{' || ch == '}') {
      return true;
    } else {
      return false;
    }
  }
  
  private boolean isTagNamePart(int ch) {
    if (Character.isLetter((char)ch) || Character.isDigit((char)ch) || ch == '_' ||
        ch == ':' || ch == '-' || ch == '.') {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Peek-only: returns the lookahead index just past the name characters without consuming
   * anything.
   */
  private int scanAsXmlTagNamePart(int index) throws IOException, BufferError {
    while (true) {
      int ch = reader.peekChar(index);
      if (isAsTagNamePart(ch)) {
        index++;
      } else {
        break;
      }
    }
    return index;
  }
  
  /**
   * Peek-only scan of a quoted string; index must point just after the opening quote, and the
   * returned index lies past the closing quote. A backslash skips the next character, and a
   * newline or EOF raises an error.
   */
  private int scanString(int surroundChar, int index) throws IOException, BufferError, ScannerError {
    while (true) {
      int ch = reader.peekChar(index);
      index++;
      if (ch == '\\') {
        ch = reader.peekChar(index);
        index++;
        if (ch == -1) {
          throw new ScannerError(String.format(UNEXPECTED_EOF, "No end of string literal."));
        }
      } else if (ch == '\n') {
        throw new ScannerError("Unexpected EOL.");
      } else if (ch == -1) {
        throw new ScannerError(String.format(UNEXPECTED_EOF, "No end of string literal."));
      } else if (ch == surroundChar) {
        break;
      }
    }
    return index;
  }

  /**
   * Peek-only scan of an attribute name that may contain {...} parts; level counts open braces.
   * Inside braces only whitespace, quoted strings and '}' are stepped over, so anything else ends
   * the scan. Example: {"a"}b passes the string, closes the brace and then takes b.
   */
  private int scanAsXmlTagName(int startChar, int index)
      throws IOException, BufferError, ScannerError {
    int level = 0;
    if (startChar == '{') {
      level++;
    }
    while (true) {
      int ch = reader.peekChar(index);
      if (level > 0) {
        if (isSpace(ch)) {
          index++;
        } else if (ch == '\"' || ch == '\'') {
          index++;
          int nextIndex = scanString(ch, index);
          index = nextIndex;
        } else if (ch == '}') {
          level--;
          index++;
        } else {
          break;
        }
      } else {
        if (isTagNamePart(ch) || ch == '$') {
          index++;
        } else if (ch == '{') {
          level++;
          index++;
        } else {
          break;
        }
      }
    }
    return index;
  }

  /**
   * Lookahead run after '<' has been consumed, deciding whether an XML literal follows; it only
   * peeks, so nothing is consumed whichever way it decides. A tag name followed by attributes and
   * then '>' or "/>" gives true, while "a < b;" gives false at ';'. A leading '{', ':' or '$', a
   * bare '>' as in "<>", and a '$' in attribute position all return true without further checks.
   */
  private boolean checkXmlTag()
      throws IOException, BufferError, ScannerError {
    int index = 0;
    int ch;
    boolean haveTagName = false;
    boolean afterAttr = false, afterAttrEqual = false;
    while (true) {
      ch = reader.peekChar(index);
      index++;
      if (isSpace(ch)) {
        continue;
      }
      if (isAsTagNameStart(ch)) {
        if (haveTagName) { // is tag attribute
          if (ch == '$') {
            return true; // end of XML tag could be {$expr;}
          }
          int nextIndex = scanAsXmlTagName(ch, index);
          index = nextIndex;
          afterAttr = true;
        } else if (ch == '{' || ch == ':' || ch == '$') {  // tag name cannot start with '{', ':' or '$'.
          return true;
        } else {
          int nextIndex = scanAsXmlTagNamePart(index);
          haveTagName = true;
          index = nextIndex;
        }
      } else if (ch == '=' && afterAttr) {
        afterAttr = false;
        afterAttrEqual = true;
      } else if ((ch == '\"' || ch == '\'') && (afterAttrEqual || afterAttr)){
        int nextIndex = scanString(ch, index);
        index = nextIndex;
        afterAttrEqual = false;
      } else if (ch == '{' && (afterAttrEqual || afterAttr)) {
        // { expr in tag attribute
        afterAttrEqual = afterAttr = false;
      } else if (ch == '>') {
        return true;
      } else if (ch == '/') {
        if (reader.peekChar(index) == '>') {
          return true;
        } else {
          return false;
        }
      } else {
        return false;
      }
    }
  }
  
  /**
   * The opening quote has been consumed; the content goes into sb with escapes kept raw as
   * backslash plus character. The count includes the closing quote, so 'a\'b' yields 5 and getNext
   * adds 1 for the opening quote, 6 in all.
   */
  private int readStringLiteral(int startChar, StringBuilder sb)
      throws IOException, BufferError, ScannerError {
    int len = 0;
    while (true) {
      int ch = reader.getChar();
      len++;
      if (ch == '\\') {
        sb.append((char)ch);
        ch = reader.getChar();
        len++;
        if (ch != -1) {
          sb.append((char)ch);
          continue;
        } else {
          throw new ScannerError(String.format(UNEXPECTED_EOF, "No end of string literal."));
        }
      }
      if (ch == -1) {
        throw new ScannerError(String.format(UNEXPECTED_EOF, "No end of string literal."));
      } else if (ch == '\n') {
        throw new ScannerError("Unexpected EOL.");
      } else {
        if (ch == startChar) {
          break;
        } else {
          sb.append((char)ch);
        }
      }
    }
    return len;
  }
  
  /**
   * Same scan as readXMLDeclaration, but it keeps the text between "<?" and "?>" in sb for an
   * XmlElement.
   */
  private int readXmlDeclaration(StringBuilder sb)
      throws IOException, BufferError, ScannerError {
    int len = 0;
    while (true) {
      int ch = reader.getChar();
      len++;
      if (ch == '?' && reader.peekChar() == '>') {
        reader.getChar();
        len++;
        break;
      } else if (ch == -1) {
        throw new ScannerError(String.format(UNEXPECTED_EOF, "No end of XML declaration element."));
      } else {
        sb.append((char)ch);
      }
    }
    return len;
  }

  /**
   * Variant of readXMLCdata used inside XML literals; it differs only in its error message and in
   * starting its count from zero.
   */
  private int readXmlCdata(StringBuilder sb)
      throws IOException, BufferError, ScannerError {
    int len = 0;
    char[] badChar = new char[1];
    if (!compareChars(CDATA_START, badChar)) {
      throw new ScannerError(String.format(UNEXPECTED_CHAR, badChar[0], " in beginning of CDATA."));
    }
    len += CDATA_START.length;
    while (true) {
      int ch = reader.getChar();
      len++;
      if (ch == ']' && (reader.peekChar(0) == ']') && reader.peekChar(1) == '>') {
        reader.getChar();
        reader.getChar();
        len += 2;
        break;
      }
      
      if (ch == -1) {
        throw new ScannerError(String.format(UNEXPECTED_EOF, "No end of CDATA."));
      } else {
        sb.append((char)ch);
      }
    }
    return len;
  }
  
  /**
   * Collects the text between "<!--" and "-->" into sb and counts it together with the closing
   * "-->".
   */
  private int readXmlComment(StringBuilder sb)
      throws IOException, BufferError, ScannerError {
    int len = 0;
    while (true) {
      int ch = reader.getChar();
      len++;
      if (ch == '-' && (reader.peekChar(0) == '-') && reader.peekChar(1) == '>') {
        reader.getChar();
        reader.getChar();
        len += 2;
        break;
      } else if (ch == -1) {
        throw new ScannerError(String.format(UNEXPECTED_EOF, "No end of XML comment."));
      } else {
        sb.append((char)ch);
      }
    }
    return len;
  }
  
  /**
   * Keeps everything after "</" up to the first '>' and counts the '>' too.
   */
  private int readXmlEndTag(StringBuilder sb) throws IOException, BufferError, ScannerError {
    int len = 0;
    while (true) {
      int ch = reader.getChar();
      len++;
      if (ch == '>') {
        break;
      } else if (ch == -1) {
        throw new ScannerError(String.format(UNEXPECTED_EOF, "No end of XML closing tag."));
      } else {
        sb.append((char)ch);
      }
    }
    return len;
  }
  
  /**
   * Keeps everything after '<' up to the first '>', attributes included, with no quote handling.
   */
  private int readXmlStartTag(StringBuilder sb) throws IOException, BufferError, ScannerError {
    int len = 0;
    while (true) {
      int ch = reader.getChar();
      len++;
      if (ch == '>') {
        break;
      } else if (ch == -1) {
        throw new ScannerError(String.format(UNEXPECTED_EOF, "No end of XML start tag."));
      } else {
        sb.append((char)ch);
      }
    }
    return len;
  }
  
  /**
   * Reads one piece of an XML literal: a declaration, CDATA, comment, end tag, start tag or a run
   * of text up to the next '<'. Lengths include the delimiters. Example: "<a/>" reads "a/" plus
   * '>' for 1 + 3 = 4, and the trailing '/' makes it an empty-element tag with text "a".
   */
  private XmlElement getXmlElement() throws IOException, BufferError, ScannerError {
    // The position is captured before the first character is read, so each element starts at its
    // '<' or first text character.
    int line = reader.getLine(), column = reader.getColumn();
    int ch = reader.getChar();
    if (ch == '<') {
      int next = reader.peekChar();
      if (next == '?') {
        // <?xml ... ?>
        reader.getChar();
        StringBuilder sb = new StringBuilder();
        int len = 2;
        len += readXmlDeclaration(sb);
        return new XmlElement(line, column, len, reader.getLine(), reader.getColumn(), sb.toString(),
            XmlTokenType.DECLARATION);
      } else if (next == '!') {
        reader.getChar();
        next = reader.peekChar();
        if (next == '[') {
          // <![CDATA[  ]]>
          reader.getChar();
          StringBuilder sb = new StringBuilder();
          int len = 3;
          len += readXmlCdata(sb);
          return new XmlElement(line, column, len, reader.getLine(), reader.getColumn(), sb.toString(),
              XmlTokenType.CDATA_TAG);
        } else if (next == '-' && reader.peekChar(1) == '-') {
          // <!--  -->
          reader.getChar();
          reader.getChar();
          StringBuilder sb = new StringBuilder();
          int len = 4;
          len += readXmlComment(sb);
          return new XmlElement(line, column, len, reader.getLine(), reader.getColumn(), sb.toString(), XmlTokenType.COMMENT);
        } else {
          throw new ScannerError(String.format(UNEXPECTED_CHAR, (char)next, " after <!."));
        }
      } else if (next == '/') {
        // </....
        reader.getChar();
        int len = 2;
        StringBuilder sb = new StringBuilder();
        len += readXmlEndTag(sb);
        return new XmlElement(line, column, len, reader.getLine(), reader.getColumn(), sb.toString(),
            XmlTokenType.END_TAG);
      } else {
        // <....
        int len = 1;
        StringBuilder sb = new StringBuilder();
        len += readXmlStartTag(sb);
        
        if (sb.length() > 0 && sb.charAt(sb.length() - 1) == '/') {
          return new XmlElement(line, column, len, reader.getLine(), reader.getColumn(), sb.substring(0, sb.length() - 1),
              XmlTokenType.EMPTY_ELEMENT_TAG);
        } else {
          return new XmlElement(line, column, len, reader.getLine(), reader.getColumn(), sb.toString(),
              XmlTokenType.START_TAG);
        }
      }
    } else {
      // Leading non-space letters are also part of contents
      StringBuilder sb = new StringBuilder();
      sb.append((char)ch);
      int len = 1;
      while (true) {
        ch = reader.peekChar();
        if (ch == '<') {
          break;
        } else if (ch == -1) {
          throw new ScannerError(String.format(UNEXPECTED_EOF, ""));
        } else {
          reader.getChar();
          len++;
          sb.append((char)ch);
        }
      }
      return new XmlElement(line, column, len, reader.getLine(), reader.getColumn(), sb.toString(),
          XmlTokenType.CONTENTS);
    }
  }
  
  /**
   * Collects elements until the top-level element closes: start tags raise the depth and end tags
   * lower it. An empty element or declaration ends the literal only at depth 0, while comments,
   * CDATA and text never end it. Example: "<a><b/></a>" stops at "</a>" after three elements.
   */
  private int readXMLLiteral(List<XmlElement> xmlElements) throws IOException, BufferError, ScannerError {
    int len = 0;
    int level = 0;
    while (true) {
      XmlElement element = getXmlElement();
      xmlElements.add(element);
      len += element.getLength();
      if (element.type == XmlTokenType.START_TAG) {
        level++;
      } else if (element.type == XmlTokenType.END_TAG) {
        level--;
        if (level == 0) {
          break;
        }
      } else if (element.type == XmlTokenType.EMPTY_ELEMENT_TAG) {
        if (level == 0) {
          break;
        }
      } else if (element.type == XmlTokenType.DECLARATION) {
        if (level == 0) {
          break;
        }
      }
    }
    return len;
  }
  
  /**
   * Prints the error; getNext then stops scanning and returns an EOF token.
   */
  private void handleScannerError(ScannerError e) {
    // TODO: handle scanner error
    e.printStackTrace();
  }
  
  /**
   * Produces the next token, with its position taken before its first character is read.
   * Whitespace other than '\n' is skipped, and each '\n' becomes a NewLineToken. Branch order
   * matters: comments are tested before division, which is tested before regular expressions.
   */
  public AsToken getNext() throws IOException, BufferError {
    int column = 0, line = 0;
    try {
      while (true) {
        column = reader.getColumn();
        line = reader.getLine();
        int ch = reader.getChar();
        if (isSpace(ch)) {
          if (ch == '\n') {
            return new NewLineToken(line, column);
          }
          continue;
        } else if (ch == '/' && reader.peekChar() == '*') {
          int len = readBlockComment();
          return new BlockCommentToken(line, column, len, reader.getLine(), reader.getColumn());
        } else if (ch == '/' && reader.peekChar() == '/') {
          int len = readSlashSlashComment();
          return new SlashSlashCommentToken(line, column, len);
        } else if (ch == '/' && isPartOfNumericalExp(tc.peekPrev())) {
          if (reader.peekChar() == '=') {
            reader.getChar();
            return new SlashEqualToken(line, column);
          } else {
            return new SlashToken(line, column);
          }
        } else if (ch == '/') {
          int len = readRegularExpressionLiteral();
          return new RegularExpressionLiteralToken(line, column, len,
              reader.getLine(), reader.getColumn());
        } else if (ch == '\"' || ch == '\'') {
          int len = 1;
          StringBuilder sb = new StringBuilder();
          len += readStringLiteral(ch, sb);
          return new StringLiteralToken(line, column, len,
              reader.getLine(), reader.getColumn(), sb.toString());
        } if (ch >= '0' && ch <= '9') {
          StringBuilder sb = new StringBuilder();
          sb.append((char)ch);
          int len = readNumericalLiteral(ch, sb);
          return new NumberLiteralToken(line, column, len, sb.toString());
        } else if (ch == '[') {
          return new LeftBracketToken(line, column);
        } else if (ch == ']') {
          return new RightBracketToken(line, column);
        } else if (ch == '{') {
          return new LeftBraceToken(line, column);
        } else if (ch == '}') {
          return new RightBraceToken(line, column);
        } else if (ch == '(') {
          return new LeftParenthesis(line, column);
        } else if (ch == ')') {
          return new RightParenthesis(line, column);
        } else if (ch == ':') {
          if (reader.peekChar() == ':') {
            reader.getChar();
            return new DoubleColonToken(line, column);
          } else {
            return new ColonToken(line, column);
          }
        } else if (ch == '.') {
          // A dot followed by a digit starts a number like ".5"; otherwise "..." and ".." are
          // matched before a single dot.
          int next = reader.peekChar();
          if (next >= '0' && next <= '9') {
            StringBuilder sb = new StringBuilder();
            int len = 1;
            sb.append((char)ch);
            len += readAfterDecimalPoint(sb);
            return new NumberLiteralToken(line, column, len, sb.toString());
          } else if (next == '.') {
            reader.getChar();
            if (reader.peekChar() == '.') {
              reader.getChar();
              return new TripleDotToken(line, column);
            } else {
              return new DoubleDotToken(line, column);
            }
          } else { // .
            return new DotToken(line, column);
          }
        } else if (ch == '<') { // CDATA or XMLDecl or less or XMLLiteral
          int next = reader.peekChar();
          if (next == '<') {
            reader.getChar();
            if (reader.peekChar() == '=') {
              reader.getChar();
              return new DoubleLeftAngleEqualToken(line, column);
            } else { // <<
              return new DoubleLeftAngleToken(line, column);
            }
          } else if (next == '=') { // <=
            reader.getChar();
            return new LeftAngleEqualToken(line, column);
          } else if (next == '!') { // <!...
            reader.getChar();
            next = reader.peekChar();
            if (next == '[') {
              // <![CDATA[  ]]>
              reader.getChar();
              int len = 3;
              StringBuilder sb = new StringBuilder();
              len += readXMLCdata(sb);
              return new XmlCdataToken(line, column, len, reader.getLine(),
                  reader.getColumn(), sb.toString());
            } else if (next == '-') {
              reader.getChar();
              if (reader.peekChar() == '-') {
                reader.getChar();
                int len = 4;
                len += readXMLComment();
                return new XmlCommentToken(line, column, len, reader.getLine(), reader.getColumn());
              }
            }
            // Reached when "<!" is not followed by '[' or by "--".
            throw new ScannerError(String.format(UNEXPECTED_CHAR, (char)next, " after <!."));
          } else if (next == '?') { // <?xml ... ?>
            reader.getChar();
            int len = 2;
            len += readXMLDeclaration();
            return new XmlDeclarationToken(line, column, len, reader.getLine(), reader.getColumn());
          } else {
            // After a dot (as in foo.<T>) or after new, '<' is always a less-than token and no XML
            // check is run.
            AsToken token = tc.peekPrev();
            if (token.isDot()) { // foo.<@a
              return new LeftAngleToken(line, column);
            } else if (token instanceof KeywordToken && 
                ((KeywordToken)token).getKeyword() == Keyword.NEW) {
              return new LeftAngleToken(line, column);
            }
            // Whether it's xml literal or left angle may not be clear.
            if (checkXmlTag()) { // xml tag
              int len = 0;
              reader.putCharBack();
              List<XmlElement> elements = new ArrayList<>();
              len += readXMLLiteral(elements);
              return new XmlLiteralToken(line, column, len, reader.getLine(),
                  reader.getColumn(), elements);
            } else {
              return new LeftAngleToken(line, column);
            }
          }
        } else if (ch == '>') {
          int next = reader.peekChar();
          if (next == '>') {
            reader.getChar();
            next = reader.peekChar();
            if (next == '>') {
              reader.getChar();
              if (reader.peekChar() == '=') {
                reader.getChar();
                return new TripleRightAngleEqualToken(line, column);
              } else { // >>>
                return new TripleRightAngleToken(line, column);
              }
            } else if (next == '=') { // >>=
              reader.getChar();
              return new DoubleRightAngleEqualToken(line, column);
            } else { // >>
              return new DoubleRightAngleToken(line, column);
            }
          } else if (next == '=') {
            reader.getChar();
            return new RightAngleEqualToken(line, column);
          } else { // >
            return new RightAngleToken(line, column);
          }
        } else if (ch == '@') {
          return new AtToken(line, column);
        } else if (ch == '+') {
          int next = reader.peekChar();
          if (next == '+') {
            reader.getChar();
            return new PlusPlusToken(line, column);
          } else if (next == '=') {
            reader.getChar();
            return new PlusEqualToken(line, column);
          } else {
            return new PlusToken(line, column);
          }
        } else if (ch == '-') {
          int next = reader.peekChar();
          if (next == '-') {
            reader.getChar();
            return new MinusMinusToken(line, column);
          } else if (next == '=') {
            reader.getChar();
            return new MinusEqualToken(line, column);
          } else {
            return new MinusToken(line, column);
          }
        } else if (ch == '!') {
          if (reader.peekChar() == '=') {
            reader.getChar();
            if (reader.peekChar() == '=') {
              reader.getChar();
              return new ExclamationEqualEqualToken(line, column);
            } else { // !=
              return new ExclamationEqualToken(line, column);
            }
          } else {
            return new ExclamationToken(line, column);
          }
        } else if (ch == '~') {
          return new TildeToken(line, column);
        } else if (ch == '*') {
          if (reader.peekChar() == '=') {
            reader.getChar();
            return new AsteriskEqualToken(line, column);
          } else {
            return new AsteriskToken(line, column);
          }
        } else if (ch == '%') {
          if (reader.peekChar() == '=') {
            reader.getChar();
            return new PercentEqualToken(line, column);
          } else {
            return new PercentToken(line, column);
          }
        } else if (ch == '=') {
          if (reader.peekChar() == '=') {
            reader.getChar();
            if (reader.peekChar() == '=') {
              reader.getChar();
              return new TripleEqualToken(line, column);
            } else { // ==
              return new DoubleEqualToken(line, column);
            }
          } else { // =
            return new EqualToken(line, column);
          }
        } else if (ch == '&') {
          int next = reader.peekChar();
          if (next == '&') {
            reader.getChar();
            if (reader.peekChar() == '=') {
              reader.getChar();
              return new AmpersandAmpersandEqual(line, column);
            } else {
              return new AmpersandAmpersand(line, column);
            }
          } else if (next == '=') {
            reader.getChar();
            return new AmpersandEqual(line, column);
          } else {
            return new AmpersandToken(line, column);
          }
        } else if (ch == '^') {
          if (reader.peekChar() == '=') {
            reader.getChar();
            return new HatEqualToken(line, column);
          } else {
            return new HatToken(line, column);
          }
        } else if (ch == '|') {
          int next = reader.peekChar();
          if (next == '|') {
            reader.getChar();
            if (reader.peekChar() == '=') {
              reader.getChar();
              return new PipePipeEqualToken(line, column);
            } else { // ||
              return new PipePipeToken(line, column);
            }
          } else if (next == '=') {
            reader.getChar();
            return new PipeEqualToken(line, column);
          } else {
            return new PipeToken(line, column);
          }
        } else if (ch == '?') {
          return new QuestionToken(line, column);
        } else if (ch == ',') {
          return new CommaToken(line, column);
        } else if (ch == ';') {
          return new SemicolonToken(line, column);
        } else if (isIdentifierStart(ch)) {
          StringBuilder sb = new StringBuilder();
          sb.append((char)ch);
          readIdentifier(sb);
          String name = sb.toString();
          KeywordToken token;
          if ((token = processKeyword(name, line, column)) != null) {
            return token;
          } else {
            return new IdentifierToken(line, column, name);
          }
        } else if (ch == -1) {
          break;
        } else if (ch == 0xFEFF) {
          continue;
        } else {
          // Any other character raises an error, which ends the scan with an EOF token.
          throw new ScannerError(String.format(UNEXPECTED_CHAR, (char)ch, "."));
        }
      }
    } catch (IOException e) {
      throw e;
    } catch (BufferError e) {
      throw e;
    } catch (ScannerError e) {
      handleScannerError(e);
    }
    // Reached at end of input or after a scanner error; the position is where the last token
    // attempt started.
    return new EofAsToken(line, column);
  }
  
  /**
   * Must be called before getNext, since scanning reads and rewrites previous tokens through tc.
   */
  void setTokenContext(TokenContext tokenContext) {
    this.tc = tokenContext;
  }
  
  void close() throws IOException {
    reader.close();
  }
}
