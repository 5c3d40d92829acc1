package unnamed

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

/**
 * Alias for animal-sniffer's annotation that suppresses JRE requirement checks.
 */
internal typealias IgnoreJreRequirement = IgnoreJRERequirement
