/*
 * Holds a key's name, encryption type, value characters, generation and a simple flag, and turns
 * name, type and generation into a brace-delimited tag and back.
 */
package net.calvero.pae.security.crypto;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class Key {
    
    public String name;  // Key identifier
    public String type;  // Encryption type
    public char[] value; // Key value
    
    public int generation; // Key generation
    public boolean simple; // Simple key context
    
    public Key() {
        reset();
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public char[] getValue() {
        return value;
    }

    public int getGeneration() {
        return generation;
    }

    public boolean getSimple() {
        return simple;
    }
    
    public void setName(String s) {
        name = s;
    }
    
    public void setType(String s) {
        type = s;
    }
    
    public void setValue(char[] s) {
        value = s;
    }
    
    public void setGeneration(int i) {
        generation = i;
    }
    
    public void setSimple(boolean b) {
        simple = b;
    }
    
    public void reset() {
        name = "";
        type = "";
        // Uses an empty array rather than null, so getValue returns null after reset only if
        // setValue later passes null.
        value = new char[0];
        generation = 0;
        simple = false;
    }
    
    private ArrayList<String> parseList(String theString, String theTokens) {
        StringTokenizer tokenizer =
            new StringTokenizer(theString, theTokens, false);
        ArrayList<String> theList = new ArrayList<String>();
        while (tokenizer.hasMoreTokens())
            theList.add(tokenizer.nextToken());
        return theList;
    }
    
    /**
     * A simple key gives a tag such as "{AES-BASE64}"; any other key gives
     * "{name-type:generation}", for example "{encipher-LSEK:2}". The "{UNKNOWN}" start value is
     * always replaced.
     */
    public String createTag() {
        String returnValue = "{UNKNOWN}";
        if (simple) {
            returnValue = "{" + type + "-" + "BASE64" + "}";
        } else {
            returnValue = "{" + name + "-" + type + ":" + generation + "}";
        }
        return returnValue;
    }
    
    /**
     * Splits on '{', '}', ':' and '-' and drops them. Two tokens mean a simple tag: only type is
     * set, and the old name and generation stay. Otherwise the first three tokens give name, type
     * and generation. Fewer than two tokens, or a non-numeric third token, becomes
     * IllegalArgumentException. A name or type containing any of the delimiters therefore does not
     * round-trip.
     */
    public void parseTag(String theTag) {
        try {
            ArrayList<String> tagList = parseList(theTag, "{}:-");
            if (tagList.size() == 2) {
                simple = true;
                type = tagList.get(0);
            }
            else {
                simple = false;
                name = tagList.get(0);
                type = tagList.get(1);
                generation = Integer.parseInt(tagList.get(2));
            }
        } catch (IndexOutOfBoundsException e) {
            throw new IllegalArgumentException("Unable to parse tag: " +
                    e.getMessage());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Unable to parse tag: " +
                    e.getMessage());
        }
    }
    
}
