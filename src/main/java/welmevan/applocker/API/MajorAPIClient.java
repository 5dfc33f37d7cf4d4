package welmevan.applocker.API;

import welmevan.applocker.lib.Vals;

/**
 * The main API on its base address, Vals.major_api_base.
 */
public class MajorAPIClient {
    public final MajorAPI majorAPI = SecondaryAPIClient.retrofit(new Vals().major_api_base).create(MajorAPI.class);
}
