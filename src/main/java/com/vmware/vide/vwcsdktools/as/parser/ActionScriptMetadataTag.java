/*
 * Reads an ActionScript file's tokens and extracts metadata tags of the forms [Name], [Name=value]
 * and [Name(params)]. It keeps each well-formed tag and one error message per offending token. The
 * constructor tokenizes the file and runs parse straight away. All parsing methods share one
 * ListIterator, it, and consume tokens from it. When a method stops on a token it does not own, it
 * steps back with previous so that the caller or the top-level loop sees that token again.
 * Comments and line-end tokens are skipped everywhere inside a tag.
 */
package com.vmware.vide.vwcsdktools.as.parser;

import com.vmware.vide.vwcsdktools.as.model.MetadataTag;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.eclipse.core.resources.IFile;

public class ActionScriptMetadataTag {

      
   private final static String ERR_INVALID_TAG_NAME = "Invalid tag name.";
      
   private final static String ERR_UNMATCH = "Unmatch to tag end.";
      
   private final static String ERR_BAD_PARAMETER_VALUE = "Bad parameter value.";
   
   private final static String ERR_MISSING_PARAMETER_VALUE = "Missing parameter value.";
   
   private final static String ERR_INVALID_CHARACTERS_APPENDED = "Extra characters found. End of annotation character ']' expected.";
   
   private final static String ERR_MISSING_PARAMETER_END = "Missing close parenthesis for parameters.";
   
   /**
    * States of the parameter-list parser; NAME_OR_VALUE holds an identifier until the next token
    * shows whether it names a parameter (followed by '=') or is a bare value.
    */
   enum ParameterState {
      START,
      END,
      VALUE,
      COMMA,
      NAME_OR_VALUE,
      EQUAL,
      NAMED_VALUE
   }

   Tokenizer tokenizer;
   
   List<AsToken> tokens;
   
   /**
    * Cursor shared by all parsing methods, which advance and rewind it in place instead of
    * returning positions.
    */
   ListIterator<AsToken> it;
   
   /**
    * Error messages keyed by the token where the problem was found; a second message for the same
    * token replaces the first.
    */
   private final Map<AsToken,String> errors = new HashMap<>();
   
   /** Token at the beginning of the current metadata tag. */
   AsToken currentTagStart;
   
   /**
    * List of parsed metadata tags.
    */
   List<MetadataTag> metadataTags = new ArrayList<>();
   
   /**
    * Parsing happens here, so the tag list and the error map are already filled when construction
    * returns; the file is read as UTF-8 from its local file-system path.
    */
   public ActionScriptMetadataTag(IFile file ) throws IOException, BufferError {
      String filePath = file.getLocation().toOSString();
      tokenizer = new Tokenizer(filePath, "UTF-8");
      tokenizer.parse();;
      parse();
   }

   /**
    * Token kinds allowed between '[' and ']'; the skip helpers stop at anything else, such as a
    * brace, so that the main loop still sees it.
    */
   private boolean canHaveInTag(AsToken token) {
      if (token.isComma() || 
         token.isComment() || 
         token.isEolSeparator() || 
         token.isEqual() || 
          token.isIdentifier() || 
          token.isNumberLiteral() || 
          token.isStringLiteral() || 
          token.isLeftParenthesis() ||
          token.isRightParenthesis()) {
         return true;
      }
      return false;
   }

   /**
    * Recovery after an error: consumes tokens up to and including ']' with no further error; if
    * tokens run out or a disallowed token is met (and stepped back over), the tag start is flagged
    * as unmatched.
    */
   private void skipToMetadataEnd() {
      while (it.hasNext()) {
         AsToken token = it.next();
         if (token.isMetadataEnd()) {
            return;
         } else if (! canHaveInTag(token)){
            // Already invalid token.
            it.previous();
            break;
         }
      }
      getErrors().put(currentTagStart, ERR_UNMATCH);
   }

   /**
    * Skips comments and line ends; on ']' stores the tag's range from currentTagStart and returns
    * true, otherwise flags the token as extra characters, steps back over it and returns false, as
    * it also does when tokens run out, so the caller drops the tag.
    */
   private boolean lookForMetadataEnd(MetadataTag tag) {
      while (it.hasNext()) {
         AsToken token = it.next();
         if (token.isComment() || token.isEolSeparator()) {
                continue;
         }
         if (token.isMetadataEnd()) {
             tag.setRange(currentTagStart, token);
             return true;
         } 
         getErrors().put(token, ERR_INVALID_CHARACTERS_APPENDED);
         it.previous();
         break;
      }
      return false;
   }


