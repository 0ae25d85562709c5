/*
 * Carries one property specification: a String key, a value of any type, and an optional
 * matching-strategy string. The nested MatchingStrategy enum lists EXACT and LIKE, but the field
 * holds a String, and nothing here converts between the two or rejects other text. All state is
 * set through the constructor or setters and read back through getters and toString.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** Property specification structure: a key, a value and an optional matching strategy. */
@data
@propertyOrder({"key", "value", "matchingStrategy"})
@wsdlName("HmsPropertySpec")
@versionClass(version7.class)
@internal
public class PropertySpec extends DynamicDataImpl {

               // Fixed serialization id; changing it breaks reading instances serialized under the
               // old id.
               private static final long serialVersionUID = 1L;

               // The accessors do not mark key optional, but the constructor and setter still
               // accept null, and toString then prints null.
               public String                 key;

               // Typed Object, so any value is accepted; toString prints it through the value's
               // own toString.
               public Object                 value;

               /** Matching strategy property (exact or like) */
               public String                 matchingStrategy;


               // No-argument form: all three fields start at null.
               public PropertySpec() {
                              super();
               }
               // Assigns the three fields as given; matchingStrategy is not checked against the
               // enum constants.
               public PropertySpec(String     key,
                                   Object     value,
                                   String     matchingStrategy) {
                              this.key = key;
                              this.value = value;
                              this.matchingStrategy = matchingStrategy;
               }

               // Constants named EXACT and LIKE. Turning the matchingStrategy string into one with
               // MatchingStrategy.valueOf is case-sensitive, so valueOf("like") throws
               // IllegalArgumentException while valueOf("LIKE") returns LIKE.
               @internal
               @versionClass(version7.class)
               @wsdlName("HmsPropertySpecMatchingStrategy")
               public static enum MatchingStrategy {
                              EXACT,
                              LIKE,
               }

               @versionClass(version7.class)
               public String
                              getKey() {
                              return key;
               }

               @versionClass(version7.class)
               public void
                              setKey(String      key) {
                              this.key = key;
               }

               @versionClass(version7.class)
               public Object
                              getValue() {
                              return value;
               }

               @versionClass(version7.class)
               public void
                              setValue(Object    value) {
                              this.value = value;
               }

               // Optional: null is a normal return value when no strategy was given.
               @optional
               @versionClass(version7.class)
               public String
                              getMatchingStrategy() {
                              return matchingStrategy;
               }

               // Accepts any string or null; no check against EXACT or LIKE is made here.
               @optional
               @versionClass(version7.class)
               public void
                              setMatchingStrategy(String                matchingStrategy) {
                              this.matchingStrategy = matchingStrategy;
               }

               @Override
               public String toString() {
                              // Starting capacity only; a large value grows the builder as needed.
                              StringBuilder objString = new StringBuilder(200);

                              objString.append("(hms.PropertySpec) {\n");

                              objString.append("   ");
                              objString.append("dynamicType = ");
                              objString.append(getDynamicType());
                              objString.append(",\n");

                              objString.append("   ");
                              objString.append("dynamicProperty = ");
                              if (getDynamicProperty() == null) {
                                             objString.append("null");
                              } else {
                                             objString.append("(evdatix.DynamicProperty) [\n");
                                             for (int i = 0; i < getDynamicProperty().length; i++) {
                                                            objString.append("      ");
                                                            objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
                                                            if (i < getDynamicProperty().length - 1) {
                                                                           objString.append(",");
                                                            }
                                                            objString.append("\n");
                                             }
                                             objString.append("   ");
                                             objString.append("]");
                              }
                              objString.append(",\n");

                              objString.append("   ");
                              objString.append("key = ");
                              objString.append(getKey());
                              objString.append(",\n");

                              objString.append("   ");
                              objString.append("value = ");
                              // value is the only property here given the null check and
                              // StringUtil.indent treatment with false, since it is typed Object
                              // and may be a nested data object.
                              if (getValue() == null) {
                                             objString.append("null");
                              } else {
                                             objString.append(StringUtil.indent("" + getValue(), false));
                              }
                              objString.append(",\n");

                              objString.append("   ");
                              objString.append("matchingStrategy = ");
                              // Appended directly, so a null strategy prints as null; this last
                              // line is closed by the brace rather than a comma.
                              objString.append(getMatchingStrategy());
                              objString.append("\n}");

                              return objString.toString();
               }

}
