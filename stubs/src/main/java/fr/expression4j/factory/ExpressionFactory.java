package fr.expression4j.factory;

import fr.expression4j.core.Expression;
import fr.expression4j.core.MathematicalElement;
import fr.expression4j.core.Parameters;
import fr.expression4j.core.exception.EvalException;
import fr.expression4j.core.exception.ParsingException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the expression4j formula library (not served by any registry): parses arithmetic
 * formulas and makes parameter sets. A formula is either a bare expression ({@code a / b * 100})
 * or a declaration {@code f(a, b) = a / b * 100}; it holds numbers, variables, {@code + - * / ^},
 * unary minus and parentheses.
 */
public final class ExpressionFactory {

   private ExpressionFactory() {
   }

   public static Parameters createParameters() {
      return new Parameters() {
         private final Map<String, MathematicalElement> values = new HashMap<String, MathematicalElement>();

         @Override
         public void addParameter(String name, MathematicalElement value) {
            values.put(name, value);
         }

         @Override
         public MathematicalElement getParameter(String name) {
            return values.get(name);
         }
      };
   }

   public static Expression createExpression(String formula) throws ParsingException {
      if (formula == null) {
         throw new ParsingException("No formula");
      }
      String body = formula;
      List<String> declared = null;
      int eq = formula.indexOf('=');
      if (eq >= 0) {
         String head = formula.substring(0, eq).trim();
         body = formula.substring(eq + 1);
         int open = head.indexOf('(');
         if (open <= 0 || !head.endsWith(")")) {
            throw new ParsingException("Malformed declaration: " + head);
         }
         declared = new ArrayList<String>();
         for (String p : head.substring(open + 1, head.length() - 1).split(",")) {
            if (!p.trim().isEmpty()) {
               declared.add(p.trim());
            }
         }
      }
      Parser parser = new Parser(body);
      final Node root = parser.parse();
      final List<String> variables = declared != null ? declared : new ArrayList<String>(parser.variables);
      if (declared != null && !declared.containsAll(parser.variables)) {
         throw new ParsingException("Undeclared variable in: " + formula);
      }
      return new Expression() {
         @Override
         public List<String> getParameters() {
            return Collections.unmodifiableList(variables);
         }

         @Override
         public MathematicalElement evaluate(Parameters parameters) throws EvalException {
            return NumberFactory.createReal(root.eval(parameters));
         }

         @Override
         public String toString() {
            return formula;
         }
      };
   }

   private interface Node {
      double eval(Parameters p) throws EvalException;
   }

   private static final class Parser {
      private final String text;
      private int pos;
      final Set<String> variables = new LinkedHashSet<String>();

      Parser(String text) {
         this.text = text;
      }

      Node parse() throws ParsingException {
         Node n = sum();
         skip();
         if (pos != text.length()) {
            throw new ParsingException("Unexpected '" + text.charAt(pos) + "' at " + pos + " in: " + text);
         }
         return n;
      }

      private void skip() {
         while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
         }
      }

      private boolean eat(char c) {
         skip();
         if (pos < text.length() && text.charAt(pos) == c) {
            pos++;
            return true;
         }
         return false;
      }

      private Node sum() throws ParsingException {
         Node left = product();
         while (true) {
            final Node l = left;
            if (eat('+')) {
               final Node r = product();
               left = p -> l.eval(p) + r.eval(p);
            } else if (eat('-')) {
               final Node r = product();
               left = p -> l.eval(p) - r.eval(p);
            } else {
               return left;
            }
         }
      }

      private Node product() throws ParsingException {
         Node left = power();
         while (true) {
            final Node l = left;
            if (eat('*')) {
               final Node r = power();
               left = p -> l.eval(p) * r.eval(p);
            } else if (eat('/')) {
               final Node r = power();
               left = p -> l.eval(p) / r.eval(p);
            } else {
               return left;
            }
         }
      }

      private Node power() throws ParsingException {
         final Node base = unary();
         if (eat('^')) {
            final Node exp = power();
            return p -> Math.pow(base.eval(p), exp.eval(p));
         }
         return base;
      }

      private Node unary() throws ParsingException {
         if (eat('-')) {
            final Node n = unary();
            return p -> -n.eval(p);
         }
         if (eat('+')) {
            return unary();
         }
         return atom();
      }

      private Node atom() throws ParsingException {
         skip();
         if (eat('(')) {
            Node n = sum();
            if (!eat(')')) {
               throw new ParsingException("Missing ')' in: " + text);
            }
            return n;
         }
         int start = pos;
         if (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
            while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.'
                  || text.charAt(pos) == 'E' || text.charAt(pos) == 'e')) {
               pos++;
            }
            try {
               final double value = Double.parseDouble(text.substring(start, pos));
               return p -> value;
            } catch (NumberFormatException e) {
               throw new ParsingException("Bad number '" + text.substring(start, pos) + "' in: " + text);
            }
         }
         if (pos < text.length() && Character.isJavaIdentifierStart(text.charAt(pos))) {
            while (pos < text.length() && (Character.isJavaIdentifierPart(text.charAt(pos)) || text.charAt(pos) == '.')) {
               pos++;
            }
            final String name = text.substring(start, pos);
            variables.add(name);
            return p -> {
               MathematicalElement value = p == null ? null : p.getParameter(name);
               if (value == null) {
                  throw new EvalException("No value for variable " + name);
               }
               return value.getRealValue();
            };
         }
         throw new ParsingException((pos < text.length() ? "Unexpected '" + text.charAt(pos) + "'" : "Unexpected end")
               + " at " + pos + " in: " + text);
      }
   }
}