   /**
    * Consumes up to and including ')' with no error; otherwise flags the last token read, stepping
    * back over it when it cannot belong to a tag.
    */
   private void skipToEndOfParameters() {
      AsToken token = null;
      while (it.hasNext()) {
         token = it.next();
         if (token.isRightParenthesis()) {
            return;
         } else if (! canHaveInTag(token)){
            // Already invalid token.
            it.previous();
            break;
         }
      }
      getErrors().put(token, ERR_MISSING_PARAMETER_END);
   }
   
   /**
    * State machine over the tokens after '('; an unexpected token records an error and ends the
    * loop, leaving the tag unadded. For [Event(name="x", 1)]: name goes to NAME_OR_VALUE, '=' to
    * EQUAL, "x" to NAMED_VALUE and adds (name,"x"), ',' to COMMA, 1 to VALUE and adds 1, ')' to
    * END, then ']' completes the tag.
    */
   private void parseParameters(MetadataTag tag) {
      AsToken nameToken = null;
      ParameterState state = ParameterState.START;
      while (it.hasNext()) {
         AsToken token = it.next();
         if (token.isComment() || token.isEolSeparator()) {
                continue;
         }
         switch (state) {
         case START:
            if (token.isIdentifier()) {
               state = ParameterState.NAME_OR_VALUE;
               nameToken = token;
               continue;
            } else if (token.isNumberLiteral() || 
                  token.isStringLiteral() ||
                  token.isValueKeyword() ) {
               state = ParameterState.VALUE;
               tag.addUnnamedParameterValue(token);
               continue;
            } else if (token.isRightParenthesis()) {
               state = ParameterState.END;
               continue;
            }
            getErrors().put(token, ERR_BAD_PARAMETER_VALUE);
            break;            
         case NAME_OR_VALUE:
            if (token.isComma()) {
               state = ParameterState.COMMA;
               tag.addUnnamedParameterValue(nameToken);
               continue;
            } else if (token.isEqual()) {
               state = ParameterState.EQUAL;
               continue;
            } else if (token.isRightParenthesis()) {
               state = ParameterState.END;
               tag.addUnnamedParameterValue(nameToken);
               continue;
            }
            getErrors().put(token, ERR_BAD_PARAMETER_VALUE);
            break;
         case COMMA:
            if (token.isIdentifier()) {
               state = ParameterState.NAME_OR_VALUE;
               nameToken = token;
               continue;
            } else if (token.isNumberLiteral() || 
                  token.isStringLiteral() ||
                  token.isValueKeyword() ) {
               state = ParameterState.VALUE;
               tag.addUnnamedParameterValue(token);
               continue;
            } else if (token.isRightParenthesis()) {
               // A trailing comma, as in (a,), is reported on the ')' token.
               getErrors().put(token, ERR_MISSING_PARAMETER_VALUE);
               return;
            }
            getErrors().put(token, ERR_BAD_PARAMETER_VALUE);
            break;            
         case VALUE:
            if (token.isComma()) {
               state = ParameterState.COMMA;
               continue;
            } else if (token.isRightParenthesis()) {
               state = ParameterState.END;
               continue;
            }
            getErrors().put(token, ERR_BAD_PARAMETER_VALUE);
            break;
         case EQUAL:
            if (token.isIdentifier() || token.isNumberLiteral() || token.isStringLiteral()
                  || token.isValueKeyword()) {
               state = ParameterState.NAMED_VALUE;
               // nameToken was set from an identifier in START or COMMA, the only ways into
               // NAME_OR_VALUE and so into EQUAL.
               tag.addNamedParameterValue((IdentifierToken)nameToken, token);
               continue;
            } else if (token.isRightParenthesis()) {
               getErrors().put(token, ERR_MISSING_PARAMETER_VALUE);
               return;
            }
            getErrors().put(token, ERR_BAD_PARAMETER_VALUE);
            break;
         case NAMED_VALUE:
            if (token.isComma()) {
               state = ParameterState.COMMA;
               continue;
            } else if (token.isRightParenthesis()) {
               state = ParameterState.END;
               continue;
            }
            getErrors().put(token, ERR_BAD_PARAMETER_VALUE);
            break;
         case END:
            // END is left on the first token after ')'; stepping back lets lookForMetadataEnd
            // check that it is ']'. If tokens run out while in END, the tag is not added.
            it.previous();
            if (lookForMetadataEnd(tag)) {
               metadataTags.add(tag);
            }
            return;
         default:
            // Never reach here.
            skipToEndOfParameters();
            continue;   //next token.            
         }
         // Error case.
         break;
      } 

   }

