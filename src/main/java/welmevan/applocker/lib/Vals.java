/*
 * Holds seven configuration strings, including a package name, a target market, keys and an API
 * base, each decoded by StringDecoder from a numeric constant whenever an instance is created.
 */
package welmevan.applocker.lib;

import decoder.StringDecoder;

public class Vals {
    public final String packagename = StringDecoder.decode(-3045604369050L);
    public final String target_market = StringDecoder.decode(-3114323845786L);
    public final String parser_key = StringDecoder.decode(-3140093649562L);
    public final String major_api_key = StringDecoder.decode(-3178748355226L);
    public final String secondary_api_key = StringDecoder.decode(-3320482275994L);
    public final String major_api_base = StringDecoder.decode(-3376316850842L);
    public final String MainSeparator = StringDecoder.decode(-3569590379162L);
}
