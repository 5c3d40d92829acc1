/*
 * Parses a declare-precedence string into trimmed pattern entries once, in the constructor, and
 * exposes them together with the declaring type.
 */
package unnamed;

import java.util.StringTokenizer;

public class DeclarePrecedenceImpl implements DeclarePrecedenceSpec{
    private ClassInfo<?> declaringType;
    private String pattern;
    private ElementOwner[] precedencePatterns;

    public DeclarePrecedenceImpl(String precedenceString,ClassInfo declaringType){
        this.declaringType = declaringType;
        this.pattern = precedenceString;
        // A leading "(" drops the first and last characters, so "(A, B*)" becomes "A, B*"; the raw
        // string is kept in pattern for toString.
        String precedenceStringContentsOnly = (precedenceString.startsWith("("))?
                precedenceString.substring(1,precedenceString.length() - 1): precedenceString;
        // StringTokenizer skips empty tokens, so "A,,B" gives two patterns and an empty string
        // gives none; getPrecedencePatterns returns this same array.
        StringTokenizer strTok = new StringTokenizer(precedenceStringContentsOnly,",");
        this.precedencePatterns = new ElementOwner[strTok.countTokens()];
        for(int i = 0;i<this.precedencePatterns.length;++i){
            this.precedencePatterns[i] = new TextValue(strTok.nextToken().trim());
        }
    }

    @Override
    public ClassInfo getDeclaringType() {
        return this.declaringType;
    }
    @Override
    public ElementOwner[] getPrecedencePatterns(){
        return this.precedencePatterns;
    }
    @Override
    public String toString() {
        return "declare precedence : " + pattern;
    }
}