   /**
    * Parses one tag after '[' has been consumed: '[]' returns with neither tag nor error, and a
    * non-identifier name is flagged and skipped to ']'. The second loop runs only with tag set,
    * because the first loop exits without returning only through its break or when tokens run out.
    */
   private void parseMetadata() {
      MetadataTag tag = null;

      while (it.hasNext()) {
         AsToken token = it.next();
         if (token.isComment() || token.isEolSeparator()) {
            continue;
         }
         if (token.isIdentifier()) {
            tag = new MetadataTag((IdentifierToken)token);
            break;
         } else if (token.isMetadataEnd()) {
            return;
         }
         getErrors().put(token, ERR_INVALID_TAG_NAME);
         skipToMetadataEnd();
         return;
      }
      
      // Checking next token for tag.  
      // Possible tokens are '=' '(' or ']'.
      while (it.hasNext()) {
         AsToken token = it.next();
         if (token.isComment() || token.isEolSeparator()) {
                   continue;
         }
         if (token.isMetadataEnd()) {
            tag.setRange(currentTagStart, token);
            metadataTags.add(tag);
            return;
         } else if (token.isLeftParenthesis()) {
            parseParameters(tag);
            return; 
         } else if (token.isEqual()) {
            // Single value form, e.g. Name=Test
            while (it.hasNext()) {
               token = it.next();
               if (token.isComment() || token.isEolSeparator()) {
                  continue;
               } 
               // Unlike in parseParameters, true and false keywords are not accepted here and are
               // flagged as bad values.
               if (token.isIdentifier() || token.isStringLiteral() || token.isNumberLiteral()) {
                  tag.addUnnamedParameterValue(token);
               } else {
                  if (token.isMetadataEnd()) {
                     getErrors().put(token, ERR_MISSING_PARAMETER_VALUE);
                     return;
                  }
                  getErrors().put(token, ERR_BAD_PARAMETER_VALUE);
                  skipToMetadataEnd();
                  return;
               }
               if (lookForMetadataEnd(tag)) {
                  metadataTags.add(tag);
               }
               return;
            }
         };
         // Any other token after the name is flagged, then stepped back over so skipToMetadataEnd
         // examines it and stops there if it cannot belong to a tag.
         getErrors().put(token, ERR_INVALID_CHARACTERS_APPENDED);
         it.previous();
         skipToMetadataEnd();
         return;
      }
   }

   /**
    * Only metadata starts trigger work; because parseMetadata advances it, the loop resumes after
    * the tag or at the token where recovery stopped.
    */
   private void parse() {
      List<AsToken> tokens = tokenizer.getTokens();
      it = tokens.listIterator();
      
      while (it.hasNext()) {
         AsToken token = it.next();
         if (token.isMetadataStart()) {
            currentTagStart = token;
            parseMetadata();
            // it iterator is updated by the method above.

         } else if (token.isKeyword()){
            KeywordToken kt = (KeywordToken)token;
            Keyword keyword = kt.getKeyword();
            switch (keyword) {
            case VAR:
               break;
            case FUNCTION:
               break;
            default:
            }
         } else if (token.isLeftBrace() || token.isRightBrace()) {
         }
      } 
   }
   
   /**
    * Returns the internal list itself, with tags in source order.
    */
   public List<MetadataTag> getMetadataTags() {
      return metadataTags;
   }

   public Map<AsToken,String> getErrors() {
      return errors;
   }
   
   
   /**
    * Creates an IdentifierToken at the given token's start line and column, with 0 and "_unnamed_"
    * as its remaining arguments.
    */
   public  static IdentifierToken createInternalName(AsToken token) {
      // Create some internal name.
      return new IdentifierToken(token.getStartLine(), token.getStartColumn(), 0, "_unnamed_");
   }
   
}
