package unnamed;

import org.intellij.lang.annotations.Pattern;

/**
 * Marks a {@code String} whose content is a valid Java identifier. A Java identifier consists of little
 * and uppercase letters, digits, underscores &quot;_&quot;, and dollar signs &quot;$&quot;.
 * However, an identifier may not start with a numerical digit (0-9).
 */
@Pattern("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface JavaIdentifierPattern {
}
